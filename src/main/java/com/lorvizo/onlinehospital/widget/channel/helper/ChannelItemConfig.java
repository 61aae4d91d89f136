/*
 * Holds the look and behaviour settings for a grid of channel items. The nested Builder collects
 * raw values, and build() passes them to the private constructor, which is the only place a config
 * is made. The constructor replaces zero or null values with defaults and converts the size,
 * margin, padding, stroke and corner values from dp to pixels, using the application context in
 * MSApplication.mContext. The config has only getters, so its values are fixed once built. Zero
 * always means "unset", so a caller cannot pick zero for any field that has a non-zero default.
 */
package com.lorvizo.onlinehospital.widget.channel.helper;

import android.graphics.Color;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.CommonUtils;

/**
 * 频道项目配置类
 */
public class ChannelItemConfig {
    /**
     * Grid column count; 0 from the builder becomes 4, and any other value, negative included, is
     * kept.
     */
    private int spanCount;
    private int maxSelectCount;
    private boolean enableClose;
    private int channelLimit;
    private int reserveCount;
    /**
     * Gaps are stored exactly as the builder held them, with no dp conversion, unlike the width,
     * padding and margin fields.
     */
    private int columnGap;
    private int rowGap;
    /**
     * Drawable resource ids and colour ints; 0 is never kept here because the constructor
     * substitutes a fallback.
     */
    private int iconBackground;
    private int iconTint;
    /**
     * Title, subtitle and hint sizes default to 14 and are kept in the caller's unit, since they
     * are not passed through dpToPx.
     */
    private int titleSize;
    private int selectedBackground;
    private int titleColor;
    private int subtitleSize;
    private int closeIcon;
    private int iconMargin;
    private int iconPadding;
    /**
     * Minimum sizes in pixels; they stay 0 unless the builder gave a positive dp value.
     */
    private int minWidth;
    private int minHeight;
    /**
     * Item size in pixels, converted from dp, with fallbacks of 78 dp wide and 40 dp tall.
     */
    private int width, height;
    private int strokeWidth;
    private int cornerRadius;
    private int hintTextSize;
    private int editTextColor;
    /**
     * Paddings in pixels, each converted from the builder's dp value even when that value is 0.
     */
    private int paddingStart, paddingEnd, paddingTop, paddingBottom;
    private boolean singleLine;
    private boolean autoDismiss;
    private int maxLines;
    private String text;
    private String hint;
    private int gravity;
    private int inputType;
    private int imeOptions;
    /**
     * Copied unchanged, so unlike the other padding fields this one is not converted from dp.
     */
    private int drawablePadding;
    private boolean editable;
    private String tag;
    private String secondaryText;
    private boolean visible;
    @DrawableRes
    private int startIcon, endIcon;
    private int animDuration;
    private int animStyle;
    private boolean clickable, focusable, longClickable;

    /**
     * Every fallback value lives in this constructor, so changing a default means changing only
     * this method. The builder's dp values are converted once, here, and the getters then return
     * the stored pixel values.
     */
    private ChannelItemConfig(@NonNull Builder builder) {
        this.spanCount = builder.spanCount == 0 ? 4 : builder.spanCount;

        // When the builder holds 0, the field keeps Java's default of 0. The counts and gaps
        // therefore end up equal to the builder's values in every case.
        if (builder.maxSelectCount != 0) {
            this.maxSelectCount = builder.maxSelectCount;
        }
        this.enableClose = builder.enableClose;
        if (builder.channelLimit != 0) {
            this.channelLimit = builder.channelLimit;
        }
        if (builder.reserveCount != 0) {
            this.reserveCount = builder.reserveCount;
        }
        if (builder.columnGap != 0) {
            this.columnGap = builder.columnGap;
        }
        if (builder.rowGap != 0) {
            this.rowGap = builder.rowGap;
        }
        // Because 0 means unset, passing 0 still yields the fallback. For example,
        // Color.TRANSPARENT as the tint gives the parsed grey instead, and 0 as a drawable gives
        // the shared rounded background.
        this.iconBackground = builder.iconBackground == 0 ? R.drawable.shape_circle_angle_f6f6f6_10 : builder.iconBackground;
        this.iconTint = builder.iconTint == 0 ? Color.parseColor("#999999") : builder.iconTint;
        this.titleSize = builder.titleSize == 0 ? 14 : builder.titleSize;
        // Both the icon background and the selected background fall back to the same drawable, so
        // the two look alike until one is set.
        this.selectedBackground = builder.selectedBackground != 0 ? builder.selectedBackground : R.drawable.shape_circle_angle_f6f6f6_10;
        this.titleColor = builder.titleColor == 0 ? Color.parseColor("#333333") : builder.titleColor;
        this.subtitleSize = builder.subtitleSize == 0 ? 14 : builder.subtitleSize;
        this.closeIcon = builder.closeIcon == 0 ? R.drawable.icon_close_real_red : builder.closeIcon;
        // Zero stays 0 without a conversion call; any other margin or padding value, negative
        // included, goes through dpToPx.
        this.iconMargin = builder.iconMargin == 0 ? 0 : CommonUtils.dpToPx(MSApplication.mContext, builder.iconMargin);
        this.iconPadding = builder.iconPadding != 0 ? CommonUtils.dpToPx(MSApplication.mContext, builder.iconPadding) : 0;
        // Only a positive dp value is converted. Zero or a negative value leaves the minimum at 0.
        if (builder.minWidth > 0) {
            this.minWidth = CommonUtils.dpToPx(MSApplication.mContext, builder.minWidth);
        }
        if (builder.minHeight > 0) {
            this.minHeight = CommonUtils.dpToPx(MSApplication.mContext, builder.minHeight);
        }
        // The ternary yields a float. A width of 0 becomes 78 dp before conversion, and a set
        // width such as 100 is converted as 100.0 dp; height works the same way with 40 dp.
        this.width = CommonUtils.dpToPx(MSApplication.mContext, builder.width == 0 ? 78.0F : builder.width);
        this.height = CommonUtils.dpToPx(MSApplication.mContext, builder.height == 0 ? 40.0F : builder.height);
        // Stroke and corner sizes have no fallback and are converted even when 0.
        this.strokeWidth = CommonUtils.dpToPx(MSApplication.mContext, builder.strokeWidth);
        this.cornerRadius = CommonUtils.dpToPx(MSApplication.mContext, builder.cornerRadius);
        this.hintTextSize = builder.hintTextSize != 0 ? builder.hintTextSize : 14;
        this.editTextColor = builder.editTextColor == 0 ? Color.parseColor("#5184f7") : builder.editTextColor;
        this.paddingStart = CommonUtils.dpToPx(MSApplication.mContext, builder.paddingStart);
        this.paddingEnd = CommonUtils.dpToPx(MSApplication.mContext, builder.paddingEnd);
        this.paddingTop = CommonUtils.dpToPx(MSApplication.mContext, builder.paddingTop);
        this.paddingBottom = CommonUtils.dpToPx(MSApplication.mContext, builder.paddingBottom);
        this.singleLine = builder.singleLine;
        // maxLines, gravity, inputType, imeOptions and the icon ids get no default, so 0 from the
        // builder stays 0.
        this.maxLines = builder.maxLines;
        // Null strings become empty strings, so getText, getHint, getTag and getSecondaryText
        // never return null.
        this.text = builder.text == null ? "" : builder.text;
        this.hint = builder.hint == null ? "" : builder.hint;
        this.gravity = builder.gravity;
        this.inputType = builder.inputType;
        this.imeOptions = builder.imeOptions;
        this.drawablePadding = builder.drawablePadding;
        this.editable = builder.editable;
        this.tag = builder.tag == null ? "" : builder.tag;
        this.secondaryText = builder.secondaryText != null ? builder.secondaryText : "";
        this.startIcon = builder.startIcon;
        this.endIcon = builder.endIcon;
        this.animDuration = builder.animDuration;
        this.animStyle = builder.animStyle;
        // Builder booleans start false. A config from a builder that never set them has visible,
        // clickable, focusable, longClickable and autoDismiss all false.
        this.visible = builder.visible;
        this.clickable = builder.clickable;
        this.focusable = builder.focusable;
        this.longClickable = builder.longClickable;
        this.autoDismiss = builder.autoDismiss;
    }

    /**
     * new builder
     *
     * @return Builder
     */
    public static Builder builder() {
        // Each call returns a new Builder with every field at 0, false or null.
        return new Builder();
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    /**
     * In pixels, or 0 when no positive minimum was set.
     */
    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public boolean isEnableClose() {
        return enableClose;
    }

    public int getChannelLimit() {
        return channelLimit;
    }

    public int getReserveCount() {
        return reserveCount;
    }

    public int getColumnGap() {
        return columnGap;
    }

    public int getRowGap() {
        return rowGap;
    }

    /**
     * Never 0, because the constructor fills in the rounded background drawable.
     */
    public int getIconBackground() {
        return iconBackground;
    }

    public int getIconTint() {
        return iconTint;
    }

    /**
     * The raw size given to the builder, or 14 when it was left at 0.
     */
    public int getTitleSize() {
        return titleSize;
    }

    public int getSelectedBackground() {
        return selectedBackground;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getSubtitleSize() {
        return subtitleSize;
    }

    public int getCloseIcon() {
        return closeIcon;
    }

    public int getIconPadding() {
        return iconPadding;
    }

    public int getIconMargin() {
        return iconMargin;
    }

    /**
     * In pixels; with no width set, this is 78 dp converted.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * In pixels, converted from the builder's dp value, with no default.
     */
    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getHintTextSize() {
        return hintTextSize;
    }

    public int getEditTextColor() {
        return editTextColor;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public int getPaddingEnd() {
        return paddingEnd;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    /**
     * Returned as set; 0 when the builder never set it, since no default is applied.
     */
    public int getMaxLines() {
        return maxLines;
    }

    /**
     * Never null, because a null from the builder was replaced with an empty string.
     */
    public String getText() {
        return text;
    }

    public String getHint() {
        return hint;
    }

    public boolean isEditable() {
        return editable;
    }

    public String getTag() {
        return tag;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getGravity() {
        return gravity;
    }

    public int getInputType() {
        return inputType;
    }

    public int getImeOptions() {
        return imeOptions;
    }

    public int getDrawablePadding() {
        return drawablePadding;
    }

    /**
     * A drawable resource id, or 0 when no start icon was set; no default is filled in.
     */
    public int getStartIcon() {
        return startIcon;
    }

    public int getEndIcon() {
        return endIcon;
    }

    /**
     * Copied unchanged, so 0 when unset; no default duration is applied.
     */
    public int getAnimDuration() {
        return animDuration;
    }

    public int getAnimStyle() {
        return animStyle;
    }

    /**
     * Never 0, but negative if a negative count was set.
     */
    public int getSpanCount() {
        return spanCount;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public boolean isLongClickable() {
        return longClickable;
    }

    /**
     * builder for ChannelItemConfig
     */
    public static final class Builder {
        /**
         * Raw values exactly as the caller sets them. Dimension values are in dp and are turned
         * into pixels only when build() runs.
         */
        private int spanCount;
        private int maxSelectCount;
        private boolean enableClose;
        private int channelLimit;
        private int reserveCount;
        private int columnGap;
        private int rowGap;
        private int iconBackground;
        private int iconTint;
        private int titleSize;
        private int selectedBackground;
        private int titleColor;
        private int subtitleSize;
        private int closeIcon;
        private int iconMargin;
        private int minWidth;
        private int minHeight;
        private int iconPadding;
        private int width, height;
        private int strokeWidth;
        private int cornerRadius;
        private int hintTextSize;
        private int editTextColor;
        private int paddingStart, paddingEnd, paddingTop, paddingBottom;
        private boolean singleLine;
        private boolean autoDismiss;
        private int maxLines;
        private String text;
        private String hint;
        private int gravity;
        private int inputType;
        private int imeOptions;
        private int drawablePadding;
        private boolean editable;
        private String tag;
        private String secondaryText;
        private boolean visible;
        @DrawableRes
        private int startIcon, endIcon;
        private int animDuration;
        private int animStyle;
        private boolean clickable, focusable, longClickable;

        public Builder setMinWidth(int minWidth) {
            // Takes dp; a value of 0 or less is ignored when the config is built.
            this.minWidth = minWidth;
            return this;
        }

        public Builder setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder setChannelLimit(int channelLimit) {
            this.channelLimit = channelLimit;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setSingleLine(boolean singleLine) {
            this.singleLine = singleLine;
            return this;
        }

        public Builder setReserveCount(int reserveCount) {
            this.reserveCount = reserveCount;
            return this;
        }

        public Builder setColumnGap(int columnGap) {
            this.columnGap = columnGap;
            return this;
        }

        public Builder setRowGap(int rowGap) {
            this.rowGap = rowGap;
            return this;
        }

        /**
         * 设置列数
         */
        public Builder setSpanCount(int count) {
            // Passing 0 gives the default of 4 columns.
            this.spanCount = count;
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /**
         * 是否启用编辑
         */
        public Builder setEnableClose(boolean enableClose) {
            this.enableClose = enableClose;
            return this;
        }

        /**
         * 设置图标背景
         */
        public Builder setIconBackground(int res) {
            this.iconBackground = res;
            return this;
        }

        /**
         * 设置图标着色
         */
        public Builder setIconTint(int color) {
            // A colour int; 0 cannot select a transparent tint, because the constructor swaps it
            // for the default grey.
            this.iconTint = color;
            return this;
        }

        /**
         * 设置列表项标题文本大小
         */
        public Builder setTitleSize(int size) {
            // Kept unconverted, so a value like 16 reaches the config as 16; 0 gives 14.
            this.titleSize = size;
            return this;
        }

        /**
         * 设置选中背景
         */
        public Builder setSelectedBackground(int res) {
            this.selectedBackground = res;
            return this;
        }

        /**
         * 设置列表项标题文本颜色
         */
        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /**
         * 设置子标题文本大小
         */
        public Builder setSubtitleSize(int size) {
            this.subtitleSize = size;
            return this;
        }

        /**
         * 设置删除图标
         */
        public Builder setCloseIcon(int res) {
            this.closeIcon = res;
            return this;
        }

        /**
         * 设置图标周围内边距
         */
        public Builder setIconPadding(int padding) {
            // A dp value, converted to pixels at build time; 0 stays 0 without conversion.
            this.iconPadding = padding;
            return this;
        }

        public Builder setIconMargin(int margin) {
            this.iconMargin = margin;
            return this;
        }

        public Builder setWidth(int width) {
            // A dp value; 0 means the default of 78 dp.
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setHintTextSize(int hintTextSize) {
            this.hintTextSize = hintTextSize;
            return this;
        }

        public Builder setEditTextColor(int editTextColor) {
            this.editTextColor = editTextColor;
            return this;
        }

        public Builder setPaddingStart(int paddingStart) {
            // A dp value, converted to pixels at build time even when 0.
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder setPaddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public Builder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setText(String text) {
            // Null is allowed here and becomes an empty string in the built config.
            this.text = text;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setImeOptions(int imeOptions) {
            this.imeOptions = imeOptions;
            return this;
        }

        public Builder setDrawablePadding(int drawablePadding) {
            // Stored and later returned as given, with no dp conversion, unlike the other padding
            // setters.
            this.drawablePadding = drawablePadding;
            return this;
        }

        public Builder setStartIcon(@DrawableRes int startIcon) {
            this.startIcon = startIcon;
            return this;
        }

        public Builder setEndIcon(@DrawableRes int endIcon) {
            this.endIcon = endIcon;
            return this;
        }

        public Builder setAnimDuration(int animDuration) {
            this.animDuration = animDuration;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setLongClickable(boolean longClickable) {
            this.longClickable = longClickable;
            return this;
        }

        /**
         * Settings that the live channel panels pass and that ChannelView has no part for (other
         * channels get no padding, the panel has no more-module, recommend or default rows): they
         * are taken and change nothing.
         */
        public Builder defaultCount(int value) {
            return this;
        }

        public Builder defaultRows(int value) {
            return this;
        }

        public Builder hideMoreModule(boolean value) {
            return this;
        }

        public Builder hideMyChannelAdd(boolean value) {
            return this;
        }

        public Builder showRecommend(boolean value) {
            return this;
        }

        public Builder showDelete(boolean value) {
            return this;
        }

        public Builder deleteIconMarginBottom(int value) {
            return this;
        }

        public Builder showEditPosition(boolean value) {
            return this;
        }

        public Builder editChannelHeight(int value) {
            return this;
        }

        public Builder channelMinWidth(int value) {
            return this;
        }

        public Builder horizontalSpacing(int value) {
            return this;
        }

        public Builder verticalSpacing(int value) {
            return this;
        }

        public Builder moreTextSize(int value) {
            return this;
        }

        public Builder moreTextColor(int value) {
            return this;
        }

        public Builder otherItemHorizontalSpace(int value) {
            return this;
        }

        public Builder otherItemVerticalSpace(int value) {
            return this;
        }

        public ChannelItemConfig build() {
            // Reads the builder's current fields, so the same builder can be changed and built
            // again. Each call creates a separate config and converts the dp values anew through
            // MSApplication.mContext.
            return new ChannelItemConfig(this);
        }
    }
}
