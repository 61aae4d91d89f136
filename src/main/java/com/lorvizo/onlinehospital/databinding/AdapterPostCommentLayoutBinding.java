/*
 * Inflates adapter_post_comment_layout, whose root is a SwipeMenuLayout, and exposes a
 * LinearLayout, three TextViews and an RTextView found under it. inflate ends in bind. bind
 * resolves the five children in order before the private constructor runs. tvContent, tvDate and
 * tvTitle are looked up with ids from three other packages' R classes, while rlGroupItem and
 * tvDelete use this module's R.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterPostCommentLayoutBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout rlGroupItem;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final RTextView tvTitle;

    private AdapterPostCommentLayoutBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull LinearLayout rlGroupItem, @NonNull TextView tvContent,
            @NonNull TextView tvDate, @NonNull TextView tvDelete, @NonNull RTextView tvTitle) {
        this.rootView = rootView;
        this.rlGroupItem = rlGroupItem;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPostCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPostCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes root the SwipeMenuLayout itself rather than the
        // parent, as the cast in bind needs. addView attaches on request and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_post_comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPostCommentLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup records its field name in missingId before searching, so a break reports
        // exactly the view that was not found.
        missingId: {
            missingId = "rlGroupItem";
            LinearLayout rlGroupItem = rootView.findViewById(R.id.rl_group_item);
            if (rlGroupItem == null) {
                break missingId;
            }

            missingId = "tvContent";
            // This id, like those used for tvDate and tvTitle, is read from another package's R
            // class. The lookup succeeds only if the layout's view carries that same id value.
            TextView tvContent = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvDate";
            TextView tvDate = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingId = "tvDelete";
            TextView tvDelete = rootView.findViewById(R.id.tv_delete);
            if (tvDelete == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // findViewById is generic, so a view with this id that is not an RTextView makes the
            // assignment throw ClassCastException instead of reaching the missing-view exception.
            RTextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a SwipeMenuLayout, even
            // after all five children were found.
            return new AdapterPostCommentLayoutBinding((SwipeMenuLayout) rootView, rlGroupItem,
                    tvContent, tvDate, tvDelete, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
