package com.lorvizo.picture.lib.config;

import com.lorvizo.picture.lib.interfaces.OnPicDeleteListener;

/**
 * The shared looks of the selector and its preview: each style is a theme resource
 * (0 keeps the plain full-screen theme), and the preview's default event listener.
 */
public final class PictureSelectionConfig {

    public static int selectorStyle;
    public static int uiStyle;
    public static int uiTheme;
    public static int themeStyle;
    public static int cropStyle;
    public static int animationStyle;
    public static OnPicDeleteListener previewEventListener;
}
