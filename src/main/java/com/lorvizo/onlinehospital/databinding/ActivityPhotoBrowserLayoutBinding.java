/*
 * Binds the photo-browser layout, whose root is a RelativeLayout, to typed references to seven of
 * its child views. Both inflate overloads build the view tree from the layout resource and then
 * call bind, so every instance comes out of bind with all fields non-null. bind looks the views up
 * by ID in a fixed order and stops at the first one that is absent, reporting its name in a
 * NullPointerException instead of returning a partly filled binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.photoview.ViewPagerFixed;

public final class ActivityPhotoBrowserLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout; getRoot hands back this
   * reference rather than a new view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clockwiseRotationLay;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout counterclockwiseRotationLay;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvIndexTips;

  @NonNull
  public final DTextView tvSave;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityPhotoBrowserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clockwiseRotationLay, @NonNull ImageView closeIv,
      @NonNull LinearLayout counterclockwiseRotationLay, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView tvIndexTips, @NonNull DTextView tvSave, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.clockwiseRotationLay = clockwiseRotationLay;
    this.closeIv = closeIv;
    this.counterclockwiseRotationLay = counterclockwiseRotationLay;
    this.layoutTitle = layoutTitle;
    this.tvIndexTips = tvIndexTips;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes stay unresolved until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's LayoutParams
    // from parent without adding it yet. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_photo_browser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing child throws after parent has
    // gained the new root.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error below.
    String missingId;
    // A failed lookup breaks out of this block, skips the return and reaches the throw. For
    // example, if the view pager and the clockwise layout are found but close_iv is absent,
    // missingId is "closeIv" at the break.
    missingId: {
      missingId = "activityPhotoBrowserViewPager";
      // findViewById searches rootView and its descendants. The reported name here follows the
      // layout ID, activityPhotoBrowserViewPager, not the field name viewPager.
      ViewPagerFixed viewPager = rootView.findViewById(R.id.activity_photo_browser_view_pager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "clockwiseRotationLay";
      LinearLayout clockwiseRotationLay = rootView.findViewById(R.id.clockwise_rotation_lay);
      if (clockwiseRotationLay == null) {
        break missingId;
      }

      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "counterclockwiseRotationLay";
      LinearLayout counterclockwiseRotationLay = rootView.findViewById(R.id.counterclockwise_rotation_lay);
      if (counterclockwiseRotationLay == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "tvIndexTips";
      TextView tvIndexTips = rootView.findViewById(R.id.tvIndexTips);
      if (tvIndexTips == null) {
        break missingId;
      }

      missingId = "tvSave";
      DTextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all seven lookups have succeeded.
      return new ActivityPhotoBrowserLayoutBinding((RelativeLayout) rootView,
          clockwiseRotationLay, closeIv, counterclockwiseRotationLay, layoutTitle, tvIndexTips,
          tvSave, viewPager);
    }
    // Reached only through a break, so missingId always holds a name. Only the first absent view
    // is named, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
