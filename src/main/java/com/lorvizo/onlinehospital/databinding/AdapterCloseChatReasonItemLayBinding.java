/*
 * Binds the adapter_close_chat_reason_item_lay layout, a LinearLayout root holding the views
 * check_iv and reason_tv. Each inflate method loads the layout and passes the root to bind. bind
 * finds both views by id and returns a binding, or throws naming the first missing one.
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

public final class AdapterCloseChatReasonItemLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView reasonTv;

  private AdapterCloseChatReasonItemLayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkIv, @NonNull TextView reasonTv) {
    // Only bind calls this constructor, after both lookups succeeded.
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.reasonTv = reasonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCloseChatReasonItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCloseChatReasonItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.adapter_close_chat_reason_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCloseChatReasonItemLayBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "checkIv";
      // check_iv is looked up first, so when both ids are missing the message names checkIv.
      ImageView checkIv = (ImageView) rootView.findViewById(R.id.check_iv);
      if (checkIv == null) {
        break missingId;
      }

      missingId = "reasonTv";
      TextView reasonTv = (TextView) rootView.findViewById(R.id.reason_tv);
      if (reasonTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterCloseChatReasonItemLayBinding((LinearLayout) rootView, checkIv, reasonTv);
    }
    // missingId holds the name of the lookup that failed, for example "reasonTv" when only
    // reason_tv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
