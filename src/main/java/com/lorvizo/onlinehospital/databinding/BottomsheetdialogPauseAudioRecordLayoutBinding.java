/*
 * Binds the bottomsheetdialog_pause_audio_record_layout. It holds image actions to re-record and
 * to complete, a progress bar, two plain text views, a restart label and a tip. inflate creates
 * the RelativeLayout root and defers to bind, which resolves seven children in field order and
 * throws on the first absent one. The progress bar id resolves through another package's R class
 * and the rest through this package's.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Exposes views only; no recording state is kept in this class.
 */
public final class BottomsheetdialogPauseAudioRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rerecordIv;

  @NonNull
  public final ImageView completeIv;

  /**
   * Typed as ContentLoadingProgressBar, so callers can use its delayed show and hide methods
   * instead of setting visibility directly.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView text1Tv;

  @NonNull
  public final TextView text2Tv;

  @NonNull
  public final TextView restartTv;

  @NonNull
  public final TextView tipTv;

  private BottomsheetdialogPauseAudioRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rerecordIv, @NonNull ImageView completeIv,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView text1Tv,
      @NonNull TextView text2Tv, @NonNull TextView restartTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.rerecordIv = rerecordIv;
    this.completeIv = completeIv;
    this.progressBar = progressBar;
    this.text1Tv = text1Tv;
    this.text2Tv = text2Tv;
    this.restartTv = restartTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetdialogPauseAudioRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the layout gets a container only when a caller
    // adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetdialogPauseAudioRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here, because attaching would return parent and bind would then search and
    // cast the parent instead of this layout.
    View root = inflater.inflate(R.layout.bottomsheetdialog_pause_audio_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetdialogPauseAudioRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Names stored in missingId follow the ids, for example "txtPauseRecordTip" for
    // txt_pause_record_tip, not Java field names such as tipTv.
    missingId: {
      missingId = "ivDialogPauseRecordRerecord";
      ImageView rerecordIv = rootView.findViewById(R.id.iv_dialog_pause_record_rerecord);
      if (rerecordIv == null) {
        break missingId;
      }

      missingId = "ivPauseRecordComplete";
      ImageView completeIv = rootView.findViewById(R.id.iv_pause_record_complete);
      if (completeIv == null) {
        break missingId;
      }

      missingId = "progressBar";
      // This id is taken from com.selrero.imui.R, not this package's R. The view found is assigned
      // to ContentLoadingProgressBar, so another widget type here throws ClassCastException.
      ContentLoadingProgressBar progressBar = rootView.findViewById(com.selrero.imui.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "text1";
      // text1 and text2 are generic ids, and findViewById returns the first match in the tree, so
      // an earlier descendant with the same id would be bound instead.
      TextView text1Tv = rootView.findViewById(R.id.text1);
      if (text1Tv == null) {
        break missingId;
      }

      missingId = "text2";
      TextView text2Tv = rootView.findViewById(R.id.text2);
      if (text2Tv == null) {
        break missingId;
      }

      missingId = "txtPauseRecordRestart";
      TextView restartTv = rootView.findViewById(R.id.txt_pause_record_restart);
      if (restartTv == null) {
        break missingId;
      }

      missingId = "txtPauseRecordTip";
      TextView tipTv = rootView.findViewById(R.id.txt_pause_record_tip);
      if (tipTv == null) {
        break missingId;
      }

      // Built only after every lookup has succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new BottomsheetdialogPauseAudioRecordLayoutBinding((RelativeLayout) rootView,
          rerecordIv, completeIv, progressBar, text1Tv, text2Tv, restartTv, tipTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
