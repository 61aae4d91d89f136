/*
 * Gives typed access to the views of the activity_group_edit layout: a title bar with a back image
 * and title text, and two lists, each with its own heading text. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks seven children in order and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * one. The root and the nested title layout are both ConstraintLayouts, and the stored root must
 * be of that type.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityGroupEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView enterRecyclerView;

  @NonNull
  public final TextView enterTitleText;

  @NonNull
  public final RecyclerView noEnterRecyclerView;

  @NonNull
  public final TextView noEnterTitleText;

  @NonNull
  public final ImageView titleBackImage;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private ActivityGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView enterRecyclerView, @NonNull TextView enterTitleText,
      @NonNull RecyclerView noEnterRecyclerView, @NonNull TextView noEnterTitleText,
      @NonNull ImageView titleBackImage, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.enterRecyclerView = enterRecyclerView;
    this.enterTitleText = enterTitleText;
    this.noEnterRecyclerView = noEnterRecyclerView;
    this.noEnterTitleText = noEnterTitleText;
    this.titleBackImage = titleBackImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params from a container, because the parent is
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand so that inflate
    // returns the root for bind.
    View root = inflater.inflate(R.layout.activity_group_edit, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupEditBinding bind(@NonNull View rootView) {
    // Each missing view records its name for the error message and leaves the block.
    int id;
    String missingId;
    missingId: {
      // The two lists are found by different IDs, enter_recycler_view and no_enter_recycler_view,
      // and each is checked on its own. One can be present while bind still fails on the other.
      id = R.id.enter_recycler_view;
      RecyclerView enterRecyclerView = rootView.findViewById(id);
      if (enterRecyclerView == null) {
        missingId = "enterRecyclerView";
        break missingId;
      }

      id = R.id.enter_title_tv;
      TextView enterTitleText = rootView.findViewById(id);
      if (enterTitleText == null) {
        missingId = "enterTitleTv";
        break missingId;
      }

      id = R.id.no_enter_recycler_view;
      RecyclerView noEnterRecyclerView = rootView.findViewById(id);
      if (noEnterRecyclerView == null) {
        missingId = "noEnterRecyclerView";
        break missingId;
      }

      id = R.id.no_enter_title_tv;
      TextView noEnterTitleText = rootView.findViewById(id);
      if (noEnterTitleText == null) {
        missingId = "noEnterTitleTv";
        break missingId;
      }

      id = R.id.title_back_iv;
      ImageView titleBackImage = rootView.findViewById(id);
      if (titleBackImage == null) {
        missingId = "titleBackIv";
        break missingId;
      }

      // This is a nested ConstraintLayout looked up inside the root; it is separate from the root
      // that getRoot returns.
      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "titleTv";
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even after every child was found.
      return new ActivityGroupEditBinding((ConstraintLayout) rootView, enterRecyclerView,
          enterTitleText, noEnterRecyclerView, noEnterTitleText, titleBackImage, titleLayout,
          titleText);
    }
    // Reached only through a break, so missingId is always set. For example, an absent title_tv
    // yields a message ending in "titleTv" after the six earlier lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
