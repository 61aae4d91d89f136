/*
 * Binds the bank list layout, whose LinearLayout root holds one RecyclerView. inflate builds the
 * tree from R.layout.activity_bank_list_layout and passes it to bind, which looks up the list by
 * id and builds the binding, or throws if the list is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityBankListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityBankListRvContent;

  private ActivityBankListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityBankListRvContent) {
    this.rootView = rootView;
    this.activityBankListRvContent = activityBankListRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root even when a parent is given.
    // Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "activityBankListRvContent";
      // findViewById searches rootView and its descendants; a null here sends control to the throw
      // naming activityBankListRvContent.
      RecyclerView activityBankListRvContent = rootView.findViewById(R.id.activity_bank_list_rv_content);
      if (activityBankListRvContent == null) {
        break missingId;
      }

      return new ActivityBankListLayoutBinding((LinearLayout) rootView, activityBankListRvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
