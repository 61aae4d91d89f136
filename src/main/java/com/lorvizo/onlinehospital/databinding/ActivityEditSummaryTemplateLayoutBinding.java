/*
 * Binds the activity_edit_summary_template_layout layout, an EditText, three TextViews and two
 * LinearLayouts under a RelativeLayout root. Both inflate overloads pass the inflated root to
 * bind, which checks the six views in field order and builds an instance only if all are present,
 * otherwise throwing a NullPointerException that names the first absent field. The ids
 * id_text_reply and id_text_reply_num match those ActivityEditQuickReplyLayoutBinding looks up;
 * each binding searches only the root it is given.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityEditSummaryTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idTextReply;

  @NonNull
  public final TextView idTextReplyNum;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llSelectGroup;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private; bind calls it only with views it has checked for null, so all six public fields are
   * non-null.
   */
  private ActivityEditSummaryTemplateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idTextReply, @NonNull TextView idTextReplyNum,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llSelectGroup,
      @NonNull TextView tvContentTitle, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.idTextReply = idTextReply;
    this.idTextReplyNum = idTextReplyNum;
    this.llGroup = llGroup;
    this.llSelectGroup = llSelectGroup;
    this.tvContentTitle = tvContentTitle;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSummaryTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSummaryTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; with attachToParent true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_summary_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSummaryTemplateLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each null lookup breaks to the throw after this block; for instance, if ll_select_group is
    // absent the message ends in llSelectGroup and the two TextView lookups after it are skipped.
    missingId: {
      missingId = "idTextReply";
      EditText idTextReply = (EditText) rootView.findViewById(R.id.id_text_reply);
      if (idTextReply == null) {
        break missingId;
      }

      missingId = "idTextReplyNum";
      // This id is resolved through com.selrero.perfectdoctor.R, unlike its neighbours, which use
      // this package's R.
      TextView idTextReplyNum = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.id_text_reply_num);
      if (idTextReplyNum == null) {
        break missingId;
      }

      missingId = "llGroup";
      LinearLayout llGroup = (LinearLayout) rootView.findViewById(R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      missingId = "llSelectGroup";
      LinearLayout llSelectGroup = (LinearLayout) rootView.findViewById(R.id.ll_select_group);
      if (llSelectGroup == null) {
        break missingId;
      }

      missingId = "tvContentTitle";
      // The ids tvContentTitle and tvGroupName are already camel-case in R, so the field names
      // equal the id names here.
      TextView tvContentTitle = (TextView) rootView.findViewById(R.id.tvContentTitle);
      if (tvContentTitle == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      TextView tvGroupName = (TextView) rootView.findViewById(R.id.tvGroupName);
      if (tvGroupName == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all six lookups, so a root of another type fails only
      // at this point, with a ClassCastException.
      return new ActivityEditSummaryTemplateLayoutBinding((RelativeLayout) rootView, idTextReply,
          idTextReplyNum, llGroup, llSelectGroup, tvContentTitle, tvGroupName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
