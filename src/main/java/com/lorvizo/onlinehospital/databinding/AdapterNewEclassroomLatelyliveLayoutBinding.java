/*
 * Binds the adapter_new_eclassroom_latelylive_layout view tree to typed fields for a horizontal
 * list, a text view and a title container. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up the three views by id in field order and constructs the binding only
 * if all are present. A missing view stops the lookups at once and produces a NullPointerException
 * that names its field.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.HorizontalListView;

public final class AdapterNewEclassroomLatelyliveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView adapterNewEclassroomLatelyliveLv;

  @NonNull
  public final TextView eclassroomLatelyliveMoreLive;

  @NonNull
  public final RelativeLayout rlLiveTitle;

  /**
   * Private, so bind is the only caller and every argument has already been checked against null.
   */
  private AdapterNewEclassroomLatelyliveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView adapterNewEclassroomLatelyliveLv,
      @NonNull TextView eclassroomLatelyliveMoreLive, @NonNull RelativeLayout rlLiveTitle) {
    this.rootView = rootView;
    this.adapterNewEclassroomLatelyliveLv = adapterNewEclassroomLatelyliveLv;
    this.eclassroomLatelyliveMoreLive = eclassroomLatelyliveMoreLive;
    this.rlLiveTitle = rlLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewEclassroomLatelyliveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated unattached and without parent-derived layout params;
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewEclassroomLatelyliveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the layout's own root is returned so bind can search
    // it.
    View root = inflater.inflate(R.layout.adapter_new_eclassroom_latelylive_layout, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewEclassroomLatelyliveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "adapterNewEclassroomLatelyliveLv";
      // The layout must declare this id as HorizontalListView or a subclass, otherwise this cast
      // throws ClassCastException.
      HorizontalListView adapterNewEclassroomLatelyliveLv = (HorizontalListView) rootView.findViewById(R.id.adapter_new_eclassroom_latelylive_lv);
      if (adapterNewEclassroomLatelyliveLv == null) {
        break missingId;
      }

      missingId = "eclassroomLatelyliveMoreLive";
      TextView eclassroomLatelyliveMoreLive = (TextView) rootView.findViewById(R.id.eclassroom_latelylive_more_live);
      if (eclassroomLatelyliveMoreLive == null) {
        break missingId;
      }

      missingId = "rlLiveTitle";
      RelativeLayout rlLiveTitle = (RelativeLayout) rootView.findViewById(R.id.rl_live_title);
      if (rlLiveTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new AdapterNewEclassroomLatelyliveLayoutBinding((LinearLayout) rootView,
          adapterNewEclassroomLatelyliveLv, eclassroomLatelyliveMoreLive, rlLiveTitle);
    }
    // Reached only through a break; for example, a missing rl_live_title view gives "Missing
    // required view with ID: rlLiveTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
