/*
 * Binds the adapter_choose_area_layout item, whose root is a RelativeLayout, to its two ImageViews
 * (ivAddArea, ivDel), a nested RelativeLayout (rlEditionName) and a TextView (tvEditionName).
 * Either inflate overload builds the view tree and delegates to bind. bind finds the four views in
 * that order and throws a NullPointerException naming the first absent one; otherwise it builds
 * the binding through the private constructor.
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

public final class AdapterChooseAreaLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind's cast demands a RelativeLayout
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddArea;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout rlEditionName;

  @NonNull
  public final TextView tvEditionName;

  private AdapterChooseAreaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddArea, @NonNull ImageView ivDel,
      @NonNull RelativeLayout rlEditionName, @NonNull TextView tvEditionName) {
    this.rootView = rootView;
    this.ivAddArea = ivAddArea;
    this.ivDel = ivDel;
    this.rlEditionName = rlEditionName;
    this.tvEditionName = tvEditionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams that fit that parent without
    // adding the view. Adding happens just below when attachToParent is true, and that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_choose_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseAreaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "ivAddArea";
      ImageView ivAddArea = rootView.findViewById(R.id.iv_add_area);
      if (ivAddArea == null) {
        break missingId;
      }

      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      missingId = "rlEditionName";
      RelativeLayout rlEditionName = rootView.findViewById(R.id.rl_edition_name);
      if (rlEditionName == null) {
        break missingId;
      }

      // AdapterChooseEditionLayoutBinding also uses the id tv_edition_name. Each binding searches
      // only its own root, so the shared id does not collide.
      missingId = "tvEditionName";
      TextView tvEditionName = rootView.findViewById(R.id.tv_edition_name);
      if (tvEditionName == null) {
        break missingId;
      }

      return new AdapterChooseAreaLayoutBinding((RelativeLayout) rootView, ivAddArea, ivDel,
          rlEditionName, tvEditionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
