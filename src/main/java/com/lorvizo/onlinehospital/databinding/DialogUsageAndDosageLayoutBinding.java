/*
 * Binds the views of the usage-and-dosage dialog layout to typed fields, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind, which
 * looks up every required view by ID in a fixed order and hands them all to the private
 * constructor. So an instance exists only when every view was found. The first lookup that returns
 * null stops the search and raises a NullPointerException naming that ID, and the root itself must
 * be a RelativeLayout. Once built, an instance only holds final references and keeps no other
 * state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.ExpandTextView;

/**
 * A view binding class object that for the layout file {@code res/layout/dialog_usage_and_dosage_layout.xml}.
 * Both the view parameters and the included layout variables are included.
 */public final class DialogUsageAndDosageLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout file
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view element with ID {@code R.id.day_et}.
   */
  @NonNull
  public final EditText dayEt;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_edt_dosage}.
   */
  @NonNull
  public final EditText dosageEdt;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_edt_explain}.
   */
  @NonNull
  public final EditText explainEdt;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_edt_num}.
   */
  @NonNull
  public final EditText numEdt;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_iv_add}.
   */
  @NonNull
  public final ImageView addIv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_iv_cancel}.
   */
  @NonNull
  public final ImageView cancelIv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_iv_dose_add}.
   */
  @NonNull
  public final ImageView doseAddIv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_iv_dose_reduce}.
   */
  @NonNull
  public final ImageView doseReduceIv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_iv_doubt}.
   */
  @NonNull
  public final ImageView doubtIv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_iv_drug}.
   */
  @NonNull
  public final ImageView drugIv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_iv_reduce}.
   */
  @NonNull
  public final ImageView reduceIv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_ll_day}.
   */
  @NonNull
  public final LinearLayout dayLayout;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_ll_dosage_unit}.
   */
  @NonNull
  public final LinearLayout dosageUnitLayout;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_ll_drug}.
   */
  @NonNull
  public final LinearLayout drugLayout;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_ll_jiliang}.
   */
  @NonNull
  public final LinearLayout jiliangLayout;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_ll_non_drug}.
   */
  @NonNull
  public final LinearLayout nonDrugLayout;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_ll_order}.
   */
  @NonNull
  public final LinearLayout orderLayout;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_ll_prompt}.
   */
  @NonNull
  public final LinearLayout promptLayout;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_ll_usage}.
   */
  @NonNull
  public final LinearLayout usageLayout;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_cancel}.
   */
  @NonNull
  public final TextView cancelTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_company}.
   */
  @NonNull
  public final TextView companyTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_day}.
   */
  @NonNull
  public final TextView dayTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_detail}.
   */
  @NonNull
  public final TextView detailTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_dosage}.
   */
  @NonNull
  public final ExpandTextView dosageTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_dosage_unit}.
   */
  @NonNull
  public final TextView dosageUnitTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_jiliang}.
   */
  @NonNull
  public final TextView jiliangTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_num}.
   */
  @NonNull
  public final TextView numTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_ok}.
   */
  @NonNull
  public final TextView okTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_order}.
   */
  @NonNull
  public final TextView orderTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_price}.
   */
  @NonNull
  public final TextView priceTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_prompt}.
   */
  @NonNull
  public final TextView promptTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_spec}.
   */
  @NonNull
  public final TextView specTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_title}.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * The view element with ID {@code R.id.dialog_usage_and_dosage_tv_usage}.
   */
  @NonNull
  public final TextView usageTv;

  /**
   * The view element with ID {@code R.id.iv_chufang_type}.
   */
  @NonNull
  public final ImageView chufangTypeIv;

  /**
   * The view element with ID {@code R.id.layout_bottom_btn}.
   */
  @NonNull
  public final LinearLayout bottomBtnLayout;

  /**
   * The view element with ID {@code R.id.price_line3}.
   */
  @NonNull
  public final View priceLine3;

  /**
   * The view element with ID {@code R.id.reduce_ll}.
   */
  @NonNull
  public final LinearLayout reduceLayout;

  /**
   * The view element with ID {@code R.id.root_layout}.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The view element with ID {@code R.id.scroll_view}.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The view element with ID {@code R.id.tips_tv}.
   */
  @NonNull
  public final TextView tipsTv;

  /**
   * The view element with ID {@code R.id.title_bar}.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field be
   * non-null. The arguments are positional and many share a type, such as the TextView, ImageView
   * and LinearLayout groups. Swapping two of them in bind's call still compiles but points a field
   * at the wrong view, so keep this parameter list and that call in step.
   */
  private DialogUsageAndDosageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText dayEt,
      @NonNull EditText dosageEdt, @NonNull EditText explainEdt, @NonNull EditText numEdt,
      @NonNull ImageView addIv, @NonNull ImageView cancelIv, @NonNull ImageView doseAddIv,
      @NonNull ImageView doseReduceIv, @NonNull ImageView doubtIv, @NonNull ImageView drugIv,
      @NonNull ImageView reduceIv, @NonNull LinearLayout dayLayout,
      @NonNull LinearLayout dosageUnitLayout, @NonNull LinearLayout drugLayout,
      @NonNull LinearLayout jiliangLayout, @NonNull LinearLayout nonDrugLayout,
      @NonNull LinearLayout orderLayout, @NonNull LinearLayout promptLayout,
      @NonNull LinearLayout usageLayout, @NonNull TextView cancelTv, @NonNull TextView companyTv,
      @NonNull TextView dayTv, @NonNull TextView detailTv, @NonNull ExpandTextView dosageTv,
      @NonNull TextView dosageUnitTv, @NonNull TextView jiliangTv, @NonNull TextView numTv,
      @NonNull TextView okTv, @NonNull TextView orderTv, @NonNull TextView priceTv,
      @NonNull TextView promptTv, @NonNull TextView specTv, @NonNull TextView titleTv,
      @NonNull TextView usageTv, @NonNull ImageView chufangTypeIv,
      @NonNull LinearLayout bottomBtnLayout, @NonNull View priceLine3,
      @NonNull LinearLayout reduceLayout, @NonNull RelativeLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tipsTv,
      @NonNull RelativeLayout titleBarLayout) {
    // The root is stored privately and reached only through getRoot, while the child views below
    // are public final fields that callers read directly.
    this.rootView = rootView;
    this.dayEt = dayEt;
    this.dosageEdt = dosageEdt;
    this.explainEdt = explainEdt;
    this.numEdt = numEdt;
    this.addIv = addIv;
    this.cancelIv = cancelIv;
    this.doseAddIv = doseAddIv;
    this.doseReduceIv = doseReduceIv;
    this.doubtIv = doubtIv;
    this.drugIv = drugIv;
    this.reduceIv = reduceIv;
    this.dayLayout = dayLayout;
    this.dosageUnitLayout = dosageUnitLayout;
    this.drugLayout = drugLayout;
    this.jiliangLayout = jiliangLayout;
    this.nonDrugLayout = nonDrugLayout;
    this.orderLayout = orderLayout;
    this.promptLayout = promptLayout;
    this.usageLayout = usageLayout;
    this.cancelTv = cancelTv;
    this.companyTv = companyTv;
    this.dayTv = dayTv;
    this.detailTv = detailTv;
    // dosageTv is declared with the app's ExpandTextView type, so callers get that type directly
    // without casting.
    this.dosageTv = dosageTv;
    this.dosageUnitTv = dosageUnitTv;
    this.jiliangTv = jiliangTv;
    this.numTv = numTv;
    this.okTv = okTv;
    this.orderTv = orderTv;
    this.priceTv = priceTv;
    this.promptTv = promptTv;
    this.specTv = specTv;
    this.titleTv = titleTv;
    this.usageTv = usageTv;
    this.chufangTypeIv = chufangTypeIv;
    this.bottomBtnLayout = bottomBtnLayout;
    this.priceLine3 = priceLine3;
    this.reduceLayout = reduceLayout;
    // rootLayout is a separate field from rootView; it holds whatever view carries the ID
    // root_layout, looked up by bind like any other child.
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tipsTv = tipsTv;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that bind was given, already cast to RelativeLayout, so callers
    // needing the top-level view to place in a container take it from here.
    return rootView;
  }

  @NonNull
  public static DialogUsageAndDosageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout params from
    // its XML layout attributes, so whoever later adds getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageAndDosageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is passed only so the root's layout attributes yield matching layout
    // params. Attach is always false here because inflating with attach true returns the parent
    // rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_usage_and_dosage_layout, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing the exception is
    // thrown even though the root was already added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view tree, such as the one the inflate overloads produce. findViewById
   * searches the given view and its descendants, and each result is cast to the declared local
   * type at assignment. So a view with the right ID but the wrong class fails with
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static DialogUsageAndDosageLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    // Only the first missing ID is reported: if both day_et and tips_tv were absent, the exception
    // would name dayEt, and the lookups after it would never run.
    missingId: {
      EditText dayEt = rootView.findViewById(R.id.day_et);
      if (dayEt == null) {
        // The reported name is the camel-case form of the layout ID, which here happens to match
        // the field name; for most later views it does not.
        missingId = "dayEt";
        break missingId;
      }

      EditText dosageEdt = rootView.findViewById(R.id.dialog_usage_and_dosage_edt_dosage);
      if (dosageEdt == null) {
        // Reported as the ID dialog_usage_and_dosage_edt_dosage in camel case, not as the field
        // name dosageEdt. Match a crash message against layout IDs rather than field names.
        missingId = "dialogUsageAndDosageEdtDosage";
        break missingId;
      }

      EditText explainEdt = rootView.findViewById(R.id.dialog_usage_and_dosage_edt_explain);
      if (explainEdt == null) {
        missingId = "dialogUsageAndDosageEdtExplain";
        break missingId;
      }

      EditText numEdt = rootView.findViewById(R.id.dialog_usage_and_dosage_edt_num);
      if (numEdt == null) {
        missingId = "dialogUsageAndDosageEdtNum";
        break missingId;
      }

      ImageView addIv = rootView.findViewById(R.id.dialog_usage_and_dosage_iv_add);
      if (addIv == null) {
        missingId = "dialogUsageAndDosageIvAdd";
        break missingId;
      }

      ImageView cancelIv = rootView.findViewById(R.id.dialog_usage_and_dosage_iv_cancel);
      if (cancelIv == null) {
        missingId = "dialogUsageAndDosageIvCancel";
        break missingId;
      }

      ImageView doseAddIv = rootView.findViewById(R.id.dialog_usage_and_dosage_iv_dose_add);
      if (doseAddIv == null) {
        missingId = "dialogUsageAndDosageIvDoseAdd";
        break missingId;
      }

      ImageView doseReduceIv = rootView.findViewById(R.id.dialog_usage_and_dosage_iv_dose_reduce);
      if (doseReduceIv == null) {
        missingId = "dialogUsageAndDosageIvDoseReduce";
        break missingId;
      }

      ImageView doubtIv = rootView.findViewById(R.id.dialog_usage_and_dosage_iv_doubt);
      if (doubtIv == null) {
        missingId = "dialogUsageAndDosageIvDoubt";
        break missingId;
      }

      ImageView drugIv = rootView.findViewById(R.id.dialog_usage_and_dosage_iv_drug);
      if (drugIv == null) {
        missingId = "dialogUsageAndDosageIvDrug";
        break missingId;
      }

      ImageView reduceIv = rootView.findViewById(R.id.dialog_usage_and_dosage_iv_reduce);
      if (reduceIv == null) {
        missingId = "dialogUsageAndDosageIvReduce";
        break missingId;
      }

      // The field is named dayLayout, but a missing view is reported as dialogUsageAndDosageLlDay;
      // the same split between short field names and full ID names runs through the lookups below.
      LinearLayout dayLayout = rootView.findViewById(R.id.dialog_usage_and_dosage_ll_day);
      if (dayLayout == null) {
        missingId = "dialogUsageAndDosageLlDay";
        break missingId;
      }

      LinearLayout dosageUnitLayout = rootView.findViewById(R.id.dialog_usage_and_dosage_ll_dosage_unit);
      if (dosageUnitLayout == null) {
        missingId = "dialogUsageAndDosageLlDosageUnit";
        break missingId;
      }

      LinearLayout drugLayout = rootView.findViewById(R.id.dialog_usage_and_dosage_ll_drug);
      if (drugLayout == null) {
        missingId = "dialogUsageAndDosageLlDrug";
        break missingId;
      }

      LinearLayout jiliangLayout = rootView.findViewById(R.id.dialog_usage_and_dosage_ll_jiliang);
      if (jiliangLayout == null) {
        missingId = "dialogUsageAndDosageLlJiliang";
        break missingId;
      }

      LinearLayout nonDrugLayout = rootView.findViewById(R.id.dialog_usage_and_dosage_ll_non_drug);
      if (nonDrugLayout == null) {
        missingId = "dialogUsageAndDosageLlNonDrug";
        break missingId;
      }

      LinearLayout orderLayout = rootView.findViewById(R.id.dialog_usage_and_dosage_ll_order);
      if (orderLayout == null) {
        missingId = "dialogUsageAndDosageLlOrder";
        break missingId;
      }

      LinearLayout promptLayout = rootView.findViewById(R.id.dialog_usage_and_dosage_ll_prompt);
      if (promptLayout == null) {
        missingId = "dialogUsageAndDosageLlPrompt";
        break missingId;
      }

      LinearLayout usageLayout = rootView.findViewById(R.id.dialog_usage_and_dosage_ll_usage);
      if (usageLayout == null) {
        missingId = "dialogUsageAndDosageLlUsage";
        break missingId;
      }

      TextView cancelTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_cancel);
      if (cancelTv == null) {
        missingId = "dialogUsageAndDosageTvCancel";
        break missingId;
      }

      TextView companyTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_company);
      if (companyTv == null) {
        missingId = "dialogUsageAndDosageTvCompany";
        break missingId;
      }

      TextView dayTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_day);
      if (dayTv == null) {
        missingId = "dialogUsageAndDosageTvDay";
        break missingId;
      }

      TextView detailTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_detail);
      if (detailTv == null) {
        missingId = "dialogUsageAndDosageTvDetail";
        break missingId;
      }

      // The view under this ID must be an ExpandTextView in the layout; a plain TextView there
      // fails the assignment cast instead of reaching the null check.
      ExpandTextView dosageTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_dosage);
      if (dosageTv == null) {
        missingId = "dialogUsageAndDosageTvDosage";
        break missingId;
      }

      TextView dosageUnitTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_dosage_unit);
      if (dosageUnitTv == null) {
        missingId = "dialogUsageAndDosageTvDosageUnit";
        break missingId;
      }

      TextView jiliangTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_jiliang);
      if (jiliangTv == null) {
        missingId = "dialogUsageAndDosageTvJiliang";
        break missingId;
      }

      TextView numTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_num);
      if (numTv == null) {
        missingId = "dialogUsageAndDosageTvNum";
        break missingId;
      }

      TextView okTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_ok);
      if (okTv == null) {
        missingId = "dialogUsageAndDosageTvOk";
        break missingId;
      }

      TextView orderTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_order);
      if (orderTv == null) {
        missingId = "dialogUsageAndDosageTvOrder";
        break missingId;
      }

      TextView priceTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_price);
      if (priceTv == null) {
        missingId = "dialogUsageAndDosageTvPrice";
        break missingId;
      }

      TextView promptTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_prompt);
      if (promptTv == null) {
        missingId = "dialogUsageAndDosageTvPrompt";
        break missingId;
      }

      TextView specTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_spec);
      if (specTv == null) {
        missingId = "dialogUsageAndDosageTvSpec";
        break missingId;
      }

      TextView titleTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_title);
      if (titleTv == null) {
        missingId = "dialogUsageAndDosageTvTitle";
        break missingId;
      }

      TextView usageTv = rootView.findViewById(R.id.dialog_usage_and_dosage_tv_usage);
      if (usageTv == null) {
        missingId = "dialogUsageAndDosageTvUsage";
        break missingId;
      }

      ImageView chufangTypeIv = rootView.findViewById(R.id.iv_chufang_type);
      if (chufangTypeIv == null) {
        // The ID iv_chufang_type is reported as ivChufangType, while the field is chufangTypeIv.
        missingId = "ivChufangType";
        break missingId;
      }

      LinearLayout bottomBtnLayout = rootView.findViewById(R.id.layout_bottom_btn);
      if (bottomBtnLayout == null) {
        // layout_bottom_btn is reported as layoutBottomBtn, though the field is bottomBtnLayout.
        missingId = "layoutBottomBtn";
        break missingId;
      }

      // Typed as plain View, so any widget class carrying the ID price_line3 satisfies this
      // lookup.
      View priceLine3 = rootView.findViewById(R.id.price_line3);
      if (priceLine3 == null) {
        missingId = "priceLine3";
        break missingId;
      }

      LinearLayout reduceLayout = rootView.findViewById(R.id.reduce_ll);
      if (reduceLayout == null) {
        // The ID reduce_ll is reported as reduceLl, while the field is reduceLayout.
        missingId = "reduceLl";
        break missingId;
      }

      RelativeLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        missingId = "rootLayout";
        break missingId;
      }

      // NestedScrollView comes from androidx.core, so the layout must declare that class, not the
      // framework ScrollView, for this assignment to succeed.
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      TextView tipsTv = rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        missingId = "tipsTv";
        break missingId;
      }

      RelativeLayout titleBarLayout = rootView.findViewById(R.id.title_bar);
      if (titleBarLayout == null) {
        // The last lookup; title_bar is reported as titleBar, while the field is titleBarLayout.
        // Passing this check means every required view was found.
        missingId = "titleBar";
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout, and the arguments must follow the constructor's
      // parameter order exactly.
      return new DialogUsageAndDosageLayoutBinding((RelativeLayout) rootView, dayEt, dosageEdt,
          explainEdt, numEdt, addIv, cancelIv, doseAddIv, doseReduceIv, doubtIv, drugIv, reduceIv,
          dayLayout, dosageUnitLayout, drugLayout, jiliangLayout, nonDrugLayout, orderLayout,
          promptLayout, usageLayout, cancelTv, companyTv, dayTv, detailTv, dosageTv, dosageUnitTv,
          jiliangTv, numTv, okTv, orderTv, priceTv, promptTv, specTv, titleTv, usageTv,
          chufangTypeIv, bottomBtnLayout, priceLine3, reduceLayout, rootLayout, scrollView, tipsTv,
          titleBarLayout);
    }
    // Reached only through a break, so missingId is always assigned here. The message joins the
    // fixed prefix with the camel-case ID, giving for example "Missing required view with ID:
    // tipsTv" when tips_tv is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
