/*
 * Binds the fragment_eclassroom layout, whose root is a LinearLayout, to seven typed view
 * references. These cover a RecyclerView inside a SmartRefreshLayout, an image and a TextView for
 * sysmsg, and three container layouts for the title, top message and top search areas. inflate
 * produces the tree and passes its root to bind. bind resolves the IDs in declaration order and
 * either returns a fully populated, immutable holder or throws naming the first ID it could not
 * find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEclassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView eclassroomRecyclerview;

  @NonNull
  public final SmartRefreshLayout eclassroomRefreshLayout;

  @NonNull
  public final ImageView sysmsgImg;

  @NonNull
  public final TextView sysmsgRedView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topMessageLay;

  @NonNull
  public final LinearLayout topSearchLay;

  private FragmentEclassroomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eclassroomRecyclerview,
      @NonNull SmartRefreshLayout eclassroomRefreshLayout, @NonNull ImageView sysmsgImg,
      @NonNull TextView sysmsgRedView, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout topMessageLay, @NonNull LinearLayout topSearchLay) {
    this.rootView = rootView;
    this.eclassroomRecyclerview = eclassroomRecyclerview;
    this.eclassroomRefreshLayout = eclassroomRefreshLayout;
    this.sysmsgImg = sysmsgImg;
    this.sysmsgRedView = sysmsgRedView;
    this.titleLayout = titleLayout;
    this.topMessageLay = topMessageLay;
    this.topSearchLay = topSearchLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEclassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container LayoutParams
    // until someone adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEclassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which is what bind needs; parent
    // only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_eclassroom, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it
      // unconditionally in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEclassroomBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // The block runs seven lookups in sequence, setting missingId before each, and the first null
    // breaks out. For example, if the first three views resolve but sysmsg_red_view is absent, the
    // message becomes "Missing required view with ID: sysmsgRedView" and the last three IDs are
    // not searched.
    missingId: {
      id = R.id.eclassroom_recyclerview;
      missingId = "eclassroomRecyclerview";
      RecyclerView eclassroomRecyclerview = rootView.findViewById(id);
      if (eclassroomRecyclerview == null) {
        break missingId;
      }

      id = R.id.eclassroom_refreshLayout;
      missingId = "eclassroomRefreshLayout";
      SmartRefreshLayout eclassroomRefreshLayout = rootView.findViewById(id);
      if (eclassroomRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sysmsg_img;
      missingId = "sysmsgImg";
      ImageView sysmsgImg = rootView.findViewById(id);
      if (sysmsgImg == null) {
        break missingId;
      }

      id = R.id.sysmsg_red_view;
      missingId = "sysmsgRedView";
      // findViewById returns the view with the static type expected by the variable; a view with
      // this ID but an incompatible class fails with a ClassCastException rather than a null.
      TextView sysmsgRedView = rootView.findViewById(id);
      if (sysmsgRedView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingId = "titleLayout";
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_message_lay;
      missingId = "topMessageLay";
      RelativeLayout topMessageLay = rootView.findViewById(id);
      if (topMessageLay == null) {
        break missingId;
      }

      id = R.id.top_search_lay;
      missingId = "topSearchLay";
      LinearLayout topSearchLay = rootView.findViewById(id);
      if (topSearchLay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root class fails here.
      return new FragmentEclassroomBinding((LinearLayout) rootView, eclassroomRecyclerview,
          eclassroomRefreshLayout, sysmsgImg, sysmsgRedView, titleLayout, topMessageLay,
          topSearchLay);
    }
    // Only a break from the labelled block leads here, so this line is never reached when all
    // seven views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
