package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * 关键字高亮: every occurrence of the keyword in the text gets the colour; text without the
 * keyword, or an empty keyword, comes back plain.
 */
public class TextHighlightUtils {

    public static CharSequence highlight(int color, String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        int from = 0;
        int index;
        while ((index = text.indexOf(keyword, from)) >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + keyword.length();
        }
        return spannable;
    }

    public static CharSequence highlightKeyword(Context context, int colorRes, String text, String keyword) {
        return highlight(ContextCompat.getColor(context, colorRes), text, keyword);
    }
}
