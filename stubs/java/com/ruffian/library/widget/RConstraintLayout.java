/* Stand-in for RWidgetHelper's RConstraintLayout (com.ruffian.library.widget): a ConstraintLayout whose background is set through getHelper(). */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

/**
 * XML shape attributes are ignored here; the library's helper reads them from attrs.
 */
public class RConstraintLayout extends ConstraintLayout implements RHelper<RBaseHelper<RConstraintLayout>> {

    private final RBaseHelper<RConstraintLayout> mHelper;

    public RConstraintLayout(Context context) {
        this(context, null);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes never reach the helper, so XML shape settings are lost; the library reads
        // them.
        mHelper = new RBaseHelper<>(this);
    }

    @Override
    public RBaseHelper<RConstraintLayout> getHelper() {
        return mHelper;
    }
}
