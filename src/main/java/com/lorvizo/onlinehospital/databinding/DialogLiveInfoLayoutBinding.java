/*
 * Binds the live-info dialog layout: a doctor avatar, content, job and name texts, a follow count,
 * follow and report texts and a divider view. inflate turns dialog_live_info_layout into a tree
 * and passes the root to bind. bind looks up eight views in a fixed order and stops at the first
 * absent one with a NullPointerException that names it. Otherwise it builds the holder through the
 * private constructor. The doctor name lookup uses an id constant from a different package, unlike
 * the other seven.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 名称/Name:直播信息弹窗
 */
public final class DialogLiveInfoLayoutBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView doctorContentTv;

    /**
     * The layout must declare this view as CircleImageView or a subclass, since bind casts to that
     * type.
     */
    @NonNull
    public final CircleImageView doctorImgIv;

    @NonNull
    public final TextView doctorJobTv;

    @NonNull
    public final TextView doctorNameTv;

    @NonNull
    public final TextView focusNumTv;

    @NonNull
    public final TextView focusTv;

    /**
     * Kept as a plain View. bind does no cast here, so any view type under line1 is accepted.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView reportTv;

    /**
     * Argument order matches bind's lookup order. Only bind calls this, after every lookup has
     * succeeded.
     */
    private DialogLiveInfoLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView doctorContentTv, @NonNull CircleImageView doctorImgIv,
            @NonNull TextView doctorJobTv, @NonNull TextView doctorNameTv,
            @NonNull TextView focusNumTv, @NonNull TextView focusTv, @NonNull View line1,
            @NonNull TextView reportTv) {
        this.rootView = rootView;
        this.doctorContentTv = doctorContentTv;
        this.doctorImgIv = doctorImgIv;
        this.doctorJobTv = doctorJobTv;
        this.doctorNameTv = doctorNameTv;
        this.focusNumTv = focusNumTv;
        this.focusTv = focusTv;
        this.line1 = line1;
        this.reportTv = reportTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the returned view is the layout's own root.
        View root = inflater.inflate(R.layout.dialog_live_info_layout, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveInfoLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with the name of the first view not found
        String missingId;
        missingId: {
            // Checked first. If doctor_content_tv is absent, the message is "Missing required view
            // with ID: doctorContentTv" whatever else is also absent.
            TextView doctorContentTv = (TextView) rootView.findViewById(R.id.doctor_content_tv);
            if (doctorContentTv == null) {
                missingId = "doctorContentTv";
                break missingId;
            }

            // A view that exists under doctor_img_iv but is not a CircleImageView throws
            // ClassCastException, not the NullPointerException.
            CircleImageView doctorImgIv = (CircleImageView) rootView.findViewById(R.id.doctor_img_iv);
            if (doctorImgIv == null) {
                missingId = "doctorImgIv";
                break missingId;
            }

            TextView doctorJobTv = (TextView) rootView.findViewById(R.id.doctor_job_tv);
            if (doctorJobTv == null) {
                missingId = "doctorJobTv";
                break missingId;
            }

            // This id is taken from com.selrero.perfectdoctor.R rather than this package's R. The
            // doctor_name_tv in the inflated layout must carry that same value, or the view reads
            // as missing.
            TextView doctorNameTv = (TextView) rootView.findViewById(
                    com.selrero.perfectdoctor.R.id.doctor_name_tv);
            if (doctorNameTv == null) {
                missingId = "doctorNameTv";
                break missingId;
            }

            TextView focusNumTv = (TextView) rootView.findViewById(R.id.focus_num_tv);
            if (focusNumTv == null) {
                missingId = "focusNumTv";
                break missingId;
            }

            TextView focusTv = (TextView) rootView.findViewById(R.id.focus_tv);
            if (focusTv == null) {
                missingId = "focusTv";
                break missingId;
            }

            // Only presence is checked for line1, so the error can name it even though it is never
            // cast.
            View line1 = rootView.findViewById(R.id.line1);
            if (line1 == null) {
                missingId = "line1";
                break missingId;
            }

            TextView reportTv = (TextView) rootView.findViewById(R.id.report_tv);
            if (reportTv == null) {
                missingId = "reportTv";
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogLiveInfoLayoutBinding((ConstraintLayout) rootView, doctorContentTv,
                    doctorImgIv, doctorJobTv, doctorNameTv, focusNumTv, focusTv, line1, reportTv);
        }
        // Reaching this line with "reportTv" means the seven earlier lookups all succeeded,
        // because the block exits at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
