/*
 * Holds typed references to the views of the activity_my_pharmacy layout, so callers need no
 * lookups of their own. Either inflate overload builds the tree and passes its root to bind. bind
 * finds forty-one child views by ID, wraps the page loading child in a nested
 * ProgressBarLayoutUnclickBinding, and hands everything to the private constructor. Instances come
 * only from bind, and each view is checked for null before construction. A layout that lacks any
 * of these IDs makes bind throw instead of returning a partial object.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.IconTextView;
import com.lorvizo.onlinehospital.widget.ZFlowLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyPharmacyBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed through getRoot. bind casts it to RelativeLayout, so
   * the layout's top element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor sets each public field once, to the view that bind found under the matching
   * ID, so none of them can be reassigned or left unset.
   */
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final RelativeLayout bottomView1;

  @NonNull
  public final ImageView bottomView2;

  @NonNull
  public final ConstraintLayout clMedicineInfo;

  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final RecyclerView drugRecyclerView;

  @NonNull
  public final ConstraintLayout drugsCl;

  @NonNull
  public final LinearLayout drugsEmptyLl;

  @NonNull
  public final TextView drugsEmptyTv;

  @NonNull
  public final TextView drugsNumTv;

  @NonNull
  public final TextView drugsPriceTv;

  /**
   * This is a separate view from drugsPriceTv, looked up under its own ID drugs_price_tv1.
   */
  @NonNull
  public final TextView drugsPriceTv1;

  @NonNull
  public final SmartRefreshLayout drugsRefreshLayout;

  @NonNull
  public final TextView drugsSubmitTv;

  @NonNull
  public final LinearLayout llDataTemplate;

  @NonNull
  public final LinearLayout llOptimizationTab;

  @NonNull
  public final LinearLayout llPharmacyBind;

  @NonNull
  public final LinearLayout llTabCl;

  @NonNull
  public final LinearLayout llTeamDoctorButton;

  @NonNull
  public final RelativeLayout llTemplate;

  @NonNull
  public final LinearLayout optimizationTab;

  @NonNull
  public final TextView optimizationTv;

  /**
   * This field holds a nested binding over the view found under page_loading_view, not that view
   * itself, so its children are reached through this object.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final TextView pharmacyAddressTv;

  @NonNull
  public final DTextView pharmacyChangeTv;

  @NonNull
  public final ConstraintLayout pharmacyCl;

  @NonNull
  public final ImageView pharmacyIv;

  @NonNull
  public final IconTextView pharmacyTitleTv;

  @NonNull
  public final RTextView rtvDefaultPharmacy;

  @NonNull
  public final RTextView rtvTag;

  @NonNull
  public final RTextView rtvTag2;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ZFlowLayout secondClassFlow;

  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout tabCl;

  @NonNull
  public final TextView templateBindTv;

  @NonNull
  public final TextView templateTv;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvOptimization;

  @NonNull
  public final TextView tvTemplate;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. It stores each
   * argument as given and does no lookups or checks, so the argument order must match the call at
   * the end of bind exactly.
   */
  private ActivityMyPharmacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull RelativeLayout bottomView1,
      @NonNull ImageView bottomView2, @NonNull ConstraintLayout clMedicineInfo,
      @NonNull RecyclerView classRecyclerView, @NonNull RecyclerView drugRecyclerView,
      @NonNull ConstraintLayout drugsCl, @NonNull LinearLayout drugsEmptyLl,
      @NonNull TextView drugsEmptyTv, @NonNull TextView drugsNumTv, @NonNull TextView drugsPriceTv,
      @NonNull TextView drugsPriceTv1, @NonNull SmartRefreshLayout drugsRefreshLayout,
      @NonNull TextView drugsSubmitTv, @NonNull LinearLayout llDataTemplate,
      @NonNull LinearLayout llOptimizationTab, @NonNull LinearLayout llPharmacyBind,
      @NonNull LinearLayout llTabCl, @NonNull LinearLayout llTeamDoctorButton,
      @NonNull RelativeLayout llTemplate, @NonNull LinearLayout optimizationTab,
      @NonNull TextView optimizationTv, @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull TextView pharmacyAddressTv, @NonNull DTextView pharmacyChangeTv,
      @NonNull ConstraintLayout pharmacyCl, @NonNull ImageView pharmacyIv,
      @NonNull IconTextView pharmacyTitleTv, @NonNull RTextView rtvDefaultPharmacy,
      @NonNull RTextView rtvTag, @NonNull RTextView rtvTag2, @NonNull TextView searchTv,
      @NonNull ZFlowLayout secondClassFlow, @NonNull View shadowView, @NonNull LinearLayout tabCl,
      @NonNull TextView templateBindTv, @NonNull TextView templateTv,
      @NonNull ImageView titleBackIv, @NonNull TextView titleTv, @NonNull TextView tvOptimization,
      @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.bottomView1 = bottomView1;
    this.bottomView2 = bottomView2;
    this.clMedicineInfo = clMedicineInfo;
    this.classRecyclerView = classRecyclerView;
    this.drugRecyclerView = drugRecyclerView;
    this.drugsCl = drugsCl;
    this.drugsEmptyLl = drugsEmptyLl;
    this.drugsEmptyTv = drugsEmptyTv;
    this.drugsNumTv = drugsNumTv;
    this.drugsPriceTv = drugsPriceTv;
    this.drugsPriceTv1 = drugsPriceTv1;
    this.drugsRefreshLayout = drugsRefreshLayout;
    this.drugsSubmitTv = drugsSubmitTv;
    this.llDataTemplate = llDataTemplate;
    this.llOptimizationTab = llOptimizationTab;
    this.llPharmacyBind = llPharmacyBind;
    this.llTabCl = llTabCl;
    this.llTeamDoctorButton = llTeamDoctorButton;
    this.llTemplate = llTemplate;
    this.optimizationTab = optimizationTab;
    this.optimizationTv = optimizationTv;
    this.pageLoadingView = pageLoadingView;
    this.pharmacyAddressTv = pharmacyAddressTv;
    this.pharmacyChangeTv = pharmacyChangeTv;
    this.pharmacyCl = pharmacyCl;
    this.pharmacyIv = pharmacyIv;
    this.pharmacyTitleTv = pharmacyTitleTv;
    this.rtvDefaultPharmacy = rtvDefaultPharmacy;
    this.rtvTag = rtvTag;
    this.rtvTag2 = rtvTag2;
    this.searchTv = searchTv;
    this.secondClassFlow = secondClassFlow;
    this.shadowView = shadowView;
    this.tabCl = tabCl;
    this.templateBindTv = templateBindTv;
    this.templateTv = templateTv;
    this.titleBackIv = titleBackIv;
    this.titleTv = titleTv;
    this.tvOptimization = tvOptimization;
    this.tvTemplate = tvTemplate;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout; every public field lives
   * somewhere inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the inflater has no layout parameters to apply to
   * the root, and nothing is attached anywhere.
   */
  @NonNull
  public static ActivityMyPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false even when attaching, so the inflater returns the
   * layout's own root rather than the parent, and bind needs that root. A given parent still
   * supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityMyPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_pharmacy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If it throws, the new root stays added to the parent.
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree holds these IDs, including a root inflated elsewhere, and
   * findViewById also matches the root itself. Lookup order decides which name is reported when
   * several views are missing: if both drugs_cl and tab_cl are absent, the message names drugsCl,
   * because drugsCl is checked first.
   */
  @NonNull
  public static ActivityMyPharmacyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the throw after it. id feeds each
    // lookup, and only missingId reaches the message.
    String missingId;
    missingId: {
      id = R.id.bottom_cl;
      missingId = "bottomCl";
      // The typed assignment casts the found view, so a view of some other class under this ID
      // throws ClassCastException here rather than yielding null.
      ConstraintLayout bottomCl = rootView.findViewById(id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.bottom_view1;
      missingId = "bottomView1";
      RelativeLayout bottomView1 = rootView.findViewById(id);
      if (bottomView1 == null) {
        break missingId;
      }

      id = R.id.bottom_view2;
      missingId = "bottomView2";
      ImageView bottomView2 = rootView.findViewById(id);
      if (bottomView2 == null) {
        break missingId;
      }

      id = R.id.cl_medicine_info;
      missingId = "clMedicineInfo";
      ConstraintLayout clMedicineInfo = rootView.findViewById(id);
      if (clMedicineInfo == null) {
        break missingId;
      }

      id = R.id.class_recycler_view;
      missingId = "classRecyclerView";
      RecyclerView classRecyclerView = rootView.findViewById(id);
      if (classRecyclerView == null) {
        break missingId;
      }

      id = R.id.drug_recycler_view;
      missingId = "drugRecyclerView";
      RecyclerView drugRecyclerView = rootView.findViewById(id);
      if (drugRecyclerView == null) {
        break missingId;
      }

      id = R.id.drugs_cl;
      missingId = "drugsCl";
      ConstraintLayout drugsCl = rootView.findViewById(id);
      if (drugsCl == null) {
        break missingId;
      }

      id = R.id.drugs_empty_ll;
      missingId = "drugsEmptyLl";
      LinearLayout drugsEmptyLl = rootView.findViewById(id);
      if (drugsEmptyLl == null) {
        break missingId;
      }

      id = R.id.drugs_empty_tv;
      missingId = "drugsEmptyTv";
      TextView drugsEmptyTv = rootView.findViewById(id);
      if (drugsEmptyTv == null) {
        break missingId;
      }

      id = R.id.drugs_num_tv;
      missingId = "drugsNumTv";
      TextView drugsNumTv = rootView.findViewById(id);
      if (drugsNumTv == null) {
        break missingId;
      }

      id = R.id.drugs_price_tv;
      missingId = "drugsPriceTv";
      TextView drugsPriceTv = rootView.findViewById(id);
      if (drugsPriceTv == null) {
        break missingId;
      }

      id = R.id.drugs_price_tv1;
      missingId = "drugsPriceTv1";
      TextView drugsPriceTv1 = rootView.findViewById(id);
      if (drugsPriceTv1 == null) {
        break missingId;
      }

      id = R.id.drugs_refresh_layout;
      missingId = "drugsRefreshLayout";
      SmartRefreshLayout drugsRefreshLayout = rootView.findViewById(id);
      if (drugsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.drugs_submit_tv;
      missingId = "drugsSubmitTv";
      TextView drugsSubmitTv = rootView.findViewById(id);
      if (drugsSubmitTv == null) {
        break missingId;
      }

      id = R.id.ll_data_template;
      missingId = "llDataTemplate";
      LinearLayout llDataTemplate = rootView.findViewById(id);
      if (llDataTemplate == null) {
        break missingId;
      }

      id = R.id.ll_optimization_tab;
      missingId = "llOptimizationTab";
      LinearLayout llOptimizationTab = rootView.findViewById(id);
      if (llOptimizationTab == null) {
        break missingId;
      }

      id = R.id.ll_pharmacy_bind;
      missingId = "llPharmacyBind";
      LinearLayout llPharmacyBind = rootView.findViewById(id);
      if (llPharmacyBind == null) {
        break missingId;
      }

      id = R.id.ll_tab_cl;
      missingId = "llTabCl";
      LinearLayout llTabCl = rootView.findViewById(id);
      if (llTabCl == null) {
        break missingId;
      }

      id = R.id.ll_team_doctor_button;
      missingId = "llTeamDoctorButton";
      LinearLayout llTeamDoctorButton = rootView.findViewById(id);
      if (llTeamDoctorButton == null) {
        break missingId;
      }

      id = R.id.ll_template;
      missingId = "llTemplate";
      RelativeLayout llTemplate = rootView.findViewById(id);
      if (llTemplate == null) {
        break missingId;
      }

      id = R.id.optimization_tab;
      missingId = "optimizationTab";
      LinearLayout optimizationTab = rootView.findViewById(id);
      if (optimizationTab == null) {
        break missingId;
      }

      id = R.id.optimization_tv;
      missingId = "optimizationTv";
      TextView optimizationTv = rootView.findViewById(id);
      if (optimizationTv == null) {
        break missingId;
      }

      // This ID is taken from com.selrero.perfectdoctor.R rather than the app's own R class. The
      // view must still sit under it in this tree.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The plain view is wrapped only after the null check passes. Any exception from
      // ProgressBarLayoutUnclickBinding.bind propagates out of this bind unchanged.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.pharmacy_address_tv;
      missingId = "pharmacyAddressTv";
      TextView pharmacyAddressTv = rootView.findViewById(id);
      if (pharmacyAddressTv == null) {
        break missingId;
      }

      id = R.id.pharmacy_change_tv;
      missingId = "pharmacyChangeTv";
      // As with the later IconTextView, RTextView and ZFlowLayout lookups, the view under this ID
      // must be a DTextView or a subclass, or the assignment throws ClassCastException.
      DTextView pharmacyChangeTv = rootView.findViewById(id);
      if (pharmacyChangeTv == null) {
        break missingId;
      }

      id = R.id.pharmacy_cl;
      missingId = "pharmacyCl";
      ConstraintLayout pharmacyCl = rootView.findViewById(id);
      if (pharmacyCl == null) {
        break missingId;
      }

      id = R.id.pharmacy_iv;
      missingId = "pharmacyIv";
      ImageView pharmacyIv = rootView.findViewById(id);
      if (pharmacyIv == null) {
        break missingId;
      }

      id = R.id.pharmacy_title_tv;
      missingId = "pharmacyTitleTv";
      IconTextView pharmacyTitleTv = rootView.findViewById(id);
      if (pharmacyTitleTv == null) {
        break missingId;
      }

      id = R.id.rtv_default_pharmacy;
      missingId = "rtvDefaultPharmacy";
      RTextView rtvDefaultPharmacy = rootView.findViewById(id);
      if (rtvDefaultPharmacy == null) {
        break missingId;
      }

      id = R.id.rtv_tag;
      missingId = "rtvTag";
      RTextView rtvTag = rootView.findViewById(id);
      if (rtvTag == null) {
        break missingId;
      }

      id = R.id.rtv_tag2;
      missingId = "rtvTag2";
      RTextView rtvTag2 = rootView.findViewById(id);
      if (rtvTag2 == null) {
        break missingId;
      }

      id = R.id.search_tv;
      missingId = "searchTv";
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.second_class_flow;
      missingId = "secondClassFlow";
      ZFlowLayout secondClassFlow = rootView.findViewById(id);
      if (secondClassFlow == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      missingId = "shadowView";
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tab_cl;
      missingId = "tabCl";
      LinearLayout tabCl = rootView.findViewById(id);
      if (tabCl == null) {
        break missingId;
      }

      id = R.id.template_bind_tv;
      missingId = "templateBindTv";
      TextView templateBindTv = rootView.findViewById(id);
      if (templateBindTv == null) {
        break missingId;
      }

      id = R.id.template_tv;
      missingId = "templateTv";
      TextView templateTv = rootView.findViewById(id);
      if (templateTv == null) {
        break missingId;
      }

      id = R.id.title_back_iv;
      missingId = "titleBackIv";
      ImageView titleBackIv = rootView.findViewById(id);
      if (titleBackIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_optimization;
      missingId = "tvOptimization";
      TextView tvOptimization = rootView.findViewById(id);
      if (tvOptimization == null) {
        break missingId;
      }

      id = R.id.tv_template;
      missingId = "tvTemplate";
      TextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      // This line is reached only when all forty-one lookups succeeded. The root cast throws
      // ClassCastException if the view passed in is not a RelativeLayout.
      return new ActivityMyPharmacyBinding((RelativeLayout) rootView, bottomCl, bottomView1,
          bottomView2, clMedicineInfo, classRecyclerView, drugRecyclerView, drugsCl, drugsEmptyLl,
          drugsEmptyTv, drugsNumTv, drugsPriceTv, drugsPriceTv1, drugsRefreshLayout, drugsSubmitTv,
          llDataTemplate, llOptimizationTab, llPharmacyBind, llTabCl, llTeamDoctorButton, llTemplate,
          optimizationTab, optimizationTv, binding_pageLoadingView, pharmacyAddressTv,
          pharmacyChangeTv, pharmacyCl, pharmacyIv, pharmacyTitleTv, rtvDefaultPharmacy, rtvTag,
          rtvTag2, searchTv, secondClassFlow, shadowView, tabCl, templateBindTv, templateTv,
          titleBackIv, titleTv, tvOptimization, tvTemplate);
    }
    // This line is reached only through a break. The message ends with the name last assigned to
    // missingId: for example, "Missing required view with ID: searchTv" when search_tv is absent.
    // Throwing means callers never receive a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
