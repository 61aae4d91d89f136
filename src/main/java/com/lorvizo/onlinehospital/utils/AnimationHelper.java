/*
 * Builds a new rotation on each call, so every view gets its own animation object;
 * createLoadingAnimation returns the same kind.
 */
package com.lorvizo.onlinehospital.utils;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 加载动画: a loading icon turning once a second about its centre, until cleared.
 */
public class AnimationHelper {

    public static RotateAnimation createRotateAnimation() {
        // Pivot values of 0.5 relative to self put the turning point at half the view's width and
        // height.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        // The repeat is INFINITE, and the linear interpolator keeps each 360-degree turn at even
        // speed.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public static Animation createLoadingAnimation() {
        return createRotateAnimation();
    }
}
