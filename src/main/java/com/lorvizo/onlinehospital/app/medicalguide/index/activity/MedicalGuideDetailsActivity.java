/*
 * Shows the details screen for one medical guide. On creation it reads the guide id from the
 * launching intent and checks the xUtils database for a local download record. It then requests
 * the details from the server and fills the title, authors, type badge, original, supplement and
 * related-guide sections. Taps lead to collecting, emailing, sharing, downloading or opening the
 * PDF, or to another instance of this screen for a linked guide. The download state and collect
 * status are written by the local lookup, the server reply, a local download-finished broadcast
 * and a Handler that receives collect and share results.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.activity.DownloadActivity;
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean;
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.MedicalGuideDetailsAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.RelatedGuidesAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.index.api.GuideService;
import com.lorvizo.onlinehospital.app.medicalguide.index.bean.MedicalGuideDetailsBean;
import com.lorvizo.onlinehospital.app.medicalguide.index.bean.RelatedGuidesBean;
import com.lorvizo.onlinehospital.app.medicalguide.pdf.PDFActivity;
import com.lorvizo.onlinehospital.app.medicalguide.search.api.GuideApi;
import com.lorvizo.onlinehospital.app.medicalguide.search.request.GuideShareApi;
import com.lorvizo.onlinehospital.app.home.model.ShareBean;
import com.lorvizo.onlinehospital.app.personalcenter.activity.SetEmailActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.EmailGuideDialog;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper;
import com.lorvizo.onlinehospital.utils.ShareDialog;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.SteadyListView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own click listener: initView registers this for five views, and onClick
 * dispatches on the view id.
 */
public class MedicalGuideDetailsActivity extends BaseActivity {
    private LinearLayout collectLayout, emailLayout, shareLayout, relatedGuideLayout, supplementLayout, originalLayout;
    private TextView titleTv, authorTitleTv, descriptionTv, timeTv, downloadTv, supplementTitleTv, translationTv,
            originalNameTv, originalTimeTv, originalDownloadTv, collectText;
    private ImageView collectIcon, thumbIv;
    private SteadyListView relatedGuideListView, supplementListView;
    private String guide_id;// 资讯id
    private TextView titleContentTv;
    private List<RelatedGuidesBean> relatedGuides;
    private RelatedGuidesAdapter relatedGuideAdapter;
    private List<MedicalGuideDetailsBean.MedicalGuideDetailsSupplementBean> supplements;
    private MedicalGuideDetailsAdapter supplementAdapter;
    /**
     * Starts as an empty bean so that its getters can be called before the server reply replaces
     * it in loadDetails.
     */
    private MedicalGuideDetailsBean details = new MedicalGuideDetailsBean();
    /**
     * Assigned only when the server reply has an original; the original row is made visible only
     * in that same case.
     */
    private MedicalGuideDetailsBean.MedicalGuideDetailsOriginalBean originalBean;
    private String medicalGuideId;// 资讯/指南本地库中的ID
    private String pdfFilePath;// Pdf资讯文件本地上保存的路径
    private String pdfUrl;
    private String author_title;

    /**
     * The code shows status "1" with the collect_selected icon and "2" with the collect_normal
     * icon. pendingCollectStatus holds the value a collect request asks for until handler message
     * 0 applies it.
     */
    private String collectStatus, pendingCollectStatus;// pendingCollectStatus待修改的标记状态
    /**
     * Chooses the download click branch: true opens PDFActivity on the local file, false starts
     * DownloadActivity with pdfUrl.
     */
    private boolean downloaded = false;// 资讯指南是否已经下载到了本地
    private boolean emailConfirmed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_medical_guide_details);
        // The receiver is registered before any download can start, so a broadcast sent while this
        // screen is open is not missed. It is removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(downloadFinishAction));
        setupTitleBar();
        // initData must run before initView, because initView attaches the adapters built here and
        // looks up guide_id in the database. loadDetails runs last because its callback writes
        // into the views that initView found.
        initData();
        initView();
        loadDetails();
    }

    private void setupTitleBar() {
        TitleBarHelper titleBarHelper = getHelper2();
        // The title text view is looked up with an id from a different R class than the layout
        // ids. It is blanked until loadDetails sets it by guide type.
        titleContentTv = titleBarHelper.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
        titleContentTv.setText("");
        titleBarHelper.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initData() {
        // Null if the extra is absent. The collect and share clicks check for an empty value
        // before sending a request.
        guide_id = getIntent().getStringExtra("guide_id");
        supplements = new ArrayList<>();
        relatedGuides = new ArrayList<>();
        // Each adapter wraps the same list instance that this class later clears and refills.
        // Reassigning the fields instead would leave the adapters showing the old lists.
        supplementAdapter = new MedicalGuideDetailsAdapter(this, supplements, R.layout.adapter_medical_guide_details_translation);
        relatedGuideAdapter = new RelatedGuidesAdapter(this, relatedGuides, R.layout.adapter_department_search_list_item);
    }

    private void initView() {
        titleTv = findViewById(R.id.activity_medical_guide_details_titleTv);
        authorTitleTv = findViewById(R.id.activity_medical_guide_details_authorTitleTv);
        descriptionTv = findViewById(R.id.activity_medical_guide_details_descriptionTv);
        timeTv = findViewById(R.id.activity_medical_guide_details_timeTv);
        collectLayout = findViewById(R.id.activity_medical_guide_details_conllectedLl);
        collectIcon = findViewById(R.id.activity_medical_guide_details_conllectedIv);
        collectText = findViewById(R.id.activity_medical_guide_details_conllectedTv);
        emailLayout = findViewById(R.id.activity_medical_guide_details_emailLl);
        shareLayout = findViewById(R.id.activity_medical_guide_details_shareLl);
        downloadTv = findViewById(R.id.activity_medical_guide_details_downloadTv);
        supplementTitleTv = findViewById(R.id.activity_medical_guide_details_fyTitleTv);
        relatedGuideListView = findViewById(R.id.activity_medical_guide_details_lv);
        supplementListView = findViewById(R.id.activity_medical_guide_details_fyLv);
        relatedGuideLayout = findViewById(R.id.activity_medical_guide_details_relatedGuideLl);
        supplementLayout = findViewById(R.id.activity_medical_guide_details_fyLl);
        translationTv = findViewById(R.id.activity_medical_guide_details_translationTv);
        originalLayout = findViewById(R.id.activity_medical_guide_details_ywLl);
        originalNameTv = findViewById(R.id.activity_medical_guide_details_ywNameTv);
        originalTimeTv = findViewById(R.id.activity_medical_guide_details_ywTimeTv);
        originalDownloadTv = findViewById(R.id.activity_medical_guide_details_ywDownloadTv);
        thumbIv = findViewById(R.id.ivMedicalGuide);
        originalLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
        supplementListView.setAdapter(supplementAdapter);
        supplementListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same supplements list that backs the adapter, so the
                // row tapped and the id opened match.
                openGuideDetails(supplements.get(position).getId());
            }
        });
        relatedGuideListView.setAdapter(relatedGuideAdapter);
        relatedGuideListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openGuideDetails(relatedGuides.get(position).getId());
            }
        });
        // 查看指南是否已经下载到本地了
        GuideDownLoadBean guideDownLoadBean;
        try {
            // Looks the guide up by its primary key. A database error is handled the same way as
            // having no record, so the screen falls back to the not-downloaded state.
            guideDownLoadBean = DbUtils.create(this).findById(GuideDownLoadBean.class, guide_id);
        } catch (DbException e) {
            e.printStackTrace();
            guideDownLoadBean = null;
        }
        if (guideDownLoadBean != null) {
            pdfFilePath = guideDownLoadBean.getPdf_path();
            medicalGuideId = guideDownLoadBean.getId();
            // The collect status from the local record is only a starting value. A successful
            // loadDetails reply overwrites it with the server's mark status.
            collectStatus = guideDownLoadBean.getMark_status();
            downloaded = true;
            downloadTv.setText("");
        } else {
            downloaded = false;
            downloadTv.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_medical_guide_details_conllectedLl:
                // The isLoading check stops a second tap from sending another request while one is
                // pending. Loading is dismissed by message 1 in the handler below.
                if (!isLoading() && !TextUtils.isEmpty(guide_id)) {
                    showLoading();
                    if ("1".equals(collectStatus)) {
                        pendingCollectStatus = "";
                    } else if ("2".equals(collectStatus)) {
                        pendingCollectStatus = "";
                    }
                    // The result comes back through the handler, where message 0 applies
                    // pendingCollectStatus to the icon and to collectStatus.
                    GuideShareApi.reportShare(guide_id, pendingCollectStatus, handler);
                }
                break;
            case R.id.activity_medical_guide_details_downloadTv:
                // Both branches are gated by RealNameAuthHelper.promptImmediateCertification; when
                // it returns false, nothing else happens.
                if (RealNameAuthHelper.promptImmediateCertification(this)) {
                    if (downloaded) {
                        Intent intent = new Intent(this, PDFActivity.class);
                        intent.putExtra("pdf_file_path", pdfFilePath);
                        intent.putExtra("medical_guide_id", medicalGuideId);
                        intent.putExtra("medical_guide_collect_type", collectStatus);
                        startActivity(intent);
                    } else {
                        // pdfUrl is set only by a successful loadDetails reply, so a tap before
                        // the reply arrives or after a failed request shows a toast and stops
                        // here.
                        if (TextUtils.isEmpty(pdfUrl)) {
                            ToastUtils.showToastMessage("下载地址获取失败");
                            return;
                        }
                        // The record handed to DownloadActivity is built from the server details
                        // plus the joined author string, and it carries the current collect status
                        // along.
                        GuideDownLoadBean downLoadBean = new GuideDownLoadBean();
                        downLoadBean.setId(details.getId());
                        downLoadBean.setAuthor_title(author_title);
                        downLoadBean.setPublish_time(details.getPublish_time());
                        downLoadBean.setTitle(details.getTitle());
                        downLoadBean.setType(details.getType());
                        downLoadBean.setMark_status(collectStatus);

                        Intent intent = new Intent(this, DownloadActivity.class);
                        intent.putExtra("pdf_url", pdfUrl);
                        intent.putExtra("bean", downLoadBean);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.activity_medical_guide_details_emailLl:
                if (RealNameAuthHelper.promptImmediateCertification(this)) {
                    // Without an email on file, the user is only offered SetEmailActivity and no
                    // mail is sent.
                    if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getEmail())) {
                        DialogUtils2.showConfirmDialog(this, "您还没有填写邮箱，是否现在去填写？", "", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.positive_btn_layout) {
                                    Intent intent = new Intent(MedicalGuideDetailsActivity.this, SetEmailActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // The isConfirm preference is not tied to a guide id, so once it is set,
                        // email clicks for every guide send straight away.
                        emailConfirmed = SharedPrefs.getInstance(this).getBooleanData("isConfirm", false);
                        if (emailConfirmed) {
                            confirmGuideEmail();
                        } else {
                            EmailGuideDialog.show(this, LoginInfoHolder.getLoginInfo().getEmail(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.dialog_guide_email_tv_change:
                                            Intent intent = new Intent(MedicalGuideDetailsActivity.this, SetEmailActivity.class);
                                            startActivity(intent);
                                            break;
                                        case R.id.dialog_guide_email_tv_jump:
                                            // The flag is stored before sending, so later email
                                            // clicks skip this dialog.
                                            SharedPrefs.getInstance(MedicalGuideDetailsActivity.this).setBooleanData("isConfirm", true);// 修改确认邮箱状态为已确认状态
                                            confirmGuideEmail();
                                            break;
                                    }

                                }
                            });
                        }
                    }
                }
                break;
            case R.id.activity_medical_guide_details_shareLl:
                if (!isLoading() && !TextUtils.isEmpty(guide_id)) {
                    showLoading();
                    // Sends a share request; handler message 2 receives the ShareBean in msg.obj
                    // and opens the share dialog.
                    GuideShareApi.fetchGuideShare(guide_id, handler);
                }
                break;
            case R.id.activity_medical_guide_details_ywLl:
                // Relies on originalBean having been set by loadDetails, which is also the only
                // place that makes this row visible.
                openGuideDetails(originalBean.getId());
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                // The back button set in setupTitleBar has this id and closes the screen.
                finish();
                break;
        }
    }

    /**
     * 发送指南邮件
     */
    private void confirmGuideEmail() {
        // Shows loading, sends the doctor id and guide id to sendMail, and dismisses loading in
        // onRequestEnd.
        showLoading();
        GuideApi guideApi = RetrofitRegistry.getRetrofitBase().create(GuideApi.class);
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        bodyParams.put("", guide_id);
        guideApi.sendMail(bodyParams).enqueue(new RetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(HttpResponse<Object> serverResp) {
                ToastUtils.showToastMessage("");
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    private void loadDetails() {
        // Loading is shown here and dismissed in onRequestEnd, so any click guarded by isLoading
        // is ignored until the reply is handled.
        showLoading();
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        bodyParams.put("guide_id", guide_id);
        GuideService guideService = RetrofitRegistry.getRetrofitBase().create(GuideService.class);
        guideService.getGuideDetail(bodyParams).enqueue(new RetrofitCallback<HttpResponse<MedicalGuideDetailsBean>>() {
            @Override
            public void onSuccess(HttpResponse<MedicalGuideDetailsBean> response) {
                if (response != null) {
                    details = response.data;
                    // The guide type chooses the title text here and, further down, the colour and
                    // background of the badge.
                    if ("2".equals(details.getType())) {
                        titleContentTv.setText("");
                    } else if ("3".equals(details.getType())) {
                        titleContentTv.setText("");
                    } else {
                        titleContentTv.setText("");
                    }
                    // Both fields are set from the server so that they match. A handler message 0
                    // that arrives without a new request then re-applies the current status.
                    pendingCollectStatus = collectStatus = details.getMark_status();
                    if ("1".equals(collectStatus)) {
                        collectIcon.setImageResource(R.drawable.collect_selected);
                        collectText.setText("");
                    } else if ("2".equals(collectStatus)) {
                        collectIcon.setImageResource(R.drawable.collect_normal);
                        collectText.setText("");
                    }
                    pdfUrl = details.getPdf_url();// 资讯/指南下载地址
                    titleTv.setText(details.getTitle());
                    // Joins the author titles with two spaces after each one. For example, authors
                    // "A" and "B" give "A  B  ". With no authors, author_title stays null and the
                    // text view keeps its layout text.
                    if (details.getAuthor() != null && details.getAuthor().size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < details.getAuthor().size(); i++) {
                            sb.append(details.getAuthor().get(i).getTitle() + "  ");
                        }
                        author_title = sb.toString();
                        authorTitleTv.setText(author_title);
                    }
                    timeTv.setText(details.getPublish_time() + "");
                    if (TextUtils.isEmpty(details.getDescription())) {
                        descriptionTv.setVisibility(View.GONE);
                    } else {
                        descriptionTv.setVisibility(View.VISIBLE);
                        descriptionTv.setText(details.getDescription());
                    }

                    // Type "2" gives a green badge, type "3" an orange badge, and any other type
                    // hides it.
                    if ("2".equals(details.getType())) {
                        translationTv.setText("");
                        translationTv.setVisibility(View.VISIBLE);
                        translationTv.setTextColor(getResources().getColor(R.color.color_2eae00));
                        translationTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_color_eaf7e5));
                    } else if ("3".equals(details.getType())) {
                        translationTv.setText("");
                        translationTv.setVisibility(View.VISIBLE);
                        translationTv.setTextColor(getResources().getColor(R.color.color_ff8700));
                        translationTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_color_fff3e5));
                    } else {
                        translationTv.setVisibility(View.GONE);
                    }

                    if (details.getOriginal() != null) {
                        originalBean = details.getOriginal();
                        originalNameTv.setText(originalBean.getTitle());
                        originalTimeTv.setText(originalBean.getPublish_time());
                        // The download marker for the original is shown according to
                        // DownloadUtil.isDownloaded for the original's id, not for this guide's
                        // id.
                        if (DownloadUtil.isDownloaded(originalBean.getId())) {
                            originalDownloadTv.setVisibility(View.VISIBLE);
                        } else {
                            originalDownloadTv.setVisibility(View.GONE);
                        }
                        originalLayout.setVisibility(View.VISIBLE);
                    } else {
                        originalLayout.setVisibility(View.GONE);
                    }

                    if (details.getSupplement() != null && details.getSupplement().size() > 0) {
                        // Only the first supplement's type picks the section title and icon. If
                        // that type is neither "3" nor "2", the title is left as it was.
                        if ("3".equals(details.getSupplement().get(0).getType())) {
                            supplementTitleTv.setText("");
                            Drawable leftDrawable = getResources().getDrawable(R.drawable.icon_medical_guide_details_zhong);
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so they are set to its minimum size. The drawable goes in the
                            // right-hand slot.
                            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                            supplementTitleTv.setCompoundDrawables(null, null, leftDrawable, null);
                        } else if ("2".equals(details.getSupplement().get(0).getType())) {
                            supplementTitleTv.setText("");
                            Drawable leftDrawable = getResources().getDrawable(R.drawable.icon_medical_guide_details_jiedu);
                            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                            supplementTitleTv.setCompoundDrawables(null, null, leftDrawable, null);
                        }
                        // The lists are filled in place so that the adapters created in initData
                        // see the new data.
                        supplements.clear();
                        supplements.addAll(details.getSupplement());
                        supplementAdapter.notifyDataSetChanged();
                        supplementLayout.setVisibility(View.VISIBLE);
                    } else {
                        supplementLayout.setVisibility(View.GONE);
                    }
                    if (details.getRelated_guides() != null && details.getRelated_guides().size() > 0) {
                        relatedGuides.clear();
                        relatedGuides.addAll(details.getRelated_guides());
                        relatedGuideAdapter.notifyDataSetChanged();
                        relatedGuideLayout.setVisibility(View.VISIBLE);
                    } else {
                        relatedGuideLayout.setVisibility(View.GONE);
                    }

                    // The thumbnail view is shown only when a thumb URL exists, and the image is
                    // loaded into it through ImageLoaderDispatcher.
                    if (!TextUtils.isEmpty(details.getThumb())) {
                        ImageLoaderDispatcher.load(MedicalGuideDetailsActivity.this, ImageOptionPresets.defaultSquareOptions().url(details.getThumb()).into(thumbIv).build());
                        thumbIv.setVisibility(View.VISIBLE);
                    } else {
                        thumbIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onRequestEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Each call starts a new instance of this activity on top of the current one, so following
     * linked guides builds up a back stack of detail screens.
     */
    private void openGuideDetails(String guide_id) {
        Intent intent = new Intent(this, MedicalGuideDetailsActivity.class);
        intent.putExtra("guide_id", guide_id);
        startActivity(intent);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the action and the guide id must match. This lets stacked detail screens for
            // different guides each react only to their own download.
            if (downloadFinishAction.equals(intent.getAction()) && TextUtils.equals(guide_id, intent.getStringExtra("medical_guide_id"))) {
                pdfFilePath = intent.getStringExtra("pdf_file_path");
                medicalGuideId = intent.getStringExtra("medical_guide_id");
                // Only collectStatus is replaced. pendingCollectStatus keeps its previous value
                // until the next collect tap sets it again.
                collectStatus = intent.getStringExtra("medical_guide_collect_type");
                downloaded = true;
                downloadTv.setText("");
                if ("1".equals(collectStatus)) {
                    collectIcon.setImageResource(R.drawable.collect_selected);
                    collectText.setText("");
                } else if ("2".equals(collectStatus)) {
                    collectIcon.setImageResource(R.drawable.collect_normal);
                    collectText.setText("");
                }
            }
        }
    };

    /**
     * Both the receiver's IntentFilter and the check in onReceive match this action string, so the
     * sender of the download broadcast must use the same value.
     */
    public static String downloadFinishAction = "download_finish";//下载广播Action

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Messages
     * are therefore handled on that thread, where views can be updated directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 收藏或取消收藏资讯
                    // Only "1" and "2" change the icon and collectStatus; any other pending value
                    // leaves the screen as it is.
                    if ("1".equals(pendingCollectStatus)) {
                        collectStatus = "1";
                        collectIcon.setImageResource(R.drawable.collect_selected);
                        collectText.setText("");
                    } else if ("2".equals(pendingCollectStatus)) {
                        collectStatus = "2";
                        collectIcon.setImageResource(R.drawable.collect_normal);
                        collectText.setText("");
                    }
                    break;
                case 1:
                    dismissLoading();
                    break;
                case 2:
                    // A null msg.obj is skipped, so no share dialog opens, and loading is
                    // dismissed only if message 1 is also sent.
                    ShareBean guideShareBean = (ShareBean) msg.obj;
                    if (guideShareBean != null) {
                        new ShareDialog.Builder(MedicalGuideDetailsActivity.this)
                                .setShowWechat(true)
                                .setShowWechatCircle(true)
                                .setShowQq(true)
                                .setShareDescription(guideShareBean.getDesc())
                                .setShareTitle(guideShareBean.getTitle())
                                .setShareUrl(guideShareBean.getLink())
                                .setShareThumbUrl(guideShareBean.getImg())
                                .build()
                                .show();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the receiver that onCreate registered stops a broadcast arriving later from
        // touching the views of a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
