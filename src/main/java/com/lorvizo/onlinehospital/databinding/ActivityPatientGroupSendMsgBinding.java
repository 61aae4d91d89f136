/*
 * Ties the activity_patient_group_send_msg layout to an object with nineteen final child-view
 * fields plus a private RelativeLayout root returned by getRoot. The inflate overloads build the
 * view tree and hand its root to bind. bind resolves every child by an id from the package's own
 * R, in field order. It stops at the first id it cannot find and throws a NullPointerException
 * carrying that field's name. Only when all nineteen lookups succeed does it call the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorvizo.onlinehospital.widget.PLEditText;
import com.ruffian.library.widget.RTextView;

public final class ActivityPatientGroupSendMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the camelCase id cirProBar, so the layout element must use exactly that spelling.
   */
  @NonNull
  public final CircularProgressBar cirProBar;

  @NonNull
  public final PLEditText editGroupMessageContent;

  @NonNull
  public final ImageView ivGroupMsgArticle;

  @NonNull
  public final ImageView ivGroupMsgQuestionnaire;

  @NonNull
  public final LinearLayout llGroupMsgContent;

  @NonNull
  public final LinearLayout llGroupMsgSelectPatient;

  @NonNull
  public final LinearLayout llPatientMsgBottom;

  /**
   * Found by rl_cirProBar, a mixed-case id that must match the layout letter for letter.
   */
  @NonNull
  public final RelativeLayout rlCirProBar;

  @NonNull
  public final RecyclerView rvFriendCirclePic;

  /**
   * tvGroupMsgArticle, tvGroupMsgQuestionnaire and tvGroupMsgSend are RTextView from the
   * com.ruffian library rather than plain TextView, so the layout elements behind them must be of
   * that class.
   */
  @NonNull
  public final RTextView tvGroupMsgArticle;

  @NonNull
  public final TextView tvGroupMsgInputNum;

  @NonNull
  public final TextView tvGroupMsgKp;

  @NonNull
  public final RTextView tvGroupMsgQuestionnaire;

  @NonNull
  public final TextView tvGroupMsgQuestionnaireLabel;

  @NonNull
  public final TextView tvGroupMsgSelectNum;

  @NonNull
  public final RTextView tvGroupMsgSend;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvUploadNum;

  /**
   * Typed as plain View, so an element of any view class carrying view_line_bottom satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as these
   * parameters. Reordering one side without the other would put views into the wrong fields
   * wherever adjacent parameters share a type, and nothing would flag it.
   */
  private ActivityPatientGroupSendMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar cirProBar, @NonNull PLEditText editGroupMessageContent,
      @NonNull ImageView ivGroupMsgArticle, @NonNull ImageView ivGroupMsgQuestionnaire,
      @NonNull LinearLayout llGroupMsgContent, @NonNull LinearLayout llGroupMsgSelectPatient,
      @NonNull LinearLayout llPatientMsgBottom, @NonNull RelativeLayout rlCirProBar,
      @NonNull RecyclerView rvFriendCirclePic, @NonNull RTextView tvGroupMsgArticle,
      @NonNull TextView tvGroupMsgInputNum, @NonNull TextView tvGroupMsgKp,
      @NonNull RTextView tvGroupMsgQuestionnaire, @NonNull TextView tvGroupMsgQuestionnaireLabel,
      @NonNull TextView tvGroupMsgSelectNum, @NonNull RTextView tvGroupMsgSend,
      @NonNull TextView tvGroupNotice, @NonNull TextView tvUploadNum, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.cirProBar = cirProBar;
    this.editGroupMessageContent = editGroupMessageContent;
    this.ivGroupMsgArticle = ivGroupMsgArticle;
    this.ivGroupMsgQuestionnaire = ivGroupMsgQuestionnaire;
    this.llGroupMsgContent = llGroupMsgContent;
    this.llGroupMsgSelectPatient = llGroupMsgSelectPatient;
    this.llPatientMsgBottom = llPatientMsgBottom;
    this.rlCirProBar = rlCirProBar;
    this.rvFriendCirclePic = rvFriendCirclePic;
    this.tvGroupMsgArticle = tvGroupMsgArticle;
    this.tvGroupMsgInputNum = tvGroupMsgInputNum;
    this.tvGroupMsgKp = tvGroupMsgKp;
    this.tvGroupMsgQuestionnaire = tvGroupMsgQuestionnaire;
    this.tvGroupMsgQuestionnaireLabel = tvGroupMsgQuestionnaireLabel;
    this.tvGroupMsgSelectNum = tvGroupMsgSelectNum;
    this.tvGroupMsgSend = tvGroupMsgSend;
    this.tvGroupNotice = tvGroupNotice;
    this.tvUploadNum = tvUploadNum;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientGroupSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so addView below performs the single attach. A true attachToParent
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_patient_group_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientGroupSendMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      // Each name is stored before its lookup. If ll_patient_msg_bottom is missing, the six
      // earlier lookups succeed and the seventh breaks. The message then reads "Missing required
      // view with ID: llPatientMsgBottom", and the remaining twelve ids are never searched.
      missingId = "cirProBar";
      CircularProgressBar cirProBar = rootView.findViewById(R.id.cirProBar);
      if (cirProBar == null) {
        break missingId;
      }

      missingId = "editGroupMessageContent";
      // findViewById infers its result type from this variable. A view with this id that is not a
      // PLEditText therefore fails with ClassCastException at the assignment instead of producing
      // null.
      PLEditText editGroupMessageContent = rootView.findViewById(R.id.edit_group_message_content);
      if (editGroupMessageContent == null) {
        break missingId;
      }

      missingId = "ivGroupMsgArticle";
      ImageView ivGroupMsgArticle = rootView.findViewById(R.id.iv_group_msg_article);
      if (ivGroupMsgArticle == null) {
        break missingId;
      }

      missingId = "ivGroupMsgQuestionnaire";
      ImageView ivGroupMsgQuestionnaire = rootView.findViewById(R.id.iv_group_msg_questionnaire);
      if (ivGroupMsgQuestionnaire == null) {
        break missingId;
      }

      missingId = "llGroupMsgContent";
      LinearLayout llGroupMsgContent = rootView.findViewById(R.id.ll_group_msg_content);
      if (llGroupMsgContent == null) {
        break missingId;
      }

      missingId = "llGroupMsgSelectPatient";
      LinearLayout llGroupMsgSelectPatient = rootView.findViewById(R.id.ll_group_msg_select_patient);
      if (llGroupMsgSelectPatient == null) {
        break missingId;
      }

      missingId = "llPatientMsgBottom";
      LinearLayout llPatientMsgBottom = rootView.findViewById(R.id.ll_patient_msg_bottom);
      if (llPatientMsgBottom == null) {
        break missingId;
      }

      missingId = "rlCirProBar";
      RelativeLayout rlCirProBar = rootView.findViewById(R.id.rl_cirProBar);
      if (rlCirProBar == null) {
        break missingId;
      }

      missingId = "rvFriendCirclePic";
      RecyclerView rvFriendCirclePic = rootView.findViewById(R.id.rv_friend_circle_pic);
      if (rvFriendCirclePic == null) {
        break missingId;
      }

      missingId = "tvGroupMsgArticle";
      // The same inferred cast applies: the element with tv_group_msg_article has to be an
      // RTextView.
      RTextView tvGroupMsgArticle = rootView.findViewById(R.id.tv_group_msg_article);
      if (tvGroupMsgArticle == null) {
        break missingId;
      }

      missingId = "tvGroupMsgInputNum";
      TextView tvGroupMsgInputNum = rootView.findViewById(R.id.tv_group_msg_input_num);
      if (tvGroupMsgInputNum == null) {
        break missingId;
      }

      missingId = "tvGroupMsgKp";
      TextView tvGroupMsgKp = rootView.findViewById(R.id.tv_group_msg_kp);
      if (tvGroupMsgKp == null) {
        break missingId;
      }

      missingId = "tvGroupMsgQuestionnaire";
      RTextView tvGroupMsgQuestionnaire = rootView.findViewById(R.id.tv_group_msg_questionnaire);
      if (tvGroupMsgQuestionnaire == null) {
        break missingId;
      }

      missingId = "tvGroupMsgQuestionnaireLabel";
      TextView tvGroupMsgQuestionnaireLabel = rootView.findViewById(R.id.tv_group_msg_questionnaire_label);
      if (tvGroupMsgQuestionnaireLabel == null) {
        break missingId;
      }

      missingId = "tvGroupMsgSelectNum";
      TextView tvGroupMsgSelectNum = rootView.findViewById(R.id.tv_group_msg_select_num);
      if (tvGroupMsgSelectNum == null) {
        break missingId;
      }

      missingId = "tvGroupMsgSend";
      RTextView tvGroupMsgSend = rootView.findViewById(R.id.tv_group_msg_send);
      if (tvGroupMsgSend == null) {
        break missingId;
      }

      missingId = "tvGroupNotice";
      TextView tvGroupNotice = rootView.findViewById(R.id.tv_group_notice);
      if (tvGroupNotice == null) {
        break missingId;
      }

      missingId = "tvUploadNum";
      TextView tvUploadNum = rootView.findViewById(R.id.tv_upload_num);
      if (tvUploadNum == null) {
        break missingId;
      }

      missingId = "viewLineBottom";
      // Last of the nineteen checks; passing it means every field argument below is non-null.
      View viewLineBottom = rootView.findViewById(R.id.view_line_bottom);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, or
      // ClassCastException is thrown.
      return new ActivityPatientGroupSendMsgBinding((RelativeLayout) rootView, cirProBar,
          editGroupMessageContent, ivGroupMsgArticle, ivGroupMsgQuestionnaire, llGroupMsgContent,
          llGroupMsgSelectPatient, llPatientMsgBottom, rlCirProBar, rvFriendCirclePic,
          tvGroupMsgArticle, tvGroupMsgInputNum, tvGroupMsgKp, tvGroupMsgQuestionnaire,
          tvGroupMsgQuestionnaireLabel, tvGroupMsgSelectNum, tvGroupMsgSend, tvGroupNotice,
          tvUploadNum, viewLineBottom);
    }
    // Only a break reaches this line, and missingId then holds the name assigned just before the
    // failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
