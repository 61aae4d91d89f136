package com.lorvizo.onlinehospital.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback of an enqueued Retrofit call. A response with code 200 goes to onSuccess; another code
 * goes to isResponseErrorHandled and, unless that returns true, to the common code handling; an
 * HTTP error or failure goes to isThrowableHandled and the common error handling. onRequestEnd
 * runs last in every case.
 */
public abstract class RetrofitCallback<T extends HttpResponse> extends HttpCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            dispatchResponse(body);
        } else {
            handleError(new HttpException(response));
        }
        onRequestEnd();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleError(t);
        onRequestEnd();
    }
}
