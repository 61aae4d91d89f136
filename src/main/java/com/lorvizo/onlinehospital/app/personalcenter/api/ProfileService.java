/*
 * Static network helpers for the personal center: image upload, refreshing the stored doctor login
 * info, refreshing store details and fetching sign-task data. Each enqueues a Retrofit call and
 * reports back through a Handler message code or a ProfileCallback. The message codes differ from
 * method to method. The login refresh rewrites the record in LoginInfoHolder, keeps local broker
 * fields, may start a store refresh and broadcasts refreshPersonalCenter. The store refresh writes
 * store fields into UserPrefs, keyed by the doctor id.
 */
package com.lorvizo.onlinehospital.app.personalcenter.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorStoreBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoSpecialUnionInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.SignDataBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.ImageUrls;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.ApiUtils;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.navigation.IntentKeys;
import com.lorvizo.onlinehospital.utils.AppConstants;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class ProfileService {

  /**
   * 上传图片
   *
   * @param filePath 文件路径
   * @param type 保存的文件类别
   * @param doctorId 医生id，非空时一并提交
   * @param handler 结果回传：0 成功（obj 为图片url），1 失败，2 请求结束
   */
  public static void uploadImage(String filePath, String type, String doctorId, final Handler handler) {
    // For the avatar type only, the image cache is cleared first and the two application counters
    // are changed. Any exception is printed and swallowed so the upload still proceeds.
    if ("avatar".equals(type)) {
      try {
        //上传头像前清除图片缓存
        MSApplication.debugEnabled = true;
        MSApplication.loadCount++;
        ImageLoaderDispatcher.clearCache(MSApplication.mContext);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // The multipart body is the signed parameter parts built from type and an optional doctor_id,
    // with the file part appended after the signing step.
    final File imageFile = new File(filePath);
    PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
    MultipartBody.Part file = ApiUtils.createFilePartFromPath("file", imageFile.getName(), imageFile.getPath());
    HashMap<String, String> params = new HashMap<>();
    params.put("type", type);
    if (!TextUtils.isEmpty(doctorId)) {
      params.put("doctor_id", doctorId);
    }
    List<MultipartBody.Part> fileParams = ApiUtils.buildSignedParamsV1(params);
    fileParams.add(file);

    api.uploadImage(fileParams).enqueue(new RetrofitCallback<HttpResponse<CommonBean>>() {
      @Override
      public void onSuccess(HttpResponse<CommonBean> bean) {
        // A response with null data is reported as failure, with what=1. A null response sends
        // nothing from onSuccess.
        if (bean != null && bean.data == null) {
          if (handler != null) {
            handler.sendEmptyMessage(1);
          }
        } else if (bean != null) {
          String url = bean.data.getImg();
          if (handler != null) {
            Message msg = new Message();
            msg.what = 0;
            msg.obj = url;
            handler.sendMessage(msg);
          }
        }
      }

      // Error paths send what=1 and then let the base callback decide whether the error counts as
      // handled.
      @Override
      public boolean isResponseErrorHandled(HttpResponse<CommonBean> response) {
        if (handler != null) {
          handler.sendEmptyMessage(1);
        }
        return super.isResponseErrorHandled(response);
      }

      @Override
      public boolean isThrowableHandled(Throwable t) {
        if (handler != null) {
          handler.sendEmptyMessage(1);
        }
        return super.isThrowableHandled(t);
      }

      // Signals what=2 when the base callback ends the request, so callers can stop any progress
      // UI after receiving 0 or 1.
      @Override
      public void onRequestEnd() {
        if (handler != null) {
          handler.sendEmptyMessage(2);
        }
      }
    });
  }

  /**
   * 上传图片 带有path的返回消息
   *
   * @param filePath 文件路径
   * @param type 保存的文件类别
   * @param doctorId 医生id，非空时一并提交
   * @param handler 结果回传：0 成功（obj 为本地路径与图片url），1 失败
   */
  public static void uploadImageWithPath(final String filePath, String type, String doctorId, final Handler handler) {
    if ("avatar".equals(type)) {
      try {
        //上传头像前清除图片缓存
        MSApplication.debugEnabled = true;
        MSApplication.loadCount++;
        ImageLoaderDispatcher.clearCache(MSApplication.mContext);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    final File imageFile = new File(filePath);
    PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
    MultipartBody.Part file = ApiUtils.createFilePartFromPath("file", imageFile.getName(), imageFile.getPath());
    HashMap<String, String> params = new HashMap<>();
    params.put("type", type);
    if (!TextUtils.isEmpty(doctorId)) {
      params.put("doctor_id", doctorId);
    }
    List<MultipartBody.Part> fileParams = ApiUtils.buildSignedParamsV1(params);
    fileParams.add(file);

    api.uploadImage(fileParams).enqueue(new RetrofitCallback<HttpResponse<CommonBean>>() {
      @Override
      public void onSuccess(HttpResponse<CommonBean> bean) {
        if (bean != null && bean.data == null) {
          if (handler != null) {
            handler.sendEmptyMessage(1);
          }
        } else if (bean != null) {
          String url = bean.data.getImg();
          if (handler != null) {
            Message msg = new Message();
            msg.what = 0;
            // Success carries both the local path and the returned url, so the caller can match
            // the upload to its source file.
            msg.obj = new ImageUrls(filePath, url);
            handler.sendMessage(msg);
          }
        }
      }

      @Override
      public boolean isResponseErrorHandled(HttpResponse<CommonBean> response) {
        if (handler != null) {
          handler.sendEmptyMessage(1);
        }
        return super.isResponseErrorHandled(response);
      }

      @Override
      public boolean isThrowableHandled(Throwable t) {
        if (handler != null) {
          handler.sendEmptyMessage(1);
        }
        return super.isThrowableHandled(t);
      }

      // Unlike uploadImage, this variant never sends what=2.
      @Override
      public void onRequestEnd() {}
    });
  }

  /**
   * Here what=1 means success and what=2 means a response error. Throwable failures are left to
   * the base callback and send no message.
   */
  public static void refreshLoginInfo(final Context context, final Handler handler) {
    PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
    HashMap<String, String> params = new HashMap<>();
    params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
    params.put("type", "2");
    api.getDoctorInfo(params).enqueue(new RetrofitCallback<HttpResponse<LoginInfoBean>>() {
      @Override
      public void onSuccess(HttpResponse<LoginInfoBean> bean) {
        if (bean != null) {
          if (bean.data != null) {
            LoginInfoBean loginInfoBean = bean.data;
            // A fixed clinic entry is appended only when the returned alliance list is non-empty,
            // and the list is then re-serialized into the JSON field.
            if (loginInfoBean.getAlliances() != null && loginInfoBean.getAlliances().size() > 0) {
              loginInfoBean.getAlliances().add(new LoginInfoSpecialUnionInfoBean("158417", "我的诊室", "http://www.miaoshoucdn.com/sapp/images/logo-100x100.png"));
              loginInfoBean.setAlliancesJson(JSON.toJSONString(loginInfoBean.getAlliances()));
            }
            // The broker fields are copied from the currently stored info before saveLoginInfo
            // replaces it, so the server data does not wipe them.
            loginInfoBean.setIs_broker(LoginInfoHolder.getLoginInfo().getIs_broker());
            loginInfoBean.setBroker_avatar(LoginInfoHolder.getLoginInfo().getBroker_avatar());
            loginInfoBean.setBroker_name(LoginInfoHolder.getLoginInfo().getBroker_name());
            LoginInfoHolder.saveLoginInfo(loginInfoBean);
          }
          // The store refresh runs only when the stored store id is neither empty nor "0". It
          // reads the record just saved, or the old one when data was null.
          if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getStore_id()) || "0".equals(LoginInfoHolder.getLoginInfo().getStore_id())) {
          } else {
            refreshStoreInfo(context);
          }
          // The broadcast is sent even when data was null, as long as a response object arrived.
          LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(IntentKeys.refreshPersonalCenter));

          if (handler != null) {
            handler.sendEmptyMessage(1);
          }
        }
      }

      @Override
      public boolean isResponseErrorHandled(HttpResponse<LoginInfoBean> response) {
        if (handler != null) {
          handler.sendEmptyMessage(2);
        }
        return super.isResponseErrorHandled(response);
      }

      @Override
      public void onRequestEnd() {}
    });
  }

  /**
   * Same refresh as refreshLoginInfo, but reporting onEnd when the request ends, onSuccess after
   * saving and broadcasting, and onError on a response error.
   */
  public static void refreshLoginInfoWithCallback(final Context context, final ProfileCallback callback) {
    PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
    HashMap<String, String> params = new HashMap<>();
    params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
    params.put("type", "2");
    api.getDoctorInfo(params).enqueue(new RetrofitCallback<HttpResponse<LoginInfoBean>>() {

      @Override
      public void onRequestEnd() {
        if (callback != null) {
          callback.onEnd();
        }
      }

      @Override
      public void onSuccess(HttpResponse<LoginInfoBean> bean) {
        if (bean != null) {
          if (bean.data != null) {
            LoginInfoBean loginInfoBean = bean.data;
            if (loginInfoBean.getAlliances() != null && loginInfoBean.getAlliances().size() > 0) {
              loginInfoBean.getAlliances().add(new LoginInfoSpecialUnionInfoBean("158417", "我的诊室", "http://www.miaoshoucdn.com/sapp/images/logo-100x100.png"));
              loginInfoBean.setAlliancesJson(JSON.toJSONString(loginInfoBean.getAlliances()));
            }
            loginInfoBean.setIs_broker(LoginInfoHolder.getLoginInfo().getIs_broker());
            loginInfoBean.setBroker_avatar(LoginInfoHolder.getLoginInfo().getBroker_avatar());
            loginInfoBean.setBroker_name(LoginInfoHolder.getLoginInfo().getBroker_name());
            LoginInfoHolder.saveLoginInfo(loginInfoBean);
          }
          LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(IntentKeys.refreshPersonalCenter));

          if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getStore_id()) || "0".equals(LoginInfoHolder.getLoginInfo().getStore_id())) {
          } else {
            refreshStoreInfo(context);
          }

          if (callback != null) {
            callback.onSuccess();
          }
        }
      }

      @Override
      public boolean isResponseErrorHandled(HttpResponse<LoginInfoBean> response) {
        if (callback != null) {
          callback.onError();
        }
        return super.isResponseErrorHandled(response);
      }
    });
  }

  /**
   * Runs asynchronously after the login refresh. Its results go only to UserPrefs, keyed by the
   * current doctor id, with no callback to the caller.
   */
  private static void refreshStoreInfo(Context context) {
    final UserPrefs userPrefs = UserPrefs.getInstance(context);
    MyDrugsService storeApi = RetrofitRegistry.getRetrofit10().create(MyDrugsService.class);
    HashMap<String, String> params = new HashMap<>();
    params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
    storeApi.getDoctorStore(params).enqueue(new RetrofitCallback<HttpResponse<DoctorStoreBean>>() {
      @Override
      public void onSuccess(HttpResponse<DoctorStoreBean> bean) {
        if (bean != null && bean.data != null) {
          DoctorStoreBean storeBean = bean.data;
          userPrefs.setStoreName(LoginInfoHolder.getLoginInfo().getDoctor_id(), storeBean.getName());
          // The address is a plain concatenation with no separators. For example, province "A",
          // city "B", zone "C" and address "D" give "ABCD".
          userPrefs.setStoreAddress(LoginInfoHolder.getLoginInfo().getDoctor_id(), storeBean.getProvince_name() + storeBean.getCity_name() + storeBean.getZone_name() + storeBean.getAddress());
          userPrefs.setStoreCoverUrl(LoginInfoHolder.getLoginInfo().getDoctor_id(), storeBean.getStore_cover_url());
          userPrefs.setErpOrgId(LoginInfoHolder.getLoginInfo().getDoctor_id(), storeBean.getErp_orgid());
          userPrefs.setStoreInsurance(LoginInfoHolder.getLoginInfo().getDoctor_id(), storeBean.getIs_insurance());
        }
      }

      @Override
      public void onRequestEnd() {}
    });
  }

  /**
   * 按任务id请求签到数据，结果以 what=1 回传，并发送刷新广播
   */
  public static void submitSignTask(String taskId, final Handler mHandler) {
    PersonalCenterApi api = RetrofitRegistry.getRetrofitTask().create(PersonalCenterApi.class);
    HashMap<String, String> params = new HashMap<>();
    params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
    params.put("task_id", taskId);
    api.getFinishedTaskData(params).enqueue(new RetrofitCallback<HttpResponse<SignDataBean>>() {
      @Override
      public void onSuccess(HttpResponse<SignDataBean> bean) {
        if (mHandler != null) {
          if (bean != null && bean.data != null) {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = bean.data;
            mHandler.sendMessage(msg);
          }
        }
        LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(new Intent(AppConstants.refreshMyMiaoBeansAction));
      }

      @Override
      public void onRequestEnd() {}
    });
  }

  /**
   * Used by refreshLoginInfoWithCallback. onEnd fires when the request finishes, in addition to
   * onSuccess or onError.
   */
  public interface ProfileCallback {

    void onSuccess();

    void onEnd();

    void onError();
  }
}
