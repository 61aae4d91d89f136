/*
 * Gives typed access to the views of the fragment_speed_video layout. inflate builds the tree from
 * that layout and calls bind, which finds eleven children by id. bind returns a binding only when
 * all of them exist, so callers can use each public field without null checks. The child ids and
 * field names match those in the image-text binding, but each lookup searches only the given root
 * and its descendants. getRoot exposes the RelativeLayout root.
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

public final class FragmentSpeedVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract is met with a
   * RelativeLayout return type.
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
   * Private, so instances come only from bind, which guarantees that all arguments are non-null.
   */
  private FragmentSpeedVideoBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSpeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller can add getRoot() to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than parent; when
    // attachToParent is true, addView then inserts it into parent as the last child.
    View root = inflater.inflate(R.layout.fragment_speed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    // The block either returns a binding after the last lookup or breaks on a null, and only a
    // break reaches the throw; checking stops at the first missing view, so the later lookups are
    // not run.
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

      // Reached only when all eleven lookups found a view; the cast makes a root that is not a
      // RelativeLayout fail with ClassCastException.
      return new FragmentSpeedVideoBinding((RelativeLayout) rootView, closedLay, copyTv,
          imageTextGoAskTv, imageTextGoOpenTv, noOpenLay, openFailGoOpenTv, openFailedLay, openedLay,
          openingLay, reasonTv, topTipsTv);
    }
    // Reached only through a break, so missingId is always assigned here; for example, the message
    // ends in openedLay when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
