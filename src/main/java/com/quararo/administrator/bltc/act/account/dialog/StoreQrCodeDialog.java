/*
 * Shows a full-screen dialog with a QR code built from the qrCode argument and a store logo from
 * the storeLogo argument, then saves a picture of the combined layout to the photo album.
 * onActivityCreated sizes the code box, encodes the code on the main thread and starts loading the
 * logo. However the load ends, saveQrCode posts a SaveQrCodeTask onto relBitmap. The task captures
 * relBitmap on the main thread and writes the bitmap in the background. onDestroyView cancels the
 * latest task before the views are unbound.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.administrator.shawbevframe.utils.BitmapUtils;
import com.example.administrator.shawbevframe.utils.ImageUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;

/**
 * 类名---StoreQrCodeDialog
 */
public class StoreQrCodeDialog extends BaseDialog {
    Unbinder binder;

    @BindView(R.id.rel_qr_code)
    RelativeLayout relQrCode;
    @BindView(R.id.imv_qr_code)
    ImageView imvQrCode;
    @BindView(R.id.imv_store_logo)
    ImageView imvStoreLogo;
    @BindView(R.id.rel_bitmap)
    RelativeLayout relBitmap;

    /**
     * Screen size in pixels, read once in onActivityCreated and used only to lay out the QR box.
     */
    private int screenWidth;
    private int screenHeight;

    private SaveQrCodeTask saveTask;

    /**
     * Each call creates a new task and overwrites saveTask. Earlier tasks are not cancelled here.
     * The task starts once the dialog has been laid out, so there is something to capture.
     */
    private void saveQrCode() {
        relBitmap.post(new Runnable() {
            @Override
            public void run() {
                saveTask = new SaveQrCodeTask();
                saveTask.execute("");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_qr_code_dialog, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenHeight = ScreenUtils.getScreenHeight(getContext());
        // Multiplying before dividing keeps the integer result exact: a screen 1080 px wide gives
        // a 648 px box. The code is drawn smaller than the box by the dimen_10dp offset.
        int qrSize = screenWidth * 6 / 10;
        int codeSize = qrSize - getResources().getDimensionPixelOffset(R.dimen.dimen_10dp);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relQrCode.getLayoutParams();
        params.width = qrSize;
        params.height = qrSize;
        // Sets a bottom margin of a third of the screen height, for example 640 px on a screen
        // 1920 px tall.
        params.bottomMargin = screenHeight / 3;
        relQrCode.setLayoutParams(params);
        final Bundle bundle = getArguments();

        // With no arguments nothing is drawn or loaded, and saveQrCode is never called.
        if (bundle != null) {
            String qrCode = bundle.getString("qrCode", "");
            String storeLogo = bundle.getString("storeLogo", "");
            if (Validator.isNotEmpty(qrCode)) {
                // Encoding runs synchronously on the main thread. It produces a square of codeSize
                // pixels with black modules and no logo drawn into it.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qrCode, codeSize, Color.BLACK, null);
                imvQrCode.setImageBitmap(bitmap);
            }
            if (Validator.isNotEmpty(storeLogo)) {
                // Both callbacks return false, so Glide still delivers the loaded bitmap into
                // imvStoreLogo. The save starts after either success or failure, so a logo that
                // fails to load does not block it.
                GlideApp.with(this).asBitmap().load(storeLogo).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imvStoreLogo.setImageBitmap(resource);
                        saveQrCode();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        saveQrCode();
                        return false;
                    }
                }).centerCrop().into(imvStoreLogo);
            } else {
                saveQrCode();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the task started last, before the bound views are cleared.
        if (saveTask != null) {
            saveTask.cancel(true);
        }
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Makes the window full screen with a transparent background, so only the layout's own
        // content is visible.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private class SaveQrCodeTask extends AsyncTask<String, Integer, Boolean> {
        private Bitmap bitmap;
        private Context context;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The view is drawn here, on the main thread; the background only writes the picture.
            bitmap = BitmapUtils.captureView(relBitmap);
            // The application context is taken here on the main thread, before the background work
            // starts, so doInBackground never calls getContext.
            context = getContext().getApplicationContext();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            Boolean isSuccess = false;
            // A null capture makes the task report false without saving anything.
            if (bitmap != null) {
                isSuccess = ImageUtils.saveToAlbum(context, bitmap, "bltc");
            }
            // A cancelled task returns null. AsyncTask then calls onCancelled instead of
            // onPostExecute.
            if (isCancelled()) {
                return null;
            }
            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            notifyResult(success);
        }

        protected void notifyResult(Boolean success) {
            super.onPostExecute(success);
        }
    }
}
