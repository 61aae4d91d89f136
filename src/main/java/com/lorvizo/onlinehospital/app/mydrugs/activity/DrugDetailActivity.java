/*
 * Loads one drug's leaflet from the server and fills a fixed set of views with its image, name,
 * price and text sections. onCreate reads the drug id from the medicineIdKey extra before
 * initViews, which finds the views and then starts the request in loadDetail. The request carries
 * the logged-in doctor's id, and it adds the drug id only when that id is present. A null body
 * leaves every view as the layout set it. The loading indicator is cleared in onRequestEnd. Only
 * the title bar's back button is handled.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugDetailBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

/**
 * 用途：药品详情界面
 */
public class DrugDetailActivity extends BaseActivity {
    /**
     * Callers put the drug id under this key. It may be absent, and then no medicine_id is sent.
     */
    public static String medicineIdKey = "medicine_id";

    private TitleBarHelper titleBar;
    private TextView nameText, indicationText, priceText, commonNameText, productTitleText,
            formatText, businessNameText, usageText, adverseReactionsText, abstainFromText, noticeText,
            interactText;
    private ImageView imageView;
    private String medicineId;
    /**
     * Taken from ImageLoaderProvider in initViews, before loadDetail runs, so the success callback
     * can use it to show the drug image.
     */
    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_drug_detail_layout);
        medicineId = getIntent().getStringExtra(medicineIdKey);
        initTitle();
        initViews();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        titleBar = getHelper2();
        titleBar.setTitle("使用说明书");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // The right button gets empty text and no icon, and onClick has no case for it.
        titleBar.setRightButton("", 0);
        titleBar.setClickListeners(this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        imageLoader = ImageLoaderProvider.getImageLoader();
        imageView = (ImageView) findViewById(R.id.activity_drug_detail_iv_image);
        nameText = (TextView) findViewById(R.id.activity_drug_detail_tv_name);
        indicationText = (TextView) findViewById(R.id.activity_drug_detail_tv_indication);
        priceText = (TextView) findViewById(R.id.activity_drug_detail_tv_price);
        commonNameText = (TextView) findViewById(R.id.activity_drug_detail_tv_common_name);
        productTitleText = (TextView) findViewById(R.id.activity_drug_detail_tv_product_title);
        formatText = (TextView) findViewById(R.id.activity_drug_detail_tv_format);
        businessNameText = (TextView) findViewById(R.id.activity_drug_detail_tv_business_name);
        usageText = (TextView) findViewById(R.id.activity_drug_detail_tv_usage);
        adverseReactionsText = (TextView) findViewById(R.id.activity_drug_detail_tv_adverse_reactions);
        abstainFromText = (TextView) findViewById(R.id.activity_drug_detail_tv_abstain_from);
        noticeText = (TextView) findViewById(R.id.activity_drug_detail_tv_notice);
        interactText = (TextView) findViewById(R.id.activity_drug_detail_tv_drug_interact);
        // Runs last so that all the views are already found when the response is written into
        // them.
        loadDetail();
    }

    /**
     * 加载详细数据
     */
    private void loadDetail() {
        showLoading();
        DrugApi api = RetrofitHolder.getApiRetrofit().create(DrugApi.class);
        HashMap<String, String> map = new HashMap<>();
        // The doctor id is always sent. It comes from the stored login info, so the user must
        // already be logged in.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        if (!TextUtils.isEmpty(medicineId)) {
            map.put("medicine_id", medicineId);
        }
        api.getMedicineDetail(map).enqueue(new RetrofitCallback<HttpResponse<DrugDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<DrugDetailBean> response) {
                DrugDetailBean bean = response.data;
                if (bean != null) {
                    // Uses the detail display options from ImageUtils for the drug's head picture
                    // URL.
                    imageLoader.displayImage(bean.getHead_pic(), imageView, ImageUtils.drugsDetailOptions());
                    nameText.setText(bean.getCn_name());
                    indicationText.setText(bean.getIndication());
                    // The price gets a yuan sign in front. If store_price is null, string joining
                    // turns it into the text "null".
                    priceText.setText("￥" + bean.getStore_price());
                    commonNameText.setText(bean.getCn_comm_name());
                    productTitleText.setText(bean.getProduct_title());
                    formatText.setText(bean.getFormat());
                    businessNameText.setText(bean.getBusiness_name());
                    usageText.setText(bean.getUsage());
                    adverseReactionsText.setText(bean.getAdverse_reactions());
                    abstainFromText.setText(bean.getAbstain_from());
                    noticeText.setText(bean.getNotice());
                    interactText.setText(bean.getDrug_interact());
                }
            }

            @Override
            public void onRequestEnd() {
                // Runs after the request ends, so the indicator started by showLoading is cleared
                // whatever the outcome.
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back button is handled; any other click does nothing.
        switch (id) {
            case R.id.title_left_tv:
                finish();
                break;
        }
    }
}
