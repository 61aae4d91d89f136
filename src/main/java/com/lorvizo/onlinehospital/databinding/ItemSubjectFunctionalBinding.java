/*
 * Gives typed access to the three child views of the item_subject_functional layout, whose root is
 * a RelativeLayout. The inflate overloads create the tree and pass it to bind. bind finds an icon,
 * an inner layout and a name label by id and builds the binding only when all three exist. A
 * missing one ends in a NullPointerException that carries its name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Its fields are final and set only by the private constructor, so a binding never points at views
 * from two different trees.
 */
public final class ItemSubjectFunctionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView functionalIcon;

  @NonNull
  public final RelativeLayout functionalLayout;

  @NonNull
  public final TextView functionalName;

  private ItemSubjectFunctionalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView functionalIcon, @NonNull RelativeLayout functionalLayout,
      @NonNull TextView functionalName) {
    this.rootView = rootView;
    this.functionalIcon = functionalIcon;
    this.functionalLayout = functionalLayout;
    this.functionalName = functionalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectFunctionalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag return a root that is detached and has no LayoutParams taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectFunctionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater only reads parent to create layout
    // params. Adding to parent is handled by the branch below, and that branch needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_subject_functional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectFunctionalBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, remember its name and leave the block.
    int id;
    String missingName;
    // The lookups run in field order, and the first null result decides the name reported.
    missingId: {
      id = R.id.iv_functional_icon;
      ImageView functionalIcon = rootView.findViewById(id);
      if (functionalIcon == null) {
        missingName = "ivFunctionalIcon";
        break missingId;
      }

      id = R.id.rl_functional;
      RelativeLayout functionalLayout = rootView.findViewById(id);
      if (functionalLayout == null) {
        missingName = "rlFunctional";
        break missingId;
      }

      id = R.id.tv_functional_name;
      TextView functionalName = rootView.findViewById(id);
      if (functionalName == null) {
        missingName = "tvFunctionalName";
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; children are all checked before it, so a
      // wrong root type shows up as ClassCastException, not as a missing view.
      return new ItemSubjectFunctionalBinding((RelativeLayout) rootView, functionalIcon,
          functionalLayout, functionalName);
    }
    // For example, if rl_functional is missing, the icon lookup succeeds, the block breaks at the
    // second check, and the message ends in rlFunctional.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
