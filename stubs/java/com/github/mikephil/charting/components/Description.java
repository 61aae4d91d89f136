/* Stand-in for MPAndroidChart's Description: the chart's caption, shown only while enabled (it has no text here). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
