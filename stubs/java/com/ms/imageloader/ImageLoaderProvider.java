/* Stand-in for the com.ms image-loader helper's ImageLoaderProvider: the same provider as com.ms.image.ImageLoaderProvider. */
package com.ms.imageloader;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderProvider {

    private ImageLoaderProvider() {
    }

    public static ImageLoader getImageLoader() {
        return com.ms.image.ImageLoaderProvider.getImageLoader();
    }
}
