/*
 * Lets the doctor edit their email address: the field is prefilled from the login info, the
 * trimmed input is checked on submit against an email pattern, and it is then sent to the server
 * with the doctor id. On success the stored login info takes the new address and the screen
 * closes. A "PARAMS_ID" extra equal to "1" only changes the title, the button label and the
 * empty-input message.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.HashMap;

/**
 * 设置邮箱
 */
public class SetEmailActivity extends BaseActivity{

	private TitleBarHelper titleBar;
	private EditText emailInput;
	private TextView submitButton;// 提交
	/**
	 * Set on each submit click and read by submitEmail and by its success callback.
	 */
	private String content;
	//1提交邮箱
	private String emailMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayoutRes(R.layout.activity_set_email_layout);
		emailMode = getIntent().getStringExtra("PARAMS_ID");
		// A missing extra becomes "0", so the later equals calls never run on null.
		if (emailMode==null){
			emailMode="0";
		}
		setupTitleBar();
		initViews();
	}

	private void setupTitleBar() {
		titleBar = getHelper2();
		titleBar.setTitle("设置邮箱");
		// The title is set twice; mode "1" overrides the first one.
		if (emailMode.equals("1")){
			titleBar.setTitle("邮箱");
		}
		titleBar.setLeftButton("", R.drawable.ic_top_left_back);
		titleBar.setClickListeners(this);
	}

	private void initViews() {
		emailInput = findViewById(R.id.edt_email_name);
		String email = LoginInfoHolder.getLoginInfo().getEmail();
		if(!TextUtils.isEmpty(email))
		{
			emailInput.setText(email);
			// Places the cursor after the prefilled address.
			emailInput.setSelection(email.length());
		}
		submitButton = findViewById(R.id.tv_hold_email);
		submitButton.setOnClickListener(this);
		if (emailMode.equals("1")){
			submitButton.setText("提交");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case com.selrero.perfectdoctor.R.id.title_left_tv:
				finish();
				break;
			case R.id.tv_hold_email:
				// 提交
				content = emailInput.getText().toString().trim();
				if(TextUtils.isEmpty(content))
				{
					if (emailMode.equals("1")){
						ToastUtils.showToastMessage("邮箱不能为空");
					}else{
						ToastUtils.showToastMessage("请输入内容");
					}

					return;
				}

				if(!TextUtils.isEmpty(content) && !content.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-" +
						".]\\w+)*"))
				{
					ToastUtils.showToastMessage("邮箱格式不正确");
					return;
				}
				KeyboardUtils.hideKeyboard(this,emailInput);
				// Stores false under "isConfirm" before the request is sent, whatever the
				// request's outcome.
				SharedPrefs.getInstance(this).setBooleanData("isConfirm", false);
				submitEmail();
				break;
		}
	}

	/**
	 * 提交邮箱
	 */
	private void submitEmail()
	{
		showLoading();
		PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
		HashMap<String, String> params = new HashMap<>();
		params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
		params.put("email", content);
		api.updateDoctorInfo(params).enqueue(new RetrofitCallback<HttpResponse<Object>>()
		{
			@Override
			public void onSuccess(HttpResponse<Object> response)
			{
				// The local email changes only on success; on failure the page stays open with the
				// input kept.
				LoginInfoHolder.getLoginInfo().setEmail(content);
				finish();
			}

			@Override
			public void onRequestEnd()
			{
				dismissLoading();
			}
		});
	}
}
