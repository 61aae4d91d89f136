/*
 * Exposes the image and five text views of a drug record detail row as final fields. inflate
 * builds the tree and defers to bind. bind checks the six ids in a fixed order and, on the first
 * absent one, throws with its name instead of returning a partial binding. getRoot returns the
 * LinearLayout that the root was cast to.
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

public final class AdapterDrugRecordDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView specificationTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView useTv;

  private AdapterDrugRecordDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIv, @NonNull TextView addressTv, @NonNull TextView numTv,
      @NonNull TextView specificationTv, @NonNull TextView titleTv, @NonNull TextView useTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.addressTv = addressTv;
    this.numTv = numTv;
    this.specificationTv = specificationTv;
    this.titleTv = titleTv;
    this.useTv = useTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrugRecordDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugRecordDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off for inflation, so the addView below decides it. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_drug_record_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugRecordDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Each reported name is the camel-case form of the full id, not the shorter field name. For
      // example, adapter_drug_record_detail_tv_num reports adapterDrugRecordDetailTvNum, not
      // numTv.
      missingId = "adapterDrugRecordDetailIvImage";
      ImageView imageIv = rootView.findViewById(R.id.adapter_drug_record_detail_iv_image);
      if (imageIv == null) {
        break missingId;
      }

      missingId = "adapterDrugRecordDetailTvAddress";
      TextView addressTv = rootView.findViewById(R.id.adapter_drug_record_detail_tv_address);
      if (addressTv == null) {
        break missingId;
      }

      missingId = "adapterDrugRecordDetailTvNum";
      TextView numTv = rootView.findViewById(R.id.adapter_drug_record_detail_tv_num);
      if (numTv == null) {
        break missingId;
      }

      missingId = "adapterDrugRecordDetailTvSpecification";
      // Checked in order: if both this view and the title are absent, only
      // adapterDrugRecordDetailTvSpecification is reported, since the lookup stops at the first
      // null.
      TextView specificationTv =
          rootView.findViewById(R.id.adapter_drug_record_detail_tv_specification);
      if (specificationTv == null) {
        break missingId;
      }

      missingId = "adapterDrugRecordDetailTvTitle";
      TextView titleTv = rootView.findViewById(R.id.adapter_drug_record_detail_tv_title);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "adapterDrugRecordDetailTvUse";
      TextView useTv = rootView.findViewById(R.id.adapter_drug_record_detail_tv_use);
      if (useTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups passed.
      return new AdapterDrugRecordDetailItemLayoutBinding((LinearLayout) rootView, imageIv,
          addressTv, numTv, specificationTv, titleTv, useTv);
    }
    // Only a break reaches here, because the block's success path returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
