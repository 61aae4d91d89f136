/*
 * Binds the activity_patient_report_edit layout: a content EditText, a title area, and an included
 * title bar wrapped in its own TitleBarLayoutBinding. inflate creates the layout and passes its
 * root to bind, or bind is called on a root inflated elsewhere. bind checks the three views in
 * order and builds the nested title bar binding once its container is found. It returns only if
 * all three are present; otherwise it throws, naming the first missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityPatientReportEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * A nested binding whose fields give access to the title bar's views.
   */
  @NonNull
  public final TitleBarLayoutBinding titleBar;

  /**
   * Satisfies ViewBinding by delegating to getRootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private ActivityPatientReportEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull RelativeLayout layoutTitle,
      @NonNull TitleBarLayoutBinding titleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutTitle = layoutTitle;
    this.titleBar = titleBar;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits parent to layout parameters; addView attaches, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_report_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientReportEditBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks to the throw with missingId naming it; a missing et_content gives a
    // message ending in etContent and skips the remaining lookups.
    missingId: {
      missingId = "etContent";
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      View titleBar = rootView.findViewById(R.id.title_bar_container);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the container passes its null check, and is the last step before the
      // return.
      TitleBarLayoutBinding binding_titleBar = TitleBarLayoutBinding.bind(titleBar);

      // Reached only when all three lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityPatientReportEditBinding((RelativeLayout) rootView, etContent, layoutTitle,
          binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
