/*
 * Binds the lecturer picker dialog, which holds a search box, a pull-to-refresh list of lecturers
 * with an empty-state view, and a bottom bar with reset and confirm. inflate creates the layout
 * and passes its root to bind. bind finds eight child views by ID in a fixed order and returns
 * them as final fields. Seven of the IDs come from this app's R and the refresh container's ID
 * from another package's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogStudyLiveLecturerBinding implements ViewBinding {
    /**
     * Private root view; getRootLayout returns it as a LinearLayout and getRoot returns it as a
     * View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText lecturerSearchInput;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RLinearLayout searchLayout;

    @NonNull
    public final RecyclerView liveLectureList;

    @NonNull
    public final RTextView confirmButton;

    @NonNull
    public final RTextView resetButton;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private DialogStudyLiveLecturerBinding(@NonNull LinearLayout rootView, @NonNull EditText lecturerSearchInput, @NonNull EmptyView emptyView, @NonNull LinearLayout bottomLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RLinearLayout searchLayout, @NonNull RecyclerView liveLectureList, @NonNull RTextView confirmButton, @NonNull RTextView resetButton) {
        this.rootView = rootView;
        this.lecturerSearchInput = lecturerSearchInput;
        this.emptyView = emptyView;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.liveLectureList = liveLectureList;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogStudyLiveLecturerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and receives no layout params from the
        // inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStudyLiveLecturerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the root itself, which is what bind needs. The root
        // is then added to parent only on request, and that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_study_live_lecturer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStudyLiveLecturerBinding bind(@NonNull View rootView) {
        // Eight lookups run nested in this order: search input, empty view, bottom bar, refresh
        // container, search bar, list, confirm, reset. The first one that returns null sets
        // missingId and skips the rest, so the message never lists more than one ID.
        EditText lecturerSearchInput = rootView.findViewById(R.id.editLecturerSearch);
        String missingId;
        if (lecturerSearchInput != null) {
            // findViewById casts to the declared type, so a node with this ID that is not an
            // EmptyView throws ClassCastException instead of reaching the null check.
            EmptyView emptyView = rootView.findViewById(R.id.emptyLayout);
            if (emptyView != null) {
                LinearLayout bottomLayout = rootView.findViewById(R.id.llLiveLectureBottom);
                if (bottomLayout != null) {
                    // This ID comes from com.selrero.perfectdoctor.R, not this app's R. Renaming
                    // it in this layout alone leaves this lookup pointing at the other package's
                    // ID.
                    SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
                    if (refreshLayout != null) {
                        RLinearLayout searchLayout = rootView.findViewById(R.id.rlSearch);
                        if (searchLayout != null) {
                            RecyclerView liveLectureList = rootView.findViewById(R.id.rvLiveLecture);
                            if (liveLectureList != null) {
                                RTextView confirmButton = rootView.findViewById(R.id.tvConfirm);
                                if (confirmButton != null) {
                                    RTextView resetButton = rootView.findViewById(R.id.tvReset);
                                    if (resetButton != null) {
                                        // The root is cast to LinearLayout without a check, so a
                                        // layout with a different root class fails here after all
                                        // children were found.
                                        return new DialogStudyLiveLecturerBinding((LinearLayout) rootView, lecturerSearchInput, emptyView, bottomLayout, refreshLayout, searchLayout, liveLectureList, confirmButton, resetButton);
                                    }
                                    missingId = "tvReset";
                                } else {
                                    missingId = "tvConfirm";
                                }
                            } else {
                                missingId = "rvLiveLecture";
                            }
                        } else {
                            missingId = "rlSearch";
                        }
                    } else {
                        missingId = "refreshLayout";
                    }
                } else {
                    missingId = "llLiveLectureBottom";
                }
            } else {
                missingId = "emptyLayout";
            }
        } else {
            missingId = "editLecturerSearch";
        }
        // For example, a layout without rvLiveLecture but with the five earlier views gives
        // "Missing required view with ID: rvLiveLecture".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
