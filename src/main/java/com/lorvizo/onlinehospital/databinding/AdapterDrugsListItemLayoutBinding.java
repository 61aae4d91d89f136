/*
 * Gives typed access to ten child views of one layout: an ImageView, a RelativeLayout and eight
 * TextViews. inflate creates the view tree and hands it to bind. bind looks up each child by ID in
 * the same order the fields are declared, and the private constructor stores them in final fields.
 * Every field is checked before construction, so a caller holding an instance can use any of them
 * without a null check. The root is a LinearLayout, returned by both getRoot and getRootLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterDrugsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView addDel;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView stick;

  /**
   * Parameter order matches both the field order and bind's lookup order. Adding a view means
   * changing all three, plus the argument list in bind's return.
   */
  private AdapterDrugsListItemLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView icon, @NonNull RelativeLayout iconLayout, @NonNull TextView addDel,
      @NonNull TextView company, @NonNull TextView iconText, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView price, @NonNull TextView spec,
      @NonNull TextView stick) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.addDel = addDel;
    this.company = company;
    this.iconText = iconText;
    this.name = name;
    this.num = num;
    this.price = price;
    this.spec = spec;
    this.stick = stick;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so that the ViewBinding root and the typed root are always the same object.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller places the returned
    // root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the layout root, not the parent. The root is then added by hand, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_drugs_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugsListItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // Lookups run one after another and stop at the first missing view, so only that ID is
    // reported even if later views are also absent. For example, a layout lacking both the price
    // and stick views reports adapterDrugsItemTvPrice.
    missingView: {
      missingId = "adapterDrugsItemIvIcon";
      // findViewById returns a View. Each cast assumes the layout declares that ID with the
      // matching widget type; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      ImageView icon = (ImageView) rootView.findViewById(R.id.adapter_drugs_item_iv_icon);
      if (icon == null) {
        break missingView;
      }

      missingId = "adapterDrugsItemRlIcon";
      RelativeLayout iconLayout = (RelativeLayout) rootView.findViewById(R.id.adapter_drugs_item_rl_icon);
      if (iconLayout == null) {
        break missingView;
      }

      missingId = "adapterDrugsItemTvAddDel";
      TextView addDel = (TextView) rootView.findViewById(R.id.adapter_drugs_item_tv_add_del);
      if (addDel == null) {
        break missingView;
      }

      missingId = "adapterDrugsItemTvCompany";
      TextView company = (TextView) rootView.findViewById(R.id.adapter_drugs_item_tv_company);
      if (company == null) {
        break missingView;
      }

      missingId = "adapterDrugsItemTvIcon";
      TextView iconText = (TextView) rootView.findViewById(R.id.adapter_drugs_item_tv_icon);
      if (iconText == null) {
        break missingView;
      }

      missingId = "adapterDrugsItemTvName";
      TextView name = (TextView) rootView.findViewById(R.id.adapter_drugs_item_tv_name);
      if (name == null) {
        break missingView;
      }

      missingId = "adapterDrugsItemTvNum";
      TextView num = (TextView) rootView.findViewById(R.id.adapter_drugs_item_tv_num);
      if (num == null) {
        break missingView;
      }

      missingId = "adapterDrugsItemTvPrice";
      TextView price = (TextView) rootView.findViewById(R.id.adapter_drugs_item_tv_price);
      if (price == null) {
        break missingView;
      }

      missingId = "adapterDrugsItemTvSpec";
      TextView spec = (TextView) rootView.findViewById(R.id.adapter_drugs_item_tv_spec);
      if (spec == null) {
        break missingView;
      }

      missingId = "adapterDrugsItemTvStick";
      TextView stick = (TextView) rootView.findViewById(R.id.adapter_drugs_item_tv_stick);
      if (stick == null) {
        break missingView;
      }

      // Reached only when all ten lookups succeed; the root is cast to LinearLayout without a
      // check.
      return new AdapterDrugsListItemLayoutBinding((LinearLayout) rootView, icon, iconLayout,
          addDel, company, iconText, name, num, price, spec, stick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
