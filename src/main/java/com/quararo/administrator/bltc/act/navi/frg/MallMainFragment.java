/*
 * Builds the mall home screen: a banner carousel, a scrolling announcement line, a feature grid, a
 * category list and a paged "like" product grid inside a pull-to-refresh scroll view. A refresh
 * (or the first load) sends two requests: the mall-main data under code 77 and the first product
 * page under code 657. Further product pages go out under code 658. onSuccess and showToast use
 * the request code to decide which adapter to fill and which refresh or load-more spinner to stop.
 * pageNo holds the last product page the server returned and drives paging. onScrollChanged fades
 * the header bar in as the banner scrolls out of view.
 */
package com.quararo.administrator.bltc.act.navi.frg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.UrlActivity;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.detail.ShoppingCartDetailActivity;
import com.quararo.administrator.bltc.act.mall.search.MallSearchActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.act.navi.adapter.MallFeaturesAdapter;
import com.quararo.administrator.bltc.act.navi.adapter.MallLikeAdapter;
import com.quararo.administrator.bltc.act.navi.adapter.MallMainAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.MallMainBean;
import com.quararo.administrator.bltc.bean.SildeBean;
import com.quararo.administrator.bltc.bean.resp.RespMallMain;
import com.quararo.administrator.bltc.bean.resp.RespProductList;
import com.quararo.administrator.bltc.customize.FNestedScrollview;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import org.json.JSONObject;

public class MallMainFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, FNestedScrollview.ScrollListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.imb_search)
    ImageButton imbSearch;
    @BindView(R.id.imb_shopping_cart)
    ImageButton imbShoppingCart;
    @BindView(R.id.txv_news)
    TextView txvNews;
    @BindView(R.id.recycler_view_features)
    RecyclerView recyclerViewFeatures;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_like)
    RecyclerView recyclerViewLike;
    @BindView(R.id.scroll_view)
    FNestedScrollview scrollView;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;

    /**
     * Adapters are created in onActivityCreated, so responses handled in onSuccess must arrive
     * after that point.
     */
    private MallFeaturesAdapter featuresAdapter;
    private MallMainAdapter mainAdapter;
    private MallLikeAdapter likeAdapter;

    private Unbinder binder;

    /**
     * Null until a product page response arrives; onLoadMore uses null to mean there is nothing to
     * page from yet.
     */
    private Integer pageNo;

    /**
     * Overrides the base fragment's load hook so that the mall-main data and the first product
     * page are requested together.
     */
    @Override
    public void loadData() {
        super.loadData();
        loadMallMain();
    }


    @Override
    public void onSuccess(int requestCode, String jsonBean) {
        super.onSuccess(requestCode, jsonBean);
        RespProductList respProductList;
        switch (requestCode) {
            case 77:
                RespMallMain respMallMain = JsonHelper.getInstance().fromJson(jsonBean, RespMallMain.class);
                // Runs even when parsing yields null, so the pull-to-refresh spinner never stays
                // stuck on a bad main-page response.
                refreshView.finishRefresh();
                if (respMallMain != null) {
                    MallMainBean mallMainBean = respMallMain.getData();
                    if (mallMainBean != null) {
                        mainAdapter.setTypes(mallMainBean.getTypeList());
                        // The banner's image loader casts each item to SildeBean, so the slide
                        // list must hold SildeBean items.
                        banner.update(mallMainBean.getSlide());
                        txvNews.setText(mallMainBean.getAnnouncement());
                    }
                }
                return;
            case 657:
                // Code 657 is the first page after a load or refresh, so it replaces the product
                // list and ends the refresh gesture.
                respProductList = JsonHelper.getInstance().fromJson(jsonBean, RespProductList.class);
                if (respProductList != null) {
                    pageNo = respProductList.getPageNo();
                    // Load-more stays enabled only while the server reports more pages.
                    refreshView.setEnableLoadMore(respProductList.isMore());
                    refreshView.finishRefresh();
                    likeAdapter.setProducts(respProductList.getList());
                }
                return;
            // Codes 55 and 658 are follow-up pages, so they append to the product list and end the
            // load-more gesture.
            case 55:
            case 658:
                respProductList = JsonHelper.getInstance().fromJson(jsonBean, RespProductList.class);
                if (respProductList != null) {
                    pageNo = respProductList.getPageNo();
                    refreshView.setEnableLoadMore(respProductList.isMore());
                    refreshView.finishLoadMore();
                    likeAdapter.addProducts(respProductList.getList());
                }
                return;
        }
    }

    @Override
    public void showToast(int requestCode, String msg) {
        super.showToast(requestCode, msg);
        switch (requestCode) {
            case 77:
                refreshView.finishRefresh();
                break;
            case 657:
            case 658:
                refreshView.finishLoadMore();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPadding(getContext(), relHead);
        // Starts transparent to match the scroll-at-top state in onScrollChanged.
        relHead.setBackgroundColor(0x00000000);
        //refreshView
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
        scrollView.setScrollViewListener(this);
        initBanner();
        txvNews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txvNews.setSingleLine(true);
        // A marquee TextView only scrolls while selected and single-line, so these calls make a
        // long announcement scroll sideways.
        txvNews.setSelected(true);
        txvNews.setFocusable(true);
        txvNews.setFocusableInTouchMode(true);
        featuresAdapter = new MallFeaturesAdapter(this);
        // Five-column feature grid; turning off nested scrolling lets the outer scroll view handle
        // all scrolling.
        recyclerViewFeatures.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerViewFeatures.setNestedScrollingEnabled(false);
        recyclerViewFeatures.setAdapter(featuresAdapter);
        // Features are filled locally by the adapter, not from a network response.
        featuresAdapter.loadItems();
        mainAdapter = new MallMainAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spacing of the dimen_10dp offset; include-edge also adds it at the list edges.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp), 0);
        spaceItemDecoration.setIncludeEdge(true);
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mainAdapter);
        likeAdapter = new MallLikeAdapter(this);
        // Two-column product grid, filled page by page from onSuccess.
        recyclerViewLike.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewLike.setNestedScrollingEnabled(false);
        recyclerViewLike.setAdapter(likeAdapter);
    }

    @OnClick({R.id.imb_search, R.id.imb_shopping_cart})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_search:
                launchActivity(MallSearchActivity.class, null);
                break;
            case R.id.imb_shopping_cart:
                // The shopping cart needs a session token; without one, the login screen is opened
                // instead.
                if (!SessionPrefs.hasToken(getContext())) {
                    launchActivityWithTagFinish(LoginActivity.class, LoginFragment.class.getName(), null, true);
                } else {
                    launchActivity(ShoppingCartDetailActivity.class, null);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_main, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels this fragment's requests before the bindings are cleared, because onSuccess and
        // showToast use bound views that unbind sets to null.
        RequestManager.getInstance(getContext()).cancel(MallMainFragment.this);
        super.onDestroyView();
        binder.unbind();
    }

    /**
     * Sets up the carousel. Its image loader both draws each slide and attaches the slide's click
     * action.
     */
    private void initBanner() {
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner item is a SildeBean from the main-page response; any other type
                // would fail this cast.
                final SildeBean slide = (SildeBean) path;
                if (slide != null) {
                    GlideApp.with(MallMainFragment.this)
                            .load(slide.getImgUrl())
                            .placeholder(R.drawable.placeholder_picture4)
                            .error(R.drawable.placeholder_picture4)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                    // Banner image views may be reused, so each call replaces the previous slide's
                    // click listener.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Link type 1 opens the link content as a URL. Type 2 opens a product
                            // and type 3 opens a store; for these two, the content must be a
                            // decimal long or parseLong throws. Any other type does nothing.
                            switch (slide.getLinkType()) {
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", slide.getLinkContent());
                                    launchActivity(UrlActivity.class, bundle);
                                    break;
                                case 2:
                                    bundle = new Bundle();
                                    bundle.putLong("productId", Long.parseLong(slide.getLinkContent()));
                                    launchActivity(ProductDetailActivity.class, bundle);
                                    break;
                                case 3:
                                    bundle = new Bundle();
                                    bundle.putLong("storeId", Long.parseLong(slide.getLinkContent()));
                                    launchActivity(StoreActivity.class, bundle);
                                    break;
                            }
                        }
                    });
                }
            }
        });

        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置轮播样式
        banner.setBannerAnimation(Transformer.DepthPage);
        // Starts the carousel with the settings above. Its slides arrive later through
        // banner.update in onSuccess.
        banner.start();
    }

    private void loadMallMain() {
        String url = ApiUrl.getUrl(77);
        RequestManager.getInstance(getContext()).request(this, 77, url, this);
        // A null page number asks for the first product page; code 657 makes onSuccess replace the
        // list rather than append to it.
        loadProducts(null, 657);
    }

    private void loadProducts(Integer pageNo, int requestCode) {
        // The URL is always the one for key 55. The caller's requestCode alone decides how
        // onSuccess handles the result.
        String url = ApiUrl.getUrl(55);
        JSONObject jsonObject = RequestParams.toStoreSearchDetailJson(pageNo, null, null, null, null, null, null);
        RequestManager.getInstance(getContext()).request(this, requestCode, url, jsonObject, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadMallMain();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Asks for the page after the last one received. For example, if pageNo is 3, page 4 is
        // requested under code 658.
        if (pageNo != null) {
            loadProducts(pageNo + 1, 658);
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onScrollChanged(FNestedScrollview nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The header starts to appear once the part of the banner still visible is shorter than
        // the header itself.
        int tempHeight = banner.getHeight() - relHead.getHeight();
        if (scrollY <= tempHeight) {
            relHead.setBackgroundColor(0x00000000);
        } else if (scrollY < banner.getHeight()) {
            // Opacity grows linearly over the last header-height of banner scroll. With a banner
            // 600 px tall and a header 150 px tall, tempHeight is 450 and scrollY 525 gives
            // (525-600+150)/150 = 0.5, so alpha is 127.
            float alpha = (float) (scrollY - banner.getHeight() + relHead.getHeight()) / relHead.getHeight();
            int color = Color.argb((int) (alpha * 255), 0xeb, 0x5c, 0x02);
            relHead.setBackgroundColor(color);
        } else {
            // From the banner's bottom edge onward, the header uses the solid resource color,
            // which ends the fade.
            relHead.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_eb5c02));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the carousel does not rotate while the
        // fragment is not visible.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }


}
