/*
 * Holds direct references to one inflated drug list row: its LinearLayout root and twelve child
 * views, each found once by id so callers can set them without searching again. The inflate
 * overloads turn the layout resource into a view tree and hand it to bind. bind can also be used
 * on a row that was inflated elsewhere. It looks up every child in a fixed order and builds the
 * instance through the private constructor. Every field is final, so a binding stays tied to the
 * one view tree it was built from.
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

/**
 * A view binding for the layout file `adapter_baidu_zhuanke_drugs_list_item_layout`
 */
@SuppressWarnings("all")
public final class AdapterBaiduZhuankeDrugsListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the row's top view through the
   * ViewBinding interface rather than through a field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView adapterDrugsItemIvIcon;

  @NonNull
  public final RelativeLayout adapterDrugsItemRlIcon;

  @NonNull
  public final TextView adapterDrugsItemTvAddDel;

  @NonNull
  public final TextView adapterDrugsItemTvCompany;

  @NonNull
  public final TextView adapterDrugsItemTvIcon;

  @NonNull
  public final TextView adapterDrugsItemTvName;

  @NonNull
  public final TextView adapterDrugsItemTvNum;

  @NonNull
  public final TextView adapterDrugsItemTvPrice;

  @NonNull
  public final TextView adapterDrugsItemTvSpec;

  @NonNull
  public final TextView adapterDrugsItemTvStick;

  @NonNull
  public final View adapterDrugsItemViewFixedLine;

  @NonNull
  public final View adapterDrugsItemViewLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * found by lookup is non-null.
   */
  private AdapterBaiduZhuankeDrugsListItemLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView adapterDrugsItemIvIcon,
      @NonNull RelativeLayout adapterDrugsItemRlIcon, @NonNull TextView adapterDrugsItemTvAddDel,
      @NonNull TextView adapterDrugsItemTvCompany, @NonNull TextView adapterDrugsItemTvIcon,
      @NonNull TextView adapterDrugsItemTvName, @NonNull TextView adapterDrugsItemTvNum,
      @NonNull TextView adapterDrugsItemTvPrice, @NonNull TextView adapterDrugsItemTvSpec,
      @NonNull TextView adapterDrugsItemTvStick, @NonNull View adapterDrugsItemViewFixedLine,
      @NonNull View adapterDrugsItemViewLine) {
    this.rootLayout = rootLayout;
    this.adapterDrugsItemIvIcon = adapterDrugsItemIvIcon;
    this.adapterDrugsItemRlIcon = adapterDrugsItemRlIcon;
    this.adapterDrugsItemTvAddDel = adapterDrugsItemTvAddDel;
    this.adapterDrugsItemTvCompany = adapterDrugsItemTvCompany;
    this.adapterDrugsItemTvIcon = adapterDrugsItemTvIcon;
    this.adapterDrugsItemTvName = adapterDrugsItemTvName;
    this.adapterDrugsItemTvNum = adapterDrugsItemTvNum;
    this.adapterDrugsItemTvPrice = adapterDrugsItemTvPrice;
    this.adapterDrugsItemTvSpec = adapterDrugsItemTvSpec;
    this.adapterDrugsItemTvStick = adapterDrugsItemTvStick;
    this.adapterDrugsItemViewFixedLine = adapterDrugsItemViewFixedLine;
    this.adapterDrugsItemViewLine = adapterDrugsItemViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout; it is the top of the tree that every
    // public field points into.
    return rootLayout;
  }

  @NonNull
  public static AdapterBaiduZhuankeDrugsListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is created detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaiduZhuankeDrugsListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The explicit addView below does the attaching, and bind always sees the row root
    // rather than the parent. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_baidu_zhuanke_drugs_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaiduZhuankeDrugsListItemLayoutBinding bind(@NonNull View rootView) {
    // Records the name of the first missing required view, then throws.
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants, and the lookups run in field order. If
      // the layout lacks adapter_drugs_item_tv_num, the six lookups before it succeed and
      // missingId becomes "adapterDrugsItemTvNum". The thrown message then reads "Missing required
      // view with ID: adapterDrugsItemTvNum", and the later views are never searched.
      ImageView adapterDrugsItemIvIcon = rootView.findViewById(R.id.adapter_drugs_item_iv_icon);
      if (adapterDrugsItemIvIcon == null) {
        missingId = "adapterDrugsItemIvIcon";
        break missingId;
      }

      RelativeLayout adapterDrugsItemRlIcon = rootView.findViewById(R.id.adapter_drugs_item_rl_icon);
      if (adapterDrugsItemRlIcon == null) {
        missingId = "adapterDrugsItemRlIcon";
        break missingId;
      }

      TextView adapterDrugsItemTvAddDel = rootView.findViewById(R.id.adapter_drugs_item_tv_add_del);
      if (adapterDrugsItemTvAddDel == null) {
        missingId = "adapterDrugsItemTvAddDel";
        break missingId;
      }

      TextView adapterDrugsItemTvCompany = rootView.findViewById(R.id.adapter_drugs_item_tv_company);
      if (adapterDrugsItemTvCompany == null) {
        missingId = "adapterDrugsItemTvCompany";
        break missingId;
      }

      TextView adapterDrugsItemTvIcon = rootView.findViewById(R.id.adapter_drugs_item_tv_icon);
      if (adapterDrugsItemTvIcon == null) {
        missingId = "adapterDrugsItemTvIcon";
        break missingId;
      }

      TextView adapterDrugsItemTvName = rootView.findViewById(R.id.adapter_drugs_item_tv_name);
      if (adapterDrugsItemTvName == null) {
        missingId = "adapterDrugsItemTvName";
        break missingId;
      }

      TextView adapterDrugsItemTvNum = rootView.findViewById(R.id.adapter_drugs_item_tv_num);
      if (adapterDrugsItemTvNum == null) {
        missingId = "adapterDrugsItemTvNum";
        break missingId;
      }

      TextView adapterDrugsItemTvPrice = rootView.findViewById(R.id.adapter_drugs_item_tv_price);
      if (adapterDrugsItemTvPrice == null) {
        missingId = "adapterDrugsItemTvPrice";
        break missingId;
      }

      TextView adapterDrugsItemTvSpec = rootView.findViewById(R.id.adapter_drugs_item_tv_spec);
      if (adapterDrugsItemTvSpec == null) {
        missingId = "adapterDrugsItemTvSpec";
        break missingId;
      }

      TextView adapterDrugsItemTvStick = rootView.findViewById(R.id.adapter_drugs_item_tv_stick);
      if (adapterDrugsItemTvStick == null) {
        missingId = "adapterDrugsItemTvStick";
        break missingId;
      }

      // The message reports the camelCase field name, not the resource id, so this id's fixedLine
      // suffix shows up as adapterDrugsItemViewFixedLine.
      View adapterDrugsItemViewFixedLine = rootView.findViewById(R.id.adapter_drugs_item_view_fixedLine);
      if (adapterDrugsItemViewFixedLine == null) {
        missingId = "adapterDrugsItemViewFixedLine";
        break missingId;
      }

      View adapterDrugsItemViewLine = rootView.findViewById(R.id.adapter_drugs_item_view_line);
      if (adapterDrugsItemViewLine == null) {
        missingId = "adapterDrugsItemViewLine";
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires rootView itself to be
      // a LinearLayout, and any other root type fails here with a ClassCastException even though
      // every child was present.
      return new AdapterBaiduZhuankeDrugsListItemLayoutBinding((LinearLayout) rootView,
          adapterDrugsItemIvIcon, adapterDrugsItemRlIcon, adapterDrugsItemTvAddDel,
          adapterDrugsItemTvCompany, adapterDrugsItemTvIcon, adapterDrugsItemTvName,
          adapterDrugsItemTvNum, adapterDrugsItemTvPrice, adapterDrugsItemTvSpec,
          adapterDrugsItemTvStick, adapterDrugsItemViewFixedLine, adapterDrugsItemViewLine);
    }
    // Reached only through a break, so missingId is assigned on every path here. A
    // NullPointerException, not a null field, signals that the layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
