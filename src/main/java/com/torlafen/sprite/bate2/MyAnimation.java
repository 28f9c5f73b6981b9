/*
 * Plays one sprite animation from lists filled by a parser. Actions hold sequences, each sequence
 * names a frame id and a duration, each frame lists sprites, and each sprite points at a module, a
 * source rectangle in one of the img bitmaps. setAction picks an action, update steps the timing
 * and loads a sequence, and paint draws that sequence's frame at an offset. The painted frame is
 * kept in frame, which the collision tests read, so paint must run before colWith or atkWith.
 */
package com.torlafen.sprite.bate2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.caltara.GameView;

import java.util.List;

public class MyAnimation {

	public MyAction action;
	public int bitmap_h;
	public Bitmap bitmap_module;
	public int bitmap_w;
	public int colH;

	public int colW;

	public int colX;

	public int colY;

	public int enemyy;

	public Frame frame;

	public int i;

	/**
	 * When false, running past the last sequence sets isOver, after which update and paint both
	 * return at once.
	 */
	public boolean isCirculate = true;

	public boolean isOver;

	public Bitmap[] img;

	public int mCurrentFrame;

	public int mNoOfFrames;


	public Matrix mMatrix = new Matrix();

	public MyModule module;

	public int mtransform;

	public List<MyAction> myAction;

	public List<Frame> myFrame;

	public List<MyModule> myModules;

	public List<MySprite> mySprites;

	public int myduration;

	public int offy;

	public MySequence sequence;

	public Paint pp = new Paint();

	public MyAnimation(final Bitmap[] bitmap) {
		pp.setColor(Color.RED);
		this.img = bitmap;
	}

	/**
	 * Clamps the index to 0..size-1. It leaves sequence untouched, so call updateSequence or
	 * update before painting.
	 */
	public void setAction(int curAction) {
		isOver = false;
		if (curAction >= myAction.size()) {
			curAction = myAction.size() - 1;
		}
		if (curAction <= 0) {
			curAction = 0;
		}
		mCurrentFrame = 0;
		myduration = 0;
		this.action = myAction.get(curAction);
		setMNoOfFrames();
	}

	public void setMNoOfFrames() {
		this.mNoOfFrames = this.action.mySequence.size();
	}

	/**
	 * The index advances only once myduration reaches the loaded sequence's duration; until then
	 * it is stepped back. The entry loaded is always the one at the advanced index. With every
	 * duration 2 and index 0, the first call loads entry 1, counts 1 and steps back to 0. The
	 * second call loads entry 1, resets the count and keeps index 1. After a wrap to 0, the step
	 * back can leave the index at -1 until the next call.
	 */
	public void update() {
		if (isOver)
			return;
		mCurrentFrame++;
		if (mCurrentFrame >= mNoOfFrames) {
			mCurrentFrame = 0;
			if (!isCirculate) {
				isOver = true;
			}
		}
		updateSequence();

		myduration++;
		if (myduration >= sequence.duration) {
			myduration = 0;
		} else {

			mCurrentFrame--;
		}
	}

	public void updateSequence() {
		this.sequence = this.action.mySequence.get(mCurrentFrame);
	}

	public void paint(Canvas canvas, int x, int y) {

		if (isOver) {
			return;
		}
		paint(canvas, mCurrentFrame, x, y);
	}

	/**
	 * getColX and getColY add the frame's cl and ct on every call, so set colX and colY to the
	 * position before each test. After setColX(100) with cl 10 the box starts at 110, and a second
	 * unreset test would start at 120. Touching edges count as a hit.
	 */
	public boolean colWith(final int x, final int y, final int width,
			final int height) {
		getColX();
		getColY();
		getColW();
		getColH();
		return this.colX + this.colW >= x && x + width >= this.colX
				&& this.colY + this.colH >= y && y + height >= this.colY;
	}

	public int getColX() {
		this.colX += frame.cl;
		return this.colX;
	}

	public void setColX(final int colX) {
		this.colX = colX;
	}

	public int getColY() {
		this.colY += frame.ct;
		return this.colY;
	}

	public void setColY(final int colY) {
		this.colY = colY;
	}

	public int getColW() {
		this.colW = frame.cr - frame.cl;
		return this.colW;
	}

	public void setColW(final int colW) {
		this.colW = colW;
	}

	public int getColH() {
		this.colH = frame.cb - frame.ct;
		return this.colH;
	}

	public void setColH(final int colH) {
		this.colH = colH;
	}

	public boolean colWith(final int x, final int y) {

		return true;
	}

	/**
	 * Uses colX and colY as they stand, without the a-box left and top offsets; only width and
	 * height come from the a-box.
	 */
	public boolean atkWith(final int x, final int y, final int width,
			final int height) {
		this.colW = frame.ar - frame.al;
		this.colH = frame.ab - frame.at;
		return this.colX + this.colW >= x && x + width >= this.colX
				&& this.colY + this.colH >= y && y + height >= this.colY;
	}

	public boolean atkWith(final int x, final int y) {
		return true;
	}

	public void paint(Canvas canvas, final int mCurFrame, final int x,
			final int y) {
		frame = myFrame.get(this.sequence.id);
		mySprites = frame.sprite;

		for (MySprite ms : mySprites) {
			module = myModules.get(ms.module_id);
			bitmap_module = img[module.imgNum];

			int xx = (int) ms.m02;
			int yy = (int) ms.m12;

			// Maps the sprite's 2x2 matrix to a transform code for drawRegion. If none of the
			// eight patterns matches, the code left by the previous sprite stays.
			if (ms.m00 == 1 && ms.m10 == 0 && ms.m01 == 0 && ms.m11 == 1) {
				mtransform = 0;
			} else if (ms.m00 == 0 && ms.m10 == 1 && ms.m01 == -1
					&& ms.m11 == 0) {
				mtransform = 5;

			} else if (ms.m00 == -1 && ms.m10 == 0 && ms.m01 == 0
					&& ms.m11 == -1) {
				mtransform = 3;
			} else if (ms.m00 == 0 && ms.m10 == -1 && ms.m01 == 1
					&& ms.m11 == 0) {
				mtransform = 6;
			} else if (ms.m00 == -1 && ms.m10 == 0 && ms.m01 == 0
					&& ms.m11 == 1) {
				mtransform = 4;
			} else if (ms.m00 == 1 && ms.m10 == 0 && ms.m01 == 0
					&& ms.m11 == -1) {
				mtransform = 2;
			} else if (ms.m00 == 0 && ms.m10 == 1 && ms.m01 == 1
					&& ms.m11 == 0) {
				mtransform = 8;
			} else if (ms.m00 == 0 && ms.m10 == -1 && ms.m01 == -1
					&& ms.m11 == 0) {
				mtransform = 7;
			}

			drawRegion(canvas, module.x, module.y, module.w, module.h,
					mtransform, xx + x, yy + y, bitmap_module);
		}

	}

	public void drawRegion(final Canvas canvas, final int x_src,
			final int y_src, final int width, final int height,
			final int transform, final int x_dest, final int y_dest,
			final Bitmap bitmap) {
		
		// enemyy moves the top of the clip down: a sprite at y 40 with enemyy 50 gets offy 10 and
		// shows only from y 50. Only codes 0 and 4 use it.
		if (y_dest < enemyy) {
			offy = enemyy - y_dest;
		} else {
			offy = 0;
		}
		switch (transform) {

		case 0:
			canvas.clipRect(x_dest, y_dest + offy, x_dest + width, y_dest
					+ height);
			// Placing the bitmap at x_dest - x_src puts the module's corner on the destination: a
			// module at (32,16) drawn at (100,50) places the bitmap at (68,34).
			canvas.drawBitmap(bitmap, x_dest - x_src, y_dest - y_src, null);
			// restore drops the clip, rotation and matrix set above, and save pushes a clean state
			// for the next call, so a save must already be outstanding before the first call.
			canvas.restore();
			canvas.save();
			break;
		case 5:
			canvas.clipRect(x_dest, y_dest + width, x_dest - height, y_dest);

			// rotate(90) sends (u, v) to (-v, u), so drawing at (y_dest - x_src, -y_src - x_dest)
			// puts source point (x_src, y_src) at (x_dest, y_dest).
			canvas.rotate(90);
			canvas.drawBitmap(bitmap, y_dest - x_src, -y_src - x_dest, null);

			canvas.restore();
			canvas.save();
			break;

		case 8:
			canvas.clipRect(x_dest, y_dest, x_dest + height, y_dest + width);
			mMatrix.reset();
			// setMatrix replaces the canvas matrix rather than combining with it; the negated x
			// factor mirrors the drawing horizontally.
			mMatrix.setScale(-GameView.sa, GameView.sb);
			canvas.setMatrix(mMatrix);
			canvas.rotate(90);
			canvas.drawBitmap(bitmap, -x_src + y_dest, x_dest - y_src, null);
			canvas.restore();
			canvas.save();
			break;

		case 3:

			canvas.clipRect(x_dest - width, y_dest, x_dest, y_dest - height);
			canvas.rotate(180);
			canvas.drawBitmap(bitmap, -x_dest - x_src, -y_dest - y_src, null);

			canvas.restore();
			canvas.save();
			break;

		case 6:
			canvas.clipRect(x_dest, y_dest, x_dest + height, y_dest - width);

			canvas.rotate(270);
			canvas.drawBitmap(bitmap, -x_src - y_dest, x_dest - y_src

			, null);
			canvas.restore();
			canvas.save();
			break;
		case 7:
			canvas.clipRect(x_dest, y_dest - width, x_dest - height, y_dest);
			mMatrix.reset();
			mMatrix.setScale(GameView.sa, -GameView.sb);
			canvas.setMatrix(mMatrix);
			canvas.rotate(90);
			canvas.drawBitmap(bitmap, -x_src - y_dest, -x_dest - y_src, null);
			canvas.restore();
			canvas.save();
			break;

		case 4:
			canvas.clipRect(x_dest - width, y_dest + offy, x_dest, y_dest
					+ height);
			mMatrix.reset();
			mMatrix.setScale(-GameView.sa, GameView.sb);
			canvas.setMatrix(mMatrix);
			canvas.drawBitmap(bitmap, -x_dest - x_src, y_dest - y_src, null);

			canvas.restore();
			canvas.save();

			break;
		case 2:
			canvas.clipRect(x_dest + width, y_dest, x_dest, y_dest - height);
			mMatrix.reset();
			mMatrix.setScale(GameView.sa, -GameView.sb);
			canvas.setMatrix(mMatrix);
			canvas.drawBitmap(bitmap, x_dest - x_src, -y_dest - y_src, null);
			canvas.restore();
			canvas.save();
			break;
		default:
			break;
		}
	}

	public List<MyModule> getMyModules() {
		return myModules;
	}

	public void setMyModules(final List<MyModule> myModules) {
		this.myModules = myModules;
	}

	public List<MySprite> getMySprites() {
		return mySprites;
	}

	public void setMySprites(final List<MySprite> mySprites) {
		this.mySprites = mySprites;
	}

	public List<Frame> getMyFrame() {
		return myFrame;
	}

	public void setMyFrame(final List<Frame> myFrame) {
		this.myFrame = myFrame;
	}

	public List<MyAction> getMyAction() {
		return myAction;
	}

	public void setMyAction(final List<MyAction> myAction) {
		this.myAction = myAction;
	}

}
