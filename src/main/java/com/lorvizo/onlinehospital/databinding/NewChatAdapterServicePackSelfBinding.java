/*
 * Binds the child views of the new_chat_adapter_service_pack_self layout to typed final fields, so
 * callers reach them without repeating lookups. The inflate overloads build the layout and then
 * call bind, and bind can also be used on a view that is already inflated. bind looks up
 * twenty-three IDs in a fixed order, stops at the first one that is absent and throws
 * NullPointerException naming it. After that, the object only holds the references and has no
 * other state or required call order.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class NewChatAdapterServicePackSelfBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to LinearLayout; getRoot and getRootLayout both return
     * it.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout chatInfoContent;

    /**
     * Filled from its own lookup of R.id.chat_item_root, separate from root, which is always the
     * view passed to bind.
     */
    @NonNull
    public final LinearLayout chatItemRoot;

    @NonNull
    public final TextView chatTime;

    /**
     * A Guideline from the ConstraintLayout library. bind casts the lookup result to this class,
     * so the view with that ID must be a Guideline.
     */
    @NonNull
    public final Guideline guideLine;

    /**
     * Filled from R.id.iv_service_pack_pic; when absent, the reported name is "ivServicePackPic".
     */
    @NonNull
    public final ImageView servicePackPic;

    /**
     * Filled from R.id.iv_user_icon and reported as "ivUserIcon" when absent.
     */
    @NonNull
    public final ImageView userIcon;

    /**
     * Filled from R.id.ll_content_group and reported as "llContentGroup" when absent.
     */
    @NonNull
    public final LinearLayout contentGroup;

    /**
     * Declared as the ruffian RLinearLayout, not a plain LinearLayout. The cast in bind requires
     * that class or a subclass under R.id.ll_msg_data_group.
     */
    @NonNull
    public final RLinearLayout msgDataGroup;

    /**
     * Also an RLinearLayout, found under R.id.ll_service_pack_count_bg; a plain LinearLayout there
     * fails the cast.
     */
    @NonNull
    public final RLinearLayout servicePackCountBg;

    /**
     * The field name ends in Layout, but the lookup ID is R.id.ll_service_pack_description and the
     * reported name is "llServicePackDescription".
     */
    @NonNull
    public final LinearLayout servicePackDescriptionLayout;

    /**
     * Filled from R.id.ll_service_pack_user_info and reported as "llServicePackUserInfo" when
     * absent.
     */
    @NonNull
    public final LinearLayout servicePackUserInfoLayout;

    /**
     * Typed as ProgressBar, so the view under R.id.message_sending must be one for the cast in
     * bind to pass.
     */
    @NonNull
    public final ProgressBar messageSending;

    @NonNull
    public final ImageView messageStatus;

    /**
     * An RTextView from the ruffian library, filled from R.id.tv_service_pack_confirm.
     */
    @NonNull
    public final RTextView servicePackConfirm;

    @NonNull
    public final TextView servicePackCount;

    @NonNull
    public final TextView servicePackDescription;

    @NonNull
    public final TextView servicePackDoctorInfo;

    @NonNull
    public final TextView servicePackMedicines;

    @NonNull
    public final TextView servicePackName;

    @NonNull
    public final TextView servicePackUserInfo;

    @NonNull
    public final TextView userName;

    /**
     * Filled from R.id.type_icon_iv and reported as "typeIconIv" when absent.
     */
    @NonNull
    public final ImageView typeIcon;

    /**
     * Filled from R.id.type_title_tv and reported as "typeTitleTv" when absent.
     */
    @NonNull
    public final TextView typeTitle;

    /**
     * Private, so only bind creates instances, and only after all lookups are non-null. Arguments
     * are positional and nine of them are TextView. Swapping two of the same type still compiles
     * but binds the wrong view, so the order here must match the call in bind.
     */
    private NewChatAdapterServicePackSelfBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout chatInfoContent,
                                             @NonNull LinearLayout chatItemRoot,
                                             @NonNull TextView chatTime,
                                             @NonNull Guideline guideLine,
                                             @NonNull ImageView servicePackPic,
                                             @NonNull ImageView userIcon,
                                             @NonNull LinearLayout contentGroup,
                                             @NonNull RLinearLayout msgDataGroup,
                                             @NonNull RLinearLayout servicePackCountBg,
                                             @NonNull LinearLayout servicePackDescriptionLayout,
                                             @NonNull LinearLayout servicePackUserInfoLayout,
                                             @NonNull ProgressBar messageSending,
                                             @NonNull ImageView messageStatus,
                                             @NonNull RTextView servicePackConfirm,
                                             @NonNull TextView servicePackCount,
                                             @NonNull TextView servicePackDescription,
                                             @NonNull TextView servicePackDoctorInfo,
                                             @NonNull TextView servicePackMedicines,
                                             @NonNull TextView servicePackName,
                                             @NonNull TextView servicePackUserInfo,
                                             @NonNull TextView userName,
                                             @NonNull ImageView typeIcon,
                                             @NonNull TextView typeTitle
                                             ) {
        // Stores each argument unchanged; no view is checked, configured or wrapped here.
        this.root = rootView;
        this.chatInfoContent = chatInfoContent;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.guideLine = guideLine;
        this.servicePackPic = servicePackPic;
        this.userIcon = userIcon;
        this.contentGroup = contentGroup;
        this.msgDataGroup = msgDataGroup;
        this.servicePackCountBg = servicePackCountBg;
        this.servicePackDescriptionLayout = servicePackDescriptionLayout;
        this.servicePackUserInfoLayout = servicePackUserInfoLayout;
        this.messageSending = messageSending;
        this.messageStatus = messageStatus;
        this.servicePackConfirm = servicePackConfirm;
        this.servicePackCount = servicePackCount;
        this.servicePackDescription = servicePackDescription;
        this.servicePackDoctorInfo = servicePackDoctorInfo;
        this.servicePackMedicines = servicePackMedicines;
        this.servicePackName = servicePackName;
        this.servicePackUserInfo = servicePackUserInfo;
        this.userName = userName;
        this.typeIcon = typeIcon;
        this.typeTitle = typeTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates so that the ViewBinding contract and the typed accessor always return the same
        // LinearLayout.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static NewChatAdapterServicePackSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatAdapterServicePackSelfBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the result is the layout's own root rather than parent,
        // which bind needs to cast to LinearLayout; parent still supplies layout params.
        View root = inflater.inflate(R.layout.new_chat_adapter_service_pack_self, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation. attachToParent true with a null parent fails
            // at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatAdapterServicePackSelfBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported if it is missing
        String missingId;
        // A failed lookup breaks out of this labeled block past the return and lands on the throw,
        // with missingId holding the name set just before that lookup.
        missing: {
            // Lookups run in this fixed order and stop at the first absence, so later views are
            // not checked and only one name is ever reported.
            missingId = "chatInfoContent";
            LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
            if (chatInfoContent == null) {
                break missing;
            }

            missingId = "chatItemRoot";
            LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
            if (chatItemRoot == null) {
                break missing;
            }

            missingId = "chatTime";
            TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
            if (chatTime == null) {
                break missing;
            }

            missingId = "guideLine";
            // A view present under this ID but of another class makes the cast throw
            // ClassCastException, not the NullPointerException used for absent views.
            Guideline guideLine = (Guideline) rootView.findViewById(R.id.guide_line);
            if (guideLine == null) {
                break missing;
            }

            missingId = "ivServicePackPic";
            ImageView servicePackPic = (ImageView) rootView.findViewById(R.id.iv_service_pack_pic);
            if (servicePackPic == null) {
                break missing;
            }

            missingId = "ivUserIcon";
            ImageView userIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
            if (userIcon == null) {
                break missing;
            }

            missingId = "llContentGroup";
            LinearLayout contentGroup = (LinearLayout) rootView.findViewById(R.id.ll_content_group);
            if (contentGroup == null) {
                break missing;
            }

            missingId = "llMsgDataGroup";
            // Fails with ClassCastException if R.id.ll_msg_data_group is a plain LinearLayout,
            // because the field type requires RLinearLayout.
            RLinearLayout msgDataGroup = (RLinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
            if (msgDataGroup == null) {
                break missing;
            }

            missingId = "llServicePackCountBg";
            RLinearLayout servicePackCountBg = (RLinearLayout) rootView.findViewById(R.id.ll_service_pack_count_bg);
            if (servicePackCountBg == null) {
                break missing;
            }

            missingId = "llServicePackDescription";
            LinearLayout servicePackDescriptionLayout = (LinearLayout) rootView.findViewById(R.id.ll_service_pack_description);
            if (servicePackDescriptionLayout == null) {
                break missing;
            }

            missingId = "llServicePackUserInfo";
            LinearLayout servicePackUserInfoLayout = (LinearLayout) rootView.findViewById(R.id.ll_service_pack_user_info);
            if (servicePackUserInfoLayout == null) {
                break missing;
            }

            missingId = "messageSending";
            ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
            if (messageSending == null) {
                break missing;
            }

            missingId = "messageStatus";
            ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
            if (messageStatus == null) {
                break missing;
            }

            missingId = "tvServicePackConfirm";
            RTextView servicePackConfirm = (RTextView) rootView.findViewById(R.id.tv_service_pack_confirm);
            if (servicePackConfirm == null) {
                break missing;
            }

            missingId = "tvServicePackCount";
            TextView servicePackCount = (TextView) rootView.findViewById(R.id.tv_service_pack_count);
            if (servicePackCount == null) {
                break missing;
            }

            missingId = "tvServicePackDescription";
            TextView servicePackDescription = (TextView) rootView.findViewById(R.id.tv_service_pack_description);
            if (servicePackDescription == null) {
                break missing;
            }

            missingId = "tvServicePackDoctorInfo";
            TextView servicePackDoctorInfo = (TextView) rootView.findViewById(R.id.tv_service_pack_doctor_info);
            if (servicePackDoctorInfo == null) {
                break missing;
            }

            missingId = "tvServicePackMedicines";
            TextView servicePackMedicines = (TextView) rootView.findViewById(R.id.tv_service_pack_medicines);
            if (servicePackMedicines == null) {
                break missing;
            }

            missingId = "tvServicePackName";
            TextView servicePackName = (TextView) rootView.findViewById(R.id.tv_service_pack_name);
            if (servicePackName == null) {
                break missing;
            }

            missingId = "tvServicePackUserInfo";
            TextView servicePackUserInfo = (TextView) rootView.findViewById(R.id.tv_service_pack_user_info);
            if (servicePackUserInfo == null) {
                break missing;
            }

            missingId = "tvUserName";
            TextView userName = (TextView) rootView.findViewById(R.id.tv_user_name);
            if (userName == null) {
                break missing;
            }

            missingId = "typeIconIv";
            ImageView typeIcon = (ImageView) rootView.findViewById(R.id.type_icon_iv);
            if (typeIcon == null) {
                break missing;
            }

            missingId = "typeTitleTv";
            // Last of the twenty-three lookups; passing this check means every required view was
            // found.
            TextView typeTitle = (TextView) rootView.findViewById(R.id.type_title_tv);
            if (typeTitle == null) {
                break missing;
            }

            // The arguments follow the constructor's parameter order exactly. The cast of rootView
            // throws ClassCastException if the layout root is not a LinearLayout.
            return new NewChatAdapterServicePackSelfBinding((LinearLayout) rootView, chatInfoContent,
                    chatItemRoot, chatTime, guideLine, servicePackPic, userIcon, contentGroup,
                    msgDataGroup, servicePackCountBg, servicePackDescriptionLayout,
                    servicePackUserInfoLayout, messageSending, messageStatus, servicePackConfirm,
                    servicePackCount, servicePackDescription, servicePackDoctorInfo,
                    servicePackMedicines, servicePackName, servicePackUserInfo, userName,
                    typeIcon,typeTitle
                    );
        }
        // Example: the first twenty lookups succeed but tv_user_name is absent, so missingId is
        // "tvUserName" and the message reads "Missing required view with ID: tvUserName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
