/*
 * Holds the views of the activity_live_streaming_finished layout, whose root is an
 * RConstraintLayout from the ruffian widget library. inflate produces the hierarchy and passes it
 * to bind, which checks eleven required children by id in a fixed order before calling the private
 * constructor. The summary numbers use MediumBoldTextView and their labels plain TextView. The
 * first absent id aborts with an exception naming it, so an instance always has every field set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RConstraintLayout;

public final class ActivityLiveStreamingFinishedBinding implements ViewBinding {
  /**
   * bind casts its argument to RConstraintLayout only after all lookups succeed, so a root of
   * another type throws ClassCastException at that point.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Declared as a plain View and looked up without a cast, so lsDataDivider may be any view class.
   */
  @NonNull
  public final View dataDivider;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final MediumBoldTextView finishTitle;

  @NonNull
  public final MediumBoldTextView commentNumText;

  @NonNull
  public final TextView commentNumTitle;

  @NonNull
  public final MediumBoldTextView timeText;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final MediumBoldTextView watchNumText;

  @NonNull
  public final TextView watchNumTitle;

  @NonNull
  public final TextView thanksText;

  private ActivityLiveStreamingFinishedBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull View dataDivider, @NonNull TextView dataTitle,
      @NonNull MediumBoldTextView finishTitle, @NonNull MediumBoldTextView commentNumText,
      @NonNull TextView commentNumTitle, @NonNull MediumBoldTextView timeText,
      @NonNull TextView timeTitle, @NonNull MediumBoldTextView watchNumText,
      @NonNull TextView watchNumTitle, @NonNull TextView thanksText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.dataDivider = dataDivider;
    this.dataTitle = dataTitle;
    this.finishTitle = finishTitle;
    this.commentNumText = commentNumText;
    this.commentNumTitle = commentNumTitle;
    this.timeText = timeText;
    this.timeTitle = timeTitle;
    this.watchNumText = watchNumText;
    this.watchNumTitle = watchNumTitle;
    this.thanksText = thanksText;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as RConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamingFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; with true it would return parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_streaming_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamingFinishedBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block to the throw below, with missingId
    // naming the view that was not found.
    missingId: {
      id = R.id.ivBack;
      missingId = "ivBack";
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.lsDataDivider;
      missingId = "lsDataDivider";
      // The result is checked only for null; any class of view with this id is accepted.
      View dataDivider = rootView.findViewById(id);
      if (dataDivider == null) {
        break missingId;
      }

      id = R.id.lsDataTitle;
      missingId = "lsDataTitle";
      TextView dataTitle = (TextView) rootView.findViewById(id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.tvFinishTitle;
      missingId = "tvFinishTitle";
      // A view with this id that is not a MediumBoldTextView passes the null check and then throws
      // ClassCastException here.
      MediumBoldTextView finishTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (finishTitle == null) {
        break missingId;
      }

      id = R.id.tvLSDataCommentNum;
      missingId = "tvLSDataCommentNum";
      MediumBoldTextView commentNumText = (MediumBoldTextView) rootView.findViewById(id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.tvLSDataCommentNumTitle;
      missingId = "tvLSDataCommentNumTitle";
      TextView commentNumTitle = (TextView) rootView.findViewById(id);
      if (commentNumTitle == null) {
        break missingId;
      }

      id = R.id.tvLSDataTime;
      missingId = "tvLSDataTime";
      MediumBoldTextView timeText = (MediumBoldTextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvLSDataTimeTitle;
      missingId = "tvLSDataTimeTitle";
      TextView timeTitle = (TextView) rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tvLSDataWatchNum;
      missingId = "tvLSDataWatchNum";
      MediumBoldTextView watchNumText = (MediumBoldTextView) rootView.findViewById(id);
      if (watchNumText == null) {
        break missingId;
      }

      id = R.id.tvLSDataWatchNumTitle;
      missingId = "tvLSDataWatchNumTitle";
      TextView watchNumTitle = (TextView) rootView.findViewById(id);
      if (watchNumTitle == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      missingId = "tvThanks";
      TextView thanksText = (TextView) rootView.findViewById(id);
      if (thanksText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Several arguments share a type, so their
      // order must match the constructor's parameters exactly.
      return new ActivityLiveStreamingFinishedBinding((RConstraintLayout) rootView, backIcon,
          dataDivider, dataTitle, finishTitle, commentNumText, commentNumTitle, timeText, timeTitle,
          watchNumText, watchNumTitle, thanksText);
    }
    // Example: if every view up to tvLSDataTimeTitle exists but tvLSDataWatchNum does not, the
    // message is "Missing required view with ID: tvLSDataWatchNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
