/*
 * Binds the item_examine_data_text view tree, whose root is a LinearLayout, exposing an
 * RLinearLayout, two TextViews and a plain View. inflate creates the tree and hands its root to
 * bind, which looks up the four children and throws on the first ID it cannot find.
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
import com.ruffian.library.widget.RLinearLayout;

public final class ItemExamineDataTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout rrlLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  private ItemExamineDataTextBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout rrlLayout, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rrlLayout = rrlLayout;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineDataTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view afterwards, so bind gets the inflated root. A
   * true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemExamineDataTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine_data_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in order, and each miss breaks out of the labeled block. The error name
   * is a camelCase form of the ID, so "viewBottom" means view_bottom was not found.
   */
  @NonNull
  public static ItemExamineDataTextBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      RLinearLayout rrlLayout = rootView.findViewById(R.id.rrl_layout);
      if (rrlLayout == null) {
        missingId = "rrlLayout";
        break missing;
      }

      // Uses the ID from com.selrero.perfectdoctor.R, not this app's R. Lookup compares integer
      // IDs, so the view must carry exactly that ID.
      TextView tvNum = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_num);
      if (tvNum == null) {
        missingId = "tvNum";
        break missing;
      }

      // Likewise takes tv_title from com.selrero.imui.R.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missing;
      }

      // Declared as plain View, so no class check applies to view_bottom.
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        missingId = "viewBottom";
        break missing;
      }

      // Reached only when all four views exist. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemExamineDataTextBinding((LinearLayout) rootView, rrlLayout, tvNum, tvTitle,
          viewBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
