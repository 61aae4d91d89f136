/*
 * Gives typed, non-null access to the four views of the fragment_comm_r_x layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id and either calls the private constructor or throws, naming the first
 * child it could not find. Callers then read the final fields directly and use getRoot() as the
 * fragment's view.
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

public final class FragmentCommRXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonRxItemDiagnosis;

  @NonNull
  public final LinearLayout commonRxItemDrugsLay;

  @NonNull
  public final TextView commonRxItemEnter;

  @NonNull
  public final TextView commonRxItemTitle;

  private FragmentCommRXBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonRxItemDiagnosis, @NonNull LinearLayout commonRxItemDrugsLay,
      @NonNull TextView commonRxItemEnter, @NonNull TextView commonRxItemTitle) {
    this.rootView = rootView;
    this.commonRxItemDiagnosis = commonRxItemDiagnosis;
    this.commonRxItemDrugsLay = commonRxItemDrugsLay;
    this.commonRxItemEnter = commonRxItemEnter;
    this.commonRxItemTitle = commonRxItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommRXBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommRXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params. Attaching
    // happens below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comm_r_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommRXBinding bind(@NonNull View rootView) {
    // Each lookup records the expected view's name first, so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "commonRxItemDiagnosis";
      TextView commonRxItemDiagnosis = rootView.findViewById(R.id.common_rx_item_diagnosis);
      if (commonRxItemDiagnosis == null) {
        break missingId;
      }

      missingId = "commonRxItemDrugsLay";
      LinearLayout commonRxItemDrugsLay = rootView.findViewById(R.id.common_rx_item_drugs_lay);
      if (commonRxItemDrugsLay == null) {
        break missingId;
      }

      missingId = "commonRxItemEnter";
      TextView commonRxItemEnter = rootView.findViewById(R.id.common_rx_item_enter);
      if (commonRxItemEnter == null) {
        break missingId;
      }

      missingId = "commonRxItemTitle";
      TextView commonRxItemTitle = rootView.findViewById(R.id.common_rx_item_title);
      if (commonRxItemTitle == null) {
        break missingId;
      }

      return new FragmentCommRXBinding((LinearLayout) rootView, commonRxItemDiagnosis,
          commonRxItemDrugsLay, commonRxItemEnter, commonRxItemTitle);
    }
    // Lookups run in the order listed and stop at the first miss: if common_rx_item_enter is
    // absent, missingId is "commonRxItemEnter" and the title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
