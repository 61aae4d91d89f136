/*
 * Shows the signed-in doctor's card and QR code, and shares a link built from server data.
 * initViews fills name, title, department, hospital and the verified badge from the DoctorInfo
 * stored under userHelper.getDbKey(), then loadQrCode asks the server for the QR image URL. The
 * title's right button runs shareQrCode, which fetches title, description, link and image,
 * prepares the handlers through configureShare and passes the content to socialService. When the
 * share response has no image, the QR URL is used instead. refreshing decides whether loadQrCode
 * shows the loading dialog or only resets the swipe spinner.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.o;
import com.b.a.u;
import com.e.a.b.d_2;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.umeng.a.c;
import com.umeng.socialize.bean.i;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.a_2;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.media.v;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.bean.DoctorInfo;
import com.selrero.perfectdoctor.app.personalcenter.store.UserSession;
import com.selrero.perfectdoctor.config.AppConfig;
import com.selrero.perfectdoctor.config.LoginUser;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.QueryRequest;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseLoadingActivity;
import com.selrero.perfectdoctor.utils.ImageOptions;
import com.selrero.perfectdoctor.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyQRCodeActivity extends BaseLoadingActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private final static String TAG = "MyQRCodeActivity";

    private SwipeRefreshLayout refreshLayout;
    private d_2 imageLoader;

    private ImageView qrCodeImage, certifiedIcon;
    private CircleImageView headImage;

    private TextView nameText, titleText, classText, hospitalText, miaoCodeText;

    private DbUtils dbUtils;
    private UserSession userHelper;

    /**
     * URL from the last successful loadQrCode response; shareQrCode falls back to it when "img" is
     * empty, and it is still null if no QR response has arrived.
     */
    private String qrCode;

    private String shareTitle;
    private String shareDesc;
    private String shareImage;
    private String shareLink;

    /**
     * Replaced by the database lookup in initViews and may become null there when no row matches
     * the key; the text views then keep their layout defaults.
     */
    private DoctorInfo doctorInfo = new DoctorInfo();

    /** 第三方平台集成插件 */
    private final UMSocialService socialService = a_2.a("com.umeng.share");

    /**
     * Set by onRefresh and cleared by a tap on the QR image. While true, loadQrCode skips the
     * loading dialog and its callbacks call setRefreshing(false).
     */
    private boolean refreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_layout);

        userHelper = UserSession.getInstance(this);
        dbUtils = DbUtils.a(this);
        imageLoader = d_2.a();

        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        setTitle("添加患者");
        setTitleLeftButton("", R.drawable.selector_title_back);
        //设置分享按钮
        setTitleRightButton("分享给患者", 0);
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(
                R.id.fragment_web_view_refresh);
        refreshLayout.setColorSchemeResources(R.color.color_339afe,
                R.color.color_2087fb, R.color.color_0b76ef,
                R.color.color_992087fb);
        refreshLayout.setOnRefreshListener(this);

        headImage = (CircleImageView) findViewById(R.id.activity_qr_code_iv_head);
        qrCodeImage = (ImageView) findViewById(R.id.activity_qr_code_iv_image);
        certifiedIcon = (ImageView) findViewById(R.id.activity_qr_code_iv_certified);
        classText = (TextView) findViewById(R.id.activity_qr_code_tv_class);
        hospitalText = (TextView) findViewById(R.id.activity_qr_code_tv_hospital);
        miaoCodeText = (TextView) findViewById(R.id.activity_qr_code_tv_miao_code);
        nameText = (TextView) findViewById(R.id.activity_qr_code_tv_name);
        titleText = (TextView) findViewById(R.id.activity_qr_code_tv_title);

        qrCodeImage.setOnClickListener(this);

        try {
            if (dbUtils.f(DoctorInfo.class)) {
                doctorInfo = dbUtils.b(DoctorInfo.class,
                        userHelper.getDbKey() + "");
                if (doctorInfo != null) {
                    // Appending "" turns a null field into the text "null", so a missing title
                    // shows as "null".
                    nameText.setText(doctorInfo.getRealName() + "");
                    titleText.setText(doctorInfo.getTitle() + "");
                    miaoCodeText.setText("妙手号：" + doctorInfo.getLorvizo_id());
                    classText.setText(doctorInfo.getKeshi_text() + "");
                    hospitalText.setText(doctorInfo.getHospital() + "");

                    imageLoader.a(doctorInfo.getAvatar() + "", headImage,
                            ImageOptions.getDefaultOptions());

                    // Only an isAuth of exactly "2" shows the badge; any other value, null
                    // included, hides it.
                    if ("2".equals(doctorInfo.getIsAuth())) {
                        certifiedIcon.setVisibility(View.VISIBLE);
                    } else {
                        certifiedIcon.setVisibility(View.GONE);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Runs whether or not the local profile was found, since the request needs only
        // LoginUser.getUserId().
        loadQrCode();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;

            case R.id.title_btn_right:
                c.b(this, "shareQRcode");
                ((TextView) loadingView).setText("正在加载...");
                // The loading text is set before shareQrCode calls showLoadingDialog.
                shareQrCode();
                break;
            //　点击重新加载二维码
            case R.id.activity_qr_code_iv_image:
                // The image stays unclickable until one of loadQrCode's callbacks re-enables it,
                // so repeated taps cannot queue extra requests. refreshing is cleared so this
                // reload shows the dialog.
                qrCodeImage.setClickable(false);
                ((TextView) loadingView).setText("正在重新加载二维码");
                refreshing = false;
                loadQrCode();
                break;
        }
    }

    private void shareQrCode() {
        showLoadingDialog();

        o requestQueue = RequestManager.getInstance();

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", LoginUser.getUserId());
        QueryRequest request = new QueryRequest(ApiUrls.SHARE_QR_CODE,
                params, new ResponseCallback() {
            @Override
            public boolean parseResponse(Object response) {
                JSONObject object = (JSONObject) response;
                // onShareError dismisses the dialog and returns false for every response passed
                // here.
                return onShareError(object);
            }

            @Override
            public void handleResponse(Object response) {
                JSONObject object = (JSONObject) response;
                applyShareData(object);
            }

            public void applyShareData(JSONObject object) {
                // The dialog is closed before the "data" check, so it also closes when nothing is
                // shared.
                dismissLoadingDialog();

                // This expects the response to have a "data" object. If it is missing, nothing is
                // shared.
                JSONObject data = object.optJSONObject("data");
                if (data == null) {
                    return;
                }
                // optString gives "" for a missing key, so absent fields become empty strings, not
                // null.
                shareTitle = data.optString("title");
                shareDesc = data.optString("desc");
                shareLink = data.optString("link");
                shareImage = data.optString("img");

                // configureShare reads shareLink and shareDesc, so it has to run after they are
                // assigned.
                configureShare();

                AppConfig.shareState = 0;
                // These are the same four platform constants the post listener below switches on.
                socialService.c().a(i.WEIXIN,
                        i.WEIXIN_CIRCLE, i.EMAIL, i.SMS);

                // 设置分享的图片
                if (TextUtils.isEmpty(shareImage)) {
                    // Example: with "img" empty, the QR URL from loadQrCode becomes the picture;
                    // if no QR response has arrived yet, qrCode is still null here.
                    socialService.a((UMediaObject) new v(MyQRCodeActivity.this, qrCode));
                } else {
                    socialService.a((UMediaObject) new v(MyQRCodeActivity.this, shareImage));
                }

                // Description and link are joined with no separator, e.g. "Scan me" and "L" give
                // "Scan meL".
                socialService.a(shareDesc + shareLink);

                socialService.a(MyQRCodeActivity.this, new SocializeListeners.SnsPostListener() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(i platform,
                                  int eCode, com.umeng.socialize.bean.o entity) {

                        // Each of the four platforms sends its own event name; any other platform
                        // sends nothing.
                        switch (platform) {
                            case WEIXIN:
                                c.b(MyQRCodeActivity.this, "shareQRcodeWeixin");
                                break;

                            case WEIXIN_CIRCLE:
                                c.b(MyQRCodeActivity.this, "shareQRcodeFriend");
                                break;

                            case SMS:
                                c.b(MyQRCodeActivity.this, "shareQRcodeMessage");
                                break;

                            case EMAIL:
                                c.b(MyQRCodeActivity.this, "shareQRcodeEmail");
                                break;
                        }

                    }
                });
            }

            public boolean onShareError(JSONObject object) {
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onFailure(u error) {
                dismissLoadingDialog();
            }
        });
        requestQueue.a(request);
    }

    private void loadQrCode() {
        // A pull refresh already shows the swipe spinner, so the dialog is shown only for other
        // loads.
        if (!refreshing) {
            showLoadingDialog();
        }

        // Like shareQrCode, this uses the shared RequestManager queue.
        o requestQueue = RequestManager.getInstance();
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", LoginUser.getUserId());
        QueryRequest request = new QueryRequest(ApiUrls.QR_CODE,
                params, new ResponseCallback() {
            @Override
            public boolean parseResponse(Object response) {
                JSONObject object = (JSONObject) response;
                return onQrError(object);
            }

            @Override
            public void handleResponse(Object response) {
                JSONObject object = (JSONObject) response;
                applyQrCode(object);
            }

            public void applyQrCode(JSONObject object) {
                // All three outcomes (applyQrCode, onQrError and onFailure) stop the spinner when
                // refreshing, re-enable the image tap and dismiss the dialog, so a tap can retry
                // after any result.
                if (refreshing) {
                    refreshLayout.setRefreshing(false);
                }
                qrCodeImage.setClickable(true);
                JSONObject data = object.optJSONObject("data");
                if (data == null) {
                    dismissLoadingDialog();
                    return;
                }
                qrCode = data.optString("qrCode");

                // An empty qrCode leaves whatever image was already shown.
                if (!TextUtils.isEmpty(qrCode)) {
                    imageLoader.a(qrCode + "", qrCodeImage);
                }

                dismissLoadingDialog();
            }

            public boolean onQrError(JSONObject object) {
                if (refreshing) {
                    refreshLayout.setRefreshing(false);
                }
                qrCodeImage.setClickable(true);

                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onFailure(u error) {
                if (refreshing) {
                    refreshLayout.setRefreshing(false);
                }
                qrCodeImage.setClickable(true);

                dismissLoadingDialog();
            }
        });
        requestQueue.a(request);
    }

    /**
     * Every handler here is given shareLink, so this must be called only after the share response
     * has set it.
     */
    private void configureShare() {
        configureWeChat();
        configureSsoFirst();
        configureSsoSecond();
    }

    /**
     * 配置微信分享
     */
    private void configureWeChat() {
        com.umeng.socialize.c.a.a_2 wxHandler = new com.umeng.socialize.c.a.a_2(
                this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        wxHandler.d(shareLink);
        wxHandler.i();

        // Built like wxHandler but also given d(true) and shareDesc.
        com.umeng.socialize.c.a.a_2 wxCircleHandler = new com.umeng.socialize.c.a.a_2(
                this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        wxCircleHandler.d(shareLink);
        wxCircleHandler.d(true);
        wxCircleHandler.a(shareDesc);
        wxCircleHandler.i();
    }

    private void configureSsoFirst() {
        com.umeng.socialize.sso.e qqSsoHandler = new com.umeng.socialize.sso.e();
        qqSsoHandler.d(shareLink);
        qqSsoHandler.i();
    }

    private void configureSsoSecond() {
        com.umeng.socialize.sso.b qzoneSsoHandler = new com.umeng.socialize.sso.b();
        qzoneSsoHandler.d(shareLink);
        qzoneSsoHandler.i();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause pass the same TAG, so the two calls pair up.
        c.a(TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        c.b(TAG);
    }

    @Override
    public void onRefresh() {
        // Set before loadQrCode so that the dialog is skipped.
        refreshing = true;
        loadQrCode();

        // Runs as soon as loadQrCode returns, without waiting for its callbacks.
        refreshLayout.setRefreshing(false);
    }
}
