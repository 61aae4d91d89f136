/* Stand-in for RWidgetHelper's REditText (com.ruffian.library.widget): a EditText whose background and text colour are set through getHelper(). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.ruffian.library.widget.iface.RHelper;

public class REditText extends EditText implements RHelper<RTextViewHelper> {

    private final RTextViewHelper mHelper;

    public REditText(Context context) {
        this(context, null);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextViewHelper(this);
    }

    @Override
    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
