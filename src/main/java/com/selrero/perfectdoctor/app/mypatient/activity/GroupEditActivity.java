/*
 * Edits one patient group passed in as a GroupNameBean: its name, its members shown in a grid, and
 * deletion of the whole group. Members are loaded from the local Patient table into
 * originalPatients, the baseline, and into patients, the editable list. The grid removes from
 * patients, and the add flow prepends patients returned by SearchAndSelectPatientActivity.
 * computeChanges diffs the two lists into addedPatients and removedPatients, which drive both the
 * unsaved-changes prompt and the add_ids/del_ids sent on save. A successful save or delete updates
 * PatientCacheManager, broadcasts group and patient-list refreshes, and closes the screen.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.b.a.o;
import com.b.a.u;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.adapter.PatientAdapter;
import com.selrero.perfectdoctor.app.mypatient.manager.PatientCacheManager;
import com.selrero.perfectdoctor.app.mypatient.bean.Patient;
import com.selrero.perfectdoctor.app.personalcenter.bean.GroupNameBean;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.DialogUtils2;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑分组
 */
public class GroupEditActivity extends BaseActivity2 {
	/**
	 * Request code for the patient picker; onActivityResult handles only this code.
	 */
	private final static int REQUEST_ADD_PATIENTS = 0x0001; // 添加患者

	/**
	 * Required extra: without it group stays null, and populateGroup calls group.getName().
	 */
	public final static String KEY_GROUP = "KEY_GROUP";
	public final static String KEY_PATIENT_ID_LIST = "KEY_PATIENT_ID_LIST"; // 当前分组的病人ID List
	public final static String KEY_PATIENT_ADD_PATIENT_LIST = "KEY_PATIENT_ADD_PATIENT_LIST"; // 添加进来的病人

	/** UI **/
	private EditText groupNameEdit;
	private GridView patientGrid;

	/** DATA **/
	private GroupNameBean group;
	private DbUtils dbUtils;
	/**
	 * The list the adapter displays; removals and additions change it in place.
	 */
	private List<Patient> patients;
	/**
	 * Members as loaded from the database. Nothing changes this list after loading, so it stays
	 * the baseline for computeChanges.
	 */
	private List<Patient> originalPatients;
	/**
	 * computeChanges replaces both lists each time it runs, so their contents are current only
	 * right after a call.
	 */
	private List<Patient> removedPatients; // 删除的病人
	private List<Patient> addedPatients; // 添加的病人
	private PatientAdapter patientAdapter;

	// network
	private o requestQueue = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activit_group_edit);

		dbUtils = DbUtils.create(PDApplication.appContext);
		patients = new ArrayList<Patient>();
		originalPatients = new ArrayList<Patient>();
		removedPatients = new ArrayList<Patient>();
		addedPatients = new ArrayList<Patient>();

		requestQueue = RequestManager.getRequestQueue();

		// The group must be read before initViews, which fills the name and the members from it.
		readIntentGroup();
		initViews();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleText.setText(R.string.group_patient);
		super.setLeftTitleButton("", R.drawable.selector_title_back);
		super.setRightTitleButton(getString(R.string.save), 0);
	}

	private void readIntentGroup() {
		Intent intent = getIntent();
		if (intent.hasExtra(KEY_GROUP)) {
			group = (GroupNameBean) intent.getSerializableExtra(KEY_GROUP);
		}
	}

	private void initViews() {
		groupNameEdit = (EditText) findViewById(R.id.et_group_name);
		patientGrid = (GridView) findViewById(R.id.gv_group);
		// The adapter is given this same patients list, so changing the list and calling
		// notifyDataSetChanged updates the grid.
		patientAdapter = new PatientAdapter(GroupEditActivity.this, patients);
		patientGrid.setAdapter(patientAdapter);

		findViewById(R.id.iv_clear_group_name).setOnClickListener(this);
		findViewById(R.id.btn_delete_group).setOnClickListener(this);

		populateGroup();

		patientAdapter.setPatientRemoveListener(new PatientAdapter.PatientRemoveListener() {

			@Override
			public void onPatientRemoved(Patient patient, int position) {
				// Membership is decided by Patient equality; a patient that is not in the list is
				// ignored.
				if (patients.contains(patient)) {
					patients.remove(patient);
					patientAdapter.notifyDataSetChanged();
				}
			}
		});

		/*
		 * 添加病人
		 */
		patientAdapter.setAddPatientListener(new PatientAdapter.AddPatientListener() {

			@Override
			public void onAddPatient() {
				Intent intent = new Intent(GroupEditActivity.this,
						SearchAndSelectPatientActivity.class);
				// The ids of everyone now shown, as strings, are passed to the picker.
				intent.putStringArrayListExtra(KEY_PATIENT_ID_LIST,
						toIdStrings(patients));
				startActivityForResult(intent, REQUEST_ADD_PATIENTS);
			}
		});
	}

	private void populateGroup() {
		groupNameEdit.setText(group.getName());
		loadGroupPatients();
	}

	private void loadGroupPatients() {
		try {
			// Members load only when the patient cache is ready; otherwise both lists stay empty
			// and the grid starts empty.
			if (PatientCacheManager.getInstance().isCacheReady()) {
				// Selects this doctor's patients that have the group's id. Each row becomes one
				// Patient object, and that same object is added to both lists.
				Cursor cursor = dbUtils
						.execQuery("select * from Patient where docId = "
								+ UserSession.getUid() + " and groupId = "
								+ group.getId());
				while (cursor.moveToNext()) {
					Patient patient = new Patient(cursor);
					originalPatients.add(patient);
					patients.add(patient);
				}
				cursor.close();
	            // 默认数据
				patientAdapter.notifyDataSetChanged();
			}
			
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_ADD_PATIENTS:
	            /*
	             * 需要注意的是 患者可能被添加和删除多次, 必须去除重复添加和删除
	             */
				if (data != null) {
					@SuppressWarnings("unchecked")
					ArrayList<Patient> addedPatientList = (ArrayList<Patient>) data
							.getSerializableExtra(KEY_PATIENT_ADD_PATIENT_LIST);
	                // 移除重复
					for (Patient patient : new ArrayList<Patient>(addedPatientList)) {
						// The loop walks a copy because matching patients are removed from
						// addedPatientList inside it. Example: the grid holds A and B and the
						// picker returns B and C; B is dropped and only C is added.
						if (patients.contains(patient)) {
							addedPatients.remove(patient);
							addedPatientList.remove(patient);
						}
					}
	                
					// Newly added patients go to the front of the grid.
					patients.addAll(0, addedPatientList);
					patientAdapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
		case R.id.iv_clear_group_name:
			// After clearing, Save is refused until a name is typed, and the back check sees the
			// name as changed.
			groupNameEdit.setText(null);
			break;
		case R.id.btn_delete_group:
			DialogUtils2.showConfirmDialog(this, "您确定删除该分组吗?", "确定", "取消",
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.positive_btn_layout:
								// Only the positive button deletes; cancel leaves the group
								// untouched.
								deleteGroup();
								break;
							default:
								break;
							}
						}
					});
			break;
		case R.id.title_btn_left:
			// computeChanges refreshes addedPatients and removedPatients from the current grid.
			computeChanges();
			// The current name is compared untrimmed with the stored name, so trailing spaces
			// count as a change and bring up the prompt.
			if (addedPatients.isEmpty() && removedPatients.isEmpty()
					&& groupNameEdit.getText().toString().toString()
							.equals(group.getName())) {
				finish();
			} else {
				DialogUtils2.showConfirmDialog(this, "您确定放弃本次编辑吗?", "确定", "取消",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								switch (v.getId()) {
								case R.id.positive_btn_layout:
									finish();
									break;
								default:
									break;
								}
							}
						});
			}
			break;
		case R.id.title_btn_right:
			// Blank or whitespace-only names are refused with a message, and nothing is sent.
			if (TextUtils.isEmpty(groupNameEdit.getText().toString().trim())) {
				ToastUtils.showMessage(getString(R.string.input_group_name));
			} else {
				submitGroup();
			}
			break;
		default:
			break;
		}
	}

	private void submitGroup() {
		showLoading();
		// The diff is recomputed right before the parameters are built, so it matches the grid at
		// the moment of saving.
		computeChanges();
		Map<String, String> params = new HashMap<String, String>();

		params.put("uid", UserSession.getUid());
		params.put("group_id", group.getId());
		params.put("group_name", groupNameEdit.getText().toString().trim());
		
		// Id lists are sent only when they are non-empty; a rename alone sends just uid, group_id
		// and group_name.
		if (!addedPatients.isEmpty()) {
			params.put("add_ids", toJsonIds(addedPatients));
		} 
		
		if (!removedPatients.isEmpty()) {
			params.put("del_ids", toJsonIds(removedPatients));
		}
		
		ApiRequest2 editRequest = new ApiRequest2(ApiUrls.EDIT_GROUP, params,
				new ResponseCallback() {
					@Override
					public void onSuccess(Object result) {
						JSONObject json = (JSONObject) result;
						String msg = json.optString("msg");
						if (!TextUtils.isEmpty(msg)) {
							ToastUtils.showMessage(msg);
						}

						// 更新本地分组缓存
						try {
							// The cache is given the same name and diff that were sent. A
							// DbException is only logged, and the refresh broadcasts still go out.
							PatientCacheManager.getInstance().updateGroup(group.getId(),
									groupNameEdit.getText().toString().trim(), addedPatients,
									removedPatients);
						} catch (DbException e) {
							e.printStackTrace();
						}

						sendBroadcast(new Intent("ACTION_REFRESH_GROUP"));
						// 这里还要通知病人列表更新
						sendBroadcast(new Intent(
								"ACTION_REFRESH_PATIENT_LIST"));
						hideLoading();
						finish();
					}

					@Override
					public boolean onFailure(Object result) {
						JSONObject json = (JSONObject) result;
						hideLoading();
						ToastUtils.showResource(R.string.tips_not_responding);
						return false;
					}

					@Override
					public void onError(u error) {
						hideLoading();
						ToastUtils.showResource(R.string.tips_not_responding);
					}
				});

		editRequest.setTag("TAG_EDIT_GROUPS_REQUEST");
		requestQueue.a(editRequest);
	}

	/**
	 * 删除重复添加和删除的病人
	 */
	private void computeChanges() {
		List<Patient> afterEdit = new ArrayList<Patient>();
		List<Patient> repeatedPatients = new ArrayList<Patient>();

		// Example: original A and B with the grid showing C and A gives repeated A, added C and
		// removed B.
		for (Patient patient : patients) {
			if (originalPatients.contains(patient)) {
				repeatedPatients.add(patient);
			}
			afterEdit.add(patient);
		}

		// Removed patients are computed on a copy, so originalPatients stays the baseline.
		List<Patient> removed = new ArrayList<Patient>(originalPatients);
		// removeAll matches by equality, so removed keeps only the originals that are no longer in
		// the grid.
		removed.removeAll(repeatedPatients);
		afterEdit.removeAll(repeatedPatients);

		removedPatients = removed;
		addedPatients = afterEdit;
		LogUtil.d("添加的 = " + addedPatients);
		LogUtil.d("删除的 = " + removedPatients);
	}

	/**
	 * Builds a JSON array string of patient ids in list order; an empty list gives "[]".
	 */
	private String toJsonIds(List<Patient> patients) {
		String result = null;
		JSONArray jsonArray = new JSONArray();
		try {
			for (int i = 0; i < patients.size(); i++) {
				jsonArray.put(i, patients.get(i).getPatientId());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		result = jsonArray.toString();
		return result;
	}

	/**
	 * Ids are converted by string concatenation, in the order of the list.
	 */
	private ArrayList<String> toIdStrings(List<Patient> patients) {
		ArrayList<String> idStrings = new ArrayList<String>();

		for (int i = 0; i < patients.size(); i++) {
			idStrings.add(patients.get(i).getPatientId() + "");
		}

		return idStrings;
	}

	/**
	 * 删除当前患者分组
	 * */
	private void deleteGroup() {
		showLoading();
		HashMap<String, String> params = new HashMap<String, String>();
		// Deletion sends the group's id under the key id, where saving uses group_id.
		params.put("id", group.getId());
		params.put("uid", UserSession.getUid());

		LogUtil.d("删除分组 参数 = " + params);
		ApiRequest2 deleteRequest = new ApiRequest2(ApiUrls.DELETE_GROUP, params,
				new ResponseCallback() {

					@Override
					public void onSuccess(Object result) {
						JSONObject json = (JSONObject) result;
						// On success the group is dropped from the cache and both refresh
						// broadcasts are sent before closing.
						hideLoading();
						// 删除分组
						PatientCacheManager.getInstance().removeGroup(group.getId());
						// 发送需要更新分组的广播Intent
						sendBroadcast(new Intent("ACTION_REFRESH_GROUP"));
						// 这里还要通知病人列表更新
						sendBroadcast(new Intent(
								"ACTION_REFRESH_PATIENT_LIST"));
						finish();
					}

					@Override
					public boolean onFailure(Object result) {
						JSONObject json = (JSONObject) result;
						ToastUtils.showResource(R.string.tips_not_responding);
						hideLoading();
						return false;
					}

					@Override
					public void onError(u error) {
						ToastUtils.showResource(R.string.tips_not_responding);
						hideLoading();
					}
				});
		requestQueue.a(deleteRequest);
	}

	@Override
	public void onBackPressed() {
		// This uses the same check as the back title button: the screen closes at once when
		// nothing changed, and asks for confirmation otherwise.
		computeChanges();
		if (addedPatients.isEmpty() && removedPatients.isEmpty()
				&& groupNameEdit.getText().toString().toString()
						.equals(group.getName())) {
			finish();
		} else {
			DialogUtils2.showConfirmDialog(this, "您确定放弃本次编辑吗?", "确定", "取消",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.positive_btn_layout:
								finish();
								break;
							default:
								break;
							}
						}
					});
		}
	}
}
