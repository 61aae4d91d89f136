package com.lorvizo.onlinehospital.app.newim.chat.base;

import android.support.v7.widget.RecyclerView;

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;

/**
 * @Description: 消息适配器
 */
public abstract class MessageAdapter extends RecyclerView.Adapter {
    /**
     * 绑定消息适配器
     */
    public abstract void bindMessages(MessageDataSource dataSource, boolean notify);

    /**
     * 分发更新事件
     */
    public abstract void dispatchChange(int type, int start);

    /**
     * 获取消息对象
     */
    public abstract MessageInfo getMessage(int position);
}
