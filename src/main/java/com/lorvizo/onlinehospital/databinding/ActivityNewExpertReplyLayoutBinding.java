/*
 * Wraps one inflated activity_new_expert_reply_layout tree and exposes its fifteen required child
 * views as typed final fields, with the root kept private behind getRoot. Control always ends in
 * bind: the one-argument inflate calls the three-argument one, which inflates the layout,
 * optionally attaches it, and then calls bind. bind looks each child up by id in a fixed order,
 * throws at the first one it cannot find, and otherwise hands every view to the private
 * constructor. No field is reassigned after construction, so a binding stays tied to the tree it
 * was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityNewExpertReplyLayoutBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, which casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * This field and the two other line fields are plain View because bind casts nothing for them,
     * so any view class with these ids is accepted.
     */
    @NonNull
    public final View lineAppointTitle;

    @NonNull
    public final View lineHotTitle;

    @NonNull
    public final View lineMyGood;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final RadioButton rbAppointTitle;

    @NonNull
    public final RadioButton rbMyGood;

    @NonNull
    public final RadioButton rbRecommendTitle;

    @NonNull
    public final RadioGroup rgTab;

    @NonNull
    public final LinearLayout rlAllContent;

    @NonNull
    public final RelativeLayout rlAppointTitle;

    @NonNull
    public final RelativeLayout rlTabLayout;

    @NonNull
    public final TextView tvAppointTitle;

    @NonNull
    public final TextView tvHotTitle;

    @NonNull
    public final TextView tvMyGood;

    /**
     * Stores views that bind has already checked; no null check is repeated here, which holds only
     * while bind is the sole caller.
     */
    private ActivityNewExpertReplyLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull View lineAppointTitle,
            @NonNull View lineHotTitle, @NonNull View lineMyGood, @NonNull LinearLayout llTab,
            @NonNull RadioButton rbAppointTitle, @NonNull RadioButton rbMyGood,
            @NonNull RadioButton rbRecommendTitle, @NonNull RadioGroup rgTab,
            @NonNull LinearLayout rlAllContent, @NonNull RelativeLayout rlAppointTitle,
            @NonNull RelativeLayout rlTabLayout, @NonNull TextView tvAppointTitle,
            @NonNull TextView tvHotTitle, @NonNull TextView tvMyGood) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.lineAppointTitle = lineAppointTitle;
        this.lineHotTitle = lineHotTitle;
        this.lineMyGood = lineMyGood;
        this.llTab = llTab;
        this.rbAppointTitle = rbAppointTitle;
        this.rbMyGood = rbMyGood;
        this.rbRecommendTitle = rbRecommendTitle;
        this.rgTab = rgTab;
        this.rlAllContent = rlAllContent;
        this.rlAppointTitle = rlAppointTitle;
        this.rlTabLayout = rlTabLayout;
        this.tvAppointTitle = tvAppointTitle;
        this.tvHotTitle = tvHotTitle;
        this.tvMyGood = tvMyGood;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewExpertReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewExpertReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while attaching
        // stays false so the code below adds the root at most once.
        View root = inflater.inflate(R.layout.activity_new_expert_reply_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since parent is used
            // directly.
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already inside parent.
        return bind(root);
    }

    /**
     * findViewById on rootView checks rootView and all its descendants, so each id may sit at any
     * depth of the tree.
     */
    @NonNull
    public static ActivityNewExpertReplyLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, for the error message.
        int id;
        // Reassigned before every lookup, so after a break it names the first view, in this order,
        // that was not found.
        String missingId;
        // Any break jumps past the return to the throw below, and only passing all fifteen checks
        // reaches the return. For example, if frame_layout is found but line_appoint_title is not,
        // the second check breaks, the message ends in lineAppointTitle, and the thirteen later
        // ids are never searched.
        missingId: {
            id = R.id.frame_layout;
            missingId = "frameLayout";
            // A view with this id but of another class throws ClassCastException here instead of
            // reaching the null check.
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.line_appoint_title;
            missingId = "lineAppointTitle";
            View lineAppointTitle = rootView.findViewById(id);
            if (lineAppointTitle == null) {
                break missingId;
            }

            id = R.id.line_hot_title;
            missingId = "lineHotTitle";
            View lineHotTitle = rootView.findViewById(id);
            if (lineHotTitle == null) {
                break missingId;
            }

            id = R.id.line_my_good;
            missingId = "lineMyGood";
            View lineMyGood = rootView.findViewById(id);
            if (lineMyGood == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            missingId = "llTab";
            LinearLayout llTab = (LinearLayout) rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.rb_appoint_title;
            missingId = "rbAppointTitle";
            RadioButton rbAppointTitle = (RadioButton) rootView.findViewById(id);
            if (rbAppointTitle == null) {
                break missingId;
            }

            id = R.id.rb_my_good;
            missingId = "rbMyGood";
            RadioButton rbMyGood = (RadioButton) rootView.findViewById(id);
            if (rbMyGood == null) {
                break missingId;
            }

            id = R.id.rb_recommend_title;
            missingId = "rbRecommendTitle";
            RadioButton rbRecommendTitle = (RadioButton) rootView.findViewById(id);
            if (rbRecommendTitle == null) {
                break missingId;
            }

            id = R.id.rg_tab;
            missingId = "rgTab";
            RadioGroup rgTab = (RadioGroup) rootView.findViewById(id);
            if (rgTab == null) {
                break missingId;
            }

            id = R.id.rl_all_content;
            missingId = "rlAllContent";
            LinearLayout rlAllContent = (LinearLayout) rootView.findViewById(id);
            if (rlAllContent == null) {
                break missingId;
            }

            id = R.id.rl_appoint_title;
            missingId = "rlAppointTitle";
            RelativeLayout rlAppointTitle = (RelativeLayout) rootView.findViewById(id);
            if (rlAppointTitle == null) {
                break missingId;
            }

            id = R.id.rl_tab_layout;
            missingId = "rlTabLayout";
            RelativeLayout rlTabLayout = (RelativeLayout) rootView.findViewById(id);
            if (rlTabLayout == null) {
                break missingId;
            }

            id = R.id.tv_appoint_title;
            missingId = "tvAppointTitle";
            TextView tvAppointTitle = (TextView) rootView.findViewById(id);
            if (tvAppointTitle == null) {
                break missingId;
            }

            id = R.id.tv_hot_title;
            missingId = "tvHotTitle";
            TextView tvHotTitle = (TextView) rootView.findViewById(id);
            if (tvHotTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_good;
            missingId = "tvMyGood";
            TextView tvMyGood = (TextView) rootView.findViewById(id);
            if (tvMyGood == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root that is not a
            // RelativeLayout fails last, with ClassCastException.
            return new ActivityNewExpertReplyLayoutBinding((RelativeLayout) rootView, frameLayout,
                    lineAppointTitle, lineHotTitle, lineMyGood, llTab, rbAppointTitle, rbMyGood,
                    rbRecommendTitle, rgTab, rlAllContent, rlAppointTitle, rlTabLayout,
                    tvAppointTitle, tvHotTitle, tvMyGood);
        }
        // Reported as NullPointerException although nothing null was dereferenced; the text
        // carries the name set just before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
