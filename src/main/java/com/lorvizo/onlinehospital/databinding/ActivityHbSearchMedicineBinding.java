/*
 * Gives typed, non-null references to the views of the activity_hb_search_medicine layout, whose
 * root is a RelativeLayout. inflate builds the layout and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves each view by id. For the included
 * page_loading_view, it wraps the found view in a ProgressBarLayoutUnclickBinding, so that field
 * holds a nested binding rather than a View. Only when every lookup succeeds does the private
 * constructor store the results; otherwise bind throws naming the first absent view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Created only by bind, so each field is fixed at bind time and refers to a view found under the
 * root.
 */
public final class ActivityHbSearchMedicineBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout when building the instance, so binding a root of another
   * type fails with a ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final RelativeLayout bottomView1;

  @NonNull
  public final ImageView bottomView2;

  @NonNull
  public final TextView drugsNumTv;

  @NonNull
  public final TextView drugsPriceTv1;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TagFlowLayout flowCommonDrug;

  @NonNull
  public final ImageView ivClearEditText;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout layoutCommonDrug;

  @NonNull
  public final RRelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout llEmptyMedicine;

  /**
   * Not a View but the binding of the included loading layout. The included root view is reached
   * through this binding's getRoot.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddedMedicineCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final MediumBoldTextView tvSearch;

  @NonNull
  public final TextView tvSendMsgPatient;

  @NonNull
  public final View viewSearchDivider;

  /**
   * Private, so bind is the only entry point. It stores each argument as given, in field order.
   */
  private ActivityHbSearchMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull RelativeLayout bottomView1,
      @NonNull ImageView bottomView2, @NonNull TextView drugsNumTv, @NonNull TextView drugsPriceTv1,
      @NonNull EditText edtSearch, @NonNull TagFlowLayout flowCommonDrug,
      @NonNull ImageView ivClearEditText, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout layoutCommonDrug, @NonNull RRelativeLayout layoutSearch,
      @NonNull LinearLayout llEmptyMedicine, @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddedMedicineCount, @NonNull TextView tvNext,
      @NonNull MediumBoldTextView tvSearch, @NonNull TextView tvSendMsgPatient,
      @NonNull View viewSearchDivider) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.bottomView1 = bottomView1;
    this.bottomView2 = bottomView2;
    this.drugsNumTv = drugsNumTv;
    this.drugsPriceTv1 = drugsPriceTv1;
    this.edtSearch = edtSearch;
    this.flowCommonDrug = flowCommonDrug;
    this.ivClearEditText = ivClearEditText;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutCommonDrug = layoutCommonDrug;
    this.layoutSearch = layoutSearch;
    this.llEmptyMedicine = llEmptyMedicine;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddedMedicineCount = tvAddedMedicineCount;
    this.tvNext = tvNext;
    this.tvSearch = tvSearch;
    this.tvSendMsgPatient = tvSendMsgPatient;
    this.viewSearchDivider = viewSearchDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbSearchMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbSearchMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // needs. With true it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_hb_search_medicine, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbSearchMedicineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    String missingId;
    // Any break skips the return and falls to the throw, so the constructor runs only when every
    // view is found. missingId is set before each lookup so that it names the one that failed: if
    // edtSearch is absent, the message ends with edtSearch.
    missingId: {
      id = R.id.bottom_cl;
      // Resource ids here are snake_case, such as bottom_cl, while the message uses the field
      // name, such as bottomCl.
      missingId = "bottomCl";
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

      id = R.id.drugs_num_tv;
      missingId = "drugsNumTv";
      TextView drugsNumTv = rootView.findViewById(id);
      if (drugsNumTv == null) {
        break missingId;
      }

      id = R.id.drugs_price_tv1;
      missingId = "drugsPriceTv1";
      TextView drugsPriceTv1 = rootView.findViewById(id);
      if (drugsPriceTv1 == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      missingId = "edtSearch";
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flowCommonDrug;
      missingId = "flowCommonDrug";
      TagFlowLayout flowCommonDrug = rootView.findViewById(id);
      if (flowCommonDrug == null) {
        break missingId;
      }

      id = R.id.ivClearEditText;
      missingId = "ivClearEditText";
      ImageView ivClearEditText = rootView.findViewById(id);
      if (ivClearEditText == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      missingId = "ivSearchIcon";
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.layoutCommonDrug;
      missingId = "layoutCommonDrug";
      LinearLayout layoutCommonDrug = rootView.findViewById(id);
      if (layoutCommonDrug == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      missingId = "layoutSearch";
      RRelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.llEmptyMedicine;
      missingId = "llEmptyMedicine";
      LinearLayout llEmptyMedicine = rootView.findViewById(id);
      if (llEmptyMedicine == null) {
        break missingId;
      }

      // Looked up through com.selrero.perfectdoctor.R rather than the imported R, as is
      // smartRefreshLayout below.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's binding. Any exception from that bind
      // surfaces here, before the lookups that follow have run.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddedMedicineCount;
      missingId = "tvAddedMedicineCount";
      TextView tvAddedMedicineCount = rootView.findViewById(id);
      if (tvAddedMedicineCount == null) {
        break missingId;
      }

      id = R.id.tvNext;
      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      missingId = "tvSearch";
      MediumBoldTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSendMsgPatient;
      missingId = "tvSendMsgPatient";
      TextView tvSendMsgPatient = rootView.findViewById(id);
      if (tvSendMsgPatient == null) {
        break missingId;
      }

      id = R.id.viewSearchDivider;
      missingId = "viewSearchDivider";
      View viewSearchDivider = rootView.findViewById(id);
      if (viewSearchDivider == null) {
        break missingId;
      }

      // All lookups succeeded. The cast root and the nested binding are passed in the same order
      // as the constructor's parameters.
      return new ActivityHbSearchMedicineBinding((RelativeLayout) rootView, bottomCl, bottomView1,
          bottomView2, drugsNumTv, drugsPriceTv1, edtSearch, flowCommonDrug, ivClearEditText,
          ivSearchIcon, layoutCommonDrug, layoutSearch, llEmptyMedicine, binding_pageLoadingView,
          recyclerView, smartRefreshLayout, tvAddedMedicineCount, tvNext, tvSearch, tvSendMsgPatient,
          viewSearchDivider);
    }
    // Reached only via a break. A NullPointerException is thrown although nothing was
    // dereferenced, with the field name of the first missing view appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
