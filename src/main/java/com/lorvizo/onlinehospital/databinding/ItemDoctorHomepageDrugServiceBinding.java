/*
 * Binds the drug service item layout. inflate builds R.layout.item_doctor_homepage_drug_service,
 * adds it to a parent if asked, and passes the root to bind. bind looks up ten child views by id
 * in a fixed order and wraps them, together with the root, in an object whose fields never change.
 * The first absent id ends the lookups and raises a NullPointerException naming that field, and
 * the root must be an RLinearLayout or the final cast fails.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Created only through bind, because the constructor is private, so every field is non-null once a
 * caller holds an instance.
 */
public final class ItemDoctorHomepageDrugServiceBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final RLinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RRelativeLayout rlViewService;

  @NonNull
  public final RTextView rtvClose;

  /**
   * Held as a MediumBoldTextView, so the view with R.id.rtv_product_num must be of that class,
   * whatever the rtv prefix suggests.
   */
  @NonNull
  public final MediumBoldTextView rtvProductNum;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final MediumBoldTextView tvServicePrice;

  @NonNull
  public final MediumBoldTextView tvServiceTitle;

  @NonNull
  public final MediumBoldTextView tvServiceTotalTitle;

  /**
   * Only stores the arguments; all null checks happen in bind before this is called.
   */
  private ItemDoctorHomepageDrugServiceBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivServiceImage, @NonNull RLinearLayout layoutItem,
      @NonNull LinearLayout layoutTitle, @NonNull RRelativeLayout rlViewService,
      @NonNull RTextView rtvClose, @NonNull MediumBoldTextView rtvProductNum,
      @NonNull TextView tvServiceContent, @NonNull MediumBoldTextView tvServicePrice,
      @NonNull MediumBoldTextView tvServiceTitle, @NonNull MediumBoldTextView tvServiceTotalTitle) {
    this.rootView = rootView;
    this.ivServiceImage = ivServiceImage;
    this.layoutItem = layoutItem;
    this.layoutTitle = layoutTitle;
    this.rlViewService = rlViewService;
    this.rtvClose = rtvClose;
    this.rtvProductNum = rtvProductNum;
    this.tvServiceContent = tvServiceContent;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceTotalTitle = tvServiceTotalTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorHomepageDrugServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no parent from which to build
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageDrugServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_doctor_homepage_drug_service, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomepageDrugServiceBinding bind(@NonNull View rootView) {
    // Each lookup first records the view name reported if that view is missing.
    String missingId;
    // Each break jumps straight to the throw with missingId naming the failed lookup. For example,
    // a missing R.id.rtv_close gives "Missing required view with ID: rtvClose", and the ids after
    // it are never looked up.
    missingId: {
      missingId = "ivServiceImage";
      ImageView ivServiceImage = rootView.findViewById(R.id.iv_service_image);
      if (ivServiceImage == null) {
        break missingId;
      }

      missingId = "layoutItem";
      // Although it has the same class as the root, this is found by id, and findViewById also
      // matches the root itself if the root carries R.id.layout_item.
      RLinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "rlViewService";
      RRelativeLayout rlViewService = rootView.findViewById(R.id.rl_view_service);
      if (rlViewService == null) {
        break missingId;
      }

      missingId = "rtvClose";
      RTextView rtvClose = rootView.findViewById(R.id.rtv_close);
      if (rtvClose == null) {
        break missingId;
      }

      missingId = "rtvProductNum";
      MediumBoldTextView rtvProductNum = rootView.findViewById(R.id.rtv_product_num);
      if (rtvProductNum == null) {
        break missingId;
      }

      missingId = "tvServiceContent";
      TextView tvServiceContent = rootView.findViewById(R.id.tv_service_content);
      if (tvServiceContent == null) {
        break missingId;
      }

      missingId = "tvServicePrice";
      MediumBoldTextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
      if (tvServicePrice == null) {
        break missingId;
      }

      missingId = "tvServiceTitle";
      MediumBoldTextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        break missingId;
      }

      missingId = "tvServiceTotalTitle";
      MediumBoldTextView tvServiceTotalTitle = rootView.findViewById(R.id.tv_service_total_title);
      if (tvServiceTotalTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not an RLinearLayout.
      return new ItemDoctorHomepageDrugServiceBinding((RLinearLayout) rootView, ivServiceImage,
          layoutItem, layoutTitle, rlViewService, rtvClose, rtvProductNum, tvServiceContent,
          tvServicePrice, tvServiceTitle, tvServiceTotalTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
