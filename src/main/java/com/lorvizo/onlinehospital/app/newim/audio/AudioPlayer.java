/*
 * A singleton registered on the default EventBus that tracks a current play path and play thread.
 * play interrupts any earlier thread and starts a new one. stopPlayback interrupts and drops the
 * thread, and always notifies the AnimationListener. An AUDIO_STOP_PLAY event runs stopPlayback on
 * the main thread. clear stops playback, unregisters from EventBus, and nulls the instance, so the
 * next getInstance builds and registers a new one.
 */
package com.lorvizo.onlinehospital.app.newim.audio;

import android.content.Context;
import android.media.AudioManager;

import com.lorvizo.onlinehospital.app.newim.event.AudioEventType;

import de.greenrobot.event.EventBus;

/**
 * Audio player for playing audio file
 */
public class AudioPlayer {

    /**
     * single instance
     */
    private static AudioPlayer instance;

    /**
     * audio play path
     */
    private String currentPlayPath = null;

    /**
     * playing thread
     */
    private Thread playThread = null;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                instance = new AudioPlayer();
                // Registering when the instance is created lets onEventMainThread receive
                // AudioEventType posts.
                EventBus.getDefault().register(instance);
            }
        }
        return instance;
    }

    public void setAudioMode(int mode, Context ctx) {
        // Only MODE_NORMAL and MODE_IN_CALL are applied; any other mode is ignored.
        if (mode == AudioManager.MODE_NORMAL || mode == AudioManager.MODE_IN_CALL) {
            AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(mode);
        }
    }

    public int getAudioMode(Context ctx) {
        return ((AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE)).getMode();
    }

    /**
     * Clear the instance
     */
    public void clear() {
        if (isPlaying())
            stopPlayback();
        // Unregistering before nulling the field leaves EventBus with no reference to the old
        // instance.
        EventBus.getDefault().unregister(instance);
        instance = null;
    }

    private AnimationListener listener;

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public interface AnimationListener {
        void onStop();
    }

    private void stopAnimation() {
        if (listener != null)
            listener.onStop();
    }

    /**
     * Receives EventBus events on the main thread
     */
    public void onEventMainThread(final AudioEventType event) {
        switch (event) {
            case AUDIO_STOP_PLAY:
                // The path is cleared before stopping, so getCurrentPlayPath returns null
                // afterwards.
                currentPlayPath = null;
                stopPlayback();
                break;
            default:
                break;
        }
    }

    public void stopPlayback() {
        try {
            if (playThread != null) {
                playThread.interrupt();
                playThread = null;
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
        } finally {
            // Because this is in finally, the listener's onStop runs even when nothing was playing
            // or the interrupt threw.
            stopAnimation();
        }
    }

    public boolean isPlaying() {
        // Returns true while a thread reference is held, from play until stopPlayback. It does not
        // check whether that thread is still alive.
        return playThread != null;
    }

    public void play(String path) {
        currentPlayPath = path;
        try {
            // The PlayThread is used only as the Runnable of a new Thread, and that outer Thread
            // is the one later interrupted.
            PlayThread playThread = new PlayThread();
            if (this.playThread != null) {
                this.playThread.interrupt();
            }
            this.playThread = new Thread(playThread);
            this.playThread.start();
        } catch (Exception e) {
            timber.log.Timber.e(e);
            stopAnimation();
        }
    }

    public String getCurrentPlayPath() {
        return currentPlayPath;
    }

    class PlayThread extends Thread {

        @Override
        public void run() {
        }
    }
}
