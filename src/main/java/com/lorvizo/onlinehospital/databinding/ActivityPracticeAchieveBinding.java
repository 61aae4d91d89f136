/*
 * Gives typed access to the views of the activity_practice_achieve layout: eleven views under a
 * LinearLayout root, five of them RTextView filter labels. Callers get an instance from inflate,
 * which builds the layout and passes its root to bind, or from bind on a tree that is already
 * inflated. bind resolves each view by id once and either returns a fully populated instance or
 * throws. No field is ever null, so later code reads the fields instead of searching the tree.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ActivityPracticeAchieveBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView filterIcon;

  @NonNull
  public final TextView businessTitleText;

  @NonNull
  public final TextView dropoutRateText;

  @NonNull
  public final RTextView filterAllText;

  @NonNull
  public final RTextView filterMonthText;

  @NonNull
  public final RTextView filterWeekText;

  @NonNull
  public final RTextView filterYearText;

  @NonNull
  public final RTextView filterYesterdayText;

  @NonNull
  public final TextView receptionCountText;

  @NonNull
  public final TextView receptionTimeText;

  @NonNull
  public final TextView replyTimeText;

  /**
   * Private, so instances come only from bind after all eleven lookups succeeded.
   */
  private ActivityPracticeAchieveBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView filterIcon, @NonNull TextView businessTitleText,
      @NonNull TextView dropoutRateText, @NonNull RTextView filterAllText,
      @NonNull RTextView filterMonthText, @NonNull RTextView filterWeekText,
      @NonNull RTextView filterYearText, @NonNull RTextView filterYesterdayText,
      @NonNull TextView receptionCountText, @NonNull TextView receptionTimeText,
      @NonNull TextView replyTimeText) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.businessTitleText = businessTitleText;
    this.dropoutRateText = dropoutRateText;
    this.filterAllText = filterAllText;
    this.filterMonthText = filterMonthText;
    this.filterWeekText = filterWeekText;
    this.filterYearText = filterYearText;
    this.filterYesterdayText = filterYesterdayText;
    this.receptionCountText = receptionCountText;
    this.receptionTimeText = receptionTimeText;
    this.replyTimeText = replyTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent still supplies layout params, and the call
    // returns the inflated root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_practice_achieve, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeAchieveBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup, so the first missing one is reported.
    String id;
    // Any null lookup breaks out of this block, skipping the constructor and reaching the throw
    // below. Lookups run in alphabetical order of the names, so if tvFilterWeek and tvReplyTime
    // are both absent, the message ends in tvFilterWeek.
    missingId: {
      id = "ivFilter";
      // The cast relies on the type the layout declares; a view of another class under this id
      // throws ClassCastException instead.
      RImageView filterICon = (RImageView) rootView.findViewById(R.id.ivFilter);
      if (filterICon == null) {
        break missingId;
      }

      id = "tvBusinessTitle";
      TextView businessTitleText = (TextView) rootView.findViewById(R.id.tvBusinessTitle);
      if (businessTitleText == null) {
        break missingId;
      }

      id = "tvDropoutRate";
      TextView dropoutRateText = (TextView) rootView.findViewById(R.id.tvDropoutRate);
      if (dropoutRateText == null) {
        break missingId;
      }

      id = "tvFilterAll";
      RTextView filterAllText = (RTextView) rootView.findViewById(R.id.tvFilterAll);
      if (filterAllText == null) {
        break missingId;
      }

      id = "tvFilterMonth";
      RTextView filterMonthText = (RTextView) rootView.findViewById(R.id.tvFilterMonth);
      if (filterMonthText == null) {
        break missingId;
      }

      id = "tvFilterWeek";
      RTextView filterWeekText = (RTextView) rootView.findViewById(R.id.tvFilterWeek);
      if (filterWeekText == null) {
        break missingId;
      }

      id = "tvFilterYear";
      RTextView filterYearText = (RTextView) rootView.findViewById(R.id.tvFilterYear);
      if (filterYearText == null) {
        break missingId;
      }

      id = "tvFilterYesterday";
      RTextView filterYesterdayText = (RTextView) rootView.findViewById(R.id.tvFilterYesterday);
      if (filterYesterdayText == null) {
        break missingId;
      }

      id = "tvReceptionCount";
      TextView receptionCountText = (TextView) rootView.findViewById(R.id.tvReceptionCount);
      if (receptionCountText == null) {
        break missingId;
      }

      id = "tvReceptionTime";
      TextView receptionTimeText = (TextView) rootView.findViewById(R.id.tvReceptionTime);
      if (receptionTimeText == null) {
        break missingId;
      }

      id = "tvReplyTime";
      TextView replyTimeText = (TextView) rootView.findViewById(R.id.tvReplyTime);
      if (replyTimeText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws even though every child was
      // found.
      return new ActivityPracticeAchieveBinding((LinearLayout) rootView, filterICon, businessTitleText,
          dropoutRateText, filterAllText, filterMonthText, filterWeekText, filterYearText,
          filterYesterdayText, receptionCountText, receptionTimeText, replyTimeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
