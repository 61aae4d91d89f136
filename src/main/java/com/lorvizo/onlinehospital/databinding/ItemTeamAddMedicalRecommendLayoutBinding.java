/*
 * Binds the item_team_add_medical_recommend_layout layout, a ConstraintLayout holding a MyBanner,
 * a title TextView and an undifferentiated View, to typed fields. Both inflate overloads end in
 * bind. bind finds the three children in a fixed order, throws for the first one absent, and
 * otherwise builds the instance through the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;

public final class ItemTeamAddMedicalRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final TextView title;

  /**
   * Kept as a plain View because bind does no cast on the view_team_line lookup, so any view class
   * under that id is accepted.
   */
  @NonNull
  public final View view;

  private ItemTeamAddMedicalRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyBanner banner, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamAddMedicalRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAddMedicalRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens on the next line, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_team_add_medical_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAddMedicalRecommendLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      missingId = "bannerTeamRecommend";
      // The cast requires banner_team_recommend to be a MyBanner or a subclass of it.
      MyBanner banner = (MyBanner) rootView.findViewById(R.id.banner_team_recommend);
      if (banner == null) {
        break missingId;
      }

      missingId = "tvTeamTitle";
      TextView title = (TextView) rootView.findViewById(R.id.tv_team_title);
      if (title == null) {
        break missingId;
      }

      missingId = "viewTeamLine";
      View view = rootView.findViewById(R.id.view_team_line);
      if (view == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast of rootView fails if the layout's
      // root is not a ConstraintLayout.
      return new ItemTeamAddMedicalRecommendLayoutBinding((ConstraintLayout) rootView, banner, title,
          view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
