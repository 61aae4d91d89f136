/*
 * Binds the new_chat_adapter_rx_message_item_self layout, whose LinearLayout root must hold
 * fifteen children found by id. Both inflate overloads end in bind, which looks the ids up in
 * order and reports the first one not found by its field name. Otherwise it builds an immutable
 * holder of typed references. Its field set matches the other rx message item binding except that
 * tv_user_name is neither looked up nor exposed, so this layout binds whether or not it has a view
 * with that id.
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
 * Fifteen public final child fields and a private root, all fixed at construction. Binding a
 * different tree needs a new bind call.
 */
public final class NewChatAdapterRxMessageItemSelfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be an RLinearLayout, or a subclass of it, from the com.ruffian widget library, or the
     * cast in bind fails.
     */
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
     * Typed only as View, so whatever class the layout uses under rx_bottom_btn_divider is
     * accepted.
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

    /**
     * Reached only from bind after all fifteen lookups succeed. It stores the references without
     * further checks.
     */
    private NewChatAdapterRxMessageItemSelfBinding(@NonNull LinearLayout rootView,
            @NonNull RLinearLayout adapterChatRxLayout, @NonNull TextView ageTv, @NonNull TextView chatTime,
            @NonNull ImageView icon, @NonNull ImageView ivUserIcon, @NonNull LinearLayout medicineListLayout,
            @NonNull TextView medicineTypeTv, @NonNull TextView nameTv, @NonNull View rxBottomBtnDivider,
            @NonNull TextView rxBottomBtnLeft, @NonNull TextView rxBottomBtnRight, @NonNull TextView rxTitleTv,
            @NonNull TextView sexTv, @NonNull TextView stateTv, @NonNull TextView tvClinicalDiagnosis) {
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
    }

    /**
     * Delegates to getRootView, so both getters return the same LinearLayout.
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
     * Shortcut with a null parent and no attach. The root comes back detached, and its layout_
     * attributes are not applied against any container.
     */
    @NonNull
    public static NewChatAdapterRxMessageItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static NewChatAdapterRxMessageItemSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the inflated root. Attaching, when
        // asked for, happens on the next line instead.
        View root = inflater.inflate(R.layout.new_chat_adapter_rx_message_item_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional attach, so if a child is missing, the exception is thrown with
        // the root already inside parent.
        return bind(root);
    }

    /**
     * Nested lookups run from adapter_chat_rx_layout through tv_clinical_diagnosis, and only the
     * innermost branch constructs the binding. Example: a layout missing medicine_type_tv but
     * having everything before it reports medicineTypeTv, and name_tv and later ids are never
     * searched.
     */
    @NonNull
    public static NewChatAdapterRxMessageItemSelfBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so the message always names the step that returned
        // null.
        String missingId = "adapterChatRxLayout";
        // Cast failures raise ClassCastException, which is separate from the missing-view path
        // below.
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
                                                                    // Casts rootView to LinearLayout. The root's own
                                                                    // class is checked only here, after every child.
                                                                    return new NewChatAdapterRxMessageItemSelfBinding((LinearLayout) rootView, adapterChatRxLayout, ageTv, chatTime, icon, ivUserIcon, medicineListLayout, medicineTypeTv, nameTv, rxBottomBtnDivider, rxBottomBtnLeft, rxBottomBtnRight, rxTitleTv, sexTv, stateTv, tvClinicalDiagnosis);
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
        // Only reached on a null lookup. It concatenates the fixed prefix with the current
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
