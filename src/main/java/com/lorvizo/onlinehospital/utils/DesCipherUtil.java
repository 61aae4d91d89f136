/*
 * Encrypts and decrypts UTF-8 text with DES under one of two fixed string keys. Each call builds
 * the key from the string and uses the provider's default mode and padding for "DES". Ciphertext
 * travels as lowercase hex. The encrypt wrappers return an empty string on any failure, while the
 * decrypt wrappers throw.
 */
package com.lorvizo.onlinehospital.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 加密解密工具
 */
public class DesCipherUtil {

    private static String mEncodeKey = "YOUR_ENCODE_KEY";
    private static String mSignKey = "YOUR_SIGN_KEY";
    private static Charset mUTF8 = Charset.forName("UTF-8");

    /**
     * If desEncrypt fails it returns null, bytesToHex(null) then throws, and that throw is caught
     * here, so the result is "".
     */
    public static String encode(String wildWord) {
        try {
            return bytesToHex(desEncrypt(wildWord.getBytes(mUTF8), mEncodeKey));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Throws on bad hex or the wrong key, unlike encode.
     */
    public static String decode(String encodedWord) throws Exception {
        byte[] res = desDecrypt(hexToBytes(encodedWord), mEncodeKey);
        return new String(res, mUTF8);
    }

    public static String encryptWithSignKey(String wildWord) {
        try {
            return bytesToHex(desEncrypt(wildWord.getBytes(mUTF8), mSignKey));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptWithSignKey(String encodedWord) throws Exception {
        byte[] res = desDecrypt(hexToBytes(encodedWord), mSignKey);
        return new String(res, mUTF8);
    }

    /**
     * 加密
     *
     * @param sourceBytes
     * @param strKey
     * @return
     */
    public static byte[] desEncrypt(byte[] sourceBytes, String strKey) {
        try {
            // 从原始密匙数据创建一个DESKeySpec对象
            byte[] bytesKey = strKey.getBytes();
            // DESKeySpec takes the first 8 bytes of the key and throws if it has fewer. The key
            // bytes use the platform default charset.
            DESKeySpec desKeySpec = new DESKeySpec(bytesKey);

            // 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");

            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            // 正式执行加密操作
            return cipher.doFinal(sourceBytes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解密
     *
     * @param sourceBytes
     * @param strKey
     * @return
     * @throws Exception
     */
    public static byte[] desDecrypt(byte[] sourceBytes, String strKey) throws Exception {
        byte[] bytesKey = strKey.getBytes();
        IvParameterSpec iv = new IvParameterSpec(bytesKey);
        DESKeySpec desKeySpec = new DESKeySpec(bytesKey);

        // 创建一个密匙工厂，然后用它把DESKeySpec对象转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance("DES");

        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, secretKey);

        // 正式执行解密操作
        return cipher.doFinal(sourceBytes);
    }

    /**
     * Writes each byte as two lowercase hex digits, adding 256 to negative values. For example -1
     * becomes ff and 10 becomes 0a.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital).toLowerCase());
        }
        return md5str.toString();

    }

    /**
     * 字符串转化为字节数组
     *
     * @param hex
     * @return
     */
    public static byte[] hexToBytes(String hex) {
        // An empty string gives null. Otherwise characters are read in pairs, so "0aff" gives {10,
        // -1}. With an odd length the last character is ignored. A non-hex character throws
        // NumberFormatException.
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
