/*
 * Holds typed references to a title bar: a ConstraintLayout root, two guidelines, a nested
 * container and four text views for the left, centre, right and extra right slots. inflate and
 * inflateInto build the tree from R.layout.title_bar_layout and pass it to bind, which can also
 * wrap a tree inflated elsewhere. bind looks up each child once in a fixed order and throws if any
 * is absent, so a returned binding has all seven fields set. The IDs come partly from this
 * package's R and partly from another package's R, and the layout must carry all of them.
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

public final class TitleBarLayoutBinding implements ViewBinding {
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
   * Private; bind is its only caller and passes only views it has found.
   */
  private TitleBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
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
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }


  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent;
    // attaching is done separately below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // A missing child sets missingName and breaks to the throw. The name is the camel-cased ID
    // rather than the field name: title_content_tv is reported as titleContentTv even though the
    // field is titleContent.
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

      // This ID and the two after it come from com.selrero.perfectdoctor.R rather than this
      // package's R, so the inflated layout must carry those IDs.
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

      // The last ID comes from this package's R again.
      id = R.id.title_right_tv_else;
      TextView titleRightElse = (TextView) rootView.findViewById(id);
      if (titleRightElse == null) {
        missingName = "titleRightTvElse";
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; titleBarContainer is a separate
      // reference, found by its own ID.
      return new TitleBarLayoutBinding((ConstraintLayout) rootView, guideline, guideline2,
          titleBarContainer, titleContent, titleLeft, titleRight, titleRightElse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
