/*
 * Binds the dialog_idcard_prompt_layout layout, rooted in a LinearLayout, to four ImageView fields
 * numbered 02 to 05 and one TextView. Both inflate overloads finish in bind, which looks up the
 * five children in field-name order and stops at the first one absent. Otherwise bind builds an
 * instance whose fields are all non-null. The TextView is found under
 * R.id.dialog_head_prompt_iv_next, an ID that DialogHeadPromptLayoutBinding also looks up; each
 * binding resolves it only within the tree it is given.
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

public final class DialogIdcardPromptLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the final cast in bind requires the layout's outer view to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityIdCardIvHint02;

  @NonNull
  public final ImageView activityIdCardIvHint03;

  @NonNull
  public final ImageView activityIdCardIvHint04;

  @NonNull
  public final ImageView activityIdCardIvHint05;

  @NonNull
  public final TextView dialogHeadPromptIvNext;

  /**
   * Private and called only from bind, with arguments in the same order as the lookups; the four
   * ImageView parameters share one type, so swapping two would still compile and bind each view to
   * the wrong field.
   */
  private DialogIdcardPromptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityIdCardIvHint02, @NonNull ImageView activityIdCardIvHint03,
      @NonNull ImageView activityIdCardIvHint04, @NonNull ImageView activityIdCardIvHint05,
      @NonNull TextView dialogHeadPromptIvNext) {
    this.rootView = rootView;
    this.activityIdCardIvHint02 = activityIdCardIvHint02;
    this.activityIdCardIvHint03 = activityIdCardIvHint03;
    this.activityIdCardIvHint04 = activityIdCardIvHint04;
    this.activityIdCardIvHint05 = activityIdCardIvHint05;
    this.dialogHeadPromptIvNext = dialogHeadPromptIvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdcardPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdcardPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the LinearLayout root reaches bind; when attachToParent
    // is true the code calls parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_idcard_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdcardPromptLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the name of the first one not found is reported.
    String missingId;
    missingId: {
      // Worked case: if R.id.activity_id_card_iv_hint04 is absent, the first two lookups succeed,
      // the break leaves missingId as activityIdCardIvHint04, and the last two lookups are
      // skipped.
      missingId = "activityIdCardIvHint02";
      ImageView activityIdCardIvHint02 = (ImageView) rootView.findViewById(R.id.activity_id_card_iv_hint02);
      if (activityIdCardIvHint02 == null) {
        break missingId;
      }

      missingId = "activityIdCardIvHint03";
      ImageView activityIdCardIvHint03 = (ImageView) rootView.findViewById(R.id.activity_id_card_iv_hint03);
      if (activityIdCardIvHint03 == null) {
        break missingId;
      }

      missingId = "activityIdCardIvHint04";
      ImageView activityIdCardIvHint04 = (ImageView) rootView.findViewById(R.id.activity_id_card_iv_hint04);
      if (activityIdCardIvHint04 == null) {
        break missingId;
      }

      missingId = "activityIdCardIvHint05";
      ImageView activityIdCardIvHint05 = (ImageView) rootView.findViewById(R.id.activity_id_card_iv_hint05);
      if (activityIdCardIvHint05 == null) {
        break missingId;
      }

      missingId = "dialogHeadPromptIvNext";
      TextView dialogHeadPromptIvNext = (TextView) rootView.findViewById(R.id.dialog_head_prompt_iv_next);
      if (dialogHeadPromptIvNext == null) {
        break missingId;
      }

      return new DialogIdcardPromptLayoutBinding((LinearLayout) rootView, activityIdCardIvHint02,
          activityIdCardIvHint03, activityIdCardIvHint04, activityIdCardIvHint05,
          dialogHeadPromptIvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
