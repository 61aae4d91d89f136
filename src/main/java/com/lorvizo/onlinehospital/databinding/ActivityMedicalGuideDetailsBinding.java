/*
 * Collects twenty-one child views of the activity_medical_guide_details layout, under a
 * LinearLayout root, into final fields. Both inflate methods create the tree from the layout
 * resource and delegate to bind, which may also be given a tree inflated by other means. bind
 * searches for each child by id in a fixed order and throws an exception naming the first one not
 * found. Otherwise it passes all twenty-one views, with the root, to the private constructor. Two
 * children are SteadyListView instances and are bound the same way as the rest.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadyListView;

public final class ActivityMedicalGuideDetailsBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor. Because bind null-checks every lookup
   * first, callers can read any field without a null check.
   */
  @NonNull
  public final TextView activityMedicalGuideDetailsAuthorTitleTv;

  @NonNull
  public final ImageView activityMedicalGuideDetailsConllectedIv;

  @NonNull
  public final LinearLayout activityMedicalGuideDetailsConllectedLl;

  @NonNull
  public final TextView activityMedicalGuideDetailsConllectedTv;

  @NonNull
  public final TextView activityMedicalGuideDetailsDescriptionTv;

  @NonNull
  public final TextView activityMedicalGuideDetailsDownloadTv;

  @NonNull
  public final LinearLayout activityMedicalGuideDetailsEmailLl;

  @NonNull
  public final LinearLayout activityMedicalGuideDetailsFyLl;

  /**
   * Typed as SteadyListView, so the view with this id must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final SteadyListView activityMedicalGuideDetailsFyLv;

  @NonNull
  public final TextView activityMedicalGuideDetailsFyTitleTv;

  /**
   * The second SteadyListView, bound from the id activity_medical_guide_details_lv; it is a
   * separate view from the one above.
   */
  @NonNull
  public final SteadyListView activityMedicalGuideDetailsLv;

  @NonNull
  public final LinearLayout activityMedicalGuideDetailsRelatedGuideLl;

  @NonNull
  public final LinearLayout activityMedicalGuideDetailsShareLl;

  @NonNull
  public final TextView activityMedicalGuideDetailsTimeTv;

  @NonNull
  public final TextView activityMedicalGuideDetailsTitleTv;

  @NonNull
  public final TextView activityMedicalGuideDetailsTranslationTv;

  @NonNull
  public final TextView activityMedicalGuideDetailsYwDownloadTv;

  @NonNull
  public final LinearLayout activityMedicalGuideDetailsYwLl;

  @NonNull
  public final TextView activityMedicalGuideDetailsYwNameTv;

  @NonNull
  public final TextView activityMedicalGuideDetailsYwTimeTv;

  @NonNull
  public final ImageView ivMedicalGuide;

  /**
   * Arguments must arrive in field order. Most share the type TextView or LinearLayout, so two
   * swapped arguments would still compile while exposing the wrong view under a field name.
   */
  private ActivityMedicalGuideDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMedicalGuideDetailsAuthorTitleTv,
      @NonNull ImageView activityMedicalGuideDetailsConllectedIv,
      @NonNull LinearLayout activityMedicalGuideDetailsConllectedLl,
      @NonNull TextView activityMedicalGuideDetailsConllectedTv,
      @NonNull TextView activityMedicalGuideDetailsDescriptionTv,
      @NonNull TextView activityMedicalGuideDetailsDownloadTv,
      @NonNull LinearLayout activityMedicalGuideDetailsEmailLl,
      @NonNull LinearLayout activityMedicalGuideDetailsFyLl,
      @NonNull SteadyListView activityMedicalGuideDetailsFyLv,
      @NonNull TextView activityMedicalGuideDetailsFyTitleTv,
      @NonNull SteadyListView activityMedicalGuideDetailsLv,
      @NonNull LinearLayout activityMedicalGuideDetailsRelatedGuideLl,
      @NonNull LinearLayout activityMedicalGuideDetailsShareLl,
      @NonNull TextView activityMedicalGuideDetailsTimeTv,
      @NonNull TextView activityMedicalGuideDetailsTitleTv,
      @NonNull TextView activityMedicalGuideDetailsTranslationTv,
      @NonNull TextView activityMedicalGuideDetailsYwDownloadTv,
      @NonNull LinearLayout activityMedicalGuideDetailsYwLl,
      @NonNull TextView activityMedicalGuideDetailsYwNameTv,
      @NonNull TextView activityMedicalGuideDetailsYwTimeTv, @NonNull ImageView ivMedicalGuide) {
    this.rootView = rootView;
    this.activityMedicalGuideDetailsAuthorTitleTv = activityMedicalGuideDetailsAuthorTitleTv;
    this.activityMedicalGuideDetailsConllectedIv = activityMedicalGuideDetailsConllectedIv;
    this.activityMedicalGuideDetailsConllectedLl = activityMedicalGuideDetailsConllectedLl;
    this.activityMedicalGuideDetailsConllectedTv = activityMedicalGuideDetailsConllectedTv;
    this.activityMedicalGuideDetailsDescriptionTv = activityMedicalGuideDetailsDescriptionTv;
    this.activityMedicalGuideDetailsDownloadTv = activityMedicalGuideDetailsDownloadTv;
    this.activityMedicalGuideDetailsEmailLl = activityMedicalGuideDetailsEmailLl;
    this.activityMedicalGuideDetailsFyLl = activityMedicalGuideDetailsFyLl;
    this.activityMedicalGuideDetailsFyLv = activityMedicalGuideDetailsFyLv;
    this.activityMedicalGuideDetailsFyTitleTv = activityMedicalGuideDetailsFyTitleTv;
    this.activityMedicalGuideDetailsLv = activityMedicalGuideDetailsLv;
    this.activityMedicalGuideDetailsRelatedGuideLl = activityMedicalGuideDetailsRelatedGuideLl;
    this.activityMedicalGuideDetailsShareLl = activityMedicalGuideDetailsShareLl;
    this.activityMedicalGuideDetailsTimeTv = activityMedicalGuideDetailsTimeTv;
    this.activityMedicalGuideDetailsTitleTv = activityMedicalGuideDetailsTitleTv;
    this.activityMedicalGuideDetailsTranslationTv = activityMedicalGuideDetailsTranslationTv;
    this.activityMedicalGuideDetailsYwDownloadTv = activityMedicalGuideDetailsYwDownloadTv;
    this.activityMedicalGuideDetailsYwLl = activityMedicalGuideDetailsYwLl;
    this.activityMedicalGuideDetailsYwNameTv = activityMedicalGuideDetailsYwNameTv;
    this.activityMedicalGuideDetailsYwTimeTv = activityMedicalGuideDetailsYwTimeTv;
    this.ivMedicalGuide = ivMedicalGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, typed as LinearLayout so no cast is needed.
    return rootView;
  }

  @NonNull
  public static ActivityMedicalGuideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, which bind
    // needs. If attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_medical_guide_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalGuideDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to a view's name just before that view is looked up. Any null result leaves
    // this labelled block early, and the throw at the end reports that name.
    missingId: {
      missingId = "activityMedicalGuideDetailsAuthorTitleTv";
      // The ids here switch to mixed case after the prefix, as in _authorTitleTv, while the
      // recorded name is the field name. A missing view here reports "Missing required view with
      // ID: activityMedicalGuideDetailsAuthorTitleTv".
      TextView activityMedicalGuideDetailsAuthorTitleTv = rootView.findViewById(R.id.activity_medical_guide_details_authorTitleTv);
      if (activityMedicalGuideDetailsAuthorTitleTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsConllectedIv";
      ImageView activityMedicalGuideDetailsConllectedIv = rootView.findViewById(R.id.activity_medical_guide_details_conllectedIv);
      if (activityMedicalGuideDetailsConllectedIv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsConllectedLl";
      LinearLayout activityMedicalGuideDetailsConllectedLl = rootView.findViewById(R.id.activity_medical_guide_details_conllectedLl);
      if (activityMedicalGuideDetailsConllectedLl == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsConllectedTv";
      TextView activityMedicalGuideDetailsConllectedTv = rootView.findViewById(R.id.activity_medical_guide_details_conllectedTv);
      if (activityMedicalGuideDetailsConllectedTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsDescriptionTv";
      TextView activityMedicalGuideDetailsDescriptionTv = rootView.findViewById(R.id.activity_medical_guide_details_descriptionTv);
      if (activityMedicalGuideDetailsDescriptionTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsDownloadTv";
      TextView activityMedicalGuideDetailsDownloadTv = rootView.findViewById(R.id.activity_medical_guide_details_downloadTv);
      if (activityMedicalGuideDetailsDownloadTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsEmailLl";
      LinearLayout activityMedicalGuideDetailsEmailLl = rootView.findViewById(R.id.activity_medical_guide_details_emailLl);
      if (activityMedicalGuideDetailsEmailLl == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsFyLl";
      LinearLayout activityMedicalGuideDetailsFyLl = rootView.findViewById(R.id.activity_medical_guide_details_fyLl);
      if (activityMedicalGuideDetailsFyLl == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsFyLv";
      // The generic findViewById result is cast to SteadyListView on assignment. A view with this
      // id of another type throws ClassCastException here, before any later lookup runs.
      SteadyListView activityMedicalGuideDetailsFyLv = rootView.findViewById(R.id.activity_medical_guide_details_fyLv);
      if (activityMedicalGuideDetailsFyLv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsFyTitleTv";
      TextView activityMedicalGuideDetailsFyTitleTv = rootView.findViewById(R.id.activity_medical_guide_details_fyTitleTv);
      if (activityMedicalGuideDetailsFyTitleTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsLv";
      // The lookups run in alphabetical order of field name. When two views are absent, the one
      // whose name sorts first is reported, e.g. activityMedicalGuideDetailsLv ahead of
      // activityMedicalGuideDetailsYwLl.
      SteadyListView activityMedicalGuideDetailsLv = rootView.findViewById(R.id.activity_medical_guide_details_lv);
      if (activityMedicalGuideDetailsLv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsRelatedGuideLl";
      LinearLayout activityMedicalGuideDetailsRelatedGuideLl = rootView.findViewById(R.id.activity_medical_guide_details_relatedGuideLl);
      if (activityMedicalGuideDetailsRelatedGuideLl == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsShareLl";
      LinearLayout activityMedicalGuideDetailsShareLl = rootView.findViewById(R.id.activity_medical_guide_details_shareLl);
      if (activityMedicalGuideDetailsShareLl == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsTimeTv";
      // Each lookup searches the whole subtree from the root, so these views may sit at any depth
      // in the layout, not only as direct children.
      TextView activityMedicalGuideDetailsTimeTv = rootView.findViewById(R.id.activity_medical_guide_details_timeTv);
      if (activityMedicalGuideDetailsTimeTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsTitleTv";
      TextView activityMedicalGuideDetailsTitleTv = rootView.findViewById(R.id.activity_medical_guide_details_titleTv);
      if (activityMedicalGuideDetailsTitleTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsTranslationTv";
      TextView activityMedicalGuideDetailsTranslationTv = rootView.findViewById(R.id.activity_medical_guide_details_translationTv);
      if (activityMedicalGuideDetailsTranslationTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsYwDownloadTv";
      TextView activityMedicalGuideDetailsYwDownloadTv = rootView.findViewById(R.id.activity_medical_guide_details_ywDownloadTv);
      if (activityMedicalGuideDetailsYwDownloadTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsYwLl";
      // The Yw views are checked separately from the Fy views above, and a missing Yw view is
      // reported only if every Fy lookup has succeeded.
      LinearLayout activityMedicalGuideDetailsYwLl = rootView.findViewById(R.id.activity_medical_guide_details_ywLl);
      if (activityMedicalGuideDetailsYwLl == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsYwNameTv";
      TextView activityMedicalGuideDetailsYwNameTv = rootView.findViewById(R.id.activity_medical_guide_details_ywNameTv);
      if (activityMedicalGuideDetailsYwNameTv == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideDetailsYwTimeTv";
      TextView activityMedicalGuideDetailsYwTimeTv = rootView.findViewById(R.id.activity_medical_guide_details_ywTimeTv);
      if (activityMedicalGuideDetailsYwTimeTv == null) {
        break missingId;
      }

      missingId = "ivMedicalGuide";
      // The only id here without the activity_medical_guide_details prefix, and the last check. If
      // it alone is missing, all twenty earlier lookups have succeeded and their results are
      // discarded by the throw.
      ImageView ivMedicalGuide = rootView.findViewById(R.id.ivMedicalGuide);
      if (ivMedicalGuide == null) {
        break missingId;
      }

      // The root is cast after every lookup passes. A root that is not a LinearLayout throws
      // ClassCastException at this point, not the missing-view exception.
      return new ActivityMedicalGuideDetailsBinding((LinearLayout) rootView,
          activityMedicalGuideDetailsAuthorTitleTv, activityMedicalGuideDetailsConllectedIv,
          activityMedicalGuideDetailsConllectedLl, activityMedicalGuideDetailsConllectedTv,
          activityMedicalGuideDetailsDescriptionTv, activityMedicalGuideDetailsDownloadTv,
          activityMedicalGuideDetailsEmailLl, activityMedicalGuideDetailsFyLl,
          activityMedicalGuideDetailsFyLv, activityMedicalGuideDetailsFyTitleTv,
          activityMedicalGuideDetailsLv, activityMedicalGuideDetailsRelatedGuideLl,
          activityMedicalGuideDetailsShareLl, activityMedicalGuideDetailsTimeTv,
          activityMedicalGuideDetailsTitleTv, activityMedicalGuideDetailsTranslationTv,
          activityMedicalGuideDetailsYwDownloadTv, activityMedicalGuideDetailsYwLl,
          activityMedicalGuideDetailsYwNameTv, activityMedicalGuideDetailsYwTimeTv, ivMedicalGuide);
    }
    // Runs only after a break out of the block. The message is the fixed prefix joined with the
    // name recorded for the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
