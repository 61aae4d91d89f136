/*
 * Binds the adapter_yl_drugs_search_list_item_layout tree, rooted at a RelativeLayout, to
 * twenty-three typed child fields covering the drug row and a block of views with the other_
 * prefix. Every instance passes through bind: both inflate overloads inflate the layout and
 * delegate to it, and the private constructor is called only from there. bind resolves each child
 * by id and casts it to the field's widget class. It builds the binding only if all twenty-three
 * are present; otherwise it throws NullPointerException naming the first absent field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

/**
 * Many id names match the drug list item binding, but not all widget types do. Here the icon is a
 * plain ImageView and the common label is a MediumBoldTextView, so the two layouts cannot be bound
 * interchangeably.
 */
public final class AdapterYlDrugsSearchListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddDrugLayout;

  @NonNull
  public final ImageView adapterDrugsItemIvChufang;

  @NonNull
  public final ImageView adapterDrugsItemIvIcon;

  @NonNull
  public final MediumBoldTextView adapterDrugsItemTvAddDel;

  @NonNull
  public final MediumBoldTextView adapterDrugsItemTvCommon;

  @NonNull
  public final TextView adapterDrugsItemTvIndication;

  @NonNull
  public final MediumBoldTextView adapterDrugsItemTvName;

  @NonNull
  public final TextView adapterDrugsItemTvNum;

  @NonNull
  public final TextView adapterDrugsItemTvNumEmpty;

  @NonNull
  public final TextView adapterDrugsItemTvPrice;

  @NonNull
  public final TextView adapterDrugsItemTvPriceBottom;

  @NonNull
  public final TextView otherAddress;

  @NonNull
  public final ImageView otherIv;

  @NonNull
  public final MediumBoldTextView otherJump;

  @NonNull
  public final MediumBoldTextView otherName;

  @NonNull
  public final ConstraintLayout otherPharmacyCl;

  @NonNull
  public final RTextView rtvMedicineStore;

  @NonNull
  public final RTextView rtvMedicineStoreDefault;

  @NonNull
  public final RTextView tvSet;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  @NonNull
  public final ConstraintLayout view6;

  /**
   * viewLine is held as a plain View, so its layout element may be any widget.
   */
  @NonNull
  public final View viewLine;

  /**
   * The call at the end of bind must pass arguments in exactly this order, which differs from the
   * lookup order. Many neighbouring parameters share the TextView, MediumBoldTextView or RTextView
   * type, so a misordering would compile and wire views to the wrong fields.
   */
  private AdapterYlDrugsSearchListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddDrugLayout, @NonNull ImageView adapterDrugsItemIvChufang,
      @NonNull ImageView adapterDrugsItemIvIcon,
      @NonNull MediumBoldTextView adapterDrugsItemTvAddDel,
      @NonNull MediumBoldTextView adapterDrugsItemTvCommon,
      @NonNull TextView adapterDrugsItemTvIndication,
      @NonNull MediumBoldTextView adapterDrugsItemTvName,
      @NonNull TextView adapterDrugsItemTvNum, @NonNull TextView adapterDrugsItemTvNumEmpty,
      @NonNull TextView adapterDrugsItemTvPrice,
      @NonNull TextView adapterDrugsItemTvPriceBottom,
      @NonNull TextView otherAddress, @NonNull ImageView otherIv,
      @NonNull MediumBoldTextView otherJump, @NonNull MediumBoldTextView otherName,
      @NonNull ConstraintLayout otherPharmacyCl,
      @NonNull RTextView rtvMedicineStore, @NonNull RTextView rtvMedicineStoreDefault,
      @NonNull RTextView tvSet, @NonNull LinearLayout view1, @NonNull ConstraintLayout view2,
      @NonNull ConstraintLayout view6, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llAddDrugLayout = llAddDrugLayout;
    this.adapterDrugsItemIvChufang = adapterDrugsItemIvChufang;
    this.adapterDrugsItemIvIcon = adapterDrugsItemIvIcon;
    this.adapterDrugsItemTvAddDel = adapterDrugsItemTvAddDel;
    this.adapterDrugsItemTvCommon = adapterDrugsItemTvCommon;
    this.adapterDrugsItemTvIndication = adapterDrugsItemTvIndication;
    this.adapterDrugsItemTvName = adapterDrugsItemTvName;
    this.adapterDrugsItemTvNum = adapterDrugsItemTvNum;
    this.adapterDrugsItemTvNumEmpty = adapterDrugsItemTvNumEmpty;
    this.adapterDrugsItemTvPrice = adapterDrugsItemTvPrice;
    this.adapterDrugsItemTvPriceBottom = adapterDrugsItemTvPriceBottom;
    this.otherAddress = otherAddress;
    this.otherIv = otherIv;
    this.otherJump = otherJump;
    this.otherName = otherName;
    this.otherPharmacyCl = otherPharmacyCl;
    this.rtvMedicineStore = rtvMedicineStore;
    this.rtvMedicineStoreDefault = rtvMedicineStoreDefault;
    this.tvSet = tvSet;
    this.view1 = view1;
    this.view2 = view2;
    this.view6 = view6;
    this.viewLine = viewLine;
  }

  /**
   * Returns the RelativeLayout root rather than the plain View that ViewBinding declares, so
   * callers can use it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so the
   * returned view carries none until a container adds it.
   */
  @NonNull
  public static AdapterYlDrugsSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYlDrugsSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root LayoutParams from the parent but no attachment.
    // The returned view is therefore the item root that bind needs.
    View root = inflater.inflate(R.layout.adapter_yl_drugs_search_list_item_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYlDrugsSearchListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so the first missing view is the one reported.
    int id;
    String missingName;
    missingId: {
      // Lookups follow the alphabetical order of the id names. For example, with both other_iv and
      // view2 absent, the check for other_iv runs first and the message names otherIv.
      id = R.id.adapter_drugs_item_iv_chufang;
      missingName = "adapterDrugsItemIvChufang";
      ImageView adapterDrugsItemIvChufang = (ImageView) rootView.findViewById(id);
      if (adapterDrugsItemIvChufang == null) {
        break missingId;
      }

      id = R.id.adapter_drugs_item_iv_icon;
      missingName = "adapterDrugsItemIvIcon";
      // The cast here is to a plain ImageView, while the list item binding casts the same id to
      // BorderImageView. Any ImageView subclass placed in the layout passes this cast.
      ImageView adapterDrugsItemIvIcon = (ImageView) rootView.findViewById(id);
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
      // adapter_drugs_item_tv_common must be a MediumBoldTextView in this layout, unlike the
      // TextView the list item binding expects for the same id.
      MediumBoldTextView adapterDrugsItemTvCommon = (MediumBoldTextView) rootView.findViewById(id);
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

      id = R.id.adapter_drugs_item_tv_num_empty;
      missingName = "adapterDrugsItemTvNumEmpty";
      // The empty-count text is a required child of its own, resolved right after the count view,
      // so both must exist in the layout.
      TextView adapterDrugsItemTvNumEmpty = (TextView) rootView.findViewById(id);
      if (adapterDrugsItemTvNumEmpty == null) {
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

      id = R.id.ll_add_drug_layout;
      missingName = "llAddDrugLayout";
      LinearLayout llAddDrugLayout = (LinearLayout) rootView.findViewById(id);
      if (llAddDrugLayout == null) {
        break missingId;
      }

      // The other_ views begin here. They are required just like the drug row views, so removing
      // any of them from the layout makes bind throw.
      id = R.id.other_address;
      missingName = "otherAddress";
      TextView otherAddress = (TextView) rootView.findViewById(id);
      if (otherAddress == null) {
        break missingId;
      }

      id = R.id.other_iv;
      missingName = "otherIv";
      ImageView otherIv = (ImageView) rootView.findViewById(id);
      if (otherIv == null) {
        break missingId;
      }

      id = R.id.other_jump;
      missingName = "otherJump";
      MediumBoldTextView otherJump = (MediumBoldTextView) rootView.findViewById(id);
      if (otherJump == null) {
        break missingId;
      }

      id = R.id.other_name;
      missingName = "otherName";
      MediumBoldTextView otherName = (MediumBoldTextView) rootView.findViewById(id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.other_pharmacy_cl;
      missingName = "otherPharmacyCl";
      ConstraintLayout otherPharmacyCl = (ConstraintLayout) rootView.findViewById(id);
      if (otherPharmacyCl == null) {
        break missingId;
      }

      // The two RTextView store labels are resolved separately. A missing default label is
      // reported as rtvMedicineStoreDefault only after the plain store label was found.
      id = R.id.rtv_medicine_store;
      missingName = "rtvMedicineStore";
      RTextView rtvMedicineStore = (RTextView) rootView.findViewById(id);
      if (rtvMedicineStore == null) {
        break missingId;
      }

      id = R.id.rtv_medicine_store_default;
      missingName = "rtvMedicineStoreDefault";
      RTextView rtvMedicineStoreDefault = (RTextView) rootView.findViewById(id);
      if (rtvMedicineStoreDefault == null) {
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

      // view1 is a LinearLayout while view2 and view6 are ConstraintLayouts, and each cast must
      // match the element type in the layout.
      id = R.id.view2;
      missingName = "view2";
      ConstraintLayout view2 = (ConstraintLayout) rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view6;
      missingName = "view6";
      ConstraintLayout view6 = (ConstraintLayout) rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Only missingName is updated before this lookup, which is enough because the thrown message
      // uses nothing else.
      missingName = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after every child is found, so a root of the
      // wrong class surfaces as ClassCastException even when all children exist.
      return new AdapterYlDrugsSearchListItemLayoutBinding((RelativeLayout) rootView,
          llAddDrugLayout, adapterDrugsItemIvChufang, adapterDrugsItemIvIcon,
          adapterDrugsItemTvAddDel, adapterDrugsItemTvCommon, adapterDrugsItemTvIndication,
          adapterDrugsItemTvName, adapterDrugsItemTvNum, adapterDrugsItemTvNumEmpty,
          adapterDrugsItemTvPrice, adapterDrugsItemTvPriceBottom, otherAddress, otherIv,
          otherJump, otherName, otherPharmacyCl, rtvMedicineStore, rtvMedicineStoreDefault,
          tvSet, view1, view2, view6, viewLine);
    }
    // This line is reached only through a break, with missingName naming the field whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
