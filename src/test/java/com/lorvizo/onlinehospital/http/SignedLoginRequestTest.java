/*
 * Sends the program's login through the Retrofit and OkHttp client that RetrofitRegistry builds
 * and checks BackendServer's answer. As sent, the answer is a 200 with a login key. Once an added
 * network interceptor changes the sign, it is a 400 with no data. A second test records the
 * address of each login and password-reset request and requires the password fields and the SMS
 * code to be absent from its query. The backend is started once for the class and stopped after
 * it.
 */
package com.lorvizo.onlinehospital.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.utils.CommonUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The login request as the program builds it (RetrofitRegistry's client with its sign
 * interceptors) is accepted by the backend stand-in; the same request with its sign altered on the
 * way is refused with the bad-sign code.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedLoginRequestTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Builds the form the way a password login does: the password is the MD5 of the literal prefix
     * joined to the MD5 of the raw password, and login_type is 1. The call runs synchronously and
     * returns the decoded body.
     */
    private static HttpResponse<LoginInfoBean> login(Retrofit retrofit) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5("123456")));
        params.put("login_type", "1");
        return retrofit.create(PersonalCenterApi.class).login(params).execute().body();
    }

    @Test
    public void theProgramsSignedLoginIsAcceptedAndAnAlteredSignRefused() throws Exception {
        Retrofit program = RetrofitRegistry.getRetrofitBase();
        HttpResponse<LoginInfoBean> accepted = login(program);
        assertEquals(200, accepted.code);
        // An accepted login carries a non-empty login key.
        assertFalse(accepted.data.getLoginkey().isEmpty());

        // newBuilder keeps the program's interceptors. The added network interceptor runs after
        // them, on the request already signed and with its headers set, just before it goes out.
        OkHttpClient tampering = ((OkHttpClient) program.callFactory()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    if (chain.request().body() instanceof FormBody) {
                        FormBody form = (FormBody) chain.request().body();
                        FormBody.Builder altered = new FormBody.Builder();
                        for (int i = 0; i < form.size(); i++) {
                            // Only the sign field changes: a first character of 0 becomes 1 and
                            // any other becomes 0. So a sign starting with 7 turns into one
                            // starting with 0, and one starting with 0 into one starting with 1,
                            // always different and of equal length.
                            String value = form.encodedValue(i);
                            // the body's length is already in the headers: the sign keeps its length
                            altered.addEncoded(form.encodedName(i), !form.name(i).equals("sign") ? value
                                    : (value.startsWith("0") ? "1" : "0") + value.substring(1));
                        }
                        return chain.proceed(chain.request().newBuilder().post(altered.build()).build());
                    }
                    // A request without a form body has its sign in the query instead: a 0 is
                    // appended to it, or sign=0 is set when there is none.
                    HttpUrl url = chain.request().url();
                    String sign = url.queryParameter("sign");
                    HttpUrl altered = url.newBuilder().setQueryParameter("sign", sign == null ? "0" : sign + "0").build();
                    return chain.proceed(chain.request().newBuilder().url(altered).build());
                }).build();
        // Only the client is swapped, so the base URL and converters stay the program's.
        HttpResponse<LoginInfoBean> refused = login(program.newBuilder().client(tampering).build());
        // The refusal is decoded like any other answer: a body with code 400 and null data.
        assertEquals(400, refused.code);
        assertNull(refused.data);
    }

    /** The password and the SMS code of a login or a password reset travel in the form, out of the address that logs keep. */
    @Test
    public void loginAndResetKeepThePasswordAndCodeOutOfTheAddress() throws Exception {
        Retrofit program = RetrofitRegistry.getRetrofitBase();
        List<HttpUrl> urls = new ArrayList<>();
        OkHttpClient recording = ((OkHttpClient) program.callFactory()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    // Each request's final URL is kept in order, including any query the sign
                    // interceptors added.
                    urls.add(chain.request().url());
                    return chain.proceed(chain.request());
                }).build();
        Retrofit recorded = program.newBuilder().client(recording).build();
        PersonalCenterApi api = recorded.create(PersonalCenterApi.class);
        assertEquals(200, login(recorded).code);
        String password = CommonUtils.md5("PASSWORD_SALT" + CommonUtils.md5("123456"));
        Map<String, String> reset = new HashMap<>();
        reset.put("doctor_id", "10001");
        reset.put("old_password", password);
        reset.put("new_password", password);
        reset.put("pnew_password", password);
        // The same map goes to both reset endpoints, each of which must answer 200.
        assertEquals(200, api.resetPassword(reset).execute().body().code);
        assertEquals(200, api.resetPasswordNew(reset).execute().body().code);
        Map<String, String> withCode = new HashMap<>();
        withCode.put("doctor_id", "10001");
        withCode.put("new_password", password);
        withCode.put("code", "0000");
        withCode.put("mobile", "13800000001");
        // The code reset's answer is not checked, because only its address matters here; it is
        // still the fourth recorded URL.
        api.resetPasswordNew(withCode).execute();
        // Login, two resets and the code reset make four requests, one URL each.
        assertEquals(4, urls.size());
        for (HttpUrl url : urls) {
            // A secret sent in the form leaves these query parameters null; any one found in the
            // address fails with that URL as the message.
            for (String secret : new String[]{"password", "old_password", "new_password", "pnew_password", "code"}) {
                assertNull(url.toString(), url.queryParameter(secret));
            }
        }
    }
}
