/*
 * A looper thread that encodes queued PCM chunks into an MP3 file. Producers call addSamples,
 * which adds a copy of each chunk to a synchronized list. AudioRecord's periodic notifications are
 * delivered on this thread's handler, and each one encodes a single chunk through LameNativeJni
 * and writes the bytes to the output stream. MSG_STOP drains the remaining chunks, flushes the
 * encoder, closes the file and quits the looper, which ends run. The thread must be started before
 * getHandler, which blocks on a latch until run has created the handler.
 */
package com.lorvizo.onlinehospital.app.newim.audio;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.lorvizo.lamemp3.LameNativeJni;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class Mp3EncodeThread extends Thread implements AudioRecord.OnRecordPositionUpdateListener {
    private static final String TAG = Mp3EncodeThread.class.getSimpleName();

    private EncodeHandler handler;
    private FileOutputStream outputStream;
    private byte[] mp3Buffer;
    private List<AudioChunk> pendingChunks = Collections.synchronizedList(new LinkedList<AudioChunk>());
    /**
     * The count of one lets getHandler wait until run has assigned handler, so callers never get a
     * null handler.
     */
    private CountDownLatch handlerReady = new CountDownLatch(1);

    public static final int MSG_STOP = 1;

    public Mp3EncodeThread(String filePath, int bufferSize) {
        //初始化
        try {
            outputStream = new FileOutputStream(new File(filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        LameNativeJni.initEncoder(16000, 1, 16000, 32);

        //16k 代表采样率
        //1 代表单声道
        //16k 输出采样率
        //32 代表码率
        mp3Buffer = new byte[(int) (7200 + (bufferSize * 2 * 1.25))];

    }

    @Override
    public void run() {
        // The looper is prepared first so that the new handler binds to this thread's message
        // queue.
        Looper.prepare();
        handler = new EncodeHandler(this);
        handlerReady.countDown();
        Looper.loop();
    }

    public Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Log.e(TAG, "Error when waiting handle to init");
        }
        return handler;
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        encodePending();
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
        // NOT used.
    }

    /**
     * Removes the oldest queued chunk and encodes its count samples, passing the same array as
     * both left and right input. It writes the result and returns the number of samples consumed.
     * It returns 0 when the queue is empty or the chunk's count is not positive.
     */
    private int encodePending() {
        int bytesWritten = 0;
        if (pendingChunks != null && pendingChunks.size() > 0) {
            AudioChunk chunk = pendingChunks.remove(0);
            short[] buffer = chunk.getSamples();
            int size = chunk.getCount();
            Log.d(TAG, "Read size: " + size);
            if (size > 0) {
                int encodedSize = LameNativeJni.encode(buffer, buffer, size, mp3Buffer);
                if (encodedSize < 0) {
                    Log.e(TAG, "Lame encoded size: " + encodedSize);
                }
                try {
                    outputStream.write(mp3Buffer, 0, encodedSize);//将 mp3 的缓冲区写入文件中
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "Unable to write to file");
                }
                bytesWritten = size;
            }
        }

        return bytesWritten;
    }

    /**
     * Writes any final frames from the encoder, then closes the stream. After this, nothing more
     * can be written.
     */
    private void flushEncoder() {
        int flushResult = LameNativeJni.flush(mp3Buffer);
        if (flushResult > 0) {
            try {
                outputStream.write(mp3Buffer, 0, flushResult);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addSamples(short[] shorts, int count) {
        pendingChunks.add(new AudioChunk(shorts, count));
    }

    private class AudioChunk {
        private short[] samples;
        private int count;

        public AudioChunk(short[] samples, int count) {
            // The clone lets the recorder reuse its read buffer while this chunk waits in the
            // queue.
            this.samples = samples.clone();
            this.count = count;
        }

        public short[] getSamples() {
            return samples;
        }

        public int getCount() {
            return count;
        }
    }

    private static class EncodeHandler extends Handler {
        /**
         * The weak reference keeps the handler from holding the thread object alive.
         */
        WeakReference<Mp3EncodeThread> encoderRef;

        public EncodeHandler(Mp3EncodeThread encoder) {
            this.encoderRef = new WeakReference<Mp3EncodeThread>(encoder);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Mp3EncodeThread.MSG_STOP) {
                Mp3EncodeThread encoder = encoderRef.get();
                while (encoder.encodePending() > 0) ;
                removeCallbacksAndMessages(null);
                encoder.flushEncoder();
                getLooper().quit();
            }
            super.handleMessage(msg);
        }
    }
}
