/*
 * Binds the item_team_other_personal layout, whose root is a LinearLayout, to seven child views:
 * two CircleImageViews, two LinearLayouts and three TextViews. inflate creates the tree and passes
 * it to bind, which finds each ID in turn. bind builds the binding only when all seven are present
 * and otherwise throws with the first missing field name. The public final fields hold the same
 * non-null view references for the life of the binding, so code that reads them needs no null
 * checks of its own.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ItemTeamOtherPersonalBinding implements ViewBinding {
  /**
   * Private root kept alongside the child fields and returned by getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivTeamDoctorHeadKf;

  @NonNull
  public final CircleImageView ivTeamDoctorHeadZl;

  @NonNull
  public final LinearLayout llTeamOtherDoctorKf;

  @NonNull
  public final LinearLayout llTeamOtherDoctorZl;

  @NonNull
  public final TextView tvOtherKfName;

  @NonNull
  public final TextView tvTeamDoctorZlEdit;

  @NonNull
  public final TextView tvTeamDoctorZlName;

  private ItemTeamOtherPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivTeamDoctorHeadKf, @NonNull CircleImageView ivTeamDoctorHeadZl,
      @NonNull LinearLayout llTeamOtherDoctorKf, @NonNull LinearLayout llTeamOtherDoctorZl,
      @NonNull TextView tvOtherKfName, @NonNull TextView tvTeamDoctorZlEdit,
      @NonNull TextView tvTeamDoctorZlName) {
    this.rootView = rootView;
    this.ivTeamDoctorHeadKf = ivTeamDoctorHeadKf;
    this.ivTeamDoctorHeadZl = ivTeamDoctorHeadZl;
    this.llTeamOtherDoctorKf = llTeamOtherDoctorKf;
    this.llTeamOtherDoctorZl = llTeamOtherDoctorZl;
    this.tvOtherKfName = tvOtherKfName;
    this.tvTeamDoctorZlEdit = tvTeamDoctorZlEdit;
    this.tvTeamDoctorZlName = tvTeamDoctorZlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamOtherPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamOtherPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on the parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_team_other_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamOtherPersonalBinding bind(@NonNull View rootView) {
    // Updated before each lookup; if ll_team_other_doctor_zl is missing, three lookups succeed and
    // llTeamOtherDoctorZl goes into the exception.
    String missingId;
    missingId: {
      missingId = "ivTeamDoctorHeadKf";
      CircleImageView ivTeamDoctorHeadKf = rootView.findViewById(R.id.iv_team_doctor_head_kf);
      if (ivTeamDoctorHeadKf == null) {
        break missingId;
      }

      missingId = "ivTeamDoctorHeadZl";
      CircleImageView ivTeamDoctorHeadZl = rootView.findViewById(R.id.iv_team_doctor_head_zl);
      if (ivTeamDoctorHeadZl == null) {
        break missingId;
      }

      missingId = "llTeamOtherDoctorKf";
      LinearLayout llTeamOtherDoctorKf = rootView.findViewById(R.id.ll_team_other_doctor_kf);
      if (llTeamOtherDoctorKf == null) {
        break missingId;
      }

      missingId = "llTeamOtherDoctorZl";
      LinearLayout llTeamOtherDoctorZl = rootView.findViewById(R.id.ll_team_other_doctor_zl);
      if (llTeamOtherDoctorZl == null) {
        break missingId;
      }

      missingId = "tvOtherKfName";
      TextView tvOtherKfName = rootView.findViewById(R.id.tv_other_kf_name);
      if (tvOtherKfName == null) {
        break missingId;
      }

      missingId = "tvTeamDoctorZlEdit";
      TextView tvTeamDoctorZlEdit = rootView.findViewById(R.id.tv_team_doctor_zl_edit);
      if (tvTeamDoctorZlEdit == null) {
        break missingId;
      }

      missingId = "tvTeamDoctorZlName";
      TextView tvTeamDoctorZlName = rootView.findViewById(R.id.tv_team_doctor_zl_name);
      if (tvTeamDoctorZlName == null) {
        break missingId;
      }

      // All seven lookups returned views; the cast requires the layout root to be a LinearLayout,
      // else it throws ClassCastException.
      return new ItemTeamOtherPersonalBinding((LinearLayout) rootView, ivTeamDoctorHeadKf,
          ivTeamDoctorHeadZl, llTeamOtherDoctorKf, llTeamOtherDoctorZl, tvOtherKfName,
          tvTeamDoctorZlEdit, tvTeamDoctorZlName);
    }
    // Entered only through break, naming the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
