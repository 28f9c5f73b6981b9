package com.caltara;

import java.util.Vector;

/**
 * Holds the background, player, enemy list and six pickup animations. It runs the per-frame enemy
 * update, enemy removal and pickup collection.
 */
public class Game {    
	
	Enemy enemy ;
	public BjView bj ;//背景对象
	public Player player; 	  //玩家对象
	public Vector<Enemy> e;	
	
	public DongHuaAll doaa1,doaa2,doaa3,doaa4;
	public DongHuaAll doaa5,doaa6;
	public DongHuaAll addDaoJu;

//敌机碰撞逻辑  
	public void  EnemyLogic()//敌人飞机的碰撞逻辑 在这里检测的
	{		
		// In the first pass, live enemies move and test hits against the player. Dead ones only
		// advance their death animation at their own speed.
		for(int i=0; i<e.size(); i++)
		{
			Enemy enemy = e.elementAt(i);		
			if(enemy.EnemyLive==true)
			{
				enemy.EmenyMove(this);
				enemy.Hitt(player);
			}
			else{
				enemy.doaa.logic(enemy.speedf);//动画
			}	
		}	
	
		// In the second pass, an enemy past x 800 or y 480 is marked dead. It is removed only once
		// its bullet list eb is empty, so bullets it already fired keep flying.
		for(int i=0; i<e.size(); i++)
		{
			Enemy enemy = e.elementAt(i);
			if(enemy.x>800||enemy.y>480)
			{
				enemy.EnemyLive=false;
				if(enemy.EnemyLive==false&&enemy.bullet.eb.isEmpty()==true)
				{
					e.removeElementAt(i);
				}		
			}
			if(enemy.EnemyLive==true)
			{
				if(enemy.hp<0)//血量耗尽，标记死亡并掉落道具
				{
					enemy.EnemyLive=false;
					enemy.Daoju(this);
				}
			}
			else{
				// Type 63 also waits for its second bullet list eb1 to empty. Other types need
				// only the finished animation and an empty eb.
				if(enemy.doaa.isOver==true&&enemy.bullet.eb1.isEmpty()==true&&enemy.type==63&&enemy.bullet.eb.isEmpty()==true){
					e.removeElementAt(i);
				}else if(enemy.doaa.isOver==true&&enemy.bullet.eb.isEmpty()==true&&enemy.type!=63){
					e.removeElementAt(i);
				}
			}
			
		}		   
		// Pickups can be collected only while the player is drawn.
		if(player.isDraw)
		{
			// The doaa1, doaa3 and doaa5 pickups each add one to player.bx. The doaa2, doaa4 and
			// doaa6 pickups raise BulletType instead.
			if(doaa1.isShow==true)
			{
				if(doaa1.HitPlayer(player))
				{
					doaa1.isShow=false;
					// The feedback animation is centred on the player, e.g. x 100 and w 60 give
					// 130.
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.bx++;
				}
			}
			if(doaa3.isShow==true)
			{
				if(doaa3.HitPlayer(player))
				{
					doaa3.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.bx++;
				}
			}
			if(doaa5.isShow==true)
			{
				if(doaa5.HitPlayer(player))
				{
					doaa5.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.bx++;
				}
			}
			if(doaa2.isShow==true)//子弹威力提升
			{
				if(doaa2.HitPlayer(player))
				{
					doaa2.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					// The increment comes before the clamp, so setAction in state 2 sees the raw
					// value, e.g. 4 when it was already 3. In state 1 a value of 4 matches neither
					// branch and missile_xianshi stays as it was.
					player.BulletType++;		
					// In state 1, BulletType 2 sets missile_xianshi to 2 and BulletType 3 sets it
					// to 4. changeXianShi then applies the new value.
					if(player.PlayerState==1){
						if(player.BulletType==2){
							player.missile_xianshi = 2;
							player.changeXianShi();
						} else if(player.BulletType==3){
							player.missile_xianshi = 4;
							player.changeXianShi();
						}
					}
					if(player.PlayerState==2){
						player.jiguang.setAction(player.BulletType);  //切换动画动作
						player.jizhong.setAction(player.BulletType);
					}
					if(player.BulletType>=3)//最大3.
					{
						player.BulletType=3;
					}				
				}
			}
			if(doaa4.isShow==true)
			{			
				if(doaa4.HitPlayer(player))
				{
					doaa4.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.BulletType++;
					if(player.PlayerState==1){
						if(player.BulletType==2){
							player.missile_xianshi = 2;
							player.changeXianShi();
						} else if(player.BulletType==3){
							player.missile_xianshi = 4;
							player.changeXianShi();
						}
					}
					if(player.PlayerState==2){
						player.jiguang.setAction(player.BulletType);  //切换动画动作
						player.jizhong.setAction(player.BulletType);
					}
					if(player.BulletType>=3)//最大3.
					{
						player.BulletType=3;
					}				}
			}
			if(doaa6.isShow==true)
			{			
				if(doaa6.HitPlayer(player))
				{
					doaa6.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.BulletType++;	
					if(player.PlayerState==1){
						if(player.BulletType==2){
							player.missile_xianshi = 2;
							player.changeXianShi();
						} else if(player.BulletType==3){
							player.missile_xianshi = 4;
							player.changeXianShi();
						}
					}
					if(player.PlayerState==2){
						player.jiguang.setAction(player.BulletType);  //切换动画动作
						player.jizhong.setAction(player.BulletType);
					}
					if(player.BulletType>=3)//最大3.
					{
						player.BulletType=3;
					}				}
			}
			
		}
	}
	
	// 按背景滚动位置生成敌机：createEnemy(类型, x, y)
	public void AddEnemy1()
	{ 
		// A wave spawns only on the call where bj.offy exactly equals one of these floats. Any
		// value that offy's steps skip over never spawns. Every enemy enters at y 0 with the given
		// type and x.
		if(bj.offy==30.0f){
			createEnemy(65, 390, 0.0f);
		}else if(bj.offy==84.0f){
			createEnemy(65, 335, 0.0f);
			createEnemy(65, 444, 0.0f);
		}else if(bj.offy==237.0f){
			createEnemy(65, 386, 0.0f);
		}else if(bj.offy==291.0f){
			createEnemy(65, 334, 0.0f);
			createEnemy(65, 440, 0.0f);
		}else if(bj.offy==411.0f){
			createEnemy(7, 363, 0.0f);
			createEnemy(7, 432, 0.0f);
		}else if(bj.offy==573.0f){
			createEnemy(63, -122, 0.0f);
		}else if(bj.offy==654.0f){
			createEnemy(65, 66, 0.0f);
		}else if(bj.offy==705.0f){
			createEnemy(65, 14, 0.0f);
			createEnemy(65, 117, 0.0f);
		}else if(bj.offy==744.0f){
			createEnemy(6, 558, 0.0f);
			createEnemy(6, 641, 0.0f);
		}else if(bj.offy==915.0f){
			createEnemy(7, 246, 0.0f);
			createEnemy(7, 317, 0.0f);
		}else if(bj.offy==897.0f){
			createEnemy(65, 675, 0.0f);
		}else if(bj.offy==945.0f){
			createEnemy(65, 622, 0.0f);
			createEnemy(65, 727, 0.0f);
		}else if(bj.offy==1026){
			createEnemy(62, 780, 0.0f);
		}else if(bj.offy==1158.0f){
			createEnemy(65, 244, 0.0f);
		}else if(bj.offy==1215.0f){
			createEnemy(65, 297, 0.0f);
			createEnemy(8, 509, 0.0f);
		}else if(bj.offy==1212.0f){
			createEnemy(65, 189, 0.0f);
		}else if(bj.offy==1299.0f){
			createEnemy(8, 510, 0.0f);
		}else if(bj.offy==1404.0f){
			createEnemy(65, 669, 0.0f);
		}else if(bj.offy==1455.0f){
			createEnemy(65, 615, 0.0f);
		}else if(bj.offy==1458.0f){
			createEnemy(65, 720, 0.0f);
		}else if(bj.offy==1575.0f){
			createEnemy(1, 235, 0.0f);
		}else if(bj.offy==1641.0f){
			createEnemy(65, 78, 0.0f);
		}else if(bj.offy==1695.0f){
			createEnemy(65, 23, 0.0f);
			createEnemy(65, 128, 0.0f);
		}else if(bj.offy==1638.0f){
			createEnemy(7, 592, 0.0f);
		}
		
		// This if-chain and the one below are separate from the one above, so one call can spawn
		// from each chain. Within a chain, only the first matching branch runs.
		if(bj.offy==1929.0f){
			createEnemy(8, 460, 0.0f);
		}else if(bj.offy==1992.0f){
			createEnemy(8, 396, 0.0f);
		}else if(bj.offy==2061.0f){
			createEnemy(8, 334, 0.0f);
		}else if(bj.offy==2142.0f){
			createEnemy(65, 251, 0.0f);
		}else if(bj.offy==2196.0f){
			createEnemy(65, 199, 0.0f);
			createEnemy(65, 306, 0.0f);
		}else if(bj.offy==2340.0f){
			createEnemy(65, 545, 0.0f);
		}else if(bj.offy==2394.0f){
			createEnemy(65, 492, 0.0f);
			createEnemy(65, 598, 0.0f);
		}else if(bj.offy==2595.0f){
			createEnemy(65, 390, 0.0f);
		}else if(bj.offy==2733.0f){
			createEnemy(65, 355, 0.0f);
			createEnemy(65, 444, 0.0f);
		}else if(bj.offy==2811.0f){
			createEnemy(7, 363, 0.0f);
			createEnemy(7, 430, 0.0f);
		}else if(bj.offy==2898.0f){
			createEnemy(7, 286, 0.0f);
			createEnemy(7, 505, 0.0f);
		}else if(bj.offy==3063.0f){
			createEnemy(63, 0, 0.0f);
		}else if(bj.offy==2976.0f){
			createEnemy(1, 625, 0.0f);
		}else if(bj.offy==3057.0f){
			createEnemy(65, 66, 0.0f);
		}else if(bj.offy==3108.0f){
			createEnemy(65, 13, 0.0f);
			createEnemy(65, 118, 0.0f);
		}else if(bj.offy==3144.0f){
			createEnemy(6, 558, 0.0f);
			createEnemy(6, 641, 0.0f);
			createEnemy(6, 721, 0.0f);
		}else if(bj.offy==3240.0f){
			createEnemy(7, 246, 0.0f);
		}else if(bj.offy==3315.0f){
			createEnemy(7, 245, 0.0f);
			createEnemy(7, 317, 0.0f);
		}else if(bj.offy==3297.0f){
			createEnemy(65, 675, 0.0f);
		}else if(bj.offy==3348.0f){
			createEnemy(65, 622, 0.0f);
			createEnemy(65, 727, 0.0f);
		}else if(bj.offy==3522){
			createEnemy(62, 0, 0.0f);
		}else if(bj.offy==3537){
			createEnemy(4, 689, 0.0f);
		}else if(bj.offy==3531.0f){
			createEnemy(8, 548, 0.0f);
		}else if(bj.offy==3612.0f){
			createEnemy(8, 510, 0.0f);
		}else if(bj.offy==3693.0f){
			createEnemy(8, 511, 0.0f);
		}else if(bj.offy==3558.0f){
			createEnemy(65, 244, 0.0f);
		}else if(bj.offy==3612.0f){
			createEnemy(65, 189, 0.0f);
			createEnemy(65, 297, 0.0f);
		}else if(bj.offy==3804.0f){
			createEnemy(65, 669, 0.0f);
		}else if(bj.offy==3858.0f){
			createEnemy(65, 615, 0.0f);
			createEnemy(65, 720, 0.0f);
		}else if(bj.offy==3972.0f){
			createEnemy(1, 231, 0.0f);
		}else if(bj.offy==4071.0f){
			createEnemy(7, 593, 0.0f);
		}else if(bj.offy==4041.0f){
			createEnemy(65, 78, 0.0f);
		}else if(bj.offy==4095.0f){
			createEnemy(65, 23, 0.0f);
			createEnemy(65, 128, 0.0f);
		}
		
		// This third chain covers the last stretch of the scroll. The same exact-match rule
		// applies here.
		if(bj.offy==4353.0f){
			createEnemy(7, 361, 0.0f);
			createEnemy(7, 429, 0.0f);
		}else if(bj.offy==4488.0f){
			createEnemy(7, 285, 0.0f);
			createEnemy(7, 503, 0.0f);
		}else if(bj.offy==4542.0f){
			createEnemy(65, 251, 0.0f);
		}else if(bj.offy==4623.0f){
			createEnemy(65, 199, 0.0f);
			createEnemy(65, 306, 0.0f);
		}else if(bj.offy==4740.0f){
			createEnemy(65, 545, 0.0f);
		}else if(bj.offy==4821.0f){
			createEnemy(65, 492, 0.0f);
			createEnemy(65, 598, 0.0f);
		}else if(bj.offy==4995.0f){
			createEnemy(65, 390, 0.0f);
		}else if(bj.offy==5076.0f){
			createEnemy(65, 335, 0.0f);
			createEnemy(65, 444, 0.0f);
		}else if(bj.offy==5208.0f){
			createEnemy(8, 399, 0.0f);
		}else if(bj.offy==5256.0f){
			createEnemy(8, 286, 0.0f);
			createEnemy(8, 513, 0.0f);
		}else if(bj.offy==5373.0f){
			createEnemy(3, 640, 0.0f);
			createEnemy(63, 0, 0.0f);
		}else if(bj.offy==5457.0f){
			createEnemy(65, 66, 0.0f);
		}else if(bj.offy==5625.0f){
			createEnemy(65, 13, 0.0f);
			createEnemy(65, 118, 0.0f);	
			createEnemy(3, 640, 0.0f);
			createEnemy(3, 721, 0.0f);
		}else if(bj.offy==5643.0f){
			createEnemy(7, 159, 0.0f);
			createEnemy(7, 247, 0.0f);
		}else if(bj.offy==5715.0f){
			createEnemy(7, 318, 0.0f);
			createEnemy(65, 675, 0.0f);
		}else if(bj.offy==5778.0f){
			createEnemy(65, 622, 0.0f);
			createEnemy(65, 727, 0.0f);
		}else if(bj.offy==5790){
			createEnemy(1, 151, 0.0f);
			createEnemy(62, 0, 0.0f);
		}else if(bj.offy==5931){
			createEnemy(8, 548, 0.0f);
		}else if(bj.offy==5958){
			createEnemy(65, 244, 0.0f);
		}else if(bj.offy==6045){
			createEnemy(65, 189, 0.0f);
			createEnemy(65, 297, 0.0f);
		}else if(bj.offy==6012){
			createEnemy(8, 511, 0.0f);
		}else if(bj.offy==6100){
			createEnemy(8, 510, 0.0f);
		}
		
	}
}
