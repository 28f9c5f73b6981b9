/*
 * Empty boss hooks plus a shared rectangle-overlap test.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Canvas;

public class Boss {

	public void initData() {// 初始化数据

	}

	public void createBitmap(Context context) {// 创建图片

	}

	public void draw(Canvas canvas) {// 画boss

	}

	public void move() {// boss移动

	}

	public void createBullet(Context context) {// 创建子弹

	}

	public void createBomb(Context context) {// 创建爆炸

	}

	public boolean colwith(int x, int y, int w, int h, int x1, int y1, int w1,
			int h1) {
		boolean iscol = false;
		// Inclusive overlap, so edges that only touch count: (0,0,10,10) and (10,0,5,5) collide.
		if ((x + w >= x1) && (x1 + w1 >= x) && (y + h >= y1)
				&& (y1 + h1 >= y)) {
			iscol = true;
		}
		return iscol;
	}
}
