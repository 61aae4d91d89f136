/*
 * Uploads a patient case's images in three groups and then posts the case itself, all driven by
 * the extras of the starting intent. readExtras copies the extras into fields and starts the chain
 * at the lab images. Each upload method either sends the first path of its list, with a callback
 * for that group, or moves straight on to the next group when its list is null or empty; the chain
 * ends in submitCase. submitCase reads the URL lists held in fields, so whatever they contain when
 * it runs is what gets sent with the case.
 */
package com.selrero.perfectdoctor.app.mypatient.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.b.a.a.ac;
import com.b.a.i;
import com.b.a.r;
import com.selrero.perfectdoctor.http.ApiUrls;
import com.selrero.perfectdoctor.http.PostRequest;
import com.selrero.perfectdoctor.http.RequestParamHelper;
import com.selrero.perfectdoctor.utils.DisplayOptionsFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaveCaseServices extends Service {
	private r uploadQueue;
	/**
	 * Replaced in readExtras by the intent's list, which may be null; the upload methods treat
	 * null the same as an empty list.
	 */
	private ArrayList<String> labImages = new ArrayList<String>();
	private ArrayList<String> medicationImages = new ArrayList<String>();
	private ArrayList<String> radialImages = new ArrayList<String>();
	private String caseId;
	private String description;
	private String patientId;
	private String medicationJson;
	private String medicationDel;

	/**
	 * These select the endpoint in submitCase; readExtras falls back to TYPE_UPDATE when the
	 * intent has no "type" extra.
	 */
	public final static int TYPE_SAVE = 0;
	public final static int TYPE_UPDATE = 1;
	public final static int TYPE_DELETE = 2;
	private int type;
	/**
	 * These URL lists are cleared and refilled from the "_urls" extras on each start, and joined
	 * with "$" in submitCase.
	 */
	ArrayList<String> labUrls = new ArrayList<String>();
	ArrayList<String> medicationUrls = new ArrayList<String>();
	ArrayList<String> radialUrls = new ArrayList<String>();

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// Without an intent there are no extras to read, so the service stops itself instead of
		// uploading anything.
		if (intent != null) {
			readExtras(intent);
		} else {
			stopSelf();
		}
	}

	private void readExtras(Intent extras) {
		caseId = extras.getStringExtra("id");
		patientId = extras.getStringExtra("patient_id");
		description = extras.getStringExtra("description");
		medicationJson = extras.getStringExtra("medication");
		medicationDel = extras.getStringExtra("medication_del");
		labImages = extras.getStringArrayListExtra("lab_images");
		medicationImages = extras.getStringArrayListExtra("yongyao_images");
		radialImages = extras.getStringArrayListExtra("fangshe_images");
		type = extras.getIntExtra("type", 1);
		// These lists outlive each start while the image lists are replaced, so clearing first
		// keeps URLs from an earlier start out of the next submission.
		labUrls.clear();
		medicationUrls.clear();
		radialUrls.clear();
		ArrayList<String> tempLabUrls = extras
				.getStringArrayListExtra("lab_urls");
		if (tempLabUrls != null) {
			labUrls.addAll(tempLabUrls);
		}
		ArrayList<String> tempMedicationUrls = extras
				.getStringArrayListExtra("yongyao_urls");
		if (tempMedicationUrls != null) {
			medicationUrls.addAll(tempMedicationUrls);
		}
		ArrayList<String> tempRadiaUrls = extras
				.getStringArrayListExtra("fangshe_urls");
		if (tempRadiaUrls != null) {
			radialUrls.addAll(tempRadiaUrls);
		}
		// This must be set before the chain begins, because every image upload and the final case
		// post are handed to uploadQueue.
		uploadQueue = ac.a(getApplicationContext());
		uploadLabImages(labImages);
	}

	/**
	 * 上传化验图片
	 * 
	 * @param labImages
	 */
	private void uploadLabImages(List<String> labImages) {
		i params = RequestParamHelper.createParams(null);
		if (labImages != null && labImages.size() > 0) {
			// Only the first path is sent here; the whole list and that path go to the callback.
			// The file name is the text after the last '/', so "/sdcard/x.jpg" gives "x.jpg", and
			// a path with no '/' is used whole.
			String imagePath = labImages.get(0);
			params.a("file",
					imagePath.substring(imagePath.lastIndexOf('/') + 1),
					DisplayOptionsFactory.getScaledImage(1000, 1000, imagePath), true);
			PostRequest upLoadLabImageRequest = new PostRequest(
					ApiUrls.UPLOAD_IMAGE, params,
					new LabUploadCallback(this, labImages, imagePath));
			uploadQueue.a(upLoadLabImageRequest);
		} else {
			// A null or empty lab list skips to the medication group, read from the field rather
			// than passed in.
			uploadMedicationImages(medicationImages);
		}
	}

	/**
	 * 上传用药图片
	 * 
	 * @param medicationImages
	 */
	final void uploadMedicationImages(List<String> medicationImages) {
		i params = RequestParamHelper.createParams(null);
		if (medicationImages != null && medicationImages.size() > 0) {
			String imagePath = medicationImages.get(0);
			params.a("file",
					imagePath.substring(imagePath.lastIndexOf('/') + 1),
					DisplayOptionsFactory.getScaledImage(1000, 1000, imagePath), true);
			PostRequest upLoadLabImageRequest = new PostRequest(
					ApiUrls.UPLOAD_IMAGE, params,
					new MedicationUploadCallback(this, medicationImages,
							imagePath));
			uploadQueue.a(upLoadLabImageRequest);
		} else {
			// A null or empty medication list skips to the radial group, again read from the
			// field.
			uploadRadialImages(radialImages);
		}
	}

	/**
	 * 上传放射图片
	 * 
	 * @param radialImages
	 */
	final void uploadRadialImages(List<String> radialImages) {
		i params = RequestParamHelper.createParams(null);
		if (radialImages != null && radialImages.size() > 0) {
			String imagePath = radialImages.get(0);
			params.a("file",
					imagePath.substring(imagePath.lastIndexOf('/') + 1),
					DisplayOptionsFactory.getScaledImage(1000, 1000, imagePath), true);
			PostRequest upLoadLabImageRequest = new PostRequest(
					ApiUrls.UPLOAD_IMAGE, params,
					new RadialUploadCallback(this, radialImages, imagePath));
			uploadQueue.a(upLoadLabImageRequest);
		} else {
			// Reached only when the radial list is null or empty, which ends the image stage.
			submitCase();
		}
	}

	/**
	 * 提交病例数据
	 */
	private void submitCase() {
		HashMap<String, String> params = new HashMap<String, String>();
		String url = "";
		// TYPE_SAVE sends no case id, while update and delete both add the id and medication_del;
		// the remaining fields are sent for every type.
		if (type == TYPE_SAVE) {
			url = ApiUrls.ADD_CASE;
		} else if (type == TYPE_UPDATE) {
			url = ApiUrls.UPDATE_CASE;
			params.put("id", caseId);
			params.put("medication_del", medicationDel);
		} else if (type == TYPE_DELETE) {
			url = ApiUrls.DELETE_CASE;
			params.put("id", caseId);
			params.put("medication_del", medicationDel);
		}
		params.put("medication_json", medicationJson);
		params.put("patient_id", patientId);
		params.put("description", description);
		// Each URL is followed by "$", so ["a", "b"] becomes "a$b$" and an empty list sends an
		// empty value.
		StringBuilder labUrlBuilder = new StringBuilder();
		for (int i = 0; i < labUrls.size(); i++) {
			labUrlBuilder.append(labUrls.get(i));
			labUrlBuilder.append("$");
		}
		StringBuilder medicationBuilder = new StringBuilder();
		for (int i = 0; i < medicationUrls.size(); i++) {
			medicationBuilder.append(medicationUrls.get(i));
			medicationBuilder.append("$");
		}
		StringBuilder radialBuilder = new StringBuilder();
		for (int i = 0; i < radialUrls.size(); i++) {
			radialBuilder.append(radialUrls.get(i));
			radialBuilder.append("$");
		}
		params.put("images_sheet", labUrlBuilder.toString());
		params.put("images_medication", medicationBuilder.toString());
		params.put("images_radial", radialBuilder.toString());
		PostRequest postRequest = new PostRequest(url, params,
				new SaveCaseCallback(this));
		uploadQueue.a(postRequest);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported, so the service can only be used by starting it with an intent.
		throw new UnsupportedOperationException("Not yet implemented");
	}
}
