/*
 * Image load request built through its nested Builder. The builder collects a source, a target
 * view, default drawables, the cache choice and shape options, and build() copies them into a new
 * ImageRequest, which is then handed to ImageLoaderDispatcher. To the fields inherited from
 * ImageConfig it adds radius, crop, byte and grayscale settings. Many builder methods are aliases
 * that forward to a single with-method, so several call styles set the same field.
 */
package com.selrero.yx_imageloader;

import android.widget.ImageView;

public class ImageRequest extends ImageConfig {

    /**
     * Corner radius in dp; above 0 it selects the rounded load path in ImageLoaderDispatcher
     * unless a higher-priority shape flag is set.
     */
    private int radius;
    private boolean circleCrop;
    private boolean centerCrop;
    private byte[] bytes;
    /**
     * Package-private so ImageLoaderDispatcher can read it directly.
     */
    boolean grayscale;

    /**
     * Copies each builder field, so changing the builder after build() does not alter this
     * request; the ImageView and the byte array are shared references, not copies.
     */
    private ImageRequest(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorResource = builder.errorResource;
        this.cacheAll = builder.cacheAll;
        this.radius = builder.radius;
        this.circleCrop = builder.circleCrop;
        this.centerCrop = builder.centerCrop;
        this.round = builder.round;
        this.bytes = builder.bytes;
        this.roundedCorners = builder.roundedCorners;
        this.resourceId = builder.resourceId;
        this.borderWidth = builder.borderWidth;
        this.borderColor = builder.borderColor;
        this.cornerMode = builder.cornerMode;
        this.cornerTopLeft = builder.cornerTopLeft;
        this.cornerBottomLeft = builder.cornerBottomLeft;
        this.cornerTopRight = builder.cornerTopRight;
        this.cornerBottomRight = builder.cornerBottomRight;
        this.grayscale = builder.grayscale;
    }

    public int getRadius() {
        return radius;
    }

    /** Whether the picture is cropped to fill the view before its corners are rounded. */
    public boolean isCenterCrop() {
        return centerCrop;
    }

    /**
     * The dispatcher does not read this; the circle path is chosen by round, which the builder's
     * circleCrop(boolean) also sets.
     */
    public boolean isCircleCrop() {
        return circleCrop;
    }

    /**
     * newBuilder and builder are interchangeable; each returns a fresh Builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the builder for chaining; fields left unset keep Java defaults of 0,
     * false or null.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorResource;
        private boolean cacheAll;
        private int radius;
        private boolean circleCrop;
        private boolean centerCrop;
        private boolean round;
        private byte[] bytes;
        private int resourceId;
        private boolean roundedCorners;
        protected int borderColor;
        protected float borderWidth;
        protected boolean cornerMode;
        protected boolean cornerTopLeft;
        protected boolean cornerTopRight;
        protected boolean cornerBottomLeft;
        protected boolean cornerBottomRight;
        private boolean grayscale;

        public Builder() {

        }

        public Builder withUrl(String val) {
            this.url = val;
            return this;
        }

        public Builder withPlaceholder(int val) {
            this.placeholder = val;
            return this;
        }

        public Builder withImageView(ImageView val) {
            this.imageView = val;
            return this;
        }

        public Builder withError(int val) {
            this.errorResource = val;
            return this;
        }

        public Builder withCacheAll(boolean val) {
            this.cacheAll = val;
            return this;
        }

        /**
         * The value is in dp; GlideImageLoader.dpToPx converts it at load time.
         */
        public Builder withRadius(int val) {
            this.radius = val;
            return this;
        }

        public Builder withCircleCrop(boolean val) {
            this.circleCrop = val;
            return this;
        }

        public Builder withRound(boolean val) {
            this.round = val;
            return this;
        }

        public Builder withBytes(byte[] val) {
            this.bytes = val;
            return this;
        }

        public Builder withRoundedCorners(boolean val) {
            this.roundedCorners = val;
            return this;
        }

        public Builder withCornerTopLeft(boolean cornerTopLeft) {
            this.cornerTopLeft = cornerTopLeft;
            return this;
        }

        public Builder withCornerTopRight(boolean cornerTopRight) {
            this.cornerTopRight = cornerTopRight;
            return this;
        }

        public Builder withCornerBottomLeft(boolean cornerBottomLeft) {
            this.cornerBottomLeft = cornerBottomLeft;
            return this;
        }

        public Builder withCornerBottomRight(boolean cornerBottomRight) {
            this.cornerBottomRight = cornerBottomRight;
            return this;
        }

        public Builder withCornerMode(boolean cornerMode) {
            this.cornerMode = cornerMode;
            return this;
        }

        public Builder withResourceId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        /**
         * Float dp; a width above 0 together with round selects the bordered circle.
         */
        public Builder withBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        public Builder withBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        // The other names the callers build with.
        public Builder url(String val) {
            return withUrl(val);
        }

        public Builder setUrl(String val) {
            return withUrl(val);
        }

        public Builder load(String val) {
            return withUrl(val);
        }

        public Builder into(ImageView val) {
            return withImageView(val);
        }

        public Builder imageView(ImageView val) {
            return withImageView(val);
        }

        public Builder setImageView(ImageView val) {
            return withImageView(val);
        }

        public Builder target(ImageView val) {
            return withImageView(val);
        }

        public Builder intoTarget(ImageView val) {
            return withImageView(val);
        }

        /** 圆形图片 */
        public Builder circle(boolean val) {
            return withRound(val);
        }

        public Builder isCircle(boolean val) {
            return withRound(val);
        }

        public Builder setCircle(boolean val) {
            return withRound(val);
        }

        /**
         * Sets both circleCrop and round, because only round decides the dispatcher's circle path.
         */
        public Builder circleCrop(boolean val) {
            return withCircleCrop(val).withRound(val);
        }

        /** 圆角(dp) */
        public Builder radius(int val) {
            return withRadius(val);
        }

        /**
         * Takes effect only on the radius path, where CenterCrop runs before RoundedCorners.
         */
        public Builder centerCrop(boolean val) {
            this.centerCrop = val;
            return this;
        }

        public Builder cornerRadius(int val) {
            return withRadius(val);
        }

        public Builder rounded(boolean val) {
            return withRoundedCorners(val);
        }

        /** Whether the loaded image is kept in the disk cache. */
        public Builder enableCache(boolean val) {
            return withCacheAll(val);
        }

        /**
         * enable, enableOption and setFlag are further aliases for withCacheAll.
         */
        public Builder enable(boolean val) {
            return withCacheAll(val);
        }

        public Builder enableOption(boolean val) {
            return withCacheAll(val);
        }

        public Builder setFlag(boolean val) {
            return withCacheAll(val);
        }

        /**
         * Inverts its argument: skip true sets cacheAll false, which gives
         * DiskCacheStrategy.AUTOMATIC, and skip false gives ALL. Both this method and
         * skipDiskCache change only that disk strategy choice.
         */
        public Builder skipMemoryCache(boolean skip) {
            return withCacheAll(!skip);
        }

        public Builder skipDiskCache(boolean skip) {
            return withCacheAll(!skip);
        }

        /** Shows the image without colour. */
        public Builder isGrayscale(boolean val) {
            grayscale = val;
            return this;
        }

        public ImageRequest createURLImpl() {
            return build();
        }

        /**
         * Can be called more than once; each call yields a separate request holding the builder's
         * current values.
         */
        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
