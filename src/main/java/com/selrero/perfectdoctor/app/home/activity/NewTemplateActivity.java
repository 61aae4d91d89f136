/*
 * Creates, edits or deletes a follow-up template made of detail rows, each with content and a days
 * value. The type extra picks the start: type 0 gives four blank rows of 2 days, and types 1 and 2
 * load every TemplateDetailBean stored locally. Type 1 also shows the delete bar and fills in the
 * name. details and prompts are parallel lists kept at the same length and both handed to
 * TemplateEditAdapter. refreshList lays out the adapter's rows between a header holding the name
 * field and a footer with the add action. Saving posts the name and all rows as JSON, with
 * response_id empty except when editing.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.b.a.r;
import com.b.a.a.ac;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.adapter.TemplateEditAdapter;
import com.selrero.perfectdoctor.app.home.bean.TemplateDetailBean;
import com.selrero.perfectdoctor.common.UserSession;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建模板页面
 */
public class NewTemplateActivity extends BaseActivity2 {

	private String templateName;	//模板名
	private String templateId;

    private LinearLayout bottomLayout;	//底部布局
	private Button deleteButton;	//删除按钮
	private LinearLayout contentLayout;	//内容视图
	private View headerView;	//头部视图
	private View footerView;	//底部视图
	private EditText nameEdit;	//模板名称
	private TextView addTextView;	//添加内容
	private TemplateEditAdapter adapter;
	private List<TemplateDetailBean> details;
	private DbUtils dbUtils;

	/**
	 * 类型：0代表新建模板，1代表编辑模板，2代表从已有内容新建模板
	 */
	int type;

	/**
	 * Holds one prompt string per detail row, at the same index. Every load or add appends an
	 * entry, so onActivityResult can set one by position.
	 */
	private List<String> prompts;

	private final String pageName = "NewTemplateActivity";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_template_layout);
		// id and name matter only when editing: the id is used for deletion and as response_id,
		// and the name fills the name field.
		templateId = getIntent().getStringExtra("id");
		templateName = getIntent().getStringExtra("name");
		initViews();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		// type is assigned here, not in onCreate, and initViews branches on it.
		type = getIntent().getIntExtra("type", 0);
		setTitleLeft("", R.drawable.selector_title_back);
		setTitleRight("保存", 0);
		if (type == 0) {
			setTitle("新建随访模板");
		} else if (type == 1) {
			setTitle("编辑随访模板");
		} else if (type == 2) {
			setTitle("新建随访模板");
		}
	}

	private void initViews() {
		details = new ArrayList<>();
		prompts = new ArrayList<>();
		if (type == 0) {	//新建随访模板
			// Four rows with an empty id, empty content and days "2". New rows always carry an
			// empty id.
			for (int i = 0; i < 4; i++) {
				TemplateDetailBean detail = new TemplateDetailBean();
				detail.setId("");
				detail.setContent("");
				detail.setDays("2");
				details.add(detail);
                prompts.add("");
			}
		} else if (type == 1 || type == 2) {	//从数据库读取模板内容
			dbUtils = DbUtils.create(this);
			try {
				details = dbUtils.findAll(TemplateDetailBean.class);
				if (details == null) {
					details = new ArrayList<>();
				}
				if (details != null) {
					int listCount = details.size();
					for (int i = 0; i < listCount; i++) {
						// One empty prompt per loaded row keeps prompts the same length as
						// details.
						prompts.add("");
					}
				}
				// A null result from findAll has been replaced by an empty list above.
				Log.e("list_list", details.size()+"======" + type);
			} catch (DbException e) {
				// finish() does not return from this method, so the view setup below still runs
				// with the lists as they are.
				e.printStackTrace();
				ToastUtils.showToast("读取模板失败");
				finish();
			}
		}

		contentLayout = (LinearLayout) findViewById(R.id.activity_new_template_ll_content);
		//底部删除按钮
        bottomLayout = (LinearLayout) findViewById(R.id.activity_new_template_ll_bottom);
        deleteButton = (Button) findViewById(R.id.activity_new_template_btn_delete);
        //添加头布局和脚布局
        headerView = View.inflate(this, R.layout.header_new_template_layout, null);
		footerView = View.inflate(this, R.layout.footer_new_follow_up_layout, null);

		nameEdit = (EditText) headerView.findViewById(R.id.header_new_template_edt_name);
		addTextView = (TextView) footerView.findViewById(R.id.footer_new_follow_up_tv_add);

		// Both parallel lists go to the adapter by reference, so later appends and sets are
		// visible to it.
		adapter = new TemplateEditAdapter(this, details, prompts);
		//把头布局和脚布局添加到视图
		contentLayout.addView(headerView);
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			contentLayout.addView(adapter.getView(i, null, null));
		}
		contentLayout.addView(footerView);
		addTextView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

		// Type 2 matches neither branch. The bottom bar keeps its visibility from the layout file,
		// and the name field starts empty.
		if (type == 0) {	//新建模板
			bottomLayout.setVisibility(View.GONE);
		} else if (type == 1) {		//编辑模板
            bottomLayout.setVisibility(View.VISIBLE);
			nameEdit.setText(templateName + "");
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.activity_new_template_btn_delete:
				deleteTemplate();
				break;
			case R.id.footer_new_follow_up_tv_add:
				//判断是否超过最大添加的次数
				if (details.size() > 14) {
					// Rows are counted before adding, so a template holds at most 15 rows.
					ToastUtils.showToast("您已超过添加随访的最大次数");
				} else {
					int lastIndex = details.size() - 1;
					TemplateDetailBean detail = new TemplateDetailBean();
					detail.setId("");
					detail.setContent("");
					// A new row copies the last row's send time and days; with an empty list it
					// gets the default days of a new template.
					if (lastIndex >= 0) {
						detail.setSend_time(details.get(lastIndex).getSend_time());
						detail.setDays(details.get(lastIndex).getDays());
					} else {
						detail.setDays("2");
					}
					details.add(detail);
                    prompts.add("");
					// The LinearLayout is not bound to the adapter, so refreshList rebuilds the
					// rows from it.
					adapter.notifyDataSetChanged();
					refreshList();
				}
				break;
			case R.id.title_btn_left:
				finish();
				break;
			case R.id.title_btn_right:
				//保存模板
				Log.e("Json", JSON.toJSONString(details) + "");
				// The name is checked before the content, so an empty name is reported first.
				templateName = nameEdit.getText().toString();
				if (TextUtils.isEmpty(templateName)) {
					ToastUtils.showToast("请输入模板名");

				} else if (isContentComplete()) {
					// The analytics event fires only after both checks pass, just before the save
					// request.
					MobclickAgent.onEvent(this, "storeSelfTemplate");
					saveTemplate();
				} else {
					ToastUtils.showToast("请输入模板随访内容");
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 刷新列表
	 */
	public void refreshList() {
		contentLayout.removeAllViews();
		contentLayout.addView(headerView);
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			contentLayout.addView(adapter.getView(i, null, null));
		}
		contentLayout.addView(footerView);
	}

	/**
	 * 是否内容填完整
	 * @return 内容是否完整
	 */
	private boolean isContentComplete() {
		int followUpCount = details.size();
		Log.e("len_len", followUpCount + "");
		for (int i = 0; i < followUpCount; i++) {
			// Any row with empty content blocks saving. An empty list passes.
			if (TextUtils.isEmpty(details.get(i).getContent())) {
				Log.e("getContent_getContent", details.get(i).getContent() + "");
				return false;
			}
		}
		return true;
	}

	/**
	 * Posts the template id and uid to DELETE_TEMPLATE. DeleteTemplateListener gets this activity
	 * for the reply.
	 */
	private void deleteTemplate() {
        showLoading();
        r queue = ac.a(this);
        Map<String, String> params = new HashMap<>();
        params.put("id", templateId);
        params.put("uid", UserSession.getUid());

        queue.a(new PostRequest(ApiUrls.DELETE_TEMPLATE, params, new DeleteTemplateListener(this)));
    }

	private void saveTemplate() {
        showLoading();
        r queue = ac.a(this);
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUid());
        params.put("name", templateName);
        // New templates (types 0 and 2) send an empty response_id, and editing sends templateId.
        // Any other type sends no response_id at all.
        if (type == 0 || type == 2) {
            params.put("response_id", "");
        } else if (type == 1) {
            params.put("response_id", templateId);
        }
        // All rows, including their empty ids, are serialized as one JSON string under params.
        params.put("params", JSON.toJSONString(details));

        queue.a(new PostRequest(ApiUrls.SAVE_TEMPLATE, params, new SaveTemplateListener(this)));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 0:	//选择提醒时间
					// position defaults to 0 when absent. It must index an existing row, because
					// prompts.set and details.get both throw for an out-of-range index.
					int position = data.getIntExtra("position", 0);
					String days = data.getStringExtra("days");
                    prompts.set(position, data.getStringExtra("prompt"));
					details.get(position).setDays(days);
					adapter.notifyDataSetChanged();
					refreshList();
					break;
				default:
					break;
			}
		}
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, with the same pageName.
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }
}
