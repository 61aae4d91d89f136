/*
 * Edits a case record. A description card, an image and medication card, and a delete card are
 * stacked into contentLayout, then filled from a NewCaseBean passed as JSON in the "new_case_info"
 * extra. Saving hands every value to SaveCaseServices through an Intent with type 2, and the
 * outcome is listened for as the two broadcasts registered in initData. Deleting posts the ids
 * directly through the shared request queue after a confirm dialog. Medications added on another
 * screen come back under request code 116 and are appended to the medication card.
 */
package com.selrero.perfectdoctor.app.mypatient.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.RequestQueue;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.mypatient.adapter.ImageUrlSet;
import com.selrero.perfectdoctor.app.mypatient.bean.MedicationGuideBean;
import com.selrero.perfectdoctor.app.mypatient.bean.NewCaseBean;
import com.selrero.perfectdoctor.app.mypatient.card.CaseImagesView;
import com.selrero.perfectdoctor.app.mypatient.card.DescriptionCard;
import com.selrero.perfectdoctor.app.mypatient.services.SaveCaseServices;
import com.selrero.perfectdoctor.network.ApiUrls;
import com.selrero.perfectdoctor.network.HttpClientFactory;
import com.selrero.perfectdoctor.network.JsonUtils;
import com.selrero.perfectdoctor.network.PostRequest;
import com.selrero.perfectdoctor.utils.DialogUtils;

import java.util.HashMap;

/**
 * 编辑新病程
 */
public class CaseEditActivity extends BaseTitleActivity {
    private final String TAG = "LabResultEditActivity";

	protected DescriptionCard descriptionCard;
	protected CaseImagesView medicationCard;

	/**
	 * Copied from the bean in initData; both stay null when no bean arrived, and saveCase and
	 * deleteCase send them as they are.
	 */
	protected String illnessId;
	protected String patientId;

	private NewCaseBean caseBean;

	@Override
	protected void initTitle() {
		super.initTitle();
		setTitle("新病程编辑");
		setLeftButton("取消", 0);
		setRightButton("保存", 0);
	}

	@Override
	protected void initContent() {
		descriptionCard = new DescriptionCard(this, null);
		contentLayout.addView(descriptionCard.getView());

		medicationCard = new CaseImagesView(this, null);
		contentLayout.addView(medicationCard.getView());

		View deleteView = getLayoutInflater().inflate(
				R.layout.card_delete_new_case_layout, null);
		deleteView.findViewById(R.id.card_delete_new_case_tv)
				.setOnClickListener(this);
		contentLayout.addView(deleteView);
	}

	@Override
	protected void initData() {
		// initData reads descriptionCard and medicationCard, so initContent must already have
		// created them.
		isEditMode = true;
		String caseString = getIntent().getStringExtra(
				"new_case_info");
		if (!TextUtils.isEmpty(caseString)) {
			caseBean = JsonUtils.fromJson(caseString, NewCaseBean.class);
		}

		if (caseBean != null) {
			descriptionCard.setDescription(caseBean.getRemark());

			medicationCard.setCase(caseBean);

			illnessId = caseBean.getPatient_illness_id();
			patientId = caseBean.getPatient_id();

			setTitle(caseBean.getCreated_at() + "编辑");
		}

		// 注册广播
		registerReceiver(saveReceiver,
				new IntentFilter("intent_save_case_success"));
		// The same receiver is registered for both actions; the single unregisterReceiver in
		// onDestroy removes all of its filters.
		registerReceiver(saveReceiver,
				new IntentFilter("intent_save_case_failure"));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 116:
				// The key matches the extra AddMedicalActivity returns its JSON under.
				String medicationString = data != null ? data
						.getStringExtra("medication_info") : "";
				MedicationGuideBean aBean = JsonUtils.fromJson(medicationString,
						MedicationGuideBean.class);
				if (aBean != null) {
					medicationCard.addMedication(aBean);
				}
				break;

			default:
				break;
			}
		}
	}

	public void saveCase() {
		// Disabled so a second tap cannot start another save while the service runs; it is not
		// re-enabled in this class.
		rightButton.setClickable(false);

		ImageUrlSet labSet = medicationCard.getLabImages();
		ImageUrlSet fangsheSet = medicationCard.getRadiologyImages();
		ImageUrlSet medicationSet = medicationCard.getMedicationImages();

		Intent intent = new Intent(this, SaveCaseServices.class);
		// 病历描述
		intent.putExtra("id", illnessId);
		intent.putExtra("patient_id", patientId);
		intent.putExtra("description", descriptionCard.getDescription());

		// 病历图片
		intent.putExtra("medication",
				JsonUtils.toJson(medicationCard.getMedications()));
		// Each image group is sent only when the card returns a set for it, as a pair of extras
		// holding images and urls.
		if (labSet != null) {
			intent.putExtra("lab_images", labSet.getImages());
			intent.putExtra("lab_urls", labSet.getUrls());
		}
		if (medicationSet != null) {
			intent.putExtra("yongyao_images", medicationSet.getImages());
			intent.putExtra("yongyao_urls", medicationSet.getUrls());
		}
		if (fangsheSet != null) {
			intent.putExtra("fangshe_images", fangsheSet.getImages());
			intent.putExtra("fangshe_urls", fangsheSet.getUrls());
		}
		// 病程中维-删除的药品
		intent.putExtra("medication_del", medicationCard.getDeletedMedications());

		// Removed medications travel in their own extra, separate from the current list; type 2 is
		// the value this edit screen sends with them.
		intent.putExtra("type", 2);

		showLoading();
		// The loading view is shown first; the save result arrives later as one of the broadcasts
		// saveReceiver listens for.
		startService(intent);
	}

	@Override
	public void onClick(View v) {
		// The base handler runs for every click before the ids below are matched.
		super.onClick(v);

		switch (v.getId()) {
		case R.id.card_delete_new_case_tv:
			confirmDelete();
			break;

		case R.id.title_btn_left:
			finish();
			break;
		case R.id.title_btn_right:
			saveCase();
			break;

		default:
			break;
		}
	}

	private void confirmDelete() {
		// Nothing is deleted here; the choice is handled by ConfirmDeleteListener, which receives
		// this activity.
		DialogUtils.showConfirmDialog(this, "提醒",
				"是否确认删除该病程？",
				"确定",
				"取消", new ConfirmDeleteListener(
						CaseEditActivity.this), true, false);
	}

	final void deleteCase() {
		// Uses the queue from HttpClientFactory rather than one owned by this activity; the params
		// are the same two ids saveCase sends.
		RequestQueue requestQueue = HttpClientFactory.getRequestQueue();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("id", illnessId);
		params.put("patient_id", patientId);
		showLoading();
		PostRequest request = new PostRequest(
		        ApiUrls.DELETE_CASE_URL, params,
				new DeleteCaseResponseListener(this));
		requestQueue.add(request);

	}

	/**
	 * A field initializer runs during construction, so the receiver exists before initData
	 * registers it.
	 */
	private BroadcastReceiver saveReceiver = new SaveCaseReceiver(this);

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LabResultEditActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LabResultEditActivity");
    }

    @Override
    protected void onDestroy() {
        // Balances the registrations in initData; it relies on initData having run, since
        // unregisterReceiver throws for a receiver that was never registered.
        unregisterReceiver(saveReceiver);
        super.onDestroy();
    }
}
