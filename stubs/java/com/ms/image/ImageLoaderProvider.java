/*
 * Stand-in for the com.ms image helper's ImageLoaderProvider: hands out Universal Image Loader's
 * shared ImageLoader, set up on first use with UIL's default configuration for the running
 * application when nothing set it up before.
 */
package com.ms.image;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoaderProvider {

    private ImageLoaderProvider() {
    }

    public static synchronized ImageLoader getImageLoader() {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            Application app = currentApplication();
            if (app != null) {
                loader.init(ImageLoaderConfiguration.createDefault(app));
            }
        }
        return loader;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
