/*
 * Scrolls a stage background. init picks a map by stage and resets the offset, logic advances the
 * offset 3 px a frame, and draw passes it to the map.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;

public class BjView {

	public Game gm;
	public MapDpc map;
	public Paint paint;
	float offy;// 背景偏离量

	int screen, w, h;// 屏幕的参数
	public Context context;
	public SurfaceHolder sh;
	int map_h;// 总背景的高度
	int row;// 底图横向数量

	public BjView(Context context, Game gm) {
		this.gm = gm;
		this.context = context;
		paint = new Paint();
	}

	public void init(int stage) {
		w = 40;
		h = 40;
		row = 32;
		screen = 480;
		// Total scroll is 480 * 14 = 6720 px, reached after 2240 frames.
		map_h = screen*14;
		offy = 0;
		map = null;
		System.gc();
		/**
		 * 地图图片资源读取
		 */
		switch (stage) {
		case BossData.desert:
			map = new MapDpc("map1");
			break;
		case BossData.thicket:
			map = new MapDpc("map2");
			break;
		case BossData.ocean:
			map = new MapDpc("map3");
			break;
		case BossData.fort:
			map = new MapDpc("map4");
			break;
		}
	}

	public void Free() {
		map = null;
	}

	public void draw(Canvas canvas) {
		map.paint(canvas, (int)offy);
	}

	public void logic() {
		offy += 3;
		// At the end the offset stays clamped and the map stops updating.
		if (offy >= map_h) {
			offy = map_h;
		} else {
			map.logic();
		}
	}
}
