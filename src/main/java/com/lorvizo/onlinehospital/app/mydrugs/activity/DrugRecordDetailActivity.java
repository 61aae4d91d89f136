/*
 * Shows the detail of one prescription record, identified by a recipe id passed in the launching
 * Intent. onCreate reads that id, sets up the title bar, then initViews binds the views, hides the
 * content block and the view button, and starts the detail request. When that request succeeds,
 * the response is stored in recipeDetail and showRecipeDetail fills the text fields, the medicine
 * list and the sub-order list. The view button sends a second request for the prescription image
 * and opens it in PhotoBrowserActivity. Tapping a medicine row opens DrugDetailActivity, and
 * sub-order rows expand or collapse through orderActionListener, which edits subOrders in place.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugRecordDetailAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.SubOrderAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ImageUrlBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SplitOrderBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.utils.OnItemLongClickListener;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 用药记录详情
public class DrugRecordDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TextView numberView;
    private TextView timeView;
    private TextView nameView;
    private TextView genderView;
    private TextView ageView;
    private TextView diagnoseView;
    private LinearLayout contentLayout;

    private SteadyListView medicineListView;
    private SteadyListView subOrderListView;

    private TitleBarHelper titleBar;

    private DrugRecordDetailAdapter medicineAdapter;
    private SubOrderAdapter subOrderAdapter;

    private List<MedicinesBean> medicines;
    private List<SplitOrderBean> subOrders;

    /**
     * Intent extra key for the recipe id; the value is read once in onCreate and sent as
     * "recipe_id" in both requests.
     */
    public static String RECIPE_ID_EXTRA = "recipe_id";
    private String recipeId;

    /**
     * Null until the detail request's onSuccess assigns it; showRecipeDetail and onClick read it.
     */
    private ContinuationBean recipeDetail;

    private TextView buyStateView;
    private TextView viewButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews runs, because its findViewById lookups rely on this layout.
        setContentLayoutRes(R.layout.activity_drug_record_detail_layout);

        // getStringExtra returns null when the extra is absent, and that null is then put into
        // both request maps.
        recipeId = getIntent().getStringExtra(RECIPE_ID_EXTRA);

        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("用药记录详情");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("", 0);
        // This activity receives the title bar clicks; onClick handles only the left button, which
        // closes the screen.
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        medicines = new ArrayList<>();
        subOrders = new ArrayList<>();

        numberView = findViewById(R.id.activity_drug_record_detail_tv_number);
        timeView = findViewById(R.id.activity_drug_record_detail_tv_time);
        nameView = findViewById(R.id.activity_drug_record_detail_tv_name);
        genderView = findViewById(R.id.activity_drug_record_detail_tv_gender);
        ageView = findViewById(R.id.activity_drug_record_detail_tv_age);
        diagnoseView = findViewById(R.id.activity_drug_record_detail_tv_diagnose);
        buyStateView = findViewById(R.id.activity_drugs_record_detail_tv_buy_state);
        medicineListView = findViewById(R.id.activity_drug_record_detail_lv_content);
        subOrderListView = findViewById(R.id.activity_drug_record_detail_lv_order);
        contentLayout = findViewById(R.id.activity_drugs_record_detail_ll_content);
        // Kept hidden until a non-null detail arrives, so an empty or failed response never shows
        // blank fields.
        contentLayout.setVisibility(View.GONE);

        viewButton = findViewById(R.id.activity_drug_record_detail_tv_look);
        viewButton.setOnClickListener(this);
        // Starts hidden; showRecipeDetail makes it visible only for type "14", so every other type
        // leaves it hidden.
        viewButton.setVisibility(View.GONE);

        // Started last, after every view field is bound, because the callback writes to those
        // views.
        loadRecipeDetail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_drug_record_detail_tv_look:
                // The image request needs a non-empty id on the loaded detail, but it sends
                // recipeId rather than that id.
                if (!TextUtils.isEmpty(recipeDetail.getId())) {
                    loadRecipeImage();
                }
                break;
        }
    }

    private void loadRecipeDetail() {
        // The matching dismissLoading is in onRequestEnd, not onSuccess, so the early-exit paths
        // in onSuccess don't skip it.
        showLoading();
        DrugApi api = RetrofitHolder.getInstance().create(DrugApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("recipe_id", recipeId);
        api.getPrescribeWithOrder(map).enqueue(new RetrofitCallback<HttpResponse<ContinuationBean>>() {
            @Override
            public void onSuccess(HttpResponse<ContinuationBean> data) {
                // If data or data.data is null, nothing is shown and the content layout stays
                // hidden.
                if (data != null) {
                    recipeDetail = data.data;
                    if (recipeDetail!=null) {
                        contentLayout.setVisibility(View.VISIBLE);
                        showRecipeDetail();
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    private void showRecipeDetail() {
        numberView.setText("处方编号：" + recipeDetail.getRecipe_sn());
        timeView.setText("时间：" + TimeUtils.formatDateTime(recipeDetail.getTime()));
        nameView.setText("姓名：" + recipeDetail.getUser_name());
        // Comparing from the literal handles a null gender: "1" shows 男, "2" shows 女, and anything
        // else, null included, shows 未知.
        if ("1".equals(recipeDetail.getGender())) {
            genderView.setText("性别：" + "男");
        } else if ("2".equals(recipeDetail.getGender())) {
            genderView.setText("性别：" + "女");
        } else {
            genderView.setText("性别：" + "未知");
        }
        // Ages that already carry a unit stay as sent; for example "15天" stays "15天", while "30"
        // becomes "30岁".
        if (recipeDetail.getAge().contains("岁") || recipeDetail.getAge().contains("天")) {
            ageView.setText(recipeDetail.getAge());
        } else {
            ageView.setText(recipeDetail.getAge()+"岁");
        }
        diagnoseView.setText(recipeDetail.getInitial_diagnosis());
        // A status other than 0 or 1 leaves the view as the layout set it.
        if (recipeDetail.getPurchase_status() == 0) {
            buyStateView.setText("未购买");
            buyStateView.setTextColor(getResources().getColor(R.color.color_5184f7));
            buyStateView.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
        } else if (1 == recipeDetail.getPurchase_status()) {
            buyStateView.setText("已购买");
            buyStateView.setTextColor(getResources().getColor(R.color.color_999));
            buyStateView.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
        }

        if ("14".equals(recipeDetail.getType())) {
            viewButton.setVisibility(View.VISIBLE);
        } else if ("15".equals(recipeDetail.getType())) {
            viewButton.setVisibility(View.GONE);
        }

        // Replaces the empty list from initViews, so onItemClick indexes the same list the adapter
        // shows.
        medicines = recipeDetail.getMedicines();
        medicineAdapter = new DrugRecordDetailAdapter(this, medicines);
        medicineListView.setAdapter(medicineAdapter);
        medicineListView.setOnItemClickListener(this);

        subOrders = recipeDetail.getSub_orders();
        // The adapter is created only for a non-empty list, so orderActionListener, reached only
        // through that adapter, always finds it set.
        if (subOrders != null && subOrders.size() > 0) {
            subOrderAdapter = new SubOrderAdapter(this, subOrders, orderActionListener);
            subOrderListView.setAdapter(subOrderAdapter);
        }
    }


    // 展开子订单
    private OnItemLongClickListener orderActionListener = new OnItemLongClickListener() {
        @Override
        public void onItemLongClick(View view, int position, int type) {
            if (type == 0) {
                subOrders.get(position).setIsOpen(0);
            } else if (1 == type) {
                for (int i = 0; i < subOrders.size(); i++) {
                    if (i == position) {
                        subOrders.get(position).setIsOpen(1);
                    } else {
                        subOrders.get(i).setIsOpen(0);
                    }
                }
            }
            // Redraws the rows so the changed isOpen flags take effect.
            subOrderAdapter.notifyDataSetChanged();
        }
    };


    private void loadRecipeImage() {
        showLoading();
        DrugApi api = RetrofitHolder.getInstance().create(DrugApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("recipe_id", recipeId);
        api.getPrescribeImage(map).enqueue(new RetrofitCallback<HttpResponse<ImageUrlBean>>() {
            @Override
            public void onSuccess(HttpResponse<ImageUrlBean> data) {
                // Without a response body no browser is opened; onRequestEnd still clears the
                // loading state.
                if (data == null || data.data == null) {
                    return;
                }
                String imageUrl = data.data.getImg_url();
                // The single URL is wrapped in an ArrayList because the browser takes a list of
                // images, and putExtra needs the Serializable ArrayList type that the cast gives.
                List<String> temp = new ArrayList<>();
                temp.add(imageUrl);
                Intent intent = new Intent(DrugRecordDetailActivity.this, PhotoBrowserActivity.class);
                intent.putExtra("images", (ArrayList<String>) temp);
                intent.putExtra("show_delete", false);
                DrugRecordDetailActivity.this.startActivity(intent);
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The guard skips clicks while the list is null or empty; otherwise position i indexes
        // medicines directly, because the adapter was built from this same list.
        if (medicines != null && medicines.size() > 0) {
            Intent intent = new Intent(this, DrugDetailActivity.class);
            intent.putExtra(DrugDetailActivity.medicineIdKey, medicines.get(i).getMedicine_id());
            startActivity(intent);
        }
    }
}
