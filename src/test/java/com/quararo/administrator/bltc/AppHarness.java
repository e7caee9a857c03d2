package com.quararo.administrator.bltc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.net.request.RequestManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** What the tests share: the in-process stand-in server, launching screens, letting answers arrive. */
public final class AppHarness {

    private static StubServer server;

    private AppHarness() {
    }

    /** The stand-in server of this test run; the app is pointed at it before ApiUrl is first read. */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start();
            System.setProperty("api.host", server.baseUrl());
        }
        return server;
    }

    /** Starts the server, grants the permissions a person would grant, and returns the application. */
    public static Application app() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return app;
    }

    /** Lets about 4 s of app time pass (the start screen waits 3 s) while network answers come back. */
    public static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Launches a screen with its arguments the way the app's launchActivity passes them. */
    public static <T extends Activity> T launch(Class<T> cls, Bundle args) {
        app();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (args != null) {
            intent.putExtra(IntentKeys.getKey(0), args);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Launches a fragment host (LoginActivity, WXPayEntryActivity) on the named fragment. */
    public static <T extends Activity> T launchFragment(Class<T> cls, Class<? extends Fragment> frg, Bundle args) {
        app();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra(IntentKeys.getKey(1), frg.getName());
        if (args != null) {
            intent.putExtra(IntentKeys.getKey(0), args);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the given one started last, as Android would; null when none. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view and lets the answers arrive. */
    public static void click(View view) {
        if (!view.performClick()) {
            throw new AssertionError("not clickable: " + view);
        }
        idle();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        click(view);
    }

    /** The fragment of that class shown in the activity, or null. */
    public static <F extends Fragment> F fragment(Activity activity, Class<F> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** Calls the stand-in server as a client of its own (a test's shortcut), returning the JSON answer. */
    public static JSONObject call(String path, JSONObject body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("User-Token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs a sample user in with the password through the server, and saves the token as the app does. */
    public static String login(String phone, String password) {
        try {
            JSONObject answer = call("/sys/mobileLogin.shtml",
                    new JSONObject().put("phone", phone).put("password", password), null);
            String token = answer.getJSONObject("user").getString("token");
            RequestManager.getInstance(app()).saveToken(app(), token);
            return token;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
