/*
 * Singleton ImageEngine that passes image loads into a Glide request chain. Each load method
 * returns early when ContextUtils.isContextValid rejects the context. The album-cover and grid
 * loaders add fixed sizes of 180 and 200, extra options and the ps_image_placeholder drawable.
 * pauseRequests and resumeRequests forward the context without that validity check.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.picture.lib.engine.ImageEngine;
import com.lorvizo.picture.lib.utils.ContextUtils;

/**
 * des:Glide加载图片
 */
public class GlideImageLoader implements ImageEngine {

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private GlideImageLoader() {
    }

    /**
     * The holder class, and with it INSTANCE, is initialized on the first getInstance call. Class
     * initialization runs only once, even for concurrent first calls, so no locking is needed.
     */
    public static GlideImageLoader getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    @Override
    public void loadImage(Context context, String img, ImageView imageView) {
        if (!ContextUtils.isContextValid(context)) return;
        com.bumptech.glide.Glide.with(context).load(img).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String img, int pw, int ph) {
        if (!ContextUtils.isContextValid(context)) return;
        com.bumptech.glide.Glide.with(context).load(img).override(pw, ph).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextValid(context)) return;
        // Passes 180, 180, 0.5f, two bitmap transformation objects (the second built with 8) and
        // the placeholder into the chain, in that order.
        com.bumptech.glide.Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String img, ImageView imageView) {
        if (!ContextUtils.isContextValid(context)) return;
        com.bumptech.glide.Glide.with(context).load(img)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, these two do not check the context before use.
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }
}
