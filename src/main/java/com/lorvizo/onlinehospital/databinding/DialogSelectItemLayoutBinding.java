/*
 * Gives typed access to the views of the dialog_select_item_layout resource: cancel and OK text
 * views around a GridView, under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind checks the three children in a fixed order and builds the instance only when all of
 * them are found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogSelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSelectItemCancel;

  @NonNull
  public final GridView dialogSelectItemGv;

  @NonNull
  public final TextView dialogSelectItemOk;

  private DialogSelectItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSelectItemCancel, @NonNull GridView dialogSelectItemGv,
      @NonNull TextView dialogSelectItemOk) {
    this.rootView = rootView;
    this.dialogSelectItemCancel = dialogSelectItemCancel;
    this.dialogSelectItemGv = dialogSelectItemGv;
    this.dialogSelectItemOk = dialogSelectItemOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only decides the LayoutParams of the new root, because attaching
    // happens in the next step and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // findViewById searches the whole subtree under rootView, so these views may sit at any depth.
    // The first one not found ends the block.
    missingId: {
      id = R.id.dialog_select_item_cancel;
      missingId = "dialogSelectItemCancel";
      TextView dialogSelectItemCancel = rootView.findViewById(id);
      if (dialogSelectItemCancel == null) {
        break missingId;
      }

      id = R.id.dialog_select_item_gv;
      missingId = "dialogSelectItemGv";
      GridView dialogSelectItemGv = rootView.findViewById(id);
      if (dialogSelectItemGv == null) {
        break missingId;
      }

      id = R.id.dialog_select_item_ok;
      missingId = "dialogSelectItemOk";
      TextView dialogSelectItemOk = rootView.findViewById(id);
      if (dialogSelectItemOk == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups return non-null. The root must be
      // a LinearLayout or the cast throws.
      return new DialogSelectItemLayoutBinding((LinearLayout) rootView, dialogSelectItemCancel,
          dialogSelectItemGv, dialogSelectItemOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
