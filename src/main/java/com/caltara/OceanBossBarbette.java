/*
 * A rotating turret with hit points. aim turns it toward a target's centre. logic plays a short
 * hit flash, and once hp reaches zero it switches to a dark frame and starts one explosion. draw
 * renders the frame picked by type and form through a rotation matrix. colwith is a box-overlap
 * test that includes the edges.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.torlafen.sprite.bate2.SAXService;

public class OceanBossBarbette {
	public Bitmap[][] barbette_image;// 装载的图片
	public int x, y, angle;// 角度
	public int w, h;// 主炮台的宽高
	public int type;// 炮台的类型
	public int hp;// 炮台生命值
	public int store;// 判断有无 加血
	public Matrix matrix;// 炮台旋转改变角度 Match
	public Paint paint;// 炮台 画笔
	public int prop;// 级别升级
	public int bomb_state;// 炮台爆炸动画
	public DongHuaAll bomb;// 炮台爆炸动画
	public SAXService saxService;
	public int hitLoop;
	public boolean isHit;// 是否被打中
	int form_state;// 枪管状态
	public int form;// 枪管数据
	public int time;
	public int loop;// 枪管的移动距离

	public OceanBossBarbette(Context context, Bitmap[][] image, int type, int x, int y, int w, int h, int hp, int store, int bomb_type, int prop, int loop) {
		barbette_image = image;
		saxService = new SAXService(context);
		bomb = new DongHuaAll(saxService, bomb_type);
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.type = type;
		this.hp = hp;
		this.store = store;
		this.prop = prop;
		this.loop = loop;
		matrix = new Matrix();
		paint = new Paint();
	}

	public void initData() {

	}

	public void draw(Canvas g) {
		paint.setAntiAlias(true);
		// The pivot sits loop pixels above the image centre, so the barrel offset moves the
		// turning point.
		matrix.setRotate(angle, w / 2, h / 2 - loop);
		matrix.postTranslate(x, y);
		g.drawBitmap(barbette_image[type][form], matrix, null);
		bomb.draw(g);

	}

	public void logic() {
		switch (form_state) {
		case 0:
			// 被子弹打中
			if (isHit) {
				hitLoop++;
				// While isHit, the frame alternates each tick between 0 and 1, and on the seventh
				// tick hitLoop resets with form back at 0.
				if (hitLoop % 2 == 0) {
					form = 1;// 切换成 被撞 图片
				} else {
					form = 0;
				}
				if (hitLoop > 6) {
					form = 0;
					hitLoop = 0;
					isHit = false;
				}
			}
			break;
		}
		// 判断是否摧毁
		if (hp <= 0) {
			hp = 0;
			form = 2;// 设置 暗淡无光
			isHit = false;
			// bomb_state goes from 0 to -1 so the explosion starts once, though the dark frame is
			// forced on every tick.
			switch (bomb_state) {
			case 0:
				bomb.Show(x, y);
				bomb_state = -1;
				break;
			}
		}
		bomb.logic(0);
	}

	/************************************************************ 炮台步骤完成沟通 *********************************************************************/
	/** 主炮台的移动 */
	public void aim(float target_x, float target_y, float target_w, float target_h) {
		float dx = target_x + (target_w / 2) - (x + (w / 2));
		float dy = target_y + (target_h / 2) - (y + (h / 2));
		double res = Math.atan2(dy, dx);
		double db_angle = res * 180 / Math.PI;
		// atan2 gives the direction in degrees from centre to centre; e.g. a target straight below
		// (dx 0, dy 100) gives 90 and angle 0, while one to the right gives 0 and angle -90.
		angle = (int) (db_angle - 90) % 360;// 主炮台的旋转角度可以调的=+-90
	}

	/**
	 * Touching edges count as overlap because both tests use >=.
	 */
	public boolean colwith(int x_rect, int y_rect, int w_rect, int h_rect) {
		if (x_rect + w_rect >= x && x + w >= x_rect) {
			if (y_rect + h_rect >= y && y + h >= y_rect) {
				return true;
			}
		}
		return false;
	}
}
