/*
 * Wraps the adapter_telephone_reservation_list_item layout, exposing nine child views as final
 * fields under a RelativeLayout root. Callers create it with inflate, which inflates the layout
 * and delegates to bind, or call bind on a view they already have. bind resolves every child by ID
 * before the private constructor runs, so an instance exists only when the whole set was found.
 * Each field then points at the same view for the life of the object.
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

@SuppressWarnings("unused")
public final class AdapterTelephoneReservationListItemBinding implements ViewBinding {
  /**
   * Returned by both getRoot and getRootLayout. bind casts the supplied view to RelativeLayout, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView callState;

  @NonNull
  public final TextView durationCost;

  /**
   * Typed as RelativeLayout, the type that bind requests for the linearLayout2 ID; linearLayout1
   * further down is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * The seven TextView arguments come first, in the same order bind passes them. The compiler
   * cannot catch a swap between them, so a misordered call would bind a field to another view.
   */
  private AdapterTelephoneReservationListItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView adapterTelephoneReservationListItemCallState,
      @NonNull TextView adapterTelephoneReservationListItemDurationCost,
      @NonNull TextView adapterTelephoneReservationListItemPayState,
      @NonNull TextView adapterTelephoneReservationListItemState,
      @NonNull TextView adapterTelephoneReservationListItemTime,
      @NonNull TextView adapterTelephoneReservationListName,
      @NonNull TextView adapterTelephoneReservationListSex, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout linearLayout2) {
    this.rootLayout = rootLayout;
    this.callState = adapterTelephoneReservationListItemCallState;
    this.durationCost = adapterTelephoneReservationListItemDurationCost;
    this.payState = adapterTelephoneReservationListItemPayState;
    this.state = adapterTelephoneReservationListItemState;
    this.time = adapterTelephoneReservationListItemTime;
    this.name = adapterTelephoneReservationListName;
    this.sex = adapterTelephoneReservationListSex;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root's XML layout attributes have no container to apply to,
   * and nothing is attached.
   */
  @NonNull
  public static AdapterTelephoneReservationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root matching layout params, while attach false makes the inflater
   * return the item rather than the parent. The manual addView that follows needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static AdapterTelephoneReservationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_telephone_reservation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is required. In a view tree that lacks only the pay state view, the call state and
   * duration cost lookups succeed, then the pay state check breaks out, and the exception names
   * adapterTelephoneReservationListItemPayState.
   */
  @NonNull
  public static AdapterTelephoneReservationListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "adapterTelephoneReservationListItemCallState";
      TextView adapterTelephoneReservationListItemCallState = rootView.findViewById(R.id.adapter_telephone_reservation_list_item_call_state);
      if (adapterTelephoneReservationListItemCallState == null) {
        break missingId;
      }

      missingId = "adapterTelephoneReservationListItemDurationCost";
      TextView adapterTelephoneReservationListItemDurationCost = rootView.findViewById(R.id.adapter_telephone_reservation_list_item_duration_cost);
      if (adapterTelephoneReservationListItemDurationCost == null) {
        break missingId;
      }

      missingId = "adapterTelephoneReservationListItemPayState";
      TextView adapterTelephoneReservationListItemPayState = rootView.findViewById(R.id.adapter_telephone_reservation_list_item_pay_state);
      if (adapterTelephoneReservationListItemPayState == null) {
        break missingId;
      }

      missingId = "adapterTelephoneReservationListItemState";
      TextView adapterTelephoneReservationListItemState = rootView.findViewById(R.id.adapter_telephone_reservation_list_item_state);
      if (adapterTelephoneReservationListItemState == null) {
        break missingId;
      }

      missingId = "adapterTelephoneReservationListItemTime";
      TextView adapterTelephoneReservationListItemTime = rootView.findViewById(R.id.adapter_telephone_reservation_list_item_time);
      if (adapterTelephoneReservationListItemTime == null) {
        break missingId;
      }

      missingId = "adapterTelephoneReservationListName";
      TextView adapterTelephoneReservationListName = rootView.findViewById(R.id.adapter_telephone_reservation_list_name);
      if (adapterTelephoneReservationListName == null) {
        break missingId;
      }

      missingId = "adapterTelephoneReservationListSex";
      TextView adapterTelephoneReservationListSex = rootView.findViewById(R.id.adapter_telephone_reservation_list_sex);
      if (adapterTelephoneReservationListSex == null) {
        break missingId;
      }

      missingId = "linearLayout1";
      LinearLayout linearLayout1 = rootView.findViewById(R.id.linearLayout1);
      if (linearLayout1 == null) {
        break missingId;
      }

      missingId = "linearLayout2";
      // findViewById's result is cast to RelativeLayout on assignment, so a view of another type
      // under this ID throws ClassCastException instead of breaking to the missing-view exception.
      RelativeLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      return new AdapterTelephoneReservationListItemBinding((RelativeLayout) rootView,
          adapterTelephoneReservationListItemCallState,
          adapterTelephoneReservationListItemDurationCost,
          adapterTelephoneReservationListItemPayState, adapterTelephoneReservationListItemState,
          adapterTelephoneReservationListItemTime, adapterTelephoneReservationListName,
          adapterTelephoneReservationListSex, linearLayout1, linearLayout2);
    }
    // Reachable only through a break, and each break is preceded by its own assignment, so
    // missingId always holds the name of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
