/*
 * Turns the adapter_que_patient_history_send_user view tree, rooted in a RelativeLayout, into an
 * object with a typed, non-null field for each required child. inflate creates the views and
 * passes the root to bind, which checks each id in order and throws naming the first missing one.
 * Only after every lookup succeeds does bind cast the root and call the private constructor. Each
 * field is final, so the binding stays tied to one root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterQuePatientHistorySendUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by adapter_mass_message_list_item_Rl, an id whose name mixes case; the XML id must
   * match that spelling exactly.
   */
  @NonNull
  public final RelativeLayout adapterMassMessageListItemRl;

  @NonNull
  public final RelativeLayout adapterQuePatientHistorySendUserLl;

  @NonNull
  public final CircleImageView imgHeadPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind once all six lookups have returned non-null.
   */
  private AdapterQuePatientHistorySendUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterMassMessageListItemRl,
      @NonNull RelativeLayout adapterQuePatientHistorySendUserLl,
      @NonNull CircleImageView imgHeadPortrait, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adapterMassMessageListItemRl = adapterMassMessageListItemRl;
    this.adapterQuePatientHistorySendUserLl = adapterQuePatientHistorySendUserLl;
    this.imgHeadPortrait = imgHeadPortrait;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuePatientHistorySendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuePatientHistorySendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the layout's own root
    // is returned. With the single-argument inflate, parent is null and no params are applied.
    View root = inflater.inflate(R.layout.adapter_que_patient_history_send_user, parent, false);
    // Calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuePatientHistorySendUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // The checks run in field order, and the first null ends the search. If img_head_portrait and
    // tv_phone are both missing, only imgHeadPortrait is reported.
    missingId: {
      RelativeLayout adapterMassMessageListItemRl = rootView.findViewById(R.id.adapter_mass_message_list_item_Rl);
      if (adapterMassMessageListItemRl == null) {
        missingId = "adapterMassMessageListItemRl";
        break missingId;
      }

      RelativeLayout adapterQuePatientHistorySendUserLl = rootView.findViewById(R.id.adapter_que_patient_history_send_user_ll);
      if (adapterQuePatientHistorySendUserLl == null) {
        missingId = "adapterQuePatientHistorySendUserLl";
        break missingId;
      }

      CircleImageView imgHeadPortrait = rootView.findViewById(R.id.img_head_portrait);
      if (imgHeadPortrait == null) {
        missingId = "imgHeadPortrait";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, unlike the others in this class. The
      // layout must use that id for this view, or bind throws.
      TextView tvTime = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. The arguments must
      // follow the constructor order; the three TextViews share a type, so a swap would compile
      // silently.
      return new AdapterQuePatientHistorySendUserBinding((RelativeLayout) rootView,
          adapterMassMessageListItemRl, adapterQuePatientHistorySendUserLl, imgHeadPortrait, tvName,
          tvPhone, tvTime);
    }
    // Reached only through a break. A layout without tv_name, with all earlier ids present, gives
    // "Missing required view with ID: tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
