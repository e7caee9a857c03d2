/*
 * Stand-in for EasyPermissions (pub.devrel:easypermissions; 3.x is AndroidX-only, not usable with
 * the support libraries): a dialog that sends the user to this app's system settings screen, with
 * the result coming back to the host under DEFAULT_SETTINGS_REQ_CODE.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Object host;
    private final Context context;

    private AppSettingsDialog(Object host, Context context) {
        this.host = host;
        this.context = context;
    }

    /**
     * The dialog is shown straight from the host's context, with fixed Chinese texts. The library
     * instead opens its own holder activity, whose cancel button also returns a result to the host
     * under DEFAULT_SETTINGS_REQ_CODE. Cancel here just closes the dialog and the host receives
     * nothing.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("需要权限")
                .setMessage("缺少所需的权限，应用可能无法正常使用。请到应用设置中开启权限。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        if (host instanceof Fragment) {
                            ((Fragment) host).startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        } else {
                            ((Activity) host).startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static class Builder {
        private final Object host;
        private final Context context;

        public Builder(Activity activity) {
            host = activity;
            context = activity;
        }

        public Builder(Fragment fragment) {
            host = fragment;
            context = fragment.getActivity();
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(host, context);
        }
    }
}
