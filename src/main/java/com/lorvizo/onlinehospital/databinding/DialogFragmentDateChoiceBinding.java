/*
 * Binds the dialog_fragment_date_choice layout: a close icon, two RTextView actions, a title and
 * three Wheel3DView wheels for day, month and year. inflate creates the tree and hands it to bind,
 * which resolves seven ids in order and constructs the binding only when every one of them
 * resolves. The class only holds references, so any behaviour of the dialog, such as filling the
 * wheels or reacting to the actions, is wired by whoever owns the binding.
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

import com.quaneto.scrollselect.Wheel3DView;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class DialogFragmentDateChoiceBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a different top element fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView rtvCancel;

  @NonNull
  public final RTextView rtvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three wheels are independent fields; this class does not link their values, so keeping
   * day, month and year consistent is left to the caller.
   */
  @NonNull
  public final Wheel3DView wvDay;

  @NonNull
  public final Wheel3DView wvMonth;

  @NonNull
  public final Wheel3DView wvYear;

  private DialogFragmentDateChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RTextView rtvCancel, @NonNull RTextView rtvSure,
      @NonNull TextView tvTitle, @NonNull Wheel3DView wvDay, @NonNull Wheel3DView wvMonth,
      @NonNull Wheel3DView wvYear) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rtvCancel = rtvCancel;
    this.rtvSure = rtvSure;
    this.tvTitle = tvTitle;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDateChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result is a detached tree whose root the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDateChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is done only by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_date_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDateChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so the first missing id stops the chain and the later views
      // are never searched.
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      missingId = "rtvCancel";
      RTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      missingId = "rtvSure";
      RTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      // This id comes from com.selrero.imui.R rather than the app's R, so the title view in this
      // layout must carry that module's tv_title id.
      id = com.selrero.imui.R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_day;
      missingId = "wvDay";
      Wheel3DView wvDay = rootView.findViewById(id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      missingId = "wvMonth";
      Wheel3DView wvMonth = rootView.findViewById(id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      missingId = "wvYear";
      Wheel3DView wvYear = rootView.findViewById(id);
      if (wvYear == null) {
        break missingId;
      }

      // Reached only when all seven lookups, including the one against the other module's id,
      // returned a view.
      return new DialogFragmentDateChoiceBinding((RelativeLayout) rootView, ivClose, rtvCancel,
          rtvSure, tvTitle, wvDay, wvMonth, wvYear);
    }
    // For example, a layout without wv_month but with everything before it reports wvMonth, even
    // if wv_year is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
