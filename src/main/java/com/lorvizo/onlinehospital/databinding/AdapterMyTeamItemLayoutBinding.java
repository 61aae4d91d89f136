/*
 * Binds the adapter_my_team_item_layout view tree to typed fields for a round head image, an arrow
 * image and two text views. inflate builds the tree and hands its root to bind, which looks up the
 * four views by id in field order. If any lookup returns null, bind throws a NullPointerException
 * carrying that field's name instead of building the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterMyTeamItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorHead;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamTime;

  /**
   * Private, so each instance comes from bind and holds only references that bind has already
   * checked to be non-null.
   */
  private AdapterMyTeamItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivDoctorHead, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamTime) {
    this.rootView = rootView;
    this.ivDoctorHead = ivDoctorHead;
    this.ivRightArrow = ivRightArrow;
    this.tvTeamName = tvTeamName;
    this.tvTeamTime = tvTeamTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is returned unattached so bind
    // receives it rather than the parent.
    View root = inflater.inflate(R.layout.adapter_my_team_item_layout, parent, false);
    // Attaching with a null parent throws a NullPointerException, so a true attachToParent needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyTeamItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "ivDoctorHead";
      // The layout must declare this id as CircleImageView or a subclass; a plain ImageView would
      // fail the cast with ClassCastException.
      CircleImageView ivDoctorHead = (CircleImageView) rootView.findViewById(R.id.iv_doctor_head);
      if (ivDoctorHead == null) {
        break missingId;
      }

      missingId = "ivRightArrow";
      ImageView ivRightArrow = (ImageView) rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      missingId = "tvTeamName";
      TextView tvTeamName = (TextView) rootView.findViewById(R.id.tv_team_name);
      if (tvTeamName == null) {
        break missingId;
      }

      missingId = "tvTeamTime";
      TextView tvTeamTime = (TextView) rootView.findViewById(R.id.tv_team_time);
      if (tvTeamTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new AdapterMyTeamItemLayoutBinding((LinearLayout) rootView, ivDoctorHead, ivRightArrow,
          tvTeamName, tvTeamTime);
    }
    // Reached only through a break; for example, a missing tv_team_time view gives "Missing
    // required view with ID: tvTeamTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
