/*
 * An edit text that recolours mentions after every edit: the TextWatcher set up in the constructor
 * strips all foreground colour spans and paints each match of each registered pattern in the
 * mention colour. A single typed "@" is reported to the listener. insertText then writes the
 * picked name and a space over the selection, and getMentionList reads the matches back.
 */
package com.selrero.imui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat input that knows "@" mentions: the patterns set by setMentionRegex find the mentions
 * ("@name "), which are drawn in the mention colour; typing "@" is reported to the listener, and
 * insertText completes the mention the user picked.
 */
public class MentionEditText extends AppCompatEditText {

    public interface MentionCharacterListener {
        void onMentionCharacterInput(String str);
    }

    private static final String MENTION_CHARACTER = "@";

    /**
     * Insertion order is kept, so matches come pattern by pattern in the order the patterns were
     * registered.
     */
    private final Map<String, Pattern> patterns = new LinkedHashMap<>();
    private int mentionTextColor = Color.parseColor("#1E6FFF");
    private MentionCharacterListener mentionListener;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count 1 means exactly one character was inserted, so deleting text or pasting
                // "@" along with other text does not fire the listener.
                if (count == 1 && mentionListener != null
                        && MENTION_CHARACTER.equals(s.subSequence(start, start + count).toString())) {
                    mentionListener.onMentionCharacterInput(MENTION_CHARACTER);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so spans are rebuilt from the whole text each time; a colour
                // set by setMentionTextColor shows only from the next edit.
                colorMentions(s);
            }
        });
    }

    public void setMentionTextColor(int color) {
        mentionTextColor = color;
    }

    /** adds (or replaces) the pattern registered under key */
    public void setMentionRegex(String key, String regex) {
        patterns.put(key, Pattern.compile(regex));
    }

    public void setOnMentionInputListener(MentionCharacterListener listener) {
        mentionListener = listener;
    }

    /** inserts the picked name after the typed "@", ending the mention with a space */
    public void insertText(String text) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // The selection is -1 when there is none, so it is clamped to 0; min and max also handle a
        // selection made backwards.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        String insert = text + " ";
        editable.replace(Math.min(start, end), Math.max(start, end), insert);
        // Puts the cursor after the inserted space: in "hi @" with the cursor at 4, inserting
        // "Ann" gives "hi @Ann " with the cursor at 8.
        setSelection(Math.min(start, end) + insert.length());
    }

    /**
     * The mentions in the text, in order and each once; with excludeMentionCharacter they come
     * without the "@" and the closing space.
     */
    public List<String> getMentionList(boolean excludeMentionCharacter) {
        List<String> mentions = new ArrayList<>();
        CharSequence text = getText();
        if (text == null) {
            return mentions;
        }
        for (Pattern pattern : patterns.values()) {
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                String mention = matcher.group();
                if (excludeMentionCharacter) {
                    // Drops the first character and trims, so "@Ann " becomes "Ann".
                    mention = mention.substring(MENTION_CHARACTER.length()).trim();
                }
                // A name matched twice, or by two patterns, is kept once.
                if (!mentions.contains(mention)) {
                    mentions.add(mention);
                }
            }
        }
        return mentions;
    }

    private void colorMentions(Editable editable) {
        for (ForegroundColorSpan span : editable.getSpans(0, editable.length(), ForegroundColorSpan.class)) {
            // Every foreground colour span goes, not only mention ones, so colour from an edited
            // mention cannot linger.
            editable.removeSpan(span);
        }
        for (Pattern pattern : patterns.values()) {
            Matcher matcher = pattern.matcher(editable);
            while (matcher.find()) {
                editable.setSpan(new ForegroundColorSpan(mentionTextColor), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
