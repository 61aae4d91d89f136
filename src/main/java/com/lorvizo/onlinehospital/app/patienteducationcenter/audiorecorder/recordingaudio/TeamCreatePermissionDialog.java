/*
 * Holds no state, and its single static method builds a fresh StringBuilder on each call, so calls
 * do not affect each other.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the recognizer's dictation result, e.g. {"ws":[{"cw":[{"w":"你好"}]},{"cw":[{"w":"。"}]}]}
 * gives "你好。": the first candidate word of each segment, joined. Invalid JSON gives "".
 */
public class TeamCreatePermissionDialog {

    public static String parseResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            // A missing ws key gives null, which the loop condition turns into an empty result
            // rather than an exception.
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            for (int i = 0; words != null && i < words.length(); i++) {
                JSONObject segment = words.optJSONObject(i);
                // An element that is not an object yields null here and is skipped, so one bad
                // segment does not stop the rest.
                JSONArray candidates = segment == null ? null : segment.optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    // Only the first candidate of each segment counts. A missing w appends
                    // nothing.
                    text.append(candidates.optJSONObject(0).optString("w", ""));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
