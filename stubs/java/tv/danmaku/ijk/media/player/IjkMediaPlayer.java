/*
 * loadLibrariesOnce never calls the given loader, where ijkplayer has it load its native
 * libraries; getSpeed ignores its default and answers the last setSpeed (1.0 at first).
 */
package tv.danmaku.ijk.media.player;

import android.os.Bundle;

/**
 * Stand-in for ijkplayer's native player (see AbstractMediaPlayer): no native library is loaded;
 * options are taken and dropped, the speed is kept, tracks are none.
 */
public class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private float speed = 1.0f;

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public static void native_setLogLevel(int level) {
    }

    public void setOption(int category, String name, String value) {
    }

    public void setOption(int category, String name, long value) {
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed(float defaultSpeed) {
        return speed;
    }

    public long getTrafficStatisticByteCount() {
        return 0;
    }

    public void selectTrack(int track) {
    }

    public void deselectTrack(int track) {
    }

    public int getSelectedTrack(int trackType) {
        return -1;
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
    }
}
