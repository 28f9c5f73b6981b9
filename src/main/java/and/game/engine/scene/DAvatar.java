/*
 * Holds an avatar's images, its draw-position table and its animation data read from a binary
 * stream. It also derives mirrored animation sets from that data. Mirroring goes through
 * getMirrorTransform and findOrAddDrawPos, so the nDrawPos table can grow as a side effect of
 * rebuild_npcItem.
 */
package and.game.engine.scene;

import and.game.engine.rpg.ResManager;

import android.graphics.Bitmap;

import java.io.DataInputStream;

public class DAvatar {
	public int property;
	public short[][] nDrawPos;
	public String[] im_idx;
	public Bitmap[] images;
	public String AvatarId;
	public String name;
	public short[][][] npcItem;
	/**
	 * The stream holds a byte image count, then each name in two-byte-length UTF form and loaded
	 * as a drawable. Next come the row count and then the column count of nDrawPos, then its
	 * entries row by row. After that come an int, the name, one skipped short, and npcItem as
	 * nested short counts and values. Any exception is swallowed, which leaves later fields null.
	 */
	public DAvatar(DataInputStream dis, String id, byte type) {
		this.AvatarId = id;
		try {
			
			int n = 0;
			im_idx = new String[dis.readByte()];
			images = new Bitmap[im_idx.length];
			n = im_idx.length;
			for (int i = 0; i < n; i++) {
				im_idx[i] = dis.readUTF();
				images[i] = ResManager.getRes(im_idx[i]);
			}
			nDrawPos = new short[dis.readShort()][dis.readShort()];
			n = nDrawPos.length;
			for (int i = 0; i < n; i++) {
				int m = nDrawPos[i].length;
				for (int j = 0; j < m; j++) {
					nDrawPos[i][j] = dis.readShort();
				}
			}
			property = dis.readInt();
			name = dis.readUTF();
			// unused field
			dis.readShort();
			npcItem = new short[dis.readShort()][][];
			for (int i = 0; i < npcItem.length; i++) {
				npcItem[i] = new short[dis.readShort()][];
				for (int j = 0; j < npcItem[i].length; j++) {
					npcItem[i][j] = new short[dis.readShort()];
					for (int k = 0; k < npcItem[i][j].length; k++) {
						npcItem[i][j][k] = dis.readShort();
					}
				}
			}
			dis.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Copies each row into a new six-entry row padded with zeros; a source row longer than six
	 * entries throws.
	 */
	public short[][] PerfectDrawPos(short[][] mDrawPos) {
		short[][] nDrawPos = new short[mDrawPos.length][6];
		for (int i = 0; i < mDrawPos.length; i++) {
			for (int j = 0; j < mDrawPos[i].length; j++) {
				nDrawPos[i][j] = mDrawPos[i][j];
			}
		}
		return nDrawPos;
	}

	/**
	 * Writes the code into column 5 of every row, so each row needs at least six entries.
	 */
	public void tranDrawPos(short tran) {
		for (int i = 0; i < nDrawPos.length; i++) {
			nDrawPos[i][5] = tran;
		}
	}

	/**
	 * Swaps 0 and 4 and maps 1 to 6, 2 to 5, 3 to 7 and 5 to 2; any other code is returned
	 * unchanged.
	 */
	public short getMirrorTransform(short transform) {
		switch (transform) {
		case 0:
			transform = 4;
			break;
		case 1:
			transform = 6;
			break;
		case 2:
			transform = 5;
			break;
		case 3:
			transform = 7;
			break;
		case 4:
			transform = 0;
			break;
		case 5:
			transform = 2;
			break;
		}
		return transform;
	}

	/**
	 * Matches only the first DrawPos.length entries of each row. If no row matches, the table is
	 * rebuilt one row longer with a copy of DrawPos added, and the new index is returned; a table
	 * of three rows returns 3.
	 */
	public short findOrAddDrawPos(short[] DrawPos) {
		for (short i = 0; i < nDrawPos.length; i++) {
			boolean flag = true;
			for (short j = 0; j < DrawPos.length; j++) {
				if (nDrawPos[i][j] != DrawPos[j]) {
					flag = false;
					break;
				}
			}
			if (flag) {
				return i;
			}
		}
		short[][] mDrawPos = new short[nDrawPos.length + 1][];
		for (int i = 0; i < nDrawPos.length; i++) {
			mDrawPos[i] = arraycopy(nDrawPos[i]);
		}
		mDrawPos[nDrawPos.length] = arraycopy(DrawPos);
		nDrawPos = mDrawPos;
		return (short) (nDrawPos.length - 1);
	}

	/**
	 * Entries are read as triples whose first value indexes nDrawPos. The result holds 2*len+4
	 * entries: 0-3 copy mnpcItem[0] and 4-7 copy mnpcItem[1], with 3 and 7 mirrored. These are
	 * followed by mnpcItem[2] onward twice, plain and then mirrored; len 3 gives 8+1+1=10.
	 * Mirroring swaps in a row with the mirrored code and negates the triple's second value. Plain
	 * copies decrement that value when the row's column 3 is odd.
	 */
	public short[][][] rebuild_npcItem(short[][][] mnpcItem) {
		short[][][] npcItem = new short[mnpcItem.length*2+4][][];
		try {
			int m = 0;
			for (int i = 0; i < 8; i++) {
				npcItem[i] = arraycopy(mnpcItem[i/4]);
				if(i%4 == 3){
					//镜像
					for (int j = 0; j < npcItem[i].length; j++) {
						for (int k = 0; k < (npcItem[i][j].length)/3; k++) {
							short[] DrawPos = arraycopy(nDrawPos[npcItem[i][j][k*3]]);
							DrawPos[5] = getMirrorTransform(DrawPos[5]);
							npcItem[i][j][k*3] = findOrAddDrawPos(DrawPos);
							npcItem[i][j][k*3+1] = (short) - npcItem[i][j][k*3+1];
						}
					}
				}
				else{
					for (int j = 0; j < npcItem[i].length; j++) {
						for (int k = 0; k < (npcItem[i][j].length)/3; k++) {
							int value =  nDrawPos[npcItem[i][j][k*3]][3];
							if(value%2 == 1){
								npcItem[i][j][k*3+1]--;
							}
						}
					}
				}
				m++;
			}
			int n = 2;
			for (; m < npcItem.length&&n<mnpcItem.length; m++) {
				npcItem[m] = arraycopy(mnpcItem[n]);
				for (int j = 0; j < npcItem[m].length; j++) {
					for (int k = 0; k < (npcItem[m][j].length)/3; k++) {
						int value =  nDrawPos[npcItem[m][j][k*3]][3];
						if(value%2 == 1){
							npcItem[m][j][k*3+1]--;
						}
					}
				}
				n++;
			}
			n = 2;
			for (; m < npcItem.length&&n<mnpcItem.length; m++) {
				npcItem[m] = arraycopy(mnpcItem[n]);
				for (int j = 0; j < npcItem[m].length; j++) {
					for (int k = 0; k < (npcItem[m][j].length)/3; k++) {
						short[] DrawPos = arraycopy(nDrawPos[npcItem[m][j][k*3]]);
						DrawPos[5] = getMirrorTransform(DrawPos[5]);
						npcItem[m][j][k*3] = findOrAddDrawPos(DrawPos);
						npcItem[m][j][k*3+1] = (short) - npcItem[m][j][k*3+1];
					}
				}
				n++;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return npcItem;
	}

	/**
	 * These overloads copy every level, so edits to a copy never reach the source.
	 */
	public short[] arraycopy(short[] src) {
		short[] copy = new short[src.length];
		for (int i = 0; i < copy.length; i++) {
			copy[i] = src[i];
		}
		return copy;
	}

	public short[][] arraycopy(short[][] src) {
		short[][] copy = new short[src.length][];
		for (int i = 0; i < copy.length; i++) {
			copy[i] = new short[src[i].length];
			for (int j = 0; j < copy[i].length; j++) {
				copy[i][j] = src[i][j];
			}
		}
		return copy;
	}

	public short[][][] arraycopy(short[][][] src) {
		short[][][] copy = new short[src.length][][];
		for (int i = 0; i < copy.length; i++) {
			copy[i] = new short[src[i].length][];
			for (int j = 0; j < copy[i].length; j++) {
				copy[i][j] = new short[src[i][j].length];
				for (int k = 0; k < copy[i][j].length; k++) {
					copy[i][j][k] = src[i][j][k];
				}
			}
		}
		return copy;
	}

}
