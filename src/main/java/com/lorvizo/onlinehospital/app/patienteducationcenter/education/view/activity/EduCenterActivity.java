/*
 * Shows the education-center screen: a titled page with a back button, with TabEduCenterFragment
 * placed in its container. The fragment is swapped in with replace, so any fragment already in
 * that container is removed. commitAllowingStateLoss lets the commit go through even after the
 * state has been saved. The back button on the title bar simply finishes the activity.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.fragment.TabEduCenterFragment;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

public class EduCenterActivity extends BaseActivity {

    private TitleBarHelper titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_edu_center_layout);
        initTitleAndFragment();
    }

    private void initTitleAndFragment(){
        titleBar = getHelper2();
        titleBar.setTitle("科普中心");
        titleBar.setLeftButton("",R.drawable.ic_top_left_back);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment tabEduCenterFragment = new TabEduCenterFragment();
        transaction.replace(R.id.activity_edu_center_fragment,tabEduCenterFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;

        }

    }
}
