/*
 * Wraps one sprite effect whose behaviour is chosen by an integer type. The constructor binds a
 * texture from Game.imgDongHua and a raw XML resource into a MyAnimation. Show places and arms the
 * effect, adding a sound or a random launch direction for some types. Each frame the caller runs
 * logic to move and advance it and draw to paint it, both acting only while isShow is true. isOver
 * reports a finished run, and HitPlayer and Collide test a type-specific box around (x,y) against
 * the player's rectangles; once logic clears isShow, Show can start the same instance again
 * elsewhere.
 */
package com.caltara;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torlafen.sprite.bate2.MyAnimation;
import com.torlafen.sprite.bate2.SAXService;

import java.util.Random;

public class DongHuaAll {
	
	public int type;//动画的选择,每个type表示一种动画（注意：对应的public int xmlNum要改变）
	public Bitmap[] bitmap = new Bitmap[1]; //动画纹理
	public Bitmap bitmapOld;
	public int rotation;//随机生成的方向角度
	/**
	 * Counts wall reflections for types 7 and 8; once it reaches six the item stops bouncing and
	 * is allowed to leave the screen.
	 */
	public int bounceNum;//碰触屏幕四周边沿次数
	/**
	 * Phase for types 11 and 12: 0 plays the falling star animation, 1 draws the rising addFen
	 * image for eight logic frames.
	 */
	public int xingState;
	/**
	 * Copied from the animation each frame for one-shot types, so it stays true after playback
	 * ends until the next Show resets it.
	 */
	public boolean isOver;//判断动画是否播放完毕
	/**
	 * Created only for types 7, 8, 11, 12, 13 and 14; randomRotation relies on it and is only
	 * called from Show for types 7 and 8.
	 */
	public Random random ;//随机对象
	public int systemTime;//动画显示计时器
	
	//动画对应的xml资源
	public int xmlNum = 0;
	
	/**
	 * Collision box filled by Collide for types 7, 8, 11 and 12; for other types these keep
	 * whatever they already hold.
	 */
	public int colX,colY,colW,colH;
	public int x, y;
	public boolean isShow;//判断该动画是否显示
	public MyAnimation aMyAnimation;
	//闪星
		public  int num5_loop;//控制闪星显示函数
		public  int huoHuaLoop;//控制火花显示函数
		
		public int xingSpeed;//星星下落速度
		public int xingTime;//计时器
		
		//闪电
		public int num7_speed;
		public  int num7_speedX;
		public  int num7_speedY;
		public Bitmap addFen;//上升显示分数
	
	/**
	 * Each case picks a texture index and an XML resource, then builds the animation through
	 * SAXService. One-shot types turn looping off so that logic can end them via the animation's
	 * isOver. A Type with no case here leaves aMyAnimation null.
	 */
	public DongHuaAll(SAXService s, int Type)
	{
		type = Type;
		
		switch(type)
		{
			case 1:
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[0];//导弹爆炸
				xmlNum = R.raw.daodan_bob;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;//不循环播放
				break;
			case 2:
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[1];//小怪爆炸
				xmlNum = R.raw.min_bob;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;//不循环播放
				break;
			case 3:
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[2];//中等怪爆炸
				xmlNum = R.raw.mid_bob;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;//不循环播放
				break;
			case 4:
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[3];//大怪爆炸
				xmlNum = R.raw.big_bob;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;//不循环播放
				break;
			case 5:
				// Type 5 writes into the one-element array created by the field initializer
				// instead of allocating a new one.
				bitmap[0] = Game.imgDongHua[13];//火花
				xmlNum = R.raw.huohua;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;//不循环播放
				break;
			case 6:
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[4];//火苗
				xmlNum = R.raw.huomiao;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				break;

			case 7:
				random = new Random();
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[6];//掉落保险
				xmlNum = R.raw.daoju_baoxian;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				break;
			case 8:
				random = new Random();
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[7];//掉落升级
				xmlNum = R.raw.daoju_shengji;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				break;
			case 9:
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[5];//猫眼
				xmlNum = R.raw.maoyan;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				break;
			case 10:
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[8];//主角爆炸
				xmlNum = R.raw.player_bob;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;//不循环播放
				break;
			case 11:
				random = new Random();
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[9];//大闪星
				xmlNum = R.raw.bigstar;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				// The score image drawn in xingState 1 instead of the star animation.
				addFen = Game.addFen;//初始化加分图片
				break;
			case 12:
				random = new Random();
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[10];//小闪星
				xmlNum = R.raw.limstar;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				addFen = Game.addFen;//初始化加分图片
				break;
			case 13:
				random = new Random();
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[14];//星星蓝
				xmlNum = R.raw.add_dao_ju;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;//不循环播放
				break;
			case 14:
				random = new Random();
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[15];//星星红
				xmlNum = R.raw.add_dao_ju2;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;//不循环播放
				break;
			case 15:
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[11];//u23p小怪
				xmlNum = R.raw.u23p;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;
				break;
			case 16:
				bitmap = new Bitmap[1];
				bitmap[0] = Game.imgDongHua[12];//boss
				xmlNum = R.raw.bossl;
				aMyAnimation = s.AniService(bitmap,xmlNum);//调用动画服务类，初始化动画
				aMyAnimation.isCirculate = false;
				break;
		}
	}
	
	public void Show(int _x, int _y)
	{
		// Acts only when not already showing, so calling Show during playback neither moves nor
		// restarts the effect.
		if(isShow == false)
		{
			systemTime = 0;
			this.x = _x;
			this.y = _y;
			bounceNum = 0;//碰触屏幕四周边沿次数初始化
			isOver = false;//判断播放完毕初始化
			
			isShow = true;
			switch(type)
			{
				case 1:
					break;
				case 2:
					// Sounds play only while MenuView.szA1 is set.
					if(MenuView.szA1)
						GameView.po.Sound(SoundPo.SOUND_EXPLOSION);//小爆炸动画音效
					break;
				case 3:
					if(MenuView.szA1)
						GameView.po.Sound(SoundPo.SOUND_EXPLOSION);//中怪动画音效
					break;
				case 4:
					if(MenuView.szA1)
						GameView.po.Sound(5);//大怪动画音效
					break;
				case 5:
					break;
				case 6:
					break;
				case 7:
					// Speed 8 at a random angle of 40 degrees gives steps of X 5 and Y 6 after
					// truncation.
					num7_speed = 8;//生成的掉落保险移动速度
					randomRotation();//生成随机方向
					XandY();//XY实际的移动速度
					break;
				case 8:
					num7_speed = 8;//生成的掉落升级移动速度
					randomRotation();//生成随机方向
					XandY();//XY实际的移动速度
					break;
				case 9:
					break;
				case 10:
					if(MenuView.szA1)
						GameView.po.Sound(SoundPo.SOUND_EXPLOSION);//主角爆炸动画音效
					break;
				case 13:
					if(MenuView.szA1)
						GameView.po.Sound(2);//生命音效
					break;
				case 14:
					if(MenuView.szA1)
						GameView.po.Sound(2);//生命音效
					break;
				case 15:
					break;
				case 16:
					break;
			}
		}
	}
	
	//设置动画状态
	public void setAction(int num)
	{
		// Forwards the action index only for types 1, 2 and 4; any other type ignores it.
		switch(type)
		{
			case 1:
				aMyAnimation.setAction(num);
				break;
			case 2:
				aMyAnimation.setAction(num);
				break;
			case 4:
				aMyAnimation.setAction(num);
				break;
		}
	}
	
	//画动画
	public void draw(Canvas canvas)
	{
		if(isShow)
		{
			switch(type)
			{
			case 1:aMyAnimation.paint(canvas, x, y);
				break;
			case 2:aMyAnimation.paint(canvas, x, y);
				break;
			case 3:aMyAnimation.paint(canvas, x, y);
				break;
			case 4:aMyAnimation.paint(canvas, x, y);
				break;
			case 5:aMyAnimation.paint(canvas, x, y);
				break;
			case 6:aMyAnimation.paint(canvas, x, y);
				break;
			case 7:aMyAnimation.paint(canvas, x, y);
				break;
			case 8:aMyAnimation.paint(canvas, x, y);
				break;
			case 9:aMyAnimation.paint(canvas, x, y);
				break;
			case 10:aMyAnimation.paint(canvas, x, y);
				break;
			case 11:
				switch(xingState)
				{
				case 0:aMyAnimation.paint(canvas, x, y);//画动画
					break;
				case 1:
						//分段裁剪绘制加分图片
						canvas.clipRect(x, y, x+12, y+12);
						canvas.drawBitmap(addFen, x, y, null);
						canvas.restore();
						canvas.save();
						
    					canvas.clipRect(x+12, y, x+12+12, y+12);
    					canvas.drawBitmap(addFen, x-12, y, null);
    					canvas.restore();
    					canvas.save();
    					
    					canvas.clipRect(x+24, y, x+36, y+12);
    					canvas.drawBitmap(addFen, x+12, y, null);
    					canvas.restore();
    					canvas.save();
    					
    					canvas.clipRect(x+36, y, x+48, y+12);
    					canvas.drawBitmap(addFen, x+24, y, null);
    					canvas.restore();
    					canvas.save();
    					
    					canvas.clipRect(x+48, y, x+60, y+12);
    					canvas.drawBitmap(addFen, x+36, y, null);
    					canvas.restore();
    					canvas.save();
					break;
				}
				break;
			case 12:
				switch(xingState)
				{
				case 0:aMyAnimation.paint(canvas, x, y);//画动画
					break;
				case 1:
					//分段裁剪绘制加分图片
					canvas.clipRect(x, y, x+12, y+12);
					canvas.drawBitmap(addFen, x, y, null);
					canvas.restore();
					canvas.save();
					
					canvas.clipRect(x+12, y, x+12+12, y+12);
					canvas.drawBitmap(addFen, x-60, y, null);
					canvas.restore();
					canvas.save();
					
					canvas.clipRect(x+24, y, x+36, y+12);
					canvas.drawBitmap(addFen, x+12, y, null);
					canvas.restore();
					canvas.save();
					
					canvas.clipRect(x+36, y, x+48, y+12);
					canvas.drawBitmap(addFen, x+24, y, null);
					canvas.restore();
					canvas.save();
					break;
				}
				break;
			case 13:aMyAnimation.paint(canvas, x, y);
				break;
			case 14:aMyAnimation.paint(canvas, x, y);
				break;
			case 15:aMyAnimation.paint(canvas, x, y);
				break;
			case 16:aMyAnimation.paint(canvas, x, y);//画动画
				break;
			}
		}
	}
	
	//实际的闪电二方向的移动速度
	public void XandY()
	{
		// The angle is measured from screen-down toward positive x: sin feeds X and cos feeds Y.
		// The int casts truncate toward zero, so 360 degrees gives X 0 and Y 8.
		num7_speedX = (int) (num7_speed * Math.sin(rotation*Math.PI/180));
		num7_speedY = (int) (num7_speed * Math.cos(rotation*Math.PI/180));
	}
	
	//产生随机数角度
	public void randomRotation()
	{
		// nextInt(9) yields 0 to 8, so the angle is one of 40, 80, ... 360.
		rotation = random.nextInt(9) * 40 + 40;
	}
	
	//逻辑处理函数
	public void logic(int speedY1_z)
	{
		if(isShow)
		{
			// Every type is first shifted by the caller's speedY1_z step before its own update.
			y += speedY1_z;
			switch (type) {
			case 1:aMyAnimation.update();//动画播放
				// The animation's end flag drives both isShow and isOver, then it is cleared on
				// the animation so it does not carry into a later Show.
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;//判断是否播放完毕
				aMyAnimation.isOver = false;
				break;
			case 2:aMyAnimation.update();//动画播放
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 3:aMyAnimation.update();//动画播放
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 4:aMyAnimation.update();//动画播放
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 5:aMyAnimation.update();//动画播放
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;//判断是否播放完毕
				aMyAnimation.isOver = false;
				break;
			case 6:aMyAnimation.update();
				break;
			case 7:
			case 8:
				aMyAnimation.update();
				x += num7_speedX;
				y += num7_speedY;
				// Reflects off the box 25..775 by 25..455 by flipping one speed component per wall
				// touched.
				if(bounceNum < 6)
				{
					if(x <= 25)
					{
						num7_speedX = - num7_speedX;
						bounceNum++;
					}
					else
					{
						if(x >= 775)
						{
							num7_speedX = - num7_speedX;
							bounceNum++;
						}
					}
					// x and y are tested separately, so a corner hit flips both components and
					// adds 2 to bounceNum in one frame.
					if(y <= 25)
					{
						num7_speedY = - num7_speedY;
						bounceNum++;
					}
					else
					{
						if(y >= 455)
						{
							num7_speedY = - num7_speedY;
							bounceNum++;
						}
					}
				}
				else
				{
					// With the bounces used up, the item keeps flying and is hidden once outside
					// -25..825 by -25..505; bounceNum is cleared for reuse.
					if(!((x>=-25&&x<=825)&&(y>=-25&&y<=505)))
					{
						isShow = false;
						bounceNum = 0;
					}
				}
				break;
			case 9:aMyAnimation.update();//循环动画播放
				break;
			case 10:aMyAnimation.update();//动画播放
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 11:
				switch(xingState)
				{
				case 0:aMyAnimation.update();
						// Falls by xingSpeed on top of the scroll step and ends once y passes 500.
						y += xingSpeed;//大闪星下落速度
				
					if(y > 500)
					{
						isShow = false;
						isOver = true;
					}
					break;
				case 1:
					// Rises 1 pixel per frame for eight frames, after which xingTime returns to 0
					// and the star ends.
					y--;
					xingTime++;
					if(xingTime == 8)
					{
						xingTime = 0;//重置大闪星计时器
						isShow = false;
						isOver = true;
					}
					break;
				}
				break;
			case 12:
				switch(xingState)
				{
				case 0:aMyAnimation.update();
						y += xingSpeed;//小闪星下落速度
				
					if(y > 500)
					{
						isShow = false;
						isOver = true;
					}
					break;
				case 1:
					y--;
					xingTime++;
					if(xingTime == 8)
					{
						xingTime = 0;//重置小闪星计时器
						isShow = false;
						isOver = true;
					}
					break;
				}
				break;
			case 13:aMyAnimation.update();//动画播放
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;//判断是否播放完毕
				aMyAnimation.isOver = false;
				break;
			case 14:aMyAnimation.update();//动画播放
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;//判断是否播放完毕
				aMyAnimation.isOver = false;
				break;
			case 15:aMyAnimation.update();//动画播放
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;//判断是否播放完毕
				aMyAnimation.isOver = false;
				break;
			case 16:aMyAnimation.update();//动画播放
				isShow = aMyAnimation.isOver?false:true;//playOneTime 不循环播放
				isOver = aMyAnimation.isOver;//判断是否播放完毕
				aMyAnimation.isOver = false;
				break;
			default:
				break;
			}
		}
	}
	//判断是否碰撞player
	public boolean HitPlayer(Player p)
	{
		// Approximates the player's outline for PlayerState 0 to 3 with several rectangles offset
		// from (p.x, p.y). It reports a hit if any of them overlaps this effect's box; any other
		// state never hits.
		if(p.PlayerState == 0)
		{
			if(Collide(p.x, p.y+26, 26, 19) 
					|| Collide(p.x+25, p.y, 14, 45)
					|| Collide(p.x+40, p.y+26, 26, 19)
					|| Collide(p.x+20, p.y+45, 26, 19))
				return true;
			else
				return false;
		}
		else if(p.PlayerState == 1)
		{
			if(Collide(p.x, p.y+22, 33, 18) 
					|| Collide(p.x+33, p.y, 10, 40)
					|| Collide(p.x+43, p.y+22, 33, 18)
					|| Collide(p.x+15, p.y+40, 45, 24))
			 return true;
			else 
				return false;
		}
		else if(p.PlayerState == 2)
		{
			if(Collide(p.x, p.y+30, 18, 22) 
					|| Collide(p.x+18, p.y+13, 12, 39)
					|| Collide(p.x+30, p.y, 6, 52)
					|| Collide(p.x+36, p.y+13, 12, 39)
					|| Collide(p.x+48, p.y+30, 18, 22)
					|| Collide(p.x+22, p.y+52, 22, 6))
			return true;
			else 
				return false;
		}
		else if(p.PlayerState == 3)
		{
			if(Collide(p.x, p.y+30, 10, 7) 
					|| Collide(p.x+84, p.y+30, 10, 7)
					|| Collide(p.x+10, p.y+23, 10, 14)
					|| Collide(p.x+74, p.y+23, 10, 14)
					|| Collide(p.x+20, p.y+13, 10, 24)
					|| Collide(p.x+63, p.y+13, 10, 24)
					|| Collide(p.x+30, p.y+6, 10, 31)
					|| Collide(p.x+53, p.y+6, 10, 31)
					|| Collide(p.x+40, p.y, 13, 46))
			return true;
			else 
				return false;
		}
		else
			{return false;}
	}
	
	//具体的碰撞逻辑
	public boolean Collide(float ox, float oy, int ow, int oh)
	{
		// Centres the box on (x,y), 20 by 20 or 20 by 40 for type 11, before the axis-aligned
		// overlap test.
		switch(type)
		{
		case 7	:
			colX = x - 10;
			colY = y - 10;
			colW = 20;
			colH = 20;
			break;
		case 8	:
			colX = x - 10;
			colY = y - 10;
			colW = 20;
			colH = 20;
			break;
		case 11	:
			colX = x - 10;
			colY = y - 20;
			colW = 20;
			colH = 40;
			break;
		case 12	:
			colX = x - 10;
			colY = y - 10;
			colW = 20;
			colH = 20;
			break;
		}
		// Strict < makes touching edges count as a hit: with the box spanning 90..110, an ox of
		// 110 still overlaps.
		if ((colX + colW)  < ox
		  || (ox + ow)  < colX
		  || (colY + colH)  < oy
		  || (oy + oh)  < colY)
		 {return false;}
	  return true;
	}
}
