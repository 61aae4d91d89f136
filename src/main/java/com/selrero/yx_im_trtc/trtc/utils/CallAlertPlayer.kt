/*
 * Plays the incoming-call alert by running a repeating vibration and a looping default ringtone
 * together, and stops both on request. Both halves get the application context from TrtcManager
 * and swallow any exception after printing its stack trace, so a missing vibrator or ringtone
 * never reaches the caller. The object keeps the current player or ringtone between calls, and
 * each start first runs its matching stop, so repeated starts do not stack sounds or patterns.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.selrero.yx_im_trtc.trtc.TrtcManager

object CallAlertPlayer {

    /**
     * Set only below API 28, where a Ringtone cannot loop by itself.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only from API 28 on, where Ringtone supports isLooping.
     */
    private var ringtone: Ringtone? = null


    fun startAlert(){
        startVibration()
        startRingtone()
    }

    fun stopAlert(){
        stopVibration()
        stopRingtone()
    }

    private fun startVibration() {
        stopVibration()
        try {
            val mSupportVibration = TrtcManager.getInstance().context
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (mSupportVibration.hasVibrator()) {
                // Timings in ms are: wait 0, vibrate 1000, pause 1000. Repeat index 0 restarts
                // from the first entry, so the device buzzes one second on and one second off
                // until cancel.
                val pattern = longArrayOf(0, 1000, 1000)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mSupportVibration.vibrate(VibrationEffect.createWaveform(pattern, 0))
                } else {
                    //noinspection deprecation
                    mSupportVibration.vibrate(pattern, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopVibration() {
        try {
            val mSupportVibration =
                TrtcManager.getInstance().context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // cancel stops the looping pattern and is harmless when nothing is vibrating, so
            // startVibration can always call it first.
            mSupportVibration.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRingtone() {
        stopRingtone()
        try {
            val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone = RingtoneManager.getRingtone(TrtcManager.getInstance().context, ringtoneUri)
                ringtone?.isLooping = true
                ringtone?.play()
            } else {
                // stopRingtone has just set the field to null, so this makes a fresh player.
                // setDataSource is only allowed on a player in its idle state.
                mediaPlayer = mediaPlayer ?: MediaPlayer()
                mediaPlayer!!.setDataSource(TrtcManager.getInstance().context, ringtoneUri)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build()
                    mediaPlayer!!.setAudioAttributes(audioAttributes)
                } else {
                    mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_RING)
                }
                mediaPlayer!!.isLooping = true
                // prepare is synchronous here. It must follow the data source and audio attributes
                // and come before start.
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopRingtone() {
        try {
            mediaPlayer?.let {
                // A released player cannot be reused
                mediaPlayer = null
                try {
                    if (it.isPlaying) {
                        it.stop()
                    }
                } finally {
                    it.release()
                }
            }
            ringtone?.let {
                if (it.isPlaying) {
                    it.stop()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
