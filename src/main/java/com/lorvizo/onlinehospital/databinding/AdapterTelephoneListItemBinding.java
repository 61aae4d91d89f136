/*
 * Holds typed references to the children of the adapter_telephone_list_item layout, so callers
 * reach them without repeated lookups. Either inflate the layout through an inflate overload,
 * which hands the new view to bind, or call bind on a view that is already inflated. bind finds
 * every required child by ID, and only then calls the private constructor, so each public field is
 * set once and is never null. getRoot and getRootLayout return the same root object; getRootLayout
 * gives it the narrower LinearLayout type.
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

@SuppressWarnings("unused")
public final class AdapterTelephoneListItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout with any other root type fails
   * with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView durationCost;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Arguments must arrive in the order bind passes them. Five of them are TextViews, so swapping
   * two still compiles but wires a field to the wrong view.
   */
  private AdapterTelephoneListItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView adapterTelephoneListItemClose,
      @NonNull TextView adapterTelephoneListItemDurationCost,
      @NonNull TextView adapterTelephoneListItemEdit, @NonNull TextView adapterTelephoneListItemState,
      @NonNull TextView adapterTelephoneListItemTime, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2) {
    this.rootLayout = rootLayout;
    this.close = adapterTelephoneListItemClose;
    this.durationCost = adapterTelephoneListItemDurationCost;
    this.edit = adapterTelephoneListItemEdit;
    this.state = adapterTelephoneListItemState;
    this.time = adapterTelephoneListItemTime;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout attributes from the XML have no container to apply to, and
   * the result is not attached anywhere.
   */
  @NonNull
  public static AdapterTelephoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout params that fit it. Attach stays
   * false so that the item itself comes back, not the parent; the item is then added by hand. When
   * attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static AdapterTelephoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_telephone_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding these IDs, not only on one made by
   * inflate. For example, if both the edit view and the time view are missing, the message ends in
   * adapterTelephoneListItemEdit, because edit is checked first.
   */
  @NonNull
  public static AdapterTelephoneListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "adapterTelephoneListItemClose";
      TextView adapterTelephoneListItemClose = rootView.findViewById(R.id.adapter_telephone_list_item_close);
      if (adapterTelephoneListItemClose == null) {
        break missingId;
      }

      missingId = "adapterTelephoneListItemDurationCost";
      TextView adapterTelephoneListItemDurationCost = rootView.findViewById(R.id.adapter_telephone_list_item_duration_cost);
      if (adapterTelephoneListItemDurationCost == null) {
        break missingId;
      }

      missingId = "adapterTelephoneListItemEdit";
      TextView adapterTelephoneListItemEdit = rootView.findViewById(R.id.adapter_telephone_list_item_edit);
      if (adapterTelephoneListItemEdit == null) {
        break missingId;
      }

      missingId = "adapterTelephoneListItemState";
      TextView adapterTelephoneListItemState = rootView.findViewById(R.id.adapter_telephone_list_item_state);
      if (adapterTelephoneListItemState == null) {
        break missingId;
      }

      missingId = "adapterTelephoneListItemTime";
      TextView adapterTelephoneListItemTime = rootView.findViewById(R.id.adapter_telephone_list_item_time);
      if (adapterTelephoneListItemTime == null) {
        break missingId;
      }

      missingId = "linearLayout1";
      LinearLayout linearLayout1 = rootView.findViewById(R.id.linearLayout1);
      if (linearLayout1 == null) {
        break missingId;
      }

      missingId = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      return new AdapterTelephoneListItemBinding((LinearLayout) rootView,
          adapterTelephoneListItemClose, adapterTelephoneListItemDurationCost,
          adapterTelephoneListItemEdit, adapterTelephoneListItemState, adapterTelephoneListItemTime,
          linearLayout1, linearLayout2);
    }
    // Reached only through a break, and each break follows an assignment, so missingId names the
    // lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
