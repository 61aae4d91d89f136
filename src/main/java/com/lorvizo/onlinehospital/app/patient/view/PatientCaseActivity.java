/*
 * Shows one patient's case for the logged-in doctor: two requests run side by side, one for the
 * patient's profile and description and one for up to 100 continuation prescriptions. The two
 * responses can arrive in either order, so each callback sets its own flag and reads the other's
 * to decide between the content area and the empty placeholder. Taps lead to the patient info
 * screen, the case detail screen, a continuation prescription, a chat or a records popup. A local
 * broadcast receiver, registered in onCreate and unregistered in onDestroy, reloads the profile
 * after an edit or closes the screen.
 */
package com.lorvizo.onlinehospital.app.patient.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.activity.DrugsRecordListActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.ExtendPrescribeActivity;
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyDrugsActivity;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.mydrugs.constant.DrugConstants;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.mydrugs.adapter.ContinuationAdapter;
import com.lorvizo.onlinehospital.app.patient.repository.PatientApi;
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.HorizontalListView;
import com.brivazo.tt.config.IntentConstant;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 患者病例界面
 *
 */

public class PatientCaseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * Action that makes this screen reload the profile; PatientInfoActivity sends it after a
	 * remark name is saved.
	 */
	public static String REFRESH_ACTION = "refresh_patient_case";
	public static String PATIENT_ID_KEY = "patient_id";
	/**
	 * Chooses what the send button does: 0 closes the screen and 1 opens a chat. It defaults to 0
	 * when the extra is absent.
	 */
	public static String INPUT_TYPE_KEY = "input_type";
	private CircleImageView headImage;
	private TextView nameText;
	private ImageView genderImage;
	private TextView ageText;
	private TextView nicknameText;
	private TextView phoneText;
	private LinearLayout infoLayout;
	private LinearLayout contentLayout;
	private LinearLayout titleLayout;
	private TextView timeText;
	private TextView descriptionText;
	private LinearLayout imageLayout;
	private HorizontalListView imageList;
	private LinearLayout emptyLayout;
	private TextView sendText;
	private TextView titleRightText;
	private TitleBarHelper titleBar;
	private Intent intent;
	private PatientCaseBean patientCase;
	private PopupWindow popupWindow;
	private ImageLoader imageLoader;
	private String patientId;
	private ContinuationAdapter continuationAdapter;
	private List<ContinuationBean> continuations;
	/**
	 * Set once the profile response has an empty description. loadContinuations reads it to decide
	 * whether both sections are empty.
	 */
	private boolean hasEmptyDescription;
	/**
	 * Set once the continuation response has no items. loadPatientCase reads it for the same joint
	 * empty check.
	 */
	private boolean hasNoContinuations;
	private int inputType;

	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A refresh reloads only the profile, not the continuation list.
			if (REFRESH_ACTION.equals(intent.getAction())) {
				loadPatientCase();
			} else if ("intent_finish_about_add_recipe".equals(intent.getAction())) {
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayoutRes(R.layout.activity_patient_case_layout);
		IntentFilter filter = new IntentFilter();
		filter.addAction(REFRESH_ACTION);
		filter.addAction("intent_finish_about_add_recipe");
		// Registered before initView starts the requests, so a refresh broadcast sent at any point
		// while the screen exists is received.
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
		inputType = getIntent().getIntExtra(INPUT_TYPE_KEY, 0);
		initTitle();
		initView();
	}

	private void initTitle() {
		titleBar = getHelper2();
		titleRightText = (TextView) titleBar.getView().findViewById(R.id.title_right_tv);
		titleBar.setTitle("");
		titleBar.setLeftButton("", R.drawable.ic_top_left_back);
		titleBar.setRightButton("", R.drawable.ic_patient_case_right_icon);
		titleBar.setClickListeners(this);
	}

	private void initView() {
		patientId = getIntent().getStringExtra(PATIENT_ID_KEY);
		// When the screen is opened from a question detail, the patient id comes from a different
		// extra and inputType is forced to 0, so the send button only closes the screen.
		if (IntentConstant.INTENT_ACTION_QUESTION_DETAIL.equals(getIntent().getAction())) {
			inputType = 0;
			patientId = getIntent().getStringExtra("extra_params");
		}
		continuations = new ArrayList<>();
		imageLoader = ImageLoaderProvider.getImageLoader();
		headImage = (CircleImageView) findViewById(R.id.activity_patient_case_iv_head);
		nameText = (TextView) findViewById(R.id.activity_patient_case_tv_name);
		genderImage = (ImageView) findViewById(R.id.activity_patient_case_iv_gender);
		ageText = (TextView) findViewById(R.id.activity_patient_case_tv_age);
		nicknameText = (TextView) findViewById(R.id.activity_patient_case_tv_nickname);
		phoneText = (TextView) findViewById(R.id.activity_patient_case_tv_phone);
		infoLayout = (LinearLayout) findViewById(R.id.activity_patient_case_ll_info);
		contentLayout = (LinearLayout) findViewById(R.id.activity_patient_case_ll_content);
		titleLayout = (LinearLayout) findViewById(R.id.activity_patient_case_ll_title);
		timeText = (TextView) findViewById(R.id.activity_patient_case_tv_time);
		descriptionText = (TextView) findViewById(R.id.activity_patient_case_tv_description);
		imageLayout = (LinearLayout) findViewById(R.id.activity_patient_case_ll_image);
		imageList = (HorizontalListView) findViewById(R.id.activity_patient_case_lv_image);
		emptyLayout = (LinearLayout) findViewById(R.id.activity_patient_case_ll_empty);
		emptyLayout.setVisibility(View.GONE);
		sendText = (TextView) findViewById(R.id.activity_patient_case_tv_send);
		imageList.setOnItemClickListener(this);
		descriptionText.setOnClickListener(this);
		infoLayout.setOnClickListener(this);
		sendText.setOnClickListener(this);
		// Both requests are started together and are not chained. The visibility logic in their
		// callbacks handles either finishing first.
		loadPatientCase();
		loadContinuations();
	}

	private void loadContinuations() {
		showLoading();
		DrugApi drugApi = RetrofitHolder.getInstance().create(DrugApi.class);
		HashMap<String, String> map = new HashMap<>();
		map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
		// With no patient id, the request is sent without user_id.
		if (!TextUtils.isEmpty(patientId)) {
			map.put("user_id", patientId);
		}
		map.put("page", "1");
		// Only the first page of up to 100 items is asked for, so any continuations beyond 100 are
		// not listed.
		map.put("limit", "100");
		drugApi.getContinuationList(map).enqueue(new RetrofitCallback<HttpResponse<List<ContinuationBean>>>() {
			@Override
			public void onSuccess(HttpResponse<List<ContinuationBean>> response) {
				if (response != null) {
					if (response.data == null || response.data.size() == 0) {
						hasNoContinuations = true;
						// Example: the profile arrived first with an empty description, so
						// hasEmptyDescription is already true and both sections are empty, which
						// shows the placeholder. If the profile has not arrived yet, the content
						// stays visible with only the image strip hidden, and the profile callback
						// makes the final choice.
						if (hasEmptyDescription) {
							contentLayout.setVisibility(View.GONE);
							emptyLayout.setVisibility(View.VISIBLE);
						} else {
							contentLayout.setVisibility(View.VISIBLE);
							emptyLayout.setVisibility(View.GONE);
							imageLayout.setVisibility(View.GONE);
						}
					} else {
						continuations = response.data;
						imageLayout.setVisibility(View.VISIBLE);
						// Item taps from the adapter go to onItemClick with a null parent and id
						// 0, so the same bounds check and navigation are used as for list taps.
						continuationAdapter = new ContinuationAdapter(PatientCaseActivity.this, continuations,
								(view, position, type) -> onItemClick(null, view, position, 0));
						imageList.setAdapter(continuationAdapter);
					}
				}
			}

			@Override
			public void onRequestEnd() {
				dismissLoading();
			}
		});
	}

	private void loadPatientCase() {
		showLoading();
		PatientApi patientApi = RetrofitHolder.getInstance().create(PatientApi.class);
		HashMap<String, String> map = new HashMap<>();
		map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
		if (!TextUtils.isEmpty(patientId)) {
			map.put("user_id", patientId);
		}
		map.put("type", "1");
		patientApi.getPatientInfo(map).enqueue(new RetrofitCallback<HttpResponse<PatientCaseBean>>() {
			@Override
			public void onSuccess(HttpResponse<PatientCaseBean> response) {
				// Fields are shown only when data is present. Otherwise the views keep their
				// previous values.
				if (response.data != null) {
					patientCase = response.data;
					// An empty remark name clears the name view instead of falling back to the
					// real name, which appears only on the nickname line.
					if (!TextUtils.isEmpty(patientCase.getRemark_name())) {
						nameText.setText(patientCase.getRemark_name());
					} else {
						nameText.setText("");
					}
					// Gender "1" shows the male icon and "2" the female icon. Any other value also
					// shows the male icon.
					if ("1".equals(patientCase.getGender())) {
						genderImage.setImageResource(R.drawable.ic_patient_case_male_icon);
					} else if ("2".equals(patientCase.getGender())) {
						genderImage.setImageResource(R.drawable.ic_patient_case_female_icon);
					} else {
						genderImage.setImageResource(R.drawable.ic_patient_case_male_icon);
					}
					imageLoader.displayImage(patientCase.getAvatar(), headImage, ImageUtils.patientHeadOptions());
					if (!TextUtils.isEmpty(patientCase.getAge())) {
						// Adds the years unit only when the value has no unit yet. For example,
						// "35" becomes "35岁", while "35岁" and "20天" are shown as they are.
						if (!patientCase.getAge().contains("岁") && !patientCase.getAge().contains("天")) {
							ageText.setText(patientCase.getAge() + "岁");
						} else {
							ageText.setText(patientCase.getAge());
						}
					}
					nicknameText.setText("昵称：" + patientCase.getName());
					phoneText.setText(patientCase.getMobile());
					descriptionText.setText("病情描述：" + patientCase.getDescription());
					timeText.setText(patientCase.getCreated_at());
					if (TextUtils.isEmpty(patientCase.getDescription())) {
						hasEmptyDescription = true;
						// The mirror of the check in loadContinuations: the placeholder appears
						// only if the continuation list has already come back empty.
						if (hasNoContinuations) {
							contentLayout.setVisibility(View.GONE);
							emptyLayout.setVisibility(View.VISIBLE);
						} else {
							contentLayout.setVisibility(View.VISIBLE);
							emptyLayout.setVisibility(View.GONE);
							// This exact text is what onClick compares against to refuse opening
							// the case detail.
							descriptionText.setText("病情描述：暂无");
						}
					} else {
						contentLayout.setVisibility(View.VISIBLE);
						emptyLayout.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onRequestEnd() {
				dismissLoading();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_tv://返回
				finish();
				break;

			case R.id.title_right_tv://右上角
				showRecordPopup();
				break;

			case R.id.activity_patient_case_tv_send://发送
				// Values other than 0 and 1 make the send button do nothing.
				if (inputType == 0) {
					finish();
				} else if (1 == inputType) {
					// ClickGuard guards against opening the chat twice on a double tap.
					if (!TextUtils.isEmpty(patientId) && !ClickGuard.isFastClick()) {
						//开始会话
						ChatHelper.startChatWithUi(this, LoginInfoHolder.getLoginInfo().getDoctor_id(), patientId, this);
					}
				}
				break;

			case R.id.activity_patient_case_ll_info://患者基本信息
				// Does nothing until the first profile response has filled patientCase, so the
				// info screen always gets a loaded bean.
				if (patientCase != null) {
					intent = new Intent(this, PatientInfoActivity.class);
					intent.putExtra(PatientInfoActivity.PATIENT_CASE_BEAN_KEY, patientCase);
					startActivity(intent);
				}
				break;

			case R.id.activity_patient_case_tv_description://病情描述
				// Opens the detail screen unless the text is exactly the "none" placeholder that
				// loadPatientCase sets for an empty description.
				if (!"病情描述：暂无".equals(descriptionText.getText().toString().trim())) {
					intent = new Intent(this, CaseDetailActivity.class);
					intent.putExtra(PATIENT_ID_KEY, patientId);
					startActivity(intent);

				} else {
					ToastUtils.showMessage("患者暂无完善的病例信息");
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The size check guards against a stale position after the list has been replaced.
		if (continuations != null && continuations.size() > position) {
			//跳转到续方
			intent = new Intent(this, ExtendPrescribeActivity.class);
			intent.putExtra(DrugConstants.CONTINUATION_BEAN_KEY, continuations.get(position));
			// Passes type 2 so the prescription screen knows it was opened from a patient case.
			intent.putExtra(MyDrugsActivity.inputTypeKey, 2);
			startActivity(intent);
		}
	}

	/**
	 * 右上角服药记录/问诊记录
	 */
	private void showRecordPopup() {
		// A null popupWindow means no popup is showing, so a tap on the title icon opens it and a
		// second tap closes it.
		if (popupWindow == null) {
			View view = View.inflate(this, R.layout.view_patient_case_right_top_layout, null);
			TextView drugsRecordView = (TextView) view.findViewById(R.id.view_tv_drugs_record);
			TextView askRecordView = (TextView) view.findViewById(R.id.view_tv_ask_record);
			//服药记录
			drugsRecordView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					intent = new Intent(PatientCaseActivity.this, DrugsRecordListActivity.class);
					intent.putExtra(DrugsRecordListActivity.INPUT_TYPE, 1);
					intent.putExtra(PATIENT_ID_KEY, patientId);
					startActivity(intent);
					// Dismissing fires the dismiss listener, which clears popupWindow, so the next
					// tap builds a new popup.
					popupWindow.dismiss();
				}
			});
			//问诊记录
			askRecordView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					intent = new Intent(PatientCaseActivity.this, AskRecordActivity.class);
					intent.putExtra(AskRecordActivity.PATIENT_ID_KEY, patientId);
					startActivity(intent);
					popupWindow.dismiss();
				}
			});
			popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Focusable plus outside-touchable lets a tap outside the popup close it. That also
			// goes through the dismiss listener and resets the field.
			popupWindow.setFocusable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setOutsideTouchable(true);
			popupWindow.showAsDropDown(titleRightText, 0, 1);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					popupWindow = null;
				}
			});
		} else {
			popupWindow.dismiss();
			// Cleared here as well, so the next tap reopens the popup even though the listener
			// also sets it to null.
			popupWindow = null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate so the receiver does not outlive the activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
	}
}
