/* Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data): the line data sets of a chart and their value labels. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> sets = new ArrayList<>();
    public int valueTextColor = 0xFF000000;
    public float valueTextSize = 9f;
    public boolean drawValues = true;
    public float yMin;
    public float yMax;

    public LineData(LineDataSet... dataSets) {
        sets.addAll(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public int getDataSetCount() {
        return sets.size();
    }

    /** Works out the value range again after entries changed. */
    public void notifyDataChanged() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (LineDataSet set : sets) {
            for (Entry e : set.getValues()) {
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
