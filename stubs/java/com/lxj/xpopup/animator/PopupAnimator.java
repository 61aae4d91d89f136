/*
 * Stand-in for XPopup (com.lxj.xpopup.animator.PopupAnimator): moves a popup's content in when
 * the popup shows.
 */
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    protected final View targetView;
    protected final int animationDuration;
    protected final PopupAnimation popupAnimation;

    protected PopupAnimator(View targetView, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = targetView;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the target in its starting place before the popup is seen. */
    public abstract void initAnimator();

    /** Animates the target from its starting place to where the layout put it. */
    public abstract void animateShow();
}
