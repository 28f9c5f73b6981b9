package com.caltara;

import com.torlafen.sprite.bate2.MyAnimation;

/**
 * The player ship; this part handles the laser beam (jiguang) hitting whichever boss the current
 * map shows.
 */
public class Player extends Position {
	
	int bullet2_w;
	int h;
	int w;
	
	public Game game;
	/**
	 * Hit-spark animation, advanced one step each time the beam lands on a boss part.
	 */
	public MyAnimation jizhong;
	public MyAnimation jiguang;
	
	/**
	 * True when the beam stopped on a boss part this frame; reset to false at the start of each
	 * boss case.
	 */
	public boolean isjizhong;

	//激光打boss碰撞检测
	public void playerJGBulletCollideBoss(Game gm) {
		// MapState chooses the boss. Any value other than 0 to 3 does nothing, not even the enemyy
		// reset.
		switch (gm.gameview.menu.MapState) {
		case 0:
			jiguang.enemyy=0;
			isjizhong=false;
			playerBulletPengBossLeftJG();
			playerBulletPengBossRightJG();
			playerBulletPengBossMiddleJG();
			break;
			
		case 1:
			jiguang.enemyy=0;
			isjizhong=false;
			// Parts are tested only while thicketBoss.isLife is false.
			if (!gm.thicketBoss.isLife) {
				/**
				 * 刀疤
				 */
				if (Collide(178+(gm.thicketBoss.centre_x - 207), 160 + (gm.thicketBoss.centre_y - 92), 58, 23,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					// Every hit in this case breaks out of the switch. At most one part loses 1 hp
					// per call, and the first matching part in this list wins.
					gm.thicketBoss.isHit = true;
					// 161 + 22 = 183. The beam ends there, shifted by the centre's y offset.
					jiguang.enemyy = (int) (161 + 22 + (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 利爪
				 */
				if (Collide(127+(gm.thicketBoss.centre_x - 207), 133 + (gm.thicketBoss.centre_y - 92), 161, 29,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (148 + (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 触角
				 */
				if (Collide(100+(gm.thicketBoss.centre_x - 207), 115 + (gm.thicketBoss.centre_y - 92), 189, 18,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (123 + 19 + (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 身体
				 */
				if (Collide(68+ (gm.thicketBoss.centre_x - 207), 95 + (gm.thicketBoss.centre_y - 92), 280, 22,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (106+ 17 + (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 张嘴
				 */
				if (Collide(26+ (gm.thicketBoss.centre_x - 207), 68 + (gm.thicketBoss.centre_y - 92), 360, 27,
						this.x + w / 2,jiguang.enemyy , bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (83+ 23+ (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 尾巴
				 */
				if (Collide((gm.thicketBoss.centre_x - 207), 45 + (gm.thicketBoss.centre_y - 92), 414, 23,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (83+ (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 左眼
				 */
				if (Collide(27+(gm.thicketBoss.centre_x - 207), 19 + (gm.thicketBoss.centre_y - 92), 74, 27,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (34+ 22+ (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 右眼
				 */
				if (Collide(314+(gm.thicketBoss.centre_x - 207), 19 + (gm.thicketBoss.centre_y - 92), 74, 27,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					// Eyes, feet and teeth take damage, but they neither move enemyy nor set
					// isjizhong, and jizhong is not advanced.
					gm.thicketBoss.isHit = true;
					gm.thicketBoss.current_hp -= 1;
					break;
				}
				/**
				 * 脚1
				 */
				if (Collide(127+ (gm.thicketBoss.centre_x - 207), (gm.thicketBoss.centre_y - 92), 52, 45,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					gm.thicketBoss.current_hp -= 1;
					break;
				}
				/**
				 * 脚2
				 */
				if (Collide(236+ (gm.thicketBoss.centre_x - 207), (gm.thicketBoss.centre_y - 92), 52, 45,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					gm.thicketBoss.current_hp -= 1;
					break;
				}
				/**
				 * 牙齿
				 */
				if (Collide(179+ (gm.thicketBoss.centre_x - 207), 19 + (gm.thicketBoss.centre_y - 92), 58, 27,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					// Last part in the list, so it falls through to the break after the if.
					gm.thicketBoss.current_hp -= 1;
				}
			}
			break;
		case 2:
			jiguang.enemyy=0;
			isjizhong=false;
			/** 碰撞大炮 */
			for (int i = 0; i < game.oceanBoss.barbette0.length; i++) {
				if (Collide((game.oceanBoss.x + BossData.barbette_site[0][i][0]), (game.oceanBoss.y + BossData.barbette_site[0][i][1]), 75,
						150, this.x + w / 2, jiguang.enemyy,
						bullet2_w /2, (int) this.y - h)) {
					if (game.oceanBoss.barbette0[i].hp > 0) {
						// Bottom of the 75x150 turret box: its y plus 150.
						jiguang.enemyy = (int) (game.oceanBoss.y + BossData.barbette_site[0][i][1]+150);
						game.oceanBoss.barbette0[i].isHit = true;
						game.oceanBoss.barbette0[i].hp -= 1;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			for (int i = 0; i < game.oceanBoss.barbette1.length; i++) {
				// From here on the beam box is passed as the first argument to Collide and the
				// turret box as the second.
				if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
						(game.oceanBoss.x + BossData.barbette_site[1][i][0]), (game.oceanBoss.y + BossData.barbette_site[1][i][1]),
						28, 72)) {
					if (game.oceanBoss.barbette1[i].hp > 0) {
						jiguang.enemyy = (int) (game.oceanBoss.y + BossData.barbette_site[1][i][1]+72);
						game.oceanBoss.barbette1[i].isHit = true;
						game.oceanBoss.barbette1[i].hp -= 1;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			for (int i = 0; i < game.oceanBoss.barbette2.length; i++) {
				if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
						(game.oceanBoss.x + BossData.barbette_site[2][i][0]), (game.oceanBoss.y + BossData.barbette_site[2][i][1]),
						21, 25)) {
					if (game.oceanBoss.barbette2[i].hp > 0) {
						jiguang.enemyy = (int) (game.oceanBoss.y + BossData.barbette_site[2][i][1]+25);
						game.oceanBoss.barbette2[i].isHit = true;
						game.oceanBoss.barbette2[i].hp -= 1;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			// barbette3 and barbette5 are single turrets, so only row 0 of their site table is
			// read.
			if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
					(game.oceanBoss.x + BossData.barbette_site[3][0][0]), (game.oceanBoss.y + BossData.barbette_site[3][0][1]),
					41, 63)) {
				if (game.oceanBoss.barbette3.hp > 0) {
					jiguang.enemyy = (int) (game.oceanBoss.y + BossData.barbette_site[3][0][1]+63);
					game.oceanBoss.barbette3.isHit = true;
					game.oceanBoss.barbette3.hp -= 1;
					isjizhong=true;
					jizhong.update();
				}
			}
			for (int i = 0; i < game.oceanBoss.barbette4.length; i++) {
				if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
						(game.oceanBoss.x + BossData.barbette_site[4][i][0]), (game.oceanBoss.y + BossData.barbette_site[4][i][1]),
						34, 46)) {
					if (game.oceanBoss.barbette4[i].hp > 0) {
						jiguang.enemyy = (int) (game.oceanBoss.y + BossData.barbette_site[4][i][1]+46);
						game.oceanBoss.barbette4[i].isHit = true;
						game.oceanBoss.barbette4[i].hp -= 1;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
					(game.oceanBoss.x + BossData.barbette_site[5][0][0]), (game.oceanBoss.y + BossData.barbette_site[5][0][1]),
					39, 59)) {
				if (game.oceanBoss.barbette5.hp > 0) {
					jiguang.enemyy = (int) (game.oceanBoss.y + BossData.barbette_site[5][0][1]+59);
					game.oceanBoss.barbette5.isHit = true;
					game.oceanBoss.barbette5.hp -= 1;
					isjizhong=true;
					jizhong.update();
				}
			}
			break;
		case 3:
			jiguang.enemyy=0;
			isjizhong=false;
			//碰撞图片
			for(int i=0;i<gm.forboss.yunShi.length;i++){
				if(gm.forboss.yunShi[i].isShow&&gm.forboss.yunShi[i].isLife){
					if ((gm.forboss.yunShi[i].colwith(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int)this.y-this.h))) {
						jiguang.enemyy=(int) (gm.forboss.yunShi[i].getColY() + gm.forboss.yunShi[i].getColH()-5);
						gm.forboss.yunShi[i].isHit=true;
						gm.forboss.yunShi[i].life--;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			
			// boss body
			if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x, game.forboss.y+24, 10, 25)){
				// 24 + 25 = 49, the bottom of the first body box.
				jiguang.enemyy=(int) (game.forboss.y + 49);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x+10, game.forboss.y+20, 15, 43)){
				jiguang.enemyy=(int) (game.forboss.y + 63);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x+25, game.forboss.y, 42, 87)){
				jiguang.enemyy=(int) (game.forboss.y + 87);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x+65, game.forboss.y+20, 19, 43)){
				jiguang.enemyy=(int) (game.forboss.y + 63);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x+86, game.forboss.y+24, 7, 25)){
				jiguang.enemyy=(int) (game.forboss.y + 49);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}
			// left part
			if (game.forboss.left_isLife) {
				// These tests use the enemyy left by the body and rocks above, so the beam must
				// still overlap this part after those hits.
				if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x, game.forboss.left_y+12, 5, 13)){
					// 12 + 13 = 25, the bottom of the outer box.
					jiguang.enemyy=(int) (game.forboss.left_y + 25);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+5, game.forboss.left_y+12, 9, 18)){
					jiguang.enemyy=(int) (game.forboss.left_y + 30);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+14, game.forboss.left_y, 8, 54)){
					jiguang.enemyy=(int) (game.forboss.left_y + 54);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+22, game.forboss.left_y+6, 19, 53)){
					// 6 + 53 = 59, the lowest box of the side part.
					jiguang.enemyy=(int) (game.forboss.left_y + 59);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+41, game.forboss.left_y, 8, 54)){
					jiguang.enemyy=(int) (game.forboss.left_y + 54);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+49, game.forboss.left_y+12, 9, 18)){
					jiguang.enemyy=(int) (game.forboss.left_y + 30);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+57, game.forboss.left_y+12, 5, 13)){
					jiguang.enemyy=(int) (game.forboss.left_y + 25);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}
			}
			// right part
			if (game.forboss.right_isLife) {
				if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x, game.forboss.right_y+12, 5, 13)){
					jiguang.enemyy=(int) (game.forboss.right_y + 25);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+5, game.forboss.right_y+12, 9, 18)){
					jiguang.enemyy=(int) (game.forboss.right_y + 30);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+14, game.forboss.right_y, 8, 54)){
					jiguang.enemyy=(int) (game.forboss.right_y + 54);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+22, game.forboss.right_y+6, 19, 53)){
					jiguang.enemyy=(int) (game.forboss.right_y + 59);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+41, game.forboss.right_y, 8, 54)){
					jiguang.enemyy=(int) (game.forboss.right_y + 54);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+49, game.forboss.right_y+12, 9, 18)){
					jiguang.enemyy=(int) (game.forboss.right_y + 30);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+57, game.forboss.right_y+12, 5, 13)){
					jiguang.enemyy=(int) (game.forboss.right_y + 25);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}
			}
			break;
		}
	}
	
}
