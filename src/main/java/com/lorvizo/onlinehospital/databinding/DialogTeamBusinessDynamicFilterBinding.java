/*
 * Binds the views of the dialog_team_business_dynamic_filter layout to typed, non-null fields, so
 * dialog code can reach them without looking each one up again. The inflate overloads build the
 * view tree and pass its root to bind. bind finds each view by id, stops at the first one that is
 * absent, and otherwise hands all of them to the private constructor. The fields form a time-range
 * group (one month, three months, one year, all year, plus start and end time texts) and an
 * order-type group (all, appointment, drug, image-text, optimization, phone), each option with a
 * layout, an icon and a text. Close, cancel and sure controls sit alongside these groups. An
 * instance never changes once built: every field holds the view found in the one bind call that
 * created it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogTeamBusinessDynamicFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the root it is given to
   * FrameLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Time-range options. Each pairs an RRelativeLayout with an ImageView icon and, further down, an
   * RTextView text, found under matching layout_, iv_ and tv_ ids.
   */
  @NonNull
  public final RRelativeLayout allYearLayout;

  @NonNull
  public final ImageView allYearIcon;

  @NonNull
  public final RRelativeLayout oneMonthLayout;

  @NonNull
  public final ImageView oneMonthIcon;

  @NonNull
  public final RRelativeLayout oneYearLayout;

  @NonNull
  public final ImageView oneYearIcon;

  /**
   * Found under layout_order_type. It is a plain LinearLayout, unlike the per-option
   * RRelativeLayouts.
   */
  @NonNull
  public final LinearLayout orderTypeLayout;

  @NonNull
  public final RRelativeLayout threeMonthLayout;

  @NonNull
  public final ImageView threeMonthIcon;

  /**
   * Order-type options. Like the time ranges, each has a layout, an icon and a matching text field
   * further down.
   */
  @NonNull
  public final RRelativeLayout typeAllLayout;

  @NonNull
  public final ImageView typeAllIcon;

  @NonNull
  public final RRelativeLayout typeAppointmentLayout;

  @NonNull
  public final ImageView typeAppointmentIcon;

  @NonNull
  public final RRelativeLayout typeDrugLayout;

  @NonNull
  public final ImageView typeDrugIcon;

  @NonNull
  public final RRelativeLayout typeImageTextLayout;

  @NonNull
  public final ImageView typeImageTextIcon;

  @NonNull
  public final RRelativeLayout typeOptimizationLayout;

  @NonNull
  public final ImageView typeOptimizationIcon;

  @NonNull
  public final RRelativeLayout typePhoneLayout;

  @NonNull
  public final ImageView typePhoneIcon;

  /**
   * Found under ll_fixed_time. It is a LinearLayout kept apart from the four preset range options.
   */
  @NonNull
  public final LinearLayout fixedTimeLayout;

  /**
   * The close icon and the cancel and sure buttons use the same ids (iv_close, rtv_cancel,
   * rtv_sure) as the matching fields in DialogTeamChoiceDateBinding.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView cancelButton;

  @NonNull
  public final RTextView sureButton;

  @NonNull
  public final RTextView allYearText;

  /**
   * The start and end time texts are plain TextViews, unlike the RTextView option texts.
   */
  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RTextView oneMonthText;

  @NonNull
  public final RTextView oneYearText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final RTextView threeMonthText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RTextView typeAllText;

  @NonNull
  public final RTextView typeAppointmentText;

  @NonNull
  public final RTextView typeDrugText;

  @NonNull
  public final RTextView typeImageTextText;

  @NonNull
  public final RTextView typeOptimizationText;

  @NonNull
  public final RTextView typePhoneText;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   * The parameter order follows the field order, not the order of lookups in bind.
   */
  private DialogTeamBusinessDynamicFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RRelativeLayout allYearLayout, @NonNull ImageView allYearIcon,
      @NonNull RRelativeLayout oneMonthLayout, @NonNull ImageView oneMonthIcon,
      @NonNull RRelativeLayout oneYearLayout, @NonNull ImageView oneYearIcon,
      @NonNull LinearLayout orderTypeLayout, @NonNull RRelativeLayout threeMonthLayout,
      @NonNull ImageView threeMonthIcon, @NonNull RRelativeLayout typeAllLayout,
      @NonNull ImageView typeAllIcon, @NonNull RRelativeLayout typeAppointmentLayout,
      @NonNull ImageView typeAppointmentIcon, @NonNull RRelativeLayout typeDrugLayout,
      @NonNull ImageView typeDrugIcon, @NonNull RRelativeLayout typeImageTextLayout,
      @NonNull ImageView typeImageTextIcon, @NonNull RRelativeLayout typeOptimizationLayout,
      @NonNull ImageView typeOptimizationIcon, @NonNull RRelativeLayout typePhoneLayout,
      @NonNull ImageView typePhoneIcon, @NonNull LinearLayout fixedTimeLayout,
      @NonNull ImageView ivClose, @NonNull RTextView cancelButton, @NonNull RTextView sureButton,
      @NonNull RTextView allYearText, @NonNull TextView endTimeText,
      @NonNull RTextView oneMonthText, @NonNull RTextView oneYearText,
      @NonNull TextView startTimeText, @NonNull RTextView threeMonthText,
      @NonNull TextView titleText, @NonNull RTextView typeAllText,
      @NonNull RTextView typeAppointmentText, @NonNull RTextView typeDrugText,
      @NonNull RTextView typeImageTextText, @NonNull RTextView typeOptimizationText,
      @NonNull RTextView typePhoneText) {
    this.rootView = rootView;
    this.allYearLayout = allYearLayout;
    this.allYearIcon = allYearIcon;
    this.oneMonthLayout = oneMonthLayout;
    this.oneMonthIcon = oneMonthIcon;
    this.oneYearLayout = oneYearLayout;
    this.oneYearIcon = oneYearIcon;
    this.orderTypeLayout = orderTypeLayout;
    this.threeMonthLayout = threeMonthLayout;
    this.threeMonthIcon = threeMonthIcon;
    this.typeAllLayout = typeAllLayout;
    this.typeAllIcon = typeAllIcon;
    this.typeAppointmentLayout = typeAppointmentLayout;
    this.typeAppointmentIcon = typeAppointmentIcon;
    this.typeDrugLayout = typeDrugLayout;
    this.typeDrugIcon = typeDrugIcon;
    this.typeImageTextLayout = typeImageTextLayout;
    this.typeImageTextIcon = typeImageTextIcon;
    this.typeOptimizationLayout = typeOptimizationLayout;
    this.typeOptimizationIcon = typeOptimizationIcon;
    this.typePhoneLayout = typePhoneLayout;
    this.typePhoneIcon = typePhoneIcon;
    this.fixedTimeLayout = fixedTimeLayout;
    this.ivClose = ivClose;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.allYearText = allYearText;
    this.endTimeText = endTimeText;
    this.oneMonthText = oneMonthText;
    this.oneYearText = oneYearText;
    this.startTimeText = startTimeText;
    this.threeMonthText = threeMonthText;
    this.titleText = titleText;
    this.typeAllText = typeAllText;
    this.typeAppointmentText = typeAppointmentText;
    this.typeDrugText = typeDrugText;
    this.typeImageTextText = typeImageTextText;
    this.typeOptimizationText = typeOptimizationText;
    this.typePhoneText = typePhoneText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamBusinessDynamicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamBusinessDynamicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. With true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind would then search from and cast
    // the wrong view. Passing parent with false still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.dialog_team_business_dynamic_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in a fixed order and fails at the first view that is
   * absent. For example, if both iv_all_year and iv_close are absent, only "ivAllYear" is
   * reported, because the block exits at the first check. Reported names are the camel-case forms
   * of the ids (iv_one_month gives "ivOneMonth"), not Java field names such as oneMonthIcon. A
   * view found under the right id but of the wrong class fails with ClassCastException at its
   * assignment, not with this message.
   */
  @NonNull
  public static DialogTeamBusinessDynamicFilterBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // Labeled block: any null check breaks out to the throw after it, so the return inside runs
    // only when all 38 lookups succeed.
    missingId: {
      // Lookups are sorted alphabetically by reported name (iv, then layout, ll, rtv, tv), and
      // that order decides which missing view is named first.
      missingId = "ivAllYear";
      ImageView allYearIcon = rootView.findViewById(R.id.iv_all_year);
      if (allYearIcon == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivOneMonth";
      ImageView oneMonthIcon = rootView.findViewById(R.id.iv_one_month);
      if (oneMonthIcon == null) {
        break missingId;
      }

      missingId = "ivOneYear";
      ImageView oneYearIcon = rootView.findViewById(R.id.iv_one_year);
      if (oneYearIcon == null) {
        break missingId;
      }

      missingId = "ivThreeMonth";
      ImageView threeMonthIcon = rootView.findViewById(R.id.iv_three_month);
      if (threeMonthIcon == null) {
        break missingId;
      }

      missingId = "ivTypeAll";
      ImageView typeAllIcon = rootView.findViewById(R.id.iv_type_all);
      if (typeAllIcon == null) {
        break missingId;
      }

      missingId = "ivTypeAppointment";
      ImageView typeAppointmentIcon = rootView.findViewById(R.id.iv_type_appointment);
      if (typeAppointmentIcon == null) {
        break missingId;
      }

      missingId = "ivTypeDrug";
      ImageView typeDrugIcon = rootView.findViewById(R.id.iv_type_drug);
      if (typeDrugIcon == null) {
        break missingId;
      }

      missingId = "ivTypeImageText";
      ImageView typeImageTextIcon = rootView.findViewById(R.id.iv_type_image_text);
      if (typeImageTextIcon == null) {
        break missingId;
      }

      missingId = "ivTypeOptimization";
      ImageView typeOptimizationIcon = rootView.findViewById(R.id.iv_type_optimization);
      if (typeOptimizationIcon == null) {
        break missingId;
      }

      missingId = "ivTypePhone";
      ImageView typePhoneIcon = rootView.findViewById(R.id.iv_type_phone);
      if (typePhoneIcon == null) {
        break missingId;
      }

      missingId = "layoutAllYear";
      // The generic findViewById takes its cast from the variable's declared type, here
      // RRelativeLayout.
      RRelativeLayout allYearLayout = rootView.findViewById(R.id.layout_all_year);
      if (allYearLayout == null) {
        break missingId;
      }

      missingId = "layoutOneMonth";
      RRelativeLayout oneMonthLayout = rootView.findViewById(R.id.layout_one_month);
      if (oneMonthLayout == null) {
        break missingId;
      }

      missingId = "layoutOneYear";
      RRelativeLayout oneYearLayout = rootView.findViewById(R.id.layout_one_year);
      if (oneYearLayout == null) {
        break missingId;
      }

      missingId = "layoutOrderType";
      // Apart from ll_fixed_time, this is the only container lookup typed as a plain LinearLayout
      // rather than RRelativeLayout.
      LinearLayout orderTypeLayout = rootView.findViewById(R.id.layout_order_type);
      if (orderTypeLayout == null) {
        break missingId;
      }

      missingId = "layoutThreeMonth";
      RRelativeLayout threeMonthLayout = rootView.findViewById(R.id.layout_three_month);
      if (threeMonthLayout == null) {
        break missingId;
      }

      missingId = "layoutTypeAll";
      RRelativeLayout typeAllLayout = rootView.findViewById(R.id.layout_type_all);
      if (typeAllLayout == null) {
        break missingId;
      }

      missingId = "layoutTypeAppointment";
      RRelativeLayout typeAppointmentLayout = rootView.findViewById(R.id.layout_type_appointment);
      if (typeAppointmentLayout == null) {
        break missingId;
      }

      missingId = "layoutTypeDrug";
      RRelativeLayout typeDrugLayout = rootView.findViewById(R.id.layout_type_drug);
      if (typeDrugLayout == null) {
        break missingId;
      }

      missingId = "layoutTypeImageText";
      RRelativeLayout typeImageTextLayout = rootView.findViewById(R.id.layout_type_image_text);
      if (typeImageTextLayout == null) {
        break missingId;
      }

      missingId = "layoutTypeOptimization";
      RRelativeLayout typeOptimizationLayout = rootView.findViewById(R.id.layout_type_optimization);
      if (typeOptimizationLayout == null) {
        break missingId;
      }

      missingId = "layoutTypePhone";
      RRelativeLayout typePhoneLayout = rootView.findViewById(R.id.layout_type_phone);
      if (typePhoneLayout == null) {
        break missingId;
      }

      missingId = "llFixedTime";
      LinearLayout fixedTimeLayout = rootView.findViewById(R.id.ll_fixed_time);
      if (fixedTimeLayout == null) {
        break missingId;
      }

      missingId = "rtvCancel";
      // Both buttons are RTextViews found under rtv_ ids.
      RTextView cancelButton = rootView.findViewById(R.id.rtv_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "rtvSure";
      RTextView sureButton = rootView.findViewById(R.id.rtv_sure);
      if (sureButton == null) {
        break missingId;
      }

      missingId = "tvAllYear";
      RTextView allYearText = rootView.findViewById(R.id.tv_all_year);
      if (allYearText == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      // This id, like tv_start_time below, is referenced through com.selrero.perfectdoctor.R
      // rather than this module's R, so renaming it in that module's resources breaks this lookup.
      TextView endTimeText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_end_time);
      if (endTimeText == null) {
        break missingId;
      }

      missingId = "tvOneMonth";
      RTextView oneMonthText = rootView.findViewById(R.id.tv_one_month);
      if (oneMonthText == null) {
        break missingId;
      }

      missingId = "tvOneYear";
      RTextView oneYearText = rootView.findViewById(R.id.tv_one_year);
      if (oneYearText == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView startTimeText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_start_time);
      if (startTimeText == null) {
        break missingId;
      }

      missingId = "tvThreeMonth";
      RTextView threeMonthText = rootView.findViewById(R.id.tv_three_month);
      if (threeMonthText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is referenced through com.selrero.imui.R; DialogTeamChoiceDateBinding uses the
      // same id for its title.
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvTypeAll";
      RTextView typeAllText = rootView.findViewById(R.id.tv_type_all);
      if (typeAllText == null) {
        break missingId;
      }

      missingId = "tvTypeAppointment";
      RTextView typeAppointmentText = rootView.findViewById(R.id.tv_type_appointment);
      if (typeAppointmentText == null) {
        break missingId;
      }

      missingId = "tvTypeDrug";
      RTextView typeDrugText = rootView.findViewById(R.id.tv_type_drug);
      if (typeDrugText == null) {
        break missingId;
      }

      missingId = "tvTypeImageText";
      RTextView typeImageTextText = rootView.findViewById(R.id.tv_type_image_text);
      if (typeImageTextText == null) {
        break missingId;
      }

      missingId = "tvTypeOptimization";
      RTextView typeOptimizationText = rootView.findViewById(R.id.tv_type_optimization);
      if (typeOptimizationText == null) {
        break missingId;
      }

      missingId = "tvTypePhone";
      RTextView typePhoneText = rootView.findViewById(R.id.tv_type_phone);
      if (typePhoneText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the lookup order above.
      // Swapping two arguments of the same type, for example two ImageViews, would still compile
      // but bind the wrong views. The FrameLayout cast throws ClassCastException if the root is
      // some other class.
      return new DialogTeamBusinessDynamicFilterBinding((FrameLayout) rootView, allYearLayout,
          allYearIcon, oneMonthLayout, oneMonthIcon, oneYearLayout, oneYearIcon, orderTypeLayout,
          threeMonthLayout, threeMonthIcon, typeAllLayout, typeAllIcon, typeAppointmentLayout,
          typeAppointmentIcon, typeDrugLayout, typeDrugIcon, typeImageTextLayout,
          typeImageTextIcon, typeOptimizationLayout, typeOptimizationIcon, typePhoneLayout,
          typePhoneIcon, fixedTimeLayout, ivClose, cancelButton, sureButton, allYearText,
          endTimeText, oneMonthText, oneYearText, startTimeText, threeMonthText, titleText,
          typeAllText, typeAppointmentText, typeDrugText, typeImageTextText, typeOptimizationText,
          typePhoneText);
    }
    // Reached only through a break. concat builds, for example, "Missing required view with ID:
    // tvTypePhone" when tv_type_phone is absent. It is thrown as a NullPointerException even
    // though nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
