/*
 * Wraps the item_patient_group_msg layout and holds its twelve child views in final fields, so a
 * list row can be filled without repeated view lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called on its own for a view inflated elsewhere.
 * bind looks up each child by id in a fixed order and stops at the first id it cannot find,
 * throwing a NullPointerException that names that view, so a binding object exists only once every
 * child has been found. The root is a SwipeMenuLayout, and getRoot returns it with that type.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("all")
public final class ItemPatientGroupMsgBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout groupItemLayout;

  @NonNull
  public final LinearLayout groupMsgUserLayout;

  @NonNull
  public final TextView deleteMsgText;

  @NonNull
  public final RTextView againSendText;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView picText;

  @NonNull
  public final TextView questionnaireText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView userText;

  @NonNull
  public final TextView userNumText;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ItemPatientGroupMsgBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout groupItemLayout, @NonNull LinearLayout groupMsgUserLayout,
      @NonNull TextView deleteMsgText, @NonNull RTextView againSendText,
      @NonNull TextView articleText, @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull TextView picText, @NonNull TextView questionnaireText, @NonNull TextView statusText,
      @NonNull TextView userText, @NonNull TextView userNumText) {
    this.rootView = rootView;
    this.groupItemLayout = groupItemLayout;
    this.groupMsgUserLayout = groupMsgUserLayout;
    this.deleteMsgText = deleteMsgText;
    this.againSendText = againSendText;
    this.articleText = articleText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.picText = picText;
    this.questionnaireText = questionnaireText;
    this.statusText = statusText;
    this.userText = userText;
    this.userNumText = userNumText;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemPatientGroupMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemPatientGroupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so LayoutInflater uses the parent only to
    // build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_patient_group_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths do the same lookups.
    return bind(root);
  }

  /**
   * The view must be the root of this layout. Children are searched under it with findViewById,
   * and the final cast to SwipeMenuLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static ItemPatientGroupMsgBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId, looks up one view, and breaks out of this labeled block on null,
    // so the throw below reports the name set last. If tv_group_msg_date is absent, the first six
    // lookups succeed, missingId is "tvGroupMsgDate", and the message reads "Missing required view
    // with ID: tvGroupMsgDate".
    missingId: {
      missingId = "clGroupItem";
      ConstraintLayout groupItemLayout = rootView.findViewById(R.id.cl_group_item);
      if (groupItemLayout == null) {
        break missingId;
      }

      missingId = "llGroupMsgUser";
      LinearLayout groupMsgUserLayout = rootView.findViewById(R.id.ll_group_msg_user);
      if (groupMsgUserLayout == null) {
        break missingId;
      }

      missingId = "tvGroupDeleteMsg";
      TextView deleteMsgText = rootView.findViewById(R.id.tv_group_delete_msg);
      if (deleteMsgText == null) {
        break missingId;
      }

      missingId = "tvGroupMsgAgainSend";
      RTextView againSendText = rootView.findViewById(R.id.tv_group_msg_again_send);
      if (againSendText == null) {
        break missingId;
      }

      missingId = "tvGroupMsgArticle";
      TextView articleText = rootView.findViewById(R.id.tv_group_msg_article);
      if (articleText == null) {
        break missingId;
      }

      missingId = "tvGroupMsgContent";
      TextView contentText = rootView.findViewById(R.id.tv_group_msg_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvGroupMsgDate";
      TextView dateText = rootView.findViewById(R.id.tv_group_msg_date);
      if (dateText == null) {
        break missingId;
      }

      missingId = "tvGroupMsgPic";
      TextView picText = rootView.findViewById(R.id.tv_group_msg_pic);
      if (picText == null) {
        break missingId;
      }

      missingId = "tvGroupMsgQuestionnaire";
      TextView questionnaireText = rootView.findViewById(R.id.tv_group_msg_questionnaire);
      if (questionnaireText == null) {
        break missingId;
      }

      missingId = "tvGroupMsgStatus";
      TextView statusText = rootView.findViewById(R.id.tv_group_msg_status);
      if (statusText == null) {
        break missingId;
      }

      missingId = "tvGroupMsgUser";
      TextView userText = rootView.findViewById(R.id.tv_group_msg_user);
      if (userText == null) {
        break missingId;
      }

      missingId = "tvGroupMsgUserNum";
      TextView userNumText = rootView.findViewById(R.id.tv_group_msg_user_num);
      if (userNumText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ItemPatientGroupMsgBinding((SwipeMenuLayout) rootView, groupItemLayout,
          groupMsgUserLayout, deleteMsgText, againSendText, articleText, contentText, dateText,
          picText, questionnaireText, statusText, userText, userNumText);
    }
    // Reachable only through a break, so missingId always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
