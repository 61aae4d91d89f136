/*
 * Binds item_doctor_friends_conversation, holding six child views of a LinearLayout root. inflate
 * builds the tree and passes it to bind, which resolves the ids in alphabetical order and throws
 * naming the first one absent. When all are found, bind casts the root and passes the views
 * positionally to the private constructor. The field names drop the id prefixes, so the error text
 * uses ids such as ivHead, while code uses fields such as head.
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
import com.ruffian.library.widget.RImageView;

public final class ItemDoctorFriendsConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RImageView head;

  @NonNull
  public final MediumBoldTextView mainTitle;

  @NonNull
  public final TextView subhead;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unReadCount;

  /**
   * Four of the parameters are TextView (content, subhead, time and unReadCount), so a reordered
   * call in bind still compiles but binds fields to the wrong views.
   */
  private ItemDoctorFriendsConversationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull RImageView head, @NonNull MediumBoldTextView mainTitle,
      @NonNull TextView subhead, @NonNull TextView time, @NonNull TextView unReadCount) {
    this.rootView = rootView;
    this.content = content;
    this.head = head;
    this.mainTitle = mainTitle;
    this.subhead = subhead;
    this.time = time;
    this.unReadCount = unReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorFriendsConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorFriendsConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root that bind searches, not parent.
    View root = inflater.inflate(R.layout.item_doctor_friends_conversation, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorFriendsConversationBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "ivHead";
      // Reported as ivHead on failure, though the field is head; search the layout by this id.
      RImageView head = (RImageView) rootView.findViewById(R.id.ivHead);
      if (head == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView content = (TextView) rootView.findViewById(R.id.tvContent);
      if (content == null) {
        break missingId;
      }

      missingId = "tvMainTitle";
      // MediumBoldTextView is an app widget; a plain TextView under tvMainTitle fails the cast
      // with ClassCastException.
      MediumBoldTextView mainTitle = (MediumBoldTextView) rootView.findViewById(R.id.tvMainTitle);
      if (mainTitle == null) {
        break missingId;
      }

      missingId = "tvSubhead";
      TextView subhead = (TextView) rootView.findViewById(R.id.tvSubhead);
      if (subhead == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = (TextView) rootView.findViewById(R.id.tvTime);
      if (time == null) {
        break missingId;
      }

      missingId = "tvUnReadCount";
      TextView unReadCount = (TextView) rootView.findViewById(R.id.tvUnReadCount);
      if (unReadCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new ItemDoctorFriendsConversationBinding((LinearLayout) rootView, content, head,
          mainTitle, subhead, time, unReadCount);
    }
    // For example, with tvUnReadCount absent, the message reads "Missing required view with ID:
    // tvUnReadCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
