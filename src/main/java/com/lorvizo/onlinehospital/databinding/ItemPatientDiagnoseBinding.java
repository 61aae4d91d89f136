/*
 * Binds the item_patient_diagnose row, whose root is a SwipeMenuLayout, to typed fields for the
 * diagnosis tag, the time it was added and a delete icon and label. The inflate overloads feed
 * their root to bind, which checks five ids in a fixed order. If any id is missing, bind throws
 * with the first missing name and builds nothing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * Callers get the swipe container both through getRoot and through swipeLayout; whether these are
 * the same object depends on which view carries swipe_layout.
 */
public final class ItemPatientDiagnoseBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * View.findViewById also matches the view it is called on, so this can be the root itself if the
   * root carries swipe_layout.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView addTime;

  /**
   * Typed as this project's MediumBoldTextView; a plain TextView under tvDelete would fail the
   * cast in bind.
   */
  @NonNull
  public final MediumBoldTextView deleteText;

  @NonNull
  public final TextView diagnoseTag;

  private ItemPatientDiagnoseBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView addTime, @NonNull MediumBoldTextView deleteText,
      @NonNull TextView diagnoseTag) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.swipeLayout = swipeLayout;
    this.addTime = addTime;
    this.deleteText = deleteText;
    this.diagnoseTag = diagnoseTag;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_patient_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientDiagnoseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by name.
    String missingName;
    // A missing delete icon is reported as ivDelete; the names follow the ids, not the fields
    // deleteIcon and deleteText.
    missingId: {
      missingName = "ivDelete";
      ImageView deleteIcon = (ImageView) rootView.findViewById(R.id.ivDelete);
      if (deleteIcon == null) {
        break missingId;
      }

      missingName = "swipeLayout";
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView.findViewById(R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      missingName = "tvAddTime";
      TextView addTime = (TextView) rootView.findViewById(R.id.tvAddTime);
      if (addTime == null) {
        break missingId;
      }

      missingName = "tvDelete";
      MediumBoldTextView deleteText = (MediumBoldTextView) rootView.findViewById(R.id.tvDelete);
      if (deleteText == null) {
        break missingId;
      }

      missingName = "tvDiagnoseTag";
      TextView diagnoseTag = (TextView) rootView.findViewById(R.id.tvDiagnoseTag);
      if (diagnoseTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeMenuLayout.
      return new ItemPatientDiagnoseBinding((SwipeMenuLayout) rootView, deleteIcon, swipeLayout,
          addTime, deleteText, diagnoseTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
