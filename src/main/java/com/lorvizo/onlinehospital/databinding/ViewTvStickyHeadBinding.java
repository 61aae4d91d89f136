/*
 * Inflates the view_tv_sticky_head layout, whose root is a single TextView, and wraps it. Both
 * inflate overloads end in bind, which either returns a binding or throws NullPointerException
 * when the id is absent.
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

public final class ViewTvStickyHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStickyHead;

  private ViewTvStickyHeadBinding(@NonNull TextView rootView, @NonNull TextView tvStickyHead) {
    this.rootView = rootView;
    this.tvStickyHead = tvStickyHead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvStickyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvStickyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tv_sticky_head, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvStickyHeadBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup can succeed only when the root itself carries
    // tv_sticky_head. In that case rootView and tvStickyHead refer to the same view.
    TextView tvStickyHead = rootView.findViewById(R.id.tv_sticky_head);
    if (tvStickyHead == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvStickyHead"));
    }

    return new ViewTvStickyHeadBinding((TextView) rootView, tvStickyHead);
  }
}
