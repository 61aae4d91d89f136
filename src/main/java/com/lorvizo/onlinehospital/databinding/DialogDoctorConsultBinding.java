/*
 * Collects the 23 required child views of the dialog_doctor_consult layout under its
 * ConstraintLayout root. Apart from a close icon and one standalone bold text view, the children
 * form three parallel groups prefixed tel, text and video. Each group holds an icon, a
 * MediumBoldTextView, a plain TextView, a ConstraintLayout container and consult, explain and
 * price text views. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up all 23 views in field order, so the first absent view named in the exception also
 * shows how far the lookup got. Callers read and set the groups through the public fields and show
 * getRoot as the dialog content.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class DialogDoctorConsultBinding implements ViewBinding {
  /**
   * ConstraintLayout root of the whole dialog, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to iv_close_dialog; the same ID appears in DialogDoctorHomepageProfileBinding, and each
   * binding resolves it only inside its own root.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * Start of the tel group; its seven fields mirror the text and video groups field for field,
   * with the same types in the same order.
   */
  @NonNull
  public final ImageView tel1Icon;

  @NonNull
  public final MediumBoldTextView tel2Text;

  @NonNull
  public final TextView tel3Text;

  /**
   * Container of the tel group, bound to tel_cl.
   */
  @NonNull
  public final ConstraintLayout telLayout;

  @NonNull
  public final TextView telConsultText;

  @NonNull
  public final TextView telExplainText;

  @NonNull
  public final TextView telPriceText;

  /**
   * Start of the text group, which follows the same pattern as the tel group.
   */
  @NonNull
  public final ImageView text1Icon;

  @NonNull
  public final MediumBoldTextView text2Text;

  @NonNull
  public final TextView text3Text;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView textConsultText;

  @NonNull
  public final TextView textExplainText;

  @NonNull
  public final TextView textPriceText;

  /**
   * Start of the video group, which follows the same pattern again.
   */
  @NonNull
  public final ImageView video1Icon;

  @NonNull
  public final MediumBoldTextView video2Text;

  @NonNull
  public final TextView video3Text;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoConsultText;

  @NonNull
  public final TextView videoExplainText;

  @NonNull
  public final TextView videoPriceText;

  /**
   * Standalone bold text view bound to R.id.view1, outside the three groups.
   */
  @NonNull
  public final MediumBoldTextView view1Text;

  /**
   * Takes 24 positional arguments, the root first and then the fields in declaration order; many
   * share the TextView type, so swapping two compiles silently and binds the wrong views.
   */
  private DialogDoctorConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView tel1Icon,
      @NonNull MediumBoldTextView tel2Text, @NonNull TextView tel3Text,
      @NonNull ConstraintLayout telLayout, @NonNull TextView telConsultText,
      @NonNull TextView telExplainText, @NonNull TextView telPriceText,
      @NonNull ImageView text1Icon, @NonNull MediumBoldTextView text2Text,
      @NonNull TextView text3Text, @NonNull ConstraintLayout textLayout,
      @NonNull TextView textConsultText, @NonNull TextView textExplainText,
      @NonNull TextView textPriceText, @NonNull ImageView video1Icon,
      @NonNull MediumBoldTextView video2Text, @NonNull TextView video3Text,
      @NonNull ConstraintLayout videoLayout, @NonNull TextView videoConsultText,
      @NonNull TextView videoExplainText, @NonNull TextView videoPriceText,
      @NonNull MediumBoldTextView view1Text) {
    // Each assignment copies one argument into the field of the same name; adding a view means
    // adding a field, a parameter, an assignment and a lookup, all in matching positions.
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.tel1Icon = tel1Icon;
    this.tel2Text = tel2Text;
    this.tel3Text = tel3Text;
    this.telLayout = telLayout;
    this.telConsultText = telConsultText;
    this.telExplainText = telExplainText;
    this.telPriceText = telPriceText;
    this.text1Icon = text1Icon;
    this.text2Text = text2Text;
    this.text3Text = text3Text;
    this.textLayout = textLayout;
    this.textConsultText = textConsultText;
    this.textExplainText = textExplainText;
    this.textPriceText = textPriceText;
    this.video1Icon = video1Icon;
    this.video2Text = video2Text;
    this.video3Text = video3Text;
    this.videoLayout = videoLayout;
    this.videoConsultText = videoConsultText;
    this.videoExplainText = videoExplainText;
    this.videoPriceText = videoPriceText;
    this.view1Text = view1Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the resource are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is what bind receives;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_doctor_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // The lookups run close icon, tel group, text group, video group, then view1; a layout missing
    // both tel_price and video_3 reports only telPrice, because the first null ends the block.
    missingId: {
      missingId = "ivCloseDialog";
      ImageView closeIcon = (ImageView) rootView.findViewById(R.id.iv_close_dialog);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = "tel1";
      ImageView tel1Icon = (ImageView) rootView.findViewById(R.id.tel_1);
      if (tel1Icon == null) {
        break missingId;
      }

      missingId = "tel2";
      // tel_2 must be a MediumBoldTextView; a plain TextView under that ID makes the cast throw
      // ClassCastException rather than the missing-view exception.
      MediumBoldTextView tel2Text = (MediumBoldTextView) rootView.findViewById(R.id.tel_2);
      if (tel2Text == null) {
        break missingId;
      }

      missingId = "tel3";
      TextView tel3Text = (TextView) rootView.findViewById(R.id.tel_3);
      if (tel3Text == null) {
        break missingId;
      }

      missingId = "telCl";
      ConstraintLayout telLayout = (ConstraintLayout) rootView.findViewById(R.id.tel_cl);
      if (telLayout == null) {
        break missingId;
      }

      missingId = "telConsult";
      TextView telConsultText = (TextView) rootView.findViewById(R.id.tel_consult);
      if (telConsultText == null) {
        break missingId;
      }

      missingId = "telExplain";
      TextView telExplainText = (TextView) rootView.findViewById(R.id.tel_explain);
      if (telExplainText == null) {
        break missingId;
      }

      missingId = "telPrice";
      TextView telPriceText = (TextView) rootView.findViewById(R.id.tel_price);
      if (telPriceText == null) {
        break missingId;
      }

      missingId = "text1";
      // text_1 must be an ImageView, matching tel_1 and video_1 in the other groups.
      ImageView text1Icon = (ImageView) rootView.findViewById(R.id.text_1);
      if (text1Icon == null) {
        break missingId;
      }

      missingId = "text2";
      MediumBoldTextView text2Text = (MediumBoldTextView) rootView.findViewById(R.id.text_2);
      if (text2Text == null) {
        break missingId;
      }

      missingId = "text3";
      TextView text3Text = (TextView) rootView.findViewById(R.id.text_3);
      if (text3Text == null) {
        break missingId;
      }

      missingId = "textCl";
      ConstraintLayout textLayout = (ConstraintLayout) rootView.findViewById(R.id.text_cl);
      if (textLayout == null) {
        break missingId;
      }

      missingId = "textConsult";
      TextView textConsultText = (TextView) rootView.findViewById(R.id.text_consult);
      if (textConsultText == null) {
        break missingId;
      }

      missingId = "textExplain";
      TextView textExplainText = (TextView) rootView.findViewById(R.id.text_explain);
      if (textExplainText == null) {
        break missingId;
      }

      missingId = "textPrice";
      TextView textPriceText = (TextView) rootView.findViewById(R.id.text_price);
      if (textPriceText == null) {
        break missingId;
      }

      missingId = "video1";
      ImageView video1Icon = (ImageView) rootView.findViewById(R.id.video_1);
      if (video1Icon == null) {
        break missingId;
      }

      missingId = "video2";
      MediumBoldTextView video2Text = (MediumBoldTextView) rootView.findViewById(R.id.video_2);
      if (video2Text == null) {
        break missingId;
      }

      missingId = "video3";
      TextView video3Text = (TextView) rootView.findViewById(R.id.video_3);
      if (video3Text == null) {
        break missingId;
      }

      missingId = "videoCl";
      // Container of the video group, bound to video_cl.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView.findViewById(R.id.video_cl);
      if (videoLayout == null) {
        break missingId;
      }

      missingId = "videoConsult";
      TextView videoConsultText = (TextView) rootView.findViewById(R.id.video_consult);
      if (videoConsultText == null) {
        break missingId;
      }

      missingId = "videoExplain";
      TextView videoExplainText = (TextView) rootView.findViewById(R.id.video_explain);
      if (videoExplainText == null) {
        break missingId;
      }

      missingId = "videoPrice";
      TextView videoPriceText = (TextView) rootView.findViewById(R.id.video_price);
      if (videoPriceText == null) {
        break missingId;
      }

      missingId = "view1";
      MediumBoldTextView view1Text = (MediumBoldTextView) rootView.findViewById(R.id.view1);
      if (view1Text == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new DialogDoctorConsultBinding((ConstraintLayout) rootView, closeIcon, tel1Icon,
          tel2Text, tel3Text, telLayout, telConsultText, telExplainText, telPriceText, text1Icon,
          text2Text, text3Text, textLayout, textConsultText, textExplainText, textPriceText,
          video1Icon, video2Text, video3Text, videoLayout, videoConsultText, videoExplainText,
          videoPriceText, view1Text);
    }
    // The message is the fixed prefix joined to the recorded name, for example "Missing required
    // view with ID: view1" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
