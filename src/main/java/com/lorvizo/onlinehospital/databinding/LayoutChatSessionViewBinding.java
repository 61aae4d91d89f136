/*
 * Gives typed access to layout_chat_session_view: a RelativeLayout root with a LinearLayout and a
 * RecyclerView. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up both children in order and returns a holder only if both are found, otherwise it throws
 * for the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class LayoutChatSessionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final RecyclerView liveChatRecyclerview;

  private LayoutChatSessionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLay, @NonNull RecyclerView liveChatRecyclerview) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.liveChatRecyclerview = liveChatRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSessionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and has no container layout params; attach getRoot()
    // yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below attaches once, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_session_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSessionViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // emptyLay is checked first, so if the layout has neither child the exception names
      // emptyLay, not liveChatRecyclerview.
      id = R.id.empty_lay;
      LinearLayout emptyLay = rootView.findViewById(id);
      if (emptyLay == null) {
        missingId = "emptyLay";
        break missingId;
      }

      id = R.id.live_chat_recyclerview;
      RecyclerView liveChatRecyclerview = rootView.findViewById(id);
      if (liveChatRecyclerview == null) {
        missingId = "liveChatRecyclerview";
        break missingId;
      }

      // Both views were found, so the holder's fields are non-null; a root that is not a
      // RelativeLayout fails this cast.
      return new LayoutChatSessionViewBinding((RelativeLayout) rootView, emptyLay,
          liveChatRecyclerview);
    }
    // The text names the field, for example liveChatRecyclerview for a missing
    // live_chat_recyclerview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
