package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

/** Stand-in for ijkplayer's surface-texture holder (see IMediaPlayer); TextureMediaPlayer is one. */
public interface ISurfaceTextureHolder {
    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    SurfaceTexture getSurfaceTexture();

    void setSurfaceTextureHost(ISurfaceTextureHost surfaceTextureHost);
}
