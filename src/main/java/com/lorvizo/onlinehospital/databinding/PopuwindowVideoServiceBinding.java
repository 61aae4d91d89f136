/*
 * Binds the popuwindow_video_service layout to typed fields: cancel and confirm TextViews and a
 * money EditText inside a LinearLayout root. inflate either inflates the layout with no parent or
 * inflates it against a parent and optionally adds it there, and in both cases finishes in bind.
 * bind resolves the three ids one after another. On the first id with no view, it throws a
 * NullPointerException carrying that view's name instead of returning a partial holder.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopuwindowVideoServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText moneyEt;

  private PopuwindowVideoServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull EditText moneyEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.moneyEt = moneyEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowVideoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowVideoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only, and addView below attaches the
    // root when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popuwindow_video_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowVideoServiceBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    int id;
    String missingName;
    // Each failed lookup breaks out to the throw, so the message names only the earliest missing
    // view in this order.
    missingId: {
      id = R.id.popuwindow_video_service_cancelTv;
      missingName = "popuwindowVideoServiceCancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.popuwindow_video_service_confirmTv;
      missingName = "popuwindowVideoServiceConfirmTv";
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.popuwindow_video_service_moneyEt;
      missingName = "popuwindowVideoServiceMoneyEt";
      // The view at this id must be an EditText or a subclass, or the assignment fails with a
      // ClassCastException.
      EditText moneyEt = rootView.findViewById(id);
      if (moneyEt == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast.
      return new PopuwindowVideoServiceBinding((LinearLayout) rootView, cancelTv, confirmTv,
          moneyEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
