/*
 * Inflates adapter_select_list_item_layout, whose root is a LinearLayout, and binds one TextView
 * child by ID. The inflate overloads create the tree and pass it to bind. bind builds the instance
 * only once the child is found; otherwise it throws a NullPointerException naming
 * adapterSelectListItemTvContent.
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

public final class AdapterSelectListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterSelectListItemTvContent;

  private AdapterSelectListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterSelectListItemTvContent) {
    this.rootView = rootView;
    this.adapterSelectListItemTvContent = adapterSelectListItemTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to turn the root's layout_ attributes into LayoutParams; a
    // RecyclerView adapter must pass attachToParent false because the RecyclerView adds rows
    // itself.
    View root = inflater.inflate(R.layout.adapter_select_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectListItemLayoutBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "adapterSelectListItemTvContent";
      // findViewById searches the root and its descendants and returns the first match, so with a
      // duplicated ID the first view found is bound; a match of the wrong type throws
      // ClassCastException.
      TextView adapterSelectListItemTvContent =
          rootView.findViewById(R.id.adapter_select_list_item_tv_content);
      if (adapterSelectListItemTvContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type fails here even
      // when the child exists.
      return new AdapterSelectListItemLayoutBinding((LinearLayout) rootView,
          adapterSelectListItemTvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
