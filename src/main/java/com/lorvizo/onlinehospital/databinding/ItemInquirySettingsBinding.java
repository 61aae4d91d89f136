/*
 * Binds the views of the item_inquiry_settings resource, whose root is a LinearLayout, to twelve
 * typed public fields plus the private root. Either inflate overload builds the tree and hands it
 * to bind. bind looks up each child by ID in the same order the fields are declared and gives them
 * to the private constructor, or throws naming the first one it cannot find. Callers then read the
 * public fields or getRoot. The binding holds only final references, so it stays tied to the one
 * tree it was built from.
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

public final class ItemInquirySettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there, so a tree with any other root type fails
   * with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInquirySettingsLogo;

  @NonNull
  public final ImageView ivInquirySettingsNext;

  @NonNull
  public final LinearLayout layoutServiceDuration;

  @NonNull
  public final LinearLayout layoutServiceEarnings;

  @NonNull
  public final LinearLayout layoutServiceStart;

  @NonNull
  public final LinearLayout layoutServiceTime;

  /**
   * RTextView comes from the com.ruffian widget library; bind casts the found view to it, so the
   * layout must use that class or a subclass at this ID.
   */
  @NonNull
  public final RTextView rtvInquirySettingStatus;

  @NonNull
  public final TextView tvInquirySettingTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceDuration;

  @NonNull
  public final TextView tvServiceStart;

  @NonNull
  public final TextView tvServiceTime;

  private ItemInquirySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInquirySettingsLogo, @NonNull ImageView ivInquirySettingsNext,
      @NonNull LinearLayout layoutServiceDuration, @NonNull LinearLayout layoutServiceEarnings,
      @NonNull LinearLayout layoutServiceStart, @NonNull LinearLayout layoutServiceTime,
      @NonNull RTextView rtvInquirySettingStatus, @NonNull TextView tvInquirySettingTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvServiceDuration,
      @NonNull TextView tvServiceStart, @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.ivInquirySettingsLogo = ivInquirySettingsLogo;
    this.ivInquirySettingsNext = ivInquirySettingsNext;
    this.layoutServiceDuration = layoutServiceDuration;
    this.layoutServiceEarnings = layoutServiceEarnings;
    this.layoutServiceStart = layoutServiceStart;
    this.layoutServiceTime = layoutServiceTime;
    this.rtvInquirySettingStatus = rtvInquirySettingStatus;
    this.tvInquirySettingTitle = tvInquirySettingTitle;
    this.tvPrice = tvPrice;
    this.tvServiceDuration = tvServiceDuration;
    this.tvServiceStart = tvServiceStart;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, so it can be handed to a RecyclerView holder or
    // set as content without extra lookups.
    return rootView;
  }

  @NonNull
  public static ItemInquirySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes get no container to resolve against and
    // the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquirySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so that parent only supplies
    // layout params and the returned view is the item root. Attaching happens through addView, and
    // a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_inquiry_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquirySettingsBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // Each failed lookup records the field name and breaks out of this labeled block to the throw,
    // while a full pass returns from inside it. Because lookups run in order, a tree missing both
    // tvPrice and tvServiceTime reports tvPrice.
    missingId: {
      ImageView ivInquirySettingsLogo =
          (ImageView) rootView.findViewById(R.id.iv_inquiry_settings_logo);
      if (ivInquirySettingsLogo == null) {
        missingId = "ivInquirySettingsLogo";
        break missingId;
      }

      ImageView ivInquirySettingsNext =
          (ImageView) rootView.findViewById(R.id.iv_inquiry_settings_next);
      if (ivInquirySettingsNext == null) {
        missingId = "ivInquirySettingsNext";
        break missingId;
      }

      LinearLayout layoutServiceDuration =
          (LinearLayout) rootView.findViewById(R.id.layout_service_duration);
      if (layoutServiceDuration == null) {
        missingId = "layoutServiceDuration";
        break missingId;
      }

      LinearLayout layoutServiceEarnings =
          (LinearLayout) rootView.findViewById(R.id.layout_service_earnings);
      if (layoutServiceEarnings == null) {
        missingId = "layoutServiceEarnings";
        break missingId;
      }

      LinearLayout layoutServiceStart =
          (LinearLayout) rootView.findViewById(R.id.layout_service_start);
      if (layoutServiceStart == null) {
        missingId = "layoutServiceStart";
        break missingId;
      }

      LinearLayout layoutServiceTime =
          (LinearLayout) rootView.findViewById(R.id.layout_service_time);
      if (layoutServiceTime == null) {
        missingId = "layoutServiceTime";
        break missingId;
      }

      RTextView rtvInquirySettingStatus =
          (RTextView) rootView.findViewById(R.id.rtv_inquiry_setting_status);
      if (rtvInquirySettingStatus == null) {
        missingId = "rtvInquirySettingStatus";
        break missingId;
      }

      TextView tvInquirySettingTitle =
          (TextView) rootView.findViewById(R.id.tv_inquiry_setting_title);
      if (tvInquirySettingTitle == null) {
        missingId = "tvInquirySettingTitle";
        break missingId;
      }

      // findViewById searches the whole subtree, so these views may sit inside the layoutService
      // rows rather than directly under the root.
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      TextView tvServiceDuration = (TextView) rootView.findViewById(R.id.tv_service_duration);
      if (tvServiceDuration == null) {
        missingId = "tvServiceDuration";
        break missingId;
      }

      TextView tvServiceStart = (TextView) rootView.findViewById(R.id.tv_service_start);
      if (tvServiceStart == null) {
        missingId = "tvServiceStart";
        break missingId;
      }

      TextView tvServiceTime = (TextView) rootView.findViewById(R.id.tv_service_time);
      if (tvServiceTime == null) {
        missingId = "tvServiceTime";
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so no argument here is null.
      return new ItemInquirySettingsBinding((LinearLayout) rootView, ivInquirySettingsLogo,
          ivInquirySettingsNext, layoutServiceDuration, layoutServiceEarnings, layoutServiceStart,
          layoutServiceTime, rtvInquirySettingStatus, tvInquirySettingTitle, tvPrice,
          tvServiceDuration, tvServiceStart, tvServiceTime);
    }
    // Only the breaks reach this line, so missingId always holds the name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
