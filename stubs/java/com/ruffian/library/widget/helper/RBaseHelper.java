/*
 * Stand-in for RWidgetHelper's RBaseHelper (com.ruffian.library.widget.helper): draws a view's
 * background as a GradientDrawable from the colour, border and corner radii set through it. The
 * view keeps the background it was given until one of these setters is called.
 */
package com.ruffian.library.widget.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {

    protected final T mView;
    private int backgroundColorNormal = Color.TRANSPARENT;
    private int borderColorNormal = Color.TRANSPARENT;
    private int borderWidthNormal;
    private float cornerRadius;
    private float topLeft;
    private float topRight;
    private float bottomRight;
    private float bottomLeft;

    public RBaseHelper(T view) {
        mView = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColorNormal = ((ColorDrawable) background).getColor();
        }
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        apply();
    }

    /** Same as setBackgroundColorNormal. */
    public void setBackgroundColor(int color) {
        setBackgroundColorNormal(color);
    }

    /** Same as setBackgroundColorNormal: the fill of the shape. */
    public void setSolidColor(int color) {
        setBackgroundColorNormal(color);
    }

    public void setBorderColorNormal(int color) {
        borderColorNormal = color;
        if (borderWidthNormal == 0) {
            borderWidthNormal = Math.max(1, Math.round(mView.getResources().getDisplayMetrics().density));
        }
        apply();
    }

    /** Same as setBorderColorNormal. */
    public void changeBorderColor(int color) {
        setBorderColorNormal(color);
    }

    /** The colour of the shape's outline, as setBorderColorNormal. */
    public void setColorNormal(int color) {
        setBorderColorNormal(color);
    }

    public void setBorderWidthNormal(int width) {
        borderWidthNormal = width;
        apply();
    }

    /** Sets all four corners to the radius (pixels). */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        topLeft = radius;
        topRight = radius;
        bottomRight = radius;
        bottomLeft = radius;
        apply();
    }

    /** The radius last given to setCornerRadius. */
    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadiusTopLeft(float radius) {
        topLeft = radius;
        apply();
    }

    public void setCornerRadiusTopRight(float radius) {
        topRight = radius;
        apply();
    }

    public void setCornerRadiusBottomRight(float radius) {
        bottomRight = radius;
        apply();
    }

    public void setCornerRadiusBottomLeft(float radius) {
        bottomLeft = radius;
        apply();
    }

    private void apply() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(backgroundColorNormal);
        if (borderWidthNormal > 0) {
            shape.setStroke(borderWidthNormal, borderColorNormal);
        }
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        mView.setBackground(shape);
    }
}
