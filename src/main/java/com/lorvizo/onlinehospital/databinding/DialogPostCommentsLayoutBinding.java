/*
 * Binds a dialog layout rooted in a ConstraintLayout to typed fields for an REditText, the
 * RelativeLayout faceLay, an ImageView and a TextView. inflate builds the tree and calls bind,
 * which looks up the four ids in order and either constructs the binding or throws naming the
 * first absent field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.REditText;

public final class DialogPostCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText editFriendCircleContent;

  @NonNull
  public final RelativeLayout faceLay;

  @NonNull
  public final ImageView ivFriendCircleFace;

  @NonNull
  public final TextView tvFriendCircleConfirm;

  private DialogPostCommentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText editFriendCircleContent, @NonNull RelativeLayout faceLay,
      @NonNull ImageView ivFriendCircleFace, @NonNull TextView tvFriendCircleConfirm) {
    this.rootView = rootView;
    this.editFriendCircleContent = editFriendCircleContent;
    this.faceLay = faceLay;
    this.ivFriendCircleFace = ivFriendCircleFace;
    this.tvFriendCircleConfirm = tvFriendCircleConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped; in the overload
    // below, a non-null parent is required when attachToParent is true, since addView is called on
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostCommentsLayoutBinding bind(@NonNull View rootView) {
    // Each missing view records its name and breaks out to the exception below.
    String missingId;
    int id;
    missingId: {
      // Ids here are snake_case while the error message uses the field name, so "Missing required
      // view with ID: editFriendCircleContent" means edit_friend_circle_content was absent; the
      // field is an REditText from the com.ruffian widget library, so the view must be of that
      // class or a subclass.
      id = R.id.edit_friend_circle_content;
      REditText editFriendCircleContent = rootView.findViewById(id);
      if (editFriendCircleContent == null) {
        missingId = "editFriendCircleContent";
        break missingId;
      }

      id = R.id.face_lay;
      RelativeLayout faceLay = rootView.findViewById(id);
      if (faceLay == null) {
        missingId = "faceLay";
        break missingId;
      }

      id = R.id.iv_friend_circle_face;
      ImageView ivFriendCircleFace = rootView.findViewById(id);
      if (ivFriendCircleFace == null) {
        missingId = "ivFriendCircleFace";
        break missingId;
      }

      id = R.id.tv_friend_circle_confirm;
      TextView tvFriendCircleConfirm = rootView.findViewById(id);
      if (tvFriendCircleConfirm == null) {
        missingId = "tvFriendCircleConfirm";
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout still
      // throws ClassCastException at this cast.
      return new DialogPostCommentsLayoutBinding((ConstraintLayout) rootView,
          editFriendCircleContent, faceLay, ivFriendCircleFace, tvFriendCircleConfirm);
    }
    // missingId holds the field name recorded before the break, for example faceLay when face_lay
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
