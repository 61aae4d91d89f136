/* Stand-in for RWidgetHelper's RRadioButton (com.ruffian.library.widget): a RadioButton whose background and text colour are set through getHelper(). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RRadioButton extends RadioButton implements RHelper<RTextViewHelper> {

    private final RTextViewHelper mHelper;

    public RRadioButton(Context context) {
        this(context, null);
    }

    public RRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextViewHelper(this);
    }

    @Override
    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
