/*
 * Listeners given to the setters are dropped, unlike ijkplayer's AbstractMediaPlayer, which keeps
 * them to notify; prepareAsync does nothing, start only marks playing when a source is set, and
 * duration and video size stay 0.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Stand-in for ijkplayer's players (no registry serves ijkplayer; its engine is native). A player
 * here keeps its source, state and listeners but decodes nothing: it never becomes prepared, so
 * nothing plays and no listener is called.
 */
public abstract class AbstractMediaPlayer implements IMediaPlayer {
    private String dataSource;
    private boolean playing;
    private long position;

    public void setDisplay(SurfaceHolder sh) {
    }

    public void setSurface(Surface surface) {
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        dataSource = uri == null ? null : uri.toString();
    }

    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
    }

    public void start() {
        playing = dataSource != null;
    }

    public void stop() {
        playing = false;
    }

    public void pause() {
        playing = false;
    }

    public void seekTo(long msec) {
        position = msec;
    }

    public void reset() {
        dataSource = null;
        playing = false;
        position = 0;
    }

    public void release() {
        reset();
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getVideoSarNum() {
        return 1;
    }

    public int getVideoSarDen() {
        return 1;
    }

    public void setAudioStreamType(int streamtype) {
    }

    public void setLooping(boolean looping) {
    }

    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }
}
