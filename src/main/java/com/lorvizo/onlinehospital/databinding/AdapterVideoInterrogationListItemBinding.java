/*
 * Gives a list row built from adapter_video_interrogation_list_item typed access to seven
 * TextViews under a LinearLayout root. inflate creates the row, attaches it if asked, then calls
 * bind. bind finds each TextView by a prefixed ID in a fixed order and builds the binding through
 * the private constructor only when all seven exist. The fields are final and set once, so a
 * binding refers to the one row tree it was built from for its whole life.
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

public final class AdapterVideoInterrogationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven fields are plain TextViews, so the casts in bind only need each ID to sit on a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * The constructor stores the root and seven views in the order bind passes them; because all
   * seven share one type, swapping two arguments would compile and silently mislabel the fields.
   */
  private AdapterVideoInterrogationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ageTv, @NonNull TextView goodTv, @NonNull TextView moneyTv,
      @NonNull TextView nameTv, @NonNull TextView sexTv, @NonNull TextView timeTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.goodTv = goodTv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.sexTv = sexTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoInterrogationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout params from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoInterrogationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the check below, so bind
    // always gets the row root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_video_interrogation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoInterrogationListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    missing: {
      // Error names are the camel-cased layout IDs, for example
      // adapterVideoInterrogationListItemAgeTv for ageTv, so search the layout for that ID rather
      // than for the field name.
      missingId = "adapterVideoInterrogationListItemAgeTv";
      TextView ageTv = (TextView) rootView.findViewById(R.id.adapter_video_interrogation_list_item_ageTv);
      if (ageTv == null) {
        break missing;
      }

      missingId = "adapterVideoInterrogationListItemGoodTv";
      TextView goodTv = (TextView) rootView.findViewById(R.id.adapter_video_interrogation_list_item_goodTv);
      if (goodTv == null) {
        break missing;
      }

      missingId = "adapterVideoInterrogationListItemMoneyTv";
      TextView moneyTv = (TextView) rootView.findViewById(R.id.adapter_video_interrogation_list_item_moneyTv);
      if (moneyTv == null) {
        break missing;
      }

      missingId = "adapterVideoInterrogationListItemNameTv";
      TextView nameTv = (TextView) rootView.findViewById(R.id.adapter_video_interrogation_list_item_nameTv);
      if (nameTv == null) {
        break missing;
      }

      missingId = "adapterVideoInterrogationListItemSexTv";
      TextView sexTv = (TextView) rootView.findViewById(R.id.adapter_video_interrogation_list_item_sexTv);
      if (sexTv == null) {
        break missing;
      }

      missingId = "adapterVideoInterrogationListItemTimeTv";
      TextView timeTv = (TextView) rootView.findViewById(R.id.adapter_video_interrogation_list_item_timeTv);
      if (timeTv == null) {
        break missing;
      }

      missingId = "adapterVideoInterrogationListItemTypeTv";
      TextView typeTv = (TextView) rootView.findViewById(R.id.adapter_video_interrogation_list_item_typeTv);
      if (typeTv == null) {
        break missing;
      }

      // This line is reached only after all seven checks pass; the root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new AdapterVideoInterrogationListItemBinding((LinearLayout) rootView, ageTv, goodTv,
          moneyTv, nameTv, sexTv, timeTv, typeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
