/*
 * Spawns, moves, collides, culls and draws the bullets fired by one Enemy, and the integer state
 * chooses the firing pattern. EnemyBulletLogic is meant to run once per frame. While
 * enemy.EnemyLive is true it dispatches on state to a spawn method, which counts calls in the
 * shared frameCounter (or in timer for state 20) and appends Bullet objects at offsets from
 * enemy.x and enemy.y. It then moves each bullet through EnemyBulletMove, removes those that hit
 * the player or that the player's state-dependent tests catch, and drops those outside 0..800 by
 * 0..480. Only state 20 also uses bulletGroups, the rings made when a bullet reaches Y 200, and
 * DrawEnemyBullet paints the collections the current state uses.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Vector;

//敌人子弹类
public class EnemyBullet extends Position {
	public Context context;
	public Bitmap imgEnemyBullet1;
	// 子弹集合
	Vector<Bullet> bullets;
	/**
	 * Rings built by Add1. Each array keeps its length, and a finished bullet's slot is set to
	 * null instead of being removed, so every loop over a ring must skip null slots.
	 */
	Vector<Bullet[]> bulletGroups;
	/**
	 * Supplies the spawn origin (x, y), the rotation used by the angled patterns, and the
	 * EnemyLive flag that gates spawning.
	 */
	Enemy enemy;

	// 定时器
	int frameCounter;

	int bulletCount;

	/**
	 * Working count that the cull pass in EnemyBulletLogic reuses for each ring in turn.
	 */
	int liveCount;

	/**
	 * Call counter for Move (state 20), kept separate from frameCounter.
	 */
	int timer;
	int tempTimer;

	/**
	 * Selects the pattern in EnemyBulletLogic and DrawEnemyBullet. At the default 0 no spawn
	 * branch matches, so nothing is fired and only the plain move and cull branch runs.
	 */
	int state = 0;

	/**
	 * Number of bullets per ring in Add1. Add1 computes 360 / length with integer division, so
	 * with 12 the step is 30 degrees.
	 */
	int length = 12;

	float degree = 180;

	public EnemyBullet(Context context, Enemy enemy) {
		this.context = context;
		this.enemy = enemy;

		// Init runs before the vectors are created. state is still 0 from its initializer at this
		// point, so Init's Add branch is not taken.
		Init();

		// 初始化集合
		bullets = new Vector<Bullet>();
		bulletGroups = new Vector<Bullet[]>();
	}

	/**
	 * Adds one bomber bullet when state is 20. Because it writes to bullets, it needs the vectors
	 * to exist already.
	 */
	public void Init() {

		if (state == 20) {
			Add();
		}
	}

	/**
	 * Appends one type-20 bullet at (enemy.x + 80, enemy.y + 120), sized from the first frame of
	 * Game.imgEnemyBullet0. In state 20 these are the bullets the split pass later turns into
	 * rings.
	 */
	public void Add() {
		bullets.add(new Bullet(Game.imgEnemyBullet0, enemy.x + 80,
				enemy.y + 120, 20, 0, Game.imgEnemyBullet0[0].getWidth(),
				Game.imgEnemyBullet0[0].getHeight()));
	}

	/**
	 * Builds one ring of length bullets that all start at (x + 15, y + 10), since 20 / 2 is 10,
	 * and stores the ring as a single entry in bulletGroups.
	 */
	public void Add1(float x, float y) {
		Bullet[] bullet;
		bullet = new Bullet[length];
		for (int i = 0; i < bullet.length; i++) {
			bullet[i] = new Bullet(Game.imgEnemyBullet0, x + 15, y
					+ 20 / 2, 21, 0, Game.imgEnemyBullet0[0]
					.getWidth(), Game.imgEnemyBullet0[0].getHeight());

			// Each slot gets r = 1 and an angel spaced evenly around the circle. With length 12,
			// slot i gets 30 * i, giving 0, 30, ..., 330.
			bullet[i].r = 1;
			bullet[i].angel = (360 / bullet.length) * i;
		}
		bulletGroups.add(bullet);
	}

	/**
	 * The test passes only once timer reaches 121, so Add runs once every 121 calls while state is
	 * 20. The timer resets on that call whatever the state is.
	 */
	public void Move(Player player) {
		timer++;
		if (timer > 120) {
			if (state == 20) {
				Add();
			}
			timer = 0;
		}
	}

	/**
	 * Once per 90-call cycle, on the call where frameCounter reaches 20, emits one type-22 bullet
	 * and 16 more, all from (enemy.x + 125, enemy.y + 90).
	 */
	public void Move1(Player player) {
		frameCounter++;
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x
					+ 125, enemy.y + 90, 22,
					0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
			for (int i = 0; i <= 15; i++) {
				Bullet b = null;
				b = new Bullet(Game.imgEnemyBullet0, enemy.x + 125,
						enemy.y + 90, 22, 0,
						Game.imgEnemyBullet0[0].getWidth(),
						Game.imgEnemyBullet0[0].getHeight());
				// For i from 0 to 15, rr steps through 10, 20, 30 and 40, one value per block of
				// four, while angel1 cycles through 0, 90, 180 and 270. For example, i = 6 gives
				// rr 20 and angel1 180.
				b.rr = (i / 4 + 1) * 10;
				b.angel1 = (i % 4) * 90;
				// 螺旋环形子弹
				bullets.addElement(b);
			}

		}
		// Every pattern method shares frameCounter. Resetting it at 90 makes the next call see 1,
		// so each cycle lasts 90 calls and the shot comes on call 20.
		if (frameCounter >= 90) {
			frameCounter = 0;
		}
	}

	// 散射，打印机子弹
	public void Move2() {
		// Two type-23 bullets from (enemy.x + 10, enemy.y + 30), with the extra argument +5 on one
		// and -5 on the other, once per 90-call cycle.
		frameCounter++;
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x + 10
					+ 0, enemy.y + 10 + 20,
					23, +5, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x + 10
					+ 0, enemy.y + 10 + 20,
					23, -5, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}
	}

	// 扫墓机头部子弹
	public void shamoMove() {
		// Two type-20 bullets on the row enemy.y + 20, at enemy.x + 46 and enemy.x + 6 (40 apart),
		// once per 90-call cycle.
		frameCounter++;
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0,
					enemy.x + 46, enemy.y + 20, 20, 0,
					Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
			bullets.addElement(new Bullet(Game.imgEnemyBullet0,
					enemy.x + 6, enemy.y + 20, 20, 0,
					Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}
	}

	// 扫墓机头部子弹
	public void shamoMove1() {
		// Uses the same two spawn points as shamoMove, but with type 33 and extra argument 5.
		frameCounter++;
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0,
					enemy.x + 46, enemy.y + 20, 33, 5,
					Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
			bullets.addElement(new Bullet(Game.imgEnemyBullet0,
					enemy.x + 6, enemy.y + 20, 33, 5,
					Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));

		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}
	}

	// A320机尾环形子弹
	public void Move30() {
		// Four type-30 bullets on the row enemy.y + 65, at x offsets 78, 154, 48 and 184 (each
		// written as a value minus 2), once per 90-call cycle.
		frameCounter++;
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0,
					enemy.x + 80 - 2, enemy.y + 65, 30,
					0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));

			// 右侧
			bullets.addElement(new Bullet(Game.imgEnemyBullet0,
					enemy.x + 156 - 2, enemy.y + 65, 30,
					0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
			// 左侧
			bullets.addElement(new Bullet(Game.imgEnemyBullet0,
					enemy.x + 50 - 2, enemy.y + 65, 30,
					0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));

			// 最右侧
			bullets.addElement(new Bullet(Game.imgEnemyBullet0,
					enemy.x + 186 - 2, enemy.y + 65, 30,
					0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));

		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}
	}

	public void Move31(float x, float y) {

		// One type-31 shot per 90-call cycle. x shifts the spawn point after a fixed 4 is
		// subtracted. States 31, 33 and 34 all call this with different offsets.
		frameCounter++;
		if (frameCounter == 20) {
			// The spawn point is pushed out by y along the direction enemy.rotation - 90 degrees, so y
			// acts as both radius and vertical offset. With enemy.rotation = 90 the cosine is 1 and the
			// sine 0, giving (enemy.x + x - 4 + y, enemy.y + y).
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, (float) (enemy.x
					+ x - 2 - 2 + y * Math.cos(Math.PI * (enemy.rotation - 90)
					/ 180)), (float) (enemy.y + y + y
					* Math.sin(Math.PI * (enemy.rotation - 90) / 180)),
					31, 0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}
	}

	// .飞机自动旋转
	public void Move32(float x, float y) {

		frameCounter++;

		// Unlike the patterns that test for exactly 20, this fires whenever frameCounter is a
		// multiple of 100 and resets straight after. Starting from 0, it shoots every 100 calls.
		if (frameCounter % 100 == 0) {

			// The spawn point sits 55 units out along the enemy's heading. With enemy.rotation = 0, sin
			// 180° = 0 and cos 180° = -1, so the bullet starts at (enemy.x + x - 4, enemy.y + y -
			// 55).
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, (float) (enemy.x
					+ x - 2 - 2 + 55 * Math.sin(Math.PI * (180 - enemy.rotation)
					/ 180)), (float) (enemy.y + y + 55
					* Math.cos(Math.PI * (180 - enemy.rotation) / 180)),
					31, 0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));

			frameCounter = 0;
		}

	}

	// 机炮直线子弹
	public void Move33(int x, int y) {
		frameCounter++;

		// Five moduli, 100 to 104, are tried, all spawning at (enemy.x + x - 8, enemy.y + y).
		// Because the reset at 102 comes first, the counter never reaches 103 or 104 from 0. Calls
		// 100 and 101 each add one bullet, and call 102 adds two (i = 2 plus the check below) and
		// restarts the cycle.
		for (int i = 0; i < 5; i++) {
			if (frameCounter % (i + 100) == 0) {
				bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x + x
						- 6 - 2, enemy.y + y, 30, 0,
						Game.imgEnemyBullet0[0].getWidth(),
						Game.imgEnemyBullet0[0].getHeight()));
			}
		}

		if (frameCounter % 102 == 0) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x + x - 6
						- 2, enemy.y + y, 30, 0,
						Game.imgEnemyBullet0[0].getWidth(),
						Game.imgEnemyBullet0[0].getHeight()));
			frameCounter = 0;
		}
	}

	// 机尾小飞机子弹
	public void Move34(int x, int y) {
		frameCounter++;

		// Three shots from imgEnemyBullet2, 4 apart: a type-30 centre at enemy.x + x + 6, a
		// type-32 shot at + 2 and a type-33 shot at + 10. Both side shots take extra argument 5.
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet2, enemy.x + x + 8
					- 2, enemy.y + y, 30, 0,
					Game.imgEnemyBullet2[0].getWidth(),
					Game.imgEnemyBullet2[0].getHeight()));

			bullets.addElement(new Bullet(Game.imgEnemyBullet2, enemy.x + x + 4
					- 2, enemy.y + y, 32, 5,
					Game.imgEnemyBullet2[0].getWidth(),
					Game.imgEnemyBullet2[0].getHeight()));
			bullets.addElement(new Bullet(Game.imgEnemyBullet2, enemy.x + x + 12
					- 2, enemy.y + y, 33, 5,
					Game.imgEnemyBullet2[0].getWidth(),
					Game.imgEnemyBullet2[0].getHeight()));
		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}

	}

	// 蛇形子弹
	public void Move35(int x, int y) {

		frameCounter++;

		// Fires when frameCounter reaches 50 and resets there, so once every 50 calls. Each volley
		// is one type-35 bullet plus eight ring bullets, all from the same rotated spawn point
		// Move31 uses.
		if (frameCounter >= 50) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet4, (float) (enemy.x
					+ x - 2 - 2 + y * Math.cos(Math.PI * (enemy.rotation - 90)
					/ 180)), (float) (enemy.y + y + y
					* Math.sin(Math.PI * (enemy.rotation - 90) / 180)),
					35, 0, Game.imgEnemyBullet4[0].getWidth(),
					Game.imgEnemyBullet4[0].getHeight()));

			// 环形子弹
			for (int i = 0; i <= 7; i++) {
				Bullet b = null;
				b = new Bullet(Game.imgEnemyBullet4, (float) (enemy.x + x - 2 - 2 + y
						* Math.cos(Math.PI * (enemy.rotation - 90) / 180)),
						(float) (enemy.y + y + y
								* Math.sin(Math.PI * (enemy.rotation - 90) / 180)),
						35, 0, Game.imgEnemyBullet4[0].getWidth(),
						Game.imgEnemyBullet4[0].getHeight());
				// For i from 0 to 7, rr is 10 for i 0..3 and 20 for i 4..7. angel1 runs through 0,
				// 90, 180 and 270 within each half.
				b.rr = (i / 4 + 1) * 10;
				b.angel1 = (i % 4) * 90;
				// 螺旋环形子弹
				bullets.addElement(b);
			}

			frameCounter = 0;
		}
	}

	// 蛇形子弹
	public void Move36(float x, float y) {

		frameCounter++;

		// Uses the same spawn point as Move31, drawn from Game.imgEnemyBullet4, with one type-31
		// shot per 90-call cycle.
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet4, (float) (enemy.x
					+ x - 2 - 2 + y * Math.cos(Math.PI * (enemy.rotation - 90)
					/ 180)), (float) (enemy.y + y + y
					* Math.sin(Math.PI * (enemy.rotation - 90) / 180)),
					31, 0, Game.imgEnemyBullet4[0].getWidth(),
					Game.imgEnemyBullet4[0].getHeight()));

		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}
	}

	public void Move37(float x, float y) {

		frameCounter++;

		// Fires five imgEnemyBullet1 shots per 90-call cycle. The first is a type-30 centre shot
		// at enemy.x + 66 on row enemy.y + y. Two pairs follow on rows enemy.y + 75 and enemy.y +
		// 70, each with a type-32 left member and a type-33 right member. The inner pair takes
		// extra argument 4 and the outer pair 8.
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + 70
					- 2 - 2, enemy.y + y, 30, 0,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));

			// 两侧子弹成倾斜状
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + 51
					- 2 - 2, enemy.y + 75, 32, 4,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + 90
					- 2 - 2, enemy.y + 75, 33, 4,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));

			// 两边翅膀子弹
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + 30
					- 2 - 2, enemy.y + 70, 32, 8,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + 111
					- 2 - 2, enemy.y + 70, 33, 8,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));

		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}

	}

	// 追踪子弹
	public void Move2_20(float x, float y) {

		frameCounter++;

		// Fires three type-40 shots from the same point on counts 15, 20 and 25, five calls apart.
		// It then pauses until the reset at 100.
		if (frameCounter == 15) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x + x,
					enemy.y + y, 40, 0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
		}

		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x + x,
					enemy.y + y, 40, 0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
		}
		if (frameCounter == 25) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x + x,
					enemy.y + y, 40, 0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));
		}
		if (frameCounter >= 100) {
			frameCounter = 0;
		}

	}

	// 波子弹
	public void Move3_1(float x, float y) {

		frameCounter++;
		// A pair of type-44 shots with extra argument 4 and -4, once per 90-call cycle.
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + x,
					enemy.y + y, 44, 4, Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));

			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + x,
					enemy.y + y, 44, -4, Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));
		}

		if (frameCounter >= 90) {
			frameCounter = 0;
		}

	}

	// 追踪子弹
	public void Move3_3(float x, float y) {

		frameCounter++;
		// Two type-43 shots on counts 25 and 30, five calls apart, in a 100-call cycle.
		if (frameCounter == 25) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + x,
					enemy.y + y, 43, 0,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));
		}
		if (frameCounter == 30) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + x,
					enemy.y + y, 43, 0,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));
		}
		if (frameCounter >= 100) {
			frameCounter = 0;
		}

	}

	// 朝向直线子弹

	public void Move3_2(float x, float y) {

		frameCounter++;
		// One type-43 shot per 90-call cycle.
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + x,
					enemy.y + y, 43, 0,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));
		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}

	}

	public void Move2_21(float x, float y) {

		frameCounter++;
		// One type-40 shot at count 20. The reset at 600 makes this the slowest pattern here, at
		// one shot per 600 calls.
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x + x,
					enemy.y + y, 40, 0, Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));

		}

		if (frameCounter >= 600) {
			frameCounter = 0;
		}

	}

	public void Move4_1(float x, float y) {

		frameCounter++;
		// Fires the same shot as Move2_21, but the cycle resets at 200, so it shoots once per 200
		// calls.
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet0, enemy.x + x,
					enemy.y + y, 40, 0,
					Game.imgEnemyBullet0[0].getWidth(),
					Game.imgEnemyBullet0[0].getHeight()));

		}

		if (frameCounter >= 200) {
			frameCounter = 0;
		}

	}

	public void Move2_22(float x, float y) {

		frameCounter++;
		// Three imgEnemyBullet1 shots from one point per 90-call cycle: type 43 with 0, then types
		// 41 and 42, each with 4.
		if (frameCounter == 20) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + x,
					enemy.y + y, 43, 0,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));

			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + x,
					enemy.y + y, 41, 4,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));

			bullets.addElement(new Bullet(Game.imgEnemyBullet1, enemy.x + x,
					enemy.y + y, 42, 4,
					Game.imgEnemyBullet1[0].getWidth(),
					Game.imgEnemyBullet1[0].getHeight()));
		}
		if (frameCounter >= 90) {
			frameCounter = 0;
		}

	}

	public void Move2_23(float x, float y) {

		frameCounter++;
		// Five imgEnemyBullet2 shots at count 30 in a 100-call cycle: type 43 with 0, then types
		// 41 and 42 with 4, and again with 8.
		if (frameCounter == 30) {
			bullets.addElement(new Bullet(Game.imgEnemyBullet2, enemy.x + x,
					enemy.y + y, 43, 0,
					Game.imgEnemyBullet2[0].getWidth(),
					Game.imgEnemyBullet2[0].getHeight()));

			bullets.addElement(new Bullet(Game.imgEnemyBullet2, enemy.x + x,
					enemy.y + y, 41, 4,
					Game.imgEnemyBullet2[0].getWidth(),
					Game.imgEnemyBullet2[0].getHeight()));

			bullets.addElement(new Bullet(Game.imgEnemyBullet2, enemy.x + x,
					enemy.y + y, 42, 4,
					Game.imgEnemyBullet2[0].getWidth(),
					Game.imgEnemyBullet2[0].getHeight()));

			bullets.addElement(new Bullet(Game.imgEnemyBullet2, enemy.x + x,
					enemy.y + y, 41, 8,
					Game.imgEnemyBullet2[0].getWidth(),
					Game.imgEnemyBullet2[0].getHeight()));

			bullets.addElement(new Bullet(Game.imgEnemyBullet2, enemy.x + x,
					enemy.y + y, 42, 8,
					Game.imgEnemyBullet2[0].getWidth(),
					Game.imgEnemyBullet2[0].getHeight()));
		}

		if (frameCounter >= 100) {
			frameCounter = 0;
		}

	}

	// 敌人子弹逻辑
	public void EnemyBulletLogic(Game gm) {

		// 必须保证敌人活着
		if (enemy.EnemyLive) {
			// Only spawning depends on EnemyLive. The move, hit and cull passes below run
			// regardless, so bullets already in flight keep moving after the enemy dies. Each
			// state value listed reaches one spawn call across these chains. Some values share a
			// call, such as 31 and 33, or 403 and 404.
			if (state == 61) {
				Move2_21(46, 20);
			} else if (state == 64) {
				// 扫墓机头部子弹
				shamoMove1();
			} else if (state == 65) {
				// 扫墓机头部子弹
				shamoMove();
			}
			// A320发射的子弹
			if (state == 30) {
				Move30();
			}
			// State 20 spawns through Move's own timer rather than through frameCounter.
			if (state == 20) {
				Move(gm.player);

			} else if (state == 22) {
				// 螺旋子弹
				Move1(gm.player);
			} else if (state == 23) {
				Move2_21(10, 30);
			}
			// 机枪子弹
			if (state == 31) {
				Move31(16, 79);
			}
			// 机枪自旋子弹
			if (state == 32) {
				Move32(16, 18);
			}
			if (state == 33) {
				Move31(16, 79);
			}
			// 扫墓机机炮子弹
			if (state == 34) {
				Move31(24, 26);
			}
			if (state == 35) {
				Move3_2(30, 44);
			}
			// 机尾小飞机子弹
			if (state == 36) {
				Move34(24, 41);
			}
			// 蛇形子弹
			if (state == 37) {
				Move35(24, 41);
			}
			if (state == 38) {
				Move37(138, 97);
			} else if (state == 40) {
				Move2_20(47, 50);
			} else if (state == 41) {
				Move2_21(41, 40);
			} else if (state == 42) {
				Move2_22(73, 57);
			} else if (state == 43) {
				Move2_23(35, 90);

			} else if (state == 300) {
				Move2_23(19, 93);
				// 机胎中炮
			} else if (state == 301) {
				Move3_3(5, 80);
				// 机头
			} else if (state == 302) {
				Move3_1(20, 38);
				// 凤凰
			} else if (state == 303) {
				Move2_21(36, 33);
			} else if (state == 304) {
				// 凤凰
				Move2_22(40, 39);
				// 机胎侧面大炮
			} else if (state == 305) {
				Move3_2(30, 80);
				// 机胎
			} else if (state == 306) {
				Move3_2(10, 30);
				// 客机翅膀直线子弹
			} else if (state == 307) {
				Move3_1(12, 38);
			}

			// 凤凰火球
			if (state == 400) {
				Move4_1(10, 61);
				// 凤凰火球
			} else if (state == 401) {
				Move3_1(12, 82);
				// 机调机器
			} else if (state == 402) {
				Move2_22(54, 31);
				// 机调机器
			} else if (state == 403) {
				Move2_21(13, 20);
				// 机调机器
			} else if (state == 404) {
				Move2_21(13, 20);
			}

		}
		// 轰炸机
		if (state == 20) {
			// Bomber pass: each loose bullet is moved first, then tested. PlayerState values 0 to
			// 3 are mutually exclusive, so a bullet removed by the Baoxian test cannot also meet
			// the peng tests below, and each bullet is removed at most once here.
			for (int i = 0; i < bullets.size(); i++) {
				Bullet tempBullet = bullets.elementAt(i);

				// 更新敌机子弹位置
				tempBullet.EnemyBulletMove(gm);

				if (tempBullet.HitPlayer(gm.player) == true) {
					bullets.removeElementAt(i);
					continue;// gone: the bomb tests below must not remove the next bullet
				} else {

					// 防暴
					if (!gm.player.isBaoxian
							&& gm.player.PlayerState == 0) {
						if (tempBullet.Baoxian(gm.player, tempBullet.X,
								tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
							bullets.removeElementAt(i);
						}
					}
				}

				// PlayerState 1 uses peng2, while states 2 and 3 both use peng4. All of these
				// tests are skipped while isBaoxian is true.
				if (!gm.player.isBaoxian
						&& gm.player.PlayerState == 1) {
					if (tempBullet.peng2(gm.player, tempBullet.X,
							tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
						bullets.removeElementAt(i);
					}
				} else if (!gm.player.isBaoxian
						&& gm.player.PlayerState == 2) {
					if (tempBullet.peng4(gm.player, tempBullet.X,
							tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
						bullets.removeElementAt(i);
					}
				} else if (!gm.player.isBaoxian
						&& gm.player.PlayerState == 3) {
					if (tempBullet.peng4(gm.player, tempBullet.X,
							tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
						bullets.removeElementAt(i);
					}
				}
			}

			// 更新子弹位置
			for (int i = 0, size = bulletGroups.size(); i < size; i++) {
				// Rings are moved in place. When a bullet hits or is caught, its slot becomes
				// null, so the array keeps its length and ring order.
				Bullet[] bullet = bulletGroups.elementAt(i);
				Bullet tempBullet = null;
				for (int j = 0, s = bullet.length; j < s; j++) {
					tempBullet = bullet[j];
					if (tempBullet == null)
						continue;
					tempBullet.EnemyBulletMove(gm);
					if (tempBullet.HitPlayer(gm.player) == true) {
						bullet[j] = null;
						continue;
					}

					// 防暴
					if (bullet[j]!=null&&!gm.player.isBaoxian
							&& gm.player.PlayerState == 0) {
						if (tempBullet.Baoxian(gm.player, tempBullet.X,
								tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
							bullet[j] = null;

						}
					}

					if (bullet[j]!=null&&!gm.player.isBaoxian
							&& gm.player.PlayerState == 1) {
						if (tempBullet.peng2(gm.player, tempBullet.X,
								tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
							bullet[j] = null;
						}
					} else if (bullet[j]!=null&&!gm.player.isBaoxian
							&& gm.player.PlayerState == 2) {
						if (tempBullet.peng4(gm.player, tempBullet.X,
								tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
							bullet[j] = null;
						}
					} else if (bullet[j]!=null&&!gm.player.isBaoxian
							&& gm.player.PlayerState == 3) {
						if (tempBullet.peng4(gm.player, tempBullet.X,
								tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
							bullet[j] = null;
						}
					}
				}
			}

			// 到达一定高度的子弹分裂成环形子弹
			for (int i = 0; i < bullets.size(); i++) {
				// Split pass: a bullet that has not hit the player and whose Y is 200 or more is
				// replaced by a 12-bullet ring from Add1. The ring is seeded from the bullet's
				// lowercase x and y.
				Bullet tempBullet = bullets.elementAt(i);

				if (tempBullet.HitPlayer(gm.player) == false) {
					if (tempBullet.Y >= 200) {
						bullets.remove(i);
						Add1(tempBullet.x, tempBullet.y);
					}
				} else {
					// A bullet that reports a hit in this pass is removed as well.
					bullets.remove(i);
					// 防爆
					if (!gm.player.isBaoxian && gm.player.PlayerState == 0
							&& tempBullet.Baoxian(gm.player, tempBullet.X,
									tempBullet.Y, tempBullet.w,
									tempBullet.h) == true) {
						bullets.removeElement(tempBullet);// gone already: the next bullet stays
					}
				}
			}
			// 删除超出屏幕外的子弹
			for (int i = 0; i < bullets.size(); i++) {
				Bullet tempBullet = bullets.elementAt(i);
				// The screen bounds are fixed at 800 by 480, and a bullet outside them on either
				// axis is dropped.
				if (tempBullet.X < 0 || tempBullet.X > 800
						|| tempBullet.Y < 0
						|| tempBullet.Y > 480) {
					bullets.remove(i);
				}
			}

			// 删除超出屏幕外的子弹
			for (int i = 0, size = bulletGroups.size(); i < size; i++) {
				Bullet[] bullet = bulletGroups.elementAt(i);
				// liveCount starts at the slot count and drops by one for each null slot found. A
				// slot nulled during this same pass still counts as live, so the ring is dropped
				// on the next frame's pass.
				liveCount = bullet.length;
				for (int j = 0, s = bullet.length; j < s; j++) {
					Bullet tempBullet = bullet[j];
					if (tempBullet != null) {

						// This pass tests only PlayerState 1 again, through peng2.
						if (!gm.player.isBaoxian
								&& gm.player.PlayerState == 1) {
							if (tempBullet.peng2(gm.player, tempBullet.X,
									tempBullet.Y, tempBullet.w,
									tempBullet.h) == true) {
								bullet[j] = null;
							}
						}

						if (tempBullet.X < 0 || tempBullet.Y < 0
								|| tempBullet.x > 800
								|| tempBullet.Y > 480) {
							bullet[j] = null;
						}

					} else {
						liveCount--;
					}
				}

				// 整组子弹都已消失时移除该组
				if (liveCount <= 0) {
					// size is refreshed after a removal so that the loop bound follows the
					// shrunken vector.
					bulletGroups.removeElementAt(i);
					size = bulletGroups.size();
				}
			}
		} else {
			// All other states run the same move and hit tests as the bomber pass, but with no
			// rings and no splitting.
			for (int i = 0; i < bullets.size(); i++) {
				Bullet tempBullet = bullets.elementAt(i);

				// 更新敌机子弹位置
				tempBullet.EnemyBulletMove(gm);

				if (tempBullet.HitPlayer(gm.player) == true) {
					bullets.removeElementAt(i);
					continue;// gone: the bomb tests below must not remove the next bullet
				} else {

					// 防暴
					if (!gm.player.isBaoxian
							&& gm.player.PlayerState == 0) {
						if (tempBullet.Baoxian(gm.player, tempBullet.X,
								tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
							bullets.removeElementAt(i);
						}
					}
				}

				if (!gm.player.isBaoxian
						&& gm.player.PlayerState == 1) {
					if (tempBullet.peng2(gm.player, tempBullet.X,
							tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
						bullets.removeElementAt(i);
					}
				} else if (!gm.player.isBaoxian
						&& gm.player.PlayerState == 2) {
					if (tempBullet.peng4(gm.player, tempBullet.X,
							tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
						bullets.removeElementAt(i);
					}
				} else if (!gm.player.isBaoxian
						&& gm.player.PlayerState == 3) {
					if (tempBullet.peng4(gm.player, tempBullet.X,
							tempBullet.Y, tempBullet.w, tempBullet.h) == true) {
						bullets.removeElementAt(i);
					}
				}
			}

			// 删除超出屏幕外的子弹
			for (int i = 0; i < bullets.size(); i++) {
				Bullet tempBullet = bullets.elementAt(i);
				if (tempBullet.X < 0 || tempBullet.X > 800
						|| tempBullet.Y < 0
						|| tempBullet.Y > 480) {
					bullets.removeElementAt(i);
				}

			}
		}

	}

	// 绘制敌机子弹
	public void DrawEnemyBullet(Canvas g, Game gm) {

		// Rings are drawn only in state 20, which matches EnemyBulletLogic updating them only
		// there. Null slots are skipped.
		if (state == 20) {
			for (int i = 0; i < bullets.size(); i++) {
				Bullet tempBullet = bullets.elementAt(i);
				tempBullet.DrawEnemyBullet(g);
			}
			for (int i = 0, size = bulletGroups.size(); i < size; i++) {
				Bullet[] bullet = bulletGroups.elementAt(i);
				for (int j = 0, s = bullet.length; j < s; j++) {
					if (bullet[j] != null) {
						bullet[j].DrawEnemyBullet(g);
					}
				}
			}
		} else {
			for (int i = 0; i < bullets.size(); i++) {
				Bullet tempBullet = bullets.elementAt(i);
				tempBullet.DrawEnemyBullet(g);
			}
		}

	}

}
