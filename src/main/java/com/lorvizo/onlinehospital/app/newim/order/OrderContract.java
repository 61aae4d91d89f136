/*
 * Pairs the order screen view with its presenter. The presenter, implemented by OrderPresenter,
 * issues order requests and calls back showOrder, showCountdown, showSetNum and the loading
 * toggles. The view also exposes its Activity and an action-enable switch, and it is told through
 * onOrderClosed when an order has been closed.
 */
package com.lorvizo.onlinehospital.app.newim.order;

import android.app.Activity;

import com.lorvizo.onlinehospital.app.newim.bean.OrderInfo;

public interface OrderContract {

    interface View2 {
        /**
         * 显示订单信息
         */
        void showOrder(OrderInfo orderInfo);

        /**
         * 开启加载进度
         */
        void showLoading();

        /**
         * 关闭加载进度
         */
        void hideLoading();

        /**
         * 显示倒计时
         */
        void showCountdown(long expireTime);

        /**
         * 显示会话剩余时间
         *
         * @param setNum  当前订单总的会话数
         * @param surplus 当前订单剩余会话
         */
        void showSetNum(int setNum, int surplus,boolean isFirst);

        Activity getActivity();

        void setActionEnabled(Boolean enabled);

        void onOrderClosed();
    }


    interface Presenter {
        void onStart();

        void onStop();

        void loadChatInteraction(String orderId, String peer);


        void updateChatInteraction(String orderId, String peer);

        void saveContent(String contentText);

        void loadRemainingTime(String orderCreate);

        void finishOrder(String orderId);
    }
}
