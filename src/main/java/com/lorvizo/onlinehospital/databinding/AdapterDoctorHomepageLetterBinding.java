/*
 * Inflates or wraps the adapter_doctor_homepage_letter layout, whose root is a FrameLayout, and
 * binds seven views plus a nested LayoutLookMoreBinding to final fields. inflate defers to bind,
 * which looks up each id in order and builds the binding only when all are present. Otherwise it
 * throws with the name of the first view missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Instances exist only through bind, so every field is non-null once the binding is constructed.
 */
public final class AdapterDoctorHomepageLetterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutLookMoreBinding lookMoreBinding;

  /**
   * layoutItem is a FrameLayout found by id under the root. The root is a FrameLayout too, but
   * layoutItem is a separate view.
   */
  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RLinearLayout rllItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View viewDivider;

  private AdapterDoctorHomepageLetterBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLookMoreBinding lookMoreBinding, @NonNull FrameLayout layoutItem,
      @NonNull LinearLayout layoutTitle, @NonNull RLinearLayout rllItem,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTotalNum,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lookMoreBinding = lookMoreBinding;
    this.layoutItem = layoutItem;
    this.layoutTitle = layoutTitle;
    this.rllItem = rllItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorHomepageLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorHomepageLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind receives the layout root.
    // Passing attachToParent true with a null parent makes the addView call fail.
    View root = inflater.inflate(R.layout.adapter_doctor_homepage_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorHomepageLetterBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a failed lookup breaks out with it.
    int id;
    String missingId;
    missingId: {
      id = R.id.include_look_more;
      missingId = "includeLookMore";
      View includeLookMore = rootView.findViewById(id);
      if (includeLookMore == null) {
        break missingId;
      }
      // The included layout's views are reached through this nested binding rather than being
      // bound one by one here.
      LayoutLookMoreBinding lookMoreBinding = LayoutLookMoreBinding.bind(includeLookMore);

      id = R.id.layout_item;
      missingId = "layoutItem";
      FrameLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rll_item;
      missingId = "rllItem";
      RLinearLayout rllItem = rootView.findViewById(id);
      if (rllItem == null) {
        break missingId;
      }

      // tv_content's id is taken from an imported library module's R class, not from the app's R.
      // findViewById succeeds only if that integer value is present in this tree.
      id = com.baidu.ocr.ui.R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.selrero.imui.R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      missingId = "tvTotalNum";
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view_divider;
      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws a ClassCastException after
      // every lookup has succeeded.
      return new AdapterDoctorHomepageLetterBinding((FrameLayout) rootView, lookMoreBinding,
          layoutItem, layoutTitle, rllItem, tvContent, tvTitle, tvTotalNum, viewDivider);
    }
    // With several views missing, only the first in lookup order is named. For example, an absent
    // include is reported as includeLookMore before any other check runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
