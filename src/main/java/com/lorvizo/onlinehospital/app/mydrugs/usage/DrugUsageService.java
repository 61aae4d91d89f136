/*
 * Static helpers that each build a string form map and enqueue one asynchronous Retrofit call,
 * reporting back through the callback interfaces at the bottom or through shared static state.
 * loadNowTime copies a server timestamp into AppConstants. submitUsage and uploadUsage post a
 * serialized DrugDosageBean to the same save endpoint. checkStore resolves which store to query
 * and may write the returned store id into the login info. checkProducts reports whether the
 * server returns any products for the given ids. No method waits for its call; results arrive
 * later in the callbacks.
 */
package com.lorvizo.onlinehospital.app.mydrugs.usage;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugDosageBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreCheckBean;
import com.lorvizo.onlinehospital.app.patient.api.PatientApi;
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.navigation.StoreSettings;
import com.lorvizo.onlinehospital.utils.AppConstants;

import java.util.HashMap;
import java.util.List;

public class DrugUsageService {

    /**
     * Stores the server's nowtime in AppConstants.lastTimestamp. user_id is sent only when
     * non-empty.
     */
    public static void loadNowTime(String userId){
        PatientApi patientApi = RetrofitRegistry.getRetrofit14().create(PatientApi.class);
        HashMap<String,String> map = new HashMap<>();
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        if(!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }

        map.put("type", "1");
        patientApi.getPatientDetail(map).enqueue(new RetrofitCallback<HttpResponse<PatientCaseBean>>() {

            @Override
            public void onRequestEnd() {

            }
            @Override
            public void onSuccess(HttpResponse<PatientCaseBean> response) {
                if (response.data != null) {
                    PatientCaseBean data = response.data;
                    if (data != null) {
                        // The value is stored only when it is non-empty and made of digits, so a
                        // missing or malformed nowtime leaves the previous lastTimestamp in place.
                        if (!TextUtils.isEmpty(data.getNowtime()) && TextUtils.isDigitsOnly(data.getNowtime())) {
                            AppConstants.lastTimestamp = Long.parseLong(data.getNowtime());
                        }
                    }
                }
            }
        });
    }

    public static void submitUsage(Context context, DrugDosageBean drugDosageBean,
                                   String doctorId, String model, String storeId,
                                   UsageCallback usageCallback) {
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> map = new HashMap<>();
        // For role "4", real_doctor_id is sent even when doctorId is empty. For any other role,
        // chief_doctor_id is added only when doctorId is non-empty; otherwise no doctor field is
        // sent.
        if (UserPrefs.getInstance(context).getRole().equals("4")) {
            map.put("real_doctor_id", doctorId);
        } else {
            if (!TextUtils.isEmpty(doctorId)) {
                map.put("chief_doctor_id", doctorId);
            }
        }
        map.put("source", model);
        map.put("store_id", storeId);
        map.put("user_access_token", UserPrefs.getInstance(context).getLoginKey());
        // fastjson serializes the whole bean into one JSON string, carried as a single form field.
        map.put("medicine_usage", JSON.toJSONString(drugDosageBean));

        myDrugsService.saveMedicineUsage(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The callback is optional; both forwards are guarded against null.
                if (usageCallback != null) {
                    usageCallback.onSuccess();
                }
            }
            @Override
            public void onRequestEnd() {
                if (usageCallback != null) {
                    usageCallback.onEnd();
                }
            }
        });
    }

    /**
     * Posts to the same endpoint as submitUsage with only the token and the usage JSON, sending no
     * doctor, source or store fields, and ignores the outcome.
     */
    public static void uploadUsage(Context context, DrugDosageBean drugDosageBean) {
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_access_token", UserPrefs.getInstance(context).getLoginKey());
        map.put("medicine_usage", JSON.toJSONString(drugDosageBean));
        myDrugsService.saveMedicineUsage(map).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onRequestEnd() {
            }
            @Override
            public void onSuccess(HttpResponse<Object> response) {

            }
        });
    }

    public static void checkStore(Context context, StoreCheckCallback storeCheckCallback, String chiefDoctorId) {
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit14().create(MyDrugsService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("uc_login_key", UserPrefs.getInstance(context).getLoginKey());
        // A pharmacy id from StoreSettings takes precedence; the login info's store id is used
        // only when that id is empty.
        if (StoreSettings.INSTANCE.getPharmacyId().isEmpty()) {
            map.put("store_id", LoginInfoHolder.getLoginInfo().getStore_id());
        } else {
            map.put("store_id", StoreSettings.INSTANCE.getPharmacyId());
        }

        if (!TextUtils.isEmpty(chiefDoctorId)) {
            map.put("chief_doctor_id", chiefDoctorId);
        }

        myDrugsService.switchStore(map).enqueue(new RetrofitCallback<HttpResponse<StoreCheckBean>>() {
            @Override
            public void onRequestEnd() {
            }
            @Override
            public void onSuccess(HttpResponse<StoreCheckBean> response) {
                if (response != null) {
                    StoreCheckBean storeCheckBean = response.data;
                    if (storeCheckBean == null || TextUtils.isEmpty(storeCheckBean.getInfo())) {
                        // storeCheckCallback is not null-checked, so one must be passed. Missing
                        // covers both a null body and a body with an empty info field, while a
                        // null response invokes neither method.
                        storeCheckCallback.onStoreMissing();
                    } else {
                        // The callback runs before the login info is updated, so code inside it
                        // still sees the old store id in LoginInfoHolder. An empty returned
                        // store_id leaves the login info unchanged.
                        storeCheckCallback.onStoreChecked(response.data);
                        if(!TextUtils.isEmpty(response.data.getStore_id())) {
                            LoginInfoHolder.getLoginInfo().setStore_id(response.data.getStore_id());
                        }
                    }
                }
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<StoreCheckBean> baseResultDTO) {
                // Delegates unchanged, so error handling is the base RetrofitCallback behavior.
                return super.isResponseErrorHandled(baseResultDTO);
            }
        });
    }

    public static void checkProducts(String productIds, String storeId, MedicineCheckCallback medicineCallback) {
        // Unlike the other methods, this one goes through getRetrofit18.
        MyDrugsService myDrugsService = RetrofitRegistry.getRetrofit18().create(MyDrugsService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("store_id",storeId);
        // productIds is sent exactly as given; no formatting or splitting happens here.
        map.put("product_ids", productIds);
        myDrugsService.getProhibitedProducts(map).enqueue(new RetrofitCallback<HttpResponse<List<MedicinesBean>>>() {
            @Override
            public void onRequestEnd() {

            }

            @Override
            public void onSuccess(HttpResponse<List<MedicinesBean>> response) {
                if (response != null) {
                    // Found means at least one product came back; a null or empty list is reported
                    // as missing, and a null response invokes neither method.
                    if (response.data != null && response.data.size() > 0) {
                        medicineCallback.onProductsFound();
                    } else {
                        medicineCallback.onProductsMissing();
                    }
                }
            }
        });
    }

    /**
     * onSuccess is forwarded from the success path and onEnd from onRequestEnd, each only when a
     * callback was passed.
     */
    public interface UsageCallback {
        void onSuccess();

        void onEnd();
    }

    public interface StoreCheckCallback {
        void onStoreMissing();

        void onStoreChecked(StoreCheckBean storeCheckBean);
    }

    public interface MedicineCheckCallback {
        void onProductsMissing();

        void onProductsFound();
    }
}
