/*
 * Binds the views of the dialog_add_article_layout resource, whose root is a BlurLayout, to final
 * fields of one object. Both inflate overloads build the view tree and pass it to bind, which can
 * also be called on its own for a tree inflated elsewhere. bind is the only caller of the private
 * constructor, and it looks up six child views by ID in a fixed order. It either returns a binding
 * with every field set or throws before any instance exists, so a built binding never holds a null
 * view.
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
import com.lorvizo.onlinehospital.widget.blurkit.BlurLayout;

public final class DialogAddArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final BlurLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView libraryWriteText;

  @NonNull
  public final TextView urlWriteText;

  @NonNull
  public final TextView writeText;

  private DialogAddArticleLayoutBinding(@NonNull BlurLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull ImageView closeImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView libraryWriteText,
      @NonNull TextView urlWriteText, @NonNull TextView writeText) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.libraryWriteText = libraryWriteText;
    this.urlWriteText = urlWriteText;
    this.writeText = writeText;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent to build LayoutParams from,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and that root is
    // what bind expects; attachment, when requested, is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_add_article_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddArticleLayoutBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is named in the exception.
    String missingId;
    // A break jumps past the return to the throw below, with missingId still naming the failed
    // lookup; for example, if dialog_add_article_ll_content is absent, the first two checks pass
    // and the message ends in dialogAddArticleLlContent.
    missingId: {
      missingId = "dialogAddArticleBly";
      BlurLayout blurLayout = rootView.findViewById(R.id.dialog_add_article_bly);
      if (blurLayout == null) {
        break missingId;
      }

      missingId = "dialogAddArticleIvClose";
      ImageView closeImage = rootView.findViewById(R.id.dialog_add_article_iv_close);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "dialogAddArticleLlContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.dialog_add_article_ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "dialogAddArticleTvLibraryWrite";
      TextView libraryWriteText = rootView.findViewById(R.id.dialog_add_article_tv_library_write);
      if (libraryWriteText == null) {
        break missingId;
      }

      missingId = "dialogAddArticleTvUrlWrite";
      TextView urlWriteText = rootView.findViewById(R.id.dialog_add_article_tv_url_write);
      if (urlWriteText == null) {
        break missingId;
      }

      missingId = "dialogAddArticleTvWrite";
      TextView writeText = rootView.findViewById(R.id.dialog_add_article_tv_write);
      if (writeText == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view; the cast throws ClassCastException if the
      // root passed in is not a BlurLayout.
      return new DialogAddArticleLayoutBinding((BlurLayout) rootView, blurLayout, closeImage,
          contentLayout, libraryWriteText, urlWriteText, writeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
