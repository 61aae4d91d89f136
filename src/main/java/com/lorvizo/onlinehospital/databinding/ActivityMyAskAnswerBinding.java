/*
 * Holds typed references to the views of the activity_my_ask_answer layout: a RelativeLayout root
 * with a date TextView, a LinearLayout, a TabLayout and a ViewPager2. Both inflate overloads end
 * in bind. bind looks up each view by id, and it is the only caller of the private constructor, so
 * an instance exists only when every view was found. Call inflate to build new views, or bind when
 * the layout is already inflated elsewhere.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityMyAskAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myaskAnswerDateTv;

  @NonNull
  public final LinearLayout myaskAnswerFillterLay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2Answer;

  /**
   * Private and called only from bind after every lookup succeeded, so none of these fields is
   * ever null on a built instance.
   */
  private ActivityMyAskAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView myaskAnswerDateTv, @NonNull LinearLayout myaskAnswerFillterLay,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2Answer) {
    this.rootView = rootView;
    this.myaskAnswerDateTv = myaskAnswerDateTv;
    this.myaskAnswerFillterLay = myaskAnswerFillterLay;
    this.tabLayout = tabLayout;
    this.viewPager2Answer = viewPager2Answer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAskAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAskAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_ask_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAskAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      TextView myaskAnswerDateTv = rootView.findViewById(R.id.myask_answer_date_tv);
      if (myaskAnswerDateTv == null) {
        missingId = "myaskAnswerDateTv";
        break missingId;
      }

      LinearLayout myaskAnswerFillterLay = rootView.findViewById(R.id.myask_answer_fillter_lay);
      if (myaskAnswerFillterLay == null) {
        missingId = "myaskAnswerFillterLay";
        break missingId;
      }

      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      ViewPager2 viewPager2Answer = rootView.findViewById(R.id.viewPager2Answer);
      if (viewPager2Answer == null) {
        missingId = "viewPager2Answer";
        break missingId;
      }

      // Reached only when all four lookups returned non-null. For example, a layout without the
      // tabLayout id leaves the block earlier and throws "Missing required view with ID:
      // tabLayout", which names the field, not the resource.
      return new ActivityMyAskAnswerBinding((RelativeLayout) rootView, myaskAnswerDateTv,
          myaskAnswerFillterLay, tabLayout, viewPager2Answer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
