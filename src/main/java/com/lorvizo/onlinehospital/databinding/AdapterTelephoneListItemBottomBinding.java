/*
 * Binds the adapter_telephone_list_item_bottom layout, whose only named child is the text view
 * exposed as addButton, under a ConstraintLayout root. inflate creates the view and passes it to
 * bind, which checks that the child exists before it builds the object. The root is then available
 * from both getRoot and getRootLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

@SuppressWarnings("unused")
public final class AdapterTelephoneListItemBottomBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addButton;

  private AdapterTelephoneListItemBottomBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView adapterTelephoneListItemBottomAdd) {
    this.rootLayout = rootLayout;
    this.addButton = adapterTelephoneListItemBottomAdd;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterTelephoneListItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params, but attach is left false so that the item itself is
   * returned and then added with addView. attachToParent set to true therefore needs a non-null
   * parent.
   */
  @NonNull
  public static AdapterTelephoneListItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_telephone_list_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding the add view's ID, whether or not it came from inflate.
   */
  @NonNull
  public static AdapterTelephoneListItemBottomBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is named in the exception.
    String missingId;
    missingId: {
      missingId = "adapterTelephoneListItemBottomAdd";
      TextView adapterTelephoneListItemBottomAdd = rootView.findViewById(R.id.adapter_telephone_list_item_bottom_add);
      if (adapterTelephoneListItemBottomAdd == null) {
        break missingId;
      }

      return new AdapterTelephoneListItemBottomBinding((ConstraintLayout) rootView,
          adapterTelephoneListItemBottomAdd);
    }
    // Thrown only when the add view is absent; the message then ends in
    // adapterTelephoneListItemBottomAdd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
