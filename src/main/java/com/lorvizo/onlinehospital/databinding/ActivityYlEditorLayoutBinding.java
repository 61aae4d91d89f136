/*
 * Gives typed access to the views of the activity_yl_editor_layout layout, so callers reach each
 * view through a field instead of calling findViewById again. A caller either uses one of the
 * inflate methods, which always end in bind, or passes an already inflated root straight to bind.
 * bind finds each of the twenty-two child views by id and stops at the first one that is absent.
 * Otherwise it hands them all to the private constructor, so a returned instance has every field
 * non-null. The instance holds no other state, and every field is final and set once.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircularProgressBar;

public final class ActivityYlEditorLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot and
   * getRootConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton addImgRadioButton;

  @NonNull
  public final ImageView alignImage;

  @NonNull
  public final TextView btnRelease;

  @NonNull
  public final ImageView boldImage;

  @NonNull
  public final TextView cancelText;

  /**
   * bind looks this up under the label cirProBar, so an error message names cirProBar rather than
   * this field.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final WebView editWebview;

  @NonNull
  public final FrameLayout editVideoLayout;

  @NonNull
  public final LinearLayout editorAlignLayout;

  @NonNull
  public final LinearLayout editorBottomLayout;

  @NonNull
  public final RelativeLayout editorLoadingLayout;

  @NonNull
  public final RadioGroup editorRadioGroup;

  @NonNull
  public final LinearLayout editorOrderLayout;

  @NonNull
  public final TextView draftBoxText;

  @NonNull
  public final RadioButton openRadioButton;

  @NonNull
  public final ImageView orderImage;

  /**
   * Reported as rlCirProBar when absent; the label follows the id, not this field name.
   */
  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final RadioButton titleRadioButton;

  @NonNull
  public final RelativeLayout topContentLayout;

  @NonNull
  public final TextView uploadNumText;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView writeArticleTitleText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order must match the argument order in bind's final call. Several parameters
   * share a type (four RelativeLayout-compatible groups, three RadioButtons, three ImageViews, six
   * TextViews), so swapping two of them would still compile but would wire a field to the wrong
   * view.
   */
  private ActivityYlEditorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton addImgRadioButton, @NonNull ImageView alignImage,
      @NonNull TextView btnRelease, @NonNull ImageView boldImage, @NonNull TextView cancelText,
      @NonNull CircularProgressBar circularProgressBar, @NonNull WebView editWebview,
      @NonNull FrameLayout editVideoLayout, @NonNull LinearLayout editorAlignLayout,
      @NonNull LinearLayout editorBottomLayout, @NonNull RelativeLayout editorLoadingLayout,
      @NonNull RadioGroup editorRadioGroup, @NonNull LinearLayout editorOrderLayout,
      @NonNull TextView draftBoxText, @NonNull RadioButton openRadioButton,
      @NonNull ImageView orderImage, @NonNull RelativeLayout progressBarLayout,
      @NonNull RadioButton titleRadioButton, @NonNull RelativeLayout topContentLayout,
      @NonNull TextView uploadNumText, @NonNull View bottomLineView,
      @NonNull TextView writeArticleTitleText) {
    this.rootView = rootView;
    this.addImgRadioButton = addImgRadioButton;
    this.alignImage = alignImage;
    this.btnRelease = btnRelease;
    this.boldImage = boldImage;
    this.cancelText = cancelText;
    this.circularProgressBar = circularProgressBar;
    this.editWebview = editWebview;
    this.editVideoLayout = editVideoLayout;
    this.editorAlignLayout = editorAlignLayout;
    this.editorBottomLayout = editorBottomLayout;
    this.editorLoadingLayout = editorLoadingLayout;
    this.editorRadioGroup = editorRadioGroup;
    this.editorOrderLayout = editorOrderLayout;
    this.draftBoxText = draftBoxText;
    this.openRadioButton = openRadioButton;
    this.orderImage = orderImage;
    this.progressBarLayout = progressBarLayout;
    this.titleRadioButton = titleRadioButton;
    this.topContentLayout = topContentLayout;
    this.uploadNumText = uploadNumText;
    this.bottomLineView = bottomLineView;
    this.writeArticleTitleText = writeArticleTitleText;
  }

  /**
   * Meets the ViewBinding contract by returning the same object as getRootConstraintLayout,
   * widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootConstraintLayout();
  }

  @NonNull
  public ConstraintLayout getRootConstraintLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself; with no parent, the inflater also has no parent to build layout params for
   * the root.
   */
  @NonNull
  public static ActivityYlEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it;
   * attachToRoot stays false because inflating with true would return the parent instead of the
   * root, and bind would then search the wrong view. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityYlEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yl_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout. A root of another type that still contains
   * every id passes all the lookups and then fails with ClassCastException at the cast in the
   * return statement. findViewById searches rootView and all its descendants, so the ids may sit
   * at any depth.
   */
  @NonNull
  public static ActivityYlEditorLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn and reports the first one that is missing.
    String missingId;
    // Each failed check breaks out of this labelled block with missingId already set for that
    // lookup, which skips the return and reaches the throw. Example: if only edit_webview is
    // absent, the first two lookups succeed, the third breaks with missingId "editWebview", and
    // the message reads "Missing required view with ID: editWebview"; the nineteen views after it
    // are never searched.
    missing: {
      missingId = "btnRelease";
      TextView btnRelease = rootView.findViewById(R.id.btn_release);
      if (btnRelease == null) {
        break missing;
      }

      missingId = "cirProBar";
      CircularProgressBar circularProgressBar = rootView.findViewById(R.id.cirProBar);
      if (circularProgressBar == null) {
        break missing;
      }

      missingId = "editWebview";
      WebView editWebview = rootView.findViewById(R.id.edit_webview);
      if (editWebview == null) {
        break missing;
      }

      missingId = "editorBottomLl";
      LinearLayout editorBottomLayout = rootView.findViewById(R.id.editor_bottom_ll);
      if (editorBottomLayout == null) {
        break missing;
      }

      missingId = "editorLoadingRl";
      RelativeLayout editorLoadingLayout = rootView.findViewById(R.id.editor_loading_rl);
      if (editorLoadingLayout == null) {
        break missing;
      }

      missingId = "editorRadioGroup";
      RadioGroup editorRadioGroup = rootView.findViewById(R.id.editor_radioGroup);
      if (editorRadioGroup == null) {
        break missing;
      }

      missingId = "editorRbAddImg";
      RadioButton addImgRadioButton = rootView.findViewById(R.id.editor_rb_add_img);
      if (addImgRadioButton == null) {
        break missing;
      }

      missingId = "editorRbAlign";
      // Typed as ImageView although the label says RbAlign, so a RadioButton under editor_rb_align
      // would fail this assignment with ClassCastException; the same holds for editor_rb_bold and
      // editor_rb_order.
      ImageView alignImage = rootView.findViewById(R.id.editor_rb_align);
      if (alignImage == null) {
        break missing;
      }

      missingId = "editorRbBold";
      ImageView boldImage = rootView.findViewById(R.id.editor_rb_bold);
      if (boldImage == null) {
        break missing;
      }

      missingId = "editorRbOpen";
      RadioButton openRadioButton = rootView.findViewById(R.id.editor_rb_open);
      if (openRadioButton == null) {
        break missing;
      }

      missingId = "editorRbOrder";
      ImageView orderImage = rootView.findViewById(R.id.editor_rb_order);
      if (orderImage == null) {
        break missing;
      }

      missingId = "editorRbTitle";
      RadioButton titleRadioButton = rootView.findViewById(R.id.editor_rb_title);
      if (titleRadioButton == null) {
        break missing;
      }

      missingId = "llEditorAlign";
      LinearLayout editorAlignLayout = rootView.findViewById(R.id.ll_editor_align);
      if (editorAlignLayout == null) {
        break missing;
      }

      missingId = "llEditorOrder";
      LinearLayout editorOrderLayout = rootView.findViewById(R.id.ll_editor_order);
      if (editorOrderLayout == null) {
        break missing;
      }

      missingId = "rlCirProBar";
      RelativeLayout progressBarLayout = rootView.findViewById(R.id.rl_cirProBar);
      if (progressBarLayout == null) {
        break missing;
      }

      missingId = "rlTopContent";
      RelativeLayout topContentLayout = rootView.findViewById(R.id.rl_top_content);
      if (topContentLayout == null) {
        break missing;
      }

      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missing;
      }

      missingId = "tvDraftBox";
      TextView draftBoxText = rootView.findViewById(R.id.tv_draft_box);
      if (draftBoxText == null) {
        break missing;
      }

      missingId = "tvUploadNum";
      TextView uploadNumText = rootView.findViewById(R.id.tv_upload_num);
      if (uploadNumText == null) {
        break missing;
      }

      missingId = "tvWriteArticleTitle";
      TextView writeArticleTitleText = rootView.findViewById(R.id.tv_write_article_title);
      if (writeArticleTitleText == null) {
        break missing;
      }

      missingId = "vBottomLine";
      View bottomLineView = rootView.findViewById(R.id.v_bottom_line);
      if (bottomLineView == null) {
        break missing;
      }

      missingId = "ylEditFlVideo";
      FrameLayout editVideoLayout = rootView.findViewById(R.id.yl_edit_fl_video);
      if (editVideoLayout == null) {
        break missing;
      }

      // Reached only when all twenty-two lookups found a view. The arguments follow the
      // constructor's parameter order, which differs from the lookup order above.
      return new ActivityYlEditorLayoutBinding((ConstraintLayout) rootView, addImgRadioButton,
          alignImage, btnRelease, boldImage, cancelText, circularProgressBar, editWebview,
          editVideoLayout, editorAlignLayout, editorBottomLayout, editorLoadingLayout,
          editorRadioGroup, editorOrderLayout, draftBoxText, openRadioButton, orderImage,
          progressBarLayout, titleRadioButton, topContentLayout, uploadNumText, bottomLineView,
          writeArticleTitleText);
    }
    // Reached only through a break, so missingId is always assigned here. The message names
    // exactly one view even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
