/*
 * Holds the three IM connection states (0 disconnected, 1 connecting, 2 connected) and the string
 * keys that chat screens use for Intent extras.
 */
package com.lorvizo.onlinehospital.app.im.constant;

/**
 * <聊天模块 Intent 参数键名及 IM 状态>
 *
 * */

public class ImIntentKeys {
    /**
     * 未连接状态
     */
    public static final int STATE_DISCONNECTED = 0;
    /**
     * 连接中
     */
    public static final int STATE_CONNECTING = 1;
    /**
     * 已连接
     */
    public static final int STATE_CONNECTED = 2;

    public static final String IM_STATE_KEY = "intent_im_state";
    public static final String MESSAGE_STATE_KEY = "intent_message_state";

    /**
     * 是否显示强制打赏引导
     */
    public static final String FORCED_REWARDS_GUIDE_KEY = "is_show_forced_rewards_guide";
}
