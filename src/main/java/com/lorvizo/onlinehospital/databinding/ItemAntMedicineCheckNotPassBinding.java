/*
 * Binds the item_ant_medicine_check_not_pass row. bind finds a content TextView and a
 * MediumBoldTextView title under the LinearLayout root, in that order, and builds the holder, or
 * throws NullPointerException naming the first one that is absent.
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

public final class ItemAntMedicineCheckNotPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final MediumBoldTextView title;

  private ItemAntMedicineCheckNotPassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntMedicineCheckNotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntMedicineCheckNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ant_medicine_check_not_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntMedicineCheckNotPassBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    missingId: {
      // The reported names are the ids tvContent and tvTitle, not the fields content and title.
      missingId = "tvContent";
      TextView content = rootView.findViewById(R.id.tvContent);
      if (content == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // Declared as MediumBoldTextView, so a view with id tvTitle of another class throws
      // ClassCastException at this assignment.
      MediumBoldTextView title = rootView.findViewById(R.id.tvTitle);
      if (title == null) {
        break missingId;
      }

      return new ItemAntMedicineCheckNotPassBinding((LinearLayout) rootView, content, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
