/*
 * Holds the eighteen child views of header_edu_center_layout under a LinearLayout root: fourteen
 * LinearLayouts and four TextViews. inflate builds the tree from the layout resource and passes
 * the root to bind. bind resolves the children one at a time in the constructor's parameter order
 * and creates the holder only after all are found. Any missing child stops binding with a
 * NullPointerException naming it, so code holding an instance can use every field without null
 * checks. The holder keeps no state beyond these final references.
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

public final class HeaderEduCenterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, kept as the narrower LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eduCenterArticleLl;

  @NonNull
  public final TextView eduCenterArticleTvNum;

  @NonNull
  public final LinearLayout eduCenterAudioLl;

  @NonNull
  public final TextView eduCenterAudioTvNum;

  @NonNull
  public final LinearLayout eduCenterLlArticle;

  @NonNull
  public final LinearLayout eduCenterLlAudio;

  @NonNull
  public final LinearLayout eduCenterLlCertified;

  @NonNull
  public final LinearLayout eduCenterLlExpertReply;

  @NonNull
  public final LinearLayout eduCenterLlExpertReplyRecord;

  @NonNull
  public final LinearLayout eduCenterLlExpertReplySend;

  @NonNull
  public final LinearLayout eduCenterLlMyReply;

  @NonNull
  public final TextView eduCenterMyReplyTvNum;

  @NonNull
  public final LinearLayout eduCenterTvArticleSendPrompt;

  @NonNull
  public final LinearLayout eduCenterTvArticleSendRule;

  @NonNull
  public final LinearLayout eduCenterTvAudioRecord;

  @NonNull
  public final LinearLayout eduCenterTvAudioSend;

  @NonNull
  public final LinearLayout eduCenterVideoLl;

  @NonNull
  public final TextView eduCenterVideoTvNum;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; the fields
   * therefore never hold null.
   */
  private HeaderEduCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eduCenterArticleLl, @NonNull TextView eduCenterArticleTvNum,
      @NonNull LinearLayout eduCenterAudioLl, @NonNull TextView eduCenterAudioTvNum,
      @NonNull LinearLayout eduCenterLlArticle, @NonNull LinearLayout eduCenterLlAudio,
      @NonNull LinearLayout eduCenterLlCertified, @NonNull LinearLayout eduCenterLlExpertReply,
      @NonNull LinearLayout eduCenterLlExpertReplyRecord,
      @NonNull LinearLayout eduCenterLlExpertReplySend, @NonNull LinearLayout eduCenterLlMyReply,
      @NonNull TextView eduCenterMyReplyTvNum,
      @NonNull LinearLayout eduCenterTvArticleSendPrompt,
      @NonNull LinearLayout eduCenterTvArticleSendRule,
      @NonNull LinearLayout eduCenterTvAudioRecord, @NonNull LinearLayout eduCenterTvAudioSend,
      @NonNull LinearLayout eduCenterVideoLl, @NonNull TextView eduCenterVideoTvNum) {
    this.rootView = rootView;
    this.eduCenterArticleLl = eduCenterArticleLl;
    this.eduCenterArticleTvNum = eduCenterArticleTvNum;
    this.eduCenterAudioLl = eduCenterAudioLl;
    this.eduCenterAudioTvNum = eduCenterAudioTvNum;
    this.eduCenterLlArticle = eduCenterLlArticle;
    this.eduCenterLlAudio = eduCenterLlAudio;
    this.eduCenterLlCertified = eduCenterLlCertified;
    this.eduCenterLlExpertReply = eduCenterLlExpertReply;
    this.eduCenterLlExpertReplyRecord = eduCenterLlExpertReplyRecord;
    this.eduCenterLlExpertReplySend = eduCenterLlExpertReplySend;
    this.eduCenterLlMyReply = eduCenterLlMyReply;
    this.eduCenterMyReplyTvNum = eduCenterMyReplyTvNum;
    this.eduCenterTvArticleSendPrompt = eduCenterTvArticleSendPrompt;
    this.eduCenterTvArticleSendRule = eduCenterTvArticleSendRule;
    this.eduCenterTvAudioRecord = eduCenterTvAudioRecord;
    this.eduCenterTvAudioSend = eduCenterTvAudioSend;
    this.eduCenterVideoLl = eduCenterVideoLl;
    this.eduCenterVideoTvNum = eduCenterVideoTvNum;
  }

  /**
   * Returns the LinearLayout stored by bind, which is the object passed to bind or produced by
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEduCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEduCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that attaching stays under this method's control; a true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.header_edu_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a LinearLayout and must contain all eighteen IDs, since the lookups
   * search the root and its descendants and the final cast expects that type.
   */
  @NonNull
  public static HeaderEduCenterLayoutBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and only the first missing ID
      // is reported, so when several are absent each run names only the earliest.
      id = R.id.edu_center_article_ll;
      missingId = "eduCenterArticleLl";
      LinearLayout eduCenterArticleLl = rootView.findViewById(id);
      if (eduCenterArticleLl == null) {
        break missingId;
      }

      id = R.id.edu_center_article_tv_num;
      missingId = "eduCenterArticleTvNum";
      // The assignment target decides the type findViewById returns; a view with this ID that is
      // not a TextView raises ClassCastException instead of the missing-view error.
      TextView eduCenterArticleTvNum = rootView.findViewById(id);
      if (eduCenterArticleTvNum == null) {
        break missingId;
      }

      id = R.id.edu_center_audio_ll;
      missingId = "eduCenterAudioLl";
      LinearLayout eduCenterAudioLl = rootView.findViewById(id);
      if (eduCenterAudioLl == null) {
        break missingId;
      }

      id = R.id.edu_center_audio_tv_num;
      missingId = "eduCenterAudioTvNum";
      TextView eduCenterAudioTvNum = rootView.findViewById(id);
      if (eduCenterAudioTvNum == null) {
        break missingId;
      }

      // eduCenterLlArticle is a separate ID from eduCenterArticleLl, looked up earlier, and both
      // must exist.
      id = R.id.edu_center_ll_article;
      missingId = "eduCenterLlArticle";
      LinearLayout eduCenterLlArticle = rootView.findViewById(id);
      if (eduCenterLlArticle == null) {
        break missingId;
      }

      id = R.id.edu_center_ll_audio;
      missingId = "eduCenterLlAudio";
      LinearLayout eduCenterLlAudio = rootView.findViewById(id);
      if (eduCenterLlAudio == null) {
        break missingId;
      }

      id = R.id.edu_center_ll_certified;
      missingId = "eduCenterLlCertified";
      LinearLayout eduCenterLlCertified = rootView.findViewById(id);
      if (eduCenterLlCertified == null) {
        break missingId;
      }

      id = R.id.edu_center_ll_expert_reply;
      missingId = "eduCenterLlExpertReply";
      LinearLayout eduCenterLlExpertReply = rootView.findViewById(id);
      if (eduCenterLlExpertReply == null) {
        break missingId;
      }

      id = R.id.edu_center_ll_expert_reply_record;
      missingId = "eduCenterLlExpertReplyRecord";
      LinearLayout eduCenterLlExpertReplyRecord = rootView.findViewById(id);
      if (eduCenterLlExpertReplyRecord == null) {
        break missingId;
      }

      id = R.id.edu_center_ll_expert_reply_send;
      missingId = "eduCenterLlExpertReplySend";
      LinearLayout eduCenterLlExpertReplySend = rootView.findViewById(id);
      if (eduCenterLlExpertReplySend == null) {
        break missingId;
      }

      id = R.id.edu_center_ll_my_reply;
      missingId = "eduCenterLlMyReply";
      LinearLayout eduCenterLlMyReply = rootView.findViewById(id);
      if (eduCenterLlMyReply == null) {
        break missingId;
      }

      id = R.id.edu_center_my_reply_tv_num;
      missingId = "eduCenterMyReplyTvNum";
      TextView eduCenterMyReplyTvNum = rootView.findViewById(id);
      if (eduCenterMyReplyTvNum == null) {
        break missingId;
      }

      // Looked up as a LinearLayout despite the Tv in its name, as are the next three up to
      // eduCenterTvAudioSend; a layout giving this ID to a TextView would fail here with
      // ClassCastException.
      id = R.id.edu_center_tv_article_send_prompt;
      missingId = "eduCenterTvArticleSendPrompt";
      LinearLayout eduCenterTvArticleSendPrompt = rootView.findViewById(id);
      if (eduCenterTvArticleSendPrompt == null) {
        break missingId;
      }

      id = R.id.edu_center_tv_article_send_rule;
      missingId = "eduCenterTvArticleSendRule";
      LinearLayout eduCenterTvArticleSendRule = rootView.findViewById(id);
      if (eduCenterTvArticleSendRule == null) {
        break missingId;
      }

      id = R.id.edu_center_tv_audio_record;
      missingId = "eduCenterTvAudioRecord";
      LinearLayout eduCenterTvAudioRecord = rootView.findViewById(id);
      if (eduCenterTvAudioRecord == null) {
        break missingId;
      }

      id = R.id.edu_center_tv_audio_send;
      missingId = "eduCenterTvAudioSend";
      LinearLayout eduCenterTvAudioSend = rootView.findViewById(id);
      if (eduCenterTvAudioSend == null) {
        break missingId;
      }

      id = R.id.edu_center_video_ll;
      missingId = "eduCenterVideoLl";
      LinearLayout eduCenterVideoLl = rootView.findViewById(id);
      if (eduCenterVideoLl == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds no break can occur, so control leaves the block
      // only through the return below.
      id = R.id.edu_center_video_tv_num;
      missingId = "eduCenterVideoTvNum";
      TextView eduCenterVideoTvNum = rootView.findViewById(id);
      if (eduCenterVideoTvNum == null) {
        break missingId;
      }

      // Arguments are passed by position, so their order must match the constructor's parameter
      // list exactly; swapping two LinearLayouts would still compile but bind the wrong views.
      return new HeaderEduCenterLayoutBinding((LinearLayout) rootView, eduCenterArticleLl,
          eduCenterArticleTvNum, eduCenterAudioLl, eduCenterAudioTvNum, eduCenterLlArticle,
          eduCenterLlAudio, eduCenterLlCertified, eduCenterLlExpertReply,
          eduCenterLlExpertReplyRecord, eduCenterLlExpertReplySend, eduCenterLlMyReply,
          eduCenterMyReplyTvNum, eduCenterTvArticleSendPrompt, eduCenterTvArticleSendRule,
          eduCenterTvAudioRecord, eduCenterTvAudioSend, eduCenterVideoLl, eduCenterVideoTvNum);
    }
    // Reached only through a break; for example, if edu_center_video_ll is absent, the sixteen
    // lookups before it pass and the message ends with eduCenterVideoLl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
