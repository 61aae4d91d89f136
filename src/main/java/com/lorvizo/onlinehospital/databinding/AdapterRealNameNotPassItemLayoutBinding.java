/*
 * Binds a row used for a real-name not-passed item, whose root is a LinearLayout holding a
 * RelativeLayout and a RoundRectImageView. The inflate overloads inflate the fixed layout and call
 * bind, which finds both children by ID. bind returns a binding when both are present and throws
 * otherwise.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

@SuppressWarnings("ALL")
public final class AdapterRealNameNotPassItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adapterRealNameNotPassItemLayout;

  /**
   * The view under this ID must be a RoundRectImageView, since bind assigns the lookup result to
   * this type.
   */
  @NonNull
  public final RoundRectImageView adapterRealNameNotPassItemLayoutIv;

  private AdapterRealNameNotPassItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adapterRealNameNotPassItemLayout,
      @NonNull RoundRectImageView adapterRealNameNotPassItemLayoutIv) {
    this.rootView = rootView;
    this.adapterRealNameNotPassItemLayout = adapterRealNameNotPassItemLayout;
    this.adapterRealNameNotPassItemLayoutIv = adapterRealNameNotPassItemLayoutIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRealNameNotPassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRealNameNotPassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this row's root; the optional parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.adapter_real_name_not_pass_item_layout, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRealNameNotPassItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is not found.
    String missingId;
    // The RelativeLayout is checked before the image. For example, if both are missing, the
    // message names adapterRealNameNotPassItemLayout, because the first break stops further
    // lookups.
    missing: {
      missingId = "adapterRealNameNotPassItemLayout";
      RelativeLayout adapterRealNameNotPassItemLayout =
          rootView.findViewById(R.id.adapter_real_name_not_pass_item_layout);
      if (adapterRealNameNotPassItemLayout == null) {
        break missing;
      }

      missingId = "adapterRealNameNotPassItemLayoutIv";
      RoundRectImageView adapterRealNameNotPassItemLayoutIv =
          rootView.findViewById(R.id.adapter_real_name_not_pass_item_layout_iv);
      if (adapterRealNameNotPassItemLayoutIv == null) {
        break missing;
      }

      // Both lookups succeeded here; the cast requires the layout's root to be a LinearLayout.
      return new AdapterRealNameNotPassItemLayoutBinding((LinearLayout) rootView,
          adapterRealNameNotPassItemLayout, adapterRealNameNotPassItemLayoutIv);
    }
    // Reachable only through a break, so missingId names the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
