/*
 * Gives typed access to the views of the drugs-order-details layout so that callers can set text,
 * images and visibility without looking views up themselves. A caller gets an instance in one of
 * two ways: inflate builds the layout and hands the new root to bind, or bind is called directly
 * on a view that already holds that layout. bind looks up 56 child views by id in a fixed order
 * and stops at the first one that is missing, throwing an error that names it. When every lookup
 * succeeds, bind passes the views and the root to the private constructor, which stores them in
 * final fields that are never reassigned.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * An instance holds only references that bind found, and none of them change after construction.
 */
public final class ActivityDrugsOrderDetailsBinding implements ViewBinding {

    /**
     * Private and typed as RelativeLayout because bind casts the root it is given to that class,
     * so the layout's top-level element must be a RelativeLayout or a subclass.
     */
    private final RelativeLayout rootLayout;
    /**
     * Each public field is final and set once from a successful lookup in bind, so it is never
     * null on a built instance. It refers to the view object inside this layout's tree, so changes
     * made through it show on screen directly.
     */
    @NonNull
    public final LinearLayout rxLayout;
    @NonNull
    public final LinearLayout pharmacyAddressLayout;
    @NonNull
    public final LinearLayout copyPrescriptionLayout;
    /**
     * Typed as the app's MediumBoldTextView, so the view bound to it must be that class or a
     * subclass. The typed assignment in bind throws ClassCastException for any other TextView.
     */
    @NonNull
    public final MediumBoldTextView refundedText;
    @NonNull
    public final LinearLayout refundedLayout;
    /**
     * The only ConstraintLayout reference in this binding, so the element behind its id must be a
     * ConstraintLayout or a subclass.
     */
    @NonNull
    public final ConstraintLayout expressLayout;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final LinearLayout againRecipeLayout;
    /**
     * Declared as FrameLayout, so the element bound to it must be a FrameLayout or a subclass,
     * whatever its id spells.
     */
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final LinearLayout commonDrugWayLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView doctorText;
    @NonNull
    public final TextView expressFeeText;
    @NonNull
    public final TextView diagnosisText;
    @NonNull
    public final TextView paidAmountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView userText;
    @NonNull
    public final TextView wayText;
    @NonNull
    public final LinearLayout drugWayLayout;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final LinearLayout drugsListLayout;
    @NonNull
    public final LinearLayout payOrderLayout;
    @NonNull
    public final LinearLayout payTimeLayout;
    @NonNull
    public final LinearLayout discountPriceLayout;
    @NonNull
    public final TextView drugFeeText;
    @NonNull
    public final TextView drugFeeTitleText;
    @NonNull
    public final TextView pharmacyAddressText;
    @NonNull
    public final TextView payNumberText;
    @NonNull
    public final TextView payMethodText;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final TextView orderNumberTitleText;
    @NonNull
    public final RelativeLayout drugStoreLayout;
    @NonNull
    public final RelativeLayout verifyRelevantLayout;
    @NonNull
    public final TextView addressContentText;
    @NonNull
    public final TextView addressTitleText;
    @NonNull
    public final TextView againRecipeText;
    @NonNull
    public final TextView copyPrescriptionText;
    @NonNull
    public final TextView countDownTitleText;
    @NonNull
    public final TextView diseaseDescriptionTitleText;
    @NonNull
    public final TextView doctorNameText;
    @NonNull
    public final TextView doctorTitleText;
    /**
     * Both ImageView fields accept any ImageView subclass, because assignment to the declared type
     * is the only type check made.
     */
    @NonNull
    public final ImageView expressArrowImage;
    @NonNull
    public final TextView expressContentText;
    @NonNull
    public final TextView expressTimeText;
    @NonNull
    public final ImageView expressLogoImage;
    @NonNull
    public final TextView reasonContentText;
    @NonNull
    public final TextView reasonTitleText;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView storeTitleText;
    @NonNull
    public final TextView tabHomeTitleText;
    @NonNull
    public final TextView takeDrugContentText;
    @NonNull
    public final TextView takeDrugTitleText;
    @NonNull
    public final TextView timeContentText;
    @NonNull
    public final TextView timeTitleText;
    /**
     * Typed as plain View, so the element with this id may be of any view class.
     */
    @NonNull
    public final View spaceView;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, and every
     * argument has already been checked against null. The parameters are not in the same order as
     * the fields, and most of them share the TextView type. bind's argument list must therefore
     * follow this signature exactly: swapping two TextView arguments still compiles, but each
     * field then points at the other's view.
     */
    private ActivityDrugsOrderDetailsBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout rxLayout,
            @NonNull TextView doctorText,
            @NonNull TextView expressFeeText,
            @NonNull TextView diagnosisText,
            @NonNull MediumBoldTextView refundedText,
            @NonNull TextView paidAmountText,
            @NonNull TextView statusText,
            @NonNull TextView userText,
            @NonNull TextView wayText,
            @NonNull TextView orderTimeText,
            @NonNull TextView drugFeeText,
            @NonNull TextView drugFeeTitleText,
            @NonNull TextView pharmacyAddressText,
            @NonNull TextView payNumberText,
            @NonNull TextView payMethodText,
            @NonNull TextView payTimeText,
            @NonNull TextView orderNumberText,
            @NonNull TextView orderNumberTitleText,
            @NonNull LinearLayout pharmacyAddressLayout,
            @NonNull LinearLayout drugsListLayout,
            @NonNull ImageView expressArrowImage,
            @NonNull ImageView expressLogoImage,
            @NonNull LinearLayout copyPrescriptionLayout,
            @NonNull LinearLayout refundedLayout,
            @NonNull ConstraintLayout expressLayout,
            @NonNull LinearLayout headLayout,
            @NonNull LinearLayout againRecipeLayout,
            @NonNull FrameLayout bottomLayout,
            @NonNull LinearLayout commonDrugWayLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout drugWayLayout,
            @NonNull LinearLayout payOrderLayout,
            @NonNull LinearLayout payTimeLayout,
            @NonNull LinearLayout discountPriceLayout,
            @NonNull RelativeLayout drugStoreLayout,
            @NonNull RelativeLayout verifyRelevantLayout,
            @NonNull TextView addressContentText,
            @NonNull TextView addressTitleText,
            @NonNull TextView againRecipeText,
            @NonNull TextView copyPrescriptionText,
            @NonNull TextView countDownTitleText,
            @NonNull TextView diseaseDescriptionTitleText,
            @NonNull TextView doctorNameText,
            @NonNull TextView doctorTitleText,
            @NonNull TextView expressContentText,
            @NonNull TextView expressTimeText,
            @NonNull TextView reasonContentText,
            @NonNull TextView reasonTitleText,
            @NonNull TextView storeNameText,
            @NonNull TextView storeTitleText,
            @NonNull TextView tabHomeTitleText,
            @NonNull TextView takeDrugContentText,
            @NonNull TextView takeDrugTitleText,
            @NonNull TextView timeContentText,
            @NonNull TextView timeTitleText,
            @NonNull View spaceView) {
        // Plain assignments with no checks, because bind has already rejected every null before
        // calling the constructor.
        this.rootLayout = rootLayout;
        this.rxLayout = rxLayout;
        this.doctorText = doctorText;
        this.expressFeeText = expressFeeText;
        this.diagnosisText = diagnosisText;
        this.refundedText = refundedText;
        this.paidAmountText = paidAmountText;
        this.statusText = statusText;
        this.userText = userText;
        this.wayText = wayText;
        this.orderTimeText = orderTimeText;
        this.drugFeeText = drugFeeText;
        this.drugFeeTitleText = drugFeeTitleText;
        this.pharmacyAddressText = pharmacyAddressText;
        this.payNumberText = payNumberText;
        this.payMethodText = payMethodText;
        this.payTimeText = payTimeText;
        this.orderNumberText = orderNumberText;
        this.orderNumberTitleText = orderNumberTitleText;
        this.pharmacyAddressLayout = pharmacyAddressLayout;
        this.drugsListLayout = drugsListLayout;
        this.expressArrowImage = expressArrowImage;
        this.expressLogoImage = expressLogoImage;
        this.copyPrescriptionLayout = copyPrescriptionLayout;
        this.refundedLayout = refundedLayout;
        this.expressLayout = expressLayout;
        this.headLayout = headLayout;
        this.againRecipeLayout = againRecipeLayout;
        this.bottomLayout = bottomLayout;
        this.commonDrugWayLayout = commonDrugWayLayout;
        this.contentLayout = contentLayout;
        this.drugWayLayout = drugWayLayout;
        this.payOrderLayout = payOrderLayout;
        this.payTimeLayout = payTimeLayout;
        this.discountPriceLayout = discountPriceLayout;
        this.drugStoreLayout = drugStoreLayout;
        this.verifyRelevantLayout = verifyRelevantLayout;
        this.addressContentText = addressContentText;
        this.addressTitleText = addressTitleText;
        this.againRecipeText = againRecipeText;
        this.copyPrescriptionText = copyPrescriptionText;
        this.countDownTitleText = countDownTitleText;
        this.diseaseDescriptionTitleText = diseaseDescriptionTitleText;
        this.doctorNameText = doctorNameText;
        this.doctorTitleText = doctorTitleText;
        this.expressContentText = expressContentText;
        this.expressTimeText = expressTimeText;
        this.reasonContentText = reasonContentText;
        this.reasonTitleText = reasonTitleText;
        this.storeNameText = storeNameText;
        this.storeTitleText = storeTitleText;
        this.tabHomeTitleText = tabHomeTitleText;
        this.takeDrugContentText = takeDrugContentText;
        this.takeDrugTitleText = takeDrugTitleText;
        this.timeContentText = timeContentText;
        this.timeTitleText = timeTitleText;
        this.spaceView = spaceView;
    }

    /**
     * Returns the root with its concrete RelativeLayout type, for callers that need RelativeLayout
     * methods without casting the result of getRoot.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * For use with no container: there is no parent, so the root's layout_ attributes get no
     * parent-specific LayoutParams. The caller is responsible for attaching the returned root.
     */
    @NonNull
    public static ActivityDrugsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrugsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater.inflate, even when attaching. With true, inflate
        // would return the parent instead of the new root, and bind would then search and cast the
        // wrong view. Passing the parent still lets the root's layout_ attributes become
        // LayoutParams that suit that parent.
        View root = inflater.inflate(R.layout.activity_drugs_order_details, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // partly used root stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds from the new root, not from parent, so lookups reach only this layout's views even
        // if parent already holds other views with the same ids.
        return bind(root);
    }

    @NonNull
    public static ActivityDrugsOrderDetailsBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so when the block is left it holds the id of the last
        // lookup attempted.
        int id;
        // Every break is preceded by an assignment to this variable, so Java's definite-assignment
        // rule holds for its use in the throw after the block.
        String missingId;
        // Each missing view records its binding name and leaves the block.
        missingId:
        {
            // Ids are read from two generated R classes: this module's R and
            // com.selrero.perfectdoctor.R. Each lookup must use an id that exists in the inflated
            // layout, or it returns null and bind fails.
            id = com.selrero.perfectdoctor.R.id.drugs_order_details_rl_rx;
            // Each typed local receives findViewById's result through an unchecked generic cast. A
            // view of the wrong class therefore fails at the assignment with ClassCastException,
            // not with the missing-view error at the end.
            LinearLayout rxLayout = rootView.findViewById(id);
            // A null means no view in rootView's tree carries this id. The checks run in order, so
            // only the first missing view is reported. For example, if both
            // drugs_order_details_tv_doctor and view_space are absent, the message names only
            // drugsOrderDetailsTvDoctor, because the block is left at the first failure and
            // view_space is never looked up.
            if (rxLayout == null) {
                missingId = "drugsOrderDetailsRlRx";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_doctor;
            TextView doctorText = rootView.findViewById(id);
            if (doctorText == null) {
                missingId = "drugsOrderDetailsTvDoctor";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_kdfy;
            TextView expressFeeText = rootView.findViewById(id);
            if (expressFeeText == null) {
                missingId = "drugsOrderDetailsTvKdfy";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_lczd;
            TextView diagnosisText = rootView.findViewById(id);
            if (diagnosisText == null) {
                missingId = "drugsOrderDetailsTvLczd";
                break missingId;
            }

            // Resolved through this module's R rather than the other R class. Each lookup's R
            // prefix must name a class that actually defines that id, or the file will not
            // compile.
            id = R.id.drugs_order_details_tv_refunded;
            // The declared type is MediumBoldTextView, so a plain TextView carrying this id fails
            // here with ClassCastException instead of being reported as missing.
            MediumBoldTextView refundedText = rootView.findViewById(id);
            if (refundedText == null) {
                missingId = "drugsOrderDetailsTvRefunded";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_sfje;
            TextView paidAmountText = rootView.findViewById(id);
            if (paidAmountText == null) {
                missingId = "drugsOrderDetailsTvSfje";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_status;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                missingId = "drugsOrderDetailsTvStatus";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_user;
            TextView userText = rootView.findViewById(id);
            if (userText == null) {
                missingId = "drugsOrderDetailsTvUser";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_way;
            TextView wayText = rootView.findViewById(id);
            if (wayText == null) {
                missingId = "drugsOrderDetailsTvWay";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_xdsj;
            TextView orderTimeText = rootView.findViewById(id);
            if (orderTimeText == null) {
                missingId = "drugsOrderDetailsTvXdsj";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_ypfy;
            TextView drugFeeText = rootView.findViewById(id);
            if (drugFeeText == null) {
                missingId = "drugsOrderDetailsTvYpfy";
                break missingId;
            }

            // Uses a different R class from the drugFeeText lookup just above it, although the two
            // ids share a prefix. Editing either lookup means keeping its own R class.
            id = R.id.drugs_order_details_tv_ypfy_tv;
            TextView drugFeeTitleText = rootView.findViewById(id);
            if (drugFeeTitleText == null) {
                missingId = "drugsOrderDetailsTvYpfyTv";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_yydz;
            TextView pharmacyAddressText = rootView.findViewById(id);
            if (pharmacyAddressText == null) {
                missingId = "drugsOrderDetailsTvYydz";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_zfdh;
            TextView payNumberText = rootView.findViewById(id);
            if (payNumberText == null) {
                missingId = "drugsOrderDetailsTvZfdh";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_zffs;
            TextView payMethodText = rootView.findViewById(id);
            if (payMethodText == null) {
                missingId = "drugsOrderDetailsTvZffs";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_zfsj;
            TextView payTimeText = rootView.findViewById(id);
            if (payTimeText == null) {
                missingId = "drugsOrderDetailsTvZfsj";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_tv_zxdh;
            TextView orderNumberText = rootView.findViewById(id);
            if (orderNumberText == null) {
                missingId = "drugsOrderDetailsTvZxdh";
                break missingId;
            }

            // Like drugFeeTitleText, this title view comes from this module's R while its value
            // view above comes from the other R class.
            id = R.id.drugs_order_details_tv_zxdh_tv;
            TextView orderNumberTitleText = rootView.findViewById(id);
            if (orderNumberTitleText == null) {
                missingId = "drugsOrderDetailsTvZxdhTv";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.drugs_order_details_yydz;
            LinearLayout pharmacyAddressLayout = rootView.findViewById(id);
            if (pharmacyAddressLayout == null) {
                missingId = "drugsOrderDetailsYydz";
                break missingId;
            }

            // From here on, the lookups bind container views, not text. These fields let a caller
            // hide, show or fill a whole section, such as adding child rows to drugsListLayout.
            id = R.id.drugs_order_ll_drugs_list;
            LinearLayout drugsListLayout = rootView.findViewById(id);
            if (drugsListLayout == null) {
                missingId = "drugsOrderLlDrugsList";
                break missingId;
            }

            id = R.id.ivExpressArrow;
            ImageView expressArrowImage = rootView.findViewById(id);
            if (expressArrowImage == null) {
                missingId = "ivExpressArrow";
                break missingId;
            }

            id = R.id.ivExpressLogo;
            ImageView expressLogoImage = rootView.findViewById(id);
            if (expressLogoImage == null) {
                missingId = "ivExpressLogo";
                break missingId;
            }

            id = R.id.layout_copy_prescription;
            LinearLayout copyPrescriptionLayout = rootView.findViewById(id);
            if (copyPrescriptionLayout == null) {
                missingId = "layoutCopyPrescription";
                break missingId;
            }

            id = R.id.layout_drugs_order_details_tv_refunded;
            LinearLayout refundedLayout = rootView.findViewById(id);
            if (refundedLayout == null) {
                missingId = "layoutDrugsOrderDetailsTvRefunded";
                break missingId;
            }

            id = R.id.layoutExpress;
            // The assignment to ConstraintLayout means a view of another container class with this
            // id fails with ClassCastException at this line.
            ConstraintLayout expressLayout = rootView.findViewById(id);
            if (expressLayout == null) {
                missingId = "layoutExpress";
                break missingId;
            }

            id = R.id.layout_head;
            LinearLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                missingId = "layoutHead";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.ll_again_recipe;
            LinearLayout againRecipeLayout = rootView.findViewById(id);
            if (againRecipeLayout == null) {
                missingId = "llAgainRecipe";
                break missingId;
            }

            id = R.id.ll_bottom;
            // Bound as a FrameLayout. The layout element with this id must be a FrameLayout or a
            // subclass for this assignment to succeed.
            FrameLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                missingId = "llBottom";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.ll_common_drug_way;
            LinearLayout commonDrugWayLayout = rootView.findViewById(id);
            if (commonDrugWayLayout == null) {
                missingId = "llCommonDrugWay";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.llContent;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                missingId = "llContent";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.ll_drug_way;
            LinearLayout drugWayLayout = rootView.findViewById(id);
            if (drugWayLayout == null) {
                missingId = "llDrugWay";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.llPayOrder;
            LinearLayout payOrderLayout = rootView.findViewById(id);
            if (payOrderLayout == null) {
                missingId = "llPayOrder";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.llPayTime;
            LinearLayout payTimeLayout = rootView.findViewById(id);
            if (payTimeLayout == null) {
                missingId = "llPayTime";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.mViewDiscountPrice;
            LinearLayout discountPriceLayout = rootView.findViewById(id);
            if (discountPriceLayout == null) {
                missingId = "mViewDiscountPrice";
                break missingId;
            }

            id = R.id.rl_drug_store;
            // Both RelativeLayout lookups, this one and rlVerifyRelevant, accept any
            // RelativeLayout subclass.
            RelativeLayout drugStoreLayout = rootView.findViewById(id);
            if (drugStoreLayout == null) {
                missingId = "rlDrugStore";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.rl_verify_relevant;
            RelativeLayout verifyRelevantLayout = rootView.findViewById(id);
            if (verifyRelevantLayout == null) {
                missingId = "rlVerifyRelevant";
                break missingId;
            }

            // From here on, the lookups bind the remaining title and content TextViews. Each one
            // can fail only by being absent, or by carrying an id that belongs to a non-TextView
            // element.
            id = com.selrero.perfectdoctor.R.id.tv_address_content;
            TextView addressContentText = rootView.findViewById(id);
            if (addressContentText == null) {
                missingId = "tvAddressContent";
                break missingId;
            }

            id = R.id.tv_address_title;
            TextView addressTitleText = rootView.findViewById(id);
            if (addressTitleText == null) {
                missingId = "tvAddressTitle";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_again_recipe;
            TextView againRecipeText = rootView.findViewById(id);
            if (againRecipeText == null) {
                missingId = "tvAgainRecipe";
                break missingId;
            }

            id = R.id.tv_copy_prescription;
            TextView copyPrescriptionText = rootView.findViewById(id);
            if (copyPrescriptionText == null) {
                missingId = "tvCopyPrescription";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_count_down_title;
            TextView countDownTitleText = rootView.findViewById(id);
            if (countDownTitleText == null) {
                missingId = "tvCountDownTitle";
                break missingId;
            }

            id = R.id.tv_disease_description_title;
            TextView diseaseDescriptionTitleText = rootView.findViewById(id);
            if (diseaseDescriptionTitleText == null) {
                missingId = "tvDiseaseDescriptionTitle";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_doctor_name;
            TextView doctorNameText = rootView.findViewById(id);
            if (doctorNameText == null) {
                missingId = "tvDoctorName";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_doctor_title;
            TextView doctorTitleText = rootView.findViewById(id);
            if (doctorTitleText == null) {
                missingId = "tvDoctorTitle";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tvExpressContent;
            TextView expressContentText = rootView.findViewById(id);
            if (expressContentText == null) {
                missingId = "tvExpressContent";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tvExpressTime;
            TextView expressTimeText = rootView.findViewById(id);
            if (expressTimeText == null) {
                missingId = "tvExpressTime";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_reason_content;
            TextView reasonContentText = rootView.findViewById(id);
            if (reasonContentText == null) {
                missingId = "tvReasonContent";
                break missingId;
            }

            id = R.id.tv_reason_title;
            TextView reasonTitleText = rootView.findViewById(id);
            if (reasonTitleText == null) {
                missingId = "tvReasonTitle";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_store_name;
            TextView storeNameText = rootView.findViewById(id);
            if (storeNameText == null) {
                missingId = "tvStoreName";
                break missingId;
            }

            id = R.id.tv_store_title;
            TextView storeTitleText = rootView.findViewById(id);
            if (storeTitleText == null) {
                missingId = "tvStoreTitle";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_tab_home_title;
            TextView tabHomeTitleText = rootView.findViewById(id);
            if (tabHomeTitleText == null) {
                missingId = "tvTabHomeTitle";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_take_drug_content;
            TextView takeDrugContentText = rootView.findViewById(id);
            if (takeDrugContentText == null) {
                missingId = "tvTakeDrugContent";
                break missingId;
            }

            id = R.id.tv_take_drug_title;
            TextView takeDrugTitleText = rootView.findViewById(id);
            if (takeDrugTitleText == null) {
                missingId = "tvTakeDrugTitle";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.tv_time_content;
            TextView timeContentText = rootView.findViewById(id);
            if (timeContentText == null) {
                missingId = "tvTimeContent";
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView timeTitleText = rootView.findViewById(id);
            if (timeTitleText == null) {
                missingId = "tvTimeTitle";
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.view_space;
            // Looked up as plain View, so this last step can fail only because the view is absent,
            // never because of its type.
            View spaceView = rootView.findViewById(id);
            if (spaceView == null) {
                missingId = "viewSpace";
                break missingId;
            }

            // Reached only when all 56 lookups have succeeded. The cast to RelativeLayout applies
            // to rootView itself, so a root of another class throws ClassCastException here, after
            // every child lookup has passed. The arguments follow the constructor's parameter
            // order, not the order of the lookups or the fields.
            return new ActivityDrugsOrderDetailsBinding((RelativeLayout) rootView, rxLayout,
                    doctorText, expressFeeText, diagnosisText, refundedText, paidAmountText,
                    statusText, userText, wayText, orderTimeText, drugFeeText, drugFeeTitleText,
                    pharmacyAddressText,
                    payNumberText, payMethodText, payTimeText, orderNumberText, orderNumberTitleText,
                    pharmacyAddressLayout, drugsListLayout, expressArrowImage, expressLogoImage,
                    copyPrescriptionLayout, refundedLayout, expressLayout, headLayout,
                    againRecipeLayout, bottomLayout,
                    commonDrugWayLayout, contentLayout, drugWayLayout, payOrderLayout, payTimeLayout,
                    discountPriceLayout, drugStoreLayout, verifyRelevantLayout,
                    addressContentText, addressTitleText, againRecipeText, copyPrescriptionText,
                    countDownTitleText, diseaseDescriptionTitleText, doctorNameText, doctorTitleText,
                    expressContentText, expressTimeText, reasonContentText, reasonTitleText,
                    storeNameText, storeTitleText, tabHomeTitleText, takeDrugContentText,
                    takeDrugTitleText, timeContentText, timeTitleText, spaceView
            );
        }
        // Reached only through a break. The message carries the binding name recorded for the
        // first missing view: for example, "Missing required view with ID: llPayTime" when
        // llPayTime is the first one absent. The error is a NullPointerException, so a caller that
        // catches only other exception types will not handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
