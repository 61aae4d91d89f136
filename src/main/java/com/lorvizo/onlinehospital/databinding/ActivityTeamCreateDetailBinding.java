/*
 * Binds the activity_team_create_detail layout to typed fields. Three of them are nested bindings
 * built from included item layouts: add, base info and doctor info. The inflate overloads pass the
 * inflated root to bind. bind looks up each view in a fixed order, and for each included view it
 * immediately builds that item's binding from the found view. The instance is created only when
 * all six entries succeed; the first missing view ends bind with a NullPointerException carrying
 * its name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityTeamCreateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding over the view with id item_team_detail_add.
   */
  @NonNull
  public final ItemTeamDetailAddBinding addItemBinding;

  /**
   * Nested binding over the view with id item_team_detail_base_info.
   */
  @NonNull
  public final ItemTeamDetailBaseInfoBinding baseInfoItemBinding;

  /**
   * Nested binding over the view with id item_team_detail_doctor_info.
   */
  @NonNull
  public final ItemTeamDetailDoctorInfoBinding doctorInfoItemBinding;

  @NonNull
  public final RecyclerView doctorRecyclerView;

  @NonNull
  public final TextView teamDisbandText;

  /**
   * Private, so instances come only from bind, with every view found and every nested binding
   * built.
   */
  private ActivityTeamCreateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ItemTeamDetailAddBinding addItemBinding,
      @NonNull ItemTeamDetailBaseInfoBinding baseInfoItemBinding,
      @NonNull ItemTeamDetailDoctorInfoBinding doctorInfoItemBinding,
      @NonNull RecyclerView doctorRecyclerView, @NonNull TextView teamDisbandText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.addItemBinding = addItemBinding;
    this.baseInfoItemBinding = baseInfoItemBinding;
    this.doctorInfoItemBinding = doctorInfoItemBinding;
    this.doctorRecyclerView = doctorRecyclerView;
    this.teamDisbandText = teamDisbandText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root for bind. Attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_create_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamCreateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "itemTeamDetailAdd";
      View itemTeamDetailAdd = rootView.findViewById(R.id.item_team_detail_add);
      if (itemTeamDetailAdd == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found. An exception from
      // ItemTeamDetailAddBinding.bind is not caught here and skips the remaining lookups.
      ItemTeamDetailAddBinding addItemBinding = ItemTeamDetailAddBinding.bind(itemTeamDetailAdd);

      missingId = "itemTeamDetailBaseInfo";
      View itemTeamDetailBaseInfo = rootView.findViewById(R.id.item_team_detail_base_info);
      if (itemTeamDetailBaseInfo == null) {
        break missingId;
      }
      // Runs only after the add item bound successfully. Any exception from this nested bind
      // leaves the method directly.
      ItemTeamDetailBaseInfoBinding baseInfoItemBinding = ItemTeamDetailBaseInfoBinding.bind(itemTeamDetailBaseInfo);

      missingId = "itemTeamDetailDoctorInfo";
      View itemTeamDetailDoctorInfo = rootView.findViewById(R.id.item_team_detail_doctor_info);
      if (itemTeamDetailDoctorInfo == null) {
        break missingId;
      }
      // Third and last nested binding. It is reached only after the two earlier item bindings were
      // built.
      ItemTeamDetailDoctorInfoBinding doctorInfoItemBinding = ItemTeamDetailDoctorInfoBinding.bind(itemTeamDetailDoctorInfo);

      missingId = "rvTeamDetailDoctor";
      RecyclerView doctorRecyclerView = rootView.findViewById(R.id.rv_team_detail_doctor);
      if (doctorRecyclerView == null) {
        break missingId;
      }

      missingId = "tvTeamDisband";
      TextView teamDisbandText = rootView.findViewById(R.id.tv_team_disband);
      if (teamDisbandText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityTeamCreateDetailBinding((ConstraintLayout) rootView, appBarLayout,
          addItemBinding, baseInfoItemBinding, doctorInfoItemBinding, doctorRecyclerView,
          teamDisbandText);
    }
    // For example, if app_bar_layout and the add item exist but item_team_detail_base_info is
    // absent, the message ends with itemTeamDetailBaseInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
