/* Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): the look of an axis and the labels of its values; LineChart reads the fields to draw it. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float textSize = 10f;
    public int textColor = 0xFF000000;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public int gridColor = 0xFFDDDDDD;
    public int labelCount = 6;
    public boolean forceLabels;
    public ValueFormatter valueFormatter;
    public Float axisMinimum;

    /** Text size in dp. */
    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** The number of labels; with force, exactly that many, evenly spaced over the range. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }
}
