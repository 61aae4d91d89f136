/*
 * Holds typed references to the views of the activity_msg_center layout, so callers reach each
 * child through a field instead of searching the tree again. Both inflate overloads build the tree
 * and pass its root to bind; a caller that already has the tree can call bind directly. bind finds
 * sixteen child views by resource id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Otherwise it passes all of them, with the root, to the private
 * constructor. Every field is final, so a binding stays tied to the one view tree it was built
 * from.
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

public final class ActivityMsgCenterBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; its RelativeLayout type is why bind casts
   * the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLay;

  @NonNull
  public final ImageView clearUnreadIv;

  @NonNull
  public final ImageView fuwuImg;

  @NonNull
  public final RelativeLayout fuwuMsgLay;

  @NonNull
  public final TextView fuwuMsgRedTv;

  @NonNull
  public final ImageView huodongImg;

  @NonNull
  public final RelativeLayout huodongMsgLay;

  @NonNull
  public final TextView huodongMsgRedTv;

  /**
   * Bound from the id recyclerview, so a failed lookup reports "recyclerview" rather than this
   * field's name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout settingLay;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final ImageView sysImg;

  @NonNull
  public final RelativeLayout sysMsgLay;

  @NonNull
  public final TextView sysMsgRedTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topBgView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; each
   * field is assigned once here and never reassigned.
   */
  private ActivityMsgCenterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLay,
      @NonNull ImageView clearUnreadIv, @NonNull ImageView fuwuImg,
      @NonNull RelativeLayout fuwuMsgLay, @NonNull TextView fuwuMsgRedTv,
      @NonNull ImageView huodongImg, @NonNull RelativeLayout huodongMsgLay,
      @NonNull TextView huodongMsgRedTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout settingLay, @NonNull View statusBarHeightView, @NonNull ImageView sysImg,
      @NonNull RelativeLayout sysMsgLay, @NonNull TextView sysMsgRedTv, @NonNull TextView titleTv,
      @NonNull ImageView topBgView) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.clearUnreadIv = clearUnreadIv;
    this.fuwuImg = fuwuImg;
    this.fuwuMsgLay = fuwuMsgLay;
    this.fuwuMsgRedTv = fuwuMsgRedTv;
    this.huodongImg = huodongImg;
    this.huodongMsgLay = huodongMsgLay;
    this.huodongMsgRedTv = huodongMsgRedTv;
    this.recyclerView = recyclerView;
    this.settingLay = settingLay;
    this.statusBarHeightView = statusBarHeightView;
    this.sysImg = sysImg;
    this.sysMsgLay = sysMsgLay;
    this.sysMsgRedTv = sysMsgRedTv;
    this.titleTv = titleTv;
    this.topBgView = topBgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed into bind, so any change made to it is visible to every child
    // reached through the fields.
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and inflate returns the layout's own root rather than the parent; bind relies
    // on receiving that root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the name of the first missing one goes into the exception.
    int id;
    String missingId;
    // The block ends in a return, so control reaches the throw below only through a break after a
    // failed lookup.
    missingId: {
      // The lookup order decides which name is reported when several views are absent; with both
      // back_lay and title_tv gone, the message names backLay.
      id = R.id.back_lay;
      LinearLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        missingId = "backLay";
        break missingId;
      }

      id = R.id.clear_unread_iv;
      ImageView clearUnreadIv = rootView.findViewById(id);
      if (clearUnreadIv == null) {
        missingId = "clearUnreadIv";
        break missingId;
      }

      id = R.id.fuwu_img;
      ImageView fuwuImg = rootView.findViewById(id);
      if (fuwuImg == null) {
        missingId = "fuwuImg";
        break missingId;
      }

      id = R.id.fuwu_msg_lay;
      RelativeLayout fuwuMsgLay = rootView.findViewById(id);
      if (fuwuMsgLay == null) {
        missingId = "fuwuMsgLay";
        break missingId;
      }

      id = R.id.fuwu_msg_red_tv;
      TextView fuwuMsgRedTv = rootView.findViewById(id);
      if (fuwuMsgRedTv == null) {
        missingId = "fuwuMsgRedTv";
        break missingId;
      }

      id = R.id.huodong_img;
      ImageView huodongImg = rootView.findViewById(id);
      if (huodongImg == null) {
        missingId = "huodongImg";
        break missingId;
      }

      id = R.id.huodong_msg_lay;
      RelativeLayout huodongMsgLay = rootView.findViewById(id);
      if (huodongMsgLay == null) {
        missingId = "huodongMsgLay";
        break missingId;
      }

      id = R.id.huodong_msg_red_tv;
      TextView huodongMsgRedTv = rootView.findViewById(id);
      if (huodongMsgRedTv == null) {
        missingId = "huodongMsgRedTv";
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerview";
        break missingId;
      }

      id = R.id.setting_lay;
      LinearLayout settingLay = rootView.findViewById(id);
      if (settingLay == null) {
        missingId = "settingLay";
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        missingId = "statusBarHeightView";
        break missingId;
      }

      id = R.id.sys_img;
      ImageView sysImg = rootView.findViewById(id);
      if (sysImg == null) {
        missingId = "sysImg";
        break missingId;
      }

      id = R.id.sys_msg_lay;
      RelativeLayout sysMsgLay = rootView.findViewById(id);
      if (sysMsgLay == null) {
        missingId = "sysMsgLay";
        break missingId;
      }

      id = R.id.sys_msg_red_tv;
      TextView sysMsgRedTv = rootView.findViewById(id);
      if (sysMsgRedTv == null) {
        missingId = "sysMsgRedTv";
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      id = R.id.top_bg_view;
      ImageView topBgView = rootView.findViewById(id);
      if (topBgView == null) {
        missingId = "topBgView";
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException here, not with the missing-view error.
      return new ActivityMsgCenterBinding((RelativeLayout) rootView, backLay, clearUnreadIv, fuwuImg,
          fuwuMsgLay, fuwuMsgRedTv, huodongImg, huodongMsgLay, huodongMsgRedTv, recyclerView,
          settingLay, statusBarHeightView, sysImg, sysMsgLay, sysMsgRedTv, titleTv, topBgView);
    }
    // Appends the recorded name; for example, if sys_img is absent the message reads "Missing
    // required view with ID: sysImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
