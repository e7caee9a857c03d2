/*
 * Shows a group-buy product detail screen and lets the user start a group order or buy at the
 * original price. loadData and pull-to-refresh both go through requestDetail; onSuccess fills in
 * prices, the banner, the spec label, the store and group list, and restarts a countdown that
 * ticks every second until the activity ends. Response data and the spec dialog callback set
 * shared fields: specId, quantity, productJson, productActivityId and storeId. Every purchase path
 * reads these fields and first checks for a login token, a chosen spec and a positive quantity. A
 * scroll listener fades the header in as the banner scrolls away.
 */
package com.quararo.administrator.bltc.act.mall.movable.group;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;
import com.quararo.administrator.bltc.act.mall.detail.adapter.ProductDetailPagerAdapter;
import com.quararo.administrator.bltc.act.mall.detail.dialog.ProductFormatDialog;
import com.quararo.administrator.bltc.act.mall.detail.listener.ImagesListener;
import com.quararo.administrator.bltc.act.mall.movable.group.adapter.FightGroupListAdapter;
import com.quararo.administrator.bltc.act.mall.movable.group.dialog.JoinGroupDialog;
import com.quararo.administrator.bltc.act.mall.order.ConfirmOrderActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.GroupDetailBean;
import com.quararo.administrator.bltc.bean.MallStoreBean;
import com.quararo.administrator.bltc.bean.ProductDetailBean;
import com.quararo.administrator.bltc.bean.ProductFormatBean;
import com.quararo.administrator.bltc.bean.SubmitProductOrderBean;
import com.quararo.administrator.bltc.bean.SubmitStoreOrderBean;
import com.quararo.administrator.bltc.bean.resp.RespProductDetail;
import com.quararo.administrator.bltc.customize.LNestedScrollview;
import com.quararo.administrator.bltc.image.PlaceholderImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class FightGroupDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        ProductFormatDialog.ProductFormatListener, FightGroupListAdapter.OnGroupSelectListener, LNestedScrollview.ScrollListener {
	/**
	 * Read from the launch bundle and sent unchanged with every detail request and with
	 * original-price orders.
	 */
	private Long productId;
	/**
	 * Starts from the bundle, then is replaced by the server's current spec and later by the spec
	 * dialog. Purchases are refused while it is null.
	 */
	private Long specId;
	private Long storeId;
	/**
	 * Set from the detail response. The group-buy and "more groups" paths pass it on, so they
	 * depend on a loaded response.
	 */
	private Long productActivityId;
	/**
	 * Epoch milliseconds. A null value makes the countdown treat the activity as already ended.
	 */
	private Long activityEndTime;
	/**
	 * Stays 0 until a spec is known, and purchase checks refuse any value of 0 or less. It becomes
	 * 1 when the response carries a current spec, or the count chosen in the spec dialog.
	 */
	private int quantity;
	/**
	 * The whole raw detail response, kept only when it lists specs. The spec dialog receives it as
	 * "result", and an empty value means no spec dialog can open.
	 */
	private String productJson;
	private FightGroupListAdapter groupAdapter;
	private ProductDetailPagerAdapter pagerAdapter;

	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.imb_left)
	ImageButton imbLeft;
	@BindView(R.id.imb_right)
	ImageButton imbRight;
	@BindView(R.id.imv_back)
	ImageView imvBack;
	@BindView(R.id.inc_rel_head)
	RelativeLayout incRelHead;
	@BindView(R.id.lil_bottom)
	LinearLayout lilBottom;
	@BindView(R.id.lil_fight_group)
	LinearLayout lilFightGroup;
	@BindView(R.id.lil_format)
	LinearLayout lilFormat;
	@BindView(R.id.lil_original_price_buy)
	LinearLayout lilOriginalPriceBuy;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.refresh_view)
	SmartRefreshLayout refreshView;
	@BindView(R.id.scroll_view)
	LNestedScrollview scrollView;
	@BindView(R.id.tab_layout)
	TabLayout tabLayout;
	@BindView(R.id.txv_day)
	TextView txvDay;
	@BindView(R.id.txv_format)
	TextView txvFormat;
	@BindView(R.id.txv_group_count)
	TextView txvGroupCount;
	@BindView(R.id.txv_group_more)
	TextView txvGroupMore;
	@BindView(R.id.txv_group_price)
	TextView txvGroupPrice;
	@BindView(R.id.txv_hour)
	TextView txvHour;
	@BindView(R.id.txv_left_title)
	TextView txvLeftTitle;
	@BindView(R.id.txv_minute)
	TextView txvMinute;
	@BindView(R.id.txv_original_price)
	TextView txvOriginalPrice;
	@BindView(R.id.txv_original_price1)
	TextView txvOriginalPrice1;
	@BindView(R.id.txv_price)
	TextView txvPrice;
	@BindView(R.id.txv_product_title)
	TextView txvProductTitle;
	@BindView(R.id.txv_right)
	TextView txvRight;
	@BindView(R.id.txv_second)
	TextView txvSecond;
	@BindView(R.id.txv_store)
	TextView txvStore;
	@BindView(R.id.txv_time_status)
	TextView txvTimeStatus;
	@BindView(R.id.txv_title)
	TextView txvTitle;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	/**
	 * 活动倒计时，每秒刷新一次
	 */
	private DelayedHandler countdownTimer = new DelayedHandler((message) -> {
		// The next tick is queued before anything else, so the countdown continues after a normal
		// tick. The ended branch below clears this queued message again.
		this.countdownTimer.sendEmptyMessageDelayed(0, 1000);
		long now = Calendar.getInstance().getTimeInMillis();
		// When the end is unknown or already reached, the display shows zeros and the button is
		// disabled.
		if (activityEndTime == null || now >= activityEndTime) {
			txvTimeStatus.setText("活动已结束");
			// Removes the message queued above, so the chain of ticks stops after this pass.
			this.countdownTimer.removeCallbacksAndMessages(null);
			txvDay.setText(String.valueOf(0));
			txvHour.setText(String.valueOf(0));
			txvMinute.setText(String.valueOf(0));
			txvSecond.setText(String.valueOf(0));
			lilFightGroup.setEnabled(false);
		} else {
			Logger.getInstance().log(getClass().getName(), DateUtils.formatChinese(activityEndTime, 6));
			txvTimeStatus.setText("距结束仅剩");
			// For example, 90,061,000 ms remaining gives 1 day (86,400,000), then 1 hour from the
			// remaining 3,661,000, 1 minute from 61,000 and 1 second from 1,000. The display reads
			// 1, 01, 01, 01.
			long telMillis = activityEndTime - now;
			long day = telMillis / 86400000L;
			telMillis = telMillis - day * 86400000L;
			long hour = telMillis / 3600000L;
			telMillis = telMillis - hour * 3600000L;
			long minute = telMillis / 60000L;
			telMillis = telMillis - minute * 60000L;
			long second = telMillis / 1000L;
			txvDay.setText(String.valueOf(day));
			// Hours, minutes and seconds are padded to two digits, while days are shown unpadded.
			txvHour.setText(String.valueOf(hour < 10 ? "0" + hour : hour));
			txvMinute.setText(String.valueOf(minute < 10 ? "0" + minute : minute));
			txvSecond.setText(String.valueOf(second < 10 ? "0" + second : second));
		}
		return true;
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fight_group_detail);
		ButterKnife.bind(this);

		StatusBarUtil.setTranslucent(this);
		StatusBarUtil.setPadding(this, incRelHead);
		StatusBarUtil.setMarginTop(this, imvBack);
		//适配4.4以下版本设置viewPager高度
		int windowHeight = ScreenUtils.getScreenHeight(this);
		// Measuring with UNSPECIFIED specs returns each view's natural height before layout. This
		// lets the pager fill the screen below the header and above the tab bar and bottom bar.
		// For example, 1920 − 100 − 150 − 170 = 1500.
		int tabLayoutHeight = measureHeight(tabLayout);
		int orderBoxHeight = measureHeight(lilBottom);
		int headerHeight = measureHeight(incRelHead);
		int pagerHeight = windowHeight - tabLayoutHeight - orderBoxHeight - headerHeight;
		if (Build.VERSION.SDK_INT < 19) {
			// Before API 19 the status bar is also subtracted from the pager height.
			pagerHeight = pagerHeight - ScreenUtils.getStatusBarHeight(this);
		}
		LinearLayout.LayoutParams pagerParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
		pagerParams.height = pagerHeight;
		viewPager.setLayoutParams(pagerParams);

		incRelHead.setBackgroundColor(Color.TRANSPARENT);
		// Only pull-to-refresh is used. Its callback is onRefresh.
		refreshView.setEnableLoadMore(false);
		refreshView.setOnRefreshListener(this);
		scrollView.setScrollViewListener(this);
		txvTitle.setText("拼团商品详情");
		initBanner();
		// Strikes through the original price shown next to the group price.
		txvOriginalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		Bundle bundle = getBundle();
		if (bundle != null) {
			productId = BundleUtils.getLongOrNull(bundle, "productId", -1L);
			specId = BundleUtils.getLongOrNull(bundle, "specId", -1L);
		}

		// The pager is created with the bundle's productId before any detail has loaded. Image
		// content reaches it later through onImagesChanged.
		pagerAdapter = new ProductDetailPagerAdapter(getSupportFragmentManager(), productId);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
		pagerAdapter.resetPages();

		groupAdapter = new FightGroupListAdapter(this, this);
		// With its own nested scrolling off, the group list scrolls with the outer scroll view.
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp), 0));
		recyclerView.setAdapter(groupAdapter);
	}

	private int measureHeight(View view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return view.getMeasuredHeight();
	}

	@Override
	protected void onDestroy() {
		// Cancels requests tagged with this activity and drops pending countdown ticks, so no
		// callback updates views after the screen is destroyed.
		RequestManager.getInstance(this).cancel(this);
		countdownTimer.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void loadData() {
		super.loadData();
		// Only the first load shows the loading view. A pull-to-refresh shows its own indicator.
		showLoading(null, false);
		requestDetail();
	}

	@OnClick({R.id.imv_back, R.id.imb_left, R.id.txv_format, R.id.txv_store,
			R.id.lil_fight_group, R.id.lil_original_price_buy, R.id.txv_group_more})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imb_left:
			case R.id.imv_back:
				onBackPressed();
				break;
			// Group buy checks, in order: login, a chosen spec, then a positive quantity. Only
			// then does it open the group order confirmation with productActivityId.
			case R.id.lil_fight_group:
				if (!SessionPrefs.hasToken(this)) {
					launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
				} else {
					if (specId == null) {
						ToastUtils.showShort(this, "请选择商品规格");
					} else if (quantity <= 0) {
						ToastUtils.showShort(this, "库存不足");
					} else {
						Bundle bundle = new Bundle();
						bundle.putLong("productActivityId", productActivityId);
						launchActivity(GroupConfirmOrderActivity.class, bundle);
					}
				}
				break;
			// Original-price buy uses the same checks as group buy, then builds a normal order in
			// submitOrder.
			case R.id.lil_original_price_buy:
				if (!SessionPrefs.hasToken(this)) {
					launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
				} else {
					if (specId == null) {
						ToastUtils.showShort(this, "请选择商品规格");
					} else if (quantity <= 0) {
						ToastUtils.showShort(this, "库存不足");
					} else {
						submitOrder();
					}
				}
				break;
			case R.id.txv_format:
				// productJson is filled only when the response listed specs. Without it there is
				// nothing to choose.
				if (Validator.isEmpty(productJson)) {
					ToastUtils.showShort(this, "店家未设置规格");
				} else {
					showFormatDialog(true);
				}
				break;
			case R.id.txv_group_more:
				// Does nothing until a detail response has supplied the activity id.
				if (productActivityId == null) break;
				Bundle bundle = new Bundle();
				bundle.putLong("productActivityId", productActivityId);
				launchActivity(FightGroupListActivity.class, bundle);
				break;
			case R.id.txv_store:
				// Does nothing until a response has supplied the store.
				if (storeId == null) break;
				Bundle bundles1 = new Bundle();
				bundles1.putLong("storeId", storeId);
				launchActivity(StoreActivity.class, bundles1);
				break;
		}
	}

	/**
	 * Passes the current spec only when one is known, so the dialog can preselect it. isGroup
	 * marks the dialog as opened from the group-buy screen.
	 */
	private void showFormatDialog(boolean isHide) {
		Bundle bundle = new Bundle();
		if (specId != null) bundle.putLong("specId", specId);
		bundle.putString("result", productJson);
		bundle.putBoolean("isHide", isHide);
		bundle.putBoolean("isGroup", true);
		ProductFormatDialog.showDialog(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
	}

	@Override
	public void onAddToCart() {
	}

	/**
	 * 立刻购买
	 */
	@Override
	public void onBuyNow() {
		if (!SessionPrefs.hasToken(this)) {
			launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
		} else {
			if (specId == null) {
				ToastUtils.showShort(this, "请选择商品规格");
			} else if (quantity <= 0) {
				ToastUtils.showShort(this, "商品库存不足");
			} else {
				submitOrder();
			}
		}
	}

	private void initBanner() {
		// Autoplays every 3000 ms with a depth-page transition. Its images are supplied later by
		// update() in onSuccess.
		banner.setBannerStyle(1);
		banner.setImageLoader(new PlaceholderImageLoader());
		banner.isAutoPlay(true);
		banner.setIndicatorGravity(6);
		banner.setDelayTime(3000);
		banner.setBannerAnimation(Transformer.DepthPage);
		banner.start();
	}

	private void requestDetail() {
		String url = ApiUrl.getUrl(61);
		JSONObject jsonObject = RequestParams.toProductActivityJson(productId, specId, 1);
		// Request code 61 routes the reply to the case 61 branches of onSuccess and onFailure.
		RequestManager.getInstance(this).request(this, 61, url, jsonObject, this);
	}

	@Override
	public void onSuccess(int requestCode, String result) {
		super.onSuccess(requestCode, result);
		switch (requestCode) {
			case 61:
				RespProductDetail resp = JsonHelper.getInstance().fromJson(result, RespProductDetail.class);
				// Loading and refresh are ended before the null checks, so both indicators stop
				// even when the response or its data is empty.
				hideLoading();
				refreshView.finishRefresh();
				if (null == resp) break;

				ProductDetailBean data = resp.getData();
				if (null == data) break;


				//*停止倒计时
				countdownTimer.removeCallbacksAndMessages(null);

				// Each run of the countdown queues the next tick. Without the stop above, a
				// refresh would start a second chain, and the display would tick twice a second.
				productActivityId = data.getProductActivityId();
				specId = data.getCurSpecId();
				// When the server sends no current spec, the previous quantity is kept.
				if (specId != null) {
					quantity = 1;
				}
				txvFormat.setText(data.getCurSpecName());
				txvProductTitle.setText(data.getProductTitle());
				txvOriginalPrice1.setText(getString(R.string.original_price_s, NumberUtils.round(data.getPrice().doubleValue(), 2, 4)));
				txvOriginalPrice.setText(getString(R.string.cash_s, NumberUtils.round(data.getPrice().doubleValue(), 2, 4)));
				txvPrice.setText(getString(R.string.cash_s, NumberUtils.round(data.getGroupPrice().doubleValue(), 2, 4)));
				txvGroupPrice.setText(getString(R.string.cash_s, NumberUtils.round(data.getGroupPrice().doubleValue(), 2, 4)));
				// The banner started empty in initBanner, and this update gives it its images.
				banner.update(data.getRevealImg());
				if (data.getContentDetails() != null && data.getContentDetails().size() > 0) {
					pagerAdapter.onImagesChanged(data.getContentDetails());
				}
				if (data.getSpecList() != null && data.getSpecList().size() > 0) {
					productJson = result;
				}
				MallStoreBean store = data.getStore();
				if (null != store) {
					storeId = store.getStoreId();
				}

				// Restarts the countdown at once. The handler then queues its own ticks every
				// second.
				activityEndTime = data.getActivityEndTime();
				countdownTimer.sendEmptyMessage(0);

				// Without group data, the count and list keep their previous contents.
				GroupDetailBean group = data.getGroup();
				if (null != group) {
					txvGroupCount.setText(String.valueOf(group.getGroupNum()));
					groupAdapter.setGroups(group.getGroupList(), false);
				}
				break;
		}
	}

	@Override
	public void onFailure(int requestCode, String desc) {
		super.onFailure(requestCode, desc);
		switch (requestCode) {
			case 61:
				hideLoading();
				ToastUtils.showShort(this, desc);
				// A failed detail load shows the error and closes the screen.
				onBackPressed();
				break;
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Reloads the detail and clears images in every page fragment that implements
		// ImagesListener. The new images arrive through onSuccess.
		requestDetail();
		for (int i = 0; i < pagerAdapter.getCount(); i++) {
			Fragment item = pagerAdapter.findFragmentById(i);
			if (item != null && item instanceof ImagesListener) {
				((ImagesListener) item).onImagesChanged(null);
			}
		}
	}

	@Override
	public void onCountChanged(ProductFormatBean bean, int count) {
		// Called by the spec dialog. It stores the chosen spec and count that the purchase checks
		// read, and shows a label such as "name ×2".
		if (null != bean) {
			specId = bean.getSpecId();
			quantity = count;
			txvFormat.setText(bean.getSpecName() + " ×" + count);
		}
	}

	/**
	 * 下单
	 */
	private void submitOrder() {
		Bundle bundle = new Bundle();
		// Builds a list holding one store order with one product: quantity units of productId in
		// specId. The list is serialized to JSON under "orderStoreProduct" for the confirmation
		// screen.
		bundle.putInt("orderSource", 0);

		List<SubmitStoreOrderBean> orderStoreList = new ArrayList<>();
		SubmitStoreOrderBean order = new SubmitStoreOrderBean();
		order.setStoreId(storeId);

		List<SubmitProductOrderBean> orderProductList = new ArrayList<>();
		SubmitProductOrderBean order1 = new SubmitProductOrderBean();
		order1.setNum(quantity);
		order1.setProductId(productId);
		order1.setSpecId(specId);
		orderProductList.add(order1);

		order.setProduct(orderProductList);
		orderStoreList.add(order);

		bundle.putString("orderStoreProduct", JsonHelper.getInstance().toJson(orderStoreList));
		Logger.getInstance().log(getClass().getName(), JsonHelper.getInstance().toJson(orderStoreList));
		launchActivity(ConfirmOrderActivity.class, bundle);
	}

	@Override
	public void onGroupSelected(long groupNum) {
		// Opens the join dialog for the tapped group, identified only by its group number.
		Bundle bundle = new Bundle();
		bundle.putLong("groupNum", groupNum);
		JoinGroupDialog.show(this, getSupportFragmentManager(), bundle, isActivityResumed());
	}

	@Override
	public void onScrollChanged(LNestedScrollview nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		int headHeight = incRelHead.getHeight();
		int bannerHeight = banner.getHeight();
		// The header starts fading in once the banner has scrolled up far enough that only the
		// header's height of it is still visible.
		int placeHeight = bannerHeight - headHeight;

		if (scrollY < placeHeight) {
			incRelHead.setBackgroundColor(Color.TRANSPARENT);
			imvBack.setVisibility(View.VISIBLE);
			imbLeft.setVisibility(View.GONE);
		} else {
			// The alpha grows linearly across one header height. For example, with a 600 px banner
			// and a 150 px header, fading starts at 450. At scrollY 525, articulationY is 75,
			// giving 75/150 = 0.5 and alpha 127. If headHeight is 0, this branch is skipped, so no
			// division by zero occurs.
			int articulationY = scrollY - placeHeight;
			if (articulationY < headHeight) {
				imvBack.setVisibility(View.GONE);
				imbLeft.setVisibility(View.VISIBLE);
				float coefficientOfAlpha = (float) articulationY / headHeight;
				int alpha = (int) (255 * coefficientOfAlpha);
				incRelHead.setBackgroundColor(Color.argb(alpha, 235, 92, 2));
			} else {
				// Fully scrolled past the banner, the header uses the solid color resource.
				incRelHead.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eb5c02));
			}
		}
		// The flag is true only while the tab bar's top stays lower than the bottom edge of the
		// header.
		nestedScrollView.setNeedScroll(scrollY < tabLayout.getTop() - headHeight);
	}
}
