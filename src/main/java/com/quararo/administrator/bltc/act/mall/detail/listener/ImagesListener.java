/*
 * Declares a single callback, onImagesChanged, which receives a list of image strings.
 */
package com.quararo.administrator.bltc.act.mall.detail.listener;

import java.util.List;

public interface ImagesListener {

    void onImagesChanged(List<String> images);

}
