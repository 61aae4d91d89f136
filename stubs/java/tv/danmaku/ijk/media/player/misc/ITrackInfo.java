package tv.danmaku.ijk.media.player.misc;

/** Stand-in for ijkplayer's track description (see IMediaPlayer): the stand-in players list no tracks. */
public interface ITrackInfo {
}
