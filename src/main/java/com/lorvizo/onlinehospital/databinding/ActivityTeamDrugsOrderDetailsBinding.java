/*
 * Holds typed references to the views of the R.layout.activity_team_drugs_order_details layout,
 * rooted at a RelativeLayout. inflate builds the view tree and hands it to bind. bind looks up
 * each view under that root in field order, then either builds the binding through the private
 * constructor or throws NullPointerException naming the first view it could not find. bind can
 * also be called directly on a view tree that is already inflated. Once built, the object never
 * changes: every field is final and getRoot returns the root it was bound to.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EllipsizeLayout;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

public final class ActivityTeamDrugsOrderDetailsBinding implements ViewBinding {
    /**
     * The outermost view of the layout, kept private and exposed through getRoot; bind casts the
     * view it is given to RelativeLayout only after all lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once by the constructor; the non-null promise holds
     * because bind throws before construction if any lookup returns null.
     */
    @NonNull
    public final CircleImageView civPostHeader;

    @NonNull
    public final ConstraintLayout clDoctor;

    @NonNull
    public final TextView drugsOrderDetailsTvDoctor;

    @NonNull
    public final MediumBoldTextView drugsOrderDetailsTvRefunded;

    @NonNull
    public final TextView drugsOrderDetailsTvYpfyTv;

    @NonNull
    public final LinearLayout drugsOrderDetailsYydz;

    @NonNull
    public final LinearLayout drugsOrderLlDrugsList;

    @NonNull
    public final LinearLayout layoutHead;

    @NonNull
    public final FrameLayout llBottom;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final EllipsizeLayout llDoctor;

    @NonNull
    public final RTextView tvBoardsOwnerTag;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvDiseaseDescriptionTitle;

    @NonNull
    public final MediumBoldTextView tvDoctorName;

    @NonNull
    public final TextView tvDoctorTitle;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvLczd;

    /**
     * Declared as a LinearLayout to match the type bind casts its lookup to, so TextView methods
     * are not available on this field without another cast.
     */
    @NonNull
    public final LinearLayout tvRefunded;

    @NonNull
    public final TextView tvSfje;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTabHomeTitle;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView tvXdsj;

    @NonNull
    public final TextView tvYpfy;

    @NonNull
    public final TextView tvYydz;

    /**
     * Private, so instances come only from bind. Parameters are positional and many share the type
     * TextView, so swapping two arguments in bind's call still compiles but points fields at the
     * wrong views; keep this order and bind's argument order in step.
     */
    private ActivityTeamDrugsOrderDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civPostHeader, @NonNull ConstraintLayout clDoctor,
            @NonNull TextView drugsOrderDetailsTvDoctor,
            @NonNull MediumBoldTextView drugsOrderDetailsTvRefunded,
            @NonNull TextView drugsOrderDetailsTvYpfyTv,
            @NonNull LinearLayout drugsOrderDetailsYydz,
            @NonNull LinearLayout drugsOrderLlDrugsList, @NonNull LinearLayout layoutHead,
            @NonNull FrameLayout llBottom, @NonNull LinearLayout llContent,
            @NonNull EllipsizeLayout llDoctor, @NonNull RTextView tvBoardsOwnerTag,
            @NonNull TextView tvClass, @NonNull TextView tvDiseaseDescriptionTitle,
            @NonNull MediumBoldTextView tvDoctorName, @NonNull TextView tvDoctorTitle,
            @NonNull TextView tvHospital, @NonNull TextView tvLczd,
            @NonNull LinearLayout tvRefunded, @NonNull TextView tvSfje,
            @NonNull TextView tvStatus, @NonNull TextView tvTabHomeTitle, @NonNull TextView tvUser,
            @NonNull TextView tvXdsj, @NonNull TextView tvYpfy, @NonNull TextView tvYydz) {
        this.rootView = rootView;
        this.civPostHeader = civPostHeader;
        this.clDoctor = clDoctor;
        this.drugsOrderDetailsTvDoctor = drugsOrderDetailsTvDoctor;
        this.drugsOrderDetailsTvRefunded = drugsOrderDetailsTvRefunded;
        this.drugsOrderDetailsTvYpfyTv = drugsOrderDetailsTvYpfyTv;
        this.drugsOrderDetailsYydz = drugsOrderDetailsYydz;
        this.drugsOrderLlDrugsList = drugsOrderLlDrugsList;
        this.layoutHead = layoutHead;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llDoctor = llDoctor;
        this.tvBoardsOwnerTag = tvBoardsOwnerTag;
        this.tvClass = tvClass;
        this.tvDiseaseDescriptionTitle = tvDiseaseDescriptionTitle;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvHospital = tvHospital;
        this.tvLczd = tvLczd;
        this.tvRefunded = tvRefunded;
        this.tvSfje = tvSfje;
        this.tvStatus = tvStatus;
        this.tvTabHomeTitle = tvTabHomeTitle;
        this.tvUser = tvUser;
        this.tvXdsj = tvXdsj;
        this.tvYpfy = tvYpfy;
        this.tvYydz = tvYydz;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower RelativeLayout type, returning the same
     * view bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
     * parent and the caller is left to place the returned root.
     */
    @NonNull
    public static ActivityTeamDrugsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater.inflate is always called with attachToRoot false, so parent only supplies the
     * LayoutParams for the root's layout attributes; this makes the method return the inflated
     * root itself rather than parent, as inflating with attachToRoot true would.
     */
    @NonNull
    public static ActivityTeamDrugsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_team_drugs_order_details, parent, false);
        // Adding here, before bind, means the root is already a child of parent when the lookups
        // run; parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only under the new root, so the returned fields refer to the views just
        // inflated even if parent already holds other views with the same ids.
        return bind(root);
    }

    /**
     * Works on any view tree carrying these ids, not only one from inflate; findViewById checks
     * the view itself and its descendants and, where an id repeats, returns the first match it
     * reaches.
     */
    @NonNull
    public static ActivityTeamDrugsOrderDetailsBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its name set for the error.
        String missingId;
        // Worked case: if every view through tvHospital is found but tv_lczd is absent, the block
        // exits with missingId "tvLczd" and none of the later lookups run.
        missingId: {
            missingId = "civPostHeader";
            // Assigning to a typed local casts findViewById's generic result, so a view with the
            // right id but the wrong class throws ClassCastException here rather than the
            // missing-view error.
            CircleImageView civPostHeader = rootView.findViewById(R.id.civ_post_header);
            if (civPostHeader == null) {
                break missingId;
            }

            missingId = "clDoctor";
            ConstraintLayout clDoctor = rootView.findViewById(R.id.cl_doctor);
            if (clDoctor == null) {
                break missingId;
            }

            missingId = "drugsOrderDetailsTvDoctor";
            // This id comes from com.selrero.perfectdoctor.R, not the imported R, so the view in
            // the layout must carry that class's constant.
            TextView drugsOrderDetailsTvDoctor = rootView.findViewById(com.selrero.perfectdoctor.R.id.drugs_order_details_tv_doctor);
            if (drugsOrderDetailsTvDoctor == null) {
                break missingId;
            }

            missingId = "drugsOrderDetailsTvRefunded";
            MediumBoldTextView drugsOrderDetailsTvRefunded = rootView.findViewById(R.id.drugs_order_details_tv_refunded);
            if (drugsOrderDetailsTvRefunded == null) {
                break missingId;
            }

            missingId = "drugsOrderDetailsTvYpfyTv";
            TextView drugsOrderDetailsTvYpfyTv = rootView.findViewById(R.id.drugs_order_details_tv_ypfy_tv);
            if (drugsOrderDetailsTvYpfyTv == null) {
                break missingId;
            }

            missingId = "drugsOrderDetailsYydz";
            // Like drugsOrderDetailsTvDoctor, this lookup and those for llContent, tvDoctorName,
            // tvDoctorTitle and tvTabHomeTitle take their ids from com.selrero.perfectdoctor.R.
            LinearLayout drugsOrderDetailsYydz = rootView.findViewById(com.selrero.perfectdoctor.R.id.drugs_order_details_yydz);
            if (drugsOrderDetailsYydz == null) {
                break missingId;
            }

            missingId = "drugsOrderLlDrugsList";
            LinearLayout drugsOrderLlDrugsList = rootView.findViewById(R.id.drugs_order_ll_drugs_list);
            if (drugsOrderLlDrugsList == null) {
                break missingId;
            }

            missingId = "layoutHead";
            LinearLayout layoutHead = rootView.findViewById(R.id.layout_head);
            if (layoutHead == null) {
                break missingId;
            }

            missingId = "llBottom";
            FrameLayout llBottom = rootView.findViewById(R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }

            missingId = "llContent";
            LinearLayout llContent = rootView.findViewById(com.selrero.perfectdoctor.R.id.llContent);
            if (llContent == null) {
                break missingId;
            }

            missingId = "llDoctor";
            EllipsizeLayout llDoctor = rootView.findViewById(R.id.ll_doctor);
            if (llDoctor == null) {
                break missingId;
            }

            missingId = "tvBoardsOwnerTag";
            RTextView tvBoardsOwnerTag = rootView.findViewById(R.id.tv_boards_owner_tag);
            if (tvBoardsOwnerTag == null) {
                break missingId;
            }

            missingId = "tvClass";
            TextView tvClass = rootView.findViewById(R.id.tv_class);
            if (tvClass == null) {
                break missingId;
            }

            missingId = "tvDiseaseDescriptionTitle";
            TextView tvDiseaseDescriptionTitle = rootView.findViewById(R.id.tv_disease_description_title);
            if (tvDiseaseDescriptionTitle == null) {
                break missingId;
            }

            missingId = "tvDoctorName";
            MediumBoldTextView tvDoctorName = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_name);
            if (tvDoctorName == null) {
                break missingId;
            }

            missingId = "tvDoctorTitle";
            TextView tvDoctorTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_doctor_title);
            if (tvDoctorTitle == null) {
                break missingId;
            }

            missingId = "tvHospital";
            TextView tvHospital = rootView.findViewById(R.id.tv_hospital);
            if (tvHospital == null) {
                break missingId;
            }

            missingId = "tvLczd";
            TextView tvLczd = rootView.findViewById(R.id.tv_lczd);
            if (tvLczd == null) {
                break missingId;
            }

            missingId = "tvRefunded";
            // Cast to LinearLayout to match the field type, whatever its name suggests.
            LinearLayout tvRefunded = rootView.findViewById(R.id.tv_refunded);
            if (tvRefunded == null) {
                break missingId;
            }

            missingId = "tvSfje";
            TextView tvSfje = rootView.findViewById(R.id.tv_sfje);
            if (tvSfje == null) {
                break missingId;
            }

            missingId = "tvStatus";
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            missingId = "tvTabHomeTitle";
            TextView tvTabHomeTitle = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_tab_home_title);
            if (tvTabHomeTitle == null) {
                break missingId;
            }

            missingId = "tvUser";
            TextView tvUser = rootView.findViewById(R.id.tv_user);
            if (tvUser == null) {
                break missingId;
            }

            missingId = "tvXdsj";
            TextView tvXdsj = rootView.findViewById(R.id.tv_xdsj);
            if (tvXdsj == null) {
                break missingId;
            }

            missingId = "tvYpfy";
            TextView tvYpfy = rootView.findViewById(R.id.tv_ypfy);
            if (tvYpfy == null) {
                break missingId;
            }

            missingId = "tvYydz";
            TextView tvYydz = rootView.findViewById(R.id.tv_yydz);
            if (tvYydz == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root cast happens here, so a
            // non-RelativeLayout root with every id present still fails at this point with
            // ClassCastException.
            return new ActivityTeamDrugsOrderDetailsBinding((RelativeLayout) rootView,
                    civPostHeader, clDoctor, drugsOrderDetailsTvDoctor, drugsOrderDetailsTvRefunded,
                    drugsOrderDetailsTvYpfyTv, drugsOrderDetailsYydz, drugsOrderLlDrugsList,
                    layoutHead, llBottom, llContent, llDoctor, tvBoardsOwnerTag, tvClass,
                    tvDiseaseDescriptionTitle, tvDoctorName, tvDoctorTitle, tvHospital, tvLczd,
                    tvRefunded, tvSfje, tvStatus, tvTabHomeTitle, tvUser, tvXdsj, tvYpfy, tvYydz);
        }
        // Reached only through a break; the message carries the field name, not the resource id
        // name, for example "Missing required view with ID: tvLczd".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
