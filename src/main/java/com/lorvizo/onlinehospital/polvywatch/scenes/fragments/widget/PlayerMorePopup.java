/*
 * Builds and drives a set of full-screen popup menus for a player: a main menu with play-mode,
 * line and definition rows, plus separate pickers for lines, definitions and playback speed. Each
 * popup is created on its first show, cached in a field, and reused on later shows. The update
 * methods can run before any popup exists: they record the flags and return once they find the
 * views missing. Choosing any item, tapping the background or tapping a close icon calls hide(),
 * which dismisses all four popups at once.
 */
package com.lorvizo.onlinehospital.polvywatch.scenes.fragments.widget;

import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easefun.polyv.businesssdk.model.video.PolyvDefinitionVO;
import com.easefun.polyv.livecommon.ui.widget.blurview.PLVBlurUtils;
import com.easefun.polyv.livecommon.ui.widget.blurview.PLVBlurView;
import com.lorvizo.onlinehospital.R;

import java.util.List;

public class PlayerMorePopup {
    /**
     * Each popup stays null until its show method first runs, and later shows reuse the same
     * window and views.
     */
    private PopupWindow morePopup;
    private PopupWindow linesPopup;
    private PopupWindow definitionPopup;
    private PopupWindow speedPopup;
    /**
     * Replaced on every showMenu call; the line and definition item handlers read this field at
     * click time.
     */
    private MenuListener listener;
    private SpeedChangeListener speedListener;

    private ImageView playModeIcon;
    private TextView playModeText;
    private ImageView linesIcon;
    private ImageView definitionIcon;
    /**
     * Derived from the last data pushed in: more than one line, or a non-null definition list.
     * Together with the visibility fields below, they decide which rows of the main menu appear.
     */
    private boolean hasLines;
    private boolean hasDefinitions;
    /**
     * Both start as GONE, so the play-mode, line and definition rows stay hidden until a caller
     * makes them VISIBLE.
     */
    private int playModeVisibility = View.GONE;
    private int definitionVisibility = View.GONE;
    private ViewGroup linesContainer;
    private ViewGroup definitionContainer;
    private ViewGroup speedContainer;

    /**
     * Keys 0 to 4 in ascending order, so valueAt(i) and get(i) return the same speed for child i
     * of the speed layout.
     */
    private SparseArray<Float> speedValues = new SparseArray<>();

    public PlayerMorePopup() {
        speedValues.put(0, .5f);
        speedValues.put(1, 1.f);
        speedValues.put(2, 1.25f);
        speedValues.put(3, 1.5f);
        speedValues.put(4, 2f);
    }

    /**
     * The menu is built only on the first call, so later calls just refresh the play-mode state
     * and show it again. The item handlers keep the first call's parent as the anchor for the line
     * and definition pickers.
     */
    public void showMenu(View parent, final boolean isAudioMode, MenuListener listener) {
        this.listener = listener;

        if (morePopup == null) {
            morePopup = new PopupWindow(parent.getContext());
            View root = inflatePopup(parent, R.layout.plvec_live_more_layout, morePopup);
            PLVBlurUtils.initBlurView((PLVBlurView) root.findViewById(R.id.blur_ly));

            playModeIcon = root.findViewById(R.id.play_mode_iv);
            playModeText = root.findViewById(R.id.play_mode_tv);
            linesIcon = root.findViewById(R.id.change_lines_iv);
            definitionIcon = root.findViewById(R.id.change_definition_iv);

            // The click handlers keep the listener passed on the first call
            ((ViewGroup) playModeIcon.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The icon and label change only when the listener returns true; otherwise
                        // the tap does nothing.
                        if (listener.onPlayModeClick(playModeIcon)) {
                            playModeIcon.setSelected(!playModeIcon.isSelected());
                            playModeText.setText(!playModeIcon.isSelected() ? "音频模式" : "视频模式");

                            // A selected icon hides the definition row; deselecting it restores
                            // the row only if definitions are known.
                            if (playModeIcon.isSelected()) {
                                ((ViewGroup) definitionIcon.getParent()).setVisibility(View.GONE);
                            } else if (hasDefinitions) {
                                ((ViewGroup) definitionIcon.getParent()).setVisibility(View.VISIBLE);
                            }

                            hide();
                        }
                    }
                }
            });

            ((ViewGroup) linesIcon.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The array is read as {line count, selected index} by updateLines.
                        int[] info = listener.getLines(linesIcon);
                        showLines(parent, info);
                    }
                }
            });

            ((ViewGroup) definitionIcon.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        Pair<List<PolyvDefinitionVO>, Integer> definition = listener.getDefinitions(definitionIcon);
                        showDefinitions(parent, definition);
                    }
                }
            });

            // Applies visibility recorded before the menu existed: rows start as laid out in XML,
            // and a row is shown only if play mode is VISIBLE and its own conditions hold.
            if (playModeVisibility == View.VISIBLE) {
                ((ViewGroup) playModeIcon.getParent()).setVisibility(playModeVisibility);

                if (hasLines) {
                    ((ViewGroup) linesIcon.getParent()).setVisibility(playModeVisibility);
                }
                if (definitionVisibility == View.VISIBLE && hasDefinitions) {
                    ((ViewGroup) definitionIcon.getParent()).setVisibility(playModeVisibility);
                }
            }
        }

        // A selected icon stands for non-audio mode, and the label follows from that state.
        playModeIcon.setSelected(!isAudioMode);
        playModeText.setText(!playModeIcon.isSelected() ? "音频模式" : "视频模式");

        morePopup.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    public void showLines(View parent, int[] info) {
        if (linesPopup == null) {
            linesPopup = new PopupWindow(parent.getContext());

            View root = inflatePopup(parent, R.layout.plvec_live_more_lines_change_layout, linesPopup);
            PLVBlurUtils.initBlurView((PLVBlurView) root.findViewById(R.id.blur_ly));

            linesContainer = root.findViewById(R.id.change_lines_ly);
        }

        updateLines(info);

        linesPopup.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * lineInfo[0] is the line count and lineInfo[1] the selected index, so at least two elements
     * are required. The method also updates the line row in the main menu when that menu exists.
     */
    public void updateLines(final int[] lineInfo) {
        // For {1, 0} only a single line exists, so the row and the picker are hidden; for {3, 1}
        // both can show.
        hasLines = lineInfo[0] > 1;
        if (linesIcon != null) {
            if (!hasLines) {
                ((ViewGroup) linesIcon.getParent()).setVisibility(View.GONE);
            } else if (playModeVisibility == View.VISIBLE) {
                ((ViewGroup) linesIcon.getParent()).setVisibility(View.VISIBLE);
            }
        }

        if (linesContainer == null) {
            return;
        }

        if (!hasLines) {
            linesContainer.setVisibility(View.GONE);
            return;
        }

        linesContainer.setVisibility(View.VISIBLE);

        for (int i = 0; i < linesContainer.getChildCount(); i++) {
            final View child = linesContainer.getChildAt(i);
            final int index = i;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the tapped index as selected before notifying the listener, then
                    // closes all popups.
                    updateLines(new int[] {
                            lineInfo[0],
                            index
                    });

                    if (listener != null) {
                        listener.onLineSelected(v, index);
                    }
                    hide();
                }
            });

            child.setSelected(false);
            // With {3, 1}, children 0 to 2 are visible, child 1 is selected and any later children
            // are hidden.
            if (i <= lineInfo[0] - 1) {
                child.setVisibility(View.VISIBLE);
                if (i == lineInfo[1]) {
                    child.setSelected(true);
                }
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * definitions.first is the list to show and definitions.second is the selected index. Item
     * text comes from each entry's getDefinition() when the child is a TextView.
     */
    public void setDefinitions(final Pair<List<PolyvDefinitionVO>, Integer> definitions) {
        // An empty but non-null list still counts as having definitions; that list simply leaves
        // every child hidden.
        hasDefinitions = definitions.first != null;
        if (definitionIcon != null) {
            if (!hasDefinitions) {
                ((ViewGroup) definitionIcon.getParent()).setVisibility(View.GONE);
            } else if (definitionVisibility == View.VISIBLE) {
                ((ViewGroup) definitionIcon.getParent()).setVisibility(View.VISIBLE);
            }
        }

        if (definitionContainer == null) {
            return;
        }

        if (!hasDefinitions) {
            definitionContainer.setVisibility(View.GONE);
            return;
        }

        definitionContainer.setVisibility(View.VISIBLE);

        for (int i = 0; i < definitionContainer.getChildCount(); i++) {
            final View child = definitionContainer.getChildAt(i);
            final int index = i;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-applies the same pair, so the selection mark stays at definitions.second
                    // until new data is passed in.
                    setDefinitions(definitions);

                    if (listener != null) {
                        listener.onDefinitionSelected(v, index);
                    }
                    hide();
                }
            });

            child.setSelected(false);
            // Children beyond the list size are hidden, so a 2-entry list shows only children 0
            // and 1.
            if (i <= definitions.first.size() - 1) {
                if (child instanceof TextView) {
                    ((TextView) child).setText(definitions.first.get(i).getDefinition());
                }
                child.setVisibility(View.VISIBLE);
                if (i == definitions.second) {
                    child.setSelected(true);
                }
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    public void showDefinitions(View parent, Pair<List<PolyvDefinitionVO>, Integer> definitions) {
        if (definitionPopup == null) {
            definitionPopup = new PopupWindow(parent.getContext());

            View root = inflatePopup(parent, R.layout.plvec_live_more_definition_change_layout, definitionPopup);
            PLVBlurUtils.initBlurView((PLVBlurView) root.findViewById(R.id.blur_ly));

            definitionContainer = root.findViewById(R.id.change_definition_ly);
        }

        setDefinitions(definitions);

        definitionPopup.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Making play mode VISIBLE shows only its own row and leaves the line and definition rows
     * unchanged. Any other value is applied to all three rows.
     */
    public void setPlayModeVisibility(int v) {
        playModeVisibility = v;
        if (morePopup != null) {
            ((ViewGroup) playModeIcon.getParent()).setVisibility(playModeVisibility);

            if (v != View.VISIBLE) {
                ((ViewGroup) linesIcon.getParent()).setVisibility(playModeVisibility);
            }

            if (v != View.VISIBLE) {
                ((ViewGroup) definitionIcon.getParent()).setVisibility(playModeVisibility);
            }
        }
    }

    /**
     * Only hiding takes effect at once; a VISIBLE value shows the row later, when setDefinitions
     * or the first menu build runs.
     */
    public void setDefinitionVisibility(int v) {
        definitionVisibility = v;
        if (morePopup != null) {
            if (v != View.VISIBLE) {
                ((ViewGroup) definitionIcon.getParent()).setVisibility(definitionVisibility);
            }
        }
    }

    /**
     * The listener is replaced on every call, and the speed picker is rebuilt only the first time.
     */
    public void showSpeed(View parent, float speed, SpeedChangeListener listener) {
        this.speedListener = listener;

        if (speedPopup == null) {
            speedPopup = new PopupWindow(parent.getContext());

            View root = inflatePopup(parent, R.layout.plvec_playback_more_speed_change_layout, speedPopup);
            PLVBlurUtils.initBlurView((PLVBlurView) root.findViewById(R.id.blur_ly));

            speedContainer = root.findViewById(R.id.change_speed_ly);
        }

        updateSpeed(speed);

        speedPopup.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Matches by exact Float equality: passing 1.25f selects child 2, while a speed not in the
     * table leaves every child deselected.
     */
    public void updateSpeed(float speed) {
        if (speedContainer == null) {
            return;
        }

        for (int i = 0; i < speedContainer.getChildCount(); i++) {
            final View child = speedContainer.getChildAt(i);
            final int index = i;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selects the tapped speed first, then reports the same value to the listener.
                    updateSpeed(speedValues.get(index));

                    if (speedListener != null) {
                        speedListener.onSpeedSelected(v, speedValues.get(index));
                    }
                    hide();
                }
            });

            child.setSelected(false);
            if (speedValues.valueAt(i).equals(speed)) {
                child.setSelected(true);
            }
        }
    }

    /**
     * Dismisses every popup created so far, so a choice in a sub-picker also closes the main menu
     * beneath it.
     */
    public void hide() {
        if (morePopup != null) {
            morePopup.dismiss();
        }
        if (linesPopup != null) {
            linesPopup.dismiss();
        }
        if (definitionPopup != null) {
            definitionPopup.dismiss();
        }
        if (speedPopup != null) {
            speedPopup.dismiss();
        }
    }

    /**
     * Sets the popup to fill its parent, take focus and close on outside touch. Its root view and
     * an optional close_iv view both call hide().
     */
    private View inflatePopup(View parent, int layout, PopupWindow popup) {
        View root = LayoutInflater.from(parent.getContext()).inflate(layout, null, false);
        popup.setContentView(root);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        View closeIcon = root.findViewById(R.id.close_iv);
        if (closeIcon != null) {
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });
        }
        return root;
    }

    /**
     * getLines and getDefinitions supply the data for the pickers, and the other three methods
     * report the user's choices.
     */
    public interface MenuListener {
        boolean onPlayModeClick(View view);
        int[] getLines(View view);
        void onLineSelected(View view, int line);
        Pair<List<PolyvDefinitionVO>, Integer> getDefinitions(View view);
        void onDefinitionSelected(View view, int definition);
    }

    public interface SpeedChangeListener {
        void onSpeedSelected(View view, float speed);
    }
}
