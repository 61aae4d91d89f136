/*
 * Shows a form of five text fields for one medication entry, pre-filled from a MedicationGuideBean
 * passed as JSON in the "medication_guide" extra. On save it returns the edited entry to the
 * caller as JSON in the "medication_info" result extra. onCreate binds the fields before
 * fillFromGuide runs, because the fill writes into them. The right title button validates and
 * returns the result, and the left one closes the screen.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.bean.MedicationGuideBean;
import com.selrero.perfectdoctor.network.JsonUtils;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;
import com.selrero.perfectdoctor.utils.ToastUtils;

/**
 * 用药指南表
 */
public class AddMedicalActivity extends BaseActivity {
	private final String TAG = AddMedicalActivity.class.getSimpleName();

	private EditText drugNameEdit, wayEdit, unitEdit, rateEdit, totalEdit;
	private int unusedCount;
	/**
	 * Bean parsed from the incoming extra; it stays null when no guide was passed or parsing gave
	 * null, and saveGuide reads only its id.
	 */
	private MedicationGuideBean guideBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medical_records);

		drugNameEdit = (EditText) findViewById(R.id.activity_medical_records_drug_name);
		wayEdit = (EditText) findViewById(R.id.activity_medical_records_way);
		unitEdit = (EditText) findViewById(R.id.activity_medical_records_unit);
		rateEdit = (EditText) findViewById(R.id.activity_medical_records_number);
		totalEdit = (EditText) findViewById(R.id.activity_medical_records_time);

		// Must come after the findViewById calls above, because it appends text into these fields.
		fillFromGuide();

		// 导航条布局
		TextView back = (TextView) findViewById(R.id.title_btn_left);
		setTitle("用药记录");
		back.setTextColor(getResources().getColor(R.color.color_999999));
		setLeftButton("取消", 0);
		setRightButton("保存", 0);
	}

	/**
	 * 从用药指导中填充确认用药信息
	 */
	private void fillFromGuide() {
		String guideString = getIntent().getStringExtra(
				"medication_guide");
		// An absent or empty extra leaves every field blank, for entering a new medication.
		if (!TextUtils.isEmpty(guideString)) {
			guideBean = JsonUtils.fromJson(guideString, MedicationGuideBean.class);
			if (guideBean != null) {
				drugNameEdit.append(guideBean.getName());
				wayEdit.append(guideBean.getUsage());
				unitEdit.append(guideBean.getUnit());
				rateEdit.append(guideBean.getRate());
				totalEdit.append(guideBean.getTotal());
			}
		}
	}

	// 点击事件处理
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Finishing without setResult gives the caller RESULT_CANCELED, so no medication comes
		// back.
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.title_btn_right:
			saveGuide();
			break;
		default:
			break;
		}
	}

	private void saveGuide() {
		// 检查药品名称
		String name = drugNameEdit.getText().toString();
		// Fields are checked in the order name, route, unit, frequency. The first blank one (for
		// example "   ", which trims to empty) shows a toast and stops the save, leaving the
		// screen open.
		if (name == null || TextUtils.isEmpty(name.trim())) {
			ToastUtils.show("请输入药品名称");
			return;
		}
		name = name.trim();

		// 检查用药途径
		String way = wayEdit.getText().toString();
		if (way == null || TextUtils.isEmpty(way.trim())) {
			ToastUtils.show("请输入用药途径");
			return;
		}
		way = way.trim();

		// 检查药品单位
		String unit = unitEdit.getText().toString();
		if (unit == null || TextUtils.isEmpty(unit.trim())) {
			ToastUtils.show("请输入药品单位");
			return;
		}
		unit = unit.trim();

		// 检查药品频次
		String rate = rateEdit.getText().toString();
		if (rate == null || TextUtils.isEmpty(rate.trim())) {
			ToastUtils.show("请输入药品频次");
			return;
		}
		rate = rate.trim();

		// 药品天数
		String total = totalEdit.getText().toString();

		// The days value is neither required nor trimmed, so an empty field is saved as an empty
		// string. Checked values are stored trimmed, e.g. "  Aspirin " becomes "Aspirin".
		MedicationGuideBean aBean = new MedicationGuideBean();
		aBean.setName(name);
		aBean.setUsage(way);
		aBean.setRate(rate);
		aBean.setTotal(total);
		aBean.setUnit(unit);
		// Copying the incoming guide's id keeps the result tied to the same entry; without a guide
		// the id is left unset.
		if (guideBean != null) {
			aBean.setId(guideBean.getId());
		}

		Intent data = new Intent();
		data.putExtra("medication_info",
				JsonUtils.toJson(aBean));
		setResult(RESULT_OK, data);

		finish();

	}

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here is paired with onPageEnd in onPause under the same page name, so the
        // analytics visit spans the time the screen is in front.
        MobclickAgent.onPageStart("AddMedicalActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AddMedicalActivity");
    }
}
