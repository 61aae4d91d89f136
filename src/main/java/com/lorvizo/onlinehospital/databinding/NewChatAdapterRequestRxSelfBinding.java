/*
 * Wraps one inflated new_chat_adapter_request_rx_self layout and gives callers typed, non-null
 * references to its child views. Callers either let inflate build the view tree from the layout
 * resource, optionally adding it to a parent, or pass an existing tree to bind. Both routes end in
 * bind, which looks up every required id in a fixed order and only then calls the private
 * constructor. Once built, the object holds no other state. Its fields are final references into
 * that one tree, so binding a different tree needs a new call to bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Exposes eighteen child views as public final fields plus the root as a LinearLayout. None of
 * them can be null, because bind throws before construction if any lookup fails.
 */
public final class NewChatAdapterRequestRxSelfBinding implements ViewBinding {
    /**
     * Kept private, so the root is reached through getRoot, which satisfies ViewBinding, or
     * through getRootView, which returns it already typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final LinearLayout chatInfoContent;

    @NonNull
    public final LinearLayout chatItemRoot;

    @NonNull
    public final TextView chatTime;

    @NonNull
    public final TextView createRxTv;

    @NonNull
    public final TextView descTv;

    /**
     * Only located here. Nothing in this class gives the RecyclerView an adapter or layout
     * manager, so the code that fills the row must do that.
     */
    @NonNull
    public final RecyclerView imggridRecyclerview;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final LinearLayout llMsgDataGroup;

    @NonNull
    public final ProgressBar messageSending;

    @NonNull
    public final ImageView messageStatus;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView sexTv;

    @NonNull
    public final TextView sysTipsTv;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ImageView typeIconIv;

    @NonNull
    public final TextView typeTitleTv;

    private NewChatAdapterRequestRxSelfBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
            @NonNull LinearLayout chatInfoContent, @NonNull LinearLayout chatItemRoot, @NonNull TextView chatTime,
            @NonNull TextView createRxTv, @NonNull TextView descTv, @NonNull RecyclerView imggridRecyclerview,
            @NonNull ImageView ivUserIcon, @NonNull LinearLayout llMsgDataGroup, @NonNull ProgressBar messageSending,
            @NonNull ImageView messageStatus, @NonNull TextView nameTv, @NonNull TextView sexTv,
            @NonNull TextView sysTipsTv, @NonNull TextView tipsTv, @NonNull TextView tvUserName,
            @NonNull ImageView typeIconIv, @NonNull TextView typeTitleTv) {
        this.rootView = rootView;
        this.ageTv = ageTv;
        this.chatInfoContent = chatInfoContent;
        this.chatItemRoot = chatItemRoot;
        this.chatTime = chatTime;
        this.createRxTv = createRxTv;
        this.descTv = descTv;
        this.imggridRecyclerview = imggridRecyclerview;
        this.ivUserIcon = ivUserIcon;
        this.llMsgDataGroup = llMsgDataGroup;
        this.messageSending = messageSending;
        this.messageStatus = messageStatus;
        this.nameTv = nameTv;
        this.sexTv = sexTv;
        this.sysTipsTv = sysTipsTv;
        this.tipsTv = tipsTv;
        this.tvUserName = tvUserName;
        this.typeIconIv = typeIconIv;
        this.typeTitleTv = typeTitleTv;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootView, so both getters return the same
     * LinearLayout that bind received.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach. The root comes back detached,
     * and the layout_ attributes on the XML root are not resolved against any container.
     */
    @NonNull
    public static NewChatAdapterRequestRxSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static NewChatAdapterRequestRxSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params for
        // that parent's type without adding the view. The add is done by hand just below, so bind
        // always receives the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.new_chat_adapter_request_rx_self, parent, false);
        // With attachToParent true and parent null, this dereference throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child under rootView with findViewById and casts it to the field's type,
     * in alphabetical order of field names. The first id not found stops the search and is
     * reported by name, and only a full set reaches the constructor. Example: if chat_time is
     * absent but age_tv, chat_info_content and chat_item_root exist, the exception message ends in
     * chatTime.
     */
    @NonNull
    public static NewChatAdapterRequestRxSelfBinding bind(@NonNull View rootView) {
        // Holds the field name of the lookup in progress, so after any failed check it names
        // exactly the view that was missing.
        String missingId = "ageTv";
        // A view that exists under this id but is not a TextView makes the cast throw
        // ClassCastException, not the missing-view exception.
        TextView ageTv = (TextView) rootView.findViewById(R.id.age_tv);
        if (ageTv != null) {
            missingId = "chatInfoContent";
            LinearLayout chatInfoContent = (LinearLayout) rootView.findViewById(R.id.chat_info_content);
            if (chatInfoContent != null) {
                missingId = "chatItemRoot";
                LinearLayout chatItemRoot = (LinearLayout) rootView.findViewById(R.id.chat_item_root);
                if (chatItemRoot != null) {
                    missingId = "chatTime";
                    TextView chatTime = (TextView) rootView.findViewById(R.id.chat_time);
                    if (chatTime != null) {
                        missingId = "createRxTv";
                        TextView createRxTv = (TextView) rootView.findViewById(R.id.create_rx_tv);
                        if (createRxTv != null) {
                            missingId = "descTv";
                            TextView descTv = (TextView) rootView.findViewById(R.id.desc_tv);
                            if (descTv != null) {
                                missingId = "imggridRecyclerview";
                                RecyclerView imggridRecyclerview = (RecyclerView) rootView.findViewById(R.id.imggrid_recyclerview);
                                if (imggridRecyclerview != null) {
                                    missingId = "ivUserIcon";
                                    ImageView ivUserIcon = (ImageView) rootView.findViewById(R.id.iv_user_icon);
                                    if (ivUserIcon != null) {
                                        missingId = "llMsgDataGroup";
                                        LinearLayout llMsgDataGroup = (LinearLayout) rootView.findViewById(R.id.ll_msg_data_group);
                                        if (llMsgDataGroup != null) {
                                            missingId = "messageSending";
                                            ProgressBar messageSending = (ProgressBar) rootView.findViewById(R.id.message_sending);
                                            if (messageSending != null) {
                                                missingId = "messageStatus";
                                                ImageView messageStatus = (ImageView) rootView.findViewById(R.id.message_status);
                                                if (messageStatus != null) {
                                                    missingId = "nameTv";
                                                    TextView nameTv = (TextView) rootView.findViewById(R.id.name_tv);
                                                    if (nameTv != null) {
                                                        missingId = "sexTv";
                                                        TextView sexTv = (TextView) rootView.findViewById(R.id.sex_tv);
                                                        if (sexTv != null) {
                                                            missingId = "sysTipsTv";
                                                            TextView sysTipsTv = (TextView) rootView.findViewById(R.id.sys_tips_tv);
                                                            if (sysTipsTv != null) {
                                                                missingId = "tipsTv";
                                                                TextView tipsTv = (TextView) rootView.findViewById(R.id.tips_tv);
                                                                if (tipsTv != null) {
                                                                    missingId = "tvUserName";
                                                                    TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
                                                                    if (tvUserName != null) {
                                                                        missingId = "typeIconIv";
                                                                        ImageView typeIconIv = (ImageView) rootView.findViewById(R.id.type_icon_iv);
                                                                        if (typeIconIv != null) {
                                                                            missingId = "typeTitleTv";
                                                                            TextView typeTitleTv = (TextView) rootView.findViewById(R.id.type_title_tv);
                                                                            if (typeTitleTv != null) {
                                                                                // rootView itself must be a LinearLayout. Any other
                                                                                // root class fails this cast even when all eighteen
                                                                                // children were found.
                                                                                return new NewChatAdapterRequestRxSelfBinding((LinearLayout) rootView, ageTv, chatInfoContent, chatItemRoot, chatTime, createRxTv, descTv, imggridRecyclerview, ivUserIcon, llMsgDataGroup, messageSending, messageStatus, nameTv, sexTv, sysTipsTv, tipsTv, tvUserName, typeIconIv, typeTitleTv);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message joins the fixed prefix with the
        // name left in missingId, for example ending in typeTitleTv when only type_title_tv was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
