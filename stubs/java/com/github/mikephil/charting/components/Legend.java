/* Stand-in for MPAndroidChart's Legend: the data sets' key; this chart draws none. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
