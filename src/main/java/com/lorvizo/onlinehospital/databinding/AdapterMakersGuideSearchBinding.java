/*
 * Binds the adapter_makers_guide_search resource: a LinearLayout root with one text view. The
 * inflate overloads pass the new tree to bind, which resolves the text view or throws.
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

public final class AdapterMakersGuideSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchTv;

  private AdapterMakersGuideSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMakersGuideSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMakersGuideSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_makers_guide_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMakersGuideSearchBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // With a single lookup, the only name the exception can report is adapterMakersGuideSearchTv.
    missingId: {
      missingId = "adapterMakersGuideSearchTv";
      TextView searchTv = rootView.findViewById(R.id.adapter_makers_guide_search_tv);
      if (searchTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new AdapterMakersGuideSearchBinding((LinearLayout) rootView, searchTv);
    }
    // Reached only when the search text view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
