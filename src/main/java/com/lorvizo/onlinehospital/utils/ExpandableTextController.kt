/*
 * Collapses a TextView to a chosen number of lines and expands it again, handing the text swap and
 * optional transition to TextCollapseAnimator. When collapsedText is set, collapse asks
 * collapseWithSuffix to fit that suffix, styled by suffixSpanFormatter from the colors and click
 * listeners registered through the add methods. If isExpandAnimationEnabled is on, the fitted text
 * is cached with the layout it was built for, so a later collapse on the same layout can reuse it.
 * Without a suffix, animateCollapse uses maxLines with end ellipsizing and pins the view height
 * during a transition. Setting originalText or collapsedText drops the cache.
 */
package com.lorvizo.onlinehospital.utils

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

@Suppress("unused")
class ExpandableTextController(val textView: TextView) {

    /**
     * Clearing expandedText makes the next collapse rebuild the suffixed text instead of reusing
     * one fitted to the old text.
     */
    var originalText: CharSequence = textView.text
        set(value) {
            expandedText = null
            field = value
        }

    var collapsedText: CharSequence? = null
        set(value) {
            expandedText = null
            field = value
        }

    var isExpandAnimationEnabled = false
    var isLimitLinesEnabled = true

    /**
     * Set before the text changes, so toggle picks the opposite action even while a transition is
     * still running.
     */
    var isCollapsed = false
        private set

    var collapsedLineCount = 2
    var animationTransition: Transition? = AutoTransition()
    private var expandedText: CharSequence? = null
    private var lastLayout: Layout? = null

    /**
     * The cast fails at construction if the TextView has no ViewGroup parent yet.
     */
    var sceneRoot: ViewGroup = textView.parent as ViewGroup

    /**
     * Int - start index of the suffix in the text
     * CharSequence - the suffix
     */
    private val suffixSpanFormatter: (String, CharSequence, Int) -> CharSequence = { text, _, textSuffixStartIndex ->
        val builder = SpannableStringBuilder(text)
        suffixActions.forEach {
            // Action indices are relative to the suffix, so they are shifted by its start; for
            // example, range 0..4 with the suffix starting at 37 spans 37..41.
            val fromIndex = it.fromIndex + textSuffixStartIndex
            val toIndex = it.toIndex + textSuffixStartIndex
            it.listener?.let { listener ->
                builder.setSpan(LinkClickableSpan(listener), fromIndex, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // ClickableSpan only receives taps under LinkMovementMethod, so it is installed
                // whenever any listener span is added.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            it.color?.let { color ->
                builder.setSpan(ForegroundColorSpan(color), fromIndex, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        builder
    }

    /**
     * Actions only accumulate, and every one is applied each time the suffix is formatted, so
     * duplicate ranges stack their spans.
     */
    private val suffixActions : MutableList<SuffixColor> by lazy { ArrayList<SuffixColor>() }

    init {
        // layoutParams must already be set, and the width is checked only here.
        if (textView.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT)
            throw RuntimeException("textView's width can't be wrap_content. Only support match_parent or specified size")
    }

    /**
     * A null color or listener means that kind of span is not added for the range.
     */
    private data class SuffixColor(val fromIndex: Int, val toIndex: Int, val color: Int?, val listener: View.OnClickListener? = null)

    fun addSuffixColor(fromIndex:Int, toIndex: Int, targetColorResId:Int){
        /**
         * The color is resolved once against the current theme and stored as a plain int.
         */
        val color = ResourcesCompat.getColor(textView.resources, targetColorResId, textView.context.theme)
        suffixActions.add(SuffixColor(fromIndex, toIndex, color))
    }

    fun addSuffixListener(fromIndex:Int, toIndex: Int, listener: View.OnClickListener){
        suffixActions.add(SuffixColor(fromIndex, toIndex, null, listener))
    }

    fun addSuffixColorAndListener(fromIndex:Int, toIndex: Int, targetColorResId:Int, listener: View.OnClickListener){
        val color = ResourcesCompat.getColor(textView.resources, targetColorResId, textView.context.theme)
        suffixActions.add(SuffixColor(fromIndex, toIndex, color, listener))
    }

    @JvmOverloads
    fun collapse(animation: Boolean = true) = collapseText(if (animation) animationTransition else null)
    @JvmOverloads
    fun toggle(animation: Boolean = true) = if (isCollapsed) expand(animation) else collapse(animation)
    @JvmOverloads
    fun expand(animation: Boolean = true) = expandText(if (animation) animationTransition else null)

    private fun expandText(transition: Transition?) {
        isCollapsed = false
        TextCollapseAnimator.expandTo(textView, originalText, transition, sceneRoot)
    }

    private fun collapseText(transition: Transition?) {
        // With line limiting on, maxLines 1 and collapsedLineCount 2 throws
        // IllegalArgumentException before isCollapsed changes.
        require(!isLimitLinesEnabled || textView.maxLines >= collapsedLineCount) { "textView.maxLines(${textView.maxLines}) < targetLineCount($collapsedLineCount)" }
        isCollapsed = true
        if (collapsedText == null) {
            animateCollapse(transition)
        } else if (isExpandAnimationEnabled && (expandedText != null) && lastLayout == textView.layout) {
            // A cached text equal to the full text had nothing to shorten, so the view is left as
            // it is.
            if(expandedText == originalText) return
            if (transition != null) {
                TextCollapseAnimator.collapseTo(textView, expandedText!!, transition, sceneRoot)
            } else {
                textView.maxLines = collapsedLineCount
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.text = expandedText
            }
        } else {
            TextCollapseAnimator.collapseWithSuffix(
                textView,
                originalText,
                collapsedText!!,
                collapsedLineCount,
                transition,
                sceneRoot,
                {
                    // The first callback receives the fitted text and records it with the current
                    // layout for reuse; the second falls back to plain ellipsizing.
                    expandedText = it
                    lastLayout = textView.layout
                },
                {
                    animateCollapse(transition)
                },
                suffixSpanFormatter)
        }
    }

    private fun animateCollapse(transition: Transition?) {
        textView.maxLines = collapsedLineCount
        textView.ellipsize = TextUtils.TruncateAt.END

        // measure the collapsed height with the full text, then animate from the current text down to it
        val originalText = textView.text

        // The local originalText shadows the property and holds the currently shown text, while
        // the full text under the line limit gives the collapsed height.
        textView.text = this@ExpandableTextController.originalText
        if (transition != null) {
            with(textView) {
                val originalHeight = layout?.let { layout -> layout.height + paddingTop + paddingBottom }
                originalHeight?.let { height ->
                    text = originalText
                    // The shown text is restored without a line limit, so the transition starts
                    // from the expanded look while the height is pinned to the collapsed target.
                    maxLines = Integer.MAX_VALUE

                    layoutParams.height = height
                    // Reassigning layoutParams makes the view pick up the new height.
                    layoutParams = layoutParams

                    transition.addListener(object : TransitionListenerAdapter() {
                        override fun onTransitionEnd(transition: Transition) {
                            transition.removeListener(this)
                            // Unpins the height and applies the final collapsed text and line
                            // limit once the animation has finished.
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams = layoutParams
                            maxLines = collapsedLineCount
                            text = this@ExpandableTextController.originalText
                        }

                        override fun onTransitionCancel(transition: Transition) {
                            // On cancel only the listener is removed, and the pinned height and
                            // unlimited lines stay in place.
                            transition.removeListener(this)
                        }
                    })
                }
            }

            // The transition takes its start state now and animates to the layout produced on the
            // next pass.
            TransitionManager.beginDelayedTransition(sceneRoot, transition)
        }
    }
}

private class LinkClickableSpan(val listener: View.OnClickListener) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.linkColor = ds.linkColor
        // Keeps the link styling from super but removes the underline.
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }
}
