/*
 * Shared string constants naming audio-related events, so senders and receivers match on the same
 * values.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder;

public class AudioEventNames {
    public static final String FINISH_RECORD_AUDIO = "finish_record_audio";
    public static final String FINISH_AUDIO_ASK = "finish_audio_ask";
    public static final String FINISH_RECOMMEND_AUDIO = "finish_recommend_audio";
    public static final String FINISH_AUDIO = "finish_audio";

}
