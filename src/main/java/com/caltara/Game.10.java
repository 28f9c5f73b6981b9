package com.caltara;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

import java.util.Vector;

public class Game {	
	public BjView bj;
	public GameView gameview;
	
	Enemy enemy;
	public int State=0;
	public boolean BossAct;
	public boolean endGameBoo;
	public boolean yuJing=false;
	public int yuJing_loop = 20;
	public Bitmap yuJing_img;
	public Bitmap yuJing_img2;
	public Bitmap yuJing_img3;
	public Bitmap yuJing_img4;
	
	public Paint paint;
	public Paint yuJing_paint;
	public Paint paint_gameOver_text;
	public Paint paint_gameOver_back;
	public int gameOverState=0;
	public boolean oc0;
	public boolean oc1;
	
	public int huY;
	
	//player
	public Player player;
	//enemys
	public Vector<Enemy> e;
	//星光圈
	public Vector<DongHuaAll> xingLight;
	//thicket boss
	public ThicketBoss thicketBoss;
	//ocean boss
	public OceanBoss oceanBoss;
	//desert boss
	public DesertBoss desertBoss;
	//fort boss
	public FortBoss forboss;
	public DongHuaAll doaa1;
	public DongHuaAll doaa2;
	public DongHuaAll doaa3;
	public DongHuaAll doaa4;
	public DongHuaAll doaa5;
	public DongHuaAll doaa6;
	public DongHuaAll addDaoJu;
	
	DrawNumber fenshu;
	DrawNumber baoxian;
	Bitmap[] tubiao;
	Bitmap[] shuzi;
	public Bitmap[] imgHu;
	public Bitmap[] imgOver;
	
	public Paint paint_success;
	public int paint_success_alph;
	public Bitmap successBlack;
	public int[] successX;
	public int[] success_num;
	public int success_num_loop;
	public int success_num_state;
	public int[] xianshiAddFen;
	public int addFen_success;
	public int tempfen;
	public int succseeFen_x;
	
	public int alph_gameOver_text,alph_gameOver_back;
	public int overY=0;
	
	/**
	 * Each live boss bullet is checked against the player and then against the current
	 * PlayerState's Baoxian area, and it is removed on a hit.
	 */
	public void Boss2pengPlayer(){
		for (int i = 0; i < thicketBoss.bullet0.length; i++) {
			if (thicketBoss.bullet0[i].isLife) {
				if (thicketBoss.bullet0[i].PengPlayer(player)&&!player.bwudi) {
						if (player.isBaoxian&&!player.isLight&&player.isDraw) {
							thicketBoss.bullet0[i].isLife = false;
							player.diaoXue();
						}			
				} else if (!player.isBaoxian) {
					switch (player.PlayerState) {
					case 0:
						if (Baoxian1(thicketBoss.bullet0[i].y,thicketBoss.bullet0[i].h)) {
							thicketBoss.bullet0[i].isLife = false;
						}
						break;
					case 1:
						if (Baoxian2(thicketBoss.bullet0[i].x,thicketBoss.bullet0[i].y,thicketBoss.bullet0[i].w,thicketBoss.bullet0[i].h)) {
							thicketBoss.bullet0[i].isLife = false;
						}
						break;
					case 2:
						if (Baoxian3(thicketBoss.bullet0[i].x,thicketBoss.bullet0[i].y,thicketBoss.bullet0[i].w,thicketBoss.bullet0[i].h)) {
							thicketBoss.bullet0[i].isLife = false;
						}
						break;
					case 3:
						if (Baoxian4(thicketBoss.bullet0[i].x,thicketBoss.bullet0[i].y,thicketBoss.bullet0[i].w,thicketBoss.bullet0[i].h)) {
							thicketBoss.bullet0[i].isLife = false;
						}
						break;

					}
				}
			}
		}
		for (int i = 0; i < thicketBoss.bullet1.length; i++) {
			if (thicketBoss.bullet1[i].isLife) {
				if (thicketBoss.bullet1[i].PengPlayer(player)&&!player.bwudi) {
						if (player.isBaoxian&&!player.isLight&&player.isDraw) {
							thicketBoss.bullet1[i].isLife = false;
							player.diaoXue();
						}			
				} else if (!player.isBaoxian) {
					switch (player.PlayerState) {
					case 0:
						if (Baoxian1(thicketBoss.bullet1[i].y,thicketBoss.bullet1[i].h)) {
							thicketBoss.bullet1[i].isLife = false;
						}
						break;
					case 1:
						if (Baoxian2(thicketBoss.bullet1[i].x,thicketBoss.bullet1[i].y,thicketBoss.bullet1[i].w,thicketBoss.bullet1[i].h)) {
							thicketBoss.bullet1[i].isLife = false;
						}
						break;
					case 2:
						if (Baoxian3(thicketBoss.bullet1[i].x,thicketBoss.bullet1[i].y,thicketBoss.bullet1[i].w,thicketBoss.bullet1[i].h)) {
							thicketBoss.bullet1[i].isLife = false;
						}
						break;
					case 3:
						if (Baoxian4(thicketBoss.bullet1[i].x,thicketBoss.bullet1[i].y,thicketBoss.bullet1[i].w,thicketBoss.bullet1[i].h)) {
							thicketBoss.bullet1[i].isLife = false;
						}
						break;

					}
				}
			}
		}
		// This walks a fixed 2 by 3 grid, so bullet2 must be at least that size in both
		// dimensions.
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 3; j++) {
				if (thicketBoss.bullet2[i][j].isLife) {
					if (thicketBoss.bullet2[i][j].PengPlayer(player)&&!player.bwudi) {
							if (player.isBaoxian&&!player.isLight&&player.isDraw) {
								thicketBoss.bullet2[i][j].isLife = false;
								player.diaoXue();
							}			
					}
					// Unlike the two loops above, this test is a separate if rather than an else,
					// so it also runs in a frame where the same bullet already touched the player.
					if (!player.isBaoxian) {
						switch (player.PlayerState) {
						case 0:
							if (Baoxian1(thicketBoss.bullet2[i][j].y,thicketBoss.bullet2[i][j].h)) {
								thicketBoss.bullet2[i][j].isLife = false;
							}
							break;
						case 1:
							if (Baoxian2(thicketBoss.bullet2[i][j].x,thicketBoss.bullet2[i][j].y,thicketBoss.bullet2[i][j].w,thicketBoss.bullet2[i][j].h)) {
								thicketBoss.bullet2[i][j].isLife = false;
							}
							break;
						case 2:
							if (Baoxian3(thicketBoss.bullet2[i][j].x,thicketBoss.bullet2[i][j].y,thicketBoss.bullet2[i][j].w,thicketBoss.bullet2[i][j].h)) {
								thicketBoss.bullet2[i][j].isLife = false;
							}
							break;
						case 3:
							if (Baoxian4(thicketBoss.bullet2[i][j].x,thicketBoss.bullet2[i][j].y,thicketBoss.bullet2[i][j].w,thicketBoss.bullet2[i][j].h)) {
								thicketBoss.bullet2[i][j].isLife = false;
							}
							break;

						}
					}
				}
			}
		}
	}
	//画敌机爆
	public void drawEnenyBob(Canvas g){
		for (int i = 0; i < e.size(); i++) {
			Enemy enemy=e.elementAt(i);
			if (enemy.type==61||enemy.type==62||enemy.type==63||enemy.type==64) {
				continue;
			}
			if (!enemy.EnemyLive) {
				//画爆炸过程 
				enemy.doaa.draw(g);
			}
		}
		// This second pass draws types 61 to 64 after all other explosions, so they end up on top.
		// Among themselves they stack by list position, not by type number.
		for (int i = 0; i < e.size(); i++) {
			Enemy enemy=e.elementAt(i);
			if (enemy.type==61) {
				if (!enemy.EnemyLive) {
					enemy.doaa.draw(g);
				}
			}
			if (enemy.type==62) {
				if (!enemy.EnemyLive) {
					enemy.doaa.draw(g);
				}
			}
			if (enemy.type==63) {
				if (!enemy.EnemyLive) {
					enemy.doaa.draw(g);
				}
			}
			if (enemy.type==64) {
				if (!enemy.EnemyLive) {
					enemy.doaa.draw(g);
				}
			}
		}
		
	}
	//画敌机
	public void drawEnemy(Canvas g){
		for (int i = 0; i < e.size(); i++) {			
			Enemy enemy=e.elementAt(i);
			if (enemy.type==61||enemy.type==62||enemy.type==63||enemy.type==64) {
				continue;
			}
			if (enemy.EnemyLive) 
				enemy.drawEnemy(g,player);
		}	
		// This uses the same two-pass layering as the explosions, so types 61 to 64 are painted
		// over every other enemy.
		for (int i = 0; i < e.size(); i++) {
			Enemy enemy=e.elementAt(i);
			if (enemy.type==61) {
				if (enemy.EnemyLive) 
					enemy.drawEnemy(g,player);
			}
			if (enemy.type==62) {
				if (enemy.EnemyLive) 
					enemy.drawEnemy(g,player);
			}
			if (enemy.type==63) {
				if (enemy.EnemyLive) 
					enemy.drawEnemy(g,player);
			}
			if (enemy.type==64) {
				if (enemy.EnemyLive) 
					enemy.drawEnemy(g,player);
			}
		}
	}
	//画敌机子弹
	public void drawEnemyBullet(Canvas g){
		for (int i = 0; i < e.size(); i++) {
			Enemy enemy=e.elementAt(i);
			enemy.drawEnemyBullet(g,this);
		}
	}
	//敌机子弹逻辑
	public void EnemyBulletLogic(){
		for (int i = 0; i < e.size(); i++) {
			Enemy enemy=e.elementAt(i);
			enemy.EnemyBulletLogic(this);
		}
	}
	public void drawGame(Canvas g){
		bj.draw(g);
		// Boss drawing and the warning overlay start only once the background offset reaches 6720.
		// While a boss is drawn here, the normal enemy list is emptied every frame.
		if(bj.offy>=6720){
			if(BossAct){
				switch (gameview.menu.MapState) {
				case 0:
					//desert
					if (desertBoss!=null) {
						
						if (desertBoss.isLife==false) 
						{
							desertBoss.draw(g);
							e.removeAllElements();
						}
					}
					
					break;
				case 1:
					//thicket
					if(thicketBoss!=null){
						if (thicketBoss.isLife==false) {
							thicketBoss.draw(g);
							e.removeAllElements();
						}
					}
					
					break;
				case 2:	
					//ocean
					if(oceanBoss!=null){
						if (oceanBoss.isShow==false) {
							oceanBoss.draw(g);
							e.removeAllElements();
						}
					}
					
					break;
				case 3:
					//fort
					if (forboss!=null) {			
						if (forboss.isShow==false) {
							forboss.draw(g);
							e.removeAllElements();
						}
						
					}
					break;
					
				}
			
			}
			if(yuJing){
				yuJing_paint.setAlpha(yuJing_loop);
				// The tiles step by 80 px. Ten across span 800 px at y 0 and y 430, and six down
				// span 480 px at x 0 and x 750. setAlpha takes 0 to 255.
				for(int i=0;i<10;i++){
					g.drawBitmap(yuJing_img,i*80,0, yuJing_paint);	
					g.drawBitmap(yuJing_img2,i*80,430, yuJing_paint);
				}
				for(int i=0;i<6;i++){
					g.drawBitmap(yuJing_img3,750,i*80, yuJing_paint);	
					g.drawBitmap(yuJing_img4,0,i*80, yuJing_paint);
				}
			}
		
		}
		// Call order sets the layering: enemies, then bullets, explosions, the player, pickup
		// effects, the HUD, and finally the menu panels on top.
		drawEnemy(g);
		drawEnemyBullet(g);
		player.DrawPlayerBullet(g, this);
		player.DrawplayerBaoxian(g);
		drawEnenyBob(g);
		if(player.isDraw){
			// While iUnrivalledTime keeps changing, the player is painted only when it is a
			// multiple of 3 (0, 3, 6 and so on), which makes the sprite blink.
			if(player.iUnrivalledTime%3==0){
				player.Drawplayeryinying(g);
				player.DrawPlayer(g, this);
			}
		}		
		for(int i=0;i<xingLight.size();i++){
			DongHuaAll  donghua= xingLight.elementAt(i);
			donghua.draw(g);
		}
		
		
		doaa1.draw(g);
		doaa2.draw(g);
		doaa3.draw(g);
		doaa4.draw(g);
		doaa5.draw(g);
		doaa6.draw(g);
		addDaoJu.draw(g);
		
		player.DeadAni.draw(g);
		// Only PlayerState 0 to 3 shows an icon, and tubiao needs at least 7 images.
		if(player.PlayerState==0){
			g.drawBitmap(tubiao[0], 40,425, null);
		}else if(player.PlayerState ==1){
			g.drawBitmap(tubiao[1], 40,425, null);
		}else if(player.PlayerState==2){
			g.drawBitmap(tubiao[2], 40,425, null);			
		}else if(player.PlayerState==3){
				g.drawBitmap(tubiao[3], 40,425, null);
		}
		
		g.drawBitmap(tubiao[5], 40,20, null);
		
		g.drawBitmap(tubiao[6], 676,431, null);

		g.drawBitmap(tubiao[4], 82,438, null);
		g.drawBitmap(tubiao[4], 711,438, null);
		
		
		DrawNumberDpc. drawNum(g, shuzi,player.ming, 105, 438, 1, 14, null);
		// Digit spacing comes from shuzi[0], so shuzi must not be empty.
		baoxian.draw(g, shuzi,player.bx, 734, 438, shuzi[0].getWidth());

		fenshu.draw(g, shuzi,player.fen, 80, 20, shuzi[0].getWidth());
		
		if(State==1){
			g.drawBitmap(imgHu[0], 151, 103,null);
			g.drawBitmap(imgHu[5], 310,152 , null);
			g.drawBitmap(imgHu[1], 357,169 , null);
			if(huY==158){
				g.drawBitmap(imgHu[6], 310,152 , null);
				g.drawBitmap(imgHu[2], 357,169 , null);
			}
			
			//return back
			g.drawBitmap(imgHu[5], 310, 207,null);
			g.drawBitmap(imgHu[3], 350, 224,null);
			if(huY==213){	
				
				g.drawBitmap(imgHu[6], 310, 207,null);
				g.drawBitmap(imgHu[4], 350, 224,null);
			}
			g.drawBitmap(imgHu[11], 328, 266,null);//关
			if(MenuView.szA)
				g.drawBitmap(imgHu[12], 328, 266,null);//开
			g.drawBitmap(imgHu[7], 370, 268,null);
			
			g.drawBitmap(imgHu[11], 328, 312,null);//关
			if(MenuView.szA1)g.drawBitmap(imgHu[12], 328, 312,null);//开	
			g.drawBitmap(imgHu[9], 370, 314,null);
			
			
			g.drawBitmap(gameview.menu.caokong,371,359, null);
			if(GameView.ss){
				
				g.drawBitmap(gameview.menu.zhong,478,359, null);
			}else{
				g.drawBitmap(gameview.menu.chumo,478,359, null);
			}
			g.drawBitmap(imgHu[13], 282, huY,null);//   箭头
		}
		
		
		
		if(State==3){
			paint_success.setAlpha(paint_success_alph);
			g.drawBitmap(successBlack, 0, 0,paint_success);
			// Only the first success_num_loop rows are drawn. Skipping raises this to
			// success_num.length.
			for(int i=0;i<success_num_loop;i++){
				drawSuccess(g,i);
			}
			
			
			switch (success_num_state) {
			case 0:
				g.drawBitmap(imgHu[5], successX[13], 365,null);
				g.drawBitmap(imgHu[1], successX[13]+12+35, 365+12+5,null);
				break;
			case 1:
				DrawNumberDpc.drawNum(g, shuzi, addFen_success, successX[12], 330, 1, 14, paint);
				break;
			case 2:
				DrawNumberDpc.drawNum(g, shuzi, addFen_success, successX[12], 330, 1, 14, paint);
				g.drawBitmap(imgHu[6], successX[13], 365,null);
				g.drawBitmap(imgHu[2], successX[13]+12+35, 365+12+5,null);
				break;
			}
		}
	
		if(State==2){
						
			paint_gameOver_text.setAlpha(alph_gameOver_text);
			paint_gameOver_back.setAlpha(alph_gameOver_back);
			g.drawBitmap(imgHu[0], 151,103,paint_gameOver_back);
			
			g.drawBitmap(imgOver[0], 182,179,paint_gameOver_text);//gameover
			g.drawBitmap(imgHu[5], 310, 259,paint_gameOver_back);
			g.drawBitmap(imgOver[1], 357, 276,paint_gameOver_back);
			
			if(oc0){
				g.drawBitmap(imgHu[6], 310, 259,paint_gameOver_back);
				g.drawBitmap(imgOver[2], 357, 276,paint_gameOver_back);
			}
			
			g.drawBitmap(imgHu[5], 310, 314,paint_gameOver_back);
			g.drawBitmap(imgHu[3], 350, 331,paint_gameOver_back);
			
			
			if(oc1){
				g.drawBitmap(imgHu[6], 310, 314,paint_gameOver_back);
				g.drawBitmap(imgHu[4], 350, 331,paint_gameOver_back);
			}
			
			// 103+76+70+10+5 is 264, so overY 0 puts the arrow beside the row at 259 and overY 55
			// beside the row at 314. keyDown acts on these same two values.
			g.drawBitmap(imgHu[13], 280, 103+76+70+10+5+overY,paint_gameOver_back);//   箭头
		}
		
	}
	public void keyDown( int keyCode, KeyEvent event){
		if(State==0){
			// In State 0 the player receives every key, Back and Menu included, because this call
			// runs before the switch below.
			if(!player.xiaoshi){
				player.keyDown(keyCode, event);
			}
		}
		switch (keyCode) {			
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_MENU:
				// Back and Menu open the pause menu only from State 0. In any other state they do
				// nothing here.
				if(State==0)State=1;
				
				break;
			case KeyEvent.KEYCODE_DPAD_UP:				
				if(State == 1||State==2)
				{
					up=true;
				}					
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				if(State == 1||State==2)
				{
					down=true;
				}						
				break;
			case KeyEvent.KEYCODE_DPAD_CENTER:				
			case KeyEvent.KEYCODE_ENTER:	
				if(State==1){
					// These huY values are the pause menu rows. 158 and 213 must match the
					// highlight checks in drawGame.
					if(huY==158){//继续
						State=0;
					}
					if(huY==213){//主菜单
						gameview.menu.Init();
						gameview.menu.CreateMenu();
						GameView.State=2;
						gameview.menu.mstate=0;	
						
						if(MenuView.szA){
							// The background sound changes to type 0. The current one is released
							// before the new one is started.
							gameview.recleSoundBack(gameview.soundType);
							gameview.soundType=0;
							gameview.initSoundBack(gameview.soundType);
						}
					}
					if(huY==260){
						MenuView.szA=!MenuView.szA;
						if(MenuView.szA)
							gameview.initSoundBack(gameview.soundType);
						else
							gameview.recleSoundBack(gameview.soundType);
					}
					if(huY==308){
						MenuView.szA1=!MenuView.szA1;
						if(MenuView.szA1)
							gameview.initSound(player.PlayerState);
						else
							gameview.reclePo();
					}
					if(huY==348){//重力感应
						GameView.ss=!GameView.ss;
				  }
				}
				if(State==3){
					switch (success_num_state) {
					case 0:
						// This skips the animation. Every row jumps to its final x and all rows
						// become visible at once. successX must be at least as long as
						// success_num, and drawGame also reads indexes 12 and 13.
						for(int i=0;i<success_num.length;i++){
							successX[i]=succseeFen_x;
						}
						for(int i=0;i<xianshiAddFen.length;i++){
							// Only odd entries are copied: xianshiAddFen[i] takes
							// success_num[2i+1], so i=2 reads index 5. success_num therefore needs
							// at least twice as many entries as xianshiAddFen.
							xianshiAddFen[i]=success_num[i*2+1];
						}
						success_num_state=1;
						success_num_loop=success_num.length;
						break;
					case 1:
						// The next press jumps the counted score straight to tempfen.
						addFen_success=tempfen;
						break;
					case 2:
						endGameBoo=true;
						break;
					}
				}
				if(State==2){
					switch (gameOverState) {
					case 0:
						// The first press only completes the fade to full opacity. The highlighted
						// choice is acted on by a later press.
						alph_gameOver_text=255;
						alph_gameOver_back=255;
						gameOverState=1;
						break;
					case 1:						
						if(overY==55){//主菜单
							gameview.menu.Init();
    						gameview.menu.CreateMenu();
    						GameView.State=2;
    						gameview.menu.jixu=false;
    						gameview.menu.mstate=0;	
    						
    						// The alphas and gameOverState return to zero so that the next game
    						// over fades in from the start.
    						alph_gameOver_text=0;
							alph_gameOver_back=0;
							gameOverState=0;
							// Both choices reset lives and write false to boolean slot 0, the same
							// slot that save() sets to true.
							player.InitMing();
							gameview.fileCont=false;
							gameview.file.Saveb(gameview.fileCont, 0);//删除存档
    						
    						if(MenuView.szA){
    							gameview.recleSoundBack(gameview.soundType);
    							gameview.soundType=0;
    							gameview.initSoundBack(gameview.soundType);
    						}
						}
						
						if(overY==0){//继续游戏
							State=10;
							gameOverState=0;
	    					alph_gameOver_text=0;
	    					alph_gameOver_back=0;
	    					player.InitMing();
	    					
	    					gameview.fileCont=false;
							gameview.file.Saveb(gameview.fileCont, 0);//删除存档
						}
						break;
					
					}
				}

				break;
				
		}
	}
	/**
	 * The pickup animation is centred on the source box using integer w/2, so x=10 and w=25 give
	 * 22.
	 */
	public void showDaoJu(int type,float x,float y,int w,int h){
		switch (type) {
		case 0:
			// Type 0 uses slots 1, 3 and 5, and type 1 uses slots 2, 4 and 6. The first free slot
			// wins, and when all three are showing the request is dropped.
			if(!doaa1.isShow){
				doaa1.Show((int)(x+w/2),(int)(y+h/2));
			}else{
				if(!doaa3.isShow){
					doaa3.Show((int)(x+w/2),(int)(y+h/2));
				}else{
					if(!doaa5.isShow){
						doaa5.Show((int)(x+w/2),(int)(y+h/2));
					}
				}
			}
			break;
		case 1:
			if(!doaa2.isShow ){
				doaa2.Show((int)(x+w/2),(int)(y+h/2));
			}else{
				if(!doaa4.isShow){
					doaa4.Show((int)(x+w/2),(int)(y+h/2));
				}else{
					if(!doaa6.isShow){
						doaa6.Show((int)(x+w/2),(int)(y+h/2));
					}
				}
			}
			break;
		}
	}
//按键抬起事件
	
	public boolean up,down;
	 public void keyUp(int keyCode, KeyEvent event) {
		 player.keyUp(keyCode,event);
	 }

	 
	 public void save(){
		 // Integer slots 0 to 4 and boolean slots 0 to 4 must match whatever reads them back. The
		 // continue flag in boolean slot 0 is written after the stats.
		 gameview.file.Save(player.PlayerState, 0);
		 gameview.file.Save(player.ming, 1);
		 gameview.file.Save(player.bx, 2);
		 gameview.file.Save(player.fen, 3);
		 gameview.file.Save(player.BulletType, 4);
		 gameview.fileCont=true;
		 gameview.file.Saveb(gameview.fileCont, 0);
		 gameview.file.Saveb(gameview.menu.is1, 1);
		 gameview.file.Saveb(gameview.menu.is2, 2);
		 gameview.file.Saveb(gameview.menu.is3, 3);
		 gameview.file.Saveb(gameview.menu.is4, 4);
	 }

}
