/*
 * Gives typed access to the six named views of the open_fast_ask_agreement_dialog layout, whose
 * root is a RelativeLayout and which includes a WebView. Both inflate overloads build the layout
 * and pass its root to bind. bind looks up each view in order and throws at the first one absent,
 * naming it. Only a complete set reaches the private constructor, so every public field of a
 * returned object is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class OpenFastAskAgreementDialogBinding implements ViewBinding {
  /**
   * The outermost view, cast to RelativeLayout in bind; a root of another class fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout closeLay;

  /**
   * Kept as a plain View, so any view class at this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webview;

  /**
   * Private, so only bind creates instances, after checking each argument for null.
   */
  private OpenFastAskAgreementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLay, @NonNull LinearLayout closeLay, @NonNull View line,
      @NonNull TextView submitTv, @NonNull TextView titleTv, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.closeLay = closeLay;
    this.line = line;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenFastAskAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenFastAskAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, is returned; the parent
    // only shapes layout parameters.
    View root = inflater.inflate(R.layout.open_fast_ask_agreement_dialog, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenFastAskAgreementDialogBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup, so a missing one can be reported.
    String missingId;
    // Each break skips the return at the end of this block and reaches the throw below.
    missing: {
      missingId = "bottomLay";
      LinearLayout bottomLay = (LinearLayout) rootView.findViewById(R.id.bottom_lay);
      if (bottomLay == null) {
        break missing;
      }

      missingId = "closeLay";
      LinearLayout closeLay = (LinearLayout) rootView.findViewById(R.id.close_lay);
      if (closeLay == null) {
        break missing;
      }

      missingId = "line";
      // No cast is needed because the field's type is View, so only absence can fail this step.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missing;
      }

      missingId = "submitTv";
      TextView submitTv = (TextView) rootView.findViewById(R.id.submit_tv);
      if (submitTv == null) {
        break missing;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missing;
      }

      missingId = "webview";
      // The view at this ID must be a WebView or a subclass of it, or the cast throws a
      // ClassCastException.
      WebView webview = (WebView) rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missing;
      }

      // Runs only after all six views were found.
      return new OpenFastAskAgreementDialogBinding((RelativeLayout) rootView, bottomLay, closeLay,
          line, submitTv, titleTv, webview);
    }
    // For example, if webview is absent, the first five lookups pass and the message ends with
    // "webview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
