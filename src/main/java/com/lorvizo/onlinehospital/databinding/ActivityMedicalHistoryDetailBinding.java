/*
 * Binds the activity_medical_history_detail layout, whose root is a NestedScrollView, to three
 * typed child views. The inflate overloads inflate the layout, optionally attach it to a given
 * parent, and then call bind. bind finds each child by id and throws naming the first one absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMedicalHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvCaseInfo;

  @NonNull
  public final TextView tvPatientInfo;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityMedicalHistoryDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rvCaseInfo,
      @NonNull TextView tvPatientInfo) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rvCaseInfo = rvCaseInfo;
    this.tvPatientInfo = tvPatientInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root received by bind, typed as NestedScrollView because of the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_medical_history_detail, parent, false);
    // Requesting attachment with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "layoutContent";
      // Example: if layoutContent is missing, the message names layoutContent, and rvCaseInfo and
      // tvPatientInfo are not looked up at all.
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "rvCaseInfo";
      RecyclerView rvCaseInfo = (RecyclerView) rootView.findViewById(R.id.rvCaseInfo);
      if (rvCaseInfo == null) {
        break missingId;
      }

      missingId = "tvPatientInfo";
      TextView tvPatientInfo = (TextView) rootView.findViewById(R.id.tvPatientInfo);
      if (tvPatientInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView, even though all
      // three children were found.
      return new ActivityMedicalHistoryDetailBinding((NestedScrollView) rootView, layoutContent,
          rvCaseInfo, tvPatientInfo);
    }
    // Reached only through a break out of the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
