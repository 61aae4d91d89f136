/*
 * Gives typed access to the views of the dialog_select_department_layout resource: two list views,
 * a title, cancel and confirm text views and a RelativeLayout title bar, all under a LinearLayout
 * root. inflate creates the tree from that resource and delegates to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. Every field is resolved once, in the order bind
 * checks them, and is never reassigned. Once bind has returned, holders can read the fields
 * without null checks.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogSelectDepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogSelectDepartmentListview;

  @NonNull
  public final ListView dialogSelectDepartmentListviewRight;

  @NonNull
  public final TextView dialogSelectDepartmentTitle;

  @NonNull
  public final TextView dialogSelectDepartmentTvCancel;

  @NonNull
  public final TextView dialogSelectDepartmentTvConfirm;

  @NonNull
  public final RelativeLayout rlTitle;

  private DialogSelectDepartmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogSelectDepartmentListview,
      @NonNull ListView dialogSelectDepartmentListviewRight,
      @NonNull TextView dialogSelectDepartmentTitle,
      @NonNull TextView dialogSelectDepartmentTvCancel,
      @NonNull TextView dialogSelectDepartmentTvConfirm, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.dialogSelectDepartmentListview = dialogSelectDepartmentListview;
    this.dialogSelectDepartmentListviewRight = dialogSelectDepartmentListviewRight;
    this.dialogSelectDepartmentTitle = dialogSelectDepartmentTitle;
    this.dialogSelectDepartmentTvCancel = dialogSelectDepartmentTvCancel;
    this.dialogSelectDepartmentTvConfirm = dialogSelectDepartmentTvConfirm;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams from the root's layout
    // attributes. The root then gets its size from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps one code path for both cases. The parent
    // still supplies the LayoutParams type when it is given, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDepartmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Six lookups run in sequence, and each one sets missingId before searching. A null result
    // jumps straight to the throw. For example, if only rlTitle is absent, five views are found
    // and the message ends with "rlTitle".
    missingId: {
      id = R.id.dialog_select_department_listview;
      missingId = "dialogSelectDepartmentListview";
      ListView dialogSelectDepartmentListview = rootView.findViewById(id);
      if (dialogSelectDepartmentListview == null) {
        break missingId;
      }

      id = R.id.dialog_select_department_listview_right;
      missingId = "dialogSelectDepartmentListviewRight";
      ListView dialogSelectDepartmentListviewRight = rootView.findViewById(id);
      if (dialogSelectDepartmentListviewRight == null) {
        break missingId;
      }

      id = R.id.dialog_select_department_title;
      missingId = "dialogSelectDepartmentTitle";
      TextView dialogSelectDepartmentTitle = rootView.findViewById(id);
      if (dialogSelectDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.dialog_select_department_tv_cancel;
      missingId = "dialogSelectDepartmentTvCancel";
      TextView dialogSelectDepartmentTvCancel = rootView.findViewById(id);
      if (dialogSelectDepartmentTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_select_department_tv_confirm;
      missingId = "dialogSelectDepartmentTvConfirm";
      TextView dialogSelectDepartmentTvConfirm = rootView.findViewById(id);
      if (dialogSelectDepartmentTvConfirm == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed. A tree with another root
      // type fails with ClassCastException even when all six children are present.
      return new DialogSelectDepartmentLayoutBinding((LinearLayout) rootView,
          dialogSelectDepartmentListview, dialogSelectDepartmentListviewRight,
          dialogSelectDepartmentTitle, dialogSelectDepartmentTvCancel, dialogSelectDepartmentTvConfirm,
          rlTitle);
    }
    // The message carries the Java field name, not the resource id name. A missing
    // dialog_select_department_tv_cancel view is reported as "dialogSelectDepartmentTvCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
