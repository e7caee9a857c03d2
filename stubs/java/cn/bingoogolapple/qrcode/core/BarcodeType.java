/*
 * Stand-in for BGAQRCode-Android (cn.bingoogolapple:bga-qrcode-zxing, not served): which codes a
 * scan reports.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** QR codes only. */
    ONLY_QR_CODE
}
