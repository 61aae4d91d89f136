/*
 * Holds typed references to a blue title bar: a ConstraintLayout root, two guidelines, a nested
 * container and text views for the left, centre and right slots. inflate and inflateInto build the
 * tree from R.layout.title_blue_bar_layout and hand it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind finds every child once in a fixed order and throws on the first one
 * missing, so a returned binding has all six fields set. Three of its IDs come from another
 * package's R.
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

public final class TitleBlueBarLayoutBinding implements ViewBinding {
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

  /**
   * Private, so every instance is built by bind after all six lookups succeed.
   */
  private TitleBlueBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout titleBarContainer, @NonNull TextView titleContent,
      @NonNull TextView titleLeft, @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.titleBarContainer = titleBarContainer;
    this.titleContent = titleContent;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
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
  public static TitleBlueBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's LayoutParams are built for the root.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static TitleBlueBarLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so the inflated root, not
    // the parent, reaches bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.title_blue_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBlueBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each failed lookup stores the camel-cased ID name and jumps to the throw; for example, a
    // missing title_left_tv gives "Missing required view with ID: titleLeftTv".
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

      // This ID and the next two belong to com.selrero.perfectdoctor.R, not this package's R.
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

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new TitleBlueBarLayoutBinding((ConstraintLayout) rootView, guideline, guideline2,
          titleBarContainer, titleContent, titleLeft, titleRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
