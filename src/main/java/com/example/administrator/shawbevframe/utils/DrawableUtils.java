/*
 * Produces tinted drawables. A vector resource is loaded through VectorDrawableCompat, optionally
 * mutated, wrapped with DrawableCompat, and given either a single color or a ColorStateList.
 * Mutating first gives the drawable its own state, so the tint does not spread to other drawables
 * loaded from the same resource. Without mutating, the shared state is changed.
 */
package com.example.administrator.shawbevframe.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * Drawable的工具类
 *
 */

public class DrawableUtils {

    /**
     * colorResId is passed on directly as a color int, not as a resource id. excludeShared mutates
     * here, and the later tint call does not mutate again.
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int resId,
                                             @ColorInt int colorResId, boolean excludeShared) {
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
        Drawable drawable = excludeShared ? vectorDrawableCompat.mutate() : vectorDrawableCompat;
        return tint(drawable, colorResId);
    }

    /**
     * Leaves sharing as it is, so the drawable is tinted without calling mutate.
     */
    public static Drawable tint(Drawable drawable, @ColorInt int color) {
        return tint(drawable, color, false);
    }

    /**
     * @param drawable
     * @param colorInt
     * @param excludeShared 决定操作出来的资源是否是新资源(从源资源传出来的)，
     *                      还是直接操作源资源(一般不采用这种方法，因为这样改变的是本地资源)
     * @return
     */
    public static Drawable tint(Drawable drawable, @ColorInt int colorInt, boolean excludeShared) {
        drawable = excludeShared ? drawable.mutate() : drawable;
        // Wrapping lets DrawableCompat apply the tint the same way across API levels. Callers
        // should use the returned wrapper, not the original drawable.
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, colorInt);
        return wrapDrawable;
    }

    /**
     * @param drawable
     * @param colorStateList 里面会带着颜色属性的资源
     * @return
     */
    public static Drawable tint(Drawable drawable, @NonNull ColorStateList colorStateList) {
        return tint(drawable, colorStateList, false);
    }


    /**
     * 将原图转化成带有颜色属性的drawable资源
     *
     * @param drawable           资源之原图
     * @param colorStateList     colorStateList里面会带着颜色属性的资源
     * @param excludeDuplication 决定操作出来的资源是否是新资源(从源资源传出来的)，
     *                           还是直接操作源资源(一般不采用这种方法，因为这样改变的是本地资源)
     * @return 有color属性的drawable
     */
    public static Drawable tint(Drawable drawable, ColorStateList colorStateList, boolean excludeDuplication) {
        drawable = excludeDuplication ? drawable.mutate() : drawable;
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        // The list picks the tint by the drawable's current state, such as pressed or disabled.
        DrawableCompat.setTintList(wrapDrawable, colorStateList);
        return wrapDrawable;
    }
}
