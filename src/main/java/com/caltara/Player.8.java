package com.caltara;

import com.torlafen.sprite.bate2.MyAnimation;

/**
 * Laser hit tests against the three parts of game.desertBoss. Each part is a set of fixed
 * rectangles offset from desertBoss.x and desertBoss.y.
 */
public class Player extends Position {
	public Game game;

	int w;
	int h;
	public MyAnimation jiguang;
	public MyAnimation jizhong;
	public boolean isjizhong = false;
	int bullet2_w;

	/** 我方激光与左边boss的碰撞检测 **/
	public void playerBulletPengBossLeftJG() {
		if (game.desertBoss.isLife_left == false) {
			// The laser box starts at x + w / 2 with width bullet2_w / 2, and its top is
			// jiguang.enemyy with height (int) y - h. Rectangles are tried in order in an else-if
			// chain, so one call takes at most 1 hp however many of them overlap.
			if (Collide(game.desertBoss.x, game.desertBoss.y + 62, 14, 96, x
					+ w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				// Sets enemyy to a fixed offset inside the struck rectangle: y + 142 for the one
				// spanning y + 62 to y + 158. Collide also uses enemyy as the laser's top, so
				// later calls test from this point.
				jiguang.enemyy = game.desertBoss.y + 142;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 14, game.desertBoss.y + 15,
					69, 171, x + w / 2, jiguang.enemyy,
					bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 185;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 83, game.desertBoss.y, 17,
					159, x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 160;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 100, game.desertBoss.y, 22,
					63, x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				// This rectangle deals damage but leaves enemyy, isjizhong and jizhong unchanged.
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
			}
		}
	}

	/** 我方激光与右边boss的碰撞检测 **/
	public void playerBulletPengBossRightJG() {
		if (game.desertBoss.isLife_right == false) {
			// The strips run left to right from x + 210. Their widths 24, 14, 8, 5, 6 and 53 start
			// at offsets 210, 234, 247, 255, 260 and 266.
			if (Collide(game.desertBoss.x + 210, game.desertBoss.y + 6, 24, 57,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 57;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 24, game.desertBoss.y + 6, 14, 93,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 93;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 37, game.desertBoss.y + 6, 8, 108,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 103;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 45, game.desertBoss.y + 6, 5, 108,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 107;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 50, game.desertBoss.y + 6 + 14, 6, 99,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 113;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 56, game.desertBoss.y + 6 + 14, 53, 167,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 167;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}
		}
	}

	/** 我方激光与中间boss的碰撞检测 **/
	public void playerBulletPengBossMiddleJG() {
		// Runs only while isLife is false, whatever the left and right flags are.
		if(game.desertBoss.isLife == false) {
			// A middle hit takes 1 from both current_hp_left and current_hp_right and sets all
			// three hit flags.
			if(Collide(game.desertBoss.x+85+46, game.desertBoss.y + 45, 71, 86,
				x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 85;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}else if (Collide(game.desertBoss.x + 85+46, game.desertBoss.y + 45+86, 50, 28,
					x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 114;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}else if (Collide(game.desertBoss.x + 85+96, game.desertBoss.y + 45+86, 18, 40,
					x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 126;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}else if (Collide(game.desertBoss.x + 85+122, game.desertBoss.y + 45+39, 25, 30,
					x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 65;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}else if (Collide(game.desertBoss.x + 85+19, game.desertBoss.y + 45+38, 27, 30,
					x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 66;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}
		}
	}
}
