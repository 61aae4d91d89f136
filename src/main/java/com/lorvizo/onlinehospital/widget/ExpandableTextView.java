/*
 * A vertical LinearLayout that shows text and, when it wraps past maxCollapsedLines, cuts it to
 * that many lines and shows a toggle that animates the layout height between collapsed and full.
 * setText or bind sets needsRemeasure, and the next onMeasure measures the text with no line
 * limit, records fullTextHeight and collapsedHeight, and shows the toggle only if the line count
 * is over the limit. onClick flips isCollapsed, stores it per position in expandStates and runs a
 * ValueAnimator on the layout height. bind restores that stored state so one instance can be
 * rebound to different positions, and touches are intercepted while an animation runs.
 */
package com.lorvizo.onlinehospital.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.CommonUtils;

/**
 * description: 可折叠的TextView
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_MAX_LINES = 5;
    private static final int DEFAULT_ANIM_DURATION = 200;
    protected TextView contentTextView;
    protected TextView collapseExpandView;
    private String expandText;
    private String collapseText;
    private int animationDuration;
    private Drawable expandIcon, collapseIcon;
    private float contentTextSize;
    private int contentTextColor;
    private float collapseExpandTextSize;
    private int collapseExpandTextColor;
    private int collapseExpandGravity;
    private int drawableGrarity;
    /**
     * Collapsed flag per bound position: onClick puts isCollapsed here, and bind reads it with
     * true as the default, so a position never toggled starts collapsed.
     */
    private SparseBooleanArray expandStates;
    private ExpandStateListener expandStateListener;
    private boolean isCollapsed = true;
    private int maxCollapsedLines;
    /**
     * Height of every text line plus the text view's compound padding, taken in onMeasure and used
     * as the expand animation target.
     */
    private int fullTextHeight;
    /**
     * Measured height of this layout with the line limit applied and the toggle visible.
     */
    private int collapsedHeight;
    /**
     * This layout's height minus the text view's height, read after layout; each animation frame
     * subtracts it to get the text view's max height.
     */
    private int paddingOffset;
    /**
     * Set by setText so that only the next onMeasure runs the extra measuring passes.
     */
    private boolean needsRemeasure;
    private boolean mAnimating;
    private int mPosition;
    private ValueAnimator mAnimator;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Rejects HORIZONTAL so the text and toggle always stack; init itself calls this with
     * VERTICAL.
     */
    @Override
    public void setOrientation(int orientation) {
        if (orientation == HORIZONTAL) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * Reads styleable values by index and falls back to built-in drawables, strings, colors and
     * 14sp sizes; the view starts GONE and only setText with non-empty text makes it visible.
     */
    private void init(AttributeSet attrs) {
        expandStates = new SparseBooleanArray();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        int defaultMaxCollapsedLines = DEFAULT_MAX_LINES;
        maxCollapsedLines = typedArray.getInt(9, defaultMaxCollapsedLines);
        animationDuration = typedArray.getInt(0, DEFAULT_ANIM_DURATION);
        collapseIcon = typedArray.getDrawable(8);
        expandIcon = typedArray.getDrawable(1);
        collapseText = typedArray.getString(10);
        expandText = typedArray.getString(11);
        if (collapseIcon == null) {
            collapseIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_search_history_delete);
        }
        if (expandIcon == null) {
            expandIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_search_history_open);
        }
        if (TextUtils.isEmpty(collapseText)) {
            collapseText = getContext().getString(R.string.collapse);
        }
        if (TextUtils.isEmpty(expandText)) {
            expandText = getContext().getString(R.string.expand);
        }

        contentTextColor = typedArray.getColor(5, ContextCompat.getColor(getContext(), R.color.color_dddddd));
        contentTextSize = typedArray.getDimension(6, CommonUtils.sp2px(getContext(), 14.0F));
        collapseExpandTextColor = typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.color_3880e7));
        collapseExpandTextSize = typedArray.getDimension(4, CommonUtils.sp2px(getContext(), 14.0F));
        collapseExpandGravity = typedArray.getInt(2, Gravity.LEFT);
        drawableGrarity = typedArray.getInt(7, Gravity.RIGHT);
        typedArray.recycle();
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Inflates the content and toggle children into this layout; onFinishInflate is the only
     * caller, so contentTextView and collapseExpandView stay null until the view has been
     * inflated, and setText and bind depend on that.
     */
    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.item_expand_collapse, this);
        contentTextView = findViewById(R.id.expandable_text);
        collapseExpandView = findViewById(R.id.expand_collapse);

        //默认初始化折叠样式
        updateToggleView();

        collapseExpandView.setOnClickListener(this);

        contentTextView.setTextColor(contentTextColor);
        // contentTextSize is already in pixels (from getDimension or sp2px), so it goes straight
        // to the Paint.
        contentTextView.getPaint().setTextSize(contentTextSize);

        collapseExpandView.setTextColor(collapseExpandTextColor);
        collapseExpandView.getPaint().setTextSize(collapseExpandTextSize);
        // New layout params let collapseExpandGravity place the toggle horizontally inside this
        // vertical layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = collapseExpandGravity;
        collapseExpandView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // The toggle is hidden when the text fits within maxCollapsedLines, so a click then does
        // nothing.
        if (collapseExpandView.getVisibility() != VISIBLE) {
            return;
        }
        // The flag flips before the animation starts, so the toggle label and icon switch at once
        // and expandStates gets the new state.
        isCollapsed = !isCollapsed;
        updateToggleView();
        if (expandStates != null) {
            expandStates.put(mPosition, isCollapsed);
        }
        mAnimating = true;
        ValueAnimator valueAnimator;
        // Collapsing animates from the current height to collapsedHeight; expanding adds the
        // hidden text height, e.g. height 300 with a 200px text view and fullTextHeight 500
        // animates to 600.
        if (isCollapsed) {
            valueAnimator = new ValueAnimator().ofInt(getHeight(), collapsedHeight);
        } else {
            valueAnimator = new ValueAnimator().ofInt(getHeight(), getHeight() + fullTextHeight - contentTextView.getHeight());
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Each frame caps the text view and fixes this layout's height together, so text
                // is revealed or clipped in step with the container.
                contentTextView.setMaxHeight(value - paddingOffset);
                getLayoutParams().height = value;
                requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener receives the expanded state, which is the inverse of isCollapsed.
                mAnimating = false;
                if (expandStateListener != null) {
                    expandStateListener.onExpandStateChanged(contentTextView, !isCollapsed);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(animationDuration);
        // Kept so bind can cancel a running animation before rebinding.
        mAnimator = valueAnimator;
        valueAnimator.start();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //如果正在进行动画，拦截触摸事件
        return mAnimating;
    }

    /**
     * The extra passes run only once after setText and never while GONE; otherwise this is a plain
     * LinearLayout measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Re-measure if we went beyond our maximum number of lines in
        // the previous measurement.
        if (!needsRemeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        needsRemeasure = false;
        // Up-front, reset the max number of lines to enable measuring of the
        // View's full text height.
        collapseExpandView.setVisibility(GONE);
        // Removing the line limit and hiding the toggle makes the next pass report the text's true
        // line count.
        contentTextView.setMaxLines(Integer.MAX_VALUE);

        // Measure with infinite lines to see if we need to collapse the view or not.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text within the limit leaves the toggle GONE and keeps the unlimited measure.
        if (contentTextView.getLineCount() <= maxCollapsedLines) {
            return;
        }

        // Saves the text height w/ max lines for the collapse animation.
        fullTextHeight = calculateFullTextHeight(contentTextView);

        // Collapses the text by default. This needs to be done after measuring without
        // a max lines, else we don't get the line count.
        contentTextView.setMaxLines(maxCollapsedLines);
        collapseExpandView.setVisibility(VISIBLE);

        // Re-measure with new max lines
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Gets the padding of the View
        //  = the height of this view - the height of the text view
        contentTextView.post(new Runnable() {
            @Override
            public void run() {
                // Needs real laid-out heights, so it is read after layout through post instead of
                // from measured values here.
                paddingOffset = getHeight() - contentTextView.getHeight();
            }
        });
        // Taken after the limited pass, e.g. with maxCollapsedLines 5 and 8 lines of text this is
        // the height showing 5 lines plus the toggle.
        collapsedHeight = getMeasuredHeight();

        // A position restored as expanded is re-measured without the limit, while collapsedHeight
        // keeps the collapsed value for a later collapse.
        if (!isCollapsed) {
            contentTextView.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The top of the line after the last gives the height of all lines in the current Layout;
     * getLayout() is non-null here because onMeasure calls this right after measuring the text.
     */
    private static int calculateFullTextHeight(TextView tv) {
        return tv.getLayout().getLineTop(tv.getLineCount()) + tv.getCompoundPaddingTop() + tv.getCompoundPaddingBottom();
    }

    /**
     * While collapsed the toggle shows expandText and expandIcon, otherwise collapseText and
     * collapseIcon; the icon goes left only when drawableGrarity equals Gravity.LEFT and right for
     * any other value.
     */
    private void updateToggleView() {
        //图标居左时放在文字左侧，否则放在文字右侧
        if (Gravity.LEFT == drawableGrarity) {
            collapseExpandView.setCompoundDrawablesWithIntrinsicBounds(isCollapsed ? expandIcon : collapseIcon, null, null, null);
        } else {
            collapseExpandView.setCompoundDrawablesWithIntrinsicBounds(null, null, isCollapsed ? expandIcon : collapseIcon, null);
        }
        collapseExpandView.setText((isCollapsed ? expandText
                : collapseText));
    }

    public void setOnExpandStateChangeListener(ExpandStateListener listener) {
        this.expandStateListener = listener;
    }

    /**
     * Flags a remeasure so the next onMeasure checks the line count again; null or empty text
     * hides the whole view.
     */
    public void setText(CharSequence text) {
        needsRemeasure = true;
        contentTextView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);

    }

    /**
     * Cancels any running animation first so its update listener stops setting the height,
     * restores the saved state for position (collapsed by default), then resets the height to
     * WRAP_CONTENT so a fixed height left by an earlier animation does not carry over.
     */
    public void bind(CharSequence text, int position) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPosition = position;
        isCollapsed = expandStates.get(position, true);
        clearAnimation();
        updateToggleView();
        collapseExpandView.setText((isCollapsed ? expandText
                : collapseText));
        setText(text);
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public CharSequence getText() {
        // Returns an empty string before the children are inflated.
        if (contentTextView == null) {
            return "";
        }
        return contentTextView.getText();
    }

    public interface ExpandStateListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
