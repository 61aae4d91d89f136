/*
 * Holds typed references to a top title bar: a ConstraintLayout root, two guidelines, a nested
 * container and four text views for the left, centre, right and extra right slots. inflate and
 * inflateInto build the tree from R.layout.top_title_layout and pass it to bind, which can also
 * wrap a view inflated elsewhere. bind looks up each child once, in a fixed order, and throws on
 * the first one missing, so a returned binding always has all seven fields. Three IDs come from
 * another package's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class TopTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleRightElse;

  /**
   * Private; only bind builds instances, after every lookup has succeeded.
   */
  private TopTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout titleBarContainer,
      @NonNull TextView titleContent, @NonNull TextView titleLeft, @NonNull TextView titleRight,
      @NonNull TextView titleRightElse) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.titleBarContainer = titleBarContainer;
    this.titleContent = titleContent;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.titleRightElse = titleRightElse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Typed accessor for the same root that getRoot returns.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }


  @NonNull
  public static TopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static TopTitleLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root; the parent only gives
    // layout params. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.top_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // A missing child records its camel-cased ID name and breaks to the throw; the first gap in
    // check order wins, so a layout missing both guidelines reports "guideline".
    missingId:
    {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        missingName = "guideline";
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        missingName = "guideline2";
        break missingId;
      }

      id = R.id.title_bar_container;
      ConstraintLayout titleBarContainer = (ConstraintLayout) rootView.findViewById(id);
      if (titleBarContainer == null) {
        missingName = "titleBarContainer";
        break missingId;
      }

      // This ID and the next two come from com.selrero.perfectdoctor.R, so those IDs must be
      // present in top_title_layout.
      id = com.selrero.perfectdoctor.R.id.title_content_tv;
      TextView titleContent = (TextView) rootView.findViewById(id);
      if (titleContent == null) {
        missingName = "titleContentTv";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.title_left_tv;
      TextView titleLeft = (TextView) rootView.findViewById(id);
      if (titleLeft == null) {
        missingName = "titleLeftTv";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.title_right_tv;
      TextView titleRight = (TextView) rootView.findViewById(id);
      if (titleRight == null) {
        missingName = "titleRightTv";
        break missingId;
      }

      // This ID is from this package's R again.
      id = R.id.title_right_tv_else;
      TextView titleRightElse = (TextView) rootView.findViewById(id);
      if (titleRightElse == null) {
        missingName = "titleRightTvElse";
        break missingId;
      }

      // The root cast needs a ConstraintLayout top element; titleBarContainer is looked up
      // separately by its own ID.
      return new TopTitleLayoutBinding((ConstraintLayout) rootView, guideline, guideline2,
          titleBarContainer, titleContent, titleLeft, titleRight, titleRightElse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
