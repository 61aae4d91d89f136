/*
 * Holds a typed reference to the title TextView of the adapter_dialog_select_price_item_layout
 * layout under a LinearLayout root. The field name and id match the plain select item binding, but
 * this class inflates the price layout. bind resolves the single child or throws an exception
 * naming it.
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

public final class AdapterDialogSelectPriceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterDialogSelectItemTvTitle;

  private AdapterDialogSelectPriceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterDialogSelectItemTvTitle) {
    this.rootView = rootView;
    this.adapterDialogSelectItemTvTitle = adapterDialogSelectItemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogSelectPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogSelectPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attachment waits for addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_dialog_select_price_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogSelectPriceItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      // This is the same id constant the select item binding uses, so code handling both holders
      // reads a field of the same name. The two classes share no common type beyond ViewBinding.
      id = R.id.adapter_dialog_select_item_tv_title;
      TextView adapterDialogSelectItemTvTitle = rootView.findViewById(id);
      if (adapterDialogSelectItemTvTitle == null) {
        missingId = "adapterDialogSelectItemTvTitle";
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new AdapterDialogSelectPriceItemLayoutBinding((LinearLayout) rootView,
          adapterDialogSelectItemTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
