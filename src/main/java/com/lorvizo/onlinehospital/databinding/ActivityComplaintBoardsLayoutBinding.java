/*
 * Binds the complaint layout, with a LinearLayout root, to a RecyclerView and five TextViews. Each
 * inflate overload inflates the resource and passes the tree to bind. bind looks up each child by
 * id in field order and constructs the binding only if all six are found. Otherwise it throws a
 * NullPointerException naming the first missing field, so a returned binding never holds a null
 * view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityComplaintBoardsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only list in this layout, looked up first in bind. A missing RecyclerView is reported
   * before any of the text views are checked.
   */
  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvComplaintContentTitle;

  @NonNull
  public final TextView tvComplaintContentTitleValue;

  @NonNull
  public final TextView tvComplaintUserTitle;

  @NonNull
  public final TextView tvComplaintUserTitleValue;

  private ActivityComplaintBoardsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvComplaint, @NonNull TextView tvCommit,
      @NonNull TextView tvComplaintContentTitle, @NonNull TextView tvComplaintContentTitleValue,
      @NonNull TextView tvComplaintUserTitle, @NonNull TextView tvComplaintUserTitleValue) {
    this.rootView = rootView;
    this.rvComplaint = rvComplaint;
    this.tvCommit = tvCommit;
    this.tvComplaintContentTitle = tvComplaintContentTitle;
    this.tvComplaintContentTitleValue = tvComplaintContentTitleValue;
    this.tvComplaintUserTitle = tvComplaintUserTitle;
    this.tvComplaintUserTitleValue = tvComplaintUserTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBoardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBoardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterward, so bind sees the layout root. When attachToParent
    // is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_complaint_boards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBoardsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_complaint;
      RecyclerView rvComplaint = rootView.findViewById(id);
      if (rvComplaint == null) {
        missingId = "rvComplaint";
        break missingId;
      }

      // Unlike the other ids in this method, this one is read from another package's R class. The
      // commit text view in this layout must carry an id equal to that constant to be found.
      id = com.selrero.perfectdoctor.R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      id = R.id.tv_complaint_content_title;
      TextView tvComplaintContentTitle = rootView.findViewById(id);
      if (tvComplaintContentTitle == null) {
        missingId = "tvComplaintContentTitle";
        break missingId;
      }

      id = R.id.tv_complaint_content_title_value;
      TextView tvComplaintContentTitleValue = rootView.findViewById(id);
      if (tvComplaintContentTitleValue == null) {
        missingId = "tvComplaintContentTitleValue";
        break missingId;
      }

      id = R.id.tv_complaint_user_title;
      TextView tvComplaintUserTitle = rootView.findViewById(id);
      if (tvComplaintUserTitle == null) {
        missingId = "tvComplaintUserTitle";
        break missingId;
      }

      id = R.id.tv_complaint_user_title_value;
      TextView tvComplaintUserTitleValue = rootView.findViewById(id);
      if (tvComplaintUserTitleValue == null) {
        missingId = "tvComplaintUserTitleValue";
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all six
      // lookups succeed. The arguments are passed in constructor parameter order.
      return new ActivityComplaintBoardsLayoutBinding((LinearLayout) rootView, rvComplaint,
          tvCommit, tvComplaintContentTitle, tvComplaintContentTitleValue, tvComplaintUserTitle,
          tvComplaintUserTitleValue);
    }
    // Only the first missing view is named. With both tvCommit and tvComplaintUserTitleValue
    // absent, the message is "Missing required view with ID: tvCommit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
