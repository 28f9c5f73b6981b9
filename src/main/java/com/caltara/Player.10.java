package com.caltara;

/**
 * Player owns the tracking missiles and runs their hit tests against whichever boss the current
 * map has. Each missile's hit box is (x_missile + offx, y_missile) with the size of its
 * zhuiZongDao image.
 */
public class Player extends Position {

	/**
	 * First index is the weapon and second is a single missile, as the loop comments below say.
	 * Every slot must be non-null, because each one is read for isLive without a null check.
	 */
	public Missile[][] missile_player4;

	/**
	 * Kept across calls and across boss states. When the barbette vector for the current state is
	 * empty, ob keeps whatever was picked last.
	 */
	public OceanBossBarbette ob;// 当前追踪的炮台

	/**
	 * Round-robin cursor into the current barbette vector, shared by all missiles. It moves one
	 * step per live missile per call, so missiles checked one after another get different
	 * barbettes.
	 */
	public int ooob_loop;

	public Game game;

	/**
	 * 追踪导弹与boss碰撞检测
	 * 
	 * @param gm
	 */
	public void playerBulletCollideBoss3(Game gm) {

		// MapState 0 is desertBoss, 1 is thicketBoss, 2 is oceanBoss and 3 is forboss. Any other
		// value does nothing.
		switch (gm.gameview.menu.MapState) {
		case 0:
			// Boss3判断
			if (!gm.desertBoss.isLife) {

				// Every weapon row and every missile in it is visited. Only live missiles are
				// steered or tested.
				for (int i = 0; i < missile_player4.length; i++) {
					// 武器
					for (int mj = 0; mj < missile_player4[i].length; mj++) {
						// 单个武器
						if (missile_player4[i][mj].isLive && gm.desertBoss != null) {
							// Steering runs for every live missile before its hit tests, including
							// the call in which it hits.
							zhuizhui(gm.desertBoss, missile_player4[i][mj]);
							// Middle body: the else-if chain lets one missile score at most once
							// among these five rectangles. All offsets are relative to
							// desertBoss.x/y, with 97/45 marking the middle section.
							if (!gm.desertBoss.isLife) {
								// 中间机翼
								
								if(Collide(
										game.desertBoss.x + 97 + 46,
										game.desertBoss.y + 45 + 5,
										75,
										34,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									// A middle hit has no counter of its own; it lowers both
									// current_hp_left and current_hp_right by one and flags both
									// sides.
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 97 + 25,
										game.desertBoss.y + 45 + 39,
										96,
										30,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 97 + 39,
										game.desertBoss.y + 45 + 68,
										83,
										21,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 97 + 96,
										game.desertBoss.y + 45 + 114,
										18,
										12,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 97 + 56,
										game.desertBoss.y + 45 + 89,
										57,
										25,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								}
							}

							// This group is tested even if a middle rectangle already set isLive
							// false in this pass. A missile overlapping the middle and the right
							// wing scores in both, so current_hp_right can drop by two in one
							// call.
							if(!game.desertBoss.isLife_right){
								// 右边机翼
								if (Collide(
										game.desertBoss.x + 210,
										game.desertBoss.y + 6,
										24,
										57,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									// Right-wing hits touch only the right side's flag and hp. The
									// rectangles start at x + 210 and step right through the wing
									// outline.
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 24,
										game.desertBoss.y + 6,
										14,
										93,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 37,
										game.desertBoss.y + 6,
										8,
										108,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 45,
										game.desertBoss.y + 6,
										5,
										108,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 50,
										game.desertBoss.y + 6 + 14,
										6,
										99,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 56,
										game.desertBoss.y + 6 + 14,
										53,
										167,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								}
							}

							// Left wing works like the right: it is tested independently of the
							// groups above and lowers only current_hp_left.
							if(!game.desertBoss.isLife_left){
								// 左边机翼
								if (Collide(
										game.desertBoss.x,
										game.desertBoss.y + 62,
										14,
										96,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left--;
								} else if(Collide(
										game.desertBoss.x + 14,
										game.desertBoss.y + 15,
										69,
										171,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_left=true;
									game.desertBoss.current_hp_left--;
								} else if(Collide(
										game.desertBoss.x + 83,
										game.desertBoss.y,
										17,
										159,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_left=true;
									game.desertBoss.current_hp_left--;
								} else if(Collide(
										game.desertBoss.x + 100,
										game.desertBoss.y,
										22,
										63,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_left=true;
									game.desertBoss.current_hp_left--;
								}
							}
						}
					}
				}
			}
			break;
		case 1:
			// BossOne判断
			if (!gm.thicketBoss.isLife) {
				// Same per-missile pass as map 0, but this boss has one hp counter and no separate
				// wings.
				for (int i = 0; i < missile_player4.length; i++) {
					// 武器
					for (int mj = 0; mj < missile_player4[i].length; mj++) {
						// 单个武器
						if (missile_player4[i][mj].isLive
								&& gm.thicketBoss != null) {
							zhuizhui(gm.thicketBoss, missile_player4[i][mj]);
							if (!gm.thicketBoss.isLife) {
								// Rectangles are placed from the centre: 207 is half the 414-wide
								// strip at offset 0, so centre_x - 207 is the left edge. With
								// centre_x 300, that edge is 93 and this first strip starts at x
								// 271. centre_y - 92 likewise sets the top, with strips running
								// from y offset 0 to 183.
								if (Collide(
										178.0F + (gm.thicketBoss.centre_x - 207.0F),
										160.0F + (gm.thicketBoss.centre_y - 92.0F),
										58,
										23,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									// The else-if chain means one missile takes at most one hp per
									// call from this boss.
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										127.0F + (gm.thicketBoss.centre_x - 207.0F),
										133.0F + (gm.thicketBoss.centre_y - 92.0F),
										161,
										29,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										100.0F + (gm.thicketBoss.centre_x - 207.0F),
										115.0F + (gm.thicketBoss.centre_y - 92.0F),
										189,
										18,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										68.0F + (gm.thicketBoss.centre_x - 207.0F),
										95.0F + (gm.thicketBoss.centre_y - 92.0F),
										280,
										22,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										26.0F + (gm.thicketBoss.centre_x - 207.0F),
										68.0F + (gm.thicketBoss.centre_y - 92.0F),
										360,
										27,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										gm.thicketBoss.centre_x - 207.0F,
										45.0F + (gm.thicketBoss.centre_y - 92.0F),
										414,
										23,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										27.0F + (gm.thicketBoss.centre_x - 207.0F),
										19.0F + (gm.thicketBoss.centre_y - 92.0F),
										74,
										27,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										314.0F + (gm.thicketBoss.centre_x - 207.0F),
										19.0F + (gm.thicketBoss.centre_y - 92.0F),
										74,
										27,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										127.0F + (gm.thicketBoss.centre_x - 207.0F),
										gm.thicketBoss.centre_y - 92.0F,
										52,
										45,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										236.0F + (gm.thicketBoss.centre_x - 207.0F),
										gm.thicketBoss.centre_y - 92.0F,
										52,
										45,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										179.0F + (gm.thicketBoss.centre_x - 207.0F),
										19.0F + (gm.thicketBoss.centre_y - 92.0F),
										58,
										27,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								}
							}
						}
					}
				}
			}
			break;
		case 2:
			// The ocean boss has no single body; missiles pick a barbette to chase and are then
			// tested against every barbette group.
			for (int i = 0; i < missile_player4.length; i++) {
				// 武器
				for (int mj = 0; mj < missile_player4[i].length; mj++) {
					// 单个武器
					if (missile_player4[i][mj].isLive) {
						// 找到相应的炮台
						switch (game.oceanBoss.boss_state) {
						// ================第一开门====================
						case 1:
							// Only boss_state 1 and 3 choose a new target, each from its own
							// vector. The empty check keeps elementAt from running on an empty
							// vector.
							if (!game.oceanBoss.vectorOceanBossBarbettes1
									.isEmpty()) {
								// Step the cursor and wrap it. With size 3 and the cursor at 2, it
								// becomes 3, which is above 2, so it resets to 0.
								ooob_loop++;
								if (ooob_loop > game.oceanBoss.vectorOceanBossBarbettes1
										.size() - 1) {
									ooob_loop = 0;
								}
								// A barbette reaching hp 0 is dropped here, at the moment the
								// cursor lands on it. The hp > 0 guards below stop hp at exactly
								// 0, so the == 0 test catches it.
								if (game.oceanBoss.vectorOceanBossBarbettes1
										.elementAt(ooob_loop).hp == 0) {
									game.oceanBoss.vectorOceanBossBarbettes1
											.removeElement(game.oceanBoss.vectorOceanBossBarbettes1
													.elementAt(ooob_loop));
									// loop修复
									ooob_loop--;
									// Removal shifts later elements down one place, so the cursor
									// steps back. From 0 it would go to -1, so it is pinned to 0,
									// and the element that moved into slot 0 is taken.
									if (ooob_loop < 0) {
										ooob_loop = 0;
									}
								}
								// The target is read after any removal, so it comes from the
								// vector as it now stands.
								ob = game.oceanBoss.vectorOceanBossBarbettes1
										.elementAt(ooob_loop);
							}
							break;
						// ================第二开门====================
						case 3:
							if (!game.oceanBoss.vectorOceanBossBarbettes2
									.isEmpty()) {
								ooob_loop++;
								if (ooob_loop > game.oceanBoss.vectorOceanBossBarbettes2
										.size() - 1) {
									ooob_loop = 0;
								}
								if (game.oceanBoss.vectorOceanBossBarbettes2
										.elementAt(ooob_loop).hp == 0) {
									game.oceanBoss.vectorOceanBossBarbettes2
											.removeElement(game.oceanBoss.vectorOceanBossBarbettes2
													.elementAt(ooob_loop));
									ooob_loop--;
									if (ooob_loop < 0) {
										ooob_loop = 0;
									}
								}
								ob = game.oceanBoss.vectorOceanBossBarbettes2
										.elementAt(ooob_loop);
							}
							break;
						// In other boss states ob is left as it was. Missiles with no target of
						// their own then chase the last one picked.
						default:
							break;
						}
						// A missile locks onto the first target it is given. Only a hit clears the
						// lock below, so later changes to ob do not retarget a missile already
						// chasing.
						if (missile_player4[i][mj].oceanBarbette == null) {
							missile_player4[i][mj].oceanBarbette = ob;
						}
						this.zhuizhui(missile_player4[i][mj].oceanBarbette,
								missile_player4[i][mj]);
						
						// Shared by the group loops below. Each loop resets it to 0.
						int m;
						
						//碰撞检测
						for (m = 0; m < game.oceanBoss.barbette0.length; m++) {
								// Argument order here is missile rectangle first, then barbette.
								// Each group has a fixed box size, 75x150 for group 0, at offsets
								// from BossData.barbette_site. There is no break, so one missile
								// can damage several barbettes in the same pass.
								if(Collide(
										missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight(), 
										
										game.oceanBoss.x+BossData.barbette_site[0][m][0], 
										game.oceanBoss.y+BossData.barbette_site[0][m][1],
										75, 
										150)
										//如果是这个炮台的话,就一定要删除掉正在追的炮台
										&&game.oceanBoss.barbette0[m].hp>0){
									// The hp > 0 guard means dead barbettes neither absorb
									// missiles nor go below zero.
									missile_player4[i][mj].isLive=false;
									missile_player4[i][mj].oceanBarbette=null;
									game.oceanBoss.barbette0[m].isHit=true;
									game.oceanBoss.barbette0[m].hp--;
								}
						}
						for (m = 0; m < game.oceanBoss.barbette1.length; m++) {
								if(Collide(
										missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight(), 
										
										game.oceanBoss.x+BossData.barbette_site[1][m][0], 
										game.oceanBoss.y+BossData.barbette_site[1][m][1],
										28, 
										72)&&game.oceanBoss.barbette1[m].hp>0){
									missile_player4[i][mj].isLive=false;
									missile_player4[i][mj].oceanBarbette=null;
									game.oceanBoss.barbette1[m].isHit=true;
									game.oceanBoss.barbette1[m].hp--;
								}
						}
						for (m = 0; m < game.oceanBoss.barbette2.length; m++) {
								if(Collide(
										missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight(), 
										
										game.oceanBoss.x+BossData.barbette_site[2][m][0], 
										game.oceanBoss.y+BossData.barbette_site[2][m][1],
										21, 
										25)&&game.oceanBoss.barbette2[m].hp>0){
									missile_player4[i][mj].isLive=false;
									missile_player4[i][mj].oceanBarbette=null;
									game.oceanBoss.barbette2[m].isHit=true;
									game.oceanBoss.barbette2[m].hp--;
								}
						}
							// Groups 3 and 5 are single objects rather than arrays, so they use
							// the first entry of their barbette_site row.
							if(Collide(
									missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao.getWidth(),
									missile_player4[i][mj].zhuiZongDao.getHeight(), 
									
									game.oceanBoss.x+BossData.barbette_site[3][0][0], 
									game.oceanBoss.y+BossData.barbette_site[3][0][1],
									41, 
									63)&&game.oceanBoss.barbette3.hp>0){
								missile_player4[i][mj].isLive=false;
								missile_player4[i][mj].oceanBarbette=null;
								game.oceanBoss.barbette3.isHit=true;
								game.oceanBoss.barbette3.hp--;
							}
						for (m = 0; m < game.oceanBoss.barbette4.length; m++) {
								if(Collide(
										missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight(), 
										
										game.oceanBoss.x+BossData.barbette_site[4][m][0], 
										game.oceanBoss.y+BossData.barbette_site[4][m][1],
										34, 
										46)&&game.oceanBoss.barbette4[m].hp>0){
									missile_player4[i][mj].isLive=false;
									missile_player4[i][mj].oceanBarbette=null;
									game.oceanBoss.barbette4[m].isHit=true;
									game.oceanBoss.barbette4[m].hp--;
								}
						}
							// Same test as group 3, with the 39x59 box for barbette5.
							if(Collide(
									missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao.getWidth(),
									missile_player4[i][mj].zhuiZongDao.getHeight(),  
									
									game.oceanBoss.x+BossData.barbette_site[5][0][0], 
									game.oceanBoss.y+BossData.barbette_site[5][0][1],
									39, 
									59)&&game.oceanBoss.barbette5.hp>0){
								missile_player4[i][mj].isLive=false;
								missile_player4[i][mj].oceanBarbette=null;
								game.oceanBoss.barbette5.isHit=true;
								game.oceanBoss.barbette5.hp--;
							}
					}
				}
			}
			break;
		case 3:
			for (int i = 0; i < missile_player4.length; i++) {
				// 武器
				for (int mj = 0; mj < missile_player4[i].length; mj++) {
					// 单个武器
					if (missile_player4[i][mj].isLive && gm.forboss != null) {
						// The forboss pass checks the yunShi objects first, then the body, then
						// each wing whose life flag is set.
						zhuizhui(gm.forboss, missile_player4[i][mj]);
						
						// Only yunShi that are both shown and alive are tested. With no break and
						// no isLive recheck, one missile can hit several of them and still go on
						// to hit the boss.
						for (int yi = 0; yi < gm.forboss.yunShi.length; yi++) {
							if (gm.forboss.yunShi[yi].isShow&& gm.forboss.yunShi[yi].isLife) {
								if(gm.forboss.yunShi[yi].colwith(missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight())){
									missile_player4[i][mj].isLive=false;
									gm.forboss.yunShi[yi].isHit=true;
									gm.forboss.yunShi[yi].life--;
								}
							}
						}
						
						// Four body rectangles at offsets from forboss.x/y. The else-if chain
						// limits a missile to one body hit per call.
						if (Collide(
								game.forboss.x,
								game.forboss.y + 24,
								10,
								25,
								missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
								missile_player4[i][mj].y_missile,
								missile_player4[i][mj].zhuiZongDao.getWidth(),
								missile_player4[i][mj].zhuiZongDao.getHeight())) {
							missile_player4[i][mj].isLive = false;
							game.forboss.isHit=true;
							// The first hitDiaoXue argument goes with the flag set beside it: 0
							// with isHit, 1 with isHitLeft, 2 with isHitRight. Every hit passes 1
							// as the amount.
							game.forboss.hitDiaoXue(0, 1);// 掉血
						} else if (Collide(
								game.forboss.x + 10,
								game.forboss.y + 20,
								15,
								43,
								missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
								missile_player4[i][mj].y_missile,
								missile_player4[i][mj].zhuiZongDao.getWidth(),
								missile_player4[i][mj].zhuiZongDao.getHeight())) {
							missile_player4[i][mj].isLive = false;
							game.forboss.isHit=true;
							game.forboss.hitDiaoXue(0, 1);// 掉血
						} else if (Collide(
								game.forboss.x + 25,
								game.forboss.y,
								42,
								87,
								missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
								missile_player4[i][mj].y_missile,
								missile_player4[i][mj].zhuiZongDao.getWidth(),
								missile_player4[i][mj].zhuiZongDao.getHeight())) {
							missile_player4[i][mj].isLive = false;
							game.forboss.isHit=true;
							game.forboss.hitDiaoXue(0, 1);// 掉血
						} else if (Collide(
								game.forboss.x + 65,
								game.forboss.y + 24,
								7,
								25,
								missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
								missile_player4[i][mj].y_missile,
								missile_player4[i][mj].zhuiZongDao.getWidth(),
								missile_player4[i][mj].zhuiZongDao.getHeight())) {
							missile_player4[i][mj].isLive = false;
							game.forboss.isHit=true;
							game.forboss.hitDiaoXue(0, 1);// 掉血
						}

						// Left-wing rectangles are relative to left_x/left_y, not the body
						// position, so they follow the wing wherever it is placed.
						if (game.forboss.left_isLife) {
							if (Collide(
									game.forboss.left_x + 0,
									game.forboss.left_y + 12,
									5,
									13,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 5,
									game.forboss.left_y + 12,
									9,
									13,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 14,
									game.forboss.left_y + 0,
									8,
									54,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 22,
									game.forboss.left_y + 6,
									19,
									53,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 41,
									game.forboss.left_y + 0,
									8,
									54,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 49,
									game.forboss.left_y + 12,
									9,
									18,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 57,
									game.forboss.left_y + 12,
									5,
									13,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							}
						}
						// Mirror of the left wing, relative to right_x/right_y. It is checked even
						// when a body or left-wing hit has already set isLive false in this pass.
						if (game.forboss.right_isLife) {
							if (Collide(
									game.forboss.right_x + 0,
									game.forboss.right_y + 12,
									5,
									18,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 5,
									game.forboss.right_y + 12,
									9,
									18,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 14,
									game.forboss.right_y + 0,
									8,
									54,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 22,
									game.forboss.right_y + 6,
									19,
									53,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 41,
									game.forboss.right_y + 0,
									8,
									54,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 49,
									game.forboss.right_y + 12,
									9,
									18,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 57,
									game.forboss.right_y + 12,
									5,
									13,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							}
						}

					}
				}
			}

			break;
		// Maps without a boss handled here leave the missiles untouched.
		default:
			break;
		}
	}
	
}
