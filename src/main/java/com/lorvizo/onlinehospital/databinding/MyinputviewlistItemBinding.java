/*
 * Wraps an inflated R.layout.myinputviewlist_item tree and keeps direct references to its three
 * required child views, so callers avoid repeated lookups. Both inflate overloads end in bind,
 * which looks up each child by id and builds the instance through the private constructor. A
 * missing child aborts with a NullPointerException that names the field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class MyinputviewlistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myInputPwdListItemDelete;

  @NonNull
  public final RelativeLayout myInputPwdListItemFl;

  @NonNull
  public final TextView myInputPwdListItemTv;

  private MyinputviewlistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView myInputPwdListItemDelete, @NonNull RelativeLayout myInputPwdListItemFl,
      @NonNull TextView myInputPwdListItemTv) {
    this.rootView = rootView;
    this.myInputPwdListItemDelete = myInputPwdListItemDelete;
    this.myInputPwdListItemFl = myInputPwdListItemFl;
    this.myInputPwdListItemTv = myInputPwdListItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyinputviewlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyinputviewlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout parameters and the returned
    // view is the inflated root itself. Any attachment happens separately below.
    View root = inflater.inflate(R.layout.myinputviewlist_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyinputviewlistItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its id and field name before searching, so a break out of this labeled
    // block leaves missingId naming the first child not found. Checks run in field order, so if
    // delete and tv are both absent, only myInputPwdListItemDelete is reported.
    missingId: {
      id = R.id.myInputPwdListItem_delete;
      missingId = "myInputPwdListItemDelete";
      ImageView myInputPwdListItemDelete = rootView.findViewById(id);
      if (myInputPwdListItemDelete == null) {
        break missingId;
      }

      id = R.id.myInputPwdListItem_fl;
      missingId = "myInputPwdListItemFl";
      RelativeLayout myInputPwdListItemFl = rootView.findViewById(id);
      if (myInputPwdListItemFl == null) {
        break missingId;
      }

      id = R.id.myInputPwdListItem_tv;
      missingId = "myInputPwdListItemTv";
      TextView myInputPwdListItemTv = rootView.findViewById(id);
      if (myInputPwdListItemTv == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new MyinputviewlistItemBinding((RelativeLayout) rootView, myInputPwdListItemDelete,
          myInputPwdListItemFl, myInputPwdListItemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
