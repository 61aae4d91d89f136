/*
 * Stand-in for Umeng push's OPPO bridge parser (org.android.agoo.oppo), which push 6.0.1 lacks: the
 * notification-click listener for messages that came through OPPO push. OPPO push is not on this
 * device, so no intent carries such a message and none is read (null).
 */
package org.android.agoo.oppo;

import android.content.Intent;

import com.taobao.agoo.BaseNotifyClickActivity;

public class OppoMsgParseImpl implements BaseNotifyClickActivity.INotifyListener {

    @Override
    public String parseMsgFromIntent(Intent intent) {
        return null;
    }

    @Override
    public String getMsgSource() {
        return "oppo";
    }
}
