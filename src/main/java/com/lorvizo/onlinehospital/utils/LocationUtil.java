/*
 * Wraps the AMap location SDK in a process-wide singleton that reports continuous position updates
 * to one LocationCallback. The constructor sets the SDK privacy flags, then builds a client with
 * the options from createClientOption and attaches locationListener. Callers set the callback and
 * then call startLocation, and each fix arrives as a LocationResult holding longitude, latitude
 * and area code until stopLocation is called.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtil {
    /**
     * Stays null if initClient fails; start and stop then only print the resulting exception.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption clientOption = null;

    private static LocationUtil instance;

    /**
     * Creates the shared instance on first use. Only the first caller's context is used, and later
     * calls ignore their argument.
     */
    public static LocationUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtil.class) {
                if (instance == null) {
                    instance = new LocationUtil(context);
                }
            }
        }
        return instance;
    }
    private LocationCallback callback;

    /**
     * Must be set before startLocation, because the listener calls callback without a null check.
     */
    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public interface LocationCallback {
        void onLocationResult(LocationResult result);
        void onLocationError();
    }

    /**
     * Turns each SDK update into onLocationResult when the error code is 0, or into
     * onLocationError for a non-zero code or a null location. It runs once per update interval
     * while location is started.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                debug.log.Logger.e("====location.getErrorCode()====="+location.getErrorCode()); // 0 定位成功
                if (location.getErrorCode() == 0) {
                    LocationResult result = new LocationResult();
                    result.setCode(location.getAdCode());
                    result.setLongitude(location.getLongitude());
                    result.setLatitude(location.getLatitude());
                    callback.onLocationResult(result);
                } else {
                    callback.onLocationError();
                }
            } else {
                callback.onLocationError();
            }

        }
    };

    public LocationUtil(Context context) {
        super();
        // The privacy flags are set before initClient, so they are already in place when the
        // client is constructed.
        AMapLocationClient.updatePrivacyShow(context,true,true);
        AMapLocationClient.updatePrivacyAgree(context,true);
        // Passes the application context so the long-lived singleton does not keep an Activity
        // reachable.
        initClient(context.getApplicationContext());
    }

    private void initClient(Context context) {
        try {
            locationClient = new AMapLocationClient(context.getApplicationContext());
            clientOption = createClientOption();
            locationClient.setLocationOption(clientOption);
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AMapLocationClientOption createClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Uses high-accuracy mode without waiting for GPS first, a 30 000 ms HTTP timeout, and one
        // update every 2000 ms.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30 * 1000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        // Continuous mode: updates keep arriving until stopLocation is called.
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // setLocationProtocol is static, so HTTP applies to every client in the process, not only
        // to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    public void startLocation() {
        try {
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopLocation() {
        try {
            locationClient.stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the SDK client and drops both references.
     */
    private void destroyClient() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }

    /**
     * A non-static inner class, so each instance is created through a LocationUtil instance, as
     * the listener does.
     */
    public class LocationResult {

        /**
         * 经度
         */
        private double longitude;
        /**
         * 纬度
         */
        private double latitude;

        /**
         * 定位区域Code
         */
        private String code;

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
