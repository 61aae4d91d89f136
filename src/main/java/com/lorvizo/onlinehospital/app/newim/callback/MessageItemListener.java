package com.lorvizo.onlinehospital.app.newim.callback;

import android.view.View;

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;

/**
 * Callbacks for taps on a chat row. MessageRenderer.bindBase wires long-press and tap on the
 * content area and tap on the avatar, each passing the bound position and message.
 */
public interface MessageItemListener {
    void onItemLongClick(View view, int position, MessageInfo msg);
    void onItemClick(View view, int position, MessageInfo msg);
    void onItemAvatarClick(View view, int position, MessageInfo msg);
}
