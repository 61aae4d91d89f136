/*
 * Binds the four TextViews of the adapter_my_edu_item layout, under a LinearLayout root, into
 * final fields. inflate builds the tree, optionally adds it to a parent, then hands it to bind.
 * bind returns a holder only when every id resolves under the root. Otherwise it throws a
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMyEduItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView professionalView;

  @NonNull
  public final TextView recordView;

  @NonNull
  public final TextView schoolTitleView;

  private AdapterMyEduItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull TextView professionalView, @NonNull TextView recordView,
      @NonNull TextView schoolTitleView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.professionalView = professionalView;
    this.recordView = recordView;
    this.schoolTitleView = schoolTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyEduItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyEduItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_edu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyEduItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in declaration order and stop at the first null. If both recordView and
    // schoolTitleView are absent, only myEudRecord is reported.
    missingId: {
      // The reported names mirror the ids, such as myEudDate, not the field names such as
      // dateView, so match error text against the layout ids.
      id = R.id.my_eud_date;
      missingId = "myEudDate";
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.my_eud_professional;
      missingId = "myEudProfessional";
      TextView professionalView = rootView.findViewById(id);
      if (professionalView == null) {
        break missingId;
      }

      id = R.id.my_eud_record;
      missingId = "myEudRecord";
      TextView recordView = rootView.findViewById(id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.my_school_title;
      missingId = "mySchoolTitle";
      TextView schoolTitleView = rootView.findViewById(id);
      if (schoolTitleView == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new AdapterMyEduItemBinding((LinearLayout) rootView, dateView, professionalView,
          recordView, schoolTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
