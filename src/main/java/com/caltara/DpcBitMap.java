/*
 * Decodes a drawable resource into a fresh Bitmap at its stored pixel size.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a drawable at its own pixel size, whatever the screen density. Every call decodes a new
 * Bitmap, so the caller owns it and may recycle it.
 */
public class DpcBitMap {
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// Turns off decodeResource's density scaling, which would, for example, double an mdpi
		// image's width and height on an xhdpi screen.
		opt.inScaled = false;
		return BitmapFactory.decodeResource(context.getResources(), resId, opt);
	}
}
