/*
 * Binds the item_audit_state layout, whose LinearLayout root must contain one TextView under
 * tv_origin_name. The inflate overloads create that tree and hand it to bind, which looks the view
 * up, fails with NullPointerException if it is absent and otherwise builds the binding.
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

public final class ItemAuditStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView originName;

  private ItemAuditStateBinding(@NonNull LinearLayout rootView, @NonNull TextView originName) {
    this.rootView = rootView;
    this.originName = originName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_state, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditStateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The view's name is recorded before its lookup, so the exception can name it.
    missingId: {
      id = R.id.tv_origin_name;
      // The reported name is camel case, not the tv_origin_name resource name used for the lookup.
      missingId = "tvOriginName";
      TextView originName = rootView.findViewById(id);
      if (originName == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout, even though the child
      // was found.
      return new ItemAuditStateBinding((LinearLayout) rootView, originName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
