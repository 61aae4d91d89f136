/* Stand-in for RWidgetHelper's RFrameLayout (com.ruffian.library.widget): a FrameLayout whose background is set through getHelper(). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RFrameLayout extends FrameLayout implements RHelper<RBaseHelper<RFrameLayout>> {

    private final RBaseHelper<RFrameLayout> mHelper;

    public RFrameLayout(Context context) {
        this(context, null);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML shape attributes are ignored here; the library's helper reads them from attrs.
        mHelper = new RBaseHelper<>(this);
    }

    @Override
    public RBaseHelper<RFrameLayout> getHelper() {
        return mHelper;
    }
}
