/*
 * Drives one boss stone. logic() orbits it and move() steps it toward a target offset, and both
 * then run the shared hit-flash and death check and advance the two animations. Paint turns the
 * offset into screen coordinates from the centre it is given, and the collision getters read those
 * coordinates. Nothing moves or draws until show(), and initDate() restores the start state for
 * reuse.
 */
package com.caltara;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torlafen.sprite.bate2.MyAnimation;
import com.torlafen.sprite.bate2.SAXService;

/**
 * One stone (云侍) of the fort boss. It circles the boss centre that Paint receives, at the start
 * angle and radius given to the constructor; in boss state 1 move() glides it to a fixed offset
 * instead. A hit flashes the hit image; at life 0 it dies and isBob is set for one call, so the
 * boss fires one ring from anglex, angley.
 */
public class YunShi {
	public MyAnimation ani;// 云侍动画
	public MyAnimation aniHit;// 被打中的动画
	public int startAngle, radius;// 起始角度, 半径
	public float angle;// 当前角度
	public float offx, offy;// 相对BOSS中心的偏移
	public float anglex, angley;// 云侍中心的屏幕坐标
	public int w, h;
	public int life;
	public final int lifeAll = 20;
	public int hitLoop;
	public boolean isBob;// 爆炸(只有一帧)
	public boolean isShow;
	public boolean isLife;
	public boolean isHit;

	public YunShi(Bitmap[] img, SAXService saxService, int startAngle, int radius, Bitmap[] hitImg) {
		ani = saxService.AniService(img, R.raw.b_4q);
		aniHit = saxService.AniService(hitImg, R.raw.b_4q);
		w = img[0].getWidth();
		h = img[0].getHeight();
		this.startAngle = startAngle;
		this.radius = radius;
		initDate();
	}

	public void initDate() {
		angle = startAngle;
		offx = (float) (radius * Math.cos(Math.toRadians(angle)));
		offy = (float) (radius * Math.sin(Math.toRadians(angle)));
		life = lifeAll;
		isLife = true;
		isHit = false;
		isBob = false;
		hitLoop = 0;
	}

	public void show() {
		isShow = true;
	}

	/** 绕BOSS旋转 */
	public void logic() {
		isBob = false;
		if (!isShow || !isLife) {
			return;
		}
		// Five degrees per call, so a full circle takes 72 calls; the modulo keeps angle below
		// 360.
		angle = (angle + 5) % 360;
		offx = (float) (radius * Math.cos(Math.toRadians(angle)));
		offy = (float) (radius * Math.sin(Math.toRadians(angle)));
		hitAndLife();
	}

	/** 移动到BOSS中心的偏移 (tx, ty) */
	public void move(int tx, int ty) {
		isBob = false;
		if (!isShow || !isLife) {
			return;
		}
		offx = moveTo(tx, offx);
		offy = moveTo(ty, offy);
		hitAndLife();
	}

	private float moveTo(int to, float now) {
		// Steps 5 per call and snaps once within 5, so the stone lands exactly on the target: from
		// 12 toward 0 it goes 7, 2, then 0.
		if (Math.abs(to - now) <= 5) {
			return to;
		}
		return now < to ? now + 5 : now - 5;
	}

	private void hitAndLife() {
		if (isHit) {
			hitLoop++;
			// The flag stays set for six calls after a hit, with hitLoop at 1..6, and the seventh
			// call resets both. Paint shows the hit image when hitLoop is even, so the stone
			// flickers.
			if (hitLoop > 6) {
				hitLoop = 0;
				isHit = false;
			}
		}
		// The next logic() or move() clears isBob before its early return, so the flag lasts one
		// step.
		if (life <= 0) {
			isLife = false;
			isBob = true;
		}
		ani.update();
		aniHit.update();
	}

	public void Paint(Canvas c, int cx, int cy) {
		if (!isShow || !isLife) {
			return;
		}
		// Only Paint updates anglex and angley, so collision checks use the position from the last
		// Paint.
		anglex = cx + offx;
		angley = cy + offy;
		if (isHit && hitLoop % 2 == 0) {
			aniHit.paint(c, (int) anglex, (int) angley);
		} else {
			ani.paint(c, (int) anglex, (int) angley);
		}
	}

	public int getColX() {
		// Treats anglex as the centre: a 40-wide stone at anglex 200 has its box from 180 to 220.
		return (int) anglex - w / 2;
	}

	public int getColY() {
		return (int) angley - h / 2;
	}

	public int getColW() {
		return w;
	}

	public int getColH() {
		return h;
	}

	/** 碰撞检测, 边相接也算 */
	public boolean colwith(float x, float y, int w, int h) {
		return x + w >= getColX() && getColX() + this.w >= x && y + h >= getColY()
				&& getColY() + this.h >= y;
	}
}
