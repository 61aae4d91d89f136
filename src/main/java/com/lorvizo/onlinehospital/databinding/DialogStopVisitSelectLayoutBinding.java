/*
 * Gives typed access to the views of the dialog_stop_visit_select_layout resource: cancel and
 * enter text views, and two CheckBoxes each paired with its own container LinearLayout, all under
 * a LinearLayout root. inflate builds the tree from that resource and passes it to bind. bind
 * resolves the six views in a fixed order and passes them to the private constructor. Each
 * CheckBox and its container are separate required views, so the layout must supply both ids for
 * each pair.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogStopVisitSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogStopVisitSelectCancelTv;

  @NonNull
  public final CheckBox dialogStopVisitSelectCloseReservationCheckbox;

  @NonNull
  public final LinearLayout dialogStopVisitSelectCloseReservationCheckboxLayout;

  @NonNull
  public final CheckBox dialogStopVisitSelectCloseVisitCheckbox;

  @NonNull
  public final LinearLayout dialogStopVisitSelectCloseVisitCheckboxLayout;

  @NonNull
  public final TextView dialogStopVisitSelectEnterTv;

  private DialogStopVisitSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogStopVisitSelectCancelTv,
      @NonNull CheckBox dialogStopVisitSelectCloseReservationCheckbox,
      @NonNull LinearLayout dialogStopVisitSelectCloseReservationCheckboxLayout,
      @NonNull CheckBox dialogStopVisitSelectCloseVisitCheckbox,
      @NonNull LinearLayout dialogStopVisitSelectCloseVisitCheckboxLayout,
      @NonNull TextView dialogStopVisitSelectEnterTv) {
    this.rootView = rootView;
    this.dialogStopVisitSelectCancelTv = dialogStopVisitSelectCancelTv;
    this.dialogStopVisitSelectCloseReservationCheckbox = dialogStopVisitSelectCloseReservationCheckbox;
    this.dialogStopVisitSelectCloseReservationCheckboxLayout = dialogStopVisitSelectCloseReservationCheckboxLayout;
    this.dialogStopVisitSelectCloseVisitCheckbox = dialogStopVisitSelectCloseVisitCheckbox;
    this.dialogStopVisitSelectCloseVisitCheckboxLayout = dialogStopVisitSelectCloseVisitCheckboxLayout;
    this.dialogStopVisitSelectEnterTv = dialogStopVisitSelectEnterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopVisitSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, so the root gets no LayoutParams from a
    // container until something else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopVisitSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to LayoutInflater is always false. Attaching happens only through the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stop_visit_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopVisitSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Six lookups run in declaration order, and each one sets missingId before searching. For
    // example, if only the close-visit container is absent, four views are found before that check
    // fails. The exception then names dialogStopVisitSelectCloseVisitCheckboxLayout and the enter
    // view is never searched for.
    missingId: {
      id = R.id.dialog_stop_visit_select_cancel_tv;
      missingId = "dialogStopVisitSelectCancelTv";
      TextView dialogStopVisitSelectCancelTv = rootView.findViewById(id);
      if (dialogStopVisitSelectCancelTv == null) {
        break missingId;
      }

      // The CheckBox is found from rootView, not from inside its container, so only its id has to
      // be present somewhere in the tree.
      id = R.id.dialog_stop_visit_select_close_reservation_checkbox;
      missingId = "dialogStopVisitSelectCloseReservationCheckbox";
      CheckBox dialogStopVisitSelectCloseReservationCheckbox = rootView.findViewById(id);
      if (dialogStopVisitSelectCloseReservationCheckbox == null) {
        break missingId;
      }

      // The container is checked after its CheckBox. When both are absent, the reported name is
      // the CheckBox field.
      id = R.id.dialog_stop_visit_select_close_reservation_checkbox_layout;
      missingId = "dialogStopVisitSelectCloseReservationCheckboxLayout";
      LinearLayout dialogStopVisitSelectCloseReservationCheckboxLayout = rootView.findViewById(id);
      if (dialogStopVisitSelectCloseReservationCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.dialog_stop_visit_select_close_visit_checkbox;
      missingId = "dialogStopVisitSelectCloseVisitCheckbox";
      CheckBox dialogStopVisitSelectCloseVisitCheckbox = rootView.findViewById(id);
      if (dialogStopVisitSelectCloseVisitCheckbox == null) {
        break missingId;
      }

      id = R.id.dialog_stop_visit_select_close_visit_checkbox_layout;
      missingId = "dialogStopVisitSelectCloseVisitCheckboxLayout";
      LinearLayout dialogStopVisitSelectCloseVisitCheckboxLayout = rootView.findViewById(id);
      if (dialogStopVisitSelectCloseVisitCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.dialog_stop_visit_select_enter_tv;
      missingId = "dialogStopVisitSelectEnterTv";
      TextView dialogStopVisitSelectEnterTv = rootView.findViewById(id);
      if (dialogStopVisitSelectEnterTv == null) {
        break missingId;
      }

      // All six views are non-null here, and the root must be a LinearLayout for the cast to pass.
      return new DialogStopVisitSelectLayoutBinding((LinearLayout) rootView,
          dialogStopVisitSelectCancelTv, dialogStopVisitSelectCloseReservationCheckbox,
          dialogStopVisitSelectCloseReservationCheckboxLayout,
          dialogStopVisitSelectCloseVisitCheckbox, dialogStopVisitSelectCloseVisitCheckboxLayout,
          dialogStopVisitSelectEnterTv);
    }
    // The reported name is the camel-case field name. For example, a missing
    // dialog_stop_visit_select_enter_tv view yields "Missing required view with ID:
    // dialogStopVisitSelectEnterTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
