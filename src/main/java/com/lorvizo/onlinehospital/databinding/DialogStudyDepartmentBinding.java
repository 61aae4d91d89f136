/*
 * Binds the department filter dialog: inflate builds the view tree, bind finds its six views by
 * ID, and the result exposes them as final fields so dialog code can fill the parent and child
 * department lists and handle the reset and confirm buttons. The private constructor is reached
 * only through bind, so an instance exists only when every view was found.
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
import com.ruffian.library.widget.RTextView;

/**
 * 标签：研学页面科室筛选弹框
 */
public final class DialogStudyDepartmentBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout; callers get it from getRootLayout, or from getRoot when
     * the plain View type is enough.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView departmentChildList;

    @NonNull
    public final RecyclerView departmentParentList;

    @NonNull
    public final RTextView confirmButton;

    @NonNull
    public final RTextView resetButton;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private DialogStudyDepartmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull RecyclerView departmentChildList, @NonNull RecyclerView departmentParentList, @NonNull RTextView confirmButton, @NonNull RTextView resetButton) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.departmentChildList = departmentChildList;
        this.departmentParentList = departmentParentList;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogStudyDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStudyDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the call returns the layout's root rather than the
        // parent, while the parent still shapes the root's layout params. The root is then added
        // by hand only if asked, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_study_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStudyDepartmentBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded, so the first missing ID stops
        // the chain. For example, with both tvConfirm and tvReset absent, the message names only
        // tvConfirm.
        LinearLayout bottomLayout = rootView.findViewById(R.id.llLiveLectureBottom);
        String missingId;
        if (bottomLayout != null) {
            RecyclerView departmentChildList = rootView.findViewById(R.id.rvDepartmentChild);
            if (departmentChildList != null) {
                RecyclerView departmentParentList = rootView.findViewById(R.id.rvDepartmentParent);
                if (departmentParentList != null) {
                    RTextView confirmButton = rootView.findViewById(R.id.tvConfirm);
                    if (confirmButton != null) {
                        RTextView resetButton = rootView.findViewById(R.id.tvReset);
                        if (resetButton != null) {
                            return new DialogStudyDepartmentBinding((LinearLayout) rootView, bottomLayout, departmentChildList, departmentParentList, confirmButton, resetButton);
                        }
                        missingId = "tvReset";
                    } else {
                        missingId = "tvConfirm";
                    }
                } else {
                    missingId = "rvDepartmentParent";
                }
            } else {
                missingId = "rvDepartmentChild";
            }
        } else {
            missingId = "llLiveLectureBottom";
        }
        // Throwing here instead of returning null keeps every @NonNull field of a built binding
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
