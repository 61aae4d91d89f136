/*
 * Gives typed access to five text views of the application material layout, rooted in a
 * RelativeLayout. inflate creates the tree from activity_application_material_layout and passes
 * its root to bind, which looks up each text view by ID and either returns a holder or throws
 * naming the missing view. The holder keeps no other state; its fields are final and set once in
 * the private constructor, so instances come only from bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityApplicationMaterialLayoutBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applicationMaterial;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView infoTvTitle;

  @NonNull
  public final TextView nameText;

  private ActivityApplicationMaterialLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applicationMaterial, @NonNull TextView departmentText,
      @NonNull TextView hospitalText, @NonNull TextView infoTvTitle, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.applicationMaterial = applicationMaterial;
    this.departmentText = departmentText;
    this.hospitalText = hospitalText;
    this.infoTvTitle = infoTvTitle;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself; a parent only shapes the layout
    // params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_application_material_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationMaterialLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by name.
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks to the throw after this block; the return
    // inside is the only way past it. If department_text alone is missing, the first lookup
    // succeeds and the message ends in departmentText.
    missingId: {
      // Every ID in this binding comes from com.selrero.perfectdoctor.R. The layout's views must
      // carry those same ID values, or a lookup returns null.
      id = com.selrero.perfectdoctor.R.id.application_material;
      TextView applicationMaterial = rootView.findViewById(id);
      if (applicationMaterial == null) {
        missingId = "applicationMaterial";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.department_text;
      TextView departmentText = rootView.findViewById(id);
      if (departmentText == null) {
        missingId = "departmentText";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.hospital_text;
      TextView hospitalText = rootView.findViewById(id);
      if (hospitalText == null) {
        missingId = "hospitalText";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.info_tv_title;
      TextView infoTvTitle = rootView.findViewById(id);
      if (infoTvTitle == null) {
        missingId = "infoTvTitle";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        missingId = "nameText";
        break missingId;
      }

      // Reached only after all five views are found; a root of another type fails this cast with
      // ClassCastException.
      return new ActivityApplicationMaterialLayoutBinding((RelativeLayout) rootView,
          applicationMaterial, departmentText, hospitalText, infoTvTitle, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
