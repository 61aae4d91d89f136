/*
 * Ties the activity_patient_disease_tag layout to an object exposing its root LinearLayout and
 * four children: a LinearLayout, a RecyclerView, a TagFlowLayout and an EditText. The inflate
 * overloads produce the root view and pass it to bind. bind resolves each child in declaration
 * order and builds the instance only when all four exist; otherwise it throws a
 * NullPointerException naming the first absent field. The layout resource comes from
 * com.lorvizo.onlinehospital.R, while every child id is read from com.selrero.perfectdoctor.R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ActivityPatientDiseaseTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout diseaseLay;

  @NonNull
  public final RecyclerView diseaseList;

  @NonNull
  public final TagFlowLayout diseaseTagLay;

  @NonNull
  public final EditText searchEdt;

  private ActivityPatientDiseaseTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diseaseLay, @NonNull RecyclerView diseaseList,
      @NonNull TagFlowLayout diseaseTagLay, @NonNull EditText searchEdt) {
    this.rootView = rootView;
    this.diseaseLay = diseaseLay;
    this.diseaseList = diseaseList;
    this.diseaseTagLay = diseaseTagLay;
    this.searchEdt = searchEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDiseaseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDiseaseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the view is added at most once. attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_patient_disease_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDiseaseTagBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      // Lookups run in field order, so if both disease_list and search_edt are missing, the
      // exception names only diseaseList and search_edt is never searched.
      missingId = "diseaseLay";
      LinearLayout diseaseLay = rootView.findViewById(com.selrero.perfectdoctor.R.id.disease_lay);
      if (diseaseLay == null) {
        break missingId;
      }

      missingId = "diseaseList";
      RecyclerView diseaseList = rootView.findViewById(com.selrero.perfectdoctor.R.id.disease_list);
      if (diseaseList == null) {
        break missingId;
      }

      missingId = "diseaseTagLay";
      TagFlowLayout diseaseTagLay = rootView.findViewById(com.selrero.perfectdoctor.R.id.disease_tag_lay);
      if (diseaseTagLay == null) {
        break missingId;
      }

      missingId = "searchEdt";
      EditText searchEdt = rootView.findViewById(com.selrero.perfectdoctor.R.id.search_edt);
      if (searchEdt == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other class
      // raises ClassCastException here.
      return new ActivityPatientDiseaseTagBinding((LinearLayout) rootView, diseaseLay, diseaseList,
          diseaseTagLay, searchEdt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
