/*
 * Android InputFilter that caps the digits after a '.' or ',' separator and rejects a second
 * separator or a leading dot; returning "" blocks the edit, and null accepts it unchanged.
 */
package com.lorvizo.onlinehospital.app.circle.boards.exceptional.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 小数点位数过滤，不可输入第二个小数点，例如：1.1
 */
public class DecimalInputFilter implements InputFilter {
    private final int decimalDigits;

    public DecimalInputFilter(int decimalDigits) {
        //小数点后的数字位数
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Finds the first separator in the current text; -1 means there is none yet.
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }
        //不允许以小数点开头
        if (source.equals(".") && dstart == 0 && dend == 0) {
            return "";
        }
        if (dotPos >= 0) {
            // protects against many dots
            if (source.equals(".") || source.equals(",")) {
                return "";
            }
            // if the text is entered before the dot小数点的前面
            if (dend <= dotPos) {
                return null;
            }
            // With decimalDigits 2, "1.2" gives 3 - 1 = 2 and accepts one more digit, while "1.23"
            // gives 3 and is rejected.
            if (len - dotPos > decimalDigits) {
                return "";
            }
        }
        return null;
    }

}
