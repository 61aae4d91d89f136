/*
 * Callbacks that a chat message list raises toward its host for item taps and long presses,
 * content links, resend, recall, delete, copy, image preview and URL opening. Item and avatar
 * callbacks receive the clicked View, its position and the MessageInfo, so the host can act on the
 * exact message.
 */
package com.lorvizo.onlinehospital.app.newim.listener;

import android.view.View;

import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;

import java.util.List;

/**
 * 消息点击事件
 */
public interface MessageActionListener {
    /**
     * 消息item点击
     */
    void onItemClick(View view, int position, MessageInfo messageInfo);

    /**
     * 消息里面的内容连接点击
     */
    void onContentClick(CustomInfo.ContentItem contentItem, String linkUrl, String action);

    /**
     * 消息长按
     */
    void onItemLongClick(View view, int position, MessageInfo messageInfo);

    /**
     * 重发
     */
    void onResend(MessageInfo messageInfo);

    /**
     * Avatar tap on a message, with the same view, position and message arguments as onItemClick.
     */
    void onAvatarClick(View view, int position, MessageInfo messageInfo);

    /**
     * 撤回
     */
    void onRecall(MessageInfo messageInfo);

    /**
     * 删除
     */
    void onDelete(MessageInfo messageInfo);

    /**
     * 多选复制
     */
    void onCopy(MessageInfo messageInfo);

    /**
     * 图片大图预览
     *
     * @param rawimageList 原图列表
     * @param position     当前选中的图片在原图里面的位置
     */
    void onPreviewImages(List<String> rawimageList, int position);

    /**
     * 点击了URL消息，进行打开处理
     *
     * @param url link url
     */
    void onUrlClick(String url);
}
