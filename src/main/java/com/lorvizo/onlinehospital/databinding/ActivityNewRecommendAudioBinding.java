/*
 * Wraps the inflated activity_new_recommend_audio layout and holds a typed, non-null reference to
 * each of its 28 named views, so callers reach them as fields instead of calling findViewById
 * again. A caller gets an instance either from one of the two inflate methods, which both end in
 * bind, or by passing an already inflated root straight to bind. bind looks each view up under the
 * root in a fixed order and builds the object only when every lookup succeeds; otherwise it throws
 * before any instance exists. getRoot then returns that same root so it can be displayed.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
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

public final class ActivityNewRecommendAudioBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, typed as RelativeLayout because bind casts it to that
   * type; it is the container, not one of the looked-up children.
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
   * Typed as plain View, so the lookup accepts any widget class at this id; the same holds for
   * lineWaitForRecord below.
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

  /**
   * Declared as ExpandableListView rather than ListView, so the view at lv_select_title must be
   * that subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableListView lvSelectTitle;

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

  /**
   * The only field whose id is read from another package's R class, as the note inside bind
   * explains.
   */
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

  private ActivityNewRecommendAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGotoSelectTopic, @NonNull EditText edtSelectTopicSearch,
      @NonNull ImageView ivSearchDelete, @NonNull View lineSelectTopic,
      @NonNull View lineWaitForRecord, @NonNull LinearLayout llEmptyContent,
      @NonNull LinearLayout llSelectTopic, @NonNull LinearLayout llSelectTopicContent,
      @NonNull LinearLayout llSelectTopicEmptyContent, @NonNull LinearLayout llTab,
      @NonNull ExpandableListView lvSelectTitle, @NonNull ListView lvSelectTopic,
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
   * Returns the same object bind received, so no further lookup is needed to add it to a window or
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout parameters from, and the
   * layout_ attributes on the layout's root element are not applied until some container adds the
   * view.
   */
  @NonNull
  public static ActivityNewRecommendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRecommendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so the value in
    // root is the layout's own root rather than the parent; a non-null parent still lets the
    // inflater create matching layout parameters.
    View root = inflater.inflate(R.layout.activity_new_recommend_audio, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here, so callers
      // that attach must supply a parent.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root has already been added to the
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any view, not only one made by inflate, but the root itself must be a RelativeLayout
   * because of the cast at the end. findViewById searches the root and its descendants; its
   * generic return is cast to the declared local type, so a view of the wrong class at an id
   * throws ClassCastException before the null check is reached.
   */
  @NonNull
  public static ActivityNewRecommendAudioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Overwritten before every lookup, so that on a break it still names the view whose lookup
    // just failed.
    String missingId;
    // Labeled block: break missingId jumps out of the block, skipping the return at its end and
    // landing on the throw just below it.
    missingId: {
      // For example, if btn_goto_select_topic is absent, missingId is still "btnGotoSelectTopic"
      // when the break runs, and none of the later lookups is attempted.
      id = R.id.btn_goto_select_topic;
      missingId = "btnGotoSelectTopic";
      Button btnGotoSelectTopic = rootView.findViewById(id);
      if (btnGotoSelectTopic == null) {
        break missingId;
      }

      id = R.id.edt_select_topic_search;
      missingId = "edtSelectTopicSearch";
      EditText edtSelectTopicSearch = rootView.findViewById(id);
      if (edtSelectTopicSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      missingId = "ivSearchDelete";
      ImageView ivSearchDelete = rootView.findViewById(id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.line_select_topic;
      missingId = "lineSelectTopic";
      View lineSelectTopic = rootView.findViewById(id);
      if (lineSelectTopic == null) {
        break missingId;
      }

      id = R.id.line_wait_for_record;
      missingId = "lineWaitForRecord";
      View lineWaitForRecord = rootView.findViewById(id);
      if (lineWaitForRecord == null) {
        break missingId;
      }

      id = R.id.ll_empty_content;
      missingId = "llEmptyContent";
      LinearLayout llEmptyContent = rootView.findViewById(id);
      if (llEmptyContent == null) {
        break missingId;
      }

      id = R.id.ll_select_topic;
      missingId = "llSelectTopic";
      LinearLayout llSelectTopic = rootView.findViewById(id);
      if (llSelectTopic == null) {
        break missingId;
      }

      id = R.id.ll_select_topic_content;
      missingId = "llSelectTopicContent";
      LinearLayout llSelectTopicContent = rootView.findViewById(id);
      if (llSelectTopicContent == null) {
        break missingId;
      }

      id = R.id.ll_select_topic_empty_content;
      missingId = "llSelectTopicEmptyContent";
      LinearLayout llSelectTopicEmptyContent = rootView.findViewById(id);
      if (llSelectTopicEmptyContent == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      missingId = "llTab";
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      // A failure here reports "lvSelectTitle" even if later views such as lvSelectTopic are also
      // missing, because only the first gap is reported.
      id = R.id.lv_select_title;
      missingId = "lvSelectTitle";
      ExpandableListView lvSelectTitle = rootView.findViewById(id);
      if (lvSelectTitle == null) {
        break missingId;
      }

      id = R.id.lv_select_topic;
      missingId = "lvSelectTopic";
      ListView lvSelectTopic = rootView.findViewById(id);
      if (lvSelectTopic == null) {
        break missingId;
      }

      id = R.id.lv_wait_for_record;
      missingId = "lvWaitForRecord";
      ListView lvWaitForRecord = rootView.findViewById(id);
      if (lvWaitForRecord == null) {
        break missingId;
      }

      // The two radio buttons and rgTab are each looked up from the root independently; bind does
      // not check which view contains which.
      id = R.id.rb_select_topic;
      missingId = "rbSelectTopic";
      RadioButton rbSelectTopic = rootView.findViewById(id);
      if (rbSelectTopic == null) {
        break missingId;
      }

      id = R.id.rb_wait_for_record;
      missingId = "rbWaitForRecord";
      RadioButton rbWaitForRecord = rootView.findViewById(id);
      if (rbWaitForRecord == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      missingId = "rgTab";
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rl_all_content;
      missingId = "rlAllContent";
      RelativeLayout rlAllContent = rootView.findViewById(id);
      if (rlAllContent == null) {
        break missingId;
      }

      id = R.id.rl_select_topic;
      missingId = "rlSelectTopic";
      RelativeLayout rlSelectTopic = rootView.findViewById(id);
      if (rlSelectTopic == null) {
        break missingId;
      }

      id = R.id.rl_tab_layout;
      missingId = "rlTabLayout";
      RelativeLayout rlTabLayout = rootView.findViewById(id);
      if (rlTabLayout == null) {
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not this module's R. The
      // SwipeRefreshLayout in the layout must carry that id, or the lookup returns null.
      id = com.selrero.perfectdoctor.R.id.swipe_refresh_layout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Every remaining lookup expects a TextView; a Button or other TextView subclass at one of
      // these ids is accepted, while an unrelated class fails the cast.
      id = R.id.tv_empty_prompt;
      missingId = "tvEmptyPrompt";
      TextView tvEmptyPrompt = rootView.findViewById(id);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      missingId = "tvSearchCancel";
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_refresh;
      missingId = "tvSelectRefresh";
      TextView tvSelectRefresh = rootView.findViewById(id);
      if (tvSelectRefresh == null) {
        break missingId;
      }

      id = R.id.tv_select_topic;
      missingId = "tvSelectTopic";
      TextView tvSelectTopic = rootView.findViewById(id);
      if (tvSelectTopic == null) {
        break missingId;
      }

      id = R.id.tv_select_topic_empty_prompt;
      missingId = "tvSelectTopicEmptyPrompt";
      TextView tvSelectTopicEmptyPrompt = rootView.findViewById(id);
      if (tvSelectTopicEmptyPrompt == null) {
        break missingId;
      }

      id = R.id.tv_select_topic_num;
      missingId = "tvSelectTopicNum";
      TextView tvSelectTopicNum = rootView.findViewById(id);
      if (tvSelectTopicNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_for_record;
      missingId = "tvWaitForRecord";
      TextView tvWaitForRecord = rootView.findViewById(id);
      if (tvWaitForRecord == null) {
        break missingId;
      }

      id = R.id.tv_wait_for_record_prompt;
      missingId = "tvWaitForRecordPrompt";
      TextView tvWaitForRecordPrompt = rootView.findViewById(id);
      if (tvWaitForRecordPrompt == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have succeeded. The cast to RelativeLayout can still
      // throw a ClassCastException if the root is some other type. Argument order must match the
      // constructor's parameter list exactly, because many neighbours share a type and a swap
      // would still compile.
      return new ActivityNewRecommendAudioBinding((RelativeLayout) rootView, btnGotoSelectTopic,
          edtSelectTopicSearch, ivSearchDelete, lineSelectTopic, lineWaitForRecord, llEmptyContent,
          llSelectTopic, llSelectTopicContent, llSelectTopicEmptyContent, llTab, lvSelectTitle,
          lvSelectTopic, lvWaitForRecord, rbSelectTopic, rbWaitForRecord, rgTab, rlAllContent,
          rlSelectTopic, rlTabLayout, swipeRefreshLayout, tvEmptyPrompt, tvSearchCancel,
          tvSelectRefresh, tvSelectTopic, tvSelectTopicEmptyPrompt, tvSelectTopicNum,
          tvWaitForRecord, tvWaitForRecordPrompt);
    }
    // The message joins the fixed prefix with the field name, not the numeric id: a missing
    // tv_wait_for_record_prompt gives "Missing required view with ID: tvWaitForRecordPrompt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
