/*
 * Produces one UUID per install that stays the same across launches. On first construction it
 * reads a UUID saved in private SharedPreferences; if none is saved, it derives one from
 * ANDROID_ID, then from the telephony device ID, then from InstallationId, and saves the result.
 * The static deviceUuid is shared by every instance, so only the first constructor call in a
 * process does any work, and later instances return the same value from getDeviceUuid.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceUuidFactory {

    protected static final String PREFS_FILE = "device_id.xml";
    protected static final String DEVICE_ID_KEY = "device_id";
    /**
     * Set once per process by the first constructor and never recomputed afterwards.
     */
    protected static UUID deviceUuid;

    public DeviceUuidFactory(Context context) {
        if (deviceUuid == null) {
            synchronized (DeviceUuidFactory.class) {
                // Checked again under the class lock so that two threads passing the outer check
                // at the same time do not both derive and write an ID.
                if (deviceUuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    final String id = prefs.getString(DEVICE_ID_KEY, null);
                    if (id != null) {
                        // 之前已经生成过，从配置文件中读取
                        deviceUuid = UUID.fromString(id);
                    } else {
                        // Reached only when nothing is saved yet. UUID.nameUUIDFromBytes maps
                        // equal input bytes to an equal UUID, so an unchanged ANDROID_ID gives the
                        // same ID even if the prefs file has been cleared.
                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        try {
                            // This one ANDROID_ID value, or none, is not used as a seed; it goes to the
                            // telephony path instead.
                            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                                // 与 Android 设备配置关联
                                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            } else {
                                try {
                                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                    // A null TelephonyManager or any other runtime failure here
                                    // falls into the generic catch below, which uses the
                                    // installation ID instead.
                                    final String deviceId = tm.getDeviceId();
                                    // An empty ID, or one made only of zeros such as
                                    // "000000000000000", is treated as having no usable device
                                    // number.
                                    if (TextUtils.isEmpty(deviceId) || deviceId.matches("[0]+")) {
                                        // 没有可用的设备号，改用安装 ID
                                        deviceUuid = UUID.fromString(InstallationId.getInstallationId(context));
                                    } else {
                                        // 与 Android 设备配置关联
                                        deviceUuid = UUID.nameUUIDFromBytes(deviceId.getBytes("utf8"));
                                    }
                                } catch (SecurityException se) {
                                    // 没有 READ_PHONE_STATE 权限
                                    se.printStackTrace();
                                    deviceUuid = UUID.fromString(InstallationId.getInstallationId(context));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    deviceUuid = UUID.fromString(InstallationId.getInstallationId(context));
                                }
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            deviceUuid = UUID.fromString(InstallationId.getInstallationId(context));
                        }
                        // 写入配置文件中
                        prefs.edit().putString(DEVICE_ID_KEY, deviceUuid.toString()).commit();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return deviceUuid;
    }
}
