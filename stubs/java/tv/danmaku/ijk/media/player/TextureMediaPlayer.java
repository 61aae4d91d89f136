/*
 * Only stores the texture; ijkplayer's version also gives the wrapped player a Surface on it.
 */
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

/** Stand-in for ijkplayer's player that renders into a kept SurfaceTexture (see AbstractMediaPlayer). */
public class TextureMediaPlayer extends MediaPlayerProxy implements ISurfaceTextureHolder {
    private SurfaceTexture surfaceTexture;
    private ISurfaceTextureHost surfaceTextureHost;

    public TextureMediaPlayer(IMediaPlayer backEndMediaPlayer) {
        super(backEndMediaPlayer);
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setSurfaceTextureHost(ISurfaceTextureHost surfaceTextureHost) {
        this.surfaceTextureHost = surfaceTextureHost;
    }
}
