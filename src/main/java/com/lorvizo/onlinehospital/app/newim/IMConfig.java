/*
 * Holds the IM settings: limits, message type codes, paging sizes, media directory paths and the
 * SDK app id and account types. The path fields are computed once, when the class is first loaded,
 * from IMManager.getAppContext(). IMManager.init assigns that context before createMediaDirs first
 * touches this class, which makes the paths use the real context. The static block then copies one
 * set of SDK values into the chosen fields.
 */
package com.lorvizo.onlinehospital.app.newim;

import com.lorvizo.onlinehospital.app.newim.utils.AppPathUtil;

public class IMConfig {
    /**
     * This is not final, unlike the other limits, so it can be switched at run time.
     */
    public static boolean enabled = true;

    public static final float timeoutSeconds = 60;

    public static final int maxRetryCount = 6;

    public static final int maxRecordSeconds = 5;

    /**
     * These are SDK app ids per build. The static block copies one of them into sdkAppId.
     */
    public static final int releaseSdkAppId = 1400229301;
    public static final int debugSdkAppId = 1400227418;

    public static final long releaseAccountType = 6330;
    public static final long debugAccountType = 6309;

    public static final long releaseSecondaryAccountType = 6329;
    public static final long debugSecondaryAccountType = 6308;

    /**
     * 消息类型：文字
     */
    public static final int typeText = 1;

    /**
     * 消息类型：图片
     */
    public static final int typeImage = 2;

    /**
     * 消息类型：语音
     */
    public static final int typeAudio = 3;

    /**
     * 消息类型：视频
     */
    public static final int typeVideo = 4;

    /**
     * 消息类型：文件
     */
    public static final int typeFile = 5;

    public static final int maxMessageCount = 16;

    /**
     * 页大小
     */
    public static final int pageSize = 10;

    /**
     * 聊天记录的最大数
     */
    public static final int maxHistoryCount = 100;

    public static final String imageDataKey = "image_data";

    public static final String selfMessageKey = "self_message";

    /**
     * Evaluated once at class load. If this class were loaded before IMManager.init, the paths
     * would be built from a null context. The result is for example root + "/record/download/" and
     * root + "/image/download/".
     */
    public static String rootDir = AppPathUtil.getAppDir(IMManager.getAppContext());
    public static String recordDir = rootDir + "/record/";
    public static String imageDir = rootDir + "/image/";
    public static String imageDownloadDir = imageDir + "download/";
    public static String recordDownloadDir = rootDir + "/record/download/";

    /**
     * Assigned in the static block below, together with the two chosen account types.
     */
    public static int sdkAppId;

    public static long chosenAccountType;
    public static long chosenSecondaryAccountType;

    static {
        // 按构建类型选择配置
        switch ("release") {
            case "release":
                sdkAppId = releaseSdkAppId;
                chosenAccountType = releaseAccountType;
                chosenSecondaryAccountType = releaseSecondaryAccountType;
                break;
            case "debug":
                sdkAppId = debugSdkAppId;
                chosenAccountType = debugAccountType;
                chosenSecondaryAccountType = debugSecondaryAccountType;
                break;
            default:
                sdkAppId = releaseSdkAppId;
                chosenAccountType = releaseAccountType;
                chosenSecondaryAccountType = releaseSecondaryAccountType;
        }
    }
}
