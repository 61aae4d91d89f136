/*
 * Binds the six views of the doctor live screen to final fields under a RelativeLayout root: a
 * RecyclerView list, a RelativeLayout and TextView for ranking, a SmartRefreshLayout container,
 * and a LinearLayout and TextView pair for want-live. inflate builds the tree from
 * activity_other_doctor_live and passes its root to bind, and callers that already hold the tree
 * can call bind directly. bind resolves each view by id in order and throws on the first one
 * absent. The private constructor sets every field once and nothing changes them afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOtherDoctorLiveBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts the given view to RelativeLayout, so the
   * layout must use that as its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final RelativeLayout rankingRl;

  @NonNull
  public final TextView rankingTv;

  /**
   * A SmartRefreshLayout; the view carrying this id in the layout must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout wantLiveLl;

  @NonNull
  public final TextView wantLiveTv;

  /**
   * Private, so instances come only from bind with every argument already checked for null;
   * rankingTv and wantLiveTv share the TextView type, so their order must match bind's call.
   */
  private ActivityOtherDoctorLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView liveList, @NonNull RelativeLayout rankingRl,
      @NonNull TextView rankingTv, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout wantLiveLl, @NonNull TextView wantLiveTv) {
    this.rootView = rootView;
    this.liveList = liveList;
    this.rankingRl = rankingRl;
    this.rankingTv = rankingTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.wantLiveLl = wantLiveLl;
    this.wantLiveTv = wantLiveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherDoctorLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the new tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherDoctorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's own top view for bind; attaching is done
    // afterwards with addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_other_doctor_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherDoctorLiveBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each null lookup records the field name and breaks to the throw; for example, if ranking_rl
    // is missing the message names rankingRl and the lookups for rankingTv, swipeRefreshLayout and
    // both want-live views are skipped.
    missingId: {
      id = R.id.live_list;
      RecyclerView liveList = rootView.findViewById(id);
      if (liveList == null) {
        missingId = "liveList";
        break missingId;
      }

      id = R.id.ranking_rl;
      RelativeLayout rankingRl = rootView.findViewById(id);
      if (rankingRl == null) {
        missingId = "rankingRl";
        break missingId;
      }

      // Three of these ids come from com.selrero.perfectdoctor.R rather than this package's R.
      // Each must match the id set on the view in the layout.
      id = com.selrero.perfectdoctor.R.id.ranking_tv;
      TextView rankingTv = rootView.findViewById(id);
      if (rankingTv == null) {
        missingId = "rankingTv";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      id = R.id.want_live_ll;
      LinearLayout wantLiveLl = rootView.findViewById(id);
      if (wantLiveLl == null) {
        missingId = "wantLiveLl";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.want_live_tv;
      TextView wantLiveTv = rootView.findViewById(id);
      if (wantLiveTv == null) {
        missingId = "wantLiveTv";
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityOtherDoctorLiveBinding((RelativeLayout) rootView, liveList, rankingRl,
          rankingTv, swipeRefreshLayout, wantLiveLl, wantLiveTv);
    }
    // Only the first missing view is named, since the block is left at the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
