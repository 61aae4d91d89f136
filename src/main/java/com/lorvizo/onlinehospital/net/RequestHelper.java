package com.lorvizo.onlinehospital.net;

import com.lorvizo.onlinehospital.navigation.FeatureRouter;

/**
 * Another name for FeatureRouter's loading callback.
 */
public class RequestHelper {

    public interface LoadingCallback extends FeatureRouter.LoadingCallback {
    }
}
