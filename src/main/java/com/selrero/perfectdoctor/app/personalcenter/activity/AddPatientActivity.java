/*
 * Lets the user key in, or pick from contacts, a mobile number on a 12-cell keypad, and requests a
 * patient QR code for it. phoneNumber holds the typed text and is copied into phoneText after
 * every change. Keypad taps, the delete button and a number returned by MailListActivity all
 * update both values. Submitting checks for exactly 11 characters before the request goes out with
 * QrCodeCallback.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.a.ac;
import com.b.a.r;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.adapter.KeypadAdapter;
import com.selrero.perfectdoctor.http.ApiUrls;
import com.selrero.perfectdoctor.http.PostRequest;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.user.UserInfo;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.HashMap;

public class AddPatientActivity extends BaseActivity2 implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private GridView numberGrid;
	private KeypadAdapter keypadAdapter;
	private ImageView deleteButton;
	private TextView phoneText, backButton;
	/**
	 * Starts empty and cannot grow past 11 characters through the keypad, because digit taps are
	 * ignored once it reaches that length.
	 */
	private String phoneNumber = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_patient_layout);
		initViews();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitle("添加患者");
		setTitleLeftButton("", R.drawable.selector_title_back);
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		numberGrid = (GridView) findViewById(R.id.activity_add_patient_gv_number);
		deleteButton = (ImageView) findViewById(R.id.activity_add_patient_iv_delete_phone);
		phoneText = (TextView) findViewById(R.id.activity_add_patient_tv_phone);
		backButton = (TextView) findViewById(R.id.activity_add_patient_tv_back);
		keypadAdapter = new KeypadAdapter(this);
		numberGrid.setAdapter(keypadAdapter);
		deleteButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		numberGrid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Cells map as follows: positions 0 to 8 append the digits 1 to 9, position 9 opens the
		// contact list, position 10 appends 0 and position 11 submits.
		if (position == 9) {
			mailListIntent = new Intent(AddPatientActivity.this,
					MailListActivity.class);
			startActivityForResult(mailListIntent, 0);
			// 如果选中的是0
		} else if (position == 10) {
			if (phoneNumber.length() != 11) {
				phoneNumber += "0";
				phoneText.setText("" + phoneNumber);
			}
			// 校验并提交手机号
		} else if (position == 11) {
			// Re-reads the number from the view so that phoneNumber matches the number shown in
			// phoneText.
			phoneNumber = phoneText.getText().toString();
			if (phoneNumber.length() != 11) {
				ToastUtils.showToast("格式不正确，请填写11位手机号码");
			} else {
				requestPatientQrCode();
			}
		} else if (phoneNumber.length() != 11) {
			// For example, tapping position 4 appends "5", since adding an int to a String appends
			// its decimal digits.
			phoneNumber += (position + 1);
			phoneText.setText("" + phoneNumber);
		}
	}

	/**
	 * 根据手机号获取患者二维码
	 */
	private void requestPatientQrCode() {
		showLoadingDialog();
		r queue = ac.a(this);
		HashMap<String, String> param = new HashMap<String, String>();
		// The request carries the signed-in uid from UserInfo and the number that has just passed
		// the 11-character check.
		param.put("type", "1");
		param.put("type_qrcode", "1");
		param.put("mobile", phoneNumber);
		param.put("uid", UserInfo.getUid());
		PostRequest request = new PostRequest(ApiUrls.PATIENT_QRCODE,
				param, new QrCodeCallback(this));
		queue.a(request);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回按钮
		case R.id.activity_add_patient_tv_back:
			Intent intent = new Intent(AddPatientActivity.this,
					MyQRCodeActivity.class);
			startActivity(intent);
			break;
		case R.id.title_btn_left:
			finish();
			break;
		// 删除按钮
		case R.id.activity_add_patient_iv_delete_phone:
			// Drops the last character, and a number of one character or none becomes empty.
			if (phoneNumber.length() > 1) {
				phoneNumber = phoneNumber.substring(0, phoneNumber.length() - 1);
			} else {
				phoneNumber = "";
			}
			phoneText.setText(phoneNumber);
			break;
		}
	}

	Intent mailListIntent;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 matches the contact-list launch in onItemClick. phoneNumber is read back
		// from the view so both hold the same text.
		if (resultCode == RESULT_OK && requestCode == 0) {
			String phone_number = data.getStringExtra("phone");
			phoneText.setText(phone_number);
			phoneNumber = phoneText.getText().toString();
		}
	}
}
