/*
 * Turns the adapter_que_patient_history view tree, rooted in a LinearLayout, into an object with a
 * final, non-null field for each required child view. inflate creates the views and hands the root
 * to bind, which looks up each id in a fixed order and throws on the first one that is absent.
 * Only when every lookup succeeds does bind cast the root and call the private constructor, so a
 * binding never exists with a partial set of views. The class keeps no state beyond these
 * references.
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

import com.lorvizo.onlinehospital.R;

public final class AdapterQuePatientHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adapterQuePatientHistoryLine;

  @NonNull
  public final RelativeLayout adapterQuePatientHistoryRl;

  @NonNull
  public final TextView adapterQuePatientHistoryTvCommitUserNum;

  @NonNull
  public final TextView adapterQuePatientHistoryTvName;

  @NonNull
  public final TextView adapterQuePatientHistoryTvSendCount;

  @NonNull
  public final TextView adapterQuePatientHistoryTvSendUserNum;

  @NonNull
  public final TextView adapterQuePatientHistoryTvTime;

  /**
   * Required like every other field here: bind throws if the layout has no view with the
   * placeholder id.
   */
  @NonNull
  public final TextView placeholder;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it receives
   * without checking them again.
   */
  private AdapterQuePatientHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterQuePatientHistoryLine,
      @NonNull RelativeLayout adapterQuePatientHistoryRl,
      @NonNull TextView adapterQuePatientHistoryTvCommitUserNum,
      @NonNull TextView adapterQuePatientHistoryTvName,
      @NonNull TextView adapterQuePatientHistoryTvSendCount,
      @NonNull TextView adapterQuePatientHistoryTvSendUserNum,
      @NonNull TextView adapterQuePatientHistoryTvTime, @NonNull TextView placeholder) {
    this.rootView = rootView;
    this.adapterQuePatientHistoryLine = adapterQuePatientHistoryLine;
    this.adapterQuePatientHistoryRl = adapterQuePatientHistoryRl;
    this.adapterQuePatientHistoryTvCommitUserNum = adapterQuePatientHistoryTvCommitUserNum;
    this.adapterQuePatientHistoryTvName = adapterQuePatientHistoryTvName;
    this.adapterQuePatientHistoryTvSendCount = adapterQuePatientHistoryTvSendCount;
    this.adapterQuePatientHistoryTvSendUserNum = adapterQuePatientHistoryTvSendUserNum;
    this.adapterQuePatientHistoryTvTime = adapterQuePatientHistoryTvTime;
    this.placeholder = placeholder;
  }

  /**
   * Returns the LinearLayout root, the view to add to a hierarchy when inflate ran with
   * attachToParent false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuePatientHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuePatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false;
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.adapter_que_patient_history, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The root must be a LinearLayout holding all eight
   * ids, or bind throws.
   */
  @NonNull
  public static AdapterQuePatientHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // The ids are checked in field order, and the first null ends the search, so only one missing
    // view is ever reported.
    missingId: {
      View adapterQuePatientHistoryLine = rootView.findViewById(R.id.adapter_que_patient_history_line);
      if (adapterQuePatientHistoryLine == null) {
        missingId = "adapterQuePatientHistoryLine";
        break missingId;
      }
      RelativeLayout adapterQuePatientHistoryRl = rootView.findViewById(R.id.adapter_que_patient_history_rl);
      if (adapterQuePatientHistoryRl == null) {
        missingId = "adapterQuePatientHistoryRl";
        break missingId;
      }
      // This id mixes case, commitUserNum; the XML id must match that spelling exactly for the
      // lookup to find it.
      TextView adapterQuePatientHistoryTvCommitUserNum = rootView.findViewById(R.id.adapter_que_patient_history_tv_commitUserNum);
      if (adapterQuePatientHistoryTvCommitUserNum == null) {
        missingId = "adapterQuePatientHistoryTvCommitUserNum";
        break missingId;
      }
      TextView adapterQuePatientHistoryTvName = rootView.findViewById(R.id.adapter_que_patient_history_tv_name);
      if (adapterQuePatientHistoryTvName == null) {
        missingId = "adapterQuePatientHistoryTvName";
        break missingId;
      }
      TextView adapterQuePatientHistoryTvSendCount = rootView.findViewById(R.id.adapter_que_patient_history_tv_sendCount);
      if (adapterQuePatientHistoryTvSendCount == null) {
        missingId = "adapterQuePatientHistoryTvSendCount";
        break missingId;
      }
      TextView adapterQuePatientHistoryTvSendUserNum = rootView.findViewById(R.id.adapter_que_patient_history_tv_sendUserNum);
      if (adapterQuePatientHistoryTvSendUserNum == null) {
        missingId = "adapterQuePatientHistoryTvSendUserNum";
        break missingId;
      }
      TextView adapterQuePatientHistoryTvTime = rootView.findViewById(R.id.adapter_que_patient_history_tv_time);
      if (adapterQuePatientHistoryTvTime == null) {
        missingId = "adapterQuePatientHistoryTvTime";
        break missingId;
      }
      TextView placeholder = rootView.findViewById(R.id.placeholder);
      if (placeholder == null) {
        missingId = "placeholder";
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout. The arguments are
      // positional and must match the constructor order; six of them are TextViews, so a swap
      // would compile but bind the wrong views.
      return new AdapterQuePatientHistoryBinding((LinearLayout) rootView,
          adapterQuePatientHistoryLine, adapterQuePatientHistoryRl,
          adapterQuePatientHistoryTvCommitUserNum, adapterQuePatientHistoryTvName,
          adapterQuePatientHistoryTvSendCount, adapterQuePatientHistoryTvSendUserNum,
          adapterQuePatientHistoryTvTime, placeholder);
    }
    // For example, with adapter_que_patient_history_tv_sendCount absent and all earlier ids
    // present, this throws "Missing required view with ID: adapterQuePatientHistoryTvSendCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
