/*
 * Shows one popup of message actions (copy, resend, speaker toggle, revoke, add phrase) near a
 * chat message view and forwards each button tap to a MessageMenuListener. getInstance keeps one
 * static menu per Context, and the constructor builds the layout, button widths and screen width
 * once. showMenu picks buttons from a bit mask and sizes and centers the list on the anchor.
 * showMenuWithState picks copy, resend and speaker from the message type and send state. Both
 * place the list and its arrow through RelativeLayout margins inside a full-width PopupWindow.
 */
package com.lorvizo.onlinehospital.app.newim.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.audio.AudioPlayer;

public class MessagePopupMenu implements View.OnClickListener {

    private boolean copyVisible;
    private boolean resendVisible;
    private boolean speakerVisible;
    /**
     * Each flag is one bit, so a caller ORs them, for example FLAG_COPY | FLAG_REVOKE gives 12;
     * showMenu tests bit i against buttonWidths[i].
     */
    public static final int FLAG_SPEAKER = 1;
    public static final int FLAG_RESEND = 2;
    public static final int FLAG_COPY = 4;
    public static final int FLAG_REVOKE = 8;
    public static final int FLAG_ADD_PHRASE = 16;

    /**
     * Shared menu; it is replaced whenever getInstance is called with a different Context object.
     */
    private static MessagePopupMenu instance = null;
    private Context context = null;

    private LinearLayout popupList;
    private TextView copyButton;
    private TextView resendButton;
    private TextView speakerButton;
    private TextView revokeButton;
    private TextView addPhraseButton;
    private View popupArrow;

    private PopupWindow mPopup;

    private MessageMenuListener listener;
    /**
     * Starts as a dimension value and is recomputed by each showMenu call; showMenuWithState and
     * computeLeftMargin use whatever value it last held.
     */
    private int mWidth;
    /**
     * Vertical distance the popup is raised above the anchor's top edge.
     */
    private int mHeight;
    private int[] buttonWidths;
    private int screenWidth;
    /**
     * Screen y of the anchor passed to the constructor; showMenuWithState compares later anchors
     * with it to choose a placement.
     */
    private int anchorTop;
    /**
     * Arrow width term; half of it is subtracted so the arrow centers on the anchor.
     */
    private int arrowOffset;

    /**
     * Later calls with the same context return that instance and ignore the anchor; a call with
     * another context builds a new instance from that call's context and anchor.
     */
    public static MessagePopupMenu getInstance(Context context, View anchor) {
        if (instance == null || instance.context != context) {
            synchronized (MessagePopupMenu.class) {
                instance = new MessagePopupMenu(context, anchor);
            }
        }
        return instance;

    }

    /**
     * Acts on the static instance, which may be a different object from the one this is called on.
     */
    public void dismissInstance() {
        if (instance != null) {
            instance.dismiss();
        }

    }

    private MessagePopupMenu(Context aContext, View anchor) {
        // Inflated with no parent; the popup window becomes its container below.
        View v = LayoutInflater.from(aContext).inflate(R.layout.tt_popup_list, null);
        this.context = aContext;

        popupList = v.findViewById(R.id.popup_list);
        copyButton = v.findViewById(R.id.copy_btn);
        copyButton.setOnClickListener(this);
        resendButton = v.findViewById(R.id.resend_btn);
        resendButton.setOnClickListener(this);
        speakerButton = v.findViewById(R.id.speaker_btn);
        speakerButton.setOnClickListener(this);
        addPhraseButton = v.findViewById(R.id.add_phrase_btn);
        addPhraseButton.setOnClickListener(this);
        revokeButton = v.findViewById(R.id.revoke_btn);
        revokeButton.setOnClickListener(this);
        popupArrow   = v.findViewById(R.id.iv_popup_list_bar);

        Resources r = context.getResources();

        mWidth = (int) r.getDimension(R.dimen.message_item_popup_width_single_short);
        mHeight = (int) r.getDimension(R.dimen.message_item_popup_height);

        arrowOffset = (int) r.getDimension(R.dimen.dp_17);

        int copyW = (int) r.getDimension(R.dimen.dp_80);
        int resendW = (int) r.getDimension(R.dimen.dp_50);
        int speakerW = (int) r.getDimension(R.dimen.dp_50);
        int revokeW = (int) r.getDimension(R.dimen.dp_50);
        int addPraseW = (int) r.getDimension(R.dimen.dp_120);
        // Order is copy, resend, speaker, revoke, add phrase; showMenu indexes this array by bit
        // position.
        buttonWidths = new int[]{copyW, resendW, speakerW, revokeW, addPraseW};

        DisplayMetrics dm = r.getDisplayMetrics();
        screenWidth = dm.widthPixels;

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        anchorTop = location[1];
        
        // The window spans the full width, and the list is moved horizontally by its left margin,
        // so popupList and the arrow must sit in a RelativeLayout for the casts in the show
        // methods to work.
        mPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setOutsideTouchable(true);
        // Outside touches close the popup when setOutsideTouchable is paired with a background
        // drawable on the window.
        mPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    public void setListener(MessageMenuListener messageMenuListener) {
        this.listener = messageMenuListener;
    }

    public void showMenu(View anchor, int flags, boolean canRevoke) {
        // Nothing happens while the popup is already showing or when no flag is set.
        if (mPopup == null || mPopup.isShowing() || flags == 0) {
            return;
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Lifts the reference point 10 pixels above the anchor's top edge.
        location[1] -= 10;

        if ((flags & FLAG_COPY) != 0) {
            copyButton.setVisibility(View.VISIBLE);
        } else {
            copyButton.setVisibility(View.GONE);
        }

        if ((flags & FLAG_RESEND) != 0) {
            resendButton.setVisibility(View.VISIBLE);
        } else {
            resendButton.setVisibility(View.GONE);
        }

        if ((flags & FLAG_SPEAKER) != 0) {
            if (AudioPlayer.getInstance().getAudioMode(this.context) == 0) {
                speakerButton.setText(R.string.call_mode);
            } else {
                speakerButton.setText(R.string.speaker_mode);
            }
            speakerButton.setVisibility(View.VISIBLE);
        } else {
            speakerButton.setVisibility(View.GONE);
        }

        if ((flags & FLAG_ADD_PHRASE) != 0) {
            addPhraseButton.setVisibility(View.VISIBLE);
        } else {
            addPhraseButton.setVisibility(View.GONE);
        }

        // Revoke needs both its flag and canRevoke; otherwise it is hidden.
        if ((flags & FLAG_REVOKE) != 0 && canRevoke) {
            revokeButton.setVisibility(View.VISIBLE);
        } else {
            revokeButton.setVisibility(View.GONE);
        }

        // Sums the width of every set bit, skipping bit 3 unless canRevoke; for flags 12 with
        // canRevoke false only buttonWidths[2] is added.
        mWidth = 0;
        for (int i = 0; i < buttonWidths.length; i++) {
            if (((1 << i) & flags) != 0 && ((1 << i) != FLAG_REVOKE || canRevoke)) {
                mWidth += buttonWidths[i];
            }
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupList.getLayoutParams();
        params.leftMargin = computeLeftMargin(location[0], anchor.getWidth(), canRevoke);
        popupList.setLayoutParams(params);

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) popupArrow.getLayoutParams();
        // Centers the arrow on the anchor: x 100, width 200 and arrowOffset 34 give 100 + 100 - 17
        // = 183.
        arrowParams.leftMargin = location[0] + (anchor.getWidth() / 2) - (arrowOffset/2);
        popupArrow.setLayoutParams(arrowParams);

        // Gravity 0 means no gravity, so x 0 and y are screen coordinates, with y placing the
        // window mHeight above the lifted anchor top.
        mPopup.showAtLocation(anchor, 0, 0, location[1] - mHeight);
    }

    /**
     * Centers the menu on the anchor, then clamps: with screen 1080, mWidth 300, x 900 and width
     * 200 the margin is 850, and since 1150 reaches 1060 it returns 760 when canRevoke, but 850
     * otherwise; any margin of 20 or less returns 20.
     */
    public int computeLeftMargin(int xOffSet, int width, boolean canRevoke) {
        int margin = xOffSet + width / 2 - mWidth / 2;
        if (canRevoke && margin + mWidth >= screenWidth - 20) {
            return screenWidth - mWidth - 20;
        } else if (margin <= 20) {
            return 20;
        } else {
            return margin;
        }
    }

    /**
     * Leaves the revoke and add-phrase buttons untouched, so they keep the visibility from the
     * last showMenu call or the layout default; mWidth is also not recomputed here.
     */
    public void showMenuWithState(View anchor, int type, boolean isSelfUser, boolean isSuccessed) {
        if (mPopup == null || mPopup.isShowing()) {
            return;
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // An anchor lower on screen than the constructor's anchor gets the popup placed above it.
        if ((location[1] - anchorTop) > 0) { // show top
            location[1] -= 10;
        }

        // only type 3 offers the speaker / earpiece toggle
        if (type == 3) {
            speakerButton.setVisibility(View.VISIBLE);
            if (AudioPlayer.getInstance().getAudioMode(this.context) == 0) {
                speakerButton.setText(R.string.call_mode);
            } else {
                speakerButton.setText(R.string.speaker_mode);
            }
            speakerVisible = true;
        } else {
            speakerButton.setVisibility(View.GONE);
            speakerVisible = false;
        }

        Resources r = context.getResources();

        // Only a successful own message offers resend, and then copy only for type 1; in the other
        // two cases copy is hidden for types 2, 3 and 5 and shown for the rest.
        if (isSelfUser && isSuccessed) {
            resendButton.setVisibility(View.VISIBLE);
            resendVisible = true;

            if (type == 1) {
                copyButton.setVisibility(View.VISIBLE);
                copyVisible = true;
            } else {
                copyButton.setVisibility(View.GONE);
                copyVisible = false;
            }
        } else if (!isSelfUser && isSuccessed) {
            resendButton.setVisibility(View.GONE);
            resendVisible = false;
            if (type == 2 || type == 3 || type == 5) {
                copyButton.setVisibility(View.GONE);
                copyVisible = false;
            } else {
                copyButton.setVisibility(View.VISIBLE);
                copyVisible = true;
            }
        } else {
            resendButton.setVisibility(View.GONE);
            resendVisible = false;
            if (type == 2 || type == 3 || type == 5) {
                copyButton.setVisibility(View.GONE);
                copyVisible = false;
            } else {
                copyButton.setVisibility(View.VISIBLE);
                copyVisible = true;
            }
        }

        if ((location[1] - anchorTop) > 0) { // show top
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupList.getLayoutParams();
            params.leftMargin = location[0] + (anchor.getWidth() / 2 - mWidth / 2);
            popupList.setLayoutParams(params);

            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) popupArrow.getLayoutParams();
            arrowParams.leftMargin = location[0] + (anchor.getWidth() / 2);
            popupArrow.setLayoutParams(arrowParams);

            // Above placement uses the anchor's y minus mHeight, like showMenu.
            mPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] - mHeight);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupList.getLayoutParams();
            params.leftMargin = location[0] + (anchor.getWidth() / 2 - mWidth / 2);
            popupList.setLayoutParams(params);

            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) popupArrow.getLayoutParams();
            arrowParams.leftMargin = location[0] + (anchor.getWidth() / 2);
            popupArrow.setLayoutParams(arrowParams);

            // Otherwise the window sits at mHeight / 2 from the top of the screen, whatever the
            // anchor's y.
            mPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0 + mHeight / 2);
        }
    }

    public void dismiss() {
        // Calling this when the popup is not showing does nothing.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Each button closes the popup before calling the listener, and taps are ignored for the
        // callback when no listener has been set.
        if (R.id.copy_btn == view.getId()) {
            this.dismiss();
            if (listener != null) {
                listener.onCopy();
            }
        } else if (R.id.resend_btn == view.getId()) {
            this.dismiss();
            if (listener != null) {
                listener.onResend();
            }
        } else if (R.id.speaker_btn == view.getId()) {
            this.dismiss();
            if (listener != null) {
                listener.onSpeaker();
            }
        } else if (R.id.revoke_btn == view.getId()) {
            this.dismiss();
            if (listener != null) {
                listener.onRevoke();
            }
        }else if (R.id.add_phrase_btn == view.getId()) {
            this.dismiss();
            if (listener != null) {
                listener.onAddPhrase();
            }
        }

    }

    /**
     * One callback per action button, called after the popup is dismissed.
     */
    public interface MessageMenuListener {
        void onCopy();

        void onResend();

        void onSpeaker();

        void onRevoke();

        void onAddPhrase();
    }


}
