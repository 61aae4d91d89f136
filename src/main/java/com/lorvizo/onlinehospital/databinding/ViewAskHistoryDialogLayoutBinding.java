/*
 * Binds the view_ask_history_dialog_layout resource, whose LinearLayout root contains one required
 * ListView. Inflating through either overload or calling bind on an existing root gives the same
 * holder. Bind throws NullPointerException naming viewLvContent when that ListView cannot be
 * found.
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

public final class ViewAskHistoryDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView viewLvContent;

  private ViewAskHistoryDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView viewLvContent) {
    this.rootView = rootView;
    this.viewLvContent = viewLvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskHistoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAskHistoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back for bind. An
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ask_history_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskHistoryDialogLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.view_lv_content;
    ListView viewLvContent = (ListView) rootView.findViewById(id);
    // With only one required view no labeled block is needed, and the missing name goes straight
    // into the exception.
    if (viewLvContent == null) {
      String missingId = "viewLvContent";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewAskHistoryDialogLayoutBinding((LinearLayout) rootView, viewLvContent);
  }
}
