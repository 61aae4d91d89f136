/*
 * Binds the adapter_home_app_item layout, a RelativeLayout root, to its two ImageViews and one
 * TextView. inflate builds the view tree and always passes the root to bind. bind looks up the
 * three ids in order and either builds the instance or throws a NullPointerException naming the
 * first missing field.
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

public final class AdapterHomeAppItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeAppItemClose;

  @NonNull
  public final ImageView homeAppItemImg;

  @NonNull
  public final TextView homeAppItemText;

  /**
   * Argument order must match the call in bind; the two ImageView parameters share a type, so
   * swapping them would compile but wire the wrong views.
   */
  private AdapterHomeAppItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeAppItemClose, @NonNull ImageView homeAppItemImg,
      @NonNull TextView homeAppItemText) {
    this.rootView = rootView;
    this.homeAppItemClose = homeAppItemClose;
    this.homeAppItemImg = homeAppItemImg;
    this.homeAppItemText = homeAppItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout root; the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAppItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step writes its field name to missingId before the lookup, so a break reports the first
    // missing view and skips the rest.
    missingId: {
      missingId = "homeAppItemClose";
      ImageView homeAppItemClose = rootView.findViewById(R.id.home_app_item_close);
      if (homeAppItemClose == null) {
        break missingId;
      }

      missingId = "homeAppItemImg";
      ImageView homeAppItemImg = rootView.findViewById(R.id.home_app_item_img);
      if (homeAppItemImg == null) {
        break missingId;
      }

      missingId = "homeAppItemText";
      TextView homeAppItemText = rootView.findViewById(R.id.home_app_item_text);
      if (homeAppItemText == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null; the cast needs a RelativeLayout
      // root.
      return new AdapterHomeAppItemBinding((RelativeLayout) rootView, homeAppItemClose,
          homeAppItemImg, homeAppItemText);
    }
    // Only a break reaches here, for example with missingId "homeAppItemText" when
    // home_app_item_text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
