/*
 * Holds process-wide values that screens share through static fields. The final strings are names:
 * intent or broadcast actions that one screen sends and another listens for, keys, and suffixes to
 * append to other keys. The non-final fields are mutable state that one screen writes and another
 * reads. They keep their last value for as long as the process lives and return to the defaults
 * written here only when the class is loaded again in a new process.
 */
package com.lorvizo.onlinehospital.utils;

import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticlePowerBean;

/**
 * 类名：AppConstants
 * 注释：应用内通用常量配置类，用于统一管理跨页面复用的字符串、状态与标记
 */
public class AppConstants {
    public static final String thirdPartyAppId = "YOUR_APP_ID";
    public static final String thirdPartyAppKey = "YOUR_APP_KEY";
    /**
     * A sender and its receivers must use the same constant, because a receiver matches only on
     * the exact action string.
     */
    public static final String refreshFollowupPatientIntent = "intent_refresh_followup_patient";
    public static final String refreshAllPatientIntent = "refresh_all_patient";
    public static final String finishAboutAddRecipeIntent = "intent_finish_about_add_recipe";
    public static final String finishRecipeIntent = "intent_finish_recipe";
    public static final String finishAddDrugsIntent = "intent_finish_add_drugs";
    public static final String finishImActivityIntent = "intent_finish_im_activity";
    public static final String refreshRecipeIntent = "intent_refresh_recipe";
    /**
     * Mutable shared state starts here. Any screen reading these fields sees whatever the last
     * writer left, so a screen that needs a fresh value must set it first.
     */
    public static int currentPosition;
    /**
     * Starts true, so the first read in a process sees a first entry; nothing in this class sets
     * it back.
     */
    public static boolean isFirstEnter = true;
    public static long lastRecordTime;
    public static long lastTimestamp;//服务端时间（秒），由 ServerTimeSync 同步
    public static int sMode;//药品列表模式：0 查看，1 选药开方
    public static String pendingAgreementText = "";//"2" 时移出优选的药品从搜索结果中去掉
    public static boolean needRefresh;
    public static boolean autoRefreshEnabled = true;
    public static boolean hasNewMessage;
    public static String questionnaireIdKey = "questionnaire_id";//问卷id
    /**
     * Both paging counters start at 0 and are shared, so every screen that pages with them shares
     * one position.
     */
    public static int pageSize = 0;
    public static int pageIndex = 0;
    public static String imMsgTypeKey = "im_msg_type";
    public static String pendingTitle = "";
    public static String pendingContent = "";

    /**
     * Holds the same text as actionInquiryTableSetSuccess, so a receiver registered with either
     * field matches a broadcast sent with the other.
     */
    public static String inquiryTableSetSuccessAction = "inquiry_table_set_success";
    public static String promotionTypeKey = "promotion_type";
    /**
     * Kept as a string starting at "0"; selectedFilter below follows the same convention.
     */
    public static String selectedTab = "0";

    public static final String initThirdSdkAction = "init_third_sdk";
    public static final String msgSyncPatientAction = "msg_sync_patient";
    public static final String refreshMyIncomeStatusAction = "refresh_my_income_status";
    /**
     * These suffixes begin with an underscore, so appending one to another string keeps the two
     * parts apart in the resulting key.
     */
    public static final String groupLastTimeTeamSuffix = "_group_last_time_team";
    public static final String lastTimeTeamV2Suffix = "_last_time_team_v2";
    public static final String faceCertifiedSuccessIntent = "intent_face_certified_success";
    public static final String faceCertifiedStartIntent = "intent_face_certified_start";
    public static final String faceCertifiedEndIntent = "intent_face_certified_end";
    public static final String refreshFaceCertifiedStateIntent = "intent_refresh_face_certified_state";
    public static final String finishOrderPoolIntent = "intent_finish_order_pool";
    public static final String esignRealSuccessIntent = "intent_esign_real_success";
    public static final String esignRealFailIntent = "intent_esign_real_fail";
    public static final String esignSignSuccessIntent = "intent_esign_sign_success";
    public static final String esignSignFailIntent = "intent_esign_sign_fail";
    public static final String finishPopupIntent = "intent_finish_popup";
    public static final String refreshGroupIntent = "intent_refresh_group";
    public static final String refreshReplyAiIntent = "intent_refresh_reply_ai";
    public static final String closeReplyAiIntent = "intent_close_reply_ai";
    public static final String filterFinishUpdateActivityIntent = "intent_filter_finish_update_activity";

    public static final String refreshMyAskAnswerAction = "refresh_my_ask_answer";
    public static String pendingRemark = "";
    public static String pendingDesc = "";
    public static final String finishSetRecipePwdActivityIntent = "finish_set_recipe_pwd_activity";
    public static String selectedFilter = "0";

    /**
     * Null until some screen assigns it, so every reader must handle null.
     */
    public static ArticlePowerBean articlePower;
    // The power type the education and face-verification screens hand on, and the pending
    // article-sync mark and the audio lists' reload flag.
    public static String miaoBeanBalance = "";
    public static String pendingArticleId = "";//活体检测的最佳人脸图（base64），由人脸结果页上传
    public static int pendingSyncCount;
    public static boolean isPatientOnline;
    public static String pendingExtra = "";
    /**
     * Key names for agreement consent values; whoever writes a value and whoever reads it must use
     * the same constant.
     */
    public static final String agreementIsAgreeKey = "agreement_is_agree";
    public static String pendingInfo = "";
    public static final String loginAgreementIsAgreeKey = "login_agreement_is_agree";
    public static final String agreementProtocolVersionKey = "agreement_protocol_version";
    public static String refreshMyMiaoBeansAction = "refresh_my_miao_beans";
    public static String addUrlArticleSuccessAction = "add_url_article_success";
    public static String refreshMyArticleListAction = "refresh_my_article_list";
    public static String canRefreshArticleActivityKey = "can_refresh_article_activity";
    public static int articleTabIndex;
    public static String sendPatientImContentKey = "send_patient_im_content";
    public static String finishArticleTableAboutActivityAction = "finish_article_table_about_activity";
    // The page the questionnaire and article screens open on, the pending image and the broadcast
    // sent when an inquiry table was set up.
    public static int articleSelectedIndex;
    public static int articlePageIndex;
    public static String pendingImagePath = "";
    public static String pendingImageName = "";
    // The home feature last opened through FeatureRouter ("1" to "7").
    public static String featureType = "";
    // Set when a share link is opened from a web page.
    public static int recordCount;
    public static String actionInquiryTableSetSuccess = "inquiry_table_set_success";
    /**
     * Key names for an article's title, url, type and origin fields; both sides of a hand-off must
     * use these same constants.
     */
    public static String needGoMyHomeScienceArticleKey = "need_go_my_home_science_article";
    public static String articleTitleKey = "article_title";
    public static String articleUrlKey = "article_url";
    public static String articleTypeIdKey = "article_type_id";
    public static String articleOriginIdKey = "article_origin_id";
    public static String articleOriginTypeKey = "article_origin_type";
    public static String articleOriginCreateTimeKey = "article_origin_create_time";
    public static final String getPatientImMsgIntent = "intent_get_patient_im_msg";

}
