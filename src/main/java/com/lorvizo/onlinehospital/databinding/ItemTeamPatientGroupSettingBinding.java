/*
 * Gives final references to the ConstraintLayout root and four child views of
 * item_team_patient_group_setting. inflate builds the root and passes it to bind, which looks up
 * each child through this package's R in field order. It constructs the binding only when all four
 * are found and throws otherwise.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamPatientGroupSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPatientArrow;

  @NonNull
  public final ImageView ivPatientSetCheck;

  @NonNull
  public final ImageView ivPatientSort;

  @NonNull
  public final TextView tvTeamGroupName;

  /**
   * Private; bind is the only caller and has null-checked every argument first.
   */
  private ItemTeamPatientGroupSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPatientArrow, @NonNull ImageView ivPatientSetCheck,
      @NonNull ImageView ivPatientSort, @NonNull TextView tvTeamGroupName) {
    this.rootView = rootView;
    this.ivPatientArrow = ivPatientArrow;
    this.ivPatientSetCheck = ivPatientSetCheck;
    this.ivPatientSort = ivPatientSort;
    this.tvTeamGroupName = tvTeamGroupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPatientGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPatientGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; a true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_team_patient_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPatientGroupSettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is updated before each lookup, so the first one that fails leaves its field name
      // behind for the throw.
      missingId = "ivPatientArrow";
      ImageView ivPatientArrow = rootView.findViewById(R.id.iv_patient_arrow);
      if (ivPatientArrow == null) {
        break missingId;
      }

      missingId = "ivPatientSetCheck";
      ImageView ivPatientSetCheck = rootView.findViewById(R.id.iv_patient_set_check);
      if (ivPatientSetCheck == null) {
        break missingId;
      }

      missingId = "ivPatientSort";
      ImageView ivPatientSort = rootView.findViewById(R.id.iv_patient_sort);
      if (ivPatientSort == null) {
        break missingId;
      }

      missingId = "tvTeamGroupName";
      TextView tvTeamGroupName = rootView.findViewById(R.id.tv_team_group_name);
      if (tvTeamGroupName == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemTeamPatientGroupSettingBinding((ConstraintLayout) rootView, ivPatientArrow,
          ivPatientSetCheck, ivPatientSort, tvTeamGroupName);
    }
    // Example: a root that has the two earlier ids but no iv_patient_sort child gives "Missing
    // required view with ID: ivPatientSort", and tv_team_group_name is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
