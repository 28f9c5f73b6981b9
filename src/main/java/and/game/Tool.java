/*
 * Static drawing and I/O helpers for Android Canvas code. Anchor bit flags say which point of a
 * box the given x and y name. getAnchorXY turns an exact anchor combination into an offset that
 * drawString and drawBitmap add to the position. drawRegion tests the bits one by one after
 * turning or mirroring the canvas. Two capped lists collect debug text, and writeUTF and readUTF
 * store a string as a four-byte length followed by UTF-8 bytes.
 */
package and.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

public class Tool {

	/**
	 * Transform codes that pick a case in drawRegion; the numbers are not in rotation order, so
	 * compare them with these constants rather than doing arithmetic on them.
	 */
	public static final int TRANS_NONE 			= 0;
	public static final int TRANS_ROT90 		= 5;
	public static final int TRANS_ROT180 		= 3;
	public static final int TRANS_ROT270 		= 6;
	public static final int TRANS_MIRROR 		= 2;
	public static final int TRANS_MIRROR_ROT90 	= 7;
	public static final int TRANS_MIRROR_ROT180 = 1;
	public static final int TRANS_MIRROR_ROT270= 4;
	
	public static int framenum =0;

	/**
	 * The anchor bits are HCENTER 1, VCENTER 2, LEFT 4, RIGHT 8, TOP 16 and BOTTOM 32, so one
	 * horizontal flag and one vertical flag can be ORed together.
	 */
	public final static int	TOP			= 1 << 4;

	public final static int	BOTTOM		= 1 << 5;

	public final static int	LEFT		= 1 << 2;
	
	/** 锚点--居中对齐 */
	public final static int	VCENTER		= 1 << 1;

	public final static int	HCENTER		= 1 << 0;

	public final static int	RIGHT		= 1 << 3;
	
	public final static int debug = 2;
	/**
	 * getAnchorXY has a case for each combined anchor below except LEFTCENTER.
	 */
	public final static int CENTER = HCENTER | VCENTER;

	public static final int CENTERTOP = TOP | HCENTER;

	public static final int CENTERBOM = BOTTOM | HCENTER;

	public static final int LEFTCENTER = VCENTER | LEFT;

	public static final int LEFTTOP = TOP | LEFT;

	public static final int LEFTBOM = BOTTOM | LEFT;

	public static final int RIGHTTOP = TOP | RIGHT;

	public static final int RIGHTBOM = BOTTOM | RIGHT;

	/**
	 * debugPaint fills these left and right lists with the newest message at index 0 and keeps at
	 * most five entries.
	 */
	public static Vector<String> pvMessDebug_L=new Vector<String>();
	public static Vector<String> pvMessDebug_R=new Vector<String>();
	
	public static int WIDTH = 800;
	public static int HEIGHT = 480;
	
	
	public static void debugPrint(String out)
	{
		System.out.print(out);
	}
	/**
	 * dire 0 feeds the left list and 1 the right list; any other value drops the message.
	 * Inserting at the front and then removing index 5 keeps the five newest, so a sixth message
	 * pushes out the oldest.
	 */
	public static void debugPaint(String out, int dire)
	{
		
		switch(dire)
		{
		case 0:
			pvMessDebug_L.insertElementAt(out, 0);
			if(pvMessDebug_L.size()>5)
			{
				pvMessDebug_L.removeElementAt(5);
			}
			break;
		case 1:
			pvMessDebug_R.insertElementAt(out, 0);
			if(pvMessDebug_R.size()>5)
			{
				pvMessDebug_R.removeElementAt(5);
			}
			break;
		}
	}
	/**
	 * Returns {dx, dy}, which is added to the anchor point to get the box's top-left corner; for
	 * w=60, h=20 and CENTERBOM it is {-30, -20}. An anchor with no case here, such as LEFTCENTER
	 * or a single flag, leaves both at 0, the same as LEFTTOP.
	 */
	public static int[] getAnchorXY(int x, int y, int w, int h, int anchor)
	{
		int []dwh=new int[2];
		switch (anchor) {
		case CENTER:// 居中对齐
			dwh[0]=-w / 2;
			dwh[1]=-h / 2;
			break;

		case CENTERTOP:// 顶部居中对齐
			dwh[0]=-w / 2;
			dwh[1]=0;
			break;

		case CENTERBOM:// 底部居中对齐
			dwh[0]=-w / 2;
			dwh[1]=-h;
			break;

		case LEFTTOP:// 顶端左边对齐
			dwh[0]=0;
			dwh[1]=0;
			break;

		case LEFTBOM:// 底端左边对齐
			dwh[0]=0;
			dwh[1]=-h;
			break;

		case RIGHTTOP:// 顶端右边对齐
			dwh[0]=-w;
			dwh[1]=0;
			break;

		case RIGHTBOM:// 底端右边对齐
			dwh[0]=-w;
			dwh[1]=-h;
			break;
		}
		return dwh;
	}
	public static void drawString(Canvas canvas,Paint paint, String text, int x, int y, int color, int anchor)
	{
		paint.setColor(color);
		Paint.FontMetrics fm=paint.getFontMetrics();
		// The height runs from the font's top to its descent, less two. It is used both for the
		// anchor offset and to move the baseline down, because drawText places the baseline. With
		// top -20 and descent 5 the height is 23, so LEFTTOP text at y=100 has its baseline at
		// 123.
		int FontHeight=(int)Math.ceil(fm.descent-fm.top)-2;
		int TextWidth =(int)paint.measureText(text);
		int[] dwh =getAnchorXY(x, y, TextWidth, FontHeight, anchor);

		canvas.drawText(text, dwh[0]+x, dwh[1]+y+FontHeight, paint);
	}
	public static void drawBitmap(Canvas canvas,Paint paint, Bitmap mbit, int x, int y, int anchor) {
		int []dwh=getAnchorXY(x,y,mbit.getWidth(),mbit.getHeight(),anchor);
		canvas.drawBitmap(mbit, dwh[0]+x, dwh[1]+y, null);
	}
	public static void drawRegion(Canvas canvas,Paint paint, Bitmap img, int x_src, int y_src,
			int w, int h, int transform, int x, int y, int anchor) {
	
		// save pairs with the restore at the end, so the rotation, mirror and clip applied here do
		// not carry into later drawing.
		canvas.save();
		// Each case turns or mirrors the canvas about (x, y) and then shifts x and y in that
		// turned frame, which is why rotated cases move y for horizontal flags. For TRANS_NONE
		// with CENTER, w=40, h=20 and (100, 50), the box starts at (80, 40).
		switch(transform){
			case TRANS_NONE:
				if ((anchor&HCENTER) != 0){
					x -= (w >> 1);
				}else if ((anchor&RIGHT) != 0){
					x -= w;
				}
				
				if ((anchor&VCENTER) != 0){
					y -= (h >> 1);
				}else if ((anchor&BOTTOM) != 0){
					y-= h;
				}
				break;
				
			case TRANS_ROT90:
				canvas.rotate(90.0f,x,y);
				if ((anchor & HCENTER) != 0){
					y -= (h >> 1);
				}else if ((anchor&LEFT) != 0){
					y -= h;
				}
				
				if ((anchor&VCENTER) != 0){
					x -= (w >> 1);
				}else if ((anchor&BOTTOM) != 0){
					x -= w;
				}
				break;
				
			case TRANS_ROT180:
				canvas.rotate(180.0f,x,y);
				if ((anchor&HCENTER) != 0){
					x -= (w >> 1);
				}else if ((anchor&LEFT) != 0){
					x -= w;
				}
				
				if ((anchor&VCENTER) != 0){
					y -= (h >> 1);
				}else if ((anchor&TOP) != 0){
					y -= h;
				}
				break;
				
			case TRANS_ROT270:
				canvas.rotate(270.0f,x,y);
				if ((anchor&HCENTER) != 0){
					y -= (h >> 1);
				}else if ((anchor&RIGHT) != 0){
					y -= h;
				}
				if ((anchor&VCENTER) != 0){
					x -= (w >> 1);
				}else if ((anchor&TOP) != 0){
					x -= w;
				}
				break;
				
			case TRANS_MIRROR:
				canvas.scale(-1.0f,1.0f,x,y);
				if ((anchor&HCENTER) != 0){
					x -= (w >> 1);
				}else if ((anchor&LEFT) != 0){
					x -= w;
				}
				if ((anchor&VCENTER) != 0){
					y -= (h >> 1);
				}else if ((anchor&BOTTOM) != 0){
					y -= h;
				}
				break;
				
			case TRANS_MIRROR_ROT90:
				canvas.scale(-1.0f,1.0f,x,y);
				canvas.rotate(270.0f,x,y);
				if ((anchor&HCENTER) != 0){
					y -= (h >> 1);
				}else if ((anchor&LEFT) != 0){
					y -= h;
				}
				
				if ((anchor&VCENTER) != 0){
					x -= (w >> 1);
				}else if ((anchor&TOP) != 0){
					x -= w;
				}
				break;
			case TRANS_MIRROR_ROT180:
				canvas.scale(-1.0f,1.0f,x,y);
				canvas.rotate(180.0f,x,y);
	
				if ((anchor&HCENTER) != 0){
					x -= (w >> 1);
				}else if ((anchor&RIGHT) != 0){
					x -= w;
				}
				if ((anchor&VCENTER) != 0){
					y -= (h >> 1);
				}else if ((anchor&TOP) != 0){
					y -= h;
				}
				break;
			case TRANS_MIRROR_ROT270:
				canvas.scale(-1.0f,1.0f,x,y);
				canvas.rotate(90.0f,x,y);
	
				if ((anchor&HCENTER) != 0){
					y -= (h >> 1);
				}else if ((anchor&RIGHT) != 0){
					y -= h;
				}
				
				if ((anchor&VCENTER) != 0){
					x -= (w >> 1);
				}else if ((anchor&BOTTOM) != 0){
					x -= w;
				}
				break;
		}
		
		paint.setAntiAlias(true);
		// Clipping to the w by h box and drawing the whole bitmap offset by the source corner
		// shows only the region that starts at (x_src, y_src). A region at (32, 0) drawn at (80,
		// 40) puts the bitmap origin at (48, 40).
		canvas.clipRect(x, y, x+w, y+h);
		canvas.drawBitmap(img, x-x_src, y-y_src, paint);
		canvas.restore();
	}
	/**
	 * The length prefix is a four-byte int written before the UTF-8 bytes, as readUTF reads it.
	 * Failures are only printed.
	 */
	public static void writeUTF(DataOutputStream dos,String str)
	{
		try {
			byte []data=str.getBytes("utf-8");
			int n=data.length;
			dos.writeInt(n);
			dos.write(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reads what writeUTF writes: a four-byte length, then that many bytes decoded as UTF-8. If
	 * the read fails, the trace is printed and the initial value of str is returned.
	 */
	public static String readUTF(DataInputStream dis)
	{
		String str="";
		try {
			int len=dis.readInt();
			byte []data=new byte[len];
			dis.readFully(data);
			str=new String(data,"utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
}
