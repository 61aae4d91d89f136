/*
 * Declares only part of ijkplayer's IMediaPlayer, which also has setVolume,
 * setScreenOnWhilePlaying, getMediaInfo, a FileDescriptor setDataSource, and the MEDIA_INFO_ and
 * MEDIA_ERROR_ constants that onInfo and onError carry.
 */
package tv.danmaku.ijk.media.player;

/**
 * Stand-in for the player interface of bilibili's ijkplayer (no registry serves its Java classes).
 * Polyv's PolyvVideoView (net.polyv.android:polyvPlayer) and its IjkVideoView (polyvWidget) drive a
 * player through it; the program itself only passes Polyv's own listeners. The players of this
 * package decode nothing (see AbstractMediaPlayer).
 */
public interface IMediaPlayer {

    void setDisplay(android.view.SurfaceHolder sh);

    void setSurface(android.view.Surface surface);

    void setDataSource(String path);

    void setDataSource(android.content.Context context, android.net.Uri uri, java.util.Map<String, String> headers);

    String getDataSource();

    void prepareAsync();

    void start();

    void stop();

    void pause();

    void seekTo(long msec);

    void reset();

    void release();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoSarNum();

    int getVideoSarDen();

    void setAudioStreamType(int streamtype);

    void setLooping(boolean looping);

    tv.danmaku.ijk.media.player.misc.ITrackInfo[] getTrackInfo();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
