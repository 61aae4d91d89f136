package com.lorvizo.onlinehospital.http;

import com.lorvizo.onlinehospital.navigation.SdkConfig;

/**
 * Signs the requests to ApiUrls.extendedSignedHosts as BasicSignInterceptor does, with its own app
 * id and key.
 */
public class ExtendedSignInterceptor extends BasicSignInterceptor {

    public ExtendedSignInterceptor() {
        super(ApiUrls.extendedSignedHosts, SdkConfig.appId7, SdkConfig.secretKey7);
    }
}
