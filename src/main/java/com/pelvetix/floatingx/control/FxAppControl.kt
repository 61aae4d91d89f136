/*
 * Keeps one FrameLayout container and moves it into the content view of whichever activity
 * resumes. The lifecycle callbacks, registered in init on the application found by reflection,
 * record the resumed activity, attach while showing is set, detach on pause and drop references on
 * destroy. show and hide flip showing and attach or detach at once. The update methods store a new
 * layout id, params or listener and apply it to the container when one exists.
 */
package com.pelvetix.floatingx.control

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.pelvetix.floatingx.assist.helper.AppHelper
import com.pelvetix.floatingx.view.FxViewHolder
import java.lang.ref.WeakReference

/**
 * Shows the floating window over the activity in front: it follows the app from activity to
 * activity while shown, swaps its layout, takes new layout params, fills its views, and reports a
 * tap on it (or on a child with an id) to the click listener.
 */
class FxAppControl(private val helper: AppHelper) : Application.ActivityLifecycleCallbacks {

    /**
     * Weak so a destroyed activity is not held; onActivityResumed sets it and onActivityDestroyed
     * clears it.
     */
    private var activity: WeakReference<Activity>? = null
    @LayoutRes
    private var layoutId: Int = helper.layoutId
    private var container: FrameLayout? = null
    private var layoutParams: FrameLayout.LayoutParams? = null
    private var clickListener: ((View) -> Unit)? = helper.clickListener
    private var showing = false

    init {
        currentApplication()?.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Reads the current application through ActivityThread by reflection. On any failure it logs
     * and returns null, and then no callbacks are registered, so the window never follows
     * activities.
     */
    private fun currentApplication(): Application? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    } catch (e: Exception) {
        log("no application: $e")
        null
    }

    private fun log(msg: String) {
        if (helper.enableLog) Log.d(helper.logTag.ifEmpty { "FloatingX" }, msg)
    }

    fun show() {
        if (!helper.enableFx) return
        showing = true
        // Attaches now only if an activity has resumed since this control was made; otherwise the
        // next resume attaches it.
        activity?.get()?.let { attach(it) }
    }

    fun hide() {
        showing = false
        detach()
    }

    fun isShow(): Boolean = showing && container?.parent != null

    /** shows the given layout in the window from now on */
    fun updateView(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
        container?.let { fill(it) }
    }

    fun updateParams(params: FrameLayout.LayoutParams) {
        layoutParams = params
        // The params are kept even while detached, and placed overrides any gravity or vertical
        // margin they carry.
        container?.let { if (it.parent != null) it.layoutParams = placed(params) }
    }

    fun setClickListener(listener: (View) -> Unit) {
        clickListener = listener
        container?.let { bindClicks(it) }
    }

    /** hands the window's content to provider, to fill its views */
    fun updateViewContent(provider: (FxViewHolder) -> Unit) {
        val content = container?.getChildAt(0) ?: return
        provider(FxViewHolder(content))
    }

    /**
     * Copies params, or WRAP_CONTENT for both sides, then forces the helper's gravity and turns
     * offsetDp into pixels. For example, 16 dp at density 2 gives 32 px, which is set as the
     * bottom margin for BOTTOM gravity and the top margin otherwise. With no context the offset is
     * 0.
     */
    private fun placed(params: FrameLayout.LayoutParams?): FrameLayout.LayoutParams {
        val lp = FrameLayout.LayoutParams(params ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        lp.gravity = helper.gravity.value
        val ctx = activity?.get() ?: container?.context
        val offset = if (ctx == null) 0 else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, helper.offsetDp, ctx.resources.displayMetrics).toInt()
        // Only the vertical gravity bits count, so BOTTOM|END is still treated as bottom.
        if (helper.gravity.value and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            lp.bottomMargin = offset
        } else {
            lp.topMargin = offset
        }
        return lp
    }

    private fun fill(container: FrameLayout) {
        // Clearing first keeps the inflated layout as the only child at index 0, which bindClicks
        // and updateViewContent read.
        container.removeAllViews()
        if (layoutId != 0) {
            LayoutInflater.from(container.context).inflate(layoutId, container, true)
        }
        bindClicks(container)
    }

    private fun bindClicks(container: FrameLayout) {
        if (!helper.enableClickListener) return
        // Binds child 0 and every descendant with an id. Each one calls whatever clickListener
        // holds at the moment of the tap.
        val content = container.getChildAt(0) ?: return
        fun bind(view: View) {
            if (view === content || view.id != View.NO_ID) {
                view.setOnClickListener { clickListener?.invoke(it) }
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) bind(view.getChildAt(i))
            }
        }
        bind(content)
    }

    private fun attach(activity: Activity) {
        val root = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        var view = container
        // A container built for another activity is detached and replaced by a new one filled for
        // this activity. The same container already under this root needs nothing.
        if (view == null || view.context !== activity) {
            detach()
            view = FrameLayout(activity)
            container = view
            fill(view)
        } else if (view.parent === root) {
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        root.addView(view, placed(layoutParams))
        if (helper.enableAnimation) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(200).start()
        }
        log("shown over ${activity.javaClass.simpleName}")
    }

    private fun detach() {
        container?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = WeakReference(activity)
        if (showing) attach(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the paused activity's own container is removed; pauses of other activities leave it
        // in place.
        if (container?.context === activity) detach()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Forgets a destroyed activity's container and reference, so the next resume builds a
        // fresh container.
        if (container?.context === activity) container = null
        if (this.activity?.get() === activity) this.activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
