/*
 * Binds the doctor search layout, with a ConstraintLayout root, to nine typed views and one nested
 * binding for the loading layout it includes. The inflate methods always finish in bind. bind
 * performs ten lookups in a fixed order and stops at the first absent view, throwing with a name
 * taken from that view's id. The included loading view is found first and then handed to
 * ProgressBarLayoutUnclickBinding.bind, so its inner views are reached through loadingBinding
 * rather than through fields here.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ActivityDoctorSearchBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRootLayout and by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * A binding object, not a view: use its own fields for the loading layout's views, and its root
   * for the included view itself.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding loadingBinding;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TagFlowLayout historyTagFlow;

  @NonNull
  public final TextView cancelTv;

  /**
   * Private; bind calls it only once every lookup, including the nested bind, has returned.
   */
  private ActivityDoctorSearchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatEditText searchEdit, @NonNull EmptyView emptyLayout,
      @NonNull ImageView deleteIv, @NonNull ImageView clearIv, @NonNull LinearLayout historyLayout,
      @NonNull RelativeLayout topLayout, @NonNull ProgressBarLayoutUnclickBinding loadingBinding,
      @NonNull RecyclerView searchRv, @NonNull TagFlowLayout historyTagFlow,
      @NonNull TextView cancelTv) {
    this.rootLayout = rootLayout;
    this.searchEdit = searchEdit;
    this.emptyLayout = emptyLayout;
    this.deleteIv = deleteIv;
    this.clearIv = clearIv;
    this.historyLayout = historyLayout;
    this.topLayout = topLayout;
    this.loadingBinding = loadingBinding;
    this.searchRv = searchRv;
    this.historyTagFlow = historyTagFlow;
    this.cancelTv = cancelTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the ConstraintLayout root that bind needs to cast.
    // Any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_doctor_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSearchBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      AppCompatEditText searchEdit = rootView.findViewById(R.id.edit_patient_search);
      if (searchEdit == null) {
        // The reported names come from the layout ids, so a missing searchEdit is reported as
        // "editPatientSearch".
        missingId = "editPatientSearch";
        break missingId;
      }
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        missingId = "emptyLayout";
        break missingId;
      }
      ImageView deleteIv = rootView.findViewById(R.id.iv_patient_search_delete);
      if (deleteIv == null) {
        missingId = "ivPatientSearchDelete";
        break missingId;
      }
      ImageView clearIv = rootView.findViewById(R.id.iv_search_clear);
      if (clearIv == null) {
        missingId = "ivSearchClear";
        break missingId;
      }
      LinearLayout historyLayout = rootView.findViewById(R.id.ll_patient_history);
      if (historyLayout == null) {
        missingId = "llPatientHistory";
        break missingId;
      }
      RelativeLayout topLayout = rootView.findViewById(R.id.ll_patient_search_top);
      if (topLayout == null) {
        missingId = "llPatientSearchTop";
        break missingId;
      }
      // This id is taken from the other package's R class, as several ids are in the live-data
      // binding. It is held as a plain View because here it is only checked for presence, then
      // passed on.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null. It runs
      // before the search list, tag flow and cancel text are looked up.
      ProgressBarLayoutUnclickBinding loadingBinding = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);
      RecyclerView searchRv = rootView.findViewById(R.id.rv_patient_search);
      if (searchRv == null) {
        missingId = "rvPatientSearch";
        break missingId;
      }
      TagFlowLayout historyTagFlow = rootView.findViewById(R.id.tag_flow_patient_history);
      if (historyTagFlow == null) {
        missingId = "tagFlowPatientHistory";
        break missingId;
      }
      TextView cancelTv = rootView.findViewById(R.id.tv_patient_cancle);
      if (cancelTv == null) {
        missingId = "tvPatientCancle";
        break missingId;
      }
      // The cast needs the root to be a ConstraintLayout; any other type throws ClassCastException
      // after all lookups have passed.
      return new ActivityDoctorSearchBinding((ConstraintLayout) rootView, searchEdit, emptyLayout,
          deleteIv, clearIv, historyLayout, topLayout, loadingBinding, searchRv, historyTagFlow,
          cancelTv);
    }
    // Reached only through a break, and names only the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
