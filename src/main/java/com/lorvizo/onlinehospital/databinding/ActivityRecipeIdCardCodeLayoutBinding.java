/*
 * Binds the activity_recipe_id_card_code_layout layout, whose root must be a LinearLayout, to two
 * EditText fields and one TextView. inflate inflates the layout and hands its root to bind. bind
 * looks the three views up by ID and either returns the binding or throws with the first missing
 * view's name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityRecipeIdCardCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so the layout's view under edt_doctor_name must be an EditText or a subclass.
   */
  @NonNull
  public final EditText edtDoctorName;

  @NonNull
  public final EditText edtRecipeIdCard;

  @NonNull
  public final TextView tvRecipeIdCardNext;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private ActivityRecipeIdCardCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDoctorName, @NonNull EditText edtRecipeIdCard,
      @NonNull TextView tvRecipeIdCardNext) {
    this.rootView = rootView;
    this.edtDoctorName = edtDoctorName;
    this.edtRecipeIdCard = edtRecipeIdCard;
    this.tvRecipeIdCardNext = tvRecipeIdCardNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeIdCardCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeIdCardCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; with
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_recipe_id_card_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeIdCardCodeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The doctor-name field is checked first, so if it and edt_recipe_id_card are both absent
      // the message names edtDoctorName.
      id = R.id.edt_doctor_name;
      missingId = "edtDoctorName";
      EditText edtDoctorName = rootView.findViewById(id);
      if (edtDoctorName == null) {
        break missingId;
      }

      id = R.id.edt_recipe_id_card;
      missingId = "edtRecipeIdCard";
      EditText edtRecipeIdCard = rootView.findViewById(id);
      if (edtRecipeIdCard == null) {
        break missingId;
      }

      id = R.id.tv_recipe_id_card_next;
      missingId = "tvRecipeIdCardNext";
      TextView tvRecipeIdCardNext = rootView.findViewById(id);
      if (tvRecipeIdCardNext == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout, otherwise ClassCastException
      // is thrown instead of the exception below.
      return new ActivityRecipeIdCardCodeLayoutBinding((LinearLayout) rootView, edtDoctorName,
          edtRecipeIdCard, tvRecipeIdCardNext);
    }
    // Reached only through a break, for example a missing tv_recipe_id_card_next gives "Missing
    // required view with ID: tvRecipeIdCardNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
