/*
 * Binds the fragment_appointment_card_list_layout tree, which has a RelativeLayout root holding a
 * ListView, a LinearLayout and a SwipeRefreshLayout. inflate builds the tree and calls bind. bind
 * checks the three children in order and throws on the first one missing, so a returned instance
 * has no null fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentAppointmentCardListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ListView fragmentListView;

  @NonNull
  public final LinearLayout fragmentLlEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, after every view argument has been found.
   */
  private FragmentAppointmentCardListLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ListView fragmentListView, @NonNull LinearLayout fragmentLlEmpty,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.fragmentListView = fragmentListView;
    this.fragmentLlEmpty = fragmentLlEmpty;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same RelativeLayout as getRootLayout, typed as View for the ViewBinding
    // interface.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static FragmentAppointmentCardListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentCardListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. Attaching, if
    // asked for, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment_card_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentCardListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // missingId is set before each lookup, so at the throw it names the lookup that failed.
    missingId: {
      missingId = "fragmentListView";
      ListView fragmentListView = rootView.findViewById(R.id.fragment_list_view);
      if (fragmentListView == null) {
        break missingId;
      }

      missingId = "fragmentLlEmpty";
      LinearLayout fragmentLlEmpty = rootView.findViewById(R.id.fragment_ll_empty);
      if (fragmentLlEmpty == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      // This ID constant comes from a different R class than the layout itself. The lookup
      // succeeds only when that constant equals the ID used inside this inflated layout.
      SwipeRefreshLayout swipeRefreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout. Any other root type fails
      // here, after all children were found.
      return new FragmentAppointmentCardListLayoutBinding((RelativeLayout) rootView, fragmentListView,
          fragmentLlEmpty, swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
