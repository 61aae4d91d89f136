/*
 * Binds the dialog_give_msg_lay layout, rooted at a RelativeLayout, to a title, content text,
 * cancel and enter TextViews, a close LinearLayout and a divider View. inflate creates the tree
 * and passes it to bind, which resolves six ids in a fixed order and builds the binding only when
 * every one resolves. Text and click behaviour are set by the code that owns the binding, not
 * here.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogGiveMsgLayBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a different top element throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout closeLay;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView enterTv;

  /**
   * Declared as plain View, so any widget type carrying the line id satisfies this lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private DialogGiveMsgLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull LinearLayout closeLay, @NonNull TextView content,
      @NonNull TextView enterTv, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeLay = closeLay;
    this.content = content;
    this.enterTv = enterTv;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveMsgLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate for callers that attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveMsgLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it is dereferenced by
    // addView and must be non-null.
    View root = inflater.inflate(R.layout.dialog_give_msg_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveMsgLayBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups follow field order, so cancel_tv is checked first and a missing one hides any
      // later gaps.
      id = R.id.cancel_tv;
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close_lay;
      missingId = "closeLay";
      LinearLayout closeLay = rootView.findViewById(id);
      if (closeLay == null) {
        break missingId;
      }

      // content and title are short, general id names; bind searches only inside rootView, so the
      // same names used by other layouts do not matter here.
      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      missingId = "enterTv";
      TextView enterTv = rootView.findViewById(id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all six lookups returned views.
      return new DialogGiveMsgLayBinding((RelativeLayout) rootView, cancelTv, closeLay, content,
          enterTv, line, title);
    }
    // For example, a layout missing enter_tv but with the three ids before it reports enterTv;
    // line and title are then never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
