/*
 * Plain holder; mySequence has no setter and is assigned directly.
 */
package com.torlafen.sprite.bate2;

import java.util.List;

/**
 * One named action: the sequences MyAnimation plays in order.
 */
public class MyAction {
	public String name;
	public List<MySequence> mySequence;

	public void setName(String name) {
		this.name = name;
	}
}
