/*
 * Builds a follow-up plan for one patient as editable rows and posts it to the server. The
 * intent's type picks the starting rows: type 0 starts with one blank row dated today at 08:00,
 * and types 1 and 2 copy every TemplateDetailBean stored in the local database. NewFollowUpAdapter
 * renders the rows into a LinearLayout between a header (patient name, remind time) and a footer
 * (add row). refreshList rebuilds that layout after each change. Pressing OK checks name, remind
 * time, date and content in that order, writes the remind label onto every row as send_time, and
 * sends the whole list as JSON.
 */
package com.selrero.perfectdoctor.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.b.a.r;
import com.b.a.a.ac;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.home.adapter.NewFollowUpAdapter;
import com.selrero.perfectdoctor.app.home.bean.FollowUpBean;
import com.selrero.perfectdoctor.app.home.bean.TemplateDetailBean;
import com.selrero.perfectdoctor.common.AppConfig;
import com.selrero.perfectdoctor.common.UserSession;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *	新建随访Activity
 */
public class NewFollowUpActivity extends BaseActivity2 {

	private String remindTime;	//提醒时间
	private String patientName;
	/**
	 * The reminder lead in hours, set from the remind label in onClick. It stays 0 until a known
	 * label is chosen, and isTimeExpired adds it to the current time.
	 */
	private int remindHours;
	Intent intent;

	private View headerView;	//头部视图
	private View footerView;	//底部视图
	private LinearLayout contentLayout;	//内容视图
	private LinearLayout selectTimeLayout;	//选择时间布局
	private TextView patientNameView;
	private TextView timeView;		//时间视图
	private Button okButton;	//确定按钮
	private TextView addTextView;	//添加内容
	private List<FollowUpBean> followUps;	//随访
	private NewFollowUpAdapter adapter;

	private String patientId;

	/**
	 * 添加类型：0代表直接添加，1代表从随访模板添加，2代表随访内容模板添加
	 */
	int type;
	/**
	 * 添加模板
	 */
	private String templateId;
	/**
	 * Used only to read today's date for the first row when type is 0.
	 */
	private Calendar calendar;
	DbUtils dbUtils;

	List<TemplateDetailBean> templates;
	/**
	 * Holds the rows read from the database for types 1 and 2. findAll's result replaces the empty
	 * list created in initViews.
	 */
	private List<TemplateDetailBean> loadedTemplates;
	
	private final String pageName = "NewFollowUpActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_follow_up_layout);
		// type defaults to 0 when the extra is absent. patientId and templateId may be null;
		// submitFollowUp uses AppConfig.currentPatientId when patientId is empty.
		type = getIntent().getIntExtra("type", 0);
		patientId = getIntent().getStringExtra("patientId");
		templateId = getIntent().getStringExtra("templateId");
		initViews();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitleLeft("", R.drawable.selector_title_back);
		setTitle("新建随访");
	}

	private void initViews() {
		calendar = Calendar.getInstance();
		dbUtils = DbUtils.create(this);
		followUps = new ArrayList<>();
		templates = new ArrayList<>();
		loadedTemplates = new ArrayList<>();
		if (type == 0) {
			int mYear = calendar.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, hence the +1 when the date is built.
			int mMonth = calendar.get(Calendar.MONTH);
			int mDay = calendar.get(Calendar.DAY_OF_MONTH);
			// Example: month index 2 becomes 3 and is padded to 03, while a day of 15 stays 15.
			String date = mYear + "-" + padZero(String.valueOf(mMonth + 1)) + "-" + padZero(String.valueOf(mDay));
			FollowUpBean followUp = new FollowUpBean();
			followUp.setContent("");
			// isTimeExpired parses the date from the first row's response_time at fixed offsets,
			// so this yyyy-MM-dd HH:mm shape matters.
			followUp.setResponse_time(date + " 08:00");
			followUp.setSend_time("");
			followUp.setName(AppConfig.currentPatientName);
			followUps.add(followUp);
		} else if ((type == 1) || (type == 2)) {
			try {
				loadedTemplates = dbUtils.findAll(TemplateDetailBean.class);
				int templateCount = loadedTemplates.size();
				for (int i = 0; i < templateCount; i++) {
					FollowUpBean followUp = new FollowUpBean();
					// Each stored detail becomes one row with its content, times and days. The
					// patient name comes from AppConfig, not from the template.
					followUp.setContent(loadedTemplates.get(i).getContent());
					followUp.setResponse_time(loadedTemplates.get(i).getResponse_time());
					followUp.setSend_time(loadedTemplates.get(i).getSend_time());
					followUp.setDays(loadedTemplates.get(i).getDays());
					followUp.setName(AppConfig.currentPatientName);
					followUps.add(followUp);
				}
			} catch (DbException e) {
				// On a database error, the rows built so far stay and the screen still opens.
				e.printStackTrace();
			}
		}

		contentLayout = (LinearLayout) findViewById(R.id.activity_new_follow_up_ll_content);
		headerView = View.inflate(this, R.layout.header_new_follow_up_layout, null);
		footerView = View.inflate(this, R.layout.footer_new_follow_up_layout, null);
		selectTimeLayout = (LinearLayout) headerView.findViewById(R.id.header_new_follow_up_ll_select_time);
		addTextView = (TextView) footerView.findViewById(R.id.footer_new_follow_up_tv_add);
		patientNameView = (TextView) headerView.findViewById(R.id.header_new_follow_up_tv_name);
		timeView = (TextView) headerView.findViewById(R.id.header_new_follow_up_tv_time);
		okButton = (Button) findViewById(R.id.activity_new_follow_up_btn_ok);
		okButton.setOnClickListener(this);
		// The adapter shares the followUps list that submitFollowUp later serializes.
		adapter = new NewFollowUpAdapter(this, followUps, type);
		contentLayout.addView(headerView);
		// Each getView call passes no view to reuse, so every row gets its own child view in the
		// LinearLayout.
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			contentLayout.addView(adapter.getView(i, null, null));
		}
		contentLayout.addView(footerView);
		patientNameView.setText(AppConfig.currentPatientName);
		selectTimeLayout.setOnClickListener(this);
		addTextView.setOnClickListener(this);
	}

	private String padZero(String month) {
		return (month.length() == 1) ? ("0" + month) : month;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.activity_new_follow_up_btn_ok:
				remindTime = timeView.getText().toString();
				patientName = patientNameView.getText().toString();
				// Maps the chosen label to hours, e.g. 提前1天 gives 24. A label outside this chain
				// leaves remindHours at its earlier value.
				if (!TextUtils.isEmpty(remindTime)) {
					if (remindTime.equals("日程发生时")) {
						remindHours = 0;
					} else if (remindTime.equals("提前1小时")) {
						remindHours = 1;
					} else if (remindTime.equals("提前2小时")) {
						remindHours = 2;
					} else if (remindTime.equals("提前1天")) {
						remindHours = 24;
					} else if (remindTime.equals("提前2天")) {
						remindHours = 48;
					}
				}
				Log.e("params_params", JSON.toJSONString(followUps) + "");
				//提交随访计划
				if (TextUtils.isEmpty(patientName)) {
					ToastUtils.showToast("请选择随访人");
				} else if (TextUtils.isEmpty(remindTime)) {
					ToastUtils.showToast("请选择提醒时间");
				} else if (isTimeExpired()) {
					ToastUtils.showToast("随访时间已过时，请重新选择随访时间");
				} else {
					// Every row's send_time is overwritten with the remind label before the
					// content check, so the rows keep it even if submission stops there.
					int followUpCount = followUps.size();
					for (int i = 0; i < followUpCount; i++) {
						followUps.get(i).setSend_time(remindTime);
					}

					if (isContentComplete()) {
						//直接添加随访
						if (type == 0) {
							// The type sent is one above the screen's type: 0 sends "1", 1 sends
							// "2", 2 sends "3". Only a direct add sends an empty response_id.
							submitFollowUp("1", "");
						} else if (type == 1) {
							submitFollowUp("2", templateId);
						} else if (type == 2) {
							submitFollowUp("3", templateId);

						}
					} else {
						ToastUtils.showToast("请输入随访内容");
					}
				}

				break;
			case R.id.footer_new_follow_up_tv_add:
				//判断是否超过最大添加的次数
				if (followUps.size() > 14) {
					// The size check runs before adding, so the list can reach 15 rows. With 14
					// rows a tap adds the 15th; with 15 it shows this toast.
					ToastUtils.showToast("您已超过添加随访的最大次数");
				} else {
					int lastIndex = followUps.size() - 1;
					FollowUpBean followUp = new FollowUpBean();
					followUp.setContent("");
					// A new entry copies the last entry's time and days, or starts with an empty
					// time when the list is empty.
					followUp.setResponse_time(lastIndex >= 0 ? followUps.get(lastIndex).getResponse_time() : "");
					followUp.setSend_time("");
					if (lastIndex >= 0) {
						followUp.setDays(followUps.get(lastIndex).getDays());
					}
					followUp.setName(AppConfig.currentPatientName);
					followUps.add(followUp);
					// A plain LinearLayout is not bound to the adapter, so refreshList rebuilds
					// the child views after the data change.
					adapter.notifyDataSetChanged();
					refreshList();
				}
				break;
			case R.id.header_new_follow_up_ll_select_time:
				intent = new Intent(this, SelectRemindTimeActivity.class);
				// Request code 0 is the one onActivityResult handles to set the remind label.
				startActivityForResult(intent, 0);
				break;
			case R.id.title_btn_left:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * 刷新列表
	 */
	public void refreshList() {
		// Removes all children, then re-adds the header, one new view per row and the footer, in
		// that order. The header and footer are the same instances, so their text survives the
		// rebuild.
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
		int followUpCount = followUps.size();
		for (int i = 0; i < followUpCount; i++) {
			// One empty content fails the whole plan. An empty list passes.
			if (TextUtils.isEmpty(followUps.get(i).getContent())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 随访时间是否已过
	 * @return 时间是否已过
	 */
	private boolean isTimeExpired() {
		// AppConfig.currentTime is multiplied by 1000, so it is taken as seconds. The reminder
		// lead is then added, e.g. a 24-hour lead adds 86,400,000 ms.
		long timeLong = AppConfig.currentTime * 1000L;
		timeLong += (remindHours * 60 * 60 * 1000);
		String responseTime = "";
		// Only the first row's date is checked. With no rows, responseTime stays empty and the
		// method returns true, which blocks submission.
		if (followUps != null && !followUps.isEmpty()){
			responseTime = followUps.get(0).getResponse_time();
		}
		if (responseTime.length() > 10) {
			// Characters 0-3 hold the year, 5-6 the month and 8-9 the day. The stored time of day
			// is not read: the hour is set to 8, and minutes and seconds keep the current clock
			// values.
			int year = Integer.valueOf(responseTime.substring(0, 4));
			int month = Integer.valueOf(responseTime.substring(5, 7));
			int day = Integer.valueOf(responseTime.substring(8, 10));
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.YEAR, year);
			// A parsed month of 05 becomes 5 and is stored as Calendar month 4.
			calendar.set(Calendar.MONTH, month - 1);
			calendar.set(Calendar.DAY_OF_MONTH, day);
			calendar.set(Calendar.HOUR_OF_DAY, 8);

			// Counts as expired when now plus the lead reaches the follow-up instant. With a
			// 2-hour lead, a follow-up due within the next 2 hours is rejected.
			return timeLong >= calendar.getTimeInMillis();
		}

		return true;
	}

	/**
	 * 提交随访计划
	 * @param type	随访类型
	 * @param responseId	随访内容id
	 */
	private void submitFollowUp(String type, String responseId) {
		// All values go as form fields. The rows travel as one fastjson string under params, built
		// from the FollowUpBean getters.
		showLoading();
		r queue = ac.a(this);
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		//没有随访内容id时传""
		params.put("response_id", responseId);
		params.put("name", AppConfig.currentPatientName);
		params.put("uid", UserSession.getUid());
		// A patientId from the intent takes precedence over the app-wide current patient.
		if (TextUtils.isEmpty(patientId)) {
			params.put("patient_id", AppConfig.currentPatientId);
		} else {
			params.put("patient_id", patientId);
		}
		params.put("params", JSON.toJSONString(followUps));

		queue.a(new PostRequest(ApiUrls.ADD_FOLLOW_UP, params, new SubmitFollowUpListener(this)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result is handled. data is read without a null check, so the caller
		// must return an intent with a time extra.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 0:	//选择提醒时间
					String time = data.getStringExtra("time");
					timeView.setText(time);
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
		MobclickAgent.onPageStart(pageName);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName);
	}
}
