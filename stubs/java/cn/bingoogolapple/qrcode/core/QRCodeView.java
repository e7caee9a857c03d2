/*
 * Stand-in for BGAQRCode-Android (cn.bingoogolapple:bga-qrcode-zxing, not served). The camera is
 * a device here: the picture it sees is the image file named by the system property
 * "qrcode.scan.file". Each startSpot looks at that picture once (after a short frame delay) and a
 * code found in it goes to the Delegate on the main looper; spotting then stops until startSpot
 * is called again. Without the CAMERA permission the camera does not open.
 */
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public static final String SCAN_FILE_PROPERTY = "qrcode.scan.file";
    private static final long FRAME_DELAY_MS = 200;

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    protected final ScanBoxView scanBoxView;
    private final View preview;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean flashlightOn;

    private final Runnable scanFrame = new Runnable() {
        @Override
        public void run() {
            if (!cameraOpen || !spotting) {
                return;
            }
            String path = System.getProperty(SCAN_FILE_PROPERTY);
            if (path == null || path.isEmpty()) {
                return;
            }
            String result = decodeFile(path);
            if (result != null) {
                spotting = false;
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preview = new View(context);
        preview.setBackgroundColor(Color.BLACK);
        preview.setVisibility(INVISIBLE);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(INVISIBLE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The text of the code found in the bitmap, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    private String decodeFile(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : processBitmapData(bitmap);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** A square frame, for QR codes. */
    public void changeToScanQRCodeStyle() {
        scanBoxView.setBarcodeStyle(false);
    }

    public void startCamera() {
        if (cameraOpen) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraOpen = true;
        preview.setVisibility(VISIBLE);
    }

    public void stopCamera() {
        stopSpot();
        scanBoxView.setVisibility(INVISIBLE);
        closeFlashlight();
        cameraOpen = false;
        preview.setVisibility(INVISIBLE);
    }

    public void startSpot() {
        spotting = true;
        handler.removeCallbacks(scanFrame);
        handler.postDelayed(scanFrame, FRAME_DELAY_MS);
    }

    public void stopSpot() {
        spotting = false;
        handler.removeCallbacks(scanFrame);
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void openFlashlight() {
        flashlightOn = cameraOpen;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public boolean isFlashlightOn() {
        return flashlightOn;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Decodes the picture file; the Delegate gets the text, or null when no code is found. */
    public void decodeQRCode(final String picturePath) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String result = picturePath == null ? null : decodeFile(picturePath);
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }
}
