/*
 * Stand-in for RWidgetHelper's RTextViewHelper (com.ruffian.library.widget.helper): the background
 * of RBaseHelper plus the text colour of the normal state.
 */
package com.ruffian.library.widget.helper;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {

    public RTextViewHelper(TextView view) {
        super(view);
    }

    public void setTextColorNormal(int color) {
        mView.setTextColor(ColorStateList.valueOf(color));
    }

    /** Same as setTextColorNormal. */
    public void setTextColor(int color) {
        setTextColorNormal(color);
    }
}
