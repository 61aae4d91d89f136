/*
 * Binds the activity_article_home_layout layout to typed fields. The two inflate methods build the
 * view tree and pass its root to bind. bind finds fourteen child views by id and hands them, with
 * the root, to the private constructor. Callers may also call bind directly on a tree they
 * inflated themselves. Either path yields one object whose fields all hold non-null views, or
 * throws before any object exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityArticleHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCollect;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final RadioButton rbReprint;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final FrameLayout frameLayoutAll;

  @NonNull
  public final TextView tvMyArticle;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way in and every argument has already been found non-null. The
   * constructor only stores references and checks nothing itself.
   */
  private ActivityArticleHomeLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull RelativeLayout llTop,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbCollect, @NonNull RadioButton rbRelease,
      @NonNull RadioButton rbReprint, @NonNull RadioGroup radioGroup, @NonNull TextView tvAdd,
      @NonNull TextView tvAll, @NonNull TextView tvSearch, @NonNull FrameLayout frameLayoutAll,
      @NonNull TextView tvMyArticle, @NonNull View viewDivider) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llTop = llTop;
    this.rbAll = rbAll;
    this.rbCollect = rbCollect;
    this.rbRelease = rbRelease;
    this.rbReprint = rbReprint;
    this.radioGroup = radioGroup;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvSearch = tvSearch;
    this.frameLayoutAll = frameLayoutAll;
    this.tvMyArticle = tvMyArticle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityArticleHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies the
    // root's layout params, and attaching is done separately below, so the value passed to bind is
    // always the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_article_home_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleHomeLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // Each lookup sets missingName first and leaves this block on null, so the exception names the
    // first missing view and later lookups never run. If article_home_iv_back is found but
    // article_home_iv_top_bg is not, the message ends in articleHomeIvTopBg. The reported names
    // are id-style, not the field names.
    missingId: {
      missingName = "articleHomeIvBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.article_home_iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "articleHomeIvTopBg";
      ImageView ivTopBg = (ImageView) rootView.findViewById(R.id.article_home_iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingName = "articleHomeLlTop";
      RelativeLayout llTop = (RelativeLayout) rootView.findViewById(R.id.article_home_ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingName = "articleHomeRbAll";
      RadioButton rbAll = (RadioButton) rootView.findViewById(R.id.article_home_rb_all);
      if (rbAll == null) {
        break missingId;
      }

      missingName = "articleHomeRbCollect";
      RadioButton rbCollect = (RadioButton) rootView.findViewById(R.id.article_home_rb_collect);
      if (rbCollect == null) {
        break missingId;
      }

      missingName = "articleHomeRbRelease";
      RadioButton rbRelease = (RadioButton) rootView.findViewById(R.id.article_home_rb_release);
      if (rbRelease == null) {
        break missingId;
      }

      missingName = "articleHomeRbReprint";
      RadioButton rbReprint = (RadioButton) rootView.findViewById(R.id.article_home_rb_reprint);
      if (rbReprint == null) {
        break missingId;
      }

      missingName = "articleHomeRg";
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.article_home_rg);
      if (radioGroup == null) {
        break missingId;
      }

      missingName = "articleHomeTvAdd";
      TextView tvAdd = (TextView) rootView.findViewById(R.id.article_home_tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingName = "articleHomeTvAll";
      TextView tvAll = (TextView) rootView.findViewById(R.id.article_home_tv_all);
      if (tvAll == null) {
        break missingId;
      }

      missingName = "articleHomeTvSearch";
      TextView tvSearch = (TextView) rootView.findViewById(R.id.article_home_tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      missingName = "frameLayoutAll";
      FrameLayout frameLayoutAll = (FrameLayout) rootView.findViewById(R.id.frame_layout_all);
      if (frameLayoutAll == null) {
        break missingId;
      }

      missingName = "tvMyArticle";
      TextView tvMyArticle = (TextView) rootView.findViewById(R.id.tvMyArticle);
      if (tvMyArticle == null) {
        break missingId;
      }

      missingName = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityArticleHomeLayoutBinding((RelativeLayout) rootView, ivBack, ivTopBg,
          llTop, rbAll, rbCollect, rbRelease, rbReprint, radioGroup, tvAdd, tvAll, tvSearch,
          frameLayoutAll, tvMyArticle, viewDivider);
    }
    // Reachable only through a break, so missingName is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
