/*
 * Wraps the dialog_exchange_pharmacy tree: a ConstraintLayout root and nineteen required children,
 * each exposed as a final field. Among them are a FlexboxLayout, two CircleImageView widgets and
 * the kefu_cl and zhuli_cl ConstraintLayouts. inflate creates the tree and passes it to bind,
 * which looks up every child by id and calls the private constructor only after all nineteen are
 * found. If any child is missing, construction stops with a NullPointerException naming the first
 * absent view in lookup order, so no instance ever holds a null child.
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

public final class DialogExchangePharmacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView canTipText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * This container and the views under the other kefu_ ids are held as separate fields. bind finds
   * each of them directly from the root, so their nesting in the layout does not affect lookup.
   */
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
   * Only bind calls this, and only after every argument passed its null check.
   */
  private DialogExchangePharmacyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView canTipText, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout kefuLayout, @NonNull TextView kefuClickText,
      @NonNull CircleImageView kefuIcon, @NonNull TextView kefuView1, @NonNull TextView noTipText,
      @NonNull TextView pharmacyAddress, @NonNull FlexboxLayout pharmacyFlex,
      @NonNull ImageView pharmacyIcon, @NonNull TextView pharmacyName,
      @NonNull TextView pharmacyTag, @NonNull TextView view1, @NonNull TextView view2,
      @NonNull ConstraintLayout zhuliLayout, @NonNull TextView zhuliClickText,
      @NonNull CircleImageView zhuliIcon, @NonNull TextView zhuliName,
      @NonNull TextView zhuliView1) {
    this.rootLayout = rootLayout;
    this.canTipText = canTipText;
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
    // Returns the same object as getRootConstraintLayout, typed as View for ViewBinding callers.
    return getRootConstraintLayout();
  }

  @NonNull
  public ConstraintLayout getRootConstraintLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogExchangePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the parent only provides layout params. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exchange_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangePharmacyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so breaking out of this labeled block
    // carries the failing view's name to the throw. The block ends in a return, so the throw is
    // reached only through a break.
    missingId: {
      id = R.id.can_tip_tv;
      missingId = "canTipTv";
      // findViewById searches rootView and every view at any depth beneath it, so no intermediate
      // container has to be looked up first.
      TextView canTipText = rootView.findViewById(id);
      if (canTipText == null) {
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
      // findViewById infers its return type from this declaration. If the view with this id is not
      // a FlexboxLayout, the assignment throws ClassCastException rather than the missing-view
      // error.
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

      // Here the id and the reported name match, so a missing view1 yields "Missing required view
      // with ID: view1".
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

      // The cast assumes a ConstraintLayout root. It runs only after all nineteen lookups succeed,
      // so a wrong root type surfaces as ClassCastException, not as the missing-view error.
      return new DialogExchangePharmacyBinding((ConstraintLayout) rootView, canTipText, closeIcon,
          kefuLayout, kefuClickText, kefuIcon, kefuView1, noTipText, pharmacyAddress, pharmacyFlex,
          pharmacyIcon, pharmacyName, pharmacyTag, view1, view2, zhuliLayout, zhuliClickText,
          zhuliIcon, zhuliName, zhuliView1);
    }
    // Example: if close_iv is absent, can_tip_tv is found first, then the close_iv lookup returns
    // null and the message ends in closeIv. Nothing after close_iv is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
