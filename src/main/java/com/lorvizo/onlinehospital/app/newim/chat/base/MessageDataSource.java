package com.lorvizo.onlinehospital.app.newim.chat.base;

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;

import java.util.List;

/**
 * @Description: 消息源
 */
public interface MessageDataSource {
    /**
     * 添加消息
     */
    boolean appendMessages(List<MessageInfo> msgs);

    /**
     * 插入新消息
     */
    boolean insertMessages(List<MessageInfo> msgs, boolean update);

    /**
     * 前置消息
     */
    boolean prependMessages(List<MessageInfo> msgs);

    /**
     * 设置消息适配器
     */
    void setAdapter(MessageAdapter adapter);

    /**
     * 获取消息
     */
    List<MessageInfo> getMessages();
}
