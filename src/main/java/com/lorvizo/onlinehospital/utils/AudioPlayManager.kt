/*
 * Plays one audio file at a time through a single shared MediaPlayer and remembers each file's
 * last position so playback can resume where it stopped. togglePlay pauses whatever is playing and
 * stops there if the same path was passed. Otherwise it builds a fresh player, prepares it
 * asynchronously, seeks to the saved position and starts a Timer that records the position and
 * reports progress every 50 ms. pausePlay and savePosition form a pause-then-resume pair through
 * the resumePending flag. recycle clears all state including saved positions, while stop only
 * tears down a player that is currently playing.
 */
package com.lorvizo.onlinehospital.utils

import android.media.MediaPlayer
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

object AudioPlayManager {
    private var mediaPlayer: MediaPlayer? = null
    private var callback: PlayCallback? = null
    /**
     * Set when pausePlay interrupts playback; savePosition clears it and restarts that file.
     */
    private var resumePending = false
    private var currentPlayPath: String = ""
    /**
     * Cancelled and nulled on every pause, completion and teardown, because a cancelled Timer
     * cannot be scheduled again.
     */
    private var timer: Timer? = Timer()
    // 进度
    private val playPositions = LinkedHashMap<String, Int>()

    fun togglePlay(filePath: String, callback: PlayCallback?) {
        Timber.d("vTag startOrPausePlay $filePath")
        // The previous progress timer is stopped before anything else, so only one timer ever
        // reports progress.
        timer?.cancel()
        timer = null
        this.callback?.onPause(filePath)

        // Passing the path that is playing acts as a pause toggle: the player stays paused with
        // its state and the method returns. A different path falls through and replaces the
        // player.
        if (currentPlayPath.isNotEmpty() && mediaPlayer?.isPlaying == true) {
            mediaPlayer!!.pause()
            if (filePath == currentPlayPath) return
        }
        this@AudioPlayManager.callback = callback
        currentPlayPath = filePath

        callback?.onStart(filePath)
        // The old player is released, not reused, so every play starts from a new idle
        // MediaPlayer.
        mediaPlayer?.release()
        mediaPlayer = null
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer!!.setDataSource(filePath)
        } catch (e: Exception) {
            // A bad path resets its saved position to 0 and reports a pause, so the caller can
            // leave its playing state.
            synchronized(playPositions) { playPositions[currentPlayPath] = 0 }
            callback?.onPause(filePath)
            ToastUtils.showToastMessage("语音文件已损坏或不存在")
            return
        }
        mediaPlayer!!.prepareAsync()
        mediaPlayer!!.setOnCompletionListener { player: MediaPlayer ->
            timer?.cancel()
            timer = null
            // Completion resets the saved position to 0, so the next play of this file starts from
            // the beginning, and onComplete gets true.
            synchronized(playPositions) { playPositions[currentPlayPath] = 0 }
            this@AudioPlayManager.callback?.onComplete(true)
        }

        // The path check drops a prepare that arrives after another togglePlay has switched to a
        // different file.
        mediaPlayer!!.setOnPreparedListener { player ->
            if (currentPlayPath == filePath) {
                // Example: a file saved at 12000 ms resumes by seeking to 12000; a file with no
                // entry starts at 0.
                if (synchronized(playPositions) { playPositions.containsKey(currentPlayPath) }) {
                    val position = synchronized(playPositions) { playPositions[currentPlayPath]!! }
                    mediaPlayer!!.seekTo(position)
                }
                mediaPlayer!!.start()
                timer = Timer()
                // Runs on the Timer's own thread, first at once and then every 50 ms. Any
                // exception raised while reading the player is swallowed by the empty catch.
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        try {
                            if (player.isPlaying) {
                                synchronized(playPositions) { playPositions[currentPlayPath] = player.currentPosition }
                                this@AudioPlayManager.callback?.onProgress(
                                    player.currentPosition,
                                    player.duration
                                )
                            }
                        } catch (e: Exception) {

                        }
                    }
                }, 0, 50)
            }
        }
    }

    fun getPosition(filePath: String): Int {
        // Paths with no saved entry give 0.
        return synchronized(playPositions) { playPositions[filePath] } ?: 0
    }

    fun setCallback(callback: PlayCallback) {
        this.callback = callback
    }

    fun isPlaying(filePath: String): Boolean {
        // True only for the path most recently passed to togglePlay, and only while its player is
        // actually playing.
        return mediaPlayer != null && filePath == currentPlayPath && mediaPlayer!!.isPlaying
    }

    fun isResumePending(): Boolean = resumePending

    fun setResumePending(resumePending: Boolean) {
        this.resumePending = resumePending
    }

    fun pausePlay(filePath: String) {
        if (mediaPlayer != null && filePath == currentPlayPath) {
            if (mediaPlayer!!.isPlaying) {
                // The flag lets a later savePosition call restart this file.
                resumePending = true
                // 暂停
                timer?.cancel()
                timer = null
                mediaPlayer!!.pause()
                callback?.onPause(filePath)
            }
        }
    }

    /**
     * The position is stored before togglePlay so the prepared listener seeks to it. The paused
     * player is not playing, so togglePlay rebuilds the player instead of returning early.
     */
    fun savePosition(filePath: String, position: Int) {
        synchronized(playPositions) { playPositions[filePath] = position }
        if (resumePending) {
            resumePending = false
            togglePlay(filePath, callback)
        }
    }

    fun recycle() {
        try {
            currentPlayPath = ""
            synchronized(playPositions) { playPositions.clear() }
            callback = null
            timer?.cancel()
            timer = null
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {

        }
    }

    fun stop() {
        try {
            // Does nothing when no file is playing, so a paused player keeps its path, callback
            // and player.
            if (currentPlayPath.isNotEmpty() && mediaPlayer?.isPlaying == true) {
                callback?.onPause(currentPlayPath)
                timer?.cancel()
                timer = null
                currentPlayPath = ""
                callback = null
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {

        }
    }

    /**
     * onProgress receives the position and duration in milliseconds and is called from the Timer
     * thread.
     */
    interface PlayCallback {
        fun onStart(filePath: String)
        fun onPause(filePath: String)
        fun onProgress(progress: Int, duration: Int)
        fun onComplete(isAuto: Boolean)
    }
}
