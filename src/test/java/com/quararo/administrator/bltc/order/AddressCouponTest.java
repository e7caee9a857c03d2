package com.quararo.administrator.bltc.order;

import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.fragment;
import static com.quararo.administrator.bltc.order.Steps.clickText;
import static com.quararo.administrator.bltc.order.Steps.ok;
import static com.quararo.administrator.bltc.order.Steps.row;
import static com.quararo.administrator.bltc.order.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.act.set.AddressManagerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 and 8: delivery addresses (with the region picker) and the card-coupon centre. */
@RunWith(RobolectricTestRunner.class)
public class AddressCouponTest {

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void save(Activity form, String refusal) {
        click(form, R.id.txv_right);
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addWithRegionPickerEditSetDefaultAndDelete() throws Exception {
        String token = Steps.newUser("13711110003");
        Activity centre = Steps.serviceCentre();
        click(centre, R.id.imb_set);
        Activity setUp = follow(centre);
        click(setUp, R.id.txv_address);
        AddressManagerActivity manager = (AddressManagerActivity) follow(setUp);
        click(manager, R.id.btn_add_address);
        Activity form = follow(manager);
        save(form, "收货人不能为空");
        type(form, R.id.edt_name, "王小二");
        type(form, R.id.edt_phone, "12");
        save(form, "请输入正确联系号码");
        type(form, R.id.edt_phone, "13512345678");
        save(form, "请选择区域");

        click(form, R.id.txv_area);
        Activity picker = follow(form);
        clickText(picker.getWindow().getDecorView(), "浙江省");
        clickText(picker.getWindow().getDecorView(), "杭州市");
        clickText(picker.getWindow().getDecorView(), "西湖区");
        assertTrue(picker.isFinishing());
        Steps.returnResult(picker, form);
        assertEquals("浙江省杭州市西湖区", text(form.getWindow().getDecorView(), R.id.txv_area));
        save(form, "详细地址不能为空");
        type(form, R.id.edt_address, "文三路90号");
        click(form, R.id.txv_right);
        assertTrue(form.isFinishing());

        manager.onRefresh(null); // pull to refresh
        AppHarness.idle();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        assertEquals("浙江省杭州市西湖区文三路90号", text(row(list, 0), R.id.txv_address));
        click(row(list, 0).findViewById(R.id.txv_edit));
        Activity edit = follow(manager);
        assertEquals("王小二", ((EditText) edit.findViewById(R.id.edt_name)).getText().toString());
        type(edit, R.id.edt_name, "王小三");
        click(edit, R.id.txv_right);

        Steps.addAddress(token, "李四");
        manager.onRefresh(null); // pull to refresh
        AppHarness.idle();
        assertEquals("王小三", text(row(list, 0), R.id.txv_receiver));
        click(row(list, 1).findViewById(R.id.txv_default));
        JSONArray saved = ok("/mall/address/list.shtml", new JSONObject(), token).getJSONArray("list");
        assertEquals(0, saved.getJSONObject(0).getInt("defaultAddress"));
        assertEquals(1, saved.getJSONObject(1).getInt("defaultAddress"));

        click(row(list, 0).findViewById(R.id.txv_delete));
        TextPromptFragment prompt = fragment(manager, TextPromptFragment.class);
        assertEquals("您确定要删除该收货地址?", text(prompt.getView(), R.id.txv_msg));
        click(prompt.getView().findViewById(R.id.txv_confirm));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李四", ok("/mall/address/list.shtml", new JSONObject(), token)
                .getJSONArray("list").getJSONObject(0).getString("consigneeName"));
    }

    @Test
    public void serverRefusesAnUnknownRegionAndABadPhone() throws Exception {
        String token = Steps.newUser("13711110013");
        JSONObject form = new JSONObject().put("consigneeName", "张三").put("consigneePhone", "13512345678")
                .put("addressProvince", 330000).put("addressCity", 310100).put("address", "人民路1号");
        assertEquals("所选区域不存在", AppHarness.call("/mall/address/save.shtml", form, token).getString("msg"));
        form.put("addressCity", 330100).put("consigneePhone", "12345");
        assertEquals("联系电话格式不正确", AppHarness.call("/mall/address/save.shtml", form, token).getString("msg"));
        assertEquals(0, ok("/mall/address/list.shtml", new JSONObject(), token).getJSONArray("list").length());
    }

    @Test
    public void couponCentreListsMyCouponsAndUseOpensTheStore() {
        AppHarness.login("13800138000", "123456");
        Activity centre = Steps.serviceCentre();
        clickText(Steps.features(centre), "卡券中心");
        Activity coupons = follow(centre);
        RecyclerView list = coupons.findViewById(R.id.recycler_view);
        assertTrue(list.getAdapter().getItemCount() >= 3);
        View first = row(list, 0);
        assertEquals("5.00", text(first, R.id.txv_face_value));
        assertEquals("满50.00可用", text(first, R.id.txv_use_min_amount));
        assertEquals("鲜果铺商城", text(first, R.id.txv_store_name));
        click(first.findViewById(R.id.txv_use_coupon));
        Activity store = follow(coupons);
        assertTrue(store instanceof StoreActivity);
        assertEquals(105L, store.getIntent().getBundleExtra(IntentKeys.getKey(0)).getLong("storeId"));
    }
}
