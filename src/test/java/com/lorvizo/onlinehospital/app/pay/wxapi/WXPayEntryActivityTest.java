/*
 * Builds the intent WeChat would send back with a payment or share answer, starts the matching
 * entry screen with it, and checks what the registered callback hears and that the screen then
 * finishes. Each test's callbacks append to the shared `heard` list in call order, so the
 * assertions read it by position.
 */
package com.lorvizo.onlinehospital.app.pay.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvizo.onlinehospital.app.pay.callback.PayCallback;
import com.lorvizo.onlinehospital.app.pay.callback.WxResultListener;
import com.lorvizo.onlinehospital.app.pay.wxsdk.WxApiHolder;
import com.lorvizo.onlinehospital.app.pay.wxsdk.WxPrepayLauncher;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** WeChat's answers to a payment and to a share reach the program's callbacks through its entry screens. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * JUnit makes a new test instance per test, so this list starts empty in each test.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void registerWithWeChat() {
        // Runs before each test, under the same app id the built intents and callback
        // registrations use.
        WxApiHolder.register(RuntimeEnvironment.getApplication(), "wx_test_app");
    }

    /** The intent WeChat sends back: the answer's bundle, signed the way the SDK checks it. */
    private static Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle answer = new Bundle();
        // The answer writes its own fields, such as its error code, into the bundle the entry
        // screen reads back.
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=wx_test_app";
        int version = 0x28000000;
        // The checksum extra is computed from the same content, version and package put beside it,
        // so changing one of them alone leaves it unmatched.
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
    }

    @Test
    public void aPaidOrderIsReportedAndWithoutWeChatThePayAsksToInstallIt() {
        PayCallback callback = new PayCallback() {
            @Override public void onPayMessage(String msg) { heard.add(msg); }
            @Override public void onPayComplete() { heard.add("paid"); }
        };
        // With no WeChat app on the test device the prepay does not start, and the callback's
        // first message is the install prompt.
        WxPrepayLauncher.submitPrepay(callback, "wx_test_app", "1900000109", "wx201410272009395522657a690389285100", "Sign=WXPay", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS", "1412000000", "C380BEC2BFD727A4B6845133519F3AD6");
        assertEquals("请先安装微信", heard.get(0));

        // Registered before the screen is built, because setup already hands the answer to the
        // callback.
        WXPayEntryActivity.setPayCallback(callback, "wx_test_app");
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, paid)).setup().get();

        // Index 1, since index 0 holds the install prompt from the prepay above.
        assertEquals("paid", heard.get(1));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aRefusedShareIsReported() {
        WXEntryActivity.setPayCallback(new WxResultListener() {
            @Override public void onSuccess() { heard.add("shared"); }
            @Override public void onFailure(String msg) { heard.add(msg); }
        }, "wx_test_app");
        SendMessageToWX.Resp refused = new SendMessageToWX.Resp();
        // A denied share is expected to reach onFailure with the refusal text, not onSuccess.
        refused.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, refused)).setup().get();

        assertEquals("分享被拒绝", heard.get(0));
        assertTrue(entry.isFinishing());
    }
}
