/*
 * Binds a LinearLayout root to its TextView blockTv and LinearLayout closeOrderLay. inflate
 * creates the tree and calls bind. bind looks up block_tv first, then close_order_lay, and throws
 * on the first one absent instead of returning a partial binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PopChatRighttoMenuLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockTv;

  @NonNull
  public final LinearLayout closeOrderLay;

  private PopChatRighttoMenuLayBinding(@NonNull LinearLayout rootView, @NonNull TextView blockTv,
      @NonNull LinearLayout closeOrderLay) {
    this.rootView = rootView;
    this.blockTv = blockTv;
    this.closeOrderLay = closeOrderLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatRighttoMenuLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent and no attachment; the caller adds getRoot to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatRighttoMenuLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of parent, and bind casts that root
    // to LinearLayout. Attaching happens through addView.
    View root = inflater.inflate(R.layout.pop_chat_rightto_menu_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatRighttoMenuLayBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "blockTv";
      TextView blockTv = (TextView) rootView.findViewById(R.id.block_tv);
      if (blockTv == null) {
        break missingId;
      }

      missingId = "closeOrderLay";
      LinearLayout closeOrderLay = (LinearLayout) rootView.findViewById(R.id.close_order_lay);
      if (closeOrderLay == null) {
        break missingId;
      }

      // Both children were found non-null here, matching their @NonNull fields.
      return new PopChatRighttoMenuLayBinding((LinearLayout) rootView, blockTv, closeOrderLay);
    }
    // With block_tv absent, the message names "blockTv" even if close_order_lay is also missing,
    // since the first break wins.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
