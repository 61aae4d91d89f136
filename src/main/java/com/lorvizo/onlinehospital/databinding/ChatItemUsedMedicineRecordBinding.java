/*
 * Wraps the chat_item_used_medicine_record layout, a LinearLayout root with one required TextView,
 * so a chat item can set its text through a field. inflate builds the view, and bind checks for
 * that single child before constructing the binding.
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

/**
 * This class holds a reference to the View Hierarchy and provid acces to the View
 * for each ID in the layout.
 */
public final class ChatItemUsedMedicineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView medicineRecordText;

  private ChatItemUsedMedicineRecordBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
    rootView = linearLayout;
    medicineRecordText = textView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemUsedMedicineRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ChatItemUsedMedicineRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // Inflates with attach false and lets the addView below attach the root when z is true, which
    // needs a non-null viewGroup.
    View inflate = layoutInflater.inflate(R.layout.chat_item_used_medicine_record, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ChatItemUsedMedicineRecordBinding bind(@NonNull View view) {
    // Only one ID is checked, so the exception message is fixed at tvMedicineRecord. The root is
    // cast to LinearLayout once that child is found.
    TextView textView = (TextView) view.findViewById(R.id.tv_medicine_record);
    if (textView != null) {
      return new ChatItemUsedMedicineRecordBinding((LinearLayout) view, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("tvMedicineRecord"));
  }
}
