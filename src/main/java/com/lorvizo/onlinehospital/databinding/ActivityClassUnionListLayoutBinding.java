/*
 * Gives typed access to a layout whose root is a LinearLayout holding one ListView. inflate turns
 * the layout resource into views, and bind checks that the list is present before wrapping it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityClassUnionListLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * 科室精粹内容
     */
    @NonNull
    public final ListView lvClassUnionContent;

    private ActivityClassUnionListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvClassUnionContent) {
        this.rootView = rootView;
        this.lvClassUnionContent = lvClassUnionContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClassUnionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassUnionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand only when asked. A null parent with
        // attachToParent true ends in a NullPointerException from addView.
        View root = inflater.inflate(R.layout.activity_class_union_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClassUnionListLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        String missingId;
        // There is a single lookup, so lvClassUnionContent is the only name that can reach the
        // exception message.
        missingId: {
            id = R.id.lv_class_union_content;
            missingId = "lvClassUnionContent";
            ListView lvClassUnionContent = rootView.findViewById(id);
            if (lvClassUnionContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout, even when the
            // list was found.
            return new ActivityClassUnionListLayoutBinding((LinearLayout) rootView,
                    lvClassUnionContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
