package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.SplitOrderAdapter;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SplitOrderBean;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PageController;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists split orders passed in as a serializable extra and hands them to SplitOrderAdapter.
 */
public class SplitOrderListActivity extends BaseActivity {

    public static String listKey = "split_order_list";

    private ListView listView;

    private PageController titleBar;
    private SplitOrderAdapter adapter;
    private List<SplitOrderBean> orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_split_order_list_layout);
        titleBar = getPageController();
        initViews();
    }


    private void initViews() {
        orders = new ArrayList<>();
        // Overwrites the empty list just created; if the extra is absent orders becomes null.
        orders = (List<SplitOrderBean>) getIntent().getSerializableExtra(listKey);
        titleBar.setTitleContent("拆单记录");
        titleBar.setLeftTitle("",R.drawable.ic_top_left_back);
        // The activity itself handles title clicks through the onClick override below.
        titleBar.setTitleClickListener(this);

        listView = findViewById(R.id.activity_split_order_list_lv);
        // With no list, no adapter is set and the list view stays empty.
        if( orders == null ){
            return ;
        }
        adapter = new SplitOrderAdapter(this, orders);
        listView.setAdapter(adapter);
        }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left_tv) {
            finish();
        }

    }

}
