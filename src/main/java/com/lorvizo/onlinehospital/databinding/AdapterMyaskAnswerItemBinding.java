/*
 * Binds the adapter_myask_answer_item view tree, whose root is a RelativeLayout, to typed fields
 * for a divider view and three text views. inflate builds the tree from the layout and passes its
 * root to bind. bind looks up the four views by id in field order and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMyaskAnswerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView myaskAnswerAction;

  @NonNull
  public final TextView myaskAnswerItemDateTv;

  @NonNull
  public final TextView myaskAnswerItemTitleTv;

  /**
   * Private, so instances exist only after bind has confirmed every argument is non-null.
   */
  private AdapterMyaskAnswerItemBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull TextView myaskAnswerAction, @NonNull TextView myaskAnswerItemDateTv,
      @NonNull TextView myaskAnswerItemTitleTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.myaskAnswerAction = myaskAnswerAction;
    this.myaskAnswerItemDateTv = myaskAnswerItemDateTv;
    this.myaskAnswerItemTitleTv = myaskAnswerItemTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyaskAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyaskAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own root as the return value,
    // which bind requires.
    View root = inflater.inflate(R.layout.adapter_myask_answer_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyaskAnswerItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "lineView";
      // There is no cast here: lineView is typed View, so any widget class with id line_view is
      // accepted.
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      missingId = "myaskAnswerAction";
      TextView myaskAnswerAction = (TextView) rootView.findViewById(R.id.myask_answer_action);
      if (myaskAnswerAction == null) {
        break missingId;
      }

      missingId = "myaskAnswerItemDateTv";
      TextView myaskAnswerItemDateTv = (TextView) rootView.findViewById(R.id.myask_answer_item_date_tv);
      if (myaskAnswerItemDateTv == null) {
        break missingId;
      }

      missingId = "myaskAnswerItemTitleTv";
      TextView myaskAnswerItemTitleTv = (TextView) rootView.findViewById(R.id.myask_answer_item_title_tv);
      if (myaskAnswerItemTitleTv == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout; any other class fails with
      // ClassCastException.
      return new AdapterMyaskAnswerItemBinding((RelativeLayout) rootView, lineView, myaskAnswerAction,
          myaskAnswerItemDateTv, myaskAnswerItemTitleTv);
    }
    // Reached only through a break; for example, an absent myask_answer_action view gives "Missing
    // required view with ID: myaskAnswerAction".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
