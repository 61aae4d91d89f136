/*
 * Binds the twelve views of the real-name certification form to final fields under a ScrollView
 * root: two RoundRectImageView images, two ImageViews, two RelativeLayout rows with their labels,
 * a name field, a submit label and two more RelativeLayouts. inflate builds the tree from
 * activity_other_real_name_certified_layout and passes its root to bind, or a caller can bind a
 * tree it already has. bind resolves each view by id in a fixed order and throws
 * NullPointerException naming the first missing one. A returned instance therefore has every field
 * non-null, and the fields never change after construction.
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
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

public final class ActivityOtherRealNameCertifiedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ScrollView, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A RoundRectImageView from the project's widget package, as is idIv02; the view with this id
   * must be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectImageView idIv01;

  @NonNull
  public final RoundRectImageView idIv02;

  @NonNull
  public final ImageView idIv03;

  @NonNull
  public final ImageView idIv04;

  @NonNull
  public final RelativeLayout idRl01;

  @NonNull
  public final RelativeLayout idRl02;

  @NonNull
  public final TextView idTv01;

  @NonNull
  public final TextView idTv02;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Field names rlView4 and rlView5 differ from their ids view4 and view5, which are the names an
   * error message reports.
   */
  @NonNull
  public final RelativeLayout rlView4;

  @NonNull
  public final RelativeLayout rlView5;

  /**
   * Reached only from bind with checked, non-null views; many neighbouring parameters share a
   * type, so argument order in bind must match exactly or views end up in the wrong fields.
   */
  private ActivityOtherRealNameCertifiedLayoutBinding(@NonNull ScrollView rootView,
      @NonNull RoundRectImageView idIv01, @NonNull RoundRectImageView idIv02,
      @NonNull ImageView idIv03, @NonNull ImageView idIv04, @NonNull RelativeLayout idRl01,
      @NonNull RelativeLayout idRl02, @NonNull TextView idTv01, @NonNull TextView idTv02,
      @NonNull EditText edtName, @NonNull TextView tvSubmit, @NonNull RelativeLayout rlView4,
      @NonNull RelativeLayout rlView5) {
    this.rootView = rootView;
    this.idIv01 = idIv01;
    this.idIv02 = idIv02;
    this.idIv03 = idIv03;
    this.idIv04 = idIv04;
    this.idRl01 = idRl01;
    this.idRl02 = idRl02;
    this.idTv01 = idTv01;
    this.idTv02 = idTv02;
    this.edtName = edtName;
    this.tvSubmit = tvSubmit;
    this.rlView4 = rlView4;
    this.rlView5 = rlView5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherRealNameCertifiedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherRealNameCertifiedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root remains the layout's own top view for bind; attaching happens
    // afterwards via addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_other_real_name_certified_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherRealNameCertifiedLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup records a name and breaks to the throw, so only the first missing view is
    // reported and the lookups after it never run.
    missingId: {
      // The name recorded on failure comes from the resource id, not the field: a missing idIv01
      // is reported as "activityRealnameCertifiedIdIv01", so search for that id name when tracing
      // the error.
      id = R.id.activity_realname_certified_idIv01;
      RoundRectImageView idIv01 = rootView.findViewById(id);
      if (idIv01 == null) {
        missingId = "activityRealnameCertifiedIdIv01";
        break missingId;
      }

      id = R.id.activity_realname_certified_idIv02;
      RoundRectImageView idIv02 = rootView.findViewById(id);
      if (idIv02 == null) {
        missingId = "activityRealnameCertifiedIdIv02";
        break missingId;
      }

      id = R.id.activity_realname_certified_idIv03;
      ImageView idIv03 = rootView.findViewById(id);
      if (idIv03 == null) {
        missingId = "activityRealnameCertifiedIdIv03";
        break missingId;
      }

      id = R.id.activity_realname_certified_idIv04;
      ImageView idIv04 = rootView.findViewById(id);
      if (idIv04 == null) {
        missingId = "activityRealnameCertifiedIdIv04";
        break missingId;
      }

      id = R.id.activity_realname_certified_idRl01;
      RelativeLayout idRl01 = rootView.findViewById(id);
      if (idRl01 == null) {
        missingId = "activityRealnameCertifiedIdRl01";
        break missingId;
      }

      id = R.id.activity_realname_certified_idRl02;
      RelativeLayout idRl02 = rootView.findViewById(id);
      if (idRl02 == null) {
        missingId = "activityRealnameCertifiedIdRl02";
        break missingId;
      }

      id = R.id.activity_realname_certified_idTv01;
      TextView idTv01 = rootView.findViewById(id);
      if (idTv01 == null) {
        missingId = "activityRealnameCertifiedIdTv01";
        break missingId;
      }

      id = R.id.activity_realname_certified_idTv02;
      TextView idTv02 = rootView.findViewById(id);
      if (idTv02 == null) {
        missingId = "activityRealnameCertifiedIdTv02";
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        missingId = "edtName";
        break missingId;
      }

      // Unlike the other ids here, tv_submit is resolved through com.selrero.perfectdoctor.R.
      id = com.selrero.perfectdoctor.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // A missing view4 is reported as "view4", not as the field name rlView4.
      id = R.id.view4;
      RelativeLayout rlView4 = rootView.findViewById(id);
      if (rlView4 == null) {
        missingId = "view4";
        break missingId;
      }

      id = R.id.view5;
      RelativeLayout rlView5 = rootView.findViewById(id);
      if (rlView5 == null) {
        missingId = "view5";
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityOtherRealNameCertifiedLayoutBinding((ScrollView) rootView, idIv01, idIv02,
          idIv03, idIv04, idRl01, idRl02, idTv01, idTv02, edtName, tvSubmit, rlView4, rlView5);
    }
    // missingId is always set here, because every way out of the block that does not return goes
    // through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
