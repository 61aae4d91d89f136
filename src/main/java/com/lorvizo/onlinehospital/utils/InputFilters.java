/*
 * Provides an XML-character check and two EditText InputFilters that reject an entire insertion
 * containing emoji or listed punctuation, showing a toast each time. Both filters return an empty
 * string to drop the inserted text and null to keep it unchanged, as InputFilter defines.
 */
package com.lorvizo.onlinehospital.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * des：输入过滤器
 */
public class InputFilters {

    /**
     * Returns true at the first rejected character. An empty string gives false.
     */
    public static boolean containsInvalidChars(String str) {
        int strLength = str.length();
        for (int i = 0; i < strLength; i++) {
            final char chr = str.charAt(i);
            if (!isValidXmlChar(chr)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidXmlChar(final char chr) {
        // Accepts NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. Every surrogate code unit
        // (0xD800–0xDFFF), so any character outside the BMP, is rejected, as are the other
        // controls and 0xFFFE/0xFFFF.
        return chr == 0x0 || chr == 0x9 || chr == 0xA || chr == 0xD
                || (chr >= 0x20 && chr <= 0xD7FF) || (chr >= 0xE000 && chr <= 0xFFFD)
                || (chr >= 0x10000 && chr <= 0x10FFFF);
    }

    // 非法字符过滤
    public static class SpecialCharFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
            // Only start to end is checked here: surrogate halves catch characters outside the
            // BMP, and OTHER_SYMBOL catches many single-unit symbols.
            for (int i = start; i < end; i++) {
                int type = Character.getType(charSequence.charAt(i));
                if (type == Character.SURROGATE) {
                    ToastUtils.showToast("请勿输入表情或特殊字符");
                    return "";
                }
                if (type == Character.OTHER_SYMBOL) {
                    ToastUtils.showToast("请勿输入表情或特殊字符");
                    return "";
                }
            }

            // Unlike the loop above, this search scans the whole source sequence, not just start
            // to end.
            Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;\\[\\].<>/?！￥…（）—【】‘”“’？]");
            Matcher matcher = pattern.matcher(charSequence.toString());
            if (matcher.find()) {
                ToastUtils.showToast("请勿输入表情或特殊字符");
                return "";
            }
            return null;
        }

    }

    // 表情过滤
    public static class EmojiFilter implements InputFilter {
        /**
         * Matches surrogate pairs whose high unit is D83C or D83D, and single units from 2600 to
         * 27FF. The whole source sequence is scanned on every edit.
         */
        Pattern pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
            // 返回true，则是表情。
            if (pattern.matcher(charSequence).find()) {
                ToastUtils.showToast("不支持输入表情");
                return "";
            }
            return null;
        }

    }

}
