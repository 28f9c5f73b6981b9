/*
 * Plain holder for one animation frame as read from XML: two boxes given by left, top, right and
 * bottom edges, a name, and the list of sprites drawn for it. MyAnimation reads the c-edges in
 * colWith and the a-edges in atkWith.
 */
package com.torlafen.sprite.bate2;

import java.util.List;

public class Frame {
	public int ab;

	public int al;
	public int ar;
	public int at;
	public int cb;
	public int cl;
	public int cr;

	public int ct;
	String name;
	public List<MySprite> sprite;

	public List<MySprite> getSprite() {
		return sprite;
	}

	public void setSprite(List<MySprite> sprite) {
		this.sprite = sprite;
	}

	public int getAb() {
		return ab;
	}

	public void setAb(int ab) {
		this.ab = ab;
	}

	public int getAl() {
		return al;
	}

	public void setAl(int al) {
		this.al = al;
	}

	public int getAr() {
		return ar;
	}

	public void setAr(int ar) {
		this.ar = ar;
	}

	public int getAt() {
		return at;
	}

	public void setAt(int at) {
		this.at = at;
	}

	public int getCb() {
		return cb;
	}

	public void setCb(int cb) {
		this.cb = cb;
	}

	public int getCl() {
		return cl;
	}

	public void setCl(int cl) {
		this.cl = cl;
	}

	public int getCr() {
		return cr;
	}

	public void setCr(int cr) {
		this.cr = cr;
	}

	public int getCt() {
		return ct;
	}

	public void setCt(int ct) {
		this.ct = ct;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	/**
	 * The name follows ct with no separator, so ct 5 and name "run" end the string in "...**5run".
	 */
	public String toString() {
		return ab + "**" + al + "**" + ar + "**"
				+ at + "**" + cb + "**" + cl + "**"
				+ cr + "**" + ct + name;

	}
}
