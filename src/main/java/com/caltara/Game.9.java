package com.caltara;

/**
 * Holds the current bosses and the player, and resolves boss fire against the player. Damage is
 * dealt only while isBaoxian is set, isLight is clear and isDraw is set. While isBaoxian is clear,
 * a bullet is instead tested with one of Baoxian1 to Baoxian4, chosen by PlayerState, and on a
 * match it is removed without damage.
 */
public class Game {

    /**
     * These fields are public and are assigned from outside. Only oceanBoss is checked for null,
     * so desertBoss, forboss and player must be set before the matching method is called.
     */
    public DesertBoss desertBoss;
    public FortBoss forboss;
    public OceanBoss oceanBoss;
    public Player player;

    //boss3 主角碰撞  爆线
    public void Boss3PengpPlayer(){
        // With no ocean boss this does nothing. It is the only method here that accepts a missing
        // boss.
        if(oceanBoss!=null) {
            for (int j = 0; j < oceanBoss.bullet0.length; j++) {
                // Every row's length is taken from row 0, so each row must be at least as long as
                // row 0. An empty bullet0 skips the loop and never reads row 0.
                for (int k = 0; k < oceanBoss.bullet0[0].length; k++) {
                    // bwudi is tested before the branch, so while it is set this boss's bullets
                    // neither deal damage nor get removed by the Baoxian checks.
                    if (oceanBoss.bullet0[j][k].isLife&&!player.bwudi) {
                        // When isBaoxian is set but isLight is set or isDraw is clear, neither
                        // branch runs and the bullet stays alive.
                        if(player.isBaoxian&& !player.isLight && player.isDraw){
                            if(oceanBoss.bullet0[j][k].PengPlayer(player)){
                                // The bullet is removed on contact, so it deals one diaoXue and
                                // cannot hit again on later frames.
                                oceanBoss.bullet0[j][k].isLife=false;
                                player.diaoXue();
                            }
                        }else if(!player.isBaoxian){
                            // A PlayerState outside 0 to 3 removes nothing.
                            switch (player.PlayerState){
                                case 0:
                                    // Only the bullet's y and h are passed here, so its horizontal
                                    // position plays no part in state 0.
                                    if(Baoxian1(oceanBoss.bullet0[j][k].y,oceanBoss.bullet0[j][k].h)){
                                        oceanBoss.bullet0[j][k].isLife  = false;
                                    }
                                    break;
                                case 1:
                                    if(Baoxian2(oceanBoss.bullet0[j][k].x,oceanBoss.bullet0[j][k].y,oceanBoss.bullet0[j][k].w,oceanBoss.bullet0[j][k].h)){
                                        oceanBoss.bullet0[j][k].isLife  = false;
                                    }
                                    break;
                                case 2:
                                    if(Baoxian3(oceanBoss.bullet0[j][k].x,oceanBoss.bullet0[j][k].y,oceanBoss.bullet0[j][k].w,oceanBoss.bullet0[j][k].h)){
                                        oceanBoss.bullet0[j][k].isLife  = false;
                                    }
                                    break;
                                case 3:
                                    if(Baoxian4(oceanBoss.bullet0[j][k].x,oceanBoss.bullet0[j][k].y,oceanBoss.bullet0[j][k].w,oceanBoss.bullet0[j][k].h)){
                                        oceanBoss.bullet0[j][k].isLife  = false;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
            // bullet1, bullet2, bullet4 and bullet5 follow the same rules as bullet0, with one
            // bullet per slot.
            for (int j = 0; j < oceanBoss.bullet1.length; j++) {
                if (oceanBoss.bullet1[j].isLife&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        if(oceanBoss.bullet1[j].PengPlayer(player)){
                            oceanBoss.bullet1[j].isLife=false;
                            player.diaoXue();
                        }
                    }else if(!player.isBaoxian){
                        switch (player.PlayerState){
                            case 0:
                                if(Baoxian1(oceanBoss.bullet1[j].y,oceanBoss.bullet1[j].h)){
                                    oceanBoss.bullet1[j].isLife  = false;
                                }
                                break;
                            case 1:
                                if(Baoxian2(oceanBoss.bullet1[j].x,oceanBoss.bullet1[j].y,oceanBoss.bullet1[j].w,oceanBoss.bullet1[j].h)){
                                    oceanBoss.bullet1[j].isLife  = false;
                                }
                                break;
                            case 2:
                                if(Baoxian3(oceanBoss.bullet1[j].x,oceanBoss.bullet1[j].y,oceanBoss.bullet1[j].w,oceanBoss.bullet1[j].h)){
                                    oceanBoss.bullet1[j].isLife  = false;
                                }
                                break;
                            case 3:
                                if(Baoxian4(oceanBoss.bullet1[j].x,oceanBoss.bullet1[j].y,oceanBoss.bullet1[j].w,oceanBoss.bullet1[j].h)){
                                    oceanBoss.bullet1[j].isLife  = false;
                                }
                                break;
                        }
                    }
                }
            }
            for (int j = 0; j < oceanBoss.bullet2.length; j++) {
                if (oceanBoss.bullet2[j].isLife&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        if(oceanBoss.bullet2[j].PengPlayer(player)){
                            oceanBoss.bullet2[j].isLife=false;
                            player.diaoXue();
                        }
                    }else if(!player.isBaoxian){
                        switch (player.PlayerState){
                            case 0:
                                if(Baoxian1(oceanBoss.bullet2[j].y,oceanBoss.bullet2[j].h)){
                                    oceanBoss.bullet2[j].isLife  = false;
                                }
                                break;
                            case 1:
                                if(Baoxian2(oceanBoss.bullet2[j].x,oceanBoss.bullet2[j].y,oceanBoss.bullet2[j].w,oceanBoss.bullet2[j].h)){
                                    oceanBoss.bullet2[j].isLife  = false;
                                }
                                break;
                            case 2:
                                if(Baoxian3(oceanBoss.bullet2[j].x,oceanBoss.bullet2[j].y,oceanBoss.bullet2[j].w,oceanBoss.bullet2[j].h)){
                                    oceanBoss.bullet2[j].isLife  = false;
                                }
                                break;
                            case 3:
                                if(Baoxian4(oceanBoss.bullet2[j].x,oceanBoss.bullet2[j].y,oceanBoss.bullet2[j].w,oceanBoss.bullet2[j].h)){
                                    oceanBoss.bullet2[j].isLife  = false;
                                }
                                break;
                        }
                    }
                }
            }
            // bullet3 is a single bullet rather than an array, so it must be non-null whenever
            // oceanBoss is set.
            if(oceanBoss.bullet3.isLife&&!player.bwudi) {
                if(player.isBaoxian&& !player.isLight && player.isDraw){
                    if(oceanBoss.bullet3.PengPlayer(player)){
                        oceanBoss.bullet3.isLife=false;
                        player.diaoXue();
                    }
                }else if(!player.isBaoxian){
                    switch (player.PlayerState){
                        case 0:
                            if(Baoxian1(oceanBoss.bullet3.y,oceanBoss.bullet3.h)){
                                oceanBoss.bullet3.isLife  = false;
                            }
                            break;
                        case 1:
                            if(Baoxian2(oceanBoss.bullet3.x,oceanBoss.bullet3.y,oceanBoss.bullet3.w,oceanBoss.bullet3.h)){
                                oceanBoss.bullet3.isLife  = false;
                            }
                            break;
                        case 2:
                            if(Baoxian3(oceanBoss.bullet3.x,oceanBoss.bullet3.y,oceanBoss.bullet3.w,oceanBoss.bullet3.h)){
                                oceanBoss.bullet3.isLife  = false;
                            }
                            break;
                        case 3:
                            if(Baoxian4(oceanBoss.bullet3.x,oceanBoss.bullet3.y,oceanBoss.bullet3.w,oceanBoss.bullet3.h)){
                                oceanBoss.bullet3.isLife  = false;
                            }
                            break;
                    }
                }
            }
            for (int j = 0; j < oceanBoss.bullet4.length; j++) {
                if (oceanBoss.bullet4[j].isLife&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        if(oceanBoss.bullet4[j].PengPlayer(player)){
                            oceanBoss.bullet4[j].isLife=false;
                            player.diaoXue();
                        }
                    }else if(!player.isBaoxian){
                        switch (player.PlayerState){
                            case 0:
                                if(Baoxian1(oceanBoss.bullet4[j].y,oceanBoss.bullet4[j].h)){
                                    oceanBoss.bullet4[j].isLife  = false;
                                }
                                break;
                            case 1:
                                if(Baoxian2(oceanBoss.bullet4[j].x,oceanBoss.bullet4[j].y,oceanBoss.bullet4[j].w,oceanBoss.bullet4[j].h)){
                                    oceanBoss.bullet4[j].isLife  = false;
                                }
                                break;
                            case 2:
                                if(Baoxian3(oceanBoss.bullet4[j].x,oceanBoss.bullet4[j].y,oceanBoss.bullet4[j].w,oceanBoss.bullet4[j].h)){
                                    oceanBoss.bullet4[j].isLife  = false;
                                }
                                break;
                            case 3:
                                if(Baoxian4(oceanBoss.bullet4[j].x,oceanBoss.bullet4[j].y,oceanBoss.bullet4[j].w,oceanBoss.bullet4[j].h)){
                                    oceanBoss.bullet4[j].isLife  = false;
                                }
                                break;
                        }
                    }
                }
            }

            for (int j = 0; j < oceanBoss.bullet5.length; j++) {
                if (oceanBoss.bullet5[j].isLife&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        if(oceanBoss.bullet5[j].PengPlayer(player)){
                            oceanBoss.bullet5[j].isLife=false;
                            player.diaoXue();
                        }
                    }else if(!player.isBaoxian) {
                        switch (player.PlayerState) {
                            case 0:
                                if(Baoxian1(oceanBoss.bullet5[j].y,oceanBoss.bullet5[j].h)){
                                    oceanBoss.bullet5[j].isLife  = false;
                                }
                                break;
                            case 1:
                                if(Baoxian2(oceanBoss.bullet5[j].x, oceanBoss.bullet5[j].y, oceanBoss.bullet5[j].w, oceanBoss.bullet5[j].h)) {
                                    oceanBoss.bullet5[j].isLife = false;
                                }
                                break;
                            case 2:
                                if (Baoxian3(oceanBoss.bullet5[j].x,  oceanBoss.bullet5[j].y, oceanBoss.bullet5[j].w,  oceanBoss.bullet5[j].h)) {
                                    oceanBoss.bullet5[j].isLife = false;
                                }
                                break;
                            case 3:
                                if (Baoxian4(oceanBoss.bullet5[j].x,  oceanBoss.bullet5[j].y,  oceanBoss.bullet5[j].w,  oceanBoss.bullet5[j].h)){
                                    oceanBoss.bullet5[j].isLife = false;
                                }
                                break;
                        }
                    }
                }
            }
        }

    }
    //碰撞   boss发射物于主角  关卡1
    public void Boss1pengPlayer(){
        // The order here differs from Boss3PengpPlayer. PengPlayer and bwudi are tested first, and
        // the Baoxian branch is the else of that test. It therefore runs when there is no contact,
        // and also while bwudi is set.
        for (int j = 0; j < desertBoss.bullet0.length; j++) {
            // As with the ocean boss, every row must be at least as long as row 0.
            for (int k = 0; k < desertBoss.bullet0[0].length; k++) {
                if (desertBoss.bullet0[j][k].isLife) {
                    // PengPlayer is evaluated before bwudi, so it runs even while bwudi is set. If
                    // there is contact, bwudi is clear and isBaoxian is clear, this bullet is
                    // neither removed nor deals damage this frame.
                    if(desertBoss.bullet0[j][k].PengPlayer(player)&&!player.bwudi){
                        if(player.isBaoxian&& !player.isLight && player.isDraw){
                            desertBoss.bullet0[j][k].isLife=false;
                            player.diaoXue();
                        }
                    }else if(!player.isBaoxian){
                        switch (player.PlayerState){
                            case 0:
                                if(Baoxian1(desertBoss.bullet0[j][k].y,desertBoss.bullet0[j][k].h)){
                                    desertBoss.bullet0[j][k].isLife  = false;
                                }
                                break;
                            case 1:
                                if(Baoxian2(desertBoss.bullet0[j][k].x,desertBoss.bullet0[j][k].y,desertBoss.bullet0[j][k].w,desertBoss.bullet0[j][k].h)){
                                    desertBoss.bullet0[j][k].isLife  = false;
                                }
                                break;
                            case 2:
                                if(Baoxian3(desertBoss.bullet0[j][k].x,desertBoss.bullet0[j][k].y,desertBoss.bullet0[j][k].w,desertBoss.bullet0[j][k].h)){
                                    desertBoss.bullet0[j][k].isLife  = false;
                                }
                                break;
                            case 3:
                                if(Baoxian4(desertBoss.bullet0[j][k].x,desertBoss.bullet0[j][k].y,desertBoss.bullet0[j][k].w,desertBoss.bullet0[j][k].h)){
                                    desertBoss.bullet0[j][k].isLife  = false;
                                }
                                break;
                        }
                    }

                }
            }
        }
        // bullet1 is one-dimensional and bullet2 is two-dimensional, but both take the same
        // contact-then-Baoxian path as bullet0.
        for (int j = 0; j < desertBoss.bullet1.length; j++) {
            if (desertBoss.bullet1[j].isLife) {
                if(desertBoss.bullet1[j].PengPlayer(player)&&!player.bwudi){
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        desertBoss.bullet1[j].isLife=false;
                        player.diaoXue();
                    }
                }else if(!player.isBaoxian){
                    switch (player.PlayerState){
                        case 0:
                            if(Baoxian1(desertBoss.bullet1[j].y,desertBoss.bullet1[j].h)){
                                desertBoss.bullet1[j].isLife  = false;
                            }
                            break;
                        case 1:
                            if(Baoxian2(desertBoss.bullet1[j].x,desertBoss.bullet1[j].y,desertBoss.bullet1[j].w,desertBoss.bullet1[j].h)){
                                desertBoss.bullet1[j].isLife  = false;
                            }
                            break;
                        case 2:
                            if(Baoxian3(desertBoss.bullet1[j].x,desertBoss.bullet1[j].y,desertBoss.bullet1[j].w,desertBoss.bullet1[j].h)){
                                desertBoss.bullet1[j].isLife  = false;
                            }
                            break;
                        case 3:
                            if(Baoxian4(desertBoss.bullet1[j].x,desertBoss.bullet1[j].y,desertBoss.bullet1[j].w,desertBoss.bullet1[j].h)){
                                desertBoss.bullet1[j].isLife  = false;
                            }
                            break;
                    }
                }
            }
        }
        for (int j = 0; j < desertBoss.bullet2.length; j++) {
            for (int k = 0; k < desertBoss.bullet2[0].length; k++) {
                if (desertBoss.bullet2[j][k].isLife) {
                    if(desertBoss.bullet2[j][k].PengPlayer(player)&&!player.bwudi){
                        if(player.isBaoxian&& !player.isLight && player.isDraw){
                            desertBoss.bullet2[j][k].isLife=false;
                            player.diaoXue();
                        }
                    }else if(!player.isBaoxian){
                        switch (player.PlayerState){
                            case 0:
                                if(Baoxian1(desertBoss.bullet2[j][k].y,desertBoss.bullet2[j][k].h)){
                                    desertBoss.bullet2[j][k].isLife  = false;
                                }
                                break;
                            case 1:
                                if(Baoxian2(desertBoss.bullet2[j][k].x,desertBoss.bullet2[j][k].y,desertBoss.bullet2[j][k].w,desertBoss.bullet2[j][k].h)){
                                    desertBoss.bullet2[j][k].isLife  = false;
                                }
                                break;
                            case 2:
                                if(Baoxian3(desertBoss.bullet2[j][k].x,desertBoss.bullet2[j][k].y,desertBoss.bullet2[j][k].w,desertBoss.bullet2[j][k].h)){
                                    desertBoss.bullet2[j][k].isLife  = false;
                                }
                                break;
                            case 3:
                                if(Baoxian4(desertBoss.bullet2[j][k].x,desertBoss.bullet2[j][k].y,desertBoss.bullet2[j][k].w,desertBoss.bullet2[j][k].h)){
                                    desertBoss.bullet2[j][k].isLife  = false;
                                }
                                break;
                        }
                    }
                }
            }
        }
        // Lasers only deal damage. They are never removed and have no Baoxian branch, so they can
        // hit on every frame they overlap the player.
        if (desertBoss.boss_state == 0) {
            // The big laser counts only in boss_state 0, with boss_bullet_state 1, once laser_loop
            // has reached 13.
            if (desertBoss.boss_bullet_state == 1 && desertBoss.laser_loop >= 13) { //大激光碰撞
                // The hit box is a strip 20 wide, centred on the laser site and 354 tall below it.
                // For example, desertBoss.x 100 with a site x of 50 gives a strip from x 140 to
                // 160.
                if (player.Collide(desertBoss.x+BossData.desert_laser_site[2][0]-10,desertBoss.y+BossData.desert_laser_site[2][1],20,354,player.x,player.y,player.w,player.h)&&!player.bwudi){
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        player.diaoXue();
                    }
                }
            }
            if (desertBoss.istrue) {
                // Because of the else-if, the left site (row 0) is tested first, and the two side
                // lasers deal at most one diaoXue per call between them.
                if (player.Collide(desertBoss.x + BossData.desert_laser_site[0][0]-10, desertBoss.y + BossData.desert_laser_site[0][1],20,354, player.x, player.y,player.w,player.h)&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        player.diaoXue();
                    }
                }else if (player.Collide(desertBoss.x + BossData.desert_laser_site[1][0]-10, desertBoss.y + BossData.desert_laser_site[1][1],20,354, player.x, player.y,player.w,player.h)&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        player.diaoXue();
                    }
                }
            }
        }else if(desertBoss.boss_state == 1){
            // In boss_state 1 exactly one of istrueleft and istrueright must be set. With both
            // set, or neither, no laser is tested.
            if(desertBoss.istrueleft&&!desertBoss.istrueright){
                if (player.Collide(desertBoss.x + BossData.desert_laser_site[0][0]-10, desertBoss.y + BossData.desert_laser_site[0][1],20,354, player.x, player.y,player.w,player.h)&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        player.diaoXue();
                    }
                }
            }else if(desertBoss.istrueright&&!desertBoss.istrueleft){
                if (player.Collide(desertBoss.x + BossData.desert_laser_site[1][0]-10, desertBoss.y + BossData.desert_laser_site[1][1],20,354, player.x, player.y,player.w,player.h)&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        player.diaoXue();
                    }
                }

            }
        }
    }
    //碰撞旗舰主角，爆线  4关
    public void Boss4PengpPlayer(){
        // The laser is a full-height strip 10 wide, from y 0 to 480, centred on the boss. Only
        // forboss.x is cast before the offset is added. For example, x 200.7 with w 100 gives 200
        // + 50 - 5 = 245, a strip from 245 to 255. colwith is last in the chain, so it runs only
        // when the player can take damage.
        if(forboss.jiGuangPeng&&!player.bwudi&& player.isBaoxian&&!player.isLight&&player.isDraw&&forboss.colwith((int)forboss.x+forboss.w/2-5,0,10,480,(int)player.x,(int)player.y,player.w,player.h)){
            player.diaoXue();
        }
        for (int j = 0; j < forboss.bossStart.length; j++) {
            // Each row's own length is used here, so rows of different lengths are allowed.
            for (int k = 0; k < forboss.bossStart[j].length; k++) {
                if (forboss.bossStart[j][k].isLife) {
                    if(forboss.bossStart[j][k].PengPlayer(player)&&!player.bwudi){
                        if(player.isBaoxian&& !player.isLight && player.isDraw){
                            player.diaoXue();
                            forboss.bossStart[j][k].isLife=false;
                            // isMove is cleared together with isLife, whether the bullet hits or
                            // is removed by a Baoxian check.
                            forboss.bossStart[j][k].isMove=false;
                        }
                    }else if(!player.isBaoxian){
                        switch (player.PlayerState){
                            case 0:
                                if(Baoxian1(forboss.bossStart[j][k].y,forboss.bossStart[j][k].h)){
                                    forboss.bossStart[j][k].isLife  = false;
                                    forboss.bossStart[j][k].isMove = false;
                                }
                                break;
                            case 1:
                                if(Baoxian2(forboss.bossStart[j][k].x,forboss.bossStart[j][k].y,forboss.bossStart[j][k].w,forboss.bossStart[j][k].h)){
                                    forboss.bossStart[j][k].isLife = false;
                                    forboss.bossStart[j][k].isMove = false;
                                }
                                break;
                            case 2:
                                if(Baoxian3(forboss.bossStart[j][k].x,forboss.bossStart[j][k].y,forboss.bossStart[j][k].w,forboss.bossStart[j][k].h)){
                                    forboss.bossStart[j][k].isLife = false;
                                    forboss.bossStart[j][k].isMove = false;
                                }
                                break;
                            case 3:
                                if(Baoxian4(forboss.bossStart[j][k].x,forboss.bossStart[j][k].y,forboss.bossStart[j][k].w,forboss.bossStart[j][k].h)){
                                    forboss.bossStart[j][k].isLife= false;
                                    forboss.bossStart[j][k].isMove = false;
                                }
                                break;
                        }
                    }
                }
            }
        }

        // bossSec follows the same rules as bossStart.
        for (int j = 0; j < forboss.bossSec.length; j++) {
            for (int k = 0; k < forboss.bossSec[j].length; k++) {
                if (forboss.bossSec[j][k].isLife) {
                    if(forboss.bossSec[j][k].PengPlayer(player)&&!player.bwudi){
                        if(player.isBaoxian&& !player.isLight && player.isDraw){
                            player.diaoXue();
                            forboss.bossSec[j][k].isLife=false;
                            forboss.bossSec[j][k].isMove=false;
                        }
                    }else if(!player.isBaoxian){
                        switch (player.PlayerState){
                            case 0:
                                if(Baoxian1(forboss.bossSec[j][k].y,forboss.bossSec[j][k].h)){
                                    forboss.bossSec[j][k].isLife  = false;
                                    forboss.bossSec[j][k].isMove = false;
                                }
                                break;
                            case 1:
                                if(Baoxian2(forboss.bossSec[j][k].x,forboss.bossSec[j][k].y,forboss.bossSec[j][k].w,forboss.bossSec[j][k].h)){
                                    forboss.bossSec[j][k].isLife = false;
                                    forboss.bossSec[j][k].isMove = false;
                                }
                                break;
                            case 2:
                                if(Baoxian3(forboss.bossSec[j][k].x,forboss.bossSec[j][k].y,forboss.bossSec[j][k].w,forboss.bossSec[j][k].h)){
                                    forboss.bossSec[j][k].isLife = false;
                                    forboss.bossSec[j][k].isMove = false;
                                }
                                break;
                            case 3:
                                if(Baoxian4(forboss.bossSec[j][k].x,forboss.bossSec[j][k].y,forboss.bossSec[j][k].w,forboss.bossSec[j][k].h)){
                                    forboss.bossSec[j][k].isLife= false;
                                    forboss.bossSec[j][k].isMove = false;
                                }
                                break;
                        }
                    }
                }
            }
        }

    }
}
