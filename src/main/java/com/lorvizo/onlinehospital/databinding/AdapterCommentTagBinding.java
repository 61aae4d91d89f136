/*
 * Wraps the comment-tag layout, whose root is itself an RTextView. The inflate methods inflate
 * that layout and call bind. bind throws if no view carries the tag ID, so the tagText field is
 * never null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterCommentTagBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView tagText;

  private AdapterCommentTagBinding(@NonNull RTextView rootView, @NonNull RTextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentTagBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on. So when the root carries this ID,
    // tagText and rootView are the same object.
    RTextView tagText = rootView.findViewById(R.id.tv_tag);
    if (tagText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTag"));
    }

    // The root must be an RTextView, or this cast throws ClassCastException.
    return new AdapterCommentTagBinding((RTextView) rootView, tagText);
  }
}
