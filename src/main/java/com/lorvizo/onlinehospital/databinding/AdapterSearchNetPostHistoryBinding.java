/*
 * Inflates adapter_search_net_post_history, a layout whose root is a TextView, and exposes it
 * through one field found by ID. The inflate overloads create the tree and pass it to bind; bind
 * either returns a new instance or throws a NullPointerException naming the missing tvContent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterSearchNetPostHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private AdapterSearchNetPostHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchNetPostHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchNetPostHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, and
    // bind receives the row itself.
    View root = inflater.inflate(R.layout.adapter_search_net_post_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchNetPostHistoryBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "tvContent";
      // The constant belongs to another package's R class. A TextView root has no children, so
      // this lookup succeeds only when the root's own ID equals that constant, and then tvContent
      // is the root.
      TextView tvContent = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a TextView.
      return new AdapterSearchNetPostHistoryBinding((TextView) rootView, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
