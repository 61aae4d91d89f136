/*
 * Lays the initials out in equal rows centred in the view. rowHeight and top give the same
 * geometry to drawing and to hit testing, so a touch finds the letter drawn under it. A touch down
 * or move selects the row under the finger and tells the listener once per change. setSelectIndex
 * lets the list move the mark from outside.
 */
package com.selrero.imui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index at the side of a list: draws the initials top to bottom, reports the initial
 * under the finger while it moves, and marks the selected one (the list's first visible section).
 */
public class IMSideBarView extends View {

    public interface OnCharacterTouchListener {
        void onTouchCharacter(String character);
    }

    /** the same listener under the name some lists use */
    public interface OnTouchCharacterListener extends OnCharacterTouchListener {
    }

    private final List<String> characters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    /**
     * -1 marks no initial; setCharacters resets to it.
     */
    private int selectIndex = -1;
    private OnCharacterTouchListener listener;

    public IMSideBarView(Context context) {
        this(context, null);
    }

    public IMSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 11 sp in pixels, so it follows the user's font scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCharacters(List<String> characters) {
        this.characters.clear();
        if (characters != null) {
            this.characters.addAll(characters);
        }
        selectIndex = -1;
        invalidate();
    }

    public void setLetters(List<String> letters) {
        setCharacters(letters);
    }

    public List<String> getCharacters() {
        return characters;
    }

    /** marks the initial at index; an index outside the list marks none */
    public void setSelectIndex(int index) {
        selectIndex = index;
        invalidate();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setOnTouchCharacterListener(OnCharacterTouchListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        if (characters.isEmpty()) {
            return 0;
        }
        // Rows are at most 1.6 times the text size and shrink to fit the height: with 33 px text,
        // 26 letters in 600 px give rows of about 23 px, while 5 letters keep 52.8 px.
        return Math.min(textSize * 1.6f, (float) getHeight() / characters.size());
    }

    private float top() {
        // Centres the block of rows: 5 rows of 52.8 px in 600 px start at 168.
        return (getHeight() - rowHeight() * characters.size()) / 2f;
    }

    /** the index of the initial at y, or -1 outside them */
    public int indexAt(float y) {
        float row = rowHeight();
        if (row <= 0) {
            return -1;
        }
        // floor, not a plain cast, so a y a little above the first row gives -1 instead of
        // truncating to 0; with top 168 and rows of 52.8, y 200 gives index 0.
        int index = (int) Math.floor((y - top()) / row);
        return index >= 0 && index < characters.size() ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float y = top();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < characters.size(); i++) {
            paint.setColor(i == selectIndex ? Color.parseColor("#1E6FFF") : Color.parseColor("#666666"));
            // The baseline sits half the sum of ascent and descent below the row's middle, which
            // centres the glyph vertically in its row.
            canvas.drawText(characters.get(i), getWidth() / 2f, y + row / 2f - (fm.ascent + fm.descent) / 2f, paint);
            y += row;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(event.getY());
                // Only a change of row is reported, so moving within one letter does not call the
                // listener again.
                if (index != -1 && index != selectIndex) {
                    setSelectIndex(index);
                    if (listener != null) {
                        listener.onTouchCharacter(characters.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
