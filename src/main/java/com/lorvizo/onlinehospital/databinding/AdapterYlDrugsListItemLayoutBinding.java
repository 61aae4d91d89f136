/*
 * Binds the adapter_yl_drugs_list_item_layout tree, rooted at a ConstraintLayout, to seventeen
 * typed child fields, including BorderImageView, MediumBoldTextView and RTextView widgets. Both
 * inflate overloads create the tree and hand its root to bind, and bind can also be used on an
 * item view that is already inflated. bind looks up every child by id and casts it to its declared
 * widget class. The binding is created only when all seventeen resolve; otherwise a
 * NullPointerException names the first missing field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.BorderImageView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

/**
 * Instances come only from bind, because the constructor is private. Each field is final and set
 * from a non-null lookup, so holders can read the fields without null checks.
 */
public final class AdapterYlDrugsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final LinearLayout llAddDrugLayout;

  @NonNull
  public final ImageView adapterDrugsItemIvChufang;

  @NonNull
  public final BorderImageView adapterDrugsItemIvIcon;

  @NonNull
  public final MediumBoldTextView adapterDrugsItemTvAddDel;

  @NonNull
  public final TextView adapterDrugsItemTvCommon;

  @NonNull
  public final TextView adapterDrugsItemTvIndication;

  @NonNull
  public final MediumBoldTextView adapterDrugsItemTvName;

  @NonNull
  public final TextView adapterDrugsItemTvNum;

  @NonNull
  public final TextView adapterDrugsItemTvPrice;

  @NonNull
  public final TextView adapterDrugsItemTvPriceBottom;

  @NonNull
  public final RTextView shardowTipsTv;

  @NonNull
  public final ConstraintLayout shardowRl;

  @NonNull
  public final TextView shardowTv;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final RTextView tvSet;

  @NonNull
  public final LinearLayout view1;

  /**
   * Parameter order here differs from the lookup order in bind, so the call in bind must pass
   * arguments in exactly this order. Many parameters share the TextView or ConstraintLayout type,
   * so a misordering would compile and attach views to the wrong fields.
   */
  private AdapterYlDrugsListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull LinearLayout llAddDrugLayout,
      @NonNull ImageView adapterDrugsItemIvChufang,
      @NonNull BorderImageView adapterDrugsItemIvIcon,
      @NonNull MediumBoldTextView adapterDrugsItemTvAddDel,
      @NonNull TextView adapterDrugsItemTvCommon,
      @NonNull TextView adapterDrugsItemTvIndication,
      @NonNull MediumBoldTextView adapterDrugsItemTvName,
      @NonNull TextView adapterDrugsItemTvNum, @NonNull TextView adapterDrugsItemTvPrice,
      @NonNull TextView adapterDrugsItemTvPriceBottom, @NonNull RTextView shardowTipsTv,
      @NonNull ConstraintLayout shardowRl, @NonNull TextView shardowTv,
      @NonNull TextView tvMoneyUnit, @NonNull RTextView tvSet, @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.llAddDrugLayout = llAddDrugLayout;
    this.adapterDrugsItemIvChufang = adapterDrugsItemIvChufang;
    this.adapterDrugsItemIvIcon = adapterDrugsItemIvIcon;
    this.adapterDrugsItemTvAddDel = adapterDrugsItemTvAddDel;
    this.adapterDrugsItemTvCommon = adapterDrugsItemTvCommon;
    this.adapterDrugsItemTvIndication = adapterDrugsItemTvIndication;
    this.adapterDrugsItemTvName = adapterDrugsItemTvName;
    this.adapterDrugsItemTvNum = adapterDrugsItemTvNum;
    this.adapterDrugsItemTvPrice = adapterDrugsItemTvPrice;
    this.adapterDrugsItemTvPriceBottom = adapterDrugsItemTvPriceBottom;
    this.shardowTipsTv = shardowTipsTv;
    this.shardowRl = shardowRl;
    this.shardowTv = shardowTv;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvSet = tvSet;
    this.view1 = view1;
  }

  /**
   * Returns the ConstraintLayout root rather than the plain View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to build
   * LayoutParams from, and the view has none until it is added somewhere.
   */
  @NonNull
  public static AdapterYlDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYlDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while false keeps the inflater from attaching
    // it. The returned view is therefore the item root that bind expects.
    View root = inflater.inflate(R.layout.adapter_yl_drugs_list_item_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYlDrugsListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so the first missing view is the one reported.
    int id;
    String missingName;
    missingId: {
      // Lookups follow the alphabetical order of the id names, not field order. For example, if
      // both bottom_cl and adapter_drugs_item_tv_num are absent, the message names
      // adapterDrugsItemTvNum because its check comes first.
      id = R.id.adapter_drugs_item_iv_chufang;
      missingName = "adapterDrugsItemIvChufang";
      ImageView adapterDrugsItemIvChufang = (ImageView) rootView.findViewById(id);
      if (adapterDrugsItemIvChufang == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_iv_icon;
      missingName = "adapterDrugsItemIvIcon";
      // The cast is to BorderImageView, so a plain ImageView under this id would throw
      // ClassCastException instead of the missing-view NullPointerException.
      BorderImageView adapterDrugsItemIvIcon = (BorderImageView) rootView.findViewById(id);
      if (adapterDrugsItemIvIcon == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_add_del;
      missingName = "adapterDrugsItemTvAddDel";
      MediumBoldTextView adapterDrugsItemTvAddDel = (MediumBoldTextView) rootView.findViewById(id);
      if (adapterDrugsItemTvAddDel == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_common;
      missingName = "adapterDrugsItemTvCommon";
      TextView adapterDrugsItemTvCommon = (TextView) rootView.findViewById(id);
      if (adapterDrugsItemTvCommon == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_indication;
      missingName = "adapterDrugsItemTvIndication";
      TextView adapterDrugsItemTvIndication = (TextView) rootView.findViewById(id);
      if (adapterDrugsItemTvIndication == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_name;
      missingName = "adapterDrugsItemTvName";
      // The name view is also cast to MediumBoldTextView, while the neighbouring count, price and
      // indication views only need to be TextViews.
      MediumBoldTextView adapterDrugsItemTvName = (MediumBoldTextView) rootView.findViewById(id);
      if (adapterDrugsItemTvName == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_num;
      missingName = "adapterDrugsItemTvNum";
      TextView adapterDrugsItemTvNum = (TextView) rootView.findViewById(id);
      if (adapterDrugsItemTvNum == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_price;
      missingName = "adapterDrugsItemTvPrice";
      TextView adapterDrugsItemTvPrice = (TextView) rootView.findViewById(id);
      if (adapterDrugsItemTvPrice == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_tv_price_bottom;
      missingName = "adapterDrugsItemTvPriceBottom";
      TextView adapterDrugsItemTvPriceBottom = (TextView) rootView.findViewById(id);
      if (adapterDrugsItemTvPriceBottom == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      missingName = "bottomCl";
      // bottomCl is the first field but is checked only after all nine adapter_drugs_item views.
      ConstraintLayout bottomCl = (ConstraintLayout) rootView.findViewById(id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.ll_add_drug_layout;
      missingName = "llAddDrugLayout";
      LinearLayout llAddDrugLayout = (LinearLayout) rootView.findViewById(id);
      if (llAddDrugLayout == null) {
        break missingId;
      }

      // shardowRl and the two shardow text views after it are separate required children. Removing
      // any of them from the layout makes bind throw, so hiding them has to go through visibility
      // instead.
      id = R.id.shardow_rl;
      missingName = "shardowRl";
      ConstraintLayout shardowRl = (ConstraintLayout) rootView.findViewById(id);
      if (shardowRl == null) {
        break missingId;
      }

      id = R.id.shardow_tips_tv;
      missingName = "shardowTipsTv";
      RTextView shardowTipsTv = (RTextView) rootView.findViewById(id);
      if (shardowTipsTv == null) {
        break missingId;
      }

      id = R.id.shardow_tv;
      missingName = "shardowTv";
      TextView shardowTv = (TextView) rootView.findViewById(id);
      if (shardowTv == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      missingName = "tvMoneyUnit";
      TextView tvMoneyUnit = (TextView) rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_set;
      missingName = "tvSet";
      RTextView tvSet = (RTextView) rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.view1;
      missingName = "view1";
      LinearLayout view1 = (LinearLayout) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child is found, so a root of
      // the wrong class surfaces as ClassCastException even when all children exist.
      return new AdapterYlDrugsListItemLayoutBinding((ConstraintLayout) rootView, bottomCl,
          llAddDrugLayout, adapterDrugsItemIvChufang, adapterDrugsItemIvIcon,
          adapterDrugsItemTvAddDel, adapterDrugsItemTvCommon, adapterDrugsItemTvIndication,
          adapterDrugsItemTvName, adapterDrugsItemTvNum, adapterDrugsItemTvPrice,
          adapterDrugsItemTvPriceBottom, shardowTipsTv, shardowRl, shardowTv, tvMoneyUnit, tvSet,
          view1);
    }
    // This line is reached only through a break, with missingName holding the field name set just
    // before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
