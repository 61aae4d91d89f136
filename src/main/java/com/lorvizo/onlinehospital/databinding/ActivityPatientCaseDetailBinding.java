/*
 * Wraps the activity_patient_case_detail layout, whose root is a ConstraintLayout, and exposes
 * eight of its child views as final fields, among them a PatientWebView, a MyScrollView and a
 * FrameLayout. The two inflate methods build the tree and pass its root to bind, which can also be
 * used on its own. bind finds each child by id in a fixed order, throws naming the first one that
 * is absent, and otherwise calls the private constructor, so every field of a returned instance is
 * non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MyScrollView;
import com.lorvizo.onlinehospital.widget.PatientWebView;

public final class ActivityPatientCaseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final ImageView leftBackImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final PatientWebView webView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private ActivityPatientCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout networkErrorLayout, @NonNull ImageView leftBackImage,
      @NonNull ImageView rightImage, @NonNull FrameLayout videoLayout,
      @NonNull MyScrollView scrollView, @NonNull PatientWebView webView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.networkErrorLayout = networkErrorLayout;
    this.leftBackImage = leftBackImage;
    this.rightImage = rightImage;
    this.videoLayout = videoLayout;
    this.scrollView = scrollView;
    this.webView = webView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind then casts; the
    // parent only supplies the layout params type.
    View root = inflater.inflate(R.layout.activity_patient_case_detail, parent, false);
    // Attaching is done by hand, so with attachToParent true the parent must not be null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientCaseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, which is reported if that view is missing.
    String missingId;
    missingId: {
      // The reported name differs from the field: a missing activity_circle_details_network_error
      // view is reported as activityCircleDetailsNetworkError, not networkErrorLayout.
      missingId = "activityCircleDetailsNetworkError";
      LinearLayout networkErrorLayout = rootView.findViewById(R.id.activity_circle_details_network_error);
      if (networkErrorLayout == null) {
        break missingId;
      }

      missingId = "ivLeftBack";
      // This ID is taken from the com.selrero.perfectdoctor resource class, not this package's R.
      ImageView leftBackImage = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (leftBackImage == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView rightImage = rootView.findViewById(R.id.ivRight);
      if (rightImage == null) {
        break missingId;
      }

      missingId = "patientCaseDetailsFlVideo";
      FrameLayout videoLayout = rootView.findViewById(R.id.patient_case_details_fl_video);
      if (videoLayout == null) {
        break missingId;
      }

      missingId = "patientCaseDetailsSv";
      MyScrollView scrollView = rootView.findViewById(R.id.patient_case_details_sv);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "patientWebView";
      // Lookup order decides the message: if patientWebView and tvTitle are both absent, only
      // patientWebView is reported, since the break skips the rest.
      PatientWebView webView = rootView.findViewById(R.id.patientWebView);
      if (webView == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout titleLayout = rootView.findViewById(R.id.rlTitle);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a different root type throws ClassCastException
      // rather than the NullPointerException below.
      return new ActivityPatientCaseDetailBinding((ConstraintLayout) rootView, networkErrorLayout,
          leftBackImage, rightImage, videoLayout, scrollView, webView, titleLayout, titleText);
    }
    // missingId is always the name set just before the failed lookup, e.g. a tree without tvTitle
    // gives "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
