/*
 * Holds typed references to the two TextViews of the adapter_dialog_select_class_group_item_layout
 * layout under a LinearLayout root. inflate turns the resource into views, and bind finds both
 * children by id. bind returns the holder or throws, naming the first view it could not find.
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

public final class AdapterDialogSelectClassGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  private AdapterDialogSelectClassGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNum) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogSelectClassGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout parameters
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogSelectClassGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dialog_select_class_group_item_layout, parent, false);
    // addView appends the root as the parent's last child. parent must be non-null on this path,
    // or the call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogSelectClassGroupItemLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        missingId = "tvGroupName";
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = rootView.findViewById(id);
      if (tvGroupNum == null) {
        missingId = "tvGroupNum";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new AdapterDialogSelectClassGroupItemLayoutBinding((LinearLayout) rootView,
          tvGroupName, tvGroupNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
