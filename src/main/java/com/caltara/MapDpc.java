/*
 * Wraps a scene board loaded by name, drawn each frame and moved by 0, 3 on each logic tick; paint
 * does not use offy.
 */
package com.caltara;

import and.game.engine.rpg.ResManager;
import and.game.engine.scene.DBoard;

import android.graphics.Canvas;
import android.graphics.Paint;

public class MapDpc {

	public Paint p = new Paint();
	public DBoard board;

	public MapDpc(String scene) {
		board = new DBoard(ResManager.getDataInputStream(scene));
		board.setViewWindowByScreen(400, 2400);

	}

	public void paint(Canvas c, int offy) {
		board.draw(c, p, false);
	}

	public void logic() {
		board.moveMap(0, 3);
	}
}
