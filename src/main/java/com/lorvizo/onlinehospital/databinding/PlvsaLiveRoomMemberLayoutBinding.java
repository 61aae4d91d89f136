/*
 * Gives typed access to the plvsa_live_room_member_layout views: a line view, an inner member
 * layout, the member RecyclerView and the online-count text. bind resolves the four IDs in order
 * and builds the binding only if each is found; otherwise it throws with the first missing name.
 * Both inflate overloads end in bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class PlvsaLiveRoomMemberLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout memberLayout;

    /**
     * Only found here. This class sets no adapter or layout manager, so callers must configure the
     * list before it can show rows.
     */
    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final TextView onlineCountText;

    private PlvsaLiveRoomMemberLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull View lineView, @NonNull LinearLayout memberLayout,
            @NonNull RecyclerView memberList, @NonNull TextView onlineCountText) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.memberLayout = memberLayout;
        this.memberList = memberList;
        this.onlineCountText = onlineCountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaLiveRoomMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvsaLiveRoomMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView after inflating against parent, so attachToParent true
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.plvsa_live_room_member_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaLiveRoomMemberLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Checks stop at the first null result. For instance, a layout without
        // plvsa_member_list_rv passes two lookups and throws with plvsaMemberListRv, leaving the
        // count text unchecked.
        missingId: {
            // The more-panel binding also looks up line_view, but each search is confined to its
            // own root, so each binding finds its own view.
            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                missingName = "lineView";
                break missingId;
            }

            id = R.id.plvsa_member_layout;
            LinearLayout memberLayout = rootView.findViewById(id);
            if (memberLayout == null) {
                missingName = "plvsaMemberLayout";
                break missingId;
            }

            id = R.id.plvsa_member_list_rv;
            RecyclerView memberList = rootView.findViewById(id);
            if (memberList == null) {
                missingName = "plvsaMemberListRv";
                break missingId;
            }

            id = R.id.plvsa_member_online_count_tv;
            TextView onlineCountText = rootView.findViewById(id);
            if (onlineCountText == null) {
                missingName = "plvsaMemberOnlineCountTv";
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new PlvsaLiveRoomMemberLayoutBinding((LinearLayout) rootView, lineView,
                    memberLayout, memberList, onlineCountText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
