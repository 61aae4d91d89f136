/*
 * Binds the adapter_comment_count layout, whose root is a single TextView. Each inflate method
 * loads the layout and calls bind, which looks up tv_comment_count and stores it alongside the
 * root, or throws if it is absent.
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

public final class AdapterCommentCountBinding implements ViewBinding {
  /**
   * The root is itself a TextView, so bind's cast fails with ClassCastException for any other root
   * type.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCommentCount;

  private AdapterCommentCountBinding(@NonNull TextView rootView,
      @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.adapter_comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentCountBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup succeeds only when the root itself carries
    // tv_comment_count; both fields then reference the same view.
    TextView tvCommentCount = (TextView) rootView.findViewById(R.id.tv_comment_count);
    if (tvCommentCount == null) {
      // With a single view there is no labelled block; the name is passed to concat directly.
      throw new NullPointerException("Missing required view with ID: ".concat("tvCommentCount"));
    }

    return new AdapterCommentCountBinding((TextView) rootView, tvCommentCount);
  }
}
