/*
 * Shows one template's follow-up entries under a header with its name, category and times, and
 * acts on the template according to the type extra. loadDetail fetches the rows from the
 * user's-template endpoint or the library endpoint, and a listener built with this activity
 * receives the response. The bottom button uses the template for types 0 and 3 and copies a
 * library template into the user's own for type 2. Type 1 hides the bottom bar and puts an edit
 * button in the title bar. Refresh and finish broadcasts are received while the activity exists.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.DbUtils;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.adapter.TemplateDetailAdapter;
import com.selrero.perfectdoctor.app.home.bean.TemplateDetailBean;
import com.selrero.perfectdoctor.common.UserSession;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.GetRequest;
import com.selrero.perfectdoctor.net.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 任务名： 模板详情页
 */
public class TemplateDetailActivity extends BaseActivity2 {

    String patientId;
    Intent intent;
    /**
     * Receives intent_refresh_template_detail and intent_finish_template_detail. It is registered
     * in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver detailReceiver = new TemplateDetailReceiver(this);
    List<TemplateDetailBean> details;
    TemplateDetailAdapter adapter;
    DbUtils dbUtils;
    String templateId;
    private View headerView;
    private Button okButton;
    private LinearLayout bottomLayout;
    private ListView listView;
    /**
     * Types 1 and 3 load from the user's own templates, types 0 and 2 from the library.
     */
    private int type;//0、3：使用模板，1：可编辑模板，2：添加到我的模板
    private TextView nameView, classView, numView;
    /**
     * myResponse is set only for type 2. A value of "0" leaves the add button active; "1" greys it
     * out and makes it unclickable.
     */
    private String templateName, myResponse, times, deptText;
    /**
     * This is the same value TemplateActivity uses as its TAG, so Umeng page tracking records this
     * screen under that name as well.
     */
    private final String TAG = "TemplateActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_detail_layout);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_refresh_template_detail");
        intentFilter.addAction("intent_finish_template_detail");
        registerReceiver(detailReceiver, intentFilter);
        type = getIntent().getIntExtra("type", 0);
        templateId = getIntent().getStringExtra("id");
        templateName = getIntent().getStringExtra("name");
        times = getIntent().getStringExtra("times");
        patientId = getIntent().getStringExtra("patientId");
        deptText = getIntent().getStringExtra("dept_text");
        // Only type 2 reads my_response. For other types myResponse stays null, and no other
        // branch reads it.
        if (type == 2) {
            myResponse = getIntent().getStringExtra("my_response");
        }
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
        setLeftButton("", R.drawable.selector_title_back);
        setTitle("模板详情");

    }

    private void initViews() {
        details = new ArrayList<TemplateDetailBean>();
        dbUtils = DbUtils.create(this);
        bottomLayout = (LinearLayout) findViewById(R.id.activity_template_detail_ll_bottom);
        headerView = View.inflate(this, R.layout.header_template_detail_layout, null);
        nameView = (TextView) headerView.findViewById(R.id.header_template_detail_tv_name);
        classView = (TextView) headerView.findViewById(R.id.header_template_detail_tv_class);
        numView = (TextView) headerView.findViewById(R.id.header_template_detail_tv_num);
        listView = (ListView) findViewById(R.id.activity_template_detail_lv_content);
        okButton = (Button) findViewById(R.id.activity_template_detail_btn_ok);
        listView.addHeaderView(headerView);
        adapter = new TemplateDetailAdapter(this, details);
        listView.setAdapter(adapter);
        okButton.setOnClickListener(this);
        // The request starts before the header texts below are set. Those texts come from intent
        // extras and do not wait for the response.
        loadDetail(type);//从网络加载

        if (type == 0 || type == 3) {
            bottomLayout.setVisibility(View.VISIBLE);
            okButton.setText("使用模板");
        } else if (type == 1) {
            bottomLayout.setVisibility(View.GONE);
            setRightButton("编辑", 0);
        } else if (type == 2) {
            bottomLayout.setVisibility(View.VISIBLE);
            if (myResponse.equals("0")) {
                okButton.setBackgroundResource(R.drawable.login_btn_selector);
                okButton.setClickable(true);
            } else if (myResponse.equals("1")) {
                okButton.setBackgroundResource(R.drawable.shape_btn_grey_bg);
                okButton.setClickable(false);
            }
            okButton.setText("添加到我的模板");
        }
        nameView.setText(templateName);
        // The category line is set only when dept_text is non-empty; otherwise the view is left
        // untouched.
        if (!TextUtils.isEmpty(deptText)) {
            classView.setText("分类：" + deptText);
        }
        numView.setText(times);
    }

    /**
     * 从网络加载详情
     */
    private void loadDetail(int type) {
        showLoading();
        com.b.a.r rq = com.b.a.a.ac.a(TemplateDetailActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        // Prefixing an empty string turns a null templateId into the text "null" rather than
        // putting a null value in the map.
        params.put("response_id", "" + templateId);
        String url = "";
        // The parameter shadows the field, but the only caller passes the field. Any type outside
        // 0 to 3 leaves url as the empty string.
        if (type == 1 || type == 3) {
            url = ApiUrls.myTemplateDetailUrl;
        } else if (type == 0 || type == 2) {
            url = ApiUrls.libraryTemplateDetailUrl;
        }
        rq.a(new GetRequest(url, params, new LoadTemplateDetailListener(this)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_template_detail_btn_ok://使用模板
                // Type 0 posts use-type "1" and type 3 posts "2" to the same endpoint.
                // UseTemplateListener is given the same string.
                if (type == 0) {
                    useTemplate("1");
                } else if (type == 3) {
                    //请求数据
                    useTemplate("2");
                } else if (type == 1) {
                    intent = new Intent(this, NewFollowUpActivity.class);
                    startActivity(intent);
                } else if (type == 2) {
                    MobclickAgent.onEvent(this, "addToMyTemplate");
                    addToMyTemplate();

                }
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right://编辑模板
                // Only type 1 sets this title-bar button. The editor opens in type 1 with this
                // template's id and name; the "" prefix turns a null name into "null".
                intent = new Intent(this, NewTemplateActivity.class);
                intent.putExtra("id", templateId);
                intent.putExtra("name", "" + templateName);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * 添加到我的模板
     */
    private void addToMyTemplate() {
        // The list sent is rebuilt with only days and content, so no other field of the beans
        // reaches the params JSON. From here on, details refers to the copy.
        details = copyDetails(details);//拷贝
        showLoading();
        com.b.a.r rq = com.b.a.a.ac.a(TemplateDetailActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", UserSession.getUid());
        params.put("name", templateName);
        // dept_text and times go out exactly as they came from the intent, and they are null if
        // those extras were missing.
        params.put("dept_text", deptText);
        params.put("times", times);
        params.put("params", JSON.toJSONString(details));
        rq.a(new PostRequest(ApiUrls.addToMyTemplateUrl, params,
                new AddToMyTemplateListener(this)));
    }

    /*
    Deep Copy
     */
    private List<TemplateDetailBean> copyDetails(List<TemplateDetailBean> details) {
        List<TemplateDetailBean> detailBeans = new ArrayList<TemplateDetailBean>();
        // A null list yields an empty copy, which serializes to an empty JSON array.
        if (details != null) {
            int size = details.size();
            for (int i = 0; i < size; i++) {
                TemplateDetailBean detailBean = new TemplateDetailBean();
                detailBean.setDays(details.get(i).getDays());
                detailBean.setContent(details.get(i).getContent());
                detailBeans.add(detailBean);
            }
        }
        return detailBeans;

    }

    /**
     * Here type is the server's use-type string, not the screen's type field. The request carries
     * it together with the template id as response_id.
     */
    private void useTemplate(final String type) {
        MobclickAgent.onEvent(this, "useTemplate");
        showLoading();
        com.b.a.r rq = com.b.a.a.ac.a(TemplateDetailActivity.this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("response_id", templateId);
        rq.a(new PostRequest(ApiUrls.useTemplateUrl, params, new UseTemplateListener(this, type)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(detailReceiver);
    }

}
