/*
 * Draws the wheel's items as if printed on a drum turning about the horizontal axis. Each item's
 * flat offset from the centre row is treated as arc length and turned into an angle. A Camera uses
 * that angle to tilt, lift and push the text back, while its alpha fades with the cosine.
 * Measuring is overridden so the height matches the drum's diameter.
 */
package com.quaneto.scrollselect;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

public class Wheel3DView extends WheelView {

	/**
	 * Shared by every item draw; drawRotatedText restores the camera and overwrites the matrix
	 * each time.
	 */
	private Camera camera = new Camera();
	private Matrix mMatrix = new Matrix();

	public Wheel3DView(Context context) {
		this(context, null);
	}

	public Wheel3DView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getPrefHeight() {
		final int height = getPaddingTop() + getPaddingBottom();
		// Rows laid along half a circumference give a diameter of arc×2/π: 9 rows of 40 px span
		// 360 px, so the height is 229 plus padding.
		return (int) (itemHeight * mItemCount * 2 / Math.PI) + height;
	}

	@Override
	protected void drawItem(Canvas canvas, int index, int scollOffset) {
		CharSequence text = getItemText(index);
		if (text == null) return;
		final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		final int radius = viewHeight / 2;
		final int drawOffset = (index - scroller.getItemIndex()) * itemHeight - scollOffset;
		// items rotated past a quarter turn are not visible
		if (Math.abs(drawOffset) > Math.PI * radius / 2) return;
		final int cx = selectedRect.centerX();
		final int cy = selectedRect.centerY();

		// Arc length over radius: offset 50 and radius 100 give 0.5 rad, so a tilt of about
		// -28.6°, lift 47.9, depth 12.2 and alpha 223.
		double angle = (drawOffset) / (double) radius;

		float rotateX = (float) Math.toDegrees(-angle);
		float translateY = (float) (radius * Math.sin(angle));
		float translateZ = (float) (radius * (1 - Math.cos(angle)));
		float textTranslateX = getTextSize() * 0.05f;
		int alpha = (int) (255 * Math.cos(angle));

		// Items partly over the centre band are drawn twice: selected paint clipped to the band,
		// and faded paint clipped outside it. Selected text is also shifted right by 5% of the
		// text size.
		if (drawOffset > 0 && drawOffset < itemHeight) {
			canvas.save();
			canvas.translate(textTranslateX, 0f);
			canvas.clipRect(selectedRect);
			drawRotatedText(canvas, text, cx, cy, 0, translateY, translateZ, rotateX, selectedTextPaint);
			canvas.restore();
			mTextPaint.setAlpha(alpha);
			canvas.save();
			canvas.clipRect(lowerRect);
			drawRotatedText(canvas, text, cx, cy, 0, translateY, translateZ, rotateX, mTextPaint);
			canvas.restore();
		} else if (drawOffset >= itemHeight) {
			mTextPaint.setAlpha(alpha);
			canvas.save();
			canvas.clipRect(lowerRect);
			drawRotatedText(canvas, text, cx, cy, 0, translateY, translateZ, rotateX, mTextPaint);
			canvas.restore();
		} else if (drawOffset < 0 && drawOffset > -itemHeight) {
			canvas.save();
			canvas.translate(textTranslateX, 0f);
			canvas.clipRect(selectedRect);
			drawRotatedText(canvas, text, cx, cy, 0, translateY, translateZ, rotateX, selectedTextPaint);
			canvas.restore();
			mTextPaint.setAlpha(alpha);
			canvas.save();
			canvas.clipRect(upperRect);
			drawRotatedText(canvas, text, cx, cy, 0, translateY, translateZ, rotateX, mTextPaint);
			canvas.restore();
		} else if (drawOffset <= -itemHeight) {
			mTextPaint.setAlpha(alpha);
			canvas.save();
			canvas.clipRect(upperRect);
			drawRotatedText(canvas, text, cx, cy, 0, translateY, translateZ, rotateX, mTextPaint);
			canvas.restore();
		} else {
			canvas.save();
			canvas.translate(textTranslateX, 0f);
			canvas.clipRect(selectedRect);
			drawRotatedText(canvas, text, cx, cy, 0, translateY, translateZ, rotateX, selectedTextPaint);
			canvas.restore();
		}
	}

	private void drawRotatedText(Canvas canvas, CharSequence text, float cx, float cy,
								 float translateX, float translateY, float translateZ,
								 float degrees, Paint paint) {
		camera.save();
		camera.translate(translateX, 0, translateZ);
		camera.rotateX(degrees);
		camera.getMatrix(mMatrix);
		camera.restore();

		cy = cy + translateY;

		// Moves the pivot from the origin to the text's centre, so the tilt turns the text in
		// place.
		mMatrix.preTranslate(-cx, -cy);
		mMatrix.postTranslate(cx, cy);

		final Paint.FontMetrics metrics = paint.getFontMetrics();
		// Font top is negative and bottom positive, so half their sum recentres the text
		// vertically on cy.
		final float height = metrics.top + metrics.bottom;
		final int x = (int) (height / 2.0f);
		// Changes the canvas matrix, which the caller's save and restore undo.
		canvas.concat(mMatrix);
		canvas.drawText(text, 0, text.length(), cx, cy - x, paint);
	}
}
