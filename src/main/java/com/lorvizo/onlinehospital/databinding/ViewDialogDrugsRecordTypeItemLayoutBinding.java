/*
 * Holds typed references to the two views of the view_dialog_drugs_record_type_item_layout layout,
 * under a LinearLayout root. inflate creates the layout and passes its root to bind. bind finds a
 * RelativeLayout and a TextView by id and hands them to the private constructor, throwing on the
 * first one it cannot find.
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

public final class ViewDialogDrugsRecordTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewAskHistoryRlContent;

  @NonNull
  public final TextView viewAskHistoryTvContent;

  /**
   * Private: only bind creates instances, after both lookups have returned non-null views.
   */
  private ViewDialogDrugsRecordTypeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout viewAskHistoryRlContent, @NonNull TextView viewAskHistoryTvContent) {
    this.rootView = rootView;
    this.viewAskHistoryRlContent = viewAskHistoryRlContent;
    this.viewAskHistoryTvContent = viewAskHistoryTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogDrugsRecordTypeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogDrugsRecordTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root, and parent only provides
    // layout params. Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_drugs_record_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogDrugsRecordTypeItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_ask_history_rl_content;
      missingId = "viewAskHistoryRlContent";
      RelativeLayout viewAskHistoryRlContent = rootView.findViewById(id);
      if (viewAskHistoryRlContent == null) {
        break missingId;
      }

      id = R.id.view_ask_history_tv_content;
      missingId = "viewAskHistoryTvContent";
      TextView viewAskHistoryTvContent = rootView.findViewById(id);
      if (viewAskHistoryTvContent == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so binding a root of any other type throws
      // ClassCastException after both lookups.
      return new ViewDialogDrugsRecordTypeItemLayoutBinding((LinearLayout) rootView,
          viewAskHistoryRlContent, viewAskHistoryTvContent);
    }
    // missingId names whichever lookup failed first. For example, it is "viewAskHistoryTvContent"
    // when the RelativeLayout is found but the TextView is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
