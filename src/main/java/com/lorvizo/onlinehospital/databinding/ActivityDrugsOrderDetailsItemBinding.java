/*
 * Gives typed access to the six views of one drug row's layout. inflate builds the layout and
 * passes the new root to bind. bind looks the six views up in a fixed order and either builds an
 * instance holding them or throws for the first one missing. The root must be a ConstraintLayout,
 * because bind casts it to that class.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityDrugsOrderDetailsItemBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout to match the cast in bind. getRoot returns this same object.
     */
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView drugImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView usageText;
    @NonNull
    public final TextView dosageText;

    /**
     * Private, so instances exist only after bind has found all six views. The parameters are not
     * in field order, and five of them share the TextView type, so a swapped argument in bind
     * still compiles but binds a field to the wrong view.
     */
    private ActivityDrugsOrderDetailsItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView countText,
            @NonNull TextView nameText,
            @NonNull TextView numText,
            @NonNull TextView usageText,
            @NonNull TextView dosageText,
            @NonNull ImageView drugImage) {
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.nameText = nameText;
        this.numText = numText;
        this.usageText = usageText;
        this.dosageText = dosageText;
        this.drugImage = drugImage;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ActivityDrugsOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrugsOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so that the returned view is the row root and not parent,
        // while parent still supplies the root's LayoutParams. Attaching is done in the next step
        // instead.
        View root = inflater.inflate(R.layout.activity_drugs_order_details_item, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws
        // NullPointerException. If bind fails afterwards, the row stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrugsOrderDetailsItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each missing view records its binding name and leaves the block.
        missingId:
        {
            // Every id here comes from this module's R. Lookups run in order, and the first one
            // that returns null decides the name in the error.
            id = R.id.drugs_order_details_item_tv_count;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                missingId = "drugsOrderDetailsItemTvCount";
                break missingId;
            }

            id = R.id.drugs_order_details_item_tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                missingId = "drugsOrderDetailsItemTvName";
                break missingId;
            }

            id = R.id.drugs_order_details_item_tv_num;
            TextView numText = rootView.findViewById(id);
            if (numText == null) {
                missingId = "drugsOrderDetailsItemTvNum";
                break missingId;
            }

            id = R.id.drugs_order_details_item_tv_usage;
            TextView usageText = rootView.findViewById(id);
            if (usageText == null) {
                missingId = "drugsOrderDetailsItemTvUsage";
                break missingId;
            }

            // Its id and recorded name end in tv_yf and TvYf, while the field is dosageText, so
            // error messages and layout edits use the id's name, not the field's.
            id = R.id.drugs_order_details_item_tv_yf;
            TextView dosageText = rootView.findViewById(id);
            if (dosageText == null) {
                missingId = "drugsOrderDetailsItemTvYf";
                break missingId;
            }

            id = R.id.iv_drug_img;
            ImageView drugImage = rootView.findViewById(id);
            if (drugImage == null) {
                missingId = "ivDrugImg";
                break missingId;
            }

            // Reached only after all six lookups have succeeded. The cast throws
            // ClassCastException if the row's root element is not a ConstraintLayout.
            return new ActivityDrugsOrderDetailsItemBinding((ConstraintLayout) rootView, countText,
                    nameText, numText, usageText, dosageText, drugImage);
        }
        // Reached only through a break, with missingId naming the first absent view. For example,
        // "Missing required view with ID: ivDrugImg" when only the image is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
