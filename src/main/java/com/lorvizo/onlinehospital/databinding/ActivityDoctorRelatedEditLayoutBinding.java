/*
 * Binds the doctor-related edit layout, whose root is a ScrollView, to nine typed child views: an
 * edit text, a grid and seven text views. Both inflate methods finish in bind. bind looks up every
 * child by an id from this app's R, stops at the first absent one, and otherwise builds a binding
 * in which no field is null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

public final class ActivityDoctorRelatedEditLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, reached through getScrollRoot or through the untyped getRoot.
   */
  @NonNull
  private final ScrollView scrollRoot;

  @NonNull
  public final EditText selectEditText;

  @NonNull
  public final SteadyGridView gridView;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final TextView currentTitleTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final TextView proveTv;

  @NonNull
  public final TextView selectTitleTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind calls it only after all nine lookups have succeeded.
   */
  private ActivityDoctorRelatedEditLayoutBinding(@NonNull ScrollView scrollRoot,
      @NonNull EditText selectEditText, @NonNull SteadyGridView gridView,
      @NonNull TextView currentTv, @NonNull TextView currentTitleTv, @NonNull TextView promptTv,
      @NonNull TextView proveTv, @NonNull TextView selectTitleTv, @NonNull TextView submitTv,
      @NonNull TextView titleTv) {
    this.scrollRoot = scrollRoot;
    this.selectEditText = selectEditText;
    this.gridView = gridView;
    this.currentTv = currentTv;
    this.currentTitleTv = currentTitleTv;
    this.promptTv = promptTv;
    this.proveTv = proveTv;
    this.selectTitleTv = selectTitleTv;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getScrollRoot();
  }

  @NonNull
  public ScrollView getScrollRoot() {
    return scrollRoot;
  }

  @NonNull
  public static ActivityDoctorRelatedEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have nothing to resolve against and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorRelatedEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind must search and
    // cast. Attaching, when asked for, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_doctor_related_edit_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorRelatedEditLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      EditText selectEditText = rootView.findViewById(R.id.activity_doctor_related_edit_edt_select);
      if (selectEditText == null) {
        // The reported names follow the layout ids, not the field names. A missing select edit
        // text is reported as "activityDoctorRelatedEditEdtSelect", not "selectEditText", so
        // search the layout for that id.
        missingId = "activityDoctorRelatedEditEdtSelect";
        break missingId;
      }
      SteadyGridView gridView = rootView.findViewById(R.id.activity_doctor_related_edit_gv);
      if (gridView == null) {
        missingId = "activityDoctorRelatedEditGv";
        break missingId;
      }
      TextView currentTv = rootView.findViewById(R.id.activity_doctor_related_edit_tv_current);
      if (currentTv == null) {
        missingId = "activityDoctorRelatedEditTvCurrent";
        break missingId;
      }
      TextView currentTitleTv = rootView.findViewById(R.id.activity_doctor_related_edit_tv_current_title);
      if (currentTitleTv == null) {
        missingId = "activityDoctorRelatedEditTvCurrentTitle";
        break missingId;
      }
      TextView promptTv = rootView.findViewById(R.id.activity_doctor_related_edit_tv_prompt);
      if (promptTv == null) {
        missingId = "activityDoctorRelatedEditTvPrompt";
        break missingId;
      }
      TextView proveTv = rootView.findViewById(R.id.activity_doctor_related_edit_tv_prove);
      if (proveTv == null) {
        missingId = "activityDoctorRelatedEditTvProve";
        break missingId;
      }
      TextView selectTitleTv = rootView.findViewById(R.id.activity_doctor_related_edit_tv_select_title);
      if (selectTitleTv == null) {
        missingId = "activityDoctorRelatedEditTvSelectTitle";
        break missingId;
      }
      TextView submitTv = rootView.findViewById(R.id.activity_doctor_related_edit_tv_submit);
      if (submitTv == null) {
        missingId = "activityDoctorRelatedEditTvSubmit";
        break missingId;
      }
      TextView titleTv = rootView.findViewById(R.id.activity_doctor_related_edit_tv_title);
      if (titleTv == null) {
        missingId = "activityDoctorRelatedEditTvTitle";
        break missingId;
      }
      // The cast needs the layout root to be a ScrollView; any other type throws
      // ClassCastException after the lookups have passed.
      return new ActivityDoctorRelatedEditLayoutBinding((ScrollView) rootView, selectEditText,
          gridView, currentTv, currentTitleTv, promptTv, proveTv, selectTitleTv, submitTv,
          titleTv);
    }
    // Reached only through a break, and names just the first absent view; later views are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
