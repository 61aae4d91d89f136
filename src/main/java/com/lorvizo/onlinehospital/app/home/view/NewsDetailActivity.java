/*
 * Shows a single news item passed in by the caller through the Intent: the title bar text comes
 * from EXTRA_TOP_TITLE and the NewsListBean from EXTRA_NEWS_BEAN as a Serializable extra.
 */
package com.lorvizo.onlinehospital.app.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.NewsListBean;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;

public class NewsDetailActivity extends BaseActivity {

    /**
     * Callers must put their extras under these keys. The fields are static but not final.
     */
    public static String EXTRA_TOP_TITLE = "top_title";
    public static String EXTRA_NEWS_BEAN = "news_bean";

    private TitleBarHelper titleBar;

    private String title;
    private NewsListBean newsBean;

    private TextView titleView;
    private TextView timeView;
    private TextView contentView;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_news_detail_layout);

        title = getIntent().getStringExtra(EXTRA_TOP_TITLE);
        // If the extra is missing, this is null, and initViews then leaves the three text views
        // untouched.
        newsBean = (NewsListBean) getIntent().getSerializableExtra(EXTRA_NEWS_BEAN);

        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        // The title may be null when the caller omits EXTRA_TOP_TITLE.
        titleBar.setTitle(title);
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.activity_news_detail_tv_title);
        timeView = (TextView) findViewById(R.id.activity_news_detail_tv_time);
        contentView = (TextView) findViewById(R.id.activity_news_detail_tv_content);

        if (newsBean != null) {
            titleView.setText(newsBean.getTitle());
            // The create_at value is formatted by DateTimeUtils.formatDateSlash before display.
            timeView.setText(DateTimeUtils.formatDateSlash(newsBean.getCreate_at()));
            contentView.setText(newsBean.getContent());
        }

    }

    @Override public void onClick(View v) {
        // Only the back button is handled; other clicks do nothing.
        if (v.getId() == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }

    }
}
