/*
 * Gives typed access to the views of the activity_recommend_audio layout through final fields, so
 * callers need no lookups of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds the twelve child views by ID in a fixed order and calls the private
 * constructor only after every lookup succeeds, so every field of a built binding is set and never
 * changes. getRoot returns the RelativeLayout at the top of the tree.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityRecommendAudioBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts its argument to RelativeLayout to fill this, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under activity_recommend_tv_ask_income, so a missing-view message calls it
   * activityRecommendTvAskIncome rather than using this field's name.
   */
  @NonNull
  public final TextView askIncomeText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View lineAllTitle;

  @NonNull
  public final View lineMyGood;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RadioButton rbAllTitle;

  @NonNull
  public final RadioButton rbMyGood;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final LinearLayout rlAllContent;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvMyGood;

  /**
   * Takes the views in the order bind passes them; many share a type such as TextView or View, so
   * swapping two arguments would still compile and put views in the wrong fields.
   */
  private ActivityRecommendAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askIncomeText, @NonNull FrameLayout frameLayout,
      @NonNull View lineAllTitle, @NonNull View lineMyGood, @NonNull LinearLayout llTab,
      @NonNull RadioButton rbAllTitle, @NonNull RadioButton rbMyGood, @NonNull RadioGroup rgTab,
      @NonNull LinearLayout rlAllContent, @NonNull RelativeLayout rlTabLayout,
      @NonNull TextView tvAllTitle, @NonNull TextView tvMyGood) {
    this.rootView = rootView;
    this.askIncomeText = askIncomeText;
    this.frameLayout = frameLayout;
    this.lineAllTitle = lineAllTitle;
    this.lineMyGood = lineMyGood;
    this.llTab = llTab;
    this.rbAllTitle = rbAllTitle;
    this.rbMyGood = rbMyGood;
    this.rgTab = rgTab;
    this.rlAllContent = rlAllContent;
    this.rlTabLayout = rlTabLayout;
    this.tvAllTitle = tvAllTitle;
    this.tvMyGood = tvMyGood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityRecommendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for the root
    // that suit parent without adding it; the add is a separate step below.
    View root = inflater.inflate(R.layout.activity_recommend_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so when a view is missing the exception is thrown with the root
    // already placed in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String viewName;
    // Each step sets viewName before its lookup, so on a break it holds the failed view's name:
    // with frame_layout missing, the first lookup succeeds, viewName becomes frameLayout, the
    // check breaks, and the message reads Missing required view with ID: frameLayout.
    missingId: {
      viewName = "activityRecommendTvAskIncome";
      TextView askIncomeText = rootView.findViewById(R.id.activity_recommend_tv_ask_income);
      if (askIncomeText == null) {
        break missingId;
      }

      viewName = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
      if (frameLayout == null) {
        break missingId;
      }

      viewName = "lineAllTitle";
      View lineAllTitle = rootView.findViewById(R.id.line_all_title);
      if (lineAllTitle == null) {
        break missingId;
      }

      viewName = "lineMyGood";
      View lineMyGood = rootView.findViewById(R.id.line_my_good);
      if (lineMyGood == null) {
        break missingId;
      }

      viewName = "llTab";
      LinearLayout llTab = rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      viewName = "rbAllTitle";
      RadioButton rbAllTitle = rootView.findViewById(R.id.rb_all_title);
      if (rbAllTitle == null) {
        break missingId;
      }

      viewName = "rbMyGood";
      RadioButton rbMyGood = rootView.findViewById(R.id.rb_my_good);
      if (rbMyGood == null) {
        break missingId;
      }

      viewName = "rgTab";
      RadioGroup rgTab = rootView.findViewById(R.id.rg_tab);
      if (rgTab == null) {
        break missingId;
      }

      viewName = "rlAllContent";
      LinearLayout rlAllContent = rootView.findViewById(R.id.rl_all_content);
      if (rlAllContent == null) {
        break missingId;
      }

      viewName = "rlTabLayout";
      RelativeLayout rlTabLayout = rootView.findViewById(R.id.rl_tab_layout);
      if (rlTabLayout == null) {
        break missingId;
      }

      viewName = "tvAllTitle";
      TextView tvAllTitle = rootView.findViewById(R.id.tv_all_title);
      if (tvAllTitle == null) {
        break missingId;
      }

      viewName = "tvMyGood";
      TextView tvMyGood = rootView.findViewById(R.id.tv_my_good);
      if (tvMyGood == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityRecommendAudioBinding((RelativeLayout) rootView, askIncomeText,
          frameLayout, lineAllTitle, lineMyGood, llTab, rbAllTitle, rbMyGood, rgTab, rlAllContent,
          rlTabLayout, tvAllTitle, tvMyGood);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
