/* Stand-in for RWidgetHelper's RView (com.ruffian.library.widget): a View whose background is set through getHelper(). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RView extends View implements RHelper<RBaseHelper<RView>> {

    private final RBaseHelper<RView> mHelper;

    public RView(Context context) {
        this(context, null);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML shape attributes are ignored; the library's helper reads attrs.
        mHelper = new RBaseHelper<>(this);
    }

    @Override
    public RBaseHelper<RView> getHelper() {
        return mHelper;
    }
}
