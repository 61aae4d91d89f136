/*
 * Shows a doctor's real-name verification details read-only, combining profile text from the
 * cached login info with certificate images fetched from the server. onCreate binds the views and
 * sets up three certificate grids, each backed by a list that starts with one empty-string slot.
 * It then fills the text from LoginInfoHolder and requests the auth info; the response fills the
 * slots and hides any group whose first image is missing. The login info's auth status picks the
 * audit block or the failure block, and the failure block triggers a second request for the
 * rejection reason and images. Taps on images open PhotoBrowserActivity with the tapped list and
 * position.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.app.personalcenter.adapter.CertificateImageGridAdapter;
import com.lorvizo.onlinehospital.app.personalcenter.bean.NewDocAuthInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.RealNameNotPassBean;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 实名认证、审核界面
 */
public class RealNameAuditActivity extends BaseActivity
{
    private TextView nameView;
    
    private TextView departmentView;
    
    private TextView titleView;
    
    private TextView phoneView;
    
    private TextView addressView;
    
    private TextView profileView;
    
    private TextView goodView;
    
    private RoundRectImageView idCardImage01;
    
    private RoundRectImageView idCardImage02;
    
    /**
     * Front and back ID card image URLs, set only by the loadAuthInfo response; onClick wraps the
     * tapped one in a one-item list for the photo browser.
     */
    private String idCardPath01;
    
    private String idCardPath02;
    
    /**
     * Raw certificate URLs as returned by the server; loadAuthInfo copies the non-empty ones into
     * practicePhotos, certificatePhotos and technicalPhotos.
     */
    private String phyQuaPath01;
    
    private String phyQuaPath02;
    
    private String qualificationPath01;
    
    private String qualificationPath02;
    
    private String practicePath01;
    
    private String practicePath02;
    
    private String practicePath03;
    
    /**
     * Specialty and profile text, first taken from the login info in showDoctorInfo, then
     * overwritten by the auth info response.
     */
    private String good;
    
    private String profile;
    
    private CircleImageView avatarImage;
    
    private Intent intent;
    
    /**
     * Each of these lists is the same object handed to its adapter in initGridAdapters, so edits
     * to the list are what the grid shows; each begins as [""].
     */
    private ArrayList<String> practicePhotos;
    
    private ArrayList<String> certificatePhotos;
    
    private ArrayList<String> technicalPhotos;
    
    private CertificateImageGridAdapter practiceAdapter;
    
    private CertificateImageGridAdapter certificateAdapter;
    
    private CertificateImageGridAdapter technicalAdapter;
    
    private SteadyGridView certificateGrid;
    
    private SteadyGridView practiceGrid;
    
    private SteadyGridView technicalGrid;
    
    private LinearLayout notPassLayout;
    
    /**
     * Created only when the status is "3"; loadNotPassInfo appends the rejection images to it in
     * place and then notifies failureAdapter.
     */
    private ArrayList<String> failureImages;
    
    private CertificateImageGridAdapter failureAdapter;
    
    private TextView notPassReasonView;
    
    private SteadyGridView notPassGrid;
    
    private LinearLayout auditLayout;
    
    private TextView titleLabelView;
    
    /**
     * Labels for the certificate groups; applyDoctorTypeTitles renames or hides them, and
     * loadAuthInfo hides a label together with its grid.
     */
    private TextView certificateLabel;
    
    private TextView technicalLabel;
    
    private TextView practiceLabel;
    
    private TextView goodAtLabel;
    
    private boolean dataLoaded = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_audit);
        
        // bindViews must run first, because initGridAdapters attaches adapters to the grids it
        // finds and showDoctorInfo writes to the text views it stores.
        bindViews();
        initGridAdapters();
        // showDoctorInfo fills the text views from the login info and sets good and profile.
        // loadAuthInfo later reassigns those two fields from the response and writes them to the
        // views.
        showDoctorInfo();
        // Runs asynchronously, so the grids keep their single empty slot until the response
        // arrives.
        loadAuthInfo();
    }
    
    /**
     * Looks up every view and registers this activity as the click listener for the ID images and
     * the action buttons. It then picks the status block from getIs_autonym_auth_alias: "1" shows
     * auditLayout, "3" shows notPassLayout and loads the reason, and any other value leaves both
     * as the layout defines them.
     */
    private void bindViews()
    {
        nameView = findViewById(R.id.tv_name);
        departmentView = findViewById(R.id.tv_keshi);
        titleLabelView = findViewById(R.id.tv_5);
        goodAtLabel = findViewById(R.id.tv_good_at_title);
        titleView = findViewById(R.id.tv_zhicheng);
        phoneView = findViewById(R.id.tv_phone);
        addressView = findViewById(R.id.tv_address);
        profileView = findViewById(R.id.tv_profile);
        goodView = findViewById(R.id.tv_good);
        avatarImage = findViewById(com.selrero.perfectdoctor.R.id.iv_head);
        
        idCardImage01 = findViewById(R.id.iv_idIv01);
        idCardImage02 = findViewById(R.id.iv_idIv02);
        practiceGrid = findViewById(R.id.gv_practice);
        certificateGrid = findViewById(R.id.gv_certificate);
        technicalGrid = findViewById(R.id.gv_technical);
        notPassLayout = findViewById(R.id.not_pass_ll);
        notPassReasonView = findViewById(R.id.not_pass_tv_content);
        notPassGrid = findViewById(R.id.not_pass_gv);
        auditLayout = findViewById(R.id.ll_audit);
        
        certificateLabel = findViewById(R.id.tv_certificate);
        technicalLabel = findViewById(R.id.tv_technical);
        practiceLabel = findViewById(R.id.tv_practice);
        
        idCardImage01.setOnClickListener(this);
        idCardImage02.setOnClickListener(this);
        findViewById(com.selrero.perfectdoctor.R.id.iv_left_back).setOnClickListener(this);
        findViewById(R.id.tv_right_help).setOnClickListener(this);
        findViewById(R.id.not_pass_tv_phone).setOnClickListener(this);
        findViewById(R.id.tv_audit_phone).setOnClickListener(this);
        findViewById(R.id.not_pass_tv_back).setOnClickListener(this);
        
        if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias()))
        {
            auditLayout.setVisibility(View.VISIBLE);
        }
        else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias()))
        {
            // 未通过审核
            failureImages = new ArrayList<>();
            // The adapter holds failureImages itself, so the later addAll in loadNotPassInfo only
            // needs notifyDataSetChanged to show the new images.
            failureAdapter = new CertificateImageGridAdapter(this, failureImages);
            notPassLayout.setVisibility(View.VISIBLE);
            notPassGrid.setAdapter(failureAdapter);
            notPassGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    Intent intent = new Intent(RealNameAuditActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("images", failureImages);
                    // Unlike openPhotoBrowser, this launch also passes show_delete=false, and it
                    // hands over the whole failure list so the browser opens at the tapped image.
                    intent.putExtra("show_delete", false);
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            });
            loadNotPassInfo();
        }
    }
    
    /**
     * Handles taps on the views registered in bindViews after the base class has seen the event;
     * ID images open the browser, back finishes, and help opens the service chat.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        ArrayList<String> urls = null;
        switch (v.getId())
        {
            case R.id.iv_idIv01:
                urls = new ArrayList<>();
                // The browser gets a one-item list, so index 0 is the only valid position.
                urls.add(idCardPath01);
                openPhotoBrowser(urls, 0);
                break;
            
            case R.id.iv_idIv02:
                urls = new ArrayList<>();
                urls.add(idCardPath02);
                openPhotoBrowser(urls, 0);
                break;
            
            case com.selrero.perfectdoctor.R.id.iv_left_back:
                finish();
                break;
            
            case R.id.tv_right_help:
                ChatHelper.openServiceChat(this);
                break;
            
            case R.id.not_pass_tv_phone:
            case R.id.tv_audit_phone:
                // Both phone buttons share this case; ACTION_DIAL opens the dialer with the fixed
                // number filled in rather than placing the call.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                phoneIntent.setData(Uri.parse("tel:400-000-0000"));
                startActivity(phoneIntent);
                break;
            
            case R.id.not_pass_tv_back:
                // 重新去填写用户信息
                startActivity(new Intent(RealNameAuditActivity.this, RealNameBasicInfoActivity.class));
                // Finishing after starting the basic-info form means going back from that form
                // does not return to this screen.
                finish();
                break;
            
            default:
                break;
        }
    }
    
    /**
     * Creates the three photo lists and their adapters, and wires each grid's item click to
     * openPhotoBrowser with the whole list and the tapped position.
     */
    private void initGridAdapters()
    {
        practicePhotos = new ArrayList<>();
        certificatePhotos = new ArrayList<>();
        technicalPhotos = new ArrayList<>();
        
        practiceAdapter = new CertificateImageGridAdapter(this, practicePhotos);
        certificateAdapter = new CertificateImageGridAdapter(this, certificatePhotos);
        technicalAdapter = new CertificateImageGridAdapter(this, technicalPhotos);
        
        // The single empty-string slot is the placeholder that loadAuthInfo replaces with the
        // first URL; if it is still there after the response, the group is hidden.
        practicePhotos.add("");
        certificatePhotos.add("");
        technicalPhotos.add("");
        
        practiceGrid.setAdapter(practiceAdapter);
        certificateGrid.setAdapter(certificateAdapter);
        technicalGrid.setAdapter(technicalAdapter);
        
        practiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                openPhotoBrowser(practicePhotos, position);
            }
        });
        
        certificateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                openPhotoBrowser(certificatePhotos, position);
            }
        });
        
        technicalGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                openPhotoBrowser(technicalPhotos, position);
            }
        });
    }
    
    /**
     * Called from showDoctorInfo only when doctor_type is non-empty and not "1". Relabels the
     * practice and certificate groups and sets the title label for type "2" or "3", while other
     * types keep the layout text. In every case it hides the email row and the technical group.
     */
    private void applyDoctorTypeTitles()
    {
        practiceLabel.setText("① 执业证");
        certificateLabel.setText("② 资格证");
        goodAtLabel.setText("专业擅长");
        if (LoginInfoHolder.getLoginInfo().getDoctor_type().equals("2"))
        {
            titleLabelView.setText("药师职称");
        }
        else if (LoginInfoHolder.getLoginInfo().getDoctor_type().equals("3"))
        {
            titleLabelView.setText("护士职称");
        }
        findViewById(R.id.tv_email_title).setVisibility(View.GONE);
        findViewById(R.id.tv_email).setVisibility(View.GONE);
        technicalLabel.setVisibility(View.GONE);
        // loadAuthInfo only ever sets these views to GONE, so for these types the technical group
        // stays hidden even when its images load.
        technicalGrid.setVisibility(View.GONE);
    }
    
    /**
     * Passes the caller's list itself as the images extra, together with the start index.
     */
    private void openPhotoBrowser(ArrayList<String> photos, int index)
    {
        Intent intent = new Intent(RealNameAuditActivity.this, PhotoBrowserActivity.class);
        intent.putStringArrayListExtra("images", photos);
        intent.putExtra("index", index);
        startActivity(intent);
    }
    
    // 审核
    private void loadAuthInfo()
    {
        // Shows the loading indicator and posts the login key with type "1". On success it
        // overwrites good and profile, loads the avatar and ID images, and fills the three photo
        // lists. onRequestEnd hides the indicator.
        showLoading();
        PersonalCenterApi mApi = RetrofitRegistry.getRetrofit14().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_access_token", UserPrefs.getInstance(this).getLoginKey());
        params.put("type", "1");
        
        mApi.getDoctorAuthInfo(params).enqueue(new RetrofitCallback<HttpResponse<NewDocAuthInfoBean>>()
        {
            @Override
            public void onSuccess(HttpResponse<NewDocAuthInfoBean> response)
            {
                if (response != null)
                {
                    NewDocAuthInfoBean info = response.data;
                    good = info.getGood();
                    profile = info.getProfile();
                    goodView.setText(good);
                    profileView.setText(profile);
                    idCardPath01 = info.getId_card();
                    idCardPath02 = info.getId_card2();
                    practicePath01 = info.getPractice1(); // 执业证
                    practicePath02 = info.getPractice2();
                    practicePath03 = info.getPractice3();
                    phyQuaPath01 = info.getPhysician_qualification(); // 医师资格证
                    phyQuaPath02 = info.getPhysician_qualification2();
                    qualificationPath01 = info.getQualification(); // 职称证
                    qualificationPath02 = info.getQualification2();
                    
                    String avatarUrl = info.getAvatar();
                    // The current time in milliseconds is appended as a query string, so the URL
                    // handed to the loader differs on every load, e.g. url?<millis>.
                    long cmcal = Calendar.getInstance().getTimeInMillis();
                    // Avatars with an empty URL or one containing default_ are not loaded, leaving
                    // whatever the layout shows.
                    if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.contains("default_"))
                    {
                        ImageLoaderDispatcher.load(RealNameAuditActivity.this,
                                ImageOptionPresets.doctorHeadOptions().url(avatarUrl + "?" + cmcal).into(avatarImage).build());
                    }
                    
                    // Each ID image is loaded only when its URL is non-empty.
                    if (!TextUtils.isEmpty(idCardPath01))
                    {
                        ImageLoaderDispatcher.load(RealNameAuditActivity.this,
                                ImageOptionPresets.eduCenterOptions().url(idCardPath01).into(idCardImage01).build());
                    }
                    
                    if (!TextUtils.isEmpty(idCardPath02))
                    {
                        ImageLoaderDispatcher.load(RealNameAuditActivity.this,
                                ImageOptionPresets.eduCenterOptions().url(idCardPath02).into(idCardImage02).build());
                    }
                    
                    if (!TextUtils.isEmpty(practicePath01))
                    {
                        // The first URL replaces the placeholder at size - 1, which is index 0
                        // because the list still holds only [""]. Doing this before the adds keeps
                        // later URLs from being overwritten.
                        practicePhotos.set(practicePhotos.size() - 1, practicePath01);
                    }
                    // Later URLs are appended even if the first one was empty. For example,
                    // practice1 empty and practice2 "b" gives ["", "b"], which the check below
                    // hides.
                    if (!TextUtils.isEmpty(practicePath02))
                    {
                        practicePhotos.add(practicePath02);
                    }
                    if (!TextUtils.isEmpty(practicePath03))
                    {
                        practicePhotos.add(practicePath03);
                    }
                    
                    // Same placeholder pattern with two URLs: both present gives [p1, p2], only
                    // the first gives [p1], and only the second gives ["", p2], which is hidden.
                    if (!TextUtils.isEmpty(phyQuaPath01))
                    {
                        certificatePhotos.set(certificatePhotos.size() - 1, phyQuaPath01);
                    }
                    if (!TextUtils.isEmpty(phyQuaPath02))
                    {
                        certificatePhotos.add(phyQuaPath02);
                    }
                    
                    if (!TextUtils.isEmpty(qualificationPath01))
                    {
                        technicalPhotos.set(technicalPhotos.size() - 1, qualificationPath01);
                    }
                    if (!TextUtils.isEmpty(qualificationPath02))
                    {
                        technicalPhotos.add(qualificationPath02);
                    }
                    
                    // 有空位说明该类证件未上传完整，整组隐藏
                    if (practicePhotos.contains(""))
                    {
                        practiceGrid.setVisibility(View.GONE);
                        practiceLabel.setVisibility(View.GONE);
                    }
                    else
                    {
                        // The list passed here is the adapter's own backing list, so setData
                        // receives the same object it already holds.
                        practiceAdapter.setData(practicePhotos);
                    }
                    if (certificatePhotos.contains(""))
                    {
                        certificateGrid.setVisibility(View.GONE);
                        certificateLabel.setVisibility(View.GONE);
                    }
                    else
                    {
                        certificateAdapter.setData(certificatePhotos);
                    }
                    if (technicalPhotos.contains(""))
                    {
                        technicalGrid.setVisibility(View.GONE);
                        technicalLabel.setVisibility(View.GONE);
                    }
                    else
                    {
                        technicalAdapter.setData(technicalPhotos);
                    }
                }
            }
            
            @Override
            public void onRequestEnd()
            {
                dismissLoading();
            }
        });
    }
    
    /**
     * Fills the text views from the login info without a network call and sets good and profile,
     * which the auth response may later replace.
     */
    private void showDoctorInfo()
    {
        String name = LoginInfoHolder.getLoginInfo().getRealname();
        String address = LoginInfoHolder.getLoginInfo().getHospital();
        String department = LoginInfoHolder.getLoginInfo().getKeshi_show();
        good = LoginInfoHolder.getLoginInfo().getGood();
        profile = LoginInfoHolder.getLoginInfo().getProfile();
        String title = LoginInfoHolder.getLoginInfo().getTitle();
        String phone = LoginInfoHolder.getLoginInfo().getMobile();
        
        nameView.setText(name);
        departmentView.setText(department);
        addressView.setText(address);
        titleView.setText(title);
        goodView.setText(good);
        profileView.setText(profile);
        phoneView.setText(phone);
        
        // An empty or "1" doctor type keeps the layout's labels and the technical group.
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_type())
                && !LoginInfoHolder.getLoginInfo().getDoctor_type().equals("1"))
        {
            applyDoctorTypeTitles();
        }
    }
    
    // 审核未通过原因及信息
    private void loadNotPassInfo()
    {
        // Uses a different Retrofit instance from loadAuthInfo and keys the request by doctor_id
        // with type "1"; no loading indicator is shown and onRequestEnd does nothing.
        PersonalCenterApi mApi = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("type", "1");
        
        mApi.getAuthFailMessage(params).enqueue(new RetrofitCallback<HttpResponse<RealNameNotPassBean>>()
        {
            @Override
            public void onSuccess(HttpResponse<RealNameNotPassBean> response)
            {
                if (response != null)
                {
                    RealNameNotPassBean data = response.data;
                    // The reason text is set even when no images come back; images are appended
                    // only when the list is non-null and non-empty.
                    notPassReasonView.setText(data.getFailure_reason());
                    if (data.getFailure_reason_img() != null && data.getFailure_reason_img().size() > 0)
                    {
                        failureImages.addAll(data.getFailure_reason_img());
                        failureAdapter.notifyDataSetChanged();
                    }
                }
            }
            
            @Override
            public void onRequestEnd()
            {
            }
        });
    }
}
