/*
 * Converts dp to pixels by calling the refresh view's DensityUtils, so both packages convert the
 * same way.
 */
package com.lorvizo.onlinehospital.widget.loopermessage;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return com.lorvizo.onlinehospital.widget.xrefreshview.utils.DensityUtils.dip2px(context, dp);
    }
}
