/*
 * Binds the chat_item_rx_medicine_lay layout, a RelativeLayout root holding three TextViews and a
 * nested RelativeLayout, for use as a chat item. inflate creates the root, and bind resolves four
 * IDs in order, throwing with the name of the first absent one.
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

/**
 * This class holds a reference to the View Hierarchy and provid acces to the View
 * for each ID in the layout.
 */
public final class ChatItemRxMedicineLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ellipsisText;

  @NonNull
  public final RelativeLayout medicineLayout;

  @NonNull
  public final TextView specialtyText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the lookup order ellipsis_tv, medicine_lay, speci_tv, title_tv. The fields
   * carry different names from those IDs; for example, speci_tv goes to specialtyText.
   */
  private ChatItemRxMedicineLayBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2, @NonNull TextView textView3) {
    rootView = relativeLayout;
    ellipsisText = textView;
    medicineLayout = relativeLayout2;
    specialtyText = textView2;
    titleText = textView3;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemRxMedicineLayBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ChatItemRxMedicineLayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // The parent only supplies layout params. Attaching happens through addView when z is true,
    // and viewGroup must then not be null.
    View inflate = layoutInflater.inflate(R.layout.chat_item_rx_medicine_lay, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ChatItemRxMedicineLayBinding bind(@NonNull View view) {
    // binding name of the view looked up last, reported when it is missing
    String missingId = "ellipsisTv";
    // If ellipsis_tv and medicine_lay are found but speci_tv is not, the nested checks stop there
    // and the exception names speciTv.
    TextView textView = (TextView) view.findViewById(R.id.ellipsis_tv);
    if (textView != null) {
      missingId = "medicineLay";
      RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.medicine_lay);
      if (relativeLayout != null) {
        missingId = "speciTv";
        TextView textView2 = (TextView) view.findViewById(R.id.speci_tv);
        if (textView2 != null) {
          missingId = "titleTv";
          TextView textView3 = (TextView) view.findViewById(R.id.title_tv);
          if (textView3 != null) {
            // The root cast to RelativeLayout runs after the four lookups. A root of another type
            // fails with ClassCastException, not the missing-view message.
            return new ChatItemRxMedicineLayBinding((RelativeLayout) view, textView, relativeLayout, textView2, textView3);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
