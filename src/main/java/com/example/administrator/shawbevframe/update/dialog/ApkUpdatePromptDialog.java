/*
 * Shows a single update prompt fragment built from its arguments. show() finds or creates the
 * dialog under one fixed tag and stores the version name, description, download URL and
 * enforcement flag. onCreateDialog then reads them back to build an AlertDialog. The Update button
 * hands the URL to the system; an optional update then dismisses the prompt, while an enforced one
 * stays open and ignores the back key and outside taps.
 */
package com.example.administrator.shawbevframe.update.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.example.administrator.shawbevframe.R;
import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;

/**
 * 版本更新提示框：显示新版本说明，“更新”交给系统打开下载地址；
 * 强制更新(enforcement != 0)时只有“更新”且不能关闭。
 */
public class ApkUpdatePromptDialog extends ModuleDialogFragment {
    /**
     * A fixed fragment tag, so repeated show calls reuse the dialog already in the fragment
     * manager instead of stacking a second one.
     */
    private static final String TAG = ApkUpdatePromptDialog.class.getName();
    private static final String KEY_ENFORCEMENT = "enforcement";
    private static final String KEY_DOWN_URL = "downUrl";
    private static final String KEY_VERSION_NAME = "versionName";
    private static final String KEY_VERSION_DESC = "versionDesc";

    /**
     * @param isResumed   宿主是否resumed(决定是否允许状态丢失)
     * @param versionNum  新版本号
     * @param enforcement 0: 可选更新，其他: 强制更新
     */
    public static void show(Context context, FragmentManager fragmentManager, boolean isResumed,
                            int versionNum, int enforcement, String downUrl, String versionName,
                            String versionDesc) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        ApkUpdatePromptDialog dialog;
        if (fragment == null) {
            // instantiate is Fragment's static factory; it creates the class through its
            // no-argument constructor.
            dialog = (ApkUpdatePromptDialog) instantiate(context, ApkUpdatePromptDialog.class.getName());
        } else {
            dialog = (ApkUpdatePromptDialog) fragment;
        }
        Bundle args = new Bundle();
        args.putInt(KEY_ENFORCEMENT, enforcement);
        args.putString(KEY_DOWN_URL, downUrl);
        args.putString(KEY_VERSION_NAME, versionName);
        args.putString(KEY_VERSION_DESC, versionDesc);
        // A fragment already added keeps its earlier arguments, since setArguments is refused on
        // an active fragment; only cancelability is updated then.
        if (!dialog.isAdded()) {
            dialog.setArguments(args);
        }
        // Controls the back key for the DialogFragment; an enforcement of 0 makes the prompt
        // cancelable.
        dialog.setCancelable(enforcement == 0);
        dialog.showDialog(fragmentManager, TAG, isResumed);
    }

    private boolean isEnforced() {
        // Reads the stored arguments, so it reflects the values the dialog was actually built
        // from.
        return getArguments().getInt(KEY_ENFORCEMENT) != 0;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.frame_update_title, args.getString(KEY_VERSION_NAME)))
                .setMessage(args.getString(KEY_VERSION_DESC))
                .setPositiveButton(R.string.frame_update_ok, null);
        if (!isEnforced()) {
            builder.setNegativeButton(R.string.frame_update_cancel, null);
        }
        final AlertDialog dialog = builder.create();
        // Outside taps close the prompt only for an optional update.
        dialog.setCanceledOnTouchOutside(!isEnforced());
        // getButton returns null until the dialog is shown. A listener set directly on the button
        // replaces AlertDialog's own click handling, which would dismiss after every click; this
        // is what lets the enforced prompt stay up.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // 点击“更新”：强制更新时提示框保留
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        download();
                        if (!isEnforced()) {
                            dismissDialog(isResumed());
                        }
                    }
                });
            }
        });
        return dialog;
    }

    /**
     * 用系统(浏览器/下载管理)打开下载地址
     */
    private void download() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getArguments().getString(KEY_DOWN_URL)));
        // Starts the viewer in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app can open the URL, nothing happens, which avoids
        // ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
