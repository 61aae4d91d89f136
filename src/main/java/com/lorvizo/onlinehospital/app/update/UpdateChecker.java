/*
 * Asks the server for the latest release and, when its version code is above this build's 392,
 * opens UpdateActivity with the release details. checkUpdate enqueues the Retrofit call, so the
 * outcome arrives later on RetrofitCallback's hooks. The optional UpdateCallback receives 1 for a
 * newer version, 0 when none is offered, and -1 for incomplete data, an unparsable version code or
 * a failed request. getUpdateType decides whether the update is forced, and formatSize turns the
 * byte count into display text.
 */
package com.lorvizo.onlinehospital.app.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;

import timber.log.Timber;

import java.math.BigDecimal;

public class UpdateChecker {

    /**
     * Same check with no callback, so the only visible outcome is the activity launch.
     */
    public void checkUpdateSilently(Context context) {
        checkUpdate(context, null);
    }

    public void checkUpdate(final Context context, final UpdateCallback callback) {
        UpdateApi updateApi = RetrofitRegistry.getRetrofitBase().create(UpdateApi.class);
        updateApi.checkUpdate().enqueue(new RetrofitCallback<HttpResponse<UpdateBean>>() {
            @Override
            public void onRequestEnd() {

            }

            @Override
            public void onSuccess(HttpResponse<UpdateBean> response) {

                // A null body or a null data field is reported as -1.
                if (response != null && response.data != null) {
                    UpdateBean bean = response.data;

                    String version = bean.getVersion();
                    String newVersionCode = bean.getVersion_code();
                    String content = bean.getContent();
                    String downloadUrl = bean.getDownload();
                    String file_md5 = bean.getFile_md5();
                    String file_length = bean.getSize();
                    String force_version_code = bean.getForce_version_code();
                    String stop = bean.getStop();

                    // Only the exact string "0" lets the check continue; null or any other value
                    // is reported as 0, the same as no update.
                    if ("0".equals(stop)) {
                        try {
                            // All seven fields must be non-empty; if any is missing, the result is
                            // -1 and nothing is opened.
                            if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(newVersionCode) && !TextUtils.isEmpty(content) &&
                                    !TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(file_md5) && !TextUtils.isEmpty(file_length) && !TextUtils.isEmpty(force_version_code)) {
                                // A non-numeric size throws here and lands in the outer catch,
                                // which reports 0, not -1.
                                String size = formatSize(Long.valueOf(file_length));
                                try {
                                    // 392 is the version code of this build
                                    if (Integer.valueOf(newVersionCode) > 392) {
                                        // new version
                                        Timber.d("new_version > BuildConfig.VERSION_CODE");

                                        // Worked example: with force_version_code "400", the
                                        // build's 392 is below it, so the type is UPDATE_FORCED;
                                        // "392" or "0" give UPDATE_OPTIONAL.
                                        int type = getUpdateType(392, force_version_code);

                                        if (callback != null) {
                                            // The callback hears 1 before the activity starts, so
                                            // it has already run even if startActivity then
                                            // throws.
                                            callback.onResult(1);
                                        }

                                        Intent intent = new Intent(context, UpdateActivity.class);

                                        intent.putExtra("updateVersion", version);
                                        intent.putExtra("file_size", size);
                                        intent.putExtra("updateContent", content);
                                        intent.putExtra("updateUrl", downloadUrl);
                                        intent.putExtra("updateMD5", file_md5);
                                        intent.putExtra("updateType", type);
                                        // setFlags replaces every flag and leaves out
                                        // FLAG_ACTIVITY_NEW_TASK, so the context must be one that
                                        // can start an activity without it, such as an Activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                                        context.startActivity(intent);
                                    } else {
                                        // no update
                                        if (callback != null) {
                                            callback.onResult(0);
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Only a non-numeric version code from Integer.valueOf reports
                                    // -1; other exceptions here, such as one from startActivity,
                                    // are just printed.
                                    if (callback != null && ex instanceof NumberFormatException) {
                                        callback.onResult(-1);
                                    }
                                    ex.printStackTrace();
                                }
                            } else {
                                // incomplete update info
                                Timber.d("check update filed is null  ---> " + response.toString());
                                if (callback != null) {
                                    callback.onResult(-1);
                                }
                            }
                        } catch (NumberFormatException ex) {
                            // no update
                            if (callback != null) {
                                callback.onResult(0);
                            }

                            ex.printStackTrace();
                        }
                    } else {
                        // no update
                        if (callback != null) {
                            callback.onResult(0);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(-1);
                    }
                }
            }

            @Override
            public boolean isThrowableHandled(Throwable t) {
                // Network failures and error responses both report -1, then hand back to
                // RetrofitCallback's own handling, whose result is returned unchanged.
                if (callback != null) {
                    callback.onResult(-1);
                }

                return super.isThrowableHandled(t);
            }

            @Override
            public boolean isResponseErrorHandled(HttpResponse<UpdateBean> response) {
                Timber.d("check update is error");

                if (callback != null) {
                    callback.onResult(-1);
                }

                return super.isResponseErrorHandled(response);
            }
        });
    }

    /**
     * Receives 1, 0 or -1 as set out for checkUpdate; exceptions other than NumberFormatException
     * in the inner try produce no call.
     */
    public interface UpdateCallback {
        void onResult(int code);
    }

    /**
     * get update type
     */
    private int getUpdateType(int versionCode, String content) {
        int forceVersionCode;
        try {
            // A non-numeric force code yields -1, which is neither UPDATE_OPTIONAL nor
            // UPDATE_FORCED and is passed on to UpdateActivity as is.
            forceVersionCode = Integer.valueOf(content);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return -1;
        }

        // force update
        if (forceVersionCode > 0) {
            // A positive force code forces the update only while the given version is below it;
            // zero or a negative code never forces.
            if (versionCode >= forceVersionCode) {
                return UpdateService.UPDATE_OPTIONAL;
            } else {
                return UpdateService.UPDATE_FORCED;
            }

        } else {
            return UpdateService.UPDATE_OPTIONAL;
        }
    }

    /**
     * format file size
     * 把单位为B的数值转换为KB或MB
     */
    public String formatSize(long size) {
        BigDecimal bigDecimal = new BigDecimal(size);
        BigDecimal valueM = new BigDecimal(1048576);
        // Divides by 1048576 to two decimals, rounding away from zero; 2097152 gives 2.0MB, while
        // exactly 1048576 gives 1.0, which is not above 1, so it falls through to 1024.0KB.
        float returnValue = bigDecimal.divide(valueM, 2, BigDecimal.ROUND_UP).floatValue();
        if (returnValue > 1) {
            return (returnValue + "MB");
        }
        BigDecimal valueK = new BigDecimal(1024);
        // Example: 500 bytes is 0.48828 KB, rounded up at two decimals to 0.49, giving 0.49KB;
        // zero gives 0.0KB.
        returnValue = bigDecimal.divide(valueK, 2, BigDecimal.ROUND_UP).floatValue();
        return (returnValue + "KB");

    }

}
