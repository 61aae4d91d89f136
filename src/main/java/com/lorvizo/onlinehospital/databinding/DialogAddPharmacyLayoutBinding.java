/*
 * Binds the views of the dialog_add_pharmacy_layout resource, rooted at a ConstraintLayout, to
 * final fields. Both inflate overloads funnel into bind, the only caller of the private
 * constructor. bind fills twelve fields, covering two parallel groups of a ConstraintLayout, a
 * click TextView, a CircleImageView and a divider TextView, plus the close image, the zhuliName
 * text and two divider views. It walks the twelve lookups in a fixed order and throws on the first
 * ID it cannot find, so a returned binding has every field set.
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

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class DialogAddPharmacyLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout kefuLayout;

  @NonNull
  public final TextView kefuClickText;

  @NonNull
  public final CircleImageView kefuImage;

  /**
   * kefuDivider, divider1, divider2 and zhuliDivider are declared as TextView, so each matching
   * view in the layout must be a TextView or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView kefuDivider;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final ConstraintLayout zhuliLayout;

  @NonNull
  public final TextView zhuliClickText;

  @NonNull
  public final CircleImageView zhuliImage;

  @NonNull
  public final TextView zhuliNameText;

  @NonNull
  public final TextView zhuliDivider;

  private DialogAddPharmacyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout kefuLayout,
      @NonNull TextView kefuClickText, @NonNull CircleImageView kefuImage,
      @NonNull TextView kefuDivider, @NonNull TextView divider1, @NonNull TextView divider2,
      @NonNull ConstraintLayout zhuliLayout, @NonNull TextView zhuliClickText,
      @NonNull CircleImageView zhuliImage, @NonNull TextView zhuliNameText,
      @NonNull TextView zhuliDivider) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.kefuLayout = kefuLayout;
    this.kefuClickText = kefuClickText;
    this.kefuImage = kefuImage;
    this.kefuDivider = kefuDivider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.zhuliLayout = zhuliLayout;
    this.zhuliClickText = zhuliClickText;
    this.zhuliImage = zhuliImage;
    this.zhuliNameText = zhuliNameText;
    this.zhuliDivider = zhuliDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPharmacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPharmacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root, which bind casts and stores;
    // attaching is handled by the optional addView below.
    View root = inflater.inflate(R.layout.dialog_add_pharmacy_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPharmacyLayoutBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is named in the exception.
    String missingId;
    // With twelve lookups in sequence, several missing views still yield one message naming the
    // earliest; for example, if both close_iv and zhuli_name are missing, the exception names
    // closeIv, since that check comes first.
    missingId: {
      missingId = "closeIv";
      ImageView closeImage = rootView.findViewById(R.id.close_iv);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "kefuCl";
      ConstraintLayout kefuLayout = rootView.findViewById(R.id.kefu_cl);
      if (kefuLayout == null) {
        break missingId;
      }

      missingId = "kefuClickTv";
      TextView kefuClickText = rootView.findViewById(R.id.kefu_click_tv);
      if (kefuClickText == null) {
        break missingId;
      }

      missingId = "kefuIv";
      CircleImageView kefuImage = rootView.findViewById(R.id.kefu_iv);
      if (kefuImage == null) {
        break missingId;
      }

      missingId = "kefuView1";
      TextView kefuDivider = rootView.findViewById(R.id.kefu_view1);
      if (kefuDivider == null) {
        break missingId;
      }

      missingId = "view1";
      TextView divider1 = rootView.findViewById(R.id.view1);
      if (divider1 == null) {
        break missingId;
      }

      missingId = "view2";
      TextView divider2 = rootView.findViewById(R.id.view2);
      if (divider2 == null) {
        break missingId;
      }

      missingId = "zhuliCl";
      ConstraintLayout zhuliLayout = rootView.findViewById(R.id.zhuli_cl);
      if (zhuliLayout == null) {
        break missingId;
      }

      missingId = "zhuliClickTv";
      TextView zhuliClickText = rootView.findViewById(R.id.zhuli_click_tv);
      if (zhuliClickText == null) {
        break missingId;
      }

      missingId = "zhuliIv";
      CircleImageView zhuliImage = rootView.findViewById(R.id.zhuli_iv);
      if (zhuliImage == null) {
        break missingId;
      }

      missingId = "zhuliName";
      TextView zhuliNameText = rootView.findViewById(R.id.zhuli_name);
      if (zhuliNameText == null) {
        break missingId;
      }

      missingId = "zhuliView1";
      TextView zhuliDivider = rootView.findViewById(R.id.zhuli_view1);
      if (zhuliDivider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view; the cast throws ClassCastException
      // when the root is not a ConstraintLayout.
      return new DialogAddPharmacyLayoutBinding((ConstraintLayout) rootView, closeImage,
          kefuLayout, kefuClickText, kefuImage, kefuDivider, divider1, divider2, zhuliLayout,
          zhuliClickText, zhuliImage, zhuliNameText, zhuliDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
