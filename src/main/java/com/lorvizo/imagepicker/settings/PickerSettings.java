/*
 * Holds grid span, selection mode and maximum selectable count as static values. configure is
 * private, so only this class can set them; until then each getter returns 0, the int default.
 */
package com.lorvizo.imagepicker.settings;

/**
 * Picker settings
 */
public class PickerSettings {

    private static int gridSpan;
    private static int maxSelectable;
    private static int selectionMode;

    private static void configure( int gridSpan, int selectionMode, int maxSelectable) {
        PickerSettings.gridSpan = gridSpan;
        PickerSettings.maxSelectable = maxSelectable;
        PickerSettings.selectionMode = selectionMode;
    }
    public static int getMaxSelectable() {
        return maxSelectable;
    }
    public static int getGridSpan() {
        return gridSpan;
    }

    public static int getSelectionMode() {
        return selectionMode;
    }

}
