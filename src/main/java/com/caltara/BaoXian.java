/*
 * Runs one of four special-attack effects, chosen by the constructor through num: 1 is a rain of
 * drops with rings rising from the bottom, 2 a black hole, 3 a single animation, and 4 an orbiting
 * sprite that fires bullets. logic takes an anchor point each frame and advances positions,
 * counters and animation frames. draw only paints from that state. When an effect finishes, logic
 * sets isOver to true and clears most of its own counters.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torlafen.sprite.bate2.MyAnimation;
import com.torlafen.sprite.bate2.SAXService;

import java.util.Random;

/**
 * 
 * 必杀类
 * 
 */
public class BaoXian {

	public MyAnimation aMyAnimation;
	public MyAnimation[] aMyAnimations ;
	public MyAnimation[] aMyAnimations_1;
	/**
	 * isOver is the completion flag. feng_over marks that all eight type 1 rings have been
	 * launched. isRandom keeps the ring-picking loop going.
	 */
	public boolean feng_over,isRandom,isOver=false;
	public Bitmap [] baoXian3;
	public Bitmap player4;
	public int angle,heiDongLoop;
	public int num,x,y;
	public final int baozhao_loop=1,baozhao_loop_new=5,all_loop=13,all_loop_new=8,num2Shan_loop=1,num2_loop=7;
	public int num3_time,num1_time,num1_loop,num1_loop_new,ziDanTime,loopZidan;
	public Random random = new Random();
	public int[] offy;
	/**
	 * Per-ring upward speed for type 1. It grows by 2 each frame a ring moves and drops to 3 when
	 * the ring leaves the top.
	 */
	public int[] speed = {5,5,5,5,5,5,5,5};
	/**
	 * One {x, y} paint position per drop or spark slot, refilled by randomall or randomall2
	 * whenever that slot restarts.
	 */
	public int[][] weizhi;
	public final int baofanweix=720;
	public int ran2_x,ran2_y,real_x,real_y;
	public int[] num_new_x,num_new_y;
	public int time_new,temp_loop_new,temp_yl,speedy,Ay,degree,num4_state;
	/**
	 * ran_w is the side of the square the black-hole sparks scatter over. ran_w_2 is about half of
	 * it, so the square sits around the hole.
	 */
	public final int ran_w=270,ran_w_2=134,heiDongTime=5;
	public final int screenW=800,screenH=360,random_width = 800, random_hight = 480,da_2_offy=200;
	public Zidan [][] zidan;
	/**
	 * Orbit radius for type 4. It steps by banJingChange each frame and the step flips once the
	 * radius leaves 100..200, so it swings between 95 and 205.
	 */
	public int banJing=100,banJingChange=5;
	/**
	 * Type 4: a sprite orbits (x, y) and fires rows of bullets upward. The bullets form 4 groups
	 * of 6, all drawing the zidanImg bitmap.
	 */
	public BaoXian(Context context,Bitmap [] BB,Bitmap b,int degree,Bitmap zidanImg)//4
	{
		SAXService aService=new SAXService(context);
		player4=b;
		this.num=4;
		num4_state=0;
		this.degree=degree;
		zidan = new Zidan[4][6];
		for (int i=0;i<zidan.length;i++)
		{
			for (int j=0;j<zidan[i].length;j++)
			{
				zidan[i][j]=new Zidan(zidanImg);
			}
		}
		aMyAnimation=aService.AniService(BB,R.raw.dazhao4);
		aMyAnimation.isCirculate=false;
	}
		/**
		 * Type 3: plays the dazhao3 animation once at the point passed to logic. kind is not read.
		 */
		public BaoXian(Context context,Bitmap [] BB,int kind)//3
	{
		SAXService aService=new SAXService(context);
		this.num=3;
		aMyAnimation=aService.AniService(BB,R.raw.dazhao3);
		aMyAnimation.isCirculate=false;
	}
	/**
	 * kind selects type 1 (rain and rising rings) or type 2 (black hole). Any other value leaves
	 * num at 0, so draw and logic then do nothing.
	 */
	public BaoXian(Context context,Bitmap [] BB,Bitmap [] Bb,int kind)//1,2
	{
		SAXService aService=new SAXService(context);
		switch(kind)
		{
		case 1:
		num_new_y=new int[8];
		for (int i=0;i<num_new_y.length;i++)
		{
			// Rings start below the bottom edge, at 480 + 108 = 588.
			num_new_y[i]=random_hight+108;
		}
		num_new_x=new int[8];
		for (int i=0;i<num_new_x.length;i++)
		{
			// Ring columns are 100 px apart: 61, 161, ... 761.
			num_new_x[i]=i*100+all_loop_new+53;
		}
		num=1;
		aMyAnimations=new MyAnimation[13];
		aMyAnimations_1=new MyAnimation[8];
		weizhi=new int[13][2];
		for(int i=0;i<aMyAnimations.length;i++)
		{
			aMyAnimations[i] = aService.AniService(BB, R.raw.dazhao2);
			aMyAnimations[i].isCirculate = false;
			aMyAnimations[i].setAction(0);
			// isOver true marks a slot as idle. logic restarts a slot by clearing this flag.
			aMyAnimations[i].isOver = true;
		}
		for(int i=0;i<aMyAnimations_1.length;i++)
		{
			aMyAnimations_1[i] = aService.AniService(Bb, R.raw.dazhao2_a);
			aMyAnimations_1[i].setAction(0);
			aMyAnimations_1[i].isOver = true;
		}
		break;
		case 2:
		num=2;
		weizhi=new int[7][2];
		aMyAnimations=new MyAnimation[7];
		aMyAnimation=aService.AniService(BB,R.raw.dazhao1_a);
		aMyAnimation.isCirculate=true;
		for(int i=0;i<aMyAnimations.length;i++)
		{
			aMyAnimations[i] = aService.AniService(Bb, R.raw.dazhao1);
			aMyAnimations[i].isCirculate = false;
			aMyAnimations[i].setAction(i);
			aMyAnimations[i].isOver = true;
		}
		break;
		}
	}
	public int [] randomall()//地板雨滴 1
	{
		int[] pos = new int[2];
		// x is one of 72 columns from 40 to 750 in steps of 10. y is 420..479, raised 17 px per
		// temp_yl step. With temp_yl = 10 a drop lands between 250 and 309, so the rain climbs the
		// screen over time.
		pos[0] =random.nextInt(72)*10+40;
		pos[1] =random.nextInt(60)+60*7-temp_yl*17;
		return pos;
	}
	public int [] randomall2()//黑洞 2
	{
		int[] pos = new int[2];
		// Random point in a 270 px square whose corner logic places 134 px left of and above the
		// hole centre.
		pos[0] =random.nextInt(ran_w)+ran2_x;
		pos[1] =random.nextInt(ran_w)+ran2_y;
		return pos;
	}
	public void draw(Canvas canvas)//画
	{
		switch(num)
		{
		case 1:
			for(int i=aMyAnimations.length-1;i>=0;i--)//雨滴
			{
				aMyAnimations[i].paint(canvas, weizhi[i][0], weizhi[i][1]);
			}
			
			for (int i=num_new_x.length-1;i>=0;i--)//圈圈
				
			{
				aMyAnimations_1[i].paint(canvas, num_new_x[i], num_new_y[i]);
			}
			
			break;
		case 2:
			aMyAnimation.paint(canvas, real_x,real_y);
			for(int i=aMyAnimations.length-1;i>=0;i--)
			{
				aMyAnimations[i].paint(canvas, weizhi[i][0], weizhi[i][1]);
			}
			break;
		case 3:
			aMyAnimation.paint(canvas, real_x,real_y);
			break;
		case 4:
			switch(num4_state)
			{
			case 0:
				aMyAnimation.paint(canvas, ran2_x, ran2_y);
				break;
			case 1:
			for (int i=0;i<zidan.length;i++)
			{
				for (int j=0;j<zidan[i].length;j++)
				{
					if (zidan[i][j]!=null)
					{
						zidan[i][j].draw(canvas);
					}
				}
			}
			canvas.drawBitmap(player4,ran2_x-player4.getWidth()/2,ran2_y-player4.getHeight()/2,null);
			break;
			case 2:
				aMyAnimation.paint(canvas, ran2_x, ran2_y);
				break;
			}
			break;
		}
	}
	public void logic(int x,int y)
	{
		switch(num)
		{
		case 1:
			// Every fifth frame one more ring is launched, until all eight have gone.
			if ((num1_time%5==0))
			{
				if (!feng_over)
				{
					
				
				if (num1_loop_new<aMyAnimations_1.length)
				{
					isRandom=true;
					// Draws random indices until it hits an idle ring, so rings launch in random
					// order.
					while(isRandom)
					{
						temp_loop_new=random.nextInt(8);
						if (aMyAnimations_1[temp_loop_new].isOver)
						{
							num1_loop_new++;
							if(MenuView.szA1){
	 							GameView.po.Sound(4);
	 						}
							if (num1_loop_new==aMyAnimations_1.length+baozhao_loop_new)//判断爆炸圈的结束
							{
								temp_yl=0;
							}
							aMyAnimations_1[temp_loop_new].isOver=false;
							isRandom=false;
						}
					}
				}
				else
				{
					// After the eighth launch, waits until the last launched ring is idle before
					// ending the ring phase.
					if (aMyAnimations_1[temp_loop_new].isOver)
					{
						num1_loop_new=0;
						isRandom=false;
						temp_yl=0;
						feng_over=true;
						time_new=0;
					}
				}
			}
			}
			num1_time++;
			if (num1_time%1==0)
			{
				// Drops begin after frame 15. From then on, each frame restarts the next of the 13
				// slots in turn at a fresh random spot.
				if (num1_time>15)
				{
					if (!feng_over)
					{
						num1_loop++;
						if(num1_loop>=aMyAnimations.length)
						{	
							num1_loop=0;
						}
					aMyAnimations[num1_loop].isOver=false;
					weizhi[num1_loop]=randomall();
					}
					else
					{
						// Once the rings are done, the effect ends when the current drop slot
						// finishes playing.
						if (aMyAnimations[num1_loop].isOver)
						{
							isOver=true;
							num1_time=0;
							num1_loop=0;
							temp_yl=0;
						}
					}
				}
			}
			if (num1_time%2==0)
			{
				if (num1_time>15)
				{
					// Every second frame after frame 15 the drop band moves up 17 px.
					temp_yl++;
				}
			}
			for(int i=aMyAnimations.length-1;i>=0;i--)
			{
				aMyAnimations[i].update();
			}
			for (int i=num_new_y.length-1;i>=0;i--)
			{
				if (!aMyAnimations_1[i].isOver)
				{
					// Rings accelerate: starting from speed 5 they rise 7, 9, 11 ... px per frame
					// until y reaches -191, then return to 588.
					speed[i]+=2;
					num_new_y[i]-=speed[i];
					if (num_new_y[i]<=-191)
					{
						aMyAnimations_1[i].isOver=true;
						num_new_y[i]=random_hight+108;
						speed[i]=3;
					}
				}
				aMyAnimations_1[i].update();
			}
			break;
		case 2:
			// The hole is painted 200 px above the anchor. ran2 is the corner of the spark square.
			ran2_x=x-ran_w_2;
			ran2_y=y-ran_w_2-da_2_offy;
			real_x=x;
			real_y=y-da_2_offy;
			aMyAnimation.update();
			num1_time++;
			if (num1_time%1==0)
			{
				num1_loop++;
				if(num1_loop>=aMyAnimations.length)
				{	
					num1_loop=0;
					heiDongLoop++;
					// Each full pass over the 7 spark slots counts once, so the hole ends after 5
					// passes (about 35 frames).
					if (heiDongLoop>=heiDongTime)
					{
						isOver=true;
						heiDongLoop=0;
					}
				}
			aMyAnimations[num1_loop].isOver=false;
			weizhi[num1_loop]=randomall2();
			}
			for(int i=aMyAnimations.length-1;i>=0;i--)
			{
				aMyAnimations[i].update();
			}
			if(aMyAnimation.isOver)
			{
				isOver=aMyAnimation.isOver;
				aMyAnimation.isOver=false;
			}
			break;
		case 3:
			real_x=x;
			real_y=y;
			aMyAnimation.update();
			// Copies the end flag out and clears it on the animation, so the next run does not
			// start already over.
			if(aMyAnimation.isOver)
			{
				isOver=aMyAnimation.isOver;
				aMyAnimation.isOver=false;
			}
			break;
		case 4:
			// Orbit point on a circle of radius banJing around (x, y). With degree 0, angle 90 and
			// radius 100 it is (x, y + 100). Screen y grows downward, so a rising angle turns
			// clockwise.
			ran2_x=x+(int)(banJing*Math.cos((degree+angle)*Math.PI/180));
			ran2_y=y+(int)(banJing*Math.sin((degree+angle)*Math.PI/180));
			switch(num4_state)
			{
			case 0:
				aMyAnimation.update();
				if(aMyAnimation.isOver)
				{
					// Intro done: switch to action 1 and start orbiting and firing.
					num4_state=1;
					aMyAnimation.isOver=false;
					aMyAnimation.setAction(1);
				}
				break;
			case 1:	
				angle+=5;
				banJing+=banJingChange;
				if (banJing<100||banJing>200)
				{
					banJingChange=-banJingChange;
				}
				// Every 5 frames the next of the 4 bullet groups is relaunched, so each group is
				// reused after 20 frames.
				if (ziDanTime%5==0)
				{
					for (int j=0;j<zidan[loopZidan].length;j++)
					{
						// Six bullets 10 px apart, from 28 px left of the orbit point to 22 px
						// right of it, 64 px above it.
						zidan[loopZidan][j].init(j*10+ran2_x-38+10,ran2_y-64);
						zidan[loopZidan][j].isLive=true;
					}
					loopZidan++;
					if (loopZidan>=zidan.length)
					{
						loopZidan=0;
					}
				}
				// After 80 frames of firing, the bullets are hidden, the radius is reset and the
				// outro (state 2) plays.
				if (ziDanTime>=40*2)
				{
					num4_state=2;
					ziDanTime=0;
					changeFalse();
					loopZidan=0;
					banJing=100;
					banJingChange=5;
				}
				for (int i=0;i<zidan.length;i++)
				{
					for (int j=0;j<zidan[i].length;j++)
					{
						if (zidan[i][j]!=null)
						{
							zidan[i][j].logic();
						}
					}
				}
				ziDanTime++;
				break;
			case 2:
				aMyAnimation.update();
				if(aMyAnimation.isOver)
				{
					isOver=aMyAnimation.isOver;
					aMyAnimation.isOver=false;
					aMyAnimation.setAction(0);
					num4_state=0;
					angle=0;
				}
				break;
			}
			
			break;
		}
	}
	
	/**
	 * Bullet with its own position, painted only while isLive.
	 */
	class Zidan{
		public Bitmap bitmap;
		public int x,y;
		public boolean isLive;
		public Zidan(Bitmap bit) { 
			bitmap=bit;
		}
		public void init(int x,int y) {
			this.x=x;
			this.y=y;
		}
		public void draw(Canvas canvas) {
			if (isLive)
			{
				canvas.drawBitmap(bitmap, x, y, null);	
			}
		
		}
		public void logic() {
			// Moves up 45 px per call whether live or not.
			y-=45;
		}
	}
	
	/**
	 * 将子弹状态全部归false
	 */
	public void changeFalse()
	{
		// Hides every bullet. Positions stay until the next init.
		for (int i=0;i<zidan.length;i++)
		{
			for (int j=0;j<zidan[i].length;j++)
			{	
				zidan[i][j].isLive=false;
				
			}
		
		}
	}
}
