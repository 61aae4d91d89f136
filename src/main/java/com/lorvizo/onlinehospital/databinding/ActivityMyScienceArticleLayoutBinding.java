/*
 * Gives typed access to the search text, content frame, bottom bar and search bar of the
 * activity_my_science_article_layout layout, whose root is a ConstraintLayout. The inflate
 * overloads build the tree and pass its root to bind. bind finds the four children by ID, then
 * calls the private constructor. A missing ID makes bind throw with that view's name instead of
 * returning a binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMyScienceArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as TextView, so any TextView subclass placed under
   * ed_search_science_article satisfies the lookup.
   */
  @NonNull
  public final TextView edSearchScienceArticle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout llBottomCreateArticleLayout;

  @NonNull
  public final RelativeLayout llSearch;

  /**
   * The constructor is private, and its arguments are stored in the order bind passes them.
   */
  private ActivityMyScienceArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edSearchScienceArticle, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout llBottomCreateArticleLayout, @NonNull RelativeLayout llSearch) {
    this.rootView = rootView;
    this.edSearchScienceArticle = edSearchScienceArticle;
    this.frameLayout = frameLayout;
    this.llBottomCreateArticleLayout = llBottomCreateArticleLayout;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScienceArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done detached, and the root is attached afterwards only when asked. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMyScienceArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_science_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to the parent stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityMyScienceArticleLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ed_search_science_article;
      missingId = "edSearchScienceArticle";
      TextView edSearchScienceArticle = rootView.findViewById(id);
      if (edSearchScienceArticle == null) {
        break missingId;
      }

      // Both the ID and the reported name are lowercase framelayout, while the field is
      // frameLayout; an error message therefore reads "framelayout".
      id = R.id.framelayout;
      missingId = "framelayout";
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Both bars are looked up as RelativeLayout, so each view under these IDs must be that class
      // or a subclass.
      id = R.id.ll_bottom_create_article_layout;
      missingId = "llBottomCreateArticleLayout";
      RelativeLayout llBottomCreateArticleLayout = rootView.findViewById(id);
      if (llBottomCreateArticleLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingId = "llSearch";
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast throws unless the root
      // is a ConstraintLayout.
      return new ActivityMyScienceArticleLayoutBinding((ConstraintLayout) rootView,
          edSearchScienceArticle, frameLayout, llBottomCreateArticleLayout, llSearch);
    }
    // This line is reached only through a break, and missingId names the first view, in lookup
    // order, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
