/*
 * Binds the activity_visit_information layout to a LinearLayout root plus twelve children: seven
 * LinearLayout containers and five TextViews, held in public final fields. Both inflate overloads
 * build the tree and end in bind, while bind can also wrap a view inflated elsewhere. bind looks
 * up the ids one by one from this module's R and aborts at the first null result with a
 * NullPointerException naming that field. Because of that check, every field of a returned
 * instance is non-null. The binding holds only these references and does no further work.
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

public final class ActivityVisitInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askStateTv;

  @NonNull
  public final LinearLayout setAskPriceLl;

  @NonNull
  public final LinearLayout setFastAskPriceLl;

  @NonNull
  public final TextView setFastAskTvState;

  @NonNull
  public final LinearLayout setVideoConsultPriceLl;

  @NonNull
  public final LinearLayout setVisitInfoLl;

  @NonNull
  public final LinearLayout setVisitInfoLlPlus;

  @NonNull
  public final LinearLayout setVisitInfoLlStop;

  @NonNull
  public final LinearLayout setVisitInfoLlTelephoneInquiring;

  @NonNull
  public final TextView telephoneInquiringStateTv;

  @NonNull
  public final TextView tvPlusSetState;

  @NonNull
  public final TextView tvVideoConsultState;

  /**
   * Private so that bind, which performs the null checks, is the only way to construct an
   * instance; the arguments arrive in field order.
   */
  private ActivityVisitInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askStateTv, @NonNull LinearLayout setAskPriceLl,
      @NonNull LinearLayout setFastAskPriceLl, @NonNull TextView setFastAskTvState,
      @NonNull LinearLayout setVideoConsultPriceLl, @NonNull LinearLayout setVisitInfoLl,
      @NonNull LinearLayout setVisitInfoLlPlus, @NonNull LinearLayout setVisitInfoLlStop,
      @NonNull LinearLayout setVisitInfoLlTelephoneInquiring,
      @NonNull TextView telephoneInquiringStateTv, @NonNull TextView tvPlusSetState,
      @NonNull TextView tvVideoConsultState) {
    this.rootView = rootView;
    this.askStateTv = askStateTv;
    this.setAskPriceLl = setAskPriceLl;
    this.setFastAskPriceLl = setFastAskPriceLl;
    this.setFastAskTvState = setFastAskTvState;
    this.setVideoConsultPriceLl = setVideoConsultPriceLl;
    this.setVisitInfoLl = setVisitInfoLl;
    this.setVisitInfoLlPlus = setVisitInfoLlPlus;
    this.setVisitInfoLlStop = setVisitInfoLlStop;
    this.setVisitInfoLlTelephoneInquiring = setVisitInfoLlTelephoneInquiring;
    this.telephoneInquiringStateTv = telephoneInquiringStateTv;
    this.tvPlusSetState = tvPlusSetState;
    this.tvVideoConsultState = tvVideoConsultState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is left detached and has no parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachToRoot stays false, so inflate returns the
    // layout root itself; addView then attaches it only when asked, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_visit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityVisitInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the exception reports the first missing view.
    String missingName;
    missingId: {
      missingName = "askStateTv";
      TextView askStateTv = rootView.findViewById(R.id.ask_state_tv);
      if (askStateTv == null) {
        break missingId;
      }

      missingName = "setAskPriceLl";
      LinearLayout setAskPriceLl = rootView.findViewById(R.id.set_ask_price_ll);
      if (setAskPriceLl == null) {
        break missingId;
      }

      missingName = "setFastAskPriceLl";
      LinearLayout setFastAskPriceLl = rootView.findViewById(R.id.set_fast_ask_price_ll);
      if (setFastAskPriceLl == null) {
        break missingId;
      }

      missingName = "setFastAskTvState";
      TextView setFastAskTvState = rootView.findViewById(R.id.set_fast_ask_tv_state);
      if (setFastAskTvState == null) {
        break missingId;
      }

      missingName = "setVideoConsultPriceLl";
      LinearLayout setVideoConsultPriceLl = rootView.findViewById(R.id.set_video_consult_price_ll);
      if (setVideoConsultPriceLl == null) {
        break missingId;
      }

      missingName = "setVisitInfoLl";
      LinearLayout setVisitInfoLl = rootView.findViewById(R.id.set_visit_info_ll);
      if (setVisitInfoLl == null) {
        break missingId;
      }

      missingName = "setVisitInfoLlPlus";
      LinearLayout setVisitInfoLlPlus = rootView.findViewById(R.id.set_visit_info_ll_plus);
      if (setVisitInfoLlPlus == null) {
        break missingId;
      }

      missingName = "setVisitInfoLlStop";
      LinearLayout setVisitInfoLlStop = rootView.findViewById(R.id.set_visit_info_ll_stop);
      if (setVisitInfoLlStop == null) {
        break missingId;
      }

      missingName = "setVisitInfoLlTelephoneInquiring";
      LinearLayout setVisitInfoLlTelephoneInquiring = rootView.findViewById(R.id.set_visit_info_ll_telephone_inquiring);
      if (setVisitInfoLlTelephoneInquiring == null) {
        break missingId;
      }

      missingName = "telephoneInquiringStateTv";
      TextView telephoneInquiringStateTv = rootView.findViewById(R.id.telephone_inquiring_state_tv);
      if (telephoneInquiringStateTv == null) {
        break missingId;
      }

      missingName = "tvPlusSetState";
      TextView tvPlusSetState = rootView.findViewById(R.id.tv_plus_set_state);
      if (tvPlusSetState == null) {
        break missingId;
      }

      missingName = "tvVideoConsultState";
      TextView tvVideoConsultState = rootView.findViewById(R.id.tv_video_consult_state);
      if (tvVideoConsultState == null) {
        break missingId;
      }

      // All twelve references are non-null here; the cast makes the root a LinearLayout, and any
      // other root type throws ClassCastException.
      return new ActivityVisitInformationBinding((LinearLayout) rootView, askStateTv, setAskPriceLl,
          setFastAskPriceLl, setFastAskTvState, setVideoConsultPriceLl, setVisitInfoLl,
          setVisitInfoLlPlus, setVisitInfoLlStop, setVisitInfoLlTelephoneInquiring,
          telephoneInquiringStateTv, tvPlusSetState, tvVideoConsultState);
    }
    // Only a break from the labeled block gets here, so missingName names the first field whose
    // lookup came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
