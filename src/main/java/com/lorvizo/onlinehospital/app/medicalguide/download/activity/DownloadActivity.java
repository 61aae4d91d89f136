/*
 * Screen that downloads a guide PDF from the pdf_url extra, shows a circular progress bar while it
 * streams, and then opens the file. initData has to run before initView, because initView starts
 * the download at once and the callbacks use pdfUrl, guideBean and dbUtils. When DownloadUtil
 * reports the finished path, the guide record from the bean extra gets the download time and the
 * file path and is saved. A statistics request is then sent, and the PDF viewer opens once that
 * request ends, closing this screen.
 */
package com.lorvizo.onlinehospital.app.medicalguide.download.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean;
import com.lorvizo.onlinehospital.app.medicalguide.download.listener.DownloadListener;
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil;
import com.lorvizo.onlinehospital.app.medicalguide.index.api.GuideService;
import com.lorvizo.onlinehospital.app.medicalguide.pdf.PDFActivity;
import com.lorvizo.onlinehospital.utils.DateUtils;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpObserver;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitManager;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.KbWithWordsCircleProgressBar;

import java.util.Date;
import java.util.HashMap;

public class DownloadActivity extends BaseActivity {

    private KbWithWordsCircleProgressBar progressBar;
    private TextView statusText;
    private String pdfUrl;
    /**
     * Guide record from the serializable bean extra. Its id is the database key and is also sent
     * with the statistics request.
     */
    private GuideDownLoadBean guideBean;
    private DbUtils dbUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_download);
        setupTitleBar();

        initData();
        initView();
    }

    private void setupTitleBar() {
        TitleBarHelper helper = getHelper2();
        helper.setTitle("指南下载");
        helper.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initData() {
        dbUtils = DbUtils.create(this);

        Intent intent = getIntent();
        pdfUrl = intent.getStringExtra("pdf_url");
        // Callers must pass a bean extra, because onFinish and openPdf use guideBean without a
        // null check.
        guideBean = (GuideDownLoadBean) intent.getSerializableExtra("bean");
    }

    private void initView() {
        progressBar = (KbWithWordsCircleProgressBar) findViewById(R.id.activity_download_progress);
        statusText = (TextView) findViewById(R.id.activity_download_tv);

        startDownload();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Same title-bar back button check as the live screen: a tap closes this screen.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    private void startDownload() {
        try {
            // The empty pName makes DownloadUtil name the file after the last path segment of the
            // URL.
            DownloadUtil downloadUtil = new DownloadUtil(getExternalFilesDir("").getAbsolutePath());
            downloadUtil.download(pdfUrl, "", new DownloadListener() {
                @Override
                public void onStart() {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProgress(final int currentLength) {
                    // Progress arrives on the worker thread DownloadUtil starts, so each view
                    // update is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(currentLength);
                        }
                    });
                }

                @Override
                public void onFinish(final String localPath) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // getTime() is in milliseconds and the division gives whole
                                // seconds, which is the value passed to formatDate; for example,
                                // 5250 ms becomes 5.
                                guideBean.setDownload_time(DateUtils.formatDate(new Date().getTime() / 1000));
                                guideBean.setPdf_path(localPath);
                                // saveOrUpdate matches on the @Id column, so downloading the same
                                // guide again replaces its row instead of adding a second one. A
                                // database error is only logged, and the PDF still opens.
                                dbUtils.saveOrUpdate(guideBean);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                            progressBar.setVisibility(View.GONE);
                            statusText.setText("下载完成");

                            openPdf(localPath);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The message text comes from DownloadUtil. The progress bar and
                            // status text are left as they were.
                            ToastUtils.showToast(error);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Reached only by exceptions thrown while starting the download, for example when
            // getExternalFilesDir returns null because external storage is unavailable. Failures
            // after the request is sent go through onError instead.
            statusText.setText("下载失败");
            ToastUtils.showToast("下载失败");
        }
    }

    /**
     * Reports the open to the server as type "1" with the guide id and the logged-in doctor's id.
     * The viewer is started from onRequestEnd, and onSuccess does nothing, so navigation does not
     * depend on the response body.
     */
    private void openPdf(final String localPath) {
        GuideService guideService = RetrofitManager.getInstance()
                .create(GuideService.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("id", guideBean.getId());
        // getLoginInfo() is dereferenced directly, so a user must be logged in before this runs.
        map.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("type", "1");
        guideService.getStatistics(map).enqueue(new HttpObserver<HttpResponse<Object>>() {
            @Override
            public void onRequestEnd() {
                Intent intent = new Intent(DownloadActivity.this, PDFActivity.class);
                intent.putExtra("pdf_file_path", localPath);
                intent.putExtra("medical_guide_id", guideBean.getId());
                intent.putExtra("medical_guide_collect_type", guideBean.getMark_status());
                // Finishing here removes the download screen, so pressing back in the viewer skips
                // it.
                startActivity(intent);
                finish();
            }

            @Override
            public void onSuccess(HttpResponse<Object> body) {

            }
        });
    }
}
