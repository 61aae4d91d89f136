/*
 * Stand-in for the lamemp3 module's LameNativeJni (com.lorvizo.lamemp3), a JNI binding of the LAME MP3
 * encoder. The native library cannot be had here, so this encodes nothing: encode() copies the PCM
 * samples it gets, as 16-bit little-endian raw PCM (channels interleaved when initEncoder asked for
 * two), into the output buffer, and the file the callers write (named .mp3) holds that raw PCM at the
 * input sample rate, not MP3. No resampling and no bitrate apply.
 */
package com.lorvizo.lamemp3;

public final class LameNativeJni {

    private static int channels = 1;

    private LameNativeJni() {
    }

    /** Sets up the encoder: input rate, channel count, output rate and bitrate (kbit/s). Only the channel count is used here. */
    public static synchronized void initEncoder(int inSampleRate, int numChannels, int outSampleRate, int bitrate) {
        channels = numChannels == 2 ? 2 : 1;
    }

    /**
     * Puts `samples` samples of each channel into out; returns the bytes written, or -1 when out
     * cannot hold them.
     */
    public static synchronized int encode(short[] left, short[] right, int samples, byte[] out) {
        int bytes = samples * channels * 2;
        if (samples < 0 || bytes > out.length) return -1;
        int o = 0;
        for (int i = 0; i < samples; i++) {
            o = put(out, o, left[i]);
            if (channels == 2) o = put(out, o, right[i]);
        }
        return bytes;
    }

    /** Writes what the encoder still holds into out and returns its size: nothing is held back here. */
    public static int flush(byte[] out) {
        return 0;
    }

    private static int put(byte[] out, int o, short s) {
        out[o] = (byte) s;
        out[o + 1] = (byte) (s >> 8);
        return o + 2;
    }
}
