/*
 * Binds a LinearLayout root to an ImageView, ivDelFrend, and an RTextView, tvDelFrend. Inflation
 * goes through bind, which looks them up under iv_del_frend and then tv_del_frend and throws on
 * the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class PopDoctorDelMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelFrend;

  @NonNull
  public final RTextView tvDelFrend;

  private PopDoctorDelMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelFrend,
      @NonNull RTextView tvDelFrend) {
    this.rootView = rootView;
    this.ivDelFrend = ivDelFrend;
    this.tvDelFrend = tvDelFrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDoctorDelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDoctorDelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the layout root that bind casts. addView then attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_doctor_del_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDoctorDelMenuBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivDelFrend";
      ImageView ivDelFrend = (ImageView) rootView.findViewById(R.id.iv_del_frend);
      if (ivDelFrend == null) {
        break missingId;
      }

      missingId = "tvDelFrend";
      // The cast requires the view under tv_del_frend to be an RTextView or a subclass. A plain
      // TextView there throws ClassCastException rather than the missing-view error.
      RTextView tvDelFrend = (RTextView) rootView.findViewById(R.id.tv_del_frend);
      if (tvDelFrend == null) {
        break missingId;
      }

      return new PopDoctorDelMenuBinding((LinearLayout) rootView, ivDelFrend, tvDelFrend);
    }
    // If iv_del_frend is absent, the message names "ivDelFrend" and tv_del_frend is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
