/*
 * Scrolls the scene through a screen-sized ring buffer instead of repainting it each frame. The
 * first draw renders the map and characters into im_buffer; later draws compare the new offset
 * with screenFinX/screenFinY, render only the newly exposed strip into im_brinkr and stamp it into
 * the buffer at the moving wrap origin CarmackW/CarmackH. Every draw ends by copying the buffer to
 * the target in four pieces so the wrap origin lands at screen (0, 0), then records the offset.
 * The character list is the DBoard's own Vector, read on each render.
 */
package and.game.engine.scene;

import and.game.Tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

/**
 * 摄像机类
 **/

public class DCarmack {

        /** 原地图崩溃边缘缓存 */
        public Canvas g_brinkr;

        /** 原地图崩溃内面缓存 */
        public Canvas g_buffer;
        
        /**
         * Strip bitmap made anew for each scroll step and sized to it: dw by Tool.HEIGHT for a
         * horizontal step, Tool.WIDTH by dh for a vertical one.
         */
        public Bitmap im_brinkr;
        
        /**
         * Screen-sized RGB_565 ring buffer; it stays null until the first draw, and that null is
         * what makes draw choose the full render over strip updates.
         */
        public Bitmap im_buffer;
        
        public Paint p_brinkr;
        
        public Paint p_buffer;

        /** 缓存偏移 */
        public int CarmackW = 0, CarmackH = 0;

        public Vector<DCharacter> pvElementPos = new Vector<DCharacter>();

        /** 所观看的地图空间 */
        public DMap map;

        /**
         * Offset given to the previous draw, starting at 0. mapMove and getBrinkDire measure the
         * next offset against these, and DBoard.moveMap overwrites screenFinY to hide its wrap.
         */
        public int screenFinX;
        
        public int screenFinY;

        /**
         * Keeps the given list by reference, so additions and removals made by the board show up
         * in later renders.
         */
        public DCarmack(Vector<DCharacter> elements, DMap map) {
                
                pvElementPos = elements;
                this.map = map;
        }

        /**
         * Allocates the screen-sized buffer; reached only from the first draw.
         */
        public void define2BufferMap() {
                g_buffer = new Canvas();
                im_buffer = Bitmap.createBitmap(Tool.WIDTH, Tool.HEIGHT, Bitmap.Config.RGB_565);
                g_buffer.setBitmap(im_buffer);
                p_buffer = new Paint();
        }

        /**
         * With a dire other than the four directions, no new strip is made and the previous one
         * stays in place.
         */
        public void buildBrinkBuffer(byte dire, int dw, int dh) {
                if ((dire == DElement.DIRE_LEFT) || (dire == DElement.DIRE_RIGHT)) {
                        g_brinkr = new Canvas();
                        im_brinkr = Bitmap.createBitmap( dw, Tool.HEIGHT, Bitmap.Config.RGB_565);
                        g_brinkr.setBitmap(im_brinkr);
                        p_brinkr = new Paint();
                } else if ((dire == DElement.DIRE_UP) || (dire == DElement.DIRE_DOWN)) {
                        g_brinkr = new Canvas();
                        im_brinkr = Bitmap.createBitmap(Tool.WIDTH, dh, Bitmap.Config.RGB_565);
                        g_brinkr.setBitmap(im_brinkr);
                        p_brinkr = new Paint();
                }
        }

        /**
         * x and y are the map offset for this frame. The full render into a fresh buffer happens
         * once, with CarmackW/CarmackH still at 0; after that only a changed offset draws anything
         * new into the buffer.
         */
        public void draw(Canvas g, Paint p, int x, int y) {
                if (im_buffer == null) {
                        // 定义二维地图
                        define2BufferMap();
                        // 绘制地图
                        map.draw(g_buffer, p_buffer, x, y);
                        // 绘制游戏界面元素
                        int m = pvElementPos.size();
                        for (int i = 0; i < m; i++) {
                                DCharacter elm = pvElementPos.elementAt(i);
                                // Elements whose PRO_TYPE_CLASS is 10 are painted first and all
                                // others in a second pass, so the others end up on top; the strip
                                // path keeps the same two passes.
                                if (elm.getProperty(DElement.PRO_TYPE_CLASS) == 10) {
                                        elm.draw(g_buffer, p_buffer, x, y);
                                }
                        }

                        m = pvElementPos.size();
                        for (int i = 0; i < m; i++) {
                                DCharacter elm = pvElementPos.elementAt(i);
                                if (elm.getProperty(DElement.PRO_TYPE_CLASS) != 10) {
                                        elm.draw(g_buffer, p_buffer, x, y);
                                }
                        }
                } else {
                        // A diagonal step is drawn as its x step at the old y, then its y step.
                        if ((screenFinX != x) && (screenFinY != y)) {
                                draw(g, p, x, screenFinY);
                        }
                        // The recursive call has already set screenFinX to x, so from here mapMove
                        // and getBrinkDire see only the y change.
                        if (mapMove(x, y)) {
                                // Step size in pixels along each axis; only the one matching the
                                // direction sizes the strip.
                                int dw = Math.abs(screenFinX - x);
                                int dh = Math.abs(screenFinY - y);
                                buildBrinkBuffer(getBrinkDire(x, y), dw, dh);
                                // 绘制崩溃边缘
                                map.drawBrink(g_brinkr, p_brinkr, x, y, getBrinkDire(x, y), im_brinkr.getWidth(), im_brinkr.getHeight());

                                int m = pvElementPos.size();

                                for (int i = 0; i < m; i++) {
                                        DCharacter elm = pvElementPos.elementAt(i);

                                        if (elm.getProperty(DElement.PRO_TYPE_CLASS) == 10) {
                                                elm.drawBrink(g_brinkr, p_buffer, x, y, getBrinkDire(x,
                                                                y), im_brinkr.getWidth(), im_brinkr.getHeight());
                                        }
                                }
                                m = pvElementPos.size();

                                for (int i = 0; i < m; i++) {
                                        DCharacter elm = pvElementPos.elementAt(i);
                                        if (elm.getProperty(DElement.PRO_TYPE_CLASS) != 10) {
                                                elm.drawBrink(g_brinkr, p_buffer, x, y, getBrinkDire(x,
                                                                y), im_brinkr.getWidth(), im_brinkr.getHeight());
                                        }
                                }

                                // 绘制崩溃边缘
                                switch (getBrinkDire(x, y)) {
                                // Chosen when y grew, which exposes a strip at the top: the origin
                                // row steps back dh and the strip is stamped there, once with each
                                // anchor so it spans the seam at CarmackW.
                                case DElement.DIRE_UP: {
                                        CarmackH -= dh;
                                        Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                        CarmackH, Tool.LEFTTOP);
                                        Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                        CarmackH, Tool.RIGHTTOP);

                                        // Crossing the top wraps the origin to the bottom and
                                        // stamps again to fill the rest. With Tool.HEIGHT of 320,
                                        // CarmackH 10 and dh 40 give -30, so only the strip's last
                                        // 10 rows land at 0..9; after adding 320 the origin is 290
                                        // and its first 30 rows land at 290..319.
                                        if (CarmackH < 0) {
                                        	
                                                CarmackH += Tool.HEIGHT;
                                                Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                                CarmackH, Tool.LEFTTOP);
                                                Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                                CarmackH, Tool.RIGHTTOP);
                                        }
                                        break;
                                }
                                // Chosen when x grew: the origin column steps back dw before
                                // stamping, and below 0 it wraps by Tool.WIDTH and is stamped
                                // again, as in the up case.
                                case DElement.DIRE_LEFT: {
                                        CarmackW -= dw;
                                        Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                        CarmackH, Tool.LEFTTOP);
                                        Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                        CarmackH, Tool.LEFTBOM);

                                        if (CarmackW < 0) {
                                                CarmackW += Tool.WIDTH;
                                                Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                                CarmackH, Tool.LEFTTOP);
                                                Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                                CarmackH, Tool.LEFTBOM);
                                        }
                                        break;
                                }
                                // Chosen when y shrank: the strip goes in at the current origin
                                // row, which then advances. With Tool.HEIGHT of 320, CarmackH 300
                                // and dh 40 put the strip's first 20 rows at 300..319; CarmackH
                                // becomes 340, d = 40 - 340 + 320 = 20, the origin wraps to 20 and
                                // a stamp at -20 puts the other 20 rows at 0..19.
                                case DElement.DIRE_DOWN: {
                                        Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                        CarmackH, Tool.LEFTTOP);
                                        Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                        CarmackH, Tool.RIGHTTOP);

                                        CarmackH += dh;

                                        if (CarmackH > Tool.HEIGHT) {
                                                int d = dh - CarmackH + Tool.HEIGHT;
                                                CarmackH -= Tool.HEIGHT;
                                                Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW, -d,
                                                                Tool.LEFTTOP);
                                                Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW, -d,
                                                                Tool.RIGHTTOP);
                                        }
                                        break;
                                }
                                // Chosen when x shrank: the strip goes in at the current origin
                                // column, which then advances by dw and wraps past Tool.WIDTH the
                                // same way as the down case.
                                case DElement.DIRE_RIGHT: {
                                        Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                        CarmackH, Tool.LEFTTOP);
                                        Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, CarmackW,
                                                        CarmackH, Tool.LEFTBOM);

                                        CarmackW += dw;

                                        if (CarmackW > Tool.WIDTH) {
                                                int d = dw - CarmackW + Tool.WIDTH;
                                                CarmackW -= Tool.WIDTH;
                                                Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, -d, CarmackH,
                                                                Tool.LEFTTOP);
                                                Tool.drawBitmap(g_buffer, p_buffer, im_brinkr, -d, CarmackH,
                                                                Tool.LEFTBOM);
                                        }
                                        break;
                                }
                                }
                        }
                }

                // The buffer wraps in both axes with its screen origin at (CarmackW, CarmackH),
                // and these four copies unroll it. With Tool.WIDTH of 480 and CarmackW 100, buffer
                // columns 100..479 go to screen 0..379 and columns 0..99 to 380..479; rows split
                // the same way at CarmackH.
                Tool.drawRegion(g, p, im_buffer, CarmackW, CarmackH, (Tool.WIDTH - CarmackW),
                                (Tool.HEIGHT - CarmackH), Tool.TRANS_NONE, 0, 0, Tool.LEFTTOP);
                Tool.drawRegion(g, p, im_buffer, 0, CarmackH, CarmackW, (Tool.HEIGHT - CarmackH),
                                Tool.TRANS_NONE, (Tool.WIDTH - CarmackW), 0, Tool.LEFTTOP);
                Tool.drawRegion(g, p, im_buffer, CarmackW, 0, (Tool.WIDTH - CarmackW), CarmackH,
                                Tool.TRANS_NONE, 0, (Tool.HEIGHT - CarmackH), Tool.LEFTTOP);
                Tool.drawRegion(g, p, im_buffer, 0, 0, CarmackW, CarmackH, Tool.TRANS_NONE,
                                (Tool.WIDTH - CarmackW), (Tool.HEIGHT - CarmackH), Tool.LEFTTOP);
                // Recorded even when nothing moved, so the next call measures its step from this
                // frame.
                screenFinX = x;
                screenFinY = y;
        }

        public boolean mapMove(int x, int y) {
                // True when either offset differs from the one drawn last.
                return ((screenFinX - x != 0) || (screenFinY - y != 0));
        }

        /**
         * Returns 3 when x decreased, 1 when it increased, 2 when y decreased, 0 when it
         * increased, and -1 when nothing changed. An x change takes priority; draw takes a
         * diagonal step as its x step first, so the y strip follows in the same frame.
         */
        public byte getBrinkDire(int x, int y) {
                // draw only calls this after mapMove returned true, so -1 never reaches its
                // switch.
                return (screenFinX - x > 0) ? DElement.DIRE_RIGHT
                                : (screenFinX - x < 0) ? DElement.DIRE_LEFT
                                : (screenFinY - y > 0) ? DElement.DIRE_DOWN
                                : (screenFinY - y < 0) ? DElement.DIRE_UP : -1;
        }
}
