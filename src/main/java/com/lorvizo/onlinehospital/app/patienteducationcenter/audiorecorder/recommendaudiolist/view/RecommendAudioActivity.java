/*
 * Hosts two tabs, all titles (AllAudioFragment) and my good diseases (MyGoodFragment), swapped
 * into frame_layout, and shows a line with today's answer count and estimated income. onCreate
 * sets the layout, builds the title bar, then initViews, where checking the first radio button
 * fires the listener that calls switchTab, and loadTodayIncome fetches the income line. A local
 * receiver reloads that line whenever ACTION_REFRESH_AUDIO_TITLE is sent; the same action also
 * makes MyGoodFragment reload. The receiver is registered at the end of onCreate and unregistered
 * in onDestroy.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.TodayIncomeBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.HashMap;

/**
 * 推荐录音列表页面
 */
public class RecommendAudioActivity extends BaseActivity{
    private TitleBarHelper titleBar;
    private RadioGroup tabGroup;//选项卡
    private RadioButton allTitleRadio;
    private RadioButton myGoodRadio;
    /**
     * Both fragments are created once in initViews and reused by every switchTab, so the same
     * instances are replaced in and out of the container.
     */
    private BaseFragment allAudioFragment;
    private BaseFragment myGoodFragment;
    private TextView allTitleTextView;
    private TextView myGoodTextView;
    private View allTitleLine;
    private View myGoodLine;
    /**
     * Filled by loadTodayIncome on creation and on each refresh broadcast.
     */
    private TextView askIncomeTextView;//显示今日回答内容

    /**
     * Also listened for by MyGoodFragment, so one broadcast refreshes both the income line and the
     * my-good list.
     */
    public static String ACTION_REFRESH_AUDIO_TITLE ="refresh_audio_title";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_recommend_audio);
        initTitleBar();//头部
        initViews();//布局

        //注册广播接收者
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REFRESH_AUDIO_TITLE);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,intentFilter);
    }

    //头部初始化
    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("推荐录制内容");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // The right button opens the feedback list in onClick.
        titleBar.setRightButton("有疑问？", 0);
        // The title bar views use ids from com.selrero.perfectdoctor.R, and onClick matches clicks
        // against the same ids.
        TextView rightTextView = titleBar.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        rightTextView.setTextColor(getResources().getColor(R.color.color_999999));
        // All title bar clicks go to onClick, which dispatches on the view id.
        titleBar.setClickListeners(this);
    }

    //布局初始化
    private void initViews() {
        allTitleTextView = (TextView) findViewById(R.id.tv_all_title);
        myGoodTextView = (TextView) findViewById(R.id.tv_my_good);
        allTitleLine = findViewById(R.id.line_all_title);
        myGoodLine = findViewById(R.id.line_my_good);
        askIncomeTextView = findViewById(R.id.activity_recommend_tv_ask_income);

        tabGroup = (RadioGroup) findViewById(R.id.rg_tab);
        allTitleRadio = (RadioButton) findViewById(R.id.rb_all_title);
        myGoodRadio = (RadioButton) findViewById(R.id.rb_my_good);

        allAudioFragment = new AllAudioFragment();
        myGoodFragment = new MyGoodFragment();
        // Any checked id other than rb_all_title selects the my-good tab; the listener passes text
        // view ids, which switchTab compares against.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_all_title){
                    //切换到全部标题
                    switchTab(R.id.tv_all_title);
                }else{
                    //切换到我最擅长
                    switchTab(R.id.tv_my_good);
                }
            }
        });
        //默认全部标题
        allTitleRadio.setChecked(true);
        // Runs after the default tab is checked, so the first fragment is already being swapped
        // in.
        loadTodayIncome();
    }

    /**
     * The chosen tab gets its underline, 36px bold text and color_333333; the other gets 28px
     * normal text, color_666666 and an INVISIBLE underline that still keeps its space.
     */
    private void switchTab(int viewId){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if(viewId == R.id.tv_all_title){
            //全部标题
            allTitleLine.setVisibility(View.VISIBLE);
            myGoodLine.setVisibility(View.INVISIBLE);
            allTitleTextView.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_333333));
            // The size is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX stops
            // it being scaled again.
            allTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.text_size_36px));
            allTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            myGoodTextView.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_666666));
            myGoodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.text_size_28px));
            myGoodTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // replace removes whatever fragment is in frame_layout before adding this one.
            ft.replace(R.id.frame_layout,allAudioFragment);
        }else{
            //我最擅长
            myGoodLine.setVisibility(View.VISIBLE);
            allTitleLine.setVisibility(View.INVISIBLE);
            myGoodTextView.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_333333));
            myGoodTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.text_size_36px));
            myGoodTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            allTitleTextView.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_666666));
            allTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.text_size_28px));
            allTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ft.replace(R.id.frame_layout,myGoodFragment);
        }
        // Commits even if the activity's state has already been saved, at the cost of the switch
        // being lost on restore.
        ft.commitAllowingStateLoss();
    }

    //获取今日回答
    private void loadTodayIncome() {
        RecommendAudioApi api = RetrofitRegistry.getUncachedRetrofit02().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        api.getTodayAnswer(params).enqueue(new RetrofitCallback<HttpResponse<TodayIncomeBean>>() {
            @Override
            public void onSuccess(HttpResponse<TodayIncomeBean> response) {
                if (response != null) {
                    TodayIncomeBean data = response.data;
                    // Builds the line from the answer count and estimated income in the response
                    // data.
                    askIncomeTextView.setText("今日已回答"+data.getAnswer_num()+"题，预估收入"+data.getEstimate_income()+"元");
                }
            }
            @Override
            public void onRequestEnd() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            //返回
            finish();
        } else if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            //反馈入口
            Intent intent = new Intent(this, FeedBackListActivity.class);
            // INPUT_TYPE "1" is the value this screen passes to the feedback list.
            intent.putExtra(FeedBackListActivity.INPUT_TYPE,"1");
            startActivity(intent);
        }
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the title refresh action is registered, so only it reloads the income line.
            if(intent.getAction().equals(ACTION_REFRESH_AUDIO_TITLE)){
                loadTodayIncome();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
