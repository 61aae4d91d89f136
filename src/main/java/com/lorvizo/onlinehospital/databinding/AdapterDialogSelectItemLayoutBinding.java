/*
 * Holds a typed reference to the title TextView of the adapter_dialog_select_item_layout layout,
 * whose root is a LinearLayout. Both inflate overloads build the tree and pass the root to bind.
 * bind finds the title by id and either returns the holder or throws an exception naming the
 * missing view.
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

public final class AdapterDialogSelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterDialogSelectItemTvTitle;

  private AdapterDialogSelectItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AdapterDialogSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes are not applied as layout
    // parameters during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dialog_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogSelectItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      // The price item binding looks up this same R.id constant. A layout works with either class
      // as long as it has a TextView tagged with this id.
      id = R.id.adapter_dialog_select_item_tv_title;
      TextView adapterDialogSelectItemTvTitle = rootView.findViewById(id);
      if (adapterDialogSelectItemTvTitle == null) {
        missingId = "adapterDialogSelectItemTvTitle";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdapterDialogSelectItemLayoutBinding((LinearLayout) rootView,
          adapterDialogSelectItemTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
