package com.selrero.emojifaceview.face;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the face tags of a text, such as [微笑], as their emoji. The text itself keeps the tags,
 * so it is sent and stored as it was typed and a tag is deleted as one piece.
 */
public class EmojiTextHelper {

    private static final Pattern TAG = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, Emoji> EMOJIS = new LinkedHashMap<>();

    static {
        String[][] faces = {
                {"[微笑]", "\uD83D\uDE0A"}, {"[大笑]", "\uD83D\uDE04"}, {"[偷笑]", "\uD83E\uDD2D"},
                {"[调皮]", "\uD83D\uDE1C"}, {"[酷]", "\uD83D\uDE0E"}, {"[亲亲]", "\uD83D\uDE18"},
                {"[害羞]", "\uD83D\uDE33"}, {"[惊讶]", "\uD83D\uDE2E"}, {"[疑问]", "\uD83E\uDD14"},
                {"[汗]", "\uD83D\uDE13"}, {"[睡觉]", "\uD83D\uDE34"}, {"[可怜]", "\uD83E\uDD7A"},
                {"[流泪]", "\uD83D\uDE22"}, {"[大哭]", "\uD83D\uDE2D"}, {"[生气]", "\uD83D\uDE20"},
                {"[难过]", "\uD83D\uDE1E"}, {"[点赞]", "\uD83D\uDC4D"}, {"[鼓掌]", "\uD83D\uDC4F"},
                {"[握手]", "\uD83E\uDD1D"}, {"[抱拳]", "\uD83D\uDE4F"}, {"[OK]", "\uD83D\uDC4C"},
                {"[胜利]", "\u270C"}, {"[加油]", "\uD83D\uDCAA"}, {"[再见]", "\uD83D\uDC4B"},
                {"[爱心]", "\u2764"}, {"[玫瑰]", "\uD83C\uDF39"}, {"[太阳]", "\u2600"},
                {"[咖啡]", "\u2615"},
        };
        for (String[] face : faces) {
            EMOJIS.put(face[0], new Emoji(face[0], face[1]));
        }
    }

    /** All faces, in the order the face panel shows them. */
    public static List<Emoji> getEmojis() {
        return Collections.unmodifiableList(new ArrayList<>(EMOJIS.values()));
    }

    /** True when the text is exactly one known face tag. */
    public static boolean isEmoji(String text) {
        return text != null && EMOJIS.containsKey(text);
    }

    public static boolean isEmojiFilter(String text) {
        return isEmoji(text);
    }

    public static boolean isFaceTag(String text) {
        return isEmoji(text);
    }

    /** The text with its face tags drawn as emoji. */
    public static SpannableString parse(String text, boolean small) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        applyFaces(spannable);
        return spannable;
    }

    public static SpannableString parseEmoji(String text, boolean small) {
        return parse(text, small);
    }

    public static SpannableString parseEmojiText(String text, boolean small) {
        return parse(text, small);
    }

    /**
     * Shows the text with its faces. For an input field whose text already is this text, the faces
     * are drawn in place, so the cursor and the text watchers stay as they are.
     */
    public static void setEmojiText(TextView view, String text, boolean isInput) {
        if (view == null) return;
        if (text == null) text = "";
        if (isInput && view instanceof EditText) {
            EditText edit = (EditText) view;
            if (!edit.getText().toString().equals(text)) {
                edit.setText(text);
                edit.setSelection(edit.getText().length());
            }
            Editable editable = edit.getText();
            applyFaces(editable);
        } else {
            view.setText(parse(text, false));
        }
    }

    public static void showEmojiText(TextView view, String text, boolean isInput) {
        setEmojiText(view, text, isInput);
    }

    public static void showContent(TextView view, String text, boolean isInput) {
        setEmojiText(view, text, isInput);
    }

    public static void renderEmojiText(TextView view, String text, boolean isInput) {
        setEmojiText(view, text, isInput);
    }

    private static void applyFaces(Spannable spannable) {
        for (FaceSpan old : spannable.getSpans(0, spannable.length(), FaceSpan.class)) {
            spannable.removeSpan(old);
        }
        Matcher matcher = TAG.matcher(spannable);
        while (matcher.find()) {
            Emoji emoji = EMOJIS.get(matcher.group());
            if (emoji != null) {
                spannable.setSpan(new FaceSpan(emoji.getUnicode()), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Draws a face tag as its emoji character. */
    static class FaceSpan extends ReplacementSpan {
        private final String unicode;

        FaceSpan(String unicode) {
            this.unicode = unicode;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) paint.getFontMetricsInt(fm);
            return Math.round(paint.measureText(unicode));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            canvas.drawText(unicode, x, y, paint);
        }
    }
}
