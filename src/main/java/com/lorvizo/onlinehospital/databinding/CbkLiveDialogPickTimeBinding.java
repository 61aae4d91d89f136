/*
 * Binds the cbk_live_dialog_pick_time layout, a LinearLayout root whose cancel, sure and title
 * text views and wheelLayout frame are exposed as final fields. The inflate overloads inflate the
 * layout and hand the root to bind, which resolves each child by id before building the holder. A
 * missing child stops construction, so a built holder never has a null field.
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

public final class CbkLiveDialogPickTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout wheelLayout;

  private CbkLiveDialogPickTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView sure, @NonNull TextView title, @NonNull FrameLayout wheelLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static CbkLiveDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbkLiveDialogPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned root equal to the layout's
    // LinearLayout, while parent still supplies layout params. Passing attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.cbk_live_dialog_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbkLiveDialogPickTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Children are checked in the order cancel, sure, title, wheelLayout, and the first null
    // lookup breaks out with missingId naming it. For example, a layout lacking only wheelLayout
    // reports wheelLayout after three successful lookups.
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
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

      return new CbkLiveDialogPickTimeBinding((LinearLayout) rootView, cancel, sure, title,
          wheelLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
