/*
 * Inflates or wraps the patient group sorting layout and exposes its sticky group header, list,
 * empty view and loading area as final fields. bind finds each child under the root, throws on the
 * first missing one, and wraps the loading view in its own ProgressBarLayoutBinding. Both inflate
 * overloads end in bind, and the root ConstraintLayout is returned through getRootLayout and
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;

public final class FragmentPatientManageSortGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout stickyHeadLayout;

    @NonNull
    public final EmptyView emptyLayout;

    @NonNull
    public final ImageView groupStickyCheck;

    @NonNull
    public final ImageView teamGroupArrow;

    /**
     * Holds a nested binding rather than a raw view; it is built in bind from the view with id
     * page_loading_view.
     */
    @NonNull
    public final ProgressBarLayoutBinding pageLoadingBinding;

    @NonNull
    public final RecyclerView groupRecyclerView;

    @NonNull
    public final TextView teamGroupNumText;

    @NonNull
    public final TextView teamGroupTitleText;

    /**
     * Typed as plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View teamLineView;

    /**
     * Binds positionally: the two ImageView and two TextView parameters are adjacent, so swapping
     * either pair would compile and misplace the views. cl, iv, rv, tv and view prefixes are
     * dropped in the field names.
     */
    private FragmentPatientManageSortGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGroupStickyHead, @NonNull EmptyView emptyLayout, @NonNull ImageView ivGroupStickyCheck, @NonNull ImageView ivTeamGroupArrow, @NonNull ProgressBarLayoutBinding pageLoadingBinding, @NonNull RecyclerView rvGroup, @NonNull TextView tvTeamGroupNum, @NonNull TextView tvTeamGroupTitle, @NonNull View viewTeamLine) {
        this.rootLayout = rootView;
        this.stickyHeadLayout = clGroupStickyHead;
        this.emptyLayout = emptyLayout;
        this.groupStickyCheck = ivGroupStickyCheck;
        this.teamGroupArrow = ivTeamGroupArrow;
        this.pageLoadingBinding = pageLoadingBinding;
        this.groupRecyclerView = rvGroup;
        this.teamGroupNumText = tvTeamGroupNum;
        this.teamGroupTitleText = tvTeamGroupTitle;
        this.teamLineView = viewTeamLine;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPatientManageSortGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatientManageSortGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_patient_manage_sort_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPatientManageSortGroupBinding bind(@NonNull View rootView) {
        int id = R.id.cl_group_sticky_head;
        ConstraintLayout clGroupStickyHead = rootView.findViewById(id);
        if (clGroupStickyHead == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("clGroupStickyHead"));
        }

        id = R.id.empty_layout;
        EmptyView emptyLayout = rootView.findViewById(id);
        if (emptyLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("emptyLayout"));
        }

        id = R.id.iv_group_sticky_check;
        ImageView ivGroupStickyCheck = rootView.findViewById(id);
        if (ivGroupStickyCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivGroupStickyCheck"));
        }

        // Five ids in this method come from com.selrero.perfectdoctor.R rather than this module's
        // R. The layout must declare those exact ids.
        id = com.selrero.perfectdoctor.R.id.iv_team_group_arrow;
        ImageView ivTeamGroupArrow = rootView.findViewById(id);
        if (ivTeamGroupArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivTeamGroupArrow"));
        }

        id = com.selrero.perfectdoctor.R.id.page_loading_view;
        // Checked for null first so the failure names pageLoadingView. Only the
        // ProgressBarLayoutBinding built from it is kept.
        View pageLoadingView = rootView.findViewById(id);
        if (pageLoadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("pageLoadingView"));
        }
        ProgressBarLayoutBinding pageLoadingBinding = ProgressBarLayoutBinding.bind(pageLoadingView);

        id = R.id.rv_group;
        RecyclerView rvGroup = rootView.findViewById(id);
        if (rvGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rvGroup"));
        }

        id = com.selrero.perfectdoctor.R.id.tv_team_group_num;
        TextView tvTeamGroupNum = rootView.findViewById(id);
        if (tvTeamGroupNum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTeamGroupNum"));
        }

        id = com.selrero.perfectdoctor.R.id.tv_team_group_title;
        TextView tvTeamGroupTitle = rootView.findViewById(id);
        if (tvTeamGroupTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTeamGroupTitle"));
        }

        id = R.id.view_team_line;
        View viewTeamLine = rootView.findViewById(id);
        if (viewTeamLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewTeamLine"));
        }

        // Requires the layout root to be a ConstraintLayout; otherwise the cast throws.
        return new FragmentPatientManageSortGroupBinding((ConstraintLayout) rootView, clGroupStickyHead, emptyLayout, ivGroupStickyCheck, ivTeamGroupArrow, pageLoadingBinding, rvGroup, tvTeamGroupNum, tvTeamGroupTitle, viewTeamLine);
    }
}
