package tv.danmaku.ijk.media.player;

/** Stand-in for ijkplayer's native-library loader hook (see IMediaPlayer); Polyv hands one in. */
public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
