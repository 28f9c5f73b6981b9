package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

public class Game{

	//图片相关
	public Context context;
	public Bitmap yuJing_img;
	public Bitmap yuJing_img2;
	public Bitmap yuJing_img3;
	public Bitmap yuJing_img4;
	public Player player;

	public BjView bj;
	// 按背景滚动位置生成敌机
	public void AddEnemy4(){
		if(bj.offy == (-1080)+1104){
			createEnemy(40,332,-61);
			createEnemy(40,392,-61);
		}else if(bj.offy == (-1049)+1154){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-1001)+1154){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-956)+1154){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-920)+1154){
			createEnemy(41,563,-77);
			createEnemy(41,633,-77);
		}else if(bj.offy == (-860)+1154){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-812)+1154){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-764)+1154){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-725)+1154){
			createEnemy(40,572,-61);
			createEnemy(40,634,-61);
		}else if(bj.offy == (-623)+1154){
			createEnemy(42,147,-63);
		}else if(bj.offy == (-551)+1154){
			createEnemy(43,550,-41);
		}else if(bj.offy == (-500)+1154){
			createEnemy(43,550,-41);
		}else if(bj.offy == (-413)+1154){
			createEnemy(43,550,-41);
		}else if(bj.offy == (-473)+1154){
			createEnemy(40,385,-61);
		}else if(bj.offy == (-395)+1154){
			createEnemy(44,283,-41);
		}else if(bj.offy == (-344)+1154){
			createEnemy(44,283,-41);
		}else if(bj.offy == (-299)+1154){
			createEnemy(44,283,-41);
		}else if(bj.offy == (-269)+1154){
			createEnemy(44,707,-41);
		}else if(bj.offy == (-221)+1154){
			createEnemy(44,707,-41);
		}else if(bj.offy == (-203)+1154){
			createEnemy(44,40,-41);
		}else if(bj.offy == (-152)+1154){
			createEnemy(44,40,-41);
		}else if(bj.offy == (-101)+1154){
			createEnemy(44,40,-41);
		}else if(bj.offy == (-137)+1154){
			createEnemy(41,355,-77);
			createEnemy(41,438,-77);
			createEnemy(41,519,-77);
			createEnemy(41,604,-77);
		}else if(bj.offy == (-74)+1154){
			createEnemy(44,198,-41);
		}else if(bj.offy == (-26)+1154){
			createEnemy(44,198,-41);
		}else if(bj.offy == 52+1154){
			createEnemy(44,198,-41);
		}else if(bj.offy == 100+1154){
			createEnemy(42,306,-41);
		}else if(bj.offy == 97+1154){
			createEnemy(41,446,-77);
			createEnemy(41,520,-77);
			createEnemy(41,598,-77);
		}else if(bj.offy == 178+1154){
			createEnemy(40,332,-61);
		}else if(bj.offy == 277+1154){
			createEnemy(40,333,-61);
		}else if(bj.offy == 280+1154){
			createEnemy(44,517,-41);
		}else if(bj.offy == 325+1154){
			createEnemy(44,517,-41);
		}else if(bj.offy == 373+1154){
			createEnemy(44,517,-41);
		}else if(bj.offy == 409+1154){
			createEnemy(40,334,-61);
		}else if(bj.offy == 508+1154){
			createEnemy(40,334,-61);
		}else if(bj.offy == 586+1154){
			createEnemy(40,397,-61);
		}else if(bj.offy == 577+1154){
			createEnemy(44,173,-41);
		}else if(bj.offy == 622+1154){
			createEnemy(44,173,-41);
		}else if(bj.offy == 670+1154){
			createEnemy(44,173,-41);
		}else if(bj.offy == 682+1154){
			createEnemy(40,399,-61);
		}else if(bj.offy == 634+1154){
			createEnemy(41,500,-77);
		}
		// Second chain, with a base of 3009. It is checked even when the first chain matched, so
		// one offset can spawn from both.
		if(bj.offy == (-1080)+3009){
			createEnemy(40,331,-61);
			createEnemy(40,391,-61);
		}else if(bj.offy == (-999)+3009){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-948)+3009){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-903)+3009){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-864)+3009){
			createEnemy(42,167,-63);
		}else if(bj.offy == (-842)+3009){
			createEnemy(40,311,-61);
			createEnemy(40,391,-61);
		}else if(bj.offy == (-759)+3009){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-710)+3009){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-666)+3009){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-585)+3009){
			createEnemy(40,332,-61);
			createEnemy(40,392,-61);
		}else if(bj.offy == (-504)+3009){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-456)+3009){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-411)+3009){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-375)+3009){
			createEnemy(41,563,-77);
			createEnemy(41,633,-77);
		}else if(bj.offy == (-315)+3009){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-267)+3009){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-219)+3009){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-180)+3009){
			createEnemy(40,572,-61);
			createEnemy(40,634,-61);
		}else if(bj.offy == (-78)+3009){
			createEnemy(42,147,-63);
		}else if(bj.offy == (-6)+3009){
			createEnemy(43,550,-41);
		}else if(bj.offy == 45+3009){
			createEnemy(43,550,-41);
		}else if(bj.offy == 132+3009){
			createEnemy(43,550,-41);
		}else if(bj.offy == 72+3009){
			createEnemy(40,385,-61);
		}else if(bj.offy == 150+3009){
			createEnemy(44,283,-41);
		}else if(bj.offy == 201+3009){
			createEnemy(44,283,-41);
		}else if(bj.offy == 246+3009){
			createEnemy(44,283,-41);
		}else if(bj.offy == 276+3009){
			createEnemy(44,707,-41);
		}else if(bj.offy == 324+3009){
			createEnemy(44,707,-41);
		}else if(bj.offy == 342+3009){
			createEnemy(44,40,-41);
		}else if(bj.offy == 393+3009){
			createEnemy(44,40,-41);
		}else if(bj.offy == 444+3009){
			createEnemy(44,40,-41);
		}else if(bj.offy == 408+3009){
			createEnemy(41,355,-77);
			createEnemy(41,438,-77);
			createEnemy(41,519,-77);
			createEnemy(41,604,-77);
		}else if(bj.offy == 471+3009){
			createEnemy(44,198,-41);
		}else if(bj.offy == 519+3009){
			createEnemy(44,198,-41);
		}else if(bj.offy == 597+3009){
			createEnemy(44,198,-41);
		}else if(bj.offy == 645+3009){
			createEnemy(42,306,-41);
		}else if(bj.offy == 642+3009){
			createEnemy(41,446,-77);
			createEnemy(41,520,-77);
			createEnemy(41,598,-77);
		}else if(bj.offy == 723+3009){
			createEnemy(40,332,-61);
		}else if(bj.offy == 822+3009){
			createEnemy(40,333,-61);
		}else if(bj.offy == 825+3009){
			createEnemy(44,517,-41);
		}else if(bj.offy == 870+3009){
			createEnemy(44,517,-41);
		}else if(bj.offy == 918+3009){
			createEnemy(44,517,-41);
		}else if(bj.offy == 954+3009){
			createEnemy(40,334,-61);
		}else if(bj.offy == 1053+3009){
			createEnemy(40,334,-61);
		}else if(bj.offy == 1131+3009){
			createEnemy(40,397,-61);
		}else if(bj.offy == 1122+3009){
			createEnemy(44,173,-41);
		}else if(bj.offy == 1167+3009){
			createEnemy(44,173,-41);
		}else if(bj.offy == 1215+3009){
			createEnemy(44,173,-41);
		}else if(bj.offy == 1227+3009){
			createEnemy(40,399,-61);
		}else if(bj.offy == 1179+3009){
			createEnemy(41,500,-77);
		}
		// Third chain, with a base of 5409. Most branches here repeat the 3009 chain's spawns 2400
		// units later.
		if(bj.offy == (-1080)+5409){
			createEnemy(40,331,-61);
			createEnemy(40,391,-61);
		}else if(bj.offy == (-999)+5409){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-948)+5409){
			createEnemy(44,448,-41);
		}else if(bj.offy == 186){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-864)+5409){
			createEnemy(42,167,-63);
		}else if(bj.offy == (-842)+5409){
			createEnemy(40,311,-61);
			createEnemy(40,391,-61);
		}else if(bj.offy == (-759)+5409){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-710)+5409){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-666)+5409){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-585)+5409){
			createEnemy(40,332,-61);
			createEnemy(40,392,-61);
		}else if(bj.offy == 585){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-456)+5409){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-411)+5409){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-375)+5409){
			createEnemy(41,563,-77);
			createEnemy(41,633,-77);
		}else if(bj.offy == (-315)+5409){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-267)+5409){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-219)+5409){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-180)+5409){
			createEnemy(40,572,-61);
			createEnemy(40,634,-61);
		}else if(bj.offy == (-78)+5409){
			createEnemy(42,147,-63);
		}else if(bj.offy == (-6)+5409){
			createEnemy(43,550,-41);
		}else if(bj.offy == 45+5409){
			createEnemy(43,550,-41);
		}else if(bj.offy == 132+5409){
			createEnemy(43,550,-41);
		}else if(bj.offy == 72+5409){
			createEnemy(40,385,-61);
		}else if(bj.offy == 150+5409){
			createEnemy(44,283,-41);
		}else if(bj.offy == 201+5409){
			createEnemy(44,283,-41);
		}else if(bj.offy == 246+5409){
			createEnemy(44,283,-41);
		}else if(bj.offy == 276+5409){
			createEnemy(44,707,-41);
		}else if(bj.offy == 324+5409){
			createEnemy(44,707,-41);
		}else if(bj.offy == 342+5409){
			createEnemy(44,40,-41);
		}else if(bj.offy == 393+5409){
			createEnemy(44,40,-41);
		}else if(bj.offy == 444+5409){
			createEnemy(44,40,-41);
		}else if(bj.offy == 408+5409){
			createEnemy(41,355,-77);
			createEnemy(41,438,-77);
			createEnemy(41,519,-77);
			createEnemy(41,604,-77);
		}else if(bj.offy == 471+5409){
			createEnemy(44,198,-41);
		}else if(bj.offy == 519+5409){
			createEnemy(44,198,-41);
		}else if(bj.offy == 597+5409){
			createEnemy(44,198,-41);
		}else if(bj.offy == 645+5409){
			createEnemy(42,306,-41);
		}else if(bj.offy == 642+5409){
			createEnemy(41,446,-77);
			createEnemy(41,520,-77);
			createEnemy(41,598,-77);
		}else if(bj.offy == 723+5409){
			createEnemy(40,332,-61);
		}else if(bj.offy == 822+5409){
			createEnemy(40,333,-61);
		}
	}
	//检测宝箭碰撞
	public boolean Baoxian1(float yy,float hh){
		if(yy+hh<420-player.baoxian.temp_yl*17 || yy > 420-player.baoxian.temp_yl*17+800){
			return false;
		}else{
			return true;
		}
	}
	/**
	 * Checks only while PlayerState is 1. It expects baoxians to hold at least 6 entries with
	 * filled zidan arrays.
	 */
	public boolean Baoxian2(float xx,float yy,float ww,float hh){
		if(player.PlayerState == 1){
			for(int i=0;i<6;i++){
    			for(int j=0;j<player.baoxians[i].zidan.length;j++){
    				// Each zidan is tested as a 13 by 68 box. The first live one that overlaps is
    				// marked dead before returning, so one call uses up at most one.
    				for(int k=0;k<player.baoxians[i].zidan[j].length;k++)
    				if(xx<player.baoxians[i].zidan[j][k].x+13 && xx+ww>player.baoxians[i].zidan[j][k].x && yy<player.baoxians[i].zidan[j][k].y+68 && yy+hh>player.baoxians[i].zidan[j][k].y && player.baoxians[i].zidan[j][k].isLive){
    					player.baoxians[i].zidan[j][k].isLive = false;
    					return true;
    				}
    			}
    		}
		}
		return false;
	}
	/**
	 * The hit area spans real_x - 70 to real_x + 70 across, and from 0 down to real_y + 132.
	 * Touching edges count as a hit.
	 */
	public boolean Baoxian3(float xx,float yy,float ww,float hh){
		if(player.baoxian.real_x-70 > xx+ww || player.baoxian.real_x+70 < xx || player.baoxian.real_y+132 < yy || 0 > yy+hh){
    		return false;
    	}else{
    		return true;
    	}
	}
	/**
	 * Only in PlayerState 3. It tests a 270 by 270 square centred on real_x, real_y, and strict
	 * comparisons mean edges that only touch are not a hit.
	 */
	public boolean Baoxian4(float xx,float yy,float ww,float hh){
		if(player.PlayerState == 3 && player.baoxian.real_y-135 < yy+hh && player.baoxian.real_y-135+270 > yy && player.baoxian.real_x-135 < xx+ww && player.baoxian.real_x-135+270 > xx){
    		return true;
    	}else{
    		return false;
    	}
	}
	/**
	 * Builds the warning image lazily, then builds three rotated copies from it. The base must
	 * load first because every copy is made from it. A second call changes nothing while all four
	 * exist.
	 */
	public void makeYuJingImg(){
		if(yuJing_img == null){
			yuJing_img = DpcBitMap.readBitMap(context, R.drawable.boss_yujing);
		}
		if(yuJing_img2 == null){
		    Matrix matrix = new Matrix();  
	        matrix.postRotate(180);  
			// The copy is made with filtering on. The 90 and 270 degree copies below swap width
			// and height.
			yuJing_img2 = Bitmap.createBitmap(yuJing_img,0,0,yuJing_img.getWidth(),yuJing_img.getHeight(),matrix,true);
		}
		if(yuJing_img3 == null){
		    Matrix matrix = new Matrix();  
	        matrix.postRotate(90);  
			yuJing_img3 = Bitmap.createBitmap(yuJing_img,0,0,yuJing_img.getWidth(),yuJing_img.getHeight(),matrix,true);
		}
		if(yuJing_img4 == null){
		    Matrix matrix = new Matrix();  
	        matrix.postRotate(270);  
			yuJing_img4 = Bitmap.createBitmap(yuJing_img,0,0,yuJing_img.getWidth(),yuJing_img.getHeight(),matrix,true);
		}
	}
	/**
	 * Recycles each bitmap and clears its field, so makeYuJingImg rebuilds it on the next call and
	 * a repeat call here is harmless. Recycled bitmaps must not be drawn afterwards.
	 */
	public void FreeYuJingImg(){
		if(yuJing_img!=null){
			yuJing_img.recycle();
			yuJing_img = null;
		}
		if(yuJing_img2!=null){
			yuJing_img2.recycle();
			yuJing_img2 = null;
		}
		if(yuJing_img3!=null){
			yuJing_img3.recycle();
			yuJing_img3 = null;
		}
		if(yuJing_img4!=null){
			yuJing_img4.recycle();
			yuJing_img4 = null;
		}
	}
}
