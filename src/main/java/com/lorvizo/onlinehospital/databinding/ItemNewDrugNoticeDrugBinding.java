/*
 * Wraps the item_new_drug_notice_drug layout so callers reach its thirteen child views through
 * typed final fields instead of looking each one up again. Both inflate overloads end in bind, and
 * callers can also pass an already inflated root to bind directly. bind looks up every child id in
 * a fixed order and builds an instance only when all of them are present. Otherwise it throws,
 * naming the first id it could not find. A built instance keeps the same view objects for its
 * whole life.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and set once by the private constructor, so the only way to obtain an
 * instance is through inflate or bind.
 */
public final class ItemNewDrugNoticeDrugBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which declares RConstraintLayout rather than plain View
   * so callers need no cast.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RImageView drugPic;

  @NonNull
  public final RImageView drugStorePic;

  /**
   * A nested container found by its own id; it is distinct from the root even though both are
   * RConstraintLayout.
   */
  @NonNull
  public final RConstraintLayout drugStoreInfo;

  @NonNull
  public final TextView drugDesc;

  @NonNull
  public final TextView drugExpressAddress;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugPrice;

  @NonNull
  public final TextView drugPriceUnit;

  @NonNull
  public final TextView drugResidue;

  @NonNull
  public final RTextView drugSetOften;

  @NonNull
  public final TextView drugStoreName;

  @NonNull
  public final RTextView drugStoreTag;

  @NonNull
  public final RTextView goPrescribing;

  /**
   * Private so that no instance can exist unless bind has first confirmed that every view is
   * present; it only stores its arguments.
   */
  private ItemNewDrugNoticeDrugBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView drugPic, @NonNull RImageView drugStorePic,
      @NonNull RConstraintLayout drugStoreInfo, @NonNull TextView drugDesc,
      @NonNull TextView drugExpressAddress, @NonNull TextView drugName,
      @NonNull TextView drugPrice, @NonNull TextView drugPriceUnit, @NonNull TextView drugResidue,
      @NonNull RTextView drugSetOften, @NonNull TextView drugStoreName,
      @NonNull RTextView drugStoreTag, @NonNull RTextView goPrescribing) {
    this.rootView = rootView;
    this.drugPic = drugPic;
    this.drugStorePic = drugStorePic;
    this.drugStoreInfo = drugStoreInfo;
    this.drugDesc = drugDesc;
    this.drugExpressAddress = drugExpressAddress;
    this.drugName = drugName;
    this.drugPrice = drugPrice;
    this.drugPriceUnit = drugPriceUnit;
    this.drugResidue = drugResidue;
    this.drugSetOften = drugSetOften;
    this.drugStoreName = drugStoreName;
    this.drugStoreTag = drugStoreTag;
    this.goPrescribing = goPrescribing;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the row goes into a known parent.
   */
  @NonNull
  public static ItemNewDrugNoticeDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDrugNoticeDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit that parent
    // without attaching the view; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_new_drug_notice_drug, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not an RConstraintLayout or a child has a different
   * widget type, and NullPointerException naming the id if any child is absent.
   */
  @NonNull
  public static ItemNewDrugNoticeDrugBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by name.
    String missingName;
    // Each lookup sets missingName first, so after a break it holds the id's name rather than the
    // field's: a missing drugPic is reported as ivDrugPic.
    missingId: {
      missingName = "ivDrugPic";
      RImageView drugPic = (RImageView) rootView.findViewById(R.id.ivDrugPic);
      if (drugPic == null) {
        break missingId;
      }

      missingName = "ivDrugStorePic";
      RImageView drugStorePic = (RImageView) rootView.findViewById(R.id.ivDrugStorePic);
      if (drugStorePic == null) {
        break missingId;
      }

      missingName = "rlDrugStoreInfo";
      RConstraintLayout drugStoreInfo = (RConstraintLayout) rootView.findViewById(R.id.rlDrugStoreInfo);
      if (drugStoreInfo == null) {
        break missingId;
      }

      missingName = "tvDrugDesc";
      TextView drugDesc = (TextView) rootView.findViewById(R.id.tvDrugDesc);
      if (drugDesc == null) {
        break missingId;
      }

      missingName = "tvDrugExpressAddress";
      TextView drugExpressAddress = (TextView) rootView.findViewById(R.id.tvDrugExpressAddress);
      if (drugExpressAddress == null) {
        break missingId;
      }

      missingName = "tvDrugName";
      TextView drugName = (TextView) rootView.findViewById(R.id.tvDrugName);
      if (drugName == null) {
        break missingId;
      }

      missingName = "tvDrugPrice";
      TextView drugPrice = (TextView) rootView.findViewById(R.id.tvDrugPrice);
      if (drugPrice == null) {
        break missingId;
      }

      missingName = "tvDrugPriceUnit";
      TextView drugPriceUnit = (TextView) rootView.findViewById(R.id.tvDrugPriceUnit);
      if (drugPriceUnit == null) {
        break missingId;
      }

      missingName = "tvDrugResidue";
      TextView drugResidue = (TextView) rootView.findViewById(R.id.tvDrugResidue);
      if (drugResidue == null) {
        break missingId;
      }

      missingName = "tvDrugSetOften";
      RTextView drugSetOften = (RTextView) rootView.findViewById(R.id.tvDrugSetOften);
      if (drugSetOften == null) {
        break missingId;
      }

      missingName = "tvDrugStoreName";
      TextView drugStoreName = (TextView) rootView.findViewById(R.id.tvDrugStoreName);
      if (drugStoreName == null) {
        break missingId;
      }

      missingName = "tvDrugStoreTag";
      RTextView drugStoreTag = (RTextView) rootView.findViewById(R.id.tvDrugStoreTag);
      if (drugStoreTag == null) {
        break missingId;
      }

      missingName = "tvGoPrescribing";
      RTextView goPrescribing = (RTextView) rootView.findViewById(R.id.tvGoPrescribing);
      if (goPrescribing == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast rather than looked up.
      return new ItemNewDrugNoticeDrugBinding((RConstraintLayout) rootView, drugPic, drugStorePic,
          drugStoreInfo, drugDesc, drugExpressAddress, drugName, drugPrice, drugPriceUnit,
          drugResidue, drugSetOften, drugStoreName, drugStoreTag, goPrescribing);
    }
    // Only a break out of the labelled block lands here, so missingName always names the first id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
