/*
 * Stores the logged-in user's settings and session values in one private SharedPreferences file
 * through a lazily created singleton. Each setter writes one key through a shared Editor and
 * commits at once, and each getter reads it back with a fixed default. Some keys are scoped by
 * prefixing a store id or the current doctor id from LoginInfoHolder, which must hold login info
 * before those methods run. The two password values pass through AES-GCM under a key kept in the
 * Android keystore. Values saved as plain text earlier are re-saved through encryptPwd the next
 * time they are read, and logout blanks the session and per-doctor entries.
 */
package com.lorvizo.onlinehospital.app.personalcenter.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;

public class UserPrefs {
    /**
     * 单例模式
     */
    private static UserPrefs instance;
    /**
     * Opened from the first context passed to getInstance and kept as long as the singleton lives.
     */
    private SharedPreferences preferences;
    /**
     * One Editor is shared by all setters; commit writes synchronously and includes any puts made
     * through it since the last commit.
     */
    private SharedPreferences.Editor editor;
    /**
     * If this keystore entry is lost, getPwdKey generates a new key, and decryptPwd returns an
     * empty string for values saved under the old one.
     */
    private static final String PWD_KEY_ALIAS = "user_prefs_pwd_key";
    /**
     * Marks a stored value as encrypted; values without it are treated as plain text by decryptPwd
     * and by the password getters.
     */
    private static final String PWD_PREFIX = "ks1:";

    /**
     * Loads the keystore and returns the key under the alias, generating a GCM-only AES key
     * without padding on first use. The keystore creates the IV itself at encryption time, which
     * is why encryptPwd reads it back from the cipher. Needs API 23 or later.
     */
    private static SecretKey getPwdKey() throws Exception {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        if (!ks.containsAlias(PWD_KEY_ALIAS)) {
            KeyGenerator kg = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            kg.init(new KeyGenParameterSpec.Builder(PWD_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            return kg.generateKey();
        }
        return (SecretKey) ks.getKey(PWD_KEY_ALIAS, null);
    }

    public static String encryptPwd(String plain) {
        // Null, empty input and devices below API 23 get the input back unchanged.
        if (plain == null || plain.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return plain;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, getPwdKey());
            byte[] iv = cipher.getIV();
            byte[] ct = cipher.doFinal(plain.getBytes("UTF-8"));
            // The layout is the IV followed by ciphertext and tag, Base64 without line breaks,
            // behind the prefix. Example: "abc" gives a 12-byte IV plus 3 cipher bytes and a
            // 16-byte tag, 31 bytes, which encode to 44 characters stored after ks1:.
            byte[] out = new byte[iv.length + ct.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(ct, 0, out, iv.length, ct.length);
            return PWD_PREFIX + Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure here falls back to returning the input as given.
            return plain;
        }
    }

    public static String decryptPwd(String stored) {
        // Only prefixed values are decrypted; null and plain text pass through, so older values
        // still read back.
        if (stored == null || !stored.startsWith(PWD_PREFIX)) {
            return stored;
        }
        try {
            byte[] all = Base64.decode(stored.substring(PWD_PREFIX.length()), Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the IV, and the rest is ciphertext plus a 128-bit tag,
            // matching what encryptPwd writes.
            cipher.init(Cipher.DECRYPT_MODE, getPwdKey(), new GCMParameterSpec(128, all, 0, 12));
            return new String(cipher.doFinal(all, 12, all.length - 12), "UTF-8");
        } catch (Exception e) {
            // Bad Base64, a changed key or a failed tag check all yield an empty string rather
            // than an exception.
            return "";
        }
    }


    /**
     * The file name is fixed, and MODE_PRIVATE keeps the file to this app.
     */
    private UserPrefs(Context context) {
        String SHARE_NAME = "user_share_data_v2";
        preferences = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    /**
     * Double-checked creation; only the first caller's context is used, and later ones are
     * ignored.
     */
    public static UserPrefs getInstance(final Context context) {
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    instance = new UserPrefs(context);
                }
            }
        }
        return instance;
    }

    public void setRole(String role) {
        // The key is per doctor: doctor id 42 gives role42, and a null id gives rolenull.
        String KEY_ROLE = "role" + LoginInfoHolder.getLoginInfo().getDoctor_id();
        editor.putString(KEY_ROLE, role);
        editor.commit();
    }

    public String getRole() {
        // The role is derived from login info before any stored value. Doctor type 4, 5 or 6 gives
        // "5"; otherwise is_full "0" with is_broker "1" gives "4"; otherwise is_broker "0" with
        // doctor type 1, 2 or 3 returns that type. Only when none match is the value saved by
        // setRole used, default "0". Example: type "2", is_broker "0", is_full "1" returns "2"
        // whatever setRole stored.
        if ("4".equals(LoginInfoHolder.getLoginInfo().getDoctor_type()) ||
                "5".equals(LoginInfoHolder.getLoginInfo().getDoctor_type()) || "6".equals(LoginInfoHolder.getLoginInfo().getDoctor_type())) {
            return "5";
        } else if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_full()) && "1".equals(LoginInfoHolder.getLoginInfo().getIs_broker())) {
            return "4";
        } else if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_broker()) && ("1".equals(LoginInfoHolder.getLoginInfo().getDoctor_type())
                || "2".equals(LoginInfoHolder.getLoginInfo().getDoctor_type())
                || "3".equals(LoginInfoHolder.getLoginInfo().getDoctor_type()))) {
            return LoginInfoHolder.getLoginInfo().getDoctor_type();
        } else {
            String KEY_ROLE = "role" + LoginInfoHolder.getLoginInfo().getDoctor_id();
            return preferences.getString(KEY_ROLE, "0");
        }
    }

    public void setUserPwd(String userPwd) {
        String KEY_USER_PWD = "user_pwd";
        // Saved through encryptPwd, so the stored form is ks1: text on API 23 and later, and plain
        // text otherwise or when encryption fails.
        editor.putString(KEY_USER_PWD, encryptPwd(userPwd));
        editor.commit();
    }

    public String getUserPwd() {
        String KEY_USER_PWD = "user_pwd";
        String userPwd = "";
        userPwd = preferences.getString(KEY_USER_PWD, userPwd);
        // A non-empty value without the prefix is plain text saved earlier; it is re-saved through
        // setUserPwd and returned as is. Where encryptPwd keeps plain text, this repeats on every
        // read.
        if (userPwd != null && !userPwd.isEmpty() && !userPwd.startsWith(PWD_PREFIX)) {
            setUserPwd(userPwd);
            return userPwd;
        }
        // Empty and prefixed values go to decryptPwd; an empty value comes back unchanged.
        return decryptPwd(userPwd);
    }

    public void setPasswordSet(String isSet) {
        String KEY_IS_SET_PWD = "is_set_password";
        editor.putString(KEY_IS_SET_PWD, isSet);
        editor.commit();
    }

    public String getPasswordSet() {
        String KEY_IS_SET_PWD = "is_set_password";
        String passwordSet = "";
        passwordSet = preferences.getString(KEY_IS_SET_PWD, passwordSet);
        return passwordSet;
    }

    public void setOriginalPwd(String originalPwd) {
        String KEY_ORIGINAL_PWD = "user_original_pwd";
        // Same scheme as setUserPwd, under its own key.
        editor.putString(KEY_ORIGINAL_PWD, encryptPwd(originalPwd));
        editor.commit();
    }

    public String getOriginalPwd() {
        String KEY_ORIGINAL_PWD = "user_original_pwd";
        String originalPwd = "";
        originalPwd = preferences.getString(KEY_ORIGINAL_PWD, originalPwd);
        // Same migration as in getUserPwd.
        if (originalPwd != null && !originalPwd.isEmpty() && !originalPwd.startsWith(PWD_PREFIX)) {
            setOriginalPwd(originalPwd);
            return originalPwd;
        }
        return decryptPwd(originalPwd);
    }

    public void setPhone(String phone) {
        String KEY_PHONE = "user_phone";
        editor.putString(KEY_PHONE, phone);
        editor.commit();
    }

    public String getPhone() {
        String KEY_PHONE = "user_phone";
        String phone = "";
        phone = preferences.getString(KEY_PHONE, phone);
        return phone;
    }

    public void setFirstRegistered(boolean isFirstRegistered){
        String KEY_IS_FIRST_REGISTERED = "first_registered";
        editor.putBoolean(KEY_IS_FIRST_REGISTERED,isFirstRegistered);
        editor.commit();
    }

    public boolean isFirstRegistered(){
        String KEY_IS_FIRST_REGISTERED = "first_registered";
        // False until set.
        return preferences.getBoolean(KEY_IS_FIRST_REGISTERED,false);
    }

    public void setDoctorCheckIn(String isCheckIn) {
        String KEY_DOCTOR_CHECK_IN = "doctorCheckIn";
        editor.putString(KEY_DOCTOR_CHECK_IN, isCheckIn);
        editor.commit();
    }

    public void setUserFlag(boolean flag) {
        String KEY_USER_FLAG = "user_flag";
        editor.putBoolean(KEY_USER_FLAG, flag);
        editor.commit();
    }

    public boolean isUserFlag() {
        String KEY_USER_FLAG = "user_flag";
        return preferences.getBoolean(KEY_USER_FLAG, false);
    }


    public String getLoginToken() {
        String KEY_LOGIN_TOKEN = "login_token";
        String loginToken = "";
        return preferences.getString(KEY_LOGIN_TOKEN, loginToken);
    }

    public void setLoginToken(String loginToken) {
        String KEY_LOGIN_TOKEN = "login_token";
        editor.putString(KEY_LOGIN_TOKEN, loginToken);
        editor.commit();
    }

    public void setLoginKey(String loginKey) {
        String KEY_LOGIN_KEY = "loginkey";
        editor.putString(KEY_LOGIN_KEY, loginKey);
        editor.commit();
    }

    public String getLoginKey() {
        String KEY_LOGIN_KEY = "loginkey";
        String loginKey = "";
        return preferences.getString(KEY_LOGIN_KEY, loginKey);
    }

    public void setDeviceToken(String deviceToken) {
        String KEY_DEVICE_TOKEN = "device_token";
        editor.putString(KEY_DEVICE_TOKEN, deviceToken);
        editor.commit();
    }

    public String getDeviceToken() {
        String KEY_DEVICE_TOKEN = "device_token";
        String deviceToken = "";
        return preferences.getString(KEY_DEVICE_TOKEN, deviceToken);
    }

    public void setRecipePwdStatus(String status) {
        String KEY_RECIPE_PWD_STATUS = "recipe_pwd_status";
        editor.putString(KEY_RECIPE_PWD_STATUS, status);
        editor.commit();
    }

    public String getRecipePwdStatus() {
        String KEY_RECIPE_PWD_STATUS = "recipe_pwd_status";
        String status = "";
        return preferences.getString(KEY_RECIPE_PWD_STATUS, status);
    }

    public void setIsRecipePwd(String type) {
        String KEY_IS_RECIPE_PWD = "is_recipe_pwd";
        editor.putString(KEY_IS_RECIPE_PWD, type);
        editor.commit();
    }

    public String getIsRecipePwd() {
        String KEY_IS_RECIPE_PWD = "is_recipe_pwd";
        String type = "";
        return preferences.getString(KEY_IS_RECIPE_PWD, type);
    }

    public void setIsLoginFace(String type) {
        String KEY_IS_LOGIN_FACE = "is_login_face";
        editor.putString(KEY_IS_LOGIN_FACE, type);
        editor.commit();
    }

    public String getIsLoginFace() {
        String KEY_IS_LOGIN_FACE = "is_login_face";
        String type = "";
        return preferences.getString(KEY_IS_LOGIN_FACE, type);
    }


    public void setIsConsultFace(String type) {
        String KEY_IS_CONSULT_FACE = "is_consult_face";
        editor.putString(KEY_IS_CONSULT_FACE, type);
        editor.commit();
    }

    public String getIsConsultFace() {
        String KEY_IS_CONSULT_FACE = "is_consult_face";
        String type = "";
        return preferences.getString(KEY_IS_CONSULT_FACE, type);
    }


    public void setIsRecipeFace(String type) {
        String KEY_IS_RECIPE_FACE = "is_recipe_face";
        editor.putString(KEY_IS_RECIPE_FACE, type);
        editor.commit();
    }

    public String getIsRecipeFace() {
        String KEY_IS_RECIPE_FACE = "is_recipe_face";
        String type = "";
        return preferences.getString(KEY_IS_RECIPE_FACE, type);
    }


    public void setLiveUserId(String liveUserId) {
        String KEY_LIVE_USER_ID = "live_user_id";
        editor.putString(KEY_LIVE_USER_ID, liveUserId);
        editor.commit();
    }

    public String getLiveUserId() {
        String KEY_LIVE_USER_ID = "live_user_id";
        String liveUserId = "";
        return preferences.getString(KEY_LIVE_USER_ID, liveUserId);
    }

    public void setInformedAgree(int informedAgree) {
        String KEY_INFORMED_AGREE = "informed_agree";
        editor.putInt(KEY_INFORMED_AGREE, informedAgree);
        editor.commit();
    }

    public int getInformedAgree() {
        String KEY_INFORMED_AGREE = "informed_agree";
        int informedAgree = 0;
        // 0 until set; a single key, separate from the per-doctor flag behind isInformed.
        return preferences.getInt(KEY_INFORMED_AGREE, informedAgree);
    }

    public void setStoreName(String storeId, String storeName) {
        String KEY_STORE_NAME = "store_name";
        // Store keys are the storeId joined to the suffix with no separator, so store 7 uses
        // 7store_name and a null id gives nullstore_name; logout clears only the entry whose store
        // id equals the doctor id.
        editor.putString(storeId + KEY_STORE_NAME, storeName);
        editor.commit();
    }

    public String getStoreName(String storeId) {
        String KEY_STORE_NAME = "store_name";
        String storeName = "";
        return preferences.getString(storeId + KEY_STORE_NAME, storeName);
    }

    public void setStoreAddress(String storeId, String storeAddress) {
        String KEY_STORE_ADDRESS = "store_address";
        editor.putString(storeId + KEY_STORE_ADDRESS, storeAddress);
        editor.commit();
    }

    public String getStoreAddress(String storeId) {
        String KEY_STORE_ADDRESS = "store_address";
        String storeAddress = "";
        return preferences.getString(storeId + KEY_STORE_ADDRESS, storeAddress);
    }

    public void setStoreInsurance(String storeId, String storeInsurance) {
        String KEY_STORE_INSURANCE = "store_insurance";
        editor.putString(storeId + KEY_STORE_INSURANCE, storeInsurance);
        editor.commit();
    }

    public String getStoreInsurance(String storeId) {
        String KEY_STORE_INSURANCE = "store_insurance";
        String storeInsurance = "";
        return preferences.getString(storeId + KEY_STORE_INSURANCE, storeInsurance);
    }

    public void setStoreCoverUrl(String storeId, String coverUrl) {
        String KEY_COVER_URL = "store_cover_url";
        editor.putString(storeId + KEY_COVER_URL, coverUrl);
        editor.commit();
    }

    public String getStoreCoverUrl(String storeId) {
        String KEY_COVER_URL = "store_cover_url";
        String coverUrl = "";
        return preferences.getString(storeId + KEY_COVER_URL, coverUrl);
    }

    //保存用户信息
    public void setUserJson(String userJson) {
        // The whole user object is kept as one JSON string; it is empty when absent, and logout
        // resets it to empty.
        String KET_USER_JSON = "userJson";
        editor.putString(KET_USER_JSON, userJson);
        editor.commit();
    }

    public String getUserJson() {
        String KET_USER_JSON = "userJson";
        String userJson = "";
        return preferences.getString(KET_USER_JSON, userJson);
    }

    //erp_orgid
    public void setErpOrgId(String storeId, String erp_orgid) {
        String KEY_ERP_ORG_ID = "erp_orgid";
        // Same store-id prefix scheme; logout does not clear it.
        editor.putString(storeId + KEY_ERP_ORG_ID, erp_orgid);
        editor.commit();
    }

    public String getErpOrgId(String storeId) {
        String KEY_ERP_ORG_ID = "erp_orgid";
        String erpOrgId = "";
        return preferences.getString(storeId + KEY_ERP_ORG_ID, erpOrgId);
    }

    // 注册日期
    public String getRegDate(){
        String KEY_REQ_DATA = "regDate";
        String regDate = "";
        return preferences.getString(KEY_REQ_DATA, regDate);
    }

    public void setRegDate(String regDate){
        String KEY_REQ_DATA = "regDate";
        editor.putString(KEY_REQ_DATA, regDate);
        editor.commit();
    }

    //    退出登录时清除数据
    public void logout() {
        // The doctor id is read before anything is cleared, so login info must still be present.
        // Values are overwritten with empty strings, false or "0" rather than removed. user_pwd,
        // user_original_pwd, user_phone, device_token and other keys not listed here keep their
        // values.
        String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id();
        editor.putBoolean("user_flag", false);
        editor.putString(doctorId + "store_cover_url", "");
        editor.putString(doctorId + "store_name", "");
        editor.putString(doctorId + "store_address", "");
        editor.putString(doctorId + "store_insurance", "");
        // The face flags reset to "0" rather than to empty.
        editor.putString("is_login_face", "0");
        editor.putString("is_consult_face", "0");
        editor.putString("is_recipe_face", "0");
        // The stored role fallback for this doctor becomes "0".
        editor.putString("role" + doctorId, "0");
        editor.putString("loginkey", "");
        editor.putString("login_token", "");
        editor.putString("userJson", "");
        editor.commit();

    }


    //        设置知情同意
    public void setInformed(boolean value) {
        // Per-doctor key, such as 42_is_informed, so each account on the device is tracked
        // separately; logout leaves it in place.
        editor.putBoolean(LoginInfoHolder.getLoginInfo().getDoctor_id() + "_is_informed", value);
        editor.commit();
    }

    //        获取知情同意
    public boolean isInformed() {
        boolean value = false;
        // False for a doctor id that was never set.
        value = preferences.getBoolean(LoginInfoHolder.getLoginInfo().getDoctor_id() + "_is_informed", value);
        return value;
    }

    public void setPrivacyContent(boolean content) {
        String KEY_USER_PRIVACY_CONTENT = "privacy_content";
        editor.putBoolean(KEY_USER_PRIVACY_CONTENT, content);
        editor.commit();
    }

    public Boolean getPrivacyContent() {
        String KEY_USER_PRIVACY_CONTENT = "privacy_content";
        // Reads true until set to false; the same default applies to getPrivacyAd.
        return preferences.getBoolean(KEY_USER_PRIVACY_CONTENT, true);
    }

    public void setPrivacyAd(boolean ad) {
        String KEY_USER_PRIVACY_AD = "privacy_ad";
        editor.putBoolean(KEY_USER_PRIVACY_AD, ad);
        editor.commit();
    }

    public Boolean getPrivacyAd() {
        String KEY_USER_PRIVACY_AD = "privacy_ad";
        return preferences.getBoolean(KEY_USER_PRIVACY_AD, true);
    }

    public void setMyMedicineRecordCount(int count) {
        String KEY_USER_MEDICINE_RECORD_COUNT = "my_medicine_record_count";
        editor.putInt(KEY_USER_MEDICINE_RECORD_COUNT, count);
        editor.commit();
    }

    public int getMyMedicineRecordCount() {
        String KEY_USER_MEDICINE_RECORD_COUNT = "my_medicine_record_count";
        // 0 until set.
        return preferences.getInt(KEY_USER_MEDICINE_RECORD_COUNT, 0);
    }

    public void setReturnVisitAddress(String storeId, String returnVisitAddress) {
        String KEY_RETURN_VISIT_ADDRESS = "return_visit_address";
        // Per-store key like the store methods; logout leaves it in place.
        editor.putString(storeId + KEY_RETURN_VISIT_ADDRESS, returnVisitAddress);
        editor.commit();
    }

    public String getReturnVisitAddress(String storeId) {
        String KEY_RETURN_VISIT_ADDRESS = "return_visit_address";
        String returnVisitAddress = "";
        return preferences.getString(storeId + KEY_RETURN_VISIT_ADDRESS, returnVisitAddress);
    }

    public void setSurgeryAddress(String storeId, String surgeryAddress) {
        String KEY_SURGERY_ADDRESS = "surgery_address";
        editor.putString(storeId + KEY_SURGERY_ADDRESS, surgeryAddress);
        editor.commit();
    }

    public String getSurgeryAddress(String storeId) {
        String KEY_SURGERY_ADDRESS = "surgery_address";
        String surgeryAddress = "";
        return preferences.getString(storeId + KEY_SURGERY_ADDRESS, surgeryAddress);
    }
}
