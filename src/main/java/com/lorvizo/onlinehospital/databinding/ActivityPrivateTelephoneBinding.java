/*
 * Inflates the activity_private_telephone layout and holds typed references to twenty-four of its
 * views under a RelativeLayout root, so callers read fields instead of calling findViewById
 * themselves. Both inflate overloads end in bind. bind looks up every view by id in a fixed order
 * and builds an instance only when all of them are present. The constructor is private, so bind is
 * the only way to get an instance, and every public field is final and set once. A missing view
 * aborts with a NullPointerException naming the first id that failed.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityPrivateTelephoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed as a RelativeLayout through
   * getRootView and as a plain View through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMeHead;

  @NonNull
  public final ImageView ivPatientHead;

  @NonNull
  public final RTextView tvCall;

  @NonNull
  public final TextView tvMeName;

  @NonNull
  public final TextView tvMePhone;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTx;

  @NonNull
  public final ImageView teleTag;

  /**
   * Each tip number from 1 to 5 has a LinearLayout field and a TextView field, and bind looks each
   * one up by its own id.
   */
  @NonNull
  public final LinearLayout tip1Lay;

  @NonNull
  public final TextView tip1Tv;

  @NonNull
  public final LinearLayout tip2Lay;

  @NonNull
  public final TextView tip2Tv;

  @NonNull
  public final LinearLayout tip3Lay;

  @NonNull
  public final TextView tip3Tv;

  @NonNull
  public final LinearLayout tip4Lay;

  @NonNull
  public final TextView tip4Tv;

  @NonNull
  public final LinearLayout tip5Lay;

  @NonNull
  public final TextView tip5Tv;

  @NonNull
  public final RelativeLayout topLay;

  /**
   * Satisfies ViewBinding by delegating to getRootView, so both methods return the same object and
   * differ only in declared type.
   */
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored in the field of the same name.
   */
  private ActivityPrivateTelephoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull CountdownView countdownView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivMeHead, @NonNull ImageView ivPatientHead,
      @NonNull RTextView tvCall, @NonNull TextView tvMeName, @NonNull TextView tvMePhone,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientPhone,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTx, @NonNull ImageView teleTag,
      @NonNull LinearLayout tip1Lay, @NonNull TextView tip1Tv, @NonNull LinearLayout tip2Lay,
      @NonNull TextView tip2Tv, @NonNull LinearLayout tip3Lay, @NonNull TextView tip3Tv,
      @NonNull LinearLayout tip4Lay, @NonNull TextView tip4Tv, @NonNull LinearLayout tip5Lay,
      @NonNull TextView tip5Tv, @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.countdownView = countdownView;
    this.ivCancel = ivCancel;
    this.ivMeHead = ivMeHead;
    this.ivPatientHead = ivPatientHead;
    this.tvCall = tvCall;
    this.tvMeName = tvMeName;
    this.tvMePhone = tvMePhone;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
    this.tvStatus = tvStatus;
    this.tvStatusTx = tvStatusTx;
    this.teleTag = teleTag;
    this.tip1Lay = tip1Lay;
    this.tip1Tv = tip1Tv;
    this.tip2Lay = tip2Lay;
    this.tip2Tv = tip2Tv;
    this.tip3Lay = tip3Lay;
    this.tip3Tv = tip3Tv;
    this.tip4Lay = tip4Lay;
    this.tip4Tv = tip4Tv;
    this.tip5Lay = tip5Lay;
    this.tip5Tv = tip5Tv;
    this.topLay = topLay;
  }

  /**
   * Typed accessor for callers that need RelativeLayout methods on the root without casting the
   * result of getRoot.
   */
  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no layout params from a parent and is returned unattached for
   * the caller to place.
   */
  @NonNull
  public static ActivityPrivateTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The attach is then done by hand, so root stays the layout's own
    // root, which bind needs, rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_private_telephone, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets missingId to each view's name before its lookup, so any null result breaks out of the
   * labeled block with that name in place. The block's return is reached only when every lookup
   * succeeds. findViewById searches rootView's own subtree, so every id must sit inside the view
   * passed here.
   */
  @NonNull
  public static ActivityPrivateTelephoneBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "bottomLay";
      LinearLayout bottomLay = rootView.findViewById(R.id.bottom_lay);
      if (bottomLay == null) {
        break missingId;
      }

      missingId = "countdownView";
      CountdownView countdownView = rootView.findViewById(R.id.countdown_view);
      if (countdownView == null) {
        break missingId;
      }

      // Reported names for the private_telephone_* ids keep that prefix while the fields drop it,
      // so a crash naming "privateTelephoneIvCancel" points at the ivCancel field.
      missingId = "privateTelephoneIvCancel";
      ImageView ivCancel = rootView.findViewById(R.id.private_telephone_iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "privateTelephoneIvMeHead";
      ImageView ivMeHead = rootView.findViewById(R.id.private_telephone_iv_me_head);
      if (ivMeHead == null) {
        break missingId;
      }

      missingId = "privateTelephoneIvPatientHead";
      ImageView ivPatientHead = rootView.findViewById(R.id.private_telephone_iv_patient_head);
      if (ivPatientHead == null) {
        break missingId;
      }

      missingId = "privateTelephoneTvCall";
      RTextView tvCall = rootView.findViewById(R.id.private_telephone_tv_call);
      if (tvCall == null) {
        break missingId;
      }

      missingId = "privateTelephoneTvMeName";
      TextView tvMeName = rootView.findViewById(R.id.private_telephone_tv_me_name);
      if (tvMeName == null) {
        break missingId;
      }

      missingId = "privateTelephoneTvMePhone";
      TextView tvMePhone = rootView.findViewById(R.id.private_telephone_tv_me_phone);
      if (tvMePhone == null) {
        break missingId;
      }

      missingId = "privateTelephoneTvPatientName";
      TextView tvPatientName = rootView.findViewById(R.id.private_telephone_tv_patient_name);
      if (tvPatientName == null) {
        break missingId;
      }

      missingId = "privateTelephoneTvPatientPhone";
      TextView tvPatientPhone = rootView.findViewById(R.id.private_telephone_tv_patient_phone);
      if (tvPatientPhone == null) {
        break missingId;
      }

      missingId = "privateTelephoneTvStatus";
      TextView tvStatus = rootView.findViewById(R.id.private_telephone_tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "privateTelephoneTvStatusTx";
      TextView tvStatusTx = rootView.findViewById(R.id.private_telephone_tv_status_tx);
      if (tvStatusTx == null) {
        break missingId;
      }

      missingId = "teleTag";
      ImageView teleTag = rootView.findViewById(R.id.tele_tag);
      if (teleTag == null) {
        break missingId;
      }

      missingId = "tip1Lay";
      LinearLayout tip1Lay = rootView.findViewById(R.id.tip_1_lay);
      if (tip1Lay == null) {
        break missingId;
      }

      missingId = "tip1Tv";
      TextView tip1Tv = rootView.findViewById(R.id.tip_1_tv);
      if (tip1Tv == null) {
        break missingId;
      }

      missingId = "tip2Lay";
      LinearLayout tip2Lay = rootView.findViewById(R.id.tip_2_lay);
      if (tip2Lay == null) {
        break missingId;
      }

      missingId = "tip2Tv";
      TextView tip2Tv = rootView.findViewById(R.id.tip_2_tv);
      if (tip2Tv == null) {
        break missingId;
      }

      // Example: if tip_3_lay is absent, the tip1 and tip2 lookups pass and missingId becomes
      // "tip3Lay". The break then skips tip3Tv through topLay, and the message reads "Missing
      // required view with ID: tip3Lay".
      missingId = "tip3Lay";
      LinearLayout tip3Lay = rootView.findViewById(R.id.tip_3_lay);
      if (tip3Lay == null) {
        break missingId;
      }

      missingId = "tip3Tv";
      TextView tip3Tv = rootView.findViewById(R.id.tip_3_tv);
      if (tip3Tv == null) {
        break missingId;
      }

      missingId = "tip4Lay";
      LinearLayout tip4Lay = rootView.findViewById(R.id.tip_4_lay);
      if (tip4Lay == null) {
        break missingId;
      }

      missingId = "tip4Tv";
      TextView tip4Tv = rootView.findViewById(R.id.tip_4_tv);
      if (tip4Tv == null) {
        break missingId;
      }

      missingId = "tip5Lay";
      LinearLayout tip5Lay = rootView.findViewById(R.id.tip_5_lay);
      if (tip5Lay == null) {
        break missingId;
      }

      missingId = "tip5Tv";
      TextView tip5Tv = rootView.findViewById(R.id.tip_5_tv);
      if (tip5Tv == null) {
        break missingId;
      }

      missingId = "topLay";
      RelativeLayout topLay = rootView.findViewById(R.id.top_lay);
      if (topLay == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed to bind is itself a RelativeLayout; any other
      // root type throws ClassCastException here even though every child was found.
      return new ActivityPrivateTelephoneBinding((RelativeLayout) rootView, bottomLay,
          countdownView, ivCancel, ivMeHead, ivPatientHead, tvCall, tvMeName, tvMePhone,
          tvPatientName, tvPatientPhone, tvStatus, tvStatusTx, teleTag, tip1Lay, tip1Tv, tip2Lay,
          tip2Tv, tip3Lay, tip3Tv, tip4Lay, tip4Tv, tip5Lay, tip5Tv, topLay);
    }
    // Reached only through a break, so missingId always holds the name of the first view whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
