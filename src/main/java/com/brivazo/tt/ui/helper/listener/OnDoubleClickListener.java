/*
 * Tells single taps from double taps by counting ACTION_DOWN events. The first press schedules a
 * message 200 ms later, which calls onClick only if no second press came. A second press inside
 * that window resets the count and calls onDoubleClick at once.
 */
package com.brivazo.tt.ui.helper.listener;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnDoubleClickListener implements View.OnTouchListener{
    private volatile int count = 0;
    private final int HANDLER_ON_CLICK = 0x1;
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            count++;
            if (1 == count) {
                Handler handler = new Handler() {
                    public void handleMessage(final Message msg) {
                        super.handleMessage(msg);
                        // A second press sets count back to 0, so this check turns the pending
                        // message into a no-op.
                        if (HANDLER_ON_CLICK == msg.what && 1 == count) {
                            count = 0;// 重置计数
                            onClick(view);
                        }
                    }
                };

                // 延迟发送单击信号，期间再次按下则视为双击
                Message message = Message.obtain(handler);
                message.what = HANDLER_ON_CLICK;
                handler.sendMessageDelayed(message, 200);
            } else if (2 == count) {
                count = 0;
                onDoubleClick(view);
                return true;
            }
        }
        return false;
    }

    /**
     * Your action for double click,here
     */
    public abstract void onDoubleClick(final View view);

    /**
     * Your action for single click,here
     */
    public abstract void onClick(final View view);
}
