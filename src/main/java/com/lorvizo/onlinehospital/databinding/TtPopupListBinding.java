/*
 * Binds a popup menu layout: a RelativeLayout root, a LinearLayout list, an image bar and five
 * text buttons for add phrase, copy, resend, revoke and speaker. inflate and inflateInto build the
 * tree from R.layout.tt_popup_list and pass it to bind, which can also wrap a tree inflated
 * elsewhere. bind finds each of the seven children once, in a fixed order, and throws on the first
 * one missing, so callers can use every field without null checks.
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

import com.lorvizo.onlinehospital.R;

public final class TtPopupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPhraseBtn;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final ImageView ivPopupListBar;

  @NonNull
  public final LinearLayout popupList;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final TextView revokeBtn;

  @NonNull
  public final TextView speakerBtn;

  /**
   * Private; reached only from bind once all seven views have been found.
   */
  private TtPopupListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addPhraseBtn,
      @NonNull TextView copyBtn, @NonNull ImageView ivPopupListBar,
      @NonNull LinearLayout popupList, @NonNull TextView resendBtn, @NonNull TextView revokeBtn,
      @NonNull TextView speakerBtn) {
    this.rootView = rootView;
    this.addPhraseBtn = addPhraseBtn;
    this.copyBtn = copyBtn;
    this.ivPopupListBar = ivPopupListBar;
    this.popupList = popupList;
    this.resendBtn = resendBtn;
    this.revokeBtn = revokeBtn;
    this.speakerBtn = speakerBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the root typed as RelativeLayout, the same object as getRoot.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }


  @NonNull
  public static TtPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams are built for the root.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static TtPopupListBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the popup's root, not the parent, goes to bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tt_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtPopupListBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each failed lookup records the camel-cased ID name and breaks to the throw after this block.
    // Lookups follow the constructor's argument order, so if both copy_btn and speaker_btn are
    // absent, the message names copyBtn.
    missingId:
    {
      id = R.id.add_phrase_btn;
      TextView addPhraseBtn = (TextView) rootView.findViewById(id);
      if (addPhraseBtn == null) {
        missingName = "addPhraseBtn";
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = (TextView) rootView.findViewById(id);
      if (copyBtn == null) {
        missingName = "copyBtn";
        break missingId;
      }

      id = R.id.iv_popup_list_bar;
      ImageView ivPopupListBar = (ImageView) rootView.findViewById(id);
      if (ivPopupListBar == null) {
        missingName = "ivPopupListBar";
        break missingId;
      }

      id = R.id.popup_list;
      LinearLayout popupList = (LinearLayout) rootView.findViewById(id);
      if (popupList == null) {
        missingName = "popupList";
        break missingId;
      }

      id = R.id.resend_btn;
      TextView resendBtn = (TextView) rootView.findViewById(id);
      if (resendBtn == null) {
        missingName = "resendBtn";
        break missingId;
      }

      id = R.id.revoke_btn;
      TextView revokeBtn = (TextView) rootView.findViewById(id);
      if (revokeBtn == null) {
        missingName = "revokeBtn";
        break missingId;
      }

      id = R.id.speaker_btn;
      TextView speakerBtn = (TextView) rootView.findViewById(id);
      if (speakerBtn == null) {
        missingName = "speakerBtn";
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a RelativeLayout.
      return new TtPopupListBinding((RelativeLayout) rootView, addPhraseBtn, copyBtn,
          ivPopupListBar, popupList, resendBtn, revokeBtn, speakerBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
