/* Stand-in for RWidgetHelper's RLinearLayout (com.ruffian.library.widget): a LinearLayout whose background is set through getHelper(). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RLinearLayout extends LinearLayout implements RHelper<RBaseHelper<RLinearLayout>> {

    private final RBaseHelper<RLinearLayout> mHelper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML shape attributes are ignored here; the library's helper reads them from attrs.
        mHelper = new RBaseHelper<>(this);
    }

    @Override
    public RBaseHelper<RLinearLayout> getHelper() {
        return mHelper;
    }
}
