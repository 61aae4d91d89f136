/*
 * Binds the views of the activity_expert_reply_layout resource to typed final fields so callers
 * can reach each widget without repeating lookups. Control runs from either inflate overload,
 * which builds the view tree and hands its root to bind. bind finds every required child by ID in
 * a fixed order and only then calls the private constructor. If any lookup comes back null, bind
 * throws instead of returning a partial object, so holding an instance means every field refers to
 * a view under the root. getRoot returns that root for use as an activity's content or a
 * container's child.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Every field is final and assigned once, so a binding always reflects the tree it was bound to; a
 * newly inflated tree needs a new instance from bind.
 */
public final class ActivityExpertReplyLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type relies on the cast bind
   * applies to the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGotoSelectTopic;

  @NonNull
  public final EditText edtSelectTopicSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this ID; lineWaitForRecord
   * below is typed the same way.
   */
  @NonNull
  public final View lineSelectTopic;

  @NonNull
  public final View lineWaitForRecord;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final LinearLayout llSelectTopic;

  @NonNull
  public final LinearLayout llSelectTopicContent;

  @NonNull
  public final LinearLayout llSelectTopicEmptyContent;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ListView lvSelectTitle;

  @NonNull
  public final ListView lvSelectTopic;

  @NonNull
  public final ListView lvWaitForRecord;

  @NonNull
  public final RadioButton rbSelectTopic;

  @NonNull
  public final RadioButton rbWaitForRecord;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RelativeLayout rlAllContent;

  @NonNull
  public final RelativeLayout rlSelectTopic;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmptyPrompt;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSelectRefresh;

  @NonNull
  public final TextView tvSelectTopic;

  @NonNull
  public final TextView tvSelectTopicEmptyPrompt;

  @NonNull
  public final TextView tvSelectTopicNum;

  @NonNull
  public final TextView tvWaitForRecord;

  @NonNull
  public final TextView tvWaitForRecordPrompt;

  /**
   * Copies each argument into its field without checks; the non-null guarantee comes from bind,
   * which reaches this call only after every lookup succeeded.
   */
  private ActivityExpertReplyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGotoSelectTopic, @NonNull EditText edtSelectTopicSearch,
      @NonNull ImageView ivSearchDelete, @NonNull View lineSelectTopic,
      @NonNull View lineWaitForRecord, @NonNull LinearLayout llEmptyContent,
      @NonNull LinearLayout llSelectTopic, @NonNull LinearLayout llSelectTopicContent,
      @NonNull LinearLayout llSelectTopicEmptyContent, @NonNull LinearLayout llTab,
      @NonNull ListView lvSelectTitle, @NonNull ListView lvSelectTopic,
      @NonNull ListView lvWaitForRecord, @NonNull RadioButton rbSelectTopic,
      @NonNull RadioButton rbWaitForRecord, @NonNull RadioGroup rgTab,
      @NonNull RelativeLayout rlAllContent, @NonNull RelativeLayout rlSelectTopic,
      @NonNull RelativeLayout rlTabLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvEmptyPrompt, @NonNull TextView tvSearchCancel,
      @NonNull TextView tvSelectRefresh, @NonNull TextView tvSelectTopic,
      @NonNull TextView tvSelectTopicEmptyPrompt, @NonNull TextView tvSelectTopicNum,
      @NonNull TextView tvWaitForRecord, @NonNull TextView tvWaitForRecordPrompt) {
    this.rootView = rootView;
    this.btnGotoSelectTopic = btnGotoSelectTopic;
    this.edtSelectTopicSearch = edtSelectTopicSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.lineSelectTopic = lineSelectTopic;
    this.lineWaitForRecord = lineWaitForRecord;
    this.llEmptyContent = llEmptyContent;
    this.llSelectTopic = llSelectTopic;
    this.llSelectTopicContent = llSelectTopicContent;
    this.llSelectTopicEmptyContent = llSelectTopicEmptyContent;
    this.llTab = llTab;
    this.lvSelectTitle = lvSelectTitle;
    this.lvSelectTopic = lvSelectTopic;
    this.lvWaitForRecord = lvWaitForRecord;
    this.rbSelectTopic = rbSelectTopic;
    this.rbWaitForRecord = rbWaitForRecord;
    this.rgTab = rgTab;
    this.rlAllContent = rlAllContent;
    this.rlSelectTopic = rlSelectTopic;
    this.rlTabLayout = rlTabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyPrompt = tvEmptyPrompt;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSelectRefresh = tvSelectRefresh;
    this.tvSelectTopic = tvSelectTopic;
    this.tvSelectTopicEmptyPrompt = tvSelectTopicEmptyPrompt;
    this.tvSelectTopicNum = tvSelectTopicNum;
    this.tvWaitForRecord = tvWaitForRecord;
    this.tvWaitForRecordPrompt = tvWaitForRecordPrompt;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get the
   * root's own class without a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout parameters from and the root's
   * layout attributes from the XML are not applied; the root comes back unattached.
   */
  @NonNull
  public static ActivityExpertReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true, because letting the inflater
    // attach would make it return the parent instead of the layout's root, and bind needs the
    // layout's root. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_expert_reply_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExpertReplyLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below it, while full
    // success returns from inside, so the throw is reachable only through a break.
    missingId: {
      // missingId is set before each lookup so that at a break it names the lookup that failed;
      // for example, if btn_goto_select_topic is found but edt_select_topic_search is not, the
      // message ends with edtSelectTopicSearch, the field name rather than the resource name.
      missingId = "btnGotoSelectTopic";
      // findViewById searches rootView and its descendants; its return type is inferred from this
      // variable, so a view with this ID that is not a Button throws ClassCastException at the
      // assignment instead of yielding null.
      Button btnGotoSelectTopic = rootView.findViewById(R.id.btn_goto_select_topic);
      if (btnGotoSelectTopic == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order and stop at the first failure, so when
      // several views are missing only the earliest one in this order is reported.
      missingId = "edtSelectTopicSearch";
      EditText edtSelectTopicSearch = rootView.findViewById(R.id.edt_select_topic_search);
      if (edtSelectTopicSearch == null) {
        break missingId;
      }

      missingId = "ivSearchDelete";
      ImageView ivSearchDelete = rootView.findViewById(R.id.iv_search_delete);
      if (ivSearchDelete == null) {
        break missingId;
      }

      missingId = "lineSelectTopic";
      View lineSelectTopic = rootView.findViewById(R.id.line_select_topic);
      if (lineSelectTopic == null) {
        break missingId;
      }

      missingId = "lineWaitForRecord";
      View lineWaitForRecord = rootView.findViewById(R.id.line_wait_for_record);
      if (lineWaitForRecord == null) {
        break missingId;
      }

      missingId = "llEmptyContent";
      LinearLayout llEmptyContent = rootView.findViewById(R.id.ll_empty_content);
      if (llEmptyContent == null) {
        break missingId;
      }

      missingId = "llSelectTopic";
      LinearLayout llSelectTopic = rootView.findViewById(R.id.ll_select_topic);
      if (llSelectTopic == null) {
        break missingId;
      }

      missingId = "llSelectTopicContent";
      LinearLayout llSelectTopicContent = rootView.findViewById(R.id.ll_select_topic_content);
      if (llSelectTopicContent == null) {
        break missingId;
      }

      missingId = "llSelectTopicEmptyContent";
      LinearLayout llSelectTopicEmptyContent = rootView.findViewById(R.id.ll_select_topic_empty_content);
      if (llSelectTopicEmptyContent == null) {
        break missingId;
      }

      missingId = "llTab";
      LinearLayout llTab = rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      missingId = "lvSelectTitle";
      ListView lvSelectTitle = rootView.findViewById(R.id.lv_select_title);
      if (lvSelectTitle == null) {
        break missingId;
      }

      missingId = "lvSelectTopic";
      ListView lvSelectTopic = rootView.findViewById(R.id.lv_select_topic);
      if (lvSelectTopic == null) {
        break missingId;
      }

      missingId = "lvWaitForRecord";
      ListView lvWaitForRecord = rootView.findViewById(R.id.lv_wait_for_record);
      if (lvWaitForRecord == null) {
        break missingId;
      }

      missingId = "rbSelectTopic";
      RadioButton rbSelectTopic = rootView.findViewById(R.id.rb_select_topic);
      if (rbSelectTopic == null) {
        break missingId;
      }

      missingId = "rbWaitForRecord";
      RadioButton rbWaitForRecord = rootView.findViewById(R.id.rb_wait_for_record);
      if (rbWaitForRecord == null) {
        break missingId;
      }

      missingId = "rgTab";
      RadioGroup rgTab = rootView.findViewById(R.id.rg_tab);
      if (rgTab == null) {
        break missingId;
      }

      missingId = "rlAllContent";
      RelativeLayout rlAllContent = rootView.findViewById(R.id.rl_all_content);
      if (rlAllContent == null) {
        break missingId;
      }

      missingId = "rlSelectTopic";
      RelativeLayout rlSelectTopic = rootView.findViewById(R.id.rl_select_topic);
      if (rlSelectTopic == null) {
        break missingId;
      }

      missingId = "rlTabLayout";
      RelativeLayout rlTabLayout = rootView.findViewById(R.id.rl_tab_layout);
      if (rlTabLayout == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      // This ID is taken from com.selrero.perfectdoctor.R, not this package's R. The lookup finds
      // the view only if that constant equals the ID this layout assigned.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvEmptyPrompt";
      // From here to the end the IDs come from this package's R class again.
      TextView tvEmptyPrompt = rootView.findViewById(R.id.tv_empty_prompt);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      missingId = "tvSearchCancel";
      TextView tvSearchCancel = rootView.findViewById(R.id.tv_search_cancel);
      if (tvSearchCancel == null) {
        break missingId;
      }

      missingId = "tvSelectRefresh";
      TextView tvSelectRefresh = rootView.findViewById(R.id.tv_select_refresh);
      if (tvSelectRefresh == null) {
        break missingId;
      }

      missingId = "tvSelectTopic";
      TextView tvSelectTopic = rootView.findViewById(R.id.tv_select_topic);
      if (tvSelectTopic == null) {
        break missingId;
      }

      missingId = "tvSelectTopicEmptyPrompt";
      TextView tvSelectTopicEmptyPrompt = rootView.findViewById(R.id.tv_select_topic_empty_prompt);
      if (tvSelectTopicEmptyPrompt == null) {
        break missingId;
      }

      missingId = "tvSelectTopicNum";
      TextView tvSelectTopicNum = rootView.findViewById(R.id.tv_select_topic_num);
      if (tvSelectTopicNum == null) {
        break missingId;
      }

      missingId = "tvWaitForRecord";
      TextView tvWaitForRecord = rootView.findViewById(R.id.tv_wait_for_record);
      if (tvWaitForRecord == null) {
        break missingId;
      }

      missingId = "tvWaitForRecordPrompt";
      TextView tvWaitForRecordPrompt = rootView.findViewById(R.id.tv_wait_for_record_prompt);
      if (tvWaitForRecordPrompt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root class
      // throws ClassCastException here, after all child lookups have already passed.
      return new ActivityExpertReplyLayoutBinding((RelativeLayout) rootView, btnGotoSelectTopic,
          edtSelectTopicSearch, ivSearchDelete, lineSelectTopic, lineWaitForRecord, llEmptyContent,
          llSelectTopic, llSelectTopicContent, llSelectTopicEmptyContent, llTab, lvSelectTitle,
          lvSelectTopic, lvWaitForRecord, rbSelectTopic, rbWaitForRecord, rgTab, rlAllContent,
          rlSelectTopic, rlTabLayout, swipeRefreshLayout, tvEmptyPrompt, tvSearchCancel,
          tvSelectRefresh, tvSelectTopic, tvSelectTopicEmptyPrompt, tvSelectTopicNum,
          tvWaitForRecord, tvWaitForRecordPrompt);
    }
    // A missing view surfaces as NullPointerException rather than a resource exception, so code
    // that wants to recover from an incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
