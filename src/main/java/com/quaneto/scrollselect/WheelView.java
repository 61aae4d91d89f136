/*
 * A vertical picker view that lists text entries and draws the row under its centre band in a
 * selected style. Styling and sizes come from XML attributes with resource defaults. Position and
 * touch handling go to a WheelScroller, which also holds the change listener. Each measure pass
 * lays out three bands, the selected one and the areas above and below it, which every draw clips
 * to. onDraw paints the highlight, then the items around the scroller's index, then the dividers.
 * Setters change paints or entries, reset the scroller where indices shift, and invalidate.
 */
package com.quaneto.scrollselect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class WheelView extends View {
	/**
	 * Refilled in place by the setters, never reassigned; getItemText reads it with or without
	 * wrapping.
	 */
	final List<CharSequence> entries = new ArrayList<>();
	boolean showDividers;
	WheelScroller scroller;
	TextPaint mTextPaint;
	TextPaint selectedTextPaint;
	Paint dividerPaint;
	Paint highlightPaint;
	int itemWidth;
	int itemHeight;
	/**
	 * Visible row count: sets the preferred height and how many neighbours drawItems paints.
	 */
	int mItemCount;
	boolean cyclic;
	/**
	 * Built in layoutRects on each measure, so null until the first onMeasure.
	 */
	Rect selectedRect;
	Rect upperRect;
	Rect lowerRect;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
		final boolean cyclic;
		final int itemCount;
		final int itemWidth;
		final int itemHeight;
		final int textSize;
		final int textColor;
		final int selectedTextColor;
		final boolean showDividers;
		final int dividerColor;
		final int highlightColor;
		final CharSequence[] entries;
		// Nine visible rows and dividers on are the defaults when attributes are absent.
		cyclic = a.getBoolean(R.styleable.WheelView_wheelCyclic, false);
		itemCount = a.getInt(R.styleable.WheelView_wheelItemCount, 9);
		itemWidth = a.getDimensionPixelOffset(R.styleable.WheelView_wheelItemWidth, getDimensionOffset(R.dimen.wheel_item_width));
		itemHeight = a.getDimensionPixelOffset(R.styleable.WheelView_wheelItemHeight, getDimensionOffset(R.dimen.wheel_item_height));
		textSize = a.getDimensionPixelSize(R.styleable.WheelView_wheelTextSize, getDimensionSize(R.dimen.wheel_text_size));
		textColor = a.getColor(R.styleable.WheelView_wheelTextColor, getColorValue(R.color.wheel_text_color));
		selectedTextColor = a.getColor(R.styleable.WheelView_wheelSelectedTextColor, getColorValue(R.color.wheel_selected_text_color));
		showDividers = a.getBoolean(R.styleable.WheelView_wheelIsDivider, true);
		dividerColor = a.getColor(R.styleable.WheelView_wheelDividerColor, getColorValue(R.color.wheel_divider_color));
		highlightColor = a.getColor(R.styleable.WheelView_wheelHighlightColor, getColorValue(R.color.wheel_highlight_color));
		// Null when the attribute is absent, which the check further down handles.
		entries = a.getTextArray(R.styleable.WheelView_wheelEntries);
		// Returned to the pool only after every value has been read, since a recycled TypedArray
		// must not be used.
		a.recycle();
		this.cyclic = cyclic;
		this.showDividers = showDividers;
		mItemCount = itemCount;
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;

		mTextPaint = new TextPaint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mTextPaint.setTextSize(textSize);
		mTextPaint.setColor(textColor);

		selectedTextPaint = new TextPaint();
		selectedTextPaint.setAntiAlias(true);
		selectedTextPaint.setTextAlign(Paint.Align.CENTER);
		selectedTextPaint.setTextSize(textSize);
		selectedTextPaint.setColor(selectedTextColor);

		dividerPaint = new Paint();
		dividerPaint.setAntiAlias(true);
		// Divider thickness comes only from the resource, not from an attribute.
		dividerPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.wheel_divider_height));
		dividerPaint.setColor(dividerColor);

		highlightPaint = new Paint();
		highlightPaint.setAntiAlias(true);
		highlightPaint.setStyle(Paint.Style.FILL);
		highlightPaint.setColor(highlightColor);

		if (entries != null && entries.length > 0) {
			this.entries.addAll(Arrays.asList(entries));
		}

		// Created last, once entries and paints are in place, and handed this view.
		scroller = new WheelScroller(context, this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// EXACTLY sizes are kept; in any other mode the preferred size is used as computed,
		// without comparing it to the given size.
		if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
			setMeasuredDimension(widthSize, heightSize);
		} else if (widthMode == MeasureSpec.EXACTLY) {
			setMeasuredDimension(widthSize, getPrefHeight());
		} else if (heightMode == MeasureSpec.EXACTLY) {
			setMeasuredDimension(getPrefWidth(), heightSize);
		} else {
			setMeasuredDimension(getPrefWidth(), getPrefHeight());
		}
		// Bands are rebuilt on every measure so they follow size and padding changes.
		layoutRects();
	}

	private void layoutRects() {
		int left = getPaddingLeft();
		int right = getMeasuredWidth() - getPaddingRight();
		int top = getPaddingTop();
		int bottom = getMeasuredHeight() - getPaddingBottom();
		// Example: no padding, height 360 and item height 40 give centre 180, band 160–200, upper
		// 0–160 and lower 200–360; an odd item height loses a pixel to integer halving.
		final int center = (top + bottom) / 2;

		selectedRect = new Rect();
		selectedRect.left = left;
		selectedRect.right = right;
		selectedRect.top = center - itemHeight / 2;
		selectedRect.bottom = center + itemHeight / 2;

		upperRect = new Rect();
		upperRect.left = left;
		upperRect.right = right;
		upperRect.top = top;
		upperRect.bottom = center - itemHeight / 2;

		lowerRect = new Rect();
		lowerRect.left = left;
		lowerRect.right = right;
		lowerRect.top = center + itemHeight / 2;
		lowerRect.bottom = bottom;
	}

	/**
	 * Despite the parameter names, each of these helpers takes any resource id.
	 */
	int getDimensionOffset(int itemHeight) {
		return getResources().getDimensionPixelOffset(itemHeight);
	}

	int getDimensionSize(int textSize) {
		return getResources().getDimensionPixelSize(textSize);
	}

	int getColorValue(int textColor) {
		return getResources().getColor(textColor);
	}

	public int getPrefWidth() {
		return getPaddingLeft() + getPaddingRight() + itemWidth;
	}

	public int getPrefHeight() {
		final int height = getPaddingTop() + getPaddingBottom();
		// Flat stack of rows: 9 rows of 40 px give 360 plus padding.
		int preferHeight = itemHeight * mItemCount;
		return preferHeight + height;
	}

	public int getItemCount() {
		return mItemCount;
	}


	@Override
	protected void onDraw(Canvas canvas) {
		// Highlight first so text draws over it; dividers last so they sit on top.
		drawHighlight(canvas);

		drawItems(canvas);

		if (showDividers) {
			drawDividers(canvas);
		}
	}

	private void drawItems(Canvas canvas) {
		int currPos = scroller.getItemIndex();
		int scrollOffset = scroller.getItemOffset();

		int start;
		int end;
		// With 9 rows half is 5, so indices currPos-5 to currPos+4 are drawn. One more is drawn
		// above when the offset is negative, and one more below when it is positive. Indices
		// outside the entries yield no text unless cyclic.
		int half = (mItemCount + 1) / 2;
		if (scrollOffset < 0) {
			start = currPos - half - 1;
			end = currPos + half;
		} else if (scrollOffset > 0) {
			start = currPos - half;
			end = currPos + half + 1;
		} else {
			start = currPos - half;
			end = currPos + half;
		}
		for (int i = start; i < end; i++) {
			drawItem(canvas, i, scrollOffset);
		}
	}


	protected void drawItem(Canvas canvas, int index, int scollOffset) {
		CharSequence text = getItemText(index);
		if (text == null) {
			return;
		}

		final int cx = selectedRect.centerX();
		final int cy = selectedRect.centerY();
		// Pixel distance from the centre row, positive below: index currPos+2 with height 40 and
		// offset 10 gives 70, which falls in the lower-band branch.
		final int drawOffset = (index - scroller.getItemIndex()) * itemHeight - scollOffset;

		Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
		// Top is negative and bottom positive, so subtracting half their sum centres glyphs on the
		// row centre.
		float height = metrics.top + metrics.bottom;
		int x = (int) (height / 2.0f);
		// An item straddling a band edge is drawn twice, each copy clipped to one band, so the
		// part inside the centre band shows in the selected paint.
		if (drawOffset > 0 && drawOffset < itemHeight) {
			canvas.save();
			canvas.clipRect(selectedRect);
			canvas.drawText(text, 0, text.length(), cx, cy + drawOffset - x, selectedTextPaint);
			canvas.restore();

			canvas.save();
			canvas.clipRect(lowerRect);
			canvas.drawText(text, 0, text.length(), cx, cy + drawOffset - x, mTextPaint);
			canvas.restore();
		} else if (drawOffset >= itemHeight) {
			canvas.save();
			canvas.clipRect(lowerRect);
			canvas.drawText(text, 0, text.length(), cx, cy + drawOffset - x, mTextPaint);
			canvas.restore();
		} else if (drawOffset < 0 && drawOffset > -itemHeight) {
			canvas.save();
			canvas.clipRect(selectedRect);
			canvas.drawText(text, 0, text.length(), cx, cy + drawOffset - x, selectedTextPaint);
			canvas.restore();

			canvas.save();
			canvas.clipRect(upperRect);
			canvas.drawText(text, 0, text.length(), cx, cy + drawOffset - x, mTextPaint);
			canvas.restore();
		} else if (drawOffset <= -itemHeight) {
			canvas.save();
			canvas.clipRect(upperRect);
			canvas.drawText(text, 0, text.length(), cx, cy + drawOffset - x, mTextPaint);
			canvas.restore();
		} else {
			// Offset exactly zero: the item sits in the band and is drawn only in selected paint.
			canvas.save();
			canvas.clipRect(selectedRect);
			canvas.drawText(text, 0, text.length(), cx, cy + drawOffset - x, selectedTextPaint);
			canvas.restore();
		}
	}

	CharSequence getItemText(int index) {
		int entrySize = entries.size();
		if (entrySize == 0) return null;
		CharSequence text = null;
		if (isCyclic()) {
			// Java's % keeps the sign of the dividend, so -1 % 5 is -1, shifted to 4, the last
			// entry.
			int newIndex = index % entrySize;
			if (newIndex < 0) {
				newIndex = newIndex + entrySize;
			}
			text = entries.get(newIndex);
		} else {
			// Without wrapping, out-of-range indices give null and drawItem skips them.
			if (index >= 0 && index < entrySize) {
				text = entries.get(index);
			}
		}
		return text;
	}

	private void drawHighlight(Canvas canvas) {
		canvas.drawRect(selectedRect, highlightPaint);
	}

	private void drawDividers(Canvas canvas) {
		canvas.drawLine(selectedRect.left, selectedRect.top,
				selectedRect.right, selectedRect.top, dividerPaint);
		canvas.drawLine(selectedRect.left, selectedRect.bottom,
				selectedRect.right, selectedRect.bottom, dividerPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// All touch handling is left to the scroller, whose return value is passed through.
		return scroller.onTouchEvent(event);
	}

	@Override
	public void computeScroll() {
		scroller.computeScroll();
	}

	public boolean isCyclic() {
		return cyclic;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		// Reset before redrawing, since wrapping changes which indices map to entries.
		scroller.reset();
		invalidate();
	}

	public float getTextSize() {
		return mTextPaint.getTextSize();
	}

	public void setTextSize(int textSize) {
		// Both paints change together so selected and normal rows match in size; only a redraw
		// follows, with no new measure.
		mTextPaint.setTextSize(textSize);
		selectedTextPaint.setTextSize(textSize);
		invalidate();
	}

	public int getTextColor() {
		return mTextPaint.getColor();
	}

	public void setTextColor(int color) {
		// Only normal rows change; the selected colour is separate.
		mTextPaint.setColor(color);
		invalidate();
	}

	public int getSelectedTextColor() {
		return selectedTextPaint.getColor();
	}

	public void setSelectedTextColor(int color) {
		selectedTextPaint.setColor(color);
		invalidate();
	}

	public int getItemSize() {
		return entries.size();
	}

	public CharSequence getItem(int index) {
		// Bounds-checked without wrapping, even in cyclic mode, so getCurrentItem returns null
		// when the scroller's index is outside the entries.
		if (index < 0 || index >= entries.size()) {
			return null;
		}
		return entries.get(index);
	}

	public CharSequence getCurrentItem() {
		return getItem(getCurrentIndex());
	}

	public int getCurrentIndex() {
		return scroller.getCurrentIndex();
	}

	public void setCurrentIndex(int index) {
		scrollToIndex(index, false);
	}

	public boolean selectItem(String text) {
		// Compares each entry's string form to text: the first match wins, a null text matches
		// nothing, and the jump is not animated.
		for (int i = 0; i < entries.size(); i++) {
			String item = entries.get(i).toString();
			if (item.equals(text)) {
				scrollToIndex(i, false);
				return true;
			}
		}
		return false;
	}

	public void scrollToIndex(int index, boolean animate) {
		scroller.setCurrentIndex(index, animate);
	}

	public void setEntries(CharSequence... items) {
		// The list is refilled in place; a null or empty argument leaves it empty.
		entries.clear();
		if (items != null && items.length > 0) {
			Collections.addAll(entries, items);
		}
		// The scroller is reset since old indices may no longer exist.
		scroller.reset();
		invalidate();
	}

	public void setEntries(Collection<? extends CharSequence> entries) {
		this.entries.clear();
		if (entries != null && entries.size() > 0) {
			this.entries.addAll(entries);
		}
		scroller.reset();
		invalidate();
	}


	public OnWheelChangedListener getOnWheelChangedListener() {
		// The listener lives on the scroller; this view only forwards get and set.
		return scroller.onWheelChangedListener;
	}

	public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
		scroller.onWheelChangedListener = onWheelChangedListener;
	}

}
