/*
 * Wraps the activity_patient_case_layout layout, whose root is a RelativeLayout, and exposes
 * nineteen of its child views as final fields: image views, LinearLayouts, a HorizontalListView, a
 * RelativeLayout and several TextViews. The inflate methods create the tree and pass its root to
 * bind, which is also usable on a tree inflated elsewhere. bind looks up all nineteen children one
 * by one, stops at the first that is absent and throws with its name, and only when all are found
 * calls the private constructor. Because of this order, every field of a returned instance is
 * non-null.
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
import com.lorvizo.onlinehospital.widget.HorizontalListView;

public final class ActivityPatientCaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields appear in the same order as the constructor parameters, the lookups in bind and the
   * arguments of the final constructor call; a new view has to be added in all four places.
   */
  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final HorizontalListView imageList;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView timeText;

  /**
   * Many parameters share the type TextView or LinearLayout, so two of the same type swapped in
   * the call from bind would still compile; the order here must match that call exactly.
   */
  private ActivityPatientCaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView genderImage, @NonNull CircleImageView headImage,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout titleLayout,
      @NonNull HorizontalListView imageList, @NonNull RelativeLayout descriptionLayout,
      @NonNull TextView ageText, @NonNull TextView descriptionText, @NonNull TextView detailText,
      @NonNull TextView groupText, @NonNull TextView nameText, @NonNull TextView nicknameText,
      @NonNull TextView phoneText, @NonNull TextView sendText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.genderImage = genderImage;
    this.headImage = headImage;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.imageLayout = imageLayout;
    this.infoLayout = infoLayout;
    this.titleLayout = titleLayout;
    this.imageList = imageList;
    this.descriptionLayout = descriptionLayout;
    this.ageText = ageText;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.groupText = groupText;
    this.nameText = nameText;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.sendText = sendText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPatientCaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; passing the parent
    // still lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.activity_patient_case_layout, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientCaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, which is reported if that view is missing.
    String missingId;
    // Any null lookup breaks out of this labeled block and goes to the throw at the end; only the
    // return inside it avoids that throw.
    missingId: {
      // Reported names are fixed strings next to each lookup, built from the layout's own names,
      // so they differ from the shorter fields; here genderImage is reported as
      // activityPatientCaseIvGender.
      missingId = "activityPatientCaseIvGender";
      ImageView genderImage = rootView.findViewById(R.id.activity_patient_case_iv_gender);
      if (genderImage == null) {
        break missingId;
      }

      missingId = "activityPatientCaseIvHead";
      CircleImageView headImage = rootView.findViewById(R.id.activity_patient_case_iv_head);
      if (headImage == null) {
        break missingId;
      }

      missingId = "activityPatientCaseLlBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.activity_patient_case_ll_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "activityPatientCaseLlContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.activity_patient_case_ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "activityPatientCaseLlEmpty";
      LinearLayout emptyLayout = rootView.findViewById(R.id.activity_patient_case_ll_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "activityPatientCaseLlImage";
      LinearLayout imageLayout = rootView.findViewById(R.id.activity_patient_case_ll_image);
      if (imageLayout == null) {
        break missingId;
      }

      missingId = "activityPatientCaseLlInfo";
      LinearLayout infoLayout = rootView.findViewById(R.id.activity_patient_case_ll_info);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "activityPatientCaseLlTitle";
      LinearLayout titleLayout = rootView.findViewById(R.id.activity_patient_case_ll_title);
      if (titleLayout == null) {
        break missingId;
      }

      // The field type must match the view declared in the layout; a lookup of a different type is
      // only checked at the assignment and can throw ClassCastException there instead of returning
      // null.
      missingId = "activityPatientCaseLvImage";
      HorizontalListView imageList = rootView.findViewById(R.id.activity_patient_case_lv_image);
      if (imageList == null) {
        break missingId;
      }

      missingId = "activityPatientCaseRlDescription";
      RelativeLayout descriptionLayout = rootView.findViewById(R.id.activity_patient_case_rl_description);
      if (descriptionLayout == null) {
        break missingId;
      }

      missingId = "activityPatientCaseTvAge";
      TextView ageText = rootView.findViewById(R.id.activity_patient_case_tv_age);
      if (ageText == null) {
        break missingId;
      }

      missingId = "activityPatientCaseTvDescription";
      TextView descriptionText = rootView.findViewById(R.id.activity_patient_case_tv_description);
      if (descriptionText == null) {
        break missingId;
      }

      missingId = "activityPatientCaseTvDetail";
      TextView detailText = rootView.findViewById(R.id.activity_patient_case_tv_detail);
      if (detailText == null) {
        break missingId;
      }

      missingId = "activityPatientCaseTvGroup";
      TextView groupText = rootView.findViewById(R.id.activity_patient_case_tv_group);
      if (groupText == null) {
        break missingId;
      }

      missingId = "activityPatientCaseTvName";
      TextView nameText = rootView.findViewById(R.id.activity_patient_case_tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "activityPatientCaseTvNickname";
      TextView nicknameText = rootView.findViewById(R.id.activity_patient_case_tv_nickname);
      if (nicknameText == null) {
        break missingId;
      }

      missingId = "activityPatientCaseTvPhone";
      TextView phoneText = rootView.findViewById(R.id.activity_patient_case_tv_phone);
      if (phoneText == null) {
        break missingId;
      }

      // Lookups after the first missing one never run: with both tv_send and tv_time absent, only
      // activityPatientCaseTvSend is reported.
      missingId = "activityPatientCaseTvSend";
      TextView sendText = rootView.findViewById(R.id.activity_patient_case_tv_send);
      if (sendText == null) {
        break missingId;
      }

      missingId = "activityPatientCaseTvTime";
      TextView timeText = rootView.findViewById(R.id.activity_patient_case_tv_time);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; another root type throws
      // ClassCastException once all nineteen lookups have passed.
      return new ActivityPatientCaseLayoutBinding((RelativeLayout) rootView, genderImage, headImage,
          bottomLayout, contentLayout, emptyLayout, imageLayout, infoLayout, titleLayout, imageList,
          descriptionLayout, ageText, descriptionText, detailText, groupText, nameText, nicknameText,
          phoneText, sendText, timeText);
    }
    // Reached only by a break, so the message names the first absent view in lookup order; e.g. a
    // tree lacking only tv_phone gives "Missing required view with ID:
    // activityPatientCaseTvPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
