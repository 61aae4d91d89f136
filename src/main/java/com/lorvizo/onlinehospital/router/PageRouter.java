/*
 * Hands the inquiry chart request unchanged to FeatureRouter.openMyInquiryTable, with the image
 * path going into the slot ChatRouter calls targetId.
 */
package com.lorvizo.onlinehospital.router;

import android.app.Activity;

import com.lorvizo.onlinehospital.navigation.FeatureRouter;

/**
 * Another name for FeatureRouter's inquiry table entry.
 */
public class PageRouter {

    public static void openInquiryChartPage(Activity activity, int pageIndex, String pendingImagePath, String chiefId, String chiefName) {
        FeatureRouter.openMyInquiryTable(activity, pageIndex, pendingImagePath, chiefId, chiefName);
    }
}
