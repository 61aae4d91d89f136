/*
 * Gives typed access to the views of the activity_ant_search_medicine layout: a RelativeLayout
 * root, sixteen named child views and one nested binding for an included view. inflate builds the
 * tree and passes it to bind, which can also be used on an existing tree. bind looks up each child
 * in order and builds the nested ProgressBarLayoutUnclickBinding from the view found under
 * page_loading_view. It throws on the first absent view, naming it. A returned instance therefore
 * has every field non-null and fixed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAntSearchMedicineBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind casts the given root to RelativeLayout and fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TagFlowLayout flowCommonDrug;

  @NonNull
  public final ImageView ivClearEditText;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCommonDrug;

  @NonNull
  public final RRelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout llEmptyMedicine;

  /**
   * Unlike the other fields this is a binding, not a view; it wraps the view bind found under the
   * page_loading_view id.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddedMedicineCount;

  @NonNull
  public final RTextView tvAddedMedicineDetail;

  @NonNull
  public final DTextView tvNext;

  @NonNull
  public final MediumBoldTextView tvSearch;

  @NonNull
  public final TextView tvSendMsgPatient;

  /**
   * Kept as a plain View: bind stores whatever view carries viewSearchDivider without a cast, so
   * any view type is accepted here.
   */
  @NonNull
  public final View viewSearchDivider;

  /**
   * Private and called only from bind, after every view and the nested binding have been obtained.
   */
  private ActivityAntSearchMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull TagFlowLayout flowCommonDrug,
      @NonNull ImageView ivClearEditText, @NonNull ImageView ivSearchIcon,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutCommonDrug,
      @NonNull RRelativeLayout layoutSearch, @NonNull LinearLayout llEmptyMedicine,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingBinding,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddedMedicineCount, @NonNull RTextView tvAddedMedicineDetail,
      @NonNull DTextView tvNext, @NonNull MediumBoldTextView tvSearch,
      @NonNull TextView tvSendMsgPatient, @NonNull View viewSearchDivider) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flowCommonDrug = flowCommonDrug;
    this.ivClearEditText = ivClearEditText;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutBottom = layoutBottom;
    this.layoutCommonDrug = layoutCommonDrug;
    this.layoutSearch = layoutSearch;
    this.llEmptyMedicine = llEmptyMedicine;
    this.pageLoadingBinding = pageLoadingBinding;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddedMedicineCount = tvAddedMedicineCount;
    this.tvAddedMedicineDetail = tvAddedMedicineDetail;
    this.tvNext = tvNext;
    this.tvSearch = tvSearch;
    this.tvSendMsgPatient = tvSendMsgPatient;
    this.viewSearchDivider = viewSearchDivider;
  }

  /**
   * Returns the RelativeLayout root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntSearchMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is left detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntSearchMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the result is this layout's root even when a parent is
    // given. The addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_ant_search_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntSearchMedicineBinding bind(@NonNull View rootView) {
    String missingId;
    // A break from any step below skips the return, leaving missingId as the name of the view that
    // was not found.
    missingId: {
      missingId = "edtSearch";
      EditText edtSearch = (EditText) rootView.findViewById(R.id.edtSearch);
      if (edtSearch == null) {
        break missingId;
      }

      missingId = "flowCommonDrug";
      TagFlowLayout flowCommonDrug = (TagFlowLayout) rootView.findViewById(R.id.flowCommonDrug);
      if (flowCommonDrug == null) {
        break missingId;
      }

      missingId = "ivClearEditText";
      ImageView ivClearEditText = (ImageView) rootView.findViewById(R.id.ivClearEditText);
      if (ivClearEditText == null) {
        break missingId;
      }

      missingId = "ivSearchIcon";
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(R.id.ivSearchIcon);
      if (ivSearchIcon == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(R.id.layoutBottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutCommonDrug";
      LinearLayout layoutCommonDrug = (LinearLayout) rootView.findViewById(R.id.layoutCommonDrug);
      if (layoutCommonDrug == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      RRelativeLayout layoutSearch = (RRelativeLayout) rootView.findViewById(R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "llEmptyMedicine";
      LinearLayout llEmptyMedicine = (LinearLayout) rootView.findViewById(R.id.llEmptyMedicine);
      if (llEmptyMedicine == null) {
        break missingId;
      }

      // The name recorded is pageLoadingView, not the field name pageLoadingBinding, so a missing
      // include is reported as "Missing required view with ID: pageLoadingView".
      missingId = "pageLoadingView";
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives an existing
      // view; it runs before the remaining lookups.
      ProgressBarLayoutUnclickBinding pageLoadingBinding = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This id comes from a different package than the layout's own, and the layout must still
      // contain it.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvAddedMedicineCount";
      TextView tvAddedMedicineCount = (TextView) rootView.findViewById(R.id.tvAddedMedicineCount);
      if (tvAddedMedicineCount == null) {
        break missingId;
      }

      missingId = "tvAddedMedicineDetail";
      RTextView tvAddedMedicineDetail = (RTextView) rootView.findViewById(R.id.tvAddedMedicineDetail);
      if (tvAddedMedicineDetail == null) {
        break missingId;
      }

      missingId = "tvNext";
      DTextView tvNext = (DTextView) rootView.findViewById(R.id.tvNext);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvSearch";
      MediumBoldTextView tvSearch = (MediumBoldTextView) rootView.findViewById(R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      missingId = "tvSendMsgPatient";
      TextView tvSendMsgPatient = (TextView) rootView.findViewById(R.id.tvSendMsgPatient);
      if (tvSendMsgPatient == null) {
        break missingId;
      }

      missingId = "viewSearchDivider";
      // No cast here, matching the plain View field type.
      View viewSearchDivider = rootView.findViewById(R.id.viewSearchDivider);
      if (viewSearchDivider == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded, and the nested binding is passed in place of a raw
      // view.
      return new ActivityAntSearchMedicineBinding((RelativeLayout) rootView, edtSearch,
          flowCommonDrug, ivClearEditText, ivSearchIcon, layoutBottom, layoutCommonDrug, layoutSearch,
          llEmptyMedicine, pageLoadingBinding, recyclerView, smartRefreshLayout, tvAddedMedicineCount,
          tvAddedMedicineDetail, tvNext, tvSearch, tvSendMsgPatient, viewSearchDivider);
    }
    // Example: if recyclerView is absent but every earlier view exists, the message names
    // recyclerView and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
