package com.caltara;
import java.util.Vector;

/**
 * Holds the player's bullet list and missile array, and tests both against the boss of the current
 * map.
 */
public class Player extends Position {
	int PlayerState;
	/**
	 * Loop bound for the missile array in the boss checks. The missile array must hold at least
	 * this many entries, or the loops throw ArrayIndexOutOfBoundsException.
	 */
	public int missile_geshu = 8;

	public Game game;
	/**
	 * In the jungle case, a bullet that hits the boss is taken out of this list during the same
	 * pass.
	 */
	public Vector<Bullet> bu;

	/**
	 * Entries are read with no null checks in the loops below, so every index below missile_geshu
	 * must be filled whenever PlayerState is 1.
	 */
	public Missile[] missile;

	// 沙漠和丛林BOSS的碰撞检测
	public void playerBulletCollideBoss0and1(Game gm) {
		// Maps 0 and 1 are handled inline and maps 2 and 3 call out to other methods. Any other
		// MapState value does nothing.
		switch (gm.gameview.menu.MapState) {
		case 0:// 沙漠
			// 自己子弹和boss碰撞
			playerBulletPengBossLeft();
			playerBulletPengBossRight();
			playerBulletPengBossMiddle();
			// Missiles are tested against the boss only while PlayerState is 1.
			if (PlayerState == 1) {
				// 追踪导弹跟BOSS触发@
				for (int i = 0; i < missile_geshu; i++) {
					if (missile[i].isLive) {
						// Homing runs for every live missile, and it runs before the null check of
						// desertBoss below.
						zhuizhui(gm.desertBoss, missile[i]);
						if (gm.desertBoss != null) {
							// Hit boxes are tested only while isLife is false. The same rule holds
							// for isLife_right and isLife_left below.
							if (!gm.desertBoss.isLife) {
								// Each box is given as left, top, width and height, in the same
								// order the bullet checks pass b.x, b.y, b.w, b.h. Body boxes are
								// offset from x + 97 and y + 45. This first one covers x + 143 to
								// x + 218 across and y + 50 to y + 84 down. The missile box starts
								// at x_missile + offx and takes its size from the missile sprite,
								// and the explosion is shown at that same point. Because the boxes
								// form an else-if chain, a missile scores at most one body box per
								// pass.
								if (Collide(game.desertBoss.x + 97 + 46, game.desertBoss.y + 45 + 5, 75, 34,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									// A body hit takes one point from both sides and flags both
									// sides as hit.
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;

								} else if (Collide(game.desertBoss.x + 97 + 25, game.desertBoss.y + 45 + 39, 96, 30,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 97 + 39, game.desertBoss.y + 45 + 68, 83, 21,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 97 + 96, game.desertBoss.y + 45 + 114, 18, 12,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 97 + 56, game.desertBoss.y + 45 + 89, 57, 25,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;
								}
							}
							// Right-side boxes step out from x + 210, and a hit here lowers only
							// current_hp_right.
							if (!game.desertBoss.isLife_right) {
								if (Collide(game.desertBoss.x + 210, game.desertBoss.y + 6, 24, 57,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;

								} else if (Collide(game.desertBoss.x + 210 + 24, game.desertBoss.y + 6, 14, 93,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 210 + 37, game.desertBoss.y + 6, 8, 108,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 210 + 45, game.desertBoss.y + 6, 5, 108,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 210 + 50, game.desertBoss.y + 6 + 14, 6, 99,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 210 + 56, game.desertBoss.y + 6 + 14, 53, 167,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;

								}
							}
							// Left-side boxes start at x, and a hit here lowers only
							// current_hp_left.
							if (!game.desertBoss.isLife_left) {
								if (Collide(game.desertBoss.x, game.desertBoss.y + 62, 14, 96,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left -= 1;
								} else if (Collide(game.desertBoss.x + 14, game.desertBoss.y + 15, 69, 171,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left -= 1;
								} else if (Collide(game.desertBoss.x + 83, game.desertBoss.y, 17, 159,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left -= 1;
								} else if (Collide(game.desertBoss.x + 100, game.desertBoss.y, 22, 63,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left -= 1;
								}
							}

						}
					}
				}

			}
			break;

		// 丛林
		case 1:
			// 子弹弹跟BOSS触发@
			for (int i = 0; i < bu.size(); i++) {
				Bullet b = bu.elementAt(i);
				// Bullets use the same isLife-false gate as the missile check below.
				if (!gm.thicketBoss.isLife) {
					// Boxes are placed from centre_x - 207 and centre_y - 92, which is the
					// top-left corner of the boss. The widest box, at offset 45, spans the full
					// 414 = 2 × 207 pixels. The lowest box ends 160 + 23 = 183 pixels below that
					// corner. The missile check below repeats this same box list in the same
					// order, so any change here must be made there too.
					if (Collide(gm.thicketBoss.centre_x - 207 + 178, gm.thicketBoss.centre_y - 92 + 160, 58, 23, b.x,
							b.y, b.w, b.h)) {
						// Each box hit costs the boss one point, and the bullet is hidden and
						// removed from bu.
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 127, gm.thicketBoss.centre_y - 92 + 133, 161, 29,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 100, gm.thicketBoss.centre_y - 92 + 115, 189, 18,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 68, gm.thicketBoss.centre_y - 92 + 95, 280, 22,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 26, gm.thicketBoss.centre_y - 92 + 68, 360, 27,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					} else if (Collide(gm.thicketBoss.centre_x - 207, gm.thicketBoss.centre_y - 92 + 45, 414, 23, b.x,
							b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);

					} else if (Collide(gm.thicketBoss.centre_x - 207 + 27, gm.thicketBoss.centre_y - 92 + 19, 74, 27, b.x,
							b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);

					} else if (Collide(gm.thicketBoss.centre_x - 207 + 314, gm.thicketBoss.centre_y - 92 + 19, 74, 27,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);

					} else if (Collide(gm.thicketBoss.centre_x - 207 + 127, gm.thicketBoss.centre_y - 92, 52, 45, b.x,
							b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 236, gm.thicketBoss.centre_y - 92, 52, 45, b.x,
							b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 179, gm.thicketBoss.centre_y - 92 + 19, 58, 27,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					}
				}
			}

			// 追踪导弹跟BOSS触发@
			if (PlayerState == 1) {
				for (int i = 0; i < missile_geshu; i++) {
					if (missile[i].isLive) {
						// Here the missile is checked against a null thicketBoss first, and it
						// homes in only while isLife is false.
						if (gm.thicketBoss != null) {
							if (!gm.thicketBoss.isLife) {
								zhuizhui(gm.thicketBoss, missile[i]);
								// These are the same boxes as in the bullet check above. On a hit,
								// the explosion is shown at the missile box and the missile stops
								// being live.
								if (Collide(gm.thicketBoss.centre_x - 207 + 178, gm.thicketBoss.centre_y - 92 + 160, 58,
										23, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 127, gm.thicketBoss.centre_y - 92 + 133,
										161, 29, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 100, gm.thicketBoss.centre_y - 92 + 115,
										189, 18, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 68, gm.thicketBoss.centre_y - 92 + 95,
										280, 22, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 26, gm.thicketBoss.centre_y - 92 + 68,
										360, 27, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207, gm.thicketBoss.centre_y - 92 + 45, 414,
										23, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 27, gm.thicketBoss.centre_y - 92 + 19,
										74, 27, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;

								} else if (Collide(gm.thicketBoss.centre_x - 207 + 314, gm.thicketBoss.centre_y - 92 + 19,
										74, 27, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;

								} else if (Collide(gm.thicketBoss.centre_x - 207 + 127, gm.thicketBoss.centre_y - 92, 52,
										45, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 236, gm.thicketBoss.centre_y - 92, 52,
										45, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 179, gm.thicketBoss.centre_y - 92 + 19,
										58, 27, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								}
							}
						}
					}
				}
			}
			break;

		// Maps 2 and 3 do all of their boss checks in the called methods.
		case 2:
			playerBulletPengBossAll();
			break;
		
		case 3:
			playerBulletPengBoss4();
			break;
		}

	}

}
