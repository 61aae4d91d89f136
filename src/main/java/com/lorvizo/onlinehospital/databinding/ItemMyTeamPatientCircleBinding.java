/*
 * Binds the item_my_team_patient_circle layout, whose root is a RelativeLayout, to six typed
 * fields: a diagnosis tag, an avatar image and four text views. Both inflate overloads produce the
 * view tree and pass it to bind. Bind looks up every child by id and throws a NullPointerException
 * naming the first one that is absent. The root is returned by getRoot and is cast, so the layout
 * must keep a RelativeLayout at its top.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;

public final class ItemMyTeamPatientCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is a MediumBoldTextView from the app's widget package. The lookup casts to that
   * class, so the view at diagnosis_tag must be one.
   */
  @NonNull
  public final MediumBoldTextView diagnosisTag;

  @NonNull
  public final RImageView head;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnReadCount;

  /**
   * The constructor is private, so every binding comes from bind, with all six references already
   * checked as non-null.
   */
  private ItemMyTeamPatientCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView diagnosisTag, @NonNull RImageView head,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnReadCount) {
    this.rootView = rootView;
    this.diagnosisTag = diagnosisTag;
    this.head = head;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamPatientCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamPatientCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is used without a null check, so it must be supplied.
    View root = inflater.inflate(R.layout.item_my_team_patient_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamPatientCircleBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "diagnosisTag";
      // The id diagnosis_tag is reported as "diagnosisTag". This is the one lookup here whose id
      // is not already camelCase.
      MediumBoldTextView diagnosisTag = rootView.findViewById(R.id.diagnosis_tag);
      if (diagnosisTag == null) {
        break missingId;
      }

      missingId = "ivHead";
      // The field head is reported as "ivHead", the camelCase form of its id, not as the field
      // name.
      RImageView head = rootView.findViewById(R.id.ivHead);
      if (head == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUnReadCount";
      TextView tvUnReadCount = rootView.findViewById(R.id.tvUnReadCount);
      if (tvUnReadCount == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws a ClassCastException
      // here.
      return new ItemMyTeamPatientCircleBinding((RelativeLayout) rootView, diagnosisTag, head,
          tvContent, tvTime, tvTitle, tvUnReadCount);
    }
    // The first miss in lookup order wins. With both tvContent and tvUnReadCount absent, the
    // message ends with "tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
