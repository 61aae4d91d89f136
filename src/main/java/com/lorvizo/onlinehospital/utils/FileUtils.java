/*
 * File helpers: MD5 hex digest of a file's contents, a size string with a unit, and creating a
 * directory or file when absent.
 */
package com.lorvizo.onlinehospital.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;

public class FileUtils {

    /**
     * 获取单个文件的MD5值
     */
    public static String getFileMD5(File file) {
        if (!file.isFile()) {
            // Missing paths and directories give null.
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 1024-byte chunks, so the whole file is never held in memory.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (java.io.IOException ignored) {
                }
            }
            // Any failure while opening or reading yields null after the stream is closed.
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // Signum 1 keeps the number positive and %032x pads leading zeros, so the result is always
        // 32 lowercase hex digits.
        return String.format("%032x", bigInt);
    }

    public static String getFileSize(File file) {
        // "0BT" is returned for a missing path and "" for a directory.
        String fileSize = "0BT";
        if (file.exists() && file.isFile()) {
            long length = file.length();
            // Always two decimals with no leading zero: 1536 bytes gives 1.5 and "1.50KB", 0 bytes
            // gives ".00BT".
            DecimalFormat df = new DecimalFormat("#.00");
            if (length < 1024) {
                fileSize = df.format((double) length) + "BT";
            } else if (length < 1048576) {
                fileSize = df.format((double) length / 1024) + "KB";
            } else if (length < 1073741824) {
                fileSize = df.format((double) length / 1048576) + "MB";
            } else {
                fileSize = df.format((double) length / 1073741824) + "GB";
            }
        } else if (file.exists() && file.isDirectory()) {
            return "";
        }
        return fileSize;
    }

    /**
     * True when the directory exists or could be made.
     */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null || dirPath.trim().isEmpty()) return false;
        File dir = new File(dirPath);
        // An existing path that is a file gives false; mkdirs also creates missing parents.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * True when the file exists or could be made, its directory included.
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) return false;
        // An existing directory at this path gives false.
        if (file.exists()) return file.isFile();
        File parent = file.getParentFile();
        // A bare file name has no parent, so directory creation is skipped.
        if (parent != null && !createOrExistsDir(parent.getPath())) return false;
        try {
            return file.createNewFile();
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
