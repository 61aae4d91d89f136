/*
 * Binds the fragment_all_patient_my_group layout, whose RelativeLayout root must contain a
 * NestedExpandableListView; that list is the only view exposed besides the root. inflate and bind
 * follow the same path as the other bindings: inflate unattached, attach by hand if asked, then
 * look the view up by ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.NestedExpandableListView;

public final class FragmentAllPatientMyGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedExpandableListView exLvMyGroup;

  private FragmentAllPatientMyGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedExpandableListView exLvMyGroup) {
    this.rootView = rootView;
    this.exLvMyGroup = exLvMyGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPatientMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPatientMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_all_patient_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPatientMyGroupBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With one view the block has a single exit: a null lookup skips the return and throws with
    // exLvMyGroup in the message.
    missingId: {
      id = R.id.ex_lv_my_group;
      missingId = "exLvMyGroup";
      // The cast throws ClassCastException if the view with this ID is not a
      // NestedExpandableListView.
      NestedExpandableListView exLvMyGroup = (NestedExpandableListView) rootView.findViewById(id);
      if (exLvMyGroup == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new FragmentAllPatientMyGroupBinding((RelativeLayout) rootView, exLvMyGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
