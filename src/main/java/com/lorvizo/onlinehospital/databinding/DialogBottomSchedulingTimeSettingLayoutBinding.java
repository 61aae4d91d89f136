/*
 * Binds the dialog_bottom_scheduling_time_setting_layout layout: a GridView, a cancel icon and a
 * title under a RelativeLayout root. inflate creates the view tree and passes its root to bind.
 * bind checks the grid first, then the icon, then the title. It builds the holder from them or
 * throws on the first absent view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * <p>A view binding class for the dialog_bottom_scheduling_time_setting_layout.xml layout.</p>
 */
public final class DialogBottomSchedulingTimeSettingLayoutBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootLayout;
  
  /**
   * Listed first in both the fields and the constructor because its ID is looked up first in bind.
   */
  @NonNull
  public final GridView timeGrid;
  
  @NonNull
  public final ImageView cancelIcon;
  
  @NonNull
  public final TextView titleText;
  
  private DialogBottomSchedulingTimeSettingLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull GridView timeGrid, @NonNull ImageView cancelIcon, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.timeGrid = timeGrid;
    this.cancelIcon = cancelIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogBottomSchedulingTimeSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSchedulingTimeSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root, not the parent, since attaching is done
    // separately by addView; that keeps bind's RelativeLayout cast valid whenever the layout's
    // root is one.
    View root = inflater.inflate(R.layout.dialog_bottom_scheduling_time_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSchedulingTimeSettingLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its ID.
    int id;
    String missingId;
    missingId: {
      // This order differs from the second scheduling layout, where the cancel icon is checked
      // first; with several views missing, the reported ID follows this order.
      id = R.id.dialog_bottom_gv;
      GridView timeGrid = (GridView) rootView.findViewById(id);
      if (timeGrid == null) {
        missingId = "dialogBottomGv";
        break missingId;
      }

      id = R.id.dialog_bottom_iv_cancel;
      ImageView cancelIcon = (ImageView) rootView.findViewById(id);
      if (cancelIcon == null) {
        missingId = "dialogBottomIvCancel";
        break missingId;
      }

      id = R.id.dialog_bottom_tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        missingId = "dialogBottomTvTitle";
        break missingId;
      }

      // The constructor takes the grid before the icon, matching the field order, so the arguments
      // must be passed in that order.
      return new DialogBottomSchedulingTimeSettingLayoutBinding((RelativeLayout) rootView, timeGrid,
          cancelIcon, titleText);
    }
    // Example: a layout that has the grid but no cancel icon ends with dialogBottomIvCancel, and
    // the title lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
