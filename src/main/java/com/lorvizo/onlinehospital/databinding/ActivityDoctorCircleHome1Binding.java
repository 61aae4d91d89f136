/*
 * Keeps typed, final references to the views of the activity_doctor_circle_home1 layout so that
 * callers reach them as fields instead of searching the tree each time. Callers get an instance
 * either from an inflate method, which inflates that layout and passes the resulting tree to bind,
 * or by calling bind on a tree they already hold. bind looks up every view by id beneath the given
 * root. It builds the instance through the private constructor only when all of them are found,
 * and otherwise throws a NullPointerException naming the first absent view. Once built, an
 * instance never changes which views it points to.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

/**
 * Because the constructor is private, bind is the only way an instance comes into existence, so
 * every public field is non-null for any instance a caller holds.
 */
public final class ActivityDoctorCircleHome1Binding implements ViewBinding {
    /**
     * Private and reached through getRoot; bind casts the tree root to RelativeLayout, so the
     * layout's top element has to be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view under civ_head must be a CircleImageView or a subclass. The findViewById result is
     * cast on assignment in bind, so any other class fails there with a ClassCastException rather
     * than the NullPointerException used for absent views.
     */
    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final DTextView dtvAdd;

    @NonNull
    public final DTextView dtvTopAdd;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivDelFrend;

    @NonNull
    public final ImageView ivFloatBack;

    @NonNull
    public final EllipsizeLayout layoutDoctorInfo;

    /**
     * Declared as RelativeLayout, so the view with id ll_float_title must be a RelativeLayout for
     * bind to succeed.
     */
    @NonNull
    public final RelativeLayout llFloatTitle;

    @NonNull
    public final RelativeLayout rlDelFrend;

    @NonNull
    public final RelativeLayout rlDoctorHead;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RTextView rtvTagThreeLevel;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RTextView tvDelFrend;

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
    public final DTextView tvRealname;

    @NonNull
    public final DTextView tvTopFollowDoctor;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Only stores what it is given and checks nothing. Several parameters share a type, such as
     * the DTextView and RelativeLayout groups, so swapping two of them at the call in bind would
     * still compile while wiring fields to the wrong views.
     */
    private ActivityDoctorCircleHome1Binding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civHead,
            @NonNull DTextView dtvAdd, @NonNull DTextView dtvTopAdd, @NonNull ImageView ivDel,
            @NonNull ImageView ivDelFrend, @NonNull ImageView ivFloatBack,
            @NonNull EllipsizeLayout layoutDoctorInfo, @NonNull RelativeLayout llFloatTitle,
            @NonNull RelativeLayout rlDelFrend, @NonNull RelativeLayout rlDoctorHead,
            @NonNull RelativeLayout rlTitle, @NonNull RTextView rtvTagThreeLevel,
            @NonNull TabLayout tabLayout, @NonNull RTextView tvDelFrend, @NonNull TextView tvDoctorDuty,
            @NonNull TextView tvDoctorHospital, @NonNull MediumBoldTextView tvDoctorName,
            @NonNull MediumBoldTextView tvFloatTitle, @NonNull DTextView tvFollowDoctor,
            @NonNull DTextView tvRealname, @NonNull DTextView tvTopFollowDoctor,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.dtvAdd = dtvAdd;
        this.dtvTopAdd = dtvTopAdd;
        this.ivDel = ivDel;
        this.ivDelFrend = ivDelFrend;
        this.ivFloatBack = ivFloatBack;
        this.layoutDoctorInfo = layoutDoctorInfo;
        this.llFloatTitle = llFloatTitle;
        this.rlDelFrend = rlDelFrend;
        this.rlDoctorHead = rlDoctorHead;
        this.rlTitle = rlTitle;
        this.rtvTagThreeLevel = rtvTagThreeLevel;
        this.tabLayout = tabLayout;
        this.tvDelFrend = tvDelFrend;
        this.tvDoctorDuty = tvDoctorDuty;
        this.tvDoctorHospital = tvDoctorHospital;
        this.tvDoctorName = tvDoctorName;
        this.tvFloatTitle = tvFloatTitle;
        this.tvFollowDoctor = tvFollowDoctor;
        this.tvRealname = tvRealname;
        this.tvTopFollowDoctor = tvTopFollowDoctor;
        this.viewPager2 = viewPager2;
    }

    /**
     * Returns the same object bind received as its root, already narrowed to RelativeLayout by the
     * override's return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and its layout parameters from the
     * XML are not applied to any container.
     */
    @NonNull
    public static ActivityDoctorCircleHome1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorCircleHome1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // parameters for the root suited to that container, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_doctor_circle_home1, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the view is added, so if a lookup fails the exception comes with
        // the tree already attached to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains every required id, including the view itself, since
     * findViewById checks it too. It does no inflation and so can bind a tree produced elsewhere.
     */
    @NonNull
    public static ActivityDoctorCircleHome1Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingName;
        // A break from anywhere in this labeled block skips the return and lands on the throw
        // after it; reaching the return is the only way out without an exception.
        missingId: {
            // missingName is assigned before each lookup so that, at any break, it already names
            // the view that just came back null. For example, if the tree lacks iv_del, the steps
            // for civHead, dtvAdd and dtvTopAdd pass, ivDel returns null, and bind throws with
            // ivDel; views after it are never searched.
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

            missingName = "ivDelFrend";
            ImageView ivDelFrend = rootView.findViewById(R.id.iv_del_frend);
            if (ivDelFrend == null) {
                break missingId;
            }

            missingName = "ivFloatBack";
            ImageView ivFloatBack = rootView.findViewById(R.id.iv_float_back);
            if (ivFloatBack == null) {
                break missingId;
            }

            missingName = "layoutDoctorInfo";
            EllipsizeLayout layoutDoctorInfo = rootView.findViewById(R.id.layout_doctor_info);
            if (layoutDoctorInfo == null) {
                break missingId;
            }

            missingName = "llFloatTitle";
            RelativeLayout llFloatTitle = rootView.findViewById(R.id.ll_float_title);
            if (llFloatTitle == null) {
                break missingId;
            }

            missingName = "rlDelFrend";
            RelativeLayout rlDelFrend = rootView.findViewById(R.id.rl_del_frend);
            if (rlDelFrend == null) {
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

            missingName = "tvDelFrend";
            RTextView tvDelFrend = rootView.findViewById(R.id.tv_del_frend);
            if (tvDelFrend == null) {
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
            // This id comes from com.selrero.perfectdoctor.R, not this package's R, so it must
            // exist there and match the id used in the layout.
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

            missingName = "tvRealname";
            DTextView tvRealname = rootView.findViewById(R.id.tv_realname);
            if (tvRealname == null) {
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

            // Reached only after every lookup succeeded. The cast to RelativeLayout is the one
            // check not done above, so a root of another type fails here with a
            // ClassCastException. Arguments must follow the constructor's parameter order.
            return new ActivityDoctorCircleHome1Binding((RelativeLayout) rootView, civHead, dtvAdd,
                    dtvTopAdd, ivDel, ivDelFrend, ivFloatBack, layoutDoctorInfo, llFloatTitle,
                    rlDelFrend, rlDoctorHead, rlTitle, rtvTagThreeLevel, tabLayout, tvDelFrend,
                    tvDoctorDuty, tvDoctorHospital, tvDoctorName, tvFloatTitle, tvFollowDoctor,
                    tvRealname, tvTopFollowDoctor, viewPager2);
        }
        // The message ends with the field name, for instance tvRealname, not the resource entry
        // name tv_realname.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
