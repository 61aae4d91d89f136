/*
 * Encrypts strings with DES and carries the ciphertext as lowercase hex. encode and
 * encodeWithSecondaryKey turn text into UTF-8 bytes, encrypt them with one of the two fixed keys
 * and hex-encode the result, returning "" on any failure. decode and decodeWithSecondaryKey
 * reverse this and let exceptions reach the caller. A value must be decoded with the same key it
 * was encoded with.
 */
package com.lorvizo.onlinehospital.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 类名：DesCipher
 * 注释：DES 加解密工具类
 */
public class DesCipher {
    private static String primaryDesKey = "YOUR_PRIMARY_DES_KEY";
    private static String secondaryDesKey = "YOUR_SECONDARY_DES_KEY";

    private static Charset utf8 = Charset.forName("UTF-8");

    public static String encode(String data) {
        try {
            // If desEncrypt fails it returns null, toHexString then throws, and the catch turns
            // that into "".
            return toHexString(desEncrypt(data.getBytes(utf8), primaryDesKey));
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String decode(String des) throws Exception {
        byte[] bytesrc = desDecrypt(hexToBytes(des), primaryDesKey);
        return new String(bytesrc, utf8);
    }

    /**
     * 使用次级密钥执行加密
     *
     * @param data 待加密原文
     * @return DES 加密后的十六进制密文，失败时返回空字符串
     */
    public static String encodeWithSecondaryKey(String data) {
        try {
            return toHexString(desEncrypt(data.getBytes(utf8), secondaryDesKey));
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * 使用次级密钥执行解密
     *
     * @param des DES 加密密文（十六进制字符串）
     * @return 解密得到的明文文本
     * @throws Exception 解密失败时向上层抛出异常
     */
    public static String decodeWithSecondaryKey(String des) throws Exception {
        byte[] bytesrc = desDecrypt(hexToBytes(des), secondaryDesKey);
        return new String(bytesrc, utf8);
    }

    /**
     * Only the first 8 bytes of the key string, taken in the platform default charset, form the
     * DES key; a shorter key makes DESKeySpec throw. The plain "DES" transformation leaves mode
     * and padding to the provider's default, and no IV is passed. Failures are printed and give
     * null.
     */
    public static byte[] desEncrypt(byte[] src, String key) {
        try {
            byte[] zeroIv = key.getBytes();
            DESKeySpec desKeySpec = new DESKeySpec(zeroIv);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key1 = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key1);
            byte encryptedData[] = cipher.doFinal(src);
            return encryptedData;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same key setup as desEncrypt but throws instead of returning null. The cipher is
     * initialised with the key alone.
     */
    public static byte[] desDecrypt(byte[] src, String key) throws Exception {
        byte[] zeroIv = key.getBytes();
        IvParameterSpec zeroIvSpec = new IvParameterSpec(zeroIv);
        DESKeySpec desKeySpec = new DESKeySpec(zeroIv);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key1 = keyFactory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, key1);
        byte decryptedData[] = cipher.doFinal(src);
        return decryptedData;
    }

    public static String toHexString(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            // Masking with 0xff stops sign extension: byte -1 becomes 255, giving "ff", and 10
            // becomes "a", padded to "0a".
            String plainText = Integer.toHexString(0xff & b[i]);
            if (plainText.length() == 1)
                plainText = "0" + plainText;
            buffer.append(plainText);
        }

        return buffer.toString().toLowerCase();
    }

    /**
     * Reads two hex digits per byte, so "0aff" gives 0x0a and 0xff. An odd trailing digit is
     * dropped, a non-hex digit throws NumberFormatException, and an empty string returns null.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() < 1) {
            return null;
        } else {
            byte[] result = new byte[hex.length() / 2];
            for (int i = 0; i < hex.length() / 2; i++) {
                int high = Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16);
                int low = Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2), 16);
                result[i] = (byte) (high * 16 + low);
            }
            return result;
        }
    }
}
