/*
 * Binds an ask-record list item, made up of a head image shown in a CircleImageView and three text
 * views for description, name and time. The inflate overloads build the layout and pass its root
 * to bind. bind resolves the four children in order and constructs the instance only when none is
 * missing. All references are final after that.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class AdapterAskRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so bind casts the lookup result to it.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AdapterAskRecordItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAskRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAskRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The inflated item root, not the parent, is
    // returned and bound.
    View root = inflater.inflate(R.layout.adapter_ask_record_item_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAskRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    String name;
    // The first missing child breaks here to the throw, with name holding its id.
    missingId: {
      name = "adapterAskRecordItemIvHead";
      // A view with this id that is not a CircleImageView makes this cast throw
      // ClassCastException.
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(R.id.adapter_ask_record_item_iv_head);
      if (ivHead == null) {
        break missingId;
      }

      name = "adapterAskRecordItemTvDescription";
      // Same cast rule for TextView. The error name keeps the full adapterAskRecordItem prefix
      // even though the field is tvDescription.
      TextView tvDescription = (TextView) rootView.findViewById(R.id.adapter_ask_record_item_tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      name = "adapterAskRecordItemTvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.adapter_ask_record_item_tv_name);
      if (tvName == null) {
        break missingId;
      }

      name = "adapterAskRecordItemTvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.adapter_ask_record_item_tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All four lookups have succeeded. The root must still be a LinearLayout for this cast.
      return new AdapterAskRecordItemLayoutBinding((LinearLayout) rootView, ivHead, tvDescription,
          tvName, tvTime);
    }
    // Example: without adapter_ask_record_item_tv_time, the message ends with
    // adapterAskRecordItemTvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
