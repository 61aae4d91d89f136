/*
 * Holds the views of one adapter_medical_guide_item row: a LinearLayout root, a plain View, five
 * TextViews and a RelativeLayout, each found once by resource ID. inflate creates the tree and
 * passes it to bind; bind checks the seven children in a fixed order, throws naming the first
 * absent one, and otherwise returns an instance whose getRoot is the bound root.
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

public final class AdapterMedicalGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under line_view is accepted and only its absence fails
   * bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView medicalGuideItemDownloadState;

  @NonNull
  public final TextView medicalGuideItemOrganization;

  @NonNull
  public final TextView medicalGuideItemTime;

  @NonNull
  public final TextView medicalGuideItemTitle;

  @NonNull
  public final TextView medicalGuideItemType;

  /**
   * Found under rl_content; it is a child RelativeLayout, separate from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private AdapterMedicalGuideItemBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView medicalGuideItemDownloadState,
      @NonNull TextView medicalGuideItemOrganization, @NonNull TextView medicalGuideItemTime,
      @NonNull TextView medicalGuideItemTitle, @NonNull TextView medicalGuideItemType,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.medicalGuideItemDownloadState = medicalGuideItemDownloadState;
    this.medicalGuideItemOrganization = medicalGuideItemOrganization;
    this.medicalGuideItemTime = medicalGuideItemTime;
    this.medicalGuideItemTitle = medicalGuideItemTitle;
    this.medicalGuideItemType = medicalGuideItemType;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicalGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied as layout parameters during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicalGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is declined here and done below, so
    // the view returned is always the layout root.
    View root = inflater.inflate(R.layout.adapter_medical_guide_item, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure leaves the inflated root already added to the parent;
      // a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicalGuideItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "lineView";
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      missingId = "medicalGuideItemDownloadState";
      // A view under this ID that is not a TextView throws ClassCastException at assignment
      // instead of reaching the null check.
      TextView medicalGuideItemDownloadState = rootView.findViewById(R.id.medical_guide_item_download_state);
      if (medicalGuideItemDownloadState == null) {
        break missingId;
      }

      missingId = "medicalGuideItemOrganization";
      TextView medicalGuideItemOrganization = rootView.findViewById(R.id.medical_guide_item_organization);
      if (medicalGuideItemOrganization == null) {
        break missingId;
      }

      missingId = "medicalGuideItemTime";
      TextView medicalGuideItemTime = rootView.findViewById(R.id.medical_guide_item_time);
      if (medicalGuideItemTime == null) {
        break missingId;
      }

      missingId = "medicalGuideItemTitle";
      TextView medicalGuideItemTitle = rootView.findViewById(R.id.medical_guide_item_title);
      if (medicalGuideItemTitle == null) {
        break missingId;
      }

      missingId = "medicalGuideItemType";
      TextView medicalGuideItemType = rootView.findViewById(R.id.medical_guide_item_type);
      if (medicalGuideItemType == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast throws ClassCastException
      // if bind received something other than a LinearLayout.
      return new AdapterMedicalGuideItemBinding((LinearLayout) rootView, lineView,
          medicalGuideItemDownloadState, medicalGuideItemOrganization, medicalGuideItemTime,
          medicalGuideItemTitle, medicalGuideItemType, rlContent);
    }
    // missingId holds the last name set before the break: if every view but rl_content is found,
    // the message ends in rlContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
