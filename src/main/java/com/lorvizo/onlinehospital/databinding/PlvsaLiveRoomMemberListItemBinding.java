/*
 * Gives typed access to one member list row from plvsa_live_room_member_list_item. The row has a
 * circular avatar, nick and user-type texts, and ban, linkmic-connecting, linkmic-control and more
 * icons. bind resolves all seven IDs under the row root and returns a binding, or throws with the
 * first missing name. Both inflate overloads finish through bind, and each binding holds
 * references to exactly one row's views.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind constructs this class, after every check passes, so code holding a binding can use all
 * eight fields without null checks.
 */
public final class PlvsaLiveRoomMemberListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * findViewById is generic, so a view under this ID that is not a CircleImageView fails with
     * ClassCastException at the assignment rather than returning null.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView banIcon;

    @NonNull
    public final ImageView linkmicConnectingIcon;

    @NonNull
    public final ImageView linkmicControlIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView userTypeText;

    private PlvsaLiveRoomMemberListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView avatarImage, @NonNull ImageView banIcon,
            @NonNull ImageView linkmicConnectingIcon, @NonNull ImageView linkmicControlIcon,
            @NonNull ImageView moreIcon, @NonNull TextView nickText,
            @NonNull TextView userTypeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.banIcon = banIcon;
        this.linkmicConnectingIcon = linkmicConnectingIcon;
        this.linkmicControlIcon = linkmicControlIcon;
        this.moreIcon = moreIcon;
        this.nickText = nickText;
        this.userTypeText = userTypeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvsaLiveRoomMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the row's container as parent with attachToParent false gives layout params fitted
     * to that container without adding the row. With true, parent must be non-null because addView
     * is called on it.
     */
    @NonNull
    public static PlvsaLiveRoomMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.plvsa_live_room_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvsaLiveRoomMemberListItemBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // The first null lookup sets missingName and breaks to the throw. Example: a row layout
        // missing only the more icon passes the avatar, ban and two linkmic lookups, then reports
        // plvsaMemberMoreIv; nick and user type are never checked.
        missingId: {
            id = R.id.plvsa_member_avatar_iv;
            CircleImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                missingName = "plvsaMemberAvatarIv";
                break missingId;
            }

            // The member control binding uses this same ID for its ban icon, but lookups here are
            // scoped to this row's root.
            id = R.id.plvsa_member_ban_iv;
            ImageView banIcon = rootView.findViewById(id);
            if (banIcon == null) {
                missingName = "plvsaMemberBanIv";
                break missingId;
            }

            id = R.id.plvsa_member_linkmic_connecting_iv;
            ImageView linkmicConnectingIcon = rootView.findViewById(id);
            if (linkmicConnectingIcon == null) {
                missingName = "plvsaMemberLinkmicConnectingIv";
                break missingId;
            }

            id = R.id.plvsa_member_linkmic_control_iv;
            ImageView linkmicControlIcon = rootView.findViewById(id);
            if (linkmicControlIcon == null) {
                missingName = "plvsaMemberLinkmicControlIv";
                break missingId;
            }

            id = R.id.plvsa_member_more_iv;
            ImageView moreIcon = rootView.findViewById(id);
            if (moreIcon == null) {
                missingName = "plvsaMemberMoreIv";
                break missingId;
            }

            id = R.id.plvsa_member_nick_tv;
            TextView nickText = rootView.findViewById(id);
            if (nickText == null) {
                missingName = "plvsaMemberNickTv";
                break missingId;
            }

            id = R.id.plvsa_member_user_type_tv;
            TextView userTypeText = rootView.findViewById(id);
            if (userTypeText == null) {
                missingName = "plvsaMemberUserTypeTv";
                break missingId;
            }

            // Arguments go by position and four are ImageViews, so reordering them would still
            // compile but bind the wrong icons. The RelativeLayout cast throws if the root is
            // another class.
            return new PlvsaLiveRoomMemberListItemBinding((RelativeLayout) rootView, avatarImage,
                    banIcon, linkmicConnectingIcon, linkmicControlIcon, moreIcon, nickText,
                    userTypeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
