/*
 * Runs one boss enemy: move updates it and draw paints it, and both work over fixed pools of
 * bullets and explosion animations built once in the constructor. move acts on every second call,
 * first lowering the boss into place, then on each tick updating blinks and damage effects, three
 * firing patterns, their bullets and a random wander. The health fraction drives a one-way ladder
 * in bomb_state that adds explosions, changes the patterns and finally loops a death sequence.
 * Every position derives from centre_x and centre_y, so the image, bullet spawn points and
 * explosions follow the body.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.torlafen.sprite.bate2.SAXService;

import java.lang.reflect.Array;
import java.util.Random;

public class ThicketBoss extends Boss {
	public Game game;
	public Bitmap[] boss_image; // Boss控制的图片
	public float x;// Boss 图像显示的xy坐标
	public float y;
	public int w;// Boss 图像显示的宽高
	public int h;
	public float anchor_x;// 中心点
	public float anchor_y;

	public float centre_x;// 中心点
	public float centre_y;
	public float percent; // 血量百分比
	public Paint paint;
	public final float r = 50;// 范围，未用上
	public final int speed = 20;
	public float hp; // boss的总血量
	public float current_hp; // boss当前的血量
	public Random random;// 随机运动，
	public float random_x;// 随机运动的，随机系数
	public float random_y;

	public boolean isGone; // Boss的生命状态
	public int time; // boss 一个状态越过的时间
	public int bullet0_time; // 子弹发射0 经过的时间
	public int bullet0_time1; // 子弹发射完后，停一段时间
	public int bullet1_time; // 子弹发射1经过时间
	public int bullet2_time;
	public int boss_time; // boss 其它一些经过的时间
	public int bomb_time; // 爆炸动画经过的时间

	public final int bullet0_angel = 15;// 子弹0 角度
	public final float bullet0_speed = 12;// 子弹0 速度
	public final int bullet0_rate = 2;// 子弹间隔
	public int bullet1_rate = 35;// 子弹间隔
	public final int bullet2_rate = 35;// 子弹间隔.未实现
	public BossBullet[] bullet0;// 子弹【0】
	public BossBullet[] bullet1;// 子弹【1】
	public BossBullet[][] bullet2;// 子弹【2】
	/**
	 * 0 while the boss descends into place, 1 once it fights; move does nothing for any other
	 * value.
	 */
	int move_state;
	public int state; // boss 的状态
	public DongHuaAll[][] bomb0; // boss 爆炸动画
	public DongHuaAll[] bomb1;
	public DongHuaAll[] bomb2;
	public SAXService saxService;
	public int form; // boss的形态
	public int form_state; // 形态状态

	public int bullet0_loop; // 发射了第几发 子弹0
	public int bullet0_angel_loop; // bullet0 发射的角度，循环e控制
	public int bullet0_state; // bullet0 角度递增或递减的状态
	public int bullet0_turns; // bullet0 计数
	public int emission_state; // bullet0 的发射状态
	public boolean isEmission; // 当前发射的状态
	public boolean isLoop; // bullet0持续循环状态

	public int bullet1_loop;
	public int bullet1_state;
	public int bullet2_loop;
	public int bullet2_state;
	public boolean isOver; // 是否到了最后一个阶段
	/**
	 * Counts calls to move; its parity makes the boss logic run on every second call only.
	 */
	int system_time;
	public int bomb_state;
	/**
	 * Refilled with nine distinct values from 0 to 8 each time the death sequence runs.
	 */
	public int bomb_num[];
	public int bomb_loop;
	public int ceshix; // 测试
	public int ceshiy = 450;// 测试
	public int ceshispeed = 100; // 测试

	/**
	 * hitLoop counts blink ticks while isHit is set; minusHp clears both after seven ticks.
	 */
	public int hitLoop;
	public boolean isHit;

	public ThicketBoss(Context context, Game game) {
		random = new Random();
		paint = new Paint();
		this.game = game;
		createBitmap(context); // 创造图片
		initData(); // 初始化数据
		createBullet(context); // 创建子弹
		createBomb(context); // 创建死亡爆炸
	}

	@Override
	public void createBullet(Context context) {// 创造子弹
		super.createBullet(context);
		// 26 slots; a slot fires again only once its bullet is no longer alive, otherwise that
		// shot is skipped.
		bullet0 = new BossBullet[26];// 子弹0
		int length = bullet0.length;
		int i;
		for (i = 0; i < length; i++) {
			bullet0[i] = new BossBullet(context, BossData.thicket, 0, 3);
		}

		// Only slots 0 to 2 are fired, because move wraps bullet1_loop after 2.
		bullet1 = new BossBullet[4];// 树枝右下角子弹
		length = bullet1.length;
		for (i = 0; i < length; i++) {
			bullet1[i] = new BossBullet(context, BossData.thicket, 1, 0);
		}

		// Row 0 is fired from thicket_left and row 1 from thicket_right, one pair per slot.
		bullet2 = new BossBullet[2][3];// 两边树枝的子弹,一共6发
		for (i = 0; i < 2; i++) {
			for (int j = 0; j < 3; j++) {
				bullet2[i][j] = new BossBullet(context, BossData.thicket, 2, 0);
			}
		}
	}

	@Override
	public void createBomb(Context context) {// 创造喷火 死亡动画
		super.createBomb(context);
		saxService = new SAXService(context);
		// Column j of both rows sits at BossData.thicket_site[j]; changeSite keeps them attached
		// to the body.
		bomb0 = new DongHuaAll[2][9];
		for (int i = 0; i < bomb0[0].length; i++) {
			bomb0[0][i] = new DongHuaAll(saxService, 9);
			bomb0[1][i] = new DongHuaAll(saxService, 6);
		}
		bomb1 = new DongHuaAll[9];
		for (int i = 0; i < bomb1.length; i++) {
			bomb1[i] = new DongHuaAll(saxService, 3);
		}
		bomb2 = new DongHuaAll[3];
		for (int i = 0; i < bomb2.length; i++) {
			bomb2[i] = new DongHuaAll(saxService, 4);
		}
	}

	@Override
	public void initData() { // 初始化数据
		super.initData();
		x = BossData.thicketboss_att[0];
		y = BossData.thicketboss_att[1];
		w = BossData.thicketboss_att[2];
		h = BossData.thicketboss_att[3];
		hp = BossData.thicketboss_att[4];
		current_hp = BossData.thicketboss_att[4];
		// Centre from the top-left corner, e.g. x 100 and w 200 give centre_x 200; later code
		// moves only the centre.
		centre_x = x + (w >> 1);
		centre_y = y + (h >> 1);
		// anchor_x and anchor_y anchor the random wandering; anchor_y is moved down when the entry
		// descent ends.
		anchor_x = centre_x;
		anchor_y = centre_y;
		form = 0;
		time = 0;
		bullet0_loop = 0;
		emission_state = 0;
		bomb_num = new int[9];
	}

	@Override
	public void createBitmap(Context context) {// 创造图片
		super.createBitmap(context);
		boss_image = new Bitmap[4];
		for (int i = 0, length = boss_image.length; i < length; i++) {
			boss_image[i] = DpcBitMap.readBitMap(context,
					BossData.thicketboss_image[i]);
		}
	}

	@Override
	public void draw(Canvas canvas) {// 画出Boss
		super.draw(canvas);
		paint.setColor(Color.RED);
		paint.setTextSize(20);
		if (!isGone) {
			// The image is placed so that centre_x, centre_y is its middle; bullets and animations
			// are drawn whatever isGone holds.
			// 画出boss ,以中心为起点
			canvas.drawBitmap(boss_image[form], centre_x - (w >> 1), centre_y - (h >> 1),
					null);
			// bomb0 hangs on the body, so it is hidden together with the image.
			for (int i = 0; i < bomb0.length; i++) {
				for (int j = 0; j < bomb0[0].length; j++) {
					bomb0[i][j].draw(canvas);
				}
			}
		}
		for (int i = 0; i < bomb1.length; i++) {
			bomb1[i].draw(canvas);
		}
		for (int i = 0; i < bomb2.length; i++) {
			bomb2[i].draw(canvas);
		}
		for (int i = 0; i < bullet0.length; i++) {
			if (bullet0[i].isLife) {
				bullet0[i].draw(canvas, BossData.thicket, 0);
			}
		}
		for (int i = 0; i < bullet1.length; i++) {
			if (bullet1[i].isLife) {
				bullet1[i].draw(canvas, BossData.thicket, 1);
			}
		}
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 3; j++) {
				if (bullet2[i][j].isLife) {
					bullet2[i][j].draw(canvas, BossData.thicket, 2);
				}
			}
		}
	}

	@Override
	public void move() { // Boss 的状态切换
		super.move();
		system_time++;
		// Even counts only: with system_time at 1, 2, 3, 4 the logic runs on the second and fourth
		// calls.
		if (system_time % 2 == 0) {
			switch (move_state) {
			case 0:
				// Descends 4 pixels per logic tick; reaching 101 clamps there and makes it the
				// wander anchor, so later targets lie at or below that line.
				centre_y += 4;
				if (centre_y >= 101) {
					centre_y = 101;
					anchor_y = centre_y;
					move_state = 1;
				}
				break;
			case 1:
				// Runs first so the health bands can change rates and states before the patterns
				// below read them.
				minusHp(); // 控制boss的血量
				switch (emission_state) { // 发射炮弹
				// Waits 15 ticks before the first volley.
				case 0:
					boss_time++;
					if (boss_time >= 15) {
						boss_time = 0;
						emission_state = 1;
					}
					break;
				case 1:
					bullet0_time++;
					// Slot and angle advance every bullet0_rate ticks; the fire check below runs
					// every tick, but a slot whose bullet is still alive blocks a repeat.
					if (bullet0_time % bullet0_rate == 0) {
						bullet0_loop++;
						if (bullet0_loop > bullet0.length - 1) {
							bullet0_loop = 0;
						}
						switch (bullet0_state) { // 按一定的角度发射子弹
						case 0:
							bullet0_angel_loop++;
							// The angle index sweeps 1 to 12 and back to 0; turning at 13 to 11
							// and at -1 to 1 avoids repeating the end value. Each turn counts in
							// bullet0_turns.
							if (bullet0_angel_loop > 12) {
								bullet0_angel_loop = 11;
								bullet0_turns++;
								bullet0_state = 1;
							}
							break;
						case 1:
							bullet0_angel_loop--;
							if (bullet0_angel_loop < 0) {
								bullet0_angel_loop = 1;
								bullet0_turns++;
								bullet0_state = 0;
							}
							break;
						}
					}
					// Once isLoop is set at low health this never triggers, so volleys go on
					// without rests.
					if (!isLoop && bullet0_turns >= 2) { // 来回发射两轮后停歇
						bullet0_turns = 0;
						// isEmission blocks firing until state 2 has waited 45 ticks.
						isEmission = true;
						bullet0_angel_loop = 0;
						emission_state = 2;
					}
					if (!isEmission && !bullet0[bullet0_loop].isLife) {
						bullet0[bullet0_loop].addBullet(centre_x
								- (w >> 1)
								+ BossData.thicket_middle_up[0], centre_y
								- (h >> 1)
								+ BossData.thicket_middle_up[1],
								bullet0_angel, bullet0_speed,
								bullet0_angel_loop);
					}
					break;
				case 2:
					bullet0_time1++; // 时间到后，变成有一段时间空闲
					if (bullet0_time1 >= 45) {
						bullet0_time1 = 0;
						isEmission = false;
						emission_state = 1;
					}
					break;
				}
				for (int i = 0; i < bullet0.length; i++) { // 移动子弹
					if (bullet0[i].isLife) {
						bullet0[i].move(BossData.thicket, 0, 3, 0);
					}
				}
				// Every bullet1_rate ticks (35, later 15) one of slots 0 to 2 fires from
				// thicket_middle_down aimed at the player's centre; state -1 stops it at death.
				switch (bullet1_state) {// 右下角发射子弹
				case 0:
					bullet1_time++;
					if (bullet1_time % bullet1_rate == 0) {
						bullet1_loop++;
						if (bullet1_loop > 2) {
							bullet1_loop = 0;
						}
						if (!bullet1[bullet1_loop].isLife) {
							bullet1[bullet1_loop].addBullet(
									centre_x
											- (w >> 1)
											+ BossData.thicket_middle_down[0],
									centre_y
											- (h >> 1)
											+ BossData.thicket_middle_down[1],
									0, 0, 0);
							bullet1[bullet1_loop].aim(
									game.player.x + (game.player.w >> 1),
									game.player.y + (game.player.h >> 1), 20, 20);
						}
					}
					break;
				}
				for (int i = 0; i < bullet1.length; i++) {
					if (bullet1[i].isLife) {
						bullet1[i].move(BossData.thicket, 1, 0, 0);
					}
				}
				switch (bullet2_state) { // 两边发射针子
				case 0:
					bullet2_time++;
					// Rests 36 ticks, then state 1 fires one left and right pair per tick for
					// three ticks and returns here. State 2, set by minusHp at low health, matches
					// no case, so nothing fires; only state 1 resets this state.
					if (bullet2_time > 35) {
						bullet2_time = 0;
						bullet2_state = 1;
					}
					break;
				case 1:
					if (!bullet2[0][bullet2_loop].isLife) {
						bullet2[0][bullet2_loop].addBullet(
								centre_x - (w >> 1)
										+ BossData.thicket_left[0], centre_y
										- (h >> 1)
										+ BossData.thicket_left[1], 0, 0, 0);
					}
					if (!bullet2[1][bullet2_loop].isLife) {
						bullet2[1][bullet2_loop].addBullet(
								centre_x - (w >> 1)
										+ BossData.thicket_right[0], centre_y
										- (h >> 1)
										+ BossData.thicket_right[1], 0, 0, 0);
					}
					bullet2_loop++;
					if (bullet2_loop > 2) {
						bullet2_loop = 0;
						bullet2_state = 0;
					}
					break;
				}
				for (int i = 0; i < 2; i++) {
					for (int j = 0; j < 3; j++) {
						if (bullet2[i][j].isLife) {
							bullet2[i][j]
									.move(BossData.thicket, 2, 0, 0);
						}
					}
				}
				switch (state) {
				case 0:
					// Picks a target up to 50 left or right of the anchor and up to 50 below it,
					// redrawn until it lies within 50 of the centre (2500 is 50 squared).
					do {
						random_x = anchor_x - 50 + random.nextInt(101);
						random_y = anchor_y + random.nextInt(51);
					} while (!((random_x - centre_x) * (random_x - centre_x)
							+ (random_y - centre_y) * (random_y - centre_y) <= 2500));
					state = 1;
					break;
				case 1:
					time++;
					// Covers a twentieth of the remaining gap each tick, so after 20 ticks about
					// 64 percent of the way is done (1 - 0.95^20) before a new target is drawn.
					centre_x += (random_x - centre_x) / 20;
					centre_y += (random_y - centre_y) / 20;
					if (time >= 20) {
						time = 0;
						state = 0;
					}
					break;
				}
				// Every animation advances once per logic tick, including the death bursts.
				for (int i = 0; i < bomb0.length; i++) {
					for (int j = 0; j < bomb0[0].length; j++) {
						bomb0[i][j].logic(0);
					}
				}
				for (int i = 0; i < bomb1.length; i++) {
					bomb1[i].logic(0);
				}
				for (int i = 0; i < bomb2.length; i++) {
					bomb2[i].logic(0);
				}
				break;
			}
		}
	}

	public void minusHp() { // 根据血量切换形态和爆炸动画
		switch (form_state) { // 受伤的boss改变形态
		case 0:
			// While hit, form alternates 1 and 0 each tick as a blink; on the seventh tick hitLoop
			// exceeds 6 and the normal image returns.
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
			// The same blink using the damaged images 3 and 2 once health is at or below 10
			// percent.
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

		// E.g. 650 of 1000 gives 0.65, which falls in the first band below.
		percent = current_hp / hp;
		// Keeps already shown bomb0 explosions on the body while it wanders.
		changeSite();
		// Each band shows its bomb0 column in both rows once: it acts only when bomb_state holds
		// the previous band's step, then advances it.
		if (percent <= 0.7 && percent > 0.6) {
			switch (bomb_state) {
			case 0:
				bomb0[0][2].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[2][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[2][1]);
				bomb0[1][2].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[2][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[2][1]);
				bomb_state = 1;
				break;
			}
		} else if (percent <= 0.6 && percent > 0.5) {
			switch (bomb_state) {
			case 1:
				bomb0[0][3].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[3][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[3][1]);
				bomb0[1][3].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[3][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[3][1]);
				bomb_state = 2;
				break;
			}
		} else if (percent <= 0.5 && percent > 0.4) {
			switch (bomb_state) {
			case 2:
				bomb0[0][4].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[4][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[4][1]);
				bomb0[1][4].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[4][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[4][1]);
				bomb_state = 3;
				break;
			}
		} else if (percent <= 0.4 && percent > 0.3) {
			switch (bomb_state) {
			case 3:
				bomb0[0][7].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[7][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[7][1]);
				bomb0[1][7].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[7][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[7][1]);
				bomb_state = 4;
				break;
			}
		} else if (percent <= 0.3 && percent > 0.2) {
			// Set on every tick in this band and never reset, so aimed shots stay at the faster
			// rate.
			bullet1_rate = 15;
			switch (bomb_state) {
			case 4:
				bomb0[0][5].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[5][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[5][1]);
				bomb0[0][6].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[6][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[6][1]);
				bomb0[1][5].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[5][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[5][1]);
				bomb0[1][6].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[6][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[6][1]);
				bomb_state = 5;
				break;
			}
		} else if (percent <= 0.2 && percent > 0.1) {
			// Stops the needle pairs and lets bullet0 fire without rests.
			bullet2_state = 2;
			isLoop = true;
			switch (bomb_state) {
			case 5:
				bomb0[0][0].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[0][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[0][1]);
				bomb0[0][1].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[1][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[1][1]);
				bomb0[1][0].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[0][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[0][1]);
				bomb0[1][1].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[1][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[1][1]);
				bomb_state = 6;
				break;
			}
		} else if (percent <= 0.1 && percent > 0) {
			// Switches the hit blink to the damaged images.
			form_state = 1;
			switch (bomb_state) {
			case 6:
				bomb0[0][8].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[8][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[8][1]);
				bomb0[1][8].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[8][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[8][1]);
				bomb_state = 7;
				break;
			}
		} else {
			// Reached above 70 percent, where bomb_state 0 matches nothing, and at zero or below,
			// where the death sequence runs once the bands have brought bomb_state to 7.
			switch (bomb_state) {
			case 7:
				// The -1 values match no case, freezing the wander, aimed shots, volleys and
				// blinking; move_state stays 1, so live bullets and animations keep updating.
				state = -1;
				bullet1_state = -1;
				emission_state = -1;
				form_state = -1;
				form = 2;
				isOver = true;
				// A repeated value makes i step back so that slot is drawn again.
				for (int i = 0; i < 9; i++) { // 产生9个不同的爆炸点
					bomb_num[i] = random.nextInt(9);
					if (i > 0) {
						for (int j = 0; j < i; j++) {
							if (bomb_num[j] == bomb_num[i]) {
								i--;
								break;
							}
						}
					}
				}
				// One bomb1 burst per tick at thicket_site[bomb_loop]; after all nine have shown,
				// state 8 takes over.
				bomb1[bomb_loop].Show((int) centre_x - (w >> 1)
						+ BossData.thicket_site[bomb_loop][0], (int) centre_y
						- (h >> 1) + BossData.thicket_site[bomb_loop][1]);
				bomb_loop++;
				if (bomb_loop > 8) {
					bomb_loop = 0;
					bomb_state = 8;
				}
				break;
			case 8: // 死时boss身上爆炸产生的动画，表明死了
				// On the 11th tick three bursts appear around the centre and bomb_state returns to
				// 7, so the death sequence repeats for as long as health stays at or below zero.
				bomb_time++;
				if (bomb_time > 10) {
					bomb2[0].Show((int) centre_x, (int) centre_y);
					bomb2[1].Show((int) centre_x - 50, (int) centre_y - 50);
					bomb2[2].Show((int) centre_x + 80, (int) centre_y - 20);
					bomb_time = 0;
					bomb_time = 0;
					bomb_state = 7;
				}
				break;
			}
		}
	}

	public void changeSite() { // 实时移动爆炸动画
		for (int i = 0; i < bomb0.length; i++) {
			for (int j = 0; j < bomb0[0].length; j++) {
				// Column j follows site j, the same offsets Show used, so each explosion stays on
				// its part of the body.
				bomb0[i][j].x = (int) (centre_x - (w >> 1) + BossData.thicket_site[j][0]);
				bomb0[i][j].y = (int) (centre_y - (h >> 1) + BossData.thicket_site[j][1]);
			}
		}
	}

	@Override
	public boolean colwith(int x1, int y1, int w1, int h1, int x2, int y2,
			int w2, int h2) {// 检测boss与玩家，子弹的碰撞
		return super.colwith(x1, y1, w1, h1, x2, y2, w2, h2);
	}

}
