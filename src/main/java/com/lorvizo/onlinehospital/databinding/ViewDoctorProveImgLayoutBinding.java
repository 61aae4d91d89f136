/*
 * Holds typed references to four views of the view_doctor_prove_img_layout layout, whose root is a
 * RelativeLayout. inflate creates the layout and sends its root to bind. bind finds a
 * LinearLayout, an ImageView, a RoundRectImageView and a RelativeLayout by id, in that order, and
 * builds the binding through the private constructor. A missing view stops bind with a
 * NullPointerException naming that field. The fields are final, so each binding keeps the views
 * found when it was created.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

public final class ViewDoctorProveImgLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has the same type as viewRealnameCertifiedPracticeImgRl, but that
   * field is found by id, while this one is whatever view was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewDoctorProveLlCamera;

  @NonNull
  public final ImageView viewRealnameCertifiedPracticeImgDelete01;

  @NonNull
  public final RoundRectImageView viewRealnameCertifiedPracticeImgIv;

  @NonNull
  public final RelativeLayout viewRealnameCertifiedPracticeImgRl;

  /**
   * Private; reached only from bind with all four views non-null. rootView and
   * viewRealnameCertifiedPracticeImgRl share a type, so their positions in the argument list must
   * not be swapped.
   */
  private ViewDoctorProveImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewDoctorProveLlCamera,
      @NonNull ImageView viewRealnameCertifiedPracticeImgDelete01,
      @NonNull RoundRectImageView viewRealnameCertifiedPracticeImgIv,
      @NonNull RelativeLayout viewRealnameCertifiedPracticeImgRl) {
    this.rootView = rootView;
    this.viewDoctorProveLlCamera = viewDoctorProveLlCamera;
    this.viewRealnameCertifiedPracticeImgDelete01 = viewRealnameCertifiedPracticeImgDelete01;
    this.viewRealnameCertifiedPracticeImgIv = viewRealnameCertifiedPracticeImgIv;
    this.viewRealnameCertifiedPracticeImgRl = viewRealnameCertifiedPracticeImgRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoctorProveImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoctorProveImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root. A parent, when given, only lends its layout
    // params until addView attaches the root, and addView needs that parent to be non-null.
    View root = inflater.inflate(R.layout.view_doctor_prove_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in declaration order. If both the camera layout and the image view are
   * missing, the message names viewDoctorProveLlCamera, because it is checked first.
   */
  @NonNull
  public static ViewDoctorProveImgLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_doctor_prove_ll_camera;
      missingId = "viewDoctorProveLlCamera";
      LinearLayout viewDoctorProveLlCamera = rootView.findViewById(id);
      if (viewDoctorProveLlCamera == null) {
        break missingId;
      }

      id = R.id.view_realname_certified_practice_img_delete_01;
      missingId = "viewRealnameCertifiedPracticeImgDelete01";
      ImageView viewRealnameCertifiedPracticeImgDelete01 = rootView.findViewById(id);
      if (viewRealnameCertifiedPracticeImgDelete01 == null) {
        break missingId;
      }

      id = R.id.view_realname_certified_practice_img_iv;
      missingId = "viewRealnameCertifiedPracticeImgIv";
      RoundRectImageView viewRealnameCertifiedPracticeImgIv = rootView.findViewById(id);
      if (viewRealnameCertifiedPracticeImgIv == null) {
        break missingId;
      }

      id = R.id.view_realname_certified_practice_img_rl;
      missingId = "viewRealnameCertifiedPracticeImgRl";
      RelativeLayout viewRealnameCertifiedPracticeImgRl = rootView.findViewById(id);
      if (viewRealnameCertifiedPracticeImgRl == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ViewDoctorProveImgLayoutBinding((RelativeLayout) rootView,
          viewDoctorProveLlCamera, viewRealnameCertifiedPracticeImgDelete01,
          viewRealnameCertifiedPracticeImgIv, viewRealnameCertifiedPracticeImgRl);
    }
    // missingId holds the field name set just before the failed lookup. For example, it is
    // "viewRealnameCertifiedPracticeImgRl" when only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
