/*
 * Shows a doctor's real-name certification profile and lets the doctor open the screen that edits
 * or re-submits each item. onCreate fills the text rows from the cached login info. It then
 * requests the stored certificate images and the per-field review states from two separate
 * services, and later clicks read the paths and the state list kept in fields. Each click on an
 * editable item records its field key in currentField and its review status before navigating.
 * When the local refresh broadcast arrives, the receiver re-requests the states and hides the
 * rejection row for that recorded field; the receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.CertificateImageGridAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorInfoStateBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.NewDocAuthInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.AuthNavigator;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 实名认证页面
 */
public class CertifiedActivity extends BaseActivity {
    /**
     * Local broadcast action that triggers a state refresh. The same string is used for the
     * IntentFilter in onCreate and for the check in the receiver, so a sender must use it exactly.
     */
    private static final String refreshActionName = "refresh_doctor_info_state";
    private TextView serviceNoticeText;
    private TextView nameText;
    private TextView hospitalText;
    private TextView classText;
    private TextView titleText;
    private TextView jobText;
    private TextView profileText;
    private TextView goodText;
    private TextView idUploadText;
    private TextView practiceUploadText;
    private TextView certificateUploadText;
    private TextView technicalUploadText;
    private TextView idCardFrontHint;
    private TextView idCardBackHint;
    private TextView headUploadText;
    private TextView emailText;
    private CircleImageView headImage;
    private RoundRectImageView idCardFrontImage;
    private RoundRectImageView idCardBackImage;
    private SteadyGridView practiceGrid;
    private SteadyGridView certificateGrid;
    private SteadyGridView technicalGrid;
    /**
     * Review records from the server, one per field key with a status string. The list starts
     * empty, so getFieldStatus reports "-1" for every field until the first state response
     * replaces it.
     */
    private List<DoctorInfoStateBean> doctorInfoStates;
    /**
     * Backing lists for the three certificate grids. Each starts with one empty-string placeholder
     * at index 0, which loadAuthInfo overwrites with the first image path or leaves in place when
     * that path is empty.
     */
    private ArrayList<String> practiceImages;
    private ArrayList<String> certificateImages;
    private ArrayList<String> technicalImages;
    private CertificateImageGridAdapter practiceAdapter;
    private CertificateImageGridAdapter certificateAdapter;
    private CertificateImageGridAdapter technicalAdapter;
    private TextView typeText;
    private ImageView typeIcon;
    /**
     * Sent as the "type" parameter of the auth-info request; nothing in this class changes it.
     */
    private String type = "1";
    private Intent intent;
    /**
     * Current specialty and profile text. They are taken first from the login cache and then from
     * the auth-info response, and are handed to the editor as its starting content.
     */
    private String good;
    private String profile;
    private String pendingFields;
    private String currentStatus;
    /**
     * Field key of the item most recently opened for editing, which the refresh receiver uses to
     * pick the rejection row to hide. Clicks on email, image previews and rejection rows leave it
     * unchanged.
     */
    private String currentField;
    private String pendingUploadName;
    /**
     * Image paths from the auth-info response, passed to the matching AuthNavigator screen and
     * used for the ID card previews. They stay null until that response arrives.
     */
    private String idCardPath01;
    private String idCardPath02;
    private String practicePath01;
    private String practicePath02;
    private String practicePath03;
    private String phyQuaPath01;
    private String phyQuaPath02;
    private String qualificationPath01;
    private String qualificationPath02;

    private boolean hasPendingChange = false;

    private LinearLayout hospitalRow;
    private LinearLayout classRow;
    private LinearLayout titleRow;
    private LinearLayout jobRow;
    private LinearLayout goodRow;
    private LinearLayout profileRow;
    private LinearLayout idCardRow;
    private LinearLayout headRow;
    private LinearLayout practiceRow;
    private LinearLayout certificateRow;
    private LinearLayout technicalRow;

    /**
     * Handles the refresh broadcast by starting a new asynchronous state request and then hiding
     * the row for currentField at once, before that request returns. refreshInfoState only ever
     * makes rows visible, so if the new states still mark that field with status "2", the row
     * reappears when the response lands. A null or unknown currentField hides nothing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (refreshActionName.equals(action)) {
                refreshInfoState();
                // 隐藏刚刚重新提交的字段的未通过提示
                if ("hospital".equals(currentField)) {
                    hospitalRow.setVisibility(View.GONE);
                } else if ("keshi".equals(currentField)) {
                    classRow.setVisibility(View.GONE);
                } else if ("title".equals(currentField)) {
                    titleRow.setVisibility(View.GONE);
                } else if ("position".equals(currentField)) {
                    jobRow.setVisibility(View.GONE);
                } else if ("good".equals(currentField)) {
                    goodRow.setVisibility(View.GONE);
                } else if ("profile".equals(currentField)) {
                    profileRow.setVisibility(View.GONE);
                } else if ("avatar".equals(currentField)) {
                    headRow.setVisibility(View.GONE);
                } else if ("id_card".equals(currentField)) {
                    idCardRow.setVisibility(View.GONE);
                } else if ("practice".equals(currentField)) {
                    practiceRow.setVisibility(View.GONE);
                } else if ("physician_qualification".equals(currentField)) {
                    certificateRow.setVisibility(View.GONE);
                } else if ("qualification".equals(currentField)) {
                    technicalRow.setVisibility(View.GONE);
                }
            }
        }
    };
    private LinearLayout specialPowerLayout;
    private LinearLayout professionLayout;
    private TextView practiceTitleText;
    private TextView qualificationTitleText;

    /**
     * Launches this screen with a plain intent and no extras; the screen reads everything else
     * from LoginInfoHolder and the network.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CertifiedActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up every view by id from it.
        setContentLayoutRes(R.layout.activity_certified);
        // 注册广播接收器
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(refreshActionName));
        // Order matters: views and grid adapters must exist before fillLocalInfo writes to them
        // and before either network callback fills them in.
        initTitleBar();
        initViews();
        initImageAdapters();
        fillLocalInfo();
        // Both requests run asynchronously and independently, so their callbacks may arrive in
        // either order. onResume also calls refreshInfoState, so on first launch the review states
        // are requested twice.
        loadAuthInfo();
        refreshInfoState();
    }

    private void initTitleBar() {
        TitleBarHelper helper = getHelper2();
        helper.setTitle("实名认证");
        helper.setLeftButton("", R.drawable.ic_live_play_back_back);
        // The activity is registered as the click listener, so the back and contact buttons arrive
        // in onClick under the title bar ids.
        helper.setRightButton("联系小助", 0);
        helper.setClickListeners(this);
    }


    private void initViews() {
        // Starting with an empty list lets getFieldStatus run before the first state response
        // without a null check.
        doctorInfoStates = new ArrayList<>();

        typeIcon = findViewById(R.id.activity_certified_iv_type);
        typeText = findViewById(R.id.activity_certified_tv_type);

        idUploadText = findViewById(R.id.activity_certified_upload_tv_id);
        practiceUploadText = findViewById(R.id.activity_certified_upload_tv_practice);
        certificateUploadText = findViewById(R.id.activity_certified_upload_tv_certificate);
        technicalUploadText = findViewById(R.id.activity_certified_upload_tv_technical);

        practiceGrid = findViewById(R.id.activity_certified_gv_practice);
        certificateGrid = findViewById(R.id.activity_certified_gv_certificate);
        technicalGrid = findViewById(R.id.activity_certified_gv_technical);

        idCardFrontImage = findViewById(R.id.activity_certified_iv_idIv01);
        idCardBackImage = findViewById(R.id.activity_certified_iv_idIv02);

        idCardFrontHint = findViewById(R.id.activity_certified_tv_idTv01);
        idCardBackHint = findViewById(R.id.activity_certified_tv_idTv02);

        headImage = findViewById(com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv);
        headUploadText = findViewById(R.id.activity_certified_upload_tv_head);

        hospitalRow = findViewById(R.id.rl_data_hospital);
        classRow = findViewById(R.id.rl_data_class);
        titleRow = findViewById(R.id.rl_data_title);
        jobRow = findViewById(R.id.rl_data_job);
        goodRow = findViewById(R.id.rl_data_good);
        profileRow = findViewById(R.id.rl_data_profile);

        idCardRow = findViewById(R.id.rl_data_id_card);
        headRow = findViewById(R.id.rl_data_head);
        practiceRow = findViewById(R.id.rl_data_practice);
        certificateRow = findViewById(R.id.rl_data_certificate);
        technicalRow = findViewById(R.id.rl_data_technical);

        serviceNoticeText = findViewById(com.baidu.ocr.ui.R.id.tv_content);
        nameText = findViewById(R.id.tv_name);
        hospitalText = findViewById(R.id.tv_hospital);
        classText = findViewById(R.id.tv_class);
        titleText = findViewById(com.selrero.imui.R.id.tv_title);
        jobText = findViewById(R.id.tv_job);
        emailText = findViewById(R.id.tv_email_title);
        profileText = findViewById(R.id.tv_profile);
        goodText = findViewById(R.id.tv_good);
        specialPowerLayout = findViewById(R.id.ll_special_power);
        professionLayout = findViewById(R.id.ll_profession_layout);
        practiceTitleText = findViewById(R.id.tv_practice_title);
        qualificationTitleText = findViewById(R.id.tv_qualification_title);

        // Every clickable view routes to this activity's onClick, which tells them apart by view
        // id.
        idUploadText.setOnClickListener(this);
        practiceUploadText.setOnClickListener(this);
        certificateUploadText.setOnClickListener(this);
        technicalUploadText.setOnClickListener(this);
        idCardFrontImage.setOnClickListener(this);
        idCardBackImage.setOnClickListener(this);
        hospitalRow.setOnClickListener(this);
        headUploadText.setOnClickListener(this);
        hospitalRow.setOnClickListener(this);
        classRow.setOnClickListener(this);
        titleRow.setOnClickListener(this);
        jobRow.setOnClickListener(this);
        profileRow.setOnClickListener(this);
        goodRow.setOnClickListener(this);
        idCardRow.setOnClickListener(this);
        practiceRow.setOnClickListener(this);
        certificateRow.setOnClickListener(this);
        technicalRow.setOnClickListener(this);
        headRow.setOnClickListener(this);
        // The ll_ containers open the editors, while the rl_data_ rows registered above open the
        // rejection-detail page.
        findViewById(R.id.ll_hospital).setOnClickListener(this);
        findViewById(R.id.ll_class).setOnClickListener(this);
        findViewById(R.id.ll_title).setOnClickListener(this);
        findViewById(R.id.ll_job).setOnClickListener(this);
        findViewById(R.id.ll_email_title).setOnClickListener(this);
        findViewById(R.id.ll_profile).setOnClickListener(this);
        findViewById(R.id.ll_good).setOnClickListener(this);

        initAgreementText();
    }

    /**
     * Builds the service notice so that only the phone number inside it is blue, has no underline,
     * and opens the dialer when tapped.
     */
    private void initAgreementText() {
        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#1E6FFF"));
        SpannableString noticeString = new SpannableString("下列认证信息如有变化，请及时更新！如您有其他疑问，可以通过点击右上角的“联系小助”按钮或拨打客服电话400-555-0100（周一至周日 9:00-18:30），我们将为您及时解答！");
        // Offsets 50 to 62, counted from index 0, cover exactly the twelve characters of the phone
        // number in the text above. If the sentence before the number is edited, both span ranges
        // must move with it.
        noticeString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 调用电话
                if (!ClickGuard.isFastDoubleClick()) {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call. Taps that ClickGuard counts as a fast double click show a toast
                    // instead.
                    Intent saveIntent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:400-555-0100");
                    saveIntent.setData(data);
                    startActivity(saveIntent);
                } else {
                    ToastUtils.showToastMessage("点击太快了");
                }

            }

            // Removes the underline that ClickableSpan draws by default, leaving only the blue
            // color span.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 50, 62, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The color span uses the same range as the clickable span, so the tappable text and the
        // blue text match.
        noticeString.setSpan(foregroundColor,50, 62,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        serviceNoticeText.setText(noticeString);
        //使textview可以响应点击
        serviceNoticeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Creates the three certificate grids. Each list gets its empty placeholder before its adapter
     * is attached, so every grid shows one cell even before any image path arrives.
     */
    private void initImageAdapters() {
        practiceImages = new ArrayList<>();
        certificateImages = new ArrayList<>();
        technicalImages = new ArrayList<>();
        practiceAdapter = new CertificateImageGridAdapter(this, practiceImages);
        certificateAdapter = new CertificateImageGridAdapter(this, certificateImages);
        technicalAdapter = new CertificateImageGridAdapter(this, technicalImages);
        practiceImages.add("");
        certificateImages.add("");
        technicalImages.add("");

        practiceGrid.setAdapter(practiceAdapter);
        certificateGrid.setAdapter(certificateAdapter);
        technicalGrid.setAdapter(technicalAdapter);

        // A grid tap previews that grid's whole list from the tapped position. A tap on the empty
        // placeholder cell opens nothing because previewImages returns early.
        practiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                previewImages(practiceImages, position);
            }
        });

        certificateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                previewImages(certificateImages, position);
            }
        });

        technicalGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                previewImages(technicalImages, position);
            }
        });
    }

    /**
     * Re-requests review states each time the screen comes back to the foreground, so rejection
     * rows follow server changes made while another screen was on top.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshInfoState();
        // The email is re-read on every resume, which covers a return from the email screen opened
        // in onClick. An empty value leaves whatever text the row already shows.
        String email = LoginInfoHolder.getLoginInfo().getEmail();
        if (!TextUtils.isEmpty(email)) {
            emailText.setText(email);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first; the switch then handles the ids of this screen.
        super.onClick(v);
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                ChatHelper.openServiceChat(this);
                break;
            // The upload entries share one pattern: record the field key and its current review
            // status, then let AuthNavigator open the matching screen with that status and any
            // image paths already known.
            case R.id.activity_certified_upload_tv_id:
                currentField = "id_card";
                currentStatus = getFieldStatus("id_card");
                AuthNavigator.openIdCard(this, currentStatus, idCardPath01, idCardPath02);
                break;
            case R.id.activity_certified_upload_tv_certificate:
                currentField = "physician_qualification";
                currentStatus = getFieldStatus("physician_qualification");
                AuthNavigator.openPhysicianQualification(this, currentStatus, phyQuaPath01, phyQuaPath02);
                break;
            case R.id.activity_certified_upload_tv_practice:
                currentField = "practice";
                currentStatus = getFieldStatus("practice");
                AuthNavigator.openPractice(this, currentStatus, practicePath01, practicePath02, practicePath03);
                break;
            case R.id.activity_certified_upload_tv_technical:
                currentField = "qualification";
                currentStatus = getFieldStatus("qualification");
                AuthNavigator.openQualification(this, currentStatus, qualificationPath01, qualificationPath02);
                break;
            // The avatar screen receives only the status, with no image path.
            case R.id.activity_certified_upload_tv_head:
                currentField = "avatar";
                currentStatus = getFieldStatus("avatar");
                AuthNavigator.openHeadEdit(this, currentStatus);
                break;
            // Opens the email screen with PARAMS_ID "1" and leaves currentField unchanged, so a
            // later refresh broadcast still hides the row of the previously opened field.
            case R.id.ll_email_title:
                intent = new Intent(this, SetEmailActivity.class);
                intent.putExtra("PARAMS_ID", "1");
                startActivity(intent);
                break;
            // Hospital, department, title and position pass only the status; AuthNavigator decides
            // what to open for it.
            case R.id.ll_hospital:
                currentField = "hospital";
                currentStatus = getFieldStatus("hospital");
                AuthNavigator.openHospitalEdit(this, currentStatus);
                break;
            case R.id.ll_class:
                currentField = "keshi";
                currentStatus = getFieldStatus("keshi");
                AuthNavigator.openDepartmentEdit(this, currentStatus);
                break;
            case R.id.ll_title:
                currentField = "title";
                currentStatus = getFieldStatus("title");
                AuthNavigator.openTitleEdit(this, currentStatus);
                break;
            case R.id.ll_job:
                currentField = "position";
                currentStatus = getFieldStatus("position");
                AuthNavigator.openPositionEdit(this, currentStatus);
                break;
            case R.id.ll_profile:
                currentField = "profile";
                // With no state record yet, getFieldStatus gives "-1", which opens the editor.
                // Status "0" opens the submitted page instead, and any other status opens nothing.
                currentStatus = getFieldStatus("profile");
                //信息未填或可修改则跳转填写
                if ("1".equals(currentStatus) || "2".equals(currentStatus) || "-1".equals(currentStatus)) {
                    intent = new Intent(this, QualificationIntroEditActivity.class);
                    intent.putExtra("key_title", "个人简介");
                    intent.putExtra("key_content", profile);
                    // Only doctor_type "1" gets a three-character minimum. Any other value,
                    // including an empty or missing one, gets ten.
                    if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type()) && LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1")) {
                        intent.putExtra("key_hint", "请详细描述您的教育经历、实习进修经历、工作经历以及获得过的医学职称和奖励，不少于3字");
                        intent.putExtra("key_min_length", 3);
                    } else {
                        intent.putExtra("key_hint", "请详细描述您的教育经历、实习进修经历、工作经历以及获得过的医学职称和奖励，不少于10字");
                        intent.putExtra("key_min_length", 10);
                    }
                    // The profile allows up to 3000 characters with input_type 6; the specialty
                    // entry below uses the same editor with 500 and 5.
                    intent.putExtra("key_max_length", 3000);
                    intent.putExtra("key_min_length_tip", "您的个人简介不可少于3个字");
                    intent.putExtra("input_type", 6);
                    startActivity(intent);
                } else if ("0".equals(currentStatus)) {
                    intent = new Intent(this, CommitSuccessActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_good:
                currentField = "good";
                currentStatus = getFieldStatus("good");
                // Same status rule as the profile entry: "1", "2" or "-1" opens the editor, "0"
                // the submitted page, and anything else nothing.
                if ("1".equals(currentStatus) || "2".equals(currentStatus) || "-1".equals(currentStatus)) {
                    intent = new Intent(this, QualificationIntroEditActivity.class);
                    // For doctor_type "1" the item is titled as diseases the doctor is good at,
                    // with a minimum of 3. Every other type gets the professional-specialty title
                    // and a minimum of 10.
                    if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type()) && LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1")) {
                        intent.putExtra("key_title", "擅长疾病");
                        intent.putExtra("key_hint", "请输入擅长的疾病内容，不少于3字");
                        intent.putExtra("key_min_length", 3);
                    } else {
                        intent.putExtra("key_title", "专业擅长");
                        intent.putExtra("key_hint", "请输入您的专业擅长，不少于10字");
                        intent.putExtra("key_min_length", 10);
                    }
                    intent.putExtra("key_content", good);
                    intent.putExtra("key_max_length", 500);
                    intent.putExtra("key_min_length_tip", "您的擅长不可少于3个字");
                    intent.putExtra("input_type", 5);
                    startActivity(intent);
                } else if ("0".equals(currentStatus)) {
                    intent = new Intent(this, CommitSuccessActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.activity_certified_iv_idIv01:
                // Each ID card side previews alone as a one-item list; a side whose path is still
                // null or empty opens nothing.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(idCardPath01);
                previewImages(arrayList, 0);
                break;
            case R.id.activity_certified_iv_idIv02:
                ArrayList<String> arrayList2 = new ArrayList<>();
                arrayList2.add(idCardPath02);
                previewImages(arrayList2, 0);
                break;
            //身份证
            case R.id.rl_data_id_card:
                // Each rejection row opens the detail page for its own field key, the same keys
                // used in refreshInfoState and in the receiver.
                openNotPassPage("id_card");
                break;
            //头像
            case R.id.rl_data_head:
                openNotPassPage("avatar");
                break;
            //执业证
            case R.id.rl_data_practice:
                openNotPassPage("practice");
                break;
            //资格证
            case R.id.rl_data_certificate:
                openNotPassPage("physician_qualification");
                break;
            //技职证
            case R.id.rl_data_technical:
                openNotPassPage("qualification");
                break;
            //医院
            case R.id.rl_data_hospital:
                openNotPassPage("hospital");
                break;
            //科室
            case R.id.rl_data_class:
                openNotPassPage("keshi");
                break;
            //职称
            case R.id.rl_data_title:
                openNotPassPage("title");
                break;
            //职务
            case R.id.rl_data_job:
                openNotPassPage("position");
                break;
            //个人简介
            case R.id.rl_data_profile:
                openNotPassPage("profile");
                break;
            //擅长
            case R.id.rl_data_good:
                openNotPassPage("good");
                break;
        }
    }

    /**
     * Opens the rejection-detail page, passing the field key as "type" plus a marker extra naming
     * this screen as the caller.
     */
    private void openNotPassPage(String field) {
        intent = new Intent(this, CertifiedNotPassActivity.class);
        intent.putExtra("certified_activity", "certified_activity");
        intent.putExtra("type", field);
        startActivity(intent);
    }


    /**
     * Hands the whole list and the start index to the photo browser. position must be a valid
     * index, which grid taps and the one-item ID card lists both guarantee.
     */
    private void previewImages(ArrayList<String> images, int position) {
        // Empty paths are the grid placeholder or a missing ID card side. They open nothing, so
        // the browser never receives a blank first image. A null path from the server is treated
        // the same way.
        if (TextUtils.isEmpty(images.get(position))) {
            return;
        }
        Intent intent = new Intent(this, PhotoBrowserActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    /**
     * 获取认证信息
     */
    private void loadAuthInfo() {
        // Shows a loader that only onRequestEnd below dismisses; onSuccess never touches it.
        showLoading();
        // Auth info comes from the service built by getRetrofit14, while the review states in
        // refreshInfoState come from getRetrofitBase.
        final PersonalCenterApi api = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
        HashMap<String, String> param = new HashMap<>();
        // The login key from UserPrefs identifies the user here, while refreshInfoState sends the
        // doctor id from the login cache.
        param.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        param.put("type", type);
        api.getDoctorAuthInfo(param)
                .enqueue(new RetrofitCallback<HttpResponse<NewDocAuthInfoBean>>() {
                    @Override
                    public void onSuccess(@Nullable HttpResponse<NewDocAuthInfoBean> response) {
                        // A null response or null data changes nothing. Paths stay null, the grids
                        // keep their placeholders, and the cached good and profile values remain.
                        if (null != response && null != response.data) {
                            NewDocAuthInfoBean authInfoBean = response.data;

                            // These overwrite the values fillLocalInfo took from the login cache,
                            // so the editors opened afterwards start from the server copy.
                            good = authInfoBean.getGood();
                            profile = authInfoBean.getProfile();

                            // Stored for the upload screens opened from onClick and for the ID
                            // card previews.
                            idCardPath01 = authInfoBean.getId_card();
                            idCardPath02 = authInfoBean.getId_card2();
                            practicePath01 = authInfoBean.getPractice1();
                            practicePath02 = authInfoBean.getPractice2();
                            practicePath03 = authInfoBean.getPractice3();
                            phyQuaPath01 = authInfoBean.getPhysician_qualification();
                            phyQuaPath02 = authInfoBean.getPhysician_qualification2();
                            qualificationPath01 = authInfoBean.getQualification();
                            qualificationPath02 = authInfoBean.getQualification2();

                            // A path containing "default_" is handled like an empty avatar:
                            // nothing is loaded and the upload label is set further down.
                            String headPath = authInfoBean.getAvatar();
                            // Appending the current millisecond time as a query string makes each
                            // load use a URL not requested before.
                            long time = Calendar.getInstance().getTimeInMillis();
                            if (!TextUtils.isEmpty(headPath) && !headPath.contains("default_")) {
                                ImageLoaderDispatcher.load(CertifiedActivity.this,
                                        ImageOptionPresets
                                                .doctorHeadOptions()
                                                .url(headPath+"?"+ time)
                                                .into(headImage)
                                                .build());
                            }
                            // Each ID card side hides its hint only when it has a path to load; an
                            // empty side shows the hint.
                            if (!TextUtils.isEmpty(idCardPath01)) {
                                idCardFrontHint.setVisibility(View.GONE);
                                ImageLoaderDispatcher.load(CertifiedActivity.this,
                                        ImageOptionPresets
                                                .eduCenterOptions()
                                                .url(idCardPath01)
                                                .into(idCardFrontImage)
                                                .build());
                            } else {
                                idCardFrontHint.setVisibility(View.VISIBLE);
                            }

                            if (!TextUtils.isEmpty(idCardPath02)) {
                                idCardBackHint.setVisibility(View.GONE);
                                ImageLoaderDispatcher.load(CertifiedActivity.this,
                                        ImageOptionPresets
                                                .eduCenterOptions()
                                                .url(idCardPath02)
                                                .into(idCardBackImage)
                                                .build());
                            } else {
                                idCardBackHint.setVisibility(View.VISIBLE);
                            }

                            // The first path replaces the placeholder at size() - 1, which is
                            // index 0 because the list still holds only the placeholder; later
                            // paths are appended. If practice1 is empty but practice2 is set, the
                            // list becomes ["", practice2]. The placeholder then stays first, and
                            // the label check below sees an empty index 0.
                            if (!TextUtils.isEmpty(practicePath01))
                                practiceImages.set(practiceImages.size() - 1, practicePath01);
                            if (!TextUtils.isEmpty(practicePath02))
                                practiceImages.add(practicePath02);
                            if (!TextUtils.isEmpty(practicePath03))
                                practiceImages.add(practicePath03);
                            if (!TextUtils.isEmpty(phyQuaPath01))
                                certificateImages.set(certificateImages.size() - 1, phyQuaPath01);
                            if (!TextUtils.isEmpty(phyQuaPath02))
                                certificateImages.add(phyQuaPath02);
                            if (!TextUtils.isEmpty(qualificationPath01))
                                technicalImages.set(technicalImages.size() - 1, qualificationPath01);
                            if (!TextUtils.isEmpty(qualificationPath02))
                                technicalImages.add(qualificationPath02);

                            // Each adapter receives its list only after every path has been placed
                            // in it.
                            practiceAdapter.setData(practiceImages);
                            certificateAdapter.setData(certificateImages);
                            if (null != technicalImages) {
                                technicalAdapter.setData(technicalImages);
                            }

                            // A label switches to the upload prompt only when nothing is on file:
                            // no real avatar, neither ID side, or an empty first grid cell.
                            // Otherwise the layout's own label text stays.
                            if (TextUtils.isEmpty(headPath) || headPath.contains("default_"))
                                headUploadText.setText("上传证件");
                            if (TextUtils.isEmpty(idCardPath01) && TextUtils.isEmpty(idCardPath02))
                                idUploadText.setText("上传证件");
                            if (TextUtils.isEmpty(practiceImages.get(0)))
                                practiceUploadText.setText("上传证件");
                            if (TextUtils.isEmpty(certificateImages.get(0)))
                                certificateUploadText.setText("上传证件");
                            if (TextUtils.isEmpty(technicalImages.get(0)))
                                technicalUploadText.setText("上传证件");
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 填充本地信息
     */
    private void fillLocalInfo() {
        // Fills the text rows synchronously from the cached login info, so they show before any
        // request returns.
        String name = LoginInfoHolder.getLoginInfo().getRealname();
        String hospital = LoginInfoHolder.getLoginInfo().getHospital();
        String keshi_show = LoginInfoHolder.getLoginInfo().getKeshi_show();
        // good and profile are also kept in fields because the editors opened in onClick use them
        // as starting content.
        good = LoginInfoHolder.getLoginInfo().getGood();
        profile = LoginInfoHolder.getLoginInfo().getProfile();
        String title = LoginInfoHolder.getLoginInfo().getTitle();
        String job = LoginInfoHolder.getLoginInfo().getPosition_name();

        nameText.setText(name);
        classText.setText(keshi_show);
        hospitalText.setText(hospital);
        titleText.setText(title);
        jobText.setText(job);
        // A non-empty profile or specialty shows a filled marker with a left icon and a right
        // arrow. setCompoundDrawables needs explicit bounds, here each drawable's own minimum
        // size, or the icons are not drawn.
        if (!TextUtils.isEmpty(profile)) {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_fill_out);
            Drawable drawableRight = getResources().getDrawable(R.drawable.ic_home_me_next);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            profileText.setCompoundDrawables(drawableLeft, null, drawableRight, null);
            profileText.setText("已填写");
            profileText.setTextColor(getResources().getColor(R.color.color_1e6fff));
        }
        if (!TextUtils.isEmpty(good)) {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_fill_out);
            Drawable drawableRight = getResources().getDrawable(R.drawable.ic_home_me_next);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            goodText.setCompoundDrawables(drawableLeft, null, drawableRight, null);
            goodText.setText("已填写");
            goodText.setTextColor(getResources().getColor(R.color.color_1e6fff));
        }
        // An empty email leaves the layout's default text.
        String email = LoginInfoHolder.getLoginInfo().getEmail();
        if (!TextUtils.isEmpty(email))
            emailText.setText(email);
        //doctor_type 不为 1 时隐藏擅长与邮箱栏目并更换标题
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type()) && !LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1")) {
            // An empty or missing doctor_type fails the first check, so those doctors keep every
            // section and the original headings. Other types also get the two certificate headings
            // renumbered to ① and ②.
            specialPowerLayout.setVisibility(View.GONE);
            professionLayout.setVisibility(View.GONE);
            practiceTitleText.setText("① 执业证");
            qualificationTitleText.setText("② 资格证");
            TextView certTitleText = findViewById(R.id.tv_cert_data);
            TextView goodAtTitleText = findViewById(R.id.tv_good_at_disease_title);
            goodAtTitleText.setText("专业擅长");
            certTitleText.setText("资质信息");
            findViewById(R.id.ll_email_title).setVisibility(View.GONE);
        }
    }

    /**
     * 刷新认证状态
     */
    private void refreshInfoState() {
        // Asks the base service which fields have review records, and shows the rejection row of
        // every field whose status is "2".
        final PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> param = new HashMap<>();
        // Keyed by the doctor id from the login cache; the result also becomes the list that
        // getFieldStatus reads.
        param.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getDataUpdateFieldErrors(param)
                .enqueue(new RetrofitCallback<HttpResponse<List<DoctorInfoStateBean>>>() {
                    @Override
                    public void onSuccess(@Nullable HttpResponse<List<DoctorInfoStateBean>> response) {
                        // A null response keeps the previous state list, so getFieldStatus keeps
                        // answering from it.
                        if (null != response && null != response.data) {
                            // Replaces the list as a whole, so the statuses of all fields, not
                            // only rejected ones, stay available to getFieldStatus.
                            doctorInfoStates = response.data;
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < doctorInfoStates.size(); i++) {
                                // Only records with status "2" pass, and "school" is skipped even
                                // when rejected because this screen has no row for it. Rows are
                                // only made visible here, so a row shown once stays until the
                                // refresh receiver hides it.
                                if (!"2".equals(doctorInfoStates.get(i).getStatus()) || "school".equals(doctorInfoStates.get(i).getField())) {
                                    continue;
                                }
                                sb.append(doctorInfoStates.get(i).getField() + ",");
                                if ("hospital".equals(doctorInfoStates.get(i).getField())) {
                                    hospitalRow.setVisibility(View.VISIBLE);
                                } else if ("keshi".equals(doctorInfoStates.get(i).getField())) {
                                    classRow.setVisibility(View.VISIBLE);
                                } else if ("title".equals(doctorInfoStates.get(i).getField())) {
                                    titleRow.setVisibility(View.VISIBLE);
                                } else if ("position".equals(doctorInfoStates.get(i).getField())) {
                                    jobRow.setVisibility(View.VISIBLE);
                                } else if ("good".equals(doctorInfoStates.get(i).getField())) {
                                    goodRow.setVisibility(View.VISIBLE);
                                } else if ("profile".equals(doctorInfoStates.get(i).getField())) {
                                    profileRow.setVisibility(View.VISIBLE);
                                } else if ("avatar".equals(doctorInfoStates.get(i).getField())) {
                                    headRow.setVisibility(View.VISIBLE);
                                } else if ("id_card".equals(doctorInfoStates.get(i).getField())) {
                                    idCardRow.setVisibility(View.VISIBLE);
                                } else if ("practice".equals(doctorInfoStates.get(i).getField())) {
                                    practiceRow.setVisibility(View.VISIBLE);
                                } else if ("physician_qualification".equals(doctorInfoStates.get(i).getField())) {
                                    certificateRow.setVisibility(View.VISIBLE);
                                } else if ("qualification".equals(doctorInfoStates.get(i).getField())) {
                                    technicalRow.setVisibility(View.VISIBLE);
                                }
                            }
                            pendingFields = sb.toString();
                        }
                    }

                    // Nothing to clean up, because this request shows no loader.
                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    // 返回字段的审核状态，没有记录时返回 "-1"
    private String getFieldStatus(String field) {
        // Linear scan in list order: if the server sends two records for one key, the first one
        // wins. The call is made on the argument, so a record with a null field never matches.
        int size = doctorInfoStates.size();
        for (int i = 0; i < size; i++) {
            if (field.equals(doctorInfoStates.get(i).getField())) {
                return doctorInfoStates.get(i).getStatus();
            }
        }
        return "-1";
    }

    /**
     * Unregisters the receiver registered in onCreate, so no refresh broadcast reaches this
     * activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销广播接收器
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
