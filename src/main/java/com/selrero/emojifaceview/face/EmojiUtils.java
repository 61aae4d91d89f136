/*
 * Forwards text display and the face-tag check unchanged to EmojiTextHelper, so the results are
 * the same as there.
 */
package com.selrero.emojifaceview.face;

import android.widget.TextView;

public class EmojiUtils {

    public static void setEmojiText(TextView view, String text, boolean isInput) {
        EmojiTextHelper.setEmojiText(view, text, isInput);
    }

    public static boolean isEmoji(String text) {
        return EmojiTextHelper.isEmoji(text);
    }
}
