/*
 * Binds the child views of the new_chat_adapter_see_order layout to typed final fields, so callers
 * can reach them without looking them up again. A caller gets an instance from inflate, which
 * builds the layout and then hands it to bind, or from bind on a view that is already inflated.
 * bind looks up ten IDs in a fixed order and throws NullPointerException naming the first one it
 * cannot find. An instance holds only these view references and keeps no other state.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class NewChatAdapterSeeOrderBinding implements ViewBinding {
    /**
     * Holds the same view that bind received, cast to LinearLayout, and is what getRoot and
     * getRootLayout return.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView chatTime;

    /**
     * circle and circle2 are typed as plain View, so bind looks them up without any cast and any
     * widget class satisfies them.
     */
    @NonNull
    public final View circle;

    @NonNull
    public final View circle2;

    @NonNull
    public final RTextView createPatientCaseTv;

    /**
     * Filled from R.id.lay; a failed lookup reports the name "lay", not the field name.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView messageStatus;

    /**
     * Filled from R.id.patient_case_end_lay and reported as "patientCaseEndLay" when absent.
     */
    @NonNull
    public final LinearLayout patientCaseEndLayout;

    @NonNull
    public final TextView seeOrderTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Filled from R.id.tv_chat_text and reported as "tvChatText" when absent.
     */
    @NonNull
    public final TextView chatText;

    /**
     * Private, so instances come only from bind, which passes the views only after every lookup
     * has returned non-null.
     */
    private NewChatAdapterSeeOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTime,
                                      @NonNull View circle, @NonNull View circle2, @NonNull RTextView createPatientCaseTv,
                                      @NonNull LinearLayout layout,
                                      @NonNull ImageView messageStatus,
                                      @NonNull LinearLayout patientCaseEndLayout,
                                      @NonNull TextView seeOrderTv, @NonNull TextView titleTv,@NonNull TextView chatText) {
        this.root = rootView;
        this.chatTime = chatTime;
        this.circle = circle;
        this.circle2 = circle2;
        this.createPatientCaseTv = createPatientCaseTv;
        this.layout = layout;
        this.messageStatus = messageStatus;
        this.patientCaseEndLayout = patientCaseEndLayout;
        this.seeOrderTv = seeOrderTv;
        this.titleTv = titleTv;
        this.chatText = chatText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates so that the ViewBinding contract and the typed accessor always return the same
        // LinearLayout.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static NewChatAdapterSeeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root has no parent to supply its layout params and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatAdapterSeeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false even when attaching, so the result is the layout's own root rather
        // than parent, which bind must cast to LinearLayout; parent still supplies layout params.
        // If attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.new_chat_adapter_see_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatAdapterSeeOrderBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported if it is missing
        String missingId;
        // Each failed lookup breaks out of this block past the return and reaches the throw, where
        // missingId still holds the name assigned just before that lookup.
        missing: {
            // Lookups stop at the first absence, so only one name is reported even when several
            // views are missing.
            missingId = "chatTime";
            TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
            if (chatTime == null) {
                break missing;
            }

            missingId = "circle";
            View circle = rootView.findViewById(R.id.circle);
            if (circle == null) {
                break missing;
            }

            missingId = "circle2";
            View circle2 = rootView.findViewById(R.id.circle2);
            if (circle2 == null) {
                break missing;
            }

            missingId = "createPatientCaseTv";
            RTextView createPatientCaseTv = (RTextView) rootView.findViewById(R.id.create_patient_case_tv);
            if (createPatientCaseTv == null) {
                break missing;
            }

            missingId = "lay";
            // If a view exists under an ID but has a different class, the cast throws
            // ClassCastException instead of the NullPointerException below.
            LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.lay);
            if (layout == null) {
                break missing;
            }

            missingId = "messageStatus";
            ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
            if (messageStatus == null) {
                break missing;
            }

            missingId = "patientCaseEndLay";
            LinearLayout patientCaseEndLay = (LinearLayout) rootView.findViewById(R.id.patient_case_end_lay);
            if (patientCaseEndLay == null) {
                break missing;
            }

            missingId = "seeOrderTv";
            TextView seeOrderTv = (TextView) rootView.findViewById(R.id.see_order_tv);
            if (seeOrderTv == null) {
                break missing;
            }

            missingId = "titleTv";
            TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missing;
            }

            missingId = "tvChatText";
            TextView chatText = (TextView) rootView.findViewById(R.id.tv_chat_text);
            if (chatText == null) {
                break missing;
            }

            // Reached only after all ten lookups succeed; the cast of rootView throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new NewChatAdapterSeeOrderBinding((LinearLayout) rootView, chatTime, circle, circle2,
                    createPatientCaseTv, layout,messageStatus,
                    patientCaseEndLay, seeOrderTv,
                    titleTv,chatText);
        }
        // Example: chat_time is found but circle is not, so missingId is "circle" and the message
        // reads "Missing required view with ID: circle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
