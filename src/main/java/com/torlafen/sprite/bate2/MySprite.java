/*
 * Plain holder filled through one setter per field. m00..m02 and m10..m12 are the matrix's two
 * rows, and module_id names the module being placed; every field is 0 until set.
 */
package com.torlafen.sprite.bate2;

/**
 * One module placed in a frame: the 2x3 matrix read from the Sprite element and the module index.
 */
public class MySprite {
	public double m00;
	public double m01;
	public double m02;
	public double m10;
	public double m11;
	public double m12;
	public int module_id;

	public void setM00(double m00) {
		this.m00 = m00;
	}

	public void setM01(double m01) {
		this.m01 = m01;
	}

	public void setM02(double m02) {
		this.m02 = m02;
	}

	public void setM10(double m10) {
		this.m10 = m10;
	}

	public void setM11(double m11) {
		this.m11 = m11;
	}

	public void setM12(double m12) {
		this.m12 = m12;
	}

	public void setModule_id(int module_id) {
		this.module_id = module_id;
	}
}
