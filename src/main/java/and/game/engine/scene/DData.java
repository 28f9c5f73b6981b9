/*
 * Marks a tile on the scene map with a type code; for types other than 2, draw converts the tile
 * to screen coordinates with the same +20 offset the elements use and returns early when that
 * point is off screen.
 */
package and.game.engine.scene;

import and.game.Tool;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DData {
     public int mapIdx;//场景地图坐标
     public int mapIdy;//场景地图坐标
     public byte type;

    public DData(int x, int y, byte tp) {
        mapIdx = x;
        mapIdy = y;
        type = tp;
    }

    public void draw(Canvas g ,Paint paint,int x, int y, boolean available) {
    	  int cx;
          int cy;
          if (type != 2) {
              cx = DBoard.getXMap2Screen(mapIdx, mapIdy) + x + 20 ;
              cy = DBoard.getYMap2Screen(mapIdx, mapIdy) + y + 20 ;

              if (cx < 0 || cy < 0 || cx > Tool.WIDTH || cy > Tool.HEIGHT) {
                  return;
              }
          } 
    }
}
