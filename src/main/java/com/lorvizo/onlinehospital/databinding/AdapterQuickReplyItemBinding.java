/*
 * Binds a quick-reply row, whose root is a LinearLayout, exposing two ImageViews, a title TextView
 * and a delete TextView. Inflation through either inflate overload ends in bind. bind looks up the
 * four children by ID, throwing on the first missing one, and otherwise builds the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

@SuppressWarnings("ALL")
public final class AdapterQuickReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myDataItemIc;

  /**
   * Although named like a radio group, this field is typed and looked up as an ImageView.
   */
  @NonNull
  public final ImageView myDataRg;

  @NonNull
  public final TextView myDataTitle;

  @NonNull
  public final TextView tvDelete;

  private AdapterQuickReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myDataItemIc, @NonNull ImageView myDataRg, @NonNull TextView myDataTitle,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.myDataItemIc = myDataItemIc;
    this.myDataRg = myDataRg;
    this.myDataTitle = myDataTitle;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is returned rather than the parent; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.adapter_quick_reply_item, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickReplyItemBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is not found.
    String missingId;
    // Each check records its field name in missingId before the lookup, so a break leaves the name
    // of the view that was not found.
    missing: {
      missingId = "myDataItemIc";
      ImageView myDataItemIc = rootView.findViewById(R.id.my_data_item_ic);
      if (myDataItemIc == null) {
        break missing;
      }

      missingId = "myDataRg";
      ImageView myDataRg = rootView.findViewById(R.id.my_data_rg);
      if (myDataRg == null) {
        break missing;
      }

      missingId = "myDataTitle";
      // This ID is read from another package's generated R class rather than this module's R, so
      // it must still match a view in the inflated layout.
      TextView myDataTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.my_data_title);
      if (myDataTitle == null) {
        break missing;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missing;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AdapterQuickReplyItemBinding((LinearLayout) rootView, myDataItemIc, myDataRg,
          myDataTitle, tvDelete);
    }
    // Only a break reaches this line; its message names the first view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
