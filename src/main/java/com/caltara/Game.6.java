package com.caltara;

/**
 * Collision checks between the player and the four bosses. player and the boss field a method
 * reads must be set before that method is called.
 */
public class Game {


    public Player player;

    public DesertBoss desertBoss;
    public ThicketBoss thicketBoss;
    public OceanBoss oceanBoss;
    public FortBoss forboss;


    //我和BOSS碰撞
    public boolean playePBoss(float bx, float by, float bw, float bh) {
        // When bwudi is set or isDraw is false, no rectangle is tested and the result is false.
        if (!player.bwudi && player.isDraw) {
            // Each PlayerState has its own hand-fitted set of rectangles, offset from player.x and
            // player.y. A state other than 0 to 3 matches nothing and returns false.
            if (player.PlayerState == 0) {
                // The first overlapping rectangle returns true, so the order here changes only how
                // much work is done, not the result.
                if (player.Collide(player.x + 10, player.y + 30, 13, 16, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 23, player.y + 21, 6, 24, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 29, player.y + 10, 9, 44, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 38, player.y + 21, 6, 24, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 49, player.y + 30, 12, 16, bx, by, bw, bh)) {
                    return true;
                }
            } else if (player.PlayerState == 1) {
                if (player.Collide(player.x, player.y + 22, 33, 18, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 20, player.y + 22, 7, 32, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 26, player.y + 19, 8, 35, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 34, player.y + 10, 8, 44, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 42, player.y + 19, 7, 35, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 49, player.y + 22, 6, 32, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 55, player.y + 22, 5, 17, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 60, player.y + 22, 6, 14, bx, by, bw, bh)) {
                    return true;
                }
            } else if (player.PlayerState == 2) {
                if (player.Collide(player.x + 10, player.y + 35, 3, 13, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 13, player.y + 32, 5, 16, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 18, player.y + 20, 6, 28, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 27, player.y + 10, 12, 42, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 39, player.y + 15, 6, 33, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 45, player.y + 20, 3, 28, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 48, player.y + 32, 8, 16, bx, by, bw, bh)) {
                    return true;
                }

            } else if (player.PlayerState == 3) {
                if (player.Collide(player.x + 10, player.y + 28, 5, 8, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 13, player.y + 23, 5, 33, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 18, player.y + 18, 8, 18, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 26, player.y + 13, 7, 19, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 32, player.y + 10, 23, 26, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 56, player.y + 10, 4, 22, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 59, player.y + 13, 4, 19, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 64, player.y + 16, 4, 20, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 68, player.y + 19, 5, 17, bx, by, bw, bh)) {
                    return true;
                } else if (player.Collide(player.x + 72, player.y + 24, 7, 11, bx, by, bw, bh)) {
                    return true;
                }
            }
        }
        // Also reached when the guard fails or nothing overlaps.
        return false;
    }

    /**
     * 和第一个BOSS碰撞
     */
    public void Peng1() {
        // Damage applies only with isBaoxian set, isLight clear, isDraw set and bwudi clear. bwudi
        // and isDraw are checked again inside playePBoss.
        if (player.isBaoxian && !player.isLight && player.isDraw && !player.bwudi) {
            // Each part is tested only while its own flag (isLife_left, isLife, isLife_right) is
            // false. The three parts are checked independently, so one call can run diaoXue up to
            // three times.
            if (!desertBoss.isLife_left) {
                if (playePBoss(desertBoss.x, desertBoss.y + 62, 14, 96)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 14, desertBoss.y + 15, 69, 171)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 83, desertBoss.y, 17, 159)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 100, desertBoss.y, 22, 63)) player.diaoXue();
            }
            if (!desertBoss.isLife) {
                // Offsets for this part are written as 107 + 46 and so on from desertBoss.x. The
                // first box starts at x + 153.
                if (playePBoss(desertBoss.x + 107 + 46, desertBoss.y + 45, 71, 86)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 107 + 46, desertBoss.y + 45 + 86, 50, 28)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 107 + 96, desertBoss.y + 45 + 86, 18, 40)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 107 + 122, desertBoss.y + 45 + 39, 25, 30)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 107 + 19, desertBoss.y + 45 + 38, 27, 30)) player.diaoXue();
            }
            // The right part is anchored at desertBoss.x + 210. Its later boxes start 14 lower, at
            // y + 20.
            if (!desertBoss.isLife_right) {
                if (playePBoss(desertBoss.x + 210, desertBoss.y + 6, 24, 57)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 210 + 24, desertBoss.y + 6, 14, 93)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 210 + 37, desertBoss.y + 6, 8, 108)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 210 + 45, desertBoss.y + 6, 5, 108)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 210 + 50, desertBoss.y + 6 + 14, 6, 99)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 210 + 56, desertBoss.y + 6 + 14, 53, 167)) player.diaoXue();
            }
        }
    }

    /**
     * 和第二个BOSS碰撞
     */
    public void Peng2() {
        if (player.isBaoxian && !player.isLight && player.isDraw && !player.bwudi) {
            // Every rectangle is placed from the origin centre_x - 207, centre_y - 92. For
            // example, the 414-wide band starts at centre_x - 207 and so spans centre_x ± 207. The
            // chain stops at the first hit, so diaoXue runs at most once per call.
            if (playePBoss(thicketBoss.centre_x - 207 + 178, thicketBoss.centre_y - 92 + 160, 58, 23)) player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207 + 127, thicketBoss.centre_y - 92 + 133, 161, 29))
                player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207 + 100, thicketBoss.centre_y - 92 + 115, 189, 18))
                player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207 + 68, thicketBoss.centre_y - 92 + 95, 280, 22))
                player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207 + 26, thicketBoss.centre_y - 92 + 68, 360, 27))
                player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207, thicketBoss.centre_y - 92 + 45, 414, 23)) player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207 + 27, thicketBoss.centre_y - 92 + 19, 74, 27)) player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207 + 314, thicketBoss.centre_y - 92 + 19, 74, 27))
                player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207 + 127, thicketBoss.centre_y - 92, 52, 45)) player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207 + 236, thicketBoss.centre_y - 92, 52, 45)) player.diaoXue();
            else if (playePBoss(thicketBoss.centre_x - 207 + 179, thicketBoss.centre_y - 92 + 19, 58, 27))
                player.diaoXue();
        }
    }


    /**
     * 和第三个BOSS碰憧
     */
    public void Peng3() {
        if (player.isBaoxian && !player.isLight && player.isDraw && !player.bwudi) {


            // The wide 945 × 183 box is tested first. Any overlap with it skips the finer
            // segments, and at most one diaoXue runs per call.
            if (playePBoss(oceanBoss.x + 450, oceanBoss.y, 945, 183)) player.diaoXue();
            else if (playePBoss(oceanBoss.x, oceanBoss.y + 73, 44, 32)) player.diaoXue();
            else if (playePBoss(oceanBoss.x + 44, oceanBoss.y + 61, 55, 54)) player.diaoXue();
            else if (playePBoss(oceanBoss.x + 99, oceanBoss.y + 50, 52, 75)) player.diaoXue();
            else if (playePBoss(oceanBoss.x + 151, oceanBoss.y + 37, 49, 105)) player.diaoXue();
            else if (playePBoss(oceanBoss.x + 200, oceanBoss.y + 28, 49, 122)) player.diaoXue();
            else if (playePBoss(oceanBoss.x + 249, oceanBoss.y + 21, 52, 140)) player.diaoXue();
            else if (playePBoss(oceanBoss.x + 301, oceanBoss.y + 14, 49, 154)) player.diaoXue();
            else if (playePBoss(oceanBoss.x + 350, oceanBoss.y + 18, 50, 166)) player.diaoXue();
            else if (playePBoss(oceanBoss.x + 400, oceanBoss.y, 51, 181)) player.diaoXue();
        }
    }

    /**
     * 和第四个BOSS碰撞
     */
    public void Peng4(){
        if (player.isBaoxian && !player.isLight && player.isDraw && !player.bwudi) {
            // Each shown and live yunShi that overlaps is counted separately, so one call can run
            // diaoXue several times, plus once more from the body chain below.
            for (int i = 0;i<forboss.yunShi.length;i++){
                if(forboss.yunShi[i].isShow&&forboss.yunShi[i].isLife){
                    // The player box is shrunk by 20 on every side. With x = 100 and w = 80, the
                    // tested span is 120 to 160. This test does not go through playePBoss, so the
                    // guard above is the only state check it gets.
                    if(forboss.yunShi[i].colwith(player.x+20,player.y+20,player.w-40,player.h-40)){
                        player.diaoXue();
                    }
                }
            }

            // Body rectangles come first in the chain, then the left and right parts. Only the
            // first matching rectangle is acted on.
            if (playePBoss(forboss.x,forboss.y+24,10,25)) player.diaoXue();
            else if (playePBoss(forboss.x+10,forboss.y+20,15,43)) player.diaoXue();
            else if (playePBoss(forboss.x+25,forboss.y,42,87)) player.diaoXue();
            else if (playePBoss(forboss.x+65,forboss.y+20,19,43)) player.diaoXue();
            else if (playePBoss(forboss.x+86,forboss.y+24,7,25)) player.diaoXue();
            else if (playePBoss(forboss.left_x-0,forboss.left_y+12,5,13)) { if(forboss.left_isLife)player.diaoXue(); }
            else if (playePBoss(forboss.left_x+5,forboss.left_y+12,9,18)) {if(forboss.left_isLife)player.diaoXue(); }
            else if (playePBoss(forboss.left_x+14,forboss.left_y+0,8,54)) { if(forboss.left_isLife)player.diaoXue();}
            else if (playePBoss(forboss.left_x+22,forboss.left_y+6,19,53)) { if(forboss.left_isLife)player.diaoXue();}
            else if (playePBoss(forboss.left_x+41,forboss.left_y+0,8,54)) { if(forboss.left_isLife)player.diaoXue();}
            else if (playePBoss(forboss.left_x+49,forboss.left_y+12,9,18)) { if(forboss.left_isLife)player.diaoXue();}
            else if (playePBoss(forboss.left_x+57,forboss.left_y+12,5,13)) { if(forboss.left_isLife)player.diaoXue();}
            else if (playePBoss(forboss.right_x+0,forboss.right_y+12,5,13)) { if(forboss.right_isLife)player.diaoXue();}
            else if (playePBoss(forboss.right_x+5,forboss.right_y+12,9,18)) { if(forboss.right_isLife)player.diaoXue();}
            else if (playePBoss(forboss.right_x+14,forboss.right_y+0,8,54)) { if(forboss.right_isLife)player.diaoXue();}
            else if (playePBoss(forboss.right_x+22,forboss.right_y+6,19,53)) { if(forboss.right_isLife)player.diaoXue();}
            else if (playePBoss(forboss.right_x+41,forboss.right_y+0,8,54)) { if(forboss.right_isLife)player.diaoXue();}
            else if (playePBoss(forboss.right_x+49,forboss.right_y+12,9,18)) { if(forboss.right_isLife)player.diaoXue();}
            else if (playePBoss(forboss.right_x+57,forboss.right_y+12,5,13)) { if(forboss.right_isLife)player.diaoXue();}

        }
    }

}
