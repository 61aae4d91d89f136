/*
 * Binds the item_home_office_num layout, a RelativeLayout with an office name, an office number
 * and a team tag. A binding comes either from inflate, which makes the view and calls bind, or
 * from bind called directly on an existing view. bind checks the three children in order and
 * throws naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ItemHomeOfficeNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView tvHomeOfficeName;

  @NonNull
  public final TextView tvHomeOfficeNum;

  @NonNull
  public final TextView tvHomeOfficeTeamTag;

  /**
   * The two TextView parameters look the same to the compiler; bind must pass the number before
   * the team tag to match this order.
   */
  private ItemHomeOfficeNumBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView tvHomeOfficeName, @NonNull TextView tvHomeOfficeNum,
      @NonNull TextView tvHomeOfficeTeamTag) {
    this.rootView = rootView;
    this.tvHomeOfficeName = tvHomeOfficeName;
    this.tvHomeOfficeNum = tvHomeOfficeNum;
    this.tvHomeOfficeTeamTag = tvHomeOfficeTeamTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOfficeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOfficeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root; adding it to parent happens only
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_office_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOfficeNumBinding bind(@NonNull View rootView) {
    // The name set before a failed lookup is the one reported as missing.
    String missingId;
    // Example: if tv_home_office_num is absent, the tvHomeOfficeName lookup succeeds, missingId
    // becomes tvHomeOfficeNum, the break skips the rest, and the message ends with that name.
    missingId: {
      missingId = "tvHomeOfficeName";
      MediumBoldTextView tvHomeOfficeName = rootView.findViewById(R.id.tv_home_office_name);
      if (tvHomeOfficeName == null) {
        break missingId;
      }

      missingId = "tvHomeOfficeNum";
      TextView tvHomeOfficeNum = rootView.findViewById(R.id.tv_home_office_num);
      if (tvHomeOfficeNum == null) {
        break missingId;
      }

      missingId = "tvHomeOfficeTeamTag";
      TextView tvHomeOfficeTeamTag = rootView.findViewById(R.id.tv_home_office_team_tag);
      if (tvHomeOfficeTeamTag == null) {
        break missingId;
      }

      return new ItemHomeOfficeNumBinding((RelativeLayout) rootView, tvHomeOfficeName,
          tvHomeOfficeNum, tvHomeOfficeTeamTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
