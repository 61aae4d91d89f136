package tv.danmaku.ijk.media.player;

/** Stand-in for ijkplayer's player over android.media.MediaPlayer (see AbstractMediaPlayer). */
public class AndroidMediaPlayer extends AbstractMediaPlayer {
}
