/*
 * Holds typed references to the views of the adapter_dialog_select_class_child_item_layout layout:
 * a LinearLayout root, a nested LinearLayout and two TextViews. inflate builds the tree from the
 * resource, and bind resolves the three children in order. The holder is constructed only when all
 * three exist. Keeping the object avoids searching the tree each time a row is reused.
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

public final class AdapterDialogSelectClassChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the root view itself. If the layout's root carried the ll_child id,
   * this field would be the same object as rootView.
   */
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildNum;

  private AdapterDialogSelectClassChildItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChild, @NonNull TextView tvChildName, @NonNull TextView tvChildNum) {
    this.rootView = rootView;
    this.llChild = llChild;
    this.tvChildName = tvChildName;
    this.tvChildNum = tvChildNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogSelectClassChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogSelectClassChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false resolves the root's layout parameters without
    // adding it. The addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dialog_select_class_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogSelectClassChildItemLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        missingId = "llChild";
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        missingId = "tvChildName";
        break missingId;
      }

      // For example, if only tv_child_num is absent, the first two lookups succeed and the
      // exception message ends with tvChildNum.
      id = R.id.tv_child_num;
      TextView tvChildNum = rootView.findViewById(id);
      if (tvChildNum == null) {
        missingId = "tvChildNum";
        break missingId;
      }

      return new AdapterDialogSelectClassChildItemLayoutBinding((LinearLayout) rootView, llChild,
          tvChildName, tvChildNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
