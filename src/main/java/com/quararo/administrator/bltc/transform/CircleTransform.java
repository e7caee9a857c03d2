/*
 * A Glide bitmap transformation that crops each image to a circle at the requested output size.
 * equals, hashCode and the disk cache key all rest on one fixed ID, so Glide treats every instance
 * as the same transformation and can reuse cached results.
 */
package com.quararo.administrator.bltc.transform;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆形图片(头像、店铺logo)
 */
public class CircleTransform extends BitmapTransformation {

    private static final String ID = "com.quararo.administrator.bltc.transform.CircleTransform";
    /**
     * Encoded once with Glide's CHARSET and fed into the cache key on every call.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 按目标大小居中裁剪成圆形
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal because the class has no per-instance settings.
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
