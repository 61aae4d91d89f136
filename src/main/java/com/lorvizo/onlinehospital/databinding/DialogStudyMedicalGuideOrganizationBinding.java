/*
 * Binds the organization picker dialog: a search box and a list of organizations with an
 * empty-state view, a side bar, a sticky header text, and a bottom bar with reset and confirm.
 * inflate creates the layout and passes its root to bind, which resolves nine child views by ID
 * and returns them as final fields. Unlike the other dialog bindings here, the root is a
 * RelativeLayout, so getRootLayout returns that type.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selrero.imui.widget.IMSideBarView;

public final class DialogStudyMedicalGuideOrganizationBinding implements ViewBinding {
    /**
     * Private and typed RelativeLayout; getRootLayout hands it out with that type and getRoot
     * hands it out as a View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The binding only stores these references; it sets no listeners or adapters on any of them.
     */
    @NonNull
    public final EditText medicalGuideSearchInput;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final IMSideBarView sideBarView;

    @NonNull
    public final LinearLayout organizationBottom;

    @NonNull
    public final RLinearLayout searchLayout;

    @NonNull
    public final RecyclerView medicalGuideList;

    @NonNull
    public final RTextView confirmButton;

    @NonNull
    public final RTextView resetButton;

    @NonNull
    public final TextView stickyHeadView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private DialogStudyMedicalGuideOrganizationBinding(@NonNull RelativeLayout rootView, @NonNull EditText medicalGuideSearchInput, @NonNull EmptyView emptyView, @NonNull IMSideBarView sideBarView, @NonNull LinearLayout organizationBottom, @NonNull RLinearLayout searchLayout, @NonNull RecyclerView medicalGuideList, @NonNull RTextView confirmButton, @NonNull RTextView resetButton, @NonNull TextView stickyHeadView) {
        this.rootView = rootView;
        this.medicalGuideSearchInput = medicalGuideSearchInput;
        this.emptyView = emptyView;
        this.sideBarView = sideBarView;
        this.organizationBottom = organizationBottom;
        this.searchLayout = searchLayout;
        this.medicalGuideList = medicalGuideList;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.stickyHeadView = stickyHeadView;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogStudyMedicalGuideOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left detached and gets no layout params from the
        // inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStudyMedicalGuideOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the returned View is the RelativeLayout root rather than the parent,
        // matching the cast in bind. addView follows only when asked, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_study_medical_guide_organization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStudyMedicalGuideOrganizationBinding bind(@NonNull View rootView) {
        // Nine lookups run nested in this order: search input, empty view, side bar, bottom bar,
        // search bar, list, confirm, reset, sticky header. A null result stops the chain and
        // records one name, so a layout missing both tvReset and tvStickyHead reports only
        // tvReset.
        EditText medicalGuideSearchInput = rootView.findViewById(R.id.editMedicalGuideSearch);
        String missingId;
        if (medicalGuideSearchInput != null) {
            // findViewById casts to EmptyView, so a node with this ID of another class throws
            // ClassCastException rather than failing the null check.
            EmptyView emptyView = rootView.findViewById(R.id.empty_layout);
            if (emptyView != null) {
                IMSideBarView sideBarView = rootView.findViewById(R.id.iMSideBarView);
                if (sideBarView != null) {
                    LinearLayout organizationBottom = rootView.findViewById(R.id.llOrganizationBottom);
                    if (organizationBottom != null) {
                        RLinearLayout searchLayout = rootView.findViewById(R.id.rlSearch);
                        if (searchLayout != null) {
                            RecyclerView medicalGuideList = rootView.findViewById(R.id.rvMedicalGuide);
                            if (medicalGuideList != null) {
                                RTextView confirmButton = rootView.findViewById(R.id.tvConfirm);
                                if (confirmButton != null) {
                                    RTextView resetButton = rootView.findViewById(R.id.tvReset);
                                    if (resetButton != null) {
                                        // The sticky header is checked last, so its absence is
                                        // reported only when every other view was found.
                                        TextView stickyHeadView = rootView.findViewById(R.id.tvStickyHead);
                                        if (stickyHeadView != null) {
                                            // The root is cast to RelativeLayout without a check,
                                            // so any other root class throws ClassCastException
                                            // here.
                                            return new DialogStudyMedicalGuideOrganizationBinding((RelativeLayout) rootView, medicalGuideSearchInput, emptyView, sideBarView, organizationBottom, searchLayout, medicalGuideList, confirmButton, resetButton, stickyHeadView);
                                        }
                                        missingId = "tvStickyHead";
                                    } else {
                                        missingId = "tvReset";
                                    }
                                } else {
                                    missingId = "tvConfirm";
                                }
                            } else {
                                missingId = "rvMedicalGuide";
                            }
                        } else {
                            missingId = "rlSearch";
                        }
                    } else {
                        missingId = "llOrganizationBottom";
                    }
                } else {
                    missingId = "iMSideBarView";
                }
            } else {
                missingId = "emptyLayout";
            }
        } else {
            missingId = "editMedicalGuideSearch";
        }
        // Raised before construction, so a built binding never holds a null @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
