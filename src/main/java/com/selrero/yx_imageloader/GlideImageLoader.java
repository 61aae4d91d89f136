/*
 * Turns an ImageRequest into a Glide request for its ImageView, with one method per visual effect:
 * plain, rounded by a dp radius with optional center crop, circle-cropped, rounded by
 * RoundedCornerTransform, bordered, or rounded on chosen corners. ImageLoaderDispatcher picks
 * which method runs from the request's shape flags. Each method builds a RequestBuilder from the
 * URL (onStart may use a resource ID instead), adds a placeholder, an error drawable, a disk cache
 * strategy and usually a transform, then starts the load with into(). clearCache empties Glide's
 * disk and memory caches, and dpToPx turns the dp sizes held in a request into pixels.
 */
package com.selrero.yx_imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.io.File;

public class GlideImageLoader implements ImageEffectCallback<ImageRequest> {

    public void onStartActivity(Activity activity, ImageRequest config) {

    }

    public void onStartFragment(Fragment fragment, ImageRequest config) {

    }

    @Override
    public void onStart(Context context, ImageRequest config) {
        // Whatever the view shows now is reused as the placeholder, so a view reloaded with a new
        // image keeps its old picture until the new one arrives instead of flashing the default
        // drawable.
        Drawable drawable = config.getImageView().getDrawable();

        RequestBuilder<Drawable> t;
        // A positive resource ID wins over the URL; 0, the builder's default, means no resource
        // was set, so the URL is loaded.
        if (config.getResourceId() > 0) {
            t = Glide.with(context).load(config.getResourceId());
        } else {
            t = Glide.with(context).load(config.getUrl());
        }

        //配置
        t = drawable != null ? t.placeholder(drawable) : t.placeholder(config.getPlaceholder());
        t = t.error(config.getError());
        // cacheAll true keeps both source data and transformed results on disk (ALL); otherwise
        // Glide chooses per source (AUTOMATIC). The same choice is made in each effect method.
        t = t.diskCacheStrategy(config.isCacheAll() ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC);

        //加载
        t.into(config.getImageView());
    }

    @Override
    public void onStop(Context context, ImageRequest config) {
        // The radius is held in dp; e.g. 8 dp on a 3.0-density screen becomes 8 * 3 + 0.5 = 24.5,
        // truncated to 24 px.
        int radiusPixel = dpToPx(context, config.getRadius());
        Drawable drawable = config.getImageView().getDrawable();
        RequestBuilder<Drawable> t = Glide.with(context).load(config.getUrl());

        //配置
        t = drawable != null ? t.placeholder(drawable) : t.error(Glide.with(context).load(config.getPlaceholder()).transform(new RoundedCorners(radiusPixel))).placeholder(config.getPlaceholder());
        // Besides the plain error drawable, a fallback request loads the error resource through
        // RoundedCorners, so a failed load shows the same corner shape as a successful one.
        t = t.error(Glide.with(context).load(config.getError()).transform(new RoundedCorners(radiusPixel))).error(config.getError());
        t = t.diskCacheStrategy(config.isCacheAll() ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC);
        // CenterCrop has to run before RoundedCorners: rounding the already cropped bitmap puts
        // the corners at the edges of the view, whereas rounding first would let the crop cut them
        // away.
        t = config.isCenterCrop() ? t.transform(new CenterCrop(), new RoundedCorners(radiusPixel)) : t.transform(new RoundedCorners(radiusPixel));

        //加载
        t.into(config.getImageView());
    }

    @Override
    public void onDestroy(Context context, ImageRequest config) {
        Drawable drawable = config.getImageView().getDrawable();
        RequestBuilder<Drawable> t = Glide.with(context).load(config.getUrl());

        //配置
        t = drawable != null ? t.placeholder(drawable) : t.placeholder(config.getPlaceholder());
        t = t.error(config.getError());
        t = t.diskCacheStrategy(config.isCacheAll() ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC);
        // CircleCrop gives a circular image; the request's radius and border settings are not read
        // on this path.
        t = t.transform(new CircleCrop());

        //加载
        t.into(config.getImageView());
    }

    @Override
    public void onPause(Context context, ImageRequest config) {
        //设置默认图片
        RequestBuilder<Drawable> t = Glide.with(context).load(config.getUrl());
        // If the URL fails, the error resource is loaded with the same rounding, and if that fails
        // too, the placeholder resource is loaded rounded. The radius is passed in dp because
        // RoundedCornerTransform scales by density itself, and it must come to at least one pixel,
        // since that transform rejects a zero radius.
        t = t.error(Glide.with(context).load(config.getError()).transform(new RoundedCornerTransform(config.getRadius()))
                .error(Glide.with(context).load(config.getPlaceholder()).transform(new RoundedCornerTransform(config.getRadius()))));

        //配置
        t = t.placeholder(config.getPlaceholder());
        t = t.error(config.getError());
        t = t.diskCacheStrategy(config.isCacheAll() ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC);
        t = t.transform(new RoundedCornerTransform(config.getRadius()));

        //加载
        t.into(config.getImageView());
    }

    @Override
    public void onResume(Context context, ImageRequest config) {
        // The border width is converted from dp to pixels here, while the colour is passed
        // unchanged to RoundBorderTransformation.
        int widthPx = dpToPx(context, config.getBorderWidth());

        RequestBuilder<Drawable> t = Glide.with(context).load(config.getUrl());

        //配置
        t = t.placeholder(config.getPlaceholder());
        t = t.error(config.getError());
        t = t.diskCacheStrategy(config.isCacheAll() ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC);
        t = t.transform(new RoundBorderTransformation(widthPx, config.getBorderColor()));

        //加载
        t.into(config.getImageView());
    }

    @Override
    public void onRecycle(Context context, ImageRequest config) {
        // The radius is fixed at 16 on this path; the request's own radius is not read, only which
        // of its four corner flags are set.
        float radius = 16f;

        //请求管理类
        RequestBuilder<Drawable> t = Glide.with(context).load(config.getUrl());

        //配置
        t = t.placeholder(config.getPlaceholder());
        t = t.error(config.getError());
        t = t.diskCacheStrategy(config.isCacheAll() ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC);
        t = t.transform(new RoundedCornersTransformation(
                context,
                radius,
                config.cornerTopLeft,
                config.cornerTopRight,
                config.cornerBottomLeft,
                config.cornerBottomRight));

        //加载
        t.into(config.getImageView());
    }

    /**
     * Must be called on the main thread: Glide requires clearMemory to run there and
     * clearDiskCache to run off it, hence the separate thread for the disk part. Exceptions from
     * either step are printed rather than thrown.
     */
    public void clearCache(final Context context) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(context).clearDiskCache();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        try {
            Glide.get(context).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteRecursively(String path, boolean deleteRootDir) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        try {
            File root = new File(path);
            if (root.isDirectory()) {
                File[] files = root.listFiles();
                for (File file : files) {
                    deleteRecursively(file.getAbsolutePath(), true);
                }
            }
            if (deleteRootDir) {
                if (!root.isDirectory()) {
                    root.delete();
                } else {
                    if (root.listFiles().length == 0) {
                        root.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adding 0.5 before the cast makes positive values round to the nearest pixel instead of
     * truncating; e.g. 1 dp at density 1.5 gives 1.5 + 0.5 = 2.0, so 2 px rather than 1.
     */
    public static int dpToPx(Context context, float dip) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dpixel = dip * metrics.density + 0.5f;
        return (int) dpixel;
    }
}
