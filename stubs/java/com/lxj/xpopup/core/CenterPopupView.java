/*
 * Stand-in for XPopup (com.lxj.xpopup.core.CenterPopupView): content centred over a shadow, at
 * most four fifths of the screen wide unless getMaxWidth says otherwise.
 */
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8f);
    }
}
