/* Stand-in for Polyv live-scenes' login manager interface (com.plv.livescenes.feature.login): the listeners through which a login answers. */
package com.plv.livescenes.feature.login;

public interface IPLVSceneLoginManager {

    /** Answers a viewer's login with its result, or with a message and the cause. */
    interface OnLoginListener<T> {
        void onLoginSuccess(T result);

        void onLoginFailed(String msg, Throwable throwable);
    }

    /** Answers a streamer's login; a failure may also carry an error code. */
    abstract class OnStringCodeLoginListener implements OnLoginListener<Object> {
        public abstract void onLoginFailed(String msg, String code, Throwable throwable);
    }
}
