/*
 * Groups the chat screen's interfaces. InputCallback returns a single string result, and ChatView
 * exposes order display, message-source binding, scrolling to the bottom, its Activity and a
 * progress indicator.
 */
package com.lorvizo.onlinehospital.app.newim.chat;

import android.app.Activity;

import com.lorvizo.onlinehospital.app.im.bean.OrderInfo;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageDataSource;

public interface ChatContract {
    interface InputCallback {

        void onResult(String cancel);
    }

    interface ChatView {

        void showOrder(OrderInfo orderInfo);

        void setMessageList(MessageDataSource dataSource);

        void scrollToBottom();

        Activity getActivity();

        void showProgress();

        void hideProgress();
    }
}
