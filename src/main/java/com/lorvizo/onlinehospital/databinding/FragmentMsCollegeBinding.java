/*
 * Connects the fragment_ms_college layout to one object that holds typed references to 44 of its
 * child views plus the LinearLayout root. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each view by id in a fixed order, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor in that same order. Most ids
 * come from this package's R class, and one comes from another package's R class. The views
 * include numbered curriculum slots, topic and news sections, message indicators and a row of
 * topFunc entries.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMsCollegeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's root to LinearLayout, so the root element must be
   * a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyBanner from the app's home.view package. bind finds it with R.id.banner_college,
   * and its error name "bannerCollege" differs from this field's name, so a missing-view message
   * will not match the field when searched for.
   */
  @NonNull
  public final MyBanner banner;

  /**
   * ivCollegeContent and ivCollegeContentTopic are RImageView fields looked up by
   * iv_college_content and iv_college_content_topic. They pair with tvCollegeContentTitle and
   * tvCollegeContentTitleTopic only by name, and nothing in bind links them.
   */
  @NonNull
  public final RImageView ivCollegeContent;

  @NonNull
  public final RImageView ivCollegeContentTopic;

  /**
   * First of four RImageView fields numbered 1 to 4, each matched to R.id.iv_college_curriculum_N
   * with the same N. The same 1 to 4 numbering appears in tvCollegeCurriculumTitle and
   * rlCollegeCurriculumVideo.
   */
  @NonNull
  public final RImageView ivCollegeCurriculum1;

  @NonNull
  public final RImageView ivCollegeCurriculum2;

  @NonNull
  public final RImageView ivCollegeCurriculum3;

  @NonNull
  public final RImageView ivCollegeCurriculum4;

  /**
   * The only image field typed as a plain ImageView instead of RImageView. findViewById is
   * generic, so its result is cast to the declared type on assignment, and a view of an unrelated
   * type would fail there with ClassCastException.
   */
  @NonNull
  public final ImageView ivCollegeMsg;

  /**
   * Only llCollegeCurriculum1 and llCollegeCurriculum2 exist, so this container pair does not
   * follow the 1 to 4 numbering of the image, title and video fields.
   */
  @NonNull
  public final LinearLayout llCollegeCurriculum1;

  @NonNull
  public final LinearLayout llCollegeCurriculum2;

  /**
   * Typed as RLinearLayout rather than LinearLayout, so the view with ll_college_search must be
   * assignable to that class, despite the ll prefix it shares with the plain LinearLayout fields.
   */
  @NonNull
  public final RLinearLayout llCollegeSearch;

  @NonNull
  public final LinearLayout llCollegeTop;

  /**
   * Resolved through the com.selrero.perfectdoctor R class, unlike the other views here. The
   * layout must use that resource id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlCollegeCurriculum is the single unnumbered curriculum RelativeLayout. The four numbered
   * video layouts below are separate lookups, and bind does not check how they nest under it.
   */
  @NonNull
  public final RelativeLayout rlCollegeCurriculum;

  @NonNull
  public final RelativeLayout rlCollegeCurriculumVideo1;

  @NonNull
  public final RelativeLayout rlCollegeCurriculumVideo2;

  @NonNull
  public final RelativeLayout rlCollegeCurriculumVideo3;

  @NonNull
  public final RelativeLayout rlCollegeCurriculumVideo4;

  /**
   * rlCollegeHotTopic, rlCollegeMsg and rlCollegeNews are section RelativeLayouts found by
   * rl_college_hot_topic, rl_college_msg and rl_college_news.
   */
  @NonNull
  public final RelativeLayout rlCollegeHotTopic;

  @NonNull
  public final RelativeLayout rlCollegeMsg;

  @NonNull
  public final RelativeLayout rlCollegeNews;

  /**
   * First of six LinearLayout fields prefixed topFunc. Each is looked up by the top_func_* id
   * whose remaining words match its own suffix, for example topFuncClassWjdc by
   * R.id.top_func_class_wjdc.
   */
  @NonNull
  public final LinearLayout topFuncClassLay;

  @NonNull
  public final LinearLayout topFuncClassMiaodou;

  @NonNull
  public final LinearLayout topFuncClassWjdc;

  @NonNull
  public final LinearLayout topFuncMedicalcomputingLay;

  @NonNull
  public final LinearLayout topFuncMedicalguideLay;

  @NonNull
  public final LinearLayout topFuncOperationLay;

  /**
   * First of seventeen TextView fields, which bind looks up last, in the same order as they are
   * declared here.
   */
  @NonNull
  public final TextView tvCollegeContentTitle;

  @NonNull
  public final TextView tvCollegeContentTitleTopic;

  @NonNull
  public final TextView tvCollegeCurriculumTitle1;

  @NonNull
  public final TextView tvCollegeCurriculumTitle2;

  @NonNull
  public final TextView tvCollegeCurriculumTitle3;

  @NonNull
  public final TextView tvCollegeCurriculumTitle4;

  @NonNull
  public final TextView tvCollegeLabelCurriculum;

  @NonNull
  public final TextView tvCollegeLabelNews;

  @NonNull
  public final TextView tvCollegeLabelTopic;

  /**
   * The three tvCollegeMore fields for curriculum, news and topic are TextViews like the labels.
   * Making one of them a different view type in the layout would break the cast in bind, not in
   * the constructor.
   */
  @NonNull
  public final TextView tvCollegeMoreCurriculum;

  @NonNull
  public final TextView tvCollegeMoreNews;

  @NonNull
  public final TextView tvCollegeMoreTopic;

  /**
   * Found by R.id.tv_college_msg_count, which sits beside ivCollegeMsg and rlCollegeMsg only by
   * name. bind checks only that it exists.
   */
  @NonNull
  public final TextView tvCollegeMsgCount;

  @NonNull
  public final TextView tvCollegeNewsData;

  @NonNull
  public final TextView tvCollegeTitleNews;

  @NonNull
  public final TextView tvCollegeTitleTopic;

  @NonNull
  public final TextView tvCollegeTopicData;

  /**
   * Takes 45 parameters in a fixed order that the new call in bind must follow. Many parameters
   * share a type, so swapping two TextView or two RelativeLayout arguments would still compile and
   * silently store the wrong views.
   */
  private FragmentMsCollegeBinding(@NonNull LinearLayout rootView, @NonNull MyBanner banner,
      @NonNull RImageView ivCollegeContent, @NonNull RImageView ivCollegeContentTopic,
      @NonNull RImageView ivCollegeCurriculum1, @NonNull RImageView ivCollegeCurriculum2,
      @NonNull RImageView ivCollegeCurriculum3, @NonNull RImageView ivCollegeCurriculum4,
      @NonNull ImageView ivCollegeMsg, @NonNull LinearLayout llCollegeCurriculum1,
      @NonNull LinearLayout llCollegeCurriculum2, @NonNull RLinearLayout llCollegeSearch,
      @NonNull LinearLayout llCollegeTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCollegeCurriculum,
      @NonNull RelativeLayout rlCollegeCurriculumVideo1,
      @NonNull RelativeLayout rlCollegeCurriculumVideo2,
      @NonNull RelativeLayout rlCollegeCurriculumVideo3,
      @NonNull RelativeLayout rlCollegeCurriculumVideo4, @NonNull RelativeLayout rlCollegeHotTopic,
      @NonNull RelativeLayout rlCollegeMsg, @NonNull RelativeLayout rlCollegeNews,
      @NonNull LinearLayout topFuncClassLay, @NonNull LinearLayout topFuncClassMiaodou,
      @NonNull LinearLayout topFuncClassWjdc, @NonNull LinearLayout topFuncMedicalcomputingLay,
      @NonNull LinearLayout topFuncMedicalguideLay, @NonNull LinearLayout topFuncOperationLay,
      @NonNull TextView tvCollegeContentTitle, @NonNull TextView tvCollegeContentTitleTopic,
      @NonNull TextView tvCollegeCurriculumTitle1, @NonNull TextView tvCollegeCurriculumTitle2,
      @NonNull TextView tvCollegeCurriculumTitle3, @NonNull TextView tvCollegeCurriculumTitle4,
      @NonNull TextView tvCollegeLabelCurriculum, @NonNull TextView tvCollegeLabelNews,
      @NonNull TextView tvCollegeLabelTopic, @NonNull TextView tvCollegeMoreCurriculum,
      @NonNull TextView tvCollegeMoreNews, @NonNull TextView tvCollegeMoreTopic,
      @NonNull TextView tvCollegeMsgCount, @NonNull TextView tvCollegeNewsData,
      @NonNull TextView tvCollegeTitleNews, @NonNull TextView tvCollegeTitleTopic,
      @NonNull TextView tvCollegeTopicData) {
    // Plain field copies with no checks. Non-nullness rests entirely on the null tests in bind.
    this.rootView = rootView;
    this.banner = banner;
    this.ivCollegeContent = ivCollegeContent;
    this.ivCollegeContentTopic = ivCollegeContentTopic;
    this.ivCollegeCurriculum1 = ivCollegeCurriculum1;
    this.ivCollegeCurriculum2 = ivCollegeCurriculum2;
    this.ivCollegeCurriculum3 = ivCollegeCurriculum3;
    this.ivCollegeCurriculum4 = ivCollegeCurriculum4;
    this.ivCollegeMsg = ivCollegeMsg;
    this.llCollegeCurriculum1 = llCollegeCurriculum1;
    this.llCollegeCurriculum2 = llCollegeCurriculum2;
    this.llCollegeSearch = llCollegeSearch;
    this.llCollegeTop = llCollegeTop;
    this.refreshLayout = refreshLayout;
    this.rlCollegeCurriculum = rlCollegeCurriculum;
    this.rlCollegeCurriculumVideo1 = rlCollegeCurriculumVideo1;
    this.rlCollegeCurriculumVideo2 = rlCollegeCurriculumVideo2;
    this.rlCollegeCurriculumVideo3 = rlCollegeCurriculumVideo3;
    this.rlCollegeCurriculumVideo4 = rlCollegeCurriculumVideo4;
    this.rlCollegeHotTopic = rlCollegeHotTopic;
    this.rlCollegeMsg = rlCollegeMsg;
    this.rlCollegeNews = rlCollegeNews;
    this.topFuncClassLay = topFuncClassLay;
    this.topFuncClassMiaodou = topFuncClassMiaodou;
    this.topFuncClassWjdc = topFuncClassWjdc;
    this.topFuncMedicalcomputingLay = topFuncMedicalcomputingLay;
    this.topFuncMedicalguideLay = topFuncMedicalguideLay;
    this.topFuncOperationLay = topFuncOperationLay;
    this.tvCollegeContentTitle = tvCollegeContentTitle;
    this.tvCollegeContentTitleTopic = tvCollegeContentTitleTopic;
    this.tvCollegeCurriculumTitle1 = tvCollegeCurriculumTitle1;
    this.tvCollegeCurriculumTitle2 = tvCollegeCurriculumTitle2;
    this.tvCollegeCurriculumTitle3 = tvCollegeCurriculumTitle3;
    this.tvCollegeCurriculumTitle4 = tvCollegeCurriculumTitle4;
    this.tvCollegeLabelCurriculum = tvCollegeLabelCurriculum;
    this.tvCollegeLabelNews = tvCollegeLabelNews;
    this.tvCollegeLabelTopic = tvCollegeLabelTopic;
    this.tvCollegeMoreCurriculum = tvCollegeMoreCurriculum;
    this.tvCollegeMoreNews = tvCollegeMoreNews;
    this.tvCollegeMoreTopic = tvCollegeMoreTopic;
    this.tvCollegeMsgCount = tvCollegeMsgCount;
    this.tvCollegeNewsData = tvCollegeNewsData;
    this.tvCollegeTitleNews = tvCollegeTitleNews;
    this.tvCollegeTitleTopic = tvCollegeTitleTopic;
    this.tvCollegeTopicData = tvCollegeTopicData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root for bind
    // to cast. The parent argument is still used to generate layout params.
    View root = inflater.inflate(R.layout.fragment_ms_college, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsCollegeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    // Each break leaves this labeled block and skips the return. With 44 lookups, only the first
    // absent view is reported, and later ones are not checked.
    missingId: {
      // The only entry whose error name is not the field's name, since the field is banner.
      missingId = "bannerCollege";
      MyBanner banner = rootView.findViewById(R.id.banner_college);
      if (banner == null) {
        break missingId;
      }

      missingId = "ivCollegeContent";
      RImageView ivCollegeContent = rootView.findViewById(R.id.iv_college_content);
      if (ivCollegeContent == null) {
        break missingId;
      }

      missingId = "ivCollegeContentTopic";
      RImageView ivCollegeContentTopic = rootView.findViewById(R.id.iv_college_content_topic);
      if (ivCollegeContentTopic == null) {
        break missingId;
      }

      // The numbered lookups run 1, 2, 3, 4 in order. If both iv_college_curriculum_2 and _4 are
      // absent, the message names only "ivCollegeCurriculum2".
      missingId = "ivCollegeCurriculum1";
      RImageView ivCollegeCurriculum1 = rootView.findViewById(R.id.iv_college_curriculum_1);
      if (ivCollegeCurriculum1 == null) {
        break missingId;
      }

      missingId = "ivCollegeCurriculum2";
      RImageView ivCollegeCurriculum2 = rootView.findViewById(R.id.iv_college_curriculum_2);
      if (ivCollegeCurriculum2 == null) {
        break missingId;
      }

      missingId = "ivCollegeCurriculum3";
      RImageView ivCollegeCurriculum3 = rootView.findViewById(R.id.iv_college_curriculum_3);
      if (ivCollegeCurriculum3 == null) {
        break missingId;
      }

      missingId = "ivCollegeCurriculum4";
      RImageView ivCollegeCurriculum4 = rootView.findViewById(R.id.iv_college_curriculum_4);
      if (ivCollegeCurriculum4 == null) {
        break missingId;
      }

      // Assigned to ImageView, so any ImageView subclass in the layout is accepted here.
      missingId = "ivCollegeMsg";
      ImageView ivCollegeMsg = rootView.findViewById(R.id.iv_college_msg);
      if (ivCollegeMsg == null) {
        break missingId;
      }

      missingId = "llCollegeCurriculum1";
      LinearLayout llCollegeCurriculum1 = rootView.findViewById(R.id.ll_college_curriculum_1);
      if (llCollegeCurriculum1 == null) {
        break missingId;
      }

      missingId = "llCollegeCurriculum2";
      LinearLayout llCollegeCurriculum2 = rootView.findViewById(R.id.ll_college_curriculum_2);
      if (llCollegeCurriculum2 == null) {
        break missingId;
      }

      // The result is cast to RLinearLayout, so a plain LinearLayout with this id passes the null
      // check but fails the assignment.
      missingId = "llCollegeSearch";
      RLinearLayout llCollegeSearch = rootView.findViewById(R.id.ll_college_search);
      if (llCollegeSearch == null) {
        break missingId;
      }

      missingId = "llCollegeTop";
      LinearLayout llCollegeTop = rootView.findViewById(R.id.ll_college_top);
      if (llCollegeTop == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This id again comes from the com.selrero.perfectdoctor R class. Renaming the resource in
      // this package's layout alone does not satisfy the lookup.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The five rl_college_curriculum* lookups run consecutively: the unnumbered container first,
      // then videos 1 to 4.
      missingId = "rlCollegeCurriculum";
      RelativeLayout rlCollegeCurriculum = rootView.findViewById(R.id.rl_college_curriculum);
      if (rlCollegeCurriculum == null) {
        break missingId;
      }

      missingId = "rlCollegeCurriculumVideo1";
      RelativeLayout rlCollegeCurriculumVideo1 = rootView.findViewById(R.id.rl_college_curriculum_video_1);
      if (rlCollegeCurriculumVideo1 == null) {
        break missingId;
      }

      missingId = "rlCollegeCurriculumVideo2";
      RelativeLayout rlCollegeCurriculumVideo2 = rootView.findViewById(R.id.rl_college_curriculum_video_2);
      if (rlCollegeCurriculumVideo2 == null) {
        break missingId;
      }

      missingId = "rlCollegeCurriculumVideo3";
      RelativeLayout rlCollegeCurriculumVideo3 = rootView.findViewById(R.id.rl_college_curriculum_video_3);
      if (rlCollegeCurriculumVideo3 == null) {
        break missingId;
      }

      missingId = "rlCollegeCurriculumVideo4";
      RelativeLayout rlCollegeCurriculumVideo4 = rootView.findViewById(R.id.rl_college_curriculum_video_4);
      if (rlCollegeCurriculumVideo4 == null) {
        break missingId;
      }

      missingId = "rlCollegeHotTopic";
      RelativeLayout rlCollegeHotTopic = rootView.findViewById(R.id.rl_college_hot_topic);
      if (rlCollegeHotTopic == null) {
        break missingId;
      }

      missingId = "rlCollegeMsg";
      RelativeLayout rlCollegeMsg = rootView.findViewById(R.id.rl_college_msg);
      if (rlCollegeMsg == null) {
        break missingId;
      }

      missingId = "rlCollegeNews";
      RelativeLayout rlCollegeNews = rootView.findViewById(R.id.rl_college_news);
      if (rlCollegeNews == null) {
        break missingId;
      }

      // The topFunc lookups follow the field order, so a missing top_func_medicalguide_lay is
      // reported only if every earlier topFunc id resolved.
      missingId = "topFuncClassLay";
      LinearLayout topFuncClassLay = rootView.findViewById(R.id.top_func_class_lay);
      if (topFuncClassLay == null) {
        break missingId;
      }

      missingId = "topFuncClassMiaodou";
      LinearLayout topFuncClassMiaodou = rootView.findViewById(R.id.top_func_class_miaodou);
      if (topFuncClassMiaodou == null) {
        break missingId;
      }

      missingId = "topFuncClassWjdc";
      LinearLayout topFuncClassWjdc = rootView.findViewById(R.id.top_func_class_wjdc);
      if (topFuncClassWjdc == null) {
        break missingId;
      }

      missingId = "topFuncMedicalcomputingLay";
      LinearLayout topFuncMedicalcomputingLay = rootView.findViewById(R.id.top_func_medicalcomputing_lay);
      if (topFuncMedicalcomputingLay == null) {
        break missingId;
      }

      missingId = "topFuncMedicalguideLay";
      LinearLayout topFuncMedicalguideLay = rootView.findViewById(R.id.top_func_medicalguide_lay);
      if (topFuncMedicalguideLay == null) {
        break missingId;
      }

      missingId = "topFuncOperationLay";
      LinearLayout topFuncOperationLay = rootView.findViewById(R.id.top_func_operation_lay);
      if (topFuncOperationLay == null) {
        break missingId;
      }

      // The TextView lookups begin here and end with tvCollegeTopicData. An error name from this
      // group means that every image, layout and refresh view was found.
      missingId = "tvCollegeContentTitle";
      TextView tvCollegeContentTitle = rootView.findViewById(R.id.tv_college_content_title);
      if (tvCollegeContentTitle == null) {
        break missingId;
      }

      missingId = "tvCollegeContentTitleTopic";
      TextView tvCollegeContentTitleTopic = rootView.findViewById(R.id.tv_college_content_title_topic);
      if (tvCollegeContentTitleTopic == null) {
        break missingId;
      }

      missingId = "tvCollegeCurriculumTitle1";
      TextView tvCollegeCurriculumTitle1 = rootView.findViewById(R.id.tv_college_curriculum_title_1);
      if (tvCollegeCurriculumTitle1 == null) {
        break missingId;
      }

      missingId = "tvCollegeCurriculumTitle2";
      TextView tvCollegeCurriculumTitle2 = rootView.findViewById(R.id.tv_college_curriculum_title_2);
      if (tvCollegeCurriculumTitle2 == null) {
        break missingId;
      }

      missingId = "tvCollegeCurriculumTitle3";
      TextView tvCollegeCurriculumTitle3 = rootView.findViewById(R.id.tv_college_curriculum_title_3);
      if (tvCollegeCurriculumTitle3 == null) {
        break missingId;
      }

      missingId = "tvCollegeCurriculumTitle4";
      TextView tvCollegeCurriculumTitle4 = rootView.findViewById(R.id.tv_college_curriculum_title_4);
      if (tvCollegeCurriculumTitle4 == null) {
        break missingId;
      }

      missingId = "tvCollegeLabelCurriculum";
      TextView tvCollegeLabelCurriculum = rootView.findViewById(R.id.tv_college_label_curriculum);
      if (tvCollegeLabelCurriculum == null) {
        break missingId;
      }

      missingId = "tvCollegeLabelNews";
      TextView tvCollegeLabelNews = rootView.findViewById(R.id.tv_college_label_news);
      if (tvCollegeLabelNews == null) {
        break missingId;
      }

      missingId = "tvCollegeLabelTopic";
      TextView tvCollegeLabelTopic = rootView.findViewById(R.id.tv_college_label_topic);
      if (tvCollegeLabelTopic == null) {
        break missingId;
      }

      missingId = "tvCollegeMoreCurriculum";
      TextView tvCollegeMoreCurriculum = rootView.findViewById(R.id.tv_college_more_curriculum);
      if (tvCollegeMoreCurriculum == null) {
        break missingId;
      }

      missingId = "tvCollegeMoreNews";
      TextView tvCollegeMoreNews = rootView.findViewById(R.id.tv_college_more_news);
      if (tvCollegeMoreNews == null) {
        break missingId;
      }

      missingId = "tvCollegeMoreTopic";
      TextView tvCollegeMoreTopic = rootView.findViewById(R.id.tv_college_more_topic);
      if (tvCollegeMoreTopic == null) {
        break missingId;
      }

      // Found by R.id.tv_college_msg_count. Like every other lookup, it searches the whole tree
      // under rootView, not only the message section.
      missingId = "tvCollegeMsgCount";
      TextView tvCollegeMsgCount = rootView.findViewById(R.id.tv_college_msg_count);
      if (tvCollegeMsgCount == null) {
        break missingId;
      }

      missingId = "tvCollegeNewsData";
      TextView tvCollegeNewsData = rootView.findViewById(R.id.tv_college_news_data);
      if (tvCollegeNewsData == null) {
        break missingId;
      }

      missingId = "tvCollegeTitleNews";
      TextView tvCollegeTitleNews = rootView.findViewById(R.id.tv_college_title_news);
      if (tvCollegeTitleNews == null) {
        break missingId;
      }

      missingId = "tvCollegeTitleTopic";
      TextView tvCollegeTitleTopic = rootView.findViewById(R.id.tv_college_title_topic);
      if (tvCollegeTitleTopic == null) {
        break missingId;
      }

      // Final lookup. Passing it is what lets control reach the constructor call.
      missingId = "tvCollegeTopicData";
      TextView tvCollegeTopicData = rootView.findViewById(R.id.tv_college_topic_data);
      if (tvCollegeTopicData == null) {
        break missingId;
      }

      // The arguments mirror the constructor's parameter order exactly. The LinearLayout cast runs
      // only after all 44 lookups succeed.
      return new FragmentMsCollegeBinding((LinearLayout) rootView, banner, ivCollegeContent,
          ivCollegeContentTopic, ivCollegeCurriculum1, ivCollegeCurriculum2, ivCollegeCurriculum3,
          ivCollegeCurriculum4, ivCollegeMsg, llCollegeCurriculum1, llCollegeCurriculum2,
          llCollegeSearch, llCollegeTop, refreshLayout, rlCollegeCurriculum,
          rlCollegeCurriculumVideo1, rlCollegeCurriculumVideo2, rlCollegeCurriculumVideo3,
          rlCollegeCurriculumVideo4, rlCollegeHotTopic, rlCollegeMsg, rlCollegeNews,
          topFuncClassLay, topFuncClassMiaodou, topFuncClassWjdc, topFuncMedicalcomputingLay,
          topFuncMedicalguideLay, topFuncOperationLay, tvCollegeContentTitle,
          tvCollegeContentTitleTopic, tvCollegeCurriculumTitle1, tvCollegeCurriculumTitle2,
          tvCollegeCurriculumTitle3, tvCollegeCurriculumTitle4, tvCollegeLabelCurriculum,
          tvCollegeLabelNews, tvCollegeLabelTopic, tvCollegeMoreCurriculum, tvCollegeMoreNews,
          tvCollegeMoreTopic, tvCollegeMsgCount, tvCollegeNewsData, tvCollegeTitleNews,
          tvCollegeTitleTopic, tvCollegeTopicData);
    }
    // Reached only through a break, with missingId holding the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
