/*
 * Seeks, position, duration, reset and listeners stay in this proxy's inherited state, where
 * ijkplayer's proxy forwards every call to the wrapped player.
 */
package tv.danmaku.ijk.media.player;

/** Stand-in for ijkplayer's player wrapper (see AbstractMediaPlayer): it hands on to the player it wraps. */
public class MediaPlayerProxy extends AbstractMediaPlayer {
    protected final IMediaPlayer mBackEndMediaPlayer;

    public MediaPlayerProxy(IMediaPlayer backEndMediaPlayer) {
        mBackEndMediaPlayer = backEndMediaPlayer;
    }

    public IMediaPlayer getInternalMediaPlayer() {
        return mBackEndMediaPlayer;
    }

    @Override
    public void setDataSource(String path) {
        mBackEndMediaPlayer.setDataSource(path);
    }

    @Override
    public void setDataSource(android.content.Context context, android.net.Uri uri, java.util.Map<String, String> headers) {
        mBackEndMediaPlayer.setDataSource(context, uri, headers);
    }

    @Override
    public String getDataSource() {
        return mBackEndMediaPlayer.getDataSource();
    }

    @Override
    public void start() {
        mBackEndMediaPlayer.start();
    }

    @Override
    public void pause() {
        mBackEndMediaPlayer.pause();
    }

    @Override
    public void stop() {
        mBackEndMediaPlayer.stop();
    }

    @Override
    public void release() {
        mBackEndMediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        return mBackEndMediaPlayer.isPlaying();
    }
}
