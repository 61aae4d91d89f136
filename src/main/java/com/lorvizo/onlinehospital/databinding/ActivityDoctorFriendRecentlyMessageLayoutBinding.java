/*
 * Holds typed references to the views of one layout: two images, a loading overlay, a list and a
 * title area with its text. A caller either calls inflate, which builds the tree from the layout
 * resource and passes its root to bind, or calls bind on a root it already has. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that view's name. On success every field is set, and the loading overlay is kept as its own
 * nested binding rather than as a plain view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityDoctorFriendRecentlyMessageLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to ConstraintLayout, so a layout with any other root
   * class fails with ClassCastException at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView searchDoctorImage;

  /**
   * Nested binding over the loading view, built by ProgressBarLayoutUnclickBinding.bind once that
   * view is found, so callers reach its children through this object.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final MediumBoldTextView recentlyChatText;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view.
   */
  private ActivityDoctorFriendRecentlyMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView searchDoctorImage,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout topTitleLayout,
      @NonNull MediumBoldTextView recentlyChatText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.searchDoctorImage = searchDoctorImage;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.topTitleLayout = topTitleLayout;
    this.recentlyChatText = recentlyChatText;
  }

  /**
   * Returns the root given to bind, which callers can pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDoctorFriendRecentlyMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorFriendRecentlyMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching
    // stays false here and is done by hand below, so bind always gets the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_doctor_friend_recently_message_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorFriendRecentlyMessageLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String id;
    // Each step sets id before searching, so a break leaves id naming the absent view; for
    // example, if iv_search_doctor is missing, the message ends with ivSearchDoctor and the four
    // later views are never looked up.
    missingId: {
      id = "ivClosePage";
      ImageView closeImage = rootView.findViewById(R.id.iv_close_page);
      if (closeImage == null) {
        break missingId;
      }

      id = "ivSearchDoctor";
      ImageView searchDoctorImage = rootView.findViewById(R.id.iv_search_doctor);
      if (searchDoctorImage == null) {
        break missingId;
      }

      id = "pageLoadingView";
      // This id is taken from com.selrero.perfectdoctor.R, not from this module's R.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = "rlTopTitle";
      RelativeLayout topTitleLayout = rootView.findViewById(R.id.rl_top_title);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = "tvRecentlyChat";
      MediumBoldTextView recentlyChatText = rootView.findViewById(R.id.tv_recently_chat);
      if (recentlyChatText == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ActivityDoctorFriendRecentlyMessageLayoutBinding((ConstraintLayout) rootView,
          closeImage, searchDoctorImage, binding_pageLoadingView, recyclerView, topTitleLayout,
          recentlyChatText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
