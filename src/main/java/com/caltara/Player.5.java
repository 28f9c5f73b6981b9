package com.caltara;
import android.graphics.Canvas;

import com.torlafen.sprite.bate2.MyAnimation;
import java.util.Vector;

/**
 * Holds the player's plane size, its bullet list and the gear for each weapon mode, and runs hit
 * tests of player shots against the ocean and desert bosses.
 */
public class Player extends Position {


	public Vector<Bullet> bu;					//普通子弹集合
	int BulletType = 0;							//子弹类型
	public boolean isDraw;
	int w, h;									//飞机宽高
	// 导弹
	public Missile[] missile;
	/*玩家状态：0普通子弹 1追踪 2激光 3散弹*/
	int PlayerState;

	// 追踪导弹
	public int ooob_loop;
	public OceanBossBarbette ob;

	// 激光
	public MyAnimation jiguang;
	public MyAnimation jizhong;
	public boolean isjizhong;
	public boolean xiaoshi;
	public Game game;

	// 散弹枪
	public Missile[][] missile_player4;




	// 绘制玩家子弹和导弹
	public void DrawPlayerBullet(Canvas g, Game gm) {



		// Plain bullets are drawn only in state 0. The list is still walked in other states.
		for (int j = 0; j < bu.size(); j++) {
			Bullet b = bu.elementAt(j);
			if (PlayerState == 0) {
				b.DrawBullet(g, gm);
			}
		}

		// The laser shows only while isDraw is set, xiaoshi is clear and the game is not in
		// yuJing.
		if (isDraw && !xiaoshi && !gm.yuJing) {
			if (PlayerState == 2) {
				// The laser is anchored at the plane's centre, one plane height up. With x=100,
				// w=40, y=500, h=60 it is drawn at (120, 440). w/2 is integer division.
				jiguang.paint(g, (int)(x + w / 2), (int)(y - h));
				if (isjizhong) {
					// The impact effect shares the laser's x and uses the height stored in
					// jiguang.enemyy.
					jizhong.paint(g, (int)(x + w / 2), jiguang.enemyy);
				}
			}
		}


		if (PlayerState == 1) {
			DrawPlayer1(g, gm);
		}


		if (PlayerState == 3) {
			DrawPlayer4(g, gm);
		}



	}



	/**
	 * Moves and paints every scatter shot in one pass, so each call also advances them. BulletType
	 * 0 to 2 use variant 0, type 3 uses variant 1, and other types leave the shots untouched.
	 */
	public void DrawPlayer4(Canvas g, Game gm) {
		for (int i = 0; i < missile_player4.length; i++) {
			for (int j = 0; j < missile_player4[i].length; j++) {
				switch (BulletType) {
					case 0:
					case 1:
					case 2:
						missile_player4[i][j].logic4(0);
						missile_player4[i][j].draw(g, 0);
						break;
					case 3:
						missile_player4[i][j].logic4(1);
						missile_player4[i][j].draw(g, 1);
						break;
					default:
						break;
				}
			}
		}

	}


	/*检测玩家子弹碰海洋boss*/
	public void playerBulletPengBossAll(){
		// Everything below reads game.oceanBoss, so nothing runs without an ocean boss.
		if(game.oceanBoss==null){
			return;
		}
		//0：普通炮弹   1:追踪导弹  2:激光  3：散弹枪
		if(PlayerState==0||PlayerState==1){
			/*这里是用player的子弹集合来做player子弹与海洋boss的碰撞检测，而不是用missiles列表来做碰撞检测*/
			for (int j = 0; j < bu.size(); j++) {
				Bullet b = bu.elementAt(j);
				//主炮催
				for(int i=0;i<game.oceanBoss.barbette0.length;i++){
					// Each part's box is the boss position plus its barbette_site offset, with a
					// fixed size per group, here 75 by 150. Only parts with hp above 0 take the
					// hit, losing 1 hp and setting isHit.
					if(Collide(	b.x,  b.y,  b.w,  b.h,
							game.oceanBoss.x+BossData.barbette_site[0][i][0],
							game.oceanBoss.y+BossData.barbette_site[0][i][1],
							75, 150)&&game.oceanBoss.barbette0[i].hp>0){
						game.oceanBoss.barbette0[i].isHit=true;
						game.oceanBoss.barbette0[i].hp-=1;
						bu.removeElementAt(j);
					}
				}
				//中催
				for(int i=0;i<game.oceanBoss.barbette1.length;i++){
					if(Collide(	b.x,  b.y,  b.w,  b.h,
							game.oceanBoss.x+BossData.barbette_site[1][i][0],
							game.oceanBoss.y+BossData.barbette_site[1][i][1],
							28, 72)&&game.oceanBoss.barbette1[i].hp>0){
						game.oceanBoss.barbette1[i].isHit=true;
						game.oceanBoss.barbette1[i].hp-=1;
						bu.removeElementAt(j);
					}
				}
				//小催
				for(int i=0;i<game.oceanBoss.barbette2.length;i++){
					if(Collide(	b.x,  b.y,  b.w,  b.h,
							game.oceanBoss.x+BossData.barbette_site[2][i][0],
							game.oceanBoss.y+BossData.barbette_site[2][i][1],
							21, 25)&&game.oceanBoss.barbette2[i].hp>0){
						game.oceanBoss.barbette2[i].isHit=true;
						game.oceanBoss.barbette2[i].hp-=1;
						bu.removeElementAt(j);
					}
				}

				//高炮
				if(Collide(	b.x,  b.y,  b.w,  b.h,
						game.oceanBoss.x+BossData.barbette_site[3][0][0],
						game.oceanBoss.y+BossData.barbette_site[3][0][1],
						41, 63)&&game.oceanBoss.barbette3.hp>0){
					game.oceanBoss.barbette3.isHit=true;
					game.oceanBoss.barbette3.hp-=1;
					bu.removeElementAt(j);
				}

				//机关炮
				for(int i=0;i<game.oceanBoss.barbette4.length;i++){
					if(Collide(	b.x,  b.y,  b.w,  b.h,
							game.oceanBoss.x+BossData.barbette_site[4][i][0],
							game.oceanBoss.y+BossData.barbette_site[4][i][1],
							34, 46)&&game.oceanBoss.barbette4[i].hp>0){
						game.oceanBoss.barbette4[i].isHit=true;
						game.oceanBoss.barbette4[i].hp-=1;
						bu.removeElementAt(j);
					}
				}

				//桅杆炮
				if(Collide(	b.x,  b.y,  b.w,  b.h,
						game.oceanBoss.x+BossData.barbette_site[5][0][0],
						game.oceanBoss.y+BossData.barbette_site[5][0][1],
						39, 59)&&game.oceanBoss.barbette5.hp>0){
					game.oceanBoss.barbette5.isHit=true;
					game.oceanBoss.barbette5.hp-=1;
					bu.removeElementAt(j);
				}

			}
		}
		// Homing missiles are tested only in state 1. Plain bullets are still tested above in that
		// state.
		if(PlayerState==1){
			for(int i=0;i<missile.length;i++){
				if(missile[i].isLive==true){

					//轮询找到当前这枚追踪导弹要攻击的目标
					switch (game.oceanBoss.boss_state) {
						case 0:
							if(!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty()){
								ooob_loop++;
								if(ooob_loop>game.oceanBoss.vectorOceanBossBarbettes1.size()-1){
									ooob_loop=0;
								}
								// Only a target whose hp is exactly 0 is dropped here. The index
								// then steps back, but not below 0, before ob is read.
								if(game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop).hp==0){
									game.oceanBoss.vectorOceanBossBarbettes1.removeElement(game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop));
									ooob_loop--;
									if (ooob_loop < 0) {
										ooob_loop = 0;
									}
								}
								ob = game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop);
							}
							break;
						case 2:
							if(!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty()){
								ooob_loop++;
								if(ooob_loop>game.oceanBoss.vectorOceanBossBarbettes2.size()-1){
									ooob_loop=0;
								}
								if(game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop).hp==0){
									game.oceanBoss.vectorOceanBossBarbettes2.removeElement(game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop));
									ooob_loop--;
									if (ooob_loop < 0) {
										ooob_loop = 0;
									}
								}
								ob = game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop);
							}

							break;

						default:
							break;
					}

					// A missile keeps the first target it was given. oceanBarbette is set back to
					// null on a hit, so the next launch takes the current ob.
					if(missile[i].oceanBarbette==null){
						missile[i].oceanBarbette=ob;
					}
					zhuizhui(missile[i].oceanBarbette, missile[i]);
					for(int m=0;m<game.oceanBoss.barbette0.length;m++){
						// The missile box sits at x_missile+offx, y_missile and is the size of the
						// zhuiZongDao sprite. A hit plays bob_donghua there, kills the missile and
						// takes 1 hp from the part.
						if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x+BossData.barbette_site[0][m][0],
								game.oceanBoss.y+BossData.barbette_site[0][m][1],
								75, 150)&&game.oceanBoss.barbette0[m].hp>0){
							missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
							missile[i].isLive=false;
							missile[i].oceanBarbette=null;
							game.oceanBoss.barbette0[m].isHit=true;
							game.oceanBoss.barbette0[m].hp-=1;
						}
					}
					for(int m=0;m<game.oceanBoss.barbette1.length;m++){
						if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x+BossData.barbette_site[1][m][0],
								game.oceanBoss.y+BossData.barbette_site[1][m][1],
								28, 72)&&game.oceanBoss.barbette1[m].hp>0){
							missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
							missile[i].isLive=false;
							missile[i].oceanBarbette=null;
							game.oceanBoss.barbette1[m].isHit=true;
							game.oceanBoss.barbette1[m].hp-=1;
						}
					}
					for(int m=0;m<game.oceanBoss.barbette2.length;m++){
						if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x+BossData.barbette_site[2][m][0],
								game.oceanBoss.y+BossData.barbette_site[2][m][1],
								21, 25)&&game.oceanBoss.barbette2[m].hp>0){
							missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
							missile[i].isLive=false;
							missile[i].oceanBarbette=null;
							game.oceanBoss.barbette2[m].isHit=true;
							game.oceanBoss.barbette2[m].hp-=1;
						}
					}

					if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
							missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
							game.oceanBoss.x+BossData.barbette_site[3][0][0],
							game.oceanBoss.y+BossData.barbette_site[3][0][1],
							41, 63)&&game.oceanBoss.barbette3.hp>0){
						missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
						missile[i].isLive=false;
						missile[i].oceanBarbette=null;
						game.oceanBoss.barbette3.isHit=true;
						game.oceanBoss.barbette3.hp-=1;
					}

					for(int m=0;m<game.oceanBoss.barbette4.length;m++){
						if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x+BossData.barbette_site[4][m][0],
								game.oceanBoss.y+BossData.barbette_site[4][m][1],
								34, 46)&&game.oceanBoss.barbette4[m].hp>0){
							missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
							missile[i].isLive=false;
							missile[i].oceanBarbette=null;
							game.oceanBoss.barbette4[m].isHit=true;
							game.oceanBoss.barbette4[m].hp-=1;
						}
					}

					if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
							missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
							game.oceanBoss.x+BossData.barbette_site[5][0][0],
							game.oceanBoss.y+BossData.barbette_site[5][0][1],
							39, 59)&&game.oceanBoss.barbette5.hp>0){
						missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
						missile[i].isLive=false;
						missile[i].oceanBarbette=null;
						game.oceanBoss.barbette5.isHit=true;
						game.oceanBoss.barbette5.hp-=1;
					}

				}
			}

		}
	}


	/*检测玩家子弹碰沙漠boss左边炮台*/
	public void playerBulletPengBossLeft(){
		// Checks run only while isLife_left is false. The four boxes sit side by side from x to
		// x+122 (widths 14, 69, 17, 22). else-if means a bullet counts on the first box it
		// touches.
		for (int i = 0; i < bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			if (!game.desertBoss.isLife_left) {

				if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x,
						game.desertBoss.y + 62, 14, 96)){
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 14,
						game.desertBoss.y + 15, 69, 171)){
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1;
					bu.removeElementAt(i);

				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 83,
						game.desertBoss.y, 17, 159)){
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 100,
						game.desertBoss.y , 22, 63)){
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1;
					bu.removeElementAt(i);
				}
			}

		}
	}


	/*检测玩家子弹碰沙漠boss右边炮台*/
	public void playerBulletPengBossRight(){
		// The right-side boxes start at x+210 and run rightward to x+319. The last box is 53 wide
		// from x+266. Only the first box touched counts.
		for (int i = 0; i < bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			if (!game.desertBoss.isLife_right) {
				if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 210,
						game.desertBoss.y + 6, 24, 57)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 210 +24,
						game.desertBoss.y + 6, 14, 93)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);

				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 210+37,
						game.desertBoss.y + 6, 8, 108)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x+45+210,
						game.desertBoss.y + 6, 5, 108)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x+50+210,
						game.desertBoss.y + 6+14, 6, 99)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);

				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x +56+210,
						game.desertBoss.y + 6+14, 53, 167)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);

				}
			}
		}
	}


	/*检测玩家子弹碰沙漠boss中间核心*/
	public void playerBulletPengBossMiddle(){
		// A core hit takes 1 hp from both the left and right pools and sets all three hit flags.
		// The core box starts at x+131 (85+46), y+45.
		for (int i = 0; i < bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			if (!game.desertBoss.isLife) {
				//中间主体
				if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85 + 46,
						game.desertBoss.y + 45, 71, 86)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85 + 46,
						game.desertBoss.y + 45 +86, 50, 28)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);

				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85 + 96,
						game.desertBoss.y + 45+86, 18, 40)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;

					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85+122,
						game.desertBoss.y +45+39, 25, 30)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;

					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85+19,
						game.desertBoss.y + 45+38, 27, 30)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;

					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i);

				}
			}
		}
	}
}
