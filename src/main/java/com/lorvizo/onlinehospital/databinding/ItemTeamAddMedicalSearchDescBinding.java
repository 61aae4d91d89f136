/*
 * Binds the item_team_add_medical_search_desc layout, a ConstraintLayout with two LinearLayouts
 * and an ExpandView, to typed fields. Both inflate overloads route the new root to bind. bind
 * resolves the three children by id, throws naming the first one missing, and only then constructs
 * the instance.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.ExpandView;

public final class ItemTeamAddMedicalSearchDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Although its id carries the tv_ prefix, bind casts it to ExpandView, so the layout must
   * declare that class under tv_team_desc.
   */
  @NonNull
  public final ExpandView desc;

  private ItemTeamAddMedicalSearchDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descLayout, @NonNull LinearLayout searchLayout,
      @NonNull ExpandView desc) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.searchLayout = searchLayout;
    this.desc = desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamAddMedicalSearchDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAddMedicalSearchDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters only; addView runs just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_add_medical_search_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAddMedicalSearchDescBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    // A failed lookup breaks out of the block to the throw; for example, a missing ll_team_search
    // leaves missingId as "llTeamSearch".
    missingId: {
      missingId = "llTeamDesc";
      LinearLayout descLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_desc);
      if (descLayout == null) {
        break missingId;
      }

      missingId = "llTeamSearch";
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(R.id.ll_team_search);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "tvTeamDesc";
      ExpandView desc = (ExpandView) rootView.findViewById(R.id.tv_team_desc);
      if (desc == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTeamAddMedicalSearchDescBinding((ConstraintLayout) rootView, descLayout,
          searchLayout, desc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
