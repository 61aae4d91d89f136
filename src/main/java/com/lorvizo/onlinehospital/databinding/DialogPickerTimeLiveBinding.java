/*
 * Binds a dialog layout rooted in a ConstraintLayout to typed fields for two LinearLayouts, two
 * TextViews and three Wheel3DView wheels. inflate builds the tree and calls bind, which looks up
 * the seven ids in a fixed order and either passes them all to the private constructor or throws
 * naming the first absent field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaneto.scrollselect.Wheel3DView;
import com.lorvizo.onlinehospital.R;

public final class DialogPickerTimeLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final Wheel3DView wheelHour;

  @NonNull
  public final Wheel3DView wheelMin;

  @NonNull
  public final Wheel3DView wheelMonthWeek;

  /**
   * The constructor is private, so bind is the only way to create an instance; the three wheel
   * parameters share the type Wheel3DView, so only their position keeps wheelHour, wheelMin and
   * wheelMonthWeek apart.
   */
  private DialogPickerTimeLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTop, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull Wheel3DView wheelHour, @NonNull Wheel3DView wheelMin,
      @NonNull Wheel3DView wheelMonthWeek) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
    this.wheelMonthWeek = wheelMonthWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerTimeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerTimeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picker_time_live, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerTimeLiveBinding bind(@NonNull View rootView) {
    // Each missing view records its name and breaks out to the exception below.
    String missingId;
    int id;
    missingId: {
      // This id comes from com.selrero.perfectdoctor.R rather than this package's R. The view is
      // found only if the layout uses that same id value.
      id = com.selrero.perfectdoctor.R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        missingId = "llTop";
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      // Wheel3DView comes from the com.quaneto.scrollselect library; the assignment casts, so a
      // different view class under this id throws ClassCastException rather than the missing-view
      // exception.
      id = R.id.wheelHour;
      Wheel3DView wheelHour = rootView.findViewById(id);
      if (wheelHour == null) {
        missingId = "wheelHour";
        break missingId;
      }

      id = R.id.wheelMin;
      Wheel3DView wheelMin = rootView.findViewById(id);
      if (wheelMin == null) {
        missingId = "wheelMin";
        break missingId;
      }

      id = R.id.wheelMonthWeek;
      Wheel3DView wheelMonthWeek = rootView.findViewById(id);
      if (wheelMonthWeek == null) {
        missingId = "wheelMonthWeek";
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is of another class, even
      // when all seven children were found.
      return new DialogPickerTimeLiveBinding((ConstraintLayout) rootView, llContent, llTop,
          tvCancel, tvConfirm, wheelHour, wheelMin, wheelMonthWeek);
    }
    // Only a break reaches this line; if wheelMin is the first absent view, the message is
    // "Missing required view with ID: wheelMin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
