/*
 * Wraps the dialog_exceptional_other_money_layout tree: a LinearLayout root with two EditText
 * fields and two TextViews, each found once by bind and held as a final field. inflate builds the
 * tree and hands it to bind. bind returns an instance only if all four children exist; otherwise
 * it throws a NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogExceptionalOtherMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText leaveMsgEdit;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final TextView cancelPayText;

  @NonNull
  public final TextView truePayText;

  private DialogExceptionalOtherMoneyLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText leaveMsgEdit, @NonNull EditText moneyEdit, @NonNull TextView cancelPayText,
      @NonNull TextView truePayText) {
    this.rootLayout = rootLayout;
    this.leaveMsgEdit = leaveMsgEdit;
    this.moneyEdit = moneyEdit;
    this.cancelPayText = cancelPayText;
    this.truePayText = truePayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLinearLayout();
  }

  @NonNull
  public LinearLayout getRootLinearLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogExceptionalOtherMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent container, so it is attached nowhere and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExceptionalOtherMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that parent only provides layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_exceptional_other_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExceptionalOtherMoneyLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order ed_leave_msg, ed_money, tv_cancel_pay, tv_true_pay, and the first
    // null breaks out with missingId already set to that view's name.
    missingId: {
      id = R.id.ed_leave_msg;
      // Names follow the resource id, so a missing ed_leave_msg is reported as edLeaveMsg, not as
      // the field name leaveMsgEdit.
      missingId = "edLeaveMsg";
      EditText leaveMsgEdit = rootView.findViewById(id);
      if (leaveMsgEdit == null) {
        break missingId;
      }

      id = R.id.ed_money;
      missingId = "edMoney";
      EditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_pay;
      missingId = "tvCancelPay";
      TextView cancelPayText = rootView.findViewById(id);
      if (cancelPayText == null) {
        break missingId;
      }

      id = R.id.tv_true_pay;
      missingId = "tvTruePay";
      TextView truePayText = rootView.findViewById(id);
      if (truePayText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogExceptionalOtherMoneyLayoutBinding((LinearLayout) rootView, leaveMsgEdit,
          moneyEdit, cancelPayText, truePayText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
