/*
 * Binds the second scheduling time dialog layout: a cancel icon, a RecyclerView and a title under
 * a RelativeLayout root. The inflate overloads inflate and then bind; bind can also wrap a view
 * inflated elsewhere, if its tree contains these IDs. Each lookup runs in order, and the first
 * miss aborts construction with a NullPointerException.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * <p>A view binding class for the dialog_bottom_scheduling_time_setting_layout2.xml layout.</p>
 */
public final class DialogBottomSchedulingTimeSettingLayout2Binding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootLayout;
  
  @NonNull
  public final ImageView cancelIcon;
  
  /**
   * A RecyclerView from androidx; the layout must declare that class under dialog_bottom_rv, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView timeSlotList;
  
  @NonNull
  public final TextView titleText;
  
  private DialogBottomSchedulingTimeSettingLayout2Binding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView cancelIcon, @NonNull RecyclerView timeSlotList,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cancelIcon = cancelIcon;
    this.timeSlotList = timeSlotList;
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
  public static DialogBottomSchedulingTimeSettingLayout2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSchedulingTimeSettingLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; the
    // one-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.dialog_bottom_scheduling_time_setting_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSchedulingTimeSettingLayout2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its ID.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_bottom_iv_cancel;
      ImageView cancelIcon = (ImageView) rootView.findViewById(id);
      if (cancelIcon == null) {
        missingId = "dialogBottomIvCancel";
        break missingId;
      }

      // Checked after the cancel icon, so if both are missing only dialogBottomIv Cancel is
      // reported.
      id = R.id.dialog_bottom_rv;
      RecyclerView timeSlotList = (RecyclerView) rootView.findViewById(id);
      if (timeSlotList == null) {
        missingId = "dialogBottomRv";
        break missingId;
      }

      id = R.id.dialog_bottom_tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        missingId = "dialogBottomTvTitle";
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast is the last check, so a
      // non-RelativeLayout root fails with ClassCastException rather than the missing-view error.
      return new DialogBottomSchedulingTimeSettingLayout2Binding((RelativeLayout) rootView,
          cancelIcon, timeSlotList, titleText);
    }
    // The message carries the ID name, for example "Missing required view with ID:
    // dialogBottomRv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
