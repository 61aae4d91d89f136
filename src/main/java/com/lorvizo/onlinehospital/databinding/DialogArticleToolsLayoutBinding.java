/*
 * Binds the dialog_article_tools_layout layout, whose root is a RelativeLayout, to one close image
 * and three text views. inflate produces the root without letting the inflater attach it, adds it
 * to the parent only on request, and passes it to bind. bind resolves the four views by ID in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first
 * absent view.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogArticleToolsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.tv_close_article_tools. bind assigns it to an ImageView, so the view carrying
   * that ID must be an ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView searchArticleTextView;

  @NonNull
  public final TextView useLinkAddArticleTextView;

  @NonNull
  public final TextView writeArticleTextView;

  private DialogArticleToolsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView searchArticleTextView,
      @NonNull TextView useLinkAddArticleTextView, @NonNull TextView writeArticleTextView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.searchArticleTextView = searchArticleTextView;
    this.useLinkAddArticleTextView = useLinkAddArticleTextView;
    this.writeArticleTextView = writeArticleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView. Otherwise the parent
   * only supplies LayoutParams for the root.
   */
  @NonNull
  public static DialogArticleToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_article_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleToolsLayoutBinding bind(@NonNull View rootView) {
    // Looks up every view in order and stops at the first one that is missing.
    String missingId;
    // Each break leaves missingId holding the last name assigned, and the throw below appends that
    // name to its message. For example, "tvUseLinkAddArticle" is reported when
    // tv_use_link_add_article is absent.
    missingId: {
      missingId = "tvCloseArticleTools";
      ImageView closeImage = rootView.findViewById(R.id.tv_close_article_tools);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "tvSearchArticle";
      TextView searchArticleTextView = rootView.findViewById(R.id.tv_search_article);
      if (searchArticleTextView == null) {
        break missingId;
      }

      missingId = "tvUseLinkAddArticle";
      TextView useLinkAddArticleTextView = rootView.findViewById(R.id.tv_use_link_add_article);
      if (useLinkAddArticleTextView == null) {
        break missingId;
      }

      missingId = "tvWriteArticle";
      TextView writeArticleTextView = rootView.findViewById(R.id.tv_write_article);
      if (writeArticleTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all four lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new DialogArticleToolsLayoutBinding((RelativeLayout) rootView, closeImage,
          searchArticleTextView, useLinkAddArticleTextView, writeArticleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
