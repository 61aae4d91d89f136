/*
 * Holds typed references to the views of the item_doctor_homepage_inquiry_service layout, whose
 * root is an RLinearLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up thirteen child views by ID in a fixed order and hands them, with the root, to the
 * private constructor. If any lookup returns null, bind throws before an instance exists, so every
 * public field of a returned binding is non-null. The fields are final and set only in the
 * constructor, so later code cannot replace them.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemDoctorHomepageInquiryServiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RLinearLayout rootLayout;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final RLinearLayout itemLayout;

  @NonNull
  public final LinearLayout statusClosedLayout;

  @NonNull
  public final RRelativeLayout viewServiceLayout;

  @NonNull
  public final RTextView closeView;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView lookInviteText;

  @NonNull
  public final TextView serviceContent;

  @NonNull
  public final TextView serviceExplain;

  @NonNull
  public final MediumBoldTextView servicePrice;

  @NonNull
  public final MediumBoldTextView serviceTitle;

  @NonNull
  public final MediumBoldTextView serviceTotalTitle;

  @NonNull
  public final RelativeLayout serviceSelected;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDoctorHomepageInquiryServiceBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView serviceImage, @NonNull RLinearLayout itemLayout,
      @NonNull LinearLayout statusClosedLayout, @NonNull RRelativeLayout viewServiceLayout,
      @NonNull RTextView closeView, @NonNull TextView inviteText, @NonNull TextView lookInviteText,
      @NonNull TextView serviceContent, @NonNull TextView serviceExplain,
      @NonNull MediumBoldTextView servicePrice, @NonNull MediumBoldTextView serviceTitle,
      @NonNull MediumBoldTextView serviceTotalTitle, @NonNull RelativeLayout serviceSelected) {
    this.rootLayout = rootView;
    this.serviceImage = serviceImage;
    this.itemLayout = itemLayout;
    this.statusClosedLayout = statusClosedLayout;
    this.viewServiceLayout = viewServiceLayout;
    this.closeView = closeView;
    this.inviteText = inviteText;
    this.lookInviteText = lookInviteText;
    this.serviceContent = serviceContent;
    this.serviceExplain = serviceExplain;
    this.servicePrice = servicePrice;
    this.serviceTitle = serviceTitle;
    this.serviceTotalTitle = serviceTotalTitle;
    this.serviceSelected = serviceSelected;
  }

  @NonNull
  @Override
  public RLinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container until the view is added somewhere.
   */
  @NonNull
  public static ItemDoctorHomepageInquiryServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomepageInquiryServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters of
    // the parent's type. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_doctor_homepage_inquiry_service, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected IDs. Each findViewById result is cast to its
   * local type, so a view with the right ID but an incompatible class fails with
   * ClassCastException, not the missing-view message. The root itself must be an RLinearLayout for
   * the constructor call to succeed.
   */
  @NonNull
  public static ItemDoctorHomepageInquiryServiceBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below it, carrying the
    // name of the first missing view in lookup order. For example, if both tv_service_explain and
    // view_service_selected were absent, the message would end with tvServiceExplain, because that
    // check runs first.
    missingId: {
      // Reported names are the layout IDs in camel case, not the Java field names, so a missing
      // serviceImage is reported as ivServiceImage.
      missingId = "ivServiceImage";
      ImageView serviceImage = rootView.findViewById(R.id.iv_service_image);
      if (serviceImage == null) {
        break missingId;
      }

      missingId = "layoutItem";
      RLinearLayout itemLayout = rootView.findViewById(R.id.layout_item);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "llStatusClosed";
      LinearLayout statusClosedLayout = rootView.findViewById(R.id.ll_status_closed);
      if (statusClosedLayout == null) {
        break missingId;
      }

      missingId = "rlViewService";
      RRelativeLayout viewServiceLayout = rootView.findViewById(R.id.rl_view_service);
      if (viewServiceLayout == null) {
        break missingId;
      }

      missingId = "rtvClose";
      RTextView closeView = rootView.findViewById(R.id.rtv_close);
      if (closeView == null) {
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

      missingId = "tvServiceExplain";
      TextView serviceExplain = rootView.findViewById(R.id.tv_service_explain);
      if (serviceExplain == null) {
        break missingId;
      }

      missingId = "tvServicePrice";
      MediumBoldTextView servicePrice = rootView.findViewById(R.id.tv_service_price);
      if (servicePrice == null) {
        break missingId;
      }

      missingId = "tvServiceTitle";
      MediumBoldTextView serviceTitle = rootView.findViewById(R.id.tv_service_title);
      if (serviceTitle == null) {
        break missingId;
      }

      missingId = "tvServiceTotalTitle";
      MediumBoldTextView serviceTotalTitle = rootView.findViewById(R.id.tv_service_total_title);
      if (serviceTotalTitle == null) {
        break missingId;
      }

      missingId = "viewServiceSelected";
      RelativeLayout serviceSelected = rootView.findViewById(R.id.view_service_selected);
      if (serviceSelected == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ItemDoctorHomepageInquiryServiceBinding((RLinearLayout) rootView, serviceImage,
          itemLayout, statusClosedLayout, viewServiceLayout, closeView, inviteText, lookInviteText,
          serviceContent, serviceExplain, servicePrice, serviceTitle, serviceTotalTitle,
          serviceSelected);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
