/*
 * On first use, writes a random UUID to a file named INSTALLATION in the app's files directory.
 * From then on it returns that file's contents, cached in a static field after the first read.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * des：获取app唯一ID
 */

public class InstallationId {
    private static final String INSTALLATION = "INSTALLATION";
    private static String installationId;

    /**
     * Synchronized so two first callers cannot both create the file. Any I/O error is rethrown
     * unchecked and nothing is cached, so the next call tries again.
     */
    public synchronized static String getInstallationId(Context context) {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                installationId = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }

    /**
     * 读取文件
     */
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // Reads the whole file, which holds the 36-character UUID text written by
        // writeInstallationFile.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    /**
     * 写入文件
     */
    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        // The UUID string is ASCII, so encoding it with getBytes and decoding it with new String
        // give back the same text.
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }

}
