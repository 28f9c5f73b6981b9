/*
 * Holds a grid of tile codes and paints it on an Android canvas. A nonzero code n picks the pair
 * mapItem[2(n-1)] and mapItem[2(n-1)+1]. The first indexes nDrawPos, whose row holds an image
 * index, source x and y, width, height and a transform code. The low four bits of the second mark
 * the tile as blocking. draw paints tiles near the screen, drawBrink paints those overlapping one
 * edge strip, and canMove reads the blocking bits.
 */
package and.game.engine.scene;

import and.game.Tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DMap {
	public int width;
	public int height;
  	public static final int TRANSPARENCE = -1;
	public int color_back;
	public byte[][] tiles;
	protected short mapItem[];
	protected Bitmap[] images;
	public short nDrawPos[][];
	public String[] imgName;


	public DMap(int width, int height, short[] MapItem, short nDrawPos[][],
			Bitmap images[]) {
		this.width = width;
		this.height = height;
		mapItem = MapItem;
		this.nDrawPos = nDrawPos;
		this.images = images;
		tiles = new byte[height][width];

	}

	/**
	 * Shift binds looser than minus, so code 3 reads mapItem[5]. A cell is walkable only if its
	 * code is nonzero and those low bits are clear, and coordinates off the grid throw.
	 */
	public boolean canMove(int xx, int yy) {
		return tiles[yy][xx] != 0
				&& (mapItem[(tiles[yy][xx] - 1 << 1) + 1] & 0x0f) == 0;
	}

	public void setBackColor(int color_back) {
		this.color_back = color_back;

	}

	public void draw(Canvas g, Paint mPaint, int offsetX, int offsetY) {
		// Any exception, such as a bad index in the tables, silently ends drawing for the rest of
		// this call.
		try {
			for (int row = 0; row < height; row++) {
				int y = offsetY + row * DBoard.TILE_HEIGHT;
				// Rows beyond the screen plus one tile of margin are skipped. Since y grows with
				// row, the first row past the bottom ends the loop.
				if (y < -DBoard.TILE_HEIGHT)
					continue;
				if (y > Tool.HEIGHT + DBoard.TILE_HEIGHT) {
					break;
				}
				for (int col = 0; col < width; col++) {
					int x = offsetX + col * DBoard.TILE_WIDTH;
					if (x < -DBoard.TILE_WIDTH)
						continue;
					if (x > Tool.WIDTH + DBoard.TILE_WIDTH) {
						break;
					}
					if (tiles[row][col] <= 0) {
						continue;
					}
					// Code 3 takes nDrawPos[mapItem[4]]; zero and negative codes were already
					// skipped above as empty.
					short[] r = nDrawPos[mapItem[(tiles[row][col] - 1) << 1]];
					short transform = DCharacter.transformMaping[r[5]];
					if (canDraw(x, y, r[3], r[4])) {
						Tool.drawRegion(g, mPaint, images[r[0]], r[1], r[2],
								r[3], r[4], transform, x, y, Tool.LEFTTOP);
					}

				}
			}
		} catch (Exception ex) {
		}

	}

	public boolean canDraw(int x, int y, int w, int h) {
		return x < Tool.WIDTH && x + w > 0 && y < Tool.HEIGHT && y + h > 0;
	}

	public void drawBrink(Canvas g, Paint mPaint, int offsetX, int offsetY,
			byte orientation, int w, int h) {
		for (int row = 0; row < height; row++) {
			int y = offsetY + row * DBoard.TILE_HEIGHT;
			for (int col = 0; col < width; col++) {
				int x = offsetX + col * DBoard.TILE_WIDTH;
				if (tiles[row][col] <= 0) {
					continue;
				}
				short[] r = nDrawPos[mapItem[(tiles[row][col] - 1) << 1]];
				short transform = DCharacter.transformMaping[r[5]];
				if (canDrawBuffer(x, y, r[3], r[4], orientation, w, h)) {
					switch (orientation) {
					case DElement.DIRE_UP:
						Tool.drawRegion(g, mPaint, images[r[0]], r[1], r[2],
								r[3], r[4], transform, x, y, Tool.LEFTTOP);
						break;
					case DElement.DIRE_LEFT:
						Tool.drawRegion(g, mPaint, images[r[0]], r[1], r[2],
								r[3], r[4], transform, x, y, Tool.LEFTTOP);
						break;
					// DOWN shifts the bottom strip up by HEIGHT - h, so a tile at y = HEIGHT - h
					// lands at 0; RIGHT does the same along x with w.
					case DElement.DIRE_DOWN:
						Tool.drawRegion(g, mPaint, images[r[0]], r[1], r[2],
								r[3], r[4], transform, x, y - Tool.HEIGHT + h,
								Tool.LEFTTOP);
						break;
					case DElement.DIRE_RIGHT:
						Tool.drawRegion(g, mPaint, images[r[0]], r[1], r[2],
								r[3], r[4], transform, x - Tool.WIDTH + w, y,
								Tool.LEFTTOP);
						break;
					}
				}

			}
		}

	}

	/**
	 * Touching edges count here, unlike canDraw, and an orientation other than the four directions
	 * draws nothing.
	 */
	public boolean canDrawBuffer(int x, int y, int w, int h, byte orientation, int bw,
			int bh) {
		int xL = 0, xR = 0, yT = 0, yB = 0;
		switch (orientation) {
		case DElement.DIRE_UP:
			xL = 0;
			xR = Tool.WIDTH;
			yT = 0;
			yB = bh;

			break;
		case DElement.DIRE_LEFT:
			xL = 0;
			xR = bw;
			yT = 0;
			yB = Tool.HEIGHT;

			break;
		case DElement.DIRE_DOWN:
			xL = 0;
			xR = Tool.WIDTH;
			yT = Tool.HEIGHT - bh;
			yB = Tool.HEIGHT;

			break;
		case DElement.DIRE_RIGHT:
			xL = Tool.WIDTH - bw;
			xR = Tool.WIDTH;
			yT = 0;
			yB = Tool.HEIGHT;

			break;
		default:
			return false;
		}
		return x <= xR && x + w >= xL && y <= yB && y + h >= yT;
	}

	/**
	 * Column comes first here, the reverse of the array order.
	 */
	public void setTile(int col, int row, byte tileIndex) {
		tiles[row][col] = tileIndex;
	} 
}
