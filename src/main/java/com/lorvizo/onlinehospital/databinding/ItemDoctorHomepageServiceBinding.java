/*
 * Holds typed references to the views of the item_doctor_homepage_service layout, whose root is a
 * RelativeLayout. Either inflate overload inflates that layout and passes the tree to bind, which
 * looks up sixteen child views by ID in a fixed order. The first lookup that returns null ends
 * bind with a NullPointerException naming that view. A binding that is returned therefore has all
 * sixteen references set. Callers read the public final fields to fill in the item, and use
 * getRoot for the view to place in a container.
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
import com.ruffian.library.widget.RTextView;

public final class ItemDoctorHomepageServiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and never exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final LinearLayout statusClosedLayout;

  @NonNull
  public final RelativeLayout viewServiceLayout;

  @NonNull
  public final RTextView productNumView;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView lookInviteText;

  @NonNull
  public final TextView serviceContent;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView subTitle;

  /**
   * tips1 to tips3 are found by the IDs tvTips1, tvTips2 and tvTips3. Unlike the other IDs here,
   * these are already camel case, so the reported names match the IDs exactly.
   */
  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final RelativeLayout serviceChecked;

  @NonNull
  public final RelativeLayout serviceSelected;

  /**
   * Declared only as View, so its lookup accepts a view of any class.
   */
  @NonNull
  public final View whiteRectangle;

  /**
   * Private, so the only way to obtain an instance is bind, after all sixteen views were found.
   */
  private ItemDoctorHomepageServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView serviceImage, @NonNull LinearLayout statusClosedLayout,
      @NonNull RelativeLayout viewServiceLayout, @NonNull RTextView productNumView,
      @NonNull TextView inviteText, @NonNull TextView lookInviteText,
      @NonNull TextView serviceContent, @NonNull TextView servicePrice,
      @NonNull TextView serviceTitle, @NonNull TextView subTitle, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3, @NonNull RelativeLayout serviceChecked,
      @NonNull RelativeLayout serviceSelected, @NonNull View whiteRectangle) {
    this.rootLayout = rootView;
    this.serviceImage = serviceImage;
    this.statusClosedLayout = statusClosedLayout;
    this.viewServiceLayout = viewServiceLayout;
    this.productNumView = productNumView;
    this.inviteText = inviteText;
    this.lookInviteText = lookInviteText;
    this.serviceContent = serviceContent;
    this.servicePrice = servicePrice;
    this.serviceTitle = serviceTitle;
    this.subTitle = subTitle;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.serviceChecked = serviceChecked;
    this.serviceSelected = serviceSelected;
    this.whiteRectangle = whiteRectangle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until the view is
   * added to some container.
   */
  @NonNull
  public static ItemDoctorHomepageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout parameters; attachToRoot stays
    // false and attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.item_doctor_homepage_service, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is cast to its declared local type, so a view with a matching ID but an
   * incompatible class throws ClassCastException instead of the missing-view message. The root
   * must be a RelativeLayout, or the cast in the constructor call fails.
   */
  @NonNull
  public static ItemDoctorHomepageServiceBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks out of this block to the throw, carrying the name set just before it.
    // Only the first gap in lookup order is reported. For example, if tvTips2 and
    // view_white_rectangle were both absent, the message would read Missing required view with ID:
    // tvTips2.
    missingId: {
      // Reported names follow the layout IDs, not the field names, so serviceImage is reported as
      // ivServiceImage.
      missingId = "ivServiceImage";
      ImageView serviceImage = rootView.findViewById(R.id.iv_service_image);
      if (serviceImage == null) {
        break missingId;
      }

      missingId = "llStatusClosed";
      LinearLayout statusClosedLayout = rootView.findViewById(R.id.ll_status_closed);
      if (statusClosedLayout == null) {
        break missingId;
      }

      missingId = "rlViewService";
      RelativeLayout viewServiceLayout = rootView.findViewById(R.id.rl_view_service);
      if (viewServiceLayout == null) {
        break missingId;
      }

      missingId = "rtvProductNum";
      RTextView productNumView = rootView.findViewById(R.id.rtv_product_num);
      if (productNumView == null) {
        break missingId;
      }

      missingId = "tvInviteText";
      TextView inviteText = rootView.findViewById(R.id.tv_invite_text);
      if (inviteText == null) {
        break missingId;
      }

      missingId = "tvLookInvite";
      TextView lookInviteText = rootView.findViewById(R.id.tv_look_invite);
      if (lookInviteText == null) {
        break missingId;
      }

      missingId = "tvServiceContent";
      TextView serviceContent = rootView.findViewById(R.id.tv_service_content);
      if (serviceContent == null) {
        break missingId;
      }

      missingId = "tvServicePrice";
      TextView servicePrice = rootView.findViewById(R.id.tv_service_price);
      if (servicePrice == null) {
        break missingId;
      }

      missingId = "tvServiceTitle";
      TextView serviceTitle = rootView.findViewById(R.id.tv_service_title);
      if (serviceTitle == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      TextView subTitle = rootView.findViewById(R.id.tv_sub_title);
      if (subTitle == null) {
        break missingId;
      }

      missingId = "tvTips1";
      TextView tips1 = rootView.findViewById(R.id.tvTips1);
      if (tips1 == null) {
        break missingId;
      }

      missingId = "tvTips2";
      TextView tips2 = rootView.findViewById(R.id.tvTips2);
      if (tips2 == null) {
        break missingId;
      }

      missingId = "tvTips3";
      TextView tips3 = rootView.findViewById(R.id.tvTips3);
      if (tips3 == null) {
        break missingId;
      }

      missingId = "viewServiceChecked";
      RelativeLayout serviceChecked = rootView.findViewById(R.id.view_service_checked);
      if (serviceChecked == null) {
        break missingId;
      }

      missingId = "viewServiceSelected";
      RelativeLayout serviceSelected = rootView.findViewById(R.id.view_service_selected);
      if (serviceSelected == null) {
        break missingId;
      }

      missingId = "viewWhiteRectangle";
      View whiteRectangle = rootView.findViewById(R.id.view_white_rectangle);
      if (whiteRectangle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ItemDoctorHomepageServiceBinding((RelativeLayout) rootView, serviceImage,
          statusClosedLayout, viewServiceLayout, productNumView, inviteText, lookInviteText,
          serviceContent, servicePrice, serviceTitle, subTitle, tips1, tips2, tips3, serviceChecked,
          serviceSelected, whiteRectangle);
    }
    // Reached only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
