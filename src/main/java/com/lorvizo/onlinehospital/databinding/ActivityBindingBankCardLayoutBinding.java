/*
 * Gives typed access to the views of the bank card screen: a card number EditText and four
 * TextViews named for bank name, name, region and submit, all under a ScrollView root. inflate
 * builds the tree from R.layout.activity_binding_bank_card_layout and always finishes by calling
 * bind. bind finds the five views by id in field order and either constructs the binding or
 * throws, naming the first view missing. getRoot hands back the ScrollView so a caller can set it
 * as content.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityBindingBankCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText bindingBankCardEdtNumber;

  @NonNull
  public final TextView bindingBankCardTvBankName;

  @NonNull
  public final TextView bindingBankCardTvName;

  @NonNull
  public final TextView bindingBankCardTvRegion;

  @NonNull
  public final TextView bindingBankCardTvSubmit;

  /**
   * Private, so the only instances are the ones bind makes after all five lookups succeed.
   */
  private ActivityBindingBankCardLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText bindingBankCardEdtNumber, @NonNull TextView bindingBankCardTvBankName,
      @NonNull TextView bindingBankCardTvName, @NonNull TextView bindingBankCardTvRegion,
      @NonNull TextView bindingBankCardTvSubmit) {
    this.rootView = rootView;
    this.bindingBankCardEdtNumber = bindingBankCardEdtNumber;
    this.bindingBankCardTvBankName = bindingBankCardTvBankName;
    this.bindingBankCardTvName = bindingBankCardTvName;
    this.bindingBankCardTvRegion = bindingBankCardTvRegion;
    this.bindingBankCardTvSubmit = bindingBankCardTvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root of this layout, which bind casts to ScrollView;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_binding_bank_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBankCardLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup. So when, say, the region TextView is absent, the break
    // leaves it as bindingBankCardTvRegion and the submit lookup never runs.
    missingId: {
      missingId = "bindingBankCardEdtNumber";
      EditText bindingBankCardEdtNumber = rootView.findViewById(R.id.binding_bank_card_edt_number);
      if (bindingBankCardEdtNumber == null) {
        break missingId;
      }

      missingId = "bindingBankCardTvBankName";
      TextView bindingBankCardTvBankName = rootView.findViewById(R.id.binding_bank_card_tv_bank_name);
      if (bindingBankCardTvBankName == null) {
        break missingId;
      }

      missingId = "bindingBankCardTvName";
      TextView bindingBankCardTvName = rootView.findViewById(R.id.binding_bank_card_tv_name);
      if (bindingBankCardTvName == null) {
        break missingId;
      }

      missingId = "bindingBankCardTvRegion";
      TextView bindingBankCardTvRegion = rootView.findViewById(R.id.binding_bank_card_tv_region);
      if (bindingBankCardTvRegion == null) {
        break missingId;
      }

      missingId = "bindingBankCardTvSubmit";
      TextView bindingBankCardTvSubmit = rootView.findViewById(R.id.binding_bank_card_tv_submit);
      if (bindingBankCardTvSubmit == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind receives a root of another type.
      return new ActivityBindingBankCardLayoutBinding((ScrollView) rootView,
          bindingBankCardEdtNumber, bindingBankCardTvBankName, bindingBankCardTvName,
          bindingBankCardTvRegion, bindingBankCardTvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
