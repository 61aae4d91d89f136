/*
 * Binds the seven child views of the adapter_my_group_item_layout, under a LinearLayout root. The
 * children include an arrow icon, count and title texts, two plain marker views, an edit
 * LinearLayout and an RTextView tag. inflate builds the tree and hands it to bind. bind resolves
 * each id in a fixed order and throws a NullPointerException naming the first absent view. The
 * resulting fields are final and non-null.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterMyGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView titleView;

  /**
   * closeView and the openView below are plain Views, so bind checks only that something carries
   * these ids, not what class it is.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final View openView;

  @NonNull
  public final LinearLayout groupEditLayout;

  @NonNull
  public final RTextView sysGroupTagView;

  private AdapterMyGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView numView, @NonNull TextView titleView,
      @NonNull View closeView, @NonNull View openView, @NonNull LinearLayout groupEditLayout,
      @NonNull RTextView sysGroupTagView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.numView = numView;
    this.titleView = titleView;
    this.closeView = closeView;
    this.openView = openView;
    this.groupEditLayout = groupEditLayout;
    this.sysGroupTagView = sysGroupTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added through addView only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyGroupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first null. A layout missing both the title and the tag reports
    // adapterMyGroupTvTitle, and the later ids are never searched.
    missingId: {
      id = R.id.adapter_my_group_iv_arrow;
      missingId = "adapterMyGroupIvArrow";
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.adapter_my_group_tv_num;
      missingId = "adapterMyGroupTvNum";
      TextView numView = rootView.findViewById(id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.adapter_my_group_tv_title;
      missingId = "adapterMyGroupTvTitle";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.adapter_my_group_view_close;
      missingId = "adapterMyGroupViewClose";
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.adapter_my_group_view_open;
      missingId = "adapterMyGroupViewOpen";
      View openView = rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      // The id and the reported name are groupEdtLay while the field is groupEditLayout, so an
      // error here names groupEdtLay.
      id = R.id.groupEdtLay;
      missingId = "groupEdtLay";
      LinearLayout groupEditLayout = rootView.findViewById(id);
      if (groupEditLayout == null) {
        break missingId;
      }

      id = R.id.sys_group_tag_tv;
      missingId = "sysGroupTagTv";
      RTextView sysGroupTagView = rootView.findViewById(id);
      if (sysGroupTagView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new AdapterMyGroupItemLayoutBinding((LinearLayout) rootView, arrowIcon, numView,
          titleView, closeView, openView, groupEditLayout, sysGroupTagView);
    }
    // Only a break reaches this line, so missingId names the first view not found, for example
    // sysGroupTagTv when only the tag view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
