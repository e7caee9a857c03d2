/*
 * Shows the detail screen for one group-buy order, with its product, members, a countdown and an
 * invite button that shares a page through WeChat. loadDetail sends request tag 86 for
 * activityOrderId. onSuccess fills the views from the reply and starts countdownTimer while the
 * participate flag is 1. The timer requests the detail again when remainingMillis runs out.
 * Choosing a channel in MallShareDialog sends tag 87, whose reply loads a share image and hands it
 * to WxShareHelper, with a one-time fallback share without an image if the load fails.
 */
package com.quararo.administrator.bltc.act.mall.movable.group;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.shawbevframe.controls.SmoothRecyclerView;
import com.example.administrator.shawbevframe.controls.SmoothScrollLayoutManager;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.detail.dialog.MallShareDialog;
import com.quararo.administrator.bltc.act.mall.movable.group.adapter.PartnerGroupAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.FightGroupDetail;
import com.quararo.administrator.bltc.bean.FightGroupShare;
import com.quararo.administrator.bltc.bean.GroupMemberBean;
import com.quararo.administrator.bltc.bean.ProductInfoBean;
import com.quararo.administrator.bltc.bean.resp.RespFightGroupDetail;
import com.quararo.administrator.bltc.bean.resp.RespFightGroupShare;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;

import org.json.JSONObject;

/**
 * One instance acts as request callback, click handler, refresh listener and share-channel
 * listener, so all four flows read and write the same fields below.
 */
public class CurFightGroupDetailActivity extends BaseActivity
    implements View.OnClickListener, OnRefreshListener, MallShareDialog.ShareChannelListener {

  @BindView(R.id.imb_left) ImageButton imbLeft;
  @BindView(R.id.txv_left_title) TextView txvLeftTitle;
  /** 标题 */
  @BindView(R.id.txv_title) TextView txvTitle;
  @BindView(R.id.imb_right) ImageButton imbRight;
  @BindView(R.id.txv_right) TextView txvRight;
  @BindView(R.id.inc_rel_head) RelativeLayout incRelHead;
  @BindView(R.id.imv_product_img) ImageView imvProductImg;
  @BindView(R.id.txv_product_title) TextView txvProductTitle;
  @BindView(R.id.txv_sell_price) TextView txvSellPrice;
  @BindView(R.id.txv_original_price) TextView txvOriginalPrice;
  @BindView(R.id.txv_group_count) TextView txvGroupCount;
  @BindView(R.id.txv_group_over) TextView txvGroupOver;
  @BindView(R.id.smooth_recycler_view) SmoothRecyclerView smoothRecyclerView;
  @BindView(R.id.txv_end_time) TextView txvEndTime;
  @BindView(R.id.btn_invite_friend) Button btnInviteFriend;
  @BindView(R.id.refresh_view) SmartRefreshLayout refreshView;
  @BindView(R.id.lil_price) LinearLayout lilPrice;
  @BindView(R.id.txv_format) TextView txvFormat;
  @BindView(R.id.txv_organizer) TextView txvOrganizer;

  /**
   * Created in onCreate and given the member list and over count on every detail reply.
   */
  private PartnerGroupAdapter adapter;
  /**
   * Read once from the launch bundle in onCreate and sent with both requests; it stays null when
   * the activity is started without a bundle.
   */
  private Long activityOrderId;
  /**
   * Cleared on each channel choice and set once the fallback share without an image has been sent,
   * so a repeated load failure does not share twice.
   */
  private boolean shareFailed = false;
  /**
   * Set from the member's over time on each detail reply and lowered by 1000 on every tick; the
   * tick that finds it at or below zero reloads the detail.
   */
  private long remainingMillis;
  /**
   * Channel reported by the dialog; when sharing, 1 is passed on as 0 and any other value as 1.
   */
  private int shareScene = 0;

  // Ticks once a second, showing the remaining time as days/hours/minutes/seconds;
  // reloads the detail when the time is up.
  private DelayedHandler countdownTimer =
      new DelayedHandler(
          new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
              if (remainingMillis > 0) {
                // The next tick is queued before the text is built, so one message stays pending
                // until the else branch runs or the callbacks are removed.
                countdownTimer.sendEmptyMessageDelayed(0, 1000);
                // Example: 90061000 ms gives 1 day, which leaves 3661000 and gives 1 hour, which
                // leaves 61000 and gives 1 minute, and the 1000 left gives 1 second, shown as 1,
                // 01, 01, 01.
                long days = remainingMillis / 86400000L;
                long hours = (remainingMillis - days * 86400000L) / 3600000L;
                long minutes = (remainingMillis - days * 86400000L - hours * 3600000L) / 60000;
                long seconds =
                    (remainingMillis - days * 86400000L - hours * 3600000L - minutes * 60000)
                        / 1000;
                // Hours, minutes and seconds below 10 get a leading zero, while days are shown as
                // they are.
                txvEndTime.setText(
                    getString(
                        R.string.bargain_over_time_1,
                        String.valueOf(days),
                        String.valueOf(hours < 10 ? "0" + hours : hours),
                        String.valueOf(minutes < 10 ? "0" + minutes : minutes),
                        String.valueOf(seconds < 10 ? "0" + seconds : seconds)));
                // Lowered after display, so the first tick shows the full value taken from the
                // reply.
                remainingMillis = remainingMillis - 1000;
              } else {
                // No tick is queued here, so counting stops; the reload's reply clears the handler
                // and restarts it only if the user still participates.
                showLoading(null, false);
                loadDetail();
              }
              return true;
            }
          });

  @Override
  public void onChannelSelected(int chanel) {
    showLoading(null, false);
    shareScene = chanel;
    shareFailed = false;
    String api = ApiUrl.getUrl(87);
    JSONObject jsonObject = RequestParams.toActivityOrderIdBJson(activityOrderId);
    RequestManager.getInstance(this).request(this, 87, api, jsonObject, this);
  }

  @Override
  public void onSuccess(int requestTag, String content) {
    super.onSuccess(requestTag, content);
    switch (requestTag) {
      case 86: // group detail
        {
          RespFightGroupDetail respFightGroupDetail =
              JsonHelper.getInstance().fromJson(content, RespFightGroupDetail.class);
          // The loading dialog and the refresh spinner are ended before the null checks, so they
          // stop even when the reply parses to nothing.
          hideLoading();
          refreshView.finishRefresh();
          if (respFightGroupDetail != null) {
            // Pending ticks are dropped before new data is applied, so a reload never leaves two
            // countdown loops running.
            countdownTimer.removeCallbacksAndMessages(null);
            FightGroupDetail fightGroupDetail = respFightGroupDetail.getData();
            if (fightGroupDetail != null) {
              ProductInfoBean product = fightGroupDetail.getProduct();
              // These keep 0 when the product is missing: the end text then takes the
              // activityStatus-not-1 branch and the invite button keeps its previous enabled
              // state.
              int groupNum = 0;
              int participate = 0;
              int activityStatus = 0;
              if (product != null) {
                txvProductTitle.setText(product.getProductTitle());
                // Both prices are rounded to two decimal places before being put into their format
                // strings.
                txvOriginalPrice.setText(
                    getString(
                        R.string.original_price_s,
                        NumberUtils.round(product.getOriginalPrice().doubleValue(), 2, 4)));
                txvSellPrice.setText(
                    getString(
                        R.string.cash_s, NumberUtils.round(product.getPrice().doubleValue(), 2, 4)));
                GlideApp.with(this)
                    .load(product.getCoverImg())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .error(R.color.color_efefef)
                    .into(imvProductImg);
                txvFormat.setText(getString(R.string.format_s, product.getSpecName()));
                groupNum = product.getGroupNum();
                participate = product.getParticipate();
                activityStatus = product.getActivityStatus();
                // Inviting needs activity status 1 and participate flag 1, the same flag that
                // starts the countdown below.
                btnInviteFriend.setEnabled(activityStatus == 1 && participate == 1);
              }
              GroupMemberBean groupMember = fightGroupDetail.getMember();
              if (groupMember != null) {
                txvGroupOver.setText(String.valueOf(groupMember.getOverNum()));
                adapter.setMembers(groupMember.getMemberInList(), groupMember.getOverNum());

                // The member's over time is used directly as the milliseconds left to count down
                // from.
                remainingMillis = groupMember.getOverTime();
                // The first member in the list is shown as the organizer.
                txvOrganizer.setText(
                    getString(
                        R.string.organizer_title, groupMember.getMemberInList().get(0).getNickName()));
                // Only participate 1 counts down. Otherwise the label depends on two checks: an
                // activity status other than 1 gives the first label, then participate 2 gives the
                // second, and anything else gives the third.
                if (participate == 1) {
                  countdownTimer.sendEmptyMessage(0);
                } else {
                  txvEndTime.setText(
                      activityStatus != 1 ? "已结束" : participate == 2 ? "已完成" : "已失败");
                }
              }
              // Set outside the product block, so it shows 0 when the reply has no product.
              txvGroupCount.setText(String.valueOf(groupNum));
            }
          }
        }
        break;
      case 87: // share data
        {
          RespFightGroupShare respFightGroupShare =
              JsonHelper.getInstance().fromJson(content, RespFightGroupShare.class);
          if (respFightGroupShare != null) {
            FightGroupShare fightGroupShare = respFightGroupShare.getData();
            if (fightGroupShare != null) {
              // The share image is loaded as a Bitmap so it can be passed to the share call as the
              // page thumbnail.
              GlideApp.with(this)
                  .asBitmap()
                  .load(fightGroupShare.getImg())
                  .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                  .into(
                      new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(
                            Bitmap resource,
                            com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                          WxShareHelper wxShareHelper =
                              WxShareHelper.getInstance(CurFightGroupDetailActivity.this);
                          hideLoading();
                          // Nothing is shared when WeChat is not installed, but the loading dialog
                          // is hidden either way.
                          if (wxShareHelper.isWxAppInstalled(CurFightGroupDetailActivity.this)) {
                            wxShareHelper.shareWebPage(
                                fightGroupShare.getUrl(),
                                fightGroupShare.getTitle(),
                                fightGroupShare.getContent(),
                                resource,
                                shareScene == 1 ? 0 : 1,
                                false,
                                true);
                          }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                          super.onLoadFailed(errorDrawable);
                          // On a failed image load the page is shared once with a null image; the
                          // flag is set only when WeChat is installed and the share is actually
                          // attempted.
                          if (!shareFailed) {
                            WxShareHelper wxShareHelper =
                                WxShareHelper.getInstance(CurFightGroupDetailActivity.this);
                            hideLoading();
                            if (wxShareHelper.isWxAppInstalled(CurFightGroupDetailActivity.this)) {
                              shareFailed = true;
                              wxShareHelper.shareWebPage(
                                  fightGroupShare.getUrl(),
                                  fightGroupShare.getTitle(),
                                  fightGroupShare.getContent(),
                                  null,
                                  shareScene == 1 ? 0 : 1);
                            }
                          }
                        }
                      });
            }
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onFailure(int requestTag, String msg) {
    super.onFailure(requestTag, msg);
    switch (requestTag) {
      case 86: // group detail
        hideLoading();
        ToastUtils.showShort(this, msg);
        // A failed detail load shows the message and leaves the screen, while a failed share
        // request only shows the message.
        onBackPressed();
        break;
      case 87: // share data
        hideLoading();
        ToastUtils.showShort(this, msg);
        break;
      default:
        break;
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    loadDetail();
  }

  /**
   * Shared by the first load, pull-to-refresh and countdown expiry; the reply for every caller is
   * handled in the tag 86 branch of onSuccess.
   */
  private void loadDetail() {
    String api = ApiUrl.getUrl(86);
    JSONObject jsonObject = RequestParams.toActivityOrderIdBJson(activityOrderId);
    RequestManager.getInstance(this).request(this, 86, api, jsonObject, this);
  }

  @Override
  public void loadData() {
    super.loadData();
    // The first load shows the blocking loading dialog, which refreshes do not show.
    showLoading(null, false);
    loadDetail();
  }

  @OnClick({R.id.imb_left, R.id.btn_invite_friend})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.imb_left:
        onBackPressed();
        break;
      case R.id.btn_invite_friend:
        // The dialog reports the chosen channel back through onChannelSelected, which starts the
        // share request.
        MallShareDialog.showDialog(this, getSupportFragmentManager(), this, isActivityResumed());
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cur_fight_group_detail);
    ButterKnife.bind(this);
    StatusBarUtil.setTranslucent(this);
    StatusBarUtil.setPadding(this, incRelHead);
    imbLeft.setVisibility(View.VISIBLE);
    txvTitle.setText("拼团详情");
    // Only pull-to-refresh is used, because the screen has no paged data to load.
    refreshView.setEnableLoadMore(false);
    refreshView.setOnRefreshListener(this);
    adapter = new PartnerGroupAdapter(this);
    // 0: horizontal orientation
    SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(this, 0, false);
    smoothRecyclerView.setLayoutManager(layoutManager);
    smoothRecyclerView.setAdapter(adapter);

    Bundle bundle = getBundle();
    if (bundle != null) {
      // The key and the -1L default are handed to BundleUtils, and whatever it returns becomes the
      // order id for both requests.
      activityOrderId = BundleUtils.getLongOrNull(bundle, "activityOrderId", -1L);
    }
  }

  @Override
  protected void onDestroy() {
    // Pending ticks are removed first so the handler cannot update views after destruction, and
    // requests registered for this activity are cancelled.
    countdownTimer.removeCallbacksAndMessages(null);
    RequestManager.getInstance(this).cancel(this);
    smoothRecyclerView.release();
    super.onDestroy();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The scroll state is reset when the screen starts and again when it stops.
    smoothRecyclerView.resetScrollState();
  }

  @Override
  protected void onStop() {
    super.onStop();
    smoothRecyclerView.resetScrollState();
  }
}
