/*
 * Connects the adapter_medication_apply layout to six typed fields: a LinearLayout, three
 * TextViews, a CircleImageView and an ImageView, all beneath a LinearLayout root. inflate builds
 * the tree and calls bind, which looks them up by ID in a fixed order, throws naming the first
 * absent one, and only with a complete set calls the private constructor; getRoot returns the root
 * bind received.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterMedicationApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found under adapter_medication_apply_ll; it is a different view from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout adapterMedicationApplyLl;

  @NonNull
  public final TextView adapterMedicationContentTv;

  @NonNull
  public final CircleImageView adapterMedicationHead;

  @NonNull
  public final TextView adapterMedicationNameTv;

  @NonNull
  public final ImageView adapterMedicationStateIv;

  @NonNull
  public final TextView adapterMedicationTimeTv;

  private AdapterMedicationApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterMedicationApplyLl, @NonNull TextView adapterMedicationContentTv,
      @NonNull CircleImageView adapterMedicationHead, @NonNull TextView adapterMedicationNameTv,
      @NonNull ImageView adapterMedicationStateIv, @NonNull TextView adapterMedicationTimeTv) {
    this.rootView = rootView;
    this.adapterMedicationApplyLl = adapterMedicationApplyLl;
    this.adapterMedicationContentTv = adapterMedicationContentTv;
    this.adapterMedicationHead = adapterMedicationHead;
    this.adapterMedicationNameTv = adapterMedicationNameTv;
    this.adapterMedicationStateIv = adapterMedicationStateIv;
    this.adapterMedicationTimeTv = adapterMedicationTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always yields the layout root for bind; attaching is left to the step below.
    View root = inflater.inflate(R.layout.adapter_medication_apply, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicationApplyBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "adapterMedicationApplyLl";
      LinearLayout adapterMedicationApplyLl = rootView.findViewById(R.id.adapter_medication_apply_ll);
      if (adapterMedicationApplyLl == null) {
        break missingId;
      }

      missingId = "adapterMedicationContentTv";
      TextView adapterMedicationContentTv = rootView.findViewById(R.id.adapter_medication_contentTv);
      if (adapterMedicationContentTv == null) {
        break missingId;
      }

      missingId = "adapterMedicationHead";
      // If the view under adapter_medication_head is not a CircleImageView, the assignment throws
      // ClassCastException before the null check.
      CircleImageView adapterMedicationHead = rootView.findViewById(R.id.adapter_medication_head);
      if (adapterMedicationHead == null) {
        break missingId;
      }

      missingId = "adapterMedicationNameTv";
      TextView adapterMedicationNameTv = rootView.findViewById(R.id.adapter_medication_nameTv);
      if (adapterMedicationNameTv == null) {
        break missingId;
      }

      missingId = "adapterMedicationStateIv";
      ImageView adapterMedicationStateIv = rootView.findViewById(R.id.adapter_medication_stateIv);
      if (adapterMedicationStateIv == null) {
        break missingId;
      }

      missingId = "adapterMedicationTimeTv";
      TextView adapterMedicationTimeTv = rootView.findViewById(R.id.adapter_medication_timeTv);
      if (adapterMedicationTimeTv == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new AdapterMedicationApplyBinding((LinearLayout) rootView, adapterMedicationApplyLl,
          adapterMedicationContentTv, adapterMedicationHead, adapterMedicationNameTv,
          adapterMedicationStateIv, adapterMedicationTimeTv);
    }
    // With the layout, content, head and name views present but adapter_medication_stateIv absent,
    // the checks stop at the fifth and the message ends in adapterMedicationStateIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
