package com.quararo.administrator.bltc;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 的 AppGlideModule, 注解处理器据此生成 GlideApp / GlideRequests / GlideRequest
 */
@GlideModule
public final class ImageLoaderModule extends AppGlideModule {
}
