/*
 * Models one on-screen enemy whose kind, chosen by the numeric type, decides its bitmaps,
 * movement, bullet pattern, hit shape and drop. The constructor stores position, size and hp, then
 * Init builds the bullet emitter and SAX service before CreatEnemy copies this type's bitmaps out
 * of Game's shared arrays and, for most types, builds the animation doaa. Each tick the caller is
 * expected to run EnemyMove to step the per-type path, drawEnemy to paint the normal or alternate
 * bitmap and set bullet.state, and the two bullet delegates. HitPlayer tests per-type enemy
 * rectangles against the player's own per-state rectangles through Crashp and Crash, and Daoju
 * plus xingXing record the kill and spawn its effects.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import com.torlafen.sprite.bate2.SAXService;

/**
 * The x and y used throughout are inherited from Position and are assigned directly rather than
 * declared here.
 */
public class Enemy extends Position {

	MenuView menu;
	public DongHuaAll doaa;
	public Paint p;
	public Bitmap imgY;
	public Bitmap imgEnemy[];
	public Bitmap imgEnemy1[];
	public Context c;
	/**
	 * Created once in Init with a back reference to this enemy; its state field is overwritten by
	 * EnemyMove or drawEnemy according to type.
	 */
	EnemyBullet bullet;
	public int type;
	public Context context;
	/**
	 * Only type 10 uses this, as a tick counter while it hovers at y 280.
	 */
	int timer;
	/**
	 * dir is the step index of each type's movement state machine in EnemyMove, not a compass
	 * direction. speedf is the per-tick fall distance for the types that use it.
	 */
	public int w, h, dir,EnemyState, hp, speedf = 3;
	/**
	 * When change is true, drawEnemy paints the imgEnemy1 variant for a single frame and then
	 * clears the flag, so whoever sets it must set it again for each frame the variant should
	 * show.
	 */
	public boolean isBeLock,isLive,change;
	public int suoJinX, suoJinY;
	public boolean EnemyLive = true;

	/**
	 * Type 15 advances this by 10 degrees per tick to trace its circle.
	 */
	int angle; // 角度
	int counter;
	/**
	 * targetX, targetY, velocityX and velocityY hold the aim and per-tick step for types 11 and
	 * 12; type 15 reuses targetX and velocityX as scratch step values, and rotation is a radian
	 * phase for type 14 but a degree angle for types 44 to 48.
	 */
	float targetX, targetY, velocityX, velocityY, rotation;

	/**
	 * Shared by the rotated-turret draws and type 14; the turret branches reset it after each use.
	 */
	Matrix matrix;

	/**
	 * Built in Init and handed to every DongHuaAll this enemy creates, including the ones xingXing
	 * adds to the game.
	 */
	SAXService saxservice;

	/**
	 * hp is only stored here; nothing in this class reads or lowers it.
	 */
	public Enemy(Context context, float x, float y, int type, int w, int h,
			int hp) {
		rotation = 0.0f;
		matrix = new Matrix();
		this.context = context;
		this.x = x;
		this.y = y;
		this.type = type;
		this.w = w;
		this.h = h;
		this.hp = hp;
		// Init must run first because CreatEnemy passes saxservice into each DongHuaAll it builds.
		Init();
		CreatEnemy();
	}

	public void Init() {
		bullet = new EnemyBullet(context, this);
		saxservice = new SAXService(context);
	}

	/**
	 * Both arrays are allocated at full length but only the slots this type uses are filled, so
	 * reading any other slot yields null.
	 */
	public void CreatEnemy() {
		// The arrays are sized from Data's tables rather than from Game's, so a slot index valid
		// here must also be valid in Game.imgEneny and Game.imgEneny1.
		imgEnemy = new Bitmap[Data.EnemyIndex1.length];
		imgEnemy1 = new Bitmap[Data.EnemyIndex1change.length];
		// Types with no branch here get no bitmaps and no doaa. Types 40 and 30 get bitmaps but
		// also leave doaa null, and showBob() needs doaa.
		if (type == 40) {
			imgEnemy[3] = Game.imgEneny[3];
			imgEnemy1[3] = Game.imgEneny1[3];
		} else if (type == 43) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[6] = Game.imgEneny[6];
			imgEnemy1[6] = Game.imgEneny1[6];
		} else if (type == 44) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[7] = Game.imgEneny[7];
			imgEnemy[8] = Game.imgEneny[8];
			imgEnemy1[7] = Game.imgEneny1[7];
			imgEnemy1[8] = Game.imgEneny1[8];
		} else if (type == 46) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[3] = Game.imgEneny[3];
			imgEnemy[9] = Game.imgEneny[9];
			imgEnemy1[3] = Game.imgEneny1[3];
			imgEnemy1[9] = Game.imgEneny1[9];
		} else if (type == 42) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[5] = Game.imgEneny[5];
			imgEnemy1[5] = Game.imgEneny1[5];
		} else if (type == 47) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[4] = Game.imgEneny[4];
			imgEnemy[10] = Game.imgEneny[10];
			imgEnemy1[4] = Game.imgEneny1[4];
			imgEnemy1[10] = Game.imgEneny1[10];
		} else if (type == 48) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[5] = Game.imgEneny[5];
			imgEnemy[11] = Game.imgEneny[11];
			imgEnemy1[5] = Game.imgEneny1[5];
			imgEnemy1[11] = Game.imgEneny1[11];
		} else if (type == 30) {
			imgEnemy[1] = Game.imgEneny[1];
			imgEnemy1[1] = Game.imgEneny1[1];
		} else if (type == 61) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
			imgY = Game.imgY[0];
		} else if (type == 64) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
			imgY = Game.imgY[0];
		} else if (type == 62) {
			doaa = new DongHuaAll(saxservice, 4);
			imgEnemy[1] = Game.imgEneny[1];
			imgEnemy1[1] = Game.imgEneny1[1];
			imgY = Game.imgY[1];
		} else if (type == 63) {
			doaa = new DongHuaAll(saxservice, 4);
			imgEnemy[2] = Game.imgEneny[2];
			imgEnemy1[2] = Game.imgEneny1[2];
			imgY = Game.imgY[2];
		} else if (type == 65) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
			imgY = Game.imgY[0];
		} else if (type == 20) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
			imgY = Game.imgY[0];
		} else if (type == 21) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[0] = Game.imgEneny[1];
			imgEnemy1[0] = Game.imgEneny1[1];
			imgY = Game.imgY[0];
		} else if (type == 22) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[0] = Game.imgEneny[2];
			imgEnemy1[0] = Game.imgEneny1[2];
			imgY = Game.imgY[0];
		} else if (type == 23) {
			doaa = new DongHuaAll(saxservice, 4);
			imgEnemy[0] = Game.imgEneny[3];
			imgEnemy1[0] = Game.imgEneny1[3];
			imgY = Game.imgY[0];
		} else if (type == 300) {
			doaa = new DongHuaAll(saxservice, 4);
			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
		} else if (type == 301) {
			doaa = new DongHuaAll(saxservice, 4);
			imgEnemy[0] = Game.imgEneny[1];
			imgEnemy1[0] = Game.imgEneny1[1];
		} else if (type == 302) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[0] = Game.imgEneny[2];
			imgEnemy1[0] = Game.imgEneny1[2];
		} else if (type == 303) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[0] = Game.imgEneny[3];
			imgEnemy1[0] = Game.imgEneny1[3];
			imgY = Game.imgY[0];
		} else if (type == 304) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[0] = Game.imgEneny[4];
			imgEnemy1[0] = Game.imgEneny1[4];
			imgY = Game.imgY[1];
		} else if (type == 305) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[0] = Game.imgEneny[5];
			imgEnemy1[0] = Game.imgEneny1[5];
		} else if (type == 306) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[0] = Game.imgEneny[6];
			imgEnemy1[0] = Game.imgEneny1[6];
			imgEnemy[1] = Game.imgEneny[9];
			imgEnemy1[1] = Game.imgEneny1[9];
		} else if (type == 307) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[0] = Game.imgEneny[7];
			imgEnemy1[0] = Game.imgEneny1[7];
			imgEnemy[1] = Game.imgEneny[8];
			imgEnemy1[1] = Game.imgEneny1[8];
		} else if (type == 400) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[0] = Game.imgEneny[0];
			imgEnemy1[0] = Game.imgEneny1[0];
			imgEnemy[1] = Game.imgEneny[2];
			imgEnemy1[1] = Game.imgEneny1[2];
		} else if (type == 401) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[0] = Game.imgEneny[1];
			imgEnemy1[0] = Game.imgEneny1[1];
			imgEnemy[1] = Game.imgEneny[3];
			imgEnemy1[1] = Game.imgEneny1[3];
		} else if (type == 402) {
			doaa = new DongHuaAll(saxservice, 3);
			imgEnemy[0] = Game.imgEneny[4];
			imgEnemy1[0] = Game.imgEneny1[4];
		} else if (type == 403) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[0] = Game.imgEneny[5];
			imgEnemy1[0] = Game.imgEneny1[5];
		} else if (type == 404) {
			doaa = new DongHuaAll(saxservice, 2);
			imgEnemy[0] = Game.imgEneny[6];
			imgEnemy1[0] = Game.imgEneny1[6];
		}
	}

	/**
	 * Advances one tick of movement: types with a dir switch run a state machine where each case
	 * moves by a fixed step, clamps to its bound when crossed and moves to the next case, while
	 * the plain types just fall at a fixed speed.
	 */
	public void EnemyMove(Game gm) {
		if (type == 0) { // 多方向(45度)
			bullet.state = 10;
			// Type 0 zigzags: starting at (-30,-31) it moves (+2,+2) until x passes 400, then
			// (+2,-2) until x passes 800, then jumps back to (-30,-31) and repeats, so it never
			// leaves on its own.
			switch (dir) {
			case 0:
				x += 2;
				y += 2;
				if (x > 400) {
					x = 400;
					dir = 1;
				}
				break;

			case 1:
				x += 2;
				y -= 2;
				if (x > 800) {
					x = -30;
					y = -31;
					dir = 0;
				}
				break;

			}
		} else if (type == 1) {
			// Type 1 goes down to y 200, diagonally to y 250, right to x 200, up-right to x 250,
			// then rises 3 per tick in case 4 with no further state change.
			bullet.state = 10;
			switch (dir) {
			case 0:
				y += 3;
				if (y >= 200) {
					y = 200;
					dir = 1;
				}
				break;
			case 1:
				x += 2;
				y += 2;
				if (y >= 250) {
					y = 250;
					dir = 2;
				}
				break;
			case 2:
				x += 3;
				if (x >= 200) {
					x = 200;
					dir = 3;
				}
				break;
			case 3:
				x += 2;
				y -= 2;
				if (x >= 250) {
					x = 250;
					dir = 4;
				}
				break;
			case 4:
				y -= 3;
				break;
			}
		} else if (type == 2) {
			// Type 2 mirrors type 1 vertically, entering from below and finishing with a steady
			// fall in case 4.
			switch (dir) {
			case 0:
				y -= 3;
				if (y <= 250) {
					y = 250;
					dir = 1;
				}
				break;
			case 1:
				x += 2;
				y -= 2;
				if (y <= 200) {
					y = 200;
					dir = 2;
				}
				break;
			case 2:
				x += 3;
				if (x >= 200) {
					x = 200;
					dir = 3;
				}
				break;
			case 3:
				x += 2;
				y += 2;
				if (x >= 250) {
					x = 250;
					dir = 4;
				}
				break;
			case 4:
				y += 3;
				break;
			}
		} else if (type == 3) {
			// Types 3 and 4 drop to y 200 and then leave diagonally, down-left for 3 and
			// down-right for 4.
			switch (dir) {
			case 0:
				y += 3;
				if (y >= 200) {
					y = 200;
					dir = 1;
				}
				break;

			case 1:
				x -= 3;
				y += 3;
				break;

			}
		} else if (type == 4) {
			switch (dir) {
			case 0:
				y += 3;
				if (y >= 200) {
					y = 200;
					dir = 1;
				}
				break;

			case 1:
				x += 3;
				y += 3;
				break;

			}
		} else if (type == 5) {
			bullet.state = 10;
			// Type 5 moves right to x 700, dips down-right to 720, down-left back to 700, then
			// exits left with no end state.
			switch (dir) {
			case 0:
				x += 3;
				if (x >= 700) {
					x = 700;
					dir = 1;
				}
				break;

			case 1:
				x += 2;
				y += 2;
				if (x >= 720) {
					x = 720;
					dir = 2;
				}
				break;

			case 2:
				x -= 2;
				y += 2;
				if (x < 700) {
					x = 700;
					dir = 3;
				}
				break;

			case 3:
				x -= 3;

				break;

			}
		} else if (type == 6) {
			bullet.state = 10;
			switch (dir) {
			case 0:
				x -= 2;
				y += 2;
				if (y > 380) {
					y = 380;
					dir = 1;
				}
				break;

			case 1:
				x -= 3;
				break;
			}
		}

		else if (type == 7) {
			// Type 7 drops to y 80 and then stays still in case 1, leaving all activity to bullet
			// state 22.
			bullet.state = 22;
			switch (dir) {
			case 0:
				y += 3;
				if (y > 80) {
					y = 80;
					dir = 1;
				}
				break;

			case 1:
				break;

			}
		} else if (type == 8) {
			// Type 8 runs seven cases: left to 250, up-left to 200, up to 180, up-right until y
			// drops below 130, right to 500, down-right to 550, then falls.
			switch (dir) {
			case 0:
				x -= 3;
				if (x < 250) {
					x = 250;
					dir = 1;
				}
				break;
			case 1:
				x -= 2;
				y -= 2;
				if (x < 200) {
					x = 200;
					dir = 2;
				}
				break;
			case 2:
				y -= 3;
				if (y < 180) {
					y = 180;
					dir = 3;
				}
				break;
			case 3:
				x += 2;
				y -= 2;
				if (y < 130) {
					y = 130;
					dir = 4;
				}
				break;
			case 4:
				x += 3;
				if (x > 500) {
					x = 500;
					dir = 5;
				}
				break;
			case 5:
				x += 2;
				y += 2;
				if (x > 550) {
					x = 550;
					dir = 6;
				}
				break;
			case 6:
				y += 3;
				break;
			}
		} else if (type == 9) {
			switch (dir) {
			case 0:
				y += 3;
				if (y > 200) {
					y = 200;
					dir = 1;
				}
				break;
			case 1:
				x += 2;
				y += 2;
				if (x > 600) {
					x = 600;
					dir = 2;
				}
				break;
			case 2:
				x += 3;
				break;
			}
		} else if (type == 110) {
			y += 3;
		} else if (type == 120) {
			switch (dir) {
			case 0:
				y += 3;
				if (y > 200) {
					y = 200;
					dir = 1;
				}
				break;
			case 1:
				x -= 2;
				y += 2;
				if (x < 200) {
					x = 200;
					dir = 2;
				}
				break;
			case 2:
				x -= 3;
				break;
			}
		} else if (type == 10) {
			// Type 10 hovers at y 280; the y clamp runs every tick there, so timer counts hovering
			// ticks and after 100 of them the enemy exits down-right and timer is reset to 0.
			switch (dir) {
			case 0:
				y += 3;
				if (y > 280) {
					y = 280;
					timer++;
					if (timer >= 100) {
						dir = 1;
						timer = 0;
					}

				}
				break;
			case 1:
				x += 3;
				y += 3;
				break;
			}
		} else if (type == 11) {
			switch (dir) {
			case 0:
				// atan2 is given (dx, dy) instead of (dy, dx), so sin yields dx/distance and cos
				// yields dy/distance; with the player 30 right and 40 below, distance 50, the step
				// is (1.8, 2.4), a speed of 3 toward where the player was on this one tick.
				targetX = gm.player.x;
				targetY = gm.player.y;
				velocityX += 3.0D * Math.sin(Math.atan2(targetX - x, targetY
						- y));
				velocityY += 3.0D * Math.cos(Math.atan2(targetX - x, targetY
						- y));
				// The aim is taken only once; velocity is added onto whatever was there, which is
				// 0 for a fresh enemy, and case 1 then flies straight along it.
				dir = 1;
				break;

			case 1:
				x += velocityX;
				y += velocityY;
				break;
			}

		} else if (type == 12) {
			switch (dir) {
			case 0:
				targetX = gm.player.x;
				targetY = gm.player.y;
				velocityX += 3.0D * Math.sin(Math.atan2(targetX - x, targetY
						- y));
				velocityY += 3.0D * Math.cos(Math.atan2(targetX - x, targetY
						- y));
				dir = 1;
				break;

			case 1:
				x += velocityX;
				y += velocityY;
				// Type 12 aims like type 11 but turns back 50 above the aimed y, keeping its x
				// step and negating its y step; the test looks only at y after the move, so an
				// enemy that starts at or below targetY - 50 turns on its first step.
				if (y >= targetY - 50) {
					y = targetY - 50;
					dir = 2;
				}
				break;

			case 2:
				x += velocityX;
				y -= velocityY;
				break;

			}
		} else if (type == 13) {
			switch (dir) {
			case 0:
				x += 3;
				y += 3;
				// Type 13 runs down-right to y 449, up-right to x 769, then up-left with no end
				// state.
				if (y >= 449) {
					y = 449;
					dir = 1;
				}
				break;

			case 1:
				x += 3;
				y -= 3;
				if (x > 769) {
					x = 769;
					dir = 2;
				}
				break;

			case 2:
				x -= 3;
				y -= 3;
				break;

			}
		} else if (type == 14) {
			// Type 14 overwrites x and y rather than adding to them, so it circles (0,0) at radius
			// 60 with 0.05 radians per tick, about 126 ticks per turn; the 360 reset compares a
			// radian value.
			rotation += 0.05f;
			switch (dir) {
			case 0:
				x = (float) (60D * Math.cos(rotation));
				y = (float) (60D * Math.sin(rotation));
				if (rotation >= 360) {
					rotation = 0;
				}
				break;
			}
		} else if (type == 15) {
			// Each tick steps 10 pixels in the direction angle, turning 10 degrees per step, so 36
			// steps make a closed loop of circumference 360 and radius about 57 around the start
			// position.
			angle += 10;
			targetX = (float) Math.cos(Math.toRadians(angle)) * 10;
			velocityX = (float) Math.sin(Math.toRadians(angle)) * 10;
			x += targetX;
			y += velocityX;
		} else if (type == 30) {
			bullet.state = 30;
			// Type 30 drops to y 30, then sweeps right to 549 and left to 0 forever, clamping at
			// each end.
			switch (dir) {
			case 0:
				y += 3;
				if (y >= 30) {
					y = 30;
					dir = 1;
				}
				break;

			case 1:
				x += 3;
				if (x >= 549) {
					x = 549;
					dir = 2;
				}
				break;
			case 2:
				x -= 3;
				if (x < 0) {
					x = 0;
					dir = 1;
				}
				break;
			}
		} else if (type == 31) {
			switch (dir) {
			case 0:
				// Type 31 rises 5 per tick to y 50 and then falls at 3 per tick.
				y -= 5;
				if (y <= 50) {
					y = 50;
					dir = 1;
				}
				break;

			case 1:
				y += 3;
				break;
			}
		} else if (type == 40) {
			y += speedf;
		} else if (type == 41) {
			y += speedf;
		} else if (type == 42) {
			y += speedf;
		} else if (type == 43) {
			y += speedf;
		} else if (type == 44) {
			y += speedf;
			// Converts the angle to the player into degrees and offsets it by -90 for type 44 (the
			// others use +90); with the player straight below, atan2 gives 90, so type 44 gets 0
			// and types 46 to 48 get 180. Java's % keeps the sign, so results run from -359 to
			// 359.
			rotation = ((int) (-90D + (Math.atan2(gm.player.y - y, gm.player.x
					- x) * 180D) / Math.PI)) % 360;
		} else if (type == 45) {
			y += speedf;
		} else if (type == 46) {
			rotation = ((int) (90D + (Math.atan2(gm.player.y - y, gm.player.x
					- x) * 180D) / Math.PI)) % 360;
			y += speedf;
		} else if (type == 47) {
			y += speedf;
			rotation = ((int) (90D + (Math.atan2(gm.player.y - y, gm.player.x
					- x) * 180D) / Math.PI)) % 360;
		} else if (type == 48) {
			y += speedf;
			rotation = ((int) (90D + (Math.atan2(gm.player.y - y, gm.player.x
					- x) * 180D) / Math.PI)) % 360;
		} else if (type == 61) {
			// Types 61 and 64 fall at speedf while drifting 5 left or 3 right per tick.
			x -= 5;
			y += speedf;
		} else if (type == 62) {
			switch (dir) {
			case 0:
				x += 4;
				// Types 62 and 63 patrol sideways without clamping, so x can overshoot the bound
				// by one step before reversing, for example 664 for type 62.
				if (x > 660)
					dir = 1;
				break;
			case 1:
				x -= 4;
				if (x < 0)
					dir = 0;
				break;
			}
		} else if (type == 63) {
			switch (dir) {
			case 0:
				x -= 3;
				if (x < 0)
					dir = 1;
				break;
			case 1:
				x += 3;
				if (x > 678)
					dir = 0;
				break;
			}
		} else if (type == 64) {
			x += 3;
			y += speedf;
		} else if (type == 65) {
			// These types fall at a fixed 6 or 3 per tick and ignore speedf.
			y += 6;
		} else if (type == 20) {
			y += 6;
		} else if (type == 21) {
			y += 6;
		} else if (type == 22) {
			y += 6;
		} else if (type == 23) {
			y += 6;
		} else if (type == 300) {
			y += 3;
		} else if (type == 301) {
			y += 3;
		} else if (type == 302) {
			y += 3;
		} else if (type == 303) {
			y += 6;
		} else if (type == 304) {
			y += 6;
		} else if (type == 305) {
			y += 3;
		} else if (type == 306) {
			y += 3;
		} else if (type == 307) {
			y += 3;
		} else if (type == 400) {
			y += 3;
		} else if (type == 401) {
			y += 3;
		} else if (type == 402) {
			y += 6;
		} else if (type == 403) {
			y += 6;
		} else if (type == 404) {
			y += 6;
		}
	}

	/**
	 * Draws and updates are both delegated to the EnemyBullet built in Init, which was given this
	 * enemy as its owner.
	 */
	public void drawEnemyBullet(Canvas g, Game gm) {
		bullet.DrawEnemyBullet(g, gm);
	}

	public void EnemyBulletLogic(Game gm) {
		bullet.EnemyBulletLogic(gm);
	}

	/**
	 * Paints the enemy for this frame and, for most types from 43 on, also sets bullet.state, so
	 * the bullet pattern for those types is fixed by this call rather than by EnemyMove.
	 */
	public void drawEnemy(Canvas g, Player p) {
		if (type == 0) { // 多方向(45度)
			g.drawBitmap(imgEnemy[0], x, y, null);
		} else if (type == 1) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 2:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 3:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 4:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			}
		} else if (type == 2) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 2:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 3:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 4:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			}
		} else if (type == 3) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			}
		} else if (type == 4) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;

			}
		} else if (type == 5) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 2:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 3:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			}
		} else if (type == 6) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			}
		}

		else if (type == 7) {
			g.drawBitmap(imgEnemy[0], x, y, null);
		} else if (type == 8) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 2:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 3:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 4:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 5:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 6:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			}
		} else if (type == 9) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 2:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			}
		} else if (type == 110) {
			g.drawBitmap(imgEnemy[0], x, y, null);
		} else if (type == 120) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 2:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			}
		} else if (type == 10) {
			switch (dir) {
			case 0:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			case 1:
				g.drawBitmap(imgEnemy[0], x, y, null);
				break;
			}
		} else if (type == 11) {
			g.drawBitmap(imgEnemy[0], x, y, null);
		} else if (type == 12) {
			g.drawBitmap(imgEnemy[0], x, y, null);
		} else if (type == 13) {
			g.drawBitmap(imgEnemy[0], x, y, null);
		} else if (type == 14) {
			// 只设置旋转矩阵,不绘制
			matrix.setRotate(rotation * 58, 37, 34);
		} else if (type == 15) {
			g.drawBitmap(imgEnemy[0], x, y, null);
		} else if (type == 30) {
			g.drawBitmap(imgEnemy[1], x, y, null);
		} else if (type == 43) {
			// The alternate imgEnemy1 frame is drawn once per change request and the flag is
			// cleared at once.
			bullet.state = 35;
			if (!change) {
				g.drawBitmap(imgEnemy[6], x, y, null);
			} else {
				g.drawBitmap(imgEnemy1[6], x, y, null);
				change = false;
			}
		} else if (type == 44) {
			bullet.state = 36;
			if (!change) {
				g.drawBitmap(imgEnemy[8], x, y, null);
				// The second bitmap is a turret layered over the body at a fixed offset, here (18,
				// 15) after the arithmetic.
				g.drawBitmap(imgEnemy[7], x + 44 - 26, y + 15, null);
			} else {
				g.drawBitmap(imgEnemy1[8], x, y, null);
				g.drawBitmap(imgEnemy1[7], x + 44 - 26, y + 15, null);
				change = false;
			}
		} else if (type == 46) {
			bullet.state = 32;
			if (!change) {
				g.drawBitmap(imgEnemy[3], x, y, null);
				// The turret rotates by the angle EnemyMove computed about pivot (10, 42) in its
				// own bitmap, then is moved onto the body at (x + 14, y - 1); reset leaves the
				// shared matrix as identity afterward.
				matrix.setRotate(rotation, 10, 42);
				matrix.postTranslate(x + 14, y - 1);
				g.drawBitmap(imgEnemy[9], matrix, null);
				matrix.reset();
			} else {
				g.drawBitmap(imgEnemy1[3], x, y, null);
				matrix.setRotate(rotation, 10, 42);
				matrix.postTranslate(x + 14, y - 1);
				g.drawBitmap(imgEnemy1[9], matrix, null);
				matrix.reset();
				change = false;
			}
		} else if (type == 47) {
			bullet.state = 23;
			if (!change) {
				g.drawBitmap(imgEnemy[4], x, y, null);
				g.drawBitmap(imgEnemy[10], x + 21 - 13, y + 8, null);
			} else {
				g.drawBitmap(imgEnemy1[4], x, y, null);
				g.drawBitmap(imgEnemy1[10], x + 21 - 13, y + 8, null);
				change = false;
			}
		} else if (type == 48) {
			bullet.state = 32;
			if (!change) {
				g.drawBitmap(imgEnemy[5], x, y, null);
				matrix.setRotate(rotation, 15, 55);
				// For type 48 the pivot is (15, 55) and the offset works out to (x + 4, y - 32).
				matrix.postTranslate(x + 21 - 15 - 2, y - 32);
				g.drawBitmap(imgEnemy[11], matrix, null);
				matrix.reset();
			} else {
				g.drawBitmap(imgEnemy1[5], x, y, null);
				matrix.setRotate(rotation, 15, 55);
				matrix.postTranslate(x + 21 - 15 - 2, y - 32);
				g.drawBitmap(imgEnemy1[11], matrix, null);
				matrix.reset();
				change = false;
			}
		}
		// A fresh if chain starts here, but every branch across the chains tests a distinct type,
		// so at most one branch runs per call.
		if (type == 61) {
			bullet.state = 61;
			if (!change) {
				// imgY is drawn before the body so the body covers it; its offset depends on w and
				// h, so with w 40 and h 55 it lands at (x + 16, y + 16).
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		}
		if (type == 62) {
			bullet.state = 38;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 103, y + 16 + h - 72, null);
				g.drawBitmap(imgEnemy[1], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 103, y + 16 + h - 72, null);
				g.drawBitmap(imgEnemy1[1], x, y, null);
				change = false;
			}
		}
		if (type == 63) {
			bullet.state = 20;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 108, y + 16 + h - 81, null);
				g.drawBitmap(imgEnemy[2], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 108, y + 16 + h - 81, null);
				g.drawBitmap(imgEnemy1[2], x, y, null);
				change = false;
			}
		}
		if (type == 64) {
			bullet.state = 61;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		}
		// Types 65 and 20 to 23 repeat the pattern with their own imgY offsets and bullet states
		// 61 and 40 to 43.
		if (type == 65) {
			bullet.state = 61;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 20) {
			bullet.state = 40;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 56, y + 16 + h - 44, null);
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 56, y + 16 + h - 44, null);
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 21) {
			bullet.state = 41;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 60, y + 16 + h - 52, null);
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 60, y + 16 + h - 52, null);
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 22) {
			bullet.state = 42;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 88, y + 16 + h - 54, null);
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 88, y + 16 + h - 54, null);
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 23) {
			bullet.state = 43;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 51, y + 16 + h - 106, null);
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 51, y + 16 + h - 106, null);
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 300) {
			bullet.state = 300;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 301) {
			bullet.state = 301;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 302) {
			bullet.state = 302;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 303) {
			bullet.state = 303;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 304) {
			bullet.state = 304;
			if (!change) {
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgY, x + 16 + w - 40, y + 16 + h - 55, null);
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 305) {
			bullet.state = 305;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 306) {
			bullet.state = 306;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
				g.drawBitmap(imgEnemy[1], x + 8, y + 6, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				g.drawBitmap(imgEnemy1[1], x + 8, y + 6, null);
				change = false;
			}
		} else if (type == 307) {
			// Type 307 sets the same bullet state as type 306, unlike the other types here, which
			// each use their own number.
			bullet.state = 306;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
				g.drawBitmap(imgEnemy[1], x + 22 - 15, y + 19 - 16, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				g.drawBitmap(imgEnemy1[1], x + 22 - 15, y + 19 - 16, null);
				change = false;
			}
		} else if (type == 400) {
			bullet.state = 400;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
				g.drawBitmap(imgEnemy[1], x + 22 - 13, y + 30 - 26, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				g.drawBitmap(imgEnemy1[1], x + 22 - 13, y + 30 - 26, null);
				change = false;
			}
		} else if (type == 401) {
			bullet.state = 401;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
				g.drawBitmap(imgEnemy[1], x + 22 - 17, y + 40 - 26, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				g.drawBitmap(imgEnemy1[1], x + 22 - 17, y + 40 - 26, null);
				change = false;
			}
		} else if (type == 402) {
			bullet.state = 402;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 403) {
			bullet.state = 403;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		} else if (type == 404) {
			bullet.state = 404;
			if (!change) {
				g.drawBitmap(imgEnemy[0], x, y, null);
			} else {
				g.drawBitmap(imgEnemy1[0], x, y, null);
				change = false;
			}
		}
	}

	/**
	 * Runs the kill effects: xingXing always, then a drop of kind 0 or 1 at this enemy's box for
	 * the listed types only; any other type drops nothing.
	 */
	public void Daoju(Game gm) {
		xingXing(gm);
		if (type == 62) {
			gm.showDaoJu(0, x, y, w, h);
		} else if (type == 63) {
			gm.showDaoJu(1, x, y, w, h);
		} else if (type == 22) {
			gm.showDaoJu(1, x, y, w, h);
		} else if (type == 23) {
			gm.showDaoJu(0, x, y, w, h);
		} else if (type == 305) {
			gm.showDaoJu(0, x, y, w, h);
		} else if (type == 300) {
			gm.showDaoJu(1, x, y, w, h);
		} else if (type == 302) {
			gm.showDaoJu(0, x, y, w, h);
		} else if (type == 304) {
			gm.showDaoJu(1, x, y, w, h);
		} else if (type == 402) {
			gm.showDaoJu(1, x, y, w, h);
		}
	}

	// 星星掉落
	public void xingXing(Game gm) {
		DongHuaAll dongHa;
		// These types add a kind-12 animation falling at speed 3 and count into success_num[2];
		// every other type adds kind 11 at speed 5 and counts into success_num[0].
		if (type == 43 || type == 44 || type == 46 || type == 47 || type == 48
				|| type == 300 || type == 301 || type == 302 || type == 305
				|| type == 306 || type == 307 || type == 400 || type == 401) {
			dongHa = new DongHuaAll(saxservice, 12);
			dongHa.xingSpeed = 3;
			gm.success_num[2]++; // 坦克数量
			Log.i("[dpc]", "tankNum :::::" + gm.success_num[2]);
		} else {
			dongHa = new DongHuaAll(saxservice, 11);
			dongHa.xingSpeed = 5;
			gm.success_num[0]++; // 飞机数量
			Log.i("[dpc]", "planeNum :::::" + gm.success_num[0]);
		}
		// The effect is centred on the enemy box using integer halves, so w 45 gives an x offset
		// of 22.
		dongHa.Show((int) (x + w / 2), (int) (y + h / 2));
		gm.xingLight.add(dongHa);
	}

	public void showBob() {
		// Plays this enemy's own animation at its centre; doaa is null for types CreatEnemy leaves
		// without one, so callers need a type that set it.
		doaa.Show((int) (x + w / 2), (int) (y + h / 2));
	}

	/**
	 * Static helper that draws at (x, y) with no Paint; it does not use this enemy's state.
	 */
	public static void drawImage(Canvas canvas, Bitmap img, float x, float y) {
		canvas.drawBitmap(img, x, y, null);
	}

	/** 两个碰撞矩形相交碰撞 */
	public boolean Crash(float receiver_x, float receiver_y,
			float receiver_width, float receiver_height, float caster_x,
			float caster_y, float caster_width, float caster_height) {
		// Overlap test with strict inequalities, so boxes that only touch do not collide: a
		// receiver at x 0 with width 10 and a caster at x 10 give 0 + 10 <= 10, hence no hit.
		return !(receiver_x + receiver_width <= caster_x
				|| receiver_x >= caster_x + caster_width 
				|| receiver_y + receiver_height <= caster_y 
				|| receiver_y >= caster_y + caster_height);
	}

	// 玩家掉血
	public void diaoxue(Player p) {
		// Damage is applied only while the player is being drawn.
		if (p.isDraw) {
			p.diaoXue();
		}
	}

	/**
	 * The parameters shadow this enemy's fields, so x, y, w and h here are the caster box supplied
	 * by HitPlayer or another caller, not necessarily the enemy's own.
	 */
	public boolean Crashp(float x, float y, float w, float h, Player p) {
		// A player with bwudi set, or not drawn, or in a PlayerState other than 0 to 3, is never
		// hit and the method returns false.
		if (!p.bwudi) {
			if (p.isDraw) {
				// Each player state approximates the sprite with a row of thin rectangles; the
				// first one that overlaps damages the player and returns true, so one call deals
				// damage at most once.
				if (p.PlayerState == 0) {
					suoJinX = 5;
					suoJinY = 5;
					// suoJinX and suoJinY shrink some rectangles; here the first one becomes x +
					// 15 with width 8.
					if (Crash(p.x + 10 + suoJinX, p.y + 30, 13 - suoJinX, 16, x, y,
							w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 23, p.y + 21, 6, 24, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 29, p.y + 10 + suoJinY, 9, 44 - suoJinY, x, y,
							w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 38, p.y + 21, 6, 24, x, y, w, h)) {
						diaoxue(p);
						return true;
					}

					if (Crash(p.x + 49, p.y + 30, 12 - suoJinX, 16, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
				} else if (p.PlayerState == 1) {
					suoJinX = 5;
					suoJinY = 5;
					if (Crash(p.x + 10 + suoJinX, p.y + 22, 11 - suoJinX, 17, x, y,
							w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 20, p.y + 22, 7, 32 - suoJinY, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 26, p.y + 19, 8, 35 - suoJinY, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 34, p.y + 10 + suoJinY, 8, 44 - suoJinY, x, y,
							w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 42, p.y + 19, 7, 35 - suoJinY, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 49, p.y + 22, 6, 32 - suoJinY, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 55, p.y + 22, 5, 17, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
				} else if (p.PlayerState == 2) {
					suoJinX = 5;
					suoJinY = 5;
					if (Crash(p.x + 15, p.y + 32, 3, 16 - suoJinY, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 18, p.y + 20, 6, 28 - suoJinY, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 27, p.y + 10 + suoJinY, 12, 42 - suoJinY, x,
							y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 39, p.y + 15, 6, 33 - suoJinY, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 45, p.y + 20, 11, 28 - suoJinY, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
				} else if (p.PlayerState == 3) {
					// In state 3 suoJinX is used for vertical offsets, so the middle block starts
					// at p.y + 18 and is 18 tall.
					suoJinX = 8;
					suoJinY = 3;
					if (Crash(p.x + 18, p.y + 18, 8, 18, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 26, p.y + 13, 7, 19, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 32, p.y + 10 + suoJinX, 23, 26 - suoJinX, x, y,
							w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 56, p.y + 10 + suoJinX, 4, 22 - suoJinX, x, y,
							w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 59, p.y + 13, 4, 19, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 64, p.y + 16, 4, 20, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 68, p.y + 19, 5, 17, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
					if (Crash(p.x + 72, p.y + 24, 3, 11, x, y, w, h)) {
						diaoxue(p);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Tests the player against rectangles shaped to this enemy type's sprite and returns on the
	 * first overlap; any type not listed here never hurts the player by contact.
	 */
	public boolean HitPlayer(Player p) {
		if (type == 62) {
			// Type 62 is a full-width band 63 high plus an 11-wide strip from y + 63 down to the
			// bottom of its box.
			if (Crashp(x, y, w, 63, p)) {
				diaoxue(p);
				return true;
			} else if (Crashp(x + 65, y + 63, 11, h - 63, p)) {
				diaoxue(p);
				return true;
			}
		} else if (type == 63) {
			if (Crashp(x, y, w, 53, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 38, y + 24, 46, h - 24, p)) {
				diaoxue(p);
				return true;
			}
		} else if (type == 65) {
			if (Crashp(x, y, w, 44, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 28, y + 44, 9, h - 44, p)) {
				diaoxue(p);
				return true;
			}
		}

		else if (type == 20) {
			// The boxes for type 20 and later are given as literal offsets and sizes, so they
			// match the sprite only if its bitmap keeps these dimensions.
			if (Crashp(x + 38, y + 62, 22, 17, p)) {
				diaoxue(p);
				return true;
			} else if (Crashp(x + 1, y, 95, 61, p)) {
				diaoxue(p);
				return true;
			}
		} else if (type == 21) {
			if (Crashp(x, y + 34, 25, 16, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 60, y + 34, 26, 16, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 25, y + 34, 35, 16, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 25, y + 50, 8, 7, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 52, y + 50, 8, 7, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 38, y + 50, 9, 11, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 38, y, 9, 34, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 27, y + 2, 11, 8, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 47, y + 2, 11, 8, p)) {
				diaoxue(p);
				return true;
			}
		} else if (type == 22) {
			if (Crashp(x + 1, y + 48, 150, 20, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 52, y + 68, 9, 27, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 72, y + 68, 8, 16, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 90, y + 68, 9, 27, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 52, y + 21, 9, 27, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 72, y + 21, 8, 27, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 90, y + 21, 9, 27, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 43, y + 14, 65, 8, p)) {
				diaoxue(p);
				return true;
			}
		}

		else if (type == 23) {
			if (Crashp(x, y + 73, 19, 44, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 56, y + 73, 19, 44, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 19, y, 37, 159, p)) {
				diaoxue(p);
				return true;
			}
		} else if (type == 303) {
			if (Crashp(x + 33, y, 9, 63, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 2, y + 24, 9, 8, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 11, y + 24, 22, 17, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 42, y + 24, 21, 17, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 63, y + 24, 11, 8, p)) {
				diaoxue(p);
				return true;
			}
		} else if (type == 304) {
			if (Crashp(x + 1, y + 31, 46, 26, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 47, y + 3, 7, 71, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 54, y + 31, 46, 26, p)) {
				diaoxue(p);
				return true;
			}
		} else if (type == 402) {
			if (Crashp(x + 1, y + 3, 9, 10, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 10, y + 3, 8, 17, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 18, y + 5, 8, 23, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 26, y + 5, 10, 29, p)) {
				diaoxue(p);
				return true;
			}

			if (Crashp(x + 36, y + 7, 9, 34, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 45, y + 7, 11, 41, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 56, y + 12, 22, 46, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 78, y + 7, 10, 41, p)) {
				diaoxue(p);
				return true;
			}

			if (Crashp(x + 88, y + 7, 10, 34, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 98, y + 5, 10, 29, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 108, y + 5, 8, 23, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 116, y + 3, 7, 17, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 123, y + 3, 7, 10, p)) {
				diaoxue(p);
				return true;
			}
		} else if (type == 403 || type == 404) {
			if (Crashp(x + 2, y + 5, 5, 6, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 7, y + 11, 6, 14, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 13, y + 8, 7, 18, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 20, y + 12, 6, 29, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 32, y + 8, 8, 23, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 40, y + 11, 6, 14, p)) {
				diaoxue(p);
				return true;
			}
			if (Crashp(x + 46, y + 5, 4, 10, p)) {
				diaoxue(p);
				return true;
			}
		}
		// Reached when no rectangle overlapped or the type has no contact shape.
		return false;
	}
}
