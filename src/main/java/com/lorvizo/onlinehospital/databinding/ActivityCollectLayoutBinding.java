/*
 * Wraps a layout whose RelativeLayout root contains one FrameLayout, which the field comment marks
 * as the holder for a fragment page. inflate builds the tree first, and bind then finds that
 * container by id.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**收藏页**/
public final class ActivityCollectLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * fragment页面
     */
    @NonNull
    public final FrameLayout activityCollectFragment;

    /**
     * Reached only from bind, after the container lookup succeeded.
     */
    private ActivityCollectLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout activityCollectFragment) {
        this.rootView = rootView;
        this.activityCollectFragment = activityCollectFragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is attached below when requested, and
        // the parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_collect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        String missingId;
        // There is just one lookup, so on failure the message always ends with
        // activityCollectFragment.
        missingId: {
            id = R.id.activity_collect_fragment;
            missingId = "activityCollectFragment";
            FrameLayout activityCollectFragment = rootView.findViewById(id);
            if (activityCollectFragment == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityCollectLayoutBinding((RelativeLayout) rootView,
                    activityCollectFragment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
