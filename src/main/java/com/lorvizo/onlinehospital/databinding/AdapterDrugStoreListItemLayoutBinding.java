/*
 * Holds typed references to the seven child views of a drug store list row. These are an icon, a
 * relation container with its text, and address, binding-icon, distance and title texts. inflate
 * creates the tree and passes it to bind, which resolves each id once in a fixed order. bind
 * returns only a complete binding, so its fields are non-null for its lifetime.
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

public final class AdapterDrugStoreListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView storeIconIv;

  @NonNull
  public final LinearLayout relationLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView bindingIconTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView drugTitleTv;

  @NonNull
  public final TextView relationTv;

  private AdapterDrugStoreListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView storeIconIv, @NonNull LinearLayout relationLayout,
      @NonNull TextView addressTv, @NonNull TextView bindingIconTv, @NonNull TextView distanceTv,
      @NonNull TextView drugTitleTv, @NonNull TextView relationTv) {
    this.rootView = rootView;
    this.storeIconIv = storeIconIv;
    this.relationLayout = relationLayout;
    this.addressTv = addressTv;
    this.bindingIconTv = bindingIconTv;
    this.distanceTv = distanceTv;
    this.drugTitleTv = drugTitleTv;
    this.relationTv = relationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrugStoreListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugStoreListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView below attaches the root when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_drug_store_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugStoreListItemLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // A null at any step breaks to the throw with the name stored just before it. For example,
      // with no tv_distance the message ends in tvDistance, and tv_drug_title and tv_relation are
      // never looked up.
      missingId = "ivDrugStoreIcon";
      ImageView storeIconIv = rootView.findViewById(R.id.iv_drug_store_icon);
      if (storeIconIv == null) {
        break missingId;
      }

      missingId = "llRelation";
      // findViewById searches the root and all its descendants, so each id here is found at any
      // depth, not only among direct children.
      LinearLayout relationLayout = rootView.findViewById(R.id.ll_relation);
      if (relationLayout == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView addressTv = rootView.findViewById(R.id.tv_address);
      if (addressTv == null) {
        break missingId;
      }

      missingId = "tvBindingIcon";
      TextView bindingIconTv = rootView.findViewById(R.id.tv_binding_icon);
      if (bindingIconTv == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView distanceTv = rootView.findViewById(R.id.tv_distance);
      if (distanceTv == null) {
        break missingId;
      }

      missingId = "tvDrugTitle";
      TextView drugTitleTv = rootView.findViewById(R.id.tv_drug_title);
      if (drugTitleTv == null) {
        break missingId;
      }

      missingId = "tvRelation";
      TextView relationTv = rootView.findViewById(R.id.tv_relation);
      if (relationTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups passed.
      return new AdapterDrugStoreListItemLayoutBinding((LinearLayout) rootView, storeIconIv,
          relationLayout, addressTv, bindingIconTv, distanceTv, drugTitleTv, relationTv);
    }
    // Reached only through a break, since the success path returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
