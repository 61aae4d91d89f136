/*
 * Binds the activity_live_apply layout: a RelativeLayout root holding a title text box, a close
 * icon, three LinearLayout sections, an RTextView and a time label. inflate creates the tree and
 * delegates to bind, which reads seven ids from this package's R in a fixed order. The first null
 * result aborts with a NullPointerException naming that view; otherwise all seven go to the
 * private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityLiveApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final LinearLayout selectedTimeLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Declared as RTextView, so the view with id tvApplyLive must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RTextView applyButton;

  @NonNull
  public final TextView selectedTimeText;

  private ActivityLiveApplyBinding(@NonNull RelativeLayout rootView, @NonNull EditText titleEdit,
      @NonNull ImageView closeIcon, @NonNull LinearLayout applyLayout,
      @NonNull LinearLayout selectedTimeLayout, @NonNull LinearLayout titleLayout,
      @NonNull RTextView applyButton, @NonNull TextView selectedTimeText) {
    this.rootView = rootView;
    this.titleEdit = titleEdit;
    this.closeIcon = closeIcon;
    this.applyLayout = applyLayout;
    this.selectedTimeLayout = selectedTimeLayout;
    this.titleLayout = titleLayout;
    this.applyButton = applyButton;
    this.selectedTimeText = selectedTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when asked, added to the parent afterwards. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_live_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveApplyBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    // Each null check breaks out of this labelled block and skips the return, so the throw below
    // runs with the name set just before the failed lookup.
    missingId: {
      missingId = "editLiveTitle";
      EditText titleEdit = rootView.findViewById(R.id.editLiveTitle);
      if (titleEdit == null) {
        break missingId;
      }

      missingId = "ivLiveTitleClose";
      ImageView closeIcon = rootView.findViewById(R.id.ivLiveTitleClose);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = "llApply";
      LinearLayout applyLayout = rootView.findViewById(R.id.llApply);
      if (applyLayout == null) {
        break missingId;
      }

      missingId = "llSelectedTime";
      LinearLayout selectedTimeLayout = rootView.findViewById(R.id.llSelectedTime);
      if (selectedTimeLayout == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout titleLayout = rootView.findViewById(R.id.llTitle);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvApplyLive";
      // If this lookup fails after the five before it succeeded, missingId is "tvApplyLive" and
      // the message is "Missing required view with ID: tvApplyLive".
      RTextView applyButton = rootView.findViewById(R.id.tvApplyLive);
      if (applyButton == null) {
        break missingId;
      }

      missingId = "tvSelectedTime";
      TextView selectedTimeText = rootView.findViewById(R.id.tvSelectedTime);
      if (selectedTimeText == null) {
        break missingId;
      }

      // Every field is set from views found under the same root, so a binding never mixes views
      // from different trees.
      return new ActivityLiveApplyBinding((RelativeLayout) rootView, titleEdit, closeIcon,
          applyLayout, selectedTimeLayout, titleLayout, applyButton, selectedTimeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
