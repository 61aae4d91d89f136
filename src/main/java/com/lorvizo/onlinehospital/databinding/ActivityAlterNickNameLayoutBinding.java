/*
 * Collects the nickname editor's views from the activity_alter_nick_name_layout layout: an
 * EditText, a delete icon and two TextViews. The inflate overloads create the view tree and hand
 * it to bind. bind finds each child by id, one after another, and constructs the binding only
 * after all four are present. A missing view makes bind throw NullPointerException with that
 * view's name.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAlterNickNameLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the supplied view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain EditText, so any EditText subclass under edt_nick_name is accepted by the
   * assignment in bind.
   */
  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final ImageView ivNickNameDelete;

  @NonNull
  public final TextView tvHaveExist;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, after each of the four lookups has been null-checked.
   */
  private ActivityAlterNickNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtNickName, @NonNull ImageView ivNickNameDelete,
      @NonNull TextView tvHaveExist, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtNickName = edtNickName;
    this.ivNickNameDelete = ivNickNameDelete;
    this.tvHaveExist = tvHaveExist;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses parent only for layout params. The explicit addView attaches the root
    // and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alter_nick_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterNickNameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run top to bottom. If edt_nick_name and tv_submit are both absent, only
      // edtNickName is reported.
      id = R.id.edt_nick_name;
      EditText edtNickName = rootView.findViewById(id);
      if (edtNickName == null) {
        missingId = "edtNickName";
        break missingId;
      }

      id = R.id.iv_nick_name_delete;
      ImageView ivNickNameDelete = rootView.findViewById(id);
      if (ivNickNameDelete == null) {
        missingId = "ivNickNameDelete";
        break missingId;
      }

      id = R.id.tv_have_exist;
      TextView tvHaveExist = rootView.findViewById(id);
      if (tvHaveExist == null) {
        missingId = "tvHaveExist";
        break missingId;
      }

      // This id comes from the com.selrero.perfectdoctor R class, not this package's R.
      id = com.selrero.perfectdoctor.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityAlterNickNameLayoutBinding((LinearLayout) rootView, edtNickName,
          ivNickNameDelete, tvHaveExist, tvSubmit);
    }
    // The message carries the name set just before the break. For example, a missing
    // iv_nick_name_delete gives "Missing required view with ID: ivNickNameDelete".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
