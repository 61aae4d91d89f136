/*
 * Fetches a patient case record through the patient API only to read the server's current time
 * from it, storing that time in the shared static AppConstants.lastTimestamp for other code to
 * use. The request is asynchronous: syncServerTime returns at once and the timestamp changes later
 * in the callback, so readers may still see the old value until then.
 */
package com.lorvizo.onlinehospital.app.mydrugs.api;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.patient.repository.PatientApi;
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.utils.AppConstants;

import java.util.HashMap;

/**
 * 通过患者病例接口同步服务器时间
 */

public class ServerTimeSync {
    //同步服务端时间戳
    public static void syncServerTime(String otherId){
        // A new PatientApi proxy is created on every call.
        PatientApi loginApi = RetrofitHolder.getApiRetrofit().create(PatientApi.class);
        HashMap<String, String> map = new HashMap<>();
        // Needs a logged-in doctor; LoginInfoHolder.getLoginInfo() is dereferenced without a null
        // check.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // A null or empty otherId sends the request without user_id.
        if (!TextUtils.isEmpty(otherId)) {
            map.put("user_id", otherId);
        }
        map.put("type", "1");

        // Only onSuccess writes the timestamp, so a request that does not succeed leaves the
        // previous value in place.
        loginApi.getPatientInfo(map).enqueue(new RetrofitCallback<HttpResponse<PatientCaseBean>>() {

            @Override
            public void onSuccess(HttpResponse<PatientCaseBean> response) {
                if (response.data != null){
                    PatientCaseBean patientCaseBean = response.data;
                    if (patientCaseBean != null){
                        String nowTime = patientCaseBean.getNowtime();
                        // The server's seconds are kept as a number; a missing or non-numeric
                        // nowtime keeps the last value.
                        if (!TextUtils.isEmpty(nowTime) && TextUtils.isDigitsOnly(nowTime)) {
                            AppConstants.lastTimestamp = Long.parseLong(nowTime);
                        }
                    }
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }
}
