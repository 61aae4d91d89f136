/*
 * Mutable holder for everything one image load needs: a source (URL or resource ID), the target
 * ImageView, placeholder and error drawable resources, the caching choice and shape options. The
 * fields are protected, so the ImageRequest constructor and ImageLoaderDispatcher, both in this
 * package, write them directly. The dispatcher reads the shape flags to pick an effect, and
 * GlideImageLoader reads the rest.
 */
package com.selrero.yx_imageloader;

import android.widget.ImageView;

public class ImageConfig {

    protected String url;
    protected ImageView imageView;
    /**
     * Placeholder and error hold drawable resource IDs, not drawables.
     */
    protected int placeholder;
    protected int errorResource;
    /**
     * True selects DiskCacheStrategy.ALL in every loader method; false selects AUTOMATIC.
     */
    protected boolean cacheAll;

    /**
     * round selects a circle crop, or a bordered circle when borderWidth is above 0;
     * roundedCorners selects RoundedCornerTransform. The dispatcher checks round first, so the
     * circle wins when both are set.
     */
    protected boolean round;
    protected boolean roundedCorners;

    /**
     * Only the plain load path uses this instead of url, and only when it is above 0.
     */
    protected int resourceId;
    /**
     * Held in dp and converted to pixels before use.
     */
    protected float borderWidth;
    protected int borderColor;
    /**
     * When set, and no bordered circle is asked for, only the four corner flags below decide which
     * corners are rounded.
     */
    protected boolean cornerMode;
    protected boolean cornerTopLeft;
    protected boolean cornerTopRight;
    protected boolean cornerBottomLeft;
    protected boolean cornerBottomRight;

    /**
     * Returns an ImageRequest builder, because the loader methods take an ImageRequest.
     */
    public static ImageRequest.Builder builder() {
        return ImageRequest.newBuilder();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    public int getError() {
        return errorResource;
    }

    public void setError(int errorResource) {
        this.errorResource = errorResource;
    }

    public boolean isCacheAll() {
        return cacheAll;
    }

    public boolean isRound() {
        return round;
    }

    public boolean isRoundedCorners() {
        return roundedCorners;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    /**
     * Takes an int, although the field and the builder setter use float, so a fractional width can
     * only be set through the builder.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public boolean isCornerTopLeft() {
        return cornerTopLeft;
    }

    public void setCornerTopLeft(boolean cornerTopLeft) {
        this.cornerTopLeft = cornerTopLeft;
    }

    public boolean isCornerTopRight() {
        return cornerTopRight;
    }

    public void setCornerTopRight(boolean cornerTopRight) {
        this.cornerTopRight = cornerTopRight;
    }

    public boolean isCornerBottomLeft() {
        return cornerBottomLeft;
    }

    public void setCornerBottomLeft(boolean cornerBottomLeft) {
        this.cornerBottomLeft = cornerBottomLeft;
    }

    public boolean isCornerBottomRight() {
        return cornerBottomRight;
    }

    public void setCornerBottomRight(boolean cornerBottomRight) {
        this.cornerBottomRight = cornerBottomRight;
    }

    public boolean isCornerMode() {
        return cornerMode;
    }

    public void setCornerMode(boolean cornerMode) {
        this.cornerMode = cornerMode;
    }
}
