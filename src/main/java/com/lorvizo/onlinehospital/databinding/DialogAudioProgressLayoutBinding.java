/*
 * Binds dialog_audio_progress_layout, exposing its progress bar and upload hint text beside the
 * root LinearLayout. inflate builds the tree without attaching it, adds it to the parent only when
 * asked, and then delegates to bind. bind finds both views by ID, or throws and names the first
 * one it cannot find.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class DialogAudioProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView uploadHintView;

    private DialogAudioProgressLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView uploadHintView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.uploadHintView = uploadHintView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root is private, and this is the only way out, so callers reach the whole dialog
        // view through getRoot.
        return rootView;
    }

    @NonNull
    public static DialogAudioProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAudioProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params, while the
        // addView below decides whether the view is attached.
        View root = inflater.inflate(R.layout.dialog_audio_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAudioProgressLayoutBinding bind(@NonNull View rootView) {
        // Name of the required view being looked up; reported if it is missing.
        String missingId;
        // The progress bar is checked before the hint, so a tree missing both reports only
        // "dialogProgressBar".
        missingId: {
            missingId = "dialogProgressBar";
            ProgressBar progressBar = rootView.findViewById(R.id.dialog_progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "txtAudioUploadHint";
            TextView uploadHintView = rootView.findViewById(R.id.txt_audio_upload_hint);
            if (uploadHintView == null) {
                break missingId;
            }

            // Succeeds only if the root itself is a LinearLayout; otherwise the cast throws before
            // any binding is returned.
            return new DialogAudioProgressLayoutBinding((LinearLayout) rootView, progressBar,
                    uploadHintView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
