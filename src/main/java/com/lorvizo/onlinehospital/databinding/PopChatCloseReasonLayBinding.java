/*
 * Collects the eight child views of a layout rooted in an RRelativeLayout: two RTextViews, a
 * LinearLayout, two plain View lines, a RecyclerView and two TextViews. inflate creates the tree
 * and passes it to bind. bind resolves every id in declaration order and either builds the binding
 * or throws naming the first view not found. The binding keeps no state beyond these final
 * references.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class PopChatCloseReasonLayBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot with its RRelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RTextView cancelTv;

  @NonNull
  public final LinearLayout closeLay;

  @NonNull
  public final RTextView enterTv;

  /**
   * line and line2 are bound as plain View with no cast, so only View methods are available on
   * them without casting.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * The field name matches the id R.id.recyelerview that bind looks up, spelling included.
   */
  @NonNull
  public final RecyclerView recyelerview;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private PopChatCloseReasonLayBinding(@NonNull RRelativeLayout rootView,
      @NonNull RTextView cancelTv, @NonNull LinearLayout closeLay, @NonNull RTextView enterTv,
      @NonNull View line, @NonNull View line2, @NonNull RecyclerView recyelerview,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeLay = closeLay;
    this.enterTv = enterTv;
    this.line = line;
    this.line2 = line2;
    this.recyelerview = recyelerview;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatCloseReasonLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatCloseReasonLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than parent, which is
    // what bind casts. Attaching is done by addView instead, which throws NullPointerException
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pop_chat_close_reason_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatCloseReasonLayBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "cancelTv";
      // This is the first lookup; if it fails, the message reports "cancelTv" and the other seven
      // ids are never searched.
      RTextView cancelTv = (RTextView) rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "closeLay";
      LinearLayout closeLay = (LinearLayout) rootView.findViewById(R.id.close_lay);
      if (closeLay == null) {
        break missingId;
      }

      missingId = "enterTv";
      RTextView enterTv = (RTextView) rootView.findViewById(R.id.enter_tv);
      if (enterTv == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "recyelerview";
      RecyclerView recyelerview = (RecyclerView) rootView.findViewById(R.id.recyelerview);
      if (recyelerview == null) {
        break missingId;
      }

      missingId = "subTitle";
      TextView subTitle = (TextView) rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to RRelativeLayout, so a view whose class is not RRelativeLayout or a
      // subclass throws ClassCastException.
      return new PopChatCloseReasonLayBinding((RRelativeLayout) rootView, cancelTv, closeLay,
          enterTv, line, line2, recyelerview, subTitle, title);
    }
    // Any of the eight breaks lands here. A tree missing only sub_title and title reports
    // "subTitle", the earlier of the two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
