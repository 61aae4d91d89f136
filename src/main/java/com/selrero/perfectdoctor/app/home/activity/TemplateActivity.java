/*
 * Lists the user's follow-up templates in a swipe-menu list, in one of two modes taken from the
 * intent's type extra: 0 manages templates, 1 picks one for a follow-up. The mode sets the title,
 * chooses which header layout sits above the list and so which header actions can be tapped, and
 * decides which mode a tapped row opens the detail screen in. Loading and deleting send GET and
 * POST requests whose listener objects are built with this activity. A receiver takes finish and
 * refresh broadcasts from other screens while the activity exists.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.adapter.TemplateListAdapter;
import com.selrero.perfectdoctor.app.home.bean.TemplateListBean;
import com.selrero.perfectdoctor.app.personalcenter.activity.SelectSortActivity;
import com.selrero.perfectdoctor.common.AppConfig;
import com.selrero.perfectdoctor.common.UserSession;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.GetRequest;
import com.selrero.perfectdoctor.net.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.widget.swipemenulistview.SwipeMenuCreator;
import com.selrero.perfectdoctor.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 任务名： 随访管理-》随访模板
 */
public class TemplateActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
    /**
     * Listens for intent_finish_template, which the follow-up success screen sends, and for
     * intent_refresh_template. It is registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver finishReceiver = new TemplateFinishReceiver(this);
    private Intent intent;
    TemplateListAdapter adapter;
    /**
     * This is the list handed to the adapter. Row positions in the list view run one ahead of
     * indices here because the header takes row 0.
     */
    List<TemplateListBean> templates;
    private View headerView;
    private LinearLayout selfTemplateLayout, libraryTemplateLayout, selectSelfLayout, selectLibraryLayout;
    private SwipeMenuListView listView;
    /**
     * Passed on to the new-follow-up and detail screens. It is null if the launching intent
     * carried no patientId extra.
     */
    private String patientId;
    private TextView headerNameView;
    private int type;
    private final String TAG = "TemplateActivity";
    private SwipeMenuCreator menuCreator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_layout);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_finish_template");
        intentFilter.addAction("intent_refresh_template");
        registerReceiver(finishReceiver, intentFilter);
        patientId = getIntent().getStringExtra("patientId");
        initViews();
    }

	@Override
	protected void onResume() {
		super.onResume();
        MobclickAgent.onPageStart(TAG);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
        MobclickAgent.onPageEnd(TAG);
	}


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // type is read here, not in onCreate. initViews branches on it, so for mode 1 to take
        // effect it has to be set before initViews runs.
        type = getIntent().getIntExtra("type", 0);
        setLeftButton("", R.drawable.selector_title_back);
        if (type == 0) {
            setTitle("随访模板");
        } else if (type == 1) {
            setTitle("选择模板");
        }

    }

    private void initViews() {
        templates = new ArrayList<TemplateListBean>();
        listView = (SwipeMenuListView) findViewById(R.id.activity_template_lv);

        // Mode 0 inflates the manage header with new-template and library entries. Mode 1 inflates
        // the selection header, which also shows AppConfig.headerName.
        if (type == 0) {
            headerView = View.inflate(this, R.layout.header_template_layout, null);
            selfTemplateLayout = (LinearLayout) headerView.findViewById(R.id.header_template_ll_self);
            libraryTemplateLayout = (LinearLayout) headerView.findViewById(R.id.header_template_ll_library);
            selfTemplateLayout.setOnClickListener(this);
            libraryTemplateLayout.setOnClickListener(this);
        } else if (type == 1) {
            headerView = View.inflate(this, R.layout.header_select_template_layout, null);
            selectSelfLayout = (LinearLayout) headerView.findViewById(R.id.header_select_template_ll_self);
            selectLibraryLayout = (LinearLayout) headerView.findViewById(R.id.header_select_template_ll_library);
            headerNameView = (TextView) headerView.findViewById(R.id.header_select_template_tv_name);
            selectSelfLayout.setOnClickListener(this);
            selectLibraryLayout.setOnClickListener(this);
            headerNameView.setText(AppConfig.headerName);
        }
        // The header becomes row 0, which is why onItemClick ignores position 0 and subtracts one
        // from the others.
        listView.addHeaderView(headerView);

        adapter = new TemplateListAdapter(this, templates);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        //侧滑删除
        menuCreator = new TemplateMenuCreator(this);

        // set creator
        listView.setMenuCreator(menuCreator);

        // step 2. listener item click event
        listView.setOnMenuItemClickListener(new TemplateMenuItemClickListener(this));

        loadTemplates();

    }

    /**
     * dp转px
     */
    private int dpToPx(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
        return px;
    }

    private void deleteTemplate(String id) {
        // Posts the template id with the current user's uid. The reply goes to a
        // DeleteTemplateListener built with this activity.
        showLoading();
        com.b.a.r rq = com.b.a.a.ac.a(TemplateActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        params.put("uid", UserSession.getUid());
        rq.a(new PostRequest(ApiUrls.deleteTemplateUrl, params, new DeleteTemplateListener(this)));
    }

    /**
     * 获得模板列表
     */
    final void loadTemplates() {
        // Asks for up to 1000 templates for the current uid in a single GET, so no paging happens.
        // The method is package-visible, so other classes in this package can trigger a reload.
        showLoading();
        com.b.a.r rq = com.b.a.a.ac.a(TemplateActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", UserSession.getUid());
        params.put("limit", "1000");
        rq.a(new GetRequest(ApiUrls.templateListUrl, params, new LoadTemplateListListener(this)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // IDs starting with header_select_template exist only in the mode 1 header, and those
            // starting with header_template only in the mode 0 header. Each mode therefore reaches
            // only its own pair of cases.
            case R.id.header_select_template_ll_self://添加自定义模板

                MobclickAgent.onEvent(this, "addFollowUp");
                intent = new Intent(this, NewFollowUpActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("patientId", patientId);
                startActivity(intent);
                break;
            case R.id.header_select_template_ll_library:
                MobclickAgent.onEvent(this, "useTemplateBase");
                intent = new Intent(this, SelectSortActivity.class);
                // The library screen gets type 1 here in selection mode and type 0 below in
                // management mode, with the same title text.
                intent.putExtra("type", 1);
                intent.putExtra("type_name", "随访模板库");
                startActivity(intent);
                break;
            case R.id.header_template_ll_self://新建模板
                MobclickAgent.onEvent(this, "addSelfTemplate");
                intent = new Intent(this, NewTemplateActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.header_template_ll_library:
                MobclickAgent.onEvent(this, "managemengtemplateBase");
                intent = new Intent(this, SelectSortActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("type_name", "随访模板库");
                startActivity(intent);
                break;
            case R.id.title_btn_left:
                finish();
                break;
            default:
                break;
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header, so a tap at position 3 reads templates.get(2). Mode 0 opens
        // the detail as an editable template (type 1), and mode 1 opens it as a template to use
        // (type 0).
        if (position > 0) {
            intent = new Intent(this, TemplateDetailActivity.class);
            if (type == 0) {
                intent.putExtra("type", 1);//随访模板查看详情
            } else if (type == 1) {
                intent.putExtra("type", 0);//选择模板查看详情
            }
            intent.putExtra("name", templates.get(position - 1).getName());
            intent.putExtra("times", templates.get(position - 1).getTimes());
            intent.putExtra("dept_text", templates.get(position - 1).getDept_text());
            intent.putExtra("id", templates.get(position - 1).getId());
            intent.putExtra("patientId", patientId);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(finishReceiver);
    }
}
