/*
 * Binds dialog_audit_state to two inner LinearLayout sections and a RecyclerView, all held next to
 * the root LinearLayout. The inflate overloads turn the layout into views and always end in bind.
 * bind resolves the three children in a fixed order and throws with the first missing name. No
 * adapter, layout manager or listener is set here, so the caller must configure the list after
 * binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogAuditStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout auditLayout;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final RecyclerView studyOriginList;

    private DialogAuditStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout auditLayout,
            @NonNull LinearLayout timeLayout, @NonNull RecyclerView studyOriginList) {
        this.rootView = rootView;
        this.auditLayout = auditLayout;
        this.timeLayout = timeLayout;
        this.studyOriginList = studyOriginList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuditStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, which leaves the root without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuditStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_audit_state, parent, false);
        if (attachToParent) {
            // Attaching is kept separate from inflation so the same bind call runs whether or not
            // the view is added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuditStateBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // Lookups run in the order audit layout, time layout, list. A break at any step skips the
        // rest and falls through to the throw.
        missingId: {
            missingId = "llAudit";
            // The reported name "llAudit" matches the resource ID as written. Snake_case IDs are
            // reported in camelCase instead, as with rvStudyOrigin for rv_study_origin.
            LinearLayout auditLayout = rootView.findViewById(R.id.llAudit);
            if (auditLayout == null) {
                break missingId;
            }

            missingId = "llTime";
            LinearLayout timeLayout = rootView.findViewById(R.id.llTime);
            if (timeLayout == null) {
                break missingId;
            }

            missingId = "rvStudyOrigin";
            RecyclerView studyOriginList = rootView.findViewById(R.id.rv_study_origin);
            if (studyOriginList == null) {
                break missingId;
            }

            return new DialogAuditStateBinding((LinearLayout) rootView, auditLayout, timeLayout,
                    studyOriginList);
        }
        // Reached only through a break, so missingId always holds the name of the view whose
        // lookup just returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
