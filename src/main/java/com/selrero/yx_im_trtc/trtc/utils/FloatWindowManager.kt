/*
 * Moves a call's video layout out of its on-screen parent into a small overlay window, and back
 * again. show stores the click listener and calls showFloatView, which builds the FloatViews
 * container once, sizes the layout to 102 by 158 dp, puts it in the container and adds or updates
 * that container as a system overlay. restoreLayout reverses this by putting the layout back at
 * full size in a given parent and removing the overlay, while removeFloatView only tears the
 * overlay down. The last layout manager shown stays available through getLayoutManager until clear
 * is called, and one shared instance is reached through getInstance.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import com.selrero.yx_im_trtc.trtc.model.sdk.SdkReadyListener
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager
import com.lorvizo.onlinehospital.widget.xrefreshview.utils.DensityUtils

class FloatWindowManager private constructor() {
    private var floatView: FloatViews? = null
    private var layoutManager: TRTCVideoLayoutManager? = null
    private var lastTouchTime: Long = 0
    private var dragX = 0
    private var dragY = 0
    private var isDraged = false
    private var clickListener: SdkReadyListener? = null

    @JvmOverloads
    fun show(
        context: Context,
        parentLayout: RelativeLayout,
        trtcVideoLayoutManager: TRTCVideoLayoutManager,
        clickListener: SdkReadyListener?
    ) {
        this.clickListener = clickListener
        showFloatView(
            context,
            parentLayout,
            trtcVideoLayoutManager
        )
    }

    private fun showFloatView(
        context: Context,
        layout: RelativeLayout,
        layoutManager: TRTCVideoLayoutManager
    ) {
        // The container is reused across calls, and the listener is handed to it only here, when
        // it is first built.
        if (floatView == null) {
            floatView = FloatViews(context).also {
                it.clickListener = clickListener
            }
        }
        this.layoutManager = layoutManager
        val dm = context.resources?.displayMetrics
        val screenWidth = dm?.widthPixels
        val screenHeight = dm?.heightPixels
        //从原布局移除
        layout.removeAllViews()
        // The video layout can have only one parent, so both the old parent and the container are
        // emptied before it is added.
        floatView?.removeAllChildViews()
        val width = DensityUtils.dip2px(context, 102f)
        val height = DensityUtils.dip2px(context, 158f)
        layoutManager.layoutParams = RelativeLayout.LayoutParams(width, height)
        //加入到悬浮窗中
        floatView?.addChildView(layoutManager)
        // If no window manager is found, the layout has already been moved into the container, but
        // no overlay is shown.
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return
        // The overlay window type depends on the system version
        val layoutParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            )
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_PHONE
            ) else WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_TOAST
            )
        }
        // Not focusable, so focus and key input stay with the app underneath. The next line adds
        // reporting of touches outside the window.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.flags =
            layoutParams.flags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.format = PixelFormat.TRANSLUCENT // 支持透明
        layoutParams.gravity = Gravity.LEFT or Gravity.TOP
        // Having a parent means the container is already attached as an overlay, so only its
        // parameters are refreshed, because addView rejects a view that is already attached.
        if (floatView?.parent != null) {
            windowManager.updateViewLayout(floatView, layoutParams)
        } else {
            windowManager.addView(floatView, layoutParams)
        }
    }

    fun restoreLayout(
        parentLayout: RelativeLayout,
        trtcVideoLayoutManager: TRTCVideoLayoutManager
    ) {
        // Nothing to restore if no overlay was shown or it has already been removed.
        if (floatView == null) return

        floatView?.removeAllChildViews()
        parentLayout.removeAllViews()
        trtcVideoLayoutManager.layoutParams =
            RelativeLayout.LayoutParams(-1, -1)
        parentLayout.addView(trtcVideoLayoutManager)
        val floatView = floatView
        val windowManager =
            floatView!!.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Removed synchronously, and the field is cleared after, so the next show builds a new
        // container.
        windowManager.removeViewImmediate(floatView)
        this.floatView = null
    }

    fun getLayoutManager(): TRTCVideoLayoutManager? {
        return layoutManager
    }

    fun removeFloatView() {
        if (floatView == null) return

        floatView!!.removeAllChildViews()
        val windowManager =
            floatView!!.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.removeViewImmediate(floatView)
        floatView = null
    }

    fun clear() {
        // Drops only the stored layout manager reference. Any overlay stays until removeFloatView
        // or restoreLayout is called.
        layoutManager = null
    }

    companion object {
        /**
         * Holder
         */
        private val lazyInstance: Lazy<FloatWindowManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                // Built on the first getInstance call. SYNCHRONIZED makes concurrent first calls
                // share one instance.
                FloatWindowManager()
            }

        fun getInstance(): FloatWindowManager = lazyInstance.value
    }
}
