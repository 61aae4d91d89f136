/* Stand-in for RWidgetHelper's RRelativeLayout (com.ruffian.library.widget): a RelativeLayout whose background is set through getHelper(). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RRelativeLayout extends RelativeLayout implements RHelper<RBaseHelper<RRelativeLayout>> {

    private final RBaseHelper<RRelativeLayout> mHelper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML shape attributes are ignored here; the library's helper reads them from attrs.
        mHelper = new RBaseHelper<>(this);
    }

    @Override
    public RBaseHelper<RRelativeLayout> getHelper() {
        return mHelper;
    }
}
