package com.caltara;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

/*
 * Logo游戏界面
 */
public class LogoView implements Runnable {
	// Logo状态
	public int state = 0;
	public final int LOGO = 0;
	public final int LOGO1 = 1;

	// 图片
	public static final int[] Logo_Picture = { R.drawable.logo0, R.drawable.logo2, R.drawable.logo3 };// logo图片地址
	/**
	 * One x, y pair per image in Logo_Picture. The last pair is also the base for the repeated
	 * copies in draw.
	 */
	public static final int[][] Logo_Position = { { 280, 133 }, { 350, 257 }, { 459, 270 } };// logo图片坐标
	public int m;
	public int time;
	public Bitmap Logo;// Logo游戏界面logo
	public Bitmap[] imageLogo;// Logo游戏界面logo图片数组
	public GameView gc;
	public Thread thread;
	public boolean flag = false;

	// 构造函数
	public LogoView(GameView gc) {
		this.gc = gc;
		thread = new Thread(this);
		init();
		initData();
		state = LOGO1;
	}

	// 初始化
	public void init() {
		imageLogo = new Bitmap[Logo_Picture.length];// 分配空间
		// 读取图片
		for (int i = 0; i < imageLogo.length; i++) {
			imageLogo[i] = BitmapFactory.decodeResource(gc.context.getResources(), Logo_Picture[i]);
		}
	}

	public void initData() {
		m = 3;
	}// 震动初始化

	public void draw(Canvas c) {
		c.drawColor(Color.BLACK);// 清屏
		switch (state) {
		case LOGO1:
			for (int i = 0; i < imageLogo.length - 1; i++) {
				c.drawBitmap(imageLogo[i], Logo_Position[i][0], Logo_Position[i][1], null);
			}
			// m counts 3 down to 0 every 10 ticks, drawing 3 - m copies of the last image, each 10
			// px further left; e.g. m = 1 draws at x 449 and 439.
			for (int i = m; i < 3; i++) {
				c.drawBitmap(imageLogo[2], Logo_Position[2][0] - i * 10, Logo_Position[2][1], null);
			}
			break;
		}
	}

	public void logic() {
		switch (state) {
		case LOGO1:
			time++;
			if (time == 1) {
				flag = true;
				thread.start();
			}
			if (time % 10 == 0) {
				m--;
				if (m < 0) {
					m = 3;
				}
			}
			break;
		}
	}

	/**
	 * Runs Init once, then switches to the menu; the loop ends because flag is cleared.
	 */
	public void run() {
		while (flag) {
			gc.Init();
			gc.State = gc.Menu;
			flag = false;
		}
	}
}
