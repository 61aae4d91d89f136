/*
 * Holds typed references to the views of the activity_certified layout, so callers reach them
 * through fields instead of repeated lookups. Callers can inflate the layout through either
 * inflate method, both of which end in bind, or pass an already inflated tree straight to bind.
 * bind looks up the 49 child views by ID in a fixed order and builds the holder through the
 * private constructor only when every one is found. Otherwise it throws, naming the first view it
 * could not find. getRoot returns the top LinearLayout that all lookups were made under.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class ActivityCertifiedBinding implements ViewBinding {
  /**
   * Top of the view tree that bind searched. It is the same object passed to bind, cast to
   * LinearLayout, and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three grids use the app's SteadyGridView type. bind casts each found view to it, so a view
   * of another class under these IDs fails with ClassCastException instead of reaching the null
   * check.
   */
  @NonNull
  public final SteadyGridView gvCertificate;

  @NonNull
  public final SteadyGridView gvPractice;

  @NonNull
  public final SteadyGridView gvTechnical;

  /**
   * The two rounded image slots pair with idText01 and idText02 by their 01 and 02 suffixes. bind
   * looks up each of the four under an ID carrying the same suffix.
   */
  @NonNull
  public final RoundRectImageView idImage01;

  @NonNull
  public final RoundRectImageView idImage02;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView idText01;

  @NonNull
  public final TextView idText02;

  @NonNull
  public final TextView typeText;

  /**
   * These five upload text views are all looked up under IDs that begin with
   * activity_certified_upload_tv_.
   */
  @NonNull
  public final TextView uploadCertificateText;

  @NonNull
  public final TextView uploadHeadText;

  @NonNull
  public final TextView uploadIdText;

  @NonNull
  public final TextView uploadPracticeText;

  @NonNull
  public final TextView uploadTechnicalText;

  /**
   * This view's ID comes from a resource class in another package, not this app's R. The view
   * carrying it must still sit inside the bound tree.
   */
  @NonNull
  public final CircleImageView activityRealnameCertifiedHeadIv;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llEmailTitle;

  /**
   * llGood and llProfile are RelativeLayouts, even though the other ll fields are LinearLayouts.
   * The field type, not the prefix, decides the cast in bind.
   */
  @NonNull
  public final RelativeLayout llGood;

  @NonNull
  public final LinearLayout llHospital;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llProfessionLayout;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final LinearLayout llSpecialPower;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * All eleven rlData fields are LinearLayouts, despite the rl prefix.
   */
  @NonNull
  public final LinearLayout rlDataCertificate;

  @NonNull
  public final LinearLayout rlDataClass;

  @NonNull
  public final LinearLayout rlDataGood;

  @NonNull
  public final LinearLayout rlDataHead;

  @NonNull
  public final LinearLayout rlDataHospital;

  @NonNull
  public final LinearLayout rlDataIdCard;

  @NonNull
  public final LinearLayout rlDataJob;

  @NonNull
  public final LinearLayout rlDataPractice;

  @NonNull
  public final LinearLayout rlDataProfile;

  @NonNull
  public final LinearLayout rlDataTechnical;

  @NonNull
  public final LinearLayout rlDataTitle;

  @NonNull
  public final TextView tvCertData;

  @NonNull
  public final TextView tvClass;

  /**
   * tvContent and tvTitle are found by IDs from resource classes of other packages, not this app's
   * R.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodAtDiseaseTitle;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvQualificationTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view bind has already found, in field order. Because it is private, a binding can
   * only come from bind, where each argument has passed a null check.
   */
  private ActivityCertifiedBinding(@NonNull LinearLayout rootView, @NonNull SteadyGridView gvCertificate,
      @NonNull SteadyGridView gvPractice, @NonNull SteadyGridView gvTechnical,
      @NonNull RoundRectImageView idImage01, @NonNull RoundRectImageView idImage02,
      @NonNull ImageView typeImage, @NonNull TextView idText01, @NonNull TextView idText02,
      @NonNull TextView typeText, @NonNull TextView uploadCertificateText,
      @NonNull TextView uploadHeadText, @NonNull TextView uploadIdText,
      @NonNull TextView uploadPracticeText, @NonNull TextView uploadTechnicalText,
      @NonNull CircleImageView activityRealnameCertifiedHeadIv,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llEmailTitle,
      @NonNull RelativeLayout llGood, @NonNull LinearLayout llHospital, @NonNull LinearLayout llJob,
      @NonNull LinearLayout llName, @NonNull LinearLayout llProfessionLayout,
      @NonNull RelativeLayout llProfile, @NonNull LinearLayout llSpecialPower,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout rlDataCertificate,
      @NonNull LinearLayout rlDataClass, @NonNull LinearLayout rlDataGood,
      @NonNull LinearLayout rlDataHead, @NonNull LinearLayout rlDataHospital,
      @NonNull LinearLayout rlDataIdCard, @NonNull LinearLayout rlDataJob,
      @NonNull LinearLayout rlDataPractice, @NonNull LinearLayout rlDataProfile,
      @NonNull LinearLayout rlDataTechnical, @NonNull LinearLayout rlDataTitle,
      @NonNull TextView tvCertData, @NonNull TextView tvClass, @NonNull TextView tvContent,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvGood,
      @NonNull TextView tvGoodAtDiseaseTitle, @NonNull TextView tvHospital,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvPracticeTitle,
      @NonNull TextView tvProfile, @NonNull TextView tvQualificationTitle,
      @NonNull TextView tvTitle) {
    // Only stores references. No view is checked or changed here, since all validation happens in
    // bind.
    this.rootView = rootView;
    this.gvCertificate = gvCertificate;
    this.gvPractice = gvPractice;
    this.gvTechnical = gvTechnical;
    this.idImage01 = idImage01;
    this.idImage02 = idImage02;
    this.typeImage = typeImage;
    this.idText01 = idText01;
    this.idText02 = idText02;
    this.typeText = typeText;
    this.uploadCertificateText = uploadCertificateText;
    this.uploadHeadText = uploadHeadText;
    this.uploadIdText = uploadIdText;
    this.uploadPracticeText = uploadPracticeText;
    this.uploadTechnicalText = uploadTechnicalText;
    this.activityRealnameCertifiedHeadIv = activityRealnameCertifiedHeadIv;
    this.llClass = llClass;
    this.llEmailTitle = llEmailTitle;
    this.llGood = llGood;
    this.llHospital = llHospital;
    this.llJob = llJob;
    this.llName = llName;
    this.llProfessionLayout = llProfessionLayout;
    this.llProfile = llProfile;
    this.llSpecialPower = llSpecialPower;
    this.llTitle = llTitle;
    this.rlDataCertificate = rlDataCertificate;
    this.rlDataClass = rlDataClass;
    this.rlDataGood = rlDataGood;
    this.rlDataHead = rlDataHead;
    this.rlDataHospital = rlDataHospital;
    this.rlDataIdCard = rlDataIdCard;
    this.rlDataJob = rlDataJob;
    this.rlDataPractice = rlDataPractice;
    this.rlDataProfile = rlDataProfile;
    this.rlDataTechnical = rlDataTechnical;
    this.rlDataTitle = rlDataTitle;
    this.tvCertData = tvCertData;
    this.tvClass = tvClass;
    this.tvContent = tvContent;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGood = tvGood;
    this.tvGoodAtDiseaseTitle = tvGoodAtDiseaseTitle;
    this.tvHospital = tvHospital;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvProfile = tvProfile;
    this.tvQualificationTitle = tvQualificationTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that was given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. With a null parent, the inflater cannot build
    // parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent type, while the attachment is left to the step below.
    View root = inflater.inflate(R.layout.activity_certified, parent, false);
    // Attaching needs a non-null parent. If attachToParent is true and parent is null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the new tree goes through the same checks in bind.
    return bind(root);
  }

  /**
   * Fails fast. It checks the lookups one at a time in the order written and stops at the first
   * null, so later views are never searched. For example, if the tree has every view up to
   * R.id.ll_hospital but nothing under R.id.ll_job, the method throws with llJob and never looks
   * for ll_name or anything after it.
   */
  @NonNull
  public static ActivityCertifiedBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Labelled block. Each failed check breaks out of it, which skips the return and lands on the
    // throw below with missingId still holding that view's name.
    missingId: {
      // The reported name is the string set here, which can differ from the field name. For this
      // grid it is activityCertifiedGvCertificate, not gvCertificate.
      missingId = "activityCertifiedGvCertificate";
      // findViewById searches rootView and all of its descendants. A match of the wrong type
      // throws ClassCastException at the cast before the null check runs.
      SteadyGridView gvCertificate = (SteadyGridView) rootView.findViewById(R.id.activity_certified_gv_certificate);
      if (gvCertificate == null) {
        break missingId;
      }

      missingId = "activityCertifiedGvPractice";
      SteadyGridView gvPractice = (SteadyGridView) rootView.findViewById(R.id.activity_certified_gv_practice);
      if (gvPractice == null) {
        break missingId;
      }

      missingId = "activityCertifiedGvTechnical";
      SteadyGridView gvTechnical = (SteadyGridView) rootView.findViewById(R.id.activity_certified_gv_technical);
      if (gvTechnical == null) {
        break missingId;
      }

      missingId = "activityCertifiedIvIdIv01";
      RoundRectImageView idImage01 = (RoundRectImageView) rootView.findViewById(R.id.activity_certified_iv_idIv01);
      if (idImage01 == null) {
        break missingId;
      }

      missingId = "activityCertifiedIvIdIv02";
      RoundRectImageView idImage02 = (RoundRectImageView) rootView.findViewById(R.id.activity_certified_iv_idIv02);
      if (idImage02 == null) {
        break missingId;
      }

      missingId = "activityCertifiedIvType";
      ImageView typeImage = (ImageView) rootView.findViewById(R.id.activity_certified_iv_type);
      if (typeImage == null) {
        break missingId;
      }

      missingId = "activityCertifiedTvIdTv01";
      TextView idText01 = (TextView) rootView.findViewById(R.id.activity_certified_tv_idTv01);
      if (idText01 == null) {
        break missingId;
      }

      missingId = "activityCertifiedTvIdTv02";
      TextView idText02 = (TextView) rootView.findViewById(R.id.activity_certified_tv_idTv02);
      if (idText02 == null) {
        break missingId;
      }

      // The reported names for the type and upload views also keep the activityCertified prefix,
      // so the exception text will not match the field name.
      missingId = "activityCertifiedTvType";
      TextView typeText = (TextView) rootView.findViewById(R.id.activity_certified_tv_type);
      if (typeText == null) {
        break missingId;
      }

      missingId = "activityCertifiedUploadTvCertificate";
      TextView uploadCertificateText = (TextView) rootView.findViewById(R.id.activity_certified_upload_tv_certificate);
      if (uploadCertificateText == null) {
        break missingId;
      }

      missingId = "activityCertifiedUploadTvHead";
      TextView uploadHeadText = (TextView) rootView.findViewById(R.id.activity_certified_upload_tv_head);
      if (uploadHeadText == null) {
        break missingId;
      }

      missingId = "activityCertifiedUploadTvId";
      TextView uploadIdText = (TextView) rootView.findViewById(R.id.activity_certified_upload_tv_id);
      if (uploadIdText == null) {
        break missingId;
      }

      missingId = "activityCertifiedUploadTvPractice";
      TextView uploadPracticeText = (TextView) rootView.findViewById(R.id.activity_certified_upload_tv_practice);
      if (uploadPracticeText == null) {
        break missingId;
      }

      missingId = "activityCertifiedUploadTvTechnical";
      TextView uploadTechnicalText = (TextView) rootView.findViewById(R.id.activity_certified_upload_tv_technical);
      if (uploadTechnicalText == null) {
        break missingId;
      }

      // This lookup uses an ID from another package's resource class. Its reported name equals the
      // field name.
      missingId = "activityRealnameCertifiedHeadIv";
      CircleImageView activityRealnameCertifiedHeadIv = (CircleImageView) rootView.findViewById(com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv);
      if (activityRealnameCertifiedHeadIv == null) {
        break missingId;
      }

      // From here on, the reported names match the field names exactly, e.g. llClass.
      missingId = "llClass";
      LinearLayout llClass = (LinearLayout) rootView.findViewById(R.id.ll_class);
      if (llClass == null) {
        break missingId;
      }

      missingId = "llEmailTitle";
      LinearLayout llEmailTitle = (LinearLayout) rootView.findViewById(R.id.ll_email_title);
      if (llEmailTitle == null) {
        break missingId;
      }

      // The view is cast to RelativeLayout, as for llProfile below. A LinearLayout under ll_good
      // would fail this cast.
      missingId = "llGood";
      RelativeLayout llGood = (RelativeLayout) rootView.findViewById(R.id.ll_good);
      if (llGood == null) {
        break missingId;
      }

      missingId = "llHospital";
      LinearLayout llHospital = (LinearLayout) rootView.findViewById(R.id.ll_hospital);
      if (llHospital == null) {
        break missingId;
      }

      missingId = "llJob";
      LinearLayout llJob = (LinearLayout) rootView.findViewById(R.id.ll_job);
      if (llJob == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = (LinearLayout) rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llProfessionLayout";
      LinearLayout llProfessionLayout = (LinearLayout) rootView.findViewById(R.id.ll_profession_layout);
      if (llProfessionLayout == null) {
        break missingId;
      }

      missingId = "llProfile";
      RelativeLayout llProfile = (RelativeLayout) rootView.findViewById(R.id.ll_profile);
      if (llProfile == null) {
        break missingId;
      }

      missingId = "llSpecialPower";
      LinearLayout llSpecialPower = (LinearLayout) rootView.findViewById(R.id.ll_special_power);
      if (llSpecialPower == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      // Start of the eleven rlData lookups. Each is cast to LinearLayout.
      missingId = "rlDataCertificate";
      LinearLayout rlDataCertificate = (LinearLayout) rootView.findViewById(R.id.rl_data_certificate);
      if (rlDataCertificate == null) {
        break missingId;
      }

      missingId = "rlDataClass";
      LinearLayout rlDataClass = (LinearLayout) rootView.findViewById(R.id.rl_data_class);
      if (rlDataClass == null) {
        break missingId;
      }

      missingId = "rlDataGood";
      LinearLayout rlDataGood = (LinearLayout) rootView.findViewById(R.id.rl_data_good);
      if (rlDataGood == null) {
        break missingId;
      }

      missingId = "rlDataHead";
      LinearLayout rlDataHead = (LinearLayout) rootView.findViewById(R.id.rl_data_head);
      if (rlDataHead == null) {
        break missingId;
      }

      missingId = "rlDataHospital";
      LinearLayout rlDataHospital = (LinearLayout) rootView.findViewById(R.id.rl_data_hospital);
      if (rlDataHospital == null) {
        break missingId;
      }

      missingId = "rlDataIdCard";
      LinearLayout rlDataIdCard = (LinearLayout) rootView.findViewById(R.id.rl_data_id_card);
      if (rlDataIdCard == null) {
        break missingId;
      }

      missingId = "rlDataJob";
      LinearLayout rlDataJob = (LinearLayout) rootView.findViewById(R.id.rl_data_job);
      if (rlDataJob == null) {
        break missingId;
      }

      missingId = "rlDataPractice";
      LinearLayout rlDataPractice = (LinearLayout) rootView.findViewById(R.id.rl_data_practice);
      if (rlDataPractice == null) {
        break missingId;
      }

      missingId = "rlDataProfile";
      LinearLayout rlDataProfile = (LinearLayout) rootView.findViewById(R.id.rl_data_profile);
      if (rlDataProfile == null) {
        break missingId;
      }

      missingId = "rlDataTechnical";
      LinearLayout rlDataTechnical = (LinearLayout) rootView.findViewById(R.id.rl_data_technical);
      if (rlDataTechnical == null) {
        break missingId;
      }

      missingId = "rlDataTitle";
      LinearLayout rlDataTitle = (LinearLayout) rootView.findViewById(R.id.rl_data_title);
      if (rlDataTitle == null) {
        break missingId;
      }

      // Start of the thirteen text view lookups, which end the sequence.
      missingId = "tvCertData";
      TextView tvCertData = (TextView) rootView.findViewById(R.id.tv_cert_data);
      if (tvCertData == null) {
        break missingId;
      }

      missingId = "tvClass";
      TextView tvClass = (TextView) rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      // This ID comes from another package's resource class, so a view with it must still be
      // present inside rootView.
      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvEmailTitle";
      TextView tvEmailTitle = (TextView) rootView.findViewById(R.id.tv_email_title);
      if (tvEmailTitle == null) {
        break missingId;
      }

      missingId = "tvGood";
      TextView tvGood = (TextView) rootView.findViewById(R.id.tv_good);
      if (tvGood == null) {
        break missingId;
      }

      missingId = "tvGoodAtDiseaseTitle";
      TextView tvGoodAtDiseaseTitle = (TextView) rootView.findViewById(R.id.tv_good_at_disease_title);
      if (tvGoodAtDiseaseTitle == null) {
        break missingId;
      }

      missingId = "tvHospital";
      TextView tvHospital = (TextView) rootView.findViewById(R.id.tv_hospital);
      if (tvHospital == null) {
        break missingId;
      }

      missingId = "tvJob";
      TextView tvJob = (TextView) rootView.findViewById(R.id.tv_job);
      if (tvJob == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPracticeTitle";
      TextView tvPracticeTitle = (TextView) rootView.findViewById(R.id.tv_practice_title);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      missingId = "tvProfile";
      TextView tvProfile = (TextView) rootView.findViewById(R.id.tv_profile);
      if (tvProfile == null) {
        break missingId;
      }

      missingId = "tvQualificationTitle";
      TextView tvQualificationTitle = (TextView) rootView.findViewById(R.id.tv_qualification_title);
      if (tvQualificationTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This is the last lookup. Its ID also comes from a resource class outside this app's R.
      TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeed. Casting rootView to LinearLayout throws
      // ClassCastException if the bound tree's root is another view type.
      return new ActivityCertifiedBinding((LinearLayout) rootView, gvCertificate, gvPractice,
          gvTechnical, idImage01, idImage02, typeImage, idText01, idText02, typeText,
          uploadCertificateText, uploadHeadText, uploadIdText, uploadPracticeText,
          uploadTechnicalText, activityRealnameCertifiedHeadIv, llClass, llEmailTitle,
          llGood, llHospital, llJob, llName, llProfessionLayout, llProfile, llSpecialPower, llTitle,
          rlDataCertificate, rlDataClass, rlDataGood, rlDataHead, rlDataHospital, rlDataIdCard,
          rlDataJob, rlDataPractice, rlDataProfile, rlDataTechnical, rlDataTitle, tvCertData,
          tvClass, tvContent, tvEmailTitle, tvGood, tvGoodAtDiseaseTitle, tvHospital, tvJob, tvName,
          tvPracticeTitle, tvProfile, tvQualificationTitle, tvTitle);
    }
    // Reached only through a break. The message is the fixed prefix plus the last name stored in
    // missingId, e.g. Missing required view with ID: tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
