/*
 * Binds the dialog_doctor_homepage_profile layout: a close icon and two text views, one bound to
 * mTvGoodAt and one to mTvIntro, under a LinearLayout root. inflate builds the tree from the
 * layout resource and hands its root to bind. bind resolves the three views by ID in order and
 * builds the binding, or throws naming the first absent view. getRoot gives the LinearLayout to
 * show as the dialog content.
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

public final class DialogDoctorHomepageProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to iv_close_dialog, an ID that DialogDoctorConsultBinding also looks up; the lookup here
   * only searches this binding's own tree.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView goodAtText;

  @NonNull
  public final TextView introText;

  /**
   * Private, so only bind creates an instance, once all three views are found; the arguments are
   * positional, and the two TextView parameters can be swapped without a compile error.
   */
  private DialogDoctorHomepageProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView goodAtText, @NonNull TextView introText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.goodAtText = goodAtText;
    this.introText = introText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorHomepageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root; addView then attaches it if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_doctor_homepage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorHomepageProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // The first null lookup breaks out of this block to the throw, so later views are not checked.
    missingId: {
      missingId = "ivCloseDialog";
      ImageView closeIcon = (ImageView) rootView.findViewById(R.id.iv_close_dialog);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = "mTvGoodAt";
      TextView goodAtText = (TextView) rootView.findViewById(R.id.mTvGoodAt);
      if (goodAtText == null) {
        break missingId;
      }

      missingId = "mTvIntro";
      TextView introText = (TextView) rootView.findViewById(R.id.mTvIntro);
      if (introText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDoctorHomepageProfileBinding((LinearLayout) rootView, closeIcon, goodAtText,
          introText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
