/*
 * Stand-in for BGAQRCode-Android (cn.bingoogolapple:bga-qrcode-zxing, not served): the frame
 * drawn over the camera picture that shows where to hold the code; the area around it is dimmed.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScanBoxView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int topOffset;
    private boolean barcodeStyle;

    public ScanBoxView(Context context) {
        super(context);
        maskPaint.setColor(0x66000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        topOffset = (int) (90 * context.getResources().getDisplayMetrics().density);
    }

    /** Distance of the frame from the top of the view, in pixels. */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        invalidate();
    }

    /** true: a wide low frame for bar codes; false: a square frame for QR codes. */
    void setBarcodeStyle(boolean barcodeStyle) {
        this.barcodeStyle = barcodeStyle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int boxWidth = (int) (width * 0.65f);
        int boxHeight = barcodeStyle ? boxWidth / 2 : boxWidth;
        int left = (width - boxWidth) / 2;
        int top = Math.min(topOffset, Math.max(0, height - boxHeight));
        int right = left + boxWidth;
        int bottom = top + boxHeight;
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);
        canvas.drawRect(left, top, right, bottom, borderPaint);
    }
}
