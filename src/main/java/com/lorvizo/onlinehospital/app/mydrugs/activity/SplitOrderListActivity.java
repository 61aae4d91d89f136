/*
 * Lists split-order records passed in the Intent as a Serializable list and lets each row fold or
 * unfold. initViews reads the list and sets up the title bar. When the list is present, it gives
 * SplitOrderAdapter a callback that stores the requested fold state on the clicked bean and
 * refreshes the list. The activity itself handles title-bar clicks through onClick.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.SplitOrderAdapter;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SplitOrderBean;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class SplitOrderListActivity extends BaseActivity {

    /**
     * Callers must put a Serializable List of SplitOrderBean under this key, because initViews
     * casts the extra to that type.
     */
    public static String listKey = "split_order_list";

    private ListView listView;

    private TitleBarHelper titleBar;
    private SplitOrderAdapter adapter;
    private List<SplitOrderBean> orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_split_order_list_layout);
        titleBar = getHelper2();
        initViews();
    }


    private void initViews() {
        orders = new ArrayList<>();
        orders = (List<SplitOrderBean>) getIntent().getSerializableExtra(listKey);
        titleBar.setTitle("拆单记录");
        titleBar.setLeftButton("",R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);

        listView = findViewById(R.id.activity_split_order_list_lv);
        // Without the extra, no adapter is set and the ListView stays empty, though the title bar
        // is already set up.
        if( orders == null ){
            return ;
        }
        // The adapter reports the fold button with the state to take (1 open, 0 folded).
        adapter = new SplitOrderAdapter(this, orders, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Keeping the fold state on the bean lets it survive row recycling;
                // notifyDataSetChanged then redraws the rows from the updated beans.
                orders.get(position).setIsOpen(type);
                adapter.notifyDataSetChanged();
            }
        });
        listView.setAdapter(adapter);
        }


    @Override
    public void onClick(View v) {
        // Only the title bar's left button is handled; it closes the screen.
        if (v.getId() == R.id.title_left_tv) {
            finish();
        }

    }

}
