/*
 * Gives typed access to the views of the dialog_select_tway_item_layout resource: cancel, confirm
 * and title text views, a tip container with its own text, and a WheelView, under a LinearLayout
 * root. inflate creates the tree from that resource, and bind resolves each child by id, in field
 * order, into final fields. If any one of the six views is absent, bind throws and no instance
 * exists.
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

import com.contrarywind.view.WheelView;
import com.lorvizo.onlinehospital.R;

public final class DialogSelectTwayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogConfirmTv;

  @NonNull
  public final TextView dialogSelectTwayItemTitleTv;

  @NonNull
  public final LinearLayout tipLl;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final WheelView wheelview;

  private DialogSelectTwayItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancelTv, @NonNull TextView dialogConfirmTv,
      @NonNull TextView dialogSelectTwayItemTitleTv, @NonNull LinearLayout tipLl,
      @NonNull TextView tipTv, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogConfirmTv = dialogConfirmTv;
    this.dialogSelectTwayItemTitleTv = dialogSelectTwayItemTitleTv;
    this.tipLl = tipLl;
    this.tipTv = tipTv;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTwayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTwayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means the root is added as the parent's
    // last child. This happens only when the caller passes true.
    View root = inflater.inflate(R.layout.dialog_select_tway_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTwayItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // The tip container and its text view are looked up separately. The text view is found from
    // rootView like the others, not from inside tipLl.
    missingId: {
      id = R.id.dialog_cancel_tv;
      missingId = "dialogCancelTv";
      TextView dialogCancelTv = rootView.findViewById(id);
      if (dialogCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_tv;
      missingId = "dialogConfirmTv";
      TextView dialogConfirmTv = rootView.findViewById(id);
      if (dialogConfirmTv == null) {
        break missingId;
      }

      // The resource id mixes snake case with a camel-case tail, while missingId holds the field
      // name. A missing view here is therefore reported as "dialogSelectTwayItemTitleTv".
      id = R.id.dialog_select_tway_item_titleTv;
      missingId = "dialogSelectTwayItemTitleTv";
      TextView dialogSelectTwayItemTitleTv = rootView.findViewById(id);
      if (dialogSelectTwayItemTitleTv == null) {
        break missingId;
      }

      id = R.id.tip_ll;
      missingId = "tipLl";
      LinearLayout tipLl = rootView.findViewById(id);
      if (tipLl == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      missingId = "tipTv";
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.wheelview;
      missingId = "wheelview";
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // All six views have been found at this point. The cast still needs the root of the given
      // tree to be a LinearLayout.
      return new DialogSelectTwayItemLayoutBinding((LinearLayout) rootView, dialogCancelTv,
          dialogConfirmTv, dialogSelectTwayItemTitleTv, tipLl, tipTv, wheelview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
