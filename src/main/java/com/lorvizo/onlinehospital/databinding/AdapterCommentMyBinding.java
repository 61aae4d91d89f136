/*
 * Holds typed references to the views of one row in a list of the user's own comments: a circular
 * head image, an RView and three text views. The two inflate methods inflate the layout and hand
 * the result to bind. Code that already has an inflated view calls bind itself. bind checks that
 * every child is present before building the object, so no public field is ever null. Nothing else
 * is stored.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ruffian.library.widget.RView;

public final class AdapterCommentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView docHeadImage;

  @NonNull
  public final RView readView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AdapterCommentMyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView docHeadImage, @NonNull RView readView,
      @NonNull TextView contentText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.docHeadImage = docHeadImage;
    this.readView = readView;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form produces a detached root with no parent layout parameters, and it
    // never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take parent-specific layout
    // parameters. The optional addView afterwards is the only point where the view joins the
    // hierarchy.
    View root = inflater.inflate(R.layout.adapter_comment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentMyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ivDocHead";
      CircleImageView docHeadImage = rootView.findViewById(R.id.iv_doc_head);
      if (docHeadImage == null) {
        break missingId;
      }

      missingId = "rvRead";
      RView readView = rootView.findViewById(R.id.rv_read);
      if (readView == null) {
        break missingId;
      }

      missingId = "tvContent";
      // This ID constant comes from another package's R class. The lookup finds the view only if
      // that constant equals the ID given to the view in this layout.
      TextView contentText = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new AdapterCommentMyBinding((LinearLayout) rootView, docHeadImage, readView, contentText,
          timeText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
