/*
 * Wraps a view tree inflated from adapter_vote_layout, whose root is a LinearLayout, and holds
 * typed references to its image view and text view. Both inflate overloads feed into bind, which
 * looks up each child by id and either builds the binding or throws NullPointerException naming
 * the first absent field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterVoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoteSele;

  @NonNull
  public final TextView tvVoteContent;

  private AdapterVoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoteSele,
      @NonNull TextView tvVoteContent) {
    this.rootView = rootView;
    this.ivVoteSele = ivVoteSele;
    this.tvVoteContent = tvVoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new root gets layout params from it, and attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so the first missing view is the one reported.
    int id;
    String missingName;
    // For example, if only tv_vote_content is absent, the first lookup passes, missingName becomes
    // "tvVoteContent", and the break lands on the throw with that name.
    missingId: {
      id = R.id.iv_vote_sele;
      missingName = "ivVoteSele";
      ImageView ivVoteSele = (ImageView) rootView.findViewById(id);
      if (ivVoteSele == null) {
        break missingId;
      }

      id = R.id.tv_vote_content;
      missingName = "tvVoteContent";
      TextView tvVoteContent = (TextView) rootView.findViewById(id);
      if (tvVoteContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new AdapterVoteLayoutBinding((LinearLayout) rootView, ivVoteSele, tvVoteContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
