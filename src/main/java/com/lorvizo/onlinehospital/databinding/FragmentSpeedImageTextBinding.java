/*
 * Gives typed access to the views of the fragment_speed_image_text layout. Either inflate overload
 * builds the view tree from that layout and hands it to bind. bind looks up eleven child views by
 * id in a fixed order and passes them, with the root, to the private constructor. If any lookup
 * returns null, bind throws before an instance exists, so every field of a returned binding is
 * non-null. getRoot returns the RelativeLayout the tree was bound from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentSpeedImageTextBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private, so callers reach it through getRoot, which returns it
   * as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closedLay;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView imageTextGoAskTv;

  @NonNull
  public final TextView imageTextGoOpenTv;

  @NonNull
  public final LinearLayout noOpenLay;

  @NonNull
  public final TextView openFailGoOpenTv;

  @NonNull
  public final LinearLayout openFailedLay;

  @NonNull
  public final LinearLayout openedLay;

  @NonNull
  public final LinearLayout openingLay;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView topTipsTv;

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor just stores the
   * references.
   */
  private FragmentSpeedImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closedLay, @NonNull TextView copyTv, @NonNull TextView imageTextGoAskTv,
      @NonNull TextView imageTextGoOpenTv, @NonNull LinearLayout noOpenLay,
      @NonNull TextView openFailGoOpenTv, @NonNull LinearLayout openFailedLay,
      @NonNull LinearLayout openedLay, @NonNull LinearLayout openingLay, @NonNull TextView reasonTv,
      @NonNull TextView topTipsTv) {
    this.rootView = rootView;
    this.closedLay = closedLay;
    this.copyTv = copyTv;
    this.imageTextGoAskTv = imageTextGoAskTv;
    this.imageTextGoOpenTv = imageTextGoOpenTv;
    this.noOpenLay = noOpenLay;
    this.openFailGoOpenTv = openFailGoOpenTv;
    this.openFailedLay = openFailedLay;
    this.openedLay = openedLay;
    this.openingLay = openingLay;
    this.reasonTv = reasonTv;
    this.topTipsTv = topTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the inflated root itself; the explicit addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_speed_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedImageTextBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    // The labeled block has two exits: the return after the last lookup, or a break on the first
    // null, which skips to the throw with missingId naming that view. If copyTv and reasonTv are
    // both absent, the message names copyTv, because the lookups run in the order written.
    missingId: {
      missingId = "closedLay";
      LinearLayout closedLay = rootView.findViewById(R.id.closed_lay);
      if (closedLay == null) {
        break missingId;
      }

      missingId = "copyTv";
      TextView copyTv = rootView.findViewById(R.id.copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      missingId = "imageTextGoAskTv";
      TextView imageTextGoAskTv = rootView.findViewById(R.id.image_text_go_ask_tv);
      if (imageTextGoAskTv == null) {
        break missingId;
      }

      missingId = "imageTextGoOpenTv";
      TextView imageTextGoOpenTv = rootView.findViewById(R.id.image_text_go_open_tv);
      if (imageTextGoOpenTv == null) {
        break missingId;
      }

      missingId = "noOpenLay";
      LinearLayout noOpenLay = rootView.findViewById(R.id.no_open_lay);
      if (noOpenLay == null) {
        break missingId;
      }

      missingId = "openFailGoOpenTv";
      TextView openFailGoOpenTv = rootView.findViewById(R.id.open_fail_go_open_tv);
      if (openFailGoOpenTv == null) {
        break missingId;
      }

      missingId = "openFailedLay";
      LinearLayout openFailedLay = rootView.findViewById(R.id.open_failed_lay);
      if (openFailedLay == null) {
        break missingId;
      }

      missingId = "openedLay";
      LinearLayout openedLay = rootView.findViewById(R.id.opened_lay);
      if (openedLay == null) {
        break missingId;
      }

      missingId = "openingLay";
      LinearLayout openingLay = rootView.findViewById(R.id.opening_lay);
      if (openingLay == null) {
        break missingId;
      }

      missingId = "reasonTv";
      TextView reasonTv = rootView.findViewById(R.id.reason_tv);
      if (reasonTv == null) {
        break missingId;
      }

      missingId = "topTipsTv";
      TextView topTipsTv = rootView.findViewById(R.id.top_tips_tv);
      if (topTipsTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; a root of another type fails here
      // with ClassCastException even when all eleven children exist.
      return new FragmentSpeedImageTextBinding((RelativeLayout) rootView, closedLay, copyTv,
          imageTextGoAskTv, imageTextGoOpenTv, noOpenLay, openFailGoOpenTv, openFailedLay, openedLay,
          openingLay, reasonTv, topTipsTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
