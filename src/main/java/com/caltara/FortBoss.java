/*
 * Runs a fortress boss made of a body and two side turrets, with escort YunShi units, aimed
 * straight shots, ten-bullet rings and a laser. The constructor builds every pool once. After
 * that, move() advances logic on every second call, and draw() renders the same public fields. The
 * body first slides in from above. It then passes through boss_state 0 (wandering and aimed
 * pairs), 3 (regroup), 1 (the turrets slide out, the laser sweeps, and only the turrets take
 * damage) and 2 (sixteen escorts, with the body wandering near the centre). It ends at -1 with
 * looping death explosions. hitDiaoXue routes damage by phase, and minusHp turns health ratios
 * into phase changes, damage frames and fire effects.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torlafen.sprite.bate2.MyAnimation;
import com.torlafen.sprite.bate2.SAXService;

import java.util.Random;

public class FortBoss extends Boss {
	// 参考坐标
	public int move2, moo_num, time2;
	public int time;
	/**
	 * These are the x waypoints of the phase-1 sweep, visited in order with wrap-around: 0, 350,
	 * 700, then 350 again.
	 */
	public int[] moo = { 0, 350, 700, 350 };
	public int moveTT;
	public int move3;
	public int move3toX, move3toY;
	public int move3Time;
	public int speedx, speedy;
	public float x, y;
	public float left_h;
	public float left_w;
	public float left_x;
	public float left_y;
	public float right_h;
	public float right_w;
	public float right_x;
	public float right_y;
	/**
	 * Cleared once the turret's health drops below zero in phase 1; while it is false, that side's
	 * straight-shot slots are not armed.
	 */
	public boolean left_isLife = true;
	public boolean right_isLife = true;
	/**
	 * These are the anchor offsets from the body for the two aimed-shot clusters. They are
	 * declared before chushiWei because its initializer reads them in declaration order.
	 */
	public int leftTopX = -35;
	public int leftTopY = 50;
	public int rightTopX = 86;
	public int rightTopY = 50;
	// 本体血量
	public float hp;
	public float hpLeft;
	public float hpRight;
	// 当前血量
	public float current_hp;
	/**
	 * Turret health, which is reduced only in phase 1; its ratio to hpLeft or hpRight picks the
	 * turret's fire effects.
	 */
	public int leftHP;
	public int rightHP;
	// 血百分比
	public float percent;
	public float percentLeft;
	public float percentRight;
	public int moveToTime;
	public int random_num;
	public int whitchStartMove_loop;
	public int secondStartMove_loop;
	public int bossStart_loop;// 第一种子弹
	public int bossSec_loop;
	public int bossSec_whitch;
	// 攻击合集
	public BossBullet[][] bossStart;
	/**
	 * Ten ring groups of ten bullets each, fired round-robin through bossSec_whitch.
	 */
	public BossBullet[][] bossSec;
	// 形态合集
	public int form;
	public int form_left;
	public int form_right;
	// 顺序合集
	public int bomb_loop;
	public int bombLeft_loop;
	public int bombRight_loop;
	public int bombLeftXY[][];
	public int bombRightXY[][];
	public int bomb_time;
	public int bomb_state;
	public int bombLeft_time;
	public int bombRight_time;
	/**
	 * Phase: 0 opening, 3 regroup, 1 turret and laser act, 2 final, -1 dead. Values without a case
	 * in move() leave only the shared updates after the switch running.
	 */
	public int boss_state;
	/**
	 * 0 waits, 1 glides to a random site, 2 sets the regroup target, 3 glides there, and 4 has no
	 * case, so the body holds still.
	 */
	public int aim_state;
	/**
	 * 0 while entering from above, 1 once y reaches 0.
	 */
	public int move_state;
	/**
	 * Straight-shot cycle: 0 arms a group, 1 launches pairs, 2 cools down.
	 */
	public int bullet_state;
	/**
	 * Shared tick counter used by the straight-shot cycle and by phase-1 turret and laser timing,
	 * and reset by BossMoveToX and moveLeftAndRight, so changing one use shifts the others.
	 */
	public int firstStartMoveTime;
	public final int aim_spread = 35;
	public final int bossSec_num = 10;
	/**
	 * Spawn offsets for the six straight-shot slots; for example, slot 0 is (-35-35, 50-35) =
	 * (-70, 15) and slot 4 is (86, 50).
	 */
	public int chushiWei[][] = { { leftTopX - aim_spread, leftTopY - aim_spread },
			{ leftTopX, leftTopY },
			{ leftTopX + aim_spread, leftTopY - aim_spread },
			{ rightTopX - aim_spread, rightTopY - aim_spread },
			{ rightTopX, rightTopY },
			{ rightTopX + aim_spread, rightTopY - aim_spread } };
	public int form_state;
	public int form_state_left;
	public int form_state_right;
	// 打击计数合集
	public int hitLoop;
	public int hitLoop_left;
	public int hitLoop_right;
	// 受击状态合集
	public boolean isHit;
	public boolean isHitLeft;
	public boolean isHitRight;
	/**
	 * Logic ticks between random relocations in BossMoveToX.
	 */
	public int moveToTimeLoop = 72;
	/**
	 * Divisor applied to the remaining distance on each glide step.
	 */
	public int moveTo_speed = 5;
	/**
	 * Turret offsets added in initXY; at the start of phase 1 they move to (50, 80) for the left
	 * turret and (-50, 80) for the right.
	 */
	public int rightMoveTX;
	public int rightMoveTY;
	public int leftMoveTX;
	public int leftMoveTY;
	public Bitmap[] boss_image;
	public int prop_time;
	public final int bombLeft_ALL = 5;
	public final int bombRight_ALL = 5;
	// 爆炸动画
	public DongHuaAll[] bombLeft;
	public DongHuaAll[] bombRight;
	/**
	 * Death explosions in two rows of seven, placed per column from BossData.fort_bomb_site.
	 */
	public DongHuaAll bomb[][];
	public boolean isRightBomb;
	public boolean isLeftBomb;
	public SAXService saxService;
	// 壁炮
	public Bitmap[] ceJi;
	public int random_time;
	public int[][] fireMain;// 火焰绘制参考坐标
	/**
	 * Nine effect slots with two layers each: slots 0-1 sit on the left turret, 2-6 on the body
	 * and 7-8 on the right turret, matching the ranges draw() uses.
	 */
	public DongHuaAll fire[][];
	public int system_time;
	// 云侍凡...
	public Bitmap[] yunShi_img;
	public Bitmap[] yunShi_img_hit;
	public YunShi[] yunShi;
	/**
	 * Number of escorts draw() paints; it keeps its previous value in phases that have no case
	 * there.
	 */
	public int yunShiLength;
	public final int yunShi_All = 16;
	public int[][] yunShi_XY;
	public int speedS = 13;
	// 结束标志
	public boolean isOver;
	public boolean isGone;
	public int h, w;
	public Bitmap[] jiGuangImg;

	public boolean movetiMid;
	public boolean startAct2;
	public MyAnimation jiGuang;
	/**
	 * Targets passed to the first four escorts' move() during phase 1.
	 */
	public int[][] movetoXY = { { -100, 50 }, { -65, 100 }, { 65, 100 }, { 100, 50 } };

	public Game game;
	public Random random = new Random();

	/**
	 * True while the laser animation runs after the sweep has started; cleared on the way to the
	 * centre.
	 */
	public boolean jiGuangPeng;
	/**
	 * Stays true after the turret dies until its last explosion ends, so the turret is still drawn
	 * while it explodes.
	 */
	public boolean left_isShow = true;
	public boolean right_isShow = true;

	/**
	 * initData must run first so x, y, w and h are set; createBomb builds the escorts and the
	 * laser, which move() and draw() use without null checks.
	 */
	public FortBoss(Context context, Game game) {
		this.game = game;
		initData();
		createBitmap(context);
		createBullet(context);
		createBomb(context);
	}

	/**
	 * Places the turrets beside the body, both 5 below y: the left at x - 47 + leftMoveTX and the
	 * right at x + w - 15 + rightMoveTX. For example, x=100, w=200 with zero offsets gives 53 and
	 * 285. move() calls this after every logic tick so the turrets follow the body.
	 */
	public void initXY() {
		left_x = x + 15 - 62 + leftMoveTX;
		left_y = y + 5 + leftMoveTY;
		right_x = x + w - 15 + rightMoveTX;
		right_y = y + 5 + rightMoveTY;
	}

	/**
	 * Reads position, size and full health from indices 0-4 of BossData.fortboss_att; initXY runs
	 * here while the turret offsets are still zero.
	 */
	public void initData() {
		super.initData();
		x = BossData.fortboss_att[0];
		y = BossData.fortboss_att[1];
		w = BossData.fortboss_att[2];
		h = BossData.fortboss_att[3];
		hp = BossData.fortboss_att[4];
		initXY();
		current_hp = BossData.fortboss_att[4];
		leftHP = 400;
		rightHP = 400;
		hpLeft = 400;
		hpRight = 400;
		speedS = 13;
		random_num_moveTo = 1;
		// One offset per fire slot, added to that slot's anchor (turret or body) when the effect
		// is shown and again on every draw.
		fireMain = new int[][] { { 31, 47 }, { 31, 14 }, { 20, 42 },
				{ 75, 42 }, { 47, 80 }, { 48, 15 }, { 45, 49 }, { 31, 47 },
				{ 31, 14 } };
	}

	public void createBullet(Context c) {
		super.createBullet(c);
		bossStart = new BossBullet[3][6];
		for (int i = 0; i < bossStart.length; i++) {
			for (int j = 0; j < bossStart[i].length; j++) {
				bossStart[i][j] = new BossBullet(c, BossData.fort, 0, 2);
				bossStart[i][j].w = 48;
				bossStart[i][j].h = 54;
			}
		}
		bossSec = new BossBullet[bossSec_num][10];
		// The outer loop walks the bullet index, so angel1 = i * 36 is shared by the same index in
		// every group and each group forms a full ring of ten.
		for (int i = 0; i < bossSec[0].length; i++) {
			for (int j = 0; j < bossSec.length; j++) {
				bossSec[j][i] = new BossBullet(c, BossData.fort, 1, 2);
				bossSec[j][i].rr = 0;
				bossSec[j][i].angel1 = i * (360 / bossSec_num);
				bossSec[j][i].w = 40;
				bossSec[j][i].h = 48;
			}
		}
	}

	public void createBomb(Context c) {
		super.createBomb(c);
		saxService = new SAXService(c);
		bomb = new DongHuaAll[2][7];
		for (int i = 0; i < bomb.length; i++) {
			for (int j = 0; j < bomb[0].length; j++) {
				bomb[i][j] = new DongHuaAll(saxService, 3);
			}
		}
		bombLeft = new DongHuaAll[bombLeft_ALL];
		bombLeftXY = new int[bombLeft_ALL][2];
		for (int i = 0; i < bombLeft.length; i++) {
			bombLeft[i] = new DongHuaAll(saxService, 3);
		}
		bombRight = new DongHuaAll[bombRight_ALL];
		bombRightXY = new int[bombRight_ALL][2];
		for (int i = 0; i < bombRight.length; i++) {
			bombRight[i] = new DongHuaAll(saxService, 3);
		}
		fire = new DongHuaAll[9][2];
		for (int i = 0; i < fire.length; i++) {
			fire[i][0] = new DongHuaAll(saxService, 6);
			fire[i][1] = new DongHuaAll(saxService, 9);
		}
		// 云侍
		yunShi_img = new Bitmap[1];
		yunShi_img[0] = DpcBitMap.readBitMap(c, R.drawable.b_4);
		yunShi_img_hit = new Bitmap[1];
		yunShi_img_hit[0] = DpcBitMap.readBitMap(c, R.drawable.b_4a);
		yunShi = new YunShi[yunShi_All];
		for (int i = 0; i < yunShi.length; i++) {
			// Escort start points form a 4x4 grid; for example, i=5 gives (90, 160) and i=15 gives
			// (270, 280).
			yunShi[i] = new YunShi(yunShi_img, saxService, (i % 4) * 90,
					(i / 4) * 60 + 100, yunShi_img_hit);
		}
		jiGuangImg = new Bitmap[1];
		jiGuangImg[0] = DpcBitMap.readBitMap(c, R.drawable.bossjg);
		jiGuang = saxService.AniService(jiGuangImg, R.raw.bossjg);
		// Set to non-looping and already over, so the laser stays idle until phase 1 clears
		// isOver.
		jiGuang.isCirculate = false;
		jiGuang.isOver = true;
	}

	public void createBitmap(Context c) {
		super.createBitmap(c);
		boss_image = new Bitmap[4];
		for (int i = 0, l = boss_image.length; i < l; i++) {
			boss_image[i] = DpcBitMap.readBitMap(c, BossData.fortboss_image[i]);
		}
		ceJi = new Bitmap[4];
		for (int i = 0; i < ceJi.length; i++) {
			ceJi[i] = DpcBitMap.readBitMap(c, BossData.fortboss_image_ceji[i]);
		}
	}

	public void move() {
		super.move();
		// Logic runs only on even counts, so every timer below counts half of the calls to move().
		system_time++;
		if (system_time % 2 == 0) {
			switch (move_state) {
			case 0:
				// Enters at 7 units per logic tick, clamps to 0, then switches to combat and shows
				// the first four escorts.
				y += 7;
				if (y >= 0) {
					y = 0;
					move_state = 1;
					start(4);
				}
				break;
			case 1:
				minusHp();
				switch (boss_state) {
				case 0:
					BossMoveToX();
					switch (bullet_state) {
					case 0:
						// Arms the current group, placing only slots whose bullet is not alive,
						// and only for turrets that still live.
						for (int i = 0; i < bossStart[bossStart_loop].length; i++) {
							if (left_isLife && i < 3) {
								if (!bossStart[bossStart_loop][i].isLife) {
									bossStart[bossStart_loop][i].x = x
											+ chushiWei[i][0];
									bossStart[bossStart_loop][i].y = y
											+ chushiWei[i][1];
									bossStart[bossStart_loop][i].isLife = true;
								}
							}
							if (right_isLife && i >= 3) {
								if (!bossStart[bossStart_loop][i].isLife) {
									bossStart[bossStart_loop][i].x = x
											+ chushiWei[i][0];
									bossStart[bossStart_loop][i].y = y
											+ chushiWei[i][1];
									bossStart[bossStart_loop][i].isLife = true;
								}
							}
						}
						bullet_state = 1;
						// Picks the launch pattern, 0 or 1, used for all three pairs of this
						// group.
						random_num = random.nextInt(2);
						break;
					case 1:
						// Shots that are armed but not yet launched stay attached to their spawn
						// points as the body moves.
						for (int i = 0; i < bossStart[bossStart_loop].length; i++) {
							if (bossStart[bossStart_loop][i].isLife
									&& !bossStart[bossStart_loop][i].isMove) {
								bossStart[bossStart_loop][i].x = x
										+ chushiWei[i][0];
								bossStart[bossStart_loop][i].y = y
										+ chushiWei[i][1];
							}
						}
						firstStartMoveTime++;
						// Launches one pair every 12 logic ticks; after the third pair,
						// firstStartMove sets bullet_state to 2.
						if (firstStartMoveTime % 12 == 0) {
							firstStartMoveTime = 0;
							firstStartMove(random_num);
						}
						break;
					case 2:
						firstStartMoveTime++;
						// Cools down for 12 logic ticks, then moves to the next of the three
						// groups in rotation.
						if (firstStartMoveTime % 12 == 0) {
							bullet_state = 0;
							firstStartMoveTime = 0;
							bossStart_loop++;
							if (bossStart_loop > bossStart.length - 1) {
								bossStart_loop = 0;
							}
						}
						break;
					}
					// 四个云侍凡...
					for (int i = 0; i < 4; i++) {
						yunShi[i].logic();
						if (yunShi[i].isBob) {
							this.fashe2(yunShi[i].anglex, yunShi[i].angley);
						}
					}
					break;
				case 1:
					// aim_state is 4 by now, so this call leaves the body in place.
					BossMoveToX();
					// 四个云侍凡...
					for (int i = 0; i < 4; i++) {
						yunShi[i].move(movetoXY[i][0], movetoXY[i][1]);
						if (yunShi[i].isBob) {
							this.fashe2(yunShi[i].anglex, yunShi[i].angley);
						}
					}
					if (!startAct2) {
						// From tick 10 to tick 20 the turret offsets slide 5 per tick toward their
						// targets, which takes ten ticks; at tick 20 the sweep act begins.
						firstStartMoveTime++;
						if (firstStartMoveTime >= 10) {
							leftMoveTX = moveTo(50, leftMoveTX);
							leftMoveTY = moveTo(80, leftMoveTY);
							rightMoveTX = moveTo(-50, rightMoveTX);
							rightMoveTY = moveTo(80, rightMoveTY);
						}
						if (firstStartMoveTime >= 20) {
							startAct2 = true;
							firstStartMoveTime = 0;
						}
					} else {
						if (!movetiMid) {
							firstStartMoveTime++;
							// The laser starts at tick 12 and the sweep at tick 25.
							// moveLeftAndRight zeroes the counter at the middle waypoints, so each
							// middle stop pauses the sweep and restarts the laser.
							if (firstStartMoveTime == 12) {
								jiGuang.isOver = false;
							}
							if (firstStartMoveTime >= 25) {
								// 移动
								moveLeftAndRight();
								jiGuangPeng = !jiGuang.isOver;
							}
							jiGuang.update();
							// A turret dies only when its health is below zero, not at zero. Its
							// death starts the explosion sequence, which minusHp waits on before
							// moving the body to the centre.
							if (left_isLife) {
								if (leftHP < 0) {
									left_isLife = false;
									isLeftBomb = true;
								}
							}
							if (right_isLife) {
								if (rightHP < 0) {
									right_isLife = false;
									isRightBomb = true;
								}
							}
						} else {
							// Once both turrets are gone, the laser is forced off during the move
							// to the centre.
							jiGuang.isOver = true;
							jiGuangPeng = false;
						}
					}
					break;
				case 2:
					// Final phase: all sixteen escorts act, and move3 wanders the body.
					for (int i = 0; i < yunShi_All; i++) {
						yunShi[i].logic();
						if (yunShi[i].isBob) {
							this.fashe2(yunShi[i].anglex, yunShi[i].angley);
						}
					}
					move3();
					break;
				case 3:
					BossMoveToX();
					break;
				}
				// Everything from here runs after the phase switch in every phase, including -1,
				// so bullets, explosions and fire keep animating after death.
				leftBomb();
				rightBomb();

				for (int i = 0; i < bossStart.length; i++) {
					for (int j = 0; j < bossStart[i].length; j++) {
						if (bossStart[i][j].isLife) {
							// Straight shots move at speedS, which is 13; rings move at 10.
							bossStart[i][j].move(BossData.fort, 0, 2, speedS);
						}
					}
				}
				for (int i = 0; i < bossSec.length; i++) {
					for (int j = 0; j < bossSec[i].length; j++) {
						if (bossSec[i][j].isLife) {
							bossSec[i][j].move(BossData.fort, 1, 2, 10);
						}
					}
				}
				for (int i = 0; i < bomb.length; i++) {
					for (int j = 0; j < bomb[0].length; j++) {
						bomb[i][j].logic(0);
					}
				}
				for (int i = 0; i < bombLeft.length; i++) {
					bombLeft[i].logic(0);
				}
				for (int i = 0; i < bombRight.length; i++) {
					bombRight[i].logic(0);
				}
				for (int i = 0; i < fire.length; i++) {
					fire[i][0].logic(0);
					fire[i][1].logic(0);
				}
				break;
			}
			// Recomputes the turret positions after the body has moved.
			initXY();
		}
	}

	/**
	 * 移动3
	 */
	public void move3() {
		// Every 72 logic ticks a ring fires from the body centre, independently of the glide.
		moveTT++;
		if (moveTT >= 72) {
			this.fashe2(x + w / 2, y + h / 2);
			moveTT = 0;
		}
		switch (move3) {
		case 0:
			// The target is x 300-399 and y 160-259, and the speed is a tenth of the gap,
			// truncated. For example, from (350, 190) to (390, 230) the speed is 4 per axis; nine
			// steps cover 36, and step 10 picks a new target.
			move3toX = random.nextInt(100) + 300;
			move3toY = random.nextInt(100) + 160;
			move3 = 1;
			move3Time = 0;
			speedx = (int) ((move3toX - x) / 10f);
			speedy = (int) ((move3toY - y) / 10f);
			break;
		case 1:
			move3Time++;
			if (move3Time < 10) {
				x += speedx;
				y += speedy;
			} else {
				move3Time = 0;
				move3 = 0;
			}
			break;
		}
	}

	/**
	 * 左右移动
	 */
	public void moveLeftAndRight() {
		// Each waypoint runs a three-step cycle: glide at most 5 per tick, advance the index, then
		// wait 12 logic ticks. Reaching waypoint 0 or 2 fires a ring from the centre. Reaching 1
		// or 3 zeroes firstStartMoveTime, which holds the sweep in move() until the counter climbs
		// back to 25.
		switch (move2) {
		case 0:
			// Arrival is judged against x truncated to an int.
			int step = moveTo2(moo[moo_num], (int) x);
			if (step != 0) {
				x += step;
			} else {
				move2 = 1;
				if (moo_num == 0) {
					this.fashe2(x + w / 2, y + h / 2);
				}

				if (moo_num == 2) {
					this.fashe2(x + w / 2, y + h / 2);
				}
				if (moo_num == 1) {
					firstStartMoveTime = 0;
				}
				if (moo_num == 3) {
					firstStartMoveTime = 0;
				}
			}
			break;
		case 1:
			moo_num++;
			if (moo_num > moo.length - 1) {
				moo_num = 0;
			}
			move2 = 2;
			break;
		case 2:
			time2++;
			if (time2 >= 12) {
				time2 = 0;
				move2 = 0;
			}
			break;
		}
	}

	public int moveTo2(int end, int now) {
		// Returns a step, not a position: the gap clamped to [-5, 5], and 0 means arrived. For
		// example, end 350 with now 347 gives 3, and with now 300 gives 5.
		int tempx = end - now;
		if (tempx > 0) {
			if (tempx >= 5) {
				tempx = 5;
			}
		} else if (tempx < 0) {
			if (tempx <= -5) {
				tempx = -5;
			}
		} else {
			tempx = 0;
		}
		return tempx;
	}

	public int moveTo(int end, int now) {
		// Returns the new position after moving at most 5 toward end without overshooting; for
		// example, end 50 with now 47 gives 50, and with now 0 gives 5.
		int tempx = end - now;
		if (tempx > 0) {
			if (tempx >= 5) {
				now = now + 5;
			} else {
				now = now + tempx;
			}
		} else if (tempx < 0) {
			if (tempx <= -5) {
				now = now - 5;
			} else {
				now = now + tempx;
			}
		}
		return now;
	}

	public void fashe2(float fx, float fy) {
		// Fires the current ring group from (fx-24, fy-24). Only bullets that are not alive are
		// rearmed, so a group still in flight fires a partial ring. The group index then advances
		// round-robin over ten.
		for (int i = 0; i < bossSec[bossSec_whitch].length; i++) {
			if (!bossSec[bossSec_whitch][i].isLife) {
				bossSec[bossSec_whitch][i].rr = 0;
				bossSec[bossSec_whitch][i].anglex = (int) (fx - 24);
				bossSec[bossSec_whitch][i].angley = (int) (fy - 24);
				bossSec[bossSec_whitch][i].isLife = true;
			}
		}
		bossSec_whitch++;
		if (bossSec_whitch > bossSec.length - 1) {
			bossSec_whitch = 0;
		}
	}

	/**
	 * Pattern 0 pairs each left slot with the right slot of the same index.
	 */
	public int whitchStartMove1[][] = { { 0, 3 }, { 1, 4 }, { 2, 5 } };// 直子弹 组合 方式
	/**
	 * Pattern 1 starts with the outermost slots (0, 5), then (2, 3), then (1, 4).
	 */
	public int whitchStartMove2[][] = { { 0, 5 }, { 2, 3 }, { 1, 4 } };// 直子弹 组合 方式
	/**
	 * Aim offsets added to the player position in pattern 1.
	 */
	public int offx, offy;

	/**
	 * 直接子弹射击
	 */
	public void firstStartMove(int type) {
		// Only armed slots launch, so a dead turret's side is skipped. Each call handles one of
		// three steps, and the third resets the step and sets bullet_state to 2.
		switch (type) {
		case 0:
			if (bossStart[bossStart_loop][whitchStartMove1[whitchStartMove_loop][0]].isLife) {
				bossStart[bossStart_loop][whitchStartMove1[whitchStartMove_loop][0]]
						.aim(game.player.x, game.player.y, 0, 0);
				bossStart[bossStart_loop][whitchStartMove1[whitchStartMove_loop][0]].isMove = true;
			}
			if (bossStart[bossStart_loop][whitchStartMove1[whitchStartMove_loop][1]].isLife) {
				bossStart[bossStart_loop][whitchStartMove1[whitchStartMove_loop][1]]
						.aim(game.player.x, game.player.y, 0, 0);
				bossStart[bossStart_loop][whitchStartMove1[whitchStartMove_loop][1]].isMove = true;
			}
			whitchStartMove_loop++;
			if (whitchStartMove_loop == 3) {
				whitchStartMove_loop = 0;
				bullet_state = 2;
			}
			break;
		case 1:
			switch (whitchStartMove_loop) {
			case 0:
				// Pattern 1 aims the first pair 20 right of and 20 above the player, the second 20
				// left and above, and the third straight at the player.
				offx = 20;
				offy = -20;
				break;
			case 1:
				offx = -20;
				offy = -20;
				break;
			case 2:
				offx = 0;
				offy = 0;
				break;
			}
			if (bossStart[bossStart_loop][whitchStartMove2[whitchStartMove_loop][0]].isLife) {
				bossStart[bossStart_loop][whitchStartMove2[whitchStartMove_loop][0]]
						.aim(game.player.x + offx, game.player.y + offy, 0, 0);
				bossStart[bossStart_loop][whitchStartMove2[whitchStartMove_loop][0]].isMove = true;
			}
			if (bossStart[bossStart_loop][whitchStartMove2[whitchStartMove_loop][1]].isLife) {
				bossStart[bossStart_loop][whitchStartMove2[whitchStartMove_loop][1]]
						.aim(game.player.x + offx, game.player.y + offy, 0, 0);
				bossStart[bossStart_loop][whitchStartMove2[whitchStartMove_loop][1]].isMove = true;
			}
			whitchStartMove_loop++;
			if (whitchStartMove_loop == 3) {
				whitchStartMove_loop = 0;
				bullet_state = 2;
			}
			break;

		}
	}

	/**
	 * 中部要塞
	 */
	public void diaoXueMID() {
		// Flickers while isHit: hitLoop counts logic ticks, even ticks show the lit frame (1 or 3)
		// and odd ticks the plain one (0 or 2). On the seventh tick it settles on the current
		// state's plain frame and clears isHit.
		switch (form_state) {
		case 0:
			if (isHit) {
				hitLoop++;
				if (hitLoop % 2 == 0) {
					form = 1;
				} else {
					form = 0;
				}
				if (hitLoop > 6) {
					form = 0;
					hitLoop = 0;
					isHit = false;
				}
			}
			break;
		case 1:
			if (isHit) {
				hitLoop++;

				if (hitLoop % 2 == 0) {
					form = 3;
				} else {
					form = 2;
				}
				if (hitLoop > 6) {
					form = 2;
					hitLoop = 0;
					isHit = false;
				}
			}
			break;

		}
	}

	/**
	 * Same flicker for the left turret's frame; in both states it settles on frame 0.
	 */
	public void diaoXueLeft() {
		switch (form_state_left) {
		case 0:
			if (isHitLeft) {
				hitLoop_left++;

				if (hitLoop_left % 2 == 0) {
					form_left = 1;
				} else {
					form_left = 0;
				}
				if (hitLoop_left > 6) {
					form_left = 0;
					hitLoop_left = 0;
					isHitLeft = false;
				}
			}
			break;
		case 1:
			if (isHitLeft) {
				hitLoop_left++;

				if (hitLoop_left % 2 == 0) {
					form_left = 3;
				} else {
					form_left = 2;
				}
				if (hitLoop_left > 6) {
					form_left = 0;
					hitLoop_left = 0;
					isHitLeft = false;
				}
			}
			break;

		}
	}

	/**
	 * Mirror of diaoXueLeft for the right turret.
	 */
	public void diaoXueRight() {
		switch (form_state_right) {
		case 0:
			if (isHitRight) {
				hitLoop_right++;

				if (hitLoop_right % 2 == 0) {
					form_right = 1;
				} else {
					form_right = 0;
				}
				if (hitLoop_right > 6) {
					form_right = 0;
					hitLoop_right = 0;
					isHitRight = false;
				}
			}
			break;
		case 1:
			if (isHitRight) {
				hitLoop_right++;

				if (hitLoop_right % 2 == 0) {
					form_right = 3;
				} else {
					form_right = 2;
				}
				if (hitLoop_right > 6) {
					form_right = 0;
					hitLoop_right = 0;
					isHitRight = false;
				}
			}
			break;

		}
	}

	/**
	 * Phase 0 damages the body and flags all three flickers; phase 1 damages only the turret named
	 * by num (1 left, 2 right); phase 2 damages the body without a flicker; any other phase takes
	 * no damage.
	 */
	public void hitDiaoXue(int num, int xue) {
		switch (boss_state) {
		case 0:
			isHitLeft = true;
			isHitRight = true;
			isHit = true;
			current_hp -= xue;
			break;
		case 1:
			switch (num) {
			case 1:
				leftHP -= xue;
				break;
			case 2:
				rightHP -= xue;
				break;
			}
			break;
		case 2:
			current_hp -= xue;
			break;
		}
	}

	/**
	 * Moves the body up to 5 per axis per tick toward (350, 190); only when both coordinates land
	 * exactly there does phase 2 start, with all sixteen escorts reset and shown.
	 */
	public void movetoMid() {
		x = moveTo(350, (int) x);
		y = moveTo(190, (int) y);
		if (x == 350 && y == 190) {
			boss_state = 2;
			for (int i = 0; i < yunShi_All; i++) {
				yunShi[i].initDate();
				yunShi[i].show();
			}
			movetiMid = false;
			jiGuang.isOver = true;
			jiGuangPeng = false;
		}
	}

	public void minusHp() {
		// Body health at or below 600 during phase 0 starts the regroup.
		if (current_hp <= 600 && boss_state == 0) {
			boss_state = 3;
			aim_state = 2;
			form = 0;
		}
		switch (boss_state) {
		case 0:
			this.diaoXueMID();
			this.diaoXueLeft();
			this.diaoXueRight();
			break;
		case 1:
			this.diaoXueLeft();
			this.diaoXueRight();
			break;
		case 2:
			this.diaoXueMID();
			break;
		}
		// Waits until both turrets are dead and both explosion sequences have finished, since each
		// bomb flag clears only after its last explosion ends.
		if (!left_isLife && !isLeftBomb && !isRightBomb && !right_isLife
				&& boss_state == 1) {
			movetiMid = true;
		}
		if (movetiMid) {
			movetoMid();
		}
		percent = current_hp / hp;
		// An int divided by a float gives a float ratio; for example, 200 / 400 = 0.5.
		percentLeft = leftHP / hpLeft;
		percentRight = rightHP / hpRight;
		// 显示左边某个图片
		if (percentLeft <= 0.5 && form_state_left == 0) {
			// Happens once: the turret switches to its damaged frame pair.
			form_state_left = 1;
			// 等于低就显示一张
			showFire(0, left_x, left_y);
		}
		// This check runs on every logic tick while the ratio is in (0.1, 0.2]; for example,
		// leftHP 60 gives 0.15.
		if (percentLeft <= 0.2 && percentLeft > 0.1) {
			// 等于低就显示一张
			showFire(1, left_x, left_y);
		}
		// 显示右边某个图片
		if (percentRight <= 0.5 && form_state_right == 0) {
			form_state_right = 1;
			// 等于低就显示一张
			showFire(7, right_x, right_y);
		}
		if (percentRight <= 0.2 && percentRight > 0.1) {
			// 等于低就显示一张
			showFire(8, right_x, right_y);
		}
		// 主体血量
		// 显示主体某个图片
		if (percent <= 0.5 && form_state == 0) {
			form_state = 1;
			// 等于低就显示一张
			showFire(2, x, y);
		}
		// Shows the body's fire slot for the current health band.
		this.mainDiaoXue();
		if (percent <= 0) {
			// At zero or below the boss dies, and this block repeats on every logic tick
			// afterwards.
			boss_state = -1;
			isOver = true;
			switch (bomb_state) {
			case 0:
				for (int i = 0; i < bomb.length; i++) {
					bomb[i][bomb_loop].Show(
							(int) x + BossData.fort_bomb_site[bomb_loop][i][0],
							(int) y + BossData.fort_bomb_site[bomb_loop][i][1]);
				}

				// Both rows show their explosion in column bomb_loop on every tick; the column
				// advances every 5 ticks and wraps after 6, so the sequence loops.
				bomb_time++;
				if (bomb_time % 5 == 0) {
					bomb_loop++;
					if (bomb_loop > 6) {
						bomb_loop = 0;
					}
				}
				break;
			}
		}
	}

	/**
	 * Picks one body fire slot by health band and calls showFire on it every logic tick: (0.3,
	 * 0.4] uses slot 3, (0.2, 0.3] slot 4, (0.1, 0.2] slot 5 and (0, 0.1] slot 6. For example,
	 * percent 0.25 shows slot 4.
	 */
	public void mainDiaoXue() {
		// 显示主体某个图片
		if (percent <= 0.4 && percent > 0.3) {
			// 等于低就显示一张
			showFire(3, x, y);
		} else if (percent <= 0.3 && percent > 0.2) {
			// 等于低就显示一张
			showFire(4, x, y);
		} else if (percent <= 0.2 && percent > 0.1) {
			// 等于低就显示一张
			showFire(5, x, y);
		} else if (percent <= 0.1 && percent > 0.0) {
			// 等于低就显示一张
			showFire(6, x, y);
		}
	}

	/**
	 * Starts both layers of slot num at the anchor plus fireMain[num]; draw() then keeps moving
	 * them with the anchor.
	 */
	public void showFire(int num, float xx, float yy) {
		fire[num][0].Show((int) xx + fireMain[num][0], (int) yy
				+ fireMain[num][1]);
		fire[num][1].Show((int) xx + fireMain[num][0], (int) yy
				+ fireMain[num][1]);
	}

	/**
	 * bombLeft_time must reach 5 first and is never reset, so after that one explosion starts per
	 * logic tick at a random offset until all five have run. The index then parks on the last
	 * explosion, and the turret stays shown until it reports isOver.
	 */
	public void leftBomb() {
		if (isLeftBomb) {
			bombLeft_time++;
			if (bombLeft_loop < bombLeft_ALL) {
				if (bombLeft_time >= 5) {
					bombLeftXY[bombLeft_loop] = randomBombXY();
					bombLeft[bombLeft_loop].Show((int) (left_x + bombLeftXY[bombLeft_loop][0]), (int) (left_y + bombLeftXY[bombLeft_loop][1]));
					bombLeft_loop++;
				}
			} else {
				bombLeft_loop = bombLeft_ALL - 1;
				if (bombLeft[bombLeft_loop].isOver) {
					isLeftBomb = false;
					left_isShow = false;
				}
			}
		}

	}

	/**
	 * Mirror of leftBomb for the right turret.
	 */
	public void rightBomb() {
		if (isRightBomb) {
			bombRight_time++;
			if (bombRight_loop < bombRight_ALL) {
				if (bombRight_time >= 5) {
					bombRightXY[bombRight_loop] = randomBombXY();
					bombRight[bombRight_loop].Show(
							(int) (right_x + bombRightXY[bombRight_loop][0]) , (int) (right_y + bombRightXY[bombRight_loop][1]));
					bombRight_loop++;
				}
			} else {
				bombRight_loop = bombRight_ALL - 1;
				if (bombRight[bombRight_loop].isOver) {
					isRightBomb = false;
					right_isShow = false;
				}
			}
		}

	}

	/** 爆炸随机坐标 */
	public int[] randomBombXY() {
		// Offsets of 0-92 in x and 0-95 in y from the turret's corner, returned in a new array on
		// each call.
		return new int[] { random.nextInt(93), random.nextInt(96) };
	}

	/**
	 * Draws back to front: turrets, body, escorts, laser, straight shots, rings, death explosions,
	 * then turret explosions. Fire and explosion positions are rewritten each frame from the
	 * current anchors so they track moving parts.
	 */
	public void draw(Canvas c) {
		super.draw(c);
		if (left_isShow) {
			c.drawBitmap(ceJi[form_left], left_x, left_y, null);
			for (int i = 0; i < 2; i++) {
				fire[i][0].x = (int) (left_x) + fireMain[i][0];
				fire[i][0].y = (int) (left_y) + fireMain[i][1];
				fire[i][1].x = (int) (left_x) + fireMain[i][0];
				fire[i][1].y = (int) (left_y) + fireMain[i][1];
				fire[i][1].draw(c);
				fire[i][0].draw(c);
			}
		}
		if (right_isShow) {
			c.drawBitmap(ceJi[form_right], right_x, right_y, null);
			for (int i = 7; i < 9; i++) {

				fire[i][0].x = (int) (right_x) + fireMain[i][0];
				fire[i][0].y = (int) (right_y) + fireMain[i][1];
				fire[i][1].x = (int) (right_x) + fireMain[i][0];
				fire[i][1].y = (int) (right_y) + fireMain[i][1];
				fire[i][0].draw(c);
				fire[i][1].draw(c);
			}
		}
		// The body is drawn while isGone is false.
		if (!isGone) {
			c.drawBitmap(boss_image[form], x, y, null);
			for (int i = 2; i < 7; i++) {
				fire[i][0].x = (int) (x) + fireMain[i][0];
				fire[i][0].y = (int) (y) + fireMain[i][1];
				fire[i][1].x = (int) (x) + fireMain[i][0];
				fire[i][1].y = (int) (y) + fireMain[i][1];
				fire[i][0].draw(c);
				fire[i][1].draw(c);
			}
		}
		// 绘制 四个云侍凡...
		switch (boss_state) {
		case 0:
			yunShiLength = 4;
			break;
		case 1:
			yunShiLength = 4;
			break;
		case 2:
			yunShiLength = yunShi_All;
			break;

		}
		// Phases 3 and -1 have no case above, so they keep the previous count.
		for (int i = 0; i < yunShiLength; i++) {
			yunShi[i].Paint(c, (int) (x) + w / 2, (int) (y) + h / 2);
		}
		// The laser is anchored at the body's horizontal centre, 20 below its bottom edge.
		jiGuang.paint(c, (int) (x) + w / 2, (int) (y) + h + 20);

		for (int i = 0; i < bossStart.length; i++) {
			for (int j = 0; j < bossStart[i].length; j++) {
				if (bossStart[i][j].isLife) {
					bossStart[i][j].draw(c, BossData.fort, 0);
				}
			}
		}
		for (int i = 0; i < bossSec.length; i++) {
			for (int j = 0; j < bossSec[i].length; j++) {
				if (bossSec[i][j].isLife) {
					bossSec[i][j].draw(c, BossData.fort, 1);
				}
			}
		}
		for (int i = 0; i < bomb.length; i++) {
			for (int j = 0; j < bomb[0].length; j++) {
				bomb[i][j].draw(c);
			}
		}
		for (int i = 0; i < bombLeft.length; i++) {
			// Stored offsets plus the turret's live position keep each explosion on the turret.
			bombLeft[i].x = bombLeftXY[i][0] + (int) left_x;
			bombLeft[i].y = bombLeftXY[i][1] + (int) left_y;
			bombLeft[i].draw(c);
		}
		for (int i = 0; i < bombRight.length; i++) {
			bombRight[i].x = bombRightXY[i][0] + (int) right_x;
			bombRight[i].y = bombRightXY[i][1] + (int) right_y;
			bombRight[i].draw(c);
		}
	}

	// 直 x 轴移动
	public int random_num_moveTo = 1;
	/**
	 * Target of the current glide in BossMoveToX; random_num_moveTo holds the index of the site
	 * last chosen.
	 */
	public int startX, startY;

	/**
	 * 移动到 目标点
	 */
	public void BossMoveToX() {
		switch (aim_state) {
		case 0:
			moveToTime++;
			if (moveToTime % moveToTimeLoop == 0) {
				moveToTime = 0;
				int random_temp;
				// Draws again until the site differs from the previous one, out of five.
				do {
					random_temp = random_num_moveTo;
					random_num_moveTo = random.nextInt(5);
				} while (random_num_moveTo == random_temp);
				startX = BossData.fort_site_random[random_num_moveTo][0];
				startY = BossData.fort_site_random[random_num_moveTo][1];
				aim_state = 1;
			}
			break;
		case 1:
			// Each tick covers a fifth of the remaining distance, truncated; for example, x from
			// 100 to 300 steps by 40, 32, 25, 20 and so on. Only the x step is tested, so the
			// glide ends and a ring fires once the x gap is under 5, even if y still differs.
			int tempx = (int) ((startX - x) / moveTo_speed);
			int tempy = (int) ((startY - y) / moveTo_speed);
			if (tempx != 0) {
				x += tempx;
				y += tempy;
			} else {
				aim_state = 0;
				fashe2(x + w / 2, y + h / 2);
			}
			break;
		case 2:
			// The regroup site is site 1, raised by 30.
			startX = BossData.fort_site_random[1][0];
			startY = BossData.fort_site_random[1][1] - 30;
			aim_state = 3;
			firstStartMoveTime = 0;
			// Drops shots in every group that are armed but not launched, so they do not stay
			// attached to the body; shots already in flight continue.
			for (int i = 0; i < bossStart.length; i++) {
				// left
				if (!bossStart[i][0].isMove) {
					bossStart[i][0].isLife = false;
					bossStart[i][0].isMove = false;
				}
				if (!bossStart[i][1].isMove) {
					bossStart[i][1].isLife = false;
					bossStart[i][1].isMove = false;
				}
				if (!bossStart[i][2].isMove) {
					bossStart[i][2].isLife = false;
					bossStart[i][2].isMove = false;
				}
			}
			for (int i = 0; i < bossStart.length; i++) {
				// right
				if (!bossStart[i][3].isMove) {
					bossStart[i][3].isLife = false;
					bossStart[i][3].isMove = false;
				}
				if (!bossStart[i][4].isMove) {
					bossStart[i][4].isLife = false;
					bossStart[i][4].isMove = false;
				}
				if (!bossStart[i][5].isMove) {
					bossStart[i][5].isLife = false;
					bossStart[i][5].isMove = false;
				}
			}
			break;
		case 3:
			// Uses the same easing as case 1. On arrival, phase 1 starts with the first four
			// escorts reset and shown, and aim_state 4 leaves later calls idle.
			int tempax = (int) ((startX - x) / moveTo_speed);
			int tempay = (int) ((startY - y) / moveTo_speed);
			if (tempax != 0) {
				x += tempax;
				y += tempay;
			} else {
				aim_state = 4;
				boss_state = 1;
				for (int i = 0; i < 4; i++) {
					yunShi[i].initDate();
					yunShi[i].show();
				}
			}
			break;
		}
	}

	/**
	 * Shows the first num escorts; num must not exceed 16.
	 */
	public void start(int num) {
		for (int i = 0; i < num; i++) {
			yunShi[i].show();
		}
	}

	/**
	 * Delegates the rectangle overlap test to Boss.
	 */
	public boolean colwith(int x, int y, int w, int h, int xx, int yy, int ww, int hh) {
		return super.colwith(x, y, w, h, xx, yy, ww, hh);
	}

	public void baoXianDiaoXue() {
		switch (boss_state) {
		case 0:

			break;
		}
	}
}
