/*
 * Plays Speex-encoded voice files through a process-wide instance. play builds a SpeexDecoder for
 * the file and runs its decode on a background thread, and stop interrupts that thread. The
 * instance registers on the EventBus when created, so an AUDIO_STOP_PLAY event delivered on the
 * main thread stops playback. release unregisters it and drops the instance, so the next
 * getInstance creates and registers a new one. The PlayFinishListener hears about stops and decode
 * failures.
 */
package com.lorvizo.onlinehospital.app.newim.audio;

import android.content.Context;
import android.media.AudioManager;

import com.brivazo.tt.imservice.support.audio.SpeexDecoder;
import com.brivazo.tt.utils.Logger;

import java.io.File;

import com.lorvizo.onlinehospital.app.newim.event.AudioEventType;
import de.greenrobot.event.EventBus;

public class SpeexPlayer {

	private static SpeexPlayer mInstance;

	private String filePath = null;
	private PlayFinishListener listener;
	private SpeexDecoder decoder = null;
	private Thread th = null;
	private Logger logger = Logger.getLogger(SpeexPlayer.class);

	private SpeexPlayer() {

	}

	public static SpeexPlayer getInstance() {
		if (mInstance == null) {
			synchronized (SpeexPlayer.class) {
				mInstance = new SpeexPlayer();
				EventBus.getDefault().register(mInstance);
			}
		}
		return mInstance;
	}


	public void setAudioMode(int type, Context context) {
		// Any mode other than normal or in-call is ignored.
		if (type == AudioManager.MODE_NORMAL || type == AudioManager.MODE_IN_CALL) {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			audioManager.setMode(type);
		}
	}

	public int getAudioMode(Context context) {
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		int level = audioManager.getMode();
		return level;
	}

	public void release() {
		if (this.isPlaying()) {
			stop();
		}
		EventBus.getDefault().unregister(mInstance);
		mInstance = null;
	}

	public void setListener(PlayFinishListener listener) {
		this.listener = listener;
	}

	private void notifyFinished() {
		if (listener != null) {
			listener.onFinished();
		}
	}

	public void onEventMainThread(AudioEventType audioEventType) {
		switch (audioEventType) {
		case AUDIO_STOP_PLAY:
			// The path is cleared so getFilePath no longer reports the stopped file.
			filePath = null;
			stop();
			break;
		default:
			break;
		}
	}

	public void stop() {
		// notifyFinished sits in finally, so the listener is called on every stop, even when
		// nothing was playing.
		try {
			if (this.th != null) {
				th.interrupt();
				th = null;
			}
		} catch (Exception e) {
			logger.e(e.getMessage());
		} finally {
			notifyFinished();
		}
	}

	public boolean isPlaying() {
		// Playing means a thread is held; only stop clears th.
		return th != null;
	}

	public void play(String filePath) {
		this.filePath = filePath;
		try {
			decoder = new SpeexDecoder(new File(this.filePath));
			DecodeThread decodeThread = new DecodeThread();
			// A new thread is created unless one is still running; Thread.start on an already started
			// thread throws, which lands in the catch below.
			if (th == null || !th.isAlive()) {
				th = new Thread(decodeThread);
			}
			th.start();
		} catch (Exception e) {
			// A missing or unreadable file or a failed start reaches the listener here instead of
			// throwing.
			logger.e(e.getMessage());
			notifyFinished();
		}
	}

	public String getFilePath() {
		return filePath;
	}

	class DecodeThread extends Thread {
		@Override
		public void run() {
			try {
				if (decoder != null)
					decoder.decode();
			} catch (Exception e) {
				logger.e(e.getMessage());
				notifyFinished();
			}

		}

	}

	public interface PlayFinishListener {
		// 播放结束或出错时回调
		void onFinished();
	}

}
