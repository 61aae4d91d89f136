/*
 * Entry activity for WeChat callbacks; the Umeng WXCallbackActivity base class does all the
 * handling, and onCreate only delegates to it.
 */
package com.selrero.perfectdoctor.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    private static final String PHONE_CHARGE_TYPE = "phonecharge";
    private static final String PAY_TYPE = "3";
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
