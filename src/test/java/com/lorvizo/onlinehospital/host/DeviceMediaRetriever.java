package com.lorvizo.onlinehospital.host;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

/**
 * The device's media retriever (Robolectric's reads no file): a file recorded here, which the LAME
 * stand-in writes as the microphone's raw PCM, lasts its length over the microphone's bytes a second.
 * Metadata a test adds still comes first.
 */
@Implements(MediaMetadataRetriever.class)
public class DeviceMediaRetriever extends ShadowMediaMetadataRetriever {
    private File file;

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        super.setDataSource(context, uri);
        file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
    }

    @Implementation
    @Override
    protected String extractMetadata(int keyCode) {
        String value = super.extractMetadata(keyCode);
        int bytesPerSecond = ProgramHost.Microphone.bytesPerSecond;
        if (value == null && keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION && file != null && file.isFile() && bytesPerSecond > 0) {
            return String.valueOf(file.length() * 1000 / bytesPerSecond);
        }
        return value;
    }
}
