package com.caltara;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.KeyEvent;

import com.torlafen.sprite.bate2.MyAnimation;

/**
 * Player sprite with keyboard movement, a limited full-screen special attack (bx starts at 3) and
 * the BaoXian follow-up that runs after it.
 */
public class Player extends Position{
	
	public MyAnimation lightDa;//全屏大招动画
	public BaoXian baoxian; // 保险1（采芝）
	public BaoXian[] baoxians; // 保险多（双枪 ）
	public Bitmap[] imgPlayer;//主角精灵图片
	public Bitmap[] imgPlayerYinYing;//主角阴影图片
	
	
	int w;//主角宽度
	int h;//主角高度
	int PlayerState;// 角色状态
	
	//主角行走
	
	public boolean up;
	public boolean down;
	public boolean left;
	public boolean right = false;
	public Matrix matrix ;
	/**
	 * Applies held direction flags once per call; x stays within 0..800-w and y within 0..480-h.
	 * With h = 80, y is capped at 400.
	 */
	public   void keyEvent(){
		//上移
		if(up){
			this.y -= speed;
			if(this.y<0f)this.y = 0f;
		}
		//下移
		if(down){
			this.y += speed;
			if(this.y>480-h)this.y=480-h;
		} 
		//左移
		if(left){
			this.x -= speed;
			if(this.x<0f)this.x = 0f;
		}
		//右移
		if(right){
			this.x += speed;
			if(this.x>800-w)this.x=800-w;
		}
	}
	

	
	
	//全屏大招
	public boolean isLight;//是否正在放大招
	public boolean isDraw;//是否渲染完成
	public int light_x;//大招绽放时刻的中心xy
	public int light_y;
	int bx = 3;// 剩余大招次数

	/**
	 * PlayerState picks the sprite set. Left and right use one shared side bitmap, mirrored for
	 * right.
	 */
	public void DrawPlayer(Canvas g, Game gm) {
		if(PlayerState==0){
			DrawPlayerFire(g);
			if(left==true){
				g.drawBitmap(imgPlayer[4], this.x+17f, this.y, null);
				 
			}else if(right==true){

				// Scale -1 mirrors around x = 0, so the bitmap lands at negative x. The 33f shift
				// brings it back before it is moved to the same spot as the left-facing draw.
				matrix.setScale(-1, 1);
				matrix.postTranslate(33f, 0);
				matrix.postTranslate(x+17f, this.y);    
				g.drawBitmap(imgPlayer[4], matrix,null);
			}else{
			 g.drawBitmap(imgPlayer[0], this.x, this.y, null);
			}
		}else if(PlayerState==1){
			DrawPlayerFire(g);
			// States 1 and 2 track the attack center every frame. States 0 and 3 keep the point
			// set in FangDaZhao.
			light_x =	(int) (x+w/2);
			light_y = (int) (y+h/2);
			if(left==true){
				g.drawBitmap(imgPlayer[6], this.x+21f, this.y, null);
				 
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(33f, 0);
				matrix.postTranslate(x+21f, this.y);    
				g.drawBitmap(imgPlayer[6], matrix,null);
			}else{
			 g.drawBitmap(imgPlayer[1], this.x, this.y, null);
			}
		}else if(PlayerState==2){
			DrawPlayerFire(g);
			light_x = (int) (x+w/2);
			light_y = (int) (y);
			if(left==true){
				g.drawBitmap(imgPlayer[5], this.x+12f, this.y, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(41f, 0);
				matrix.postTranslate(x+12f, y);    
				g.drawBitmap(imgPlayer[5], matrix,null);
			}else{
			 g.drawBitmap(imgPlayer[2], this.x, this.y, null);
			}
			
		}else if(PlayerState==3){
			if(left==true){
				g.drawBitmap(imgPlayer[7], this.x+24f, this.y, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(44f, 0);
				matrix.postTranslate(x+24f, y);    
				g.drawBitmap(imgPlayer[7], matrix,null);
			}else{
			 g.drawBitmap(imgPlayer[3], this.x, this.y, null);
			}
			// Fire is drawn after the sprite here, so it layers on top; other states draw it
			// underneath.
			DrawPlayerFire(g);
		}
		
		 
	}

	
	//保险
	
	public boolean isBaoxian;
	
	
	/**
	 * Sequence: lightDa plays, then its end sets isBaoxian false, which runs the BaoXian logic
	 * until it reports isOver.
	 */
	public  void playerLogic() {
		if(isLight){
			lightDa.update();
			if(lightDa.isOver){
				isLight = !lightDa.isOver;//则大招动画结束
				isBaoxian = !lightDa.isOver;//大招动画结束，则配套的保险动画也开始
				switch (PlayerState) {
				case 0:
				if(MenuView.szA1)	GameView.po.Sound(4);
					break;
				case 1:
				if(MenuView.szA1)	GameView.po.Sound(4);
					break;
				case 2:
				if(MenuView.szA1)	GameView.po.Sound(4);
					break;	
				case 3:
				if(MenuView.szA1)	GameView.po.Sound(4);
					break;	
				}
			}
		}
		if(PlayerState==0){
			if(!isBaoxian){
				baoxian.logic(light_x, light_y);
				if(baoxian.isOver){
					isBaoxian = baoxian.isOver; 
					// Reset so the same BaoXian can run again on the next attack.
					baoxian.isOver = false;
				}
			}
		}else if(PlayerState==1){
			if(!isBaoxian){
				for (int i = 0; i < baoxians.length; i++) {
					baoxians[i].logic(light_x, light_y);
					isBaoxian = baoxians[i].isOver;
					baoxians[i].isOver = false;
				}
			}
		}else if(PlayerState==2){
			if(!isBaoxian){
				baoxian.logic(light_x, light_y);
				if(baoxian.isOver){
					isBaoxian = baoxian.isOver;
					baoxian.isOver = false;
				}
			}
		}else if(PlayerState==3){
			if(!isBaoxian){
				baoxian.logic(light_x, light_y);
				if(baoxian.isOver){
					isBaoxian = baoxian.isOver;
					baoxian.isOver = false;
				}
			}
		}
	}
 
	
	/**
	 * Draws the attack animation and, while isBaoxian is false, the BaoXian for the current state.
	 */
	public void DrawplayerBaoxian(Canvas g){
		if(isLight){
			lightDa.paint(g, light_x, light_y);
		}
		if(PlayerState==0){
			if(!isBaoxian){
				baoxian.draw(g);
			}
		}else if(PlayerState==1){
			
			if(!isBaoxian){
				for (int i = 0; i < baoxians.length; i++) {
					baoxians[i].draw(g);
				}
			}
		}else if(PlayerState==2){
			
			if(!isBaoxian){
				baoxian.draw(g);
			}
		}else if(PlayerState==3){
			if(!isBaoxian){
				baoxian.draw(g);
			}
		}
	}

	  
//键盘事件

	public void keyDown(int keyCode, KeyEvent event) {
		// Movement and attack keys are ignored until isDraw is set.
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_DPAD_UP:
			if(isDraw){
			up = true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			if(isDraw){
			down = true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			if(isDraw){
			left = true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if(isDraw){
			right = true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			if(isDraw){
			FangDaZhao(	(int) (x+w/2),(int)(y+h/2));
			}
			break;
			
		case KeyEvent.KEYCODE_ENTER:
			if(isDraw){
			FangDaZhao(	(int) (x+w/2), (int)(y+h/2));
			}
			break; 
		}
		
	}

	/**
	 * Same as the center or enter key: the attack is centered on the sprite, e.g. x=100, y=200,
	 * w=60, h=80 gives (130, 240).
	 */
	public void fanda() {
		if(isDraw){
			FangDaZhao(	(int) (x+w/2), (int)(y+h/2));
		}
	}
	/**
	 * Fires only when the previous animation is over, the BaoXian has finished, no attack is
	 * running, and charges remain.
	 */
	public void FangDaZhao(int x, int y) {
		if(lightDa.isOver){//上一个大招动画结束了
			if(isBaoxian){//保险或子弹已经完全离开了角色
				if(!isLight){//如果当前不在放大招
					if(bx> 0){
						bx = bx - 1;
						light_x = x;//大招绽放的中心
						light_y = y;
						lightDa.isOver = false;//允许放大招
						isLight = true;//大招动画开始
						if(baoxian != null){//保险也跟着行动
							baoxian.feng_over = false;
						}
					}
				}
			}
		}
	}

	/**
	 * Flags clear regardless of isDraw, so a release never leaves movement stuck on.
	 */
	public void keyUp(int keyCode, KeyEvent event) {
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_DPAD_UP:
			up = false;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			down = false;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			left = false;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			right = false;
			break;
		}
	}

	/**
	 * Shadow drawn at fixed offsets from the sprite, mirrored for right like DrawPlayer.
	 */
	public void Drawplayeryinying(Canvas g) {
		if(PlayerState==0){ 
			if(left==true){
				g.drawBitmap(imgPlayerYinYing[1], this.x+17f+26f, this.y+h-44f+16f, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(33f, 0);
				matrix.postTranslate(this.x+w-46f+16f, this.y+h-44f+16f);    
				g.drawBitmap(imgPlayerYinYing[1], matrix,null);
			}else{
			 g.drawBitmap(imgPlayerYinYing[0], this.x+w-46f+16f, this.y+h-44f+16f, null);
			}
		}else if(PlayerState==1){
			if(left==true){
				g.drawBitmap(imgPlayerYinYing[3], this.x+21f+26f, this.y+h-44f+16f, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(33f, 0);
				matrix.postTranslate(this.x+w-54f+16f, this.y+h-44f+16f);    
				g.drawBitmap(imgPlayerYinYing[3], matrix,null);
			}else{
			 g.drawBitmap(imgPlayerYinYing[2], this.x+w-54f+16f, this.y+h-44f+16f, null);
			}
		}else if(PlayerState==2){ 
			if(left==true){
				g.drawBitmap(imgPlayerYinYing[5], this.x+12f+41f-29f+16f, this.y+h-40f+16f, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(41f, 0);
				matrix.postTranslate(this.x+w-46f+16f, this.y+h-40f+16f);    
				g.drawBitmap(imgPlayerYinYing[5], matrix,null);
			}else{
			 g.drawBitmap(imgPlayerYinYing[4], this.x+w-46f+16f, this.y+h-40f+16f, null);
			}
			
		}else if(PlayerState==3){
			if(left==true){
				g.drawBitmap(imgPlayerYinYing[7], this.x+24f+44f-30f+16f, this.y+h-16f, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(41f, 0);
				matrix.postTranslate(this.x+w-63f+16f, this.y+h-16f);    
				g.drawBitmap(imgPlayerYinYing[7], matrix,null);
			}else{
			 g.drawBitmap(imgPlayerYinYing[6], this.x+w-63f+16f, this.y+h-16f, null);
			}
		}
	}
	 
}
