/*
 * Binds the activity_patient_report layout: a title area, a report-number row, three texts, and an
 * included title bar. The title bar is wrapped in its own TitleBarLayoutBinding rather than
 * exposed as a raw view. inflate builds the layout and passes its root to bind, or bind is called
 * on an existing root. bind checks each view in order. It creates the nested title bar binding as
 * soon as its container is found, and returns a binding only when every lookup succeeds; otherwise
 * it throws, naming the first missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityPatientReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llReportNum;

  /**
   * A nested binding, not a view: callers reach the title bar's own views through this object.
   */
  @NonNull
  public final TitleBarLayoutBinding titleBar;

  @NonNull
  public final TextView tvBindNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  /**
   * Satisfies ViewBinding by delegating to getRootView, which returns the RelativeLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so the only instances are those bind builds after every lookup has succeeded.
   */
  private ActivityPatientReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout llReportNum,
      @NonNull TitleBarLayoutBinding titleBar, @NonNull TextView tvBindNum,
      @NonNull TextView tvContent, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llReportNum = llReportNum;
    this.titleBar = titleBar;
    this.tvBindNum = tvBindNum;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout parameters; addView attaches it,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientReportBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks to the throw with missingId naming that view. If tv_bind_num is
    // absent, the message ends in tvBindNum and the remaining lookups are skipped.
    missingId: {
      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "llReportNum";
      LinearLayout llReportNum = rootView.findViewById(R.id.ll_report_num);
      if (llReportNum == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      // Looked up as a plain View because it is only a container handed to
      // TitleBarLayoutBinding.bind.
      View titleBar = rootView.findViewById(R.id.title_bar_container);
      if (titleBar == null) {
        break missingId;
      }
      // Created right after the container's null check, so this nested binding already exists even
      // when a later lookup then fails and bind throws.
      TitleBarLayoutBinding binding_titleBar = TitleBarLayoutBinding.bind(titleBar);

      missingId = "tvBindNum";
      TextView tvBindNum = rootView.findViewById(R.id.tv_bind_num);
      if (tvBindNum == null) {
        break missingId;
      }

      missingId = "tvContent";
      // Uses the id from com.baidu.ocr.ui.R rather than the app's R, so the text view in this
      // layout must carry that id.
      TextView tvContent = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the cast requires a RelativeLayout root.
      return new ActivityPatientReportBinding((RelativeLayout) rootView, layoutTitle, llReportNum,
          binding_titleBar, tvBindNum, tvContent, tvEdit);
    }
    // Reports only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
