/*
 * Binds the views of activity_send_return_visit_remind_layout: four ChooseTextBox rows, an
 * ExpandTextView, a switch image and two included layouts. bind looks up each id and throws
 * NullPointerException naming the first view it cannot find. The includes include_send_butt and
 * page_loading_view are wrapped in their own bindings (LayoutBottomSendBtnBinding and
 * ProgressBarLayoutBinding), so their children are reached through those objects. Both inflate
 * overloads end in bind, and only bind calls the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.ChooseTextBox;
import com.lorvizo.onlinehospital.widget.ExpandTextView;

/**
 * Fields are final and set once in the constructor; the binding holds the views but does not
 * change their state.
 */
public final class ActivitySendReturnVisitRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChooseTextBox ctbRemindContent;

  @NonNull
  public final ChooseTextBox ctbRemindTime;

  @NonNull
  public final ChooseTextBox ctbReturnVisitDate;

  @NonNull
  public final ChooseTextBox ctbSendObj;

  @NonNull
  public final ExpandTextView etvRemindContent;

  /**
   * A nested binding for the bottom send-button include, not a plain View.
   */
  @NonNull
  public final LayoutBottomSendBtnBinding includeSendButt;

  @NonNull
  public final ImageView ivRemindSw;

  /**
   * A nested binding for the loading-indicator include, built from a view whose id comes from
   * com.selrero.perfectdoctor.R.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  private ActivitySendReturnVisitRemindLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ChooseTextBox ctbRemindContent, @NonNull ChooseTextBox ctbRemindTime,
      @NonNull ChooseTextBox ctbReturnVisitDate, @NonNull ChooseTextBox ctbSendObj,
      @NonNull ExpandTextView etvRemindContent, @NonNull LayoutBottomSendBtnBinding includeSendButt,
      @NonNull ImageView ivRemindSw, @NonNull ProgressBarLayoutBinding pageLoadingView) {
    this.rootView = rootView;
    this.ctbRemindContent = ctbRemindContent;
    this.ctbRemindTime = ctbRemindTime;
    this.ctbReturnVisitDate = ctbReturnVisitDate;
    this.ctbSendObj = ctbSendObj;
    this.etvRemindContent = etvRemindContent;
    this.includeSendButt = includeSendButt;
    this.ivRemindSw = ivRemindSw;
    this.pageLoadingView = pageLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendReturnVisitRemindLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendReturnVisitRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and with
    // attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_return_visit_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendReturnVisitRemindLayoutBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first one missing is named in the exception.
    String missingId;
    // Any null lookup breaks to the throw after this block. Because missingId is set before each
    // lookup, the message names the failed view.
    missingId: {
      missingId = "ctbRemindContent";
      ChooseTextBox ctbRemindContent = rootView.findViewById(R.id.ctb_remind_content);
      if (ctbRemindContent == null) {
        break missingId;
      }

      missingId = "ctbRemindTime";
      ChooseTextBox ctbRemindTime = rootView.findViewById(R.id.ctb_remind_time);
      if (ctbRemindTime == null) {
        break missingId;
      }

      missingId = "ctbReturnVisitDate";
      ChooseTextBox ctbReturnVisitDate = rootView.findViewById(R.id.ctb_return_visit_date);
      if (ctbReturnVisitDate == null) {
        break missingId;
      }

      missingId = "ctbSendObj";
      ChooseTextBox ctbSendObj = rootView.findViewById(R.id.ctb_send_obj);
      if (ctbSendObj == null) {
        break missingId;
      }

      missingId = "etvRemindContent";
      ExpandTextView etvRemindContent = rootView.findViewById(R.id.etv_remind_content);
      if (etvRemindContent == null) {
        break missingId;
      }

      missingId = "includeSendButt";
      View includeSendButt = rootView.findViewById(R.id.include_send_butt);
      if (includeSendButt == null) {
        break missingId;
      }
      // The include is wrapped right after its null check, so LayoutBottomSendBtnBinding.bind runs
      // before ivRemindSw and pageLoadingView are looked up.
      LayoutBottomSendBtnBinding binding_includeSendButt = LayoutBottomSendBtnBinding.bind(includeSendButt);

      missingId = "ivRemindSw";
      ImageView ivRemindSw = rootView.findViewById(R.id.iv_remind_sw);
      if (ivRemindSw == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // This id comes from com.selrero.perfectdoctor.R, so the include in this layout must use
      // that same id name.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Bound the same way as includeSendButt, but with the ProgressBarLayoutBinding type.
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      // Passes the nested bindings, not the raw include views, and casts the root to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new ActivitySendReturnVisitRemindLayoutBinding((RelativeLayout) rootView,
          ctbRemindContent, ctbRemindTime, ctbReturnVisitDate, ctbSendObj, etvRemindContent,
          binding_includeSendButt, ivRemindSw, binding_pageLoadingView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
