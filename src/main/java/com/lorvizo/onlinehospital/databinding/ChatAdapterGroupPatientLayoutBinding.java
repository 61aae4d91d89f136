/*
 * Holds the root and six child views of R.layout.chat_adapter_group_patient_layout, a row of text
 * fields and two nested layouts. Either inflate overload inflates that layout and hands the root
 * to bind. bind looks each child up by id in a fixed order and calls the private constructor only
 * when all are found. A missing child causes a NullPointerException naming it, and a root that is
 * not a LinearLayout causes a ClassCastException.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ChatAdapterGroupPatientLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView diseaseTv;

  /**
   * A LinearLayout container rather than a text field; the view at drugs_lay must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout drugsLay;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView specialDiseaseTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private ChatAdapterGroupPatientLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageTv, @NonNull TextView diseaseTv, @NonNull LinearLayout drugsLay,
      @NonNull LinearLayout contentGroup, @NonNull TextView nameTv, @NonNull TextView sexTv,
      @NonNull TextView specialDiseaseTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.diseaseTv = diseaseTv;
    this.drugsLay = drugsLay;
    this.contentGroup = contentGroup;
    this.nameTv = nameTv;
    this.sexTv = sexTv;
    this.specialDiseaseTv = specialDiseaseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAdapterGroupPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and its layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAdapterGroupPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added to parent below instead. parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_adapter_group_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAdapterGroupPatientLayoutBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported when that view is missing.
    String missingId;
    missing: {
      missingId = "ageTv";
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missing;
      }

      missingId = "diseaseTv";
      TextView diseaseTv = rootView.findViewById(R.id.disease_tv);
      if (diseaseTv == null) {
        break missing;
      }

      missingId = "drugsLay";
      LinearLayout drugsLay = rootView.findViewById(R.id.drugs_lay);
      if (drugsLay == null) {
        break missing;
      }

      // Reported as "llContentGroup", after the id, while the field is named contentGroup.
      missingId = "llContentGroup";
      LinearLayout contentGroup = rootView.findViewById(R.id.ll_content_group);
      if (contentGroup == null) {
        break missing;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missing;
      }

      missingId = "sexTv";
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missing;
      }

      missingId = "specialDiseaseTv";
      TextView specialDiseaseTv = rootView.findViewById(R.id.special_disease_tv);
      if (specialDiseaseTv == null) {
        break missing;
      }

      // The cast requires the root to be a LinearLayout.
      return new ChatAdapterGroupPatientLayoutBinding((LinearLayout) rootView, ageTv, diseaseTv,
          drugsLay, contentGroup, nameTv, sexTv, specialDiseaseTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
