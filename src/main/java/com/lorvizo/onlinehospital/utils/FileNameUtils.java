package com.lorvizo.onlinehospital.utils;

/**
 * 文件名: a suffix that keeps saved files from overwriting each other.
 */
public class FileNameUtils {

    /** The current time in milliseconds, e.g. "1700000000123". */
    public static String uniqueSuffix() {
        return String.valueOf(System.currentTimeMillis());
    }
}
