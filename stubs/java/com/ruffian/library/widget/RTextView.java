/* Stand-in for RWidgetHelper's RTextView (com.ruffian.library.widget): a TextView whose background and text colour are set through getHelper(). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RTextView extends TextView implements RHelper<RTextViewHelper> {

    private final RTextViewHelper mHelper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextViewHelper(this);
    }

    @Override
    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
