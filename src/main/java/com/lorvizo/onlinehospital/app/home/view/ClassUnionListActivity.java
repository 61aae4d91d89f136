/*
 * Shows the list of ClassUnionBean passed in the launching Intent in a ListView, under a title bar
 * whose left button closes the screen.
 */
package com.lorvizo.onlinehospital.app.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.adapter.ClassUnionAdapter;
import com.lorvizo.onlinehospital.app.home.model.ClassUnionBean;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.List;

public class ClassUnionListActivity extends BaseActivity {
    /**
     * Key under which callers must put a Serializable List of ClassUnionBean.
     */
    public static  String EXTRA_CLASS_UNION_LIST = "class_union_list";
    private ListView listView;
    private List<ClassUnionBean> list; //专科联盟list列表
    private ClassUnionAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_class_union_list_layout);
        initViews();
    }

    private void initViews() {
        TitleBarHelper helper = getHelper2();
        helper.setTitle("专科联盟");
        helper.setLeftButton("", R.drawable.ic_top_left_back);
        // Passing this sends title bar clicks to onClick below.
        helper.setClickListeners(this);

        // An unchecked cast of the extra. When the extra is missing, list is null, no adapter is
        // set, and the ListView stays empty.
        list = (List<ClassUnionBean>) getIntent().getSerializableExtra(EXTRA_CLASS_UNION_LIST);
        listView = (ListView) findViewById(R.id.lv_class_union_content);
        if (list != null) {
            adapter = new ClassUnionAdapter(this,list);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the left title button is handled. Its id comes from the com.selrero.perfectdoctor R
        // class.
        if (view.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }
}
