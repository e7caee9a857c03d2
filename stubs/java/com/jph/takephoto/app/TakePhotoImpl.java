/*
 * Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served). The camera and the
 * gallery are a device here: the photo they deliver is the file named by the system property
 * "takephoto.file" (unset: the user cancelled; a missing file: the pick fails). The photo is
 * written to the given output Uri for a camera shot or a crop, cropped to the asked aspect ratio,
 * and compressed within the CompressConfig limits when compression is on; the result reaches the
 * listener on the main looper, as it would on return from the picker.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    public static final String PICKED_FILE_PROPERTY = "takephoto.file";

    private final Activity activity;
    private final TakeResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        pick(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    @Override
    public void onPickFromGallery() {
        pick(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // no picker activity is ever left pending, so there is no state to restore
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // no picker activity is ever left pending, so there is no state to keep
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // the device stand-in answers without starting a picker activity, so no result is ours
    }

    private void pick(final Uri outPutUri, final CropOptions crop) {
        final CompressConfig config = compressConfig;
        handler.post(new Runnable() {
            @Override
            public void run() {
                String source = System.getProperty(PICKED_FILE_PROPERTY);
                if (source == null || source.isEmpty()) {
                    listener.takeCancel();
                    return;
                }
                File picked = new File(source);
                if (!picked.isFile()) {
                    listener.takeFail(TResult.of(TImage.of(source)), "图片不存在");
                    return;
                }
                try {
                    File original = picked;
                    if (outPutUri != null) {
                        original = new File(outPutUri.getPath());
                        if (crop != null && crop.getAspectX() > 0 && crop.getAspectY() > 0) {
                            crop(picked, original, crop.getAspectX(), crop.getAspectY());
                        } else {
                            copy(picked, original);
                        }
                    }
                    TImage image = TImage.of(original.getPath());
                    if (config != null) {
                        image.setCompressPath(compress(original, config).getPath());
                    }
                    listener.takeSuccess(TResult.of(image));
                } catch (IOException e) {
                    listener.takeFail(TResult.of(TImage.of(source)), "图片处理失败：" + e.getMessage());
                }
            }
        });
    }

    private static Bitmap decode(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        return bitmap;
    }

    private static void write(byte[] data, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        OutputStream out = new FileOutputStream(target);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    private static void copy(File from, File to) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(from);
        try {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
        } finally {
            in.close();
        }
        write(buffer.toByteArray(), to);
    }

    /** Cuts the largest centred part with the aspect ratio aspectX:aspectY. */
    private static void crop(File from, File to, int aspectX, int aspectY) throws IOException {
        Bitmap bitmap = decode(from);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(cropWidth, 1), Math.max(cropHeight, 1));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        write(out.toByteArray(), to);
    }

    /**
     * Scales the photo so that neither side exceeds maxPixel, then lowers the JPEG quality until
     * the file fits in maxSize bytes (or the quality reaches 10).
     */
    private File compress(File from, CompressConfig config) throws IOException {
        Bitmap bitmap = decode(from);
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (config.getMaxPixel() > 0 && longest > config.getMaxPixel()) {
            float scale = (float) config.getMaxPixel() / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int quality = 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (config.getMaxSize() > 0 && out.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        String name = from.getName();
        int dot = name.lastIndexOf('.');
        File target = new File(new File(activity.getCacheDir(), "takephoto"),
                (dot > 0 ? name.substring(0, dot) : name) + "_compress.jpg");
        write(out.toByteArray(), target);
        return target;
    }
}
