package com.selrero.imageclip.util;

import android.content.Context;
import android.net.Uri;

public class ImageClipUtils {

    /** The file path of a file or media-store uri, or null when it has none. */
    public static String getRealPath(Context context, Uri uri) {
        return com.selrero.imageclip.utils.ImageClipUtils.getPath(context, uri);
    }
}
