/*
 * Stacks the inflated step indicator above a row of step names built in code. The step list and
 * the line colours and icons are fields on the indicator and are set directly from here; this view
 * keeps only the names' text size and colours. Setters that affect the names call update, which
 * rebuilds every name view from indicator.steps and redraws the indicator; the rest only redraw
 * the indicator.
 */
package com.lorvizo.onlinehospital.widget.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.databinding.StepviewWidgetHorizontalStepsviewBinding;
import com.lorvizo.onlinehospital.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of a task in a row, each an icon on a line with its name below. The setters return the
 * view so they can be chained.
 */
public class HorizontalStepView extends LinearLayout {

    /**
     * Its steps, colours and icons are written directly from the setters below.
     */
    private final HorizontalStepsViewIndicator indicator;
    private final LinearLayout names;
    /**
     * Text size in sp; the text colours default to blue for done steps and gray for undone ones.
     */
    private int textSize = 14;
    private int completedTextColor = Color.BLUE;
    private int uncompletedTextColor = Color.GRAY;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        StepviewWidgetHorizontalStepsviewBinding binding =
                StepviewWidgetHorizontalStepsviewBinding.inflate(LayoutInflater.from(context), this, true);
        indicator = binding.stepsIndicator;
        indicator.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        names = new LinearLayout(context);
        // The names row is added to the binding's root after the inflated content.
        binding.getRoot().addView(names, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public HorizontalStepView setSteps(List<StepBean> steps) {
        // A null list becomes an empty one, which clears every name.
        indicator.steps = steps == null ? new ArrayList<>() : steps;
        update();
        return this;
    }

    public HorizontalStepView setTextSize(int sp) {
        textSize = sp;
        update();
        return this;
    }

    /**
     * The line colours and icons need only a redraw of the indicator; the names are left as they
     * are.
     */
    public HorizontalStepView setCompletedLineColor(int color) {
        indicator.completedLineColor = color;
        indicator.invalidate();
        return this;
    }

    public HorizontalStepView setUnCompletedLineColor(int color) {
        indicator.uncompletedLineColor = color;
        indicator.invalidate();
        return this;
    }

    /**
     * Same as setUnCompletedLineColor.
     */
    public HorizontalStepView setUncompletedLineColor(int color) {
        return setUnCompletedLineColor(color);
    }

    public HorizontalStepView setCompletedTextColor(int color) {
        completedTextColor = color;
        update();
        return this;
    }

    public HorizontalStepView setUnCompletedTextColor(int color) {
        uncompletedTextColor = color;
        update();
        return this;
    }

    /**
     * Same as setUnCompletedTextColor.
     */
    public HorizontalStepView setUncompletedTextColor(int color) {
        return setUnCompletedTextColor(color);
    }

    public HorizontalStepView setCompleteIcon(Drawable icon) {
        indicator.completeIcon = icon;
        indicator.invalidate();
        return this;
    }

    public HorizontalStepView setDefaultIcon(Drawable icon) {
        indicator.defaultIcon = icon;
        indicator.invalidate();
        return this;
    }

    public HorizontalStepView setAttentionIcon(Drawable icon) {
        indicator.attentionIcon = icon;
        indicator.invalidate();
        return this;
    }

    private void update() {
        // The names are rebuilt from scratch each time, so their count always equals the current
        // step count.
        names.removeAllViews();
        for (StepBean step : indicator.steps) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Only STEP_UNDO gets the uncompleted colour; every other state gets the completed
            // colour.
            name.setTextColor(step.getState() == StepBean.STEP_UNDO ? uncompletedTextColor : completedTextColor);
            name.setText(step.getName());
            // Width 0 with weight 1 gives each name an equal share of the row.
            names.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The indicator is redrawn as well, since update also runs after the step list changes.
        indicator.invalidate();
    }
}
