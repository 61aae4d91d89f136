/*
 * Binds the adapter_express_info_layout tree, a ConstraintLayout root, to typed fields: two
 * LinearLayout containers, the tv_copy_order_num RTextView, and TextViews for tv_express_title and
 * tv_order_num. bind looks up the five children in field order and builds the holder only when all
 * are present; a miss throws with the first absent view's name. Both inflate overloads delegate to
 * bind after inflating.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterExpressInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llExpress;

  /**
   * Declared and cast as a LinearLayout, so the view with id rv_medicine must be a LinearLayout or
   * one of its subclasses.
   */
  @NonNull
  public final LinearLayout rvMedicine;

  @NonNull
  public final RTextView tvCopyOrderNum;

  @NonNull
  public final TextView tvExpressTitle;

  @NonNull
  public final TextView tvOrderNum;

  private AdapterExpressInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llExpress, @NonNull LinearLayout rvMedicine,
      @NonNull RTextView tvCopyOrderNum, @NonNull TextView tvExpressTitle,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.llExpress = llExpress;
    this.rvMedicine = rvMedicine;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvExpressTitle = tvExpressTitle;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive LayoutParams here. Attaching happens separately, and only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_express_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpressInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "llExpress";
      // The id constant is ll_Express with a capital E, while the reported name is llExpress;
      // references to the id must use that exact spelling.
      LinearLayout llExpress = (LinearLayout) rootView.findViewById(R.id.ll_Express);
      if (llExpress == null) {
        break missingId;
      }

      missingId = "rvMedicine";
      LinearLayout rvMedicine = (LinearLayout) rootView.findViewById(R.id.rv_medicine);
      if (rvMedicine == null) {
        break missingId;
      }

      missingId = "tvCopyOrderNum";
      RTextView tvCopyOrderNum = (RTextView) rootView.findViewById(R.id.tv_copy_order_num);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      missingId = "tvExpressTitle";
      TextView tvExpressTitle = (TextView) rootView.findViewById(R.id.tv_express_title);
      if (tvExpressTitle == null) {
        break missingId;
      }

      missingId = "tvOrderNum";
      TextView tvOrderNum = (TextView) rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new AdapterExpressInfoLayoutBinding((ConstraintLayout) rootView, llExpress, rvMedicine,
          tvCopyOrderNum, tvExpressTitle, tvOrderNum);
    }
    // missingId names the first lookup that returned null, e.g. tvCopyOrderNum when only
    // tv_copy_order_num is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
