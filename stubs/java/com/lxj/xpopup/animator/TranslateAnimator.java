/*
 * Stand-in for XPopup (com.lxj.xpopup.animator.TranslateAnimator): slides the content down from
 * above its place (TranslateFromTop), or unfolds it from its top edge while fading in
 * (ScrollAlphaFromTop).
 */
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {

    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        if (targetView == null) {
            return;
        }
        if (popupAnimation == PopupAnimation.ScrollAlphaFromTop) {
            targetView.setPivotY(0);
            targetView.setScaleY(0f);
            targetView.setAlpha(0f);
        } else {
            // hidden until the first layout tells how far up it has to start
            targetView.setAlpha(0f);
        }
    }

    @Override
    public void animateShow() {
        if (targetView == null) {
            return;
        }
        targetView.post(() -> {
            if (popupAnimation == PopupAnimation.ScrollAlphaFromTop) {
                targetView.setPivotX(targetView.getWidth() / 2f);
                targetView.setPivotY(0);
                targetView.animate().scaleY(1f).alpha(1f).setDuration(animationDuration).start();
            } else {
                targetView.setTranslationY(-(targetView.getTop() + targetView.getHeight()));
                targetView.setAlpha(1f);
                targetView.animate().translationY(0).setDuration(animationDuration).start();
            }
        });
    }
}
