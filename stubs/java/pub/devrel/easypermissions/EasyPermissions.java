/*
 * Stand-in for EasyPermissions (pub.devrel:easypermissions; 3.x is AndroidX-only, not usable with
 * the support libraries): permission checks and requests over the platform permission API
 * (ContextCompat / ActivityCompat / Fragment.requestPermissions), and the dispatch of the result to
 * PermissionCallbacks and to the @AfterPermissionGranted methods of the receivers.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * Each permission is checked on every API level. The library returns true below Android 6.0
     * without checking, so there a permission missing from the manifest gives false here but true
     * in the library.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        request(host, host, rationale, requestCode, perms);
    }

    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        request(host, host.getActivity(), rationale, requestCode, perms);
    }

    private static void request(final Object host, Activity activity, String rationale,
                                final int requestCode, final String[] perms) {
        if (hasPermissions(activity, perms)) {
            // nothing to ask: report every permission as granted
            onRequestPermissionsResult(requestCode, perms, new int[perms.length], host);
            return;
        }
        boolean explain = false;
        for (String perm : perms) {
            explain |= shouldShowRationale(host, perm);
        }
        if (!explain) {
            ask(host, requestCode, perms);
            return;
        }
        // The rationale is a plain AlertDialog shown from the activity. The library shows it as a
        // DialogFragment, so here the dialog is lost when the activity is recreated, as on
        // rotation, and neither button's action runs.
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ask(host, requestCode, perms);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (host instanceof PermissionCallbacks) {
                            ((PermissionCallbacks) host).onPermissionsDenied(requestCode,
                                    new ArrayList<>(Arrays.asList(perms)));
                        }
                    }
                })
                .show();
    }

    private static void ask(Object host, int requestCode, String[] perms) {
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    private static boolean shouldShowRationale(Object host, String perm) {
        if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
    }

    /**
     * Splits the result into granted and denied permissions, tells each receiver that is a
     * PermissionCallbacks, and when all were granted runs the receiver's methods annotated with
     * this request code.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                if (ann == null || ann.value() != requestCode) {
                    continue;
                }
                if (method.getParameterTypes().length > 0) {
                    throw new RuntimeException("Cannot execute method " + method.getName()
                            + " because it has parameters");
                }
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }

    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> perms) {
        return somePermanentlyDenied(host, perms);
    }

    public static boolean somePermissionPermanentlyDenied(Fragment host, List<String> perms) {
        return somePermanentlyDenied(host, perms);
    }

    private static boolean somePermanentlyDenied(Object host, List<String> perms) {
        for (String perm : perms) {
            if (!shouldShowRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }
}
