package com.lorvizo.onlinehospital.http;

import com.lorvizo.onlinehospital.navigation.SdkConfig;

/**
 * Signs the requests to ApiUrls.proxySignedHosts as BasicSignInterceptor does, with its own app id
 * and key.
 */
public class ProxySignInterceptor extends BasicSignInterceptor {

    public ProxySignInterceptor() {
        super(ApiUrls.proxySignedHosts, SdkConfig.appId8, SdkConfig.secretKey8);
    }
}
