/*
 * Pays an order deposit through the Alipay SDK and then confirms the payment with the app server.
 * launch packs the order extras, readIntent copies them into fields, and tapping the pay button
 * builds an order string, sends it to URL_ALIPAY_SIGN and waits for a signature. payOrder appends
 * that signature, runs PayTask on a worker thread and posts the raw result back to handler on the
 * main thread. A 9000 status leads to checkOrderStatus against URL_CONFIRM_PAY, and scrollView,
 * makingView, successView and failView are toggled to show the order form, a waiting state,
 * success or failure.
 */
package com.selrero.perfectdoctor.app.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.account.UserSession;
import com.selrero.perfectdoctor.app.expert.model.PayResult;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.LogUtil;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 支付页面
 */
public class AlipayActivity extends BaseActivity2 {

    /**
     * launch fills these keys and readIntent reads them back, so starting the screen through
     * launch keeps the two in step.
     */
    public static final String EXTRA_DEPARTMENT_NAME = "intent_department_name";

    public static final String EXTRA_ORDER_ID = "intent_order_id";

    public static final String EXTRA_ORDER_NAME = "intent_order_name";

    public static final String EXTRA_DESCRIBE = "intent_describe";

    public static final String EXTRA_PRICE = "intent_price";

    // 商户PID
    public static final String PARTNER_ID = "YOUR_ALIPAY_PARTNER_ID";
    // 收款支付宝账号
    public static final String SELLER_EMAIL = "seller@shop.example";

    // 订单号前缀
    public static final String ORDER_PREFIX = "dapp";

    /**
     * what-codes for handler; MSG_PAY_RESULT is posted by payOrder's worker thread with the raw
     * SDK result string as obj.
     */
    private static final int MSG_PAY_RESULT = 1;

    /**
     * Handled by showing msg.obj in a short toast.
     */
    private static final int MSG_CHECK_RESULT = 2;

    private ScrollView scrollView;
    private View failView;
    private View successView;
    private View makingView;

    private TextView orderNumberText;
    private TextView amountText;
    private TextView successOrderNumText;
    private TextView failOrderNumText;
    private TextView successDepositText;
    private TextView failDepositText;
    private TextView failTelText;
    private Button payOnlineButton;
    private Button retryButton;

    private String departmentName;
    private String orderId;
    private String orderName;
    private String describe;
    /**
     * Kept as the string received; it is sent unchanged as total_fee and shown after a currency
     * sign.
     */
    private String price;
    /**
     * Order id with ORDER_PREFIX in front, e.g. orderId "123" gives "dapp123"; it is sent as
     * out_trade_no when signing and as order_id when confirming.
     */
    private String tradeNo;
    /**
     * The unsigned order string from buildOrderInfo; payOrder reads it, so fetchSignedOrderInfo
     * must set it first.
     */
    private String orderInfo;
    /**
     * Signature text from the sign response's data.encrypted field, falling back to an empty
     * string when that field is absent.
     */
    private String encryptedSign;

    /**
     * Starts this screen with the five values readIntent expects; price is a string and is never
     * parsed here.
     */
    public static void launch(Context context, String departmentName, String orderId, String orderName, String
            describe, String price) {
        Intent intent = new Intent(context, AlipayActivity.class);
        intent.putExtra(EXTRA_DEPARTMENT_NAME, departmentName);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_ORDER_NAME, orderName);
        intent.putExtra(EXTRA_DESCRIBE, describe);
        intent.putExtra(EXTRA_PRICE, price);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay);

        // readIntent runs before initViews because initViews writes price and orderId into the
        // views.
        readIntent();
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitle("支付页面");
        setLeftButton("", R.drawable.selector_title_back);
    }

    private final String TAG = "AlipayActivity";

    private void readIntent() {
        Intent intent = getIntent();
        departmentName = intent.getStringExtra(EXTRA_DEPARTMENT_NAME);
        orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        // 商户网站唯一订单号
        tradeNo = ORDER_PREFIX + orderId;
        // 商品名称
        orderName = intent.getStringExtra(EXTRA_ORDER_NAME);
        describe = intent.getStringExtra(EXTRA_DESCRIBE);
        // 商品金额
        price = intent.getStringExtra(EXTRA_PRICE);
    }

    private void initViews() {
        scrollView = (ScrollView) findViewById(R.id.activity_alipay_scrollView);
        successView = findViewById(R.id.activity_alipay_success_view);
        failView = findViewById(R.id.activity_alipay_fail_view);
        makingView = findViewById(R.id.activity_alipay_making_view);

        orderNumberText = (TextView) findViewById(R.id.order_number_tv);
        amountText = (TextView) findViewById(R.id.amount_money_tv);
        successOrderNumText = (TextView) findViewById(R.id.pay_success_order_num);
        successDepositText = (TextView) findViewById(R.id.pay_success_deposit_tv);
        failOrderNumText = (TextView) findViewById(R.id.pay_fail_order_num);
        failDepositText = (TextView) findViewById(R.id.pay_fail_deposit_tv);
        failTelText = (TextView) findViewById(R.id.pay_fail_tv_tel);

        payOnlineButton = (Button) findViewById(R.id.alipay_pay_online_btn);
        retryButton = (Button) findViewById(R.id.pay_fail_btn_again);

        amountText.setText("￥ " + price);
        orderNumberText.setText(orderId);

        failDepositText.setText("支付定金：￥ " + price);

        // The prefix "邀请单号：" is five characters, so the span from index 5 to the end colours only
        // the order id; for orderId "123" it covers indices 5 to 7.
        String str = "邀请单号：" + orderId;
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_2087fb)), 5, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        failOrderNumText.setText(style);

        // The activity itself is the listener for all three views; onClick routes by view id.
        payOnlineButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        failTelText.setOnClickListener(this);
    }

    /**
     * Asks the server whether the trade is paid, sending tradeNo with its prefix, the doctor id
     * from UserSession and the department name.
     */
    private void checkOrderStatus() {
        showLoading();

        o requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("order_id", tradeNo);
        params.put("doctor_id", UserSession.getDoctorId());
        params.put("name", departmentName);


        requestQueue.a(new ApiRequest2(ApiUrls.URL_CONFIRM_PAY, params, new ResponseCallback() {

            @Override
            public boolean onFailure(Object data) {
                return handleFailure((JSONObject) data);
            }

            @Override
            public void onSuccess(Object data) {
                handleSuccess((JSONObject) data);
            }

            public void handleSuccess(JSONObject json) {
                // A confirmed payment swaps in the success view and fills the deposit and
                // invitation number, coloured the same way as in initViews.
                setTitle("支付成功");
                scrollView.setVisibility(View.GONE);
                failView.setVisibility(View.GONE);
                makingView.setVisibility(View.GONE);
                successView.setVisibility(View.VISIBLE);
                successDepositText.setText("支付定金：￥ " + price);

                String str = "邀请单号：" + orderId;
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_2087fb)), 5, str.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                successOrderNumText.setText(style);

                // Receivers registered for this action can reload invitation details once payment
                // is confirmed.
                sendBroadcast(new Intent("ACTION_REFRESH_INVITATION_DETAILS"));

                hideLoading();
            }

            public boolean handleFailure(JSONObject json) {

                // Failure and error both end on failView, the same view a non-9000 payment status
                // shows.
                hideLoading();
                scrollView.setVisibility(View.GONE);
                failView.setVisibility(View.VISIBLE);
                successView.setVisibility(View.GONE);
                makingView.setVisibility(View.GONE);

                return false;
            }

            @Override
            public void onError(u error) {
                hideLoading();
                scrollView.setVisibility(View.GONE);
                failView.setVisibility(View.VISIBLE);
                successView.setVisibility(View.GONE);
                makingView.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Builds the order string, stores it in orderInfo for payOrder, and sends it under the key
     * "string" to URL_ALIPAY_SIGN for signing.
     */
    private void fetchSignedOrderInfo() {

        showLoading();

        o requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<String, String>();

        orderInfo = buildOrderInfo(tradeNo, orderName, describe, price);
        params.put("string", orderInfo);

        // 上传订单信息，由服务器返回签名
        requestQueue.a(new ApiRequest2(ApiUrls.URL_ALIPAY_SIGN, params, new ResponseCallback() {

            @Override
            public boolean onFailure(Object data) {
                return handleFailure((JSONObject) data);
            }

            @Override
            public void onSuccess(Object data) {
                handleSuccess((JSONObject) data);
            }

            public void handleSuccess(JSONObject json) {
                hideLoading();
                JSONObject result = json.optJSONObject("data");
                // payOrder runs only when the response has a data object; otherwise the loading
                // indicator is hidden and nothing else happens.
                if (result != null) {
                    encryptedSign = result.optString("encrypted", "");

                    payOrder();
                }
            }

            // Sign failures and errors only hide the loading indicator, leaving the order form on
            // screen so the pay button can be tapped again.
            public boolean handleFailure(JSONObject json) {
                hideLoading();

                return false;
            }

            @Override
            public void onError(u error) {
                hideLoading();
            }
        }));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.alipay_pay_online_btn:
                fetchSignedOrderInfo();
                break;
            case R.id.pay_fail_tv_tel:
                // ACTION_CALL dials at once instead of opening the dialer, which needs the
                // CALL_PHONE permission.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-000-0000")));
                break;
            case R.id.pay_fail_btn_again:
                // Retry only shows the order form again; it starts no request until the pay button
                // is tapped.
                scrollView.setVisibility(View.VISIBLE);
                failView.setVisibility(View.GONE);
                break;
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    /**
     * Created on the main thread with the activity, so messages from the payment thread are
     * handled there and can change views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // Only resultStatus 9000 counts as paid on the client: it shows makingView
                    // while the server confirms, and any other status shows failView.
                    PayResult result = new PayResult((String) msg.obj);
                    result.getResult();

                    if (TextUtils.equals(result.getResultStatus(), "9000")) {

                        scrollView.setVisibility(View.GONE);
                        failView.setVisibility(View.GONE);
                        successView.setVisibility(View.GONE);
                        makingView.setVisibility(View.VISIBLE);

                        checkOrderStatus();
                    } else {
                        scrollView.setVisibility(View.GONE);
                        failView.setVisibility(View.VISIBLE);
                        successView.setVisibility(View.GONE);
                        makingView.setVisibility(View.GONE);
                    }
                    break;
                case MSG_CHECK_RESULT:
                    Toast.makeText(AlipayActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Joins key="value" pairs with &, each value wrapped in double quotes and inserted as given;
     * e.g. orderId "dapp123" adds out_trade_no="dapp123". The fixed entries after notify_url set
     * the service, payment type, charset, a 30 minute unpaid timeout and the return page.
     */
    public String buildOrderInfo(String orderId, String orderName, String describe, String price) {

        String orderInfo = "partner=" + "\"" + PARTNER_ID + "\"";
        // 分割
        orderInfo += "&";
        // 商户收款支付宝账号
        orderInfo += "seller_id=" + "\"" + SELLER_EMAIL + "\"";
        // 分割
        orderInfo += "&";
        // 商户网站唯一订单号
        orderInfo += "out_trade_no=" + "\"" + orderId + "\"";
        // 分割
        orderInfo += "&";
        // 商品名称
        orderInfo += "subject=" + "\"" + orderName + "\"";
        // 分割
        orderInfo += "&";
        // 商品描述
        orderInfo += "body=" + "\"" + describe + "\"";
        // 分割
        orderInfo += "&";
        // 商品金额
        orderInfo += "total_fee=" + "\"" + price + "\"";
        // 分割
        orderInfo += "&";
        // 支付成功异步回调接口
        orderInfo += "notify_url=" + "\"" + ApiUrls.URL_ALIPAY_NOTIFY + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"" + "30m" + "\"";

        // 支付成功跳转页面
        orderInfo += "&return_url=\"m.alipay.com\"";
        return orderInfo;
    }

    /**
     * 拼接签名后调起支付宝支付
     */
    public void payOrder() {
        // The signature is URL-encoded before being quoted, so characters such as +, / and =
        // become percent escapes in the final string.
        String urlEncodeSign = URLEncoder.encode(encryptedSign);
        // The final string is orderInfo, then &sign="…", then &sign_type="RSA"; it is final so the
        // worker thread below can capture it.
        final String orderInfo = this.orderInfo + "&sign=\"" + urlEncodeSign + "\"&" + getSignType();

        // PayTask.pay blocks until the payment flow returns, so it runs on a new thread and hands
        // the result to handler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(AlipayActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                LogUtil.e(result + "");
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * get the sign type we use. 获取签名方式
     * 
     */
    public String getSignType() {
        // The returned text is appended as is, so it must already be in key="value" form.
        return "sign_type=\"RSA\"";
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.c.a(TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.c.b(TAG);
    }
}
