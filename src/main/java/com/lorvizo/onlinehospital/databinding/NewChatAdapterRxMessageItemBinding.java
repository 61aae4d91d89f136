/*
 * Gives typed access to the views of the new_chat_adapter_rx_message_item layout, a LinearLayout
 * root holding sixteen required children. The inflate overloads build that tree from the resource
 * and then bind it, and bind can also be called on a tree inflated elsewhere. bind checks the
 * children in a fixed order and builds the object only when all of them are present. Every public
 * field is therefore non-null from construction on, and never changes, since all are final.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Sixteen public final child references plus a private root. The RLinearLayout field comes from
 * the com.ruffian widget library, so bind requires a view of that class or a subclass under
 * adapter_chat_rx_layout.
 */
public final class NewChatAdapterRxMessageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RLinearLayout adapterChatRxLayout;

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final TextView chatTime;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final LinearLayout medicineListLayout;

    @NonNull
    public final TextView medicineTypeTv;

    @NonNull
    public final TextView nameTv;

    /**
     * Declared as plain View, so any widget class under rx_bottom_btn_divider is accepted. Callers
     * cannot use type-specific methods on it without their own cast.
     */
    @NonNull
    public final View rxBottomBtnDivider;

    @NonNull
    public final TextView rxBottomBtnLeft;

    @NonNull
    public final TextView rxBottomBtnRight;

    @NonNull
    public final TextView rxTitleTv;

    @NonNull
    public final TextView sexTv;

    @NonNull
    public final TextView stateTv;

    @NonNull
    public final TextView tvClinicalDiagnosis;

    @NonNull
    public final TextView tvUserName;

    private NewChatAdapterRxMessageItemBinding(@NonNull LinearLayout rootView,
            @NonNull RLinearLayout adapterChatRxLayout, @NonNull TextView ageTv, @NonNull TextView chatTime,
            @NonNull ImageView icon, @NonNull ImageView ivUserIcon, @NonNull LinearLayout medicineListLayout,
            @NonNull TextView medicineTypeTv, @NonNull TextView nameTv, @NonNull View rxBottomBtnDivider,
            @NonNull TextView rxBottomBtnLeft, @NonNull TextView rxBottomBtnRight, @NonNull TextView rxTitleTv,
            @NonNull TextView sexTv, @NonNull TextView stateTv, @NonNull TextView tvClinicalDiagnosis,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.adapterChatRxLayout = adapterChatRxLayout;
        this.ageTv = ageTv;
        this.chatTime = chatTime;
        this.icon = icon;
        this.ivUserIcon = ivUserIcon;
        this.medicineListLayout = medicineListLayout;
        this.medicineTypeTv = medicineTypeTv;
        this.nameTv = nameTv;
        this.rxBottomBtnDivider = rxBottomBtnDivider;
        this.rxBottomBtnLeft = rxBottomBtnLeft;
        this.rxBottomBtnRight = rxBottomBtnRight;
        this.rxTitleTv = rxTitleTv;
        this.sexTv = sexTv;
        this.stateTv = stateTv;
        this.tvClinicalDiagnosis = tvClinicalDiagnosis;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same object as getRootView, widened to View for the ViewBinding contract.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against any
     * container and the root is left detached.
     */
    @NonNull
    public static NewChatAdapterRxMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
     * throws NullPointerException.
     */
    @NonNull
    public static NewChatAdapterRxMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than parent.
        // parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.new_chat_adapter_rx_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Walks the sixteen ids from adapter_chat_rx_layout to tv_user_name, each lookup nested inside
     * the previous success, and returns a binding only from the innermost branch. Falling out of
     * any level goes straight to the throw. Example: if rx_bottom_btn_left is missing, lookups
     * stop after rx_bottom_btn_divider, the message names rxBottomBtnLeft, and state_tv and later
     * ids are never searched.
     */
    @NonNull
    public static NewChatAdapterRxMessageItemBinding bind(@NonNull View rootView) {
        // Tracks the name of the lookup currently being tried, so the thrown message identifies
        // the first id that was not found.
        String missingId = "adapterChatRxLayout";
        RLinearLayout adapterChatRxLayout = (RLinearLayout) rootView.findViewById(R.id.adapter_chat_rx_layout);
        if (adapterChatRxLayout != null) {
            missingId = "ageTv";
            TextView ageTv = (TextView) rootView.findViewById(R.id.age_tv);
            if (ageTv != null) {
                missingId = "chatTime";
                TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
                if (chatTime != null) {
                    missingId = "icon";
                    ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
                    if (icon != null) {
                        missingId = "ivUserIcon";
                        ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
                        if (ivUserIcon != null) {
                            missingId = "medicineListLayout";
                            LinearLayout medicineListLayout = (LinearLayout) rootView.findViewById(R.id.medicine_list_layout);
                            if (medicineListLayout != null) {
                                missingId = "medicineTypeTv";
                                TextView medicineTypeTv = (TextView) rootView.findViewById(R.id.medicine_type_tv);
                                if (medicineTypeTv != null) {
                                    missingId = "nameTv";
                                    TextView nameTv = (TextView) rootView.findViewById(R.id.name_tv);
                                    if (nameTv != null) {
                                        missingId = "rxBottomBtnDivider";
                                        // No cast here, unlike the neighbouring lookups, so only
                                        // absence, never type, can fail this step.
                                        View rxBottomBtnDivider = rootView.findViewById(R.id.rx_bottom_btn_divider);
                                        if (rxBottomBtnDivider != null) {
                                            missingId = "rxBottomBtnLeft";
                                            TextView rxBottomBtnLeft = (TextView) rootView.findViewById(R.id.rx_bottom_btn_left);
                                            if (rxBottomBtnLeft != null) {
                                                missingId = "rxBottomBtnRight";
                                                TextView rxBottomBtnRight = (TextView) rootView.findViewById(R.id.rx_bottom_btn_right);
                                                if (rxBottomBtnRight != null) {
                                                    missingId = "rxTitleTv";
                                                    TextView rxTitleTv = (TextView) rootView.findViewById(R.id.rx_title_tv);
                                                    if (rxTitleTv != null) {
                                                        missingId = "sexTv";
                                                        TextView sexTv = (TextView) rootView.findViewById(R.id.sex_tv);
                                                        if (sexTv != null) {
                                                            missingId = "stateTv";
                                                            TextView stateTv = (TextView) rootView.findViewById(R.id.state_tv);
                                                            if (stateTv != null) {
                                                                missingId = "tvClinicalDiagnosis";
                                                                TextView tvClinicalDiagnosis = (TextView) rootView.findViewById(R.id.tv_clinical_diagnosis);
                                                                if (tvClinicalDiagnosis != null) {
                                                                    missingId = "tvUserName";
                                                                    TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
                                                                    if (tvUserName != null) {
                                                                        // The root cast is the last check. A root that is
                                                                        // not a LinearLayout still fails with
                                                                        // ClassCastException even when all children are
                                                                        // present.
                                                                        return new NewChatAdapterRxMessageItemBinding((LinearLayout) rootView, adapterChatRxLayout, ageTv, chatTime, icon, ivUserIcon, medicineListLayout, medicineTypeTv, nameTv, rxBottomBtnDivider, rxBottomBtnLeft, rxBottomBtnRight, rxTitleTv, sexTv, stateTv, tvClinicalDiagnosis, tvUserName);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point missingId is the field name whose lookup returned null, appended to the
        // fixed message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
