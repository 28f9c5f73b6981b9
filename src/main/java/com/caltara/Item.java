/*
 * Base for map items, keeping the context and view; the constructor runs Init and then CreateItem,
 * which subclasses can override.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Canvas;

public class Item extends Position {
	/** 上下文 */
	public Context context;
	/** 游戏视图 */
	public GameView gameView;

	public Item(Context context, GameView gameView) {
		this.context = context;
		this.gameView = gameView;
		Init();
		CreateItem();
	}

	public void Init() {
	}

	public void CreateItem() {

	}

	public void IemMove() {
	}

	public void DrawItem(Canvas g) {
	}
}
