/* Stand-in for Umeng share's UMImage (com.umeng.socialize.media): an image to share, from a URL, a resource or a bitmap. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends UMediaObject {

    /** How the image is compressed before it is sent. */
    public enum CompressStyle {
        QUALITY
    }

    private String url;
    private int resId;
    private Bitmap bitmap;
    private CompressStyle compressStyle;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public CompressStyle getCompressStyle() {
        return compressStyle;
    }

    public void setCompressStyle(CompressStyle compressStyle) {
        this.compressStyle = compressStyle;
    }
}
