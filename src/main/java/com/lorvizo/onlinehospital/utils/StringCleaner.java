/*
 * Removes every character except ASCII letters, digits and CJK ideographs U+4E00–U+9FA5, so "a-b
 * 中!" becomes "ab中".
 */
package com.lorvizo.onlinehospital.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringCleaner {
    /**
     * 字符串去特殊字符
     */
    public static String removeSpecialChars(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]"; //只留下字母数字和中文
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(str);
        return matcher.replaceAll("").trim();
    }
}
