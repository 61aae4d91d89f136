/*
 * Binds the twenty-two required views of the system-permission screen to typed final fields. These
 * are status labels, action labels, five constraint containers and plain divider views. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every id in the
 * order the fields are declared and throws at the first missing one, naming that view. Because the
 * private constructor is reached only after all lookups succeed, no field of a returned instance
 * is null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivitySystemPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final TextView floatingTv;

  @NonNull
  public final TextView jumpSystemTv;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView microTv;

  @NonNull
  public final TextView storageTv;

  @NonNull
  public final MediumBoldTextView tvCamera;

  @NonNull
  public final MediumBoldTextView tvFloating;

  @NonNull
  public final MediumBoldTextView tvLocation;

  @NonNull
  public final MediumBoldTextView tvMicro;

  @NonNull
  public final MediumBoldTextView tvSave;

  /**
   * The divider fields are typed as plain View, so their lookups accept any widget type with the
   * matching id.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomCamera;

  @NonNull
  public final View viewBottomLocation;

  @NonNull
  public final View viewBottomMicro;

  @NonNull
  public final View viewBottomSave;

  @NonNull
  public final View viewTop;

  private ActivitySystemPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraTv, @NonNull TextView floatingTv, @NonNull TextView jumpSystemTv,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
      @NonNull ConstraintLayout layout5, @NonNull TextView locationTv, @NonNull TextView microTv,
      @NonNull TextView storageTv, @NonNull MediumBoldTextView tvCamera,
      @NonNull MediumBoldTextView tvFloating, @NonNull MediumBoldTextView tvLocation,
      @NonNull MediumBoldTextView tvMicro, @NonNull MediumBoldTextView tvSave,
      @NonNull View viewBottom, @NonNull View viewBottomCamera, @NonNull View viewBottomLocation,
      @NonNull View viewBottomMicro, @NonNull View viewBottomSave, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cameraTv = cameraTv;
    this.floatingTv = floatingTv;
    this.jumpSystemTv = jumpSystemTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.locationTv = locationTv;
    this.microTv = microTv;
    this.storageTv = storageTv;
    this.tvCamera = tvCamera;
    this.tvFloating = tvFloating;
    this.tvLocation = tvLocation;
    this.tvMicro = tvMicro;
    this.tvSave = tvSave;
    this.viewBottom = viewBottom;
    this.viewBottomCamera = viewBottomCamera;
    this.viewBottomLocation = viewBottomLocation;
    this.viewBottomMicro = viewBottomMicro;
    this.viewBottomSave = viewBottomSave;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind always receives the layout root; addView then
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Lookups run top to bottom and stop at the first null. If layout3 were missing, the three
    // labels and layout1 and layout2 would be found, nothing after layout3 would be searched, and
    // the message would end in "layout3".
    missingId: {
      missingId = "cameraTv";
      TextView cameraTv = rootView.findViewById(R.id.camera_tv);
      if (cameraTv == null) {
        break missingId;
      }

      missingId = "floatingTv";
      TextView floatingTv = rootView.findViewById(R.id.floating_tv);
      if (floatingTv == null) {
        break missingId;
      }

      missingId = "jumpSystemTv";
      TextView jumpSystemTv = rootView.findViewById(R.id.jump_system_tv);
      if (jumpSystemTv == null) {
        break missingId;
      }

      missingId = "layout1";
      // The result is cast to ConstraintLayout by type inference, so a view with this id of
      // another type throws ClassCastException and is not reported as a missing view.
      ConstraintLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layout2";
      ConstraintLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      missingId = "layout3";
      ConstraintLayout layout3 = rootView.findViewById(R.id.layout3);
      if (layout3 == null) {
        break missingId;
      }

      missingId = "layout4";
      ConstraintLayout layout4 = rootView.findViewById(R.id.layout4);
      if (layout4 == null) {
        break missingId;
      }

      missingId = "layout5";
      ConstraintLayout layout5 = rootView.findViewById(R.id.layout5);
      if (layout5 == null) {
        break missingId;
      }

      missingId = "locationTv";
      TextView locationTv = rootView.findViewById(R.id.location_tv);
      if (locationTv == null) {
        break missingId;
      }

      missingId = "microTv";
      TextView microTv = rootView.findViewById(R.id.micro_tv);
      if (microTv == null) {
        break missingId;
      }

      missingId = "storageTv";
      TextView storageTv = rootView.findViewById(R.id.storage_tv);
      if (storageTv == null) {
        break missingId;
      }

      missingId = "tvCamera";
      // As with the containers, a view with this id that is not a MediumBoldTextView fails with
      // ClassCastException instead of taking the missing-view path.
      MediumBoldTextView tvCamera = rootView.findViewById(R.id.tv_camera);
      if (tvCamera == null) {
        break missingId;
      }

      missingId = "tvFloating";
      MediumBoldTextView tvFloating = rootView.findViewById(R.id.tv_floating);
      if (tvFloating == null) {
        break missingId;
      }

      missingId = "tvLocation";
      MediumBoldTextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvMicro";
      MediumBoldTextView tvMicro = rootView.findViewById(R.id.tv_micro);
      if (tvMicro == null) {
        break missingId;
      }

      missingId = "tvSave";
      MediumBoldTextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "viewBottom";
      // Because the variable is a plain View, no cast can fail here; only an absent id stops
      // binding.
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      missingId = "viewBottomCamera";
      View viewBottomCamera = rootView.findViewById(R.id.view_bottom_camera);
      if (viewBottomCamera == null) {
        break missingId;
      }

      missingId = "viewBottomLocation";
      View viewBottomLocation = rootView.findViewById(R.id.view_bottom_location);
      if (viewBottomLocation == null) {
        break missingId;
      }

      missingId = "viewBottomMicro";
      View viewBottomMicro = rootView.findViewById(R.id.view_bottom_micro);
      if (viewBottomMicro == null) {
        break missingId;
      }

      missingId = "viewBottomSave";
      View viewBottomSave = rootView.findViewById(R.id.view_bottom_save);
      if (viewBottomSave == null) {
        break missingId;
      }

      missingId = "viewTop";
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must be one.
      return new ActivitySystemPermissionBinding((RelativeLayout) rootView, cameraTv, floatingTv,
          jumpSystemTv, layout1, layout2, layout3, layout4, layout5, locationTv, microTv,
          storageTv, tvCamera, tvFloating, tvLocation, tvMicro, tvSave, viewBottom,
          viewBottomCamera, viewBottomLocation, viewBottomMicro, viewBottomSave, viewTop);
    }
    // missingId is always assigned before any break, so the message always names a single view
    // from the lookup sequence above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
