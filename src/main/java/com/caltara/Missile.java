/*
 * Homing missile sprite. logic turns its position and heading into one rotation-and-translation
 * matrix, and draw uses that matrix. The one-argument constructor also builds an explosion
 * animation and a ring of eleven trail puffs, which weiBaInit fills in turn. The three-argument
 * constructor only takes the two images used by draw(Canvas, int) and logic4.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.torlafen.sprite.bate2.SAXService;

public class Missile {
	public int stepAngle = 30;// 追综导弹的调整角度
	public boolean isLock, isLive;// 是否锁定敌机
	public Bitmap zhuiZongDao, zhuiZongDao2;
	public int x_missile, y_missile, lockNum, weiba_loop, feidan_loop;// 追综导弹坐标
	public float starDegree;// 追综导弹的角度
	public double missile_rotation, M_speed = 20;// 追综导弹的角度, 速度
	public Context c;
	public Paint p;
	public Matrix mMatrixRotate;
	public Enemy enemy;
	public OceanBossBarbette oceanBarbette;
	public DongHuaAll bob_donghua;
	public DongHuaAll[] weiba;
	public SAXService saxService;
	public int offx;

	// 导弹
	public Missile(Context context) {
		c = context;
		p = new Paint();
		p.setColor(Color.RED);
		mMatrixRotate = new Matrix();
		zhuiZongDao = BitmapFactory.decodeResource(c.getResources(), R.drawable.feidan);

		saxService = new SAXService(c);
		bob_donghua = new DongHuaAll(saxService, 1);
		weiba = new DongHuaAll[11];
		for (int i = 0; i < weiba.length; i++) {
			weiba[i] = new DongHuaAll(saxService, 15);
		}
	}

	// 导弹
	public Missile(Context context, Bitmap player4_zidan, Bitmap player4_zidan2) {
		c = context;
		p = new Paint();
		p.setColor(Color.RED);
		mMatrixRotate = new Matrix();
		zhuiZongDao = player4_zidan;
		zhuiZongDao2 = player4_zidan2;
	}

	public void draw(Canvas c) {
		for (int i = 0; i < weiba.length; i++) {
			weiba[i].draw(c);
		}
		if (isLive) {
			c.drawBitmap(zhuiZongDao, mMatrixRotate, null);
		}
		bob_donghua.draw(c);
	}

	public void draw(Canvas c, int i) {
		if (isLive) {
			if (i == 0) {
				c.drawBitmap(zhuiZongDao, mMatrixRotate, null);
			} else {
				c.drawBitmap(zhuiZongDao2, mMatrixRotate, null);
			}
		}
	}

	public void logic() {
		for (int i = 0; i < weiba.length; i++) {
			weiba[i].logic(0);
		}
		if (isLive) {
			// Turns the image about its point 5, 13, then moves it to the missile position shifted
			// right by offx.
			mMatrixRotate.setRotate(starDegree, 5, 13);
			mMatrixRotate.postTranslate(x_missile + offx, y_missile);
		}
		// 大爆炸
		bob_donghua.logic(0);
	}

	public void logic4(int i) {
		if (isLive) {
			switch (i) {
			case 0:
				mMatrixRotate.setRotate(starDegree, 5, 13);
				// The two image choices are shifted left by 12 or 19 instead of by offx; any other
				// i leaves the matrix as it was.
				mMatrixRotate.postTranslate(x_missile - 12, y_missile);
				break;
			case 1:
				mMatrixRotate.setRotate(starDegree, 5, 13);
				mMatrixRotate.postTranslate(x_missile - 19, y_missile);
				break;
				
			}
		}
	}

	/***************************************************************************************/
	public void weiBaInit(float missileX, float missileY) {
		// Round-robin: it shows the next puff at the missile point offset by offx + 5 and 17.
		// After index 10 it wraps, so the oldest of the eleven puffs is reused.
		weiba[weiba_loop].Show((int) missileX + offx + 5, (int) missileY + 17);
		weiba_loop++;
		if (weiba_loop > weiba.length - 1) {
			weiba_loop = 0;
		}
	}

}
