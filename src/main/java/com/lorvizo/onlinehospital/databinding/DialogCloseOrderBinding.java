/*
 * Binds the close-order dialog, whose LinearLayout root holds a close icon, a RecyclerView of
 * reasons, and two RTextView buttons for cancel and confirm. inflate loads the layout and
 * optionally adds it to a parent, then bind looks up the four views in a fixed sequence. The
 * private constructor is reached only through bind, so every public field is non-null once a
 * binding exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class DialogCloseOrderBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView cancel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final RTextView sureClose;

  private DialogCloseOrderBinding(@NonNull LinearLayout rootView, @NonNull RTextView cancel,
      @NonNull ImageView closeIcon, @NonNull RecyclerView reasonList,
      @NonNull RTextView sureClose) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeIcon = closeIcon;
    this.reasonList = reasonList;
    this.sureClose = sureClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the explicit addView below does the
    // attaching so bind gets the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_close_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        missingId = "ivCloseDialog";
        break missingId;
      }

      id = R.id.rtv_cancel;
      // findViewById's generic result is assigned to RTextView, so a view with this ID of another
      // type throws ClassCastException here instead of reaching the null check.
      RTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        missingId = "rtvCancel";
        break missingId;
      }

      id = R.id.rtv_sure_close;
      RTextView sureClose = rootView.findViewById(id);
      if (sureClose == null) {
        missingId = "rtvSureClose";
        break missingId;
      }

      // The search stays inside rootView's tree, so another inflated layout that reuses this ID
      // does not affect the result.
      id = R.id.rv_close_reason;
      RecyclerView reasonList = rootView.findViewById(id);
      if (reasonList == null) {
        missingId = "rvCloseReason";
        break missingId;
      }

      return new DialogCloseOrderBinding((LinearLayout) rootView, cancel, closeIcon, reasonList,
          sureClose);
    }
    // Thrown with the name of the first absent view, e.g. rtvSureClose when the close icon and
    // cancel view exist but the confirm view does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
