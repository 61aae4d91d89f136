/*
 * Holds typed references to a layout whose root is a LinearLayout and which must contain a
 * LinearLayout with the ID ll_banner_more. Both inflate overloads end in bind, which looks up that
 * child and wraps it together with the root, so every instance has non-null views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamDoctorConsultingRoomBannerMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBannerMore;

  private ItemTeamDoctorConsultingRoomBannerMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBannerMore) {
    this.rootView = rootView;
    this.llBannerMore = llBannerMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDoctorConsultingRoomBannerMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamDoctorConsultingRoomBannerMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens in addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_doctor_consulting_room_banner_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDoctorConsultingRoomBannerMoreBinding bind(@NonNull View rootView) {
    LinearLayout llBannerMore = rootView.findViewById(R.id.ll_banner_more);
    if (llBannerMore == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llBannerMore"));
    }

    // The cast requires the layout's root to be a LinearLayout; otherwise it throws
    // ClassCastException.
    return new ItemTeamDoctorConsultingRoomBannerMoreBinding((LinearLayout) rootView,
        llBannerMore);
  }
}
