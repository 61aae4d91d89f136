/*
 * Binds a scheme list row holding one title text view under a LinearLayout root. Both inflate
 * overloads end in bind, which requires that title ID to be present and the root to be a
 * LinearLayout before the binding is built.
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

public final class AdapterSchemeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private AdapterSchemeListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSchemeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSchemeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_scheme_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSchemeListItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // The reported name, adapterSchemeListItemTvTitle, is the layout ID in camel case rather than
    // the field name tvTitle.
    missingId: {
      missingId = "adapterSchemeListItemTvTitle";
      TextView tvTitle = rootView.findViewById(R.id.adapter_scheme_list_item_tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Returned only when the title lookup succeeded; a non-LinearLayout root fails this cast
      // with ClassCastException.
      return new AdapterSchemeListItemLayoutBinding((LinearLayout) rootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
