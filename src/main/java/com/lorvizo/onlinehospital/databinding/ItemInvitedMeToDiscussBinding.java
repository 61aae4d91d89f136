/*
 * Wraps the views of the item_invited_me_to_discuss layout in one object, so callers read them as
 * typed fields instead of calling findViewById again and again. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up seven child views in a fixed order, casts the root
 * to LinearLayout and calls the private constructor. bind also works on a tree inflated elsewhere,
 * and because every field is final, a binding keeps the same views for its whole life.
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

public final class ItemInvitedMeToDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView doctorInfo;

  @NonNull
  public final RImageView doctorHead;

  @NonNull
  public final RFrameLayout postLayout;

  @NonNull
  public final MediumBoldTextView postTitle;

  @NonNull
  public final RView readIndicator;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow the order in which bind looks the views up, not the order the fields are
   * declared in; several share the TextView type, so swapping two arguments compiles but binds the
   * wrong views.
   */
  private ItemInvitedMeToDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull RFrameLayout postLayout, @NonNull RImageView doctorHead,
      @NonNull RView readIndicator, @NonNull TextView content, @NonNull TextView doctorInfo,
      @NonNull MediumBoldTextView postTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.doctorInfo = doctorInfo;
    this.doctorHead = doctorHead;
    this.postLayout = postLayout;
    this.postTitle = postTitle;
    this.readIndicator = readIndicator;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitedMeToDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when the row will go into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitedMeToDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and false keeps the
    // return value as the inflated root that bind needs rather than the parent; attachToParent set
    // to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invited_me_to_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitedMeToDiscussBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported if it is missing.
    String missingId;
    // Each step stores its name before searching, so a break leaves the name of the first missing
    // view for the exception; for example, a layout without tvContent passes three lookups and
    // then fails with "Missing required view with ID: tvContent".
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
      RView readIndicator = rootView.findViewById(R.id.rvIsRead);
      if (readIndicator == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView content = rootView.findViewById(R.id.tvContent);
      if (content == null) {
        break missingId;
      }

      missingId = "tvDoctorInfo";
      TextView doctorInfo = rootView.findViewById(R.id.tvDoctorInfo);
      if (doctorInfo == null) {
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

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemInvitedMeToDiscussBinding((LinearLayout) rootView, postLayout, doctorHead,
          readIndicator, content, doctorInfo, postTitle, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
