/*
 * Connects the fragment_medical_management_school layout to one object that holds typed references
 * to its views. Either inflate overload inflates that layout and passes the root to bind. bind
 * finds twelve child views by id and turns the included top section into its own binding object.
 * It calls the private constructor only after every lookup has returned a view. The root must be a
 * RelativeLayout because bind casts it, and all fields are final, so an instance describes exactly
 * one inflated view tree.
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

public final class FragmentMedicalManagementSchoolBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot as a RelativeLayout, the type
   * that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * Holds a nested binding rather than a View: bind finds R.id.medical_top and passes that view to
   * IncludeMedicalManagementSchoolTopBinding.bind, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final IncludeMedicalManagementSchoolTopBinding medicalTop;

  /**
   * Looked up independently of rgMost. bind only requires each id to resolve somewhere under the
   * root, not that these buttons sit inside that group.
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
  public final TextView tvSelectSchool;

  @NonNull
  public final TextView tvSelectThemes;

  /**
   * Private, so bind is the only way to get an instance. Each argument is stored unchanged in the
   * field of the same name.
   */
  private FragmentMedicalManagementSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView layoutEmpty,
      @NonNull RelativeLayout llEmpty, @NonNull IncludeMedicalManagementSchoolTopBinding medicalTop,
      @NonNull RadioButton rbHottest, @NonNull RadioButton rbNewest, @NonNull RadioGroup rgMost,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSelectLecturer, @NonNull TextView tvSelectSchool,
      @NonNull TextView tvSelectThemes) {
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
    this.tvSelectSchool = tvSelectSchool;
    this.tvSelectThemes = tvSelectThemes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalManagementSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout params from, so the
    // caller must attach the returned root and supply its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalManagementSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent still lets the
    // inflater build matching layout params, and the inflater returns the inflated layout itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_medical_management_school, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalManagementSchoolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    // Labeled block: any break jumps past the return to the throw below and carries the name last
    // stored in missingId. For example, if R.id.rb_newest is absent, missingId has just been set
    // to "rbNewest", so the message ends with that name.
    missingId: {
      missingId = "appBarLayout";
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
      // Runs only after the null check above, so the nested bind always receives a real view, and
      // the raw medicalTop View is not kept.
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
      // This id comes from the com.selrero.perfectdoctor R class, not this package's R. The
      // layout's view must carry that resource id, or this lookup fails.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvSelectLecturer";
      TextView tvSelectLecturer = rootView.findViewById(R.id.tv_select_lecturer);
      if (tvSelectLecturer == null) {
        break missingId;
      }

      missingId = "tvSelectSchool";
      TextView tvSelectSchool = rootView.findViewById(R.id.tv_select_school);
      if (tvSelectSchool == null) {
        break missingId;
      }

      missingId = "tvSelectThemes";
      TextView tvSelectThemes = rootView.findViewById(R.id.tv_select_themes);
      if (tvSelectThemes == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type fails
      // here with ClassCastException, but only after all twelve lookups have succeeded.
      return new FragmentMedicalManagementSchoolBinding((RelativeLayout) rootView, appBarLayout,
          layoutEmpty, llEmpty, binding_medicalTop, rbHottest, rbNewest, rgMost, rvList,
          smartRefreshLayout, tvSelectLecturer, tvSelectSchool, tvSelectThemes);
    }
    // Reached only through a break. The message uses the field-style name, for example "Missing
    // required view with ID: rvList", not the resource name rv_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
