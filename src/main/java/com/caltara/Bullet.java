/*
 * Models one projectile, either the player's or an enemy's, on an Android Canvas: it moves the
 * bullet each frame by its type, draws it, and tests it against enemies, the player and the
 * player's shield areas. Player bullets use the single bitmap with BulletMove and DrawBullet.
 * Enemy bullets use the frame array with EnemyBulletMove and DrawEnemyBullet, which share tempx,
 * tempy, x2 and y2: the move step computes these offsets and the draw step adds them to x and y.
 * DrawEnemyBullet also stores the drawn corner in X and Y, and the four-argument Collide used by
 * HitPlayer reads those, so it must run after the bullet has been drawn at least once.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.torlafen.sprite.bate2.SAXService;

/**
 * Position supplies the float x and y used as the bullet's base position; for several enemy types
 * the image is drawn at an offset from it.
 */
public class Bullet extends Position {
	/**
	 * Reused for every mirrored draw; setScale replaces the whole matrix before each use, so no
	 * earlier translation carries over.
	 */
	public Matrix mMatrixY=new Matrix();
	public boolean b_life;
	public int col_y_new = 20;
	public int col_x_new = 20;
	public double rotation;//旋转角度
	public Bitmap image;// 图片
	/**
	 * For player bullets this picks a lane inside a BulletState, 0 to 7; for enemy types 23, 32,
	 * 33, 41, 42 and 44 it is a sideways step in pixels; for types 31, 35 and 40 it is a phase
	 * flag, 0 to aim and 1 to fly.
	 */
	int dir;
	public int w;
	public int h;
	public int weili;
	int BulletState;// 子弹排布方式,0为单发,1为双发,2为3发,3为大角度双发
	public int type;// 类型
	public Bitmap img[];// 动画帧图片
	public  int frame;	// 帧索引
	//玩家子弹图片的帧索引
	public int index;
	int jiaodu;
	public Bitmap[] bullet4image;
	public boolean isLive=true;
	public int ww = 17;
	public int hh = 81;
	/**
	 * 360/36 is 10, the same degree step that types 22 and 35 add to angel1.
	 */
	public int stepAngle = 360/36;
	public int speed = 20;
	public int tampAll;
	public Paint p;
	public int state21;
	int i;
	int k;
	int n;
	/**
	 * Radius of the type 21 bullet from its base point, starting at 20 and growing 8 per frame.
	 */
	int r = 20;
	float vx;
	float vy;
	/**
	 * Top-left corner where the enemy bullet was last drawn, offsets included; the four-argument
	 * Collide tests this point, not x and y.
	 */
	float X, Y;
	public boolean isDrawBulelt=true;
	public float starDegree;
	public SAXService saxService;
	public Context context;
	int tt;

	double angel1;
	float yy;
	float x3, x4;
	float rr;
	double angel;
	/**
	 * Amounts cut off the player's hit strips in HitPlayer; that method sets both again for every
	 * pose before use.
	 */
	public int suoJinX;
	public int suoJinY;
	float x2;
	float y2;
	float x1;
	float y1;
	int timer;
	/**
	 * Player bullet constructor: it takes dir before BulletState and type, while the second
	 * constructor takes type before dir, so callers must match the order.
	 */
	public Bullet(Bitmap img,float x,float y,int dir,int BulletState,int type,int w,int h,int weili,Context c){
		this.image=img;
		this.x=x;
		this.y=y;
		this.dir=dir;
		this.w=w;
		this.h=h;
		this.weili=weili;
		this.BulletState=BulletState;
		this.type=type;
		this.saxService=new SAXService(c);
	}
	
	
	/**
	 * Same as the first constructor but with no BulletState or weili, so BulletState stays 0.
	 */
	public Bullet(Bitmap img,float x,float y,int type,int dir,int w,int h,Context c){
		this.image=img;
		this.x=x;
		this.y=y;
		this.dir=dir;
		this.type=type;
		this.w=w;
		this.h=h;
		this.context = c;
		this.saxService=new SAXService(c);
	}
 

	/**
	 * Enemy bullet constructor using an animation frame array; it creates no SAXService and sets
	 * no context, so those stay null.
	 */
	public Bullet(Bitmap[] img,float x,float y,int type,int dir,int w,int h){
		this.img=img;
		this.x=x;
		this.y=y;
		this.dir=dir;
		this.type=type;
		this.w=w;
		this.h=h;
		
	}
	
	
	/**
	 * 判断两矩形的碰撞
	 * 
	 * @return 'true'表示碰撞，'false'表示不碰撞
	 */
	public boolean colwith(float cx,float cy,int cw,int ch,float nx,float ny,int nw,int nh){
		// Touching edges count as a hit because only strict gaps return false: cx=0, cw=10, nx=10
		// gives 10<10 false, so the boxes collide.
		if((cx+cw<nx)||(nx+nw<cx)) {
			return false;
		}else	if((cy+ch<ny)||(ny+nh<cy)) {
			return false;
		}else {
			return true;	
		}
	}
	
	
	/**
	 * Moves only type 0 bullets, by fixed pixels per call whatever dt is; a dir not listed under
	 * its BulletState leaves the bullet still.
	 */
	public void BulletMove(float dt){
		if(type==0){
			switch (BulletState) {
			case 0:
				switch (dir) {
				case 0:
					// Each call moves the bullet 20 pixels up; angled lanes also move 5 sideways,
					// or 7 for BulletState 3.
					y-=20f;//直线子弹y坐标往上
					break;
				}
				break;

			case 1:
				switch (dir) {
				case 1:
					y-=20f;//双向子弹上往左
					x-=5f;
					break;
				case 2:
					y-=20f;//往右
					x+=5f;
					break;
				}
				break;


			case 2:
				switch (dir) {
				case 3:
					y-=20f;//直线
					break;
				case 4:
					y-=20f;//往左
					x-=5f;
					break;
				case 5:
					y-=20f;//往右
					x+=5f;
					break;
				}
				break;

			case 3:
				switch (dir) {
				case 6:
					y-=20f;//往左
					x-=7f;
					break;
				case 7:
					y-=20f;//往右
					x+=7f;
					break;
				}
				break;

			default:
				break;
			}
		}
	}
	/**
	 * Restarts a bullet at a new point for reuse: marks it live and clears rotation, leaving type
	 * and dir as they were.
	 */
	public void add(int p_x, int p_y) {
		b_life=true;
		this.rotation=0;
		this.x =p_x;
		this.y =p_y;
		
	}


	/**
	 * Right-leaning lanes reuse the left-leaning image mirrored, so only one bitmap is needed for
	 * the spread shots.
	 */
	public void DrawBullet(Canvas g,Game gm){
		if(isDrawBulelt){
			if(type==0){
				if(BulletState==0){
					g.drawBitmap(image, x, y,null);
				}else if(BulletState==1){
					if(dir==1){
						g.drawBitmap(image, x, y,null);
					}else{
						// Scale -1 flips the image about its left edge and the translate moves it
						// to x, so the flipped image covers x-width to x, not x to x+width.
						mMatrixY.setScale(-1, 1);  
						mMatrixY.postTranslate(x, y);
						g.drawBitmap(image, mMatrixY, null);
					}
				}else if(BulletState==2){
					if(dir==3||dir==4){
						g.drawBitmap(image, x, y,null);
					}else if(dir==5){
						mMatrixY.setScale(-1, 1);  
						mMatrixY.postTranslate(x, y);
						g.drawBitmap(image, mMatrixY, null);
					}
				}else if(BulletState==3){
					if(dir==6){
						g.drawBitmap(image, x, y,null);
					}else if(dir==6||dir==7){
						mMatrixY.setScale(-1, 1);  
						mMatrixY.postTranslate(x, y);
						g.drawBitmap(image, mMatrixY, null);
					}
				}
			}
		}
	}
	public void DrawPlayerBullet4(Canvas g){
		// Draws frame index of bullet4image; index must stay below that array's length.
		g.drawBitmap(bullet4image[index], x, y,null);//绘制当前帧图片
		
	}
	
	
	/**
	 * Advances one frame of enemy bullet motion; types not listed below do not move, but their
	 * animation frame still advances.
	 */
	public void EnemyBulletMove(Game gm){
		// Frame wraps to 0 after the last image, so with 4 frames it runs 0,1,2,3,0.
		frame++;
		if(frame>img.length-1){
			frame=0;
		}
		if(type==20){
			switch (dir) {
			case 0:
				this.y+=15;
				break;
			}
		}else if(type==21){
			//按角度向外扩散的子弹
			switch (dir) {
			case 0:
				// x and y stay fixed; only the drawn offset grows, along angle angel in degrees.
				// With angel 0, after the first call r is 28, so tempx is 28 and tempy 0.
				r += 8;
				tempx = (float) (r * Math.cos(angel * Math.PI / 180));
				tempy = (float) (r * Math.sin(angel * Math.PI / 180));
				break;
			}
		}else if(type==22){
			//旋转并下移的子弹
			timer++;
			// angel1 stays still for the first 6 calls and then turns 10 degrees per call, so the
			// image circles at radius rr around a point that yy moves down 10 pixels per call.
			if(timer >= 7){
				angel1+=10;
			}
			tempx = (float) (rr * Math.cos(angel1 * Math.PI / 180));
			tempy = (float) (rr * Math.sin(angel1 * Math.PI / 180));
			yy += 10;
		}else if(type==23){
			// tt counts calls; every 5th call x moves by dir and the count restarts, so with dir 3
			// the bullet drifts 3 pixels sideways per 5 calls while falling 8 per call.
			tt++;
			this.y+=8;
			if(tt >= 5){
				this.x+= dir;
				tt = 0;
			}
		}else if(type==10){
		this.y+=8;	
		this.x-=4;
		}else if(type==30){
		this.y+=8;
		}else if(type==31){
			//朝玩家中心方向追踪的子弹
			switch(dir){
			case 0:
				 x1 = gm.player.x+gm.player.w/2;
			     y1 = gm.player.y+gm.player.h/2;
				// atan2 gives -180 to 180 degrees, so adding 90, taking the remainder by 360 and
				// subtracting 90 leaves the angle unchanged; the result is an 8-pixel step toward
				// the player's center. With the player straight below, the angle is 90, so tempx
				// is 0 and tempy is 8.
				tempx = (float)(8*Math.cos(((Math.atan2(y1 - this.y, x1-this.x)*180/Math.PI + 90) % 360 - 90 )*Math.PI/180));
				tempy = (float)(8*Math.sin(((Math.atan2(y1 - this.y, x1-this.x)*180/Math.PI + 90 ) - 90 )*Math.PI/180));
				// Setting dir to 1 aims only once; later calls keep the same step, so the bullet
				// flies straight and does not home in.
				dir =1 ;
				break;
			case 1:
				this.x+=tempx;
				this.y+=tempy;
				break;
			}
		}else if(type==32){
			this.y+=8;
			this.x-=dir;
		}else if(type==33){
			this.y+=8;
			this.x+=dir;
	   	}
			
		// This is a separate if, not part of the chain above, so type 35 is checked on every call
		// whichever branch ran.
		if(type==35){
			//旋转的同时朝玩家方向前进的子弹
			timer++;
			if(timer>=3){
				angel1+=10;
			}
			tempx = (float)(rr * Math.cos(angel1 * Math.PI / 180));
			tempy = (float)(rr * Math.sin(angel1 * Math.PI / 180));
			switch(dir){
			case 0:
				 x1 = gm.player.x+gm.player.w/2;
			     y1 = gm.player.y+gm.player.h/2;
				// x2 and y2 hold the 8-pixel step toward the player, while tempx and tempy hold
				// the spin offset; drawing adds both to the base point.
				x2 = (float)(8*Math.cos(((Math.atan2(y1 - this.y, x1-this.x)*180/Math.PI + 90) % 360 - 90 )*Math.PI/180));
				y2 = (float)(8*Math.sin(((Math.atan2(y1 - this.y, x1-this.x)*180/Math.PI + 90 ) - 90 )*Math.PI/180));
				dir =1 ;
				break;
			case 1:
				this.x+=x2;
				this.y+=y2;
				break;
			}
		}else if(type==40){
			//朝玩家中心方向追踪的子弹
			switch(dir){
			case 0:
				 x1 = gm.player.x+gm.player.w/2;
			     y1 = gm.player.y+gm.player.h/2;
				tempx = (float)(10*Math.cos(((Math.atan2(y1 - this.y, x1-this.x)*180/Math.PI + 90) % 360 - 90 )*Math.PI/180));
				tempy = (float)(10*Math.sin(((Math.atan2(y1 - this.y, x1-this.x)*180/Math.PI + 90 ) - 90 )*Math.PI/180));
				dir =1 ;
				break;
			case 1:
				this.x+=tempx;
				this.y+=tempy;
				break;
			}
		}else if(type==41){
			this.y+=10;
			this.x-=dir;
		}else if(type==42){
			this.y+=10;
			this.x+=dir;
		}else if(type==43){
			this.y+=10;
		}else if(type==44){
			tt++;
			this.y+=10;
			if(tt >= 5){
				this.x+= dir;
				tt = 0;
			}
		}
	}
	
	/**
	 * Offsets written by EnemyBulletMove and read by DrawEnemyBullet; for types 31 and 40 they are
	 * also the per-frame step.
	 */
	float tempx ,tempy;
	/**
	 * Every branch stores the drawn corner in X and Y before drawing frame img[frame], which keeps
	 * the hit test in line with what is shown.
	 */
	public void DrawEnemyBullet(Canvas g){
		if(type==20){
			switch (dir) {
			case 0:
				 X = this.x;
			     Y = this.y;
				g.drawBitmap(img[frame], X, Y,null);
				break;
				}
		}else if(type==21){
			switch (dir) {
			case 0:
				 X = this.x+tempx;
			     Y = this.y+tempy;
				g.drawBitmap(img[frame], X, Y,null);
				break;
				}
		}else if(type==22){
				  // For type 22 the base y never changes, so the clip edge stays at y+16 and
				  // anything above it is cut off as the image circles and falls; the clip spans up
				  // to 1280 by 720.
				  g.clipRect(0, this.y+16, 1280, 720);
				  X = this.x+tempx;
			      Y = this.y+tempy+yy;
				g.drawBitmap(img[frame], X, Y,null);
				// restore then save undo this clip and push a new save, so the canvas needs a save
				// waiting from earlier for restore to pop.
				g.restore();
				g.save();
		}else if(type==23){
			X = this.x;
		    Y = this.y;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==10){
			X = this.x;
		    Y = this.y;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==30){
			X = this.x;
		    Y = this.y;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==31){
			X = this.x+tempx;
		    Y = this.y+tempy;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==32){
			X = this.x;
		    Y = this.y;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==33){
			X = this.x;
		    Y = this.y;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==35){
			X = this.x + tempx+x2;
			Y = this.y+ tempy+ y2;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==40){
			X = this.x + tempx;
			Y = this.y+ tempy;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==41){
			X = this.x;
		    Y = this.y;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==42){
			X = this.x;
		    Y = this.y;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==43){
			X = this.x;
		    Y = this.y;
			g.drawBitmap(img[frame], X, Y,null);
		}else if(type==44){
			X = this.x;
		    Y = this.y;
			g.drawBitmap(img[frame], X, Y,null);
		}
	}
	
	/**
	 * Checks this player bullet against each live enemy, takes one hp and sets change on a hit,
	 * and on the hit that takes hp below 0 calls showBob and adds score. An enemy with hp 2 falls
	 * on the third hit.
	 */
	public boolean isHitNpc(Game gm) {
		// In poses 2 and 3 player bullets never hit.
		if (gm.player.PlayerState == 2 || gm.player.PlayerState == 3) {
			return false;
		}
		for (int j = 0; j < gm.enemies.size(); j++) {
			Enemy e = gm.enemies.elementAt(j);
			// Skips dead enemies and those whose bottom edge is at or above y=10.
			if(e.EnemyLive &&  e.y+ e.h > 10){
					// These types use two boxes: a band across the whole width at the top and a
					// narrow strip below it; either one counts.
					if(e.type == 61 || e.type == 64 || e.type == 65){
						//上下两块碰撞区域
						if(this.x + w > e.x && this.x < e.x+e.w && this.y + h > e.y && this.y < e.y+44
								|| this.x + w > e.x+28 && this.x <e.x+37 && this.y + h> e.y + 44 && this.y < e.y+e.h){
							e.change = true;
							e.hp --;
							if(e.hp < 0){
								e.showBob();
								gm.player.fen+=200;
							}
							return true;
						}
					}else if(e.type == 63){
						if(this.x + w > e.x && this.x < e.x+e.w && this.y + h > e.y && this.y < e.y+53
								|| this.x + w > e.x+38 && this.x <e.x+84 && this.y + h> e.y + 24 && this.y < e.y+e.h){
							e.change = true;
							e.hp --;
							if(e.hp < 0){
								e.showBob();
								gm.player.fen+=200;
							}
							return true;
						}
					}else if(e.type == 62){
						if(this.x + w > e.x && this.x < e.x+e.w && this.y + h > e.y && this.y < e.y+63
								|| this.x + w > e.x+65 && this.x <e.x+76 && this.y + h> e.y + 63 && this.y < e.y+e.h){
							e.change = true;
							e.hp --;
							if(e.hp < 0){
								e.showBob();
								gm.player.fen+=200;
							}
							return true;
						}
					}else{
						//按中心距离判断两矩形是否重叠
						if(Math.abs(e.x + e.w/2 - x - w/2) < Math.abs(e.w/2 + w/2)&&Math.abs(e.y + e.h/2 - y - h/2) < Math.abs(e.h/2 + h/2)){
							e.change= true;
							e.hp--;
							if(e.hp < 0){
								e.showBob();
								gm.player.fen+=200;
							}
							return true;
						}
						//按怪物类型逐块检测碰撞区域
						if(e.type == 20){
							if(Collide(this.x,this.y,this.w,this.h,e.x+38,e.y+62,22,17) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+1,e.y,95,61)){
	         						e.change = true;
	         						e.hp --;
	         						if(e.hp < 0){
	         							e.showBob();
	         							gm.player.fen+=200;
	         						}
							}
						}else if(e.type == 21){
							if(Collide(this.x,this.y,this.w,this.h,e.x,e.y+34,25,16) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+60,e.y+34,26,16) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+25,e.y+34,35,16) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+25,e.y+50,8,7) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+52,e.y+50,8,7) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+38,e.y+50,9,11) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+38,e.y,9,34) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+27,e.y+2,11,8) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+47,e.y+2,11,8) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}
						}else if(e.type == 22){
		    				if(Collide(this.x,this.y,this.w,this.h,e.x+1,e.y+48,150,20) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+52,e.y+68,9,27) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+72,e.y+68,8,16) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+90,e.y+68,9,27) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+52,e.y+21,9,27) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+72,e.y+21,8,27) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+90,e.y+21,9,27) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+43,e.y+14,65,8) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}
						}
						else if(e.type == 23){
							if(Collide(this.x,this.y,this.w,this.h,e.x,e.y+73,19,44) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+56,e.y+73,19,44) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x + 19,e.y,37,159) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=200;
			    				}
							}	
						}else if(e.type == 303){
		    				// Type 303 and types 403 and 404 give 300 points at the kill; 304 and
		    				// 402 give 500.
		    				if(Collide(this.x,this.y,this.w,this.h,e.x+33,e.y,9,63) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+2,e.y+24,9,8) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+11,e.y+24,22,17) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+42,e.y+24,21,17) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+63,e.y+24,11,8) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}
						}
						else if(e.type == 304){
							if(Collide(this.x,this.y,this.w,this.h,e.x+1,e.y+31,46,26) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+47,e.y+3,7,71) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+54,e.y+31,46,26) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}
						}
						else if(e.type == 402){												
							if(Collide(this.x,this.y,this.w,this.h,e.x+1,e.y+3,9,10) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+10,e.y+3,8,17) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+18,e.y+5,8,23) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+26,e.y+5,10,29) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+36,e.y+7,9,34) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+45,e.y+7,11,41) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+56,e.y+12,22,46) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+78,e.y+7,10,41) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+88,e.y+7,10,34) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+98,e.y+5,10,29) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+108,e.y+5,8,23) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+116,e.y+3,7,17) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+123,e.y+3,7,10) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=500;
			    				}
							}
						}else if(e.type == 403||e.type == 404){
							if(Collide(this.x,this.y,this.w,this.h,e.x+2,e.y+5,5,6) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+7,e.y+11,6,14) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+13,e.y+8,7,18) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}else if(Collide(this.x,this.y,this.w,this.h,e.x+20,e.y+12,6,29) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+32,e.y+8,8,23) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+40,e.y+11,6,14) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}	else if(Collide(this.x,this.y,this.w,this.h,e.x+46,e.y+5,4,10) ){
								e.change = true;
			    				e.hp --;
			    				if(e.hp < 0){
			    					e.showBob();
			    					gm.player.fen+=300;
			    				}
							}
						}
					}
			}
		}
		return false;
	}
	
	
	/**
	 * Passes the damage to the player's diaoXue.
	 */
	public void diaoxue(Player p){
		p.diaoXue();
	}
	
	
	/**
	 * Tests the bullet's drawn corner X, Y with size w, h against vertical strips that follow the
	 * player's pose; the first strip hit calls diaoxue once and returns true, so one bullet deals
	 * at most one hit per call.
	 */
	public boolean HitPlayer(Player p) {
		// No damage while bwudi is set or while the player is not drawn.
		if (p.bwudi || !p.isDraw) {
			//主角处于无敌状态,或者还没画角色的状态直接返回
			return false;
		}
		if (p.PlayerState == 0) {//逐块扫描角色各部位的碰撞区域
			suoJinX = 5;//扫描角色大小的缩减值
			suoJinY = 5;// 扫描角色大小的缩减值
			// With suoJinX 5 the first strip starts at p.x+15 and is 8 wide, not starting at
			// p.x+10 with width 13, which makes the outer strips smaller than the sprite.
			if(Collide(p.x+10+suoJinX, p.y+30, 13-suoJinX, 16)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x + 23, p.y+21, 6, 24)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x + 29, p.y+10+suoJinY, 9, 44-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x + 38, p.y+21, 6, 24)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x + 49, p.y+30, 12-suoJinX, 16)){
				diaoxue(p);
				return true;
			}
		} else if (p.PlayerState == 1) {
			suoJinX = 5;
			suoJinY = 5;
			if(Collide(p.x + 10+suoJinX, p.y+22, 11-suoJinX, 17)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+20, p.y+22, 7, 32-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+26, p.y+19, 8, 35-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+34, p.y+10+suoJinY, 8, 44-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+42, p.y+19, 7, 35-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+49, p.y+22, 6, 32-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+55, p.y+22, 5, 17)){
				diaoxue(p);
				return true;
			}

		} else if (p.PlayerState == 2) {
			suoJinX = 5;
			suoJinY = 5;
			if(Collide(p.x+15, p.y+32, 3, 16-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+18, p.y+20, 6, 28-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+27, p.y+10+suoJinY, 12, 42-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+39, p.y+15, 6, 33-suoJinY)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+45, p.y+20, 11, 28-suoJinY)){
				diaoxue(p);
				return true;
			}
			
		} else if (p.PlayerState == 3) {
			// In this pose suoJinX shrinks vertical extents too: the strip at p.x+32 runs from
			// p.y+18 and is 18 tall.
			suoJinX = 8;
			suoJinY = 3;
			if(Collide(p.x+18, p.y+18, 8, 18)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+26, p.y+13, 7, 19)	){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+32, p.y+10+suoJinX, 23, 26-suoJinX)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+56, p.y+10+suoJinX, 4, 22-suoJinX)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+59, p.y+13, 4, 19)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+64, p.y+16, 4, 20)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+68, p.y+19, 5, 17)){
				diaoxue(p);
				return true;
			}
			if(Collide(p.x+72, p.y+24, 3, 11)){
				diaoxue(p);
				return true;
			}
		}
		return false;
	}
	//判断矩形是否与防护网区域相交
	public boolean Baoxian(Player p, float ax, float ay, float aw, float ah) {
		for (int i = 0; i < 8; i++) {//i<8代表8个防护网
			if (p.baoxian.num_new_y[i] < ay + ah
					&& p.baoxian.num_new_y[i] + 200 > ay
					&& p.baoxian.num_new_x[i] < ax + aw
					&& p.baoxian.num_new_x[i] + 100 > ax) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Scans 6 shield groups, each a 2D zidan grid, and treats each live zidan as a 13 by 68 box;
	 * the first overlap returns true, and dead ones never count.
	 */
	public boolean peng2(Player p, float ax, float ay, float aw, float ah) {
		//检测矩形与防护网子弹的碰撞
		//ax,ay,aw,ah为待检测矩形的坐标和大小
		for (int k = 0; k < 6;k++) {
			for (int m = 0; m < p.baoxians[k].zidan.length; m++) {
				for (int n = 0; n < p.baoxians[k].zidan[m].length; n++) {
					if (ax < p.baoxians[k].zidan[m][n].x + 13
							&& ax + aw >p.baoxians[k].zidan[m][n].x
							&& ay < p.baoxians[k].zidan[m][n].y + 68
							&& ay + ah >p.baoxians[k].zidan[m][n].y 
							&& p.baoxians[k].zidan[m][n].isLive) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	//判断矩形与防护网展开范围的碰撞
	public boolean peng4(Player p, float ax, float ay, float aw, float ah) {
		if (p.baoxian.real_y - 135 < ay + ah 
				&& p.baoxian.real_y - 135 + 270 > ay
				&& p.baoxian.real_x - 135 < ax + aw
				&& p.baoxian.real_x - 135 + 270 > ax) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断两矩形的碰撞
	 * 
	 * @return 'true'表示碰撞，'false'表示不碰撞
	 */
	public boolean Collide(float cx,float cy,int cw,int ch,float nx,float ny,int nw,int nh){
		if((cx+cw<nx)||(nx+nw<cx)) {
			return false;
		}else	if((cy+ch<ny)||(ny+nh<cy)) {
			return false;
		}else {
			return true;	
		}
	}
	
	
	/**
	 * Uses the last drawn corner X, Y and this bullet's w and h, not x and y, so it reflects
	 * drawing offsets such as those of types 21, 31 and 35; touching edges count as a hit.
	 */
	public boolean Collide(float nx,float ny,float bw,float bh){
		if((X>nx+bw)||(X+w<nx)) {
			return false;
		}else	if((Y>ny+bh)||(Y+h<ny)) {
			return false;
		}else {
			return true;	
		}	
	}
	
}
