/*
 * Banner-library image loader with the same Glide pipeline as BannerImageLoader, differing only in
 * the drawable shown while loading and on error. displayImage casts the View and delegates to
 * loadPlaceholder. loadPlaceholder can also be called directly with an ImageView.
 */
package com.quararo.administrator.bltc.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner自定义图片加载处理
 */
public class PlaceholderImageLoader extends ImageLoader {

    public void loadPlaceholder(Context context, Object path, ImageView imageView) {
       // The path is an Object, so Glide receives whatever model the caller supplies. centerCrop
       // scales the image to fill the view and trims the overflow.
       GlideApp
               .with(context)
               .load(path)
               .diskCacheStrategy(DiskCacheStrategy.ALL)
               .placeholder(R.drawable.placeholder_picture1)        //预占位符
               .error(R.drawable.placeholder_picture1)  //异常占位符
               .centerCrop()
               .into(imageView);
    }

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // Throws ClassCastException if the passed View is not an ImageView.
        loadPlaceholder(context, path, (ImageView) imageView);
    }
}
