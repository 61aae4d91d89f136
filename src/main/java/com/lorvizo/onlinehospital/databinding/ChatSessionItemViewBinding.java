/*
 * Holds the views of one chat_session_item_view row: a LinearLayout root, five TextViews, a
 * CircleImageView and a plain View, all found by id. inflate builds the tree and passes it to
 * bind. bind looks up the seven children in a fixed order and either returns a binding with every
 * field filled or throws naming the first absent one. The fields are final, so a binding always
 * refers to the views it was built with.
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
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class ChatSessionItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView adapterMsgDateTv;

    @NonNull
    public final TextView adapterMsgDescTv;

    @NonNull
    public final CircleImageView adapterMsgHeaderIv;

    @NonNull
    public final TextView adapterMsgInfoTv;

    /**
     * This field is bound as a plain View, so any view type carrying the adapter_msg_item_line id
     * satisfies the lookup.
     */
    @NonNull
    public final View adapterMsgItemLine;

    @NonNull
    public final TextView adapterMsgNameTv;

    @NonNull
    public final TextView adapterMsgNewTv;

    private ChatSessionItemViewBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView adapterMsgDateTv, @NonNull TextView adapterMsgDescTv,
            @NonNull CircleImageView adapterMsgHeaderIv, @NonNull TextView adapterMsgInfoTv,
            @NonNull View adapterMsgItemLine, @NonNull TextView adapterMsgNameTv,
            @NonNull TextView adapterMsgNewTv) {
        this.rootLayout = rootLayout;
        this.adapterMsgDateTv = adapterMsgDateTv;
        this.adapterMsgDescTv = adapterMsgDescTv;
        this.adapterMsgHeaderIv = adapterMsgHeaderIv;
        this.adapterMsgInfoTv = adapterMsgInfoTv;
        this.adapterMsgItemLine = adapterMsgItemLine;
        this.adapterMsgNameTv = adapterMsgNameTv;
        this.adapterMsgNewTv = adapterMsgNewTv;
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
    public static ChatSessionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params.
        // The row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching so the result is the row's own root rather than
        // the parent. Attaching happens only through addView below, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_session_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSessionItemViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        String missingId;
        // The labeled block stands in for early returns: each failed lookup breaks past the
        // constructor call straight to the throw, with missingId already set to the name being
        // checked. For example, if adapter_msg_date_tv and adapter_msg_desc_tv are found but
        // adapter_msg_header_iv is not, the third break leaves missingId as adapterMsgHeaderIv and
        // the message ends with that name.
        missingView: {
            missingId = "adapterMsgDateTv";
            TextView adapterMsgDateTv = (TextView) rootView.findViewById(R.id.adapter_msg_date_tv);
            if (adapterMsgDateTv == null) {
                break missingView;
            }

            missingId = "adapterMsgDescTv";
            TextView adapterMsgDescTv = (TextView) rootView.findViewById(R.id.adapter_msg_desc_tv);
            if (adapterMsgDescTv == null) {
                break missingView;
            }

            missingId = "adapterMsgHeaderIv";
            // The cast requires the view under adapter_msg_header_iv to be a CircleImageView. A
            // view of another type there throws ClassCastException instead of the missing-view
            // error.
            CircleImageView adapterMsgHeaderIv =
                    (CircleImageView) rootView.findViewById(R.id.adapter_msg_header_iv);
            if (adapterMsgHeaderIv == null) {
                break missingView;
            }

            missingId = "adapterMsgInfoTv";
            TextView adapterMsgInfoTv = (TextView) rootView.findViewById(R.id.adapter_msg_info_tv);
            if (adapterMsgInfoTv == null) {
                break missingView;
            }

            missingId = "adapterMsgItemLine";
            View adapterMsgItemLine = rootView.findViewById(R.id.adapter_msg_item_line);
            if (adapterMsgItemLine == null) {
                break missingView;
            }

            missingId = "adapterMsgNameTv";
            TextView adapterMsgNameTv = (TextView) rootView.findViewById(R.id.adapter_msg_name_tv);
            if (adapterMsgNameTv == null) {
                break missingView;
            }

            missingId = "adapterMsgNewTv";
            TextView adapterMsgNewTv = (TextView) rootView.findViewById(R.id.adapter_msg_new_tv);
            if (adapterMsgNewTv == null) {
                break missingView;
            }

            // This line is reached only when all seven lookups succeeded, so no field of the
            // returned binding is null.
            return new ChatSessionItemViewBinding((LinearLayout) rootView, adapterMsgDateTv,
                    adapterMsgDescTv, adapterMsgHeaderIv, adapterMsgInfoTv, adapterMsgItemLine,
                    adapterMsgNameTv, adapterMsgNewTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
