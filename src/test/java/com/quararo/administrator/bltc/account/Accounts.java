package com.quararo.administrator.bltc.account;

import static com.quararo.administrator.bltc.AppHarness.call;
import static com.quararo.administrator.bltc.AppHarness.click;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.navi.frg.ServiceCenterFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

/** What the account tests share: accounts of their own, server calls, QR pictures, service-centre tiles. */
final class Accounts {

    static final String MEMBER = "13800138000";
    static final String STORE = "13900139000";
    private static final java.util.Random RANDOM = new java.util.Random();

    private Accounts() {
    }

    static JSONObject body(Object... keyValues) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < keyValues.length; i += 2) {
                o.put((String) keyValues[i], keyValues[i + 1]);
            }
            return o;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** A logged-in token of a sample account, without making it the app's. */
    static String token(String phone, String password) {
        return call("/sys/mobileLogin.shtml", body("phone", phone, "password", password), null)
                .optJSONObject("user").optString("token");
    }

    /** Registers a fresh user by SMS code (invited by sourceUserId when not null); its token. */
    static String register(Long sourceUserId) {
        String phone = String.format("157%08d", RANDOM.nextInt(100_000_000));
        call("/util/sms/getSms.shtml", body("phone", phone, "templateCode", "1001"), null);
        String code = AppHarness.server().lastSmsCode(phone);
        return call("/sys/mobileLogin.shtml", body("phone", phone, "smsCode", code, "sourceUserId", sourceUserId), null)
                .optJSONObject("user").optString("token");
    }

    /** Pays store 101 as its payment screen does (27): 0 at the shop, 1 WeChat, 2 Alipay, 4 cash. */
    static JSONObject payStore(String token, double amount, int payMethod) {
        return call("/order/submitOrder.shtml", body("storeId", 101, "totalPrice", amount, "payMethod", payMethod,
                "tradeType", 1), token);
    }

    static double account(String token, String key) {
        return call("/user/center.shtml", new JSONObject(), token).optJSONObject("account").optDouble(key);
    }

    /** A picture file of this code, drawn by the app's own encoder. */
    static String qrFile(String content) {
        try {
            File file = File.createTempFile("qrcode", ".png");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                onPaper(QRCodeEncoder.syncEncodeQRCode(content, 500, Color.BLACK)).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What the QR camera sees from now on. */
    static void showCamera(String content) {
        System.setProperty("qrcode.scan.file", qrFile(content));
    }

    /** The code with a white border around it, as a camera sees it on paper or on a screen. */
    private static Bitmap onPaper(Bitmap code) {
        Bitmap b = Bitmap.createBitmap(code.getWidth() + 80, code.getHeight() + 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 40, 40, null);
        return b;
    }

    /** The text of the QR code an image view shows. */
    static String decode(ImageView view) {
        Bitmap b = onPaper(((BitmapDrawable) view.getDrawable()).getBitmap());
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.NotFoundException e) {
            throw new AssertionError("no QR code shown", e);
        }
    }

    /** Opens the service centre of the logged-in user and taps the feature tile with that title. */
    static Activity tile(String title) {
        Activity main = AppHarness.launch(MainActivity.class, null);
        click(main, R.id.txv_service_center);
        RecyclerView features = AppHarness.fragment(main, ServiceCenterFragment.class).getView()
                .findViewById(R.id.recycler_view_features);
        click(row(features, R.id.txv_features, title));
        return AppHarness.follow(main);
    }

    /** The row of a list whose text view {@code id} reads {@code text}, or null. */
    static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(id)).getText().toString().contains(text)) {
                return row;
            }
        }
        return null;
    }
}
