/*
 * Registers a high-importance notification channel on Android O and later, and builds an ongoing,
 * high-priority service notification. setONotifyChannel creates the channel through the given
 * manager and can point a builder at it. getNotification only names a channel id, so on O and
 * later that channel must be registered first for the notification to be shown.
 */
package com.brivazo.tt.imservice.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.brivazo.tt.utils.BaseIMConfig;

public class NotificationUtil {
    public final static String IM_CHANNEL_ID = "com.lorvizo.im";
    public final static String IM_CHANNEL_NAME = "即时消息";


    /**
     * 默认服务渠道
     */
    public static void setONotifyChannel(NotificationManager manager, NotificationCompat.Builder builder, String channelId, String channelName) {
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(channelName)) {

        }
        // NotificationChannel exists only from API 26, so on older systems the whole method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
 /*1. 初始化通知渠道的id和名字*/
            String id = channelId;
            String name = channelName;
/*2. 初始化NotificationChannel*/
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
/*3. 如果震动的话，设置震动效果*/
            mChannel.canBypassDnd();//可否绕过，请勿打扰模式
            mChannel.canShowBadge();//桌面launcher消息角标
            mChannel.enableLights(true);//是否可以闪光
            mChannel.enableVibration(true);//是否可以震动
            mChannel.setBypassDnd(true);//设置可以绕过，请勿打扰模式
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏时不显示
            mChannel.setLightColor(Color.RED);//设置闪光是灯光颜色
            mChannel.getAudioAttributes();//获取系统通知响铃声音配置
            // The pattern alternates off and on times in milliseconds: wait 100, vibrate 200, then
            // pause 100.
            mChannel.setVibrationPattern(new long[]{100, 200, 100});//设置通知的震动模式
            mChannel.shouldShowLights();//是否会闪光
/*4. 把渠道添加到通知管理中。*/

            if (null!= manager) {
                manager.createNotificationChannel(mChannel);
            }
            if (null != builder) {
                builder.setChannelId(channelId);
            }
        }
    }
    public static void setONotifyChannel(NotificationManager manager,  String channelId, String channelName) {
        // Passing a null builder means this overload only registers the channel.
        setONotifyChannel(manager,null,channelId,channelName);
    }


    /**
     * 默认服务通知
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Notification getNotification(Context context, String channelId) {
        // setOngoing(true) keeps the notification from being swiped away, and the small icon comes
        // from the shared BaseIMConfig instance.
        return new NotificationCompat.Builder(context, channelId)
                .setOngoing(true)
                .setSmallIcon(BaseIMConfig.getInstance().getIconRes())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build();
    }
}
