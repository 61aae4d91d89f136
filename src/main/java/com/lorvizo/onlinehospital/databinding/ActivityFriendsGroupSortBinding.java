/*
 * Gives typed access to the views of the activity_friends_group_sort layout. These are a title
 * bar, a loading area, a list, cancel and confirm texts, and a tips text. Inflation always ends in
 * bind, which looks up the six children in order and builds the instance only when all of them
 * exist. Otherwise it throws with the name of the first missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityFriendsGroupSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Unlike the group manage binding, the loading area here is wrapped as ProgressBarLayoutBinding,
   * so the available child fields come from that class.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final MediumBoldTextView sureText;

  @NonNull
  public final TextView tipsText;

  private ActivityFriendsGroupSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleLayout, @NonNull ProgressBarLayoutBinding pageLoadingBinding,
      @NonNull RecyclerView recyclerView, @NonNull TextView cancelText,
      @NonNull MediumBoldTextView sureText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.pageLoadingBinding = pageLoadingBinding;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params for the root; attaching happens
    // below so that the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_friends_group_sort, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsGroupSortBinding bind(@NonNull View rootView) {
    // Each missing view records its name for the error message and leaves the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.layoutTitle;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        missingId = "layoutTitle";
        break missingId;
      }

      // The ID is taken from the com.selrero.perfectdoctor R class. The found view is bound as
      // ProgressBarLayoutBinding, not the Unclick variant used by the group manage layout.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      ProgressBarLayoutBinding pageLoadingBinding = ProgressBarLayoutBinding.bind(pageLoadingView);

      // This list ID comes from this package's R as recyclerView, unlike the group manage layout's
      // recycler_view lookup. The two layouts cannot share one ID name without changing one of
      // these lines.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tvSure;
      MediumBoldTextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        missingId = "tvSure";
        break missingId;
      }

      id = R.id.tvTips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        missingId = "tvTips";
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all lookups
      // have succeeded.
      return new ActivityFriendsGroupSortBinding((RelativeLayout) rootView, titleLayout,
          pageLoadingBinding, recyclerView, cancelText, sureText, tipsText);
    }
    // missingId is always set before the break. For example, if tvCancel is missing, the title,
    // loading view and list are found first and the message ends in "tvCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
