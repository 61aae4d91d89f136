/*
 * Binds the views of activity_expert_reply_detail_layout_new into final fields, with a
 * KeyboardLayout from this app's utils package as the root. The two inflate methods both lead into
 * bind. bind looks up every required child by id, casts each one to its field type, and throws
 * with the name of the first child that is missing. The private constructor only copies the
 * checked references, so an instance exists only when every lookup succeeded.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.KeyboardLayout;

public final class ActivityExpertReplyDetailLayoutNewBinding implements ViewBinding {
  /**
   * Stored only through the constructor and returned by getRoot(). It is the view handed to bind,
   * after the cast to KeyboardLayout.
   */
  @NonNull
  private final KeyboardLayout rootView;

  /**
   * Typed TextView. The view under activity_expert_reply_detail_iv_input must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView activityExpertReplyDetailIvInput;

  /**
   * A separate view from the TextView above, found under its own id
   * activity_expert_reply_detail_iv_input2. A layout must contain both of them.
   */
  @NonNull
  public final LinearLayout activityExpertReplyDetailIvInput2;

  @NonNull
  public final TextView activityExpertReplyDetailKedaTip;

  @NonNull
  public final LinearLayout activityExpertReplyDetailLlAudio;

  @NonNull
  public final ImageView activityExpertReplyDetailLlOpen;

  /**
   * Found by searching the whole tree below the root. Views nested inside this ScrollView are
   * therefore still found by their own lookups.
   */
  @NonNull
  public final ScrollView activityExpertReplyDetailSv;

  @NonNull
  public final TextView activityExpertReplyDetailTvNum;

  /**
   * Looked up under activity_expert_reply_detail_tv_num2, apart from the TvNum view. Both are
   * required, so a layout that has only one of them fails bind.
   */
  @NonNull
  public final TextView activityExpertReplyDetailTvNum2;

  @NonNull
  public final TextView activityExpertReplyDetailTvSubmit;

  /**
   * Declared as EditText, so the layout may place any EditText subclass under this id and the cast
   * in bind still succeeds.
   */
  @NonNull
  public final EditText activityExpertReplyEdtReply;

  @NonNull
  public final EditText activityExpertReplyEdtReplySolution;

  /**
   * bind only looks this GridView up and sets nothing on it, so any adapter it shows comes from
   * the caller.
   */
  @NonNull
  public final GridView activityExpertReplyGvImage;

  @NonNull
  public final ImageView activityExpertReplyIvClose;

  @NonNull
  public final ImageView activityExpertReplyIvNotpass;

  @NonNull
  public final LinearLayout activityExpertReplyLlCountDown;

  @NonNull
  public final LinearLayout activityExpertReplyLlReview;

  @NonNull
  public final LinearLayout activityExpertReplyLlTop;

  /**
   * Same class as the root. If the root itself carries activity_expert_reply_rl_content,
   * findViewById returns the root, and this field and getRoot() hold the same object. Otherwise
   * this is a KeyboardLayout nested inside the root.
   */
  @NonNull
  public final KeyboardLayout activityExpertReplyRlContent;

  @NonNull
  public final RelativeLayout activityExpertReplyRlFail;

  @NonNull
  public final RelativeLayout activityExpertReplyRlNotpass;

  @NonNull
  public final TextView activityExpertReplyTvContent;

  @NonNull
  public final TextView activityExpertReplyTvNotpassContent;

  @NonNull
  public final TextView activityExpertReplyTvNotpassCount;

  /**
   * A view from the cn.iwgang.countdownview library. bind only finds it by id and starts nothing
   * on it.
   */
  @NonNull
  public final CountdownView activityExpertReplyTvNotpassTime;

  @NonNull
  public final TextView activityExpertReplyTvNotpassTitle;

  @NonNull
  public final TextView activityExpertReplyTvOvertime;

  @NonNull
  public final TextView activityExpertReplyTvTime;

  @NonNull
  public final TextView activityExpertReplyTvTitle;

  /**
   * Private and called only from bind, after every lookup there has returned non-null. It only
   * copies references.
   */
  private ActivityExpertReplyDetailLayoutNewBinding(@NonNull KeyboardLayout rootView,
      @NonNull TextView activityExpertReplyDetailIvInput,
      @NonNull LinearLayout activityExpertReplyDetailIvInput2,
      @NonNull TextView activityExpertReplyDetailKedaTip,
      @NonNull LinearLayout activityExpertReplyDetailLlAudio,
      @NonNull ImageView activityExpertReplyDetailLlOpen,
      @NonNull ScrollView activityExpertReplyDetailSv,
      @NonNull TextView activityExpertReplyDetailTvNum,
      @NonNull TextView activityExpertReplyDetailTvNum2,
      @NonNull TextView activityExpertReplyDetailTvSubmit,
      @NonNull EditText activityExpertReplyEdtReply,
      @NonNull EditText activityExpertReplyEdtReplySolution,
      @NonNull GridView activityExpertReplyGvImage,
      @NonNull ImageView activityExpertReplyIvClose, @NonNull ImageView activityExpertReplyIvNotpass,
      @NonNull LinearLayout activityExpertReplyLlCountDown,
      @NonNull LinearLayout activityExpertReplyLlReview, @NonNull LinearLayout activityExpertReplyLlTop,
      @NonNull KeyboardLayout activityExpertReplyRlContent,
      @NonNull RelativeLayout activityExpertReplyRlFail,
      @NonNull RelativeLayout activityExpertReplyRlNotpass,
      @NonNull TextView activityExpertReplyTvContent,
      @NonNull TextView activityExpertReplyTvNotpassContent,
      @NonNull TextView activityExpertReplyTvNotpassCount,
      @NonNull CountdownView activityExpertReplyTvNotpassTime,
      @NonNull TextView activityExpertReplyTvNotpassTitle,
      @NonNull TextView activityExpertReplyTvOvertime, @NonNull TextView activityExpertReplyTvTime,
      @NonNull TextView activityExpertReplyTvTitle) {
    this.rootView = rootView;
    this.activityExpertReplyDetailIvInput = activityExpertReplyDetailIvInput;
    this.activityExpertReplyDetailIvInput2 = activityExpertReplyDetailIvInput2;
    this.activityExpertReplyDetailKedaTip = activityExpertReplyDetailKedaTip;
    this.activityExpertReplyDetailLlAudio = activityExpertReplyDetailLlAudio;
    this.activityExpertReplyDetailLlOpen = activityExpertReplyDetailLlOpen;
    this.activityExpertReplyDetailSv = activityExpertReplyDetailSv;
    this.activityExpertReplyDetailTvNum = activityExpertReplyDetailTvNum;
    this.activityExpertReplyDetailTvNum2 = activityExpertReplyDetailTvNum2;
    this.activityExpertReplyDetailTvSubmit = activityExpertReplyDetailTvSubmit;
    this.activityExpertReplyEdtReply = activityExpertReplyEdtReply;
    this.activityExpertReplyEdtReplySolution = activityExpertReplyEdtReplySolution;
    this.activityExpertReplyGvImage = activityExpertReplyGvImage;
    this.activityExpertReplyIvClose = activityExpertReplyIvClose;
    this.activityExpertReplyIvNotpass = activityExpertReplyIvNotpass;
    this.activityExpertReplyLlCountDown = activityExpertReplyLlCountDown;
    this.activityExpertReplyLlReview = activityExpertReplyLlReview;
    this.activityExpertReplyLlTop = activityExpertReplyLlTop;
    this.activityExpertReplyRlContent = activityExpertReplyRlContent;
    this.activityExpertReplyRlFail = activityExpertReplyRlFail;
    this.activityExpertReplyRlNotpass = activityExpertReplyRlNotpass;
    this.activityExpertReplyTvContent = activityExpertReplyTvContent;
    this.activityExpertReplyTvNotpassContent = activityExpertReplyTvNotpassContent;
    this.activityExpertReplyTvNotpassCount = activityExpertReplyTvNotpassCount;
    this.activityExpertReplyTvNotpassTime = activityExpertReplyTvNotpassTime;
    this.activityExpertReplyTvNotpassTitle = activityExpertReplyTvNotpassTitle;
    this.activityExpertReplyTvOvertime = activityExpertReplyTvOvertime;
    this.activityExpertReplyTvTime = activityExpertReplyTvTime;
    this.activityExpertReplyTvTitle = activityExpertReplyTvTitle;
  }

  /**
   * Returns the same object on every call, because the field is final and nothing here replaces
   * it.
   */
  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertReplyDetailLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result stays detached until
    // the caller adds it somewhere or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertReplyDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, supplies layout params for the root
    // only, and bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_expert_reply_detail_layout_new, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertReplyDetailLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if the view is missing.
    String id;
    // A break leaves this block and lands on the throw, and success returns from inside it, so the
    // throw never follows a full set of lookups. Lookups run in alphabetical order of the reported
    // names. If both the Sv and TvTitle views are missing, activityExpertReplyDetailSv is
    // reported.
    missingId: {
      id = "activityExpertReplyDetailIvInput";
      // The generic findViewById casts at this assignment. A view of an incompatible class here
      // throws ClassCastException, which is not caught and carries no id name.
      TextView activityExpertReplyDetailIvInput = rootView.findViewById(R.id.activity_expert_reply_detail_iv_input);
      if (activityExpertReplyDetailIvInput == null) {
        break missingId;
      }

      id = "activityExpertReplyDetailIvInput2";
      LinearLayout activityExpertReplyDetailIvInput2 = rootView.findViewById(R.id.activity_expert_reply_detail_iv_input2);
      if (activityExpertReplyDetailIvInput2 == null) {
        break missingId;
      }

      id = "activityExpertReplyDetailKedaTip";
      TextView activityExpertReplyDetailKedaTip = rootView.findViewById(R.id.activity_expert_reply_detail_keda_tip);
      if (activityExpertReplyDetailKedaTip == null) {
        break missingId;
      }

      id = "activityExpertReplyDetailLlAudio";
      LinearLayout activityExpertReplyDetailLlAudio = rootView.findViewById(R.id.activity_expert_reply_detail_ll_audio);
      if (activityExpertReplyDetailLlAudio == null) {
        break missingId;
      }

      id = "activityExpertReplyDetailLlOpen";
      ImageView activityExpertReplyDetailLlOpen = rootView.findViewById(R.id.activity_expert_reply_detail_ll_open);
      if (activityExpertReplyDetailLlOpen == null) {
        break missingId;
      }

      id = "activityExpertReplyDetailSv";
      ScrollView activityExpertReplyDetailSv = rootView.findViewById(R.id.activity_expert_reply_detail_sv);
      if (activityExpertReplyDetailSv == null) {
        break missingId;
      }

      id = "activityExpertReplyDetailTvNum";
      TextView activityExpertReplyDetailTvNum = rootView.findViewById(R.id.activity_expert_reply_detail_tv_num);
      if (activityExpertReplyDetailTvNum == null) {
        break missingId;
      }

      id = "activityExpertReplyDetailTvNum2";
      TextView activityExpertReplyDetailTvNum2 = rootView.findViewById(R.id.activity_expert_reply_detail_tv_num2);
      if (activityExpertReplyDetailTvNum2 == null) {
        break missingId;
      }

      id = "activityExpertReplyDetailTvSubmit";
      TextView activityExpertReplyDetailTvSubmit = rootView.findViewById(R.id.activity_expert_reply_detail_tv_submit);
      if (activityExpertReplyDetailTvSubmit == null) {
        break missingId;
      }

      id = "activityExpertReplyEdtReply";
      EditText activityExpertReplyEdtReply = rootView.findViewById(R.id.activity_expert_reply_edt_reply);
      if (activityExpertReplyEdtReply == null) {
        break missingId;
      }

      id = "activityExpertReplyEdtReplySolution";
      EditText activityExpertReplyEdtReplySolution = rootView.findViewById(R.id.activity_expert_reply_edt_reply_solution);
      if (activityExpertReplyEdtReplySolution == null) {
        break missingId;
      }

      id = "activityExpertReplyGvImage";
      GridView activityExpertReplyGvImage = rootView.findViewById(R.id.activity_expert_reply_gv_image);
      if (activityExpertReplyGvImage == null) {
        break missingId;
      }

      id = "activityExpertReplyIvClose";
      ImageView activityExpertReplyIvClose = rootView.findViewById(R.id.activity_expert_reply_iv_close);
      if (activityExpertReplyIvClose == null) {
        break missingId;
      }

      id = "activityExpertReplyIvNotpass";
      ImageView activityExpertReplyIvNotpass = rootView.findViewById(R.id.activity_expert_reply_iv_notpass);
      if (activityExpertReplyIvNotpass == null) {
        break missingId;
      }

      id = "activityExpertReplyLlCountDown";
      LinearLayout activityExpertReplyLlCountDown = rootView.findViewById(R.id.activity_expert_reply_ll_count_down);
      if (activityExpertReplyLlCountDown == null) {
        break missingId;
      }

      id = "activityExpertReplyLlReview";
      LinearLayout activityExpertReplyLlReview = rootView.findViewById(R.id.activity_expert_reply_ll_review);
      if (activityExpertReplyLlReview == null) {
        break missingId;
      }

      id = "activityExpertReplyLlTop";
      LinearLayout activityExpertReplyLlTop = rootView.findViewById(R.id.activity_expert_reply_ll_top);
      if (activityExpertReplyLlTop == null) {
        break missingId;
      }

      id = "activityExpertReplyRlContent";
      // A null here means no view with this id exists anywhere in the tree, including the root. A
      // root that has this id satisfies the lookup.
      KeyboardLayout activityExpertReplyRlContent = rootView.findViewById(R.id.activity_expert_reply_rl_content);
      if (activityExpertReplyRlContent == null) {
        break missingId;
      }

      id = "activityExpertReplyRlFail";
      RelativeLayout activityExpertReplyRlFail = rootView.findViewById(R.id.activity_expert_reply_rl_fail);
      if (activityExpertReplyRlFail == null) {
        break missingId;
      }

      id = "activityExpertReplyRlNotpass";
      RelativeLayout activityExpertReplyRlNotpass = rootView.findViewById(R.id.activity_expert_reply_rl_notpass);
      if (activityExpertReplyRlNotpass == null) {
        break missingId;
      }

      id = "activityExpertReplyTvContent";
      TextView activityExpertReplyTvContent = rootView.findViewById(R.id.activity_expert_reply_tv_content);
      if (activityExpertReplyTvContent == null) {
        break missingId;
      }

      id = "activityExpertReplyTvNotpassContent";
      TextView activityExpertReplyTvNotpassContent = rootView.findViewById(R.id.activity_expert_reply_tv_notpass_content);
      if (activityExpertReplyTvNotpassContent == null) {
        break missingId;
      }

      id = "activityExpertReplyTvNotpassCount";
      TextView activityExpertReplyTvNotpassCount = rootView.findViewById(R.id.activity_expert_reply_tv_notpass_count);
      if (activityExpertReplyTvNotpassCount == null) {
        break missingId;
      }

      id = "activityExpertReplyTvNotpassTime";
      // The cast happens at the assignment, so a wrong class under this id fails before the null
      // check below is reached.
      CountdownView activityExpertReplyTvNotpassTime = rootView.findViewById(R.id.activity_expert_reply_tv_notpass_time);
      if (activityExpertReplyTvNotpassTime == null) {
        break missingId;
      }

      id = "activityExpertReplyTvNotpassTitle";
      TextView activityExpertReplyTvNotpassTitle = rootView.findViewById(R.id.activity_expert_reply_tv_notpass_title);
      if (activityExpertReplyTvNotpassTitle == null) {
        break missingId;
      }

      id = "activityExpertReplyTvOvertime";
      TextView activityExpertReplyTvOvertime = rootView.findViewById(R.id.activity_expert_reply_tv_overtime);
      if (activityExpertReplyTvOvertime == null) {
        break missingId;
      }

      id = "activityExpertReplyTvTime";
      TextView activityExpertReplyTvTime = rootView.findViewById(R.id.activity_expert_reply_tv_time);
      if (activityExpertReplyTvTime == null) {
        break missingId;
      }

      id = "activityExpertReplyTvTitle";
      // Last lookup. Once it is non-null, every local is set and the constructor call below can
      // run.
      TextView activityExpertReplyTvTitle = rootView.findViewById(R.id.activity_expert_reply_tv_title);
      if (activityExpertReplyTvTitle == null) {
        break missingId;
      }

      // Casts the root to KeyboardLayout. If the top-level view is another class,
      // ClassCastException is thrown even though every child was found.
      return new ActivityExpertReplyDetailLayoutNewBinding((KeyboardLayout) rootView,
          activityExpertReplyDetailIvInput, activityExpertReplyDetailIvInput2,
          activityExpertReplyDetailKedaTip, activityExpertReplyDetailLlAudio,
          activityExpertReplyDetailLlOpen, activityExpertReplyDetailSv,
          activityExpertReplyDetailTvNum, activityExpertReplyDetailTvNum2,
          activityExpertReplyDetailTvSubmit, activityExpertReplyEdtReply,
          activityExpertReplyEdtReplySolution, activityExpertReplyGvImage,
          activityExpertReplyIvClose, activityExpertReplyIvNotpass,
          activityExpertReplyLlCountDown, activityExpertReplyLlReview, activityExpertReplyLlTop,
          activityExpertReplyRlContent, activityExpertReplyRlFail, activityExpertReplyRlNotpass,
          activityExpertReplyTvContent, activityExpertReplyTvNotpassContent,
          activityExpertReplyTvNotpassCount, activityExpertReplyTvNotpassTime,
          activityExpertReplyTvNotpassTitle, activityExpertReplyTvOvertime, activityExpertReplyTvTime,
          activityExpertReplyTvTitle);
    }
    // Reached only by a break. id then holds the name of the failed lookup, for example
    // activityExpertReplyTvOvertime when activity_expert_reply_tv_overtime is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
