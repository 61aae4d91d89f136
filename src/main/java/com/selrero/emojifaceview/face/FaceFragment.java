/*
 * Builds its UI in code: a seven-column grid over EmojiTextHelper.getEmojis, with a row holding a
 * delete key and a send key. One listener of each of the four interfaces can be set at the same
 * time. Each grid or key event goes to every listener that is set, in a fixed order, through that
 * interface's matching methods. The send key fires the focused EditText's send editor action and
 * then notifies the FaceListener. Hiding the fragment scrolls the grid back to its start.
 */
package com.selrero.emojifaceview.face;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The face panel: a grid of faces, a delete key and a send key. A tap on a face, a long press on
 * one and the delete key are reported to the listener that was set; the send key sends the input
 * field that has the focus, as its keyboard's send action does.
 */
public class FaceFragment extends Fragment {

    /** Reports a tap, a long press and the delete key. */
    public interface OnEmojiClickListener {
        /**
         * Every method has an empty default, so a listener overrides only the events it needs.
         */
        default void onEmojiClick(Emoji emoji) {
        }

        default void onEmojiLongClick(int position, Emoji emoji) {
        }

        default void onEmojiSelected(int position, Emoji emoji) {
        }

        default void onEmojiDelete() {
        }
    }

    public interface OnFaceClickListener {
        default void onEmojiClick(Emoji emoji) {
        }

        default void onEmojiSelected(int position, Emoji emoji) {
        }

        default void onEmojiDelete() {
        }
    }

    public interface FaceListener {
        default void onEmojiSelected(Emoji emoji) {
        }

        default void onEmojiClick(Emoji emoji) {
        }

        default void onEmojiEvent(int position, Emoji emoji) {
        }

        default void onEmojiItemSelected(int position, Emoji emoji) {
        }

        default void onBackspace() {
        }

        default void onDeleteClick() {
        }

        default void onPageChanged() {
        }

        /** The panel's send key. */
        default void onSendClick() {
        }
    }

    public interface OnFaceListener {
        default void onEmojiSelected(Emoji emoji) {
        }

        default void onEmojiItemSelected(int position, Emoji emoji) {
        }

        default void onDelete() {
        }
    }

    private OnEmojiClickListener onEmojiClickListener;
    private OnFaceClickListener onFaceClickListener;
    private FaceListener faceListener;
    private OnFaceListener onFaceListener;
    private GridView grid;
    private Button sendButton;

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        onEmojiClickListener = listener;
    }

    /**
     * Fills the same slot as setOnEmojiClickListener, so the later call replaces the earlier one.
     */
    public void setListener(OnEmojiClickListener listener) {
        onEmojiClickListener = listener;
    }

    public void setListener(FaceListener listener) {
        faceListener = listener;
    }

    /**
     * Fills the same slot as setListener(FaceListener).
     */
    public void setFaceListener(FaceListener listener) {
        faceListener = listener;
    }

    /**
     * Stores an OnFaceListener in its own slot, next to any FaceListener.
     */
    public void setFaceListener(OnFaceListener listener) {
        onFaceListener = listener;
    }

    /**
     * Sets the OnFaceClickListener slot.
     */
    public void setFaceFragmentTypeListener(OnFaceClickListener listener) {
        onFaceClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Positions in this list are the ones the adapter uses and the long-press callbacks
        // receive.
        final List<Emoji> emojis = EmojiTextHelper.getEmojis();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        grid = new GridView(inflater.getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size();
            }

            @Override
            public Object getItem(int position) {
                return emojis.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when it is a TextView. The cell shows the emoji character
                // and uses the bracket tag as its content description.
                TextView face = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                face.setGravity(Gravity.CENTER);
                face.setTextSize(24);
                face.setText(emojis.get(position).getUnicode());
                face.setContentDescription(emojis.get(position).getFilter());
                return face;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> onFaceClick(emojis.get(position)));
        grid.setOnItemLongClickListener((parent, view, position, id) -> {
            onFaceLongClick(position, emojis.get(position));
            // Returning true consumes the long press, so the tap handler does not also fire.
            return true;
        });
        // Height 0 with weight 1 lets the grid take all the height the key row leaves.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout keys = new LinearLayout(inflater.getContext());
        keys.setGravity(Gravity.END);
        Button delete = new Button(inflater.getContext());
        delete.setText("删除");
        delete.setOnClickListener(v -> onDeleteKey());
        keys.addView(delete);
        sendButton = new Button(inflater.getContext());
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendFocusedInput());
        keys.addView(sendButton);
        root.addView(keys);
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding resets the grid; showing it again does nothing here.
        if (hidden) onPanelHidden();
    }

    /** Runs when the panel is hidden: the grid goes back to its first faces. */
    public void onPanelHidden() {
        // grid is null until onCreateView has run.
        if (grid != null) grid.setSelection(0);
    }

    /**
     * The order is OnEmojiClickListener, OnFaceClickListener, FaceListener (onEmojiSelected, then
     * onEmojiClick), then OnFaceListener.
     */
    private void onFaceClick(Emoji emoji) {
        if (onEmojiClickListener != null) onEmojiClickListener.onEmojiClick(emoji);
        if (onFaceClickListener != null) onFaceClickListener.onEmojiClick(emoji);
        if (faceListener != null) {
            faceListener.onEmojiSelected(emoji);
            faceListener.onEmojiClick(emoji);
        }
        if (onFaceListener != null) onFaceListener.onEmojiSelected(emoji);
    }

    /**
     * OnEmojiClickListener receives both onEmojiLongClick and onEmojiSelected. FaceListener
     * receives onEmojiEvent, then onEmojiItemSelected.
     */
    private void onFaceLongClick(int position, Emoji emoji) {
        if (onEmojiClickListener != null) {
            onEmojiClickListener.onEmojiLongClick(position, emoji);
            onEmojiClickListener.onEmojiSelected(position, emoji);
        }
        if (onFaceClickListener != null) onFaceClickListener.onEmojiSelected(position, emoji);
        if (faceListener != null) {
            faceListener.onEmojiEvent(position, emoji);
            faceListener.onEmojiItemSelected(position, emoji);
        }
        if (onFaceListener != null) onFaceListener.onEmojiItemSelected(position, emoji);
    }

    /**
     * One press reaches FaceListener twice, as onBackspace and then onDeleteClick.
     */
    private void onDeleteKey() {
        if (onEmojiClickListener != null) onEmojiClickListener.onEmojiDelete();
        if (onFaceClickListener != null) onFaceClickListener.onEmojiDelete();
        if (faceListener != null) {
            faceListener.onBackspace();
            faceListener.onDeleteClick();
        }
        if (onFaceListener != null) onFaceListener.onDelete();
    }

    private void sendFocusedInput() {
        // With no activity, or with the focus outside an EditText, the editor action is skipped
        // but FaceListener is still notified.
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus instanceof EditText) {
            ((EditText) focus).onEditorAction(EditorInfo.IME_ACTION_SEND);
        }
        // Only FaceListener hears of a send, and only after the editor action.
        if (faceListener != null) faceListener.onSendClick();
    }
}
