/*
 * Holds direct references to the eight child views of one experts list item whose root is a
 * LinearLayout, so callers can reach them without searching the view tree again. Creation always
 * ends in bind: inflate builds adapter_specialty_union_experts_item_layout, attaches it only when
 * asked, and hands the root to bind. bind resolves each child by ID in a fixed order and passes
 * them to the private constructor. After that the object only hands out the same references and
 * keeps no other state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterSpecialtyUnionExpertsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so if the view under civ_experts_head is some other class, bind
   * throws a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView civExpertsHead;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvAdministrativeTitle;

  @NonNull
  public final TextView tvExpertsHospital;

  @NonNull
  public final TextView tvExpertsName;

  @NonNull
  public final TextView tvExpertsTitle;

  /**
   * Both margin fields are plain Views, so any widget carrying these IDs is accepted; bind checks
   * only that they are present.
   */
  @NonNull
  public final View viewMarginLeft;

  @NonNull
  public final View viewMarginRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AdapterSpecialtyUnionExpertsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civExpertsHead, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvAdministrativeTitle, @NonNull TextView tvExpertsHospital,
      @NonNull TextView tvExpertsName, @NonNull TextView tvExpertsTitle,
      @NonNull View viewMarginLeft, @NonNull View viewMarginRight) {
    this.rootView = rootView;
    this.civExpertsHead = civExpertsHead;
    this.relativeLayout = relativeLayout;
    this.tvAdministrativeTitle = tvAdministrativeTitle;
    this.tvExpertsHospital = tvExpertsHospital;
    this.tvExpertsName = tvExpertsName;
    this.tvExpertsTitle = tvExpertsTitle;
    this.viewMarginLeft = viewMarginLeft;
    this.viewMarginRight = viewMarginRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into LayoutParams, and the item is left unattached for the caller to add.
   */
  @NonNull
  public static AdapterSpecialtyUnionExpertsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecialtyUnionExpertsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that fit it. attachToRoot stays
    // false so that inflate returns the item root itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.adapter_specialty_union_experts_item_layout, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent this
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecialtyUnionExpertsItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // A break from this labelled block skips the return and falls through to the throw, with
    // missingId holding the name of the first lookup that failed, in the order below.
    missingId: {
      id = R.id.civ_experts_head;
      missingId = "civExpertsHead";
      CircleImageView civExpertsHead = rootView.findViewById(id);
      if (civExpertsHead == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingId = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_administrative_title;
      missingId = "tvAdministrativeTitle";
      TextView tvAdministrativeTitle = rootView.findViewById(id);
      if (tvAdministrativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_experts_hospital;
      missingId = "tvExpertsHospital";
      TextView tvExpertsHospital = rootView.findViewById(id);
      if (tvExpertsHospital == null) {
        break missingId;
      }

      id = R.id.tv_experts_name;
      missingId = "tvExpertsName";
      TextView tvExpertsName = rootView.findViewById(id);
      if (tvExpertsName == null) {
        break missingId;
      }

      id = R.id.tv_experts_title;
      missingId = "tvExpertsTitle";
      TextView tvExpertsTitle = rootView.findViewById(id);
      if (tvExpertsTitle == null) {
        break missingId;
      }

      id = R.id.view_margin_left;
      missingId = "viewMarginLeft";
      View viewMarginLeft = rootView.findViewById(id);
      if (viewMarginLeft == null) {
        break missingId;
      }

      id = R.id.view_margin_right;
      missingId = "viewMarginRight";
      View viewMarginRight = rootView.findViewById(id);
      if (viewMarginRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other view type fails
      // here with a ClassCastException even when every child exists.
      return new AdapterSpecialtyUnionExpertsItemLayoutBinding((LinearLayout) rootView,
          civExpertsHead, relativeLayout, tvAdministrativeTitle, tvExpertsHospital, tvExpertsName,
          tvExpertsTitle, viewMarginLeft, viewMarginRight);
    }
    // Example: if only tv_experts_name is absent, the message reads "Missing required view with
    // ID: tvExpertsName", which gives the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
