/*
 * Shows text with faces by passing every argument straight to EmojiTextHelper.setEmojiText.
 */
package com.selrero.emojifaceview.face;

import android.widget.TextView;

public class FaceTextUtils {

    public static void setFaceText(TextView view, String text, boolean isInput) {
        EmojiTextHelper.setEmojiText(view, text, isInput);
    }
}
