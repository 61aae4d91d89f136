/*
 * Inflates the adapter_new_patient_item layout and keeps its RelativeLayout root and nine child
 * views in final fields, so callers read views from fields instead of searching for them each
 * time. Both inflate overloads end in bind. bind looks up every child by id in a fixed order and
 * builds an instance only when all nine are found. Otherwise it throws, naming the first id that
 * was missing.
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

public final class AdapterNewPatientItemBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the same view that was handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final ImageView newPatientNewTv;

  @NonNull
  public final TextView patientStatusTv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field of a built
   * instance is null.
   */
  private AdapterNewPatientItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headPortrait, @NonNull LinearLayout nameLay,
      @NonNull RelativeLayout nameLayout, @NonNull ImageView newPatientNewTv,
      @NonNull TextView patientStatusTv, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.nameLay = nameLay;
    this.nameLayout = nameLayout;
    this.newPatientNewTv = newPatientNewTv;
    this.patientStatusTv = patientStatusTv;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the typed root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot true would make inflate return the parent instead of the layout's root,
    // and bind would then search and cast the wrong view. With false, a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_new_patient_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewPatientItemBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this labeled block with missingId set. The success path
    // returns from inside the block, so the throw after it runs only after a break.
    missingId: {
      ImageView headPortrait = rootView.findViewById(R.id.img_head_portrait);
      if (headPortrait == null) {
        missingId = "imgHeadPortrait";
        break missingId;
      }
      LinearLayout nameLay = rootView.findViewById(R.id.name_lay);
      if (nameLay == null) {
        missingId = "nameLay";
        break missingId;
      }
      RelativeLayout nameLayout = rootView.findViewById(R.id.name_layout);
      if (nameLayout == null) {
        missingId = "nameLayout";
        break missingId;
      }
      ImageView newPatientNewTv = rootView.findViewById(R.id.new_patient_new_tv);
      if (newPatientNewTv == null) {
        missingId = "newPatientNewTv";
        break missingId;
      }
      TextView patientStatusTv = rootView.findViewById(R.id.patient_status_tv);
      if (patientStatusTv == null) {
        missingId = "patientStatusTv";
        break missingId;
      }
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        missingId = "tvAge";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        missingId = "tvSex";
        break missingId;
      }
      // Reached only when all nine lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new AdapterNewPatientItemBinding((RelativeLayout) rootView, headPortrait, nameLay,
          nameLayout, newPatientNewTv, patientStatusTv, tvAge, tvName, tvPhone, tvSex);
    }
    // Only the first missing view in lookup order is reported. For example, if tv_age and tv_phone
    // are both absent, the message is "Missing required view with ID: tvAge". Names follow the
    // ids, so a missing img_head_portrait is reported as imgHeadPortrait, not headPortrait.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
