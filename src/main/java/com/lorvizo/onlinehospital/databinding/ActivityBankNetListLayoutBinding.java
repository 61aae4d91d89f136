/*
 * Holds typed references to the views of the bank net list layout: a keyword EditText, a top
 * search LinearLayout, a RecyclerView and a cancel TextView under a LinearLayout root. Callers get
 * an instance through either inflate overload, which build the tree from
 * R.layout.activity_bank_net_list_layout and then call bind. They can also call bind on a tree
 * they already have. bind checks the four views in field order and stops at the first one it
 * cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityBankNetListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityBankNetListEdtKeyword;

  @NonNull
  public final LinearLayout activityBankNetListLlTopSearch;

  @NonNull
  public final RecyclerView activityBankNetListRvContent;

  @NonNull
  public final TextView activityBankNetListTvCancel;

  /**
   * Reachable only from bind, so every field holds a view that was found.
   */
  private ActivityBankNetListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityBankNetListEdtKeyword,
      @NonNull LinearLayout activityBankNetListLlTopSearch,
      @NonNull RecyclerView activityBankNetListRvContent,
      @NonNull TextView activityBankNetListTvCancel) {
    this.rootView = rootView;
    this.activityBankNetListEdtKeyword = activityBankNetListEdtKeyword;
    this.activityBankNetListLlTopSearch = activityBankNetListLlTopSearch;
    this.activityBankNetListRvContent = activityBankNetListRvContent;
    this.activityBankNetListTvCancel = activityBankNetListTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankNetListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankNetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root rather than the parent, which bind
    // needs for its cast; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_bank_net_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankNetListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // A view absent from the tree leaves missingId naming it and breaks to the throw. With the
    // keyword box present but the top search row missing, the message ends in
    // activityBankNetListLlTopSearch.
    missingId: {
      missingId = "activityBankNetListEdtKeyword";
      EditText activityBankNetListEdtKeyword = rootView.findViewById(R.id.activity_bank_net_list_edt_keyword);
      if (activityBankNetListEdtKeyword == null) {
        break missingId;
      }

      missingId = "activityBankNetListLlTopSearch";
      LinearLayout activityBankNetListLlTopSearch = rootView.findViewById(R.id.activity_bank_net_list_ll_top_search);
      if (activityBankNetListLlTopSearch == null) {
        break missingId;
      }

      missingId = "activityBankNetListRvContent";
      RecyclerView activityBankNetListRvContent = rootView.findViewById(R.id.activity_bank_net_list_rv_content);
      if (activityBankNetListRvContent == null) {
        break missingId;
      }

      missingId = "activityBankNetListTvCancel";
      TextView activityBankNetListTvCancel = rootView.findViewById(R.id.activity_bank_net_list_tv_cancel);
      if (activityBankNetListTvCancel == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException when bind is handed a root of
      // another type.
      return new ActivityBankNetListLayoutBinding((LinearLayout) rootView,
          activityBankNetListEdtKeyword, activityBankNetListLlTopSearch,
          activityBankNetListRvContent, activityBankNetListTvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
