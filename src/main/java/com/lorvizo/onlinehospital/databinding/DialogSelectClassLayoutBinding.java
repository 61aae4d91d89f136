/*
 * Gives typed access to the views of the dialog_select_class_layout resource: a close image, an
 * empty-state container, an expandable list and a text view under a LinearLayout root. Both
 * inflate methods build the view tree from that resource and pass it to bind. bind finds each
 * child once by its id and hands all of them to the private constructor, so a caller gets either a
 * fully filled instance or an exception. The fields are final, so the references stay the same for
 * the life of the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogSelectClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogSelectClassIvClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ExpandableListView lvContent;

  @NonNull
  public final TextView tvClass;

  private DialogSelectClassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogSelectClassIvClose, @NonNull LinearLayout llEmpty,
      @NonNull ExpandableListView lvContent, @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.dialogSelectClassIvClose = dialogSelectClassIvClose;
    this.llEmpty = llEmpty;
    this.lvContent = lvContent;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false even when the caller asked to attach, so the
    // parent only supplies layout parameters here. The attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectClassLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null. If both llEmpty and tvClass are
    // absent, the exception names llEmpty and tvClass is never searched for.
    missingId: {
      id = R.id.dialog_select_class_iv_close;
      missingId = "dialogSelectClassIvClose";
      ImageView dialogSelectClassIvClose = rootView.findViewById(id);
      if (dialogSelectClassIvClose == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lv_content;
      missingId = "lvContent";
      ExpandableListView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_class;
      missingId = "tvClass";
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      // The cast needs the root of the given tree to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new DialogSelectClassLayoutBinding((LinearLayout) rootView,
          dialogSelectClassIvClose, llEmpty, lvContent, tvClass);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
