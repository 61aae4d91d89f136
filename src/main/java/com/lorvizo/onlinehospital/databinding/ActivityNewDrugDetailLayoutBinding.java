/*
 * Holds typed references to the views of the activity_new_drug_detail_layout layout, whose root
 * must be a RelativeLayout. The two inflate methods create that layout with a LayoutInflater,
 * optionally add it to a parent, and pass the inflated root to bind. Because the constructor is
 * private, bind is the only way to get an instance. bind looks up all 54 child views by resource
 * id in a fixed order, then either builds the binding with all of them or throws a
 * NullPointerException naming the first one that is absent. Callers then read the public final
 * fields and show getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.photoview.ViewPagerFixed;

/**
 * Instances cannot change after construction: every field is final and is set only in the
 * constructor, so a binding keeps the views found when bind ran. Of the 54 public views, 21 are
 * MediumBoldTextView fields ending in Title, each matched by a TextView with the same name minus
 * the suffix. The TextViews EnName, Id, Manufacturer, PicNum, Price, PyName and Specifications
 * have no Title partner.
 */
public final class ActivityNewDrugDetailLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; it is the same object bind received,
   * narrowed to RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first by bind under R.id.activity_drug_detail_iv_type, so a layout that lacks it
   * fails with this name before any other view is checked.
   */
  @NonNull
  public final ImageView activityDrugDetailIvType;

  @NonNull
  public final TextView activityDrugDetailTvAbstainFrom;

  /**
   * Title fields carry the MediumBoldTextView type, and the TextView named the same without Title,
   * here activityDrugDetailTvAbstainFrom, is looked up just before it in bind.
   */
  @NonNull
  public final MediumBoldTextView activityDrugDetailTvAbstainFromTitle;

  @NonNull
  public final TextView activityDrugDetailTvAdverseReactions;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvAdverseReactionsTitle;

  @NonNull
  public final TextView activityDrugDetailTvBusinessName;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvBusinessNameTitle;

  @NonNull
  public final TextView activityDrugDetailTvCommonName;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvCommonNameTitle;

  @NonNull
  public final TextView activityDrugDetailTvDrugInteract;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvDrugInteractTitle;

  @NonNull
  public final TextView activityDrugDetailTvDrugTox;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvDrugToxTitle;

  /**
   * One of the seven TextViews without a Title partner; like every field here it is non-null once
   * constructed, because bind calls the constructor only after all lookups succeed.
   */
  @NonNull
  public final TextView activityDrugDetailTvEnName;

  @NonNull
  public final TextView activityDrugDetailTvForChildUsed;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvForChildUsedTitle;

  @NonNull
  public final TextView activityDrugDetailTvForOldUsed;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvForOldUsedTitle;

  @NonNull
  public final TextView activityDrugDetailTvForPregnantUsed;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvForPregnantUsedTitle;

  @NonNull
  public final TextView activityDrugDetailTvFormat;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvFormatTitle;

  /**
   * Named after R.id.activity_drug_detail_tv_id; it is an ordinary TextView and has nothing to do
   * with the numeric id local that bind reuses for every lookup.
   */
  @NonNull
  public final TextView activityDrugDetailTvId;

  @NonNull
  public final TextView activityDrugDetailTvIndicationName;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvIndicationNameTitle;

  @NonNull
  public final TextView activityDrugDetailTvIso;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvIsoTitle;

  @NonNull
  public final TextView activityDrugDetailTvLicense;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvLicenseTitle;

  @NonNull
  public final TextView activityDrugDetailTvManufacturer;

  @NonNull
  public final TextView activityDrugDetailTvMaterial;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvMaterialTitle;

  /**
   * The only field without a Title suffix that is typed MediumBoldTextView rather than TextView,
   * matching the declared type of its lookup in bind.
   */
  @NonNull
  public final MediumBoldTextView activityDrugDetailTvName;

  @NonNull
  public final TextView activityDrugDetailTvNotice;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvNoticeTitle;

  @NonNull
  public final TextView activityDrugDetailTvPacking;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvPackingTitle;

  @NonNull
  public final TextView activityDrugDetailTvPicNum;

  @NonNull
  public final TextView activityDrugDetailTvPk;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvPkTitle;

  @NonNull
  public final TextView activityDrugDetailTvPrice;

  @NonNull
  public final TextView activityDrugDetailTvPyName;

  @NonNull
  public final TextView activityDrugDetailTvShape;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvShapeTitle;

  @NonNull
  public final TextView activityDrugDetailTvSpecifications;

  @NonNull
  public final TextView activityDrugDetailTvStore;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvStoreTitle;

  @NonNull
  public final TextView activityDrugDetailTvTerm;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvTermTitle;

  @NonNull
  public final TextView activityDrugDetailTvUsage;

  @NonNull
  public final MediumBoldTextView activityDrugDetailTvUsageTitle;

  /**
   * Comes from R.id.activity_photo_browser_view_pager, the one id outside the activity_drug_detail
   * and drugs_detail prefixes; its name sorts after all activityDrugDetail names, so it is looked
   * up only after the 51 views before it are found.
   */
  @NonNull
  public final ViewPagerFixed activityPhotoBrowserViewPager;

  /**
   * The drugsDetail prefix sorts after activityDrugDetail and activityPhotoBrowser, which puts
   * this view and drugsDetailSvContent last in the lookup order.
   */
  @NonNull
  public final ImageView drugsDetailIvClose;

  /**
   * Last view bind checks, so its absence is reported only when all 53 earlier views are present.
   */
  @NonNull
  public final ScrollView drugsDetailSvContent;

  /**
   * Private so that instances come only from bind, which has already confirmed that each argument
   * was found; the parameters follow the same name order as the fields and the lookups.
   */
  private ActivityNewDrugDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityDrugDetailIvType,
      @NonNull TextView activityDrugDetailTvAbstainFrom,
      @NonNull MediumBoldTextView activityDrugDetailTvAbstainFromTitle,
      @NonNull TextView activityDrugDetailTvAdverseReactions,
      @NonNull MediumBoldTextView activityDrugDetailTvAdverseReactionsTitle,
      @NonNull TextView activityDrugDetailTvBusinessName,
      @NonNull MediumBoldTextView activityDrugDetailTvBusinessNameTitle,
      @NonNull TextView activityDrugDetailTvCommonName,
      @NonNull MediumBoldTextView activityDrugDetailTvCommonNameTitle,
      @NonNull TextView activityDrugDetailTvDrugInteract,
      @NonNull MediumBoldTextView activityDrugDetailTvDrugInteractTitle,
      @NonNull TextView activityDrugDetailTvDrugTox,
      @NonNull MediumBoldTextView activityDrugDetailTvDrugToxTitle,
      @NonNull TextView activityDrugDetailTvEnName,
      @NonNull TextView activityDrugDetailTvForChildUsed,
      @NonNull MediumBoldTextView activityDrugDetailTvForChildUsedTitle,
      @NonNull TextView activityDrugDetailTvForOldUsed,
      @NonNull MediumBoldTextView activityDrugDetailTvForOldUsedTitle,
      @NonNull TextView activityDrugDetailTvForPregnantUsed,
      @NonNull MediumBoldTextView activityDrugDetailTvForPregnantUsedTitle,
      @NonNull TextView activityDrugDetailTvFormat,
      @NonNull MediumBoldTextView activityDrugDetailTvFormatTitle,
      @NonNull TextView activityDrugDetailTvId, @NonNull TextView activityDrugDetailTvIndicationName,
      @NonNull MediumBoldTextView activityDrugDetailTvIndicationNameTitle,
      @NonNull TextView activityDrugDetailTvIso,
      @NonNull MediumBoldTextView activityDrugDetailTvIsoTitle,
      @NonNull TextView activityDrugDetailTvLicense,
      @NonNull MediumBoldTextView activityDrugDetailTvLicenseTitle,
      @NonNull TextView activityDrugDetailTvManufacturer,
      @NonNull TextView activityDrugDetailTvMaterial,
      @NonNull MediumBoldTextView activityDrugDetailTvMaterialTitle,
      @NonNull MediumBoldTextView activityDrugDetailTvName,
      @NonNull TextView activityDrugDetailTvNotice,
      @NonNull MediumBoldTextView activityDrugDetailTvNoticeTitle,
      @NonNull TextView activityDrugDetailTvPacking,
      @NonNull MediumBoldTextView activityDrugDetailTvPackingTitle,
      @NonNull TextView activityDrugDetailTvPicNum, @NonNull TextView activityDrugDetailTvPk,
      @NonNull MediumBoldTextView activityDrugDetailTvPkTitle,
      @NonNull TextView activityDrugDetailTvPrice, @NonNull TextView activityDrugDetailTvPyName,
      @NonNull TextView activityDrugDetailTvShape,
      @NonNull MediumBoldTextView activityDrugDetailTvShapeTitle,
      @NonNull TextView activityDrugDetailTvSpecifications,
      @NonNull TextView activityDrugDetailTvStore,
      @NonNull MediumBoldTextView activityDrugDetailTvStoreTitle,
      @NonNull TextView activityDrugDetailTvTerm,
      @NonNull MediumBoldTextView activityDrugDetailTvTermTitle,
      @NonNull TextView activityDrugDetailTvUsage,
      @NonNull MediumBoldTextView activityDrugDetailTvUsageTitle,
      @NonNull ViewPagerFixed activityPhotoBrowserViewPager, @NonNull ImageView drugsDetailIvClose,
      @NonNull ScrollView drugsDetailSvContent) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested every lookup first.
    this.rootView = rootView;
    this.activityDrugDetailIvType = activityDrugDetailIvType;
    this.activityDrugDetailTvAbstainFrom = activityDrugDetailTvAbstainFrom;
    this.activityDrugDetailTvAbstainFromTitle = activityDrugDetailTvAbstainFromTitle;
    this.activityDrugDetailTvAdverseReactions = activityDrugDetailTvAdverseReactions;
    this.activityDrugDetailTvAdverseReactionsTitle = activityDrugDetailTvAdverseReactionsTitle;
    this.activityDrugDetailTvBusinessName = activityDrugDetailTvBusinessName;
    this.activityDrugDetailTvBusinessNameTitle = activityDrugDetailTvBusinessNameTitle;
    this.activityDrugDetailTvCommonName = activityDrugDetailTvCommonName;
    this.activityDrugDetailTvCommonNameTitle = activityDrugDetailTvCommonNameTitle;
    this.activityDrugDetailTvDrugInteract = activityDrugDetailTvDrugInteract;
    this.activityDrugDetailTvDrugInteractTitle = activityDrugDetailTvDrugInteractTitle;
    this.activityDrugDetailTvDrugTox = activityDrugDetailTvDrugTox;
    this.activityDrugDetailTvDrugToxTitle = activityDrugDetailTvDrugToxTitle;
    this.activityDrugDetailTvEnName = activityDrugDetailTvEnName;
    this.activityDrugDetailTvForChildUsed = activityDrugDetailTvForChildUsed;
    this.activityDrugDetailTvForChildUsedTitle = activityDrugDetailTvForChildUsedTitle;
    this.activityDrugDetailTvForOldUsed = activityDrugDetailTvForOldUsed;
    this.activityDrugDetailTvForOldUsedTitle = activityDrugDetailTvForOldUsedTitle;
    this.activityDrugDetailTvForPregnantUsed = activityDrugDetailTvForPregnantUsed;
    this.activityDrugDetailTvForPregnantUsedTitle = activityDrugDetailTvForPregnantUsedTitle;
    this.activityDrugDetailTvFormat = activityDrugDetailTvFormat;
    this.activityDrugDetailTvFormatTitle = activityDrugDetailTvFormatTitle;
    this.activityDrugDetailTvId = activityDrugDetailTvId;
    this.activityDrugDetailTvIndicationName = activityDrugDetailTvIndicationName;
    this.activityDrugDetailTvIndicationNameTitle = activityDrugDetailTvIndicationNameTitle;
    this.activityDrugDetailTvIso = activityDrugDetailTvIso;
    this.activityDrugDetailTvIsoTitle = activityDrugDetailTvIsoTitle;
    this.activityDrugDetailTvLicense = activityDrugDetailTvLicense;
    this.activityDrugDetailTvLicenseTitle = activityDrugDetailTvLicenseTitle;
    this.activityDrugDetailTvManufacturer = activityDrugDetailTvManufacturer;
    this.activityDrugDetailTvMaterial = activityDrugDetailTvMaterial;
    this.activityDrugDetailTvMaterialTitle = activityDrugDetailTvMaterialTitle;
    this.activityDrugDetailTvName = activityDrugDetailTvName;
    this.activityDrugDetailTvNotice = activityDrugDetailTvNotice;
    this.activityDrugDetailTvNoticeTitle = activityDrugDetailTvNoticeTitle;
    this.activityDrugDetailTvPacking = activityDrugDetailTvPacking;
    this.activityDrugDetailTvPackingTitle = activityDrugDetailTvPackingTitle;
    this.activityDrugDetailTvPicNum = activityDrugDetailTvPicNum;
    this.activityDrugDetailTvPk = activityDrugDetailTvPk;
    this.activityDrugDetailTvPkTitle = activityDrugDetailTvPkTitle;
    this.activityDrugDetailTvPrice = activityDrugDetailTvPrice;
    this.activityDrugDetailTvPyName = activityDrugDetailTvPyName;
    this.activityDrugDetailTvShape = activityDrugDetailTvShape;
    this.activityDrugDetailTvShapeTitle = activityDrugDetailTvShapeTitle;
    this.activityDrugDetailTvSpecifications = activityDrugDetailTvSpecifications;
    this.activityDrugDetailTvStore = activityDrugDetailTvStore;
    this.activityDrugDetailTvStoreTitle = activityDrugDetailTvStoreTitle;
    this.activityDrugDetailTvTerm = activityDrugDetailTvTerm;
    this.activityDrugDetailTvTermTitle = activityDrugDetailTvTermTitle;
    this.activityDrugDetailTvUsage = activityDrugDetailTvUsage;
    this.activityDrugDetailTvUsageTitle = activityDrugDetailTvUsageTitle;
    this.activityPhotoBrowserViewPager = activityPhotoBrowserViewPager;
    this.drugsDetailIvClose = drugsDetailIvClose;
    this.drugsDetailSvContent = drugsDetailSvContent;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers can
   * use RelativeLayout methods without a cast; it returns the view given to bind, never a parent
   * that inflate added it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout parameters from, so the root's layout_ attributes do not become LayoutParams. Nothing
   * attaches the root either, so the caller places getRoot on screen, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityNewDrugDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it and a null parent throws NullPointerException. When attachToParent is false,
   * parent may be null or not and only affects the layout parameters given to the root.
   */
  @NonNull
  public static ActivityNewDrugDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching matters: with true, LayoutInflater.inflate returns the
    // parent rather than the inflated layout, and bind would then search and cast the wrong view.
    // Passing the parent still lets the inflater build layout parameters that suit that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_new_drug_detail_layout, parent, false);
    // Adding the root here, after inflation, puts it in the parent while root still refers to the
    // layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails and bind throws, the inflated root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all 54 ids; findViewById searches the view itself and
   * its descendants and returns null for an absent id. The root must be a RelativeLayout, or the
   * cast in the return statement throws ClassCastException. That cast runs only after all lookups
   * pass, so a wrong root that also lacks a child reports the missing child first.
   */
  @NonNull
  public static ActivityNewDrugDetailLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup records the view's name and leaves the block to throw below.
    int id;
    // Written only just before a break, which is why the compiler accepts it as definitely
    // assigned at the throw; a new lookup that breaks without setting it would not compile.
    String missingId;
    // The label shares its name with the local variable, which Java allows because labels live in
    // a separate namespace. The block ends in a return and cannot complete normally, so the throw
    // is reached only through a break.
    missingId: {
      // The id local is overwritten before each lookup, so after a break it holds the numeric
      // resource id of the missing view, though the message below reports only the field name.
      id = R.id.activity_drug_detail_iv_type;
      ImageView activityDrugDetailIvType = rootView.findViewById(id);
      if (activityDrugDetailIvType == null) {
        missingId = "activityDrugDetailIvType";
        break missingId;
      }

      // Lookups run in ASCII order of the field names, with uppercase letters before lowercase,
      // which is why ForChildUsed, ForOldUsed and ForPregnantUsed come before Format further down.
      id = R.id.activity_drug_detail_tv_abstain_from;
      TextView activityDrugDetailTvAbstainFrom = rootView.findViewById(id);
      if (activityDrugDetailTvAbstainFrom == null) {
        missingId = "activityDrugDetailTvAbstainFrom";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_abstain_from_title;
      // Declared as MediumBoldTextView, so the generic findViewById result is cast to that type on
      // assignment; a view of any other class under this id raises ClassCastException before the
      // null check is reached.
      MediumBoldTextView activityDrugDetailTvAbstainFromTitle = rootView.findViewById(id);
      if (activityDrugDetailTvAbstainFromTitle == null) {
        missingId = "activityDrugDetailTvAbstainFromTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_adverse_reactions;
      TextView activityDrugDetailTvAdverseReactions = rootView.findViewById(id);
      if (activityDrugDetailTvAdverseReactions == null) {
        missingId = "activityDrugDetailTvAdverseReactions";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_adverse_reactions_title;
      MediumBoldTextView activityDrugDetailTvAdverseReactionsTitle = rootView.findViewById(id);
      if (activityDrugDetailTvAdverseReactionsTitle == null) {
        missingId = "activityDrugDetailTvAdverseReactionsTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_business_name;
      TextView activityDrugDetailTvBusinessName = rootView.findViewById(id);
      if (activityDrugDetailTvBusinessName == null) {
        missingId = "activityDrugDetailTvBusinessName";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_business_name_title;
      MediumBoldTextView activityDrugDetailTvBusinessNameTitle = rootView.findViewById(id);
      if (activityDrugDetailTvBusinessNameTitle == null) {
        missingId = "activityDrugDetailTvBusinessNameTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_common_name;
      TextView activityDrugDetailTvCommonName = rootView.findViewById(id);
      if (activityDrugDetailTvCommonName == null) {
        missingId = "activityDrugDetailTvCommonName";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_common_name_title;
      MediumBoldTextView activityDrugDetailTvCommonNameTitle = rootView.findViewById(id);
      if (activityDrugDetailTvCommonNameTitle == null) {
        missingId = "activityDrugDetailTvCommonNameTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_drug_interact;
      TextView activityDrugDetailTvDrugInteract = rootView.findViewById(id);
      if (activityDrugDetailTvDrugInteract == null) {
        missingId = "activityDrugDetailTvDrugInteract";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_drug_interact_title;
      MediumBoldTextView activityDrugDetailTvDrugInteractTitle = rootView.findViewById(id);
      if (activityDrugDetailTvDrugInteractTitle == null) {
        missingId = "activityDrugDetailTvDrugInteractTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_drug_tox;
      TextView activityDrugDetailTvDrugTox = rootView.findViewById(id);
      if (activityDrugDetailTvDrugTox == null) {
        missingId = "activityDrugDetailTvDrugTox";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_drug_tox_title;
      MediumBoldTextView activityDrugDetailTvDrugToxTitle = rootView.findViewById(id);
      if (activityDrugDetailTvDrugToxTitle == null) {
        missingId = "activityDrugDetailTvDrugToxTitle";
        break missingId;
      }

      // Example of the early exit: if the layout lacks both activity_drug_detail_tv_en_name and
      // drugs_detail_iv_close, bind breaks here first and the message reads Missing required view
      // with ID: activityDrugDetailTvEnName, and drugsDetailIvClose is never looked up.
      id = R.id.activity_drug_detail_tv_en_name;
      TextView activityDrugDetailTvEnName = rootView.findViewById(id);
      if (activityDrugDetailTvEnName == null) {
        missingId = "activityDrugDetailTvEnName";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_for_child_used;
      TextView activityDrugDetailTvForChildUsed = rootView.findViewById(id);
      if (activityDrugDetailTvForChildUsed == null) {
        missingId = "activityDrugDetailTvForChildUsed";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_for_child_used_title;
      MediumBoldTextView activityDrugDetailTvForChildUsedTitle = rootView.findViewById(id);
      if (activityDrugDetailTvForChildUsedTitle == null) {
        missingId = "activityDrugDetailTvForChildUsedTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_for_old_used;
      TextView activityDrugDetailTvForOldUsed = rootView.findViewById(id);
      if (activityDrugDetailTvForOldUsed == null) {
        missingId = "activityDrugDetailTvForOldUsed";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_for_old_used_title;
      MediumBoldTextView activityDrugDetailTvForOldUsedTitle = rootView.findViewById(id);
      if (activityDrugDetailTvForOldUsedTitle == null) {
        missingId = "activityDrugDetailTvForOldUsedTitle";
        break missingId;
      }

      // The ForChildUsed, ForOldUsed and ForPregnantUsed pairs follow the same pattern as the
      // rest: the plain TextView is checked first, then its MediumBoldTextView Title.
      id = R.id.activity_drug_detail_tv_for_pregnant_used;
      TextView activityDrugDetailTvForPregnantUsed = rootView.findViewById(id);
      if (activityDrugDetailTvForPregnantUsed == null) {
        missingId = "activityDrugDetailTvForPregnantUsed";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_for_pregnant_used_title;
      MediumBoldTextView activityDrugDetailTvForPregnantUsedTitle = rootView.findViewById(id);
      if (activityDrugDetailTvForPregnantUsedTitle == null) {
        missingId = "activityDrugDetailTvForPregnantUsedTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_format;
      TextView activityDrugDetailTvFormat = rootView.findViewById(id);
      if (activityDrugDetailTvFormat == null) {
        missingId = "activityDrugDetailTvFormat";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_format_title;
      MediumBoldTextView activityDrugDetailTvFormatTitle = rootView.findViewById(id);
      if (activityDrugDetailTvFormatTitle == null) {
        missingId = "activityDrugDetailTvFormatTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_id;
      TextView activityDrugDetailTvId = rootView.findViewById(id);
      if (activityDrugDetailTvId == null) {
        missingId = "activityDrugDetailTvId";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_indication_name;
      TextView activityDrugDetailTvIndicationName = rootView.findViewById(id);
      if (activityDrugDetailTvIndicationName == null) {
        missingId = "activityDrugDetailTvIndicationName";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_indication_name_title;
      MediumBoldTextView activityDrugDetailTvIndicationNameTitle = rootView.findViewById(id);
      if (activityDrugDetailTvIndicationNameTitle == null) {
        missingId = "activityDrugDetailTvIndicationNameTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_iso;
      TextView activityDrugDetailTvIso = rootView.findViewById(id);
      if (activityDrugDetailTvIso == null) {
        missingId = "activityDrugDetailTvIso";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_iso_title;
      MediumBoldTextView activityDrugDetailTvIsoTitle = rootView.findViewById(id);
      if (activityDrugDetailTvIsoTitle == null) {
        missingId = "activityDrugDetailTvIsoTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_license;
      TextView activityDrugDetailTvLicense = rootView.findViewById(id);
      if (activityDrugDetailTvLicense == null) {
        missingId = "activityDrugDetailTvLicense";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_license_title;
      MediumBoldTextView activityDrugDetailTvLicenseTitle = rootView.findViewById(id);
      if (activityDrugDetailTvLicenseTitle == null) {
        missingId = "activityDrugDetailTvLicenseTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_manufacturer;
      TextView activityDrugDetailTvManufacturer = rootView.findViewById(id);
      if (activityDrugDetailTvManufacturer == null) {
        missingId = "activityDrugDetailTvManufacturer";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_material;
      TextView activityDrugDetailTvMaterial = rootView.findViewById(id);
      if (activityDrugDetailTvMaterial == null) {
        missingId = "activityDrugDetailTvMaterial";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_material_title;
      MediumBoldTextView activityDrugDetailTvMaterialTitle = rootView.findViewById(id);
      if (activityDrugDetailTvMaterialTitle == null) {
        missingId = "activityDrugDetailTvMaterialTitle";
        break missingId;
      }

      // Unlike the plain TextView lookups around it, this one is typed MediumBoldTextView, so the
      // layout must declare that class for this id as well.
      id = R.id.activity_drug_detail_tv_name;
      MediumBoldTextView activityDrugDetailTvName = rootView.findViewById(id);
      if (activityDrugDetailTvName == null) {
        missingId = "activityDrugDetailTvName";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_notice;
      TextView activityDrugDetailTvNotice = rootView.findViewById(id);
      if (activityDrugDetailTvNotice == null) {
        missingId = "activityDrugDetailTvNotice";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_notice_title;
      MediumBoldTextView activityDrugDetailTvNoticeTitle = rootView.findViewById(id);
      if (activityDrugDetailTvNoticeTitle == null) {
        missingId = "activityDrugDetailTvNoticeTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_packing;
      TextView activityDrugDetailTvPacking = rootView.findViewById(id);
      if (activityDrugDetailTvPacking == null) {
        missingId = "activityDrugDetailTvPacking";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_packing_title;
      MediumBoldTextView activityDrugDetailTvPackingTitle = rootView.findViewById(id);
      if (activityDrugDetailTvPackingTitle == null) {
        missingId = "activityDrugDetailTvPackingTitle";
        break missingId;
      }

      // The resource name keeps its mixed case, activity_drug_detail_tv_picNum, while the field
      // uses camel case; renaming the id in the layout means changing this reference, or R.id has
      // no matching field and the code does not compile.
      id = R.id.activity_drug_detail_tv_picNum;
      TextView activityDrugDetailTvPicNum = rootView.findViewById(id);
      if (activityDrugDetailTvPicNum == null) {
        missingId = "activityDrugDetailTvPicNum";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_pk;
      TextView activityDrugDetailTvPk = rootView.findViewById(id);
      if (activityDrugDetailTvPk == null) {
        missingId = "activityDrugDetailTvPk";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_pk_title;
      MediumBoldTextView activityDrugDetailTvPkTitle = rootView.findViewById(id);
      if (activityDrugDetailTvPkTitle == null) {
        missingId = "activityDrugDetailTvPkTitle";
        break missingId;
      }

      // Price and PyName sit between the Pk pair and the Shape pair only because of name order;
      // neither has a Title view to look up after it.
      id = R.id.activity_drug_detail_tv_price;
      TextView activityDrugDetailTvPrice = rootView.findViewById(id);
      if (activityDrugDetailTvPrice == null) {
        missingId = "activityDrugDetailTvPrice";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_py_name;
      TextView activityDrugDetailTvPyName = rootView.findViewById(id);
      if (activityDrugDetailTvPyName == null) {
        missingId = "activityDrugDetailTvPyName";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_shape;
      TextView activityDrugDetailTvShape = rootView.findViewById(id);
      if (activityDrugDetailTvShape == null) {
        missingId = "activityDrugDetailTvShape";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_shape_title;
      MediumBoldTextView activityDrugDetailTvShapeTitle = rootView.findViewById(id);
      if (activityDrugDetailTvShapeTitle == null) {
        missingId = "activityDrugDetailTvShapeTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_specifications;
      TextView activityDrugDetailTvSpecifications = rootView.findViewById(id);
      if (activityDrugDetailTvSpecifications == null) {
        missingId = "activityDrugDetailTvSpecifications";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_store;
      TextView activityDrugDetailTvStore = rootView.findViewById(id);
      if (activityDrugDetailTvStore == null) {
        missingId = "activityDrugDetailTvStore";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_store_title;
      MediumBoldTextView activityDrugDetailTvStoreTitle = rootView.findViewById(id);
      if (activityDrugDetailTvStoreTitle == null) {
        missingId = "activityDrugDetailTvStoreTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_term;
      TextView activityDrugDetailTvTerm = rootView.findViewById(id);
      if (activityDrugDetailTvTerm == null) {
        missingId = "activityDrugDetailTvTerm";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_term_title;
      MediumBoldTextView activityDrugDetailTvTermTitle = rootView.findViewById(id);
      if (activityDrugDetailTvTermTitle == null) {
        missingId = "activityDrugDetailTvTermTitle";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_usage;
      TextView activityDrugDetailTvUsage = rootView.findViewById(id);
      if (activityDrugDetailTvUsage == null) {
        missingId = "activityDrugDetailTvUsage";
        break missingId;
      }

      id = R.id.activity_drug_detail_tv_usage_title;
      MediumBoldTextView activityDrugDetailTvUsageTitle = rootView.findViewById(id);
      if (activityDrugDetailTvUsageTitle == null) {
        missingId = "activityDrugDetailTvUsageTitle";
        break missingId;
      }

      // The switch from activityDrugDetail names to activityPhotoBrowserViewPager keeps the
      // field-name order that the lookups, the constructor parameters and the arguments in the
      // return call all share.
      id = R.id.activity_photo_browser_view_pager;
      ViewPagerFixed activityPhotoBrowserViewPager = rootView.findViewById(id);
      if (activityPhotoBrowserViewPager == null) {
        missingId = "activityPhotoBrowserViewPager";
        break missingId;
      }

      id = R.id.drugs_detail_iv_close;
      ImageView drugsDetailIvClose = rootView.findViewById(id);
      if (drugsDetailIvClose == null) {
        missingId = "drugsDetailIvClose";
        break missingId;
      }

      // Last lookup; getting past it means all 54 views were found and the constructor runs.
      id = R.id.drugs_detail_sv_content;
      ScrollView drugsDetailSvContent = rootView.findViewById(id);
      if (drugsDetailSvContent == null) {
        missingId = "drugsDetailSvContent";
        break missingId;
      }

      // Argument order must match the constructor parameters exactly, because the 28 TextView and
      // 22 MediumBoldTextView arguments can swap places within their type without a compile error
      // and would then attach fields to the wrong views. The RelativeLayout cast here runs only
      // after every lookup has succeeded.
      return new ActivityNewDrugDetailLayoutBinding((RelativeLayout) rootView,
          activityDrugDetailIvType,
          activityDrugDetailTvAbstainFrom, activityDrugDetailTvAbstainFromTitle,
          activityDrugDetailTvAdverseReactions, activityDrugDetailTvAdverseReactionsTitle,
          activityDrugDetailTvBusinessName, activityDrugDetailTvBusinessNameTitle,
          activityDrugDetailTvCommonName, activityDrugDetailTvCommonNameTitle,
          activityDrugDetailTvDrugInteract, activityDrugDetailTvDrugInteractTitle,
          activityDrugDetailTvDrugTox, activityDrugDetailTvDrugToxTitle, activityDrugDetailTvEnName,
          activityDrugDetailTvForChildUsed, activityDrugDetailTvForChildUsedTitle,
          activityDrugDetailTvForOldUsed, activityDrugDetailTvForOldUsedTitle,
          activityDrugDetailTvForPregnantUsed, activityDrugDetailTvForPregnantUsedTitle,
          activityDrugDetailTvFormat, activityDrugDetailTvFormatTitle, activityDrugDetailTvId,
          activityDrugDetailTvIndicationName, activityDrugDetailTvIndicationNameTitle,
          activityDrugDetailTvIso, activityDrugDetailTvIsoTitle, activityDrugDetailTvLicense,
          activityDrugDetailTvLicenseTitle, activityDrugDetailTvManufacturer,
          activityDrugDetailTvMaterial, activityDrugDetailTvMaterialTitle, activityDrugDetailTvName,
          activityDrugDetailTvNotice, activityDrugDetailTvNoticeTitle, activityDrugDetailTvPacking,
          activityDrugDetailTvPackingTitle, activityDrugDetailTvPicNum, activityDrugDetailTvPk,
          activityDrugDetailTvPkTitle, activityDrugDetailTvPrice, activityDrugDetailTvPyName,
          activityDrugDetailTvShape, activityDrugDetailTvShapeTitle,
          activityDrugDetailTvSpecifications, activityDrugDetailTvStore,
          activityDrugDetailTvStoreTitle, activityDrugDetailTvTerm, activityDrugDetailTvTermTitle,
          activityDrugDetailTvUsage, activityDrugDetailTvUsageTitle, activityPhotoBrowserViewPager,
          drugsDetailIvClose, drugsDetailSvContent);
    }
    // Reached only through a break, with missingId naming the field of the first absent view in
    // lookup order. Its type is NullPointerException, so a handler that needs to single out this
    // case must read the message, for example Missing required view with ID:
    // activityDrugDetailTvUsageTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
