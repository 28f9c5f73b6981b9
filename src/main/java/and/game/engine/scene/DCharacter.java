/*
 * Animated sprite element built from a frame table, a region table and bitmaps, whose constructors
 * derive move speed, frame speed and size from the packed property int. Each draw call advances
 * the shared frame counter and composites the current frame's parts around the element's screen
 * position; drawBrink does the same but only draws parts that fall in a strip along one screen
 * edge.
 */
package and.game.engine.scene;

import and.game.Tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DCharacter extends DElement {
	
	public DCharacter(String cName,short[][][] item,short[][] nDrawPos,Bitmap[] images,int property,byte type){
		this.name = cName;
		this.npcItem3 = item;
		this.nDrawPos = nDrawPos;
		this.images = images;
		this.property  = property;
		this.elementType = type;
		// Move speed is the speed byte shifted right by two, so a speed byte of 24 gives 6.
		setMoveSpeed((byte)(getProperty(PRO_TYPE_SPEED)>>2));
		setFrameSpeed(getProperty(PRO_TYPE_FRAME));
		this.width = getProperty(PRO_TYPE_SIZE1);
		this.height = getProperty(PRO_TYPE_SIZE2);
		this.resType = 0;
	}
	
	/**
	 * Takes the avatar's arrays by reference rather than building new ones, and always marks the
	 * element as a character.
	 */
	public DCharacter(DAvatar avatar){
		this.AvatarId = avatar.AvatarId;
		im_idx = avatar.im_idx;
		this.images = avatar.images;
		this.nDrawPos = avatar.nDrawPos;
		this.npcItem3 = avatar.npcItem;
		this.property  = avatar.property;
		this.elementType = DELECHARA;
		setMoveSpeed((byte)(getProperty(PRO_TYPE_SPEED)>>2));
		setFrameSpeed(getProperty(PRO_TYPE_FRAME));
		this.width = getProperty(PRO_TYPE_SIZE1);
		this.height = getProperty(PRO_TYPE_SIZE2);
		this.resType = 0;
	}
	
	public void draw(Canvas g , Paint paint, int x, int y) {
		try{
			int cx = this.scrPixcurx+ x + 20;
			int cy = this.scrPixcury+ y + 20;
			// Sequences are stored four per state, one per direction, so state 1 facing right (3)
			// reads entry 7.
			short item[][] = this.npcItem3[this.stateCur * 4 + this.direCur];// 物品数据
			// With frameSpeed 1 and a three-frame sequence, the counter runs 1 to 5 and shows each
			// frame for two calls; reaching 6 gives index 3, so it resets to 0.
			if ((++this.frame >> this.frameSpeed) >= item.length) // 转换帧
				this.frame = 0;
			short atmp[] = item[this.frame >> this.frameSpeed];
			// Each frame is a run of triples: region index, x offset, y offset. A region row holds
			// bitmap index, source x, y, w, h and an optional transform code.
			for (int j = 0; j < (atmp.length / 3); j++) {
				short dp[] = this.nDrawPos[atmp[0 + j * 3]];
				int tx = cx + atmp[1 + j * 3];
				int ty= cy + atmp[2 + j * 3];
				short type = 0;
				if(dp.length>5){
					type = this.transformMaping[dp[5]];
				}
				int nx = dp[1];
				int ny = dp[2];
				int nw = dp[3];
				int nh = dp[4];
				// Clamp the source rectangle into the bitmap before handing it to drawRegion.
				if(nx<0) nx = 0 ;
				if(ny<0) ny = 0 ;
				if(nw+nx>images[dp[0]].getWidth()) nw = images[dp[0]].getWidth()-nx ;
				if(nh+ny>images[dp[0]].getHeight()) nh = images[dp[0]].getHeight()-ny;
				try{
					if(this.canDraw(tx, ty, nw, nh)){
						Tool.drawRegion(g, paint,images[dp[0]],nx,ny,nw,nh,type,tx,ty,Tool.CENTER);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}catch(Exception e){
		}
	}
	/**
	 * For down and right the position is moved back by screen size minus strip size, so a part at
	 * x = WIDTH - dw is drawn at x = 0, and likewise for y.
	 */
	public void drawBrink(Canvas g , Paint paint, int x, int y,byte dire,int dw,int dh) {
		try{
			int cx = this.scrPixcurx+ x + 20;
			int cy = this.scrPixcury+ y + 20;
			short item[][] = this.npcItem3[this.stateCur * 4 + this.direCur];// 物品数据
			if ((++this.frame >> this.frameSpeed) >= item.length) // 转换帧
				this.frame = 0;
			short atmp[] = item[this.frame >> this.frameSpeed];
			for (int j = 0; j < (atmp.length / 3); j++) {
				short dp[] = this.nDrawPos[atmp[0 + j * 3]];
				int tx = cx + atmp[1 + j * 3];
				int ty= cy + atmp[2 + j * 3];
				short type = 0;
				if(dp.length>5){
					type = this.transformMaping[dp[5]];
				}
				int nx = dp[1];
				int ny = dp[2];
				int nw = dp[3];
				int nh = dp[4];
				if(nx<0) nx = 0 ;
				if(ny<0) ny = 0 ;
				if(nw+nx>images[dp[0]].getWidth()) nw = images[dp[0]].getWidth()-nx ;
				if(nh+ny>images[dp[0]].getHeight()) nh = images[dp[0]].getHeight()-ny;
				try{
					if (this.canDrawBuffer(tx, ty, nw, nh,dire,dw,dh)) {
						switch(dire){
						case DIRE_UP:
							Tool.drawRegion(g, paint,images[dp[0]],nx,ny,nw,nh,type,tx,ty,Tool.CENTER);
							break;
						case DIRE_LEFT:
							Tool.drawRegion(g, paint,images[dp[0]],nx,ny,nw,nh,type,tx,ty,Tool.CENTER);
							break;
						case DIRE_DOWN:
							ty = ty-Tool.HEIGHT+dh;
							Tool.drawRegion(g, paint,images[dp[0]],nx,ny,nw,nh,type,tx,ty,Tool.CENTER);
							break;
						case DIRE_RIGHT:
							tx = tx-Tool.WIDTH+dw;
							Tool.drawRegion(g, paint,images[dp[0]],nx,ny,nw,nh,type,tx,ty,Tool.CENTER);
							break;
						default:
						}
					}
				}catch(Exception e){
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	} 
}
