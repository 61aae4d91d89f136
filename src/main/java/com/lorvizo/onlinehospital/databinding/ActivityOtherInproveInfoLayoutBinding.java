/*
 * Binds the twelve views of the improve info form to final fields under a ScrollView root: a name
 * field, job and organ rows with title and selection labels and arrow images, two star labels and
 * a submit label. inflate creates the tree from activity_other_inprove_info_layout and passes its
 * root to bind; bind also works on a tree the caller inflated itself. bind looks up each view by
 * id in declaration order and throws NullPointerException naming the first one it cannot find, so
 * any returned instance has every field non-null. Fields are fixed in the private constructor and
 * the class holds no other state.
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

public final class ActivityOtherInproveInfoLayoutBinding implements ViewBinding {
  /**
   * Must be a ScrollView in the layout, because bind casts the given root to that type after the
   * child lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * An EditText, so callers read or change the entered name through it directly.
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
   * Only bind calls this constructor, after checking each view for null; neighbouring parameters
   * of the same type mean a swapped argument would compile yet bind the wrong view.
   */
  private ActivityOtherInproveInfoLayoutBinding(@NonNull ScrollView rootView,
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
  public static ActivityOtherInproveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherInproveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's own top view, which
    // bind expects; when attachToParent is true, root is added to parent afterwards, and a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_other_inprove_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherInproveInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup stores the field name and breaks out of this block to the throw, skipping the
    // rest; for example, a missing rl_organ_title yields "Missing required view with ID:
    // rlOrganTitle" and the lookups from tv_job_arrow onward are never made.
    missingId: {
      // findViewById matches rootView itself or any descendant carrying this id.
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

      // tv_submit is resolved through com.selrero.perfectdoctor.R, not this package's R.
      id = com.selrero.perfectdoctor.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // Reached only if all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityOtherInproveInfoLayoutBinding((ScrollView) rootView, edtName, rlJob,
          rlOrganTitle, tvJobArrow, tvJobSelect, tvJobTitle, tvOrganArrow, tvOrganSelect,
          tvOrganTitle, tvStar2, tvStar3, tvSubmit);
    }
    // missingId is assigned on every path that gets here, since the block can only be left without
    // returning through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
