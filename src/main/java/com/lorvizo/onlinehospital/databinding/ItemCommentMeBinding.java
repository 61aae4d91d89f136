/*
 * Binds the item_comment_me layout, a linear-layout row with a post frame, a doctor image, a
 * read-state dot and four text views, one of them a MediumBoldTextView. inflate produces the view
 * tree and hands it to bind. bind searches the tree for each of the seven children in field order
 * and constructs the binding only if all of them exist. A missing child stops the search and
 * raises a NullPointerException whose message carries that child's name, so the returned object's
 * public fields are never null.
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
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

public final class ItemCommentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RFrameLayout postLayout;

  @NonNull
  public final RImageView doctorHead;

  @NonNull
  public final RView readDot;

  @NonNull
  public final TextView content;

  @NonNull
  public final MediumBoldTextView postTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemCommentMeBinding(@NonNull LinearLayout rootView,
      @NonNull RFrameLayout postLayout, @NonNull RImageView doctorHead, @NonNull RView readDot,
      @NonNull TextView content, @NonNull MediumBoldTextView postTitle, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.postLayout = postLayout;
    this.doctorHead = doctorHead;
    this.readDot = readDot;
    this.content = content;
    this.postTitle = postTitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the inflater returns the
    // item view itself. attachToParent then decides whether it is added by hand.
    View root = inflater.inflate(R.layout.item_comment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMeBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing
    String missingId;
    // missingId is assigned before every lookup, so the labeled break leaves it holding the name
    // of the view that failed. Of the seven lookups, the first failure wins and the rest are
    // skipped.
    missingId: {
      missingId = "layoutPost";
      RFrameLayout postLayout = rootView.findViewById(R.id.layoutPost);
      if (postLayout == null) {
        break missingId;
      }

      missingId = "rivDoctorHead";
      RImageView doctorHead = rootView.findViewById(R.id.rivDoctorHead);
      if (doctorHead == null) {
        break missingId;
      }

      missingId = "rvIsRead";
      RView readDot = rootView.findViewById(R.id.rvIsRead);
      if (readDot == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView content = rootView.findViewById(R.id.tvContent);
      if (content == null) {
        break missingId;
      }

      missingId = "tvPostTitle";
      MediumBoldTextView postTitle = rootView.findViewById(R.id.tvPostTitle);
      if (postTitle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tvTime);
      if (time == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tvTitle);
      if (title == null) {
        break missingId;
      }

      // content, time and title are all TextView, so swapping their positions here would still
      // compile but would bind the wrong views. The root cast requires a LinearLayout.
      return new ItemCommentMeBinding((LinearLayout) rootView, postLayout, doctorHead, readDot,
          content, postTitle, time, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
