/*
 * Stand-in for youth Banner 1.4 (com.youth.banner:banner, not served): the image loader the
 * Banner hands each page's ImageView to. Subclasses override either form of displayImage.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    public void displayImage(Context context, Object path, ImageView imageView) {
    }

    /**
     * The form the Banner calls; by default it passes an ImageView page on to the ImageView form.
     */
    public void displayImage(Context context, Object path, View imageView) {
        if (imageView instanceof ImageView) {
            displayImage(context, path, (ImageView) imageView);
        }
    }
}
