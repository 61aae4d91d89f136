/*
 * Binds the dialog_bottom_scheduling_setting_layout layout, which has a cancel icon, a ListView, a
 * title and a divider view under a RelativeLayout root. inflate creates the view tree and hands
 * its root to bind. bind resolves each ID in a fixed order and constructs the holder only when all
 * four views are present. Otherwise it throws a NullPointerException that names the first missing
 * ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * <p>A view binding class for the dialog_bottom_scheduling_setting_layout.xml layout.</p>
 */
public final class DialogBottomSchedulingSettingLayoutBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootLayout;
  
  @NonNull
  public final ImageView cancelIcon;
  
  @NonNull
  public final ListView contentList;
  
  @NonNull
  public final TextView titleText;
  
  /**
   * Declared as plain View, so bind applies no cast and any widget type under this ID is accepted.
   */
  @NonNull
  public final View lineView;
  
  private DialogBottomSchedulingSettingLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView cancelIcon, @NonNull ListView contentList, @NonNull TextView titleText,
      @NonNull View lineView) {
    this.rootLayout = rootLayout;
    this.cancelIcon = cancelIcon;
    this.contentList = contentList;
    this.titleText = titleText;
    this.lineView = lineView;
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
  public static DialogBottomSchedulingSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSchedulingSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately so the returned
    // binding always wraps the layout's root.
    View root = inflater.inflate(R.layout.dialog_bottom_scheduling_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSchedulingSettingLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its ID.
    int id;
    String missingId;
    missingId: {
      // The cancel and title IDs also appear in the other scheduling dialogs, so each lookup runs
      // against this root only and finds this layout's own views.
      id = R.id.dialog_bottom_iv_cancel;
      ImageView cancelIcon = (ImageView) rootView.findViewById(id);
      if (cancelIcon == null) {
        missingId = "dialogBottomIvCancel";
        break missingId;
      }

      id = R.id.dialog_bottom_lv_content;
      ListView contentList = (ListView) rootView.findViewById(id);
      if (contentList == null) {
        missingId = "dialogBottomLvContent";
        break missingId;
      }

      id = R.id.dialog_bottom_tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        missingId = "dialogBottomTvTitle";
        break missingId;
      }

      // Unlike the typed lookups above, this result goes straight into the constructor without a
      // cast.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      return new DialogBottomSchedulingSettingLayoutBinding((RelativeLayout) rootView, cancelIcon,
          contentList, titleText, viewLine);
    }
    // missingId holds the camelCase ID name of the first failed lookup, for example "viewLine"
    // when the divider is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
