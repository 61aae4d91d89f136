/*
 * Supplies the app's shared colors as ARGB ints, each parsed from a hex string only when its
 * property is first read. Every public property delegates to Kotlin's lazy, and the initializer it
 * is given is a private singleton object implementing () -> Int whose invoke calls
 * Color.parseColor. The default synchronized lazy mode stores the result, so later reads skip
 * parsing. A property and its parser object are linked only by the name passed to lazy, so adding
 * a color needs both.
 */
package com.lorvizo.onlinehospital.utils.request

import android.graphics.Color

/**
 * 统一管理的颜色值，每个颜色在首次访问时解析。
 */
object ColorPalette {
    // 主要颜色
    val PrimaryBlue by lazy(PrimaryBlueColor)         // 蓝色
    /**
     * A read returns the int stored by the delegate; if parseColor throws on a bad string, lazy
     * stores nothing and the next read runs the initializer again.
     */
    val SuccessGreen by lazy(SuccessGreenColor)       // 绿色
    val Orange by lazy(OrangeColor)               // 橙色
    val Red by lazy(RedColor)                                // 红色
    val Amber by lazy(AmberColor)                       // 琥珀色
    
    // 文本颜色
    val TextPrimary by lazy(TextPrimaryColor)    // 主要文本 - 深黑色
    val TextSecondary by lazy(TextSecondaryColor)  // 次要文本 - 深灰色
    val TextDeep by lazy(TextDeepColor)             // 深色文本
    val TextDark by lazy(TextDarkColor)               // 深灰色文本
    val TextTertiary by lazy(TextTertiaryColor)    // 三级文本 - 中灰色
    val TextHint by lazy(TextHintColor)                    // 提示文本 - 浅灰色
    val BlueAccent by lazy(BlueAccentColor)                // 蓝色强调
    
    // 背景颜色
    val BackgroundGray by lazy(BackgroundGrayColor)   // 背景灰色
    val PageBackground by lazy(PageBackgroundColor) // 页面背景
    val BlueBackground by lazy(BlueBackgroundColor) // 蓝色背景
    val LightBlueBackground by lazy(LightBlueBackgroundColor) // 浅蓝色背景
    val GoldBackground by lazy(GoldBackgroundColor)                // 金色背景
    val RedBackground by lazy(RedBackgroundColor)                   // 红色背景
    val White by lazy(WhiteColor)                           // 白色
    
    // 边框和分割线
    val BorderLight by lazy(BorderLightColor)            // 浅色边框
    val DividerGray by lazy(DividerGrayColor)              // 分割线颜色
    
    // 状态颜色
    val DisabledGray by lazy(DisabledGrayColor)             // 禁用状态颜色
    /**
     * The three translucent colors use parseColor's eight-digit #AARRGGBB form, where the first
     * two hex digits set alpha and the last six set red, green and blue.
     */
    val RedTranslucent by lazy(RedTranslucentColor) // 半透明红色
    val OrangeTranslucent by lazy(OrangeTranslucentColor)   // 半透明橙色
    val AmberTranslucent by lazy(AmberTranslucentColor)       // 半透明琥珀色

    /**
     * Only this property states its Int type explicitly; the others infer the same type because
     * each initializer returns Int.
     */
    val BlueLight: Int by lazy(BlueLightColor)

    /**
     * The property above can refer to this object even though it is declared later, because a
     * nested object is initialized when it is first referenced, not in source order.
     */
    private object BlueLightColor : () -> Int {
        override fun invoke() = Color.parseColor("#A5C5FF")
    }
    
    val BlueMid by lazy(BlueMidColor) // 中蓝色
    val Gold by lazy(GoldColor)                    // 金色
    val RedAccent by lazy(RedAccentColor)        // 红色强调

    private object PrimaryBlueColor : () -> Int {
        // A six-digit #RRGGBB string gives an opaque color, because parseColor fills in full
        // alpha.
        override fun invoke() = Color.parseColor("#1E6FFF")
    }

    private object SuccessGreenColor : () -> Int {
        /**
         * parseColor reads the hex digits without regard to case, so lowercase strings like this
         * one give the same int as uppercase ones.
         */
        override fun invoke() = Color.parseColor("#01b488")
    }

    private object OrangeColor : () -> Int {
        override fun invoke() = Color.parseColor("#FA6400")
    }

    private object RedColor : () -> Int {
        override fun invoke() = Color.parseColor("#FF4E40")
    }

    private object AmberColor : () -> Int {
        override fun invoke() = Color.parseColor("#FFA800")
    }

    private object TextPrimaryColor : () -> Int {
        override fun invoke() = Color.parseColor("#222222")
    }

    private object TextSecondaryColor : () -> Int {
        override fun invoke() = Color.parseColor("#333333")
    }

    private object TextDeepColor : () -> Int {
        override fun invoke() = Color.parseColor("#383838")
    }

    private object TextDarkColor : () -> Int {
        override fun invoke() = Color.parseColor("#525252")
    }

    private object TextTertiaryColor : () -> Int {
        override fun invoke() = Color.parseColor("#666666")
    }

    private object TextHintColor : () -> Int {
        override fun invoke() = Color.parseColor("#999999")
    }

    private object BlueAccentColor : () -> Int {
        override fun invoke() = Color.parseColor("#5D87DF")
    }

    private object BackgroundGrayColor : () -> Int {
        override fun invoke() = Color.parseColor("#F2F2F2")
    }

    private object PageBackgroundColor : () -> Int {
        override fun invoke() = Color.parseColor("#F8F8F8")
    }

    private object BlueBackgroundColor : () -> Int {
        override fun invoke() = Color.parseColor("#E7F0FF")
    }

    private object LightBlueBackgroundColor : () -> Int {
        override fun invoke() = Color.parseColor("#E9EEFE")
    }

    private object GoldBackgroundColor : () -> Int {
        override fun invoke() = Color.parseColor("#FDF1DB")
    }

    private object RedBackgroundColor : () -> Int {
        override fun invoke() = Color.parseColor("#FEEEEA")
    }

    private object WhiteColor : () -> Int {
        override fun invoke() = Color.parseColor("#FFFFFF")
    }

    private object BorderLightColor : () -> Int {
        override fun invoke() = Color.parseColor("#CCCCCC")
    }

    private object DividerGrayColor : () -> Int {
        override fun invoke() = Color.parseColor("#BDBEBF")
    }

    private object DisabledGrayColor : () -> Int {
        override fun invoke() = Color.parseColor("#b9b9b9")
    }

    private object RedTranslucentColor : () -> Int {
        /**
         * Uses the same RGB digits as RedAccentColor, so only the alpha prefix makes these two
         * colors differ.
         */
        override fun invoke() = Color.parseColor("#1AF85636")
    }

    private object OrangeTranslucentColor : () -> Int {
        override fun invoke() = Color.parseColor("#1AFF5804")
    }

    private object AmberTranslucentColor : () -> Int {
        /**
         * Uses the same RGB digits as AmberColor, with the alpha prefix added.
         */
        override fun invoke() = Color.parseColor("#1AFFA800")
    }

    private object BlueMidColor : () -> Int {
        override fun invoke() = Color.parseColor("#B4CCF8")
    }

    private object GoldColor : () -> Int {
        override fun invoke() = Color.parseColor("#EDC77D")
    }

    private object RedAccentColor : () -> Int {
        /**
         * These objects are private, so the lazy delegates above are the only code that reaches
         * them, and each invoke runs until its first successful parse.
         */
        override fun invoke() = Color.parseColor("#F85636")
    }
}
