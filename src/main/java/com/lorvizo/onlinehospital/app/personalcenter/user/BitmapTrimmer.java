/*
 * Crops a bitmap to the bounding box of its non-zero pixels and centres that box on a new
 * transparent bitmap. The new bitmap is 3:1 based, with a 480x190 floor.
 */
package com.lorvizo.onlinehospital.app.personalcenter.user;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class BitmapTrimmer {

	/**
	 * 扫描BITMAP不含图像数据区域，并去除
	 */
	public static Bitmap trim(Bitmap src) {

		// Returns null for a null source, for a fully zero source, or when the content is only one
		// pixel wide or tall.
		Bitmap result = null;
		if (src == null) {
			return null;
		}
		int width = src.getWidth();
		int height = src.getHeight();
		int minX = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE;
		int minY = Integer.MAX_VALUE;
		int maxY = Integer.MIN_VALUE;
		boolean hasPixel = false;

		// find left most
		for (int i = 0; i < width; i++) {

			// Scans column by column. The first column holding any pixel whose ARGB value is not 0
			// becomes minX.
			boolean breakFlag = false;
			for (int j = 0; j < height; j++) {
				final int c = src.getPixel(i, j);

				if (c != 0) {

					minX = i;
					hasPixel = true;
					breakFlag = true;
					break;
				}
			}

			if (breakFlag) {
				break;
			}
		}

		// no visible pixel at all
		if (!hasPixel) {
			// A source with no non-zero pixel returns here, before the remaining scans run.
			return null;
		}

		// find top most
		for (int j = 0; j < height; j++) {
			boolean breakFlag = false;
			// Columns before minX are already known to be empty, so they are skipped.
			for (int i = minX; i < width; i++) {
				final int c = src.getPixel(i, j);
				if (c != 0) {

					minY = j;
					breakFlag = true;
					break;
				}
			}
			if (breakFlag) {
				break;
			}
		}

		// find right most
		for (int i = width - 1; i >= minX; i--) {

			boolean breakFlag = false;
			for (int j = minY; j < height; j++) {
				final int c = src.getPixel(i, j);
				if (c != 0) {
					maxX = i;
					breakFlag = true;
					break;
				}
			}
			if (breakFlag) {
				break;
			}
		}

		// find bottom most
		for (int j = height - 1; j >= minY; j--) {
			boolean breakFlag = false;
			// The bottom edge is searched only between minX and maxX.
			for (int i = minX; i <= maxX; i++) {

				final int c = src.getPixel(i, j);
				if (c != 0) {
					maxY = j;
					breakFlag = true;
					break;
				}
			}
			if (breakFlag) {
				break;
			}
		}

		float headWidth = maxX - minX;
		float headHeight = maxY - minY;

		//处理宽高为负数的情况
		if (headWidth <= 0 || headHeight <= 0) {
			return null;
		}
		float pictureWidth = headWidth + 1;
		float pictureHeight = headHeight + 1;
		float differWidth = 1;
		float differHeight = 1;
		//根据公式调整图像不会出现变形情况
		if (headWidth / headHeight > 3) {
			// Content wider than 3:1 keeps its width, and the height is derived from it. For
			// example, 100x30 gives a height of 33.3.
			pictureHeight = pictureWidth / 3;
			differHeight = pictureHeight - headHeight;
		} else {
			// Otherwise the height is kept and the width is set to three times the height, with
			// the content centred horizontally.
			pictureWidth = pictureHeight * 3;
			differWidth = pictureWidth - headWidth;

		}
		//控制最小大小
		if (pictureWidth < 480) {
			// Any result narrower than 480 is replaced by 480x190. For example, content spanning x
			// 10..109 and y 20..49 is drawn at offset (180.5, 60.5).
			pictureWidth = 480;
			pictureHeight = 190;
			differWidth = pictureWidth - headWidth;
			differHeight = pictureHeight - headHeight;
		}
		result = Bitmap.createBitmap((int) pictureWidth, (int) pictureHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawColor(Color.TRANSPARENT);

		// Shifting by minX and minY moves the content's top-left corner to the start of the
		// margins, and half of each difference centres it.
		canvas.drawBitmap(src, differWidth / 2 - minX, differHeight / 2 - minY, null);
		return result;
	}
}
