/*
 * Binds the activity_ask_center layout to typed fields: a LinearLayout root holding eight text
 * views and one DiskView. inflate builds the tree and passes its root to bind. bind fetches the
 * nine children in order and hands them to the private constructor, or throws a
 * NullPointerException naming the first one it cannot find. The resulting object holds view
 * references only and keeps no other state.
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
import com.lorvizo.onlinehospital.widget.DiskView;

public final class ActivityAskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView monthCountTv;

  @NonNull
  public final TextView myAskTv;

  @NonNull
  public final TextView normal;

  @NonNull
  public final TextView passrate;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView startAnswerTv;

  @NonNull
  public final TextView totalCountTv;

  @NonNull
  public final TextView yesterdayCountTv;

  /**
   * bind casts the view under disk_view to DiskView, so that view must be a DiskView or a
   * subclass.
   */
  @NonNull
  public final DiskView diskView;

  /**
   * Stores the views bind found without checking them, so bind is the only place the non-null rule
   * is enforced.
   */
  private ActivityAskCenterBinding(@NonNull LinearLayout rootLayout, @NonNull TextView monthCountTv,
      @NonNull TextView myAskTv, @NonNull TextView normal, @NonNull TextView passrate,
      @NonNull TextView recordTv, @NonNull TextView startAnswerTv, @NonNull TextView totalCountTv,
      @NonNull TextView yesterdayCountTv, @NonNull DiskView diskView) {
    this.rootLayout = rootLayout;
    this.monthCountTv = monthCountTv;
    this.myAskTv = myAskTv;
    this.normal = normal;
    this.passrate = passrate;
    this.recordTv = recordTv;
    this.startAnswerTv = startAnswerTv;
    this.totalCountTv = totalCountTv;
    this.yesterdayCountTv = yesterdayCountTv;
    this.diskView = diskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the value passed to bind equal to the layout root.
    // The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_ask_center, parent, false);
    // addView is called on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below comes from the com.selrero.perfectdoctor R class, while the layout itself comes
   * from this package's R. Lookups run in order and stop at the first null, and rootView must be a
   * LinearLayout.
   */
  @NonNull
  public static ActivityAskCenterBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // missingName is set before each lookup, so after a break it still holds the name of the
    // lookup that failed. If ask_center_passrate is absent, the first three lookups succeed and
    // the message ends in askCenterPassrate. Reported names can differ from field names, as with
    // askCenterRecord for recordTv.
    missingId: {
      missingName = "askCenterMonthCountTv";
      TextView monthCountTv = (TextView) rootView.findViewById(
          com.selrero.perfectdoctor.R.id.ask_center_month_count_tv);
      if (monthCountTv == null) {
        break missingId;
      }

      missingName = "askCenterMyaskTv";
      TextView myAskTv = (TextView) rootView.findViewById(
          com.selrero.perfectdoctor.R.id.ask_center_myask_tv);
      if (myAskTv == null) {
        break missingId;
      }

      missingName = "askCenterNormal";
      TextView normal = (TextView) rootView.findViewById(
          com.selrero.perfectdoctor.R.id.ask_center_normal);
      if (normal == null) {
        break missingId;
      }

      missingName = "askCenterPassrate";
      TextView passrate = (TextView) rootView.findViewById(
          com.selrero.perfectdoctor.R.id.ask_center_passrate);
      if (passrate == null) {
        break missingId;
      }

      missingName = "askCenterRecord";
      TextView recordTv = (TextView) rootView.findViewById(
          com.selrero.perfectdoctor.R.id.ask_center_record);
      if (recordTv == null) {
        break missingId;
      }

      missingName = "askCenterStartAnswerTv";
      TextView startAnswerTv = (TextView) rootView.findViewById(
          com.selrero.perfectdoctor.R.id.ask_center_start_answer_tv);
      if (startAnswerTv == null) {
        break missingId;
      }

      missingName = "askCenterTotalCountTv";
      TextView totalCountTv = (TextView) rootView.findViewById(
          com.selrero.perfectdoctor.R.id.ask_center_total_count_tv);
      if (totalCountTv == null) {
        break missingId;
      }

      missingName = "askCenterYesterdayCountTv";
      TextView yesterdayCountTv = (TextView) rootView.findViewById(
          com.selrero.perfectdoctor.R.id.ask_center_yesterday_count_tv);
      if (yesterdayCountTv == null) {
        break missingId;
      }

      missingName = "diskView";
      DiskView diskView = (DiskView) rootView.findViewById(
          com.selrero.perfectdoctor.R.id.disk_view);
      if (diskView == null) {
        break missingId;
      }

      // Reached only when all nine views were found. Returning here leaves the block, so the throw
      // below runs only after a break.
      return new ActivityAskCenterBinding((LinearLayout) rootView, monthCountTv, myAskTv, normal,
          passrate, recordTv, startAnswerTv, totalCountTv, yesterdayCountTv, diskView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
