/*
 * Binds the drug detail screen: one image and twelve text views inside a scrolling root. The
 * inflate overloads inflate the layout and defer to bind, which resolves the thirteen child views
 * by id one after another. Each lookup first records the binding name of the view it is about to
 * search for. A break out of the labelled block then carries that name to the exception thrown
 * after it. Only when all thirteen are found does bind build the instance, whose public final
 * fields give direct typed access to those views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityDrugDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ScrollView because bind casts the root to
   * that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvAbstainFrom;

  @NonNull
  public final TextView tvAdverseReactions;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCommonName;

  @NonNull
  public final TextView tvDrugInteract;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvIndication;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvUsage;

  /**
   * Arguments arrive in the same order in which bind finds the views, and each is stored
   * unchanged.
   */
  private ActivityDrugDetailLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView image,
      @NonNull TextView tvAbstainFrom, @NonNull TextView tvAdverseReactions,
      @NonNull TextView tvBusinessName, @NonNull TextView tvCommonName,
      @NonNull TextView tvDrugInteract, @NonNull TextView tvFormat, @NonNull TextView tvIndication,
      @NonNull TextView tvName, @NonNull TextView tvNotice, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.image = image;
    this.tvAbstainFrom = tvAbstainFrom;
    this.tvAdverseReactions = tvAdverseReactions;
    this.tvBusinessName = tvBusinessName;
    this.tvCommonName = tvCommonName;
    this.tvDrugInteract = tvDrugInteract;
    this.tvFormat = tvFormat;
    this.tvIndication = tvIndication;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; passing parent still lets layout params be generated for it.
    View root = inflater.inflate(R.layout.activity_drug_detail_layout, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its binding name.
    String missingId;
    // Lookups run in a fixed order, so when several views are absent only the first in this order
    // is named; with both the image and the price missing, the message names
    // activityDrugDetailIvImage.
    missingId: {
      missingId = "activityDrugDetailIvImage";
      ImageView image = rootView.findViewById(R.id.activity_drug_detail_iv_image);
      if (image == null) {
        break missingId;
      }

      // Each name set here is what the exception reports if the lookup just below returns null.
      missingId = "activityDrugDetailTvAbstainFrom";
      TextView tvAbstainFrom = rootView.findViewById(R.id.activity_drug_detail_tv_abstain_from);
      if (tvAbstainFrom == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvAdverseReactions";
      TextView tvAdverseReactions = rootView.findViewById(R.id.activity_drug_detail_tv_adverse_reactions);
      if (tvAdverseReactions == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvBusinessName";
      TextView tvBusinessName = rootView.findViewById(R.id.activity_drug_detail_tv_business_name);
      if (tvBusinessName == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvCommonName";
      TextView tvCommonName = rootView.findViewById(R.id.activity_drug_detail_tv_common_name);
      if (tvCommonName == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvDrugInteract";
      TextView tvDrugInteract = rootView.findViewById(R.id.activity_drug_detail_tv_drug_interact);
      if (tvDrugInteract == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvFormat";
      TextView tvFormat = rootView.findViewById(R.id.activity_drug_detail_tv_format);
      if (tvFormat == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvIndication";
      TextView tvIndication = rootView.findViewById(R.id.activity_drug_detail_tv_indication);
      if (tvIndication == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvName";
      TextView tvName = rootView.findViewById(R.id.activity_drug_detail_tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvNotice";
      TextView tvNotice = rootView.findViewById(R.id.activity_drug_detail_tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvPrice";
      TextView tvPrice = rootView.findViewById(R.id.activity_drug_detail_tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvProductTitle";
      TextView tvProductTitle = rootView.findViewById(R.id.activity_drug_detail_tv_product_title);
      if (tvProductTitle == null) {
        break missingId;
      }

      missingId = "activityDrugDetailTvUsage";
      TextView tvUsage = rootView.findViewById(R.id.activity_drug_detail_tv_usage);
      if (tvUsage == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ActivityDrugDetailLayoutBinding((ScrollView) rootView, image, tvAbstainFrom,
          tvAdverseReactions, tvBusinessName, tvCommonName, tvDrugInteract, tvFormat, tvIndication,
          tvName, tvNotice, tvPrice, tvProductTitle, tvUsage);
    }
    // Reached only through a break, with missingId naming the view that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
