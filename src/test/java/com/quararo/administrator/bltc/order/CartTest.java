package com.quararo.administrator.bltc.order;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.order.Steps.ok;
import static com.quararo.administrator.bltc.order.Steps.row;
import static com.quararo.administrator.bltc.order.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.mall.collect.frg.CollectListFragment;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.detail.ShoppingCartDetailActivity;
import com.quararo.administrator.bltc.act.mall.detail.dialog.ProductFormatDialog;
import com.quararo.administrator.bltc.act.mall.order.ConfirmOrderActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.frg.MallMainFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.Badge;

/** Jobs 1 and 2: adding to the cart (product detail, my collection) and editing the cart. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private static int cartCount(String token) {
        return ok("/mall/car/list.shtml", new JSONObject(), token).optInt("carProductNum");
    }

    @Test
    public void addFromProductDetailWithSpecAndCountThenFromMyCollection() {
        String token = Steps.newUser("13711110001");
        Activity main = AppHarness.launch(MainActivity.class, null);
        click(main, R.id.txv_store);
        RecyclerView types = fragment(main, MallMainFragment.class).getView().findViewById(R.id.recycler_view);
        click(row(types, 0).findViewById(R.id.rel_product_1));
        Activity detail = follow(main);
        assertTrue(detail instanceof ProductDetailActivity);

        click(detail, R.id.txv_add_cart); // no count chosen yet: the spec picker opens
        ProductFormatDialog picker = fragment(detail, ProductFormatDialog.class);
        click(row((RecyclerView) picker.getView().findViewById(R.id.recycler_view), 1).findViewById(R.id.txv_format));
        click(picker.getView().findViewById(R.id.imb_add));
        click(picker.getView().findViewById(R.id.txv_add_cart));
        Badge badge = (Badge) ((ViewGroup) detail.findViewById(R.id.txv_shopping_cart)).getChildAt(1);
        assertEquals(2, badge.getBadgeNumber());
        assertEquals("1000g ×2", text(detail.getWindow().getDecorView(), R.id.txv_format));

        click(detail, R.id.txv_shopping_collect);
        Activity centre = Steps.serviceCentre();
        Steps.clickText(Steps.features(centre), "我的收藏");
        Activity collection = follow(centre);
        Steps.clickText(collection.findViewById(R.id.tab_layout), "商品");
        AppHarness.idle();
        CollectListFragment products = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) collection)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectListFragment && f.getUserVisibleHint()) {
                products = (CollectListFragment) f;
            }
        }
        click(row((RecyclerView) products.getView().findViewById(R.id.recycler_view), 0).findViewById(R.id.txv_add_cart));
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        assertEquals(3, cartCount(token));
    }

    @Test
    public void editCountsSelectDeleteAndCheckOut() throws Exception {
        String token = Steps.newUser("13711110002");
        ok("/mall/car/addAndUpdateNum.shtml", new JSONObject().put("productId", 1).put("specId", 11).put("num", 1), token);
        ok("/mall/car/addAndUpdateNum.shtml", new JSONObject().put("productId", 9).put("specId", 91).put("num", 15), token);
        ok("/mall/car/addAndUpdateNum.shtml", new JSONObject().put("productId", 5).put("specId", 51).put("num", 2), token);
        Activity main = AppHarness.launch(MainActivity.class, null);
        click(main, R.id.txv_store);
        click(fragment(main, MallMainFragment.class).getView().findViewById(R.id.imb_shopping_cart));
        Activity cart = follow(main);
        assertTrue(cart instanceof ShoppingCartDetailActivity);
        RecyclerView stores = cart.findViewById(R.id.recycler_view);
        assertEquals(3, stores.getAdapter().getItemCount()); // stores 105, 103, 104

        click(line(stores, 0).findViewById(R.id.imb_add));
        assertEquals("2", text(line(stores, 0), R.id.txv_product_num));
        click(line(stores, 0).findViewById(R.id.imb_less));
        click(line(stores, 0).findViewById(R.id.imb_less));
        assertEquals("商品数量不少于1件", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(line(stores, 0), R.id.txv_product_num));
        click(line(stores, 1).findViewById(R.id.imb_add)); // 15 of a stock of 15
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("15", text(line(stores, 1), R.id.txv_product_num));

        click(line(stores, 1).findViewById(R.id.imb_checked));
        assertEquals("¥5235.00", text(cart.getWindow().getDecorView(), R.id.txv_price));
        click(cart, R.id.txv_right); // 删除 the checked line
        assertEquals(2, stores.getAdapter().getItemCount());
        assertEquals(3, cartCount(token));

        click(cart, R.id.txv_checked_all);
        assertEquals("¥107.90", text(cart.getWindow().getDecorView(), R.id.txv_price));
        click(cart, R.id.txv_order);
        Activity confirm = follow(cart);
        assertTrue(confirm instanceof ConfirmOrderActivity);
        assertEquals(2, ((RecyclerView) confirm.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** The first product row of a store row. */
    private static View line(RecyclerView stores, int store) {
        return ((ViewGroup) row(stores, store).findViewById(R.id.lil_product)).getChildAt(0);
    }
}
