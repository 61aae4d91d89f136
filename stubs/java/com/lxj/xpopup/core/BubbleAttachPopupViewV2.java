/*
 * Stand-in for XPopup (com.lxj.xpopup.core.BubbleAttachPopupViewV2): the same speech-bubble
 * popup as BubbleAttachPopupView, as a second base class.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupViewV2 extends BubbleAttachPopupView {

    public BubbleAttachPopupViewV2(Context context) {
        super(context);
    }
}
