/*
 * Wraps a RelativeLayout row that holds a delete icon and a content text, giving typed access to
 * both. Both inflate forms end in bind, which returns a binding only when both views are found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterDroupEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView contentTv;

  private AdapterDroupEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteIv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDroupEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDroupEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins it through addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_droup_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDroupEditLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // The name reported is delIv, from the id del_iv, although the field is deleteIv. The
      // content view likewise reports itemContentTv.
      missingId = "delIv";
      ImageView deleteIv = rootView.findViewById(R.id.del_iv);
      if (deleteIv == null) {
        break missingId;
      }

      missingId = "itemContentTv";
      TextView contentTv = rootView.findViewById(R.id.item_content_tv);
      if (contentTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdapterDroupEditLayoutBinding((RelativeLayout) rootView, deleteIv, contentTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
