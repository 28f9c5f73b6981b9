package com.caltara;
import java.util.Vector;

/**
 * Player owns bu and the missile array and reaches the boss through game.forboss. The method below
 * reads and writes that boss state directly on every call.
 */
public class Player extends Position {
public Game game;
public Vector<Bullet> bu;
public Missile[] missile;
int PlayerState;
/**
 * This is the upper bound of the missile loop, so missile must hold at least this many entries and
 * each must be non-null. With the default of 8, slots missile[0] to missile[7] are read.
 */
public int missile_geshu = 8;
/**
 * Collision pass for the fourth boss. In PlayerState 0 or 1, every entry of bu is tested against
 * yunShi and the boss parts. Only in PlayerState 1 are live missiles also tested. In any other
 * state the method changes nothing.
 */
public void playerBulletPengBoss4() {
    if(PlayerState==0||PlayerState==1){
        for (int j = 0; j < bu.size(); j++) {
            Bullet b = bu.elementAt(j);
            // Every yunShi entry is read, so the array must have no null slots. Only entries that
            // are both isShow and isLife can take a hit, and each hit lowers life by one.
            for (int yi = 0; yi < game.forboss.yunShi.length; yi++) {
                if (game.forboss.yunShi[yi].isShow) {
                    if (game.forboss.yunShi[yi].isLife) {
                        if (game.forboss.yunShi[yi].colwith(b.x, b.y, b.w, b.h)) {
                            b.isDrawBulelt = false;
                            bu.removeElementAt(j);
                            game.forboss.yunShi[yi].isHit = true;
                            game.forboss.yunShi[yi].life--;
                        }
                    }
                }
            }
            // The boss body is five rectangles relative to forboss.x/y, passed as x, y, w, h in
            // the same order as the bullet's own box. Horizontally they span 0-10, 10-25, 25-67,
            // 65-84 and 86-93, and rectangle 2 is the tall one, 87 high from forboss.y. The
            // else-if chain stops at the first match. Where rectangles 2 and 3 overlap (65-67),
            // rectangle 2 counts, so this chain makes at most one hitDiaoXue(0, 1) call per
            // bullet.
            if (Collide(b.x, b.y, b.w, b.h, game.forboss.x, 24 + game.forboss.y, 10, 25)) { //0号碰撞区域
                game.forboss.isHit = true;
                // The first argument names the part being charged and matches the flag set beside
                // it: 0 is the body with isHit, 1 is left with isHitLeft, and 2 is right with
                // isHitRight. Bullets and missiles both pass 1 as the second argument.
                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j);
            } else if (Collide(b.x, b.y, b.w, b.h, 10 + game.forboss.x, 20 + game.forboss.y, 15, 43)) {
                game.forboss.isHit = true;

                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j);
            } else if (Collide(b.x, b.y, b.w, b.h, 25 + game.forboss.x, game.forboss.y, 42, 87)) {
                game.forboss.isHit = true;
                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j);
            } else if (Collide(b.x, b.y, b.w, b.h, 65 + game.forboss.x, 20 + game.forboss.y, 19, 43)) {
                game.forboss.isHit = true;
                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j);
            } else if (Collide(b.x, b.y, b.w, b.h, 86 + game.forboss.x, 24 + game.forboss.y, 7, 25)) {
                game.forboss.isHit = true;
                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j);
            }
            else {
                // Side parts are tested only when the bullet missed every body rectangle, and each
                // side only while its own isLife flag holds.
                if (game.forboss.left_isLife) { //左侧碰撞的部位
                    // Seven rectangles relative to left_x/left_y, mirrored about the middle.
                    // Widths are 5, 9, 8, 19, 8, 9, 5 and heights are 13, 18, 54, 53, 54, 18, 13,
                    // spanning 0 to 62 horizontally. Rectangle 5 ends at 49 + 9 = 58 while
                    // rectangle 6 starts at 57, so one pixel overlaps and the earlier branch takes
                    // it. The right part below uses the same table from right_x/right_y.
                    if (Collide(b.x, b.y, b.w, b.h, 0+game.forboss.left_x, 12+game.forboss.left_y, 5, 13)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 5+game.forboss.left_x, 12+game.forboss.left_y, 9, 18)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 14+game.forboss.left_x, 0+game.forboss.left_y, 8, 54)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 22+game.forboss.left_x, 6+game.forboss.left_y, 19, 53)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 41+game.forboss.left_x, 0+game.forboss.left_y, 8, 54)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 49+game.forboss.left_x, 12+game.forboss.left_y, 9, 18)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 57+game.forboss.left_x, 12+game.forboss.left_y, 5, 13)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    }
                }
                // Left and right are separate ifs, so both sides are checked for the same bullet.
                if (game.forboss.right_isLife) { //右侧碰撞区
                    if (Collide(b.x, b.y, b.w, b.h, 0+game.forboss.right_x, 12+game.forboss.right_y, 5, 13)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 5+game.forboss.right_x, 12+game.forboss.right_y, 9, 18)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 14+game.forboss.right_x, 0+game.forboss.right_y, 8, 54)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 22+game.forboss.right_x, 6+game.forboss.right_y, 19, 53)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 41+game.forboss.right_x, 0+game.forboss.right_y, 8, 54)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 49+game.forboss.right_x, 12+game.forboss.right_y, 9, 18)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    } else if (Collide(b.x, b.y, b.w, b.h, 57+game.forboss.right_x, 12+game.forboss.right_y, 5, 13)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j);
                    }
                }
            }
        }
    }
    // Missiles are handled only in PlayerState 1, after every bullet has been processed.
    if (PlayerState == 1) {
        // Slots with isLive false are skipped. A hit below clears isLive, so that missile is
        // skipped on later calls until isLive is set again.
        for (int mi = 0; mi < missile_geshu; mi++) {
            if (missile[mi].isLive) {
                // No missile work happens once forboss is null or its hp is zero or below, and
                // that includes the call to zhuizhui.
                if (game.forboss != null && game.forboss.hp > 0) {
                    zhuizhui(game.forboss, missile[mi]);
                    for (int yi = 0; yi < game.forboss.yunShi.length; yi++) {
                        if (game.forboss.yunShi[yi].isShow) {
                            if (game.forboss.yunShi[yi].isLife) {
                                // The missile's box is x_missile + offx, y_missile with the size
                                // of zhuiZongDao. The same box is used in every test below and as
                                // the position passed to bob_donghua.Show.
                                if (game.forboss.yunShi[yi].colwith(missile[mi].x_missile
                                        + missile[mi].offx, missile[mi].y_missile,
                                        missile[mi].zhuiZongDao.getWidth(),
                                        missile[mi].zhuiZongDao.getHeight())) {
                                    missile[mi].isLive = false;
                                    missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                            missile[mi].y_missile);
                                    game.forboss.yunShi[yi].isHit = true;
                                    game.forboss.yunShi[yi].life--;
                                }
                            }
                        }
                    }
                    // These are the same five body rectangles as in the bullet test, but here the
                    // boss rectangle is passed first and the missile box second.
                    if (Collide(game.forboss.x, 24 + game.forboss.y, 10, 25, missile[mi].x_missile
                                    + missile[mi].offx, missile[mi].y_missile,
                            missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight())) { // 0 号
                        missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                missile[mi].y_missile);
                        missile[mi].isLive = false;
                        game.forboss.isHit = true;
                        game.forboss.hitDiaoXue(0, 1);
                    } else if (Collide(10 + game.forboss.x, 20 + game.forboss.y, 15, 43,
                            missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                            missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight())) { // 1
                        missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                missile[mi].y_missile);
                        missile[mi].isLive = false;
                        game.forboss.isHit = true;
                        game.forboss.hitDiaoXue(0, 1);
                    } else if (Collide(25 + game.forboss.x, game.forboss.y, 42, 87,
                            missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                            missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight())) { // 2
                        missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                missile[mi].y_missile);
                        missile[mi].isLive = false;
                        game.forboss.isHit = true;
                        game.forboss.hitDiaoXue(0, 1);
                    } else if (Collide(65 + game.forboss.x, 20 + game.forboss.y, 19, 43,
                            missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                            missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight())) { // 3
                        missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                missile[mi].y_missile);
                        missile[mi].isLive = false;
                        game.forboss.isHit = true;
                        game.forboss.hitDiaoXue(0, 1);
                    } else if (Collide(86 + game.forboss.x, 24 + game.forboss.y, 7, 25,
                            missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                            missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight())) { // 4
                        missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                missile[mi].y_missile);
                        missile[mi].isLive = false;
                        game.forboss.isHit = true;
                        game.forboss.hitDiaoXue(0, 1);
                    } else if (game.forboss.left_isLife) { // 左碰撞
                            if (Collide(game.forboss.left_x, 12 + game.forboss.left_y, 5, 13,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 0
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitLeft = true;
								game.forboss.hitDiaoXue(1,1);
                            } else if (Collide(5 + game.forboss.left_x, 12 + game.forboss.left_y, 9, 18,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 1
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitLeft = true;
								game.forboss.hitDiaoXue(1,1);
                            } else if (Collide(14 + game.forboss.left_x, 0 + game.forboss.left_y, 8, 54,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 2
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitLeft = true;
								game.forboss.hitDiaoXue(1,1);
                            } else if (Collide(22 + game.forboss.left_x, 6 + game.forboss.left_y, 19, 53,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 3
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitLeft = true;
								game.forboss.hitDiaoXue(1,1);
                            } else if (Collide(41 + game.forboss.left_x, 0 + game.forboss.left_y, 8, 54,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 4
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitLeft = true;
								game.forboss.hitDiaoXue(1,1);
                            } else if (Collide(49 + game.forboss.left_x, 12 + game.forboss.left_y, 9, 18,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 5
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitLeft = true;
								game.forboss.hitDiaoXue(1,1);
                            } else if (Collide(57 + game.forboss.left_x, 12 + game.forboss.left_y, 5, 13,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 6
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitLeft = true;
								game.forboss.hitDiaoXue(1,1);
                            }
                    }
                    // The right tests sit outside that chain. They run whatever the body and left
                    // tests found, as long as right_isLife is set.
                    if (game.forboss.right_isLife) { // 右碰撞
                            if (Collide(0 + game.forboss.right_x, 12 + game.forboss.right_y, 5, 13,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 0
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitRight = true;
								game.forboss.hitDiaoXue(2,1);
                            } else if (Collide(5 + game.forboss.right_x, 12 + game.forboss.right_y, 9, 18,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 1
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitRight = true;
								game.forboss.hitDiaoXue(2,1);
                            } else if (Collide(14 + game.forboss.right_x, 0 + game.forboss.right_y, 8, 54,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 2
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitRight = true;
								game.forboss.hitDiaoXue(2,1);
                            } else if (Collide(22 + game.forboss.right_x, 6 + game.forboss.right_y, 19, 53,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 3
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitRight = true;
								game.forboss.hitDiaoXue(2,1);
                            } else if (Collide(41 + game.forboss.right_x, 0 + game.forboss.right_y, 8, 54,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 4
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitRight = true;
								game.forboss.hitDiaoXue(2,1);
                            } else if (Collide(49 + game.forboss.right_x, 12 + game.forboss.right_y, 9, 18,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 5
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitRight = true;
								game.forboss.hitDiaoXue(2,1);
                            } else if (Collide(57 + game.forboss.right_x, 12 + game.forboss.right_y, 5, 13,
                                    missile[mi].x_missile + missile[mi].offx, missile[mi].y_missile,
                                    missile[mi].zhuiZongDao.getWidth(), missile[mi].zhuiZongDao.getHeight()))
                            // 6
                            {
                                missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                        missile[mi].y_missile);
                                missile[mi].isLive = false;

                                game.forboss.isHitRight = true;
								game.forboss.hitDiaoXue(2,1);
                            }
                    }
                }
            }
        }
    }
}
}
