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

/**
 * Binds the views of the item_my_inquiry_order layout. The lookups in bind run in id order, not
 * field order, so the name reported for a missing view need not match the first declared field.
 */
public final class ItemMyInquiryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView closeButton;

  @NonNull
  public final RTextView noReply;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final RTextView replyButton;

  @NonNull
  public final DTextView summaryNotFilled;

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
  public final RTextView tvStatus2;

  private ItemMyInquiryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView closeButton, @NonNull RTextView noReply, @NonNull TextView orderType,
      @NonNull ImageView orderTypeIcon, @NonNull RTextView replyButton,
      @NonNull DTextView summaryNotFilled, @NonNull TextView timeValue, @NonNull TextView tvAge,
      @NonNull TextView tvGender, @NonNull TextView tvIllnessDescription, @NonNull TextView tvName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvProjectedIncomeTitle,
      @NonNull RTextView tvStatus, @NonNull RTextView tvStatus2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.noReply = noReply;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
    this.replyButton = replyButton;
    this.summaryNotFilled = summaryNotFilled;
    this.timeValue = timeValue;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvIllnessDescription = tvIllnessDescription;
    this.tvName = tvName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvProjectedIncomeTitle = tvProjectedIncomeTitle;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInquiryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInquiryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind sees the new root. Parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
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
    // so a missing closeButton is reported as "rtvClose" and a missing tvStatus2 as
    // "rtvOrderStatusTips".
    missingId: {
      missingId = "ivOrderType";
      ImageView orderTypeIcon = rootView.findViewById(R.id.iv_order_type);
      if (orderTypeIcon == null) {
        break missingId;
      }

      missingId = "rtvClose";
      RTextView closeButton = rootView.findViewById(R.id.rtv_close);
      if (closeButton == null) {
        break missingId;
      }

      missingId = "rtvOrderStatus";
      RTextView tvStatus = rootView.findViewById(R.id.rtv_order_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "rtvOrderStatusTips";
      RTextView tvStatus2 = rootView.findViewById(R.id.rtv_order_status_tips);
      if (tvStatus2 == null) {
        break missingId;
      }

      missingId = "rtvReply";
      RTextView replyButton = rootView.findViewById(R.id.rtv_reply);
      if (replyButton == null) {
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
      RTextView noReply = rootView.findViewById(R.id.tvNoReply);
      if (noReply == null) {
        break missingId;
      }

      missingId = "tvOrderPrice";
      TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      missingId = "tvOrderType";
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
      // Bound as a DTextView, so a plain TextView under this id fails with ClassCastException.
      DTextView summaryNotFilled = rootView.findViewById(R.id.tvSummaryNotFilled);
      if (summaryNotFilled == null) {
        break missingId;
      }

      missingId = "tvTime";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R. The layout must hold
      // a view with that id value, or the lookup returns null and "tvTime" is reported.
      TextView timeValue = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (timeValue == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyInquiryOrderBinding((LinearLayout) rootView, closeButton, noReply, orderType,
          orderTypeIcon, replyButton, summaryNotFilled, timeValue, tvAge, tvGender,
          tvIllnessDescription, tvName, tvOrderPrice, tvProjectedIncomeTitle, tvStatus, tvStatus2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
