/*
 * Models one boss bullet for any of four levels, where kind picks the level and type picks the
 * pattern. The same kind and type must be passed to the constructor, move and draw, because only
 * that pair's bitmaps are loaded and the other bitmap fields stay null. A caller places and
 * launches the bullet with addBullet, which also sets isLife, or fills the unit vector (v_x, v_y)
 * with aim or aimTwo. Each frame, move advances the frame index state and the position, and draw
 * paints frame state at (x, y). move clears isLife once the bullet leaves the play area, and
 * PengPlayer tests the bullet's w by h box against boxes laid over the player's current pose.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

/*
 * Boss子弹对象
 * 包含属性
 * 	x,y,w,h,speed_x,speed_y,isLife;
 * 包括动作
 * 	初始化 --> initData()
 * 	创建图片 -->createBitmap()
 * 	移动 --> move()
 * 	画图 --> draw()
 * 	碰撞飞机 --> PengPlayer()
 * 	添加子弹 --> addBullet()
 */

public class BossBullet {
	
	/**
	 * Top-left position in pixels, and the per-frame step used by desert type 0, thicket type 0
	 * and fort type 3; addBullet sets all four.
	 */
	public float x,y,speed_x,speed_y;
	public float temp_x,temp_y;
	public boolean isLife;
	/**
	 * Current animation frame, an index into the loaded bitmap array; move cycles it and addBullet
	 * resets it to 0.
	 */
	public int state;
	/**
	 * Box size taken from BossData.bullet_att, used for collision and as the rotation pivot (w/2,
	 * h/2), which are integer halves.
	 */
	public int w,h;
	/**
	 * Shrink amounts that PengPlayer sets for each pose and subtracts from some player boxes;
	 * every call overwrites them.
	 */
	public int suoJinX,suoJinY;//碰撞收缩

	//导弹部分属性
	public Matrix matrix;
	/**
	 * Unit direction set by aim or aimTwo; the patterns that use it multiply it by a per-frame
	 * speed.
	 */
	public float v_x,v_y;//向量
	/**
	 * Rotation in degrees set by aim, used by draw for thicket type 1 and ocean type 3.
	 */
	public int angle;//记录角度
	/**
	 * Together with anglex below, (anglex, angley) is the centre of the fort type 1 path and
	 * angel1 its direction in degrees.
	 */
	public int angley,angel1;
	/**
	 * Gate for fort type 0: the bullet holds still until this is true, and move sets it false
	 * again when the bullet leaves the area.
	 */
	public boolean isMove;//是否开始移动
	public int anglex;
	
	/**
	 * Distance of a fort type 1 bullet from (anglex, angley), grown by speed on each move.
	 */
	public int rr;//设螺旋线半径增量
	
	//沙漠属性
	public Bitmap[] desert_b0;
	public Bitmap[] desert_b1;
	public Bitmap[] desert_b2;
	
	//密林属性
	public Bitmap[] thicket_b0;
	/**
	 * Single bitmaps for thicket types 1 and 2; the speed constants below give their per-frame
	 * step in move.
	 */
	public Bitmap thicket_b1;
	public Bitmap thicket_b2;
	public final float thicket1_speed = 15;
	public final float thicket2_speed = 15;
	
	//海洋属性
	public Bitmap[] ocean_b0;
	public Bitmap[] ocean_b1;
	public Bitmap[] ocean_b2;
	/**
	 * Single bitmap for ocean type 3, which draw rotates by angle.
	 */
	public Bitmap ocean_b3;
	public final float ocean_b0_speed = 30;
	
	
	//要塞属性
	public Bitmap[] fort_b0;
	public Bitmap[] fort_b1;
	
	/**
	 * 初始化
	 */
	public BossBullet(Context context,int kind,int type,int num) {
		// initData must run first so that w and h are known; createBitmap then loads num frames
		// for this kind and type only.
		initData(kind,type);
		createBitmap(context,kind,type,num);
	}

	/**
	 * 初始化
	 */
	public void initData(int kind,int type) {
		// Throws ArrayIndexOutOfBoundsException if type is past the row for kind, for example type
		// 3 for desert or thicket.
		w = BossData.bullet_att[kind][type][0];
		h = BossData.bullet_att[kind][type][1];
		speed_x = 0;
		speed_y = 0;
		isLife = false;
		//导弹
		matrix = new Matrix();
		
	}
	
	/**
	 * 创建Bitmap对象
	 * 每个子弹加载图片都有可能不同
	 */
	public void createBitmap(Context context,int kind,int type,int num) {
		// num fixes the frame array length, and every loop reads a BossData id array at 0..num-1,
		// so num must not exceed that array's length; for example it can be at most 2 where
		// BossData.desert_b2 is read. Types that load a single bitmap ignore num.
		switch(kind) {
			case BossData.desert:{
				switch(type){
					case 0: {
						//大数组
						desert_b0 = new Bitmap[num];
						int len = desert_b0.length;//大数组长度
						for (int i = 0; i < len; i++) {
							desert_b0[i] = DpcBitMap.readBitMap(context, BossData.desert_b0[i]);
						}
					}
						break;
					case 1:
						desert_b1 = new Bitmap[num];
						//大数组
						for(int i=0; i<desert_b1.length; i++){
							desert_b1[i] = DpcBitMap.readBitMap(context, BossData.desert_b1[i]);
						}
						break;
					case 2:
						//大数组
						desert_b2 = new Bitmap[num];
						for(int i=0; i<desert_b2.length; i++){
							desert_b2[i] = DpcBitMap.readBitMap(context, BossData.desert_b2[i]);
						}
						break;
				}
			}
				break;
			case BossData.thicket:{
				switch(type){
					case 0:
						//大数组加载
						thicket_b0 = new Bitmap[num];
						int len = thicket_b0.length;
						for(int i=0; i<len; i++){
							thicket_b0[i] = DpcBitMap.readBitMap(context, BossData.thicket_b0[i]);
						}
						break;
					case 1:
						thicket_b1 = DpcBitMap.readBitMap(context, BossData.thicket_b1);
						break;
					case 2:
						thicket_b2 = DpcBitMap.readBitMap(context, BossData.thicket_b2);
						break;
				}
			}
				break;
			case BossData.ocean: {
				switch(type){
					case 0:
						ocean_b0 = new Bitmap[num];
						for(int i=0; i<ocean_b0.length; i++){
							ocean_b0[i] = DpcBitMap.readBitMap(context, BossData.desert_b2[i]);
						}
						break;
					case 1:
						ocean_b1 = new Bitmap[num];
						for(int i=0; i<ocean_b1.length; i++){
							ocean_b1[i] = DpcBitMap.readBitMap(context, BossData.desert_b0[i]);
						}
						break;
					case 2:
						ocean_b2 = new Bitmap[num];
						for(int i=0; i< ocean_b2.length; i++){
							ocean_b2[i] = DpcBitMap.readBitMap(context, BossData.desert_b1[i]);
						}
						break;
					case 3:
						ocean_b3 =  DpcBitMap.readBitMap(context, BossData.ocean_b0);
						break;
				}
			}
				break;
			case BossData.fort: {
				switch(type){
					case 0:
						fort_b0 =  new Bitmap[num];
						for(int i=0; i<fort_b0.length; i++){
							fort_b0[i] = DpcBitMap.readBitMap(context, BossData.desert_b2[i]);
						}
						break;
					case 1:
						fort_b1 =  new Bitmap[num];
						for(int i=0; i<fort_b1.length; i++){
							fort_b1[i] = DpcBitMap.readBitMap(context, BossData.desert_b2[i]);
						}
						break;
				}
			}				
			break;
		}
		
	}
	
	
	/**
	 * 移动
	 */
	public void move(int kind,int type, int num, int speed) {
		// state counts 0..num-1 and wraps, so with num=3 it goes 0,1,2,0; num must not exceed the
		// length of the array that draw will index.
		state++;
		if(state>num-1){
			state=0;
		}
		
		switch(kind) {
		case BossData.desert:
			{	
				switch(type){
					case 0:{
						x = x + speed_x;
						y = y + speed_y;
					}
					break;
					
					case 1: 
					{
						 // Moves 15 pixels per frame along the unit vector set by aim.
						 x = x + v_x*15;
						 y = y + v_y*15;
					}
					break;
					
					// x drifts by the raw speed argument while y falls a fixed 15 pixels per
					// frame; no direction vector is applied.
					case 2:
					{
						 //激光开始发射动画
						 x = x + speed;
						 y = y + 15;
					}
						break;
				}
			}
			break;
		case BossData.thicket:
			{
				switch(type){
					case 0:
					{
						//粗壮移动
						 x = x + speed_x;
						 y = y + speed_y;
					}
					break;
					
					case 1:
					{
						//炒鸡炒鸡追踪
						x = x + v_x*thicket1_speed;
						y = y + v_y*thicket1_speed;
					}
					break;
					case 2:
					{
						//垂直下落
						y = y + thicket2_speed;	
					}
					break;
					
				}
			}
			break;
		case BossData.ocean:
			{
				switch(type){
					case 0:
					{
						// Both steps use speed, so the bullet keeps to the line aim() set.
						x = x + v_x*speed;
						y = y + v_y*speed;
					}
					break;
					case 1:
					{
						//直线移动
						x = x + v_x*speed;
						y = y + v_y*speed;

					}
					break;
					case 2:
					{
						//直线移动
						x = x +  v_x*speed;
						y = y +  v_y*speed;
					}
					break;
					case 3:
					{
						//直线移动
						x = x +  v_x*speed;
						y = y +  v_y*speed;
					}
					break;	
				}
			}
			break;
		case BossData.fort:
			{
				switch(type){
					// Nothing moves until isMove is true, though state still advances above.
					case 0:
					{
						//停留一段时间后发射
						if(isMove){
							x = x + v_x*speed; 
							y = y + v_y*speed;
						}
					}
					break;
					case 1:
					{
						//旋转
						rr = rr + speed;
						// rr grows by speed each frame and the point sits rr pixels from (anglex,
						// angley) at angel1 degrees; with angel1=90 and rr=30, x=anglex and
						// y=angley+30. move never changes angel1, so each frame pushes the bullet
						// further along the same ray.
						x = anglex + (float)(rr*Math.cos(angel1*Math.PI/180));
						y = angley + (float)(rr*Math.sin(angel1*Math.PI/180)); 
					}
					break;
					
					case 2:
					{
						 // Like desert type 2, but falling 18 pixels per frame.
						 x = x + speed;
						 y = y + 18;
					}
					break;
					
					case 3:
					{
						x = x + speed_x;
						y = y + speed_y;
					}
					break;
					
					
					
				}
			}
			break;
		}
		
		//边框
		if (x>800||x<-24||y>480||y<-24) {
			// The area is 800 by 480 with a 24-pixel margin to the left and above. Leaving it ends
			// the bullet and clears isMove, so a reused fort type 0 bullet waits again.
			isLife = false;
			isMove = false;
		}
	}
	
	/**
	 * 碰撞飞机
	 */
	public boolean PengPlayer(Player p) {
		// Each pose tests rectangles offset from the player's top-left (p.x, p.y) and returns on
		// the first overlap, and a PlayerState other than 0 to 3 never hits. In pose 0 the first
		// box starts at p.x+15 and is 13-5=8 wide.
		if (p.PlayerState == 0) {
			//站立
			suoJinX = 5;
			suoJinY = 5;
			//从左开始   
			if(Collide(p.x + 10 + suoJinX, p.y + 30, 13-suoJinX, 16, x, y, w, h)){
				return true;
			}
			if(Collide(p.x + 23, p.y + 21, 6, 24, x, y, w, h)){
				return true;
			}
			//中
			if(Collide(p.x + 29, p.y + 10+suoJinY, 9, 44-suoJinY, x, y, w, h)){
				return true;
			}
			if(Collide(p.x + 38, p.y + 21,6, 24, x, y, w, h)){
				return true;
			}
			if(Collide(p.x + 49, p.y + 30,12-suoJinX, 16, x, y, w, h)){
				return true;
			}
			
		} else if (p.PlayerState == 1) {
			//防御
			suoJinX = 5;
			suoJinY = 5;
			
			if (Collide(p.x + 10 + suoJinX, p.y + 22, 11-suoJinX, 17, x, y, w, h)) {
				return true;
			}
			if (Collide(p.x + 20, p.y + 22, 7, 32-suoJinY, x, y, w, h)) {
				return true;
			}
			if (Collide(p.x + 26, p.y + 19, 8, 35-suoJinY, x, y, w, h)) {
				return true;
			}
			if (Collide(p.x + 34, p.y + 10+suoJinY, 8, 44-suoJinY, x, y, w, h)) {
				return true;
			}
			if (Collide(p.x + 42, p.y + 19, 7, 35-suoJinY, x, y, w, h)) {
				return true;
			}
			if (Collide(p.x + 49, p.y + 22, 6, 32-suoJinY, x, y, w, h)) {
				return true;
			}	
			if (Collide(p.x + 55, p.y + 22, 5, 17, x, y, w, h)) {
				return true;
			}
		} else if (p.PlayerState == 2) {
			//趴下
			suoJinX = 5;
			suoJinY = 5;
			if(Collide(p.x + 15, p.y + 32, 3, 16-suoJinY, x, y, w, h)){
				return true;
			}
			if(Collide(p.x + 18, p.y + 20, 6, 28-suoJinY, x, y, w, h)){
				return true;
			}
			if(Collide(p.x + 27, p.y + 10+suoJinY, 12, 42-suoJinY, x, y, w, h)){
				return true;
			}
			if(Collide(p.x + 39, p.y + 15, 6, 33-suoJinY, x, y, w, h)){
				return true;
			}		
			if(Collide(p.x + 45, p.y + 20, 11, 28-suoJinY, x, y, w, h)){
				return true;
			}
		} else if (p.PlayerState == 3) {
			//瞄准
			suoJinX = 8;
			suoJinY = 3;
			if(Collide(p.x + 18, p.y + 18, 8, 18, x, y, w, h)){
				return true;
			}
			if(Collide(p.x + 26, p.y + 13, 7, 19, x, y, w, h)){
				return true;
			}
			// In this pose suoJinX, which is 8, also trims the vertical offset and height, so this
			// box starts at p.y+18 and is 18 high.
			if(Collide(p.x + 32, p.y + 10+suoJinX, 23, 26-suoJinX, x, y, w, h)){
				return true;
			}
			if(Collide(p.x + 56, p.y + 10+suoJinX, 4, 22-suoJinX, x, y, w, h)){
				return true;
			}			
			if(Collide(p.x + 59, p.y + 13, 4, 19, x, y, w, h)){
				return true;
			}			
			if(Collide(p.x + 64, p.y + 16, 4, 20, x, y, w, h)){
				return true;
			}				
			if(Collide(p.x + 68, p.y + 19, 5, 17, x, y, w, h)){
				return true;
			}			
			if(Collide(p.x + 72, p.y + 24, 3, 11, x, y, w, h)){
				return true;
			}	
			
		}
		return false;
	}
	
	/**
	 * 碰撞方法
	 */
	public boolean Collide(float x1, float y1, int w1, int h1, 
			float x2, float y2, int w2, int h2) {
        // Edges are compared with strict < and >, so boxes that only touch count as a hit: x1=0,
        // w1=10 and x2=10 overlap because 10 > 0+10 is false.
        if (x2 + w2 < x1 || x2 > x1 + w1 || y2 + h2 < y1 || y2 > y1
			+ h1) {
            return false;		
        } else {
            return true;
        }
	}
	
	
	/**
	 * 画图
	 */
	public void draw(Canvas c,int kind,int type) {
		// Frames are indexed by the state left by move, so draw must get the kind and type the
		// bullet was built with, or it reads a null field.
		switch(kind) {
			case BossData.desert:
			{	
				switch(type){
					case 0:
					{
						c.drawBitmap(desert_b0[state], x, y, null);
					}
					break;
					case 1: 
					{
						 c.drawBitmap(desert_b1[state], x, y, null);
					}
					break;
					case 2:
					{
						 c.drawBitmap(desert_b2[state], x, y, null);
					}
						break;
				}
			}
			break;
			
			case BossData.thicket:
			{
				switch(type){
					case 0:
					{	
						c.drawBitmap(thicket_b0[state], x, y, null);
					}
					break;
					
					case 1:
					{
						//炒鸡炒鸡追踪
						matrix.setRotate(angle, w/2, h/2);
						matrix.postTranslate(x, y);
						c.drawBitmap(thicket_b1, matrix, null);
					}
					break;
					case 2:
					{
						c.drawBitmap(thicket_b2, x, y, null);
					}
					break;
					
				}
			}
			break;
			
			case BossData.ocean:
			{
				switch(type){
					case 0:
					{
						c.drawBitmap(ocean_b0[state], x,y,null);
					}
					break;
					
					case 1:
					{
						//直线移动
						c.drawBitmap(ocean_b1[state], x, y, null);
					}
					break;
					
					case 2:
					{
						//直线移动
						c.drawBitmap(ocean_b2[state], x, y, null);
					}
					break;
					
					case 3:
					{
						//按角度旋转绘制
						matrix.setRotate(angle, w/2, h/2);
						matrix.postTranslate(x, y);
						c.drawBitmap(ocean_b3, matrix, null);
					}
					break;
					
				}
			}
			break;
			
			case BossData.fort:
			{
				switch(type){
					case 0:{
						c.drawBitmap(fort_b0[state], x, y, null);
					}
					break;
					case 1:{
						c.drawBitmap(fort_b1[state], x, y, null);
					}
					break;

				}
			}
			break;
		}
	}	
	
	/**
	 * 添加子弹
	 */
	public void addBullet(float x,float y,int angel,float speed,int loop){
		// The direction in degrees is angel*loop: angel=30, loop=2 and speed=5 give 60°, so
		// speed_x=2.5 and speed_y≈4.33. Canvas y grows downward, so angles between 0 and 180 head
		// down.
		speed_x = (float) (speed * Math.cos(angel * loop * Math.PI / 180));
		speed_y = (float) (speed * Math.sin(angel * loop * Math.PI / 180));
		this.x = (x);
		this.y = (y);
		// Restarting at frame 0 and setting isLife lets the object be reused after move has
		// retired it.
		state = 0;
		isLife = true;
	}
	
	/**
	 * 通过向量计算角度;
	 */
	public void aim(float plane_x,float plane_y,float plane_w,float plane_h){
		// 向量
		angle=(int) ((270 + Math.atan2((plane_y+plane_h/2 - (y+h/2)), (plane_x+plane_w/2 -  (x+w/2))) * 180 / Math.PI)%360);
		//设置朝向
		v_x = plane_x+plane_w/2 - (x+w/2);
		// The angle above adds 270 to the atan2 of the centre-to-centre offset and takes it mod
		// 360, truncated to an int. A target straight below (atan2 = 90°) gives 0, and one
		// straight to the left (180°) gives 90.
		v_y = plane_y+plane_h/2 - (y+h/2);
		//取模
		float v_m = (float) Math.sqrt(v_x*v_x+v_y*v_y);
		//速率
		float v_rate = 1;
		// Dividing by the length makes (v_x, v_y) a unit vector, since v_rate is 1; an offset of
		// (30, 40) becomes (0.6, 0.8). If both centres coincide the length is 0 and both parts
		// become NaN.
		v_x = v_rate*v_x/v_m;
		v_y = v_rate*v_y/v_m;
	}
	
	/**
	 * 通过向量计算朝向;
	 */
	public void aimTwo(float plane_x,float plane_y,float plane_w,float plane_h,int loop){
		//设置朝向
		v_x = plane_x+plane_w/2*(2-2*loop) - (x+w/2);
		// The target point shifts with loop: loop=0 aims at (plane_x+plane_w, plane_y+plane_h) and
		// loop=1 at (plane_x, plane_y), and other values move it further along that diagonal.
		// Unlike aim, this leaves angle unchanged.
		v_y = plane_y+plane_h/2*(2-2*loop) - (y+h/2);
		//取模
		float v_m = (float) Math.sqrt(v_x*v_x+v_y*v_y);
		//速率
		float v_rate = 1;
		v_x = v_rate*v_x/v_m;
		v_y = v_rate*v_y/v_m;
	}
	
	
}
