/*
 * Gives typed access to the date_select_layout layout: a RelativeLayout root, a RelativeLayout
 * container and three Wheel3DView fields named wvDay, wvMonth and wvYear. The inflate overloads
 * build the tree and bind resolves these four views in order, constructing the binding only when
 * every one is found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaneto.scrollselect.Wheel3DView;
import com.lorvizo.onlinehospital.R;

public final class DateSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept apart from rootView, but findViewById also checks the root itself, so the two can be the
   * same view if the root carries date_select_root.
   */
  @NonNull
  public final RelativeLayout dateSelectRoot;

  /**
   * Typed as Wheel3DView, so the element with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Wheel3DView wvDay;

  @NonNull
  public final Wheel3DView wvMonth;

  @NonNull
  public final Wheel3DView wvYear;

  private DateSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dateSelectRoot, @NonNull Wheel3DView wvDay,
      @NonNull Wheel3DView wvMonth, @NonNull Wheel3DView wvYear) {
    this.rootView = rootView;
    this.dateSelectRoot = dateSelectRoot;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_select_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by name.
    String missingId;
    // The checks run in the order dateSelectRoot, wvDay, wvMonth, wvYear. If both wvDay and wvYear
    // were absent, for example, the message would name wvDay.
    missingId: {
      missingId = "dateSelectRoot";
      RelativeLayout dateSelectRoot = rootView.findViewById(R.id.date_select_root);
      if (dateSelectRoot == null) {
        break missingId;
      }

      missingId = "wvDay";
      Wheel3DView wvDay = rootView.findViewById(R.id.wv_day);
      if (wvDay == null) {
        break missingId;
      }

      missingId = "wvMonth";
      Wheel3DView wvMonth = rootView.findViewById(R.id.wv_month);
      if (wvMonth == null) {
        break missingId;
      }

      missingId = "wvYear";
      Wheel3DView wvYear = rootView.findViewById(R.id.wv_year);
      if (wvYear == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DateSelectLayoutBinding((RelativeLayout) rootView, dateSelectRoot, wvDay, wvMonth,
          wvYear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
