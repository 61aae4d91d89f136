/*
 * Binds the letter-list screen. inflate creates R.layout.activity_doctor_letter_list, and bind
 * finds a RecyclerView and a SmartRefreshLayout beneath a RelativeLayout root. If either is
 * absent, bind throws a NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDoctorLetterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both view fields are final and non-null once built. A different view tree needs a new binding
   * from bind.
   */
  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityDoctorLetterListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLetter, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvLetter = rvLetter;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout itself. Attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_doctor_letter_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorLetterListBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "rvLetter";
      RecyclerView rvLetter = rootView.findViewById(R.id.rv_letter);
      if (rvLetter == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This id comes from another package's R class. It resolves only if that constant equals the
      // id assigned in this layout.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not itself a RelativeLayout.
      return new ActivityDoctorLetterListBinding((RelativeLayout) rootView, rvLetter,
          smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
