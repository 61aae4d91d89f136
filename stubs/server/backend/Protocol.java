package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stand-in of the program's backend: the request signs and the DES packing that the program's
 * interceptors and sign helpers (com.lorvizo.onlinehospital.http) make, checked and answered here.
 *
 * A sign is MD5 upper-case over "k1=v1&k2=v2&...&key=KEY": every parameter but the sign, sorted by
 * name, those with an empty value left out; a repeated name counts with its last value. Each scheme
 * has the app id and key that its interceptor puts in (literals in the program's code).
 * A packed request carries one field `data`: the lower-case hex of DES (ECB, PKCS5, the first 8 bytes
 * of the key) over the JSON of the signed parameters, sign included (DesCipherUtil); the answers of
 * such hosts carry their `data` packed the same way.
 */
final class Protocol {

    /** One way of signing: the app id and key, the DES key if the parameters are packed. */
    static final class Scheme {
        final String name;
        final String appId;
        final String key;
        final String desKey;
        /** the interceptor adds user_access_token whenever the program is logged in */
        final boolean sendsToken;

        Scheme(String name, String appId, String key, String desKey, boolean sendsToken) {
            this.name = name;
            this.appId = appId;
            this.key = key;
            this.desKey = desKey;
            this.sendsToken = sendsToken;
        }

        boolean packed() {
            return desKey != null;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** GenericSignInterceptor: the main server (ms.server) and the live, forum, task and drug store ones */
    static final Scheme GENERIC = new Scheme("generic", "YOUR_APP_ID_2", "YOUR_APP_KEY_2", null, true);
    /** SignInterceptor: the art, v and ask servers (ApiPaths); it sends no user_access_token */
    static final Scheme PATHS = new Scheme("paths", "YOUR_APP_ID_2", "YOUR_SIGN_KEY_2", null, false);
    /** ServiceSignInterceptor */
    static final Scheme SERVICE = new Scheme("service", "YOUR_APP_ID_4", "YOUR_APP_KEY_4", null, true);
    /** BasicSignInterceptor: SdkConfig.appId6 / secretKey6 */
    static final Scheme BASIC = new Scheme("basic", "YOUR_APP_ID_3", "YOUR_SECRET_KEY_4", null, true);
    /** ExtendedSignInterceptor: SdkConfig.appId7 / secretKey7 */
    static final Scheme EXTENDED = new Scheme("extended", "YOUR_APP_ID_4", "YOUR_SECRET_KEY_5", null, true);
    /** ProxySignInterceptor: SdkConfig.appId8 / secretKey8 */
    static final Scheme PROXY = new Scheme("proxy", "YOUR_APP_ID_5", "YOUR_SECRET_KEY_6", null, true);
    /** SignedRequestInterceptor: packed with DesCipherUtil.encode (the encode key); every answer is packed */
    static final Scheme DES = new Scheme("des", "YOUR_APP_ID", "YOUR_SIGN_KEY", "YOUR_ENCODE_KEY", true);
    /** LegacySignedRequestInterceptor: packed with DesCipherUtil.encryptWithSignKey; answers to packed requests are packed */
    static final Scheme LEGACY = new Scheme("legacy", "YOUR_LEGACY_APP_ID", "YOUR_LEGACY_SIGN_KEY", "YOUR_SIGN_KEY", true);

    /**
     * Multipart bodies, which no interceptor touches, signed by the program itself on any server:
     * ApiUtils.buildSignedParamsV1, buildSignedParams and buildAuthSignedParams (this one adds
     * user_access_token), HttpUtils.buildSignedParts and buildSignedPartsSecondary.
     */
    static final Scheme[] MULTIPART = {
            new Scheme("multipart-v1", "YOUR_APP_ID_1", "YOUR_APP_KEY_1", null, false),
            new Scheme("multipart", "YOUR_APP_ID_2", "YOUR_APP_KEY_2", null, false),
            new Scheme("multipart-parts", "YOUR_APP_ID", "YOUR_SIGN_KEY", null, false),
            new Scheme("multipart-secondary", "YOUR_APP_ID_2", "YOUR_SIGN_KEY_2", null, false),
    };

    private Protocol() {
    }

    /** The sign of the parameters (their own "sign" left out) with the key, as ApiUtils.buildSignString and md5Upper make it. */
    static String sign(Map<String, String> params, String key) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.remove("sign");
        return signAll(sorted, key);
    }

    /** The sign over every one of the parameters, a "sign" among them included. */
    static String signAll(Map<String, String> params, String key) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(key);
        return md5(sb.toString()).toUpperCase();
    }

    /** True if the parameters carry this scheme's app id and a sign made with its key. */
    static boolean signedBy(Map<String, String> params, Scheme scheme) {
        String sign = params.get("sign");
        return sign != null && scheme.appId.equals(params.get("appid")) && sign.equals(sign(params, scheme.key));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Packs text as DesCipherUtil does: DES with the key, lower-case hex. */
    static String pack(String text, String desKey) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE, desKey).doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Unpacks a `data` field; throws if it was not packed with this key. */
    static String unpack(String hex, String desKey) throws Exception {
        if (hex == null || hex.isEmpty() || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("not packed data");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(cipher(Cipher.DECRYPT_MODE, desKey).doFinal(bytes), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String desKey) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(desKey.getBytes(StandardCharsets.UTF_8))));
        return cipher;
    }
}
