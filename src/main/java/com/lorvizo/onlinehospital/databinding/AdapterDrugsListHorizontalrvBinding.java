/*
 * Holds direct references to the three child views of one inflated layout, so callers do not have
 * to look them up again. Both inflate overloads pass the new view tree to bind. bind resolves each
 * child by ID and builds the instance through the private constructor. Callers can only get an
 * instance through these static factories. getRoot and getRootLayout return the same root, which
 * bind expects to be a LinearLayout.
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

public final class AdapterDrugsListHorizontalrvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View splitView;

  /**
   * Private, so every instance comes from bind, after each view has been checked to be non-null.
   */
  private AdapterDrugsListHorizontalrvBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout listLayout, @NonNull TextView nameView, @NonNull View splitView) {
    this.rootLayout = rootLayout;
    this.listLayout = listLayout;
    this.nameView = nameView;
    this.splitView = splitView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Meets the ViewBinding contract by delegating, so both getters return the same object.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDrugsListHorizontalrvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrugsListHorizontalrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent is only used to build layout
    // params. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_drugs_list_horizontalrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrugsListHorizontalrvBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // Each lookup sets missingId first and leaves the block at the first null. For example, if the
    // list layout is found but the name view is not, the throw reports
    // adapterDrugsListHorizontalrvName.
    missingView: {
      missingId = "adapterDrugsListHorizontalrvLl";
      LinearLayout listLayout = (LinearLayout) rootView.findViewById(R.id.adapter_drugs_list_horizontalrv_ll);
      if (listLayout == null) {
        break missingView;
      }

      missingId = "adapterDrugsListHorizontalrvName";
      TextView nameView = (TextView) rootView.findViewById(R.id.adapter_drugs_list_horizontalrv_name);
      if (nameView == null) {
        break missingView;
      }

      missingId = "adapterDrugsListHorizontalrvView";
      View splitView = rootView.findViewById(R.id.adapter_drugs_list_horizontalrv_view);
      if (splitView == null) {
        break missingView;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new AdapterDrugsListHorizontalrvBinding((LinearLayout) rootView, listLayout, nameView,
          splitView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
