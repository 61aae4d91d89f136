/*
 * Gives typed access to eleven child views under a relative-layout root: images, texts and their
 * containers. inflate builds the view tree and then delegates to bind, which resolves each child
 * by ID in a fixed order and passes them all to the private constructor. Because bind is the only
 * path to that constructor and it checks every lookup, every public field of a returned instance
 * is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlvecWidgetWatchInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as its concrete RelativeLayout type so getRootRelativeLayout
   * can return it without a cast. getRoot exposes the same object as a plain View.
   */
  private final RelativeLayout rootView;

  public final CircleImageView avatarIv;

  public final TextView focusOnTv;

  public final RelativeLayout infoRl;

  public final TextView nickTv;

  public final ImageView plvsaStatusBarMemberCountIv;

  public final CircleImageView watchIv1;

  public final CircleImageView watchIv2;

  public final CircleImageView watchIv3;

  public final LinearLayout watchNumLl;

  public final TextView watchNumTv;

  public final RelativeLayout watchViewsRl;

  private PlvecWidgetWatchInfoLayoutBinding(RelativeLayout rootView,
      CircleImageView avatarIv, TextView focusOnTv,
      RelativeLayout infoRl, TextView nickTv,
      ImageView plvsaStatusBarMemberCountIv, CircleImageView watchIv1,
      CircleImageView watchIv2, CircleImageView watchIv3,
      LinearLayout watchNumLl, TextView watchNumTv,
      RelativeLayout watchViewsRl) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.focusOnTv = focusOnTv;
    this.infoRl = infoRl;
    this.nickTv = nickTv;
    this.plvsaStatusBarMemberCountIv = plvsaStatusBarMemberCountIv;
    this.watchIv1 = watchIv1;
    this.watchIv2 = watchIv2;
    this.watchIv3 = watchIv3;
    this.watchNumLl = watchNumLl;
    this.watchNumTv = watchNumTv;
    this.watchViewsRl = watchViewsRl;
  }

  @Override
  public View getRoot() {
    return getRootRelativeLayout();
  }

  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }

  public static PlvecWidgetWatchInfoLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  public static PlvecWidgetWatchInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that bind receives the layout's own root, because
    // attaching through the inflater would make it return the parent instead. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.plvec_widget_watch_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlvecWidgetWatchInfoLayoutBinding bind(View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // In this labeled block, each failed lookup breaks out to the throw below with missingId
    // naming that view, so only the first missing view in this order is reported. For example, if
    // both nickTv and watchIv2 are absent, the message names nickTv.
    missingId: {
      missingId = "avatarIv";
      CircleImageView avatarIv = (CircleImageView) rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      missingId = "focusOnTv";
      TextView focusOnTv = (TextView) rootView.findViewById(R.id.focus_on_tv);
      if (focusOnTv == null) {
        break missingId;
      }

      missingId = "infoRl";
      RelativeLayout infoRl = (RelativeLayout) rootView.findViewById(R.id.info_rl);
      if (infoRl == null) {
        break missingId;
      }

      missingId = "nickTv";
      TextView nickTv = (TextView) rootView.findViewById(R.id.nick_tv);
      if (nickTv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarMemberCountIv";
      ImageView plvsaStatusBarMemberCountIv =
          (ImageView) rootView.findViewById(R.id.plvsa_status_bar_member_count_iv);
      if (plvsaStatusBarMemberCountIv == null) {
        break missingId;
      }

      missingId = "watchIv1";
      CircleImageView watchIv1 = (CircleImageView) rootView.findViewById(R.id.watch_iv1);
      if (watchIv1 == null) {
        break missingId;
      }

      missingId = "watchIv2";
      CircleImageView watchIv2 = (CircleImageView) rootView.findViewById(R.id.watch_iv2);
      if (watchIv2 == null) {
        break missingId;
      }

      missingId = "watchIv3";
      CircleImageView watchIv3 = (CircleImageView) rootView.findViewById(R.id.watch_iv3);
      if (watchIv3 == null) {
        break missingId;
      }

      missingId = "watchNumLl";
      LinearLayout watchNumLl = (LinearLayout) rootView.findViewById(R.id.watch_num_ll);
      if (watchNumLl == null) {
        break missingId;
      }

      missingId = "watchNumTv";
      TextView watchNumTv = (TextView) rootView.findViewById(R.id.watch_num_tv);
      if (watchNumTv == null) {
        break missingId;
      }

      missingId = "watchViewsRl";
      RelativeLayout watchViewsRl = (RelativeLayout) rootView.findViewById(R.id.watch_views_rl);
      if (watchViewsRl == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the view given to bind is not a
      // RelativeLayout, even when all children were found.
      return new PlvecWidgetWatchInfoLayoutBinding((RelativeLayout) rootView, avatarIv, focusOnTv,
          infoRl, nickTv, plvsaStatusBarMemberCountIv, watchIv1, watchIv2, watchIv3, watchNumLl,
          watchNumTv, watchViewsRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
