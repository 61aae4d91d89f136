/*
 * Holds typed references to the views of the cbk_dialog_pick_time layout, a LinearLayout root with
 * message, sure and title text views and a wheelLayout frame. Both inflate overloads build the
 * tree and pass its root to bind, which finds each child by id and calls the private constructor.
 * bind can also wrap a tree inflated elsewhere.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class CbkDialogPickTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout wheelLayout;

  private CbkDialogPickTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView sure, @NonNull TextView title, @NonNull FrameLayout wheelLayout) {
    this.rootView = rootView;
    this.message = message;
    this.sure = sure;
    this.title = title;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbkDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbkDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching is done by hand. That way the
    // LinearLayout root, not the parent, is what bind receives. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.cbk_dialog_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbkDialogPickTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Lookups run message, sure, title, wheelLayout, so if sure and title are both absent the
    // error names sure. A root that is not a LinearLayout fails the cast even when every child
    // exists.
    missingId: {
      missingId = "message";
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      missingId = "sure";
      TextView sure = rootView.findViewById(R.id.sure);
      if (sure == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "wheelLayout";
      FrameLayout wheelLayout = rootView.findViewById(R.id.wheelLayout);
      if (wheelLayout == null) {
        break missingId;
      }

      return new CbkDialogPickTimeBinding((LinearLayout) rootView, message, sure, title,
          wheelLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
