package com.quararo.administrator.bltc;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 的 AppGlideModule, 注解处理器据此生成 ImageLoader2 / GlideRequests / GlideRequest
 */
@GlideModule(glideName = "ImageLoader2")
public final class ImageLoaderModule extends AppGlideModule {
}
