/*
 * XML character check plus two EditText input filters; each filter rejects a whole insertion
 * containing emoji or listed symbols, shows a toast and inserts nothing.
 */
package com.lorvizo.onlinehospital.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextValidator {

    public static boolean containsInvalidChars(String param) {
        for (int i = 0, len = param.length(); i < len; i++) {
            char ch = param.charAt(i);
            // Returns true at the first character outside the allowed ranges.
            if (!isValidXmlChar(ch))
                return true;
        }
        return false;
    }

    static private boolean isValidXmlChar(char ch) {
        // Surrogate halves 0xD800–0xDFFF fall in none of these ranges, so any character outside
        // the Basic Multilingual Plane, such as most emoji, counts as invalid.
        return (ch == 0x0) || (ch == 0x9) || (ch == 0xA) || (ch == 0xD)
                || ((ch >= 0x20) && (ch <= 0xD7FF))
                || ((ch >= 0xE000) && (ch <= 0xFFFD))
                || ((ch >= 0x10000) && (ch <= 0x10FFFF));
    }

    public static class EmojiInputFilter implements InputFilter {
        Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Searches the whole source sequence; returning "" drops the insertion, null keeps it
            // unchanged.
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showToastInfo("不支持输入表情");
                return "";
            }
            return null;
        }
    }

    public static class SpecialCharInputFilter implements InputFilter {
        public SpecialCharInputFilter() {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                // An emoji arrives as two UTF-16 chars typed SURROGATE, and many pictographs are
                // OTHER_SYMBOL.
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    ToastUtils.showToastInfo("请勿输入表情或特殊字符");
                    return "";
                }
            }
            // ASCII and full-width punctuation are rejected, while '-', '_', ',' and spaces are
            // not listed and pass.
            Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;\\[\\].<>/?！￥…（）—【】‘”“’？]");
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find()) {
                ToastUtils.showToastInfo("请勿输入表情或特殊字符");
                return "";
            }
            return null;
        }
    }

}
