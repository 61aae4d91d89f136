/*
 * Binds the activity_telephone_reservation_list layout, a LinearLayout root, to a TextView, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the layout and forward its
 * root to bind. bind looks up the three ids in order and throws at the first one missing. When all
 * three are found, it returns a binding whose references are final and non-null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTelephoneReservationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView telephoneReservationEmpty;

  @NonNull
  public final RecyclerView telephoneReservationList;

  @NonNull
  public final SmartRefreshLayout telephoneReservationRefreshLayout;

  private ActivityTelephoneReservationListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView telephoneReservationEmpty,
      @NonNull RecyclerView telephoneReservationList,
      @NonNull SmartRefreshLayout telephoneReservationRefreshLayout) {
    this.rootView = rootView;
    this.telephoneReservationEmpty = telephoneReservationEmpty;
    this.telephoneReservationList = telephoneReservationList;
    this.telephoneReservationRefreshLayout = telephoneReservationRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneReservationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneReservationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned value is the layout root that bind expects. The
    // parent must not be null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_telephone_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneReservationListBinding bind(@NonNull View rootView) {
    // A view that is not found records its name and breaks out to the throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.telephone_reservation_empty;
      TextView telephoneReservationEmpty = (TextView) rootView.findViewById(id);
      if (telephoneReservationEmpty == null) {
        missingId = "telephoneReservationEmpty";
        break missingId;
      }

      id = R.id.telephone_reservation_list;
      RecyclerView telephoneReservationList = (RecyclerView) rootView.findViewById(id);
      if (telephoneReservationList == null) {
        missingId = "telephoneReservationList";
        break missingId;
      }

      // The cast requires this id to resolve to a SmartRefreshLayout or a subclass; any other type
      // throws ClassCastException.
      id = R.id.telephone_reservation_refreshLayout;
      SmartRefreshLayout telephoneReservationRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (telephoneReservationRefreshLayout == null) {
        missingId = "telephoneReservationRefreshLayout";
        break missingId;
      }

      // Casting the root to LinearLayout means the tree handed to bind must start with a
      // LinearLayout.
      return new ActivityTelephoneReservationListBinding((LinearLayout) rootView,
          telephoneReservationEmpty, telephoneReservationList, telephoneReservationRefreshLayout);
    }
    // The thrown NullPointerException carries the field name of the first view not found, not the
    // id resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
