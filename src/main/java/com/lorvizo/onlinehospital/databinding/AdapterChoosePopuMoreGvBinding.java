/*
 * Binds the adapter_choose_popu_more_gv item, a LinearLayout root holding an inner LinearLayout
 * and a TextView. Either inflate overload builds the view tree and passes it to bind. bind finds
 * adapter_choose_popu_more_gv_chooseLl, then adapter_choose_popu_more_gv_Tv, and throws a
 * NullPointerException naming the first absent field; otherwise it returns a binding whose two
 * fields and root are final.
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

public final class AdapterChoosePopuMoreGvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterChoosePopuMoreGvChooseLl;

  @NonNull
  public final TextView adapterChoosePopuMoreGvTv;

  private AdapterChoosePopuMoreGvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterChoosePopuMoreGvChooseLl,
      @NonNull TextView adapterChoosePopuMoreGvTv) {
    this.rootView = rootView;
    this.adapterChoosePopuMoreGvChooseLl = adapterChoosePopuMoreGvChooseLl;
    this.adapterChoosePopuMoreGvTv = adapterChoosePopuMoreGvTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoosePopuMoreGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoosePopuMoreGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_choose_popu_more_gv, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent is used without a null check, so that case
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoosePopuMoreGvBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "adapterChoosePopuMoreGvChooseLl";
      // These ids mix cases (chooseLl, Tv), and the R.id names must match the resource names in
      // the layout exactly as written. The field names are camel-case forms of those ids.
      LinearLayout adapterChoosePopuMoreGvChooseLl = rootView.findViewById(R.id.adapter_choose_popu_more_gv_chooseLl);
      if (adapterChoosePopuMoreGvChooseLl == null) {
        break missingId;
      }

      missingId = "adapterChoosePopuMoreGvTv";
      TextView adapterChoosePopuMoreGvTv = rootView.findViewById(R.id.adapter_choose_popu_more_gv_Tv);
      if (adapterChoosePopuMoreGvTv == null) {
        break missingId;
      }

      return new AdapterChoosePopuMoreGvBinding((LinearLayout) rootView,
          adapterChoosePopuMoreGvChooseLl, adapterChoosePopuMoreGvTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
