/*
 * Builds the service-center screen: a profile header, a grid of account values, a grid of
 * features, order-status counters with badges and a sign-in button. requestServiceCenter sends
 * request 6 through RequestManager. onSuccess parses the reply into RespServiceCenter and fills
 * the views, adapters and badges. showToast handles the error path by ending the pull-to-refresh
 * or the progress dialog. Request 6 is sent the first time the fragment becomes visible, on every
 * resume while a session token exists, and on each pull-to-refresh. Views are bound in
 * onCreateView, then adapters and badges are built in onActivityCreated; onSuccess needs all of
 * these before a reply is handled.
 */
package com.quararo.administrator.bltc.act.navi.frg;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.Validator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.business.RegisterStoreActivity;
import com.quararo.administrator.bltc.act.mall.order.OwnOrderActivity;
import com.quararo.administrator.bltc.act.navi.adapter.AccountAdapter;
import com.quararo.administrator.bltc.act.navi.adapter.FeaturesAdapter;
import com.quararo.administrator.bltc.act.navi.dialog.SignInDialog;
import com.quararo.administrator.bltc.act.news.NewsListActivity;
import com.quararo.administrator.bltc.act.set.SetUpActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.CenterAccountBean;
import com.quararo.administrator.bltc.bean.CenterUserBean;
import com.quararo.administrator.bltc.bean.MallOrderNumBean;
import com.quararo.administrator.bltc.bean.resp.RespServiceCenter;
import com.quararo.administrator.bltc.bean.resp.RespSignIn;
import com.quararo.administrator.bltc.transform.CircleTransform;
import com.quararo.administrator.bltc.customize.FNestedScrollview;

/**
 * Acts as its own click, refresh and scroll listener, and passes itself twice to
 * RequestManager.request; onDestroyView later cancels requests by the same instance.
 */
public class ServiceCenterFragment extends BaseFragment implements View.OnClickListener,
        OnRefreshListener, FNestedScrollview.ScrollListener {

    @BindView(R.id.recycler_view_features)
    RecyclerView recyclerViewFeatures;
    @BindView(R.id.recycler_view_account)
    RecyclerView recyclerViewAccount;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.lil_icon)
    LinearLayout lilIcon;
    @BindView(R.id.imb_news)
    ImageButton imbNews;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.imb_set)
    ImageButton imbSet;
    @BindView(R.id.lil_head)
    LinearLayout lilHead;
    @BindView(R.id.txv_wait_pay)
    TextView txvWaitPay;
    @BindView(R.id.txv_wait_ship)
    TextView txvWaitShip;
    @BindView(R.id.txv_wait_receipt)
    TextView txvWaitReceipt;
    @BindView(R.id.txv_wait_evaluation)
    TextView txvWaitEvaluation;
    @BindView(R.id.lil_store_name)
    LinearLayout lilStoreName;
    @BindView(R.id.txv_user_id)
    TextView txvUserId;
    @BindView(R.id.txv_all_oder)
    TextView txvAllOder;
    @BindView(R.id.txv_vip)
    TextView txvVip;
    @BindView(R.id.txv_user_name)
    TextView txvUserName;
    @BindView(R.id.imv_user_img)
    ImageView imvUserImg;
    @BindView(R.id.imv_vip)
    ImageView imvVip;
    @BindView(R.id.txv_sign_in)
    TextView txvSignIn;
    @BindView(R.id.imv_alipay)
    ImageView imvAlipay;
    @BindView(R.id.imv_wechat)
    ImageView imvWechat;
    @BindView(R.id.txv_user_location)
    TextView txvUserLocation;
    @BindView(R.id.lil_user_info)
    LinearLayout lilUserInfo;
    @BindView(R.id.txv_add_count)
    TextView txvAddCount;
    @BindView(R.id.txv_conversion_count)
    TextView txvConversionCount;
    /**
     * Its scroll callbacks arrive in onScrollChanged, which shows, hides and tints incRelHead.
     */
    @BindView(R.id.scroll_view)
    FNestedScrollview scrollView;
    /**
     * Floating header; onActivityCreated hides it, and onScrollChanged shows it only once the
     * scroll offset passes the head height.
     */
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.txv_become_business)
    TextView txvBecomeBusiness;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.imb_right_2)
    ImageButton imbRight2;

    /**
     * Created in onActivityCreated; onSuccess reloads both adapters and writes account values into
     * accountAdapter by position.
     */
    private FeaturesAdapter featuresAdapter;
    private AccountAdapter accountAdapter;
    /**
     * Stays true until a reply carries roleType 1. It decides which id and which role label
     * appear, and it is passed to featuresAdapter.loadItems.
     */
    private boolean isNormalMember = true;

    /**
     * Created on first use by measureTextWidth and reused after that.
     */
    private Paint textPaint;

    /**
     * Returns the drawn pixel width of text. The text size is read from textSizeId only when the
     * paint is first created, so later calls measure at the size of the first call; the only
     * caller passes R.dimen.dimen_17sp.
     */
    private float measureTextWidth(String text, int textSizeId) {
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setTextSize(getResources().getDimensionPixelSize(textSizeId));
        }
        return textPaint.measureText(text);
    }

    /**
     * Handle returned by ButterKnife.bind in onCreateView, used to unbind in onDestroyView.
     */
    private Unbinder binder;

    /**
     * newsBadge and rightBadge both show the unread message count; the other four show mall order
     * counts from request 6.
     */
    private Badge newsBadge;
    private Badge rightBadge;
    private Badge waitPayBadge;
    private Badge waitShipBadge;
    private Badge waitReceiptBadge;
    private Badge waitEvaluationBadge;

    /**
     * Attaches a QBadgeView to each target view, so it must run after binding. Each badge starts
     * at 0. The two message badges use the color_88fb0c0c background and a horizontal offset of 4;
     * the four order badges use color_fb0c0c and an offset of 16.
     */
    private void initBadges() {
        newsBadge = new QBadgeView(getContext())
                .bindTarget(imbNews);
        newsBadge.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_88fb0c0c));
        newsBadge.setBadgeTextColor(Color.WHITE);
        newsBadge.setBadgeTextSize(8.0F, true);
        newsBadge.setGravityOffset(4.0F, 4.0F, true);
        newsBadge.setBadgeGravity(8388661);
        newsBadge.setBadgeNumber(0);

        rightBadge = new QBadgeView(getContext())
                .bindTarget(imbRight);
        rightBadge.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_88fb0c0c));
        rightBadge.setBadgeTextColor(Color.WHITE);
        rightBadge.setBadgeTextSize(8.0F, true);
        rightBadge.setGravityOffset(4.0F, 4.0F, true);
        rightBadge.setBadgeGravity(8388661);
        rightBadge.setBadgeNumber(0);

        waitPayBadge = new QBadgeView(getContext())
                .bindTarget(txvWaitPay);
        waitPayBadge.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_fb0c0c));
        waitPayBadge.setBadgeTextColor(Color.WHITE);
        waitPayBadge.setBadgeTextSize(8.0F, true);
        waitPayBadge.setGravityOffset(16.0F, 4.0F, true);
        waitPayBadge.setBadgeGravity(8388661);
        waitPayBadge.setBadgeNumber(0);

        waitShipBadge = new QBadgeView(getContext())
                .bindTarget(txvWaitShip);
        waitShipBadge.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_fb0c0c));
        waitShipBadge.setBadgeTextColor(Color.WHITE);
        waitShipBadge.setBadgeTextSize(8.0F, true);
        waitShipBadge.setGravityOffset(16.0F, 4.0F, true);
        waitShipBadge.setBadgeGravity(8388661);
        waitShipBadge.setBadgeNumber(0);

        waitReceiptBadge = new QBadgeView(getContext())
                .bindTarget(txvWaitReceipt);
        waitReceiptBadge.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_fb0c0c));
        waitReceiptBadge.setBadgeTextColor(Color.WHITE);
        waitReceiptBadge.setBadgeTextSize(8.0F, true);
        waitReceiptBadge.setGravityOffset(16.0F, 4.0F, true);
        waitReceiptBadge.setBadgeGravity(8388661);
        waitReceiptBadge.setBadgeNumber(0);

        waitEvaluationBadge = new QBadgeView(getContext())
                .bindTarget(txvWaitEvaluation);
        waitEvaluationBadge.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_fb0c0c));
        waitEvaluationBadge.setBadgeTextColor(Color.WHITE);
        waitEvaluationBadge.setBadgeTextSize(8.0F, true);
        waitEvaluationBadge.setGravityOffset(16.0F, 4.0F, true);
        waitEvaluationBadge.setBadgeGravity(8388661);
        waitEvaluationBadge.setBadgeNumber(0);
    }

    /**
     * Sends request id 6. The same id selects the reply branch in onSuccess and the error branch
     * in showToast.
     */
    private void requestServiceCenter() {
        String url = ApiUrl.getUrl(6);
        RequestManager.getInstance(getContext()).request(this, 6, url, this);
    }

    /**
     * Adds nothing to the BaseFragment behaviour.
     */
    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Requests data only on the first visible transition; later visibility changes rely on
     * onResume and pull-to-refresh.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser, boolean isFirstVisible) {
        super.onVisibilityChanged(isVisibleToUser, isFirstVisible);
        if (isVisibleToUser && isFirstVisible) {
            requestServiceCenter();
        }
    }

    /**
     * Dispatches replies by request id. Id 6 fills the whole screen and id 53 handles the sign-in
     * reply.
     */
    @Override
    public void onSuccess(int requestId, String response) {
        super.onSuccess(requestId, response);
        switch (requestId) {
            case 6:
                RespServiceCenter serviceCenter = JsonHelper.getInstance()
                        .fromJson(response, RespServiceCenter.class);
                // A null parse result skips every view update, but the refresh is still finished
                // below.
                if (serviceCenter != null) {
                    CenterUserBean user = serviceCenter.getUser();
                    if (user != null) {
                        // Example: roleType 1 makes isNormalMember false, so the store id and the
                        // merchant label are shown. Any other value shows the user id and the
                        // member label.
                        isNormalMember = user.getRoleType() != 1;
                        // Both adapters are reloaded here so the feature grid matches the role,
                        // before account values are written by position further down.
                        accountAdapter.loadItems();
                        featuresAdapter.loadItems(isNormalMember);
                        txvUserId.setText(getString(R.string.store_id_s,
                                String.valueOf(isNormalMember ? user.getUserId() : user.getStoreId())));
                        txvVip.setText(isNormalMember ? "普通会员" : "商家");

                        // A signIn of 0 means not yet signed in today, and only then is the button
                        // enabled.
                        boolean isSignIn = user.getSignIn() == 0;
                        txvSignIn.setText(isSignIn ? "签到" : "已签到");
                        txvSignIn.setEnabled(isSignIn);
                        // Example: the row is 300px, the label is 80px and the name measures
                        // 250px. Since 300 < 330, the weight becomes 1 and the name is confined to
                        // the remaining width. A 150px name gives 230, so the weight stays 0.
                        int nameWidth = lilStoreName.getWidth();
                        int storeWidth = txvVip.getWidth();
                        float userNameWidth = measureTextWidth(user.getNickName(), R.dimen.dimen_17sp);
                        // let the name take the remaining space only when it would not fit beside the label
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) txvUserName.getLayoutParams();
                        layoutParams.weight = nameWidth < (storeWidth + userNameWidth) ? 1 : 0;
                        txvUserName.setLayoutParams(layoutParams);
                        txvUserName.setText(user.getNickName());

                        // Loads the avatar as a circle, using the touxiang drawable both while
                        // loading and on failure, and caches it on disk.
                        GlideApp.with(ServiceCenterFragment.this)
                                .load(user.getAvatar())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.touxiang)
                                .error(R.drawable.touxiang)
                                .transform(new CircleTransform())
                                .into(imvUserImg);
                        // Each flag value of 1 selects its icon; any other value leaves it
                        // unselected.
                        imvVip.setSelected(user.getVip() == 1);
                        imvAlipay.setSelected(user.getBindAlipay() == 1);
                        imvWechat.setSelected(user.getBindWeixin() == 1);
                        txvUserLocation.setText(user.getRegLocation());

                        // The same unread count goes to both message badges, the one in the main
                        // header and the one in the floating header.
                        rightBadge.setBadgeNumber(user.getMsgUnreadNum());
                        newsBadge.setBadgeNumber(user.getMsgUnreadNum());
                    }

                    CenterAccountBean account = serviceCenter.getAccount();
                    if (account != null) {
                        // The two yesterday figures are turned into strings and passed to
                        // NumberUtils.round before being shown.
                        txvAddCount.setText(NumberUtils
                                .round(String.valueOf(account.getYesterdayAddBl()), 2, 4));
                        txvConversionCount.setText(NumberUtils
                                .round(String.valueOf(account.getYesterdayConversionBl()), 2, 4));

                        // Positions 0 to 3 are written for every account. Positions 4 and 5 are
                        // written, and the grid redrawn, only when the adapter holds more than
                        // four items.
                        accountAdapter.getItem(0).setValue(account.getBlValue());
                        accountAdapter.getItem(1).setValue(account.getCash());
                        accountAdapter.getItem(2).setValue(account.getTl());
                        accountAdapter.getItem(3).setValue(account.getTc());
                        if (accountAdapter.getItemCount() > 4) {
                            accountAdapter.getItem(4).setValue(account.getEnjoy());
                            accountAdapter.getItem(5).setValue(account.getStockBl());
                            accountAdapter.notifyDataSetChanged();
                        }
                    }

                    MallOrderNumBean mall = serviceCenter.getMall();
                    if (mall != null) {
                        // The already-paid count feeds the wait-ship badge; the other three counts
                        // map to their own order states.
                        waitPayBadge.setBadgeNumber(mall.getWaitPayOrderNum());
                        waitShipBadge.setBadgeNumber(mall.getAlreadyPayOrderNum());
                        waitReceiptBadge.setBadgeNumber(mall.getWaitReceiptOrderNum());
                        waitEvaluationBadge.setBadgeNumber(mall.getWaitEvaluateOrderNum());
                    }
                }

                // Runs for any id-6 reply, parsed or not, so the pull-to-refresh spinner always
                // stops.
                refreshView.finishRefresh();
                break;

            // The progress dialog opened by the sign-in click is dismissed first. On a parsed
            // reply the button switches to the signed-in state, and the blz value is handed to
            // SignInDialog together with whether the fragment is resumed.
            case 53:
                RespSignIn signin = JsonHelper.getInstance().fromJson(response, RespSignIn.class);
                dismissProgress();
                if (signin != null) {
                    txvSignIn.setText("已签到");
                    txvSignIn.setEnabled(false);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("blz", signin.getBlz());
                    SignInDialog.show13(getContext(), getFragmentManager(), bundle, isResumed());
                }
                break;
        }
    }

    /**
     * Error counterpart of onSuccess: id 6 stops the refresh spinner and id 53 closes the sign-in
     * progress dialog, so neither stays on screen after a failure.
     */
    @Override
    public void showToast(int requestId, String errorMsg) {
        super.showToast(requestId, errorMsg);
        switch (requestId) {
            case 6:
                refreshView.finishRefresh();
                break;

            case 53:
                dismissProgress();
                break;
        }
    }

    /**
     * Pull-to-refresh simply repeats request 6; its completion is signalled from onSuccess or
     * showToast.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestServiceCenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both the main header and the floating header get status-bar padding, so they line up
        // when incRelHead appears.
        StatusBarUtil.setPadding(getContext(), lilHead);
        StatusBarUtil.setPadding(getContext(), incRelHead);
        // Only pull-to-refresh is used; load-more is switched off.
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);

        scrollView.setScrollViewListener(this);

        accountAdapter = new AccountAdapter(this);
        // Account values use 3 columns and features use 4. Nested scrolling is off so both grids
        // scroll with the outer scroll view.
        recyclerViewAccount.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewAccount.setNestedScrollingEnabled(false);
        recyclerViewAccount.setAdapter(accountAdapter);
        // Account items are loaded now so positions exist before any reply. Features are loaded
        // only once onSuccess knows the role.
        accountAdapter.loadItems();

        featuresAdapter = new FeaturesAdapter(this);
        recyclerViewFeatures.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerViewFeatures.setNestedScrollingEnabled(false);
        recyclerViewFeatures.setAdapter(featuresAdapter);

        // Must follow binding, because the badges attach to the bound buttons and labels.
        initBadges();

        // Sets up the header: the left button opens settings and the right button opens messages,
        // matching the click mapping.
        imbLeft.setImageResource(R.drawable.shezhi);
        imbRight.setImageResource(R.drawable.xiaoxi_xin);
        imbLeft.setVisibility(View.VISIBLE);
        imbRight.setVisibility(View.VISIBLE);
        txvTitle.setText("服务中心");
        incRelHead.setVisibility(View.GONE);
    }

    /**
     * Pairs of ids open the same screen. The five order entries open OwnOrderActivity with curItem
     * 0 to 4, and sign-in sends request 53. Those cases leave cls null, so the generic launch at
     * the end is skipped.
     */
    @Override
    @OnClick({R.id.imb_left, R.id.imb_right, R.id.imb_set, R.id.imb_news, R.id.txv_all_oder,
            R.id.txv_wait_pay, R.id.txv_wait_ship, R.id.txv_wait_receipt, R.id.txv_wait_evaluation,
            R.id.txv_become_business, R.id.txv_sign_in})
    public void onClick(View view) {
        Class cls = null;
        switch (view.getId()) {
            case R.id.imb_left:
            case R.id.imb_set:
                cls = SetUpActivity.class;
                break;
            case R.id.imb_right:
            case R.id.imb_news:
                cls = NewsListActivity.class;
                break;
            // curItem 0 selects the all-orders tab; the other order entries below use 1 to 4.
            case R.id.txv_all_oder: // 所有订单
                Bundle bundle = new Bundle();
                bundle.putInt("curItem", 0);
                launchActivity(OwnOrderActivity.class, bundle);
                break;

            case R.id.txv_wait_pay: // 待付款     待付款:1  待发货:2  待收货:3  待评价:4
                Bundle bundle2 = new Bundle();
                bundle2.putInt("curItem", 1);
                launchActivity(OwnOrderActivity.class, bundle2);
                break;

            case R.id.txv_wait_ship: // 待发货
                Bundle bundle3 = new Bundle();
                bundle3.putInt("curItem", 2);
                launchActivity(OwnOrderActivity.class, bundle3);
                break;
            case R.id.txv_wait_receipt: // 待收货
                Bundle bundle4 = new Bundle();
                bundle4.putInt("curItem", 3);
                launchActivity(OwnOrderActivity.class, bundle4);
                break;
            case R.id.txv_wait_evaluation: // 待评价
                Bundle bundle5 = new Bundle();
                bundle5.putInt("curItem", 4);
                launchActivity(OwnOrderActivity.class, bundle5);
                break;
            case R.id.txv_sign_in: // 签到
                // Shows a progress dialog that the sign-in handlers in onSuccess and showToast
                // follow up with dismissProgress().
                showProgressWithMessage(null, false);
                String url = ApiUrl.getUrl(53);
                RequestManager.getInstance(getContext()).request(this, 53, url, this);
                break;

            case R.id.txv_become_business:
                cls = RegisterStoreActivity.class;
                break;
        }
        if (cls != null) {
            launchActivity(cls, (Bundle) null);
        }
    }

    /**
     * Inflates the layout and binds the fields; binder keeps the handle for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_center, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Outstanding requests under this fragment are cancelled before the bound views are released,
     * and unbinding happens after the super call.
     */
    @Override
    public void onDestroyView() {
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        binder.unbind();
    }

    /**
     * Requests fresh data on each resume, but only when SessionPrefs holds a non-empty token.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Validator.isNotEmpty(SessionPrefs.getToken(getContext()))) {
            requestServiceCenter();
        }
    }

    @Override
    public void onScrollChanged(FNestedScrollview fScrollView, int l, int t, int oldl, int oldt) {
        // Example: a 60px status bar plus 162px for 54dp gives headHeight 222. At t=333 the alpha
        // is (111/222)*255 = 127. From t=444 on the solid color_eb5c02 is used, and at t=222 or
        // less the header is gone.
        int headHeight = ScreenUtils.getStatusBarHeight(getContext()) + getResources().getDimensionPixelOffset(R.dimen.dimen_54dp);
        incRelHead.setVisibility(t > headHeight ? View.VISIBLE : View.GONE);
        // fade the floating header in over the second header height of scrolling
        if (t > headHeight && t < headHeight * 2) {
            // The offset past headHeight is scaled to 0–255 and applied with the fixed RGB
            // eb/5c/02.
            int alpha = (int) ((t - headHeight) / (float) headHeight * 0xff);
            incRelHead.setBackgroundColor(Color.argb(alpha, 0xeb, 0x5c, 0x02));
        } else {
            incRelHead.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_eb5c02));
        }
    }
}
