package com.lorvizo.onlinehospital.http;

import com.lorvizo.onlinehospital.utils.request.NetworkRequests;

public abstract class HttpCallback<T extends HttpResponse> {

    protected void dispatchResponse(T response) {
        if (response.code == 200) {
            onSuccess(response);
        } else {
            handleResponseError(response);
        }
    }

    protected void handleResponseError(T response) {
        if (!isResponseErrorHandled(response)) {
            NetworkRequests.handleResponseCode(response);
        }
    }

    protected void handleError(Throwable t) {
        d.a.b_2.e(t);

        if (!isThrowableHandled(t)) {
            NetworkRequests.handleError(t);
        }
    }

    public abstract void onSuccess(T response);

    public boolean isResponseErrorHandled(T response) {
        return false;
    }

    public boolean isThrowableHandled(Throwable t) {
        return false;
    }

    public abstract void onRequestEnd();
}
