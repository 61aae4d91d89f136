/*
 * Binds common_dialog_audio_record_pause, keeping its LinearLayout root and one TextView under
 * txt_countdown. inflate creates the tree and passes it to bind, which performs that single lookup
 * and throws if it is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class CommonDialogAudioRecordPauseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView txtCountdown;

    private CommonDialogAudioRecordPauseBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView txtCountdown) {
        this.rootLayout = rootLayout;
        this.txtCountdown = txtCountdown;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static CommonDialogAudioRecordPauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogAudioRecordPauseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater here, so root is always the layout's own top
        // view. When attachToParent is true, addView attaches it and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.common_dialog_audio_record_pause, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogAudioRecordPauseBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        String missingId;
        missingView: {
            missingId = "txtCountdown";
            TextView txtCountdown = (TextView) rootView.findViewById(R.id.txt_countdown);
            if (txtCountdown == null) {
                break missingView;
            }

            // findViewById searches rootView and its descendants, so txt_countdown can sit at any
            // depth. The root itself must be a LinearLayout for this cast to succeed.
            return new CommonDialogAudioRecordPauseBinding((LinearLayout) rootView, txtCountdown);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
