/*
 * Binds the activity_ask_record_layout layout, a LinearLayout root holding a second LinearLayout
 * and a ListView, to typed fields. inflate creates the tree and passes it to bind. bind finds both
 * children or throws a NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAskRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ListView lvContent;

  private ActivityAskRecordLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llEmpty, @NonNull ListView lvContent) {
    this.rootLayout = rootLayout;
    this.llEmpty = llEmpty;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAskRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_record_layout, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskRecordLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // If activity_ask_record_ll_empty is absent, the second lookup never runs and the message ends
    // in activityAskRecordLlEmpty.
    missingId: {
      missingName = "activityAskRecordLlEmpty";
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(R.id.activity_ask_record_ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingName = "activityAskRecordLvContent";
      ListView lvContent = (ListView) rootView.findViewById(R.id.activity_ask_record_lv_content);
      if (lvContent == null) {
        break missingId;
      }

      // Succeeds only if rootView is a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityAskRecordLayoutBinding((LinearLayout) rootView, llEmpty, lvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
