/*
 * Adjusts an activity's status bar: its colour or translucency, dark-icon mode on MIUI, Flyme and
 * stock Android 6.0+, and its height in pixels. The first successful setLightStatusBar call finds
 * dark-icon support by trial and caches the working mechanism in lightType. Later
 * setLightStatusBar and isLightStatusBar calls reuse that cached mechanism for every activity.
 * setStatusBarColor also stores the application context that loadStatusBarHeight needs; if
 * getStatusBarHeight runs before that, the lookup fails and a default height is used.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.plv.thirdpart.blankj.utilcode.util.SizeUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具类
 */
public class ZXStatusBarCompat {

    /**
     * Set on each setStatusBarColor call and read only when the status bar height is loaded.
     */
    private static Context mContext;
    /**
     * Values of lightType naming the dark-icon mechanism that worked; TYPE_NONE means none has
     * been found yet.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_MIUI = 1;
    private static final int TYPE_FLYME = 2;
    private static final int TYPE_MARSHMALLOW = 3;
    /**
     * -1 means not set; when set, alphaFactor multiplies DEFAULT_HEIGHT_DP in the height fallback.
     */
    public static float alphaFactor = -1;

    public static float secondaryAlphaFactor = -1;

    @Retention(RetentionPolicy.SOURCE)
    private @interface StatusBarType {}

    private static final int DEFAULT_HEIGHT_DP = 25;

    private static int lightType = 0;

    /**
     * 设置状态栏半透明
     *
     * @param activity 设置的activity
     */
    public static void setTranslucent(Activity activity) {
        // Black with alpha 0x40 in ARGB, applied through the normal colour path.
        setStatusBarColor(activity, 0x40000000);
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity    设置的activity
     * @param statusColor 状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {

        // Stored before the version check, so even calls on versions below 4.4 make the height
        // lookup possible.
        mContext = activity.getApplication();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // 4.4以下不支持设置颜色
            return;
        }

        // On Meizu and MIUI, only the translucent status flag is set and statusColor is not used.
        if (RomUtils.isMeizu() || RomUtils.isMIUI()) {
            // Flyme 或 MIUI
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            // On 4.4 devices other than Meizu and MIUI, nothing is changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // Lets content lay out under the status bar while keeping insets stable.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                // On 6.0+ ROMs that pass supportsLightIcon, the bar is made transparent and
                // statusColor is ignored; otherwise it is painted with statusColor. In both cases
                // the translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
                // for setStatusBarColor to take effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && supportsLightIcon()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(statusColor);
                }
            }
        }
    }

    /**
     * 设置状态栏文字颜色为灰色
     *
     * @param activity 设置的activity
     * @return 是否成功
     */
    public static boolean setLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }

        // ZTE is rejected outright, before the cache is consulted.
        if (RomUtils.isZte()) {
            return false;
        }

        // Once a mechanism has worked, it is reused without probing again.
        if (lightType != TYPE_NONE) {
            return setLightStatusBarByType(activity, lightType);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Probes in order: MIUI V5 to V8 reflection, then Flyme reflection, then the 6.0+
                // system flag. setFlymeLightFlag applies the system flag first on each call, so on
                // a non-Flyme 6.0+ device the flag is already set when the last branch runs.
                if (isSpecialRom() && setMiuiLightFlag(activity.getWindow(), true)) {
                    lightType = TYPE_MIUI;
                    return true;
                } else if (setFlymeLightFlag(activity.getWindow(), true)) {
                    lightType = TYPE_FLYME;
                    return true;
                } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                    setDefaultLightFlag(activity.getWindow(), true);
                    lightType = TYPE_MARSHMALLOW;
                    return true;
                }

            }
        }

        // Reached below 4.4, or on 4.4 to 5.x when neither reflection probe works.
        return false;
    }

    /**
     * Reapplies the cached mechanism; a MIUI or Flyme reflection failure now returns false with no
     * fallback to another mechanism.
     */
    private static boolean setLightStatusBarByType(Activity activity, @StatusBarType int type) {

        if (type == TYPE_MIUI) {
            return setMiuiLightFlag(activity.getWindow(), true);
        } else if (type == TYPE_FLYME){
            return setFlymeLightFlag(activity.getWindow(), true);
        } else if (type == TYPE_MARSHMALLOW) {
            return setDefaultLightFlag(activity.getWindow(), true);
        } else {
            return false;
        }
    }

    /**
     * 取消状态栏深色文字设置
     *
     * @param activity 设置的activity
     * @return 是否成功
     */
    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }

        // Turns dark icons off through the cached mechanism; with nothing detected there is
        // nothing to undo, so it reports true.
        if (lightType == TYPE_NONE) {
            return true;
        } else if (lightType == TYPE_MIUI) {
            return setMiuiLightFlag(activity.getWindow(), false);
        } else if (lightType == TYPE_FLYME){
            return setFlymeLightFlag(activity.getWindow(), false);
        } else if (lightType == TYPE_MARSHMALLOW) {
            return setDefaultLightFlag(activity.getWindow(), false);
        } else {
            return true;
        }
    }

    /**
     * Copies the listed bits that are already on the decor view onto the base flags, so changing
     * icon colour keeps fullscreen and immersive state. LAYOUT_STABLE is in the list, so it
     * survives when it is already set.
     */
    private static int buildVisibilityFlags(Window window, int flags) {
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        flags = addVisibilityFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return flags;
    }

    /**
     * The flag is copied only when all of its bits are already set on the decor view.
     */
    public static int addVisibilityFlag(Window window, int flags, int flag) {
        if ((window.getDecorView().getSystemUiVisibility() & flag) == flag) {
            flags |= flag;
        }
        return flags;
    }

    private static boolean setDefaultLightFlag(Window window, boolean isLightIcon) {
        int vis;
        // Turning off starts from LAYOUT_STABLE alone, so the light-status-bar bit is dropped. Any
        // bit outside the preserved list is dropped in both cases, and the result is always
        // reported as true.
        if (isLightIcon) {
            vis = buildVisibilityFlags(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            vis = buildVisibilityFlags(window, View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        window.getDecorView().setSystemUiVisibility(vis);
        return true;
    }

    /**
     * 小米手机设置状态栏字体及图标颜色
     *
     * @param window      需要设置的窗口
     * @param isLightIcon 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiLightFlag(Window window, boolean isLightIcon) {
// 小米手机
        if (window != null) {

            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Reads MIUI's extra flag value by reflection; on other ROMs the class or method
                // lookup throws and the method returns false.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask: a value equal to the mask sets the bit,
                // and 0 with the same mask clears it.
                if (isLightIcon) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    private static boolean isSpecialRom () {
        // Only MIUI V5 to V8 count; other MIUI versions go on to the Flyme and system-flag probes.
        if (RomUtils.isMiuiV5() || RomUtils.isMiuiV6() || RomUtils.isMiuiV7() || RomUtils.isMiuiV8()) {
            return true;
        }

        return false;
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     * <p>
     * 可以用来判断是否为Flyme用户
     *
     * @param window      需要设置的窗口
     * @param isLightIcon 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setFlymeLightFlag(Window window, boolean isLightIcon) {
        // Applies the system flag first, whatever the ROM or the reflection result below.
        setDefaultLightFlag(window, isLightIcon);
        if (window != null) {
            boolean result = false;
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                // Hidden Meizu fields on WindowManager.LayoutParams; on other ROMs
                // getDeclaredField throws and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Sets or clears only the dark-icon bit, keeping the other Meizu flags, then
                // writes the attributes back to the window.
                if (isLightIcon) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
            return result;
        }
        return false;
    }

    public static boolean isFullScreen(Activity activity) {
        boolean isFullScreen = false;

        try {
            // Checks only the window's FLAG_FULLSCREEN, not system UI visibility flags on the
            // decor view.
            if ((activity.getWindow().getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    != 0) {
                isFullScreen = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isFullScreen;
    }

    public static boolean supportsLightIcon() {
        // False only when RomUtils reports isZuk() or isZte().
        return !RomUtils.isZuk() && !RomUtils.isZte();
    }

    /**
     * -1 means not loaded; any other value, including a fallback, is kept and returned by later
     * calls.
     */
    private static int statusBarHeight = -1;

    public static int getStatusBarHeight() {
        if (statusBarHeight == -1) {
            loadStatusBarHeight();
        }
        return statusBarHeight;
    }

    private static void loadStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field filed = null;

        try {
            // Reads the framework's internal dimen class by reflection; the field's value is a
            // resource id, resolved below through the stored application context.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            boolean islarge = false;
            // On Meizu the large variant is tried first, and the normal name is used when that
            // field is missing.
            if (RomUtils.isMeizu()) {
                try {
                    filed = c.getField("status_bar_height_large");
                    islarge = true;
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            if (!islarge) {
                filed = c.getField("status_bar_height");
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (filed != null && obj != null) {
            try {
                int x = Integer.parseInt(filed.get(obj).toString());
                // Throws if setStatusBarColor has not stored a context yet; the catch leaves the
                // value at -1 for the fallback.
                statusBarHeight = mContext.getResources().getDimensionPixelSize(x);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // Values at or below 0, or above 50dp, are replaced: with 25dp through SizeUtils when
        // alphaFactor is unset, or else with alphaFactor*25 rounded, e.g. 2.75 gives 69.25,
        // truncated to 69.
        if (statusBarHeight <= 0 || statusBarHeight > SizeUtils.dp2px(50)) {
            if (alphaFactor == -1) {
                statusBarHeight = SizeUtils.dp2px(DEFAULT_HEIGHT_DP);
            } else {
                statusBarHeight = (int) (alphaFactor * DEFAULT_HEIGHT_DP + 0.5f);
            }
        }
    }

    /**
     * Affects only a height load that has not happened yet, since the loaded height is cached.
     */
    public static void setAlphaFactor(float alphaFactor) {
        ZXStatusBarCompat.alphaFactor = alphaFactor;
    }

    public static void setSecondaryAlphaFactor(float secondaryAlphaFactor) {
        ZXStatusBarCompat.secondaryAlphaFactor = secondaryAlphaFactor;
    }
}
