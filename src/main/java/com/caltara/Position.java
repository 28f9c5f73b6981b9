/*
 * Shared position and speed for objects placed on the map.
 */
package com.caltara;

public abstract class Position {
	public float x, y;
	public int speed;
	// 地图上的动画坐标坐标
}
