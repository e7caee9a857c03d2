/*
 * Stand-in for youth Banner 1.4 (com.youth.banner:banner, not served): the style and indicator
 * gravity constants the app passes (the app also passes them as the literals 1 and 6).
 */
package com.youth.banner;

public class BannerConfig {

    /** Indicator of round dots. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator centred along the bottom edge. */
    public static final int CENTER = 6;
}
