/*
 * Base callback for parsed API responses. A code of 200 goes to onSuccess. Any other code, and any
 * thrown error, goes to shared app-wide handlers unless a subclass claims it by overriding one of
 * the two handled checks.
 */
package com.lorvizo.onlinehospital.http;

import com.lorvizo.onlinehospital.utils.request.NetworkRequestsKt;

import timber.log.Timber;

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
            NetworkRequestsKt.handleResponseCode(response);
        }
    }

    protected void handleError(Throwable t) {
        // Logged even when a subclass handles the error.
        Timber.e(t);

        if (!isThrowableHandled(t)) {
            NetworkRequestsKt.handleError(t);
        }
    }

    public abstract void onSuccess(T response);

    /**
     * Return true to skip the default response-code handling.
     */
    public boolean isResponseErrorHandled(T response) {
        return false;
    }

    public boolean isThrowableHandled(Throwable t) {
        return false;
    }

    public abstract void onRequestEnd();
}
