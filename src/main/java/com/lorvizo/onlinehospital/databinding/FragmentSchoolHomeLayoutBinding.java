/*
 * Binds fragment_school_home_layout's root RelativeLayout and eleven required descendants into
 * typed final fields, one of them a nested binding for the included top section. inflate builds
 * the tree, adds it to a parent only on request, and passes it to bind. bind checks the views in
 * alphabetical order of field names and returns a filled binding or throws with the first missing
 * name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSchoolHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the project's EmptyView widget; a view with this ID of another class fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * Holds a nested binding rather than a View, so the top section's children are reached through
   * its fields.
   */
  @NonNull
  public final IncludeMedicalManagementSchoolTopBinding medicalTop;

  /**
   * The two radio buttons and their group are bound as separate fields; bind checks each by ID and
   * does not check that the buttons sit inside rg_most.
   */
  @NonNull
  public final RadioButton rbHottest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioGroup rgMost;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSelectLecturer;

  @NonNull
  public final TextView tvSelectThemes;

  private FragmentSchoolHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView layoutEmpty,
      @NonNull RelativeLayout llEmpty, @NonNull IncludeMedicalManagementSchoolTopBinding medicalTop,
      @NonNull RadioButton rbHottest, @NonNull RadioButton rbNewest, @NonNull RadioGroup rgMost,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSelectLecturer, @NonNull TextView tvSelectThemes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.medicalTop = medicalTop;
    this.rbHottest = rbHottest;
    this.rbNewest = rbNewest;
    this.rgMost = rgMost;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectLecturer = tvSelectLecturer;
    this.tvSelectThemes = tvSelectThemes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so inflate returns the layout's own root for bind; parent,
    // if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_school_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolHomeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "appBarLayout";
      // Unlike most IDs here, appBarLayout is in camel case; the lookup uses that exact name.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      EmptyView layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      missingId = "llEmpty";
      RelativeLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "medicalTop";
      View medicalTop = rootView.findViewById(R.id.medical_top);
      if (medicalTop == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, before the remaining lookups; if a
      // later one fails, this wrapper is discarded with the rest.
      IncludeMedicalManagementSchoolTopBinding binding_medicalTop = IncludeMedicalManagementSchoolTopBinding.bind(medicalTop);

      missingId = "rbHottest";
      RadioButton rbHottest = rootView.findViewById(R.id.rb_hottest);
      if (rbHottest == null) {
        break missingId;
      }

      missingId = "rbNewest";
      RadioButton rbNewest = rootView.findViewById(R.id.rb_newest);
      if (rbNewest == null) {
        break missingId;
      }

      missingId = "rgMost";
      RadioGroup rgMost = rootView.findViewById(R.id.rg_most);
      if (rgMost == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // Read from com.selrero.perfectdoctor.R, not this package's R. The constant must equal the
      // ID the inflated layout assigns, or the lookup returns null.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvSelectLecturer";
      TextView tvSelectLecturer = rootView.findViewById(R.id.tv_select_lecturer);
      if (tvSelectLecturer == null) {
        break missingId;
      }

      missingId = "tvSelectThemes";
      TextView tvSelectThemes = rootView.findViewById(R.id.tv_select_themes);
      if (tvSelectThemes == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the root must be a RelativeLayout for
      // this cast.
      return new FragmentSchoolHomeLayoutBinding((RelativeLayout) rootView, appBarLayout,
          layoutEmpty, llEmpty, binding_medicalTop, rbHottest, rbNewest, rgMost, rvList,
          smartRefreshLayout, tvSelectLecturer, tvSelectThemes);
    }
    // Example: if only tv_select_themes is missing, every earlier check passes and the message
    // ends with tvSelectThemes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
