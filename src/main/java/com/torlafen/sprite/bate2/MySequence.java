/*
 * Plain holder filled through its setters; both fields are 0 until set.
 */
package com.torlafen.sprite.bate2;

/**
 * One step of an action: the frame id to show and how many updates it is held.
 */
public class MySequence {
	public int duration;
	public int id;

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setId(int id) {
		this.id = id;
	}
}
