/*
 * Wraps two TeamApi calls for joining a doctor team and turns their Retrofit results into simple
 * callbacks. checkProtocol fetches the CheckStatus, optionally for one chief doctor, and hands it
 * back through onStatus, while agreeJoin sends the agreement. Both add the logged-in user's access
 * token from UserPrefs, run asynchronously through enqueue, and route failures to onError and the
 * end of the request to onEnd.
 */
package com.lorvizo.onlinehospital.app.home.team.join;

import android.content.Context;
import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.home.team.api.TeamApi;
import com.lorvizo.onlinehospital.app.home.team.bean.CheckStatus;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 团队加入处理者
 */
public class TeamJoinHelper {

    public interface CheckProtocolCallback {
        void onEnd();

        void onError();

        void onStatus(CheckStatus status);
    }

    public interface JoinCallback {
        void onEnd();

        void onError();

        void onSuccess();
    }

    /**
     * 检测团队申请状态
     *
     * @param chiefDoctorId 主任医生id
     */
    public static void checkProtocol(final Context context, final CheckProtocolCallback callback, String chiefDoctorId) {
        // A new TeamApi proxy is created from RetrofitRegistry.getRetrofit14() on each call, and
        // nothing is cached in this class.
        TeamApi api = RetrofitRegistry.getRetrofit14().create(TeamApi.class);
        Map<String, String> query = new HashMap<>();
        // A null or empty id leaves chief_doctor_id out of the query altogether, so the request
        // then carries only the token.
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            query.put("chief_doctor_id", chiefDoctorId);
        }
        // The token is put into the query on every call, whatever getLoginKey returns.
        query.put("user_access_token", UserPrefs.getInstance(context).getLoginKey());
        api.checkProtocol(query).enqueue(new RetrofitCallback<HttpResponse<CheckStatus>>() {
            @Override
            public void onSuccess(HttpResponse<CheckStatus> response) {
                // A missing body or missing data reports onError instead of onStatus.
                if (response == null || response.data == null) {
                    callback.onError();
                    return;
                }
                CheckStatus status = response.data;
                callback.onStatus(status);
            }

            @Override
            public void onFailure(Call<HttpResponse<CheckStatus>> call, Throwable throwable) {
                // The caller is told first, then the base class gets the failure for its own
                // handling.
                callback.onError();
                super.onFailure(call, throwable);
            }

            @Override
            public void onRequestEnd() {
                callback.onEnd();
            }
        });
    }

    /**
     * 同意加入团队
     */
    public static void agreeJoin(final Context context, final JoinCallback callback) {
        // Unlike checkProtocol, this request carries no chief doctor id, and the token is its only
        // query value.
        TeamApi api = RetrofitRegistry.getRetrofit14().create(TeamApi.class);
        Map<String, String> query = new HashMap<>();
        query.put("user_access_token", UserPrefs.getInstance(context).getLoginKey());
        api.agreeJoin(query).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The response body is not inspected, so any result delivered to onSuccess is
                // reported as a successful join.
                callback.onSuccess();
            }

            @Override
            public boolean isThrowableHandled(Throwable t) {
                // Reports onError and leaves the returned handled flag to the base class.
                callback.onError();
                return super.isThrowableHandled(t);
            }

            @Override
            public void onFailure(Call<HttpResponse<Object>> call, Throwable throwable) {
                callback.onError();
                super.onFailure(call, throwable);
            }

            @Override
            public void onRequestEnd() {
                callback.onEnd();
            }
        });
    }
}
