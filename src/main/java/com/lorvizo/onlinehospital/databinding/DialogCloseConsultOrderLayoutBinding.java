/*
 * Binds the close-consult-order dialog: a RecyclerView of close reasons plus confirm and cancel
 * text views under a LinearLayout root. Both inflate methods funnel into bind, which resolves each
 * view by ID; the private constructor runs only after all three are found.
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

public final class DialogCloseConsultOrderLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirmClose;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView closeReasonList;

  private DialogCloseConsultOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView affirmClose, @NonNull TextView cancel,
      @NonNull RecyclerView closeReasonList) {
    this.rootView = rootView;
    this.affirmClose = affirmClose;
    this.cancel = cancel;
    this.closeReasonList = closeReasonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseConsultOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseConsultOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added to parent by hand so the
    // binding wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_close_consult_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseConsultOrderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run in a different order from the constructor arguments; when several views are
      // missing, the first failure in this sequence is the one reported.
      id = R.id.rv_close_reason;
      RecyclerView closeReasonList = rootView.findViewById(id);
      if (closeReasonList == null) {
        missingId = "rvCloseReason";
        break missingId;
      }

      id = R.id.tv_affirm_close;
      TextView affirmClose = rootView.findViewById(id);
      if (affirmClose == null) {
        missingId = "tvAffirmClose";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogCloseConsultOrderLayoutBinding((LinearLayout) rootView, affirmClose, cancel,
          closeReasonList);
    }
    // Example: with only the cancel view absent, both earlier lookups succeed and the message is
    // "Missing required view with ID: tvCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
