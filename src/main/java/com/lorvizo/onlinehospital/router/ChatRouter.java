package com.lorvizo.onlinehospital.router;

import android.app.Activity;

import com.lorvizo.onlinehospital.navigation.FeatureRouter;

/**
 * The chat screen's names for FeatureRouter's entries.
 */
public class ChatRouter {

    /** a feature by its title, as FeatureRouter.openFeature */
    public static void open(Activity activity, String text, FeatureRouter.LoadingCallback loadingCallback) {
        FeatureRouter.openFeature(activity, text, loadingCallback);
    }

    /** the science articles to send into the chat, as FeatureRouter.openMyScienceArticle */
    public static void openChat(Activity activity, int pageIndex, String targetId, String chiefId, String chiefName) {
        FeatureRouter.openMyScienceArticle(activity, pageIndex, targetId, chiefId, chiefName);
    }

    /** the inquiry tables to send into the chat, as FeatureRouter.openMyInquiryTable */
    public static void openChatWithName(Activity activity, int pageIndex, String targetId, String chiefId, String chiefName) {
        FeatureRouter.openMyInquiryTable(activity, pageIndex, targetId, chiefId, chiefName);
    }

    /** the medicine suggestion page, as FeatureRouter.openMedicineSuggestion */
    public static void startChat(Activity activity) {
        FeatureRouter.openMedicineSuggestion(activity);
    }
}
