package com.lorvizo.onlinehospital.utils;

/**
 * 颜色: a colour from alpha, red, green and blue parts between 0 and 1.
 */
public class ColorUtils {

    public static int argb(float alpha, float red, float green, float blue) {
        return ((int) (alpha * 255.0f + 0.5f) << 24)
                | ((int) (red * 255.0f + 0.5f) << 16)
                | ((int) (green * 255.0f + 0.5f) << 8)
                | (int) (blue * 255.0f + 0.5f);
    }
}
