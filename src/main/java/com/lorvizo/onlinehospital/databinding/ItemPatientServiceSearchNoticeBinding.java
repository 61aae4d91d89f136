/*
 * Wraps the item_patient_service_search_notice layout: a ConstraintLayout root with a
 * LinearLayout, a nested RecyclerView, an RTextView and a divider view. inflate builds the tree
 * and delegates to bind, which looks up the four children in order and throws a
 * NullPointerException naming the first one absent. Callers get either a binding with every field
 * non-null or that exception.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("all")
public final class ItemPatientServiceSearchNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout setNotificationLayout;

  /**
   * The nested list inside this row. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView serviceBallList;

  @NonNull
  public final RTextView openNoticeText;

  @NonNull
  public final View lineView;

  private ItemPatientServiceSearchNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout setNotificationLayout, @NonNull RecyclerView serviceBallList,
      @NonNull RTextView openNoticeText, @NonNull View lineView) {
    this.rootView = rootView;
    this.setNotificationLayout = setNotificationLayout;
    this.serviceBallList = serviceBallList;
    this.openNoticeText = openNoticeText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientServiceSearchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientServiceSearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only gives the root its layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_patient_service_search_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of this layout. Lookups run under it, and the closing cast to
   * ConstraintLayout fails for any other root class.
   */
  @NonNull
  public static ItemPatientServiceSearchNoticeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each missingId assignment precedes its lookup, so a break leaves the name of the view just
    // searched. If rv_patient_service_ball is absent, the text becomes "Missing required view with
    // ID: rvPatientServiceBall".
    missingId: {
      missingId = "llSetNotification";
      LinearLayout setNotificationLayout = rootView.findViewById(R.id.ll_set_notification);
      if (setNotificationLayout == null) {
        break missingId;
      }

      missingId = "rvPatientServiceBall";
      RecyclerView serviceBallList = rootView.findViewById(R.id.rv_patient_service_ball);
      if (serviceBallList == null) {
        break missingId;
      }

      missingId = "tvOpenNotice";
      RTextView openNoticeText = rootView.findViewById(R.id.tv_open_notice);
      if (openNoticeText == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Typed as plain View, so any view class with the id view_line satisfies this check.
      View lineView = rootView.findViewById(R.id.view_line);
      if (lineView == null) {
        break missingId;
      }

      // Runs only after all four lookups returned a view.
      return new ItemPatientServiceSearchNoticeBinding((ConstraintLayout) rootView,
          setNotificationLayout, serviceBallList, openNoticeText, lineView);
    }
    // Only reachable by a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
