/*
 * Drops an edit when the inserted text as a whole equals one of a fixed set of single code points,
 * built once in the static block. Each range and single value is stored as its UTF-16 string in a
 * shared set, and filter does one set lookup per edit. Since every entry is one code point, text
 * that holds an emoji among other characters, or a multi-code-point sequence, never equals an
 * entry and is kept.
 */
package com.lorvizo.onlinehospital.app.newim.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Set;

/**
 * 防止 EditView 输入Emoji
 */

public class EmojiInputFilter implements InputFilter {

    /**
     * Static, so it is filled once when the class loads and shared by every filter instance.
     */
    private static Set<String> emojiSet = new HashSet<>();
    private static Set<CodeRange> codeRangeSet = new HashSet<>();

    static {
        //Emojis
        addRange(emojiSet, 0x1F601, 0x1F64F);
        // Dingbats
        addRange(emojiSet, 0x2702, 0x27B0);
        // Transport and map symbols
        addRange(emojiSet, 0x1F680, 0x1F6C0);
        //Enclosed characters
        addCodePoint(emojiSet, 0x24C2);
        addRange(emojiSet, 0x1F170, 0x1F251);
        // Ranges here overlap earlier ones (0x1F601–0x1F64F already covers all of this but
        // 0x1F600), and 0x1F004 is added twice; the set drops duplicates, so overlaps only add
        // insert work.
        addRange(emojiSet, 0x1F600, 0x1F636);
        addRange(emojiSet, 0x1F681, 0x1F6C5);
        addRange(emojiSet, 0x1F30D, 0x1F567);
        addCodePoint(emojiSet, 0X1F004);
        addCodePoint(emojiSet, 0X1F0CF);
        addCodePoint(emojiSet,0x00A9);
        addCodePoint(emojiSet,0x00AE);
        addCodePoint(emojiSet,0x203C);
        addCodePoint(emojiSet,0x2049);
        addCodePoint(emojiSet,0x20E3);
        addRange(emojiSet,0x1F300,0x1F30D);
        addRange(emojiSet,0x1F5FB,0x1F5FF);
        addCodePoint(emojiSet,0x2122);
        addCodePoint(emojiSet,0x2139);
        addRange(emojiSet,0x2194,0x2199);
        addRange(emojiSet,0x21A9,0x21AA);
        addRange(emojiSet,0X231A, 0X231B);
        addRange(emojiSet,0x23E9,0x23EC);
        addCodePoint(emojiSet,0x23F0);
        addCodePoint(emojiSet,0x23F3);
        addRange(emojiSet,0x25AA,0x25AB);
        addCodePoint(emojiSet,0x25B6);
        addCodePoint(emojiSet,0x25C0);
        addRange(emojiSet,0x25FB,0x25FE);
        addRange(emojiSet,0x2600,0x26FE);
        addRange(emojiSet,0x2934,0x2935);
        addRange(emojiSet,0x2B05,0x2B07);
        addRange(emojiSet,0x2B1B,0x2B1C);
        addCodePoint(emojiSet,0x2B50);
        addCodePoint(emojiSet,0x2B55);
        addCodePoint(emojiSet,0x3030);
        addCodePoint(emojiSet,0x303D);
        addCodePoint(emojiSet,0x3297);
        addCodePoint(emojiSet,0x3299);
        addCodePoint(emojiSet,0X1F004);
    }

    /**
     * Adds every code point from start to end inclusive; a reversed range adds nothing. Entries
     * always go into emojiSet, and the set argument is only checked for null.
     */
    private static void addRange(Set<String> set, int start, int end) {
        if (set == null)
            return;
        if (start > end)
            return;
        for (int code = start; code <= end; code ++) {
            // Character.toChars gives two chars above 0xFFFF, so 0x1F601 is stored as a surrogate
            // pair, the form it takes in Java text.
            emojiSet.add(new String(Character.toChars(code)));
        }
    }

    private static void addCodePoint(Set<String> set, int code) {
        if (set == null)
            return;
        emojiSet.add(new String(Character.toChars(code)));
    }


    /**
     * Returning "" makes the framework discard the edit, and returning source keeps it; start, end
     * and the dest arguments are not consulted.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.toString();
        boolean isEmoji = emojiSet.contains(input);
        return isEmoji ? "" : source;
    }


    /**
     * Equal when both start and end match, otherwise falls back to identity.
     */
    private class CodeRange {
        int start;
        int end;

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof CodeRange) {
                CodeRange codeRange = (CodeRange) obj;
                if (codeRange.start == this.start && codeRange.end == this.end) {
                    return true;
                }
            }
            return super.equals(obj);
        }
    }
}
