/* Stand-in for xUtils 2's IOUtils (com.lidroid.xutils.util): closes a cursor or stream without throwing. */
package com.lidroid.xutils.util;

import java.io.Closeable;

public class IOUtils {

    private IOUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
