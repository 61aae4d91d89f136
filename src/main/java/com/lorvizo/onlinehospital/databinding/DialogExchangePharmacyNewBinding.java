/*
 * Wraps the dialog_exchange_pharmacy_new tree: a ConstraintLayout root plus twenty required
 * children, including the cl_pharmacy, kefu_cl and zhuli_cl ConstraintLayouts, a FlexboxLayout and
 * two CircleImageView widgets. Callers either inflate the layout, which at once hands the new tree
 * to bind, or call bind on a tree they already hold. bind looks up the children one by one in a
 * fixed order and builds the instance only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id, so every field of a returned binding is
 * non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class DialogExchangePharmacyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView canTipText;

  /**
   * Looked up second, right after can_tip_tv. A missing cl_pharmacy is reported as clPharmacy,
   * because the error text follows the id rather than this field name.
   */
  @NonNull
  public final ConstraintLayout pharmacyLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout kefuLayout;

  @NonNull
  public final TextView kefuClickText;

  @NonNull
  public final CircleImageView kefuIcon;

  @NonNull
  public final TextView kefuView1;

  @NonNull
  public final TextView noTipText;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final FlexboxLayout pharmacyFlex;

  @NonNull
  public final ImageView pharmacyIcon;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyTag;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final ConstraintLayout zhuliLayout;

  @NonNull
  public final TextView zhuliClickText;

  @NonNull
  public final CircleImageView zhuliIcon;

  @NonNull
  public final TextView zhuliName;

  @NonNull
  public final TextView zhuliView1;

  /**
   * Only bind calls this, with all twenty children already checked for null.
   */
  private DialogExchangePharmacyNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView canTipText, @NonNull ConstraintLayout pharmacyLayout,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout kefuLayout,
      @NonNull TextView kefuClickText, @NonNull CircleImageView kefuIcon,
      @NonNull TextView kefuView1, @NonNull TextView noTipText, @NonNull TextView pharmacyAddress,
      @NonNull FlexboxLayout pharmacyFlex, @NonNull ImageView pharmacyIcon,
      @NonNull TextView pharmacyName, @NonNull TextView pharmacyTag, @NonNull TextView view1,
      @NonNull TextView view2, @NonNull ConstraintLayout zhuliLayout,
      @NonNull TextView zhuliClickText, @NonNull CircleImageView zhuliIcon,
      @NonNull TextView zhuliName, @NonNull TextView zhuliView1) {
    this.rootLayout = rootLayout;
    this.canTipText = canTipText;
    this.pharmacyLayout = pharmacyLayout;
    this.closeIcon = closeIcon;
    this.kefuLayout = kefuLayout;
    this.kefuClickText = kefuClickText;
    this.kefuIcon = kefuIcon;
    this.kefuView1 = kefuView1;
    this.noTipText = noTipText;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyFlex = pharmacyFlex;
    this.pharmacyIcon = pharmacyIcon;
    this.pharmacyName = pharmacyName;
    this.pharmacyTag = pharmacyTag;
    this.view1 = view1;
    this.view2 = view2;
    this.zhuliLayout = zhuliLayout;
    this.zhuliClickText = zhuliClickText;
    this.zhuliIcon = zhuliIcon;
    this.zhuliName = zhuliName;
    this.zhuliView1 = zhuliView1;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to the typed getter, so both calls return the same root.
    return getRootConstraintLayout();
  }

  @NonNull
  public ConstraintLayout getRootConstraintLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogExchangePharmacyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangePharmacyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent only supplies layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_exchange_pharmacy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangePharmacyNewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every step records id and missingId before searching, so a break lands on the throw with the
    // failing name already set. The block's final return is reached only when all twenty lookups
    // succeed.
    missingId: {
      id = R.id.can_tip_tv;
      missingId = "canTipTv";
      // findViewById searches the whole tree under rootView, so children of the inner
      // ConstraintLayouts are found directly from the root.
      TextView canTipText = rootView.findViewById(id);
      if (canTipText == null) {
        break missingId;
      }

      id = R.id.cl_pharmacy;
      missingId = "clPharmacy";
      ConstraintLayout pharmacyLayout = rootView.findViewById(id);
      if (pharmacyLayout == null) {
        break missingId;
      }

      id = R.id.close_iv;
      missingId = "closeIv";
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.kefu_cl;
      missingId = "kefuCl";
      ConstraintLayout kefuLayout = rootView.findViewById(id);
      if (kefuLayout == null) {
        break missingId;
      }

      id = R.id.kefu_click_tv;
      missingId = "kefuClickTv";
      TextView kefuClickText = rootView.findViewById(id);
      if (kefuClickText == null) {
        break missingId;
      }

      id = R.id.kefu_iv;
      missingId = "kefuIv";
      CircleImageView kefuIcon = rootView.findViewById(id);
      if (kefuIcon == null) {
        break missingId;
      }

      id = R.id.kefu_view1;
      missingId = "kefuView1";
      TextView kefuView1 = rootView.findViewById(id);
      if (kefuView1 == null) {
        break missingId;
      }

      id = R.id.no_tip_tv;
      missingId = "noTipTv";
      TextView noTipText = rootView.findViewById(id);
      if (noTipText == null) {
        break missingId;
      }

      id = R.id.pharmacy_address;
      missingId = "pharmacyAddress";
      TextView pharmacyAddress = rootView.findViewById(id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacy_flex;
      missingId = "pharmacyFlex";
      // The declared type drives findViewById's generic result. A view with this id that is not a
      // FlexboxLayout throws ClassCastException at this assignment.
      FlexboxLayout pharmacyFlex = rootView.findViewById(id);
      if (pharmacyFlex == null) {
        break missingId;
      }

      id = R.id.pharmacy_iv;
      missingId = "pharmacyIv";
      ImageView pharmacyIcon = rootView.findViewById(id);
      if (pharmacyIcon == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      missingId = "pharmacyName";
      TextView pharmacyName = rootView.findViewById(id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_tag;
      missingId = "pharmacyTag";
      TextView pharmacyTag = rootView.findViewById(id);
      if (pharmacyTag == null) {
        break missingId;
      }

      id = R.id.view1;
      missingId = "view1";
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.zhuli_cl;
      missingId = "zhuliCl";
      ConstraintLayout zhuliLayout = rootView.findViewById(id);
      if (zhuliLayout == null) {
        break missingId;
      }

      id = R.id.zhuli_click_tv;
      missingId = "zhuliClickTv";
      TextView zhuliClickText = rootView.findViewById(id);
      if (zhuliClickText == null) {
        break missingId;
      }

      id = R.id.zhuli_iv;
      missingId = "zhuliIv";
      // Typed as the app's CircleImageView, so the view with zhuli_iv must be that class or a
      // subclass for the assignment to succeed.
      CircleImageView zhuliIcon = rootView.findViewById(id);
      if (zhuliIcon == null) {
        break missingId;
      }

      id = R.id.zhuli_name;
      missingId = "zhuliName";
      TextView zhuliName = rootView.findViewById(id);
      if (zhuliName == null) {
        break missingId;
      }

      id = R.id.zhuli_view1;
      missingId = "zhuliView1";
      TextView zhuliView1 = rootView.findViewById(id);
      if (zhuliView1 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. A different root type throws ClassCastException
      // here, after every lookup has passed.
      return new DialogExchangePharmacyNewBinding((ConstraintLayout) rootView, canTipText,
          pharmacyLayout, closeIcon, kefuLayout, kefuClickText, kefuIcon, kefuView1, noTipText,
          pharmacyAddress, pharmacyFlex, pharmacyIcon, pharmacyName, pharmacyTag, view1, view2,
          zhuliLayout, zhuliClickText, zhuliIcon, zhuliName, zhuliView1);
    }
    // Example: if only cl_pharmacy is missing, can_tip_tv is found, the second lookup fails, and
    // the message reads "Missing required view with ID: clPharmacy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
