/*
 * Shows the prescription-password menu. One row opens AlterRecipePwdActivity to change the
 * password, and the other opens RecipeIdCardCodeActivity, which starts the identity check for a
 * forgotten password. The title bar's left view closes the screen.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;

public class RecipePwdActivity extends BaseActivity {
    private TitleBarHelper titleBar;
    /**
     * Reused for each launch and only holds the last intent started.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_recipe_pwd_layout);
        initViews();
    }

    private void initViews() {
        titleBar = getHelper2();
        titleBar.setTitle("处方密码");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        findViewById(R.id.rl_alter_recipe_pwd).setOnClickListener(this);
        findViewById(R.id.rl_forget_recipe_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_alter_recipe_pwd:
                intent = new Intent(this, AlterRecipePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_forget_recipe_pwd:
                intent = new Intent(this, RecipeIdCardCodeActivity.class);
                startActivity(intent);
                break;
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
        }
    }
}
