/*
 * Inflates or wraps the adapter_eclassroom_top_layout view tree and holds typed references to its
 * eleven child views under a LinearLayout root. Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order and builds the holder only when all are found; otherwise it
 * throws, naming the first absent view. Callers reach the children through the public fields
 * without repeating lookups, and getRoot hands back the root.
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
import com.lorvizo.onlinehospital.app.home.view.MyBanner;

public final class AdapterEclassroomTopLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView livePreSubscribe;

  @NonNull
  public final TextView livePreTimeTv;

  @NonNull
  public final TextView livePreTitleTv;

  @NonNull
  public final ImageView livePreView;

  /**
   * Typed as MyBanner, so bind casts the view found at top_banner to that class, and a different
   * widget there fails the cast.
   */
  @NonNull
  public final MyBanner topBanner;

  @NonNull
  public final LinearLayout topFuncClassLay;

  @NonNull
  public final LinearLayout topFuncClassMiaodou;

  @NonNull
  public final LinearLayout topFuncClassWjdc;

  @NonNull
  public final LinearLayout topFuncMedicalcomputingLay;

  @NonNull
  public final LinearLayout topFuncMedicalguideLay;

  @NonNull
  public final LinearLayout topFuncOperationLay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterEclassroomTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView livePreSubscribe, @NonNull TextView livePreTimeTv,
      @NonNull TextView livePreTitleTv, @NonNull ImageView livePreView,
      @NonNull MyBanner topBanner, @NonNull LinearLayout topFuncClassLay,
      @NonNull LinearLayout topFuncClassMiaodou, @NonNull LinearLayout topFuncClassWjdc,
      @NonNull LinearLayout topFuncMedicalcomputingLay,
      @NonNull LinearLayout topFuncMedicalguideLay, @NonNull LinearLayout topFuncOperationLay) {
    this.rootView = rootView;
    this.livePreSubscribe = livePreSubscribe;
    this.livePreTimeTv = livePreTimeTv;
    this.livePreTitleTv = livePreTitleTv;
    this.livePreView = livePreView;
    this.topBanner = topBanner;
    this.topFuncClassLay = topFuncClassLay;
    this.topFuncClassMiaodou = topFuncClassMiaodou;
    this.topFuncClassWjdc = topFuncClassWjdc;
    this.topFuncMedicalcomputingLay = topFuncMedicalcomputingLay;
    this.topFuncMedicalguideLay = topFuncMedicalguideLay;
    this.topFuncOperationLay = topFuncOperationLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEclassroomTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEclassroomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to parent
    // without adding the view. addView then attaches it only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_eclassroom_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEclassroomTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name so a missing view can be reported.
    String missingId;
    // Example: if live_pre_subscribe and live_pre_time_tv exist but live_pre_title_tv does not,
    // the break leaves missingId as livePreTitleTv. The later views are never searched.
    missingId: {
      missingId = "livePreSubscribe";
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id is not a TextView.
      TextView livePreSubscribe = (TextView) rootView.findViewById(R.id.live_pre_subscribe);
      if (livePreSubscribe == null) {
        break missingId;
      }

      missingId = "livePreTimeTv";
      TextView livePreTimeTv = (TextView) rootView.findViewById(R.id.live_pre_time_tv);
      if (livePreTimeTv == null) {
        break missingId;
      }

      missingId = "livePreTitleTv";
      TextView livePreTitleTv = (TextView) rootView.findViewById(R.id.live_pre_title_tv);
      if (livePreTitleTv == null) {
        break missingId;
      }

      missingId = "livePreView";
      ImageView livePreView = (ImageView) rootView.findViewById(R.id.live_pre_view);
      if (livePreView == null) {
        break missingId;
      }

      missingId = "topBanner";
      MyBanner topBanner = (MyBanner) rootView.findViewById(R.id.top_banner);
      if (topBanner == null) {
        break missingId;
      }

      missingId = "topFuncClassLay";
      LinearLayout topFuncClassLay = (LinearLayout) rootView.findViewById(R.id.top_func_class_lay);
      if (topFuncClassLay == null) {
        break missingId;
      }

      missingId = "topFuncClassMiaodou";
      LinearLayout topFuncClassMiaodou =
          (LinearLayout) rootView.findViewById(R.id.top_func_class_miaodou);
      if (topFuncClassMiaodou == null) {
        break missingId;
      }

      missingId = "topFuncClassWjdc";
      LinearLayout topFuncClassWjdc = (LinearLayout) rootView.findViewById(R.id.top_func_class_wjdc);
      if (topFuncClassWjdc == null) {
        break missingId;
      }

      missingId = "topFuncMedicalcomputingLay";
      LinearLayout topFuncMedicalcomputingLay =
          (LinearLayout) rootView.findViewById(R.id.top_func_medicalcomputing_lay);
      if (topFuncMedicalcomputingLay == null) {
        break missingId;
      }

      missingId = "topFuncMedicalguideLay";
      LinearLayout topFuncMedicalguideLay =
          (LinearLayout) rootView.findViewById(R.id.top_func_medicalguide_lay);
      if (topFuncMedicalguideLay == null) {
        break missingId;
      }

      missingId = "topFuncOperationLay";
      LinearLayout topFuncOperationLay =
          (LinearLayout) rootView.findViewById(R.id.top_func_operation_lay);
      if (topFuncOperationLay == null) {
        break missingId;
      }

      // This cast requires the layout's root element itself to be a LinearLayout.
      return new AdapterEclassroomTopLayoutBinding((LinearLayout) rootView, livePreSubscribe,
          livePreTimeTv, livePreTitleTv, livePreView, topBanner, topFuncClassLay,
          topFuncClassMiaodou, topFuncClassWjdc, topFuncMedicalcomputingLay, topFuncMedicalguideLay,
          topFuncOperationLay);
    }
    // Reached only by a break, so missingId always holds the name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
