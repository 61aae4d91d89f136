/* Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data): the entries of one line and how it is drawn. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private List<Entry> values;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = 0xFF8CEAFF;
    private float lineWidth = 1f;
    private int fillColor = 0xFF8CEAFF;
    public int circleColor = 0xFF8CEAFF;
    public float cubicIntensity = 0.2f;
    public boolean drawCircles = true;
    public float circleRadius = 4f;
    public boolean drawCircleHole = true;
    public int fillAlpha = 85;
    public int highLightColor = 0xFFFFBB73;
    public boolean drawHorizontalHighlight = true;
    public boolean drawVerticalHighlight = true;
    public boolean drawFilled;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        // Stores the width as given, with no dp-to-pixel conversion and no limit, whereas
        // MPAndroidChart clamps it to 0 to 10 dp and converts it to pixels.
        lineWidth = width;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCubicIntensity(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /** Circle radius in dp. */
    public void setCircleRadius(float radius) {
        // Stores any radius, even below 1, and keeps it in dp, whereas MPAndroidChart ignores
        // radii below 1 and converts the rest to pixels.
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlight = enabled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }
}
