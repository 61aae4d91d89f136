/*
 * Binds the item_choice_finish_order layout, a LinearLayout root with one image and four text
 * views, to typed fields. Both inflate methods funnel into bind, which looks up each child, throws
 * a NullPointerException naming the first absent one, and otherwise builds the binding through the
 * private constructor. The binding only keeps the view references.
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

/**
 * Only bind creates instances, so all five public fields are non-null whenever a binding exists.
 */
public final class ItemChoiceFinishOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserSexAge;

  /**
   * Stores the references unchecked; bind is its only caller and reaches it only after every
   * lookup succeeded.
   */
  private ItemChoiceFinishOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserSexAge) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserSexAge = tvUserSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout params; passing attachToParent
    // true with a null parent makes the addView call below throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_choice_finish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceFinishOrderBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    String id;
    // A failed lookup breaks to the throw below with id set to that view's name; the return is
    // reached only when all five views were found.
    missingId: {
      id = "ivType";
      // Unlike the other item bindings, these resource ids are camelCase, so the reported name and
      // the layout id coincide, e.g. a missing ivType reports "ivType".
      ImageView ivType = (ImageView) rootView.findViewById(R.id.ivType);
      if (ivType == null) {
        break missingId;
      }

      id = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = "tvUserSexAge";
      TextView tvUserSexAge = (TextView) rootView.findViewById(R.id.tvUserSexAge);
      if (tvUserSexAge == null) {
        break missingId;
      }

      // rootView is cast only after every child was found, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new ItemChoiceFinishOrderBinding((LinearLayout) rootView, ivType, tvDesc, tvTime,
          tvTitle, tvUserSexAge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
