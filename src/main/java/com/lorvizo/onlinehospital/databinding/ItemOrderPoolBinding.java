/*
 * Binds the item_order_pool row to eleven typed final fields covering patient details, order
 * price, type, time and two RTextView actions. Both inflate overloads end in bind, which looks up
 * each id in a fixed order. The first id that is absent is named in the thrown exception. Fields
 * are set once in the private constructor and are never reassigned.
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

/**
 * The root is a LinearLayout; the children mix plain TextView, ImageView and RTextView types, and
 * each is cast to its exact declared type in bind.
 */
public final class ItemOrderPoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * orderType is the ImageView from iv_order_type; the text for the type is the separate
   * orderTypeText field, bound to tvOrderType.
   */
  @NonNull
  public final ImageView orderType;

  @NonNull
  public final RTextView robOrder;

  @NonNull
  public final RTextView tips;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView expand;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView illnessDescription;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final TextView time;

  private ItemOrderPoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView orderType,
      @NonNull RTextView robOrder, @NonNull RTextView tips, @NonNull TextView age,
      @NonNull TextView expand, @NonNull TextView gender, @NonNull TextView illnessDescription,
      @NonNull TextView name, @NonNull TextView orderPrice, @NonNull TextView orderTypeText,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.orderType = orderType;
    this.robOrder = robOrder;
    this.tips = tips;
    this.age = age;
    this.expand = expand;
    this.gender = gender;
    this.illnessDescription = illnessDescription;
    this.name = name;
    this.orderPrice = orderPrice;
    this.orderTypeText = orderTypeText;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only attach path; passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_order_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPoolBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by name.
    String missingName;
    // Each missingName is set before its lookup, so a break reports the id that failed; for
    // example, a missing age field is reported as tvAge.
    missingId: {
      missingName = "ivOrderType";
      ImageView orderType = (ImageView) rootView.findViewById(R.id.iv_order_type);
      if (orderType == null) {
        break missingId;
      }

      missingName = "rtvRobOrder";
      RTextView robOrder = (RTextView) rootView.findViewById(R.id.rtv_rob_order);
      if (robOrder == null) {
        break missingId;
      }

      missingName = "rtvTips";
      RTextView tips = (RTextView) rootView.findViewById(R.id.rtv_tips);
      if (tips == null) {
        break missingId;
      }

      missingName = "tvAge";
      TextView age = (TextView) rootView.findViewById(R.id.tv_age);
      if (age == null) {
        break missingId;
      }

      missingName = "tvExpand";
      TextView expand = (TextView) rootView.findViewById(R.id.tv_expand);
      if (expand == null) {
        break missingId;
      }

      missingName = "tvGender";
      TextView gender = (TextView) rootView.findViewById(R.id.tv_gender);
      if (gender == null) {
        break missingId;
      }

      missingName = "tvIllnessDescription";
      TextView illnessDescription = (TextView) rootView.findViewById(R.id.tv_illness_description);
      if (illnessDescription == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView name = (TextView) rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingName = "tvOrderPrice";
      TextView orderPrice = (TextView) rootView.findViewById(R.id.tv_order_price);
      if (orderPrice == null) {
        break missingId;
      }

      // This id uses camel case while its neighbours use snake case; the reported name tvOrderType
      // matches the id rather than the field orderTypeText.
      missingName = "tvOrderType";
      TextView orderTypeText = (TextView) rootView.findViewById(R.id.tvOrderType);
      if (orderTypeText == null) {
        break missingId;
      }

      missingName = "tvTime";
      // Resolved from com.selrero.perfectdoctor.R, not this module's R; the layout must carry that
      // id.
      TextView time = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      // Runs only when all eleven children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemOrderPoolBinding((LinearLayout) rootView, orderType, robOrder, tips, age,
          expand, gender, illnessDescription, name, orderPrice, orderTypeText, time);
    }
    // Reached only by a break, so missingName is always assigned at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
