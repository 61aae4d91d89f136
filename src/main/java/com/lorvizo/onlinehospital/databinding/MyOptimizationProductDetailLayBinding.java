/*
 * Gives typed, named access to the views of the layout resource
 * my_optimization_product_detail_lay, so callers read fields instead of repeating ID lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up every
 * required ID under that root in a fixed order and stops at the first one that is absent;
 * otherwise it passes the root and every found view to the private constructor. bind can also be
 * called on a tree inflated elsewhere, provided its root is a LinearLayout. All references are
 * final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field of a returned instance has therefore passed the null checks there.
 */
public final class MyOptimizationProductDetailLayBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout because bind casts the view it receives to that
   * class; unlike the child views it is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every TextView field from here on except enterTv has a LinearLayout partner named with the
   * suffix Lay, whose resource ID is the TextView's ID plus _lay, as with adaptive_population_tv
   * and adaptive_population_tv_lay; bind looks up each pair back to back.
   */
  @NonNull
  public final TextView adaptivePopulationTv;

  @NonNull
  public final LinearLayout adaptivePopulationTvLay;

  @NonNull
  public final TextView approvalNumberTv;

  @NonNull
  public final LinearLayout approvalNumberTvLay;

  @NonNull
  public final TextView businessTv;

  @NonNull
  public final LinearLayout businessTvLay;

  @NonNull
  public final TextView characterTv;

  @NonNull
  public final LinearLayout characterTvLay;

  @NonNull
  public final TextView clinicTrialTv;

  @NonNull
  public final LinearLayout clinicTrialTvLay;

  @NonNull
  public final TextView commonNameTv;

  @NonNull
  public final LinearLayout commonNameTvLay;

  @NonNull
  public final TextView componentTv;

  @NonNull
  public final LinearLayout componentTvLay;

  @NonNull
  public final TextView drugInteractTv;

  @NonNull
  public final LinearLayout drugInteractTvLay;

  @NonNull
  public final TextView drugPharToxTv;

  @NonNull
  public final LinearLayout drugPharToxTvLay;

  /**
   * enterTv is the only TextView with no Lay partner, so here the alternation of TextView and
   * LinearLayout shifts by one, and the constructor parameters and the lookups in bind shift with
   * it.
   */
  @NonNull
  public final TextView enterTv;

  @NonNull
  public final TextView executiveStandardTv;

  @NonNull
  public final LinearLayout executiveStandardTvLay;

  @NonNull
  public final TextView forChildUsedTv;

  @NonNull
  public final LinearLayout forChildUsedTvLay;

  @NonNull
  public final TextView forOldUsedTv;

  @NonNull
  public final LinearLayout forOldUsedTvLay;

  @NonNull
  public final TextView forPregnantUsedTv;

  @NonNull
  public final LinearLayout forPregnantUsedTvLay;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final LinearLayout introduceTvLay;

  /**
   * Fields, constructor parameters and lookups follow the names in character-code order, which
   * puts namePinyinTv before nameTv: after the shared prefix name, capital P sorts before capital
   * T.
   */
  @NonNull
  public final TextView namePinyinTv;

  @NonNull
  public final LinearLayout namePinyinTvLay;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout nameTvLay;

  /**
   * The same ordering puts noAdaptivePopulationTv before noticeTv, since capital A sorts before
   * lowercase t; a tree missing both views is reported as missing noAdaptivePopulationTv.
   */
  @NonNull
  public final TextView noAdaptivePopulationTv;

  @NonNull
  public final LinearLayout noAdaptivePopulationTvLay;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LinearLayout noticeTvLay;

  @NonNull
  public final TextView packingTv;

  @NonNull
  public final LinearLayout packingTvLay;

  @NonNull
  public final TextView pkTv;

  @NonNull
  public final LinearLayout pkTvLay;

  @NonNull
  public final TextView reactionTv;

  @NonNull
  public final LinearLayout reactionTvLay;

  @NonNull
  public final TextView specificationsTv;

  @NonNull
  public final LinearLayout specificationsTvLay;

  @NonNull
  public final TextView storeWayTv;

  @NonNull
  public final LinearLayout storeWayTvLay;

  @NonNull
  public final TextView tabooTv;

  @NonNull
  public final LinearLayout tabooTvLay;

  @NonNull
  public final TextView termOfValidityTv;

  @NonNull
  public final LinearLayout termOfValidityTvLay;

  @NonNull
  public final TextView usageDosageTv;

  /**
   * Last in the sequence and the last lookup in bind, so its absence is reported only after every
   * other required view has been found.
   */
  @NonNull
  public final LinearLayout usageDosageTvLay;

  /**
   * Parameters are positional and all but the root share one of two types, so two TextViews or two
   * LinearLayouts passed in swapped order would still compile and bind the wrong views; the call
   * at the end of bind has to keep exactly this order, 53 views after the root.
   */
  private MyOptimizationProductDetailLayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adaptivePopulationTv, @NonNull LinearLayout adaptivePopulationTvLay,
      @NonNull TextView approvalNumberTv, @NonNull LinearLayout approvalNumberTvLay,
      @NonNull TextView businessTv, @NonNull LinearLayout businessTvLay,
      @NonNull TextView characterTv, @NonNull LinearLayout characterTvLay,
      @NonNull TextView clinicTrialTv, @NonNull LinearLayout clinicTrialTvLay,
      @NonNull TextView commonNameTv, @NonNull LinearLayout commonNameTvLay,
      @NonNull TextView componentTv, @NonNull LinearLayout componentTvLay,
      @NonNull TextView drugInteractTv, @NonNull LinearLayout drugInteractTvLay,
      @NonNull TextView drugPharToxTv, @NonNull LinearLayout drugPharToxTvLay,
      @NonNull TextView enterTv, @NonNull TextView executiveStandardTv,
      @NonNull LinearLayout executiveStandardTvLay, @NonNull TextView forChildUsedTv,
      @NonNull LinearLayout forChildUsedTvLay, @NonNull TextView forOldUsedTv,
      @NonNull LinearLayout forOldUsedTvLay, @NonNull TextView forPregnantUsedTv,
      @NonNull LinearLayout forPregnantUsedTvLay, @NonNull TextView introduceTv,
      @NonNull LinearLayout introduceTvLay, @NonNull TextView namePinyinTv,
      @NonNull LinearLayout namePinyinTvLay, @NonNull TextView nameTv,
      @NonNull LinearLayout nameTvLay, @NonNull TextView noAdaptivePopulationTv,
      @NonNull LinearLayout noAdaptivePopulationTvLay, @NonNull TextView noticeTv,
      @NonNull LinearLayout noticeTvLay, @NonNull TextView packingTv,
      @NonNull LinearLayout packingTvLay, @NonNull TextView pkTv,
      @NonNull LinearLayout pkTvLay, @NonNull TextView reactionTv,
      @NonNull LinearLayout reactionTvLay, @NonNull TextView specificationsTv,
      @NonNull LinearLayout specificationsTvLay, @NonNull TextView storeWayTv,
      @NonNull LinearLayout storeWayTvLay, @NonNull TextView tabooTv,
      @NonNull LinearLayout tabooTvLay, @NonNull TextView termOfValidityTv,
      @NonNull LinearLayout termOfValidityTvLay, @NonNull TextView usageDosageTv,
      @NonNull LinearLayout usageDosageTvLay) {
    // Plain assignments with no checks of their own; the @NonNull promise rests on bind having
    // rejected every null before it calls here.
    this.rootView = rootView;
    this.adaptivePopulationTv = adaptivePopulationTv;
    this.adaptivePopulationTvLay = adaptivePopulationTvLay;
    this.approvalNumberTv = approvalNumberTv;
    this.approvalNumberTvLay = approvalNumberTvLay;
    this.businessTv = businessTv;
    this.businessTvLay = businessTvLay;
    this.characterTv = characterTv;
    this.characterTvLay = characterTvLay;
    this.clinicTrialTv = clinicTrialTv;
    this.clinicTrialTvLay = clinicTrialTvLay;
    this.commonNameTv = commonNameTv;
    this.commonNameTvLay = commonNameTvLay;
    this.componentTv = componentTv;
    this.componentTvLay = componentTvLay;
    this.drugInteractTv = drugInteractTv;
    this.drugInteractTvLay = drugInteractTvLay;
    this.drugPharToxTv = drugPharToxTv;
    this.drugPharToxTvLay = drugPharToxTvLay;
    this.enterTv = enterTv;
    this.executiveStandardTv = executiveStandardTv;
    this.executiveStandardTvLay = executiveStandardTvLay;
    this.forChildUsedTv = forChildUsedTv;
    this.forChildUsedTvLay = forChildUsedTvLay;
    this.forOldUsedTv = forOldUsedTv;
    this.forOldUsedTvLay = forOldUsedTvLay;
    this.forPregnantUsedTv = forPregnantUsedTv;
    this.forPregnantUsedTvLay = forPregnantUsedTvLay;
    this.introduceTv = introduceTv;
    this.introduceTvLay = introduceTvLay;
    this.namePinyinTv = namePinyinTv;
    this.namePinyinTvLay = namePinyinTvLay;
    this.nameTv = nameTv;
    this.nameTvLay = nameTvLay;
    this.noAdaptivePopulationTv = noAdaptivePopulationTv;
    this.noAdaptivePopulationTvLay = noAdaptivePopulationTvLay;
    this.noticeTv = noticeTv;
    this.noticeTvLay = noticeTvLay;
    this.packingTv = packingTv;
    this.packingTvLay = packingTvLay;
    this.pkTv = pkTv;
    this.pkTvLay = pkTvLay;
    this.reactionTv = reactionTv;
    this.reactionTvLay = reactionTvLay;
    this.specificationsTv = specificationsTv;
    this.specificationsTvLay = specificationsTvLay;
    this.storeWayTv = storeWayTv;
    this.storeWayTvLay = storeWayTvLay;
    this.tabooTv = tabooTv;
    this.tabooTvLay = tabooTvLay;
    this.termOfValidityTv = termOfValidityTv;
    this.termOfValidityTvLay = termOfValidityTvLay;
    this.usageDosageTv = usageDosageTv;
    this.usageDosageTvLay = usageDosageTvLay;
  }

  /**
   * Returns the very LinearLayout that bind was given; on the inflate path that is the newly
   * inflated tree, attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no LayoutParams for the root, so layout_ attributes
   * on the root element of the resource are dropped; use the three-argument form when the
   * container is known.
   */
  @NonNull
  public static MyOptimizationProductDetailLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached tree that the caller must place
    // somewhere before it can be shown.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, lets LayoutInflater build LayoutParams of the parent's type for the root;
   * when attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static MyOptimizationProductDetailLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because with true LayoutInflater returns parent
    // instead of the inflated view, and bind would then search from, and cast, the wrong root.
    View root = inflater.inflate(R.layout.my_optimization_product_detail_lay, parent, false);
    // Attaching happens before any lookup, so the root is added as parent's last child even if
    // bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root itself, so the lookups see exactly the tree built from the
    // resource, whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate: findViewById checks rootView and then its
   * descendants, and if an ID occurs more than once the first match found is bound. Once all
   * lookups succeed the root is cast to LinearLayout, so a root of another class throws
   * ClassCastException rather than the NullPointerException used for missing views.
   */
  @NonNull
  public static MyOptimizationProductDetailLayBinding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup, for the error message.
    String viewName;
    // Each failed lookup breaks out of this labeled block past its return; the block ends only by
    // return or break, so reaching the throw below always means some required view was not found.
    missingId: {
      // viewName is updated before each lookup, so after a break it still holds the name of the
      // view not found; if character_tv is absent, the first six lookups succeed, the seventh
      // breaks, and the message ends with characterTv.
      viewName = "adaptivePopulationTv";
      // findViewById's generic result is cast to the declared type here, so a view with this ID
      // that is not a TextView fails with ClassCastException instead of being reported missing;
      // the same holds for each lookup below.
      TextView adaptivePopulationTv = rootView.findViewById(R.id.adaptive_population_tv);
      if (adaptivePopulationTv == null) {
        break missingId;
      }

      // The _lay partner is looked up right after its TextView, so when both views of a pair are
      // absent the TextView is the one named in the message.
      viewName = "adaptivePopulationTvLay";
      LinearLayout adaptivePopulationTvLay = rootView.findViewById(R.id.adaptive_population_tv_lay);
      if (adaptivePopulationTvLay == null) {
        break missingId;
      }

      viewName = "approvalNumberTv";
      TextView approvalNumberTv = rootView.findViewById(R.id.approval_number_tv);
      if (approvalNumberTv == null) {
        break missingId;
      }

      viewName = "approvalNumberTvLay";
      LinearLayout approvalNumberTvLay = rootView.findViewById(R.id.approval_number_tv_lay);
      if (approvalNumberTvLay == null) {
        break missingId;
      }

      viewName = "businessTv";
      TextView businessTv = rootView.findViewById(R.id.business_tv);
      if (businessTv == null) {
        break missingId;
      }

      viewName = "businessTvLay";
      LinearLayout businessTvLay = rootView.findViewById(R.id.business_tv_lay);
      if (businessTvLay == null) {
        break missingId;
      }

      viewName = "characterTv";
      TextView characterTv = rootView.findViewById(R.id.character_tv);
      if (characterTv == null) {
        break missingId;
      }

      viewName = "characterTvLay";
      LinearLayout characterTvLay = rootView.findViewById(R.id.character_tv_lay);
      if (characterTvLay == null) {
        break missingId;
      }

      viewName = "clinicTrialTv";
      TextView clinicTrialTv = rootView.findViewById(R.id.clinic_trial_tv);
      if (clinicTrialTv == null) {
        break missingId;
      }

      viewName = "clinicTrialTvLay";
      LinearLayout clinicTrialTvLay = rootView.findViewById(R.id.clinic_trial_tv_lay);
      if (clinicTrialTvLay == null) {
        break missingId;
      }

      viewName = "commonNameTv";
      TextView commonNameTv = rootView.findViewById(R.id.common_name_tv);
      if (commonNameTv == null) {
        break missingId;
      }

      viewName = "commonNameTvLay";
      LinearLayout commonNameTvLay = rootView.findViewById(R.id.common_name_tv_lay);
      if (commonNameTvLay == null) {
        break missingId;
      }

      viewName = "componentTv";
      TextView componentTv = rootView.findViewById(R.id.component_tv);
      if (componentTv == null) {
        break missingId;
      }

      viewName = "componentTvLay";
      LinearLayout componentTvLay = rootView.findViewById(R.id.component_tv_lay);
      if (componentTvLay == null) {
        break missingId;
      }

      viewName = "drugInteractTv";
      TextView drugInteractTv = rootView.findViewById(R.id.drug_interact_tv);
      if (drugInteractTv == null) {
        break missingId;
      }

      viewName = "drugInteractTvLay";
      LinearLayout drugInteractTvLay = rootView.findViewById(R.id.drug_interact_tv_lay);
      if (drugInteractTvLay == null) {
        break missingId;
      }

      viewName = "drugPharToxTv";
      TextView drugPharToxTv = rootView.findViewById(R.id.drug_phar_tox_tv);
      if (drugPharToxTv == null) {
        break missingId;
      }

      viewName = "drugPharToxTvLay";
      LinearLayout drugPharToxTvLay = rootView.findViewById(R.id.drug_phar_tox_tv_lay);
      if (drugPharToxTvLay == null) {
        break missingId;
      }

      // enter_tv is followed directly by executive_standard_tv with no _lay lookup between them,
      // matching the field without a partner.
      viewName = "enterTv";
      TextView enterTv = rootView.findViewById(R.id.enter_tv);
      if (enterTv == null) {
        break missingId;
      }

      viewName = "executiveStandardTv";
      TextView executiveStandardTv = rootView.findViewById(R.id.executive_standard_tv);
      if (executiveStandardTv == null) {
        break missingId;
      }

      viewName = "executiveStandardTvLay";
      LinearLayout executiveStandardTvLay = rootView.findViewById(R.id.executive_standard_tv_lay);
      if (executiveStandardTvLay == null) {
        break missingId;
      }

      viewName = "forChildUsedTv";
      TextView forChildUsedTv = rootView.findViewById(R.id.for_child_used_tv);
      if (forChildUsedTv == null) {
        break missingId;
      }

      viewName = "forChildUsedTvLay";
      LinearLayout forChildUsedTvLay = rootView.findViewById(R.id.for_child_used_tv_lay);
      if (forChildUsedTvLay == null) {
        break missingId;
      }

      viewName = "forOldUsedTv";
      TextView forOldUsedTv = rootView.findViewById(R.id.for_old_used_tv);
      if (forOldUsedTv == null) {
        break missingId;
      }

      viewName = "forOldUsedTvLay";
      LinearLayout forOldUsedTvLay = rootView.findViewById(R.id.for_old_used_tv_lay);
      if (forOldUsedTvLay == null) {
        break missingId;
      }

      viewName = "forPregnantUsedTv";
      TextView forPregnantUsedTv = rootView.findViewById(R.id.for_pregnant_used_tv);
      if (forPregnantUsedTv == null) {
        break missingId;
      }

      viewName = "forPregnantUsedTvLay";
      LinearLayout forPregnantUsedTvLay = rootView.findViewById(R.id.for_pregnant_used_tv_lay);
      if (forPregnantUsedTvLay == null) {
        break missingId;
      }

      viewName = "introduceTv";
      TextView introduceTv = rootView.findViewById(R.id.introduce_tv);
      if (introduceTv == null) {
        break missingId;
      }

      viewName = "introduceTvLay";
      LinearLayout introduceTvLay = rootView.findViewById(R.id.introduce_tv_lay);
      if (introduceTvLay == null) {
        break missingId;
      }

      viewName = "namePinyinTv";
      TextView namePinyinTv = rootView.findViewById(R.id.name_pinyin_tv);
      if (namePinyinTv == null) {
        break missingId;
      }

      viewName = "namePinyinTvLay";
      LinearLayout namePinyinTvLay = rootView.findViewById(R.id.name_pinyin_tv_lay);
      if (namePinyinTvLay == null) {
        break missingId;
      }

      // Looked up only after name_pinyin_tv and its _lay partner; if both name_pinyin_tv and
      // name_tv are absent, only namePinyinTv appears in the message.
      viewName = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      viewName = "nameTvLay";
      LinearLayout nameTvLay = rootView.findViewById(R.id.name_tv_lay);
      if (nameTvLay == null) {
        break missingId;
      }

      viewName = "noAdaptivePopulationTv";
      TextView noAdaptivePopulationTv = rootView.findViewById(R.id.no_adaptive_population_tv);
      if (noAdaptivePopulationTv == null) {
        break missingId;
      }

      viewName = "noAdaptivePopulationTvLay";
      LinearLayout noAdaptivePopulationTvLay = rootView.findViewById(R.id.no_adaptive_population_tv_lay);
      if (noAdaptivePopulationTvLay == null) {
        break missingId;
      }

      viewName = "noticeTv";
      TextView noticeTv = rootView.findViewById(R.id.notice_tv);
      if (noticeTv == null) {
        break missingId;
      }

      viewName = "noticeTvLay";
      LinearLayout noticeTvLay = rootView.findViewById(R.id.notice_tv_lay);
      if (noticeTvLay == null) {
        break missingId;
      }

      viewName = "packingTv";
      TextView packingTv = rootView.findViewById(R.id.packing_tv);
      if (packingTv == null) {
        break missingId;
      }

      viewName = "packingTvLay";
      LinearLayout packingTvLay = rootView.findViewById(R.id.packing_tv_lay);
      if (packingTvLay == null) {
        break missingId;
      }

      viewName = "pkTv";
      TextView pkTv = rootView.findViewById(R.id.pk_tv);
      if (pkTv == null) {
        break missingId;
      }

      viewName = "pkTvLay";
      LinearLayout pkTvLay = rootView.findViewById(R.id.pk_tv_lay);
      if (pkTvLay == null) {
        break missingId;
      }

      viewName = "reactionTv";
      TextView reactionTv = rootView.findViewById(R.id.reaction_tv);
      if (reactionTv == null) {
        break missingId;
      }

      viewName = "reactionTvLay";
      LinearLayout reactionTvLay = rootView.findViewById(R.id.reaction_tv_lay);
      if (reactionTvLay == null) {
        break missingId;
      }

      viewName = "specificationsTv";
      TextView specificationsTv = rootView.findViewById(R.id.specifications_tv);
      if (specificationsTv == null) {
        break missingId;
      }

      viewName = "specificationsTvLay";
      LinearLayout specificationsTvLay = rootView.findViewById(R.id.specifications_tv_lay);
      if (specificationsTvLay == null) {
        break missingId;
      }

      viewName = "storeWayTv";
      TextView storeWayTv = rootView.findViewById(R.id.store_way_tv);
      if (storeWayTv == null) {
        break missingId;
      }

      viewName = "storeWayTvLay";
      LinearLayout storeWayTvLay = rootView.findViewById(R.id.store_way_tv_lay);
      if (storeWayTvLay == null) {
        break missingId;
      }

      viewName = "tabooTv";
      TextView tabooTv = rootView.findViewById(R.id.taboo_tv);
      if (tabooTv == null) {
        break missingId;
      }

      viewName = "tabooTvLay";
      LinearLayout tabooTvLay = rootView.findViewById(R.id.taboo_tv_lay);
      if (tabooTvLay == null) {
        break missingId;
      }

      viewName = "termOfValidityTv";
      TextView termOfValidityTv = rootView.findViewById(R.id.term_of_validity_tv);
      if (termOfValidityTv == null) {
        break missingId;
      }

      viewName = "termOfValidityTvLay";
      LinearLayout termOfValidityTvLay = rootView.findViewById(R.id.term_of_validity_tv_lay);
      if (termOfValidityTvLay == null) {
        break missingId;
      }

      viewName = "usageDosageTv";
      TextView usageDosageTv = rootView.findViewById(R.id.usage_dosage_tv);
      if (usageDosageTv == null) {
        break missingId;
      }

      // Final check; passing it means all 53 views were found and the constructor can run.
      viewName = "usageDosageTvLay";
      LinearLayout usageDosageTvLay = rootView.findViewById(R.id.usage_dosage_tv_lay);
      if (usageDosageTvLay == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, and the arguments must line up
      // one for one with the constructor's parameters.
      return new MyOptimizationProductDetailLayBinding((LinearLayout) rootView, adaptivePopulationTv,
          adaptivePopulationTvLay, approvalNumberTv, approvalNumberTvLay, businessTv,
          businessTvLay, characterTv, characterTvLay, clinicTrialTv, clinicTrialTvLay,
          commonNameTv, commonNameTvLay, componentTv, componentTvLay, drugInteractTv,
          drugInteractTvLay, drugPharToxTv, drugPharToxTvLay, enterTv, executiveStandardTv,
          executiveStandardTvLay, forChildUsedTv, forChildUsedTvLay, forOldUsedTv, forOldUsedTvLay,
          forPregnantUsedTv, forPregnantUsedTvLay, introduceTv, introduceTvLay, namePinyinTv,
          namePinyinTvLay, nameTv, nameTvLay, noAdaptivePopulationTv, noAdaptivePopulationTvLay,
          noticeTv, noticeTvLay, packingTv, packingTvLay, pkTv, pkTvLay, reactionTv, reactionTvLay,
          specificationsTv, specificationsTvLay, storeWayTv, storeWayTvLay, tabooTv, tabooTvLay,
          termOfValidityTv, termOfValidityTvLay, usageDosageTv, usageDosageTvLay);
    }
    // The text after the colon is the camel-case name held in viewName, not the resource name, so
    // an absent taboo_tv_lay yields "Missing required view with ID: tabooTvLay".
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
