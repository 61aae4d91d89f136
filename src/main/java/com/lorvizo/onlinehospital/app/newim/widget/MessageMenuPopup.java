/*
 * Shows a popup of message actions (copy, resend, speaker mode, revoke, add phrase) above a
 * message view, through one shared instance. getInstance builds the popup from a layout once per
 * context and records that first anchor's vertical screen position. showWithFlags picks buttons
 * from a bit mask, while showForMessage picks them from a message type and who sent it. Both then
 * centre the button row and the arrow on the anchor through left margins before showing the
 * window. A button click dismisses the popup and forwards to the MenuActionListener given to
 * setListener; until one is set, clicks only dismiss.
 */
package com.lorvizo.onlinehospital.app.newim.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.brivazo.tt.ui.helper.AudioPlayerHandler;

public class MessageMenuPopup implements View.OnClickListener {
    /**
     * Shared across all callers; replaced whenever getInstance is handed a different Context
     * object.
     */
    private static MessageMenuPopup instance = null;

    /**
     * Bit i of these flags also selects buttonHeights[i], so FLAG_SPEAKER maps to index 0 and
     * FLAG_ADD_PHRASE to index 4.
     */
    public static final int FLAG_SPEAKER = 0x01;
    public static final int FLAG_RESEND = 0x02;
    public static final int FLAG_COPY = 0x04;
    public static final int FLAG_REVOKE = 0x08;
    public static final int FLAG_ADD_PHRASE = 0x10;

    private View arrowBar;
    private TextView copyButton;
    private TextView resendButton;
    private TextView speakerButton;
    private TextView revokeButton;
    private TextView addPhraseButton;
    private PopupWindow popupWindow;

    /**
     * Set by showForMessage to mirror which of these three buttons it made visible.
     */
    private boolean resendVisible;
    private boolean copyVisible;
    private boolean speakerVisible;
    private Context context = null;

    private MenuActionListener listener;
    private LinearLayout popupList;
    /**
     * Per-button sizes in whole pixels, indexed by flag bit position; showWithFlags adds up the
     * entries whose bits are set to get popupWidth.
     */
    private int[] buttonHeights;
    /**
     * Starts as a dimension resource and is overwritten by every showWithFlags call;
     * showForMessage and computeLeftOffset use whatever value is current.
     */
    private int popupWidth;
    private int popupHeight;
    private int arrowWidth;
    /**
     * Screen y of the anchor passed when this instance was built; showForMessage compares later
     * anchors against it to choose where to place the window.
     */
    private int anchorY;
    private int screenWidth;

    /**
     * Inflates the popup layout, registers this object as click listener on all five buttons, and
     * turns dimension resources into pixels by truncating getDimension. The window spans the full
     * width with a wrapped height, so the button row and arrow are placed by left margins measured
     * in screen x. The empty BitmapDrawable background is set together with setOutsideTouchable so
     * the window can react to touches outside it.
     */
    private MessageMenuPopup(final Context context, View parentAnchor) {
        View anchor = LayoutInflater.from(context).inflate(R.layout.tt_popup_list,
                null);
        this.context = context;
        this.popupList = (LinearLayout) anchor
                .findViewById(R.id.popup_list);
        copyButton = (TextView) anchor.findViewById(R.id.copy_btn);
        copyButton.setOnClickListener(this);
        resendButton = (TextView) anchor.findViewById(R.id.resend_btn);
        resendButton.setOnClickListener(this);
        speakerButton = (TextView) anchor.findViewById(R.id.speaker_btn);
        speakerButton.setOnClickListener(this);
        addPhraseButton = (TextView) anchor.findViewById(R.id.add_phrase_btn);
        addPhraseButton.setOnClickListener(this);
        revokeButton = (TextView) anchor.findViewById(R.id.revoke_btn);
        revokeButton.setOnClickListener(this);
        arrowBar = anchor
                .findViewById(R.id.iv_popup_list_bar);

        Resources resources = this.context.getResources();
        popupWidth = (int) resources.getDimension(R.dimen.message_item_popup_width_single_short);
        popupHeight = (int) resources.getDimension(R.dimen.message_item_popup_height);
        arrowWidth = (int) resources.getDimension(R.dimen.dp_17);
        int buttonHeight = (int) resources.getDimension(R.dimen.dp_80);
        int spaderHeight = (int) resources.getDimension(R.dimen.dp_50);
        int revokeHeight = (int) resources.getDimension(R.dimen.dp_120);
        // Index order follows the flag bits: the dp_80 size for bit 0, dp_50 for bits 1 to 3, and
        // dp_120 for bit 4.
        buttonHeights = new int[]{buttonHeight, spaderHeight, spaderHeight, spaderHeight, revokeHeight};

        screenWidth = resources.getDisplayMetrics().widthPixels;

        int[] location = new int[2];

        parentAnchor.getLocationOnScreen(location);
        anchorY = location[1];

        popupWindow = new PopupWindow(anchor,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
    }

    /**
     * Returns the shared instance, created again when a different context is passed in. Otherwise
     * later calls ignore the context and anchor they pass in.
     */
    public static MessageMenuPopup getInstance(final Context context, View parentAnchor) {
        // Compared by identity, so a second instance with a freshly measured anchorY is built only
        // on the first call or when the Context object differs.
        if (instance == null || instance.context != context) {
            synchronized (MessageMenuPopup.class) {
                instance = new MessageMenuPopup(context, parentAnchor);
            }
        }
        return instance;
    }

    /**
     * Acts on the shared instance rather than on this object; it does nothing when no instance
     * exists or the window is hidden.
     */
    public void dismissCurrent() {
        if (instance != null) {
            instance.dismiss();
        }
    }

    public void setListener(MenuActionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows only the buttons whose bits are set, for example FLAG_COPY | FLAG_REVOKE. Nothing
     * happens if the window is already showing or flags is 0. The window's top is placed
     * popupHeight above the anchor's top, minus 10 more pixels.
     */
    public void showWithFlags(View parentAnchor, int flags, boolean needAlignRightEdge) {
        if (popupWindow == null) {
            return;
        }

        if (popupWindow.isShowing() || flags == 0) {
            return;
        }
        int[] location = new int[2];

        parentAnchor.getLocationOnScreen(location);
        //从以前的高度减小，下面箭头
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

        // The label offers the other mode: call_mode while the audio mode is MODE_NORMAL,
        // speaker_mode otherwise.
        if ((flags & FLAG_SPEAKER) != 0) {
            speakerButton.setVisibility(View.VISIBLE);
            if (AudioPlayerHandler.getInstance().getAudioMode(context) == AudioManager.MODE_NORMAL) {
                speakerButton.setText(R.string.call_mode);
            } else {
                speakerButton.setText(R.string.speaker_mode);
            }
        } else {
            speakerButton.setVisibility(View.GONE);
        }

        if ((flags & FLAG_ADD_PHRASE) != 0) {
            addPhraseButton.setVisibility(View.VISIBLE);
        } else {
            addPhraseButton.setVisibility(View.GONE);
        }

        if ((flags & FLAG_REVOKE) != 0) {
            revokeButton.setVisibility(View.VISIBLE);
        } else {
            revokeButton.setVisibility(View.GONE);
        }

        //计算pop的宽度
        popupWidth = 0;
        // Example: flags 0x0C sets bits 2 and 3, so popupWidth = buttonHeights[2] +
        // buttonHeights[3]. Bits above bit 4 are ignored.
        for (int i = 0; i < buttonHeights.length; i++) {
            if (((1 << i) & flags) != 0) {
                popupWidth += buttonHeights[i];
            }
        }
        LayoutParams layoutParams = (LayoutParams) popupList.getLayoutParams();
        // This must run after popupWidth is recomputed above, because the offset centres that
        // width on the anchor.
        int offset = computeLeftOffset(location[0], parentAnchor.getWidth(), needAlignRightEdge);
        layoutParams.leftMargin = offset;
        popupList.setLayoutParams(layoutParams);

        LayoutParams barParams = (LayoutParams) arrowBar.getLayoutParams();
        // The arrow stays centred on the anchor even when computeLeftOffset has moved the button
        // row to a screen edge.
        barParams.leftMargin = location[0] + parentAnchor.getWidth() / 2 - arrowWidth / 2;
        arrowBar.setLayoutParams(barParams);

        popupWindow.showAtLocation(parentAnchor, Gravity.NO_GRAVITY, 0, location[1]
                - popupHeight);

    }

    /**
     * Centres popupWidth on the anchor, then keeps a 20 px margin. With needAlignRightEdge, a row
     * that would reach within 20 px of the right edge is pinned there; otherwise an offset of 20
     * or less becomes 20. Example: screenWidth 1080, popupWidth 300, anchor left 900 and width 200
     * give 900 + 100 - 150 = 850. Since 850 + 300 >= 1060, right alignment yields 1080 - 300 - 20
     * = 760.
     */
    public int computeLeftOffset(int left, int width, boolean needAlignRightEdge) {
        int offset = left + width / 2 - popupWidth / 2;
        if (needAlignRightEdge && offset + popupWidth >= screenWidth - 20) {
            offset = screenWidth - popupWidth - 20;
        } else if (offset <= 20) {
            offset = 20;
        }
        return offset;
    }


    /**
     * Buttons follow the type and sender. Speaker appears only for type 3. Resend appears only
     * when selfSend and contentPressed are both true. Copy appears on a self-sent pressed message
     * only for type 1; in every other case it appears for any type except 2, 3 and 5. Revoke and
     * add-phrase keep whatever visibility they already had.
     */
    @SuppressLint("NewApi")
    public void showForMessage(final View parentAnchor, final int type,
                               final boolean selfSend, final boolean contentPressed) {
        if (popupWindow == null
                || popupWindow.isShowing()) {
            return;
        }
        int[] location = new int[2];
        parentAnchor.getLocationOnScreen(location);
        // A positive difference means the anchor is lower on screen than the anchor recorded at
        // construction.
        if (location[1] - anchorY > 0) {
            //从以前的高度减小，下面箭头
            location[1] -= 10;
        }

        if (type == 3) {
            speakerButton.setVisibility(View.VISIBLE);
            if (AudioPlayerHandler.getInstance().getAudioMode(context) == AudioManager.MODE_NORMAL) {
                speakerButton.setText(R.string.call_mode);
            } else {
                speakerButton.setText(R.string.speaker_mode);
            }
            speakerVisible = true;
        } else {
            speakerButton.setVisibility(View.GONE);
            speakerVisible = false;
        }
        Resources resources = context.getResources();
        if (selfSend && contentPressed) {
            resendButton.setVisibility(View.VISIBLE);
            resendVisible = true;
            if (type == 1) {
                copyButton.setVisibility(View.VISIBLE);
                copyVisible = true;
            } else {
                copyButton.setVisibility(View.GONE);
                copyVisible = false;
            }
        } else if (!selfSend && contentPressed) {
            resendButton.setVisibility(View.GONE);
            resendVisible = false;
            if (type != 2
                    && type != 3
                    && type != 5) {
                copyButton.setVisibility(View.VISIBLE);
                copyVisible = true;
            } else {
                copyButton.setVisibility(View.GONE);
                copyVisible = false;
            }
        } else {

            if (type != 2
                    && type != 3
                    && type != 5) {
                copyButton.setVisibility(View.VISIBLE);
                copyVisible = true;
            } else {
                copyButton.setVisibility(View.GONE);
                copyVisible = false;
            }
        }

        // Below the recorded position, the window's top sits popupHeight above the anchor's top
        // (less 10 px), and the row and arrow are centred on the anchor by margins.
        if (location[1] - anchorY > 0) {
            LayoutParams layoutParams = (LayoutParams) popupList.getLayoutParams();
            layoutParams.leftMargin = location[0]
                    + parentAnchor.getWidth() / 2 - popupWidth / 2;
            popupList.setLayoutParams(layoutParams);

            LayoutParams barParams = (LayoutParams) arrowBar.getLayoutParams();
            barParams.leftMargin = location[0] + parentAnchor.getWidth() / 2 - arrowWidth / 2;
            arrowBar.setLayoutParams(barParams);

            popupWindow.showAtLocation(parentAnchor, Gravity.NO_GRAVITY, 0, location[1]
                    - popupHeight);
        } else {
            // At or above the recorded position, the same margins are set. The window itself is
            // shown at x equal to the row's centred left edge and at y = popupHeight / 2.
            LayoutParams layoutParams = (LayoutParams) popupList.getLayoutParams();
            layoutParams.leftMargin = location[0]
                    + parentAnchor.getWidth() / 2 - popupWidth / 2;
            popupList.setLayoutParams(layoutParams);

            LayoutParams barParams = (LayoutParams) arrowBar.getLayoutParams();
            barParams.leftMargin = location[0] + parentAnchor.getWidth() / 2 - arrowWidth / 2;
            arrowBar.setLayoutParams(barParams);

            popupWindow.showAtLocation(parentAnchor, Gravity.NO_GRAVITY, location[0]
                    + parentAnchor.getWidth() / 2 - popupWidth / 2, 0 + popupHeight / 2);
        }

    }


    /**
     * Does nothing when the window is absent or already hidden, so onClick and dismissCurrent can
     * call it at any time.
     */
    public void dismiss() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (R.id.copy_btn == v.getId()) {
            dismiss();
            if (listener != null) {
                listener.onCopy();
            }
        } else if (R.id.resend_btn == v.getId()) {
            dismiss();
            if (listener != null) {
                listener.onResend();
            }
        } else if (R.id.speaker_btn == v.getId()) {
            dismiss();
            if (listener != null) {
                listener.onSpeaker();
            }
        } else if (R.id.revoke_btn == v.getId()) {
            dismiss();
            if (listener != null) {
                listener.onRevoke();
            }
        } else if (R.id.add_phrase_btn == v.getId()) {
            dismiss();
            if (listener != null) {
                listener.onAddPhrase();
            }
        }
    }

    /**
     * Callbacks for the five menu buttons, each invoked after the popup has been dismissed.
     */
    public interface MenuActionListener {
        void onCopy();

        void onResend();

        void onSpeaker();

        void onRevoke();

        void onAddPhrase();
    }
}
