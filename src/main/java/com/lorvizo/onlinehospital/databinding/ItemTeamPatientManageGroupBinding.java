/*
 * Gives final references to the LinearLayout root and six children of
 * item_team_patient_manage_group, including a RecyclerView. inflate builds the root and calls
 * bind, which looks up each child in field order. It constructs the binding only when all six are
 * present and otherwise throws with the name of the first field not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamPatientManageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamCheck;

  @NonNull
  public final ImageView ivTeamGroupArrow;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager, so the caller must
   * configure the list before it shows rows.
   */
  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final TextView tvTeamGroupNum;

  @NonNull
  public final TextView tvTeamGroupTitle;

  @NonNull
  public final View viewTeamLine;

  /**
   * Private; bind is the sole caller and has null-checked every argument.
   */
  private ItemTeamPatientManageGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeamCheck, @NonNull ImageView ivTeamGroupArrow,
      @NonNull RecyclerView rvPatient, @NonNull TextView tvTeamGroupNum,
      @NonNull TextView tvTeamGroupTitle, @NonNull View viewTeamLine) {
    this.rootView = rootView;
    this.ivTeamCheck = ivTeamCheck;
    this.ivTeamGroupArrow = ivTeamGroupArrow;
    this.rvPatient = rvPatient;
    this.tvTeamGroupNum = tvTeamGroupNum;
    this.tvTeamGroupTitle = tvTeamGroupTitle;
    this.viewTeamLine = viewTeamLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPatientManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPatientManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for matching layout params but not attached; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_patient_manage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPatientManageGroupBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the field being looked up, so the first null lookup breaks out with that
    // name for the throw.
    missingId: {
      missingId = "ivTeamCheck";
      ImageView ivTeamCheck = rootView.findViewById(R.id.iv_team_check);
      if (ivTeamCheck == null) {
        break missingId;
      }

      missingId = "ivTeamGroupArrow";
      // This id and the two text ids resolve through com.selrero.perfectdoctor.R, while the others
      // use this package's R. Each lookup must use the class that declares its id.
      ImageView ivTeamGroupArrow = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_team_group_arrow);
      if (ivTeamGroupArrow == null) {
        break missingId;
      }

      missingId = "rvPatient";
      // findViewById's generic result is cast to RecyclerView on assignment, so a view of another
      // class with this id throws ClassCastException.
      RecyclerView rvPatient = rootView.findViewById(R.id.rv_patient);
      if (rvPatient == null) {
        break missingId;
      }

      missingId = "tvTeamGroupNum";
      TextView tvTeamGroupNum = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_group_num);
      if (tvTeamGroupNum == null) {
        break missingId;
      }

      missingId = "tvTeamGroupTitle";
      TextView tvTeamGroupTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_group_title);
      if (tvTeamGroupTitle == null) {
        break missingId;
      }

      missingId = "viewTeamLine";
      View viewTeamLine = rootView.findViewById(R.id.view_team_line);
      if (viewTeamLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemTeamPatientManageGroupBinding((LinearLayout) rootView, ivTeamCheck,
          ivTeamGroupArrow, rvPatient, tvTeamGroupNum, tvTeamGroupTitle, viewTeamLine);
    }
    // Example: if iv_team_check is present but iv_team_group_arrow is not, the message ends in
    // ivTeamGroupArrow and the remaining four ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
