/*
 * Binds the item_doctor_service layout: a RelativeLayout root holding an ImageView, an
 * RRelativeLayout container, an RTextView and a title TextView. inflate builds the tree, and bind
 * looks up the four children in that order. bind throws a NullPointerException naming the first
 * one missing, so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemDoctorServiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView serviceImage;

  /**
   * Found by rrl_item inside the root. It is a separate object from rootLayout unless the root
   * itself carries that ID, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final RRelativeLayout itemLayout;

  @NonNull
  public final RTextView numView;

  @NonNull
  public final TextView serviceTitle;

  private ItemDoctorServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView serviceImage, @NonNull RRelativeLayout itemLayout,
      @NonNull RTextView numView, @NonNull TextView serviceTitle) {
    this.rootLayout = rootView;
    this.serviceImage = serviceImage;
    this.itemLayout = itemLayout;
    this.numView = numView;
    this.serviceTitle = serviceTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDoctorServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_doctor_service, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemDoctorServiceBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks to the throw with the name set just before it. For example, with both
    // rtv_num and tv_service_title absent, the message ends with rtvNum.
    missingId: {
      missingId = "ivServiceImage";
      ImageView serviceImage = rootView.findViewById(R.id.iv_service_image);
      if (serviceImage == null) {
        break missingId;
      }

      missingId = "rrlItem";
      RRelativeLayout itemLayout = rootView.findViewById(R.id.rrl_item);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "rtvNum";
      RTextView numView = rootView.findViewById(R.id.rtv_num);
      if (numView == null) {
        break missingId;
      }

      missingId = "tvServiceTitle";
      TextView serviceTitle = rootView.findViewById(R.id.tv_service_title);
      if (serviceTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ItemDoctorServiceBinding((RelativeLayout) rootView, serviceImage, itemLayout,
          numView, serviceTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
