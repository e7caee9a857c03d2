/*
 * Shows a user's bargain progress for a product: server details, prices, a progress bar, a
 * countdown and the list of bargain records. From here the user can cut once, invite friends by
 * sharing to WeChat, or order at the current price. Three requests share one callback path: 78
 * loads details on first load and on refresh, 79 makes the user's cut, and 80 fetches share data
 * after a channel is picked. participateStatus and activityOrderId, filled from responses, decide
 * what the buttons do. A self-rescheduling handler drives the countdown until onDestroy stops it.
 */
package com.quararo.administrator.bltc.act.mall.movable.bargain;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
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
import com.quararo.administrator.bltc.act.mall.movable.adapter.BargainRecordAdapter;
import com.quararo.administrator.bltc.act.mall.movable.dialog.BargainResultDialog;
import com.quararo.administrator.bltc.bean.BargainDetailBean;
import com.quararo.administrator.bltc.bean.BargainShareBean;
import com.quararo.administrator.bltc.bean.BargainUserBean;
import com.quararo.administrator.bltc.bean.resp.RespBargainDetail;
import com.quararo.administrator.bltc.bean.resp.RespBargainOneKnife;
import com.quararo.administrator.bltc.bean.resp.RespBargainShare;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;

import org.json.JSONObject;

/**
 * Passes itself as the click listener, refresh listener, share-channel listener and callback for
 * every network request.
 */
public class CurBargainDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
    MallShareDialog.ShareChannelListener {

  /**
   * Identify the product, spec and activity for the detail request; they stay null when the screen
   * is opened without a bundle.
   */
  private Long productId;
  private Long specId;
  private Long productActivityId;
  /**
   * Set from the detail response or from the cut response. Null blocks ordering, and this value is
   * what the share request sends.
   */
  private Long activityOrderId;

  /**
   * 0 means the user can still cut and 1 means they have cut and can invite others. The detail
   * labels treat 2 as ordered and any other value as ended. It is 0 until details arrive.
   */
  private int participateStatus;
  private BargainRecordAdapter recordAdapter;

  /**
   * Set once the fallback share without an image has run, so a repeated load failure does not
   * share again; reset on each channel selection.
   */
  private boolean shareWithoutImage = false;
  /**
   * Scene chosen in the share dialog; 1 is passed to the share helper as 0 and every other value
   * as 1.
   */
  private int shareScene = 0;

  @BindView(R.id.inc_rel_head)
  RelativeLayout incRelHead;
  @BindView(R.id.imb_left)
  ImageButton imbLeft;
  @BindView(R.id.txv_left_title)
  TextView txvLeftTitle;
  @BindView(R.id.txv_title)
  TextView txvTitle;
  @BindView(R.id.imb_right)
  ImageButton imbRight;
  @BindView(R.id.txv_right)
  TextView txvRight;

  @BindView(R.id.refresh_view)
  SmartRefreshLayout refreshView;
  @BindView(R.id.imv_product_img)
  ImageView imvProductImg;
  @BindView(R.id.txv_product_title)
  TextView txvProductTitle;
  @BindView(R.id.txv_product_format)
  TextView txvProductFormat;
  @BindView(R.id.txv_sell_price)
  TextView txvSellPrice;
  @BindView(R.id.txv_cur_price)
  TextView txvCurPrice;
  @BindView(R.id.txv_cur_bargain)
  TextView txvCurBargain;
  @BindView(R.id.txv_cur_over)
  TextView txvCurOver;
  @BindView(R.id.txv_end_time)
  TextView txvEndTime;
  @BindView(R.id.bargain_progressbar)
  ProgressBar bargainProgressbar;
  @BindView(R.id.txv_to_bargain)
  TextView txvToBargain;
  @BindView(R.id.btn_current_price)
  Button btnCurrentPrice;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Milliseconds left, taken from the detail response and lowered by 1000 on each tick.
   */
  private long remainingMillis;
  /**
   * Each tick first schedules the next one while at least a second remains, then splits the time
   * into days, hours, minutes and seconds, zero-padding values under 10. For example, 90061000 ms
   * becomes 1 day (86400000), 1 hour (3600000), 1 minute (60000) and 1 second, shown as 1, 01, 01,
   * 01. At 1000 left one more tick is scheduled; it shows 00 seconds and schedules nothing.
   */
  private DelayedHandler countdownTimer = new DelayedHandler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      if (remainingMillis >= 1000)
        countdownTimer.sendEmptyMessageDelayed(0, 1000);

      long day = remainingMillis / (1000 * 60 * 60 * 24);
      long hour = (remainingMillis - (1000 * 60 * 60 * 24) * day) / (1000 * 60 * 60);
      long minute = (remainingMillis - (1000 * 60 * 60 * 24) * day
          - (1000 * 60 * 60) * hour) / (1000 * 60);
      long second = (remainingMillis - (1000 * 60 * 60 * 24) * day
          - (1000 * 60 * 60) * hour - (1000 * 60) * minute) / 1000;

      txvEndTime.setText(getString(R.string.bargain_over_time, String.valueOf(day),
          String.valueOf(hour < 10?"0" + hour:hour), String.valueOf(minute < 10?"0" + minute:minute),
          String.valueOf(second < 10?"0" + second:second)));

      remainingMillis -= 1000;
      return true;
    }
  });

  /**
   * Only sets up the views and reads the ids; the first detail request is made in loadData.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cur_bargain_detail);
    ButterKnife.bind(this);

    StatusBarUtil.setTranslucent(this);
    StatusBarUtil.setPadding(this, incRelHead);

    txvTitle.setText("砍价详情");
    imbLeft.setVisibility(View.VISIBLE);
    // Only pull-to-refresh is used, and its callback reloads the detail.
    refreshView.setEnableLoadMore(false);
    refreshView.setOnRefreshListener(this);

    Bundle bundle = getBundle();
    if (bundle != null){
      productId = BundleUtils.getLongOrNull(bundle, "productId", -1L);
      specId = BundleUtils.getLongOrNull(bundle, "specId", -1L);
      productActivityId = BundleUtils.getLongOrNull(bundle, "productActivityId", -1L);
    }

    recordAdapter = new BargainRecordAdapter(this);
    // The list takes no part in nested scrolling, leaving scroll gestures to the containing
    // layout.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new SpaceItemDecoration(getResources()
        .getDimensionPixelOffset(R.dimen.dimen_1dp), 0));
    recyclerView.setAdapter(recordAdapter);
  }

  /**
   * The code 78 selects both the URL and the matching onSuccess/onFailure branch.
   */
  private void requestDetail(){
    String url = ApiUrl.getUrl(78);
    JSONObject json = RequestParams.toProductSpecActivityJson(productId, specId, productActivityId);
    RequestManager.getInstance(this).request(this, 78, url, json, this);
  }

  @Override
  @OnClick({R.id.imb_left, R.id.txv_to_bargain, R.id.btn_current_price})
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.imb_left:
        onBackPressed();
        break;
      case R.id.txv_to_bargain:
        // Status 0 starts the user's own cut (request 79) behind a loading dialog, and status 1
        // opens the share channel dialog. Any other status does nothing here, and after a detail
        // load the view is disabled for those statuses anyway.
        if (participateStatus == 0){
          showLoading(null, false);
          String url = ApiUrl.getUrl(79);
          JSONObject json = RequestParams.toActivityOrderJson(productActivityId, null);
          RequestManager.getInstance(this).request(this, 79, url, json, this);
        } else if (participateStatus == 1){
          MallShareDialog.showDialog(this, getSupportFragmentManager(), this,
              isActivityResumed());
        }
        break;
      case R.id.btn_current_price:
        // Ordering needs an existing bargain order, whose id is handed to the confirm-order
        // screen.
        if (activityOrderId == null)
          ToastUtils.showShort(this, "您还没有发起砍价");
        else {
          Bundle bundle = new Bundle();
          bundle.putLong("activityOrderId", activityOrderId);
          launchActivity(BargainConfirmOrderActivity.class, bundle);
        }
        break;
    }
  }

  @Override
  public void onSuccess(int requestCode, String result) {
    super.onSuccess(requestCode, result);
    switch (requestCode){
      case 78:
        RespBargainDetail respDetail = JsonHelper.getInstance().fromJson(result, RespBargainDetail.class);
        // Both the initial load and a pull-to-refresh end here, so the loading dialog and the
        // refresh indicator are both dismissed whether or not the response holds data.
        hideLoading();
        refreshView.finishRefresh();
        if (respDetail != null){
          BargainDetailBean bean = respDetail.getData();
          if (bean != null){
            // Stops any running countdown before it restarts below. Without this, each refresh
            // would add a second chain of ticks and the time would drop twice as fast.
            countdownTimer.removeCallbacksAndMessages(null);
            txvProductTitle.setText(bean.getProductTitle());
            txvProductFormat.setText(getString(R.string.format_s, bean.getSpecName()));
            txvSellPrice.setText(getString(R.string.cash_s, NumberUtils
                .round(bean.getPrice().doubleValue(), 2, 4)));
            txvCurPrice.setText(NumberUtils.round(bean.getThisPrice().doubleValue(), 2, 4));
            txvCurBargain.setText(NumberUtils.round(bean.getAlreadyPrice().doubleValue(), 2, 4));
            txvCurOver.setText(NumberUtils.round(bean.getThisPrice().doubleValue(), 2, 4));

            participateStatus = bean.getParticipate();

            int activityStatus = bean.getActivityStatus();
            // The cut/invite view is enabled only while the activity status is 1 and the user is
            // at status 0 or 1; ordering also needs the user at status 1.
            txvToBargain.setEnabled(activityStatus == 1 && (participateStatus == 0
                || participateStatus == 1));
            btnCurrentPrice.setEnabled(activityStatus == 1 && participateStatus == 1);
            txvToBargain.setText(participateStatus == 0?"砍一刀"
                :participateStatus == 1?"邀请好友砍价"
                :participateStatus == 2?"已下单":"已结束");

            // A zero price gives progress 0 instead of dividing by zero; the bar's maximum is 100.
            int progress = bean.getPrice().doubleValue() == 0.0?0
                :(int) (bean.getAlreadyPrice().doubleValue() / bean.getPrice().doubleValue() * 100);
            // For a price of 100 with 25 already cut, progress is 25.
            bargainProgressbar.setProgress(progress);
            remainingMillis = bean.getOverTime();
            recordAdapter.setRecords(bean.getBargainLogList());
            activityOrderId = bean.getActivityOrderId();
            // Shows the first value at once; each tick then schedules the next.
            countdownTimer.sendEmptyMessage(0);

            GlideApp.with(this).load(bean.getCoverImg())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.color.color_efefef).into(imvProductImg);
          }
        }
        break;
      case 79:
        RespBargainOneKnife respOneKnife = JsonHelper.getInstance().fromJson(result, RespBargainOneKnife.class);
        hideLoading();
        if (respOneKnife != null){
          // A successful cut moves the user to status 1 locally, without reloading details, so the
          // button now opens the share dialog and ordering is allowed. The countdown, progress bar
          // and record list keep their old values until the next refresh.
          activityOrderId = respOneKnife.getActivityOrderId();
          txvCurPrice.setText(NumberUtils.round(respOneKnife.getThisPrice().doubleValue(), 2, 4));
          txvCurBargain.setText(NumberUtils.round(respOneKnife.getAlreadyPrice().doubleValue(), 2, 4));
          txvCurOver.setText(NumberUtils.round(respOneKnife.getThisPrice().doubleValue(), 2, 4));
          participateStatus = 1;
          btnCurrentPrice.setEnabled(true);
          txvToBargain.setText("邀请好友砍价");

          BargainUserBean bargainUserBean = respOneKnife.getLogData();
          // The result dialog, carrying the amount cut, appears only when the response includes
          // the user's log entry.
          if (bargainUserBean != null){
            Bundle bundle = new Bundle();
            bundle.putDouble("amount", bargainUserBean.getAmount());
            BargainResultDialog.show(this, getSupportFragmentManager(), bundle, isActivityResumed());
          }
        }
        break;
      case 80:
        RespBargainShare respShare = JsonHelper.getInstance().fromJson(result, RespBargainShare.class);
        if (respShare != null){
          BargainShareBean shareBean = respShare.getData();
          if (shareBean != null){
            // The share image is loaded as a bitmap first so it can serve as the WeChat thumbnail;
            // the loading dialog from onChannelSelected is dismissed in these callbacks.
            GlideApp.with(this)
                .asBitmap()
                .load(shareBean.getImg())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    hideLoading();
                    WxShareHelper helper = WxShareHelper.getInstance(CurBargainDetailActivity.this);
                    // Nothing is shared when WeChat is not installed.
                    if (helper.isWxAppInstalled(CurBargainDetailActivity.this)){
                        helper.shareWebPage(shareBean.getUrl(), shareBean.getTitle(),
                            shareBean.getContent(), bitmap,
                            shareScene == 1?0:1,
                            false, true);
                      }
                  }

                  @Override
                  public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // If the image fails to load, the page is shared without a thumbnail, at most
                    // once per channel selection.
                    if (!shareWithoutImage){
                      WxShareHelper helper = WxShareHelper.getInstance(CurBargainDetailActivity.this);
                      hideLoading();
                      if (helper.isWxAppInstalled(CurBargainDetailActivity.this)) {
                        shareWithoutImage = true;
                        helper.shareWebPage(shareBean.getUrl(), shareBean.getTitle(),
                            shareBean.getContent(), null,
                            shareScene == 1?0:1);
                      }
                    }
                  }
                });
          } else {
            // Without share data the share stops here, and only the loading dialog is dismissed.
            hideLoading();
          }
        } else {
          hideLoading();
        }
        break;
    }
  }

  @Override
  public void onFailure(int requestCode, String error) {
    super.onFailure(requestCode, error);
    switch (requestCode){
      // Without the detail the screen has nothing to show, so it closes.
      case 78:
        hideLoading();
        refreshView.finishRefresh();
        onBackPressed();
        break;
      case 79:
      case 80:
        hideLoading();
        break;
    }
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    // Unlike loadData, this shows no loading dialog; the pull indicator is dismissed in the 78
    // branch.
    requestDetail();
  }

  @Override
  public void loadData() {
    super.loadData();
    showLoading(null, false);
    requestDetail();
  }

  @Override
  public void onChannelSelected(int scene) {
    // Stores the scene for the share callbacks and re-arms the no-image fallback before requesting
    // share data (80) for the current bargain order.
    showLoading(null, false);
    this.shareScene = scene;
    shareWithoutImage = false;
    String url = ApiUrl.getUrl(80);
    JSONObject json = RequestParams.toActivityOrderIdJson(activityOrderId);
    RequestManager.getInstance(this).request(this, 80, url, json, this);
  }

  @Override
  protected void onDestroy() {
    // Stopping the ticks and cancelling requests made with this activity keeps their callbacks
    // from touching views after destruction.
    countdownTimer.removeCallbacksAndMessages(null);
    RequestManager.getInstance(this).cancel(this);
    super.onDestroy();
  }
}
