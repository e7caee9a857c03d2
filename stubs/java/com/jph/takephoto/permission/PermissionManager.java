/*
 * Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served): the permissions a
 * pick needs (camera: CAMERA and storage; gallery: storage), asked through the platform
 * permission API, and the resumption of the held-back pick once they are answered.
 */
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    private static final int REQUEST_CODE = 2000;

    /**
     * This enum has no separate values for a refused camera permission or a refused storage
     * permission, which the library's enum has, so any refusal here comes back as the single
     * DENIED case.
     */
    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED
    }

    private static String[] required(Method method) {
        String name = method.getName();
        if (!name.startsWith("onPick")) {
            return new String[0];
        }
        if (name.contains("Capture")) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * GRANTED when the call may run now, WAIT when the missing permissions have just been asked
     * for, NOT_NEED for calls that need none.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String[] perms = required(method);
        if (perms.length == 0) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions,
                                                             int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        if (grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * Runs the held-back call once granted, reports a failure when denied.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type,
                                               InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.GRANTED) {
            if (invokeParam != null) {
                try {
                    invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        } else if (type == TPermissionType.DENIED) {
            listener.takeFail(TResult.of(null), "没有相机或存储权限，请在设置中开启");
        }
    }
}
