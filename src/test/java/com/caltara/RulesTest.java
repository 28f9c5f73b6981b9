/*
 * Checks the rules that need no game screen. The save File gives defaults on a fresh install and
 * keeps each int and boolean slot across instances. The hit tests of Boss, OceanBossBarbette and
 * MyAnimation count touching edges exactly as the assertions set out. Tool writes a string and
 * reads it back unchanged, and DrawNumber splits a score into fixed digit places.
 */
package com.caltara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import and.game.Tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torlafen.sprite.bate2.Frame;
import com.torlafen.sprite.bate2.MyAnimation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on that need no game screen: save file, hit boxes, strings, score digits. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void saveFileKeepsEachSlotAndGivesDefaults() {
		// Built on the app context; a second instance reads what the first saved, so the slots
		// outlive the object.
		File file = new File(RuntimeEnvironment.getApplication());
		// a fresh install: lives 10, bombs 3, no save flag
		assertEquals(10, file.Read(1));
		assertEquals(3, file.Read(2));
		assertFalse(file.Readb(0));
		// One value each for slots 0 to 4, all different, so reading them back shows each slot
		// keeps its own.
		int[] saved = { 2, 7, 5, 12345, 3 };
		for (int i = 0; i < saved.length; i++) {
			file.Save(saved[i], i);
		}
		file.Saveb(true, 0);
		// Slot 1 is left unwritten, to show it stays false while the slots on either side are set.
		file.Saveb(true, 2);
		File again = new File(RuntimeEnvironment.getApplication());
		for (int i = 0; i < saved.length; i++) {
			assertEquals(saved[i], again.Read(i));
		}
		assertTrue(again.Readb(0));
		assertFalse(again.Readb(1));
		assertTrue(again.Readb(2));
	}

	@Test
	public void hitBoxesCountTouchingEdgesOnlyWhereTheCodeSaysSo() {
		Boss boss = new Boss();
		// The first box spans 0 to 10; a second at 10 touches its edge and counts, while one at 11
		// is a pixel clear and does not.
		assertTrue(boss.colwith(0, 0, 10, 10, 10, 10, 5, 5));
		assertFalse(boss.colwith(0, 0, 10, 10, 11, 0, 5, 5));
		OceanBossBarbette turret = new OceanBossBarbette(RuntimeEnvironment.getApplication(), null, 0,
				100, 100, 20, 30, 5, 0, 500, 0, 0);
		// From 100, 100 and 20, 30 in the constructor, a box at (120, 130) meets the turret's far
		// corner and counts; one pixel further in x or in y does not.
		assertTrue(turret.colwith(120, 130, 4, 4));
		assertFalse(turret.colwith(121, 100, 4, 4));
		assertFalse(turret.colwith(100, 131, 4, 4));
		// an animation frame's boxes, 10 wide and 40 tall, at (0, 0)
		MyAnimation ani = new MyAnimation(null);
		ani.frame = new Frame();
		ani.frame.cr = ani.frame.ar = 10;
		ani.frame.cb = ani.frame.ab = 40;
		// (0, 40) lies on the bottom edge and hits both the body box and the attack box; (20, 0)
		// is clear of both 10-wide boxes.
		assertTrue(ani.colWith(0, 40, 1, 1));
		assertFalse(ani.colWith(20, 0, 1, 1));
		assertTrue(ani.atkWith(0, 40, 1, 1));
		assertFalse(ani.atkWith(20, 0, 1, 1));
	}

	@Test
	public void aStringReadsBackAsWritten() throws Exception {
		// 200 NUL chars turned into 'a' by replace.
		String text = new String(new char[200]).replace('\0', 'a');
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Tool.writeUTF(new DataOutputStream(out), text);
		assertEquals(text, Tool.readUTF(new DataInputStream(new ByteArrayInputStream(out.toByteArray()))));
	}

	@Test
	public void scoreIsDrawnDigitByDigitWithLeadingZeros() {
		DrawNumber number = new DrawNumber(6);
		Bitmap[] digits = new Bitmap[10];
		for (int i = 0; i < 10; i++) {
			digits[i] = Bitmap.createBitmap(16, 22, Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(Bitmap.createBitmap(200, 30, Bitmap.Config.ARGB_8888));
		// 4072 fills six places from the left, with leading zeros: 0, 0, 4, 0, 7, 2.
		number.draw(canvas, digits, 4072, 0, 0, 16);
		assertArrayEquals(new int[] { 0, 0, 4, 0, 7, 2 }, number.digits);
		// A negative score fills every place with 0, with no minus sign.
		number.draw(canvas, digits, -5, 0, 0, 16);
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 0 }, number.digits);
	}
}
