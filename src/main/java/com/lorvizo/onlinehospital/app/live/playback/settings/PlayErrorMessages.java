/*
 * Maps a player error reason code to a user-facing message: the two listed codes give the prompt
 * to connect to the network, and every other code gives a generic cannot-play message.
 */
package com.lorvizo.onlinehospital.app.live.playback.settings;

import com.easefun.polyvsdk.video.PolyvPlayErrorReason;

public class PlayErrorMessages{

    /**
     * 获取播放错误原因对应的提示文本
     */
    public static String getPlayErrorMessage(@PolyvPlayErrorReason.PlayErrorReason int reason){
        String message;

        switch (reason){
            case 20001:
            case 20003:
                message="无法连接网络，请连接网络后播放";
                break;
            default:
                message="视频暂时无法播放，请联系示例客服帮您解决";
                break;
        }

        return message;
    }
}
