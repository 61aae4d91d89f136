/*
 * Lets a doctor fill in and submit certification: a certificate photo, an avatar, a profile text
 * and a "good" text (the skilled-diseases field). onCreate reads the "isAuth" and inputType extras
 * and loads the cached DoctorInfo. For states "1" and "3" it then fetches the submitted data from
 * CERTIFIED_INFO, retrying on network errors. Photo picks go through PhotoPicker, and pickTarget
 * records which slot the result fills; an avatar is cropped, then uploaded by PersonalInfoApi,
 * which reports back through handler messages 3 and 4. The title's right button checks the four
 * fields and posts to SUBMIT_CERTIFIED; on success the page locks into state "1".
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.b.a.o;
import com.d.a.a;
import com.e.a.b.c;
import com.e.a.b.d;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.api.PersonalInfoApi;
import com.selrero.perfectdoctor.app.personalcenter.bean.DoctorInfo;
import com.selrero.perfectdoctor.app.personalcenter.store.ProfileManager;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.FormRequest;
import com.selrero.perfectdoctor.net.MultipartRequest;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.RequestParamsBuilder;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseTitleActivity;
import com.selrero.perfectdoctor.ui.activity.CropImageActivity;
import com.selrero.perfectdoctor.ui.activity.MainActivity;
import com.selrero.perfectdoctor.ui.activity.PhotoBrowserActivity;
import com.selrero.perfectdoctor.utils.ImageOptions;
import com.selrero.perfectdoctor.utils.KeyboardUtils;
import com.selrero.perfectdoctor.utils.LogUtil;
import com.selrero.perfectdoctor.utils.PhotoPicker;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：医生认证
 */
public class DoctorCertifiedActivity extends BaseTitleActivity implements View.OnClickListener{
	
	/**
	 * 裁剪图片
	 */
	private final static int REQUEST_CROP_IMAGE = 1;
	private TextView failTextView;
	private View topLayout;
	private ImageView photoImage,headImage,profileVoiceIcon,goodVoiceIcon; //认证证书拍照 
	private Button uploadButton,headUploadButton; //上传按钮
	private EditText profileEdit;//个人简介
	private EditText goodEdit;
	private TextView photoStateText;//认证证书状态文本
	private TextView photoPromptText;//认证提示文本
	private TextView headStateText;//医生头像状态文本
	private TextView profileStateText;//个人简介状态文本
	private TextView goodStateText;//擅长疾病状态文本

	/**
	 * Rebuilt on each preview tap; it always carries a one-element "images" list for
	 * PhotoBrowserActivity.
	 */
	private Intent previewIntent;//预览图片


	private ArrayList<String> photoPaths;
	private ArrayList<String> headPaths;
	private String profileText;
	private String goodText;
	private LinearLayout contentLayout;  //内容区域
	private ProfileManager profileManager;
	private DoctorInfo doctorInfo;
	private LinearLayout profileLayout,goodLayout;
	private DbUtils dbUtils;
	private d imageLoader;
	private c.a displayOptions;
	/**
	 * Camera and gallery results share one branch in onActivityResult. Both codes must stay
	 * distinct from REQUEST_CROP_IMAGE (1), because all three go through the same switch.
	 */
	private final int cameraRequestCode=0x1A0A;//照相
	private final int selectRequestCode=0x22B8;//相册选择
	private Dialog loadingDialog;
	/**
	 * Extra key read in onCreate; when its value is 1, leaving by the title back button or the
	 * back key first opens MainActivity.
	 */
	public static String inputTypeExtra="inputType";

	/**弹出框信息*/
	private PopupWindow popupWindow;
	private View popupContentView;
	private File tempImageFile;
	private Uri imageUri;
	/**认证状态*/
	private String authState="";
	/**声明图片网络地址与本地图片地址**/
	private String photoPath=null;
	/**
	 * Set to the session avatar on load, then to the picked path, then to the cropped path. It is
	 * reset to null on a cancelled activity result, a cancelled crop or a failed upload.
	 */
	private String headPath=null;
	/**声明医生头像*/
	private Bitmap headBitmap=null;
	/**认证证书图片地址*/
	private String attachUrl="";
	/**选择图片的目标 0为未选择 ，1为认证证书  2为头像*/
	private int pickTarget=0;
	/** 进入方式*/
	private int inputType=0; // 为1时返回主页
	/**
	 * Shared by every call of loadCertifiedInfo and never reset, so the page makes at most three
	 * requests in total: the first one plus two retries.
	 */
	private int retryCount=2;
	/**
	 * Receives the outcome of PersonalInfoApi.uploadHeadImage. what 3 means success, with the new
	 * avatar URL as a String in obj; what 4 means failure. Both cases close the dialog opened
	 * before the upload.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){

				case 3://上传头像成功
					dismissLoadingDialog();
					// At this point headPath is the local cropped file set in onActivityResult, so
					// the preview shows the file that was sent.
					if (!TextUtils.isEmpty(headPath)){
						headImage.setImageBitmap(ImageOptions.decodeBitmap(headPath));
					}
					//刷新用户信息内容
					if (null!=msg.obj){
						String headPortraintUrl = (String)msg.obj;
						profileManager.setAvatar(headPortraintUrl);
						// The cached DoctorInfo row gets the new URL only when a row was found in
						// onCreate and the URL is not empty.
						if (!TextUtils.isEmpty(headPortraintUrl) && doctorInfo!=null) {
							doctorInfo.setAvatar(headPortraintUrl);
							try {
								dbUtils.a(doctorInfo);
							} catch (DbException e) {
								e.printStackTrace();
							}
						}
					}
					// Lets other screens refresh from local data without a network call.
					sendBroadcast(new Intent("intent_refresh_personal_without_net"));
					break;
				case 4: // 上传头像失败
					dismissLoadingDialog();
					// Clearing headPath makes the next avatar tap open the picker again, and makes
					// sending report a missing avatar.
					headPath=null;
					ToastUtils.show("头像上传失败，请重新选择！");
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_certified_layout);
		dbUtils =DbUtils.create(getApplicationContext());
		imageLoader=d.a();
		displayOptions=new c.a().a(a.b().d());
		displayOptions.d(R.drawable.ic_doctor_certified_upload_icon);
		profileManager=ProfileManager.getInstance(this);
		try {
			// The lookup key is the doctor id turned into a String. doctorInfo stays null if no
			// row exists or the query throws, and later writes check for that.
			doctorInfo=dbUtils.findById(DoctorInfo.class,""+profileManager.getDoctorId());
		} catch (DbException e) {
			e.printStackTrace();
		}

		// May be null. Every check uses "1".equals or "3".equals, so null falls into the default
		// branch of updateViewState.
		authState=getIntent().getStringExtra("isAuth");
		inputType=getIntent().getIntExtra(inputTypeExtra, 0);
		contentLayout=(LinearLayout)findViewById(R.id.activity_doctor_certified_ll_content);
		// Views must exist before loadCertifiedInfo runs, because its callback writes into the
		// edits and images.
		initViews();
		// 状态为"1"或"3"时加载已提交的认证信息
		if("1".equals(authState) || "3".equals(authState)){
			loadCertifiedInfo();
		}
	}


	/**
	 * 请求获取认证信息
	 */
	private void loadCertifiedInfo(){

		// A dialog opens for each attempt, retries included; every callback path closes it again.
		showLoadingDialog();
		o requestQueue= RequestManager.getQueue();
		HashMap<String,String> params=new HashMap<String,String>();
		params.put("uid", UserSession.getUid());
		requestQueue.a(new FormRequest(ApiUrls.CERTIFIED_INFO, params, new ResponseCallback() {
			@Override
			public boolean onFailure(Object response) {
				return handleFailure((JSONObject) response);
			}

			@Override
			public void onSuccess(Object response) {
				handleSuccess((JSONObject) response);

			}
			
			public void handleSuccess(JSONObject object) {
				contentLayout.setVisibility(View.VISIBLE);
				// If there is no "data" object, the fields keep their values and only the dialog
				// is dismissed.
				JSONObject jsonObject=object.optJSONObject("data");
				if (jsonObject!=null){
					profileText=jsonObject.optString("profile");
					goodText=jsonObject.optString("good");
					attachUrl=jsonObject.optString("attach");
					// The server's "isauth" replaces the value from the intent extra, so
					// updateViewState below follows the server.
					authState = jsonObject.optString("isauth");
					profileEdit.setText(profileText);
					goodEdit.setText(goodText);
					// With a URL in photoPath, a tap previews the image instead of picking one. At
					// send time the "http" check then skips the file part.
					photoPath=attachUrl;
					headPath=UserSession.getAvatar();
					if (!TextUtils.isEmpty(attachUrl)) {
						imageLoader.a(attachUrl, photoImage, displayOptions.d());
					}
					if (!TextUtils.isEmpty(UserSession.getAvatar())) {
						imageLoader.a(UserSession.getAvatar(), headImage, displayOptions.d());
					}
					if (doctorInfo != null) {
						// The cached DoctorInfo stores the auth state through its attach field.
						doctorInfo.setAttach(authState);
						try {
							dbUtils.a(doctorInfo);
						} catch (DbException e) {
							e.printStackTrace();
						}
					}
					updateViewState();
				}
				dismissLoadingDialog(); 
			}
			
			public boolean handleFailure(JSONObject object) {
				dismissLoadingDialog();
				contentLayout.setVisibility(View.GONE);
				return false;
			}
			
			@Override
			public void onError(com.b.a.u error) {
				dismissLoadingDialog();
				contentLayout.setVisibility(View.GONE);
				// Starting at 2: the first error retries with 1 left, the second retries with 0
				// left, and the third shows the toast. The content is made visible again before
				// each retry.
				if(retryCount>0){
					retryCount--;
					contentLayout.setVisibility(View.VISIBLE);
					loadCertifiedInfo();
				}else{
					ToastUtils.show("数据加载失败，请重新请求！");
				}

			}
		}));
		
	}
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitle("医生认证");
		setTitleLeft("", R.drawable.selector_title_back);
		// The "发送" (send) button arrives in onClick as title_btn_right and starts validation and
		// submission.
		setTitleRight("发送", 0);
	}
	/**
	 * 初始化控件
	 */
	private void initViews() {
		failTextView=(TextView)findViewById(R.id.activity_doctor_certified_tv_fail);
		topLayout=findViewById(R.id.activity_doctor_certified_top_ll);	
		photoImage=(ImageView)findViewById(R.id.activity_doctor_certified_iv_photo);
		headImage=(ImageView)findViewById(R.id.activity_doctor_certified_iv_head);
		profileVoiceIcon=(ImageView)findViewById(R.id.activity_doctor_certified_iv_profile_xunfei);
		goodVoiceIcon=(ImageView)findViewById(R.id.activity_doctor_certified_iv_good_xunfei);
		uploadButton=(Button)findViewById(R.id.activity_doctor_certified_btn_upload);
		headUploadButton=(Button)findViewById(R.id.activity_doctor_certified_btn_head_upload);
		profileEdit=(EditText)findViewById(R.id.activity_doctor_certified_edt_profile);
		goodEdit=(EditText)findViewById(R.id.activity_doctor_certified_edt_good);
		photoStateText=(TextView)findViewById(R.id.activity_doctor_certified_tv_photo_state);
		photoPromptText=(TextView)findViewById(R.id.activity_doctor_certified_tv_photo_prompt);
		headStateText=(TextView)findViewById(R.id.activity_doctor_certified_tv_head_state);
		profileStateText=(TextView)findViewById(R.id.activity_doctor_certified_tv_profile_state);
		goodStateText=(TextView)findViewById(R.id.activity_doctor_certified_tv_good_state);
		profileLayout=(LinearLayout)findViewById(R.id.activity_doctor_certified_ll_profile);
		goodLayout=(LinearLayout)findViewById(R.id.activity_doctor_certified_ll_good);
		uploadButton.setOnClickListener(this);
		headUploadButton.setOnClickListener(this);
		photoImage.setOnClickListener(this);
		headImage.setOnClickListener(this);
		profileVoiceIcon.setOnClickListener(this);
		goodVoiceIcon.setOnClickListener(this);
		// Applies the state from the intent extra at once; a later server response applies it
		// again.
		updateViewState();
	}
	/**
	 * 根据认证状态更新页面控件
	 */
	private void updateViewState(){
		// State "1" (submitted) makes the page read-only. Prompts, voice icons and upload buttons
		// are hidden, and the edits are disabled with zero padding. The send button is made
		// INVISIBLE, so the title layout keeps its space.
		if ("1".equals(authState)){
			photoStateText.setVisibility(View.GONE);
			photoPromptText.setVisibility(View.GONE);
			headStateText.setVisibility(View.GONE);
			profileStateText.setVisibility(View.GONE);
			goodStateText.setVisibility(View.GONE);
			profileVoiceIcon.setVisibility(View.GONE);
			goodVoiceIcon.setVisibility(View.GONE);
			profileLayout.setBackgroundResource(R.color.color_ffffff);
			goodLayout.setBackgroundResource(R.color.color_ffffff);
			uploadButton.setVisibility(View.GONE);
			headUploadButton.setVisibility(View.GONE);
			topLayout.setVisibility(View.VISIBLE);
			titleRightView.setVisibility(View.INVISIBLE);
			profileEdit.setEnabled(false);
			goodEdit.setEnabled(false);
			goodEdit.setPadding(0, 0, 0, 0);
			profileEdit.setPadding(0, 0, 0, 0);

		}else if("3".equals(authState)){
			photoStateText.setVisibility(View.VISIBLE);
			photoPromptText.setVisibility(View.VISIBLE);
			headStateText.setVisibility(View.VISIBLE);
			profileStateText.setVisibility(View.VISIBLE);
			goodStateText.setVisibility(View.VISIBLE);
			profileVoiceIcon.setVisibility(View.VISIBLE);
			goodVoiceIcon.setVisibility(View.VISIBLE);
			profileLayout.setBackgroundResource(R.drawable.shape_edt_comment_bg);
			goodLayout.setBackgroundResource(R.drawable.shape_edt_comment_bg);
			uploadButton.setVisibility(View.VISIBLE);
			headUploadButton.setVisibility(View.VISIBLE);
			topLayout.setVisibility(View.GONE);
			titleRightView.setVisibility(View.VISIBLE);
			profileEdit.setEnabled(true);
			goodEdit.setEnabled(true);

		}else{
			// Any other state, null included, only hides the top banner; the rest keeps the
			// layout's defaults.
			topLayout.setVisibility(View.GONE);	

		}

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_doctor_certified_iv_photo:
			if(TextUtils.isEmpty(photoPath)){
				if (!"1".equals(authState)) {
					pickTarget=1;
					PhotoPicker.showDialog(this, this);
				}
			}else{
				if (photoPath.startsWith("http://")){
					photoPaths=new ArrayList<String>();
					photoPaths.add(photoPath);
					previewIntent=new Intent(DoctorCertifiedActivity.this, PhotoBrowserActivity.class);
					previewIntent.putExtra("images",photoPaths);
					startActivity(previewIntent);
				}else{
					photoPaths=new ArrayList<String>();
					photoPaths.add("file://"+photoPath);
					previewIntent=new Intent(DoctorCertifiedActivity.this, PhotoBrowserActivity.class);
					previewIntent.putExtra("images",photoPaths);
					startActivity(previewIntent);
				}

			}
			break;
		case R.id.activity_doctor_certified_btn_upload:
			// Re-picking is allowed even when a certificate is already set, except in state "1".
			if (!"1".equals(authState)) {
				pickTarget=1;
				PhotoPicker.showDialog(this, this);
			}
			break;
		case R.id.activity_doctor_certified_iv_head://头像点击
			if(TextUtils.isEmpty(headPath)){
				if (!"1".equals(authState)) {
					pickTarget=2;
					PhotoPicker.showDialog(this, this);
				}
			}else{
				if (headPath.startsWith("http://")){
					headPaths=new ArrayList<String>();
					headPaths.add(headPath);
					previewIntent=new Intent(DoctorCertifiedActivity.this, PhotoBrowserActivity.class);
					previewIntent.putExtra("images",headPaths);
					startActivity(previewIntent);
				}else{
					headPaths=new ArrayList<String>();
					headPaths.add("file://"+headPath);
					previewIntent=new Intent(DoctorCertifiedActivity.this, PhotoBrowserActivity.class);
					previewIntent.putExtra("images",headPaths);
					startActivity(previewIntent);
				
				}

			}
			break;
		case R.id.activity_doctor_certified_btn_head_upload:
			if (!"1".equals(authState)) {
				pickTarget=2;
				PhotoPicker.showDialog(this, this);
			}
			break;
		case R.id.activity_doctor_certified_iv_profile_xunfei:
			// Each recognizer result is appended to the edit that matches the tapped icon; errors
			// are ignored.
			showVoiceDialog(new RecognizerDialogListener() {
				
				@Override
				public void onResult(RecognizerResult result, boolean isLast) {
					appendVoiceResult(profileEdit, result.getResultString());
				}
				
				@Override
				public void onError(SpeechError error) {
					
				}
			});
			break;
		case R.id.activity_doctor_certified_iv_good_xunfei:
			showVoiceDialog(new RecognizerDialogListener() {
				
				@Override
				public void onResult(RecognizerResult result, boolean isLast) {
					appendVoiceResult(goodEdit, result.getResultString());
					
				}
				
				@Override
				public void onError(SpeechError error) {
					
				}
			});
			break;
		// The picker dialog's buttons arrive here. Camera and gallery both close the dialog after
		// launching, and the result lands in onActivityResult.
		case R.id.dialog_get_pic_btn_start_camera://拍照
			PhotoPicker.startCamera(this, cameraRequestCode );
			PhotoPicker.dismissDialog();
			break;
		case R.id.dialog_get_pic_btn_select: //选择图片
			PhotoPicker.selectPhoto(this,selectRequestCode);
			PhotoPicker.dismissDialog();
			break;
		case R.id.dialog_get_pic_btn_cancel: //取消
			PhotoPicker.dismissDialog();
			break;
		case R.id.title_btn_left:
			// Mirrors the back-key handling in onKeyDown.
			if(1==inputType){
				Intent intent=new Intent(this,MainActivity.class);
				startActivity(intent);
			}
			finish();
			break;
		case R.id.title_btn_right:
			
			// When an edit is empty, its field keeps its earlier value, such as text loaded from
			// the server. The checks below then test that value, not the blank box.
			if (!TextUtils.isEmpty(profileEdit.getText())) {
				profileText=profileEdit.getText().toString().trim();
			}
			if (!TextUtils.isEmpty(goodEdit.getText())) {
				goodText=goodEdit.getText().toString().trim();
			}
			
			// Checks run in this order: certificate, avatar, profile, good. Only the first missing
			// item gets a toast, and the submission stops.
			if (TextUtils.isEmpty(photoPath)) {
				ToastUtils.show("请上传认证证书");
				return;
			}else if(TextUtils.isEmpty(headPath)){
				ToastUtils.show("请上传医生头像");
				return;
			}else if (TextUtils.isEmpty(profileText)) {
				ToastUtils.show("请输入个人简介");
				return;
			}else if (TextUtils.isEmpty(goodText)) {
				ToastUtils.show("请输入擅长疾病");
				return;
			}
			KeyboardUtils.hide(this, profileEdit);
			KeyboardUtils.hide(this, goodEdit);
			submitCertification();
			break;
		default:
			break;
		}
	}
	
	/**拼接语音*/
	private void appendVoiceResult(EditText receiver,String voiceContent){
		LogUtil.debug("===语音听写===", voiceContent+"");
        // Focus moves first so the appended text lands in the edit that started dictation.
        receiver.requestFocus();
        try {
        	// Joins the first candidate "w" of each "ws" entry's "cw" list. For example,
        	// {"ws":[{"cw":[{"w":"头"}]},{"cw":[{"w":"痛"}]}]} appends "头痛". Malformed JSON only
        	// logs a stack trace and appends nothing.
        	StringBuilder ret = new StringBuilder();
            JSONObject jsonObject;
        	jsonObject=new JSONObject(voiceContent);
        	if (jsonObject!=null) {
				JSONArray array=jsonObject.optJSONArray("ws");
				if (array!=null) {
					for (int i = 0; i < array.length(); i++) {
						JSONObject jsonObject2=array.optJSONObject(i);
						if (null!=jsonObject2) {
							JSONArray array2=jsonObject2.optJSONArray("cw");
							if (array2!=null&&array2.length()>=1) {
								JSONObject jsonObject3=array2.optJSONObject(0);
								if (null!=jsonObject3) {
									ret.append(jsonObject3.optString("w", ""));
								}
							}
						}

					}
					receiver.append(ret);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	RecognizerDialog speechDialog;//语音听写 弹窗
	/**显示科大讯飞语音听写窗口*/
	private void showVoiceDialog(RecognizerDialogListener listener){
		// Created and set up once, then reused; the listener is replaced on each show so results
		// reach the right edit.
		if (speechDialog==null) {
			speechDialog=new RecognizerDialog(this, null);
			//设置听写参数
			speechDialog.setParameter("domain", "iat");
			speechDialog.setParameter("language", "zh_cn");
			speechDialog.setParameter("accent", "mandarin");
		}
		speechDialog.setListener(listener);
		speechDialog.show();
	}
	/**提交认证*/
	private void submitCertification(){
		showLoadingDialog();
		
			o requestQueue=com.b.a.a.u.a(this);
			com.b.a.g requestParams=RequestParamsBuilder.build((com.b.a.g) null);
			// Keeps the text after the last '/', so "/sdcard/pic/cert.jpg" gives "cert.jpg". A
			// path without '/' is used whole, because lastIndexOf returns -1.
			String fileName=photoPath.substring(photoPath.lastIndexOf('/')+1);	
			requestParams.a("uid", ""+UserSession.getUid());
			requestParams.a("profile", profileText);
			requestParams.a("good", goodText);
			// Only a local path, with no "http" anywhere in it, is compressed to 1200 by 1200 and
			// handed over under the name "file". A server URL goes without any image.
			if(!photoPath.contains("http")){
				requestParams.a("file",fileName,ImageOptions.compressImage(1200,1200, photoPath),true);
			}
			
			requestQueue.a(new MultipartRequest(ApiUrls.SUBMIT_CERTIFIED, requestParams, new ResponseCallback() {
				
				@Override
				public boolean onFailure(Object response) {
					return handleFailure((JSONObject) response);
				}

				@Override
				public void onSuccess(Object response) {
					handleSuccess((JSONObject) response);
					
				}
				
				public void handleSuccess(JSONObject object) {
					dismissLoadingDialog();
					JSONObject jsonObject=object.optJSONObject("data");
					jsonObject.optString("attach");
					// On success the state becomes "1" both on the page and in ProfileManager. Two
					// refresh broadcasts go out, and updateViewState locks the form.
					sendBroadcast(new Intent("intent_refresh_personal_center"));
					sendBroadcast(new Intent("intent_refresh_personal_without_net"));
					authState="1";
					ProfileManager.getInstance(DoctorCertifiedActivity.this).setAuthState("1");
					updateViewState();
					ToastUtils.show("上传成功");
				}
				
				public boolean handleFailure(JSONObject object) {
					dismissLoadingDialog();
					return false;
				}
				
				@Override
				public void onError(com.b.a.u error) {
					dismissLoadingDialog();
					// The state is left as it was, so the form stays editable and sending can be
					// retried.
					ToastUtils.show("数据上传失败，请重新发送！");
				}
			}));
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result clears headPath, even for a certificate pick, so the next avatar tap
		// opens the picker again.
		if (resultCode!=RESULT_OK) {
			headPath=null;
			return;
		}
		switch (requestCode) {
		case cameraRequestCode:
		case selectRequestCode:
			switch (pickTarget) {
			case 1://认证证书
				String path = PhotoPicker.getResultPath(this, requestCode, resultCode, data);
				// The certificate is shown at once from the local file; it is only uploaded when
				// the form is sent.
				photoPath=path;
				if (!TextUtils.isEmpty(photoPath)){
					photoImage.setImageBitmap(ImageOptions.decodeBitmap(photoPath));
				}
				break;
			// An avatar is not shown yet. Its path goes to CropImageActivity, and the
			// REQUEST_CROP_IMAGE branch starts the upload.
			case 2://头像
				//获取选择的图片地址
				headPath = PhotoPicker.getResultPath(this, requestCode, resultCode, data);
				//进入裁剪图片页面
				Intent intent=new Intent(this, CropImageActivity.class);
				intent.putExtra("KEY_IMAGE_PATH", headPath);				
				startActivityForResult(intent, REQUEST_CROP_IMAGE);
			default:
				break;
			}
			
			break;	
		case REQUEST_CROP_IMAGE:
			// Without a cropped path, headPath is cleared. Otherwise the cropped file replaces it,
			// and the upload starts behind a loading dialog that the handler closes.
			if (null!=data && data.hasExtra("KEY_CROP_IMAGE_PATH")){
				//返回新图片的本地路径
				headPath=data.getStringExtra("KEY_CROP_IMAGE_PATH");
				showLoadingDialog();
				PersonalInfoApi.uploadHeadImage(headPath, handler);//上传头像
			}
			else
				headPath=null;
			break;
		default:
			break;
		}	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// With inputType 1, MainActivity is started before finishing, so backing out lands
				// on the main page.
				if(1==inputType){
					Intent intent=new Intent(this,MainActivity.class);
					startActivity(intent);
				}
				finish();
				break;
			default:
				break;
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
