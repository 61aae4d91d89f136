/*
 * Binds the twelve views of the basic info form to final fields under a ScrollView root: a name
 * field, job and organ rows with their titles, selections and arrow images, two star labels and a
 * submit label. inflate builds the tree from activity_other_basic_info_layout and passes its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind searches the tree id by
 * id in declaration order and throws NullPointerException naming the first view it cannot find, so
 * a returned instance has every field non-null. The instance keeps no other state and does no work
 * after construction.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityOtherBasicInfoLayoutBinding implements ViewBinding {
  /**
   * Typed ScrollView, so the layout's top element must be a ScrollView; bind casts to it only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * An EditText, so the caller can read or set the typed name through it directly.
   */
  @NonNull
  public final EditText edtName;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlOrganTitle;

  @NonNull
  public final ImageView tvJobArrow;

  @NonNull
  public final TextView tvJobSelect;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final ImageView tvOrganArrow;

  @NonNull
  public final TextView tvOrganSelect;

  @NonNull
  public final TextView tvOrganTitle;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which passes only non-null views; several
   * neighbouring parameters share a type (TextView, RelativeLayout, ImageView), so swapping two
   * arguments in bind would still compile and silently bind the wrong views.
   */
  private ActivityOtherBasicInfoLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText edtName, @NonNull RelativeLayout rlJob,
      @NonNull RelativeLayout rlOrganTitle, @NonNull ImageView tvJobArrow,
      @NonNull TextView tvJobSelect, @NonNull TextView tvJobTitle, @NonNull ImageView tvOrganArrow,
      @NonNull TextView tvOrganSelect, @NonNull TextView tvOrganTitle, @NonNull TextView tvStar2,
      @NonNull TextView tvStar3, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.rlJob = rlJob;
    this.rlOrganTitle = rlOrganTitle;
    this.tvJobArrow = tvJobArrow;
    this.tvJobSelect = tvJobSelect;
    this.tvJobTitle = tvJobTitle;
    this.tvOrganArrow = tvOrganArrow;
    this.tvOrganSelect = tvOrganSelect;
    this.tvOrganTitle = tvOrganTitle;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the tree is created detached and attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind
    // expects; parent, when given, still supplies layout params. If attachToParent is true the
    // root is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_other_basic_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBasicInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets a failed lookup leave early: it records the field name and breaks to
    // the throw below, so only the first missing view is reported. For example, if tv_job_select
    // is absent the error reads "Missing required view with ID: tvJobSelect" and the remaining
    // lookups never run.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the check.
      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        missingId = "edtName";
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = rootView.findViewById(id);
      if (rlJob == null) {
        missingId = "rlJob";
        break missingId;
      }

      id = R.id.rl_organ_title;
      RelativeLayout rlOrganTitle = rootView.findViewById(id);
      if (rlOrganTitle == null) {
        missingId = "rlOrganTitle";
        break missingId;
      }

      id = R.id.tv_job_arrow;
      ImageView tvJobArrow = rootView.findViewById(id);
      if (tvJobArrow == null) {
        missingId = "tvJobArrow";
        break missingId;
      }

      id = R.id.tv_job_select;
      TextView tvJobSelect = rootView.findViewById(id);
      if (tvJobSelect == null) {
        missingId = "tvJobSelect";
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        missingId = "tvJobTitle";
        break missingId;
      }

      id = R.id.tv_organ_arrow;
      ImageView tvOrganArrow = rootView.findViewById(id);
      if (tvOrganArrow == null) {
        missingId = "tvOrganArrow";
        break missingId;
      }

      id = R.id.tv_organ_select;
      TextView tvOrganSelect = rootView.findViewById(id);
      if (tvOrganSelect == null) {
        missingId = "tvOrganSelect";
        break missingId;
      }

      id = R.id.tv_organ_title;
      TextView tvOrganTitle = rootView.findViewById(id);
      if (tvOrganTitle == null) {
        missingId = "tvOrganTitle";
        break missingId;
      }

      id = R.id.tv_star2;
      TextView tvStar2 = rootView.findViewById(id);
      if (tvStar2 == null) {
        missingId = "tvStar2";
        break missingId;
      }

      id = R.id.tv_star3;
      TextView tvStar3 = rootView.findViewById(id);
      if (tvStar3 == null) {
        missingId = "tvStar3";
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not this package's R. The lookup succeeds
      // only if the layout's submit view carries that id.
      id = com.selrero.perfectdoctor.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityOtherBasicInfoLayoutBinding((ScrollView) rootView, edtName, rlJob,
          rlOrganTitle, tvJobArrow, tvJobSelect, tvJobTitle, tvOrganArrow, tvOrganSelect,
          tvOrganTitle, tvStar2, tvStar3, tvSubmit);
    }
    // missingId is always set by this point, because every path that leaves the block without
    // returning passes through one of the breaks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
