/*
 * Binds the views of the item_my_inquiry_order layout, whose root is a LinearLayout, to fifteen
 * typed public fields. Both inflate overloads build the view tree and hand it to bind. Bind
 * resolves each child by id, from this package's R for all but one, and throws a
 * NullPointerException naming the first absent view. Each lookup result is assigned to a specific
 * widget type, so a view of the wrong class at an id fails with a ClassCastException rather than
 * the missing-view exception.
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
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RTextView;

public final class ItemMyInquiryOrderBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind and is returned by getRoot as the item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rtvClose;

  @NonNull
  public final RTextView tvNoReply;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final RTextView rtvReply;

  /**
   * This field is a DTextView from the app's own UI utilities. Its lookup casts to that class, so
   * the layout must use exactly that widget, or a subclass of it, at that id.
   */
  @NonNull
  public final DTextView tvSummaryNotFilled;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIllnessDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvProjectedIncomeTitle;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final RTextView rtvOrderStatusTips;

  /**
   * The parameter order follows the field declarations, not the lookup order in bind, so the call
   * in bind has to list its locals in this order.
   */
  private ItemMyInquiryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView rtvClose, @NonNull RTextView tvNoReply, @NonNull TextView orderType,
      @NonNull ImageView orderTypeIcon, @NonNull RTextView rtvReply,
      @NonNull DTextView tvSummaryNotFilled, @NonNull TextView timeValue, @NonNull TextView tvAge,
      @NonNull TextView tvGender, @NonNull TextView tvIllnessDescription, @NonNull TextView tvName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvProjectedIncomeTitle,
      @NonNull RTextView tvStatus, @NonNull RTextView rtvOrderStatusTips) {
    this.rootView = rootView;
    this.rtvClose = rtvClose;
    this.tvNoReply = tvNoReply;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
    this.rtvReply = rtvReply;
    this.tvSummaryNotFilled = tvSummaryNotFilled;
    this.timeValue = timeValue;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvIllnessDescription = tvIllnessDescription;
    this.tvName = tvName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvProjectedIncomeTitle = tvProjectedIncomeTitle;
    this.tvStatus = tvStatus;
    this.rtvOrderStatusTips = rtvOrderStatusTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInquiryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInquiryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_my_inquiry_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInquiryOrderBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing one can be reported.
    String missingId;
    // A break jumps to the throw with missingId set to the failing lookup. Names follow the ids,
    // so a missing rtvClose is reported as "rtvClose" and a missing rtvOrderStatusTips as
    // "rtvOrderStatusTips".
    missingId: {
      // The lookups run in the sorted order of their reported names, from ivOrderType first to
      // tvTime last, and that order decides which absent view gets reported.
      missingId = "ivOrderType";
      ImageView orderTypeIcon = rootView.findViewById(R.id.iv_order_type);
      if (orderTypeIcon == null) {
        break missingId;
      }

      missingId = "rtvClose";
      RTextView rtvClose = rootView.findViewById(R.id.rtv_close);
      if (rtvClose == null) {
        break missingId;
      }

      missingId = "rtvOrderStatus";
      // The field is tvStatus, but the reported name is "rtvOrderStatus", taken from
      // R.id.rtv_order_status. Search the layout by that id when this error appears.
      RTextView tvStatus = rootView.findViewById(R.id.rtv_order_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "rtvOrderStatusTips";
      RTextView rtvOrderStatusTips = rootView.findViewById(R.id.rtv_order_status_tips);
      if (rtvOrderStatusTips == null) {
        break missingId;
      }

      missingId = "rtvReply";
      RTextView rtvReply = rootView.findViewById(R.id.rtv_reply);
      if (rtvReply == null) {
        break missingId;
      }

      missingId = "tvAge";
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      missingId = "tvIllnessDescription";
      TextView tvIllnessDescription = rootView.findViewById(R.id.tv_illness_description);
      if (tvIllnessDescription == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNoReply";
      RTextView tvNoReply = rootView.findViewById(R.id.tvNoReply);
      if (tvNoReply == null) {
        break missingId;
      }

      missingId = "tvOrderPrice";
      TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      missingId = "tvOrderType";
      // The field orderType is reported as "tvOrderType", and the field orderTypeIcon above as
      // "ivOrderType".
      TextView orderType = rootView.findViewById(R.id.tvOrderType);
      if (orderType == null) {
        break missingId;
      }

      missingId = "tvProjectedIncomeTitle";
      TextView tvProjectedIncomeTitle = rootView.findViewById(R.id.tvProjectedIncomeTitle);
      if (tvProjectedIncomeTitle == null) {
        break missingId;
      }

      missingId = "tvSummaryNotFilled";
      DTextView tvSummaryNotFilled = rootView.findViewById(R.id.tvSummaryNotFilled);
      if (tvSummaryNotFilled == null) {
        break missingId;
      }

      missingId = "tvTime";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R. The layout must hold
      // a view with that id value, or the lookup returns null and "tvTime" is reported.
      TextView timeValue = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (timeValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with a ClassCastException here, after all fifteen
      // lookups have succeeded.
      return new ItemMyInquiryOrderBinding((LinearLayout) rootView, rtvClose, tvNoReply, orderType,
          orderTypeIcon, rtvReply, tvSummaryNotFilled, timeValue, tvAge, tvGender,
          tvIllnessDescription, tvName, tvOrderPrice, tvProjectedIncomeTitle, tvStatus, rtvOrderStatusTips);
    }
    // If only the tv_time view were absent, every other lookup would succeed first, and the
    // message would read "Missing required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
