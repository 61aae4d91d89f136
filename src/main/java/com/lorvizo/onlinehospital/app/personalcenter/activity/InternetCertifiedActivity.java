/*
 * Gathers a doctor's materials for online-hospital certification and submits them. The layout is
 * chosen once, in initViews, from the real-name and hospital-audit status codes cached in
 * LoginInfoHolder. In the form states it seeds three image grids, then loads saved materials and
 * the practice-scope tree from the server. Each upload or text row starts a sub-activity with
 * request code 100 after setting selectType, and onActivityResult uses selectType to store the
 * returned paths or text in the fields that submitCertification later sends. Submission passes
 * through validateForm, a one-time consent dialog, a confirmation dialog, and finally the request.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.CertificateImageGridAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.OperationListAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.OperationTextAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.AllOperationBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.LoginInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.NewDocAuthInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.OperationBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameNotPassBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.SampleImgBean;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;
import com.ruffian.library.widget.RLinearLayout;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 互联网认证页面
 */
public class InternetCertifiedActivity extends BaseActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Bit inside the informed-agree integer stored in UserPrefs. validateForm tests it with & and
	 * sets it with |, so the consent dialog appears only until the doctor agrees once.
	 */
	private static final int agreementBit = 1; //知情同意
	private static final int reservedRequestA = 102;  //预留字段 ，暂时无意义
	private static final int reservedRequestB = 103; //同上

	/**
	 * Intent extra key. onCreate reads it into inputType and falls back to 0 when the extra is
	 * absent.
	 */
	public static final String INPUT_TYPE = "input_type";

	private int inputType;

	/**
	 * Used as both the extra key and its value when the ID, practice, certificate and technical
	 * upload screens are launched.
	 */
	public static final String COMMON_CERTIFIED_TYPE = "common_certified_type";


	private ImageView backIcon;
	private TextView helpText;

	private TextView uploadTitleText;
	private CircleImageView headImage;

	private TextView extraText;

	private ScrollView scrollView;

	private LinearLayout sortLayout;
	private TextView sortText;

	private LinearLayout profileLayout;
	private TextView profileStateText;

	private LinearLayout goodLayout;
	private TextView goodStateText;

	private LinearLayout signatureLayout;
	private TextView signatureStateText;

	private EditText emailEdit;

	private CheckBox agreeCheckBox;
	private TextView agreementText;

	private TextView submitButton;

	// 图片上传相关
	private TextView idUploadText;
	/**
	 * Tapping any of these "upload" labels starts the matching sub-activity. The show* methods
	 * change a label to "上传证件" only when no image of that kind exists yet.
	 */
	private TextView practiceUploadText;
	private TextView certificateUploadText;
	private TextView technicalUploadText;
	private TextView idHint01Text;
	private TextView idHint02Text;

	private SteadyGridView practiceGrid;
	private SteadyGridView certificateGrid;
	private SteadyGridView technicalGrid;

	private RoundRectImageView idFrontImage;
	private RoundRectImageView idBackImage;

	private TextView headUploadText;

	/**
	 * These lists back the three grids, and the adapters hold the same list objects. A single ""
	 * entry is the placeholder slot added by initUploadGrids. Grid clicks and validateForm treat
	 * any list that still contains "" as incomplete.
	 */
	private ArrayList<String> practicePaths; //执业证照片
	private ArrayList<String> certificatePaths; //获得证书照片
	private ArrayList<String> technicalPaths; //技术资格证照片

	private CertificateImageGridAdapter practiceAdapter;
	private CertificateImageGridAdapter certificateAdapter;
	private CertificateImageGridAdapter technicalAdapter;

	// 用户选择的状态
	private boolean agreementChecked;

	// 文件
	private String headPath; // 头像
	/**
	 * The individual path fields are what submitCertification sends. The grid lists above are only
	 * their display copy, and the show* methods and onActivityResult rebuild them from these
	 * fields.
	 */
	private String practicePath01; // 执业证照地址01
	private String practicePath02; // 执业证照地址02
	private String practicePath03; // 执业证照地址03
	private String idCardPath01; // 身份证地址01
	private String idCardPath02; // 身份证地址02
	/**
	 * Set by loadAuthInfo or by the IdCardActivity result, and sent as id_card_code only when it
	 * is non-empty.
	 */
	private String idCardCode; //身份证件号
	private String phyQuaPath01; // 获取证书地址01
	private String phyQuaPath02; // 获取证书地址02
	private String qualificationPath01; // 技术资格证地址01
	private String qualificationPath02; // 技术资格证地址02
	private String signaturePath; // 手写签名

	/**
	 * The ids are sent to the server. validateForm checks the matching names below to decide
	 * whether a scope has been chosen.
	 */
	private String practice_scope_id1;//执业范围ID
	private String practice_scope_id2;//执业范围二级ID

	private String practiceScopeName1;//执业范围名称
	private String practiceScopeName2;//执业范围名称二级

	private String profile; // 个人简介
	private String good; // 擅长疾病

	/**
	 * Every sub-activity is started with the same request code, 100, so this field is the only
	 * thing that tells onActivityResult which result has arrived. It must be assigned before
	 * startActivityForResult.
	 */
	private int selectType; // 标记点击按钮的类型, 1：头像 2：身份证明 3：获取证书 4：执业证照 5：技术资格证 9：个人简介 10：擅长 11：手写签名

	/**
	 * One shared field, reused by onClick and goToRealNameStep, which each overwrite it before
	 * launching.
	 */
	private Intent intent;
	/**
	 * Loaded in initViews before any network request starts, so setFilledStatus and
	 * setSelectedStatus always have both icons when a callback runs.
	 */
	private Drawable checkedIcon;
	private Drawable arrowIcon;

	private GridView notPassGrid;
	private CertificateImageGridAdapter failureImageAdapter;
	/**
	 * Created only in the rejected-audit branch of initViews. The adapter shares the list, and
	 * loadNotPassReason appends into it.
	 */
	private ArrayList<String> failureImages;
	private TextView notPassReasonText;
	private TextView tipText;

	// 图片示例地址
	private String longPracticeSample;
	/**
	 * Filled by loadSampleImages from the sample-image response.
	 */
	private String longPhysicianQualSample;
	private String longQualificationSample;

	// 执业范围
	private List<AllOperationBean> allOperations;

	// 一级科室
	private List<OperationBean> primarySortList;
	// 二级科室
	private List<OperationBean> secondarySortList;

	/**
	 * Created each time showDepartmentPopup runs. onItemClick updates their selection markers and
	 * the second-level list.
	 */
	private OperationListAdapter primarySortAdapter;
	private OperationTextAdapter secondarySortAdapter;

	private ListView primaryListView;
	private ListView secondaryListView;

	// 弹窗
	private PopupWindow sortPopup;

	/**
	 * These survive between popup openings, so reopening the picker restores the last highlighted
	 * rows. Choosing a new first-level item resets secondarySelectedPos to 0.
	 */
	private int pos = 0; // 一级科室默认第一个
	private int secondarySelectedPos = 0; // 二级科室默认第一个


	/********************预留字段************************/
	private boolean reservedFlagC = false;

	private boolean reservedFlagD = false;

	private boolean reservedFlagE = false;

	private boolean reservedFlagM;

	/************** 审核状态布局 ********************/
	private ImageView realNameIcon; // 实名认证icon
	private TextView realNameTitleText;
	private TextView realNameButton;

	private ImageView auditIcon; // 资料审核icon
	private TextView auditTitleText;
	private TextView auditContentText; // 描述信息

	private ImageView passIcon; // 审核通过
	private TextView passTitleText;

	private ImageView auditBackground; //审核状态背景图
	private TextView auditStatusTitle;//审核状态标题

	private LinearLayout notPassLayout; //审核未通过布局

	private RLinearLayout auditLayout;

	private RLinearLayout confirmLayout;

	/**
	 * Filled from the auth-info response and used only to prefill emailEdit. submitCertification
	 * reads the edit box itself.
	 */
	private String email = "";//邮箱



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_internet_certified_layout);
		// Read before initViews so the value is present while the layout is being set up.
		inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
		initViews();
	}


	/**
	 * Binds all views and registers this activity as their click listener, then picks one of five
	 * layouts. The picks are: both audits passed, hospital audit in review, hospital audit
	 * rejected, real-name passed with any other hospital value, or real-name not passed.
	 */
	private void initViews() {
		backIcon = findViewById(R.id.activity_internet_certified_iv_left_back);
		helpText = findViewById(R.id.activity_internet_certified_tv_right_help);

		uploadTitleText = findViewById(R.id.certified_picture_upload_tv_upload_top_title);
		headImage = findViewById(com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv);

		scrollView = findViewById(R.id.activity_internet_certified_sv);
		sortLayout = findViewById(R.id.activity_internet_certified_ll_sort);
		sortText = findViewById(R.id.activity_internet_certified_tv_sort);

		profileLayout = findViewById(R.id.activity_internet_certified_ll_profile);
		profileStateText = findViewById(R.id.activity_internet_certified_tv_profile_state);

		goodLayout = findViewById(R.id.activity_internet_certified_ll_good);
		goodStateText = findViewById(R.id.activity_internet_certified_tv_good_state);

		signatureLayout = findViewById(R.id.activity_internet_certified_ll_signature);
		signatureStateText = findViewById(R.id.activity_internet_certified_tv_signature_state);

		emailEdit = findViewById(R.id.activity_internet_certified_tv_email_state); //邮箱

		agreeCheckBox = findViewById(R.id.activity_internet_certified_cb_agree);
		agreementText = findViewById(R.id.activity_internet_certified_tv_agreement);

		submitButton = findViewById(R.id.activity_internet_certified_tv_submit);

		idUploadText = findViewById(R.id.activity_certified_upload_tv_id);
		practiceUploadText = findViewById(R.id.activity_certified_upload_tv_practice);
		certificateUploadText = findViewById(R.id.activity_certified_upload_tv_certificate);
		technicalUploadText = findViewById(R.id.activity_certified_upload_tv_technical);

		practiceGrid = findViewById(R.id.activity_certified_gv_practice);
		certificateGrid = findViewById(R.id.activity_certified_gv_certificate);
		technicalGrid = findViewById(R.id.activity_certified_gv_technical);

		idFrontImage = findViewById(R.id.activity_certified_iv_idIv01);
		idBackImage = findViewById(R.id.activity_certified_iv_idIv02);
		idHint01Text = findViewById(R.id.activity_certified_tv_idTv01);
		idHint02Text = findViewById(R.id.activity_certified_tv_idTv02);

		headUploadText = findViewById(R.id.activity_certified_upload_tv_head);

		auditIcon = findViewById(R.id.iv_audit_icon);
		passIcon = findViewById(R.id.iv_pass_icon);
		auditBackground = findViewById(R.id.iv_audit_bg);
		auditTitleText = findViewById(R.id.tv_audit_icon_title);
		passTitleText = findViewById(R.id.tv_pass_icon_title);
		auditStatusTitle = findViewById(R.id.tv_audit_title);
		auditContentText = findViewById(R.id.tv_audit_content);
		auditLayout = findViewById(R.id.activity_internet_certidied_ll_audit);
		confirmLayout = findViewById(R.id.activity_internet_certidied_ll_confirm);

		realNameIcon = findViewById(R.id.iv_real_name_icon);
		realNameTitleText = findViewById(R.id.tv_real_name_icon_title);
		realNameButton = findViewById(R.id.tv_realname_btn);

		notPassLayout = findViewById(R.id.activity_real_name_not_pass_ll);
		notPassReasonText = findViewById(R.id.activity_real_name_not_pass_tv_content);
		notPassGrid = findViewById(R.id.activity_real_name_not_pass_gv);
		tipText = findViewById(R.id.activity_internet_certified_tv_tishi);


		backIcon.setOnClickListener(this);
		helpText.setOnClickListener(this);
		headImage.setOnClickListener(this);
		sortLayout.setOnClickListener(this);
		profileLayout.setOnClickListener(this);
		goodLayout.setOnClickListener(this);
		signatureLayout.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		idUploadText.setOnClickListener(this);
		headUploadText.setOnClickListener(this);
		practiceUploadText.setOnClickListener(this);
		certificateUploadText.setOnClickListener(this);
		technicalUploadText.setOnClickListener(this);
		realNameButton.setOnClickListener(this);
		// Both phone labels go to the same onClick case, which opens the dialer.
		findViewById(R.id.activity_internet_certified_phone_tv).setOnClickListener(this);
		findViewById(R.id.activity_real_name_basic_info_phone_tv).setOnClickListener(this);
		// Html.fromHtml colours the agreement title. The whole text view is clickable and opens
		// the agreement web page.
		agreementText.setText(Html.fromHtml("同步进行线上执业备案及开通电子处方权，勾选即代表您已阅读并同意以下协议<font color='#1E6FFF'>《示例康健医院医师多点执业备案委托协议》</font>"));


		// The listener copies each change into agreementChecked. validateForm reads that field
		// rather than the checkbox.
		agreeCheckBox.setOnCheckedChangeListener(this);

		checkedIcon = this.getResources().getDrawable(R.drawable.ic_approve_upload);
		arrowIcon = this.getResources().getDrawable(R.drawable.ic_home_me_next);
		// 审核状态相关的
		if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
			// 已经实名认证，资料审核通过
			if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
				// Both status codes are "2". The progress row highlights the final step and the
				// form is hidden. No grids are created and no requests are made in this state.
				realNameIcon.setBackgroundResource(R.drawable.ic_internet_real_name_normal);
				realNameTitleText.setTextColor(this.getResources().getColor(R.color.color_222222));
				auditIcon.setBackgroundResource(R.drawable.ic_internet_audit_normal);
				auditTitleText.setTextColor(this.getResources().getColor(R.color.color_222222));
				passIcon.setBackgroundResource(R.drawable.ic_internet_pass_press);
				passTitleText.setTextColor(this.getResources().getColor(R.color.color_1E6FFF));
				auditBackground.setBackgroundResource(R.drawable.ic_internet_pass_bg);
				auditContentText.setText("恭喜您，您已签约成为示例康健医院执业医生\n您可以开展：线上电子处方、在线复诊服务");
				auditStatusTitle.setTextColor(this.getResources().getColor(R.color.color_1e6fff));
				auditStatusTitle.setText("资料审核通过");
				auditLayout.setVisibility(View.VISIBLE);
				confirmLayout.setVisibility(View.GONE);
			}
			// 已经实名认证，正在互联网资料审核中
			else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
				// The hospital audit is in review, so the middle step is highlighted and the form
				// stays hidden, with no loads. submitCertification sets this same code locally
				// after a successful submit.
				realNameIcon.setBackgroundResource(R.drawable.ic_internet_real_name_normal);
				realNameTitleText.setTextColor(this.getResources().getColor(R.color.color_222222));
				auditIcon.setBackgroundResource(R.drawable.ic_internet_audit_press);
				auditTitleText.setTextColor(this.getResources().getColor(R.color.color_1E6FFF));
				passIcon.setBackgroundResource(R.drawable.ic_internet_pass_normal);
				passTitleText.setTextColor(this.getResources().getColor(R.color.color_222222));
				auditBackground.setBackgroundResource(R.drawable.ic_internet_audit_bg);
				auditContentText.setText("正在审核，审核结果将以短信的方式通知到您！");
				auditStatusTitle.setTextColor(this.getResources().getColor(R.color.color_FA6400));
				auditStatusTitle.setText("资料审核中");
				auditLayout.setVisibility(View.VISIBLE);
				confirmLayout.setVisibility(View.GONE);
			}
			//3：用户互联网资料审核未通过
			else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
				// The failure-image grid is set up before loadNotPassReason starts, so its
				// callback has a list and adapter to fill. Tapping an image opens the browser with
				// deleting turned off.
				failureImages = new ArrayList<>();
				failureImageAdapter = new CertificateImageGridAdapter(this, failureImages);
				notPassGrid.setAdapter(failureImageAdapter);
				notPassGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent intent = new Intent(InternetCertifiedActivity.this, PhotoBrowserActivity.class);
						intent.putExtra("images", failureImages);
						intent.putExtra("show_delete", false);
						intent.putExtra("index", position);
						startActivity(intent);
					}
				});

				realNameIcon.setBackgroundResource(R.drawable.ic_internet_real_name_normal);
				realNameTitleText.setTextColor(this.getResources().getColor(R.color.color_222222));
				auditIcon.setBackgroundResource(R.drawable.ic_internet_audit_press);
				auditTitleText.setTextColor(this.getResources().getColor(R.color.color_1E6FFF));
				passIcon.setBackgroundResource(R.drawable.ic_internet_pass_normal);
				passTitleText.setTextColor(this.getResources().getColor(R.color.color_222222));
				auditBackground.setBackgroundResource(R.drawable.ic_internet_real_name_bg);
				auditStatusTitle.setTextColor(this.getResources().getColor(R.color.color_F85636));
				auditStatusTitle.setText("您尚未通过资质认证");
				// The rejection reason is shown while the audit panel is hidden. confirmLayout is
				// left visible, so the form can be corrected and submitted again.
				notPassLayout.setVisibility(View.VISIBLE);
				auditLayout.setVisibility(View.GONE);
				auditContentText.setVisibility(View.GONE);
				tipText.setVisibility(View.GONE);

				// Prefills the cached email. loadAuthInfo replaces it later if the server returns
				// a non-empty value.
				emailEdit.setText(LoginInfoHolder.getLoginInfo().getEmail() != null ? LoginInfoHolder.getLoginInfo().getEmail() : "");
				// Must run before loadAuthInfo, because that callback's show* methods index into
				// the grid lists and call their adapters.
				initUploadGrids();   //初始化图片上传控件

				// The three requests are queued together, and their callbacks may return in any
				// order. Each one writes a separate set of fields.
				loadNotPassReason();

				loadAuthInfo();

				loadOperationList();

			} else {
				// Covers every other hospital-audit value, such as "0" or null. It shows a fresh
				// form with no rejection panel, preloaded with any saved materials.
				auditStatusTitle.setTextColor(this.getResources().getColor(R.color.color_1e6fff));
				auditStatusTitle.setText("您已通过实名认证");
				emailEdit.setText(LoginInfoHolder.getLoginInfo().getEmail() != null ? LoginInfoHolder.getLoginInfo().getEmail() : "");
				initUploadGrids();   //初始化图片上传控件
				loadAuthInfo();
				loadOperationList();
			}
		}
		// 尚未实名认证
		else {
			// The real-name check has not passed, so only the real-name button is offered and both
			// the form and the audit panel are hidden. initUploadGrids is not called, so the grid
			// lists stay null.
			realNameIcon.setBackgroundResource(R.drawable.ic_internet_real_name_press);
			realNameTitleText.setTextColor(this.getResources().getColor(R.color.color_1E6FFF));
			auditIcon.setBackgroundResource(R.drawable.ic_internet_audit_normal);
			auditTitleText.setTextColor(this.getResources().getColor(R.color.color_222222));
			passIcon.setBackgroundResource(R.drawable.ic_internet_pass_normal);
			passTitleText.setTextColor(this.getResources().getColor(R.color.color_222222));
			auditBackground.setBackgroundResource(R.drawable.ic_internet_real_name_bg);
			auditStatusTitle.setTextColor(this.getResources().getColor(R.color.color_F85636));
			auditStatusTitle.setText("您尚未通过实名认证");
			realNameButton.setVisibility(View.VISIBLE);
			auditLayout.setVisibility(View.GONE);
			confirmLayout.setVisibility(View.GONE);

		}
	}

	/**
	 * Creates the three lists and gives each to an adapter that keeps the same list object. Each
	 * list is seeded with one "" slot so the grid shows an empty cell before any image exists.
	 */
	private void initUploadGrids() {
		practicePaths = new ArrayList<>();
		certificatePaths = new ArrayList<>();
		technicalPaths = new ArrayList<>();

		practiceAdapter = new CertificateImageGridAdapter(this, practicePaths);
		certificateAdapter = new CertificateImageGridAdapter(this, certificatePaths);
		technicalAdapter = new CertificateImageGridAdapter(this, technicalPaths);

		// The placeholder is what the later show* methods overwrite with the first saved path,
		// using set(size - 1).
		practicePaths.add("");
		certificatePaths.add("");
		technicalPaths.add("");

		practiceGrid.setAdapter(practiceAdapter);
		certificateGrid.setAdapter(certificateAdapter);
		technicalGrid.setAdapter(technicalAdapter);

		practiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The image browser opens only when no placeholder remains. For example, [""] or
				// ["", "b.jpg"] ignore taps, while ["a.jpg", "b.jpg"] opens at the tapped index.
				if (!practicePaths.contains("")) {
					openImageBrowser(practicePaths, position);
				}
			}
		});

		certificateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (!certificatePaths.contains("")) {
					openImageBrowser(certificatePaths, position);
				}
			}
		});

		technicalGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (!technicalPaths.contains("")) {
					openImageBrowser(technicalPaths, position);
				}
			}
		});
	}

	/**
	 * One dispatcher for every registered view. Each upload or text row sets selectType and then
	 * starts its screen with request code 100.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.activity_internet_certified_iv_left_back:
				// 退出页面
				this.finish();
				break;
			case R.id.activity_internet_certified_tv_right_help:
				ChatHelper.openServiceChat(this);
				break;
			case R.id.tv_realname_btn:
				// goToRealNameStep opens the real-name screen that matches the current status and
				// then closes this page.
				goToRealNameStep();
				this.finish();
				break;
			case R.id.activity_internet_certified_phone_tv:
			case R.id.activity_real_name_basic_info_phone_tv:
				// ACTION_DIAL only opens the dialer with the number filled in. It does not place
				// the call, so no call permission is involved.
				intent = new Intent(Intent.ACTION_DIAL);
				Uri data = Uri.parse("tel:" + "400-000-0000");
				intent.setData(data);
				startActivity(intent);
				break;
			case R.id.activity_certified_upload_tv_head:
				// DoctorHeadEditActivity returns the new avatar path under HEAD_TYPE, which case 1
				// of onActivityResult reads.
				selectType = 1;
				intent = new Intent(this, DoctorHeadEditActivity.class);
				intent.putExtra(DoctorHeadEditActivity.INPUT_TYPE, 3);
				startActivityForResult(intent, 100);
				break;
            case R.id.activity_certified_upload_tv_id:  //身份证明
                selectType = 2;
                intent = new Intent(this, IdCardActivity.class);
                // The current paths go to the sub-screen so it can show what is already uploaded.
                // The extras are null if nothing has been loaded yet.
                intent.putExtra(IdCardActivity.EXTRA_ID_CARD_01_PATH, idCardPath01);
                intent.putExtra(IdCardActivity.EXTRA_ID_CARD_02_PATH, idCardPath02);
                intent.putExtra(COMMON_CERTIFIED_TYPE, COMMON_CERTIFIED_TYPE);
                startActivityForResult(intent, 100);
                break;
			case R.id.activity_certified_upload_tv_practice: //执业证照
				selectType = 4;
				intent = new Intent(this, PracticeActivity.class);
				intent.putExtra(PracticeActivity.practicePath01Key, practicePath01);
				intent.putExtra(PracticeActivity.practicePath02Key, practicePath02);
				intent.putExtra(PracticeActivity.practicePath03Key, practicePath03);
				intent.putExtra(COMMON_CERTIFIED_TYPE, COMMON_CERTIFIED_TYPE);
				startActivityForResult(intent, 100);
				break;
			case R.id.activity_certified_upload_tv_certificate: //获取证书
				selectType = 3;
				intent = new Intent(this, PhysicianQualificationActivity.class);
				intent.putExtra(PhysicianQualificationActivity.phyQuaPathKey01, phyQuaPath01);
				intent.putExtra(PhysicianQualificationActivity.phyQuaPathKey02, phyQuaPath02);
				intent.putExtra(COMMON_CERTIFIED_TYPE, COMMON_CERTIFIED_TYPE);
				startActivityForResult(intent, 100);
				break;
			case R.id.activity_certified_upload_tv_technical: //技术资格证
				selectType = 5;
				intent = new Intent(this, QualificationActivity.class);
				intent.putExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_01, qualificationPath01);
				intent.putExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_02, qualificationPath02);
				intent.putExtra(COMMON_CERTIFIED_TYPE, COMMON_CERTIFIED_TYPE);
				startActivityForResult(intent, 100);
				break;
			case R.id.activity_internet_certified_ll_sort:
				// When the scope tree has not arrived, the tap only refetches it, and the user has
				// to tap again. Otherwise the first-level list is rebuilt as id/name copies, so
				// its indices match allOperations.
				if (allOperations != null) {
					primarySortList = new ArrayList<>();
					secondarySortList = allOperations.get(pos).getItems();
					for (int i = 0; i < allOperations.size(); i++) {
						OperationBean sortBean = new OperationBean();
						sortBean.setId(allOperations.get(i).getId());
						sortBean.setName(allOperations.get(i).getName());
						primarySortList.add(sortBean);
					}
					showDepartmentPopup(primarySortList);
				} else {
					loadOperationList();
				}
				break;
			case R.id.activity_internet_certified_ll_profile:
				selectType = 9;
				intent = new Intent(this, QualificationIntroEditActivity.class);
				// QualificationIntroEditActivity gets a title, the current text, a hint, and
				// length limits of 3 to 3000 characters. Case 9 reads the result back from
				// "key_result".
				intent.putExtra("key_title", "个人简介");
				intent.putExtra("key_content", profile);
				intent.putExtra("key_hint", "请详细描述您的教育经历、实习进修经历、工作经历以及获得过的医学职称和奖励，不少于3字");
				intent.putExtra("key_max_length", 3000);
				intent.putExtra("key_min_length", 3);
				intent.putExtra("key_min_length_tip", "您的个人简介不可少于3个字");
				intent.putExtra("input_type", 1);
				startActivityForResult(intent, 100);
				break;
			case R.id.activity_internet_certified_ll_good:
				selectType = 10;
				intent = new Intent(this, QualificationIntroEditActivity.class);
				intent.putExtra("key_title", "擅长疾病");
				intent.putExtra("key_content", good);
				intent.putExtra("key_hint", "请输入擅长的疾病内容，不少于3字");
				// Same editor as the profile row, but with a limit of 3 to 500 characters. Case 10
				// stores the result in good.
				intent.putExtra("key_max_length", 500);
				intent.putExtra("key_min_length", 3);
				intent.putExtra("key_min_length_tip", "您的擅长不可少于3个字");
				intent.putExtra("input_type", 1);
				startActivityForResult(intent, 100);
				break;
			case R.id.activity_internet_certified_ll_signature:
				selectType = 11;
				// No existing signature is passed along. Case 11 reads the new path from
				// SIGNATURE_PATH_EXTRA.
				intent = new Intent(this, SignatureCertifiedActivity.class);
				startActivityForResult(intent, 100);
				break;
			case R.id.activity_internet_certified_tv_agreement:
				// ClickGuard drops taps that come too close together, so repeated taps open the
				// agreement page once and show a toast instead.
				if (!ClickGuard.isFastDoubleClick()) {
					intent = new Intent(this, WebViewActivity.class);
					intent.putExtra("url", ApiUrls.AGREEMENT_URL);
					startActivity(intent);
				} else {
					ToastUtils.showToastMessage("点击太快了");
				}
				break;
			case R.id.activity_internet_certified_tv_submit:
				validateForm();
				break;

		}
	}

	/**
	 * Checks the fields in a fixed order, shows one toast for the first failure and returns. A
	 * doctor therefore sees only one missing item at a time, in the order checked.
	 */
	private void validateForm() {
		if (TextUtils.isEmpty(headPath)) {
			ToastUtils.showToast("请上传医生头像");
			return;
		}
		// Avatar paths containing "default_" count as not uploaded. showHeadImage and
		// updateSubmitButton apply the same test.
		if (headPath.contains("default_")) {
			ToastUtils.showToast("请上传医生头像");
			return;
		}
		if (TextUtils.isEmpty(practiceScopeName1)) {
			ToastUtils.showToast("请选择执业类别");
			return;
		}
		if (TextUtils.isEmpty(practiceScopeName2)) {
			ToastUtils.showToast("请选择执业范围");
			return;
		}

		if (TextUtils.isEmpty(idCardPath01)) {
			ToastUtils.showToast("请上传您的身份证正面照片");
			return;
		}
		if (TextUtils.isEmpty(idCardPath02)) {
			ToastUtils.showToast("请上传您的身份证反面照片");
			return;
		}

		// After loadAuthInfo with no saved practice1, the list is [""], which fails here. A result
		// that cleared every path gives [], which fails the size check.
		if (practicePaths == null || practicePaths.size() == 0 || practicePaths.contains("")) {
			ToastUtils.showToast("请上传医师执业证");
			return;
		}
		if (certificatePaths == null || certificatePaths.size() == 0 || certificatePaths.contains("")) {
			ToastUtils.showToast("请上传医师资格证");
			return;
		}
		if (technicalPaths == null || technicalPaths.size() == 0 || technicalPaths.contains("")) {
			ToastUtils.showToast("请上传专业技术资格证");
			return;
		}
		if (TextUtils.isEmpty(profile)) {
			ToastUtils.showToast("请输入个人简介");
			return;
		}
		if (TextUtils.isEmpty(good)) {
			ToastUtils.showToast("请输入擅长疾病");
			return;
		}

		if (TextUtils.isEmpty(emailEdit.getText().toString().trim())) {
			ToastUtils.showToast("请填写邮箱");
			return;
		}
		if (!TextUtils.isEmpty(emailEdit.getText().toString().trim())) {
			if (!emailEdit.getText().toString().trim().matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
				ToastUtils.showToastMessage("邮箱格式不正确");
				return;
			}
		}


		if (TextUtils.isEmpty(signaturePath)) {
			ToastUtils.showToast("请上传手写签名");
			return;
		}
		if (!agreementChecked) {
			ToastUtils.showToast("请勾选协议");
			return;
		}

		// Returns while isLoading() reports true, which stops a second submit from being started
		// during an outstanding request.
		if (isLoading()) {
			return;
		}

		final int informedAgree = UserPrefs.getInstance(this).getInformedAgree();

		if ((informedAgree & agreementBit) > 0) {
			confirmSubmit();
		} else {
			SpannableString message = new SpannableString(
					"当您提交审核时，我们可能会收集您的姓名、身份证号、执业证、资格证、专业技术资格证、签名、邮箱。我们收集您的上述信息是为了核实您的执业信息，确保您符合互联网医院的执业标准，若您不同意我们收集上述信息，您将无法完成资质认证，但不影响您正常使用我们的其他服务。");
			// The bold span covers a fixed character range, 17 to 47. Editing the message text
			// moves which words appear bold.
			message.setSpan(new StyleSpan(Typeface.BOLD), 17, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			DialogUtils2.createTitledDialog(
					this,
					"知情协议",
					message,
					"同意",
					"不同意",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Only the positive button stores the consent bit and goes on to the
							// confirmation. Any other button leads to nothing here.
							if (v.getId() == R.id.positive_btn_layout) {
								UserPrefs.getInstance(InternetCertifiedActivity.this).setInformedAgree(informedAgree | agreementBit);
								confirmSubmit();
							}
						}
					},
					false,
					true
			);
		}
	}

	/**
	 * A second dialog that must be confirmed before the request is sent. Only the positive button
	 * calls submitCertification.
	 */
	private void confirmSubmit() {
		DialogUtils2.showTitledDialog(
				InternetCertifiedActivity.this,
				"",
				"提交后，将无法执行修改申请材料，确定提交？",
				"确定提交",
				"返回修改",
				false,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.positive_btn_layout) {
							submitCertification();
						}
					}
				},
				false);
	}

	/**
	 * Status "0" opens the basic-info screen, while "1" and "3" open the audit screen. This page
	 * then finishes.
	 */
	private void goToRealNameStep() {
		if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
			intent = new Intent(this, RealNameBasicInfoActivity.class);
		} else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
			intent = new Intent(this, RealNameAuditActivity.class);
		} else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) { //审核失败情况
			intent = new Intent(this, RealNameAuditActivity.class);
		}
		startActivity(intent);
		this.finish();
	}

	/**
	 * Turns the current fields into one form map. Required values are always put, since
	 * validateForm has already checked them, while optional paths and the ID number are added only
	 * when non-empty.
	 */
	private void submitCertification() {
		showLoading();
		PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);

		HashMap<String, String> param = new HashMap<>();
		param.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
		param.put("profile", profile);
		param.put("good", good);
		param.put("avatar", headPath);
		param.put("data_version", "v1");
		//医生执业范围
		param.put("practice_scope_id1", practice_scope_id1);
		// Holds the ids saved by the popup's confirm button or by loadAuthInfo. The names are not
		// sent.
		param.put("practice_scope_id2", practice_scope_id2);

		param.put("id_card", idCardPath01);
		param.put("id_card2", idCardPath02);
        //邮箱
		if(!TextUtils.isEmpty(emailEdit.getText().toString().trim())){
			// validateForm has already required a non-empty, well-formed email, so this check
			// passes on every submission it allows.
			param.put("email", emailEdit.getText().toString().trim());
		}
        // Any status other than "0" adds type=1, including the rejected code "3" and a null value.
        if (!"0".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
			param.put("type", "1");
		}
		if (!TextUtils.isEmpty(idCardCode)) {
			param.put("id_card_code", idCardCode);
		}
		if (!TextUtils.isEmpty(practicePath01)) {
			param.put("practice1", practicePath01);
		}
		if (!TextUtils.isEmpty(practicePath02)) {
			param.put("practice2", practicePath02);
		}
		if (!TextUtils.isEmpty(practicePath03)) {
			param.put("practice3", practicePath03);
		}
		if (!TextUtils.isEmpty(phyQuaPath01)) {
			param.put("physician_qualification", phyQuaPath01);
		}
		if (!TextUtils.isEmpty(phyQuaPath02)) {
			param.put("physician_qualification2", phyQuaPath02);
		}
		if (!TextUtils.isEmpty(qualificationPath01)) {
			param.put("qualification", qualificationPath01);
		}
		if (!TextUtils.isEmpty(qualificationPath02)) {
			param.put("qualification2", qualificationPath02);
		}

		personalCenterApi.applyInternetAuth(param)
				.enqueue(new RetrofitCallback<HttpResponse<Object>>() {
					@Override
					public void onSuccess(HttpResponse<Object> response) {
						//更新本地状态
						LoginInfoBean loginInfoBean = LoginInfoHolder.getLoginInfo();
						// The cached hospital status becomes "1", so initViews shows the in-review
						// layout the next time this page opens. The page then hands over to
						// CommitSuccessActivity.
						loginInfoBean.setIs_hospital_auth_alias("1");
						LoginInfoHolder.saveLoginInfo(loginInfoBean);

						startActivity(new Intent(InternetCertifiedActivity.this, CommitSuccessActivity.class));
						InternetCertifiedActivity.this.finish();
					}

					@Override
					public void onRequestEnd() {
						dismissLoading();
					}
				});
	}

	/**
	 * Fetches saved materials using the stored login key and type "3", and shows the loading
	 * indicator until onRequestEnd. The callback fills every material field and then redraws the
	 * grids, ID images and row states.
	 */
	private void loadAuthInfo() {
		showLoading();
		PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
		HashMap<String, String> params = new HashMap<>();
		params.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
		params.put("type", "3");
		personalCenterApi.getDoctorAuthInfo(params)
				.enqueue(new RetrofitCallback<HttpResponse<NewDocAuthInfoBean>>() {
					@Override
					public void onSuccess(HttpResponse<NewDocAuthInfoBean> response) {
						if (response != null) {
							// Reads data without a null check of its own. Only the response object
							// itself is checked.
							NewDocAuthInfoBean docAuthInfoBean = response.data;
							//证件照1
							idCardPath01 = docAuthInfoBean.getId_card();
							//证件照2
							idCardPath02 = docAuthInfoBean.getId_card2();
							//身份证号
							idCardCode = docAuthInfoBean.getId_card_code();
							//获取证书1
							phyQuaPath01 = docAuthInfoBean.getPhysician_qualification();
							//获取证书2
							phyQuaPath02 = docAuthInfoBean.getPhysician_qualification2();

							// The three practice paths are copied as they are, empty ones
							// included. showPracticeCertificates skips the empty ones.
							practicePath01 = docAuthInfoBean.getPractice1();
							practicePath02 = docAuthInfoBean.getPractice2();
							practicePath03 = docAuthInfoBean.getPractice3();

							qualificationPath01 = docAuthInfoBean.getQualification();
							qualificationPath02 = docAuthInfoBean.getQualification2();

							//执业类别
							if (!TextUtils.isEmpty(docAuthInfoBean.getPractice_scope_id1())) {
								// The ids are replaced only by non-empty server values, but the
								// names below are always replaced. With a saved id and an empty
								// text, the id is kept while validateForm sees no scope chosen.
								practice_scope_id1 = docAuthInfoBean.getPractice_scope_id1();
							}
							practiceScopeName1 = docAuthInfoBean.getPractice_scope_text1();

							//执业范围
							if (!TextUtils.isEmpty(docAuthInfoBean.getPractice_scope_id2())) {
								practice_scope_id2 = docAuthInfoBean.getPractice_scope_id2();
							}
							practiceScopeName2 = docAuthInfoBean.getPractice_scope_text2();

							profile = docAuthInfoBean.getProfile();
							good = docAuthInfoBean.getGood();
							headPath = docAuthInfoBean.getAvatar();
							signaturePath = docAuthInfoBean.getSign_image();
							email = docAuthInfoBean.getEmael();

							// The scope row shows as selected only when both levels have names.
							if (!TextUtils.isEmpty(practiceScopeName1) && !TextUtils.isEmpty(practiceScopeName2)) {
								setSelectedStatus(sortText, true);
							} else {
								setSelectedStatus(sortText, false);
							}

							//显示图片
							showHeadImage();
							// Each of these writes into a list from initUploadGrids, so this
							// callback depends on that method having run first.
							showIdCardImages();
							showPhysicianQualifications();
							showPracticeCertificates();
							showTechnicalQualifications();

							//更新状态显示
							if (TextUtils.isEmpty(profile)) {
								setFilledStatus(profileStateText, false);
							} else {
								setFilledStatus(profileStateText, true);
							}

							if (TextUtils.isEmpty(good)) {
								setFilledStatus(goodStateText, false);
							} else {
								setFilledStatus(goodStateText, true);
							}

							if (TextUtils.isEmpty(signaturePath)) {
								setFilledStatus(signatureStateText, false);
							} else {
								setFilledStatus(signatureStateText, true);
							}
							if (!TextUtils.isEmpty(email)) {
								emailEdit.setText(email);
							}

							// Returns the form to its top once all the views are filled.
							scrollView.scrollTo(0, 0);

						}
					}

					@Override
					public void onRequestEnd() {
						dismissLoading();
					}
				});
	}

	/**
	 * A millisecond timestamp is added as a query, so each call asks the image loader for a new
	 * URL. An avatar replaced at the same address is therefore not shown from the cache.
	 */
	private void showHeadImage() {
		// 地址后拼接时间戳参数
		long currentTimeMillis = Calendar.getInstance().getTimeInMillis();

		// The image loads only for a real avatar. A "default_" path leaves the current image in
		// place and resets the label below.
		if (!TextUtils.isEmpty(headPath) && !headPath.contains("default_")) {
			ImageLoaderDispatcher.load(this, ImageOptionPresets.doctorHeadOptions()
					.withUrl(headPath + "?" + currentTimeMillis)
					.into(headImage)
					.build());
		}
		if (TextUtils.isEmpty(headPath) || headPath.contains("default_")) {
			headUploadText.setText("上传证件");
		}
	}

	/**
	 * Each side of the ID card loads on its own and hides its hint when a path exists. The upload
	 * label resets only when both sides are empty.
	 */
	private void showIdCardImages() {
        if (!TextUtils.isEmpty(idCardPath01)) {
            idHint01Text.setVisibility(View.GONE);
            ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions()
                    .withUrl(idCardPath01)
                    .into(idFrontImage)
                    .build());
        } else {
            idHint01Text.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(idCardPath02)) {
            idHint02Text.setVisibility(View.GONE);
            ImageLoaderDispatcher.load(this, ImageOptionPresets.eduCenterOptions()
                    .withUrl(idCardPath02)
                    .into(idBackImage)
                    .build());
        } else {
            idHint02Text.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(idCardPath01) && TextUtils.isEmpty(idCardPath02)) {
            idUploadText.setText("上传证件");
        }
	}

	/**
	 * Written for the freshly seeded [""] list. The last slot takes the first path and the second
	 * path is appended. For example, with both paths it gives ["x", "y"]; with only the second it
	 * gives ["", "y"], which still fails validation.
	 */
	private void showPhysicianQualifications() {
		if (!TextUtils.isEmpty(phyQuaPath01)) {
			certificatePaths.set(certificatePaths.size() - 1, phyQuaPath01);
		}
		if (!TextUtils.isEmpty(phyQuaPath02)) {
			certificatePaths.add(phyQuaPath02);
		}
		certificateAdapter.setImages(certificatePaths);
		if (TextUtils.isEmpty(certificatePaths.get(0))) {
			certificateUploadText.setText("上传证件");
		}
	}

	/**
	 * Same slot pattern with up to three paths. For example, practice1 and practice3 alone give
	 * ["p1", "p3"].
	 */
	private void showPracticeCertificates() {
		if (!TextUtils.isEmpty(practicePath01)) {
			practicePaths.set(practicePaths.size() - 1, practicePath01);
		}
		if (!TextUtils.isEmpty(practicePath02)) {
			practicePaths.add(practicePath02);
		}
		if (!TextUtils.isEmpty(practicePath03)) {
			practicePaths.add(practicePath03);
		}
		practiceAdapter.setImages(practicePaths);
		if (TextUtils.isEmpty(practicePaths.get(0))) {
			practiceUploadText.setText("上传证件");
		}
	}

	/**
	 * Same slot pattern as the certificate grid, using the two technical-qualification paths.
	 */
	private void showTechnicalQualifications() {
		if (!TextUtils.isEmpty(qualificationPath01)) {
			technicalPaths.set(technicalPaths.size() - 1, qualificationPath01);
		}
		if (!TextUtils.isEmpty(qualificationPath02)) {
			technicalPaths.add(qualificationPath02);
		}
		technicalAdapter.setImages(technicalPaths);
		if (TextUtils.isEmpty(technicalPaths.get(0))) {
			technicalUploadText.setText("上传证件");
		}
	}

	/**
	 * Requests sample images with type "0" and stores three long-image addresses. It does not show
	 * a loading indicator.
	 */
	private void loadSampleImages() {
		PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
		HashMap<String, String> param = new HashMap<>();
		param.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
		param.put("type", "0");
		personalCenterApi.getSampleImages(param).enqueue(new RetrofitCallback<HttpResponse<SampleImgBean>>() {
			@Override
			public void onSuccess(HttpResponse<SampleImgBean> response) {
				SampleImgBean sampleImageBean = response.data;
				//获取示例图片
				longPracticeSample = sampleImageBean.getLong_practice();
				longPhysicianQualSample = sampleImageBean.getLong_physician_qualification();
				longQualificationSample = sampleImageBean.getLong_qualification();
			}

			@Override
			public void onRequestEnd() {
			}
		});
	}

	//加载所有的执业范围
	private void loadOperationList() {
		// Stores the whole two-level scope tree in allOperations. The sort row's click handler
		// reads it, and the popup's first-level index pos refers to it.
		RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class)
				.getPracticeScope()
				.enqueue(new RetrofitCallback<HttpResponse<List<AllOperationBean>>>() {
					@Override
					public void onSuccess(HttpResponse<List<AllOperationBean>> response) {
						if (response != null) {
							allOperations = response.data;
							if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {

							}
						}
					}

					@Override
					public void onRequestEnd() {
					}
				});
	}

	// 显示科室信息
	private void showDepartmentPopup(final List<OperationBean> list) {
		// 一个自定义的布局,作为显示的内容
		View contentView = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.dialog_select_department_layout, null);
		// Builds a new popup each time it is opened. Both list views report taps to this
		// activity's onItemClick, and confirm copies the highlighted pair into the name and id
		// fields.
		TextView cancel = (TextView) contentView
				.findViewById(R.id.dialog_select_department_tv_cancel);
		TextView confirm = (TextView) contentView
				.findViewById(R.id.dialog_select_department_tv_confirm);
		sortPopup = new PopupWindow(contentView,
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		primaryListView = (ListView) contentView
				.findViewById(R.id.dialog_select_department_listview);
		secondaryListView = (ListView) contentView
				.findViewById(R.id.dialog_select_department_listview_right);

		primaryListView.setOnItemClickListener(this);
		secondaryListView.setOnItemClickListener(this);
		// 设置动画效果
		sortPopup.setAnimationStyle(R.style.mypopwindow_doctor_office_anim_style);
		// A transparent background drawable is set because PopupWindow needs a non-null background
		// to handle the back key on older Android versions. Taps outside the popup do not dismiss
		// it.
		sortPopup.setOutsideTouchable(false);
		sortPopup.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		sortPopup.setBackgroundDrawable(dw);

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				sortPopup.dismiss();
			}
		});
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//一级类别
				OperationBean operationBean = primarySortList.get(pos);
				// The first level always comes from primarySortList at pos, so confirming without
				// any tap keeps the earlier or default first row.
				practiceScopeName1 = operationBean.getName();
				sortText.setTextColor(getResources().getColor(
						R.color.color_222222));
				practice_scope_id1 = operationBean.getId();

				//二级类别
				if (secondarySortList != null && secondarySortList.size() > 0) {
					// A first-level item with no children stores empty strings. The row is still
					// marked selected, but validateForm rejects the empty practiceScopeName2.
					OperationBean sortSecondBean = secondarySortList.get(secondarySelectedPos);
					practiceScopeName2 = sortSecondBean.getName();
					practice_scope_id2 = sortSecondBean.getId();
				} else {
					practiceScopeName2 = "";
					practice_scope_id2 = "";
				}
				sortPopup.dismiss();
				setSelectedStatus(sortText, true);
			}
		});

		primarySortAdapter = new OperationListAdapter(
				InternetCertifiedActivity.this, list);
		secondarySortAdapter = new OperationTextAdapter(InternetCertifiedActivity.this, secondarySortList);
		if (primaryListView != null) {
			primaryListView.setAdapter(primarySortAdapter);
			primarySortAdapter.setSelectedPosition(pos);
		}
		if (secondaryListView != null) {
			secondaryListView.setAdapter(secondarySortAdapter);
			secondarySortAdapter
					.setSelectedPosition(secondarySelectedPos);
		}
		// The popup is MATCH_PARENT and anchored to the content root with zero offset, so it
		// covers the window.
		sortPopup.showAtLocation((View) findViewById(R.id.activity_internet_certified_rl_content), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
	}

	/**
	 * Serves both popup list views and tells them apart by the parent's id. Grid clicks are
	 * handled by their own anonymous listeners.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
			case R.id.dialog_select_department_listview: // 一级科室点击事件
				// The bounds check ignores positions beyond the built list.
				if (primarySortList != null && primarySortList.size() > position) {
					pos = position;
					// Resetting to 0 keeps the second-level index valid for the new child list,
					// which may be shorter.
					secondarySelectedPos = 0;
					secondarySortList = new ArrayList<>();
					secondarySortList = allOperations.get(pos).getItems();
					// setList swaps in the children of the new first-level item so the right-hand
					// list redraws.
					secondarySortAdapter
							.setList(secondarySortList);
					primarySortAdapter.setSelectedPosition(pos);
				}
				break;
			case R.id.dialog_select_department_listview_right: // 二级科室点击事件
				if (secondarySortList != null
						&& secondarySortList.size() > position) {
					secondarySelectedPos = position;
					secondarySortAdapter.setSelectedPosition(secondarySelectedPos);
				}
				break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		// Keeps the field in step with the checkbox. It starts false, so the box must be ticked
		// during each visit.
		this.agreementChecked = checked;
	}

	/**
	 * A non-OK result is ignored, so cancelling a sub-screen keeps the previous values. The branch
	 * is chosen by selectType, not by requestCode.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (RESULT_OK != resultCode) {
			return;
		}
		if (requestCode == 100) {
			switch (selectType) {
				// This case leaves the avatar path null when the extra is missing, and
				// validateForm then asks for the avatar again.
				case 1: //医生头像
					if (data != null) {
						headPath = data.getStringExtra(DoctorHeadEditActivity.HEAD_TYPE);
						showHeadImage();
					}
					break;
				case 2: //身份证明
					if (data != null) {
						idCardPath01 = data.getStringExtra(IdCardActivity.EXTRA_ID_CARD_01_PATH);
						idCardPath02 = data.getStringExtra(IdCardActivity.EXTRA_ID_CARD_02_PATH);
						idCardCode = data.getStringExtra(IdCardActivity.EXTRA_ID_CARD_CODE);
						showIdCardImages();
					}
					break;
				case 3: //获取证书
					if (data != null) {
						phyQuaPath01 = data.getStringExtra(PhysicianQualificationActivity.phyQuaPathKey01);
						phyQuaPath02 = data.getStringExtra(PhysicianQualificationActivity.phyQuaPathKey02);
						// The list is rebuilt from the returned paths with no placeholder. An
						// all-empty result leaves [], which validateForm rejects by its size
						// check.
						certificatePaths.clear();
						if (!TextUtils.isEmpty(phyQuaPath01)) {
							certificatePaths.add(phyQuaPath01);
						}
						if (!TextUtils.isEmpty(phyQuaPath02)) {
							certificatePaths.add(phyQuaPath02);
						}
						certificateAdapter.setImages(certificatePaths);
					}
					break;
				case 4: //执业证照
					if (data != null) {
						practicePath01 = data.getStringExtra(PracticeActivity.practicePath01Key);
						practicePath02 = data.getStringExtra(PracticeActivity.practicePath02Key);
						practicePath03 = data.getStringExtra(PracticeActivity.practicePath03Key);
						// Empty paths are skipped, so the grid shows only the images that were
						// returned. For example, paths 01 and 03 give a two-item list.
						practicePaths.clear();
						if (!TextUtils.isEmpty(practicePath01)) {
							practicePaths.add(practicePath01);
						}
						if (!TextUtils.isEmpty(practicePath02)) {
							practicePaths.add(practicePath02);
						}
						if (!TextUtils.isEmpty(practicePath03)) {
							practicePaths.add(practicePath03);
						}
						practiceAdapter.setImages(practicePaths);
					}
					break;
				case 5: //技术资格证
					if (data != null) {
						qualificationPath01 = data.getStringExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_01);
						qualificationPath02 = data.getStringExtra(QualificationActivity.EXTRA_QUALIFICATION_PATH_02);
						// Same rebuild as the certificate case, using the two
						// technical-qualification paths.
						technicalPaths.clear();
						if (!TextUtils.isEmpty(qualificationPath01)) {
							technicalPaths.add(qualificationPath01);
						}
						if (!TextUtils.isEmpty(qualificationPath02)) {
							technicalPaths.add(qualificationPath02);
						}
						technicalAdapter.setImages(technicalPaths);
					}
					break;
				case 9: //个人简介
					if (data != null) {
						// The editor returns its text under "key_result". An empty result switches
						// the row back to "请填写".
						profile = data.getStringExtra("key_result");
						if (TextUtils.isEmpty(profile)) {
							setFilledStatus(profileStateText, false);
						} else {
							setFilledStatus(profileStateText, true);
						}
					}
					break;
				case 10://擅长
					if (data != null) {
						good = data.getStringExtra("key_result");
						if (TextUtils.isEmpty(good)) {
							setFilledStatus(goodStateText, false);
						} else {
							setFilledStatus(goodStateText, true);
						}
					}
					break;
				// The signature row is marked filled whenever the returned path is non-empty.
				case 11:  //手写签名
					if (data != null) {
						signaturePath = data.getStringExtra(SignatureCertifiedActivity.SIGNATURE_PATH_EXTRA);
						if (TextUtils.isEmpty(signaturePath)) {
							setFilledStatus(signatureStateText, false);
						} else {
							setFilledStatus(signatureStateText, true);
						}
					}
					break;
			}
		}
		// The parent class is called after this activity's own handling, whatever the result.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// 更新提交按钮的状态
	private void updateSubmitButton() {
		// Mirrors validateForm's material checks, but without the email or agreement checks. When
		// anything is missing, the submit button is made unclickable and given the pale style.
		if (TextUtils.isEmpty(headPath) || headPath.contains("default_") || TextUtils.isEmpty(practiceScopeName1) ||
				TextUtils.isEmpty(practiceScopeName2) ||
				TextUtils.isEmpty(idCardPath01) ||
				TextUtils.isEmpty(idCardPath02) ||
				practicePaths == null || practicePaths.contains("") ||
				certificatePaths == null || certificatePaths.contains("") ||
				technicalPaths == null || technicalPaths.contains("") ||
				TextUtils.isEmpty(profile) ||
				TextUtils.isEmpty(good) ||
				TextUtils.isEmpty(signaturePath)) {
			submitButton.setClickable(false);
			submitButton.setTextColor(getResources().getColor(R.color.color_fffefe));
			submitButton.setBackgroundResource(R.drawable.shape_text_cricle_c7deff_bg);
		} else {
			submitButton.setClickable(true);
			submitButton.setTextColor(getResources().getColor(R.color.color_ffffff));
			submitButton.setBackgroundResource(R.drawable.shape_circle_0078fd_bg);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	//已填写状态
	private void setFilledStatus(TextView text, boolean flag) {
		// Shows the filled state as bold blue text with the check icon, and the empty state as
		// grey "请填写" with only the arrow. Both keep an 8-pixel icon gap.
		if (flag) {
			text.setText("已填写");
			text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			text.setTextColor(getResources().getColor(R.color.color_1e6fff));
			text.setCompoundDrawablesWithIntrinsicBounds(checkedIcon, null, arrowIcon, null);
			text.setCompoundDrawablePadding(8);
		} else {
			text.setText("请填写");
			text.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null);
			text.setTextColor(getResources().getColor(R.color.color_99222222));
			text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			text.setCompoundDrawablePadding(8);
		}
	}

	//已选择状态
	private void setSelectedStatus(TextView text, boolean flag) {
		// Same styling as setFilledStatus, but with "已选择" and "请选择" for the scope row.
		if (flag) {
			text.setText("已选择");
			text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			text.setTextColor(getResources().getColor(R.color.color_1e6fff));
			text.setCompoundDrawablesWithIntrinsicBounds(checkedIcon, null, arrowIcon, null);
			text.setCompoundDrawablePadding(8);
		} else {
			text.setText("请选择");
			text.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null);
			text.setTextColor(getResources().getColor(R.color.color_99222222));
			text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			text.setCompoundDrawablePadding(8);
		}
	}

	/**
	 * Opens the shared photo browser at the tapped index. Unlike the rejection grid, this launch
	 * sets no show_delete extra.
	 */
	private void openImageBrowser(ArrayList<String> images, int index) {
		Intent intent = new Intent(this, PhotoBrowserActivity.class);
		intent.putStringArrayListExtra("images", images);
		intent.putExtra("index", index);
		startActivity(intent);
	}


	// 审核未通过原因
	private void loadNotPassReason() {
		// Requests the rejection reason with type "3", shows it after a label, and appends any
		// failure images to the shared failureImages list. notifyDataSetChanged then redraws the
		// grid, which depends on the rejected branch having created both the list and the adapter.
		PersonalCenterApi personalCenterApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
		HashMap<String, String> param = new HashMap<>();
		param.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
		param.put("type", "3");
		personalCenterApi.getAuthFailMessage(param).enqueue(new RetrofitCallback<HttpResponse<RealNameNotPassBean>>() {
			@Override
			public void onSuccess(HttpResponse<RealNameNotPassBean> response) {
				if (response != null) {
					RealNameNotPassBean bean = response.data;
					notPassReasonText.setText("审核不通过原因：" + bean.getFailure_reason());
					if (bean.getFailure_reason_img() != null && bean.getFailure_reason_img().size() > 0) {
						failureImages.addAll(bean.getFailure_reason_img());
						failureImageAdapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onRequestEnd() {
			}
		});
	}

}
