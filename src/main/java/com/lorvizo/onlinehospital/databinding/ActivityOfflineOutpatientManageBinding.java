/*
 * Binds the activity_offline_outpatient_manage layout to five required views plus its
 * ConstraintLayout root. Inflating goes through bind, which looks the views up in field order and
 * throws a NullPointerException naming the first one it cannot find. Only a complete set reaches
 * the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityOfflineOutpatientManageBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so the layout must keep a ConstraintLayout, or
   * a subclass, at its top level or binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final LinearLayout offlineLlEmpty;

  @NonNull
  public final RecyclerView offlineRv;

  @NonNull
  public final TextView offlineTvAdd;

  @NonNull
  public final RelativeLayout rl1;

  private ActivityOfflineOutpatientManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull LinearLayout offlineLlEmpty,
      @NonNull RecyclerView offlineRv, @NonNull TextView offlineTvAdd,
      @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.offlineLlEmpty = offlineLlEmpty;
    this.offlineRv = offlineRv;
    this.offlineTvAdd = offlineTvAdd;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineOutpatientManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineOutpatientManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true. The manual addView below then
    // needs a non-null parent, or it throws.
    View root = inflater.inflate(R.layout.activity_offline_outpatient_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup. Example: if offline_rv is absent, bottomCl and offlineLlEmpty
   * are found, the third step breaks with missingId "offlineRv", and rl1 is never searched. A view
   * present under the right id but of another class throws ClassCastException at its cast instead.
   */
  @NonNull
  public static ActivityOfflineOutpatientManageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = (ConstraintLayout) rootView.findViewById(id);
      if (bottomCl == null) {
        missingId = "bottomCl";
        break missingId;
      }

      // This lookup and the next two take their ids from the com.selrero.perfectdoctor R class.
      // The layout's views must carry those same id values.
      id = com.selrero.perfectdoctor.R.id.offline_ll_empty;
      LinearLayout offlineLlEmpty = (LinearLayout) rootView.findViewById(id);
      if (offlineLlEmpty == null) {
        missingId = "offlineLlEmpty";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_rv;
      RecyclerView offlineRv = (RecyclerView) rootView.findViewById(id);
      if (offlineRv == null) {
        missingId = "offlineRv";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.offline_tv_add;
      TextView offlineTvAdd = (TextView) rootView.findViewById(id);
      if (offlineTvAdd == null) {
        missingId = "offlineTvAdd";
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        missingId = "rl1";
        break missingId;
      }

      // Runs only when all five lookups returned non-null views; the root cast to ConstraintLayout
      // happens here.
      return new ActivityOfflineOutpatientManageBinding((ConstraintLayout) rootView, bottomCl,
          offlineLlEmpty, offlineRv, offlineTvAdd, rl1);
    }
    // Reached only through a break, with missingId holding the camel-case field name rather than
    // the layout's id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
