/*
 * Binds the new_chat_adapter_rx_no_order_message_item layout, a LinearLayout root with eleven
 * required children. inflate creates the tree and passes it to bind, and bind can also be used on
 * an existing tree. bind finds each child id in turn and constructs the holder only when all are
 * present. Unlike the two rx message item bindings, it looks up diagnosis_tv and none of the
 * rx_bottom_btn ids, state_tv or tv_clinical_diagnosis.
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
 * Eleven public final child fields plus the private root, all non-null once built and never
 * reassigned.
 */
public final class NewChatAdapterRxNoOrderMessageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Requires an RLinearLayout from the com.ruffian widget library under adapter_chat_rx_layout,
     * enforced by the cast in bind.
     */
    @NonNull
    public final RLinearLayout adapterChatRxLayout;

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final TextView chatTime;

    @NonNull
    public final TextView diagnosisTv;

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

    @NonNull
    public final TextView rxTitleTv;

    @NonNull
    public final TextView sexTv;

    /**
     * Private and called only from bind, after every lookup has returned non-null.
     */
    private NewChatAdapterRxNoOrderMessageItemBinding(@NonNull LinearLayout rootView,
            @NonNull RLinearLayout adapterChatRxLayout, @NonNull TextView ageTv, @NonNull TextView chatTime,
            @NonNull TextView diagnosisTv, @NonNull ImageView icon, @NonNull ImageView ivUserIcon,
            @NonNull LinearLayout medicineListLayout, @NonNull TextView medicineTypeTv, @NonNull TextView nameTv,
            @NonNull TextView rxTitleTv, @NonNull TextView sexTv) {
        this.rootView = rootView;
        this.adapterChatRxLayout = adapterChatRxLayout;
        this.ageTv = ageTv;
        this.chatTime = chatTime;
        this.diagnosisTv = diagnosisTv;
        this.icon = icon;
        this.ivUserIcon = ivUserIcon;
        this.medicineListLayout = medicineListLayout;
        this.medicineTypeTv = medicineTypeTv;
        this.nameTv = nameTv;
        this.rxTitleTv = rxTitleTv;
        this.sexTv = sexTv;
    }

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
     * Inflates with no parent. The root is returned detached, and its layout_ attributes are not
     * resolved against a container.
     */
    @NonNull
    public static NewChatAdapterRxNoOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static NewChatAdapterRxNoOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the new root itself, which bind needs.
        // parent still informs the layout params.
        View root = inflater.inflate(R.layout.new_chat_adapter_rx_no_order_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatAdapterRxNoOrderMessageItemBinding bind(@NonNull View rootView) {
        // Names the lookup in progress, and each later assignment moves it forward, so the throw
        // reports the first missing id. Example: with diagnosis_tv missing, the message ends in
        // diagnosisTv, and icon and every later id are never searched.
        String missingId = "adapterChatRxLayout";
        RLinearLayout adapterChatRxLayout = (RLinearLayout) rootView.findViewById(R.id.adapter_chat_rx_layout);
        if (adapterChatRxLayout != null) {
            missingId = "ageTv";
            TextView ageTv = (TextView) rootView.findViewById(R.id.age_tv);
            if (ageTv != null) {
                missingId = "chatTime";
                TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
                if (chatTime != null) {
                    missingId = "diagnosisTv";
                    TextView diagnosisTv = (TextView) rootView.findViewById(R.id.diagnosis_tv);
                    if (diagnosisTv != null) {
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
                                            missingId = "rxTitleTv";
                                            TextView rxTitleTv = (TextView) rootView.findViewById(R.id.rx_title_tv);
                                            if (rxTitleTv != null) {
                                                missingId = "sexTv";
                                                TextView sexTv = (TextView) rootView.findViewById(R.id.sex_tv);
                                                if (sexTv != null) {
                                                    // A root that is not a LinearLayout fails this cast
                                                    // with ClassCastException even though all eleven
                                                    // children were found.
                                                    return new NewChatAdapterRxNoOrderMessageItemBinding((LinearLayout) rootView, adapterChatRxLayout, ageTv, chatTime, diagnosisTv, icon, ivUserIcon, medicineListLayout, medicineTypeTv, nameTv, rxTitleTv, sexTv);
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
        // Reached whenever any lookup returned null. The message then carries the name held in
        // missingId at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
