/*
 * Collects an invitation request for the expert named in the launching intent and submits it.
 * onCreate shows the expert in the header, then wires the form. Taps go through onClick to the
 * date, diagnosis-method, sex and photo dialogs, to voice input, or to submission. Each picked
 * photo's device path goes into localImagePaths first, and the url the upload returns goes into
 * imageUrls; both lists feed the grid adapter. submitApplication checks the fields in a fixed
 * order and only then posts them, with imageUrls serialized as JSON, after which it opens the
 * invitation list and finishes.
 */
package com.selrero.perfectdoctor.app.invitation.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.b.a.g;
import com.b.a.o;
import com.b.a.u;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.expert.activity.ExpertListActivity;
import com.selrero.perfectdoctor.app.expert.bean.ExpertInfo;
import com.selrero.perfectdoctor.app.invitation.adapter.InvitationPhotoAdapter;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.RequestParamsBuilder;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.ui.activity.PhotoBrowserActivity;
import com.selrero.perfectdoctor.ui.activity.WebViewActivity;
import com.selrero.perfectdoctor.utils.DateUtils;
import com.selrero.perfectdoctor.utils.DialogUtils2;
import com.selrero.perfectdoctor.utils.ImageOptions;
import com.selrero.perfectdoctor.utils.KeyboardUtils;
import com.selrero.perfectdoctor.utils.PhotoPicker;
import com.selrero.perfectdoctor.utils.ToastUtils;
import com.selrero.perfectdoctor.widget.CircleImageView;
import com.selrero.perfectdoctor.widget.SteadyGridView;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *专家邀约界面、各个专家的主页可以邀约
 */
public class ExpertInvitationActivity extends
		BaseActivity2 implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener,
		PhotoBrowserActivity.OnImageDeleteListener {

	/**
	 * Page name passed to the analytics start and end calls in onResume and onPause, so the pair
	 * always reports the same page.
	 */
	private final String TAG = "ExpertInvitationActivity";

	/**
	 * Request code for the photo browser started from the grid; deletions made there reach this
	 * screen through onPhotoDeleted.
	 */
	private final int REQUEST_BROWSE_PHOTO = 32;

	public final int CODE_288 = 288;
	public final int CODE_304 = 304;
	public final int CODE_320 = 320;
	public final int CODE_336 = 336;
	public final int CODE_352 = 352;
	public final int CODE_368 = 368;
	public final int CODE_384 = 384;

	/**
	 * Expert being invited, set only in initFromIntent when the extra is present; its id is sent
	 * as invited_doctor on submit.
	 */
	private ExpertInfo expertInfo;

	private TextView bookingDateText;
	private TextView diagnoseMethodText;
	private EditText patientNameInput;
	private TextView genderText;
	private EditText ageInput;
	private EditText diseaseTypeInput;
	private EditText describeDiseaseInput;
	private SteadyGridView mediaGrid;
	private EditText specialNeedsInput;
	private CheckBox protocolCheckBox;
	private TextView protocolText;
	private Button submitButton;

	private TextView nameLabel;
	private TextView ageLabel;
	private TextView diseaseTypeLabel;

	/*showing media*/
	private InvitationPhotoAdapter photoAdapter;
	/**
	 * Device paths of picked images. A path is added before its upload starts and removed if the
	 * upload fails or returns no url, so a duplicate pick is refused while the upload is pending
	 * but can be retried after a failure.
	 */
	private ArrayList<String> localImagePaths = new ArrayList<String>();
	/**
	 * Urls returned by uploads, in arrival order. The adapter shows them, the photo browser pages
	 * through them, and submit requires at least one.
	 */
	private ArrayList<String> imageUrls = new ArrayList<String>();

	// voice input dialog
	RecognizerDialog speechDialog;

	// booking date dialog
	private DatePickerDialog datePickerDialog = null;
	/**
	 * Both calendars are recreated each time the date picker opens: nowCalendar marks that moment,
	 * and selectedCalendar receives the picked date.
	 */
	private Calendar nowCalendar;
	private Calendar selectedCalendar;

	// select diagnose method dialog
	private Dialog diagnoseMethodDialog = null;
	private final int DIAGNOSE_EXPERT_COME = 48;
	private final int DIAGNOSE_REMOTE_VIDEO = 50;
	/**
	 * Last chosen method, 0 until a choice is made; it is read only to pre-check the radio group
	 * when the dialog is first built.
	 */
	private int selectedDiagnoseMethod = 0;

	// select sex dialog
	private Dialog sexDialog = null;
	private final int SEX_MALE = 1;
	private final int SEX_FEMALE = 2;
	/**
	 * 0 until chosen; the value submitted as sex is the label shown in genderText, not this
	 * number.
	 */
	private int selectedSex = 0;

	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;

	private o requestQueue;
	
	//选择照片，拍照还是选择图片的对话框
	private Dialog photoDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expert_invitation);
		imageLoader = com.d.a.a_2.a();
		imageOptions = ImageOptions.defaultOptions();
		requestQueue = RequestManager.getInstance();
		
		// Runs after the image loader and options are set, because it loads the expert's avatar
		// with them.
		initFromIntent(getIntent());
		initViews();
	}

	/**
	 * 从接收到的intent中获取到专家的详细信息
	 */
	private void initFromIntent(Intent intent) {
		// Without this extra nothing is filled in and expertInfo stays null; with it, the header
		// views and the screen title show the expert's details.
		if (intent.hasExtra(ExpertListActivity.EXTRA_DETAIL_BEAN)) {
			expertInfo = (ExpertInfo) intent.getExtras().getSerializable(ExpertListActivity.EXTRA_DETAIL_BEAN);
			((TextView) findViewById(R.id.tv_invitated_doctor_name)).setText(expertInfo.getName());
			((TextView) findViewById(R.id.tv_invitate_doctor_title)).setText(expertInfo.getTitle());
			((TextView) findViewById(R.id.tv_invitate_doctor_degree)).setText(expertInfo.getDegree());
			((TextView) findViewById(R.id.tv_invitated_doctor_depart)).setText(expertInfo.getDepartment());
			((TextView) findViewById(R.id.iv_invitated_doctor_hospital)).setText(expertInfo.getHospital());
			CircleImageView headerImageView = (CircleImageView) findViewById(R.id.civ_inviteted_doctor_header);
			imageLoader.displayImage(expertInfo.getAvatarUrl(), headerImageView, imageOptions);
			super.setTitle(getString(R.string.invitation) + expertInfo.getName());
		}
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		// The left button shows the back icon, and its click reaches onClick as title_btn_left,
		// which finishes the activity; the right button gets empty text and resource 0.
		super.setTitleLeft("", R.drawable.selector_title_back);
		super.setTitleRight("",0);
	}
	
	private void initViews() {
		bookingDateText = (TextView) findViewById(R.id.tv_booking_date);
		diagnoseMethodText = (TextView) findViewById(R.id.tv_diagnose_method);
		patientNameInput = (EditText) findViewById(R.id.et_patient_name);
		genderText = (TextView) findViewById(R.id.tv_patient_gender);
		ageInput = (EditText) findViewById(R.id.et_patient_age);
		diseaseTypeInput = (EditText) findViewById(R.id.et_patient_disease_type);
		describeDiseaseInput = (EditText) findViewById(R.id.et_describe_disease);
		mediaGrid = (SteadyGridView) findViewById(R.id.gv_patient_media);
		specialNeedsInput = (EditText) findViewById(R.id.et_special_needs);
		submitButton = (Button) findViewById(R.id.btn_submit_apply);
		protocolCheckBox = (CheckBox) findViewById(R.id.cb_agree_protocol);
		protocolText = (TextView) findViewById(R.id.tv_i_agree_protocol);
		nameLabel = (TextView) findViewById(R.id.tv_name_left);
		ageLabel = (TextView) findViewById(R.id.tv_age_left);
		diseaseTypeLabel = (TextView) findViewById(R.id.tv_disease_type_left);

		findViewById(R.id.rl_booking_date).setOnClickListener(this);
		findViewById(R.id.rl_diagnose_method).setOnClickListener(this);
		findViewById(R.id.rl_patient_gender).setOnClickListener(this);
		findViewById(R.id.iv_describe_voice).setOnClickListener(this);
		findViewById(R.id.iv_special_needs_voice).setOnClickListener(this);
		findViewById(R.id.btn_submit_apply).setOnClickListener(this);

		// The protocol sentence gets a colored span from its first 《 onward; tapping the text view
		// itself opens the protocol page.
		protocolText.setText(createProtocolLink(getString(R.string.agree_protocol)));
		protocolText.setOnClickListener(this);

		// The adapter receives the same list instances the activity later changes, so
		// notifyDataSetChanged after an upload is enough to show the new image.
		photoAdapter = new InvitationPhotoAdapter(this, imageUrls, localImagePaths);
		mediaGrid.setAdapter(photoAdapter);
		mediaGrid.setOnItemClickListener(this);
		
		// Tapping a row label focuses the matching input and raises the keyboard, as handled in
		// onClick.
		nameLabel.setOnClickListener(this);
		ageLabel.setOnClickListener(this);
		diseaseTypeLabel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The base class handles every click first, before the id switch below.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_booking_date:
			showBookingDatePicker();
			break;
		case R.id.rl_diagnose_method:
			showDiagnoseMethodDialog();
			break;
		case R.id.tv_name_left:
			patientNameInput.requestFocus();
			KeyboardUtils.showKeyboard(this, patientNameInput);
			break;
		case R.id.rl_patient_gender:
			showSexDialog();
			break;
		case R.id.tv_age_left:
			ageInput.requestFocus();
			KeyboardUtils.showKeyboard(this, ageInput);
			break;
		case R.id.tv_disease_type_left:
			diseaseTypeInput.requestFocus();
			KeyboardUtils.showKeyboard(this, diseaseTypeInput);
			break;
		case R.id.iv_describe_voice:
			// Each voice button installs its own listener on the shared recognizer dialog, so
			// results go to the field whose button was tapped last.
			startVoiceInput(new RecognizerDialogListener() {

				@Override
				public void onResult(RecognizerResult results, boolean isLast) {
					appendRecognizedText(describeDiseaseInput, results.getResultString());
				}

				@Override
				public void onError(SpeechError arg0) {
				}
			});
			break;
		case R.id.iv_special_needs_voice:
			startVoiceInput(new RecognizerDialogListener() {

				@Override
				public void onResult(RecognizerResult results, boolean isLast) {
					appendRecognizedText(specialNeedsInput, results.getResultString());
				}

				@Override
				public void onError(SpeechError arg0) {
				}
			});
			break;
		case R.id.btn_submit_apply:
			submitApplication();
			break;
			
		case R.id.tv_i_agree_protocol:
			Intent webIntent = new Intent(this, WebViewActivity.class);
			webIntent.putExtra("url", RequestParamsBuilder.buildUrl(ApiUrls.PROTOCOL_URL, null));
			startActivity(webIntent);
			break;
		case R.id.dialog_get_pic_btn_start_camera://拍照
			// onActivityResult expects 6666 back from the camera; the sheet is dismissed right
			// after either source is launched.
			PhotoPicker.startCamera(this, 6666);
			photoDialog.dismiss();
			break;
		case R.id.dialog_get_pic_btn_select://从相册选择
			PhotoPicker.pickFromGallery(this);
			photoDialog.dismiss();
			break;
		case R.id.dialog_get_pic_btn_cancel://取消
			photoDialog.dismiss();
			break;
			
		case R.id.title_btn_left:
			finish();
			break;
		}
	}

	/**
	 * 点击选择照片
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// The last cell is the add button only while the adapter reports showAddButton; otherwise
		// every cell, including the last, is an uploaded image.
		if (position == photoAdapter.getCount() - 1 && photoAdapter.showAddButton) {
			showPhotoPickDialog();
		} else {
			Intent intent = new Intent(this, PhotoBrowserActivity.class);
			// The browser gets the url list and the tapped position with deletion enabled. The
			// static delete listener is pointed at this activity so deletions call onPhotoDeleted,
			// and onDestroy clears it.
			intent.putExtra("images", imageUrls);
			intent.putExtra("index", position);
			intent.putExtra("show_delete", true);
			startActivityForResult(intent, REQUEST_BROWSE_PHOTO);
			PhotoBrowserActivity.setDeleteListener(this);
		}
	}

	private void submitApplication() {
		// No field is read or checked until the protocol box is ticked.
		if(!protocolCheckBox.isChecked())
		{
			ToastUtils.show(getString(R.string.please_agress_protocol));
		}
		else
		{
			// This is the chosen booking date, in Unix seconds, filled in once validation passes.
			String expectTime = "";
			String fromDoctor = UserSession.getUserId();
			String invitedDoctor = expertInfo.getId();
			String dignose = diagnoseMethodText.getText().toString().trim();
			String name = patientNameInput.getText().toString().trim();
			String sex = genderText.getText().toString().trim();
			String age = ageInput.getText().toString().trim();
			String disease = diseaseTypeInput.getText().toString().trim();
			String condition = describeDiseaseInput.getText().toString().trim();
			String remark = specialNeedsInput.getText().toString().trim();
			
			// Checks run in form order, and only the first empty or bad field is reported; the
			// request is built only when all pass. Special needs is the only optional field.
			if (TextUtils.isEmpty(bookingDateText.getText().toString().trim())) {
				ToastUtils.show(getString(R.string.input_booking_date));
			} 
			else if (TextUtils.isEmpty(dignose)) {
				ToastUtils.show(getString(R.string.input_diagnose_method));
			} 
			else if (TextUtils.isEmpty(name)) {
				ToastUtils.show(getString(R.string.input_patient_name));
			} 
			else if (TextUtils.isEmpty(sex)) {
				ToastUtils.show(getString(R.string.input_patient_gender));
			} 
			else if (TextUtils.isEmpty(age)) {
				ToastUtils.show(getString(R.string.input_patient_age));
			} 
			else if(isAgeOutOfRange(age))
			{
				ToastUtils.show(getString(R.string.age_format_error));
			}
			else if (TextUtils.isEmpty(disease)) {
				ToastUtils.show(getString(R.string.input_disease_type));
			} 
			else if (TextUtils.isEmpty(condition)) {
				ToastUtils.show(getString(R.string.describe_disease));
			} 
			else if (imageUrls.isEmpty()) {
				ToastUtils.show(getString(R.string.upload_patient_disease_media));
			} 
			else {
				// bookingDateText holds year-month-day as written by the date picker, with a
				// 1-based month, so subtracting 1 gives Calendar's 0-based month: month text 3
				// becomes index 2, March.
				String[] dateParts = bookingDateText.getText().toString().trim().split("-");
				Calendar bookingCalendar = Calendar.getInstance();
				bookingCalendar.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1,
						Integer.parseInt(dateParts[2]));
				// Calendar.getInstance keeps the current time of day, so the seconds value is the
				// picked day at the moment of submitting, not at midnight.
				expectTime = "" + bookingCalendar.getTimeInMillis() / 1000;
				g params = RequestParamsBuilder.build((g) null);
				params.a("from_doctor", fromDoctor);//邀约的医生
				params.a("invited_doctor", invitedDoctor);//被邀约的医生
				params.a("expect_time", expectTime);
				params.a("dignose", dignose);
				// An empty remark is sent as a fixed placeholder text rather than as an empty
				// value.
				if(TextUtils.isEmpty(remark))
				{
					remark = "无";
					params.a("remark", remark);
				}
				else
				{
					params.a("remark", remark);
				}
				params.a("name", name);
				params.a("age", age);
				params.a("sex", sex);
				params.a("disease", disease);
				params.a("condition", condition);
				// The url list goes out as one JSON array string of the urls in upload order.
				params.a("pictures", JSON.toJSONString(imageUrls));
				submitInvitation(params);
			}
		}
		
		
	}

	/**
	 * True when the text is not an integer or is above 200: abc and 201 give true, while 35 and
	 * 200 give false.
	 */
	private boolean isAgeOutOfRange(String age) {
		try {
			return Integer.parseInt(age) > 200;
		} catch (NumberFormatException e) {
			return true;
		}
	}

	private void submitInvitation(g params) {
		// The loading dialog shown here is hidden in each of the three callbacks below.
		DialogUtils2.showLoading(this);
		ApiRequest2 request = new ApiRequest2(ApiUrls.INVITATION_SUBMIT_URL, params,
				new ResponseCallback() {

					@Override
					public boolean onFailure(Object result) {
						return handleFailure((JSONObject) result);
					}

					@Override
					public void onSuccess(Object result) {
						handleSuccess((JSONObject) result);
					}
				
					public void handleSuccess(JSONObject response) {
						
						ToastUtils.show(getString(R.string.inviation_submit_success));
						DialogUtils2.hideLoading();
						// Two refresh broadcasts are sent by action name, then the invitation list
						// opens with KEY_IS_EXPERT set to 0 and this screen finishes.
						sendBroadcast(new Intent("intent_refresh_expert_list"));
						sendBroadcast(new Intent("intent_refresh_expert_detail"));
						Intent startIntent = new Intent(ExpertInvitationActivity.this, InvitationListActivity.class);
						startIntent.putExtra("KEY_IS_EXPERT", 0);
						startActivity(startIntent);
						finish();
					}

					public boolean handleFailure(JSONObject response) {
						ToastUtils.show(getString(R.string.invitation_submit_failure));
						DialogUtils2.hideLoading();
						return false;
					}
					@Override
					public void onError(u error) {
						ToastUtils.show(getString(R.string.invitation_submit_failure));
						DialogUtils2.hideLoading();
					}
				});
		requestQueue.a(request);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results are handled; a cancelled camera or gallery leaves both lists
		// unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Both codes go through PhotoPicker.handleResult, and the path it returns is used only
			// when it is not empty.
			case 6666: 
			case 8888: 
				String imagePath = PhotoPicker.handleResult(this, requestCode, resultCode, data);
				if (!TextUtils.isEmpty(imagePath)) {
					// A path already in localImagePaths, whether uploaded or still uploading, is
					// refused with a toast instead of being uploaded twice.
					if (localImagePaths.contains(imagePath)) {
						ToastUtils.show(getString(R.string.image_exist));
					} else {
						localImagePaths.add(imagePath);
						// The loading dialog is shown here and hidden by whichever upload callback
						// fires.
						DialogUtils2.showLoading(this);
						uploadImage(imagePath);
					}
				}
				break;
			}
		}
	}

	private void uploadImage(final String imagePath) {
		g params = RequestParamsBuilder.build((g) null);
		// The file name is the text after the last slash; a path with no slash gives lastIndexOf
		// -1, so the whole path is used.
		String fileName = imagePath.substring(imagePath.lastIndexOf('/') + 1);
		params.a("file", fileName, ImageOptions.compress(1000, 1000, imagePath), true);
		ApiRequest2 request = new ApiRequest2(ApiUrls.UPLOAD_IMAGE_URL, params,
				new ResponseCallback() {

					@Override
					public boolean onFailure(Object result) {
						return handleFailure((JSONObject) result);
					}

					@Override
					public void onSuccess(Object result) {
						handleSuccess((JSONObject) result);
					}

					public void handleSuccess(JSONObject response) {
						// Comparing the url count before and after parsing shows whether a url was
						// added; if none was, the local path is dropped so the same picture can be
						// picked again.
						int uploadedCount = imageUrls.size();
						handleUploadResult(response);
						if (imageUrls.size() == uploadedCount) {
							localImagePaths.remove(imagePath);
						}
						DialogUtils2.hideLoading();
					}

					public boolean handleFailure(JSONObject response) {
						localImagePaths.remove(imagePath);
						ToastUtils.show(getString(R.string.upload_failure_try_again));
						DialogUtils2.hideLoading();
						return false;
					}
					@Override
					public void onError(u error) {
						localImagePaths.remove(imagePath);
						ToastUtils.show(getString(R.string.upload_failure_try_again));
						DialogUtils2.hideLoading();
					}
				});
		requestQueue.a(request);
	}

	private void handleUploadResult(JSONObject response) {
		try {
			// A response without a data object throws JSONException, which is only logged.
			// imageUrls then stays unchanged, so handleSuccess drops the local path with no toast.
			JSONObject object = response.getJSONObject("data");
			String url = object.optString("img");
			// An empty img value shows the failure toast and adds no url.
			if (TextUtils.isEmpty(url)) {
				ToastUtils.show(getString(R.string.upload_failure_try_again));
			} else {
				imageUrls.add(url);
				photoAdapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 选择期望就诊的时间
	 */
	private void showBookingDatePicker() {
		// The current date is formatted from seconds and split on dashes into year, month and day
		// to seed the picker. If formatDate returns an empty string, the defaults 0, 0 and 0 give
		// year 0, month index -1 and day 0.
		long now = System.currentTimeMillis() / 1000;
		String nowTime = DateUtils.formatDate(now);
		String[] nowTimes = new String[]{"0", "0", "0"};
		
		nowCalendar = Calendar.getInstance();
		selectedCalendar = Calendar.getInstance();
		
		if (!TextUtils.isEmpty(nowTime)) {
			 nowTimes = nowTime.split("-");
		}
		
		datePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						// The day is moved one forward before the comparison. Picking the current
						// date therefore yields tomorrow at about the present time, which is after
						// nowCalendar and is accepted; the text still shows the unshifted day.
						selectedCalendar.set(year, monthOfYear, dayOfMonth+1);
						if(selectedCalendar.after(nowCalendar))
						{
							// Written as year-month-day with a 1-based month and no zero padding,
							// the format that submitApplication splits on dashes.
							bookingDateText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
						}
						else
						{
							// A rejected date clears the field, so submit asks for a date again.
							bookingDateText.setText("");
							ToastUtils.show("所选日期应该不小于当前日期");
						}
						
					}
				}, Integer.parseInt(nowTimes[0]), Integer.parseInt(nowTimes[1]) - 1,
				Integer.parseInt(nowTimes[2]));
		
		datePickerDialog.show();
	}

	/**
	 * 
	 * 开始讯飞语音输入
	 * @param dialog 语音识别结果的回调
	 */
	private void startVoiceInput(RecognizerDialogListener dialog) {
		// The recognizer dialog is built once with Mandarin Chinese dictation parameters and is
		// reused by both voice buttons.
		if (speechDialog == null) {
			speechDialog = new RecognizerDialog(this, null);
			speechDialog.setParameter("domain", "iat");
			speechDialog.setParameter("language", "zh_cn");
			speechDialog.setParameter("accent", "mandarin");
		}
		speechDialog.setListener(dialog);
		speechDialog.show();
	}

	/**
	 * 把语音识别的文字追加到输入框
	 * 
	 * @param Str(json 语音控件返回的json字符串)
	 */
	private void appendRecognizedText(EditText editText, String Str) {
		editText.requestFocus();
		try {
			StringBuilder stringBuilder = new StringBuilder();
			JSONObject jsonObject = new JSONObject(Str);
			JSONArray jsonArray = null;
			JSONObject items = null;
			if (jsonObject != null) {
				// The result holds a ws array of word slots, each with a cw array of candidates,
				// and the w text of each slot's first candidate is taken. Example: slots [cw [w
				// A]] and [cw [w B]] yield AB. Slots with no candidates are skipped, and the text
				// is appended to what the field already holds, so each result adds to it.
				jsonArray = jsonObject.optJSONArray("ws");
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						items = jsonArray.optJSONObject(i);
						if (items != null) {
							JSONArray candidates = items.optJSONArray("cw");
							if (candidates == null
									|| candidates.length() < 1) {
								continue;
							}
							items = candidates.optJSONObject(0);
							if (items != null) {
								stringBuilder.append(items.optString("w",""));
							}
						}
					}
					editText.append(stringBuilder);
				}
			}
		} catch (JSONException je) {
			je.printStackTrace();
		}
	}

	/**
	 * 选择就诊方式的对话框
	 */
	private void showDiagnoseMethodDialog() {
		// Built once and reused; the pre-check below runs only during that first build.
		if (diagnoseMethodDialog == null) {
			View diagnoseMethodContentView = getLayoutInflater().inflate(
					R.layout.dialog_select_diagnose_method_layout, null);
			RadioGroup diagnoseMethodGroup = (RadioGroup) diagnoseMethodContentView
					.findViewById(R.id.dialog_select_diagnose_method);
			// The listener is attached before the pre-check, so a check fired during the build
			// reaches onCheckedChanged while diagnoseMethodDialog is still null and is ignored
			// there.
			diagnoseMethodGroup.setOnCheckedChangeListener(this);

			// show checked option again
			if (!TextUtils.isEmpty(diagnoseMethodText.getText().toString())) {
				if (selectedDiagnoseMethod == DIAGNOSE_EXPERT_COME) {
					diagnoseMethodGroup.check(R.id.dialog_select_expert_come);
				} else if (selectedDiagnoseMethod == DIAGNOSE_REMOTE_VIDEO) {
					diagnoseMethodGroup.check(R.id.dialog_select_diagnose_media);
				}
			}

			diagnoseMethodDialog = new Dialog(this,
					R.style.CustomDialog);
			diagnoseMethodDialog.setCanceledOnTouchOutside(true);
			diagnoseMethodDialog.setContentView(diagnoseMethodContentView);
			// The window attributes are changed in place so the dialog wraps its content and sits
			// in the center.
			WindowManager.LayoutParams lp = diagnoseMethodDialog.getWindow()
					.getAttributes();
			lp.width = LayoutParams.WRAP_CONTENT;
			lp.height = LayoutParams.WRAP_CONTENT;
			lp.gravity = Gravity.CENTER;
		}
		diagnoseMethodDialog.show();
	}

	private void showSexDialog() {
		if (sexDialog == null) {
			View sexContentView = getLayoutInflater().inflate(
					R.layout.dialog_select_sex_layout, null);
			RadioGroup sexRadioGroup = (RadioGroup) sexContentView
					.findViewById(R.id.dialog_select_sex_rg_layout);

			// Here the listener is attached after the pre-check, so restoring the earlier choice
			// does not trigger onCheckedChanged.
			if (!TextUtils.isEmpty(genderText.getText().toString())) {
				if (selectedSex == SEX_MALE) {
					sexRadioGroup.check(R.id.dialog_select_sex_male);
				} else if (selectedSex == SEX_FEMALE) {
					sexRadioGroup.check(R.id.dialog_select_sex_female);
				}
			}

			sexRadioGroup.setOnCheckedChangeListener(this);
			sexDialog = new Dialog(this,R.style.CustomDialog);
			sexDialog.setCanceledOnTouchOutside(true);
			sexDialog.setContentView(sexContentView);
			WindowManager.LayoutParams lp = sexDialog.getWindow()
					.getAttributes();
			lp.width = LayoutParams.WRAP_CONTENT;
			lp.height = LayoutParams.WRAP_CONTENT;
			lp.gravity = Gravity.CENTER;
		}
		sexDialog.show();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// One handler serves both radio groups, switching on the checked id. Each case closes its
		// own dialog, shows the label and records the choice, and does nothing while that dialog
		// is still null.
		switch (checkedId) {  
        case R.id.dialog_select_expert_come:  
        	if (diagnoseMethodDialog != null) {
				diagnoseMethodDialog.dismiss();
				diagnoseMethodText
						.setText(R.string.expert_come_to);
				selectedDiagnoseMethod = DIAGNOSE_EXPERT_COME;
			}
            break;  
        case R.id.dialog_select_diagnose_media:  
        	if (diagnoseMethodDialog != null) {
				diagnoseMethodDialog.dismiss();
				diagnoseMethodText.setText(R.string.remote_video);
				selectedDiagnoseMethod = DIAGNOSE_REMOTE_VIDEO;
			}
            break; 
        case R.id.dialog_select_sex_male: 
        	if (sexDialog != null) {
				sexDialog.dismiss();
				// This label is the text submitted as sex.
				genderText.setText("男");
				selectedSex = SEX_MALE;
			}
            break;  
        case R.id.dialog_select_sex_female:  
        	if (sexDialog != null) {
				sexDialog.dismiss();
				genderText.setText("女");
				selectedSex = SEX_FEMALE;
			}
            break;  
        default:  
            break;  
		}
	}

	/**
	 * Built once as a full-width sheet at the bottom of the screen; its three buttons route
	 * through onClick.
	 */
	private void showPhotoPickDialog() {
		if (photoDialog == null) {
			View photoContentView = getLayoutInflater().inflate(
					R.layout.dialog_get_pic, null);
			photoContentView.findViewById(R.id.dialog_get_pic_btn_start_camera)
					.setOnClickListener(this);
			photoContentView.findViewById(R.id.dialog_get_pic_btn_select)
					.setOnClickListener(this);
			photoContentView.findViewById(R.id.dialog_get_pic_btn_cancel)
					.setOnClickListener(this);
			photoDialog = new Dialog(this, R.style.CustomDialog);
			photoDialog.setCanceledOnTouchOutside(true);
			photoDialog.setContentView(photoContentView);
			Window dialogWindow = photoDialog.getWindow();
			dialogWindow
					.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.width = LayoutParams.MATCH_PARENT;
			lp.height = LayoutParams.WRAP_CONTENT;
			lp.gravity = Gravity.BOTTOM;
		}
		photoDialog.show();
	}

	private SpannableString createProtocolLink(String text) {
		final String title = getString(R.string.agree_protocol);
		// The span runs from the first 《 in the agree_protocol string to the end of the given
		// text, which is that same string; the span's click listener only shows the title as a
		// toast.
		int start = title.indexOf("《");
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ToastUtils.show(title);
			}
		};
		SpannableString spannableString = new SpannableString(text);
		int end = spannableString.length();
		spannableString.setSpan(new ProtocolLinkSpan(listener), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	@Override
	public void onPhotoDeleted(int position, String path) {
		// The local path at the same index as the url is removed, the path is removed by value
		// from both lists, and the adapter is rebuilt from them rather than notified, so the grid
		// and its add button are recomputed.
		int index = imageUrls.indexOf(path);
		if (index >= 0 && index < localImagePaths.size()) {
			localImagePaths.remove(index);
		}
		imageUrls.remove(path);
		localImagePaths.remove(path);
		photoAdapter = new InvitationPhotoAdapter(this, imageUrls, localImagePaths);
		mediaGrid.setAdapter(photoAdapter);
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
	protected void onDestroy() {
		super.onDestroy();
		// The browser's delete listener is static, so it is cleared here to stop it pointing at
		// this destroyed activity.
		PhotoBrowserActivity.setDeleteListener(null);
	}

	/**
	 * Styles the protocol span with the color_2087fb resource and no underline, and forwards
	 * clicks to the given listener when one was passed.
	 */
	class ProtocolLinkSpan extends ClickableSpan {

		private final View.OnClickListener clickListener;

		public ProtocolLinkSpan(View.OnClickListener l) {
			clickListener = l;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(getResources().getColor(R.color.color_2087fb));
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
			if (clickListener != null) {
				clickListener.onClick(widget);
			}
		}
	}
}
