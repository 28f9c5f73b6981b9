/*
 * Base state for scene elements: map tile position, current, check and final screen pixel
 * positions, animation state and a packed property int. setPosMapId or setPosScrPix places an
 * element and keeps the three pixel positions in step. Tiles queued with addPath become a path
 * through loadPath and setPath, and each run(false) call steps the current pixel position toward
 * the final one, retargeting to the next path tile when the current one is reached. run(true) and
 * move with check set write only the check position, leaving current and final untouched.
 */
package and.game.engine.scene;

import and.game.Tool;

import android.graphics.Bitmap;

import java.util.Vector;

public class DElement {
	//状态常量
	public static final byte STATE_COMMON = 0;//普通状态
	public static final byte STATE_WALK = 1;//走路

	public static final byte DELEBUILD = 0;
	public static final byte DELECHARA = 1;

	public static final byte MONSTER = 0;//普通角色
	public static final byte RISKNPC = 1;
	public static final byte PLAYERS = 2;

	//属性字段类型
	public static final byte PRO_TYPE_FRAME = 0;
	public static final byte PRO_TYPE_CLASS = 1;
	public static final byte PRO_TYPE_SPEED = 2;
	public static final byte PRO_TYPE_SIZE1 = 3;
	public static final byte PRO_TYPE_SIZE2 = 4;

	//方向常量
	public static final byte DIRE_UP = 0;
	public static final byte DIRE_LEFT = 1;
	public static final byte DIRE_DOWN = 2;
	public static final byte DIRE_RIGHT = 3;

	public static final byte DIRE_TOP = 4;
	public static final byte DIRE_BOTTOM = 5;

	/**
	 * Lookup from the transform code stored in a region row to the transform value passed to
	 * Tool.drawRegion.
	 */
	public static final short transformMaping[] = {0,6,3,5,2,1,7,4};

	public String name;
	public byte elementType;//角色类型

	//所在地图信息
	public int mapIdcurx;//场景地图坐标
	public int mapIdcury;//场景地图坐标
	public int mapIdcurz;//场景图层
	
	public int mapIdfinx;//场景地图坐标
	public int mapIdfiny;//场景地图坐标
	public int mapIdfinz;//场景图层
	
	public int scrPixcurx;//屏幕像素坐标
	public int scrPixcury;//屏幕像素坐标
	public int scrPixcurz;//屏幕图层
	
	/**
	 * Check position: a candidate next position, written by move and run when check is true.
	 */
	public int scrPixchex;
	public int scrPixchey;
	public int scrPixchez;
	
	public int scrPixfinx;//屏幕像素坐标
	public int scrPixfiny;//屏幕像素坐标
	public int scrPixfinz;//屏幕图层
	
	public int pathIdx;//路径数组中的第几项

	public int[][] path;//移动路径

	//角色动作控制变量
	public byte direCur;	//方向：上、左、下、右 0,1,2,3
	protected int property;
	public byte stateCur;//状态：站立、行走
	/**
	 * Holds the property frame nibble minus one. The frame counter is shifted right by it, so 0
	 * shows a new frame on each draw and 2 on every fourth.
	 */
	public byte frameSpeed;//读取帧时，读取的方式：=0，1/2/4/....取下标
	public short frame;//记录帧变画到那一帧
	public boolean canThrough;
	
    /**
     * Pixels moved per run step; the current position only lands exactly on the final one when the
     * remaining offset is a multiple of this step.
     */
    public byte VY_MOVE = 6;//每帧Y轴方向的移动像素值
    public byte VX_MOVE = 6;
	
	public byte[] movepath;
	
	public short[][] Modules;
	public String[] im_idx;//图片号
	public String[] srcBit;//bitmap名
	
	public String AvatarId;

	public Bitmap images[];
	public Bitmap drawImg[];
	public short nDrawPos[][]; //图幅 x,y,w,h偏移
	public short npcItem3[][][];//所有帧 x,y
    public int resType;//资源类别
    public boolean isCanMove=true;//是否动
    public boolean ismomelem;//是否是移动元素

    public int[] dely;

    public int width, height;

    /**
     * Queued path as alternating x and y strings, consumed by loadPath.
     */
    public Vector<String> characterpath = new Vector<String>();
    
    public boolean finish;
    public void setCharacterName(String name){
    	this.name = name;
    }

	public void setMoveSpeed(byte pace){
	}
	public void setCurMapId(int x,int y,int z){
		this.mapIdcurx = x;
		this.mapIdcury = y;
		this.mapIdcurz = z;
	}
	protected void setCurScrPix(int x,int y,int z){
		this.scrPixcurx = x;
		this.scrPixcury = y;
		this.scrPixcurz = z;
	}
	protected void setCheScrPix(int x,int y,int z){
		this.scrPixchex = x;
		this.scrPixchey = y;
		this.scrPixchez = z;
	}
	protected void setFinMapId(int x,int y,int z){
		this.mapIdfinx = x;
		this.mapIdfiny = y;
		this.mapIdfinz = z;
	}
	public void setFinScrPix(int x,int y,int z){
		this.scrPixfinx = x;
		this.scrPixfiny = y;
		this.scrPixfinz = z;
	}
	/**
	 * Final tile and its screen pixel position are set together; the pixel z is always 0.
	 */
	public void setFinMapPos(int x , int y , int z){
		setFinMapId(x , y , z);
		setFinScrPix(DBoard.getXMap2Screen(x, y), DBoard.getYMap2Screen(x, y), 0);
	}
	/**
	 * Snaps the element onto a tile with current, check and final positions all there, so moveOver
	 * is true right after.
	 */
	public void setPosMapId(int x,int y,int z){
		setCurMapId(x, y, z);
		setCurScrPix(DBoard.getXMap2Screen(x, y), DBoard.getYMap2Screen(x, y), 0);
		setCheScrPix(DBoard.getXMap2Screen(x, y), DBoard.getYMap2Screen(x, y), 0);
		setFinMapPos(x, y, z);
	}
	public void setPosScrPix(int x,int y,int z){
		setCurScrPix(x, y, z); 
		setCheScrPix(x, y, z);
		setFinScrPix(x, y, z);
	}
	public boolean moveOver(){
		return (scrPixcurx==scrPixfinx&&scrPixcury==scrPixfiny&&scrPixcurz==scrPixfinz);
	}
	public void setFrameSpeed(byte frSpeed){  
		this.frameSpeed = (byte)(frSpeed - 1) ;
	}
	public void setThrough(boolean canThrough){
		this.canThrough = canThrough;
	}
	/**
	 * Unpacks one field: bits 0-3 frame, 4-7 class, 8-15 speed, 16-23 size1, 24-31 size2. For
	 * 0x20401802 that gives frame 2, class 0, speed 24, size1 64 and size2 32. A byte above 127
	 * comes back negative, and an unknown type gives -1.
	 */
	public byte getProperty(byte type){
		byte t = -1;
		switch(type){
		case PRO_TYPE_FRAME:
			t = (byte)(this.property&0x0f);
			break;
		case PRO_TYPE_CLASS:
			t = (byte)((this.property&0xf0)>>4);
			break;
		case PRO_TYPE_SPEED:
			t = (byte)((this.property&0xff00)>>8);
			break;
		case PRO_TYPE_SIZE1:
			t = (byte)((this.property&0xff0000)>>16);
			break;
		case PRO_TYPE_SIZE2:
			t = (byte)((this.property&0xff000000)>>24);
			break;
		}
		return t;
	}
	public boolean inSelfTile(int x,int y,int z){
		return (x == this.mapIdcurx && y == this.mapIdcury && z == this.mapIdcurz);
	}

	//方向键移动对应方向变化，check 时只写入检测坐标
	protected void move(byte dire,boolean check) {
		// Only the axis of dire changes, by one step from the current position; any other dire
		// value leaves the element unchanged.
		switch(dire){
			case DIRE_UP:
				this.direCur = DIRE_UP;
				if(check){
					this.scrPixchey = this.scrPixcury - VY_MOVE ;
				}else{
					this.scrPixfiny = this.scrPixcury - VY_MOVE;
				}
				break;
			case DIRE_LEFT:
				this.direCur = DIRE_LEFT;
				if(check){
					this.scrPixchex = this.scrPixcurx - VX_MOVE ;
				}else{
					this.scrPixfinx = this.scrPixcurx - VX_MOVE;
				}
				break;
			case DIRE_DOWN:
				this.direCur = DIRE_DOWN;
				if(check){
					this.scrPixchey = this.scrPixcury + VY_MOVE ;
				}else{
					this.scrPixfiny = this.scrPixcury + VY_MOVE ;
				}
				break;
			case DIRE_RIGHT:
				this.direCur = DIRE_RIGHT;
				if(check){
					this.scrPixchex = this.scrPixcurx + VX_MOVE ;
				}else{
					this.scrPixfinx = this.scrPixcurx + VX_MOVE;
				}
				break;
		}
	}

	public boolean run(boolean check){//移动中
		if(check){
			int shiftx = scrPixfinx - scrPixcurx;
			int shifty = scrPixfiny - scrPixcury;
			// In check mode each axis of the check position moves one step toward the final
			// position; an axis already at its target keeps its old check value.
			this.scrPixchex = shiftx>0 ? scrPixcurx+VX_MOVE : (shiftx<0 ? scrPixcurx-VX_MOVE : this.scrPixchex);
			this.scrPixchey = shifty>0? scrPixcury+VY_MOVE : (shifty<0 ? scrPixcury-VY_MOVE : this.scrPixchey);
		}else{
			int shiftx = scrPixfinx - scrPixcurx;
			int shifty = scrPixfiny - scrPixcury;
			// Facing changes only for movement along one axis; a diagonal offset keeps the
			// previous direction.
			if(shiftx==0&&shifty<0){
				this.direCur = DIRE_UP;
			}else if(shiftx<0&&shifty==0){
				this.direCur = DIRE_LEFT;
			}else if(shiftx==0&&shifty>0){
				this.direCur = DIRE_DOWN;
			}else if(shiftx>0&&shifty==0){
				this.direCur = DIRE_RIGHT;
			}
			this.scrPixcurx = shiftx>0 ? scrPixcurx+VX_MOVE : (shiftx<0 ? scrPixcurx-VX_MOVE : scrPixcurx);
			this.scrPixcury = shifty>0? scrPixcury+VY_MOVE : (shifty<0 ? scrPixcury-VY_MOVE : scrPixcury);
			// State is walking while any offset remains and drops back to common once the offset
			// is zero; other states are left as they are when standing still.
			if(shiftx==0&&shifty==0){
				if(this.stateCur==STATE_WALK)this.stateCur = STATE_COMMON;
			}else{
				this.stateCur = STATE_WALK;
			}
			// When the current pixel position reaches the screen point of path[pathIdx] and moving
			// is allowed, the next tile becomes the target.
			if(path!=null&&this.pathIdx<(this.path.length-1)){
				int px = DBoard.getXMap2Screen(this.path[pathIdx][0],this.path[pathIdx][1]);
				int py = DBoard.getYMap2Screen(this.path[pathIdx][0],this.path[pathIdx][1]);
				if(this.scrPixcurx==px&&this.scrPixcury==py && isCanMove){
					this.tryMoveTo(path[++this.pathIdx][0],path[this.pathIdx][1],0);
				}
			}else{
				// On the last entry the path is dropped but the final position stays set, so the
				// element still walks onto that tile, unless loadPath replaces the target with the
				// start of a queued path.
				path = null;
				this.pathIdx = 0;
				loadPath();
			}
			
		}
		
		return path==null;
	}
	/**
	 * Appends x and y as bytes, so values outside the byte range wrap; a pair equal to the last
	 * one is skipped.
	 */
	public void movePath(int x, int y) {
		if (this.movepath != null) {
			byte[] node = new byte[this.movepath.length + 2];
			for (int i = 0; i < this.movepath.length; i++) {
				node[i] = this.movepath[i];
			}
			node[node.length - 2] = (byte) x;
			node[node.length - 1] = (byte) y;
			if (node[node.length - 1] == node[node.length - 3]
					&& node[node.length - 2] == node[node.length - 4]) {
				return;
			}
			this.movepath = node;
		} else {
			this.movepath = new byte[2];
			this.movepath[0] = (byte) x;
			this.movepath[1] = (byte) y;
		}
	}

	/**
	 * Null or empty paths are ignored; otherwise the first tile becomes the target at once.
	 */
	public void setPath(int[][] p){
		if(p!=null&&p.length!=0){
			this.path = p;
			this.pathIdx = 0;
			this.tryMoveTo(path[pathIdx][0],path[pathIdx][1],0);
		}
	}
	
	public void loadPath(){
		if(characterpath.size()>0){
			// An odd count drops the trailing value, and the queue is cleared once the path is
			// set.
			int[][] path = new int[characterpath.size()/2][2] ;
			for(int i=0;i<path.length;i++){
				path[i][0] = Integer.parseInt(characterpath.elementAt(i*2));
				path[i][1] = Integer.parseInt(characterpath.elementAt(i*2+1));
			}
			setPath(path);
			characterpath.removeAllElements();
		}
	}
	public void addPath(int[][] p){
		for(int i=0;i<p.length;i++){
			characterpath.addElement(p[i][0]+"");
			characterpath.addElement(p[i][1]+"");
		}
	}
	public void addPath(int x,int y){
		characterpath.addElement(x+"");
		characterpath.addElement(""+y+"");
	}
	public void setMoveFinish(boolean bool){
		this.finish = bool;
	}
	public void setPixchey(){
		this.scrPixchex = scrPixcurx;
		this.scrPixchey = scrPixcury;
	}
    public boolean isMoveFinish() {
        return finish;
    }
    
	/**
	 * Pairs bytes into rows of x and y; a trailing odd byte is ignored.
	 */
	public int[][] transpath(byte[] p) {
		int[][] path = new int[p.length / 2][2];
		for (int i = 0; i < path.length; i++) {
			path[i][0] = p[i * 2];
			path[i][1] = p[i * 2 + 1];
		}
		return path;
	}
	public void tryMoveTo(int x,int y,int z){
		setFinMapPos(x, y, z);
	}
	/**
	 * Parts are drawn centered, so the test allows half the part's size beyond each screen edge.
	 */
	public boolean canDraw(int x, int y, int w, int h) {
        boolean canDraw = true;
        if (x > (Tool.WIDTH + w / 2) || (x + w / 2) < 0 || y > (Tool.HEIGHT + h / 2)
                || (y + h / 2) < 0) {
            canDraw = false;
        }
        return canDraw;
    }

    /**
     * Same overlap test against one edge strip: the top dh rows for up, the left dw columns for
     * left, the bottom dh rows for down and the right dw columns for right. Other directions draw
     * nothing.
     */
    public boolean canDrawBuffer(int x, int y, int w, int h,byte dire,int dw,int dh) {
        boolean canDraw = false;
        int nx1=0,nx2=0,ny1=0,ny2=0;
        switch(dire){
    	case DIRE_UP:
    		nx1 = 0;nx2 = Tool.WIDTH;
    		ny1 = 0;ny2 = dh;
    		break;
    	case DIRE_LEFT:
    		nx1 = 0;nx2 = dw;
    		ny1 = 0;ny2 = Tool.HEIGHT;
    		break;
    	case DIRE_DOWN:
    		nx1 = 0;nx2 = Tool.WIDTH;
    		ny1 = Tool.HEIGHT-dh;ny2 = Tool.HEIGHT;
    		break;
    	case DIRE_RIGHT:
    		nx1 = Tool.WIDTH-dw;nx2 = Tool.WIDTH;
    		ny1 = 0;ny2 = Tool.HEIGHT;
    		break;
    	default:
    		return false;
    	}
        if (x <= (nx2 + w / 2) && (x + w / 2) >= nx1 && y <= (ny2 + h / 2)
                && (y + h / 2) >= ny1) {
            canDraw = true;
        }
        return canDraw;
    }

    /**
     * 当前动作是否执行完毕
     */
    public boolean curActionIsOver() {
    	// True once the frame index reaches the last frame of the current sequence; if the lookup
    	// throws, the result stays true.
    	boolean isOver = true;
    	try{
    		if (( frame >> frameSpeed) >= npcItem3[stateCur * 4 + direCur].length - 1) {
                isOver = true;
            } else {
                isOver = false;
            }
    	}catch(Exception e){
    	}
    	
        return isOver;
    }
}
