/*
 * Binds the pop_win_my_inquiry_type layout, whose root is itself a RecyclerView, to a typed
 * holder. Callers either call inflate, which builds the tree and then calls bind, or call bind
 * directly on a root that was inflated elsewhere. bind fails fast with a NullPointerException
 * naming the field when the list's ID cannot be found.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopWinMyInquiryTypeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RecyclerView. A root of any other class throws
   * ClassCastException in bind before an instance exists.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopWinMyInquiryTypeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWinMyInquiryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWinMyInquiryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_win_my_inquiry_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWinMyInquiryTypeBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so recyclerView may be rootView; the ID lives in
    // com.selrero.perfectdoctor.R.
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(
        com.selrero.perfectdoctor.R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("recyclerView"));
    }

    return new PopWinMyInquiryTypeBinding((RecyclerView) rootView, recyclerView);
  }
}
