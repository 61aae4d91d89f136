/*
 * Gives typed access to the bottom bar, list and empty-state text of the
 * activity_my_questionnaire_layout layout, whose root is a RelativeLayout. inflate builds the tree
 * and passes its root to bind, which finds the three children by ID in that order and builds the
 * binding. It throws, naming the first one missing, if any lookup fails.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityMyQuestionnaireLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The constructor is private, so bind is the only way to obtain an instance.
   */
  private ActivityMyQuestionnaireLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull ListView lvContent, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.lvContent = lvContent;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added to the parent if requested. When attachToParent
   * is true, parent must be non-null.
   */
  @NonNull
  public static ActivityMyQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_questionnaire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree holds the three IDs, and findViewById also checks the root
   * itself.
   */
  @NonNull
  public static ActivityMyQuestionnaireLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_my_questionnaire_ll_bottom;
      // The reported names follow the layout IDs, not the field names. A missing bottom view is
      // reported as activityMyQuestionnaireLlBottom even though the field is llBottom, so match
      // error messages against the IDs.
      missingId = "activityMyQuestionnaireLlBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.activity_my_questionnaire_lv_content;
      missingId = "activityMyQuestionnaireLvContent";
      // The view under this ID must be a ListView or a subclass, or the assignment throws
      // ClassCastException.
      ListView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.activity_my_questionnaire_tv_empty;
      missingId = "activityMyQuestionnaireTvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast requires the view passed in to be a RelativeLayout.
      return new ActivityMyQuestionnaireLayoutBinding((RelativeLayout) rootView, llBottom, lvContent,
          tvEmpty);
    }
    // This line is reached only through a break. The message ends with the ID-based name, such as
    // activityMyQuestionnaireTvEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
