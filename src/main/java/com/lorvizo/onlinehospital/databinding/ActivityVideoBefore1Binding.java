/*
 * Wraps the activity_video_before1 layout, whose root is a RelativeLayout, in an object whose 24
 * public fields hold its required child views. inflate inflates the layout and passes the root to
 * bind. bind resolves each view by id in a fixed order and hands them to the private constructor,
 * or throws on the first id that finds nothing. Unlike the other lookups, which use short
 * unprefixed ids from the app's R class, one lookup uses an id from a separate module, so the
 * layout depends on that module as well.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.lorvizo.onlinehospital.R;

/**
 * No instance can exist with a null field, because the private constructor is called only from
 * bind after every check has passed.
 */
public final class ActivityVideoBefore1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView caseTv;
    @NonNull
    public final LinearLayout closeLay;
    @NonNull
    public final TextView consultTypeTv;
    @NonNull
    public final TextView consumeTimeTv;
    /**
     * Typed as CountdownView from the cn.iwgang.countdownview library, so the view at
     * countdown_view must be that class or a subclass.
     */
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final TextView createTimeTv;
    @NonNull
    public final LinearLayout doctorServiceTipLay;
    @NonNull
    public final LinearLayout emptyLay;
    @NonNull
    public final TextView feeTv;
    @NonNull
    public final LinearLayout haveConsultingLay;
    @NonNull
    public final LinearLayout historyLay;
    /**
     * The field is named image but is bound to the id img, and failures report the name img, not
     * image.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameSexAgeTv;
    @NonNull
    public final LinearLayout noHaveConsultingLay;
    /**
     * Resolved through a different module's R class than every other view here; see the lookup in
     * bind.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView seeMoreTv;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tip1Tv;
    @NonNull
    public final TextView tip2Tv;
    @NonNull
    public final TextView tip3Tv;
    @NonNull
    public final TextView tip4Tv;
    @NonNull
    public final TextView tip5Tv;
    @NonNull
    public final LinearLayout tipLay;
    @NonNull
    public final TextView videoBeforeSendTv;

    /**
     * Assigns each argument to its field without checks, relying on bind to have rejected nulls
     * first.
     */
    private ActivityVideoBefore1Binding(@NonNull RelativeLayout rootLayout, @NonNull TextView caseTv, @NonNull LinearLayout closeLay, @NonNull TextView consultTypeTv, @NonNull TextView consumeTimeTv, @NonNull CountdownView countdownView, @NonNull TextView createTimeTv, @NonNull LinearLayout doctorServiceTipLay, @NonNull LinearLayout emptyLay, @NonNull TextView feeTv, @NonNull LinearLayout haveConsultingLay, @NonNull LinearLayout historyLay, @NonNull ImageView image, @NonNull TextView nameSexAgeTv, @NonNull LinearLayout noHaveConsultingLay, @NonNull ProgressBar progressBar, @NonNull TextView seeMoreTv, @NonNull TextView text, @NonNull TextView tip1Tv, @NonNull TextView tip2Tv, @NonNull TextView tip3Tv, @NonNull TextView tip4Tv, @NonNull TextView tip5Tv, @NonNull LinearLayout tipLay, @NonNull TextView videoBeforeSendTv) {
        this.rootLayout = rootLayout;
        this.caseTv = caseTv;
        this.closeLay = closeLay;
        this.consultTypeTv = consultTypeTv;
        this.consumeTimeTv = consumeTimeTv;
        this.countdownView = countdownView;
        this.createTimeTv = createTimeTv;
        this.doctorServiceTipLay = doctorServiceTipLay;
        this.emptyLay = emptyLay;
        this.feeTv = feeTv;
        this.haveConsultingLay = haveConsultingLay;
        this.historyLay = historyLay;
        this.image = image;
        this.nameSexAgeTv = nameSexAgeTv;
        this.noHaveConsultingLay = noHaveConsultingLay;
        this.progressBar = progressBar;
        this.seeMoreTv = seeMoreTv;
        this.text = text;
        this.tip1Tv = tip1Tv;
        this.tip2Tv = tip2Tv;
        this.tip3Tv = tip3Tv;
        this.tip4Tv = tip4Tv;
        this.tip5Tv = tip5Tv;
        this.tipLay = tipLay;
        this.videoBeforeSendTv = videoBeforeSendTv;
    }

    /**
     * Returns the same RelativeLayout as getRootLayout, widened to View for the ViewBinding
     * contract.
     */
    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityVideoBefore1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true throws at addView. Because the inflater is never told
     * to attach, bind always receives the inflated root, not parent, even when attaching.
     */
    @NonNull
    public static ActivityVideoBefore1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_before1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree containing these ids, not only one made by inflate; findViewById
     * checks rootView itself and all its descendants.
     */
    @NonNull
    public static ActivityVideoBefore1Binding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        int id;
        String missingName;
        missingId: {
            // Lookups stop at the first null, so when several views are missing only the earliest
            // in this order is named. For example, a layout lacking both close_lay and tip_lay
            // reports closeLay.
            id = R.id.case_tv;
            missingName = "caseTv";
            TextView caseTv = (TextView) rootView.findViewById(id);
            if (caseTv == null) {
                break missingId;
            }

            id = R.id.close_lay;
            missingName = "closeLay";
            LinearLayout closeLay = (LinearLayout) rootView.findViewById(id);
            if (closeLay == null) {
                break missingId;
            }

            id = R.id.consult_type_tv;
            missingName = "consultTypeTv";
            TextView consultTypeTv = (TextView) rootView.findViewById(id);
            if (consultTypeTv == null) {
                break missingId;
            }

            id = R.id.consume_time_tv;
            missingName = "consumeTimeTv";
            TextView consumeTimeTv = (TextView) rootView.findViewById(id);
            if (consumeTimeTv == null) {
                break missingId;
            }

            id = R.id.countdown_view;
            missingName = "countdownView";
            // A view at countdown_view of another class fails this cast with ClassCastException
            // before the null check is reached.
            CountdownView countdownView = (CountdownView) rootView.findViewById(id);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.create_time_tv;
            missingName = "createTimeTv";
            TextView createTimeTv = (TextView) rootView.findViewById(id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.doctor_service_tip_lay;
            missingName = "doctorServiceTipLay";
            LinearLayout doctorServiceTipLay = (LinearLayout) rootView.findViewById(id);
            if (doctorServiceTipLay == null) {
                break missingId;
            }

            id = R.id.empty_lay;
            missingName = "emptyLay";
            LinearLayout emptyLay = (LinearLayout) rootView.findViewById(id);
            if (emptyLay == null) {
                break missingId;
            }

            id = R.id.fee_tv;
            missingName = "feeTv";
            TextView feeTv = (TextView) rootView.findViewById(id);
            if (feeTv == null) {
                break missingId;
            }

            id = R.id.have_consulting_lay;
            missingName = "haveConsultingLay";
            LinearLayout haveConsultingLay = (LinearLayout) rootView.findViewById(id);
            if (haveConsultingLay == null) {
                break missingId;
            }

            id = R.id.history_lay;
            missingName = "historyLay";
            LinearLayout historyLay = (LinearLayout) rootView.findViewById(id);
            if (historyLay == null) {
                break missingId;
            }

            // The reported name follows the id, so a failure here reads "Missing required view
            // with ID: img".
            id = R.id.img;
            missingName = "img";
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name_sex_age_tv;
            missingName = "nameSexAgeTv";
            TextView nameSexAgeTv = (TextView) rootView.findViewById(id);
            if (nameSexAgeTv == null) {
                break missingId;
            }

            id = R.id.no_have_consulting_lay;
            missingName = "noHaveConsultingLay";
            LinearLayout noHaveConsultingLay = (LinearLayout) rootView.findViewById(id);
            if (noHaveConsultingLay == null) {
                break missingId;
            }

            // This is the only id here taken from com.selrero.imui.R rather than the app's R. The
            // layout must reference that module's progressBar id, and renaming it there breaks
            // this lookup.
            id = com.selrero.imui.R.id.progressBar;
            // If that module's id is absent from the layout, the message says progressBar, just as
            // an app id would, so the message alone does not show which R class was searched.
            missingName = "progressBar";
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.see_more_tv;
            missingName = "seeMoreTv";
            TextView seeMoreTv = (TextView) rootView.findViewById(id);
            if (seeMoreTv == null) {
                break missingId;
            }

            id = R.id.text;
            missingName = "text";
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tip_1_tv;
            missingName = "tip1Tv";
            TextView tip1Tv = (TextView) rootView.findViewById(id);
            if (tip1Tv == null) {
                break missingId;
            }

            id = R.id.tip_2_tv;
            missingName = "tip2Tv";
            TextView tip2Tv = (TextView) rootView.findViewById(id);
            if (tip2Tv == null) {
                break missingId;
            }

            id = R.id.tip_3_tv;
            missingName = "tip3Tv";
            TextView tip3Tv = (TextView) rootView.findViewById(id);
            if (tip3Tv == null) {
                break missingId;
            }

            id = R.id.tip_4_tv;
            missingName = "tip4Tv";
            TextView tip4Tv = (TextView) rootView.findViewById(id);
            if (tip4Tv == null) {
                break missingId;
            }

            id = R.id.tip_5_tv;
            missingName = "tip5Tv";
            TextView tip5Tv = (TextView) rootView.findViewById(id);
            if (tip5Tv == null) {
                break missingId;
            }

            id = R.id.tip_lay;
            missingName = "tipLay";
            LinearLayout tipLay = (LinearLayout) rootView.findViewById(id);
            if (tipLay == null) {
                break missingId;
            }

            id = R.id.video_before_send_tv;
            missingName = "videoBeforeSendTv";
            TextView videoBeforeSendTv = (TextView) rootView.findViewById(id);
            if (videoBeforeSendTv == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top element is not a
            // RelativeLayout, even after all 24 child lookups succeed.
            return new ActivityVideoBefore1Binding((RelativeLayout) rootView, caseTv, closeLay,
                    consultTypeTv, consumeTimeTv, countdownView, createTimeTv, doctorServiceTipLay,
                    emptyLay, feeTv, haveConsultingLay, historyLay, image, nameSexAgeTv,
                    noHaveConsultingLay, progressBar, seeMoreTv, text, tip1Tv, tip2Tv, tip3Tv,
                    tip4Tv, tip5Tv, tipLay, videoBeforeSendTv);
        }
        // Reached only through a break. With every view but video_before_send_tv present, the
        // message is "Missing required view with ID: videoBeforeSendTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
