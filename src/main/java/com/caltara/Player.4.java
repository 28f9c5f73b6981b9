package com.caltara;

import com.torlafen.sprite.bate2.MyAnimation;
import java.util.Vector;

public class Player extends Position
{

	/**
	 * In state 1 this counts frames towards the next missile volley. In state 3 it is the column
	 * in missile_player4 that the next shot uses. Switching state carries the value across.
	 */
	public int feidan_loop;

	public Missile[] missile;

	public Missile[][] missile_player4;

	public MyAnimation jiguang;

	public Game game;

	int w, h;

	int bullet2_w;

	public MyAnimation jizhong;

	public boolean isjizhong;

	public Vector<Bullet> bu;

	int PlayerState;

	/**
	 * In state 3 this selects how many missile_player4 rows fire per shot: 0 fires one, 1 fires
	 * two, 2 and 3 fire three.
	 */
	int BulletType = 0;

	public int enemy_all_num;

	/**
	 * Number of missile slots updated each frame in state 1. missile must hold at least this many
	 * entries.
	 */
	public int missile_geshu = 8;
	/**
	 * In state 1 this selects which block of missile slots the next volley uses. In state 3 it
	 * counts frames between shots.
	 */
	public int feidan_2;

	public boolean xiaoshi;

	public boolean isDraw;

	public int faSheTime;

	/**
	 * Missiles per state-1 volley. A volley is fired only when this is above 1.
	 */
	public int missile_xianshi;

	/**
	 * Per-frame update of the player's shots. Bullets in bu are hit-tested and moved in every
	 * state. PlayerState then adds its own weapon: 0 has bullets only, 1 adds homing missile
	 * volleys, 2 the laser, and 3 the missile_player4 volleys.
	 */
	public void playerBulletLogic(Game gm)
	{
		for (int i = 0; i < bu.size(); i++)
		{
			Bullet b = bu.elementAt(i);
			// The hit test takes gm rather than enemy j, so this loop repeats the same test once
			// per enemy. With an empty enemy list no bullet is tested at all.
			for (int j = 0; j < gm.e.size(); j++)
			{

				if (b.isDrawBulelt)
				{
					// isHitNpc is evaluated first, so it runs in every state. Only in states 0 and
					// 1 does a hit remove the bullet.
					if (b.isHitNpc(gm) && PlayerState != 2 && PlayerState != 3)
					{
						// Clearing the flag makes the remaining passes of the enemy loop skip this
						// bullet, since b still refers to the removed object.
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					}
				}
			}
		}

		// Bullets move after the hit test, so hits are judged on last frame's positions. Bullets
		// removed above are not moved.
		for (int i = 0; i < bu.size(); i++)
		{
			bu.elementAt(i).BulletMove(0);
		}
		if (PlayerState == 0)
		{
			// 子弹越界
			for (int i = 0; i < bu.size(); i++)
			{
				Bullet b = bu.elementAt(i);
				// The screen is taken as 800 by 480. The top limit is -68 rather than 0, so a
				// bullet is kept until it is 68 pixels above the top edge.
				if (b.y < -68 || b.x < 0 || b.x > 800 || b.y > 480)
				{
					bu.removeElementAt(i);
				}
			}
		}
		if (PlayerState == 1)
		{
			if (isDraw)
			{
				faSheTime += 1;

				// faSheTime == 2 is already covered by the even test, so a bullet is created every
				// second frame while isDraw holds. Odd values never fire, including negative ones
				// after int wrap-around.
				if (faSheTime == 2 || faSheTime % 2 == 0)
				{
					CreateBullet();
				}

			}

			// 子弹越界
			for (int i = 0; i < bu.size(); i++)
			{
				Bullet b = bu.elementAt(i);
				if (b.y < -68 || b.x < 0 || b.x > 800 || b.y > 480)
				{
					bu.removeElementAt(i);
				}
			}

			// No volley is counted while xiaoshi or gm.yuJing is set.
			if (isDraw && !xiaoshi && !gm.yuJing)
			{
				feidan_loop += 1;
				// One volley every 20 counted frames. The counter restarts whether or not a volley
				// was fired.
				if (feidan_loop == 20)
				{
					if (missile_xianshi > 1)
					{
						unLock();
						// Only blocks 0 and 1 are used. feidan_2 is reset here, so while no volley
						// fires it can grow past 1 and is pulled back on the next volley.
						if (feidan_2 > 1)
						{
							feidan_2 = 0;
						}
						playSoundMiss(2);

						// Every missile in a volley starts at the player's position, truncated to
						// int.
						int f_x = (int) x;
						// Block k covers indices k*missile_xianshi up to k*missile_xianshi +
						// missile_xianshi - 1. For example, with missile_xianshi 4, block 1 is
						// indices 4 to 7. missile must therefore hold 2*missile_xianshi entries.
						for (int i = feidan_2 * missile_xianshi; i < feidan_2 * missile_xianshi
								+ missile_xianshi; i++)
						{
							missile[i].starDegree = 0;
							missile[i].missile_rotation = 0;
							missile[i].x_missile = f_x;
							missile[i].y_missile = (int) y;
							missile[i].isLive = true;
						}

					}
					feidan_2++;

					feidan_loop = 0;
				}
			}
			for (int i = 0; i < missile_geshu; i++)
			{

				if (missile[i].isLive)
				{
					// A live missile without a lock tries to pick a target every frame until one
					// is set.
					if (missile[i].isLock == false)
					{

						suoDing(missile[i]);
					}

					// Steering is skipped while gm.BossAct is set. In this state the collision and
					// bounds checks below still run.
					if (!gm.BossAct)
					{
						zhuizhui(missile[i].enemy, missile[i]);
					}

					// 子弹碰撞敌机
					for (int j = 0; j < gm.e.size(); j++)
					{
						Enemy enemypos = gm.e.elementAt(j);
						// Only live enemies whose bottom edge is below y = 10 can be hit, which
						// keeps enemies still above the screen out of reach.
						if (enemypos.EnemyLive && enemypos.y + enemypos.h > 10)
						{

							// The missile box is shifted right by offx and sized from the
							// zhuiZongDao image.
							if (Collide(
									missile[i].x_missile + missile[i].offx,
									missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									(int) enemypos.x, (int) enemypos.y,
									enemypos.w, enemypos.h))
							{

								missile[i].bob_donghua.Show(
										missile[i].x_missile + missile[i].offx,
										missile[i].y_missile);

								enemypos.hp--;
								enemypos.change = true;

								// Missiles kill at hp <= 0. Types 62 and 63 also play their own
								// effect centred on the enemy.
								if (enemypos.hp <= 0)
								{

									enemypos.EnemyLive = false;
									enemypos.hp();
									if (enemypos.type == 62)
									{
										gm.doaa1.Show(
												(int) (enemypos.x + enemypos.w / 2),
												(int) (enemypos.y + enemypos.h / 2));
									} else if (enemypos.type == 63)
									{
										gm.doaa2.Show(
												(int) (enemypos.x + enemypos.w / 2),
												(int) (enemypos.y + enemypos.h / 2));
									}

								}
								// A hit always consumes the missile, whether or not the enemy
								// died.
								missile[i].isLive = false;
								missile[i].isLock = false;
								enemypos.isLive = false;
							}
						}
					}

					// 越界闪出屏幕则取消该颗导弹跟踪
					if (missile[i].x_missile < 0 || missile[i].x_missile > 800
							|| missile[i].y_missile
									+ missile[i].zhuiZongDao.getHeight() < -100
							|| missile[i].y_missile > 480)
					{
						missile[i].isLive = false;
						missile[i].isLock = false;
						// Clearing enemy and oceanBarbette releases the target, so the slot starts
						// clean when it is relaunched.
						missile[i].enemy = null;
						missile[i].oceanBarbette = null;
					}
				}
			}
		} else if (PlayerState == 2)
		{
			if (isDraw)
			{
				jiguang.update();
				// enemyy is the top edge of the beam's hit box and is reset every frame. Each hit
				// below moves it down to the struck part. Enemies checked later that lie above
				// that point then fall outside the box, so the result depends on the order of
				// game.e.
				jiguang.enemyy = 0;
				// isjizhong ends the frame true only if some part hit moved the beam. jizhong
				// advances once per such hit.
				isjizhong = false;
				for (int i = 0; i < game.e.size(); i++)
				{
					Enemy e = game.e.elementAt(i);
					if (e.EnemyLive && e.y + e.h > 10)
					{
						// 激光按敌机类型逐块检测碰撞
						if (e.type != 61 && e.type != 64 && e.type != 65)
						{
							// Each type is split into part boxes given as offsets from e.x and
							// e.y. They form an else-if chain, so one enemy takes at most one hit
							// per frame.
							if (e.type == 62)
							{
								if (Collide(this.x + w / 2, jiguang.enemyy,
										bullet2_w / 2, (int) y - h,
										e.x, e.y + 41, 26, 17))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									// The laser kills at hp < 0, not at 0. An enemy with hp 1
									// needs two hits: 1 to 0, then 0 to -1. EnemyLive is not
									// cleared here, unlike the missile hits.
									if (e.hp < 0)
									{
										e.hp();
										// Laser kills score 200 for most types, 300 for 303, 403
										// and 404, and 500 for 304 and 402.
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 26, e.y + 41, 6, 30))
								{
									jiguang.enemyy = (int) (e.y + 71);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 32, e.y + 41, 16, 19))
								{
									jiguang.enemyy = (int) (e.y + 60);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 48, e.y + 41, 6, 34))
								{
									jiguang.enemyy = (int) (e.y + 75);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 54, e.y + 41, 11, 22))
								{
									jiguang.enemyy = (int) (e.y + 62);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 65, e.y + 12, 10, 85))
								{
									jiguang.enemyy = (int) (e.y + 96);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 75, e.y + 41, 12, 22))
								{
									jiguang.enemyy = (int) (e.y + 62);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 87, e.y + 41, 6, 75))
								{
									jiguang.enemyy = (int) (e.y + 75);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 93, e.y + 41, 16, 19))
								{
									jiguang.enemyy = (int) (e.y + 60);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 108, e.y + 41, 6, 30))
								{
									jiguang.enemyy = (int) (e.y + 71);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 108, e.y + 41, 26, 17))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 63)
							{
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x, e.y + 41, 13, 9))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 13, e.y + 41, 27, 11))
								{
									jiguang.enemyy = (int) (e.y + 52);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 40, e.y, 42, 91))
								{
									jiguang.enemyy = (int) (e.y + 91);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 82, e.y + 41, 27, 11))
								{
									jiguang.enemyy = (int) (e.y + 52);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 109, e.y + 41, 13, 9))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 20)
							{
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 38, e.y + 62, 22, 17))
								{
									jiguang.enemyy = (int) (e.y + e.h);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 1, e.y, 95, 61))
								{
									jiguang.enemyy = (int) (e.y + 62);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 21)
							{
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x, e.y + 34, 25, 16))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 60, e.y + 34, 26, 16))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 25, e.y + 34, 35, 16))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 25, e.y + 50, 8, 7))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 52, e.y + 50, 8, 7))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 38, e.y + 50, 9, 11))
								{
									jiguang.enemyy = (int) (e.y + e.h);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 38, e.y, 9, 34))
								{
									// This part and the two after it take damage without moving
									// enemyy or setting isjizhong, so the beam is not cut short
									// there.
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 27, e.y + 2, 11, 8))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 47, e.y + 2, 11, 8))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
								}

							}

							else if (e.type == 22)
							{
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 1, e.y + 48, 150, 20))
								{
									jiguang.enemyy = (int) (e.y + 68);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 52, e.y + 68, 9, 27))
								{
									jiguang.enemyy = (int) (e.y + 93);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 72, e.y + 68, 8, 16))
								{
									jiguang.enemyy = (int) (e.y + 84);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 90, e.y + 68, 9, 27))
								{
									// This part and the four after it damage without moving enemyy
									// or setting isjizhong.
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 52, e.y + 21, 9, 27))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 72, e.y + 21, 8, 27))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 90, e.y + 21, 9, 27))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 43, e.y + 14, 65, 8))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
								}

							}

							else if (e.type == 23)
							{
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x, e.y + 73, 19, 44))
								{
									jiguang.enemyy = (int) (e.y + 117);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 56, e.y + 73, 19, 44))
								{
									jiguang.enemyy = (int) (e.y + 117);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 19, e.y, 37, 159))
								{
									jiguang.enemyy = (int) (e.y + e.h);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 303)
							{
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 33, e.y, 9, 63))
								{
									jiguang.enemyy = (int) (e.y + 63);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 2, e.y + 24, 9, 8))
								{
									jiguang.enemyy = (int) (e.y + 32);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 11, e.y + 24, 22, 17))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 42, e.y + 24, 21, 17))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 63, e.y + 24, 11, 8))
								{
									jiguang.enemyy = (int) (e.y + 32);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 304)
							{
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 1, e.y + 31, 46, 26))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 47, e.y + 3, 7, 71))
								{
									jiguang.enemyy = (int) (e.y + 74);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 54, e.y + 31, 46, 26))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 402)
							{
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 1,
										e.y + 3, 9, 10))
								{
									jiguang.enemyy = (int) (e.y + 13);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 10,
										e.y + 3, 8, 17))
								{
									jiguang.enemyy = (int) (e.y + 20);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 18,
										e.y + 5, 8, 23))
								{
									jiguang.enemyy = (int) (e.y + 28);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 26,
										e.y + 5, 10, 29))
								{
									jiguang.enemyy = (int) (e.y + 34);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 36,
										e.y + 7, 9, 34))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 45,
										e.y + 7, 11, 41))
								{
									jiguang.enemyy = (int) (e.y + 48);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 56,
										e.y + 12, 22, 46))
								{
									jiguang.enemyy = (int) (e.y + 58);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 78,
										e.y + 7, 10, 41))
								{
									jiguang.enemyy = (int) (e.y + 48);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 88,
										e.y + 7, 10, 34))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 98,
										e.y + 5, 10, 29))
								{
									jiguang.enemyy = (int) (e.y + 34);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 108,
										e.y + 5, 8, 23))
								{
									jiguang.enemyy = (int) (e.y + 28);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 106,
										e.y + 3, 7, 17))
								{
									jiguang.enemyy = (int) (e.y + 20);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 123,
										e.y + 3, 7, 10))
								{
									jiguang.enemyy = (int) (e.y + 13);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type != 403 && e.type != 404)
							{
								if (this.x + w / 2 + bullet2_w / 2 > e.x
										&& this.x + w / 2 - bullet2_w / 2 < e.x
												+ e.w
										&& y - h + 97 > e.y
										&& jiguang.enemyy < e.y + e.h)
								{
									jiguang.enemyy = (int) (e.y + e.h);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
									// The damage block runs a second time here, so one frame in
									// this branch takes 2 hp. For example, hp 1 goes to 0, then to
									// -1, and the enemy dies in one frame.
									jiguang.enemyy = (int) (e.y + e.h);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}
							}

							else
							{
								// Reached only for types 403 and 404.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 2,
										e.y + 5, 5, 6))
								{
									jiguang.enemyy = (int) (e.y + 11);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 7,
										e.y + 11, 6, 14))
								{
									jiguang.enemyy = (int) (e.y + 25);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 13,
										e.y + 8, 7, 18))
								{
									jiguang.enemyy = (int) (e.y + 26);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 20,
										e.y + 12, 6, 29))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 32,
										e.y + 8, 8, 23))
								{
									jiguang.enemyy = (int) (e.y + 31);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 40,
										e.y + 11, 6, 14))
								{
									jiguang.enemyy = (int) (e.y + 25);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 46,
										e.y + 5, 4, 10))
								{
									jiguang.enemyy = (int) (e.y + 15);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.hp();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								}

							}
						} else
						{
							// Reached only for types 61, 64 and 65, which have three column parts.
							// The middle part reaches the full e.h.
							if (Collide(this.x + w / 2, jiguang.enemyy,
									bullet2_w / 2, (int) y - h,
									e.x, e.y + 8, 22, 39))
							{
								jiguang.enemyy = (int) (e.y + 47);
								e.change = true;

								e.hp--;
								if (e.hp < 0)
								{
									e.hp();
									gm.player.fen += 200;
								}
								isjizhong = true;

								jizhong.update();
							} else if (Collide(this.x + w / 2,
									jiguang.enemyy, bullet2_w / 2,
									(int) y - h,
									e.x + 22, e.y + 8, 20, e.h))
							{
								jiguang.enemyy = (int) (e.y + e.h);
								e.change = true;

								e.hp--;
								if (e.hp < 0)
								{
									e.hp();
									gm.player.fen += 200;
								}
								isjizhong = true;

								jizhong.update();
							} else if (Collide(this.x + w / 2,
									jiguang.enemyy, bullet2_w / 2,
									(int) y - h,
									e.x + 42, e.y + 8, 22, 39))
							{
								jiguang.enemyy = (int) (e.y + 47);
								e.change = true;

								e.hp--;
								if (e.hp < 0)
								{
									e.hp();
									gm.player.fen += 200;
								}
								isjizhong = true;

								jizhong.update();
							}
						}
					}

				}
			}
		} else if (PlayerState == 3)
		{

			if (isDraw)
			{
				// Shots pause while xiaoshi or gm.yuJing is set, and the frame counter does not
				// advance.
				if (!xiaoshi && !gm.yuJing)
				{
					feidan_2++;
					// One shot every 4 counted frames.
					if (feidan_2 >= 4)
					{
						switch (BulletType)
						{
						case 0:
							// feidan_loop is range-checked only after this use, so on entry it
							// must already be below missile_player4[0].length.
							missile_player4[0][feidan_loop].starDegree = 0;
							missile_player4[0][feidan_loop].missile_rotation = 0;
							missile_player4[0][feidan_loop].x_missile = (int) this.x
									+ w / 2;
							missile_player4[0][feidan_loop].y_missile = (int) y;
							missile_player4[0][feidan_loop].isLive = true;
							feidan_loop++;
							break;
						case 1:

							missile_player4[0][feidan_loop].starDegree = 0;
							missile_player4[0][feidan_loop].missile_rotation = 0;
							// Two rows fire 14 pixels either side of the player's centre.
							missile_player4[0][feidan_loop].x_missile = (int) this.x
									+ w / 2 - 14;
							missile_player4[0][feidan_loop].y_missile = (int) y;

							missile_player4[0][feidan_loop].isLive = true;

							missile_player4[1][feidan_loop].starDegree = 0;
							missile_player4[1][feidan_loop].missile_rotation = 0;
							missile_player4[1][feidan_loop].x_missile = (int) this.x
									+ w / 2 + 14;
							missile_player4[1][feidan_loop].y_missile = (int) y;

							missile_player4[1][feidan_loop].isLive = true;

							feidan_loop++;

							break;
						case 2:
						case 3:
							missile_player4[0][feidan_loop].starDegree = 0;
							missile_player4[0][feidan_loop].missile_rotation = 0;
							missile_player4[0][feidan_loop].x_missile = (int) this.x
									+ w / 2;
							missile_player4[0][feidan_loop].y_missile = (int) y;
							missile_player4[0][feidan_loop].isLive = true;

							// Three rows fire at the centre and 20 pixels either side. Row 2 is
							// the left one and row 1 the right one.
							missile_player4[2][feidan_loop].starDegree = 0;
							missile_player4[2][feidan_loop].missile_rotation = 0;
							missile_player4[2][feidan_loop].x_missile = (int) this.x
									+ w / 2 - 20;
							missile_player4[2][feidan_loop].y_missile = (int) y;

							missile_player4[2][feidan_loop].isLive = true;

							missile_player4[1][feidan_loop].starDegree = 0;
							missile_player4[1][feidan_loop].missile_rotation = 0;
							missile_player4[1][feidan_loop].x_missile = (int) this.x
									+ w / 2 + 20;
							missile_player4[1][feidan_loop].y_missile = (int) y;

							missile_player4[1][feidan_loop].isLive = true;

							feidan_loop++;

							break;
						default:
							break;
						}

						// The column wraps using row 0's length. Every row used must be at least
						// that long.
						if (feidan_loop > missile_player4[0].length - 1)
						{
							feidan_loop = 0;
						}

						// The counter restarts even for a BulletType with no case, so such types
						// never fire.
						feidan_2 = 0;

						if (MenuView.szA1)
						{

							// The shot sound plays only when MenuView.szA1 is set.
							GameView.po.Sound(0);

						}

					}

				}

			}

			// 锁定

			for (int i = 0; i < missile_player4.length; i++)
			{
				for (int mj = 0; mj < missile_player4[i].length; mj++)
				{

					if (missile_player4[i][mj].isLive)
					{
						if (missile_player4[i][mj].isLock == false)
						{
							// No lock is tried while the enemy list is empty.
							if (!game.e.isEmpty())
							{
								enemy_all_num += 1;
								// Lock attempts are counted against the enemy count. For example,
								// with 5 enemies, every 5th attempt calls unLock and restarts the
								// count before locking.
								if (enemy_all_num >= game.e.size())
								{
									unLock();
									enemy_all_num = 0;
								}
								suoDing(missile_player4[i][mj]);
							}

						}

						// Here the collision test sits inside the BossAct check, so while
						// gm.BossAct is set these missiles neither steer nor hit anything. They
						// can still leave the screen and be dropped.
						if (!gm.BossAct)
						{

							zhuizhui(missile_player4[i][mj].enemy,
									missile_player4[i][mj]);

							// 子弹碰撞敌机
							for (int j = 0; j < gm.e.size(); j++)
							{
								Enemy enemypos = gm.e.elementAt(j);
								if (enemypos.EnemyLive && enemypos.y + enemypos.h > 10)
								{

									if (Collide(
											missile_player4[i][mj].x_missile
													+ missile_player4[i][mj].offx,
											missile_player4[i][mj].y_missile,
											missile_player4[i][mj].zhuiZongDao
													.getWidth(),
											missile_player4[i][mj].zhuiZongDao
													.getHeight(),
											(int) enemypos.x, (int) enemypos.y,
											enemypos.w, enemypos.h))
									{

										enemypos.hp--;
										enemypos.change = true;

										// On a kill, Daoju is called with gm, and no effect
										// animation is shown, unlike state 1.
										if (enemypos.hp <= 0)
										{

											enemypos.EnemyLive = false;
											enemypos.hp();
											enemypos.Daoju(gm);
										}
										// A hit always consumes the missile.
										missile_player4[i][mj].isLive = false;
										missile_player4[i][mj].isLock = false;

										enemypos.isLive = false;

									}

								}

							}
						}

						// 越界闪出屏幕则取消该颗导弹跟踪
						if (missile_player4[i][mj].x_missile < 0
								|| missile_player4[i][mj].x_missile > 800
								|| missile_player4[i][mj].y_missile
										+ missile_player4[i][mj].zhuiZongDao
												.getHeight() < -100
								|| missile_player4[i][mj].y_missile > 480)
						{
							missile_player4[i][mj].isLive = false;
							missile_player4[i][mj].isLock = false;
							missile_player4[i][mj].enemy = null;
							missile_player4[i][mj].oceanBarbette = null;

						}
					}
				}
			}

		}

	}

}
