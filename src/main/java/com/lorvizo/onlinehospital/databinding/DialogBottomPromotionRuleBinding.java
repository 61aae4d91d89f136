/*
 * Wraps the dialog_bottom_promotion_rule layout in a typed holder, so callers reach its views
 * through final fields instead of repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and passes the root to bind, or call bind directly on a view already
 * inflated from this layout. bind looks up five child views by ID in a fixed order. It then builds
 * the instance, or throws as soon as one view is absent.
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
 * <p>A view binding class for the dialog_bottom_promotion_rule.xml layout.</p>
 */
public final class DialogBottomPromotionRuleBinding implements ViewBinding {
  
  /**
   * Kept private and exposed through getRootLayout and getRoot; bind casts the root it is given to
   * RelativeLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootLayout;
  
  @NonNull
  public final ImageView cancelIcon;
  
  @NonNull
  public final LinearLayout promotionLayout;
  
  @NonNull
  public final LinearLayout registerLayout;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final RelativeLayout updateDialogLayout;
  
  private DialogBottomPromotionRuleBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView cancelIcon, @NonNull LinearLayout promotionLayout,
      @NonNull LinearLayout registerLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout updateDialogLayout) {
    this.rootLayout = rootLayout;
    this.cancelIcon = cancelIcon;
    this.promotionLayout = promotionLayout;
    this.registerLayout = registerLayout;
    this.titleText = titleText;
    this.updateDialogLayout = updateDialogLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static DialogBottomPromotionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPromotionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, so
    // bind always searches the right tree; the parent only supplies layout params. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_promotion_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPromotionRuleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its ID.
    int id;
    String missingId;
    missingId: {
      // The first failed lookup sets missingId and skips the rest, so only one absent view is
      // reported even if several are missing; the reported name is the camelCase form of the XML
      // ID, not the field name.
      id = R.id.dialog_bottom_promotion_rule_iv_cancel;
      ImageView cancelIcon = (ImageView) rootView.findViewById(id);
      if (cancelIcon == null) {
        missingId = "dialogBottomPromotionRuleIvCancel";
        break missingId;
      }

      id = R.id.dialog_bottom_promotion_rule_ll_promotion;
      LinearLayout promotionLayout = (LinearLayout) rootView.findViewById(id);
      if (promotionLayout == null) {
        missingId = "dialogBottomPromotionRuleLlPromotion";
        break missingId;
      }

      id = R.id.dialog_bottom_promotion_rule_ll_register;
      LinearLayout registerLayout = (LinearLayout) rootView.findViewById(id);
      if (registerLayout == null) {
        missingId = "dialogBottomPromotionRuleLlRegister";
        break missingId;
      }

      id = R.id.dialog_bottom_promotion_rule_tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        missingId = "dialogBottomPromotionRuleTvTitle";
        break missingId;
      }

      // The same ID appears in other dialog layouts; here it must resolve to a RelativeLayout, or
      // the cast throws ClassCastException.
      id = R.id.layout_update_dialog;
      RelativeLayout updateDialogLayout = (RelativeLayout) rootView.findViewById(id);
      if (updateDialogLayout == null) {
        missingId = "layoutUpdateDialog";
        break missingId;
      }

      return new DialogBottomPromotionRuleBinding((RelativeLayout) rootView, cancelIcon,
          promotionLayout, registerLayout, titleText, updateDialogLayout);
    }
    // Reached only through a break, so missingId is always set; a layout without the title gives
    // "Missing required view with ID: dialogBottomPromotionRuleTvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
