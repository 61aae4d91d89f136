/*
 * Plays a looping vibration and the device's default ringtone together as an alarm, keeping the
 * players in one shared object so a later stop() ends what start() began. Each start step first
 * tears down what it started before, so calling start() again does not stack players or
 * vibrations. On API 28 and up the ringtone plays through a Ringtone object; below that, a
 * MediaPlayer set to the ringtone audio usage plays it. Each helper catches any exception and only
 * prints the stack trace, so a failure leaves the alarm silent instead of throwing.
 */
package com.lorvizo.onlinehospital.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.lorvizo.onlinehospital.MSApplication

object AlarmRinger {
    /**
     * Used only below API 28; it is set to null after release, so the next start builds a new
     * player.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Used on API 28 and up, where Ringtone supports looping.
     */
    private var ringtone: Ringtone? = null

    fun start() {
        startVibration()
        startRingtone()
    }

    fun stop() {
        cancelVibration()
        stopRingtone()
    }

    private fun startVibration() {
        // Cancelling any running vibration first makes a second start() replace the pattern
        // instead of overlapping it.
        cancelVibration()
        try {
            val vibrator = MSApplication.mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                // Timings alternate off and on in milliseconds: wait 0, vibrate 1000, pause 1000.
                // Repeat index 0 restarts at the first entry, so the pattern cycles until it is
                // cancelled.
                val pattern = longArrayOf(0, 1000, 1000)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(pattern, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cancelVibration() {
        try {
            val vibrator = MSApplication.mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRingtone() {
        // Stopping first releases any previous MediaPlayer, so setDataSource below is always
        // called on a fresh, idle player.
        stopRingtone()
        try {
            val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone = RingtoneManager.getRingtone(MSApplication.mContext, notification)
                ringtone?.isLooping = true
                ringtone?.play()
            } else {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }
                mediaPlayer!!.setDataSource(MSApplication.mContext, notification)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mediaPlayer!!.setAudioAttributes(AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build())
                } else {
                    @Suppress("DEPRECATION")
                    mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_RING)
                }
                mediaPlayer!!.isLooping = true
                // prepare() is synchronous, so calling start() right after it is valid; any IO
                // error goes to the catch below.
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopRingtone() {
        try {
            mediaPlayer?.run {
                if (isPlaying) {
                    stop()
                }
                release()
                // 已释放的播放器不能再次使用
                mediaPlayer = null
            }
            // The Ringtone is only stopped and the reference is kept; the next start overwrites
            // it.
            ringtone?.run {
                if (isPlaying) stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
