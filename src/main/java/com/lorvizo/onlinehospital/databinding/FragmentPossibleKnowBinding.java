/*
 * Gives typed access to the views of the fragment_possible_know layout: a RelativeLayout root
 * holding a header with back icon, title and divider, a tab strip with two RTextView entries, a
 * RecyclerView and an empty-state group. Both inflate overloads end in bind, which looks up
 * thirteen child views by id and stops at the first one that is absent. When all are present, bind
 * passes them to the private constructor. Callers get an instance only through inflate or bind,
 * and the layout's root element must be a RelativeLayout because bind casts it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RTextView;

/**
 * Holds only final view references captured once in bind; nothing queries the hierarchy again, so
 * views later replaced under the same ids are not reflected here.
 */
public final class FragmentPossibleKnowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView leftBackIcon;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RTextView myEducationText;

  @NonNull
  public final RTextView myWorkText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView emptyTipsText;

  @NonNull
  public final DTextView titleText;

  @NonNull
  public final View line;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentPossibleKnowBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView emptyIcon, @NonNull ImageView leftBackIcon,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout emptyContainer, @NonNull RelativeLayout tabLayoutContainer,
      @NonNull RelativeLayout titleLayout, @NonNull RTextView myEducationText,
      @NonNull RTextView myWorkText, @NonNull TabLayout tabLayout, @NonNull TextView emptyTipsText,
      @NonNull DTextView titleText, @NonNull View line) {
    this.rootLayout = rootLayout;
    this.emptyIcon = emptyIcon;
    this.leftBackIcon = leftBackIcon;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titleLayout = titleLayout;
    this.myEducationText = myEducationText;
    this.myWorkText = myWorkText;
    this.tabLayout = tabLayout;
    this.emptyTipsText = emptyTipsText;
    this.titleText = titleText;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View to satisfy ViewBinding; use
    // getRootLayout when the RelativeLayout type is needed.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPossibleKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPossibleKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to LayoutInflater with attach set to false, so the root's layout params
    // are generated for that parent without adding it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_possible_know, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent; with
      // the single-argument inflate this branch is never taken.
      parent.addView(root);
    }
    // If bind throws for a missing id, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentPossibleKnowBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    // Labeled block: a failed lookup breaks out while missingId still names that view, so the
    // throw below reports it; for example, a layout without iv_left_back yields "Missing required
    // view with ID: ivLeftBack". The names stored are camel-case forms of the ids, not the
    // resource names themselves.
    missingId: {
      missingId = "ivEmptyIcon";
      ImageView emptyIcon = rootView.findViewById(R.id.iv_empty_icon);
      if (emptyIcon == null) {
        break missingId;
      }

      missingId = "ivLeftBack";
      // This id comes from com.selrero.perfectdoctor.R, not this package's R, so the layout must
      // declare the view under that same id.
      ImageView leftBackIcon = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (leftBackIcon == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      RelativeLayout emptyLayout = rootView.findViewById(R.id.layout_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlEmpty";
      RelativeLayout emptyContainer = rootView.findViewById(R.id.rl_empty);
      if (emptyContainer == null) {
        break missingId;
      }

      missingId = "rlTabLayout";
      RelativeLayout tabLayoutContainer = rootView.findViewById(R.id.rl_tabLayout);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout titleLayout = rootView.findViewById(R.id.rl_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "rtMyEducation";
      RTextView myEducationText = rootView.findViewById(R.id.rt_my_education);
      if (myEducationText == null) {
        break missingId;
      }

      missingId = "rtMyWork";
      RTextView myWorkText = rootView.findViewById(R.id.rt_my_work);
      if (myWorkText == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvEmptyTips";
      TextView emptyTipsText = rootView.findViewById(R.id.tv_empty_tips);
      if (emptyTipsText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // Looked up through com.selrero.imui.R; the view found must be a DTextView or the assignment
      // throws ClassCastException.
      DTextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "vwLine";
      View line = rootView.findViewById(R.id.vw_line);
      if (line == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout, even when every child is present.
      return new FragmentPossibleKnowBinding((RelativeLayout) rootView, emptyIcon, leftBackIcon,
          emptyLayout, recyclerView, emptyContainer, tabLayoutContainer, titleLayout, myEducationText,
          myWorkText, tabLayout, emptyTipsText, titleText, line);
    }
    // Only reachable by a break, so missingId holds the name assigned just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
