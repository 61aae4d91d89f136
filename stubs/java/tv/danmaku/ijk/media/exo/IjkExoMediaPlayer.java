package tv.danmaku.ijk.media.exo;

import android.content.Context;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;

/** Stand-in for ijkplayer's ExoPlayer-backed player (see tv.danmaku.ijk.media.player.AbstractMediaPlayer). */
public class IjkExoMediaPlayer extends AbstractMediaPlayer {
    public IjkExoMediaPlayer(Context context) {
    }
}
