/*
 * Shows one self-purchase record passed in as a serialized CameraListBean: a status badge and the
 * record's products in a list. The badge is styled by whether the status text equals the completed
 * label. Tapping a product opens DrugDetailActivity for it. If no bean was passed, the badge and
 * list are left unset.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.OwnBuyDetailAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugProductsBean;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.SteadyListView;

import java.util.ArrayList;
import java.util.List;

/*自主购药记录详情*/
public class OwnBuyDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Extra key under which callers put the CameraListBean. It is read with getSerializableExtra,
     * so the bean must arrive as a Serializable.
     */
    public static String extraOwnBuyDetailBean = "own_buy_detail_bean";

    private TitleBarHelper titleBar;
    private TextView tvBuyState;
    private SteadyListView listView;
    private OwnBuyDetailAdapter productsAdapter;
    private List<DrugProductsBean> products;
    private CameraListBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_own_buy_detail_layout);
        // Read before initViews, which fills the screen only when this is non-null.
        detailBean = (CameraListBean) this.getIntent().getSerializableExtra(extraOwnBuyDetailBean);
        initTitle();
        initViews();
    }

    private void initTitle() {
        titleBar = getHelper2();
        titleBar.setTitle("自主购药记录详情");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("", 0);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        products = new ArrayList<>();
        tvBuyState = (TextView) findViewById(R.id.activity_drugs_record_detail_tv_buy_state);
        listView = (SteadyListView) findViewById(R.id.activity_drug_record_detail_lv_content);
        //设置详情数据
        if (detailBean != null) {
            // Exact string comparison: only the completed status gets grey text and a grey rounded
            // background. Every other status, including null, gets the blue styling.
            if ("已完成".equals(detailBean.getStatus_desc())) {
                tvBuyState.setTextColor(getResources().getColor(R.color.color_999));
                tvBuyState.setBackgroundResource(R.drawable.shape_text_cricle_e7e7e7_bg);
                tvBuyState.setText(detailBean.getStatus_desc());
            } else {
                tvBuyState.setTextColor(getResources().getColor(R.color.color_5184f7));
                tvBuyState.setText(detailBean.getStatus_desc());
                tvBuyState.setBackgroundResource(R.drawable.shape_text_frame_587dff_bg);
            }

            // Replaces the empty list created above. onItemClick reads this same list, so adapter
            // positions match indices here.
            products = detailBean.getProducts();
            productsAdapter = new OwnBuyDetailAdapter(this, products);
            listView.setAdapter(productsAdapter);
            listView.setOnItemClickListener(this);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Guards against a null or empty product list before indexing by the clicked position.
        if (products != null && products.size() > 0) {
            Intent intent = new Intent(this, DrugDetailActivity.class);
            // The product id is sent under the key DrugDetailActivity.medicineIdKey.
            intent.putExtra(DrugDetailActivity.medicineIdKey, products.get(position).getProduct_id());
            startActivity(intent);
        }
    }
}
