/*
 * Runs a three-part desert boss (middle body plus left and right wings) that the game updates
 * through MoveBoss and paints through draw. The constructor loads images, fills fixed pools of
 * bullets and effects and builds three laser animations. MoveBoss slides the boss down into view,
 * then calls move, which does its work only on every second call. In move, boss_state picks the
 * pattern: 0 loops gun sweeps, laser charge and a side-to-side pass; 1 runs after a wing is
 * destroyed; 2 hops between random sites after both wings are gone. The percentHp methods turn
 * falling HP into staged effects and state changes, minusHp flashes hit images, and changeSite
 * re-anchors wings and effects to the body last.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.torlafen.sprite.bate2.MyAnimation;
import com.torlafen.sprite.bate2.SAXService;

import java.util.Random;

public class DesertBoss extends Boss{
	/**
	 * Counts calls to move; odd values return at once, so the boss logic runs on every second
	 * call.
	 */
	int system_time;
	public SAXService saxService;
	public MyAnimation[] laser;
	public Bitmap[] laser_image;
	public Bitmap[] boss_middle;
	public Bitmap[] boss_left;
	public Bitmap[] boss_right;
	public Paint paint;
	/**
	 * Index into boss_middle: 0 is normal, 1 is its hit flash, and 2 and 3 are the damaged pair
	 * once form_state is 1.
	 */
	public int form;
	public int form_left;
	public int form_right;
	//
	public int form_state;
	public int form_state_left;
	public int form_state_right;
	//
	public Random random;
	/**
	 * Slots 0-5 belong to the left wing, 6-9 to the right wing and 10-12 to the middle, matching
	 * the site tables used in changeSite; row 0 and row 1 hold two layered effects for each slot.
	 */
	public DongHuaAll[][] bomb0;//Boss受损部位的燃烧特效
	public DongHuaAll[] bomb1_left;
	public DongHuaAll[] bomb1_middle;
	public DongHuaAll[] bomb1_right;
	public DongHuaAll[] bomb2;//boss死亡时爆炸
	/**
	 * Row 0 fires from the left laser site and row 1 from the right; entries are reused only once
	 * isLife is false.
	 */
	public BossBullet[][] bullet0;//boss发射子弹(左右体)
	public BossBullet[] bullet1;//boss发射子弹(中体上)
	public BossBullet[][] bullet2;//boss发射子弹(中体下)
	//
	public final int aim_speed=10;
	public boolean logic_move;
	boolean isSideLaserOn;
	boolean isLaserOn_left;
	boolean isLaserOn_right;
	public boolean isEmission;
	public boolean isOver;
	public boolean isWing;
	public final int wing_time_rate=2;
	public boolean isDrop_left;
	public boolean isDrop_right;//boss是否车掉机翼
	public boolean isLost_left;
	public boolean isLost_right;//boss是否已失去机翼
	public boolean isMinus;
	public boolean isHit_left;
	public boolean isHit_right;
	//
	public int drop_state=-1;
	/**
	 * Remembers which wing fell first so that, once both are gone, drop_state can be switched to
	 * the other side.
	 */
	public int first_drop_state;
	//
	public final int bullet0_angel=15;
	public final float bullet0_speed=12;
	public final int bullet0_rate=2;//这是是子弹频率，数字越大频率越低
	
	/**
	 * Target picked at random from desert_site_random in aim_state 0 and approached in aim_state
	 * 1.
	 */
	public int aim_x;
	public int aim_y;//瞄准的目标点
	public int aim_time;
	public int aim_state;
	//boss浮动
	public int ceshiy=450;
	public int ceshix=0;
	public int ceshispeed=100;
	Game gm;
	//位置与血量
	public int x;
	public int y;
	public int x_left;
	public int y_left;
	public int x_right;
	public int y_right;
	public int boss_x;
	public int boss_y;
	public float hp;
	public float hp_left;
	public float hp_right;
	public float current_hp;
	public float current_hp_left;
	public float current_hp_right;
	public float percent_left;
	public float percent_right;
	public boolean isGone;
	public boolean isHit;
	public boolean isLaserOff_left;
	public boolean isLaserOff_middle;
	public boolean isLaserOff_right;
	//状态与计数
	public int boss_state;
	public int boss_bullet_state;
	public int move_state;
	public int bomb_loop;
	public int bomb_loop_left;
	public int bomb_loop_right;
	public int bomb_state;
	public int bomb_state_left;
	public int bomb_state_right;
	/**
	 * Per-gun offset passed as the last argument of addBullet for bullet0; starts at {0, 12} and
	 * sweeps in opposite directions in move.
	 */
	public int[] bullet0_angel_loop;
	public int bullet0_direction;
	public int bullet0_loop;
	public int bullet0_time;
	public int bullet1_loop;
	public int bullet1_rate;
	public int bullet1_state;
	public int bullet1_time;
	public int bullet2_loop;
	public int bullet2_time;
	public int laser_loop;
	public int laser_state;
	public int laser_time;
	public int wing_time;
	/**
	 * 构造
	 */
	public DesertBoss(Context context,Game gm) {
		// createLaser must run after createBomb, because it builds the lasers through the
		// saxService that createBomb creates.
		this.gm=gm;
		paint=new Paint();
		random=new Random();
		initData();
		createBitmap(context);
		createBullet(context);
		createBomb(context);
		createLaser(context);
	}
	/**
	 * 初始化初始数据
	 */
	@Override
	public void initData()
	{
		super.initData();
		logic_move=false;
		x=BossData.desertboss_att[0];
		// Starts 190 above the resting y in BossData so MoveBoss can slide the boss into view.
		y=BossData.desertboss_att[1]-190;
		hp=BossData.desertboss_att[2];
		hp_left=BossData.desertboss_att[3];
		hp_right=BossData.desertboss_att[4];
		//
		current_hp=BossData.desertboss_att[2];
		current_hp_left=BossData.desertboss_att[3];
		current_hp_right=BossData.desertboss_att[4];
		x_left=x;
		x_right=x;
		y_left=y;
		y_right=y;
		//
		speed=5;
		//
		percent=0;
		percent_left=0;
		percent_right=0;
		form=0;
		form_left=0;
		form_right=0;
		//
		bullet0_angel_loop=new int[2];
		for (int i = 0; i < bullet0_angel_loop.length; i++) {
			bullet0_angel_loop[i]=i*12;
		}
		// One aimed bullet1 shot every 35 updates while isEmission is true; the value drops to 15
		// after a wing is destroyed.
		bullet1_rate=35;
	}
	/**
	 * 创建图片信息
	 */
	@Override
	public void createBitmap(Context context)
	{
		super.createBitmap(context);
		boss_left=new Bitmap[4];
		for (int i = 0; i < boss_left.length; i++) {
			boss_left[i]=DpcBitMap.readBitMap(context, BossData.desert_image_left[i]);
		}
		boss_middle=new Bitmap[4];
		for (int i = 0; i < boss_middle.length; i++) {
			boss_middle[i]=DpcBitMap.readBitMap(context, BossData.desert_image_middle[i]);
		}
		boss_right=new Bitmap[5];
		for (int i = 0; i < boss_right.length; i++) {
			boss_right[i]=DpcBitMap.readBitMap(context, BossData.desert_image_right[i]);
		}
	}
	
	/**
	 * 创建子弹
	 */
	@Override
	public void createBullet(Context context)
	{
		super.createBullet(context);
		// Two guns with 20 pooled bullets each, three aimed middle bullets, and two rows of five
		// for the hopping stage.
		bullet0=new BossBullet[2][20];
		for (int i = 0; i < bullet0.length; i++) {
			for (int j = 0; j < bullet0[0].length; j++) {
				bullet0[i][j]=new BossBullet(context, BossData.desert, 0, 3);
			}
		}
		bullet1=new BossBullet[3];
		for (int i = 0; i < bullet1.length; i++) {
			bullet1[i]=new BossBullet(context, BossData.desert, 1, 3);
		}
		bullet2=new BossBullet[2][5];
		for (int i = 0; i < bullet2.length; i++) {
			for (int j = 0; j < bullet2[0].length; j++) {
				bullet2[i][j]=new BossBullet(context, BossData.desert, 2, 2);
			}
		}
	}
	/**
	 * 创建动画
	 */
	@Override
	public void createBomb(Context context)
	{
		super.createBomb(context);
		saxService=new SAXService(context);
		// Each of the 13 damage slots gets two effects, built from different SAX animation ids,
		// that are shown together.
		bomb0=new DongHuaAll[2][13];
		for (int i = 0; i < bomb0[0].length; i++) {
			bomb0[0][i]=new DongHuaAll(saxService, 9);
			bomb0[1][i]=new DongHuaAll(saxService, 6);
		}
		bomb1_left=new DongHuaAll[6];
		for (int i = 0; i < bomb1_left.length; i++) {
			bomb1_left[i]=new DongHuaAll(saxService, 3);
		}
		bomb1_right=new DongHuaAll[4];
		for (int i = 0; i < bomb1_right.length; i++) {
			bomb1_right[i]=new DongHuaAll(saxService, 3);
		}
		bomb1_middle=new DongHuaAll[4];
		for (int i = 0; i < bomb1_middle.length; i++) {
			bomb1_middle[i]=new DongHuaAll(saxService, 3);
		}
		bomb2=new DongHuaAll[3];
		for (int i = 0; i < bomb2.length; i++) {
			bomb2[i]=new DongHuaAll(saxService, 4);
		}
	}
	
	public void createLaser(Context context)
	{
		laser_image=new Bitmap[1];
		laser_image[0]=DpcBitMap.readBitMap(context, BossData.desert_laser);
		// Index 0 is the left laser, 1 the right and 2 the middle, as in the desert_laser_site
		// rows used by draw; each starts finished and non-looping so nothing plays until setAction
		// is called.
		laser=new MyAnimation[3];
		for (int i = 0; i < laser.length; i++) {
			laser[i]=saxService.AniService(laser_image, R.raw.bossl);
			laser[i].isCirculate=false;
			laser[i].isOver=true;
		}
	}
	/**
	 * 画图
	 */
	@Override
	public void draw(Canvas c)
	{
		super.draw(c);
		paint.setColor(Color.BLUE);
		paint.setTextSize(20);
		// A part is drawn only while its flag (isGone, isLost_left, isLost_right) is false. The
		// flag becomes true once that part has been destroyed.
		if(!isGone)
		{
			// The middle and right images are offset by desertboss_site; the left wing is drawn at
			// its own position unshifted.
			c.drawBitmap(boss_middle[form], x+BossData.desertboss_site[0][0],
					y+BossData.desertboss_site[0][1], null);
		}
		if(!isLost_left)
		{
			c.drawBitmap(boss_left[form_left], x_left, y_left, null);
		}
		if(!isLost_right)
		{
			c.drawBitmap(boss_right[form_right], x_right+BossData.desertboss_site[1][0],
					y_right+BossData.desertboss_site[1][1], null);
			// isWing toggles every third update, so this overlay blinks while the right wing is in
			// its undamaged, unhit form.
			if(isWing)
			{
				if(!isHit_right)
				{
					if(form_right==0)
					{
						c.drawBitmap(boss_right[1], x_right+BossData.desertboss_site[2][0],
								y_right+BossData.desertboss_site[2][1], null);
					}
				}
			}
		}
		
		// A laser is painted only while its isLaserOff flag is false. Losing a wing sets the
		// flags for that side and for the middle laser.
		if(!isLaserOff_left)
		{
			// Lasers are placed from the body's x and y, not from the wing positions, so they
			// follow the body even after a wing drops.
			laser[0].paint(c, x+BossData.desert_laser_site[0][0], 
					y+BossData.desert_laser_site[0][1]);
		}
		if(!isLaserOff_right)
		{
			laser[1].paint(c, x+BossData.desert_laser_site[1][0], 
					y+BossData.desert_laser_site[1][1]);
		}
		if(!isLaserOff_middle)
		{
			laser[2].paint(c,x+BossData.desert_laser_site[2][0],
					y+BossData.desert_laser_site[2][1]);
		}
		 
		for (int i = 0; i < bullet0.length; i++) {
			for (int j = 0; j < bullet0[0].length; j++) {
				if(bullet0[i][j].isLife)
				{
					bullet0[i][j].draw(c, BossData.desert, 0);
				}
			}
		}
		for (int i = 0; i < bullet1.length; i++) {
			if(bullet1[i].isLife)
			{
				bullet1[i].draw(c, BossData.desert, 1);
			}
		}
		for (int i = 0; i < bullet2.length; i++) {
			for (int j = 0; j < bullet2[0].length; j++) {
				if(bullet2[i][j].isLife)
				{
					bullet2[i][j].draw(c, BossData.desert, 2);
				}
			}
		}

		// Each group of burning effects is drawn only while the part it sits on is still shown.
		if(!isLost_left)
		{
			for (int i = 0; i < bomb0.length; i++) {
				for (int j = 0; j < 6; j++) {
					bomb0[i][j].draw(c);
				}
			}
		}
		if(!isLost_right)
		{
			for (int i = 0; i < bomb0.length; i++) {
				for (int j = 6; j < 10; j++) {
					bomb0[i][j].draw(c);
				}
			}
		}
		if(!isGone)
		{
			for (int i = 0; i < bomb0.length; i++) {
				for (int j = 10; j < 13; j++) {
					bomb0[i][j].draw(c);
				}
			}
		}
		
		// Wing and body explosions are drawn whatever the part flags say, so they can finish after
		// the part is gone.
		for (int i = 0; i < bomb1_left.length; i++) {
			bomb1_left[i].draw(c);
		}
		for (int i = 0; i < bomb1_right.length; i++) {
			bomb1_right[i].draw(c);
		}
		for (int i = 0; i < bomb1_middle.length; i++) {
			bomb1_middle[i].draw(c);
		}
		for (int i = 0; i < bomb2.length; i++) {
			bomb2[i].draw(c);
		}
		
	}
	/**
	 * Horizontal step: x -= speed, so a positive value moves left and its sign flips at the edges.
	 */
	public int speed;
	public void MoveBoss()
	{
		// While the boss is still above the top edge, all three parts move down 4 px per call.
		// move starts once y reaches -60, so the boss keeps sliding in while it begins attacking.
		if(y<=0)
		{
			y+=4;
			y_left+=4;
			y_right+=4;
			if(y>=-60)
			{
				logic_move=true;
			}
		}
		
		if(logic_move)
		{
			move();
		}
	}
	/**
	 * Middle HP as a fraction of full; below 0.5 it starts the body damage effects.
	 */
	public float percent;
	public int time;
	public int wait_time;
	public int random_num;

	public int drop_laser_state_left;
	public int drop_laser_state_right;
	public int drop_time=0;
	public int drop_time_left;
	public int drop_time_right;
	public int hitLoop_mid;
	public int hitLoop_left;
	public int hitLoop_right;
	/**
	 * BOSS每帧移动
	 */
	@Override
	public void move() {
		super.move();
		system_time++;
		if(system_time%2!=0)
		{
			return;
		}
		
		// Recomputed each update, but only used here to bounce between the limits.
		ceshix=ceshix+ceshispeed;
		if( ceshix>450 || ceshix<50 ){
			ceshispeed= -1 * ceshispeed;
		}
		// HP is checked before the pattern runs, so a part destroyed this update already changes
		// boss_state for the switch below.
		minusHp();
		percentHpLeft();
		percentHpRight();
		percentHpMiddle();
		//
		switch(boss_state)
		{
		case 0:
			switch(boss_bullet_state)
			{
			case 0://发射子弹
				// A 16-update pause before the guns fire, reset at the end of each pass in case 3.
				wait_time++;
				if(wait_time>15)
				{
					// Each gun refills its current pool slot only if that bullet is dead, so a
					// live bullet is never restarted.
					for (int i = 0; i < bullet0.length; i++) {
						if(!bullet0[i][bullet0_loop].isLife)
						{
							bullet0[i][bullet0_loop].addBullet(x+BossData.desert_laser_site[i][0],
									y+BossData.desert_laser_site[i][1], bullet0_angel, bullet0_speed, bullet0_angel_loop[i]);
						}
					}
					bullet0_time++;
					// With bullet0_rate 2 the slot index moves on every second update, so each
					// slot is tried twice.
					if(bullet0_time%bullet0_rate==0)
					{
						bullet0_loop++;
						if(bullet0_loop>25)
						{
							bullet0_loop=0;
						}
					}
					switch(bullet0_direction)
					{
					// Sweep out: from {0, 12} the offsets move apart by one per update until [0]
					// passes 18 after 19 updates, then they are set to {17, -5} and the sweep
					// reverses.
					case 0:
						bullet0_angel_loop[0]+=1;
						bullet0_angel_loop[1]-=1;
						if(bullet0_angel_loop[0]>18)
						{
							bullet0_angel_loop[0]=17;
							bullet0_angel_loop[1]=-5;
							bullet0_direction=1;
						}
						break;
					// Sweep back: 18 more updates take [0] from 17 to -1; the offsets are restored
					// to {0, 12} and the laser stage begins.
					case 1:
						bullet0_angel_loop[0]-=1;
						bullet0_angel_loop[1]+=1;
						if(bullet0_angel_loop[0]<0)
						{
							bullet0_angel_loop[0]=0;
							bullet0_angel_loop[1]=12;
							boss_bullet_state=1;
						}
						break;
					}
					
				}
				break;
			case 1:
				switch(laser_state)
				{
				case 0://激光形成过程
					// Middle laser charge: action 0 plays once at count 3, action 1 loops from 13,
					// and action 2 plays once at 35 to close it.
					laser_loop++;
					if(laser_loop==3)
					{
						laser[2].isCirculate=false;
						laser[2].setAction(0);
					}
					else if(laser_loop==13)
					{
						laser[2].isCirculate=true;
						laser[2].setAction(1);
					}
					else if(laser_loop==35)
					{
						laser[2].isCirculate=false;
						laser[2].setAction(2);
						laser_loop=0;
						laser_state=1;
					}
					break;
				case 1:
					// Short hold after the middle laser closes, then the side lasers start.
					time++;
					if (time>10) {
						time=0;
						// laser_state stays 1 here; only the end of a pass in case 3 puts it back
						// to 0.
						boss_bullet_state=2;
					}
					break;
				}
				break;
			case 2:
				laser_loop++;
				if(laser_loop==3)
				{
					// laser.length-1 limits these loops to the two side lasers, 0 and 1.
					for (int i = 0; i < laser.length-1; i++) {
						laser[i].isCirculate=false;
						laser[i].setAction(0);
					}
				}
				else if(laser_loop==13)
				{
					isSideLaserOn=true;
					for (int i = 0; i < laser.length-1; i++) {
						laser[i].isCirculate=true;
						laser[i].setAction(1);
					}
					laser_loop=0;
					boss_bullet_state=3;
				}
				break;
			case 3:
				// The boss moves while the side lasers loop and the middle gun fires aimed shots.
				isEmission=true;
				x-=speed;
				if(x<0 || x>480)
				{
					speed=-speed;
				}
				// A pass ends when x gets back to its start. With speed 5 from the start x,
				// move_state 0 first moves left, bounces below 0 and ends on reaching the start
				// again; speed is then -5, so move_state 1 moves right, bounces above 480 and ends
				// back at the start.
				switch(move_state)
				{
				case 0:
					if(x>=BossData.desertboss_att[0])
					{
						x=BossData.desertboss_att[0];
						isSideLaserOn=false;
						for (int i = 0; i < laser.length-1; i++) {
							laser[i].isCirculate=false;
							laser[i].setAction(2);
						}
						boss_bullet_state=0;
						bullet0_loop=0;
						wait_time=0;
						bullet0_time=0;
						bullet0_direction=0;
						laser_state=0;
						isEmission=false;
						move_state=1;
					}
					break;
				case 1:
					if(x<=BossData.desertboss_att[0])
					{
						x=BossData.desertboss_att[0];
						isSideLaserOn=false;
						for (int i = 0; i < laser.length-1; i++) {
							laser[i].isCirculate=false;
							laser[i].setAction(2);
						}
						boss_bullet_state=0;
						bullet0_loop=0;
						wait_time=0;
						bullet0_time=0;
						bullet0_direction=0;
						laser_state=0;
						isEmission=false;
						move_state=0;
					}
					break;
				}
				break;
			}
			break;
		case 1:
			// Left wing gone: after 10 updates the right laser charges and then the body sweeps
			// between -desertboss_site[0][0] and 480.
			if(percent_left<=0 && percent_right>0)
			{
				isDrop_left=true;
				drop_state=1;
				first_drop_state=1;
				//改变外形
				wait_time++;
				if(wait_time>10)
				{
					isEmission=true;
					switch(drop_laser_state_left)
					{
					case 0:
						laser_loop++;
						if(laser_loop==3)
						{
							laser[1].isCirculate=false;
							laser[1].setAction(0);
						}
						else if(laser_loop==13)
						{
							isLaserOn_right=true;
							laser[1].isCirculate=true;
							laser[1].setAction(1);
							laser_loop=0;
							drop_laser_state_left=1;
						}
						break;
					case 1:
						x-=speed;
						if(x<0-BossData.desertboss_site[0][0] || x>480)
						{
							speed=-speed;
						}
						break;
					}
				}
			}
			else if(percent_right<=0 && percent_left>0)
			{
				isDrop_right=true;
				drop_state=2;
				first_drop_state=2;
				//改变外形
				wait_time++;
				if(wait_time>10)
				{
					isEmission=true;
					// This branch also uses drop_laser_state_left, which nothing resets in the
					// code shown.
					switch(drop_laser_state_left)
					{
					case 0:
						laser_loop++;
						if(laser_loop==3)
						{
							laser[0].isCirculate=false;
							laser[0].setAction(0);
						}
						else if(laser_loop==13)
						{
							isLaserOn_left=true;
							isLaserOn_right=false;
							laser[0].isCirculate=true;
							laser[0].setAction(1);
							laser_loop=0;
							drop_laser_state_left=1;
						}
						break;
					case 1:
						x-=speed;
						// With the right wing gone the sweep bound is 0 to 548.
						if(x<0 || x>548)
						{
							speed=-speed;
						}
						break;
					}
				}
			}
			else if(percent_left<=0 && percent_right<=0)//都在这里游戏要暂停掉几秒
			{
				// Enables minusHp to take HP from the middle part; until then hits only flash it.
				isMinus=true;
				// first_drop_state records which wing fell first, and drop_state is switched to the
				// other wing so its drop timer also runs. With both wings gone, after 10 more
				// updates the boss moves on to the hopping state.
				switch(first_drop_state)
				{
				case 0:
					drop_state=0;
					break;
				case 1:
					drop_state=2;
					break;
				case 2:
					drop_state=1;
					break;
				}
				wait_time++;
				if(wait_time>10)
				{
					boss_state=2;
				}
			}
			switch(drop_state)
			{
			case 0:
				// Each drop timer marks its wing lost after four updates and then restarts.
				drop_time++;
				if(drop_time>3)
				{
					drop_time=0;
					isLost_left=true;
					isLost_right=true;
				}
				break;
			case 1:
				drop_time_left++;
				if(drop_time_left>3)
				{
					drop_time_left=0;
					isLost_left=true;
				}
				
				break;
			case 2:
				drop_time_right++;
				if(drop_time_right>3)
				{
					drop_time_right=0;
					isLost_right=true;
				}
				
				break;
			}
			//移动伴随着发射子弹
			break;
		case 2:
			switch(aim_state)
			{
			case 0:
				// The loop repeats until the new index differs from the last one, so the boss
				// never picks the same site twice in a row; the first pick is 1 or 2, as
				// random_num starts at 0.
				int random_temp;
				do {
					random_temp=random_num;
					random_num=random.nextInt(3);
				} while (random_num==random_temp);
				aim_x=BossData.desert_site_random[random_num][0];
				aim_y=BossData.desert_site_random[random_num][1];
				aim_state=1;
				break;
			case 1:
				aim_time++;
				// Each update moves one tenth of the remaining distance. Integer division stops
				// the motion within 9 px: from 100 toward 200 the x values run 110, 119, 127 …
				// After 30 updates the boss fires, wherever it has reached.
				x=x+(aim_x-x)/aim_speed;
				y=y+(aim_y-y)/aim_speed;
				if(aim_time>=30)
				{
					aim_state=2;
					aim_time=0;
				}
				break;
			case 2:
				// Row 0 fires for four updates; on the fifth row 1 fires; on the sixth the
				// counters reset, aim_state goes back to 0 and row 0 fires once more in that same
				// update.
				bullet2_time++;
				if(bullet2_time>4)
				{
					bullet2_loop++;
					if(bullet2_loop>1)
					{
						bullet2_loop=0;
						bullet2_time=0;
						aim_state=0;
					}
				}
				// Only dead bullets in the row are re-added, all at desert_bullet_site[3].
				for (int i = 0; i < 5; i++) {
					if(!bullet2[bullet2_loop][i].isLife)
					{
						bullet2[bullet2_loop][i].addBullet(x+BossData.desert_bullet_site[3][0],
								y+BossData.desert_bullet_site[3][1], 0, 0, 0);
					}
				}
				break;
			}
			break;
		default:

			break;
		}
		// Bullets keep moving whatever the state, including after boss_state is set to -1 at
		// death.
		for (int i = 0; i < bullet0.length; i++) {
			for (int j = 0; j < bullet0[0].length; j++) {
				if(bullet0[i][j].isLife)
				{
					bullet0[i][j].move(BossData.desert, 0, 3,0);
				}
			}
		}
		
		if(isEmission)
		{
			// bullet1_loop is advanced before use, cycling 1, 2, 0; if the chosen slot is still
			// alive that shot is skipped, not moved to another slot.
			bullet1_time++;
			if(bullet1_time % bullet1_rate==0)
			{
				bullet1_loop++;
				if(bullet1_loop>2)
				{
					bullet1_loop=0;
				}
				if(!bullet1[bullet1_loop].isLife)
				{
					bullet1[bullet1_loop].addBullet(x+BossData.desert_bullet_site[2][0],
							y+BossData.desert_bullet_site[2][1], 0, 0, 0);
					// Passes the player position and half its width and height, which
					// BossBullet.aim uses to set its course.
					bullet1[bullet1_loop].aim(gm.player.x,gm.player.y,gm.player.w>>1,gm.player.h>>1);
				}
			}
		}
		
		
		for (int i = 0; i < bullet1.length; i++) {
			if(bullet1[i].isLife)
			{
				bullet1[i].move(BossData.desert, 1, 3, 0);
			}
		}
		for (int i = 0; i < bullet2.length; i++) {
			for (int j = 0; j < bullet2[0].length; j++) {
				if(bullet2[i][j].isLife)
				{
					// The fourth argument gives the five bullets of a row the values -24, -12, 0,
					// 12 and 24.
					bullet2[i][j].move(BossData.desert, 2, 2, j*12-24);
				}
			}
		}
		for (int i = 0; i < laser.length; i++) {
			laser[i].update();
		}
		wing_time++;
		if(wing_time%3==0)
		{
			isWing=!isWing;
		}
		
		// All effects advance every update, even those whose part is hidden in draw.
		for (int i = 0; i < bomb0.length; i++) {
			for (int j = 0; j < bomb0[0].length; j++) {
				bomb0[i][j].logic(0);
			}
		}
		for (int i = 0; i < bomb1_left.length; i++) {
			bomb1_left[i].logic(0);
		}
		for (int i = 0; i < bomb1_right.length; i++) {
			bomb1_right[i].logic(0);
		}
		for (int i = 0; i < bomb1_middle.length; i++) {
			bomb1_middle[i].logic(0);
		}
		
		for (int i = 0; i < bomb2.length; i++) {
			bomb2[i].logic(0);
		}
		// Called last so wings and effect anchors use this update's final x and y.
		changeSite();
	}
	/**
	 * 处理扣血的方法
	 */
	public void minusHp()
	{
		// isHit stays true until the middle flash ends, which takes seven updates, so while
		// isMinus is true 2 HP comes off on each of them. The flag is copied to both wings each of
		// those updates, so the wings keep flashing while the body does.
		if(isHit)
		{
			isHit_left=isHit;
			isHit_right=isHit;
			if(isMinus)
			{
				current_hp-=2;		
			}
		}
		switch(form_state_left)
		{
		case 0:
			// Odd counts show the base image, even counts the hit image; after the seventh update
			// the base image is restored and the flag cleared.
			if(isHit_left)
			{
				hitLoop_left++;
				if(hitLoop_left%2==0)
				{
					form_left=1;
				}
				else
				{
					form_left=0;
				}
				if(hitLoop_left>6)
				{
					form_left=0;
					hitLoop_left=0;
					isHit_left=false;
				}
			}
			break;
		case 1:
			if(isHit_left)
			{
				hitLoop_left++;
				if(hitLoop_left%2==0)
				{
					form_left=3;
				}
				else
				{
					form_left=2;
				}
				if(hitLoop_left>6)
				{
					form_left=2;
					hitLoop_left=0;
					isHit_left=false;
				}
			}
			break;
		}
		switch(form_state_right)
		{
		case 0:
			if(isHit_right)
			{
				hitLoop_right++;
				if(hitLoop_right%2==0)
				{
					// Right-wing forms skip 1, which draw uses as the blinking overlay; damaged
					// forms are 3 and 4.
					form_right=2;
				}
				else
				{
					form_right=0;
				}
				if(hitLoop_right>6)
				{
					form_right=0;
					hitLoop_right=0;
					isHit_right=false;
				}
			}
			break;
		case 1:
			if(isHit_right)
			{
				hitLoop_right++;
				if(hitLoop_right%2==0)
				{
					form_right=4;
				}
				else
				{
					form_right=3;
				}
				if(hitLoop_right>6)
				{
					form_right=3;
					hitLoop_right=0;
					isHit_right=false;
				}
			}			
			break;
		}
		
		switch(form_state)
		{
		case 0:
			if(isHit)
			{
				hitLoop_mid++;
				if(hitLoop_mid%2==0)
				{
					form=1;
				}
				else
				{
					form=0;
				}
				if(hitLoop_mid>6)
				{
					form=0;
					hitLoop_mid=0;
					isHit=false;
				}
			}
			break;
		case 1:
			if(isHit)
			{
				hitLoop_mid++;
				if(hitLoop_mid%2==0)
				{
					form=3;
				}
				else
				{
					form=2;
				}
				if(hitLoop_mid>6)
				{
					form=2;
					hitLoop_mid=0;
					isHit=false;
				}
			}
			break;
		}
	}
	
	public void percentHpLeft()
	{
		// Each 10% band shows its effect pair only when bomb_state_left equals that band's index,
		// so effects appear once and in order. If one update jumps past a band, later bands do not
		// fire either, because the state never advanced.
		percent_left=current_hp_left/hp_left;
		if(percent_left<=0.7 && percent_left>0.6)
		{
			switch (bomb_state_left) {
			case 0:
				bomb0[0][0].Show(x+BossData.desert_site_left[0][0], y+BossData.desert_site_left[0][1]);
				bomb0[1][0].Show(x+BossData.desert_site_left[0][0], y+BossData.desert_site_left[0][1]);
				bomb_state_left=1;
				break;
			}
		}
		else if(percent_left<=0.6 && percent_left>0.5)
		{
			switch (bomb_state_left) {
			case 1:
				bomb0[0][1].Show(x+BossData.desert_site_left[1][0], y+BossData.desert_site_left[1][1]);
				bomb0[1][1].Show(x+BossData.desert_site_left[1][0], y+BossData.desert_site_left[1][1]);
				bomb_state_left=2;
				break;
			}
		}
		else if(percent_left<=0.5 && percent_left>0.4)
		{
			switch (bomb_state_left) {
			case 2:
				bomb0[0][2].Show(x+BossData.desert_site_left[2][0], y+BossData.desert_site_left[2][1]);
				bomb0[1][2].Show(x+BossData.desert_site_left[2][0], y+BossData.desert_site_left[2][1]);
				bomb_state_left=3;
				break;
			}
		}
		else if(percent_left<=0.4 && percent_left>0.3)
		{
			switch (bomb_state_left) {
			case 3:
				bomb0[0][3].Show(x+BossData.desert_site_left[3][0], y+BossData.desert_site_left[3][1]);
				bomb0[1][3].Show(x+BossData.desert_site_left[3][0], y+BossData.desert_site_left[3][1]);
				bomb_state_left=4;
				break;
			}
		}
		else if(percent_left<=0.3 && percent_left>0.2)
		{
			// Set on every update in this band, switching minusHp to damaged forms 2 and 3.
			form_state_left=1;
			switch (bomb_state_left) {
			case 4:
				bomb0[0][4].Show(x+BossData.desert_site_left[4][0], y+BossData.desert_site_left[4][1]);
				bomb0[1][4].Show(x+BossData.desert_site_left[4][0], y+BossData.desert_site_left[4][1]);
				bomb_state_left=5;
				break;
			}
		}
		else if(percent_left<=0.2 && percent_left>0)
		{
			switch (bomb_state_left) {
			case 5:
				bomb0[0][5].Show(x+BossData.desert_site_left[5][0], y+BossData.desert_site_left[5][1]);
				bomb0[1][5].Show(x+BossData.desert_site_left[5][0], y+BossData.desert_site_left[5][1]);
				bomb_state_left=6;
				break;
			}
		}
		else if(percent_left<=0)
		{
			switch (bomb_state_left) {
			case 6:
				// One explosion per update across the six left sites; after the sixth the boss
				// switches to state 1 and the faster middle gun. Setting bomb_state_left to -1
				// stops this from running again.
				bomb1_left[bomb_loop_left].Show(x+BossData.desert_site_left[bomb_loop_left][0],
						y+BossData.desert_site_left[bomb_loop_left][1]);
				bomb_loop_left++;
				if(bomb_loop_left>5)
				{
					bomb_loop_left=0;
					speed=5;
					wait_time=0;
					bullet1_time=0;
					bullet1_loop=0;
					bullet1_rate=15;
					isLost_left=true;
					isEmission=false;
					isLaserOff_left=true;
					isLaserOff_middle=true;
					boss_state=1;
					// Set to 2 so that, if the boss ever returns to state 0, it resumes at the
					// side-laser stage.
					boss_bullet_state=2;
					laser_loop=0;
					bomb_state_left=-1;
				}
				break;
			}
		}
	}
	public void percentHpRight()
	{
		percent_right=current_hp_right/hp_right;
		// Same staging as the left wing, starting at 60% and using slots 6-9 of bomb0 and four
		// final explosions.
		if(percent_right<=0.6 && percent_right>0.5)
		{
			switch (bomb_state_right) {
			case 0:
				bomb0[0][6].Show(x+BossData.desert_site_right[0][0], y+BossData.desert_site_right[0][1]);
				bomb0[1][6].Show(x+BossData.desert_site_right[0][0], y+BossData.desert_site_right[0][1]);
				bomb_state_right=1;
				break;
			}
		}
		else if(percent_right<=0.5 && percent_right>0.4)
		{
			switch (bomb_state_right) {
			case 1:
				bomb0[0][7].Show(x+BossData.desert_site_right[1][0], y+BossData.desert_site_right[1][1]);
				bomb0[1][7].Show(x+BossData.desert_site_right[1][0], y+BossData.desert_site_right[1][1]);
				bomb_state_right=2;
				break;
			}
		}
		else if(percent_right<=0.4 && percent_right>0.3)
		{
			switch (bomb_state_right) {
			case 2:
				bomb0[0][8].Show(x+BossData.desert_site_right[2][0], y+BossData.desert_site_right[2][1]);
				bomb0[1][8].Show(x+BossData.desert_site_right[2][0], y+BossData.desert_site_right[2][1]);
				bomb_state_right=3;
				break;
			}
		}
		else if(percent_right<=0.3 && percent_right>0)
		{
			form_state_right=1;
			switch (bomb_state_right) {
			case 3:
				bomb0[0][9].Show(x+BossData.desert_site_right[3][0], y+BossData.desert_site_right[3][1]);
				bomb0[1][9].Show(x+BossData.desert_site_right[3][0], y+BossData.desert_site_right[3][1]);
				bomb_state_right=4;
				break;
			}
		}
		else if(percent_right<=0)
		{
			switch (bomb_state_right) {
			case 4:
				bomb1_right[bomb_loop_right].Show(x+BossData.desert_site_right[bomb_loop_right][0],
						y+BossData.desert_site_right[bomb_loop_right][1]);
				bomb_loop_right++;
				if(bomb_loop_right>3)
				{
					bomb_loop_right=0;
					speed=5;
					wait_time=0;
					bullet1_time=0;
					bullet1_loop=0;
					bullet1_rate=15;
					isLost_right=true;
					isEmission=false;
					isLaserOff_right=true;
					isLaserOff_middle=true;
					boss_state=1;
					boss_bullet_state=2;
					laser_loop=0;
					bomb_state_right=-1;
				}
				break;
			}
		}
	
	}
	public void percentHpMiddle()
	{
		// Only the middle part's HP ends the fight; the effects start at 50% and use bomb0 slots
		// 10-12.
		percent=current_hp/hp;
		if(percent<=0.5 && percent>0.4)
		{
			switch (bomb_state) {
			case 0:
				bomb0[0][10].Show(x+BossData.desert_site[0][0], y+BossData.desert_site[0][1]);
				bomb0[1][10].Show(x+BossData.desert_site[0][0], y+BossData.desert_site[0][1]);
				bomb_state=1;
				break;
			}
		}
		else if(percent<=0.4 && percent>0.3)
		{
			switch (bomb_state) {
			case 1:
				bomb0[0][11].Show(x+BossData.desert_site[1][0], y+BossData.desert_site[1][1]);
				bomb0[1][11].Show(x+BossData.desert_site[1][0], y+BossData.desert_site[1][1]);
				bomb_state=2;
				break;
			}
		}
		else if(percent<=0.3 && percent>0)
		{
			form_state=1;
			switch (bomb_state) {
			case 2:
				bomb0[0][12].Show(x+BossData.desert_site[2][0], y+BossData.desert_site[2][1]);
				bomb0[1][12].Show(x+BossData.desert_site[2][0], y+BossData.desert_site[2][1]);
				bomb_state=3;
				break;
			}
		}
		else if(percent<=0)
		{
			// Death stops all patterns by setting boss_state to -1. States 3 and 4 then alternate
			// without end: three updates of bomb1_middle at the body sites, then one bomb2 blast
			// at site 1.
			isOver=true;
			switch (bomb_state) {
			case 3:
				boss_state=-1;
				bomb1_middle[bomb_loop].Show(x+BossData.desert_site[bomb_loop][0],
						y+BossData.desert_site[bomb_loop][1]);
				bomb_loop++;
				if(bomb_loop>2)
				{
					bomb_loop=0;
					bomb_state=4;
				}
				break;
			case 4:
				bomb2[0].Show(x+BossData.desert_site[1][0],y+BossData.desert_site[1][1]);
				bomb_state=3;
				break;
			}
		}
	}
	public void changeSite()
	{
		// A wing follows the body until its drop flag is set, then stays where it was, which makes
		// it fall behind.
		if(!isDrop_left)
		{
			x_left=x;
			y_left=y;
		}
		if(!isDrop_right)
		{
			x_right=x;
			y_right=y;
		}
		for (int i = 0; i < bomb0.length; i++) {
			for (int j = 0; j < 6; j++) {
				bomb0[i][j].x=x+BossData.desert_site_left[j][0];
				bomb0[i][j].y=y+BossData.desert_site_left[j][1];
			}
		}
		for (int i = 0; i < bomb0.length; i++) {
			for (int j = 6; j < 10; j++) {
				bomb0[i][j].x=x+BossData.desert_site_right[j-6][0];
				bomb0[i][j].y=y+BossData.desert_site_right[j-6][1];
			}
		}
		for (int i = 0; i < bomb0.length; i++) {
			for (int j = 10; j < 13; j++) {
				bomb0[i][j].x=x+BossData.desert_site[j-10][0];
				bomb0[i][j].y=y+BossData.desert_site[j-10][1];
			}
		}
		// Among the explosion groups only bomb1_left is re-anchored; the others stay where Show
		// placed them.
		for (int i = 0; i < bomb1_left.length; i++) {
			bomb1_left[i].x=x+BossData.desert_site_left[i][0];
			bomb1_left[i].y=y+BossData.desert_site_left[i][1];
		}
	}
	/**
	 * 碰撞检测
	 * @param x0  //bullet
	 * @param y0
	 * @param w0
	 * @param h0
	 * @param x1   //player
	 * @param y1
	 * @param w1
	 * @param h1
	 * @return
	 */
	@Override
	public boolean colwith(int x0,int y0,int w0,int h0,int x1,int y1,int w1,int h1)
	{
		// Defers to Boss's test; the first four values are the bullet's box and the last four the
		// player's.
		return super.colwith(x0, y0, w0, h0, x1, y1, w1, h1);
	}
}
