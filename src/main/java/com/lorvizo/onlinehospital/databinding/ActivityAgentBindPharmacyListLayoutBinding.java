/*
 * Wraps the activity_agent_bind_pharmacy_list_layout layout so that an add row, a RecyclerView and
 * two TextViews become public final fields. Both inflate overloads lead into bind. bind resolves
 * each child by id in declaration order. It either returns a complete binding or throws
 * NullPointerException naming the first view it could not find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAgentBindPharmacyListLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the same view that every child lookup in bind
   * searched under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddBindPharmacy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBindExplain;

  @NonNull
  public final TextView tvDoctorBindPharmacySize;

  private ActivityAgentBindPharmacyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddBindPharmacy, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBindExplain, @NonNull TextView tvDoctorBindPharmacySize) {
    this.rootView = rootView;
    this.llAddBindPharmacy = llAddBindPharmacy;
    this.recyclerView = recyclerView;
    this.tvBindExplain = tvBindExplain;
    this.tvDoctorBindPharmacySize = tvDoctorBindPharmacySize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentBindPharmacyListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentBindPharmacyListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater only borrows layout params from parent.
    // Attaching is left to the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_agent_bind_pharmacy_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentBindPharmacyListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_add_bind_pharmacy;
      // findViewById searches rootView and all its descendants, so each id only has to exist
      // somewhere under the inflated root, not as a direct child.
      LinearLayout llAddBindPharmacy = rootView.findViewById(id);
      if (llAddBindPharmacy == null) {
        missingId = "llAddBindPharmacy";
        break missingId;
      }

      // Unlike the other ids here, this one is read from the com.selrero.perfectdoctor R class.
      id = com.selrero.perfectdoctor.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tv_bind_explain;
      TextView tvBindExplain = rootView.findViewById(id);
      if (tvBindExplain == null) {
        missingId = "tvBindExplain";
        break missingId;
      }

      id = R.id.tv_doctor_bind_pharmacy_size;
      TextView tvDoctorBindPharmacySize = rootView.findViewById(id);
      if (tvDoctorBindPharmacySize == null) {
        missingId = "tvDoctorBindPharmacySize";
        break missingId;
      }

      // Every earlier check breaks out on null, so reaching this line means all four views were
      // found and the fields are non-null.
      return new ActivityAgentBindPharmacyListLayoutBinding((LinearLayout) rootView,
          llAddBindPharmacy, recyclerView, tvBindExplain, tvDoctorBindPharmacySize);
    }
    // missingId is assigned before every break, so the message always has a name. For example, a
    // missing tv_bind_explain gives "Missing required view with ID: tvBindExplain".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
