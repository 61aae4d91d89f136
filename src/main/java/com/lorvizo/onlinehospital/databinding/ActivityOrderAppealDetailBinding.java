/*
 * Gives typed access to a RecyclerView and six text views of the activity_order_appeal_detail
 * layout, whose root is a NestedScrollView. inflate reads the layout and defers to bind, which
 * looks up the seven views by ID in a fixed order and builds the binding only if every one is
 * found, so callers can use each field without a null check.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityOrderAppealDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the NestedScrollView type, so callers get the scroll container
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppealContent;

  @NonNull
  public final TextView tvAppealContentTitle;

  @NonNull
  public final TextView tvAppealResult;

  @NonNull
  public final MediumBoldTextView tvAppealState;

  @NonNull
  public final TextView tvAppealTime;

  @NonNull
  public final TextView tvAppealTimeTitle;

  /**
   * Five parameters are plain TextView, so their order must match the call in bind exactly; a swap
   * would compile and show text in the wrong view.
   */
  private ActivityOrderAppealDetailBinding(@NonNull NestedScrollView rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAppealContent,
      @NonNull TextView tvAppealContentTitle, @NonNull TextView tvAppealResult,
      @NonNull MediumBoldTextView tvAppealState, @NonNull TextView tvAppealTime,
      @NonNull TextView tvAppealTimeTitle) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvAppealContent = tvAppealContent;
    this.tvAppealContentTitle = tvAppealContentTitle;
    this.tvAppealResult = tvAppealResult;
    this.tvAppealState = tvAppealState;
    this.tvAppealTime = tvAppealTime;
    this.tvAppealTimeTitle = tvAppealTimeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate's return value the layout root rather than the parent, so
    // bind always receives the view whose children it searches.
    View root = inflater.inflate(R.layout.activity_order_appeal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAppealDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first view that is missing.
    String missingId;
    // A break from any check skips the return at the end of this block and lands on the throw.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvAppealContent";
      TextView tvAppealContent = rootView.findViewById(R.id.tvAppealContent);
      if (tvAppealContent == null) {
        break missingId;
      }

      missingId = "tvAppealContentTitle";
      TextView tvAppealContentTitle = rootView.findViewById(R.id.tvAppealContentTitle);
      if (tvAppealContentTitle == null) {
        break missingId;
      }

      missingId = "tvAppealResult";
      TextView tvAppealResult = rootView.findViewById(R.id.tvAppealResult);
      if (tvAppealResult == null) {
        break missingId;
      }

      missingId = "tvAppealState";
      MediumBoldTextView tvAppealState = rootView.findViewById(R.id.tvAppealState);
      if (tvAppealState == null) {
        break missingId;
      }

      missingId = "tvAppealTime";
      TextView tvAppealTime = rootView.findViewById(R.id.tvAppealTime);
      if (tvAppealTime == null) {
        break missingId;
      }

      missingId = "tvAppealTimeTitle";
      TextView tvAppealTimeTitle = rootView.findViewById(R.id.tvAppealTimeTitle);
      if (tvAppealTimeTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a layout with another root type throws
      // ClassCastException here.
      return new ActivityOrderAppealDetailBinding((NestedScrollView) rootView, recyclerView,
          tvAppealContent, tvAppealContentTitle, tvAppealResult, tvAppealState, tvAppealTime,
          tvAppealTimeTitle);
    }
    // Only the first gap is reported: with tvAppealResult and tvAppealTime both absent, the
    // message ends in tvAppealResult.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
