/*
 * Shows why a certification submission was rejected: a reason text and a grid of rejection images
 * that open full screen when tapped. onCreate reads the intent extras and wires the views, then
 * runs one of two requests depending on whether the certified-activity extra is present. Both
 * requests send the logged-in doctor id with the type extra, and both fill the same text view and
 * the same image list. That list is shared by the grid adapter, the load callbacks and the photo
 * browser launch, so appending to it and then notifying the adapter is how results reach the
 * screen.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.CertificateImageGridAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorErrorInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameNotPassBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CertifiedNotPassActivity extends BaseActivity {

    /**
     * Intent extra keys; the value under TYPE is sent to the server as "type" or as "field",
     * depending on which request runs.
     */
    public static final String TYPE = "type";
    public static final String EXTRA_TAB_MY = "tab_my";
    public static final String EXTRA_CERTIFIED_ACTIVITY = "certified_activity";
    private TextView reasonText;
    private GridView imageGrid;
    private ImageView backButton;
    private TextView helpText;
    private TextView backText;

    /**
     * Backing list for the grid; it starts empty and only grows, through addAll in a load
     * callback.
     */
    private ArrayList<String> imageUrls;
    private CertificateImageGridAdapter imageAdapter;
    private String type;
    private String tabMy;
    private String certifiedActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_not_pass);
        initViews();
        // A null or empty certified-activity extra selects the real-name rejection lookup, and any
        // non-empty value selects the per-field error lookup.
        if (TextUtils.isEmpty(certifiedActivity)) {
            loadRealNameNotPass();
        } else {
            loadDoctorErrorInfo();
        }

    }

    private void initViews() {
        // The extras must be read before a request starts, because both load methods put type into
        // their params; a missing extra leaves it null.
        type = getIntent().getStringExtra(TYPE);
        tabMy = getIntent().getStringExtra(EXTRA_TAB_MY);
        certifiedActivity = getIntent().getStringExtra(EXTRA_CERTIFIED_ACTIVITY);
        imageUrls = new ArrayList<>();
        // The adapter is built on the same list that the callbacks append to, so
        // notifyDataSetChanged after addAll redraws the grid.
        imageAdapter = new CertificateImageGridAdapter(this, imageUrls);
        backButton = findViewById(R.id.activity_real_name_not_pass_iv_left_back);
        helpText = findViewById(R.id.activity_real_name_not_pass_iv_right_help);
        reasonText = findViewById(R.id.activity_real_name_not_pass_tv_content);
        backText = findViewById(R.id.activity_real_name_not_pass_tv_back);
        imageGrid = findViewById(R.id.activity_real_name_not_pass_gv);
        backButton.setOnClickListener(this);
        helpText.setOnClickListener(this);
        backText.setOnClickListener(this);
        findViewById(R.id.activity_real_name_basic_info_phone_tv).setOnClickListener(this);
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the third cell passes position 2 along with the full URL list, so the
                // browser opens on that image and can page through the rest; show_delete false
                // keeps it view-only.
                Intent intent = new Intent(CertifiedNotPassActivity.this, PhotoBrowserActivity.class);
                intent.putExtra("images", imageUrls);
                intent.putExtra("show_delete", false);
                intent.putExtra("index", position);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The back icon and the back text both just close the screen.
        switch (v.getId()) {
            case R.id.activity_real_name_not_pass_iv_left_back:

                finish();
                break;

            case R.id.activity_real_name_not_pass_iv_right_help:

                // 在线客服
                ChatHelper.openServiceChat(this);
                break;
            case R.id.activity_real_name_not_pass_tv_back:

                finish();
                break;
            case R.id.activity_real_name_basic_info_phone_tv:

                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-000-0000");
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    private void loadRealNameNotPass() {
        // The loading indicator shown here is dismissed only from the callback's onRequestEnd.
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", type);
        api.getAuthFailMessage(params).enqueue(new RetrofitCallback<HttpResponse<RealNameNotPassBean>>() {
            @Override
            public void onSuccess(HttpResponse<RealNameNotPassBean> response) {
                // A null response or null data leaves the reason text and the grid unchanged; a
                // null or empty image list skips both the append and the adapter refresh.
                if (response != null && response.data != null) {
                    RealNameNotPassBean data = response.data;
                    reasonText.setText(data.getFailure_reason());
                    if (data.getFailure_reason_img() != null && data.getFailure_reason_img().size() > 0) {
                        imageUrls.addAll(data.getFailure_reason_img());
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    private void loadDoctorErrorInfo() {
        showLoading();
        PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        // Same flow as loadRealNameNotPass, but the type extra goes under the key "field", a
        // different endpoint is called, and images come from getFailure_img.
        params.put("field", type);
        api.getDataUpdateFieldErrorInfo(params).enqueue(new RetrofitCallback<HttpResponse<DoctorErrorInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<DoctorErrorInfoBean> response) {
                if (response != null && response.data != null) {
                    DoctorErrorInfoBean doctorErrorInfo = response.data;
                    reasonText.setText(doctorErrorInfo.getFailure_reason());
                    if (doctorErrorInfo.getFailure_img() != null && doctorErrorInfo.getFailure_img().size() > 0) {
                        imageUrls.addAll(doctorErrorInfo.getFailure_img());
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }
}
