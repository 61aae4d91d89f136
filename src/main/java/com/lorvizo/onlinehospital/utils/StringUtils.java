/*
 * Removes every character that is not an ASCII letter, an ASCII digit or in U+4E00–U+9FA5, so "Ab
 * 1,中!" becomes "Ab1中".
 */
package com.lorvizo.onlinehospital.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * @Description：正则过滤特殊字符
 */
public class StringUtils {
    public static String stripSpecialChars(String source) throws PatternSyntaxException {
        Pattern p = Pattern.compile("[^a-zA-Z0-9\u4e00-\u9fa5]");//匹配字母、数字、汉字以外的字符
        Matcher m = p.matcher(source);//提供对正则表达式的模式解释。
        return m.replaceAll("").trim();//替换匹配
    }
}
