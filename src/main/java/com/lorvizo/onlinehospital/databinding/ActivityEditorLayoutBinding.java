/*
 * Binds the editor screen: a WebView, a bottom LinearLayout, two ImageViews, a RelativeLayout and
 * a TextView under a ConstraintLayout root. Inflation builds activity_editor_layout and hands its
 * root to bind. bind finds the six views in order and throws a NullPointerException naming the
 * first one that is absent. All six IDs are read from this package's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityEditorLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView editWebview;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView addImageButton;

  /**
   * Looked up under editor_iv_add_yuyin and reported as editorIvAddYuyin if absent.
   */
  @NonNull
  public final ImageView addAudioButton;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView lastNumText;

  private ActivityEditorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView editWebview, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView addImageButton, @NonNull ImageView addAudioButton,
      @NonNull RelativeLayout loadingLayout, @NonNull TextView lastNumText) {
    this.rootView = rootView;
    this.editWebview = editWebview;
    this.bottomLayout = bottomLayout;
    this.addImageButton = addImageButton;
    this.addAudioButton = addAudioButton;
    this.loadingLayout = loadingLayout;
    this.lastNumText = lastNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment, then binds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A given parent only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.activity_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each break leaves the block for the throw. The constructor is called only after all six
    // views are found.
    missingId: {
      missingId = "editWebview";
      WebView editWebview = rootView.findViewById(R.id.edit_webview);
      if (editWebview == null) {
        break missingId;
      }

      // Error names follow the layout IDs, not the fields. A missing editor_bottom_ll is reported
      // as editorBottomLl even though the field is bottomLayout.
      missingId = "editorBottomLl";
      LinearLayout bottomLayout = rootView.findViewById(R.id.editor_bottom_ll);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "editorIvAddImg";
      ImageView addImageButton = rootView.findViewById(R.id.editor_iv_add_img);
      if (addImageButton == null) {
        break missingId;
      }

      missingId = "editorIvAddYuyin";
      ImageView addAudioButton = rootView.findViewById(R.id.editor_iv_add_yuyin);
      if (addAudioButton == null) {
        break missingId;
      }

      missingId = "editorLoadingRl";
      RelativeLayout loadingLayout = rootView.findViewById(R.id.editor_loading_rl);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "editorTvLastNum";
      TextView lastNumText = rootView.findViewById(R.id.editor_tv_last_num);
      if (lastNumText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after every view has been found.
      return new ActivityEditorLayoutBinding((ConstraintLayout) rootView, editWebview, bottomLayout,
          addImageButton, addAudioButton, loadingLayout, lastNumText);
    }
    // missingId here is the name of the first view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
