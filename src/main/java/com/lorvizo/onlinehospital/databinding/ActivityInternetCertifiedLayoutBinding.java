/*
 * Gives typed, final references to 55 views of R.layout.activity_internet_certified_layout, so
 * screen code reads fields instead of calling findViewById itself. Both inflate overloads end in
 * bind. bind looks up each id in a fixed order, casts each view to its declared widget type, and
 * passes them all to the private constructor. A binding therefore exists only when every lookup
 * succeeded. The first id that finds no view stops the search, and bind throws a
 * NullPointerException carrying that field's name. getRoot hands back the same root view that bind
 * was given.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;
import com.lorvizo.onlinehospital.widget.SteadyGridView;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityInternetCertifiedLayoutBinding implements ViewBinding {
    /**
     * This is the view bind received, held as a RelativeLayout. bind casts it with no instanceof
     * test, so a layout whose root is another class fails with ClassCastException inside bind
     * rather than later in screen code.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and is set once by the private constructor. It points at a
     * view that bind found under rootView, so a binding stays tied to the one view tree it was
     * built from.
     */
    @NonNull
    public final SteadyGridView activityCertifiedGvCertificate;

    @NonNull
    public final SteadyGridView activityCertifiedGvPractice;

    @NonNull
    public final SteadyGridView activityCertifiedGvTechnical;

    /**
     * The field's type is the project's RoundRectImageView. The view carrying this id must be that
     * class or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final RoundRectImageView activityCertifiedIvIdIv01;

    @NonNull
    public final RoundRectImageView activityCertifiedIvIdIv02;

    /**
     * Plain TextView fields like this accept any TextView subclass in the layout, since the cast
     * in bind only needs the view to be a TextView.
     */
    @NonNull
    public final TextView activityCertifiedTvIdTv01;

    @NonNull
    public final TextView activityCertifiedTvIdTv02;

    @NonNull
    public final TextView activityCertifiedUploadTvCertificate;

    @NonNull
    public final TextView activityCertifiedUploadTvHead;

    @NonNull
    public final TextView activityCertifiedUploadTvId;

    @NonNull
    public final TextView activityCertifiedUploadTvPractice;

    @NonNull
    public final TextView activityCertifiedUploadTvTechnical;

    /**
     * The field's type is the imported RLinearLayout class. The cast in bind requires the view
     * with id activity_internet_certidied_ll_audit to be of that class.
     */
    @NonNull
    public final RLinearLayout activityInternetCertidiedLlAudit;

    @NonNull
    public final RLinearLayout activityInternetCertidiedLlConfirm;

    /**
     * Typed as CheckBox, so callers can read isChecked or set a listener on it directly without a
     * cast of their own.
     */
    @NonNull
    public final CheckBox activityInternetCertifiedCbAgree;

    /**
     * bind's cast makes LinearLayout the required class for this id, whatever the field's name
     * suggests.
     */
    @NonNull
    public final LinearLayout activityInternetCertifiedIvHeadLl;

    @NonNull
    public final ImageView activityInternetCertifiedIvLeftBack;

    @NonNull
    public final LinearLayout activityInternetCertifiedLlEmail;

    @NonNull
    public final LinearLayout activityInternetCertifiedLlGood;

    @NonNull
    public final LinearLayout activityInternetCertifiedLlProfile;

    @NonNull
    public final LinearLayout activityInternetCertifiedLlSignature;

    @NonNull
    public final LinearLayout activityInternetCertifiedLlSort;

    @NonNull
    public final TextView activityInternetCertifiedPhoneTv;

    /**
     * This field is declared LinearLayout, so the view with id
     * activity_internet_certified_rl_content must be a LinearLayout. A RelativeLayout there would
     * fail the cast in bind.
     */
    @NonNull
    public final LinearLayout activityInternetCertifiedRlContent;

    /**
     * Typed as ScrollView, so callers can call scroll methods such as scrollTo or fullScroll on it
     * without casting.
     */
    @NonNull
    public final ScrollView activityInternetCertifiedSv;

    @NonNull
    public final RelativeLayout activityInternetCertifiedTitleRl;

    @NonNull
    public final TextView activityInternetCertifiedTvAgreement;

    /**
     * Held as an EditText, which extends TextView. Callers get the editable text from getText as
     * well as all TextView methods.
     */
    @NonNull
    public final EditText activityInternetCertifiedTvEmailState;

    @NonNull
    public final TextView activityInternetCertifiedTvFailReason;

    @NonNull
    public final TextView activityInternetCertifiedTvGoodState;

    @NonNull
    public final TextView activityInternetCertifiedTvHead;

    @NonNull
    public final TextView activityInternetCertifiedTvProfileState;

    @NonNull
    public final TextView activityInternetCertifiedTvRightHelp;

    @NonNull
    public final TextView activityInternetCertifiedTvSignatureState;

    @NonNull
    public final TextView activityInternetCertifiedTvSort;

    @NonNull
    public final TextView activityInternetCertifiedTvSubmit;

    @NonNull
    public final TextView activityInternetCertifiedTvTishi;

    @NonNull
    public final TextView activityRealNameBasicInfoPhoneTv;

    /**
     * This field is another SteadyGridView, with the same cast requirement in bind as the three
     * grid fields at the top.
     */
    @NonNull
    public final SteadyGridView activityRealNameNotPassGv;

    @NonNull
    public final LinearLayout activityRealNameNotPassLl;

    @NonNull
    public final TextView activityRealNameNotPassTvContent;

    /**
     * Its id is resolved through a different R class than every other field; see the comment at
     * that lookup in bind.
     */
    @NonNull
    public final CircleImageView activityRealnameCertifiedHeadIv;

    /**
     * The four ImageView fields from here accept any ImageView subclass at their ids.
     */
    @NonNull
    public final ImageView ivAuditBg;

    @NonNull
    public final ImageView ivAuditIcon;

    @NonNull
    public final ImageView ivPassIcon;

    @NonNull
    public final ImageView ivRealNameIcon;

    /**
     * The three LinearLayout fields from here are looked up in bind right after the four image
     * views, in declaration order.
     */
    @NonNull
    public final LinearLayout llAudit;

    @NonNull
    public final LinearLayout llPass;

    @NonNull
    public final LinearLayout llRealName;

    /**
     * The last six fields are TextViews. tvRealnameBtn is also a TextView, so callers use it
     * through TextView methods even if it is styled like a button.
     */
    @NonNull
    public final TextView tvAuditContent;

    @NonNull
    public final TextView tvAuditIconTitle;

    @NonNull
    public final TextView tvAuditTitle;

    @NonNull
    public final TextView tvPassIconTitle;

    @NonNull
    public final TextView tvRealNameIconTitle;

    @NonNull
    public final TextView tvRealnameBtn;

    /**
     * The constructor is private, so the only way to obtain a binding is bind, either directly or
     * via inflate, which has already checked every argument for null. It stores references only
     * and does no lookup. Argument order must match the call in bind. Many neighbouring parameters
     * share a type, so a swap would still compile and silently point fields at the wrong views.
     */
    private ActivityInternetCertifiedLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull SteadyGridView activityCertifiedGvCertificate,
            @NonNull SteadyGridView activityCertifiedGvPractice,
            @NonNull SteadyGridView activityCertifiedGvTechnical,
            @NonNull RoundRectImageView activityCertifiedIvIdIv01,
            @NonNull RoundRectImageView activityCertifiedIvIdIv02,
            @NonNull TextView activityCertifiedTvIdTv01,
            @NonNull TextView activityCertifiedTvIdTv02,
            @NonNull TextView activityCertifiedUploadTvCertificate,
            @NonNull TextView activityCertifiedUploadTvHead,
            @NonNull TextView activityCertifiedUploadTvId,
            @NonNull TextView activityCertifiedUploadTvPractice,
            @NonNull TextView activityCertifiedUploadTvTechnical,
            @NonNull RLinearLayout activityInternetCertidiedLlAudit,
            @NonNull RLinearLayout activityInternetCertidiedLlConfirm,
            @NonNull CheckBox activityInternetCertifiedCbAgree,
            @NonNull LinearLayout activityInternetCertifiedIvHeadLl,
            @NonNull ImageView activityInternetCertifiedIvLeftBack,
            @NonNull LinearLayout activityInternetCertifiedLlEmail,
            @NonNull LinearLayout activityInternetCertifiedLlGood,
            @NonNull LinearLayout activityInternetCertifiedLlProfile,
            @NonNull LinearLayout activityInternetCertifiedLlSignature,
            @NonNull LinearLayout activityInternetCertifiedLlSort,
            @NonNull TextView activityInternetCertifiedPhoneTv,
            @NonNull LinearLayout activityInternetCertifiedRlContent,
            @NonNull ScrollView activityInternetCertifiedSv,
            @NonNull RelativeLayout activityInternetCertifiedTitleRl,
            @NonNull TextView activityInternetCertifiedTvAgreement,
            @NonNull EditText activityInternetCertifiedTvEmailState,
            @NonNull TextView activityInternetCertifiedTvFailReason,
            @NonNull TextView activityInternetCertifiedTvGoodState,
            @NonNull TextView activityInternetCertifiedTvHead,
            @NonNull TextView activityInternetCertifiedTvProfileState,
            @NonNull TextView activityInternetCertifiedTvRightHelp,
            @NonNull TextView activityInternetCertifiedTvSignatureState,
            @NonNull TextView activityInternetCertifiedTvSort,
            @NonNull TextView activityInternetCertifiedTvSubmit,
            @NonNull TextView activityInternetCertifiedTvTishi,
            @NonNull TextView activityRealNameBasicInfoPhoneTv,
            @NonNull SteadyGridView activityRealNameNotPassGv,
            @NonNull LinearLayout activityRealNameNotPassLl,
            @NonNull TextView activityRealNameNotPassTvContent,
            @NonNull CircleImageView activityRealnameCertifiedHeadIv, @NonNull ImageView ivAuditBg,
            @NonNull ImageView ivAuditIcon, @NonNull ImageView ivPassIcon,
            @NonNull ImageView ivRealNameIcon, @NonNull LinearLayout llAudit,
            @NonNull LinearLayout llPass, @NonNull LinearLayout llRealName,
            @NonNull TextView tvAuditContent, @NonNull TextView tvAuditIconTitle,
            @NonNull TextView tvAuditTitle, @NonNull TextView tvPassIconTitle,
            @NonNull TextView tvRealNameIconTitle, @NonNull TextView tvRealnameBtn) {
        // Assigning every final field here is what lets them be final. Java requires each to be
        // set exactly once in the constructor.
        this.rootView = rootView;
        this.activityCertifiedGvCertificate = activityCertifiedGvCertificate;
        this.activityCertifiedGvPractice = activityCertifiedGvPractice;
        this.activityCertifiedGvTechnical = activityCertifiedGvTechnical;
        this.activityCertifiedIvIdIv01 = activityCertifiedIvIdIv01;
        this.activityCertifiedIvIdIv02 = activityCertifiedIvIdIv02;
        this.activityCertifiedTvIdTv01 = activityCertifiedTvIdTv01;
        this.activityCertifiedTvIdTv02 = activityCertifiedTvIdTv02;
        this.activityCertifiedUploadTvCertificate = activityCertifiedUploadTvCertificate;
        this.activityCertifiedUploadTvHead = activityCertifiedUploadTvHead;
        this.activityCertifiedUploadTvId = activityCertifiedUploadTvId;
        this.activityCertifiedUploadTvPractice = activityCertifiedUploadTvPractice;
        this.activityCertifiedUploadTvTechnical = activityCertifiedUploadTvTechnical;
        this.activityInternetCertidiedLlAudit = activityInternetCertidiedLlAudit;
        this.activityInternetCertidiedLlConfirm = activityInternetCertidiedLlConfirm;
        this.activityInternetCertifiedCbAgree = activityInternetCertifiedCbAgree;
        this.activityInternetCertifiedIvHeadLl = activityInternetCertifiedIvHeadLl;
        this.activityInternetCertifiedIvLeftBack = activityInternetCertifiedIvLeftBack;
        this.activityInternetCertifiedLlEmail = activityInternetCertifiedLlEmail;
        this.activityInternetCertifiedLlGood = activityInternetCertifiedLlGood;
        this.activityInternetCertifiedLlProfile = activityInternetCertifiedLlProfile;
        this.activityInternetCertifiedLlSignature = activityInternetCertifiedLlSignature;
        this.activityInternetCertifiedLlSort = activityInternetCertifiedLlSort;
        this.activityInternetCertifiedPhoneTv = activityInternetCertifiedPhoneTv;
        this.activityInternetCertifiedRlContent = activityInternetCertifiedRlContent;
        this.activityInternetCertifiedSv = activityInternetCertifiedSv;
        this.activityInternetCertifiedTitleRl = activityInternetCertifiedTitleRl;
        this.activityInternetCertifiedTvAgreement = activityInternetCertifiedTvAgreement;
        this.activityInternetCertifiedTvEmailState = activityInternetCertifiedTvEmailState;
        this.activityInternetCertifiedTvFailReason = activityInternetCertifiedTvFailReason;
        this.activityInternetCertifiedTvGoodState = activityInternetCertifiedTvGoodState;
        this.activityInternetCertifiedTvHead = activityInternetCertifiedTvHead;
        this.activityInternetCertifiedTvProfileState = activityInternetCertifiedTvProfileState;
        this.activityInternetCertifiedTvRightHelp = activityInternetCertifiedTvRightHelp;
        this.activityInternetCertifiedTvSignatureState = activityInternetCertifiedTvSignatureState;
        this.activityInternetCertifiedTvSort = activityInternetCertifiedTvSort;
        this.activityInternetCertifiedTvSubmit = activityInternetCertifiedTvSubmit;
        this.activityInternetCertifiedTvTishi = activityInternetCertifiedTvTishi;
        this.activityRealNameBasicInfoPhoneTv = activityRealNameBasicInfoPhoneTv;
        this.activityRealNameNotPassGv = activityRealNameNotPassGv;
        this.activityRealNameNotPassLl = activityRealNameNotPassLl;
        this.activityRealNameNotPassTvContent = activityRealNameNotPassTvContent;
        this.activityRealnameCertifiedHeadIv = activityRealnameCertifiedHeadIv;
        this.ivAuditBg = ivAuditBg;
        this.ivAuditIcon = ivAuditIcon;
        this.ivPassIcon = ivPassIcon;
        this.ivRealNameIcon = ivRealNameIcon;
        this.llAudit = llAudit;
        this.llPass = llPass;
        this.llRealName = llRealName;
        this.tvAuditContent = tvAuditContent;
        this.tvAuditIconTitle = tvAuditIconTitle;
        this.tvAuditTitle = tvAuditTitle;
        this.tvPassIconTitle = tvPassIconTitle;
        this.tvRealNameIconTitle = tvRealNameIconTitle;
        this.tvRealnameBtn = tvRealnameBtn;
    }

    /**
     * getRoot narrows ViewBinding's View return type to RelativeLayout. It returns the very object
     * passed to bind, not a copy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach. With no parent, the root's
     * layout_ attributes are not turned into LayoutParams.
     */
    @NonNull
    public static ActivityInternetCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, addView
     * is called on null and throws NullPointerException.
     */
    @NonNull
    public static ActivityInternetCertifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the new layout root rather than parent.
        // parent is still used so the root's layout_ attributes become LayoutParams suited to that
        // parent.
        View root = inflater.inflate(R.layout.activity_internet_certified_layout, parent, false);
        // Attaching by hand after inflation keeps root as the layout's own view, which bind must
        // be able to cast to RelativeLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If an id is missing, the exception comes after the view was
        // already attached to parent.
        return bind(root);
    }

    /**
     * bind does no inflation, so it can wrap any tree whose root is a RelativeLayout and that
     * holds all 55 ids. Each result is cast at once. A view with the right id but the wrong class
     * throws ClassCastException, not the NullPointerException at the end.
     */
    @NonNull
    public static ActivityInternetCertifiedLayoutBinding bind(@NonNull View rootView) {
        // id holds the resource id of the lookup in progress. Each step overwrites it just before
        // calling findViewById.
        int id;
        // name of the first view that could not be found
        String missingName;
        // The labeled block works as a forward jump. A failed lookup sets missingName and breaks
        // out to the throw, while full success returns from inside the block. Java accepts
        // missingName as definitely assigned at the throw because every break is preceded by an
        // assignment.
        missingId: {
            // Lookups follow the field order and stop at the first miss. If two views are missing,
            // only the earlier one is named.
            id = R.id.activity_certified_gv_certificate;
            // findViewById searches rootView and all its descendants and returns the first match.
            // If the layout repeats an id, this field binds to whichever view that search reaches
            // first.
            SteadyGridView activityCertifiedGvCertificate = (SteadyGridView) rootView.findViewById(id);
            // Null means no view in the tree has this id. missingName takes the Java field name,
            // not the resource name.
            if (activityCertifiedGvCertificate == null) {
                missingName = "activityCertifiedGvCertificate";
                break missingId;
            }

            id = R.id.activity_certified_gv_practice;
            SteadyGridView activityCertifiedGvPractice = (SteadyGridView) rootView.findViewById(id);
            if (activityCertifiedGvPractice == null) {
                missingName = "activityCertifiedGvPractice";
                break missingId;
            }

            id = R.id.activity_certified_gv_technical;
            SteadyGridView activityCertifiedGvTechnical = (SteadyGridView) rootView.findViewById(id);
            if (activityCertifiedGvTechnical == null) {
                missingName = "activityCertifiedGvTechnical";
                break missingId;
            }

            // R.id fields keep the exact spelling of the layout's ids, mixed case included
            // (idIv01). The Java field name is the camel-case form used for the message.
            id = R.id.activity_certified_iv_idIv01;
            RoundRectImageView activityCertifiedIvIdIv01 = (RoundRectImageView) rootView.findViewById(id);
            if (activityCertifiedIvIdIv01 == null) {
                missingName = "activityCertifiedIvIdIv01";
                break missingId;
            }

            id = R.id.activity_certified_iv_idIv02;
            RoundRectImageView activityCertifiedIvIdIv02 = (RoundRectImageView) rootView.findViewById(id);
            if (activityCertifiedIvIdIv02 == null) {
                missingName = "activityCertifiedIvIdIv02";
                break missingId;
            }

            id = R.id.activity_certified_tv_idTv01;
            TextView activityCertifiedTvIdTv01 = (TextView) rootView.findViewById(id);
            if (activityCertifiedTvIdTv01 == null) {
                missingName = "activityCertifiedTvIdTv01";
                break missingId;
            }

            id = R.id.activity_certified_tv_idTv02;
            TextView activityCertifiedTvIdTv02 = (TextView) rootView.findViewById(id);
            if (activityCertifiedTvIdTv02 == null) {
                missingName = "activityCertifiedTvIdTv02";
                break missingId;
            }

            id = R.id.activity_certified_upload_tv_certificate;
            TextView activityCertifiedUploadTvCertificate = (TextView) rootView.findViewById(id);
            if (activityCertifiedUploadTvCertificate == null) {
                missingName = "activityCertifiedUploadTvCertificate";
                break missingId;
            }

            id = R.id.activity_certified_upload_tv_head;
            TextView activityCertifiedUploadTvHead = (TextView) rootView.findViewById(id);
            if (activityCertifiedUploadTvHead == null) {
                missingName = "activityCertifiedUploadTvHead";
                break missingId;
            }

            id = R.id.activity_certified_upload_tv_id;
            TextView activityCertifiedUploadTvId = (TextView) rootView.findViewById(id);
            if (activityCertifiedUploadTvId == null) {
                missingName = "activityCertifiedUploadTvId";
                break missingId;
            }

            id = R.id.activity_certified_upload_tv_practice;
            TextView activityCertifiedUploadTvPractice = (TextView) rootView.findViewById(id);
            if (activityCertifiedUploadTvPractice == null) {
                missingName = "activityCertifiedUploadTvPractice";
                break missingId;
            }

            id = R.id.activity_certified_upload_tv_technical;
            TextView activityCertifiedUploadTvTechnical = (TextView) rootView.findViewById(id);
            if (activityCertifiedUploadTvTechnical == null) {
                missingName = "activityCertifiedUploadTvTechnical";
                break missingId;
            }

            // This R.id name must match the id as the layout declares it. Renaming only the layout
            // side removes the R field and stops this line compiling.
            id = R.id.activity_internet_certidied_ll_audit;
            RLinearLayout activityInternetCertidiedLlAudit = (RLinearLayout) rootView.findViewById(id);
            if (activityInternetCertidiedLlAudit == null) {
                missingName = "activityInternetCertidiedLlAudit";
                break missingId;
            }

            id = R.id.activity_internet_certidied_ll_confirm;
            RLinearLayout activityInternetCertidiedLlConfirm = (RLinearLayout) rootView.findViewById(id);
            if (activityInternetCertidiedLlConfirm == null) {
                missingName = "activityInternetCertidiedLlConfirm";
                break missingId;
            }

            // A CheckBox is required here. The check below only catches a missing id, while a
            // wrong class fails earlier, on the cast.
            id = R.id.activity_internet_certified_cb_agree;
            CheckBox activityInternetCertifiedCbAgree = (CheckBox) rootView.findViewById(id);
            if (activityInternetCertifiedCbAgree == null) {
                missingName = "activityInternetCertifiedCbAgree";
                break missingId;
            }

            id = R.id.activity_internet_certified_iv_headLl;
            LinearLayout activityInternetCertifiedIvHeadLl = (LinearLayout) rootView.findViewById(id);
            if (activityInternetCertifiedIvHeadLl == null) {
                missingName = "activityInternetCertifiedIvHeadLl";
                break missingId;
            }

            id = R.id.activity_internet_certified_iv_left_back;
            ImageView activityInternetCertifiedIvLeftBack = (ImageView) rootView.findViewById(id);
            if (activityInternetCertifiedIvLeftBack == null) {
                missingName = "activityInternetCertifiedIvLeftBack";
                break missingId;
            }

            id = R.id.activity_internet_certified_ll_email;
            LinearLayout activityInternetCertifiedLlEmail = (LinearLayout) rootView.findViewById(id);
            if (activityInternetCertifiedLlEmail == null) {
                missingName = "activityInternetCertifiedLlEmail";
                break missingId;
            }

            id = R.id.activity_internet_certified_ll_good;
            LinearLayout activityInternetCertifiedLlGood = (LinearLayout) rootView.findViewById(id);
            if (activityInternetCertifiedLlGood == null) {
                missingName = "activityInternetCertifiedLlGood";
                break missingId;
            }

            id = R.id.activity_internet_certified_ll_profile;
            LinearLayout activityInternetCertifiedLlProfile = (LinearLayout) rootView.findViewById(id);
            if (activityInternetCertifiedLlProfile == null) {
                missingName = "activityInternetCertifiedLlProfile";
                break missingId;
            }

            id = R.id.activity_internet_certified_ll_signature;
            LinearLayout activityInternetCertifiedLlSignature = (LinearLayout) rootView.findViewById(id);
            if (activityInternetCertifiedLlSignature == null) {
                missingName = "activityInternetCertifiedLlSignature";
                break missingId;
            }

            id = R.id.activity_internet_certified_ll_sort;
            LinearLayout activityInternetCertifiedLlSort = (LinearLayout) rootView.findViewById(id);
            if (activityInternetCertifiedLlSort == null) {
                missingName = "activityInternetCertifiedLlSort";
                break missingId;
            }

            // This lookup and the one for activityRealNameBasicInfoPhoneTv use different ids. Each
            // must exist on its own for bind to succeed.
            id = R.id.activity_internet_certified_phone_tv;
            TextView activityInternetCertifiedPhoneTv = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedPhoneTv == null) {
                missingName = "activityInternetCertifiedPhoneTv";
                break missingId;
            }

            id = R.id.activity_internet_certified_rl_content;
            LinearLayout activityInternetCertifiedRlContent = (LinearLayout) rootView.findViewById(id);
            if (activityInternetCertifiedRlContent == null) {
                missingName = "activityInternetCertifiedRlContent";
                break missingId;
            }

            id = R.id.activity_internet_certified_sv;
            ScrollView activityInternetCertifiedSv = (ScrollView) rootView.findViewById(id);
            if (activityInternetCertifiedSv == null) {
                missingName = "activityInternetCertifiedSv";
                break missingId;
            }

            id = R.id.activity_internet_certified_titleRl;
            RelativeLayout activityInternetCertifiedTitleRl = (RelativeLayout) rootView.findViewById(id);
            if (activityInternetCertifiedTitleRl == null) {
                missingName = "activityInternetCertifiedTitleRl";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_agreement;
            TextView activityInternetCertifiedTvAgreement = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvAgreement == null) {
                missingName = "activityInternetCertifiedTvAgreement";
                break missingId;
            }

            // This view is cast to EditText. A plain TextView at this id would throw
            // ClassCastException even though the field name contains Tv.
            id = R.id.activity_internet_certified_tv_email_state;
            EditText activityInternetCertifiedTvEmailState = (EditText) rootView.findViewById(id);
            if (activityInternetCertifiedTvEmailState == null) {
                missingName = "activityInternetCertifiedTvEmailState";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_fail_reason;
            TextView activityInternetCertifiedTvFailReason = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvFailReason == null) {
                missingName = "activityInternetCertifiedTvFailReason";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_good_state;
            TextView activityInternetCertifiedTvGoodState = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvGoodState == null) {
                missingName = "activityInternetCertifiedTvGoodState";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_head;
            TextView activityInternetCertifiedTvHead = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvHead == null) {
                missingName = "activityInternetCertifiedTvHead";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_profile_state;
            TextView activityInternetCertifiedTvProfileState = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvProfileState == null) {
                missingName = "activityInternetCertifiedTvProfileState";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_right_help;
            TextView activityInternetCertifiedTvRightHelp = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvRightHelp == null) {
                missingName = "activityInternetCertifiedTvRightHelp";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_signature_state;
            TextView activityInternetCertifiedTvSignatureState = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvSignatureState == null) {
                missingName = "activityInternetCertifiedTvSignatureState";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_sort;
            TextView activityInternetCertifiedTvSort = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvSort == null) {
                missingName = "activityInternetCertifiedTvSort";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_submit;
            TextView activityInternetCertifiedTvSubmit = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvSubmit == null) {
                missingName = "activityInternetCertifiedTvSubmit";
                break missingId;
            }

            id = R.id.activity_internet_certified_tv_tishi;
            TextView activityInternetCertifiedTvTishi = (TextView) rootView.findViewById(id);
            if (activityInternetCertifiedTvTishi == null) {
                missingName = "activityInternetCertifiedTvTishi";
                break missingId;
            }

            // The remaining ids come from other prefixes (activity_real_name_, iv_, ll_, tv_) but
            // search the same tree. The prefix has no effect on the lookup.
            id = R.id.activity_real_name_basic_info_phone_tv;
            TextView activityRealNameBasicInfoPhoneTv = (TextView) rootView.findViewById(id);
            if (activityRealNameBasicInfoPhoneTv == null) {
                missingName = "activityRealNameBasicInfoPhoneTv";
                break missingId;
            }

            id = R.id.activity_real_name_not_pass_gv;
            SteadyGridView activityRealNameNotPassGv = (SteadyGridView) rootView.findViewById(id);
            if (activityRealNameNotPassGv == null) {
                missingName = "activityRealNameNotPassGv";
                break missingId;
            }

            id = R.id.activity_real_name_not_pass_ll;
            LinearLayout activityRealNameNotPassLl = (LinearLayout) rootView.findViewById(id);
            if (activityRealNameNotPassLl == null) {
                missingName = "activityRealNameNotPassLl";
                break missingId;
            }

            id = R.id.activity_real_name_not_pass_tv_content;
            TextView activityRealNameNotPassTvContent = (TextView) rootView.findViewById(id);
            if (activityRealNameNotPassTvContent == null) {
                missingName = "activityRealNameNotPassTvContent";
                break missingId;
            }

            // This id is read from com.selrero.perfectdoctor.R, not from this package's R. The
            // lookup matches only if the view in the layout carries the value that class gives the
            // name; otherwise bind throws naming activityRealnameCertifiedHeadIv.
            id = com.selrero.perfectdoctor.R.id.activity_realname_certified_headIv;
            // The result is cast to CircleImageView, as with any other field, once the id from
            // that other class finds a view.
            CircleImageView activityRealnameCertifiedHeadIv = (CircleImageView) rootView.findViewById(id);
            if (activityRealnameCertifiedHeadIv == null) {
                missingName = "activityRealnameCertifiedHeadIv";
                break missingId;
            }

            // From here on, ids are read again from this package's R.
            id = R.id.iv_audit_bg;
            ImageView ivAuditBg = (ImageView) rootView.findViewById(id);
            if (ivAuditBg == null) {
                missingName = "ivAuditBg";
                break missingId;
            }

            id = R.id.iv_audit_icon;
            ImageView ivAuditIcon = (ImageView) rootView.findViewById(id);
            if (ivAuditIcon == null) {
                missingName = "ivAuditIcon";
                break missingId;
            }

            id = R.id.iv_pass_icon;
            ImageView ivPassIcon = (ImageView) rootView.findViewById(id);
            if (ivPassIcon == null) {
                missingName = "ivPassIcon";
                break missingId;
            }

            id = R.id.iv_real_name_icon;
            ImageView ivRealNameIcon = (ImageView) rootView.findViewById(id);
            if (ivRealNameIcon == null) {
                missingName = "ivRealNameIcon";
                break missingId;
            }

            // ll_audit is a different id from activity_internet_certidied_ll_audit. Both must be
            // present, and they bind to different fields of different types.
            id = R.id.ll_audit;
            LinearLayout llAudit = (LinearLayout) rootView.findViewById(id);
            if (llAudit == null) {
                missingName = "llAudit";
                break missingId;
            }

            id = R.id.ll_pass;
            LinearLayout llPass = (LinearLayout) rootView.findViewById(id);
            if (llPass == null) {
                missingName = "llPass";
                break missingId;
            }

            id = R.id.ll_real_name;
            LinearLayout llRealName = (LinearLayout) rootView.findViewById(id);
            if (llRealName == null) {
                missingName = "llRealName";
                break missingId;
            }

            id = R.id.tv_audit_content;
            TextView tvAuditContent = (TextView) rootView.findViewById(id);
            if (tvAuditContent == null) {
                missingName = "tvAuditContent";
                break missingId;
            }

            id = R.id.tv_audit_icon_title;
            TextView tvAuditIconTitle = (TextView) rootView.findViewById(id);
            if (tvAuditIconTitle == null) {
                missingName = "tvAuditIconTitle";
                break missingId;
            }

            id = R.id.tv_audit_title;
            TextView tvAuditTitle = (TextView) rootView.findViewById(id);
            if (tvAuditTitle == null) {
                missingName = "tvAuditTitle";
                break missingId;
            }

            id = R.id.tv_pass_icon_title;
            TextView tvPassIconTitle = (TextView) rootView.findViewById(id);
            if (tvPassIconTitle == null) {
                missingName = "tvPassIconTitle";
                break missingId;
            }

            id = R.id.tv_real_name_icon_title;
            TextView tvRealNameIconTitle = (TextView) rootView.findViewById(id);
            if (tvRealNameIconTitle == null) {
                missingName = "tvRealNameIconTitle";
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all 55 views were found and
            // none was null.
            id = R.id.tv_realname_btn;
            TextView tvRealnameBtn = (TextView) rootView.findViewById(id);
            if (tvRealnameBtn == null) {
                missingName = "tvRealnameBtn";
                break missingId;
            }

            // rootView is cast to RelativeLayout only after every lookup succeeded. A wrong root
            // class therefore surfaces here, while a missing view would already have thrown.
            // Argument order must stay aligned with the constructor's parameter list.
            return new ActivityInternetCertifiedLayoutBinding((RelativeLayout) rootView,
                    activityCertifiedGvCertificate, activityCertifiedGvPractice,
                    activityCertifiedGvTechnical, activityCertifiedIvIdIv01,
                    activityCertifiedIvIdIv02, activityCertifiedTvIdTv01, activityCertifiedTvIdTv02,
                    activityCertifiedUploadTvCertificate, activityCertifiedUploadTvHead,
                    activityCertifiedUploadTvId, activityCertifiedUploadTvPractice,
                    activityCertifiedUploadTvTechnical, activityInternetCertidiedLlAudit,
                    activityInternetCertidiedLlConfirm, activityInternetCertifiedCbAgree,
                    activityInternetCertifiedIvHeadLl, activityInternetCertifiedIvLeftBack,
                    activityInternetCertifiedLlEmail, activityInternetCertifiedLlGood,
                    activityInternetCertifiedLlProfile, activityInternetCertifiedLlSignature,
                    activityInternetCertifiedLlSort, activityInternetCertifiedPhoneTv,
                    activityInternetCertifiedRlContent, activityInternetCertifiedSv,
                    activityInternetCertifiedTitleRl, activityInternetCertifiedTvAgreement,
                    activityInternetCertifiedTvEmailState, activityInternetCertifiedTvFailReason,
                    activityInternetCertifiedTvGoodState, activityInternetCertifiedTvHead,
                    activityInternetCertifiedTvProfileState, activityInternetCertifiedTvRightHelp,
                    activityInternetCertifiedTvSignatureState, activityInternetCertifiedTvSort,
                    activityInternetCertifiedTvSubmit, activityInternetCertifiedTvTishi,
                    activityRealNameBasicInfoPhoneTv, activityRealNameNotPassGv,
                    activityRealNameNotPassLl, activityRealNameNotPassTvContent,
                    activityRealnameCertifiedHeadIv, ivAuditBg, ivAuditIcon, ivPassIcon,
                    ivRealNameIcon, llAudit, llPass, llRealName, tvAuditContent, tvAuditIconTitle,
                    tvAuditTitle, tvPassIconTitle, tvRealNameIconTitle, tvRealnameBtn);
        }
        // This line is reached only through a break. For example, a layout that has every earlier
        // id but lacks R.id.ll_pass gives the message "Missing required view with ID: llPass".
        // concat needs a non-null argument, and every break path supplies one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
