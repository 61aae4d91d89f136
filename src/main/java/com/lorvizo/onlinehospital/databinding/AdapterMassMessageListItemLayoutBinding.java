/*
 * Binds the adapter_mass_message_list_item_layout view tree, whose root is a RelativeLayout, to
 * fields for its six named children. The inflate overloads build the tree and call bind, which
 * resolves each child by ID in declaration order and throws on the first one absent; only a
 * complete set reaches the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterMassMessageListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adapterMassMessageListItemRl;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout cbCheckLayout;

  @NonNull
  public final CircleImageView imgHeadPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private AdapterMassMessageListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterMassMessageListItemRl, @NonNull CheckBox cbCheck,
      @NonNull LinearLayout cbCheckLayout, @NonNull CircleImageView imgHeadPortrait,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.adapterMassMessageListItemRl = adapterMassMessageListItemRl;
    this.cbCheck = cbCheck;
    this.cbCheckLayout = cbCheckLayout;
    this.imgHeadPortrait = imgHeadPortrait;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMassMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's own layout attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMassMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is always the layout root,
    // which bind casts.
    View root = inflater.inflate(R.layout.adapter_mass_message_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMassMessageListItemLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "adapterMassMessageListItemRl";
      RelativeLayout adapterMassMessageListItemRl = rootView.findViewById(R.id.adapter_mass_message_list_item_Rl);
      if (adapterMassMessageListItemRl == null) {
        break missingId;
      }

      missingId = "cbCheck";
      // If the view under cb_check is not a CheckBox, the assignment throws ClassCastException
      // before the null check.
      CheckBox cbCheck = rootView.findViewById(R.id.cb_check);
      if (cbCheck == null) {
        break missingId;
      }

      missingId = "cbCheckLayout";
      LinearLayout cbCheckLayout = rootView.findViewById(R.id.cb_check_layout);
      if (cbCheckLayout == null) {
        break missingId;
      }

      missingId = "imgHeadPortrait";
      CircleImageView imgHeadPortrait = rootView.findViewById(R.id.img_head_portrait);
      if (imgHeadPortrait == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the caller bound a view that is not a
      // RelativeLayout.
      return new AdapterMassMessageListItemLayoutBinding((RelativeLayout) rootView,
          adapterMassMessageListItemRl, cbCheck, cbCheckLayout, imgHeadPortrait, tvName, tvPhone);
    }
    // missingId holds the last name set before the break, e.g. cbCheckLayout when cb_check_layout
    // is absent; later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
