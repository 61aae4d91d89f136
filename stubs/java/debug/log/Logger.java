/*
 * Stand-in for the absent static logging helpers (debug.log.Logger and the other logger
 * packages the code imports). One logger serves every caller and writes to android.util.Log.
 */
package debug.log;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void e(Throwable throwable, String message) {
        Log.e(TAG, String.valueOf(message), throwable);
    }

    public static void error(Throwable throwable, String message) {
        e(throwable, message);
    }

    /**
     * Fills %s-style placeholders when the message has any; otherwise the arguments follow the
     * message, so a (tag, text) call keeps both parts.
     */
    private static String format(String message, Object... args) {
        String text = String.valueOf(message);
        if (args == null || args.length == 0) {
            return text;
        }
        if (text.indexOf('%') >= 0) {
            try {
                return String.format(text, args);
            } catch (RuntimeException ignored) {
                // falls through to plain joining
            }
        }
        StringBuilder builder = new StringBuilder(text);
        for (Object arg : args) {
            builder.append(' ').append(arg);
        }
        return builder.toString();
    }
}
