/*
 * Two callbacks, each passing the wheel plus an old and a new integer value.
 */
package com.quaneto.scrollselect;

public interface OnWheelChangedListener {

	void onValueChanged(WheelView picker, int oldVal, int newVal);

	void onScrolling(WheelView picker, int oldVal, int newVal);
}
