/*
 * Hosts a three-tab screen for publishing science Q&A replies: a radio group picks which of three
 * fragments fills the frame layout, and the matching title is restyled. On creation the title bar
 * and views are set up, then the tab list is requested for the logged-in doctor. The response
 * decides whether the appointed tab is shown and which radio is checked, and that check change
 * drives switchTab. A local broadcast carrying refreshAction makes the activity request the tabs
 * again; the receiver is registered in onCreate and removed in onDestroy.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api.RecommendAudioApi;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.view.FeedBackListActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AnswerTabBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.ReplyAppointFragment;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.ReplyHotFragment;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.ReplyMyGoodFragment;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.BaseFragment;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewExpertReplyActivity extends BaseActivity {
    private TextView appointTitle;
    private TextView hotTitle;
    private TextView myGoodTitle;
    private View appointLine;
    private View hotLine;
    private View myGoodLine;
    private RadioGroup tabGroup;
    private TitleBarHelper titleBar;
    private RadioButton appointRadio;
    private RadioButton recommendRadio;
    private RadioButton myGoodRadio;
    /**
     * Replaced by the server list on each successful load; only its size is read here, to choose
     * between showing two tabs and three.
     */
    private List<AnswerTabBean> answerTabs;
    private RelativeLayout appointTitleLayout;
    /**
     * Each fragment is created once in initViews, and the same instance goes back into the frame
     * layout every time its tab is chosen.
     */
    private BaseFragment appointFragment;
    private BaseFragment hotFragment;
    private BaseFragment myGoodFragment;
    /**
     * Action string the receiver filters on; a local broadcast with this action from any component
     * triggers a new tab load. The field is public, static and not final, so senders and this
     * receiver depend on it keeping one value.
     */
    public static String refreshAction = "refresh_reply_tab";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_new_expert_reply_layout);
        initTitleBar();
        initViews();
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app process
        // reach it; onDestroy has to unregister this same receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter(refreshAction));
    }

    private void initTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("科普问答发布");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        // Both title buttons are routed to this activity's onClick: the right text opens the
        // feedback list and the left icon closes the screen.
        titleBar.setRightButton("反馈", 0);
        titleBar.setClickListeners(this);
    }

    private void initViews() {
        answerTabs = new ArrayList<>();
        appointTitleLayout = findViewById(R.id.rl_appoint_title);
        appointTitle = findViewById(R.id.tv_appoint_title);
        hotTitle = findViewById(R.id.tv_hot_title);
        myGoodTitle = findViewById(R.id.tv_my_good);
        appointLine = findViewById(R.id.line_appoint_title);
        hotLine = findViewById(R.id.line_hot_title);
        myGoodLine = findViewById(R.id.line_my_good);
        tabGroup = findViewById(R.id.rg_tab);
        appointRadio = findViewById(R.id.rb_appoint_title);
        recommendRadio = findViewById(R.id.rb_recommend_title);
        myGoodRadio = findViewById(R.id.rb_my_good);
        appointFragment = new ReplyAppointFragment();
        hotFragment = new ReplyHotFragment();
        myGoodFragment = new ReplyMyGoodFragment();
        // Translates the checked radio id into the matching title view id, which switchTab uses to
        // pick the styling and the fragment; any other id does nothing.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_appoint_title) {
                    switchTab(R.id.tv_appoint_title);
                } else if (checkedId == R.id.rb_recommend_title) {
                    switchTab(R.id.tv_hot_title);
                } else if (checkedId == R.id.rb_my_good) {
                    switchTab(R.id.tv_my_good);
                }
            }
        });
        // No tab is checked until this request succeeds, so the frame layout stays empty if the
        // call fails or returns no data.
        loadAnswerTabs();
    }

    /**
     * Takes a title view id, not a radio id. The chosen title gets its line shown, color_333333,
     * the 34px size and bold; the other two get their lines hidden, color_666666, 30px and normal
     * weight. The chosen fragment then replaces whatever occupies frame_layout.
     */
    private void switchTab(int resId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (resId == R.id.tv_appoint_title) {
            appointLine.setVisibility(View.VISIBLE);
            hotLine.setVisibility(View.INVISIBLE);
            myGoodLine.setVisibility(View.INVISIBLE);
            appointTitle.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_333333));
            // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX;
            // without it setTextSize would read the number as sp and scale it a second time.
            appointTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_34px));
            appointTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            hotTitle.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_666666));
            hotTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_30px));
            hotTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            myGoodTitle.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_666666));
            myGoodTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_30px));
            myGoodTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            transaction.replace(R.id.frame_layout, appointFragment);
        } else if (resId == R.id.tv_hot_title) {
            appointLine.setVisibility(View.INVISIBLE);
            hotLine.setVisibility(View.VISIBLE);
            myGoodLine.setVisibility(View.INVISIBLE);
            hotTitle.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_333333));
            hotTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_34px));
            hotTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            appointTitle.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_666666));
            appointTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_30px));
            appointTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            myGoodTitle.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_666666));
            myGoodTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_30px));
            myGoodTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            transaction.replace(R.id.frame_layout, hotFragment);
        } else if (resId == R.id.tv_my_good) {
            myGoodLine.setVisibility(View.VISIBLE);
            appointLine.setVisibility(View.INVISIBLE);
            hotLine.setVisibility(View.INVISIBLE);
            myGoodTitle.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_333333));
            myGoodTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_34px));
            myGoodTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            appointTitle.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_666666));
            appointTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_30px));
            appointTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            hotTitle.setTextColor(MSApplication.mContext.getResources().getColor(R.color.color_666666));
            hotTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_30px));
            hotTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            transaction.replace(R.id.frame_layout, myGoodFragment);
        }
        // switchTab can run from the network callback in loadAnswerTabs, which may arrive after
        // the activity state is saved. commitAllowingStateLoss avoids the IllegalStateException
        // that commit throws in that case, at the cost that the transaction may not survive a
        // restore.
        transaction.commitAllowingStateLoss();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares against the same refreshAction the filter was built with, so every
            // broadcast delivered to this receiver passes the check.
            if (intent.getAction().equals(refreshAction)) {
                loadAnswerTabs();
            }
        }
    };

    /**
     * Asks the uncached Retrofit client for the tabs waiting for answers, passing the current
     * doctor_id. If two tabs come back, the appointed title and radio are hidden and the recommend
     * radio is checked. With three or more, both are shown and the appointed radio is checked.
     */
    private void loadAnswerTabs() {
        RecommendAudioApi recommendAudioApi = RetrofitRegistry.getUncachedRetrofit01().create(RecommendAudioApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        recommendAudioApi.getWaitAnswerTabs(params).enqueue(new RetrofitCallback<HttpResponse<List<AnswerTabBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<AnswerTabBean>> response) {
                if (response != null) {
                    answerTabs = response.data;
                    if (answerTabs != null) {
                        // With fewer than three tabs the appointed tab is hidden
                        if (answerTabs.size() < 3) {
                            appointTitleLayout.setVisibility(View.GONE);
                            appointRadio.setVisibility(View.GONE);
                            // setChecked only fires the group listener when the state actually
                            // changes, so a refresh that lands on the radio already checked leaves
                            // the current fragment in place.
                            recommendRadio.setChecked(true);
                        } else {
                            appointTitleLayout.setVisibility(View.VISIBLE);
                            appointRadio.setVisibility(View.VISIBLE);
                            appointRadio.setChecked(true);
                        }
                    }
                }
            }

            @Override
            public void onRequestEnd() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The right title button opens FeedBackListActivity with input type "4" and the left one
        // finishes the activity; any other id is ignored.
        int id = view.getId();
        // Title bar ids are looked up in com.selrero.perfectdoctor.R, not this package's R.
        if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            Intent intent = new Intent(this, FeedBackListActivity.class);
            intent.putExtra(FeedBackListActivity.INPUT_TYPE, "4");
            startActivity(intent);
        } else if (id == com.selrero.perfectdoctor.R.id.title_left_tv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops refresh broadcasts from calling loadAnswerTabs on a destroyed
        // activity; otherwise the receiver would stay registered with the process-wide
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
