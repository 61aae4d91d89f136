/*
 * Lets the doctor search the patients stored locally for the current doctor and tick some of them
 * to add, then hands the ticked ones back to the calling screen. onCreate creates the database
 * helper and the lists, and initViews binds the adapter to searchResults. initSearch then reads
 * the caller's existing patient ids and runs a first search. Every edit or keyboard search re-runs
 * searchPatients, which refills that same list in place. Taps toggle selection only for patients
 * the caller does not already have, and the confirm title button returns selectedPatients with
 * RESULT_OK.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.adapter.PatientSelectAdapter;
import com.selrero.perfectdoctor.app.mypatient.bean.Patient;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.TitleBarActivity;
import com.selrero.perfectdoctor.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAndSelectPatientActivity extends TitleBarActivity implements AdapterView.OnItemClickListener {
	private DbUtils dbUtils;
	private EditText searchInput;// 搜索框
	private ListView patientListView;// 显示 Listview
	private List<Patient> searchResults;// 查询结果
	private PatientSelectAdapter patientAdapter;
	private ArrayList<Patient> selectedPatients;//勾选的患者列表
	/**
	 * Starts as an empty list so the contains checks in searchPatients and onItemClick work when
	 * the intent carries no id list.
	 */
	private List<String> existingPatientIds = new ArrayList<String>();// 现有的患者列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_and_select_patient);
		dbUtils = DbUtils.create(PDApplication.appContext);
		// Must exist before initViews, because the adapter is built on this exact list instance;
		// searchPatients clears and refills it rather than replacing it, so notifyDataSetChanged
		// can show the new rows.
		searchResults = new ArrayList<Patient>();
		selectedPatients = new ArrayList<Patient>();
		// initViews must run before initSearch, which reads searchInput and, through
		// searchPatients, uses patientAdapter.
		initViews();
		initSearch();
	}

	private void initViews() {
		searchInput = (EditText) findViewById(R.id.et_search_key);
		patientListView = (ListView) findViewById(R.id.lv_search_patient_list);
		patientAdapter = new PatientSelectAdapter(this, searchResults);
		patientListView.setAdapter(patientAdapter);
		patientListView.setOnItemClickListener(this);
	}

	private void initSearch() {
		// (1)获取现有的患者列表
		Intent intent = getIntent();
		// The ids are read before the first search, because searchPatients sets each row's isExist
		// flag from this list.
		if (intent.hasExtra("KEY_PATIENT_ID_LIST")) {
			existingPatientIds = intent.getStringArrayListExtra("KEY_PATIENT_ID_LIST");
		}
		// (2)搜索患者 -- 初始化的时候 -- 就搜索
		searchPatients(searchInput.getText().toString().trim());
		// (3)设置输入变化监听
		searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Runs once per edit, so every keystroke runs a fresh database query with the
				// trimmed text.
				searchPatients(editable.toString().trim());
			}
		});
		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// 检测软键盘搜索键
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Returning false below lets the editor's default action handling go on after
					// the query.
					searchPatients(searchInput.getText().toString().trim());
				}
				return false;
			}
		});
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleText.setText(R.string.select_patient);
		super.setLeftButton("", R.drawable.selector_title_back);
		// Starts as the plain confirm label; onItemClick appends the selected count to it.
		super.setRightButton(getString(R.string.confirm), 0);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.title_btn_left:
			// Finishing without setResult leaves the caller with the default RESULT_CANCELED.
			finish();
			break;
		case R.id.title_btn_right:
			Intent resultIntent = new Intent();
			resultIntent.putExtra("KEY_PATIENT_ADD_PATIENT_LIST", selectedPatients);
			setResult(RESULT_OK, resultIntent);
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		switch (adapterView.getId()) {
		case R.id.lv_search_patient_list:
			Patient patient = (Patient) patientAdapter.getItem(i);
			// Rows are not selectable if the caller's id list holds the patient or the row was
			// flagged isExist during the search.
			if (!existingPatientIds.contains(patient.getPatientId()) && !patient.isExist()) {
				if (patient.isSelect()) {
					patient.setIsSelect(false);
					// The contains guards here and below keep selectedPatients free of duplicates
					// when a row is toggled repeatedly.
					if (selectedPatients.contains(patient)) {
						selectedPatients.remove(patient);
					}
				} else {
					patient.setIsSelect(true);
					if (!selectedPatients.contains(patient)) {
						selectedPatients.add(patient);
					}
				}
				patientAdapter.notifyDataSetChanged();
				// -- 显示需要添加的数据条目
				if (!selectedPatients.isEmpty()) {
					// With three rows ticked the button reads the confirm text followed by "(3)";
					// unticking the last one restores the plain label.
					super.setRightButton(getString(R.string.confirm) + "(" + selectedPatients.size() + ")", 0);
				}else{
					super.setRightButton(getString(R.string.confirm),0);
				}
			}
			break;
		}
	}

	/**
	 * 搜索患者
	 */
	private void searchPatients(String key) {
		// The list is cleared up front, so a query that throws leaves no rows from the previous
		// search.
		searchResults.clear();
		try {
			// 公共的 where 语句
			String where = "where p.[docId] = " + UserSession.getDocId();
			// 公共的 sql
			StringBuffer sql = new StringBuffer().append("select p.* from patient as p ").append(where);
			// 添加筛选条件
			if (!TextUtils.isEmpty(key)) {
				// 转义单引号, 防止 SQL 注入
				String safeKey = key.replace("'", "''");
				// For the key "li" the statement becomes "select p.* from patient as p where
				// p.[docId] = <docId> and (p.name like '%li%' or p.groupName like '%li%' or
				// p.mobile like '%li%' ) order by p.groupName desc ;", and an input such as
				// O'Brien is written as O''Brien inside the quotes.
				sql.append(" and (p.name like '%" + safeKey + "%'");
				sql.append(" or p.groupName like '%" + safeKey + "%'");
				sql.append(" or p.mobile like '%" + safeKey + "%' )");
			}
			// 排序条件
			sql.append(" order by p.groupName desc ;");
			LogUtil.d("选择患者 搜索患者的 sql = " + sql.toString());
			// 搜索结果
			Cursor cursor = dbUtils.execQuery(sql.toString());
			while (cursor.moveToNext()) {
				Patient patient = new Patient(cursor);
				// The id is turned into a string before the lookup, because existingPatientIds
				// holds strings from the intent.
				if (existingPatientIds.contains("" + patient.getPatientId())) {
					patient.setIsExist(true);
				}else{
					patient.setIsExist(false);
				}
				searchResults.add(patient);
			}
			cursor.close();
			patientAdapter.notifyDataSetChanged();
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
