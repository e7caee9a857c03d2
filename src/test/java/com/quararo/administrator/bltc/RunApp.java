package com.quararo.administrator.bltc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The program's start: runs the stand-in API server on 127.0.0.1, points the app at it, launches the
 * manifest's launcher activity, advances the clock and follows each activity that the shown one starts
 * (as Android would), printing each screen's view tree; saves a screenshot of the last one.
 * Run it with {@code mvn -q test -Dtest=RunApp}; {@code -Drunapp.steps=N} bounds the screens followed,
 * {@code -Drunapp.click=id} names the button tapped on a screen that starts nothing by itself (where the
 * screen has none, the guide's "立即体验"), {@code -Dscreenshot=path.png} names the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("api.host", server.baseUrl());
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        for (int step = Integer.getInteger("runapp.steps", 5); step > 0; step--) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // nothing started by itself: tap the named button, as a person would (the guide's "立即体验")
                View button = null;
                for (String name : new String[] {System.getProperty("runapp.click", ""), "txv_experience_now"}) {
                    int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                    button = button != null || id == 0 ? button : activity.findViewById(id);
                }
                if (button == null || !button.performClick()) {
                    break;
                }
                idle();
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    break;
                }
            }
            activity = start(next);
        }
        File png = new File(System.getProperty("screenshot", "target/screen.png"));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    /** Starts an activity, lets 4 s of app time and its network answers pass, and prints its view tree. */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
        dump(root, "");
        return activity;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
