/*
 * Binds the item_day layout, whose root is an RLinearLayout holding one text view. inflate builds
 * the tree and calls bind, which fetches the text view and returns the binding, or throws if the
 * view is absent.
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
import com.ruffian.library.widget.RLinearLayout;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView dayText;

  private ItemDayBinding(@NonNull RLinearLayout rootView, @NonNull TextView dayText) {
    this.rootView = rootView;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // With a single child to find, bind checks it directly instead of using a labeled block; a
    // missing view produces a message naming tvDay.
    int id = R.id.tv_day;
    @Nullable
    TextView dayText = rootView.findViewById(id);
    if (dayText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("tvDay"));
    }
    // The cast requires the layout root to be an RLinearLayout; any other root type throws
    // ClassCastException.
    return new ItemDayBinding((RLinearLayout) rootView, dayText);
  }
}
