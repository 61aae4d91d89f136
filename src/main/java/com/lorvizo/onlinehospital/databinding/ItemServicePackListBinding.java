/*
 * Binds the item_service_pack_list layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind resolves a Guideline, an RImageView, an RLinearLayout, several text views and
 * a plain View by their IDs, throws on the first one missing, and hands them to the private
 * constructor. The XML IDs here are snake_case while the fields and the error messages use
 * camelCase, so a reported name does not match the layout ID letter for letter.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemServicePackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Guideline positions other children but draws nothing; it is still
     * required, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideLine;

    /**
     * 服务包图片
     */
    @NonNull
    public final RImageView ivServicePackPic;

    /**
     * 服务包数量背景
     */
    @NonNull
    public final RLinearLayout llServicePackCountBg;

    /**
     * 服务包数量
     */
    @NonNull
    public final TextView tvServicePackCount;

    /**
     * 服务包日期
     */
    @NonNull
    public final TextView tvServicePackDate;

    /**
     * 服务包医生信息
     */
    @NonNull
    public final TextView tvServicePackDoctorInfo;

    /**
     * 服务包名称
     */
    @NonNull
    public final TextView tvServicePackName;

    /**
     * 服务包价格
     */
    @NonNull
    public final TextView tvServicePackPrice;

    /**
     * 推荐
     */
    @NonNull
    public final RTextView tvServicePackRecommend;

    /**
     * tvServicePackStatus and tvServicePackRecommend are both RTextView and sit in adjacent
     * constructor positions, so their order must match the call in bind.
     */
    @NonNull
    public final RTextView tvServicePackStatus;

    @NonNull
    public final TextView tvServicePackUseDesc;

    /**
     * Held as plain View, so bind accepts whatever view class the layout puts under
     * R.id.view_line.
     */
    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this. Five TextView parameters run consecutively, from tvServicePackCount
     * through tvServicePackPrice, so the argument order at the bottom of bind is the only thing
     * tying each of them to its ID.
     */
    private ItemServicePackListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
                                       @NonNull RImageView ivServicePackPic, @NonNull RLinearLayout llServicePackCountBg,
                                       @NonNull TextView tvServicePackCount, @NonNull TextView tvServicePackDate,
                                       @NonNull TextView tvServicePackDoctorInfo,
                                       @NonNull TextView tvServicePackName,
                                       @NonNull TextView tvServicePackPrice,
                                       @NonNull RTextView tvServicePackRecommend,
                                       @NonNull RTextView tvServicePackStatus,
                                       @NonNull TextView tvServicePackUseDesc, @NonNull View viewLine) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.ivServicePackPic = ivServicePackPic;
        this.llServicePackCountBg = llServicePackCountBg;
        this.tvServicePackCount = tvServicePackCount;
        this.tvServicePackDate = tvServicePackDate;
        this.tvServicePackDoctorInfo = tvServicePackDoctorInfo;
        this.tvServicePackName = tvServicePackName;
        this.tvServicePackPrice = tvServicePackPrice;
        this.tvServicePackRecommend = tvServicePackRecommend;
        this.tvServicePackStatus = tvServicePackStatus;
        this.tvServicePackUseDesc = tvServicePackUseDesc;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServicePackListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ sizes are not applied, and the holder is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServicePackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the item root bind expects;
        // attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.item_service_pack_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServicePackListBinding bind(@NonNull View rootView) {
        // The lookup uses R.id.guide_line while the message names guideLine, e.g. a missing guide
        // line yields "Missing required view with ID: guideLine".
        Guideline guideLine = (Guideline) rootView.findViewById(R.id.guide_line);
        if (guideLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("guideLine"));
        }

        // As with every lookup here, the cast must match the declared class: a plain ImageView
        // under iv_service_pack_pic would throw ClassCastException instead of
        // NullPointerException.
        RImageView ivServicePackPic = (RImageView) rootView.findViewById(R.id.iv_service_pack_pic);
        if (ivServicePackPic == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivServicePackPic"));
        }

        RLinearLayout llServicePackCountBg = (RLinearLayout) rootView.findViewById(R.id.ll_service_pack_count_bg);
        if (llServicePackCountBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llServicePackCountBg"));
        }

        TextView tvServicePackCount = (TextView) rootView.findViewById(R.id.tv_service_pack_count);
        if (tvServicePackCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvServicePackCount"));
        }

        TextView tvServicePackDate = (TextView) rootView.findViewById(R.id.tv_service_pack_date);
        if (tvServicePackDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvServicePackDate"));
        }

        TextView tvServicePackDoctorInfo = (TextView) rootView.findViewById(R.id.tv_service_pack_doctor_info);
        if (tvServicePackDoctorInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvServicePackDoctorInfo"));
        }

        TextView tvServicePackName = (TextView) rootView.findViewById(R.id.tv_service_pack_name);
        if (tvServicePackName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvServicePackName"));
        }

        TextView tvServicePackPrice = (TextView) rootView.findViewById(R.id.tv_service_pack_price);
        if (tvServicePackPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvServicePackPrice"));
        }

        RTextView tvServicePackRecommend = (RTextView) rootView.findViewById(R.id.tv_service_pack_recommend);
        if (tvServicePackRecommend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvServicePackRecommend"));
        }

        RTextView tvServicePackStatus = (RTextView) rootView.findViewById(R.id.tv_service_pack_status);
        if (tvServicePackStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvServicePackStatus"));
        }

        TextView tvServicePackUseDesc = (TextView) rootView.findViewById(R.id.tv_service_pack_use_desc);
        if (tvServicePackUseDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvServicePackUseDesc"));
        }

        View viewLine = rootView.findViewById(R.id.view_line);
        if (viewLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewLine"));
        }

        // The root cast to ConstraintLayout happens here, after all twelve child lookups have
        // succeeded; a root of a different class throws ClassCastException.
        return new ItemServicePackListBinding((ConstraintLayout) rootView, guideLine, ivServicePackPic,
                llServicePackCountBg, tvServicePackCount, tvServicePackDate, tvServicePackDoctorInfo,
                tvServicePackName, tvServicePackPrice, tvServicePackRecommend, tvServicePackStatus,
                tvServicePackUseDesc, viewLine);
    }
}
