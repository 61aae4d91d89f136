/*
 * Binds the item_team_create_and_join layout, a ConstraintLayout with a CircleImageView, an
 * ImageView and three TextViews, to typed fields. Either inflate overload builds the tree and
 * passes its root to bind, or bind can be called on an existing root. bind resolves the five
 * children in order and throws naming the first one absent. Only a full set reaches the private
 * constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ItemTeamCreateAndJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under iv_doctor_head, which lacks the team infix used by the other ids here, so the
   * layout must use that exact id.
   */
  @NonNull
  public final CircleImageView doctorHeadImage;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ItemTeamCreateAndJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView doctorHeadImage, @NonNull ImageView arrowIcon,
      @NonNull TextView countText, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.doctorHeadImage = doctorHeadImage;
    this.arrowIcon = arrowIcon;
    this.countText = countText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamCreateAndJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamCreateAndJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done below and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_create_and_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamCreateAndJoinBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // Each failed lookup breaks to the throw. For example, a missing tv_team_name leaves the first
    // three lookups done and missingId as "tvTeamName".
    missingId: {
      missingId = "ivDoctorHead";
      // The cast requires the view under iv_doctor_head to be a CircleImageView.
      CircleImageView doctorHeadImage = (CircleImageView) rootView.findViewById(R.id.iv_doctor_head);
      if (doctorHeadImage == null) {
        break missingId;
      }

      missingId = "ivTeamArrow";
      ImageView arrowIcon = (ImageView) rootView.findViewById(R.id.iv_team_arrow);
      if (arrowIcon == null) {
        break missingId;
      }

      missingId = "tvTeamCount";
      TextView countText = (TextView) rootView.findViewById(R.id.tv_team_count);
      if (countText == null) {
        break missingId;
      }

      missingId = "tvTeamName";
      TextView nameText = (TextView) rootView.findViewById(R.id.tv_team_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvTeamTime";
      TextView timeText = (TextView) rootView.findViewById(R.id.tv_team_time);
      if (timeText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all five lookups have succeeded.
      return new ItemTeamCreateAndJoinBinding((ConstraintLayout) rootView, doctorHeadImage,
          arrowIcon, countText, nameText, timeText);
    }
    // The reported name is the camelCase id, so a missing doctorHeadImage appears as ivDoctorHead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
