/*
 * Declares the image loading that PictureSelector delegates to: loadGridImage fills grid cells and
 * loadImage fills preview pages. When no engine is set, the selector loads from the path itself.
 */
package com.lorvizo.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the pictures that the selector and its preview show.
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight);

    void loadAlbumCover(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);

    void pauseRequests(Context context);

    void resumeRequests(Context context);
}
