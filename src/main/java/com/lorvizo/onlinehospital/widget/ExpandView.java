/*
 * Shows a text folded to a number of lines, with an arrow that unfolds it and folds it again. The
 * layout is inflated through view binding and attached to this view. A tap on the expand area
 * flips the state, and update applies it to the text and the toggle. Each setter that changes the
 * state calls update, and the setters return the view so they can be chained.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvizo.onlinehospital.databinding.LayoutExpandViewBinding;

/**
 * A text folded to a few lines, with an arrow that unfolds it and folds it again. The setters
 * return the view so they can be chained.
 */
public class ExpandView extends FrameLayout {

    private final LayoutExpandViewBinding binding;
    /**
     * Lines shown while folded, starting at 2 and never below 1.
     */
    private int collapsedMaxLines = 2;
    private boolean toggleVisible = true;
    private boolean expanded;
    /**
     * Background resource for the arrow image. At 0, the arrow keeps the background given in the
     * inflated layout.
     */
    private int expandedIcon;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutExpandViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The arrow views do not toggle on their own; only taps on the expand area flip the state.
        binding.expandLayout.setOnClickListener(v -> {
            expanded = !expanded;
            update();
        });
    }

    public TextView getContentTextView() {
        return binding.contentText;
    }

    public ExpandView setTextWidth(int width) {
        // Fixes the text to this width, so its line breaks do not depend on the parent.
        binding.contentText.setMaxWidth(width);
        binding.contentText.setWidth(width);
        return this;
    }

    public ExpandView setText(CharSequence text) {
        binding.contentText.setText(text);
        // The folded or expanded state is kept across new text, so a text set while expanded shows
        // whole.
        update();
        return this;
    }

    public ExpandView setTextColor(int colorRes) {
        // Takes a colour resource id, not a colour value.
        binding.contentText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public ExpandView setTextSize(float sp) {
        binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ExpandView setArrowBackground(int drawableRes) {
        binding.arrowBackground.setBackgroundResource(drawableRes);
        return this;
    }

    public ExpandView setExpandedIcon(int drawableRes) {
        expandedIcon = drawableRes;
        update();
        return this;
    }

    public ExpandView setToggleVisible(boolean visible) {
        toggleVisible = visible;
        update();
        return this;
    }

    public ExpandView setCollapsedMaxLines(int lines) {
        // A value below 1 becomes 1, so the text never folds to nothing.
        collapsedMaxLines = Math.max(1, lines);
        update();
        return this;
    }

    private void update() {
        TextView text = binding.contentText;
        text.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedMaxLines);
        // Only the folded form is ellipsized, so the expanded text is never cut.
        text.setEllipsize(expanded ? null : android.text.TextUtils.TruncateAt.END);
        // The toggle's visibility depends only on setToggleVisible, not on how long the text is.
        int visibility = toggleVisible ? View.VISIBLE : View.GONE;
        binding.expandLayout.setVisibility(visibility);
        binding.arrowBackground.setVisibility(visibility);
        binding.arrowImage.setVisibility(visibility);
        if (expandedIcon != 0) binding.arrowImage.setBackgroundResource(expandedIcon);
        // The same image is rotated half a turn to point the other way when expanded.
        binding.arrowImage.setRotation(expanded ? 180f : 0f);
    }
}
