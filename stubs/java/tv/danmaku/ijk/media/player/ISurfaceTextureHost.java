package tv.danmaku.ijk.media.player;

/** Stand-in for ijkplayer's surface-texture owner (see IMediaPlayer); Polyv's TextureRenderView is one. */
public interface ISurfaceTextureHost {
    void releaseSurfaceTexture(android.graphics.SurfaceTexture surfaceTexture);
}
