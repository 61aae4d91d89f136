/*
 * Collects the views of the activity_friend_circle_write_dynamic layout into final fields for the
 * screen's code to use. Both inflate overloads build that layout without attaching it during
 * inflation and then pass the root to bind. bind can also be called on a root that was inflated
 * elsewhere. It checks the eighteen children one by one in a fixed order and throws at the first
 * one it cannot find, so every constructed binding holds only non-null references. All ids here
 * come from this module's R, and no nested binding is involved.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircularProgressBar;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * The private constructor and the null checks in bind mean each public field is set exactly once
 * and is never null.
 */
public final class ActivityFriendCircleWriteDynamicBinding implements ViewBinding {
  /**
   * The root is stored as a RelativeLayout because bind casts it to that type; getRoot returns it
   * through getRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the CircularProgressBar found under R.id.cirProBar. It is separate from
   * progressLayout, which is looked up under R.id.rl_cirProBar.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * Because the field is typed as EditText, the view at edit_friend_circle_content must be an
   * EditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RelativeLayout faceLayout;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ImageView articleIcon;

  @NonNull
  public final ImageView articleVideo;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final LinearLayout faceRootLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RRelativeLayout articleLayout;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final TextView articleDescText;

  @NonNull
  public final TextView articleTitleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView uploadNumText;

  /**
   * Only assigns fields; every argument has already been checked by bind, which is the only
   * caller.
   */
  private ActivityFriendCircleWriteDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar progressBar, @NonNull EditText contentEdit,
      @NonNull RelativeLayout faceLayout, @NonNull ImageView articleImage,
      @NonNull ImageView articleIcon, @NonNull ImageView articleVideo,
      @NonNull ImageView faceImage, @NonNull LinearLayout faceRootLayout,
      @NonNull RelativeLayout progressLayout, @NonNull RRelativeLayout articleLayout,
      @NonNull RelativeLayout barLayout, @NonNull RelativeLayout leftLayout,
      @NonNull RecyclerView picList, @NonNull TextView articleDescText,
      @NonNull TextView articleTitleText, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView uploadNumText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.contentEdit = contentEdit;
    this.faceLayout = faceLayout;
    this.articleImage = articleImage;
    this.articleIcon = articleIcon;
    this.articleVideo = articleVideo;
    this.faceImage = faceImage;
    this.faceRootLayout = faceRootLayout;
    this.progressLayout = progressLayout;
    this.articleLayout = articleLayout;
    this.barLayout = barLayout;
    this.leftLayout = leftLayout;
    this.picList = picList;
    this.articleDescText = articleDescText;
    this.articleTitleText = articleTitleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.uploadNumText = uploadNumText;
  }

  /**
   * Returns the same root as getRootLayout, widened to View as ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither given a parent nor attached
   * to one.
   */
  @NonNull
  public static ActivityFriendCircleWriteDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * and a null parent would throw NullPointerException there.
   */
  @NonNull
  public static ActivityFriendCircleWriteDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the call returns the layout root itself; attaching is done
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_friend_circle_write_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing, the exception is thrown with the
    // root already in the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the cast at the end to succeed. Each child must be
   * present under it, or a NullPointerException names the first missing one.
   */
  @NonNull
  public static ActivityFriendCircleWriteDynamicBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if that view is missing.
    String missingId;
    int id;
    // Each null check breaks out of this labeled block to the throw after it. Only the path where
    // every view is found returns a binding.
    missingId: {
      missingId = "cirProBar";
      id = R.id.cirProBar;
      // The lookup order decides which name is reported: the progress bar is checked first, so its
      // absence is reported even if later views are missing too.
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "editFriendCircleContent";
      id = R.id.edit_friend_circle_content;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      missingId = "faceLay";
      id = R.id.face_lay;
      RelativeLayout faceLayout = rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      missingId = "ivFriendCircleArticle";
      id = R.id.iv_friend_circle_article;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      missingId = "ivFriendCircleArticleIcon";
      id = R.id.iv_friend_circle_article_icon;
      ImageView articleIcon = rootView.findViewById(id);
      if (articleIcon == null) {
        break missingId;
      }

      missingId = "ivFriendCircleArticleVideo";
      id = R.id.iv_friend_circle_article_video;
      ImageView articleVideo = rootView.findViewById(id);
      if (articleVideo == null) {
        break missingId;
      }

      missingId = "ivFriendCircleFace";
      id = R.id.iv_friend_circle_face;
      ImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      missingId = "llFriendCircleFaceRoot";
      id = R.id.ll_friend_circle_face_root;
      LinearLayout faceRootLayout = rootView.findViewById(id);
      if (faceRootLayout == null) {
        break missingId;
      }

      missingId = "rlCirProBar";
      id = R.id.rl_cirProBar;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCircleArticle";
      id = R.id.rl_friend_circle_article;
      RRelativeLayout articleLayout = rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCircleBar";
      id = R.id.rl_friend_circle_bar;
      RelativeLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      missingId = "rlFriendCircleLeft";
      id = R.id.rl_friend_circle_left;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      missingId = "rvFriendCirclePic";
      id = R.id.rv_friend_circle_pic;
      RecyclerView picList = rootView.findViewById(id);
      if (picList == null) {
        break missingId;
      }

      missingId = "tvFriendCircleArticleDesc";
      id = R.id.tv_friend_circle_article_desc;
      TextView articleDescText = rootView.findViewById(id);
      if (articleDescText == null) {
        break missingId;
      }

      missingId = "tvFriendCircleArticleTitle";
      id = R.id.tv_friend_circle_article_title;
      TextView articleTitleText = rootView.findViewById(id);
      if (articleTitleText == null) {
        break missingId;
      }

      missingId = "tvFriendCircleCancel";
      id = R.id.tv_friend_circle_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvFriendCircleConfirm";
      id = R.id.tv_friend_circle_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      missingId = "tvUploadNum";
      id = R.id.tv_upload_num;
      TextView uploadNumText = rootView.findViewById(id);
      if (uploadNumText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several neighbours share a type,
      // for example articleDescText and articleTitleText, so swapping them would compile and bind
      // the wrong views.
      return new ActivityFriendCircleWriteDynamicBinding((RelativeLayout) rootView, progressBar,
          contentEdit, faceLayout, articleImage, articleIcon, articleVideo, faceImage,
          faceRootLayout, progressLayout, articleLayout, barLayout, leftLayout, picList,
          articleDescText, articleTitleText, cancelText, confirmText, uploadNumText);
    }
    // missingId holds the name set just before the failed lookup. For example, if only
    // tv_upload_num is absent, every earlier check passes and the message ends with tvUploadNum
    // rather than the field name uploadNumText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
