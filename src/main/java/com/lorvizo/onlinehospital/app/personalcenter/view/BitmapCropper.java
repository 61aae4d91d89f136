/*
 * Crops away margins whose pixels equal Color.TRANSPARENT, then centers the remaining box on a new
 * bitmap padded toward a 3:1 width-to-height ratio and at least 480 wide. Four scans find the box,
 * each starting from bounds already found. Returns null for a null input, an all-transparent
 * bitmap or a box one pixel thin.
 */
package com.lorvizo.onlinehospital.app.personalcenter.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class BitmapCropper {
	public static Bitmap cropBitmap(Bitmap oldBitmap) {
		/* 去除透明区域 */
		if (oldBitmap == null) {
			return null;
		}
		
		int maxHeight = oldBitmap.getHeight();
		int maxWidth = oldBitmap.getWidth();
		
		int left = Integer.MAX_VALUE;
		int top = Integer.MAX_VALUE;
		int right = Integer.MIN_VALUE;
		int bottom = Integer.MIN_VALUE;
		
		int i = 0;
		int j = 0;
		boolean findBound = false;
		for (i = 0; i < maxWidth; i++) {
			for (j = 0; j < maxHeight; j++) {
				if (oldBitmap.getPixel(i, j) != Color.TRANSPARENT) {
					left = i;
					findBound = true;
					break;
				}
			}
			
			if (findBound) {
				break;
			}
		}
		
		if (!findBound) {
			return null;
		}
		
		findBound = false;
		for (j = 0; j < maxHeight; j++) {
			for (i = left; i < maxWidth; i++) {
				if (oldBitmap.getPixel(i, j) != Color.TRANSPARENT) {
					top = j;
					findBound = true;
					break;
				}
			}
			
			if (findBound) {
				break;
			}
		}
		
		findBound = false;
		for (i = maxWidth - 1; i >= left; i--) {
			for (j = top; j < maxHeight; j++) {
				if (oldBitmap.getPixel(i, j) != Color.TRANSPARENT) {
					right = i;
					findBound = true;
					break;
				}
			}
			
			if (findBound) {
				break;
			}
		}
		
		findBound = false;
		for (j = maxHeight - 1; j >= top; j--) {
			for (i = left; i <= right; i++) {
				if (oldBitmap.getPixel(i, j) != Color.TRANSPARENT) {
					bottom = j;
					findBound = true;
					break;
				}
			}
			
			if (findBound) {
				break;
			}
		}
		
		float deltaW = 0;
		float deltaH = 0;
		float w = (float) (right - left);
		float h = (float) (bottom - top);
		if (w <= 0 || h <= 0) {
			return null;
		}
		
		/* 补齐到 3:1 的宽高比 */
		if (w / h > 3) {
			deltaW = 1;
			deltaH = (w + 1) / 3 - h;
		}
		else {
			deltaH = 1;
			deltaW = (h + 1) * 3 - w;
		}
		
		float newW = w + deltaW;
		float newH = h + deltaH;
		// Below 480 wide the size is fixed to 480 by 190 and the padding is recomputed from that
		// size.
		if (newW < 480) {
			newW = 480;
			newH = 190;
			
			deltaW = 480 - w;
			deltaH = 190 - h;
		}
		
		Bitmap newBitmap = null;
		newBitmap = Bitmap.createBitmap((int)newW, (int)newH, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBitmap);
		canvas.drawColor(Color.TRANSPARENT);
		// Offsetting by half the padding minus the box origin moves the box into the middle of the
		// new bitmap.
		canvas.drawBitmap(oldBitmap, deltaW/2 - left, deltaH/2 - top, null);
		return newBitmap;
	}
}
