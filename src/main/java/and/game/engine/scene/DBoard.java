/*
 * Builds a tile scene from a binary stream and keeps it running. The constructor reads image
 * names, a draw-position table, object and NPC frame data, data types and a grid of packed ints,
 * and init unpacks each grid cell into a ground tile on a DMap, an object or NPC DCharacter, and
 * the constructor adds an optional DData entry. Characters live in pvElementPos, kept ascending by
 * scrPixcury through binary-search insertion, and that same Vector is handed to the DCarmack
 * camera, which draws from it. Callers call run to advance characters and follow
 * viewWindowElement, then draw; add, remove, run and init all share the object's monitor.
 */
package and.game.engine.scene;

import and.game.Tool;
import and.game.engine.rpg.ResManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.DataInputStream;
import java.util.Vector;

public class DBoard {
        /**
         * Cell size in pixels; every map-to-screen and screen-to-map conversion and the ScreenMove
         * limits multiply or divide by these, so changing them rescales all of it.
         */
        public static final int TILE_HEIGHT = 40;
        public static final int TILE_WIDTH = 40;
        public static final int TILE_HALF_HEIGHT = TILE_HEIGHT / 2;
        public static final int TILE_HALF_WIDTH = TILE_WIDTH / 2;

        /**
         * Map size in cells, set by init from the packed grid: width is the column count of row 0
         * and height the row count.
         */
        public int width;
        public int height;

        public DMap map;
        /**
         * Characters in ascending scrPixcury order as of each one's insertion; draw walks it front
         * to back, so later entries paint over earlier ones. DCarmack holds this very Vector.
         */
        public Vector<DCharacter> pvElementPos = new Vector<DCharacter>();

        /**
         * 位于摄像机的中心的角色
         */
        public DCharacter viewWindowElement;

        /**
         * Per-cell DData entries built from the top byte of each grid int; canByData and data_draw
         * scan it.
         */
        public Vector<DData> pvDatas = new Vector<DData>();

        /**
         * 摄像机
         */
        public DCarmack carmack;

        /**
         * Pixel offset of the map against the screen; setViewWindowByScreen keeps both at or below
         * zero.
         */
        public int screenX;
        public int screenY;

        /**
         * The stream is read strictly in sequence (image names, draw-position table, map items,
         * objects, NPCs, data types, packed grid), so a writer must keep that order. On any
         * exception the trace is printed and the board keeps null map and carmack, with pvDatas
         * holding whatever entries were added before the failure.
         */
        public DBoard(DataInputStream dis) {
                try {
                        String[] bitsrc = new String[dis.readInt()];
                        for (int i = 0; i < bitsrc.length; i++) {
                                bitsrc[i] = dis.readUTF();
                        }
                        // drawImg[i] is the bitmap loaded through ResManager for bitsrc[i], so the
                        // two arrays stay index-aligned.
                        Bitmap[] drawImg = new Bitmap[bitsrc.length];
                        for (int i = 0; i < drawImg.length; i++) {
                                drawImg[i] = ResManager.getRes(bitsrc[i]);
                        }

                        // Draw-position table: row and column counts as shorts, then rows*cols
                        // shorts row by row.
                        int r_nDrawPos = dis.readShort();
                        int c_nDrawPos = dis.readShort();
                        short nDrawPos[][] = new short[r_nDrawPos][c_nDrawPos];
                        for (int i = 0, n = r_nDrawPos; i < n; i++) {
                                for (int j = 0, m = c_nDrawPos; j < m; j++) {
                                        nDrawPos[i][j] = dis.readShort();
                                }
                        }
                        // Map items: a count then that many shorts, passed unchanged to DMap.
                        short mapItem[] = new short[dis.readShort()];
                        for (int i = 0, n = mapItem.length; i < n; i++) {
                                mapItem[i] = dis.readShort();
                        }
                        // Each object is an int property, a frame count, then for each frame a
                        // length-prefixed array of shorts.
                        int objCount = dis.readShort();
                        short obj[][][] = new short[objCount][][];
                        int objFrameLength;
                        int objFrameCount;
                        int objProperty[] = new int[objCount];
                        for (int i = 0; i < objCount; i++) {
                                objProperty[i] = dis.readInt();
                                objFrameCount = dis.readShort();
                                obj[i] = new short[objFrameCount][];
                                for (int j = 0, n = objFrameCount; j < n; j++) {
                                        objFrameLength = dis.readShort();
                                        obj[i][j] = new short[objFrameLength];
                                        for (int k = 0, m = objFrameLength; k < m; k++) {
                                                obj[i][j][k] = dis.readShort();
                                        }
                                }
                        }
                        // Each object gets one action wrapping all its frames, giving it the same
                        // [action][frame][value] shape as the NPC data that DCharacter also takes.
                        short objItem[][][][] = new short[objCount][][][];
                        for (int i = 0; i < objItem.length; i++) {
                                objItem[i] = new short[1][][];
                                objItem[i][0] = obj[i];
                        }

                        // Each NPC is an int property, a UTF name, an action count, then per
                        // action a frame count and length-prefixed frames.
                        int npcCount = dis.readShort();
                        short npcItem[][][][] = new short[npcCount][][][];
                        int npcFrameCount;
                        int npcActionCount;
                        int npcProperty[] = new int[npcCount];
                        String npcName[] = new String[npcCount];
                        for (int i = 0; i < npcCount; i++) {
                                npcProperty[i] = dis.readInt();
                                npcName[i] = dis.readUTF();
                                npcActionCount = dis.readShort();
                                npcItem[i] = new short[npcActionCount][][];
                                for (int j = 0, n = npcActionCount; j < n; j++) {
                                        npcFrameCount = dis.readShort();
                                        npcItem[i][j] = new short[npcFrameCount][];
                                        for (int k = 0, m = npcFrameCount; k < m; k++) {
                                                int npcFrameLength = dis.readShort();
                                                npcItem[i][j][k] = new short[npcFrameLength];
                                                for (int k2 = 0, m2 = npcFrameLength; k2 < m2; k2++) {
                                                        npcItem[i][j][k][k2] = dis.readShort();
                                                }
                                        }
                                }
                        }

                        byte dataType[];
                        String dataText[];
                        dataType = new byte[dis.readShort()];
                        dataText = new String[dataType.length];
                        for (int i = 0, n = dataType.length; i < n; i++) {
                                // Types are stored in the stream as shorts but kept as bytes, each
                                // followed by a UTF string.
                                dataType[i] = (byte) dis.readShort();
                                dataText[i] = dis.readUTF();
                        }

                        // The grid is stored row by row, so nMapData[y][x] with y the row.
                        int r_nMapData = dis.readShort();
                        int c_nMapData = dis.readShort();
                        int[][] nMapData = new int[r_nMapData][c_nMapData];
                        for (int i = 0, n = r_nMapData; i < n; i++) {
                                for (int j = 0, m = c_nMapData; j < m; j++) {
                                        nMapData[i][j] = dis.readInt();
                                        // The top byte is a 1-based index into dataType and 0
                                        // means no DData for the cell. Example: 0x02000301 has top
                                        // byte 2, so a DData of type dataType[1] is added at (x,
                                        // y).
                                        byte tile = (byte) ((nMapData[i][j] & 0xff000000) >> 24);
                                        if (tile != 0) {
                                                // 构建障碍物
                                                addData(new DData(j, i, dataType[tile - 1]));
                                        }
                                }
                        }

                        // 构造地图
                        init(drawImg, nDrawPos, nMapData, mapItem, objItem, npcItem, npcName, npcProperty, objProperty);

                        return;
                } catch (Exception ex) {
                        ex.printStackTrace();
                }

                return;
        }

        /**
         * Unpacks each grid int from the low byte up: bits 0-7 are the ground tile for
         * map.setTile, bits 8-15 a 1-based object index and bits 16-23 a 1-based NPC index, while
         * bits 24-31 were already used by the constructor. With 0x02000301 the cell gets tile 1
         * and an object from objItem[2] with objProperty[2], and no NPC. Needs at least one row,
         * since width is read from nMapData[0].
         */
        private synchronized void init(Bitmap img[], short nDrawPos[][], int nMapData[][], short mapItem[], short objItem[][][][],
                        short npcItem[][][][], String npcName[], int npcProperty[], int objProperty[]) {
                width = nMapData[0].length;
                height = nMapData.length;
                // 构建地图
                map = new DMap(width, height, mapItem, nDrawPos, img);
                for (int i = 0, n = height; i < n; i++) {
                        for (int j = 0, m = width; j < m; j++) {
                                byte tile;
                                // 构建地图图块
                                tile = (byte) (nMapData[i][j] & 0x000000ff);
                                map.setTile(j, i, tile);
                                // 构建物件
                                tile = (byte) ((nMapData[i][j] & 0x0000ff00) >> 8);
                                if (tile != 0) {
                                        // Objects are created with an empty name and 0 as the last
                                        // argument, NPCs with their stored name and 1; both are
                                        // placed on layer 0 of their cell.
                                        DCharacter build = new DCharacter("", objItem[tile - 1], nDrawPos, img, objProperty[tile - 1],
                                                        (byte) 0);
                                        addElement(build, j, i, 0);
                                }
                                // 构建寻路角色
                                tile = (byte) ((nMapData[i][j] & 0x00ff0000) >> 16);
                                if (tile != 0) {
                                        DCharacter character = new DCharacter(npcName[tile - 1], npcItem[tile - 1], nDrawPos, img,
                                                        npcProperty[tile - 1], (byte) 1);
                                        addElement(character, j, i, 0);
                                }
                        }
                }
                // 构造摄像机
                carmack = new DCarmack(pvElementPos, map);
        }

        private void addData(DData data) {
                pvDatas.addElement(data);
        }

        /**
         * Linear scan returning the first element, in scrPixcury order, whose name equals the
         * argument, or null.
         */
        public DCharacter getElement(String name) {
                for (int i = 0; i < pvElementPos.size(); i++) {
                        if (pvElementPos.elementAt(i).name.equals(name)) {
                                return pvElementPos.elementAt(i);
                        }
                }
                return null;
        }

        /**
         * 获取指定位置的DCharacter
         */
        public DCharacter getElement(int mapIdx, int mapIdy, int mapIdz) {
                // Matches the exact cell and layer; when several elements share a cell the first
                // in scrPixcury order wins.
                for (int i = 0; i < pvElementPos.size(); i++) {
                        DCharacter element = pvElementPos.elementAt(i);
                        if (element.mapIdcurx == mapIdx && element.mapIdcury == mapIdy && element.mapIdcurz == mapIdz) {
                                return element;
                        }
                }
                return null;
        }

        /**
         * Removing before setPosMapId keeps the character out of a stale sorted slot; the reinsert
         * then sorts by its scrPixcury as it stands after setPosMapId.
         */
        public synchronized void addElement(DCharacter cht, int mapIdx, int mapIdy, int mapIdz) {
                // 从游戏界面中清除该元素（若存在的话）
                removeElement(cht);
                // 如果不存在则重新添加到移动空间中
                cht.setPosMapId(mapIdx, mapIdy, mapIdz);
                addElement(cht);
        }

        public synchronized void addElement(DCharacter cht) {
                // Remove-then-insert re-sorts an element already present and keeps it from being
                // listed twice.
                removeElement(cht);
                addNewElement(cht);
        }

        private synchronized void addNewElement(DCharacter cht) {
                // The contains check prevents double insertion; find supplies the index that keeps
                // pvElementPos ascending by scrPixcury.
                if (!pvElementPos.contains(cht)) {
                        pvElementPos.insertElementAt(cht, find(pvElementPos, cht));
                }
        }

        public synchronized void removeElement(DCharacter cht) {
                // A no-op when cht is absent; only its first occurrence is removed.
                pvElementPos.removeElement(cht);
        }

        /**
         * Always returns true; the work is done by the character's two move calls, first with true
         * and then with false.
         */
        public boolean moveCharacter(DCharacter cht, byte dire) {
                cht.move(dire, true);

                getXScreen2Map(cht.scrPixchex, cht.scrPixchey);
                getYScreen2Map(cht.scrPixchex, cht.scrPixchey);

                cht.move(dire, false);

                return true;
        }

        /**
         * Tells whether the offset may scroll further in dire, in pixels: up and left stop at 0,
         * down at height*TILE_HEIGHT, right at width*TILE_WIDTH - 30, so a 20-column map stops
         * rightward at 770. Any other dire returns false.
         */
        public boolean ScreenMove(int screenx, int screeny, byte dire) {
                boolean cango = true;
                if (dire == DElement.DIRE_UP) {
                        if (screeny <= 0) {
                                cango = false;
                        }
                } else if (dire == DElement.DIRE_DOWN) {
                        if (screeny >= height * TILE_HEIGHT) {
                                cango = false;
                        }
                } else if (dire == DElement.DIRE_LEFT) {
                        if (screenx <= 0) {
                                cango = false;
                        }
                } else if (dire == DElement.DIRE_RIGHT) {
                        if (screenx >= width * TILE_WIDTH - 30) {
                                cango = false;
                        }
                } else {
                        cango = false;
                }
                return cango;
        }

        /**
         * A type 2 entry at column x blocks its own row and the row below it, so one at (5, 3)
         * makes (5, 3) and (5, 4) return false. Scans from the last entry; canMove does not
         * consult it.
         */
        public boolean canByData(int mapIdchex, int mapIdchey) {
                int n = pvDatas.size();

                while (--n >= 0) {
                        DData data = pvDatas.elementAt(n);
                        if (data.mapIdx == mapIdchex
                                        && (data.mapIdy == mapIdchey || data.mapIdy + 1 == mapIdchey)
                                        && data.type == 2)
                                return false;
                }
                return true;
        }

        /**
         * Checks in order bounds, then a non-passable element on layer 0 of the cell, then the
         * DMap's own flag; the first failure returns false. DData blocking is separate, in
         * canByData.
         */
        public boolean canMove(int mapIdchex, int mapIdchey) {
                DCharacter fincht = getElement(mapIdchex, mapIdchey, 0);

                // 如果地图越界
                if (!(mapIdchex >= 0 && mapIdchex < width
                                && mapIdchey >= 0 && mapIdchey < height)) {
                        return false;
                }
                // 如果图块元素的移动和碰撞属性为false
                else if (fincht != null && !fincht.canThrough) {
                        return false;
                }
                // 如果图块的移动和碰撞移动为false
                else if (!map.canMove(mapIdchex, mapIdchey)) {
                        return false;
                }
                return true;
        }

        public synchronized void run() {

                // Walks from the last element to the first and advances only those with a nonzero
                // elementType. When the followed element is reached the view offset is recomputed
                // from its new scrPixcurx/scrPixcury, so the camera tracks it in the same tick.
                // Elements are not re-sorted after they move.
                int m = pvElementPos.size();

                while (--m >= 0) {
                        DCharacter elm = pvElementPos.elementAt(m);
                        if (elm.elementType != 0) {
                                elm.run(false);
                                if (viewWindowElement == elm) {
                                        // 设置摄像机
                                        setViewWindowByScreen(viewWindowElement.scrPixcurx, viewWindowElement.scrPixcury);
                                }
                        }
                }

        }

        /**
         * Sets screenX outright but adds y to screenY. Once screenY turns positive it wraps back
         * by one map height, and the camera's screenFinY is moved to -height*TILE_HEIGHT so its
         * next draw sees only the small step. Example: height 15 (600 px), screenY -5 and y 10
         * give 5, which wraps to 10 - 600 = -590, and the camera draws a 10-pixel step rather than
         * a 585-pixel one. Needs carmack, which exists only after a successful load.
         */
        public void moveMap(int x, int y) {
                screenX = x;
                screenY += y;
                if (screenY > 0)
                {
                        carmack.screenFinY = -height * TILE_HEIGHT;
                        screenY = y - height * TILE_HEIGHT;
                }
        }

        /**
         * Uses the camera's ring buffer when there is one; otherwise paints the map, then each
         * element in pvElementPos order at the current offset.
         */
        public void draw(Canvas g, Paint p, boolean battleout) {
                if (carmack != null) {
                        // 如果摄像机存在则由摄像机绘制游戏界面
                        carmack.draw(g, p, screenX, screenY);
                } else {
                        // 绘制地图
                        map.draw(g, p, screenX, screenY);
                        // 层序遍历游戏界面元素
                        int m = pvElementPos.size();
                        for (int i = 0; i < m; i++) {
                                DCharacter elm = pvElementPos.elementAt(i);
                                elm.getProperty(DElement.PRO_TYPE_CLASS);
                                elm.draw(g, p, screenX, screenY);
                        }
                }

        }

        /**
         * Draws every DData at offset (x, y), last entry first.
         */
        public void data_draw(Canvas g, Paint p, int x, int y) {
                int n = pvDatas.size();
                while (--n >= 0) {
                        DData data = pvDatas.elementAt(n);
                        data.draw(g, p, x, y, true);
                }
        }

        /**
         * Centres px horizontally and puts py at the bottom edge, then clamps both to 0 so the
         * view never shows past the map's top or left. With Tool.WIDTH of 480, px 100 gives 140,
         * clamped to 0, and px 600 gives -360.
         */
        public void setViewWindowByScreen(int px, int py) {
                screenX = Tool.WIDTH / 2 - px;
                screenY = Tool.HEIGHT - py;
                if (screenX >= 0)
                        screenX = 0;
                if (screenY >= 0)
                        screenY = 0;
        }

        public void setViewWindowElement(DCharacter elm) {
                this.viewWindowElement = elm;
        }

        public void tryMoveCharacterTo(DCharacter cht, int mapIdfinx, int mapIdfiny, int mapIdfinz) {
                cht.tryMoveTo(mapIdfinx, mapIdfiny, mapIdfinz);
        }

        public static int getXMap2Screen(int mapIdx, int mapIdy) {
                // Cell to the pixel of its top-left corner; the other coordinate is ignored.
                return mapIdx * TILE_WIDTH;
        }

        public static int getYMap2Screen(int mapIdx, int mapIdy) {
                return mapIdy * TILE_HEIGHT;
        }

        public static int getXScreen2Map(int posx, int posy) {
                // Pixel to cell by integer division, so 85 gives 2; division truncates toward
                // zero, so -1 to -39 also give 0.
                return posx / TILE_WIDTH;
        }

        public static int getYScreen2Map(int posx, int posy) {
                return posy / TILE_HEIGHT;
        }

        /**
         * Binary search by scrPixcury over a list already ascending by it. An equal key returns
         * that index, so the new element goes before the match; otherwise iStart ends at the first
         * larger entry. Example: keys 40, 80, 120 and a new 100: middle 80 moves iStart to 2, then
         * 120 moves iEnd to 1, so 2 is returned and the list becomes 40, 80, 100, 120.
         */
        private int find(Vector<DCharacter> _pvElementPos, DCharacter em) {
                if (_pvElementPos.size() == 0) {
                        return 0;
                }
                int iStart = 0;
                int iEnd = _pvElementPos.size() - 1;
                while (iStart <= iEnd) {
                        int iIndex = (iStart + iEnd) / 2;
                        DCharacter temp = _pvElementPos.elementAt(iIndex);
                        if (temp.scrPixcury < em.scrPixcury) {
                                iStart = iIndex + 1;
                        } else if (temp.scrPixcury > em.scrPixcury) {
                                iEnd = iIndex - 1;
                        } else {
                                return iIndex;
                        }
                }
                return iStart;
        }

        /**
         * Bubble sort ascending by scrPixcury; among equal scrPixcury the element with the larger
         * scrPixcurx is moved ahead. Stops after a pass with no swap.
         */
        @SuppressWarnings("unused")
        private void sort(Vector<DCharacter> _pvElementPos) {
                int i, j;
                boolean exchange = false;
                DCharacter temp, tempj, tempjj;
                int n = _pvElementPos.size() - 1;

                for (i = 0; i < n; i++) {
                        exchange = false;

                        for (j = 0; j < n - i; j++) {
                                tempj = _pvElementPos.elementAt(j);
                                tempjj = _pvElementPos.elementAt(j + 1);

                                if (tempjj.scrPixcury < tempj.scrPixcury) {
                                        temp = tempj;
                                        // The pair is swapped by removing both at j and
                                        // reinserting temp then tempjj at j, which leaves tempjj
                                        // at j and temp at j+1.
                                        _pvElementPos.removeElementAt(j);
                                        _pvElementPos.removeElementAt(j);
                                        _pvElementPos.insertElementAt(temp, j);
                                        _pvElementPos.insertElementAt(tempjj, j);

                                        exchange = true;
                                } else if (tempjj.scrPixcury == tempj.scrPixcury
                                                && tempjj.scrPixcurx > tempj.scrPixcurx) {
                                        temp = tempj;
                                        _pvElementPos.removeElementAt(j);
                                        _pvElementPos.removeElementAt(j);
                                        _pvElementPos.insertElementAt(temp, j);
                                        _pvElementPos.insertElementAt(tempjj, j);

                                        exchange = true;
                                }
                        }
                        if (exchange == false) {
                                break;
                        } else {
                                continue;
                        }
                }
        }

}
