/*
 * Gives typed access to the views of the dialog_set_ask_price_item_layout resource: cancel and OK
 * text views, a GridView and an input text view, under a LinearLayout root. The first three ids
 * and field names match those of the item-select layout. Lookups are scoped to this root, so the
 * same ids in another layout do not interfere. inflate builds the tree and bind resolves all four
 * views or throws.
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

public final class DialogSetAskPriceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSelectItemCancel;

  @NonNull
  public final GridView dialogSelectItemGv;

  @NonNull
  public final TextView dialogSelectItemOk;

  @NonNull
  public final TextView dialogSelectItemTvInput;

  private DialogSetAskPriceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSelectItemCancel, @NonNull GridView dialogSelectItemGv,
      @NonNull TextView dialogSelectItemOk, @NonNull TextView dialogSelectItemTvInput) {
    this.rootView = rootView;
    this.dialogSelectItemCancel = dialogSelectItemCancel;
    this.dialogSelectItemGv = dialogSelectItemGv;
    this.dialogSelectItemOk = dialogSelectItemOk;
    this.dialogSelectItemTvInput = dialogSelectItemTvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAskPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAskPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and attaching is left to the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.dialog_set_ask_price_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAskPriceItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Each step records the field name before searching, so the throw below reports the exact view
    // that stopped the sequence.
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

      // This fourth lookup is the one not shared with the item-select layout. A tree built from
      // that other layout would pass the first three checks and fail here with
      // "dialogSelectItemTvInput".
      id = R.id.dialog_select_item_tv_input;
      missingId = "dialogSelectItemTvInput";
      TextView dialogSelectItemTvInput = rootView.findViewById(id);
      if (dialogSelectItemTvInput == null) {
        break missingId;
      }

      // The constructor is reached only with four non-null views and a root that casts to
      // LinearLayout.
      return new DialogSetAskPriceItemLayoutBinding((LinearLayout) rootView, dialogSelectItemCancel,
          dialogSelectItemGv, dialogSelectItemOk, dialogSelectItemTvInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
