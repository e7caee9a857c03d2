/*
 * Stand-in for youth Banner 1.4 (com.youth.banner:banner, not served): the page animations the
 * app picks for Banner.setBannerAnimation.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    /**
     * The page leaving to the right fades out and shrinks in place while the next one slides over
     * it.
     */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            if (position <= -1f || position >= 1f) {
                page.setAlpha(0f);
            } else if (position <= 0f) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                page.setAlpha(1f - position);
                page.setTranslationX(page.getWidth() * -position);
                float scale = 0.75f + 0.25f * (1f - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }
}
