/*
 * Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served): the outcome of a pick.
 */
package com.jph.takephoto.model;

public class TResult {

    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    /** The picked photo; null when the pick failed before a photo was found. */
    public TImage getImage() {
        return image;
    }
}
