/*
 * Binds the certified_picture_upload_layout layout to typed view references. inflate builds the
 * view tree from the layout resource, adds it to a parent only when asked, and passes the root to
 * bind. bind looks up every required child by id in a fixed order, and the first lookup that
 * returns null stops it with a NullPointerException naming that field. A returned binding
 * therefore holds a non-null reference in each public field. The root must be a LinearLayout,
 * because bind casts it before calling the private constructor, which only stores the references
 * that callers then read through the fields and getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

/**
 * Holds one reference per required child of the layout plus the root. All are final and set once
 * in the constructor, so a binding stays tied to the tree bind was given, and inflating again
 * produces a separate binding.
 */
public final class CertifiedPictureUploadLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was
   * handed, so it is that same object, not a new view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three sample text views are the first lookups in bind, so when several ids are absent the
   * message names one of these before any later field.
   */
  @NonNull
  public final TextView activityQualificationTvSample01;

  @NonNull
  public final TextView activityQualificationTvSample02;

  @NonNull
  public final TextView activityQualificationTvSample03;

  /**
   * Declared as the project's SteadyGridView, so the view carrying this id must be that class or a
   * subclass. The lookup result in bind is assigned straight to this type and fails with
   * ClassCastException on any other class.
   */
  @NonNull
  public final SteadyGridView activityRealnameCertifiedGvPractice;

  /**
   * Its id is resolved through another module's R class in bind, while every other field here uses
   * this module's R.
   */
  @NonNull
  public final CircleImageView activityRealnameCertifiedHeadIv;

  /**
   * The first two id images are RoundRectImageView while IdIv03 and IdIv04 are plain ImageView.
   * These declared types must track the widgets in the layout, since bind assigns each lookup
   * result directly to them.
   */
  @NonNull
  public final RoundRectImageView activityRealnameCertifiedIdIv01;

  @NonNull
  public final RoundRectImageView activityRealnameCertifiedIdIv02;

  @NonNull
  public final ImageView activityRealnameCertifiedIdIv03;

  @NonNull
  public final ImageView activityRealnameCertifiedIdIv04;

  /**
   * The Rl fields are containers found by their own ids. bind does not check that the image views
   * sit inside them, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RelativeLayout activityRealnameCertifiedIdRl01;

  @NonNull
  public final RelativeLayout activityRealnameCertifiedIdRl02;

  @NonNull
  public final TextView activityRealnameCertifiedIdTv01;

  @NonNull
  public final TextView activityRealnameCertifiedIdTv02;

  @NonNull
  public final TextView activityRealnameCertifiedSczj;

  /**
   * The technology group mirrors the Zgz group below. Each has four RoundRectImageView fields (01,
   * 011, 02, 022), two RelativeLayout containers and two delete ImageViews, and bind looks them up
   * in that order.
   */
  @NonNull
  public final RoundRectImageView activityRealnameCertifiedTechnologyIv01;

  @NonNull
  public final RoundRectImageView activityRealnameCertifiedTechnologyIv011;

  @NonNull
  public final RoundRectImageView activityRealnameCertifiedTechnologyIv02;

  @NonNull
  public final RoundRectImageView activityRealnameCertifiedTechnologyIv022;

  @NonNull
  public final RelativeLayout activityRealnameCertifiedTechnologyRl01;

  @NonNull
  public final RelativeLayout activityRealnameCertifiedTechnologyRl02;

  /**
   * A group's two delete images are plain ImageView, unlike that group's RoundRectImageView
   * images, and their ids put underscores before the number (technologyiv_image_delete_01).
   */
  @NonNull
  public final ImageView activityRealnameCertifiedTechnologyivImageDelete01;

  @NonNull
  public final ImageView activityRealnameCertifiedTechnologyivImageDelete02;

  @NonNull
  public final RoundRectImageView activityRealnameCertifiedZgzIv01;

  @NonNull
  public final RoundRectImageView activityRealnameCertifiedZgzIv011;

  @NonNull
  public final RoundRectImageView activityRealnameCertifiedZgzIv02;

  @NonNull
  public final RoundRectImageView activityRealnameCertifiedZgzIv022;

  @NonNull
  public final RelativeLayout activityRealnameCertifiedZgzRl01;

  @NonNull
  public final RelativeLayout activityRealnameCertifiedZgzRl02;

  @NonNull
  public final ImageView activityRealnameCertifiedZgzivImageDelete01;

  @NonNull
  public final ImageView activityRealnameCertifiedZgzivImageDelete02;

  /**
   * Among the certifiedPictureUpload fields only this title container is a RelativeLayout; the
   * rest are TextView.
   */
  @NonNull
  public final RelativeLayout certifiedPictureUploadRlUploadTitle;

  @NonNull
  public final TextView certifiedPictureUploadTvPracticeTitle;

  @NonNull
  public final TextView certifiedPictureUploadTvPracticeTitleHint;

  @NonNull
  public final TextView certifiedPictureUploadTvTechnologyTitle;

  @NonNull
  public final TextView certifiedPictureUploadTvZgzTitle;

  @NonNull
  public final TextView certifiedPictureUploadTvZgzTitleHint;

  /**
   * Declared as RelativeLayout although its neighbour clProfessionTitle is a ConstraintLayout. The
   * declared type, not the name prefix, decides the cast performed in bind.
   */
  @NonNull
  public final RelativeLayout clProfessionContent;

  @NonNull
  public final ConstraintLayout clProfessionTitle;

  /**
   * The two line views are typed as plain View, so any widget class with these ids satisfies the
   * lookup and only a missing id fails.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final TextView tvDoctorUploadHintBg;

  @NonNull
  public final TextView tvHintView;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * view1 is a TextView while view2 is a plain View and view4 and view5 are RelativeLayouts, so
   * the numbered names say nothing about the type each lookup requires.
   */
  @NonNull
  public final TextView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RelativeLayout view4;

  @NonNull
  public final RelativeLayout view5;

  /**
   * Private, so instances come only from bind or the inflate methods that call it. The root and 47
   * child references arrive positionally in the order bind passes them. Many neighbours share a
   * type, for example activityRealnameCertifiedIdIv01 and activityRealnameCertifiedIdIv02 are both
   * RoundRectImageView, so swapping two arguments would still compile but bind fields to the wrong
   * views.
   */
  private CertifiedPictureUploadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityQualificationTvSample01,
      @NonNull TextView activityQualificationTvSample02,
      @NonNull TextView activityQualificationTvSample03,
      @NonNull SteadyGridView activityRealnameCertifiedGvPractice,
      @NonNull CircleImageView activityRealnameCertifiedHeadIv,
      @NonNull RoundRectImageView activityRealnameCertifiedIdIv01,
      @NonNull RoundRectImageView activityRealnameCertifiedIdIv02,
      @NonNull ImageView activityRealnameCertifiedIdIv03,
      @NonNull ImageView activityRealnameCertifiedIdIv04,
      @NonNull RelativeLayout activityRealnameCertifiedIdRl01,
      @NonNull RelativeLayout activityRealnameCertifiedIdRl02,
      @NonNull TextView activityRealnameCertifiedIdTv01,
      @NonNull TextView activityRealnameCertifiedIdTv02,
      @NonNull TextView activityRealnameCertifiedSczj,
      @NonNull RoundRectImageView activityRealnameCertifiedTechnologyIv01,
      @NonNull RoundRectImageView activityRealnameCertifiedTechnologyIv011,
      @NonNull RoundRectImageView activityRealnameCertifiedTechnologyIv02,
      @NonNull RoundRectImageView activityRealnameCertifiedTechnologyIv022,
      @NonNull RelativeLayout activityRealnameCertifiedTechnologyRl01,
      @NonNull RelativeLayout activityRealnameCertifiedTechnologyRl02,
      @NonNull ImageView activityRealnameCertifiedTechnologyivImageDelete01,
      @NonNull ImageView activityRealnameCertifiedTechnologyivImageDelete02,
      @NonNull RoundRectImageView activityRealnameCertifiedZgzIv01,
      @NonNull RoundRectImageView activityRealnameCertifiedZgzIv011,
      @NonNull RoundRectImageView activityRealnameCertifiedZgzIv02,
      @NonNull RoundRectImageView activityRealnameCertifiedZgzIv022,
      @NonNull RelativeLayout activityRealnameCertifiedZgzRl01,
      @NonNull RelativeLayout activityRealnameCertifiedZgzRl02,
      @NonNull ImageView activityRealnameCertifiedZgzivImageDelete01,
      @NonNull ImageView activityRealnameCertifiedZgzivImageDelete02,
      @NonNull RelativeLayout certifiedPictureUploadRlUploadTitle,
      @NonNull TextView certifiedPictureUploadTvPracticeTitle,
      @NonNull TextView certifiedPictureUploadTvPracticeTitleHint,
      @NonNull TextView certifiedPictureUploadTvTechnologyTitle,
      @NonNull TextView certifiedPictureUploadTvZgzTitle,
      @NonNull TextView certifiedPictureUploadTvZgzTitleHint,
      @NonNull RelativeLayout clProfessionContent, @NonNull ConstraintLayout clProfessionTitle,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull TextView tvDoctorUploadHintBg,
      @NonNull TextView tvHintView, @NonNull TextView tvUploadHint, @NonNull TextView view1,
      @NonNull View view2, @NonNull RelativeLayout view4, @NonNull RelativeLayout view5) {
    // Only stores references. No lookups or checks happen here, because bind has already confirmed
    // that each one is non-null.
    this.rootView = rootView;
    this.activityQualificationTvSample01 = activityQualificationTvSample01;
    this.activityQualificationTvSample02 = activityQualificationTvSample02;
    this.activityQualificationTvSample03 = activityQualificationTvSample03;
    this.activityRealnameCertifiedGvPractice = activityRealnameCertifiedGvPractice;
    this.activityRealnameCertifiedHeadIv = activityRealnameCertifiedHeadIv;
    this.activityRealnameCertifiedIdIv01 = activityRealnameCertifiedIdIv01;
    this.activityRealnameCertifiedIdIv02 = activityRealnameCertifiedIdIv02;
    this.activityRealnameCertifiedIdIv03 = activityRealnameCertifiedIdIv03;
    this.activityRealnameCertifiedIdIv04 = activityRealnameCertifiedIdIv04;
    this.activityRealnameCertifiedIdRl01 = activityRealnameCertifiedIdRl01;
    this.activityRealnameCertifiedIdRl02 = activityRealnameCertifiedIdRl02;
    this.activityRealnameCertifiedIdTv01 = activityRealnameCertifiedIdTv01;
    this.activityRealnameCertifiedIdTv02 = activityRealnameCertifiedIdTv02;
    this.activityRealnameCertifiedSczj = activityRealnameCertifiedSczj;
    this.activityRealnameCertifiedTechnologyIv01 = activityRealnameCertifiedTechnologyIv01;
    this.activityRealnameCertifiedTechnologyIv011 = activityRealnameCertifiedTechnologyIv011;
    this.activityRealnameCertifiedTechnologyIv02 = activityRealnameCertifiedTechnologyIv02;
    this.activityRealnameCertifiedTechnologyIv022 = activityRealnameCertifiedTechnologyIv022;
    this.activityRealnameCertifiedTechnologyRl01 = activityRealnameCertifiedTechnologyRl01;
    this.activityRealnameCertifiedTechnologyRl02 = activityRealnameCertifiedTechnologyRl02;
    this.activityRealnameCertifiedTechnologyivImageDelete01 = activityRealnameCertifiedTechnologyivImageDelete01;
    this.activityRealnameCertifiedTechnologyivImageDelete02 = activityRealnameCertifiedTechnologyivImageDelete02;
    this.activityRealnameCertifiedZgzIv01 = activityRealnameCertifiedZgzIv01;
    this.activityRealnameCertifiedZgzIv011 = activityRealnameCertifiedZgzIv011;
    this.activityRealnameCertifiedZgzIv02 = activityRealnameCertifiedZgzIv02;
    this.activityRealnameCertifiedZgzIv022 = activityRealnameCertifiedZgzIv022;
    this.activityRealnameCertifiedZgzRl01 = activityRealnameCertifiedZgzRl01;
    this.activityRealnameCertifiedZgzRl02 = activityRealnameCertifiedZgzRl02;
    this.activityRealnameCertifiedZgzivImageDelete01 = activityRealnameCertifiedZgzivImageDelete01;
    this.activityRealnameCertifiedZgzivImageDelete02 = activityRealnameCertifiedZgzivImageDelete02;
    this.certifiedPictureUploadRlUploadTitle = certifiedPictureUploadRlUploadTitle;
    this.certifiedPictureUploadTvPracticeTitle = certifiedPictureUploadTvPracticeTitle;
    this.certifiedPictureUploadTvPracticeTitleHint = certifiedPictureUploadTvPracticeTitleHint;
    this.certifiedPictureUploadTvTechnologyTitle = certifiedPictureUploadTvTechnologyTitle;
    this.certifiedPictureUploadTvZgzTitle = certifiedPictureUploadTvZgzTitle;
    this.certifiedPictureUploadTvZgzTitleHint = certifiedPictureUploadTvZgzTitleHint;
    this.clProfessionContent = clProfessionContent;
    this.clProfessionTitle = clProfessionTitle;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.tvDoctorUploadHintBg = tvDoctorUploadHintBg;
    this.tvHintView = tvHintView;
    this.tvUploadHint = tvUploadHint;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type, which ViewBinding's getRoot
   * permits as a covariant return, so callers need no cast to use LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then builds no layout params for the root, so the
   * layout_ attributes on the layout's root element are dropped until a container adds the view
   * with params of its own.
   */
  @NonNull
  public static CertifiedPictureUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifiedPictureUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the layout root that bind needs. Passing the parent still lets the inflater build layout
    // params that suit that parent.
    View root = inflater.inflate(R.layout.certified_picture_upload_layout, parent, false);
    // A caller that attaches must pass a non-null parent, since addView is called on it. The view
    // is added before bind runs, so if bind then throws, the parent still holds the added view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required id under rootView in a fixed order and either returns a fully populated
   * binding or throws. It never returns a binding with a null field, and rootView must be a
   * LinearLayout to pass the final cast.
   */
  @NonNull
  public static CertifiedPictureUploadLayoutBinding bind(@NonNull View rootView) {
    // Assigned only on the paths that break out of the labelled block, each time with a string
    // literal, so it is definitely assigned when the throw at the end reads it.
    String missingId;
    // Each break jumps past the return to the throw. The block's only other exit is the return at
    // its end, so control reaches the throw only after a failed lookup.
    missingId: {
      // SuppressLint only silences the lint ResourceType check on this declaration and has no
      // effect at run time.
      @SuppressLint("ResourceType")
      TextView activityQualificationTvSample01 = rootView.findViewById(R.id.activity_qualification_tv_sample_01);
      // The stored name is the Java field name, not the layout id. For example, a layout without
      // activity_qualification_tv_sample_01 produces the message "Missing required view with ID:
      // activityQualificationTvSample01".
      if (activityQualificationTvSample01 == null) {
        missingId = "activityQualificationTvSample01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView activityQualificationTvSample02 = rootView.findViewById(R.id.activity_qualification_tv_sample_02);
      if (activityQualificationTvSample02 == null) {
        missingId = "activityQualificationTvSample02";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView activityQualificationTvSample03 = rootView.findViewById(R.id.activity_qualification_tv_sample_03);
      if (activityQualificationTvSample03 == null) {
        missingId = "activityQualificationTvSample03";
        break missingId;
      }

      // A view with this id but of another class throws ClassCastException at this assignment
      // instead of reaching the null check.
      @SuppressLint("ResourceType")
      SteadyGridView activityRealnameCertifiedGvPractice = rootView.findViewById(R.id.activity_realname_certified_gv_practice);
      if (activityRealnameCertifiedGvPractice == null) {
        missingId = "activityRealnameCertifiedGvPractice";
        break missingId;
      }

      // This id comes from another module's R class
      @SuppressLint("ResourceType")
      CircleImageView activityRealnameCertifiedHeadIv = rootView.findViewById(com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv);
      // The search still covers only rootView and its descendants. The view is found only if one
      // of them carries the id value read from the other module's R class, and otherwise the
      // message names activityRealnameCertifiedHeadIv.
      if (activityRealnameCertifiedHeadIv == null) {
        missingId = "activityRealnameCertifiedHeadIv";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedIdIv01 = rootView.findViewById(R.id.activity_realname_certified_idIv01);
      if (activityRealnameCertifiedIdIv01 == null) {
        missingId = "activityRealnameCertifiedIdIv01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedIdIv02 = rootView.findViewById(R.id.activity_realname_certified_idIv02);
      if (activityRealnameCertifiedIdIv02 == null) {
        missingId = "activityRealnameCertifiedIdIv02";
        break missingId;
      }

      // Bound as plain ImageView, so any ImageView subclass with this id passes, unlike the two
      // RoundRectImageView lookups before it.
      @SuppressLint("ResourceType")
      ImageView activityRealnameCertifiedIdIv03 = rootView.findViewById(R.id.activity_realname_certified_idIv03);
      if (activityRealnameCertifiedIdIv03 == null) {
        missingId = "activityRealnameCertifiedIdIv03";
        break missingId;
      }

      @SuppressLint("ResourceType")
      ImageView activityRealnameCertifiedIdIv04 = rootView.findViewById(R.id.activity_realname_certified_idIv04);
      if (activityRealnameCertifiedIdIv04 == null) {
        missingId = "activityRealnameCertifiedIdIv04";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RelativeLayout activityRealnameCertifiedIdRl01 = rootView.findViewById(R.id.activity_realname_certified_idRl01);
      if (activityRealnameCertifiedIdRl01 == null) {
        missingId = "activityRealnameCertifiedIdRl01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RelativeLayout activityRealnameCertifiedIdRl02 = rootView.findViewById(R.id.activity_realname_certified_idRl02);
      if (activityRealnameCertifiedIdRl02 == null) {
        missingId = "activityRealnameCertifiedIdRl02";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView activityRealnameCertifiedIdTv01 = rootView.findViewById(R.id.activity_realname_certified_idTv01);
      if (activityRealnameCertifiedIdTv01 == null) {
        missingId = "activityRealnameCertifiedIdTv01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView activityRealnameCertifiedIdTv02 = rootView.findViewById(R.id.activity_realname_certified_idTv02);
      if (activityRealnameCertifiedIdTv02 == null) {
        missingId = "activityRealnameCertifiedIdTv02";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView activityRealnameCertifiedSczj = rootView.findViewById(R.id.activity_realname_certified_sczj);
      if (activityRealnameCertifiedSczj == null) {
        missingId = "activityRealnameCertifiedSczj";
        break missingId;
      }

      // If the layout omits the whole technology group, the message names
      // activityRealnameCertifiedTechnologyIv01, because it is the first id checked in that group.
      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedTechnologyIv01 = rootView.findViewById(R.id.activity_realname_certified_technologyIv01);
      if (activityRealnameCertifiedTechnologyIv01 == null) {
        missingId = "activityRealnameCertifiedTechnologyIv01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedTechnologyIv011 = rootView.findViewById(R.id.activity_realname_certified_technologyIv011);
      if (activityRealnameCertifiedTechnologyIv011 == null) {
        missingId = "activityRealnameCertifiedTechnologyIv011";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedTechnologyIv02 = rootView.findViewById(R.id.activity_realname_certified_technologyIv02);
      if (activityRealnameCertifiedTechnologyIv02 == null) {
        missingId = "activityRealnameCertifiedTechnologyIv02";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedTechnologyIv022 = rootView.findViewById(R.id.activity_realname_certified_technologyIv022);
      if (activityRealnameCertifiedTechnologyIv022 == null) {
        missingId = "activityRealnameCertifiedTechnologyIv022";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RelativeLayout activityRealnameCertifiedTechnologyRl01 = rootView.findViewById(R.id.activity_realname_certified_technologyRl01);
      if (activityRealnameCertifiedTechnologyRl01 == null) {
        missingId = "activityRealnameCertifiedTechnologyRl01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RelativeLayout activityRealnameCertifiedTechnologyRl02 = rootView.findViewById(R.id.activity_realname_certified_technologyRl02);
      if (activityRealnameCertifiedTechnologyRl02 == null) {
        missingId = "activityRealnameCertifiedTechnologyRl02";
        break missingId;
      }

      @SuppressLint("ResourceType")
      ImageView activityRealnameCertifiedTechnologyivImageDelete01 = rootView.findViewById(R.id.activity_realname_certified_technologyiv_image_delete_01);
      if (activityRealnameCertifiedTechnologyivImageDelete01 == null) {
        missingId = "activityRealnameCertifiedTechnologyivImageDelete01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      ImageView activityRealnameCertifiedTechnologyivImageDelete02 = rootView.findViewById(R.id.activity_realname_certified_technologyiv_image_delete_02);
      if (activityRealnameCertifiedTechnologyivImageDelete02 == null) {
        missingId = "activityRealnameCertifiedTechnologyivImageDelete02";
        break missingId;
      }

      // The Zgz group follows the same order, so with the entire group absent the message names
      // activityRealnameCertifiedZgzIv01.
      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedZgzIv01 = rootView.findViewById(R.id.activity_realname_certified_zgzIv01);
      if (activityRealnameCertifiedZgzIv01 == null) {
        missingId = "activityRealnameCertifiedZgzIv01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedZgzIv011 = rootView.findViewById(R.id.activity_realname_certified_zgzIv011);
      if (activityRealnameCertifiedZgzIv011 == null) {
        missingId = "activityRealnameCertifiedZgzIv011";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedZgzIv02 = rootView.findViewById(R.id.activity_realname_certified_zgzIv02);
      if (activityRealnameCertifiedZgzIv02 == null) {
        missingId = "activityRealnameCertifiedZgzIv02";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RoundRectImageView activityRealnameCertifiedZgzIv022 = rootView.findViewById(R.id.activity_realname_certified_zgzIv022);
      if (activityRealnameCertifiedZgzIv022 == null) {
        missingId = "activityRealnameCertifiedZgzIv022";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RelativeLayout activityRealnameCertifiedZgzRl01 = rootView.findViewById(R.id.activity_realname_certified_zgzRl01);
      if (activityRealnameCertifiedZgzRl01 == null) {
        missingId = "activityRealnameCertifiedZgzRl01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RelativeLayout activityRealnameCertifiedZgzRl02 = rootView.findViewById(R.id.activity_realname_certified_zgzRl02);
      if (activityRealnameCertifiedZgzRl02 == null) {
        missingId = "activityRealnameCertifiedZgzRl02";
        break missingId;
      }

      @SuppressLint("ResourceType")
      ImageView activityRealnameCertifiedZgzivImageDelete01 = rootView.findViewById(R.id.activity_realname_certified_zgziv_image_delete_01);
      if (activityRealnameCertifiedZgzivImageDelete01 == null) {
        missingId = "activityRealnameCertifiedZgzivImageDelete01";
        break missingId;
      }

      @SuppressLint("ResourceType")
      ImageView activityRealnameCertifiedZgzivImageDelete02 = rootView.findViewById(R.id.activity_realname_certified_zgziv_image_delete_02);
      if (activityRealnameCertifiedZgzivImageDelete02 == null) {
        missingId = "activityRealnameCertifiedZgzivImageDelete02";
        break missingId;
      }

      // The title lookups come after both image groups, so a layout lacking both an image id and a
      // title id reports the image.
      @SuppressLint("ResourceType")
      RelativeLayout certifiedPictureUploadRlUploadTitle = rootView.findViewById(R.id.certified_picture_upload_rl_upload_title);
      if (certifiedPictureUploadRlUploadTitle == null) {
        missingId = "certifiedPictureUploadRlUploadTitle";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView certifiedPictureUploadTvPracticeTitle = rootView.findViewById(R.id.certified_picture_upload_tv_practice_title);
      if (certifiedPictureUploadTvPracticeTitle == null) {
        missingId = "certifiedPictureUploadTvPracticeTitle";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView certifiedPictureUploadTvPracticeTitleHint = rootView.findViewById(R.id.certified_picture_upload_tv_practice_title_hint);
      if (certifiedPictureUploadTvPracticeTitleHint == null) {
        missingId = "certifiedPictureUploadTvPracticeTitleHint";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView certifiedPictureUploadTvTechnologyTitle = rootView.findViewById(R.id.certified_picture_upload_tv_technology_title);
      if (certifiedPictureUploadTvTechnologyTitle == null) {
        missingId = "certifiedPictureUploadTvTechnologyTitle";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView certifiedPictureUploadTvZgzTitle = rootView.findViewById(R.id.certified_picture_upload_tv_zgz_title);
      if (certifiedPictureUploadTvZgzTitle == null) {
        missingId = "certifiedPictureUploadTvZgzTitle";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView certifiedPictureUploadTvZgzTitleHint = rootView.findViewById(R.id.certified_picture_upload_tv_zgz_title_hint);
      if (certifiedPictureUploadTvZgzTitleHint == null) {
        missingId = "certifiedPictureUploadTvZgzTitleHint";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RelativeLayout clProfessionContent = rootView.findViewById(R.id.cl_profession_content);
      if (clProfessionContent == null) {
        missingId = "clProfessionContent";
        break missingId;
      }

      @SuppressLint("ResourceType")
      ConstraintLayout clProfessionTitle = rootView.findViewById(R.id.cl_profession_title);
      if (clProfessionTitle == null) {
        missingId = "clProfessionTitle";
        break missingId;
      }

      // Typed as View, so this lookup can fail only by returning null.
      @SuppressLint("ResourceType")
      View lineView1 = rootView.findViewById(R.id.line_view1);
      if (lineView1 == null) {
        missingId = "lineView1";
        break missingId;
      }

      @SuppressLint("ResourceType")
      View lineView2 = rootView.findViewById(R.id.line_view2);
      if (lineView2 == null) {
        missingId = "lineView2";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView tvDoctorUploadHintBg = rootView.findViewById(R.id.tv_doctor_upload_hint_bg);
      if (tvDoctorUploadHintBg == null) {
        missingId = "tvDoctorUploadHintBg";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView tvHintView = rootView.findViewById(R.id.tv_hint_view);
      if (tvHintView == null) {
        missingId = "tvHintView";
        break missingId;
      }

      @SuppressLint("ResourceType")
      TextView tvUploadHint = rootView.findViewById(R.id.tv_upload_hint);
      if (tvUploadHint == null) {
        missingId = "tvUploadHint";
        break missingId;
      }

      // view1 must be a TextView in the layout, while view2, looked up next, accepts any View.
      @SuppressLint("ResourceType")
      TextView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      @SuppressLint("ResourceType")
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        missingId = "view2";
        break missingId;
      }

      @SuppressLint("ResourceType")
      RelativeLayout view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        missingId = "view4";
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 47 child ids were found.
      @SuppressLint("ResourceType")
      RelativeLayout view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        missingId = "view5";
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, and any other root throws ClassCastException
      // here even though every lookup succeeded. The arguments must stay in the constructor's
      // parameter order.
      return new CertifiedPictureUploadLayoutBinding((LinearLayout) rootView,
          activityQualificationTvSample01, activityQualificationTvSample02,
          activityQualificationTvSample03, activityRealnameCertifiedGvPractice,
          activityRealnameCertifiedHeadIv, activityRealnameCertifiedIdIv01,
          activityRealnameCertifiedIdIv02, activityRealnameCertifiedIdIv03,
          activityRealnameCertifiedIdIv04, activityRealnameCertifiedIdRl01,
          activityRealnameCertifiedIdRl02, activityRealnameCertifiedIdTv01,
          activityRealnameCertifiedIdTv02, activityRealnameCertifiedSczj,
          activityRealnameCertifiedTechnologyIv01, activityRealnameCertifiedTechnologyIv011,
          activityRealnameCertifiedTechnologyIv02, activityRealnameCertifiedTechnologyIv022,
          activityRealnameCertifiedTechnologyRl01, activityRealnameCertifiedTechnologyRl02,
          activityRealnameCertifiedTechnologyivImageDelete01,
          activityRealnameCertifiedTechnologyivImageDelete02, activityRealnameCertifiedZgzIv01,
          activityRealnameCertifiedZgzIv011, activityRealnameCertifiedZgzIv02,
          activityRealnameCertifiedZgzIv022, activityRealnameCertifiedZgzRl01,
          activityRealnameCertifiedZgzRl02, activityRealnameCertifiedZgzivImageDelete01,
          activityRealnameCertifiedZgzivImageDelete02, certifiedPictureUploadRlUploadTitle,
          certifiedPictureUploadTvPracticeTitle, certifiedPictureUploadTvPracticeTitleHint,
          certifiedPictureUploadTvTechnologyTitle, certifiedPictureUploadTvZgzTitle,
          certifiedPictureUploadTvZgzTitleHint, clProfessionContent, clProfessionTitle, lineView1,
          lineView2, tvDoctorUploadHintBg, tvHintView, tvUploadHint, view1, view2, view4, view5);
    }
    // Reached only through a break. concat joins the prefix with the field-name literal, and
    // NullPointerException is the type callers see for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
