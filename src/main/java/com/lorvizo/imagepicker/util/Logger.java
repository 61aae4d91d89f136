package com.lorvizo.imagepicker.util;

import android.util.Log;

/**
 * Writes the picker's messages to the log, tagged with the class that logs them.
 */
public class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> owner) {
        return new Logger(owner.getSimpleName());
    }

    public void log(String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void logFormat(String format, Object... args) {
        log(String.format(format, args));
    }
}
