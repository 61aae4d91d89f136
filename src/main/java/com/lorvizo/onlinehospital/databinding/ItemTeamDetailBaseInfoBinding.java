/*
 * Binds the item_team_detail_base_info layout, a LinearLayout root with four text views. The
 * inflate overloads create the tree and pass it to bind, which finds each text view by id in a
 * fixed order and either returns a binding holding all four or throws naming the first missing
 * one. The fields are final and set once, so the binding refers to the same views for its whole
 * life.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamDetailBaseInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTeamCount;

  public final TextView tvTeamCreateTime;

  public final TextView tvTeamName;

  public final TextView tvTeamServiceType;

  /**
   * Private, so the only path to an instance is bind, which passes in only non-null views.
   */
  private ItemTeamDetailBaseInfoBinding(LinearLayout rootView, TextView tvTeamCount,
      TextView tvTeamCreateTime, TextView tvTeamName, TextView tvTeamServiceType) {
    this.rootView = rootView;
    this.tvTeamCount = tvTeamCount;
    this.tvTeamCreateTime = tvTeamCreateTime;
    this.tvTeamName = tvTeamName;
    this.tvTeamServiceType = tvTeamServiceType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTeamDetailBaseInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeamDetailBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the root manually means the view is added to the
    // parent at most once, by the addView below.
    View root = inflater.inflate(R.layout.item_team_detail_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeamDetailBaseInfoBinding bind(View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The order of these four checks is the order of the failure report: if tv_team_count and
      // tv_team_name are both absent, only tvTeamCount is named, because its break ends the block
      // before the later lookups run.
      id = R.id.tv_team_count;
      TextView tvTeamCount = rootView.findViewById(id);
      if (tvTeamCount == null) {
        missingId = "tvTeamCount";
        break missingId;
      }

      id = R.id.tv_team_create_time;
      TextView tvTeamCreateTime = rootView.findViewById(id);
      if (tvTeamCreateTime == null) {
        missingId = "tvTeamCreateTime";
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        missingId = "tvTeamName";
        break missingId;
      }

      id = R.id.tv_team_service_type;
      TextView tvTeamServiceType = rootView.findViewById(id);
      if (tvTeamServiceType == null) {
        missingId = "tvTeamServiceType";
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new ItemTeamDetailBaseInfoBinding((LinearLayout) rootView, tvTeamCount,
          tvTeamCreateTime, tvTeamName, tvTeamServiceType);
    }
    // The id variable is not part of the message; only the field name recorded before the break is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
