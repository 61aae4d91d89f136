/*
 * Gives typed, final references to the views of the activity_doctor_circle_home layout, whose root
 * must be a CoordinatorLayout. An instance comes from an inflate method, which inflates that
 * layout and hands the tree to bind, or from bind called on an existing tree. bind searches the
 * tree for each required id in a fixed order. It calls the private constructor only once all are
 * found, and otherwise throws a NullPointerException that names the first absent view. Many field
 * names match those in ActivityDoctorCircleHome1Binding, but the two classes share no code and
 * target different layout resources, so a change to one is not reflected in the other.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

/**
 * No instance exists except through bind, so callers can rely on every public field being
 * non-null.
 */
public final class ActivityDoctorCircleHomeBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; its CoordinatorLayout type is enforced by the cast
     * at the end of bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The view under appBarLayout must be a Material AppBarLayout; a different class fails with
     * ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final DTextView dtvAdd;

    @NonNull
    public final DTextView dtvTopAdd;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivFloatBack;

    @NonNull
    public final ImageView ivIntroArrow;

    @NonNull
    public final ImageView ivRealname;

    /**
     * layDoctor and layoutDoctorInfo are both EllipsizeLayout but are found under separate ids,
     * lay_doctor and layout_doctor_info, and bind requires both.
     */
    @NonNull
    public final EllipsizeLayout layDoctor;

    @NonNull
    public final EllipsizeLayout layoutDoctorInfo;

    @NonNull
    public final RelativeLayout llBarTitle;

    @NonNull
    public final RelativeLayout llFloatTitle;

    /**
     * Typed as LinearLayout, unlike the RelativeLayout fields around it, so the view under
     * ll_lecturer_intro must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout llLecturerIntro;

    @NonNull
    public final RelativeLayout rlBarTitle;

    @NonNull
    public final RelativeLayout rlDoctorHead;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RTextView rtvTagThreeLevel;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under the
     * toolbar id would not satisfy the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDoctorDuty;

    @NonNull
    public final TextView tvDoctorHospital;

    @NonNull
    public final MediumBoldTextView tvDoctorName;

    @NonNull
    public final MediumBoldTextView tvFloatTitle;

    @NonNull
    public final DTextView tvFollowDoctor;

    @NonNull
    public final TextView tvLecturerIntro;

    @NonNull
    public final DTextView tvTopFollowDoctor;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Held as a plain View, so any view class placed under vw_line binds; callers needing more
     * than View methods must cast it themselves.
     */
    @NonNull
    public final View vwLine;

    /**
     * Assigns the arguments to fields without checks. Runs of parameters share a type, such as the
     * ImageView and RelativeLayout groups, so an argument swapped at the call in bind would
     * compile yet bind a field to the wrong view.
     */
    private ActivityDoctorCircleHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView civHead,
            @NonNull DTextView dtvAdd, @NonNull DTextView dtvTopAdd, @NonNull ImageView ivDel,
            @NonNull ImageView ivFloatBack, @NonNull ImageView ivIntroArrow,
            @NonNull ImageView ivRealname, @NonNull EllipsizeLayout layDoctor,
            @NonNull EllipsizeLayout layoutDoctorInfo, @NonNull RelativeLayout llBarTitle,
            @NonNull RelativeLayout llFloatTitle, @NonNull LinearLayout llLecturerIntro,
            @NonNull RelativeLayout rlBarTitle, @NonNull RelativeLayout rlDoctorHead,
            @NonNull RelativeLayout rlTitle, @NonNull RTextView rtvTagThreeLevel,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvDoctorDuty,
            @NonNull TextView tvDoctorHospital, @NonNull MediumBoldTextView tvDoctorName,
            @NonNull MediumBoldTextView tvFloatTitle, @NonNull DTextView tvFollowDoctor,
            @NonNull TextView tvLecturerIntro, @NonNull DTextView tvTopFollowDoctor,
            @NonNull ViewPager2 viewPager2, @NonNull View vwLine) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.civHead = civHead;
        this.dtvAdd = dtvAdd;
        this.dtvTopAdd = dtvTopAdd;
        this.ivDel = ivDel;
        this.ivFloatBack = ivFloatBack;
        this.ivIntroArrow = ivIntroArrow;
        this.ivRealname = ivRealname;
        this.layDoctor = layDoctor;
        this.layoutDoctorInfo = layoutDoctorInfo;
        this.llBarTitle = llBarTitle;
        this.llFloatTitle = llFloatTitle;
        this.llLecturerIntro = llLecturerIntro;
        this.rlBarTitle = rlBarTitle;
        this.rlDoctorHead = rlDoctorHead;
        this.rlTitle = rlTitle;
        this.rtvTagThreeLevel = rtvTagThreeLevel;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvDoctorDuty = tvDoctorDuty;
        this.tvDoctorHospital = tvDoctorHospital;
        this.tvDoctorName = tvDoctorName;
        this.tvFloatTitle = tvFloatTitle;
        this.tvFollowDoctor = tvFollowDoctor;
        this.tvLecturerIntro = tvLecturerIntro;
        this.tvTopFollowDoctor = tvTopFollowDoctor;
        this.viewPager2 = viewPager2;
        this.vwLine = vwLine;
    }

    /**
     * Returns the CoordinatorLayout root that bind was given, with no lookup.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is unattached and its XML layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityDoctorCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies the container type used to build
        // the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_doctor_circle_home, parent, false);
        // attachToParent true with a null parent fails at addView, since parent is used directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView above, so a missing view throws with the tree already added to
        // parent.
        return bind(root);
    }

    /**
     * Needs each required id to be present on rootView or one of its descendants, since
     * findViewById matches the view itself as well as its subtree. Which layout produced the tree
     * does not matter.
     */
    @NonNull
    public static ActivityDoctorCircleHomeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingName;
        // Every break jumps past the return to the throw that follows the block, so the throw runs
        // only when a lookup failed.
        missingId: {
            // Setting missingName ahead of each lookup keeps it pointing at the view under test
            // when break fires. Say the tree has no vw_line: all earlier lookups pass, vwLine
            // comes back null, and the message ends in vwLine. With two absent views, such as
            // toolbar and vwLine, only toolbar is reported, since the search stops at the first.
            missingName = "appBarLayout";
            AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            missingName = "civHead";
            CircleImageView civHead = rootView.findViewById(R.id.civ_head);
            if (civHead == null) {
                break missingId;
            }

            missingName = "dtvAdd";
            DTextView dtvAdd = rootView.findViewById(R.id.dtv_add);
            if (dtvAdd == null) {
                break missingId;
            }

            missingName = "dtvTopAdd";
            DTextView dtvTopAdd = rootView.findViewById(R.id.dtv_top_add);
            if (dtvTopAdd == null) {
                break missingId;
            }

            missingName = "ivDel";
            ImageView ivDel = rootView.findViewById(R.id.iv_del);
            if (ivDel == null) {
                break missingId;
            }

            missingName = "ivFloatBack";
            ImageView ivFloatBack = rootView.findViewById(R.id.iv_float_back);
            if (ivFloatBack == null) {
                break missingId;
            }

            missingName = "ivIntroArrow";
            ImageView ivIntroArrow = rootView.findViewById(R.id.iv_intro_arrow);
            if (ivIntroArrow == null) {
                break missingId;
            }

            missingName = "ivRealname";
            ImageView ivRealname = rootView.findViewById(R.id.iv_realname);
            if (ivRealname == null) {
                break missingId;
            }

            missingName = "layDoctor";
            EllipsizeLayout layDoctor = rootView.findViewById(R.id.lay_doctor);
            if (layDoctor == null) {
                break missingId;
            }

            missingName = "layoutDoctorInfo";
            EllipsizeLayout layoutDoctorInfo = rootView.findViewById(R.id.layout_doctor_info);
            if (layoutDoctorInfo == null) {
                break missingId;
            }

            missingName = "llBarTitle";
            RelativeLayout llBarTitle = rootView.findViewById(R.id.ll_bar_title);
            if (llBarTitle == null) {
                break missingId;
            }

            missingName = "llFloatTitle";
            RelativeLayout llFloatTitle = rootView.findViewById(R.id.ll_float_title);
            if (llFloatTitle == null) {
                break missingId;
            }

            missingName = "llLecturerIntro";
            LinearLayout llLecturerIntro = rootView.findViewById(R.id.ll_lecturer_intro);
            if (llLecturerIntro == null) {
                break missingId;
            }

            missingName = "rlBarTitle";
            RelativeLayout rlBarTitle = rootView.findViewById(R.id.rl_bar_title);
            if (rlBarTitle == null) {
                break missingId;
            }

            missingName = "rlDoctorHead";
            RelativeLayout rlDoctorHead = rootView.findViewById(R.id.rl_doctor_head);
            if (rlDoctorHead == null) {
                break missingId;
            }

            missingName = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            missingName = "rtvTagThreeLevel";
            RTextView rtvTagThreeLevel = rootView.findViewById(R.id.rtv_tag_three_level);
            if (rtvTagThreeLevel == null) {
                break missingId;
            }

            missingName = "tabLayout";
            TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            missingName = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingName = "tvDoctorDuty";
            TextView tvDoctorDuty = rootView.findViewById(R.id.tv_doctor_duty);
            if (tvDoctorDuty == null) {
                break missingId;
            }

            missingName = "tvDoctorHospital";
            TextView tvDoctorHospital = rootView.findViewById(R.id.tv_doctor_hospital);
            if (tvDoctorHospital == null) {
                break missingId;
            }

            missingName = "tvDoctorName";
            // This id is resolved through com.selrero.perfectdoctor.R rather than this package's
            // R, so it must be defined there and match the id in the layout.
            MediumBoldTextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
            if (tvDoctorName == null) {
                break missingId;
            }

            missingName = "tvFloatTitle";
            MediumBoldTextView tvFloatTitle = rootView.findViewById(R.id.tv_float_title);
            if (tvFloatTitle == null) {
                break missingId;
            }

            missingName = "tvFollowDoctor";
            DTextView tvFollowDoctor = rootView.findViewById(R.id.tv_follow_doctor);
            if (tvFollowDoctor == null) {
                break missingId;
            }

            missingName = "tvLecturerIntro";
            TextView tvLecturerIntro = rootView.findViewById(R.id.tv_lecturer_intro);
            if (tvLecturerIntro == null) {
                break missingId;
            }

            missingName = "tvTopFollowDoctor";
            DTextView tvTopFollowDoctor = rootView.findViewById(R.id.tv_top_follow_doctor);
            if (tvTopFollowDoctor == null) {
                break missingId;
            }

            missingName = "viewPager2";
            ViewPager2 viewPager2 = rootView.findViewById(R.id.viewPager2);
            if (viewPager2 == null) {
                break missingId;
            }

            missingName = "vwLine";
            View vwLine = rootView.findViewById(R.id.vw_line);
            if (vwLine == null) {
                break missingId;
            }

            // All lookups have succeeded by this point. The cast to CoordinatorLayout is unchecked
            // until now, so a root of another type throws ClassCastException here instead of a
            // missing-view error. Argument order must match the constructor's.
            return new ActivityDoctorCircleHomeBinding((CoordinatorLayout) rootView, appBarLayout,
                    civHead, dtvAdd, dtvTopAdd, ivDel, ivFloatBack, ivIntroArrow, ivRealname,
                    layDoctor, layoutDoctorInfo, llBarTitle, llFloatTitle, llLecturerIntro,
                    rlBarTitle, rlDoctorHead, rlTitle, rtvTagThreeLevel, tabLayout, toolbar,
                    tvDoctorDuty, tvDoctorHospital, tvDoctorName, tvFloatTitle, tvFollowDoctor,
                    tvLecturerIntro, tvTopFollowDoctor, viewPager2, vwLine);
        }
        // missingName holds a field name such as appBarLayout, not the resource name, even though
        // the message says ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
