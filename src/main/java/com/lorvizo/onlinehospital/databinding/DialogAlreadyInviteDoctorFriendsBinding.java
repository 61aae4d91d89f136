/*
 * Binds the views of the dialog_already_invite_doctor_friends resource, rooted at a
 * ConstraintLayout, to final fields. Both inflate overloads inflate the layout and delegate to
 * bind, which alone calls the private constructor. bind resolves four child views, including a
 * SmartRefreshLayout found through another package's R class. It either returns a fully populated
 * binding or throws on the first ID it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogAlreadyInviteDoctorFriendsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Holds the SmartRefreshLayout found under refreshLayout, a class from the scwang smartrefresh
   * library rather than this app's widgets.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final RecyclerView inviteDoctorList;

  private DialogAlreadyInviteDoctorFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout topTitleLayout, @NonNull RecyclerView inviteDoctorList) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.refreshLayout = refreshLayout;
    this.topTitleLayout = topTitleLayout;
    this.inviteDoctorList = inviteDoctorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlreadyInviteDoctorFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlreadyInviteDoctorFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs for its cast; the parent
    // only lends LayoutParams.
    View root = inflater.inflate(R.layout.dialog_already_invite_doctor_friends, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlreadyInviteDoctorFriendsBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is named in the exception.
    String missingId;
    // The reported names are camel-cased and need not match the resource spelling; a missing
    // iv_close_dialog is reported as ivCloseDialog.
    missingId: {
      missingId = "ivCloseDialog";
      ImageView closeImage = rootView.findViewById(R.id.iv_close_dialog);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This ID is resolved through com.selrero.perfectdoctor.R, not this app's R, so it must
      // exist there.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlTopTitle";
      RelativeLayout topTitleLayout = rootView.findViewById(R.id.rl_top_title);
      if (topTitleLayout == null) {
        break missingId;
      }

      missingId = "rvInviteDoctor";
      RecyclerView inviteDoctorList = rootView.findViewById(R.id.rv_invite_doctor);
      if (inviteDoctorList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAlreadyInviteDoctorFriendsBinding((ConstraintLayout) rootView, closeImage,
          refreshLayout, topTitleLayout, inviteDoctorList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
