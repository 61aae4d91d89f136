/*
 * Holds the pick settings that PictureSelector.setPictureConfig copies, static aliases that return
 * SelectMimeType's mode values, and readers of the shared styles in PictureSelectionConfig.
 * getInstance and getConfig hand out one shared object, so a change through either is seen by
 * every caller, while getDefault returns a fresh one on each call. createImageEngine builds a
 * minimal ImageEngine whose every load goes to setImageURI.
 */
package com.lorvizo.picture.lib.config;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.lorvizo.picture.lib.engine.ImageEngine;

/**
 * Settings of one pick: what is listed and how many may be picked.
 */
public class PictureConfig {

    /**
     * The one object shared by getInstance and getConfig.
     */
    private static final PictureConfig INSTANCE = new PictureConfig();

    /**
     * These defaults match the ones in PictureSelector, all media and nine picks.
     */
    public int chooseMode = SelectMimeType.ofAll();
    public int maxSelectNum = 9;

    public static int ofImage() {
        return SelectMimeType.ofImage();
    }

    public static int ofAll() {
        return SelectMimeType.ofAll();
    }

    public static int imageMode() {
        return SelectMimeType.ofImage();
    }

    public static int selectModeImage() {
        return SelectMimeType.ofImage();
    }

    public static int selectModeVideo() {
        return SelectMimeType.ofVideo();
    }

    public static PictureConfig getInstance() {
        return INSTANCE;
    }

    public static PictureConfig getConfig() {
        return INSTANCE;
    }

    public static PictureConfig getDefault() {
        // A fresh object on each call, so changes to it stay local.
        return new PictureConfig();
    }

    public static int getSelectorStyle() {
        return PictureSelectionConfig.selectorStyle;
    }

    public static int getPictureStyle() {
        return PictureSelectionConfig.uiStyle;
    }

    /** An engine that shows local files and content uris straight from their path. */
    public static ImageEngine createImageEngine() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // A null url clears the view.
                imageView.setImageURI(url == null ? null : Uri.parse(url));
            }

            @Override
            public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
                // The size limits and the other load kinds are ignored; each goes to the same uri
                // load.
                loadImage(context, url, imageView);
            }

            @Override
            public void loadAlbumCover(Context context, String url, ImageView imageView) {
                loadImage(context, url, imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                loadImage(context, url, imageView);
            }

            // Each load happens at once in setImageURI and nothing is queued, so pausing and
            // resuming have nothing to act on.
            @Override
            public void pauseRequests(Context context) {
            }

            @Override
            public void resumeRequests(Context context) {
            }
        };
    }
}
