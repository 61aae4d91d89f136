/*
 * Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): the base of every popup. show() puts
 * the popup over the whole activity window (in its decor view), inflates getImplLayoutId() on the
 * first show and calls onCreate, then onShow and the callback; dismiss() takes it off again and
 * calls onDismiss and the callback. A tap outside the content or the back key dismisses it when
 * the settings allow.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;

public class BasePopupView extends FrameLayout {

    static final int ANIMATION_DURATION = 300;
    private static final int SHADOW_COLOR = 0x7f000000;

    public PopupInfo popupInfo = new PopupInfo();

    /** Holds the inflated content; placed by the popup type. */
    protected final FrameLayout contentFrame;
    private View implView;
    private boolean created;
    private boolean showing;
    private final Paint shadowPaint = new Paint();
    private final Rect shadowRect = new Rect();

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new FrameLayout(context);
        contentFrame.setClickable(true);
        addView(contentFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        shadowPaint.setColor(SHADOW_COLOR);
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in px; 0 leaves it to the popup type. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 leaves it to the popup type. */
    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    protected PopupAnimator getPopupAnimator() {
        if (popupInfo.popupAnimation == null || implView == null) {
            return null;
        }
        return new TranslateAnimator(contentFrame, ANIMATION_DURATION, popupInfo.popupAnimation);
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.getWindow() == null) {
            Log.w("XPopup", "a popup needs an Activity context to show");
            return this;
        }
        if (!created) {
            created = true;
            createContent();
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        onShow();
        if (popupInfo.callback != null) {
            popupInfo.callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.callback != null) {
            popupInfo.callback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            contentFrame.removeAllViews();
            implView = null;
            created = false;
        }
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    /** Inflates the content and gives the popup type a chance to frame it. */
    void createContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layoutId, contentFrame, false);
            contentFrame.addView(implView);
        }
        decorateContent(contentFrame, implView);
    }

    /** Hook for a popup type to give its content a background. */
    protected void decorateContent(FrameLayout frame, View content) {
    }

    /** Rounded white background for content that brings none, in popupInfo.borderRadius. */
    protected void giveDefaultBackground(View content, float defaultRadiusDp) {
        if (content == null || content.getBackground() != null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(popupInfo.borderRadius >= 0 ? popupInfo.borderRadius
                : defaultRadiusDp * getResources().getDisplayMetrics().density);
        content.setBackground(background);
    }

    // ---- placing: each popup type says where its content may go and where it sits ----

    /** The part of the popup (full size w x h) that the shadow and content use. */
    protected void contentArea(int w, int h, Rect out) {
        out.set(0, 0, w, h);
    }

    protected boolean fillsWidth() {
        return false;
    }

    protected boolean fillsHeight() {
        return false;
    }

    protected boolean shadowByDefault() {
        return true;
    }

    /** Where the measured content (cw x ch) goes inside the area. */
    protected void placeContent(Rect area, int cw, int ch, Rect out) {
        int left = area.left + (area.width() - cw) / 2;
        int top = area.top + (area.height() - ch) / 2;
        out.set(left, top, left + cw, top + ch);
    }

    /** Where the anchor view is, in this popup's coordinates; false without an anchor. */
    protected boolean anchorRect(Rect out) {
        View anchor = popupInfo.atView;
        if (anchor == null || !anchor.isAttachedToWindow()) {
            return false;
        }
        int[] anchorPos = new int[2];
        int[] selfPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(selfPos);
        int left = anchorPos[0] - selfPos[0];
        int top = anchorPos[1] - selfPos[1];
        out.set(left, top, left + anchor.getWidth(), top + anchor.getHeight());
        return true;
    }

    private final Rect area = new Rect();
    private final Rect placed = new Rect();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        contentArea(width, height, area);
        int maxWidth = limit(getMaxWidth(), area.width());
        int maxHeight = limit(getMaxHeight(), area.height());
        contentFrame.measure(
                MeasureSpec.makeMeasureSpec(maxWidth, fillsWidth() ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(maxHeight, fillsHeight() ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
    }

    private static int limit(int wanted, int available) {
        return wanted > 0 ? Math.min(wanted, available) : available;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        contentArea(r - l, b - t, area);
        placeContent(area, contentFrame.getMeasuredWidth(), contentFrame.getMeasuredHeight(), placed);
        contentFrame.layout(placed.left, placed.top, placed.right, placed.bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean shadow = popupInfo.hasShadowBg != null ? popupInfo.hasShadowBg : shadowByDefault();
        if (shadow) {
            contentArea(getWidth(), getHeight(), shadowRect);
            canvas.drawRect(shadowRect, shadowPaint);
        }
    }

    // ---- dismissing by touch and back key ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && showing && popupInfo.dismissOnTouchOutside) {
            float x = event.getX();
            float y = event.getY();
            if (x < contentFrame.getLeft() || x > contentFrame.getRight()
                    || y < contentFrame.getTop() || y > contentFrame.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
