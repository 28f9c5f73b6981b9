/*
 * Plain holder filled through its setters. The fields stay 0 until set, so an unset module is an
 * empty rectangle at the origin of image 0.
 */
package com.torlafen.sprite.bate2;

/**
 * One source rectangle of an animation: x, y, w, h inside the image imgNum of the array handed to
 * SAXService.AniService.
 */
public class MyModule {
	public int x;
	public int y;
	public int w;
	public int h;
	public int imgNum;

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setW(int w) {
		this.w = w;
	}

	public void setH(int h) {
		this.h = h;
	}

	public void setImgNum(int imgNum) {
		this.imgNum = imgNum;
	}
}
