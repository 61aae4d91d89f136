/*
 * Resolves twenty-nine child views of one inflated layout into final fields so screen code can use
 * them as typed widgets, among them two ListViews, a RadioGroup with two RadioButtons, an EditText
 * and a SwipeRefreshLayout. Either inflate method inflates the layout resource and passes its root
 * to bind. bind checks each id in order, throws naming the first view absent, and otherwise hands
 * all the views to the private constructor. Twenty-eight ids come from this module's R class and
 * one comes from a different package's R class.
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
 * The root is not looked up by id; bind treats the view it is given as the root and casts it to
 * RelativeLayout.
 */
public final class ActivityRecommendArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button gotoSelectTopicBtn;

  @NonNull
  public final EditText selectTopicSearchEdt;

  @NonNull
  public final ImageView searchDeleteIv;

  /**
   * Declared as plain View, so a widget of any class under this id satisfies bind; the same holds
   * for waitForRecordLine, so no type mismatch can fail for these two.
   */
  @NonNull
  public final View selectTopicLine;

  @NonNull
  public final View waitForRecordLine;

  @NonNull
  public final LinearLayout classAndDiseaseSelectLayout;

  @NonNull
  public final LinearLayout emptyContentLayout;

  @NonNull
  public final LinearLayout selectTopicLayout;

  @NonNull
  public final LinearLayout selectTopicContentLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ListView selectTopicListView;

  @NonNull
  public final ListView waitForRecordListView;

  /**
   * Both RadioButtons and their RadioGroup are held separately, so code can read the checked
   * choice from the group or set it on a button directly.
   */
  @NonNull
  public final RadioButton selectTopicRadio;

  @NonNull
  public final RadioButton waitForRecordRadio;

  @NonNull
  public final RadioGroup tabRadioGroup;

  /**
   * Three RelativeLayouts besides the root are held; allContentLayout, selectTopicRelativeLayout
   * and tabRelativeLayout map to ids rl_all_content, rl_select_topic and rl_tab_layout, which
   * error messages report as rlAllContent, rlSelectTopic and rlTabLayout.
   */
  @NonNull
  public final RelativeLayout allContentLayout;

  @NonNull
  public final RelativeLayout selectTopicRelativeLayout;

  @NonNull
  public final RelativeLayout tabRelativeLayout;

  /**
   * The only field whose id comes from another package's R class; a failed lookup is still
   * reported under the name swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView diseaseText;

  @NonNull
  public final TextView emptyPromptText;

  @NonNull
  public final TextView firstClassText;

  @NonNull
  public final TextView searchCancelText;

  @NonNull
  public final TextView secondClassText;

  @NonNull
  public final TextView selectRefreshText;

  @NonNull
  public final TextView selectTopicText;

  @NonNull
  public final TextView selectTopicNumText;

  @NonNull
  public final TextView waitForRecordText;

  @NonNull
  public final TextView waitForRecordPromptText;

  /**
   * Thirty parameters in a fixed order; five LinearLayouts and ten TextViews sit among them, so a
   * reordered argument of the same type would still compile but leave a field referring to the
   * wrong widget.
   */
  private ActivityRecommendArticleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button gotoSelectTopicBtn, @NonNull EditText selectTopicSearchEdt,
      @NonNull ImageView searchDeleteIv, @NonNull View selectTopicLine,
      @NonNull View waitForRecordLine, @NonNull LinearLayout classAndDiseaseSelectLayout,
      @NonNull LinearLayout emptyContentLayout, @NonNull LinearLayout selectTopicLayout,
      @NonNull LinearLayout selectTopicContentLayout, @NonNull LinearLayout tabLayout,
      @NonNull ListView selectTopicListView, @NonNull ListView waitForRecordListView,
      @NonNull RadioButton selectTopicRadio, @NonNull RadioButton waitForRecordRadio,
      @NonNull RadioGroup tabRadioGroup, @NonNull RelativeLayout allContentLayout,
      @NonNull RelativeLayout selectTopicRelativeLayout,
      @NonNull RelativeLayout tabRelativeLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView diseaseText, @NonNull TextView emptyPromptText,
      @NonNull TextView firstClassText, @NonNull TextView searchCancelText,
      @NonNull TextView secondClassText, @NonNull TextView selectRefreshText,
      @NonNull TextView selectTopicText, @NonNull TextView selectTopicNumText,
      @NonNull TextView waitForRecordText, @NonNull TextView waitForRecordPromptText) {
    this.rootView = rootView;
    this.gotoSelectTopicBtn = gotoSelectTopicBtn;
    this.selectTopicSearchEdt = selectTopicSearchEdt;
    this.searchDeleteIv = searchDeleteIv;
    this.selectTopicLine = selectTopicLine;
    this.waitForRecordLine = waitForRecordLine;
    this.classAndDiseaseSelectLayout = classAndDiseaseSelectLayout;
    this.emptyContentLayout = emptyContentLayout;
    this.selectTopicLayout = selectTopicLayout;
    this.selectTopicContentLayout = selectTopicContentLayout;
    this.tabLayout = tabLayout;
    this.selectTopicListView = selectTopicListView;
    this.waitForRecordListView = waitForRecordListView;
    this.selectTopicRadio = selectTopicRadio;
    this.waitForRecordRadio = waitForRecordRadio;
    this.tabRadioGroup = tabRadioGroup;
    this.allContentLayout = allContentLayout;
    this.selectTopicRelativeLayout = selectTopicRelativeLayout;
    this.tabRelativeLayout = tabRelativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.diseaseText = diseaseText;
    this.emptyPromptText = emptyPromptText;
    this.firstClassText = firstClassText;
    this.searchCancelText = searchCancelText;
    this.secondClassText = secondClassText;
    this.selectRefreshText = selectRefreshText;
    this.selectTopicText = selectTopicText;
    this.selectTopicNumText = selectTopicNumText;
    this.waitForRecordText = waitForRecordText;
    this.waitForRecordPromptText = waitForRecordPromptText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment; the returned root is
    // detached, and its top-level layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for the root; the third argument
    // is always false, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_recommend_article_layout, parent, false);
    // Setting attachToParent to true with a null parent fails at parent.addView, so callers must
    // supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Callers that already hold an inflated view reach the same bind, so both paths apply
    // identical checks.
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendArticleLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first one missing is reported by name.
    String missingName;
    // Lookups run in field order; if ll_select_topic and lv_select_topic are both absent, only the
    // earlier name, llSelectTopic, appears in the exception.
    missingId: {
      missingName = "btnGotoSelectTopic";
      // If a view carries this id but is not a Button, the assignment throws ClassCastException,
      // which bypasses the missing-name message.
      Button gotoSelectTopicBtn = rootView.findViewById(R.id.btn_goto_select_topic);
      if (gotoSelectTopicBtn == null) {
        break missingId;
      }

      missingName = "edtSelectTopicSearch";
      EditText selectTopicSearchEdt = rootView.findViewById(R.id.edt_select_topic_search);
      if (selectTopicSearchEdt == null) {
        break missingId;
      }

      missingName = "ivSearchDelete";
      ImageView searchDeleteIv = rootView.findViewById(R.id.iv_search_delete);
      if (searchDeleteIv == null) {
        break missingId;
      }

      missingName = "lineSelectTopic";
      View selectTopicLine = rootView.findViewById(R.id.line_select_topic);
      if (selectTopicLine == null) {
        break missingId;
      }

      missingName = "lineWaitForRecord";
      View waitForRecordLine = rootView.findViewById(R.id.line_wait_for_record);
      if (waitForRecordLine == null) {
        break missingId;
      }

      missingName = "llClassAndDiseaseSelect";
      LinearLayout classAndDiseaseSelectLayout = rootView.findViewById(R.id.ll_class_and_disease_select);
      if (classAndDiseaseSelectLayout == null) {
        break missingId;
      }

      missingName = "llEmptyContent";
      LinearLayout emptyContentLayout = rootView.findViewById(R.id.ll_empty_content);
      if (emptyContentLayout == null) {
        break missingId;
      }

      missingName = "llSelectTopic";
      LinearLayout selectTopicLayout = rootView.findViewById(R.id.ll_select_topic);
      if (selectTopicLayout == null) {
        break missingId;
      }

      missingName = "llSelectTopicContent";
      LinearLayout selectTopicContentLayout = rootView.findViewById(R.id.ll_select_topic_content);
      if (selectTopicContentLayout == null) {
        break missingId;
      }

      missingName = "llTab";
      LinearLayout tabLayout = rootView.findViewById(R.id.ll_tab);
      if (tabLayout == null) {
        break missingId;
      }

      missingName = "lvSelectTopic";
      ListView selectTopicListView = rootView.findViewById(R.id.lv_select_topic);
      if (selectTopicListView == null) {
        break missingId;
      }

      missingName = "lvWaitForRecord";
      ListView waitForRecordListView = rootView.findViewById(R.id.lv_wait_for_record);
      if (waitForRecordListView == null) {
        break missingId;
      }

      missingName = "rbSelectTopic";
      RadioButton selectTopicRadio = rootView.findViewById(R.id.rb_select_topic);
      if (selectTopicRadio == null) {
        break missingId;
      }

      missingName = "rbWaitForRecord";
      RadioButton waitForRecordRadio = rootView.findViewById(R.id.rb_wait_for_record);
      if (waitForRecordRadio == null) {
        break missingId;
      }

      missingName = "rgTab";
      RadioGroup tabRadioGroup = rootView.findViewById(R.id.rg_tab);
      if (tabRadioGroup == null) {
        break missingId;
      }

      missingName = "rlAllContent";
      RelativeLayout allContentLayout = rootView.findViewById(R.id.rl_all_content);
      if (allContentLayout == null) {
        break missingId;
      }

      missingName = "rlSelectTopic";
      RelativeLayout selectTopicRelativeLayout = rootView.findViewById(R.id.rl_select_topic);
      if (selectTopicRelativeLayout == null) {
        break missingId;
      }

      missingName = "rlTabLayout";
      RelativeLayout tabRelativeLayout = rootView.findViewById(R.id.rl_tab_layout);
      if (tabRelativeLayout == null) {
        break missingId;
      }

      // If no view in this tree carries that other class's id, the break reports
      // swipeRefreshLayout, just as for any other missing view.
      missingName = "swipeRefreshLayout";
      // This id is read from com.selrero.perfectdoctor.R, not from this module's R class. The view
      // in this layout is found only if it carries the id that class holds.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingName = "tvDisease";
      TextView diseaseText = rootView.findViewById(R.id.tv_disease);
      if (diseaseText == null) {
        break missingId;
      }

      missingName = "tvEmptyPrompt";
      TextView emptyPromptText = rootView.findViewById(R.id.tv_empty_prompt);
      if (emptyPromptText == null) {
        break missingId;
      }

      missingName = "tvFirstClass";
      TextView firstClassText = rootView.findViewById(R.id.tv_first_class);
      if (firstClassText == null) {
        break missingId;
      }

      missingName = "tvSearchCancel";
      TextView searchCancelText = rootView.findViewById(R.id.tv_search_cancel);
      if (searchCancelText == null) {
        break missingId;
      }

      missingName = "tvSecondClass";
      TextView secondClassText = rootView.findViewById(R.id.tv_second_class);
      if (secondClassText == null) {
        break missingId;
      }

      missingName = "tvSelectRefresh";
      TextView selectRefreshText = rootView.findViewById(R.id.tv_select_refresh);
      if (selectRefreshText == null) {
        break missingId;
      }

      missingName = "tvSelectTopic";
      TextView selectTopicText = rootView.findViewById(R.id.tv_select_topic);
      if (selectTopicText == null) {
        break missingId;
      }

      missingName = "tvSelectTopicNum";
      TextView selectTopicNumText = rootView.findViewById(R.id.tv_select_topic_num);
      if (selectTopicNumText == null) {
        break missingId;
      }

      missingName = "tvWaitForRecord";
      TextView waitForRecordText = rootView.findViewById(R.id.tv_wait_for_record);
      if (waitForRecordText == null) {
        break missingId;
      }

      missingName = "tvWaitForRecordPrompt";
      TextView waitForRecordPromptText = rootView.findViewById(R.id.tv_wait_for_record_prompt);
      if (waitForRecordPromptText == null) {
        break missingId;
      }

      // Runs only after all twenty-nine lookups return non-null, which is what lets every field be
      // declared non-null; the root cast throws ClassCastException if the top view is not a
      // RelativeLayout.
      return new ActivityRecommendArticleLayoutBinding((RelativeLayout) rootView,
          gotoSelectTopicBtn, selectTopicSearchEdt, searchDeleteIv, selectTopicLine,
          waitForRecordLine, classAndDiseaseSelectLayout, emptyContentLayout, selectTopicLayout,
          selectTopicContentLayout, tabLayout, selectTopicListView, waitForRecordListView,
          selectTopicRadio, waitForRecordRadio, tabRadioGroup, allContentLayout,
          selectTopicRelativeLayout, tabRelativeLayout, swipeRefreshLayout, diseaseText,
          emptyPromptText, firstClassText, searchCancelText, secondClassText, selectRefreshText,
          selectTopicText, selectTopicNumText, waitForRecordText, waitForRecordPromptText);
    }
    // missingName is definitely assigned here, because the first statement of the labelled block
    // sets it before any break can occur.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
