package com.lorvizo.onlinehospital.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lorvizo.onlinehospital.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps as icons on a line: done steps with the complete icon, the current one with the
 * attention icon, the rest with the default icon; the line is in the done colour up to the last
 * done step.
 */
public class HorizontalStepsViewIndicator extends View {

    List<StepBean> steps = new ArrayList<>();
    int completedLineColor = Color.BLUE;
    int uncompletedLineColor = Color.LTGRAY;
    Drawable completeIcon, defaultIcon, attentionIcon;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalStepsViewIndicator(Context context) {
        this(context, null);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** The centre x of each step, the steps spread evenly over the width. */
    float centerX(int index) {
        int count = Math.max(1, steps.size());
        return getWidth() * (index + 0.5f) / count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float r = getHeight() / 2f;
        for (int i = 0; i + 1 < steps.size(); i++) {
            line.setColor(steps.get(i + 1).getState() == StepBean.STEP_COMPLETED ? completedLineColor : uncompletedLineColor);
            canvas.drawLine(centerX(i) + r, cy, centerX(i + 1) - r, cy, line);
        }
        for (int i = 0; i < steps.size(); i++) {
            int state = steps.get(i).getState();
            Drawable icon = state == StepBean.STEP_COMPLETED ? completeIcon
                    : state == StepBean.STEP_CURRENT ? attentionIcon : defaultIcon;
            float cx = centerX(i);
            if (icon != null) {
                icon.setBounds((int) (cx - r), 0, (int) (cx + r), getHeight());
                icon.draw(canvas);
            } else {
                line.setColor(state == StepBean.STEP_UNDO ? uncompletedLineColor : completedLineColor);
                canvas.drawCircle(cx, cy, r * 0.6f, line);
            }
        }
    }
}
