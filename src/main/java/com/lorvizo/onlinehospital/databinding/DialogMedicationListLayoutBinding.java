/*
 * Binds the medication list dialog: a ListView, a bottom LinearLayout, a count text, two price
 * texts, a submit text, clear and drug count texts, and an icon. inflate builds the tree from
 * dialog_medication_list_layout and passes its root to bind. bind looks the nine views up in a
 * fixed order and throws a NullPointerException naming the first one absent. Otherwise it builds
 * the holder through the private constructor. The root itself must be a LinearLayout, separate
 * from the bottom LinearLayout field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 名称/Name:药品列表弹窗
 */
public final class DialogMedicationListLayoutBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under activity_yl_drugs_list_ll_bottom and cast to LinearLayout, so the layout must
     * declare that type or a subclass.
     */
    @NonNull
    public final LinearLayout activityYlDrugsListLlBottom;

    @NonNull
    public final TextView activityYlDrugsListTvNum;

    @NonNull
    public final TextView activityYlDrugsListTvPrice;

    /**
     * Bound under its own id, activity_yl_drugs_list_tv_price2. It is never the same view as
     * activityYlDrugsListTvPrice unless the layout gives both the same id.
     */
    @NonNull
    public final TextView activityYlDrugsListTvPrice2;

    @NonNull
    public final TextView activityYlDrugsListTvSubmit;

    /**
     * Requires a ListView under dialog_medication_list_lv; bind only checks that it exists.
     */
    @NonNull
    public final ListView dialogMedicationListLv;

    @NonNull
    public final TextView dialogMedicationListTvClear;

    @NonNull
    public final TextView dialogMedicationListTvDrugsNum;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Parameters follow bind's lookup order. Only bind calls this, after all nine lookups return
     * non-null views.
     */
    private DialogMedicationListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityYlDrugsListLlBottom,
            @NonNull TextView activityYlDrugsListTvNum,
            @NonNull TextView activityYlDrugsListTvPrice,
            @NonNull TextView activityYlDrugsListTvPrice2,
            @NonNull TextView activityYlDrugsListTvSubmit, @NonNull ListView dialogMedicationListLv,
            @NonNull TextView dialogMedicationListTvClear,
            @NonNull TextView dialogMedicationListTvDrugsNum, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.activityYlDrugsListLlBottom = activityYlDrugsListLlBottom;
        this.activityYlDrugsListTvNum = activityYlDrugsListTvNum;
        this.activityYlDrugsListTvPrice = activityYlDrugsListTvPrice;
        this.activityYlDrugsListTvPrice2 = activityYlDrugsListTvPrice2;
        this.activityYlDrugsListTvSubmit = activityYlDrugsListTvSubmit;
        this.dialogMedicationListLv = dialogMedicationListLv;
        this.dialogMedicationListTvClear = dialogMedicationListTvClear;
        this.dialogMedicationListTvDrugsNum = dialogMedicationListTvDrugsNum;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMedicationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMedicationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.dialog_medication_list_layout, parent, false);
        // A null parent with attachToParent true throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMedicationListLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with the name of the first view not found
        String missingId;
        missingId: {
            // Checked first. If activity_yl_drugs_list_ll_bottom is absent, the message is
            // "Missing required view with ID: activityYlDrugsListLlBottom" regardless of the other
            // eight.
            LinearLayout activityYlDrugsListLlBottom = (LinearLayout) rootView.findViewById(
                    R.id.activity_yl_drugs_list_ll_bottom);
            if (activityYlDrugsListLlBottom == null) {
                missingId = "activityYlDrugsListLlBottom";
                break missingId;
            }

            TextView activityYlDrugsListTvNum = (TextView) rootView.findViewById(
                    R.id.activity_yl_drugs_list_tv_num);
            if (activityYlDrugsListTvNum == null) {
                missingId = "activityYlDrugsListTvNum";
                break missingId;
            }

            TextView activityYlDrugsListTvPrice = (TextView) rootView.findViewById(
                    R.id.activity_yl_drugs_list_tv_price);
            if (activityYlDrugsListTvPrice == null) {
                missingId = "activityYlDrugsListTvPrice";
                break missingId;
            }

            // Checked after the first price text, so with both price views absent only
            // "activityYlDrugsListTvPrice" is reported.
            TextView activityYlDrugsListTvPrice2 = (TextView) rootView.findViewById(
                    R.id.activity_yl_drugs_list_tv_price2);
            if (activityYlDrugsListTvPrice2 == null) {
                missingId = "activityYlDrugsListTvPrice2";
                break missingId;
            }

            TextView activityYlDrugsListTvSubmit = (TextView) rootView.findViewById(
                    R.id.activity_yl_drugs_list_tv_submit);
            if (activityYlDrugsListTvSubmit == null) {
                missingId = "activityYlDrugsListTvSubmit";
                break missingId;
            }

            // A view under this id that is not a ListView throws ClassCastException here, not the
            // NullPointerException below.
            ListView dialogMedicationListLv = (ListView) rootView.findViewById(
                    R.id.dialog_medication_list_lv);
            if (dialogMedicationListLv == null) {
                missingId = "dialogMedicationListLv";
                break missingId;
            }

            TextView dialogMedicationListTvClear = (TextView) rootView.findViewById(
                    R.id.dialog_medication_list_tv_clear);
            if (dialogMedicationListTvClear == null) {
                missingId = "dialogMedicationListTvClear";
                break missingId;
            }

            // Found under dialog_medication_list_tv_drugs_num, an id distinct from
            // activity_yl_drugs_list_tv_num.
            TextView dialogMedicationListTvDrugsNum = (TextView) rootView.findViewById(
                    R.id.dialog_medication_list_tv_drugs_num);
            if (dialogMedicationListTvDrugsNum == null) {
                missingId = "dialogMedicationListTvDrugsNum";
                break missingId;
            }

            // Checked last. A message naming "ivIcon" means all eight earlier lookups succeeded.
            ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                missingId = "ivIcon";
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after every
            // lookup has already passed.
            return new DialogMedicationListLayoutBinding((LinearLayout) rootView,
                    activityYlDrugsListLlBottom, activityYlDrugsListTvNum,
                    activityYlDrugsListTvPrice, activityYlDrugsListTvPrice2,
                    activityYlDrugsListTvSubmit, dialogMedicationListLv, dialogMedicationListTvClear,
                    dialogMedicationListTvDrugsNum, ivIcon);
        }
        // The message joins the fixed prefix with the recorded name, for example "Missing required
        // view with ID: dialogMedicationListLv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
