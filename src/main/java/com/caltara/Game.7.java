package com.caltara;

import java.util.Vector;

/**
 * Per-frame game logic, dispatched on State. States 0, 2 and 3 run play, 1 moves the menu cursor,
 * 2 also fades in the game-over choice, 3 also runs the result tally, and 10 returns to the main
 * menu.
 */
public class Game {

    public int State;
    //游戏引用
    public GameView gameview;
    public BjView bj;
    public Player player;
    public Vector<Enemy> e;
    //升级光圈的个数增加
    public Vector<DongHuaAll> xingLight;

    public boolean istrue;

    //场景boss类
    public DesertBoss desertBoss;
    public ThicketBoss thicketBoss;
    public OceanBoss oceanBoss;
    public FortBoss forboss;

    public boolean endGameBoo;
    public boolean BossAct;
    public int bossBob;

    Enemy enemy;
    public int alph_gameOver_text;
    public int alph_gameOver_back;

    //上下对应选择移动的数据
    public boolean down;
    public int[][] XXYY1;
    public int huY;
    public int gameOverState;
    public boolean up;

    //滑出后的y
    public int overY;

    public boolean oc0;
    public boolean oc1;

    public boolean yuJing;

    public int success_num_state;
    public int[] success_num;
    public int paint_success_alph;
    public int success_num_time;
    public int success_num_loop;
    public int[] successX;
    public int succseeFen_x;
    public int[] jiaFenOver;
    public int[] xianshiAddFen;
    public int addFen_success;
    public int tempfen;

    //声明各自的动画
    public DongHuaAll doaa1;
    public DongHuaAll doaa2;
    public DongHuaAll doaa3;
    public DongHuaAll doaa4;
    public DongHuaAll doaa5;
    public DongHuaAll doaa6;
    //声明升级光圈的
    public DongHuaAll addDaoJu;
    /**
     * The warning fade value moves by yuJing_speed each frame and bounces between 20 and 200.
     * Starting from 20 with speed 20 it goes 40, 60 … 200, then back down to 20.
     */
    public int yuJing_loop = 20;
    public int yuJing_time;
    public int yuJing_speed = 20;

    public void logic() {


        if (State == 0) {

        }
        // The play step also runs during game over (2) and the result screen (3), so the world
        // keeps moving behind those overlays.
        if (State == 0 || State == 3 || State == 2) {
            player.playerLogic();
            if (player.bwudi == true) {
                player.iUnrivalledTime++;
                // Invincibility lasts 30 frames, counted from the frame bwudi is set.
                if (player.iUnrivalledTime >= 30) {
                    player.iUnrivalledTime = 0;
                    player.bwudi = false;
                }
            }
            //死亡动画结束后复活
            if (!player.isDraw && player.DeadAni.isOver && player.ming >= 0) {
                player.left = player.right = player.up = player.down = false;
                istrue = false;
                player.bwudi = true;//无敌30帧
                player.isDraw = true;
                player.x = 400.0F;
                player.y = 410.0F;
            }

            //升级光圈动画逻辑，播放完毕的移除
            for (int i = 0; i < xingLight.size(); i++) {
                DongHuaAll donghua = xingLight.elementAt(i);
                donghua.logic(0);
            }
            for (int i = 0; i < xingLight.size(); i++) {
                DongHuaAll donghua = xingLight.elementAt(i);
                if (donghua.isOver != false) {
                    xingLight.removeElement(donghua);
                }
            }

            //升级光圈与飞机碰撞检测
            for (int i = 0; i < xingLight.size(); i++) {
                DongHuaAll dh = xingLight.elementAt(i);
                // xingState 0 means not yet picked up. It is set to 1 on contact, so each ring
                // scores only once.
                if (dh.xingState == 0) {
                    if (dh.HitPlayer(player)) {

                        if (MenuView.szA1) {
                            GameView.po.Sound(9);
                        }
                        //标记为已拾取
                        dh.xingState = 1;
                        // Type 12 counts in success_num[8] and gives 500 points. Any other type
                        // counts in success_num[10] and gives 1000.
                        if (dh.type == 12) {
                            success_num[8]++;
                            player.fen += 500;
                        } else {
                            success_num[10]++;
                            player.fen += 1000;
                        }
                    }
                }
            }

            //动画逻辑
            doaa1.logic(0);
            doaa2.logic(0);
            doaa3.logic(0);
            doaa4.logic(0);
            doaa5.logic(0);
            doaa6.logic(0);
            //升级光圈动画逻辑
            addDaoJu.logic(0);

            //玩家死亡动画
            player.DeadAni.logic(0);

            switch (gameview.menu.MapState) {
                case 0:
                    AddEnemy1();
                    break;
                case 1:
                    AddEnemy2();
                    break;
                case 2:
                    AddEnemy3();
                    break;
                case 3:
                    AddEnemy4();
                    break;
            }

            // 背景移动
            bj.logic();

            // 玩家逻辑
            player.logic(this);

            // 敌人逻辑
            EnemyLogic();

            // 子弹逻辑
            EnemyBulletLogic();

            //爆弹与敌机碰撞检测
            if (player.isBaoxian == false) {
                if (player.PlayerState == 0) {
                    for (int i = 0; i < e.size(); i++) {
                        Enemy en = e.elementAt(i);

                        if (en.EnemyLive == true) {
                            if (en.y + en.h > 10) {
                                // 碰撞检测
                                if (Baoxian1(en.y, en.h)) {
                                    // Weapon state 0 bomb takes 20 hp per frame. An enemy dies
                                    // only when hp goes below 0, so hp of exactly 0 survives.
                                    en.hp -= 20;
                                    // 如果生命小于0，则死亡
                                    if (en.hp < 0) {
                                        player.fen += 200;
                                        en.EnemyLive = false;
                                        en.hp();
                                    }
                                }
                                //掉落道具
                                if (en.hp < 0) {

                                    // Runs in the frame the bomb kills the enemy. Later frames
                                    // skip it because EnemyLive is false.
                                    en.Daoju(this);

                                }
                            }
                        }
                    }
                } else if (player.PlayerState == 1) {
                    for (int i = 0; i < e.size(); i++) {
                        Enemy en = e.elementAt(i);

                        if (en.EnemyLive == true) {
                            if (en.y + en.h > 10) {
                                // 碰撞检测
                                if (Baoxian2(en.x, en.y, en.w, en.h)) {
                                    // Weapon state 1 tests the same box twice. That is 1 hp here
                                    // plus 5 in the loop below, so 6 hp per frame while inside.
                                    en.hp -= 1;
                                    // 如果生命小于0，则死亡
                                    if (en.hp < 0) {
                                        player.fen += 200;
                                        en.EnemyLive = false;
                                        en.hp();

                                    }
                                }
                                if (Baoxian2(en.x, en.y, en.w, en.h)) {
                                    for (int m = 0; m < 5; m++) {
                                        en.hp -= 1;
                                        // 如果生命小于0，则死亡
                                        if (en.hp < 0) {
                                            player.fen += 200;
                                            en.EnemyLive = false;
                                            en.hp();

                                        }
                                    }
                                }
                                //掉落道具
                                if (en.hp < 0) {

                                    en.Daoju(this);

                                }
                            }
                        }
                    }
                } else if (player.PlayerState == 2) {
                    for (int i = 0; i < e.size(); i++) {
                        Enemy en = e.elementAt(i);

                        if (en.EnemyLive == true) {
                            if (en.y + en.h > 10) {
                                // 碰撞检测
                                if (Baoxian3(en.x, en.y, en.w, en.h)) {
                                    // Weapon states 2 and 3 take 2 hp per frame.
                                    en.hp -= 2;
                                    // 如果生命小于0，则死亡
                                    if (en.hp < 0) {
                                        player.fen += 200;
                                        en.EnemyLive = false;
                                        en.hp();

                                    }
                                }
                                //掉落道具
                                if (en.hp < 0) {

                                    en.Daoju(this);

                                }
                            }
                        }
                    }
                } else if (player.PlayerState == 3) {
                    for (int i = 0; i < e.size(); i++) {
                        Enemy en = e.elementAt(i);

                        if (en.EnemyLive == true) {
                            if (en.y + en.h > 10) {
                                // 碰撞检测
                                if (Baoxian4(en.x, en.y, en.w, en.h)) {
                                    en.hp -= 2;
                                    // 如果生命小于0，则死亡
                                    if (en.hp < 0) {
                                        player.fen += 200;
                                        en.EnemyLive = false;
                                        en.hp();

                                    }
                                }
                                //掉落道具
                                if (en.hp < 0) {

                                    en.Daoju(this);

                                }
                            }
                        }
                    }
                }
            }

            //判断背景移动到底
            if (bj.offy == 6717) {
                if (MenuView.szA1) {
                    // Plays the warning sound with loop set to 2, then puts loop back to 0 so
                    // later sounds are not affected.
                    GameView.po.loop = 2;
                    GameView.po.Sound(6);
                    GameView.po.loop = 0;
                }
                if (MenuView.szA) {
                    gameview.recleSoundBack(gameview.soundType);
                }
                yuJing = true;
                makeYuJingImg();
            }

            //让boss在预警之后再出来
            if (yuJing == true) {
                yuJing_time++;
                //控制预警动画
                yuJing_loop = yuJing_loop + yuJing_speed;
                if (yuJing_loop >= 200) {
                    yuJing_speed = -yuJing_speed;
                } else if (yuJing_loop <= 20) {
                    yuJing_speed = -yuJing_speed;
                }

                // Equality fires once, because yuJing_time keeps counting past 100 until the
                // warning is reset.
                if (yuJing_time == 100) {
                    BossAct = true;

                    if (MenuView.szA) {
                        gameview.soundType = 2;
                        gameview.initSoundBack(gameview.soundType);
                    }
                }
            }

            //boss出现后的逻辑
            if (BossAct == true) {
                switch (gameview.menu.MapState) {
                    case 0:


                        if (desertBoss != null) {
                            if (bj.offy >= 6720) {
                                if (!desertBoss.isLife) {
                                    desertBoss.MoveBoss();
                                    // Once the boss reports it has reached position, the warning
                                    // is reset to its starting values and its image is freed. The
                                    // yuJing check makes this happen only once.
                                    if (desertBoss.logic_move) {
                                        if (yuJing != false) {
                                            yuJing = false;
                                            yuJing_loop = 20;
                                            yuJing_time = 0;
                                            yuJing_speed = 20;
                                            FreeYuJingImg();
                                        }
                                    }
                                    //平时子弹与boss碰撞
                                    if (yuJing == false) {
                                        switch (player.PlayerState) {
                                            case 3:
                                                player.playerBulletCollideBoss3(this);
                                                break;
                                        }
                                    }

                                    if (player.xiaoshi == false) {
                                        //碰撞检测

                                        if (yuJing == false) {
                                            switch (player.PlayerState) {
                                                case 0:
                                                    player.playerBulletCollideBoss0and1(this);
                                                    break;
                                                case 1:
                                                    player.playerBulletCollideBoss0and1(this);
                                                    break;
                                                case 2:
                                                    player.playerJGBulletCollideBoss(this);
                                                    break;
                                            }
                                        }




                                        //爆弹对boss的碰撞
                                        playerBoxianPengBoss1();
                                        //boss怪对player碰撞
                                        Boss1pengPlayer();
                                        //自爆了
                                        Peng1();
                                        //boss被打死
                                        if (desertBoss.isOver) {

                                            if (MenuView.szA) {
                                                gameview.recleSoundBack(gameview.soundType);
                                            }
                                            // Hiding the player on boss death moves the following
                                            // frames into the else branch, which counts the exit
                                            // delay.
                                            player.xiaoshi = true;
                                        }
                                    } else {
                                        bossBob++;
                                        // After 100 frames, moveOver is set and isLife marks the
                                        // boss done, which stops this whole branch from running
                                        // again.
                                        if (bossBob >= 100) {
                                            bossBob = 0;
                                            player.moveOver = true;
                                            desertBoss.isLife = true;

                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 1:

                        if (thicketBoss != null) {

                            if (bj.offy >= 6720) {
                                if (!thicketBoss.isLife) {

                                    thicketBoss.move();
                                    if (thicketBoss.move_state == 1) {
                                        if (yuJing != false) {
                                            yuJing = false;
                                            yuJing_loop = 20;
                                            yuJing_time = 0;
                                            yuJing_speed = 20;
                                            FreeYuJingImg();
                                        }
                                    }
                                    //平时子弹与boss碰撞

                                    if (yuJing == false) {
                                        switch (player.PlayerState) {
                                            case 3:
                                                player.playerBulletCollideBoss3(this);
                                                break;
                                        }
                                    }
                                    //主飞机不消失的情况检测
                                    if (player.xiaoshi == false) {

                                        //碰撞检测
                                        if (yuJing == false) {
                                            switch (player.PlayerState) {
                                                case 0:
                                                    player.playerBulletCollideBoss0and1(this);
                                                    break;
                                                case 1:
                                                    player.playerBulletCollideBoss0and1(this);
                                                    break;
                                                case 2:
                                                    player.playerJGBulletCollideBoss(this);
                                                    break;
                                            }
                                        }



                                        //爆弹对boss的碰撞
                                        playerBoxianPengBoss2();
                                        //boss怪对player碰撞
                                        Boss2pengPlayer();
                                        //自爆了
                                        Peng2();
                                        //boss被打死
                                        if (thicketBoss.isOver) {
                                            if (MenuView.szA) {
                                                gameview.recleSoundBack(gameview.soundType);
                                            }
                                            player.xiaoshi = true;
                                        }
                                    } else {
                                        bossBob++;
                                        if (bossBob >= 100) {
                                            bossBob = 0;
                                            player.moveOver = true;
                                            thicketBoss.isLife = true;

                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        if (oceanBoss != null) {
                            if (bj.offy >= 6720) {
                                if (!oceanBoss.isShow) {

                                    oceanBoss.move();
                                    if (oceanBoss.boss_state == 1) {
                                        if (yuJing != false) {
                                            yuJing = false;
                                            yuJing_loop = 20;
                                            yuJing_time = 0;
                                            yuJing_speed = 20;
                                            FreeYuJingImg();
                                        }
                                    }
                                    //平时子弹与boss碰撞
                                    if (yuJing == false) {
                                        switch (player.PlayerState) {
                                            case 3:
                                                player.playerBulletCollideBoss3(this);
                                                break;
                                        }
                                    }
                                    //主飞机不消失的情况检测
                                    if (player.xiaoshi == false) {


                                        //碰撞检测
                                        if (yuJing == false) {
                                            switch (player.PlayerState) {
                                                case 0:
                                                    player.playerBulletCollideBoss0and1(this);
                                                    break;
                                                case 1:
                                                    player.playerBulletCollideBoss0and1(this);
                                                    break;
                                                case 2:
                                                    player.playerJGBulletCollideBoss(this);
                                                    break;
                                            }
                                        }



                                        //boss怪对player碰撞
                                        Boss3PengpPlayer();
                                        //爆弹对boss的碰撞
                                        BaoxianPengBoss3();
                                        //自爆了
                                        Peng3();
                                        //boss被打死
                                        if (oceanBoss.isOver) {
                                            if (MenuView.szA) {
                                                gameview.recleSoundBack(gameview.soundType);
                                            }
                                            player.xiaoshi = true;
                                        }
                                    } else {
                                        bossBob++;
                                        if (bossBob >= 100) {
                                            bossBob = 0;
                                            player.moveOver = true;
                                            // For this boss and the fort boss, isShow is the flag
                                            // that ends the boss branch, not isLife.
                                            oceanBoss.isShow = true;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                        if (forboss != null) {
                            if (bj.offy >= 6720) {
                                if (!forboss.isShow) {

                                    forboss.move();
                                    if (forboss.move_state == 1) {
                                        if (yuJing != false) {
                                            yuJing = false;
                                            yuJing_loop = 20;
                                            yuJing_time = 0;
                                            yuJing_speed = 20;
                                            FreeYuJingImg();
                                        }
                                    }
                                    //平时子弹与boss碰撞
                                    if (yuJing == false) {
                                        switch (player.PlayerState) {
                                            case 3:
                                                player.playerBulletCollideBoss3(this);
                                                break;
                                        }
                                    }
                                    //主飞机不消失的情况检测
                                    if (player.xiaoshi == false) {

                                        //碰撞检测
                                        if (yuJing == false) {
                                            switch (player.PlayerState) {
                                                case 0:
                                                    player.playerBulletCollideBoss0and1(this);
                                                    break;
                                                case 1:
                                                    player.playerBulletCollideBoss0and1(this);
                                                    break;
                                                case 2:
                                                    player.playerJGBulletCollideBoss(this);
                                                    break;
                                            }
                                        }



                                        //爆弹对boss的碰撞
                                        BaoxianPengBoss4();
                                        //boss怪对player碰撞
                                        Boss4PengpPlayer();
                                        //自爆了
                                        Peng4();
                                        //boss被打死
                                        if (forboss.isOver) {
                                            if (MenuView.szA) {
                                                gameview.recleSoundBack(gameview.soundType);
                                            }
                                            player.xiaoshi = true;
                                        }
                                    } else {
                                        bossBob++;
                                        if (bossBob >= 100) {
                                            bossBob = 0;
                                            player.moveOver = true;
                                            forboss.isShow = true;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }

        // Result screen. Step 0 fades in and slides the score rows. Step 1 adds the bonus to the
        // score. Step 2 is entered with successX[13] set to 310.
        if (State == 3) {
            switch (success_num_state) {
                case 0:

                    // Fade reaches 100 after 10 frames. After that, one more row is released every
                    // 10 frames, capped at success_num.length, so successX must be at least that
                    // long.
                    paint_success_alph += 10;
                    if (paint_success_alph >= 100) {
                        paint_success_alph = 100;

                        success_num_time++;
                        if (success_num_time == 10) {
                            success_num_loop++;
                            if (success_num_loop >= success_num.length) {
                                success_num_loop = success_num.length;
                            }
                            success_num_time = 0;
                        }

                    }

                    for (int i = 0; i < success_num_loop; i++) {
                        successX[i] = flyto(successX[i], succseeFen_x);
                    }

                    // Tally checking begins once row 11 has arrived, so successX needs at least 12
                    // entries (and 14 for index 13 below).
                    if (successX[11] == succseeFen_x) {
                        //判断加分是否显示完毕
                        for (int i = 0; i < jiaFenOver.length; i++) {
                            // Each displayed bonus in xianshiAddFen[i] is compared with the odd
                            // entry success_num[i * 2 + 1]. A 1 in jiaFenOver means that line has
                            // finished counting.
                            if (xianshiAddFen[i] == success_num[i * 2 + 1]) {
                                jiaFenOver[i] = 1;
                            } else {
                                jiaFenOver[i] = 0;
                            }
                        }

                        if (isEndJiaFen()) {
                            //移动完毕
                            success_num_state = 1;
                        }
                    }
                    break;
                //加分
                case 1:
                    //进行自动加分
                    int chaFen = tempfen - addFen_success;
                    if (chaFen >= 100) {
                        addFen_success += 100;
                        player.fen += 100;
                    } else {
                        addFen_success += chaFen;
                        player.fen += chaFen;
                    }
                    if (chaFen == 0) {
                        successX[13] = 310;
                        success_num_state = 2;
                    }
                    break;
            }
        }

        //菜单按钮的上下切换
        if (State == 1) {
            if (down == true) {
                if (huY == XXYY1[1][1]) {
                    huY = XXYY1[2][1];
                    down = false;
                } else if (huY == XXYY1[2][1]) {
                    huY = XXYY1[3][1];
                    down = false;
                } else if (huY == XXYY1[3][1]) {
                    huY = XXYY1[4][1];
                    down = false;
                } else if (huY == XXYY1[4][1]) {
                    huY = XXYY1[0][1];
                    down = false;
                } else if (huY == XXYY1[0][1]) {
                    huY = XXYY1[1][1];
                    down = false;
                }
            }
            if (up == true) {
                if (huY == XXYY1[0][1]) {
                    huY = XXYY1[4][1];
                    up = false;
                } else if (huY == XXYY1[1][1]) {
                    huY = XXYY1[0][1];
                    up = false;
                } else if (huY == XXYY1[2][1]) {
                    huY = XXYY1[1][1];
                    up = false;
                } else if (huY == XXYY1[3][1]) {
                    huY = XXYY1[2][1];
                    up = false;
                } else if (huY == XXYY1[4][1]) {
                    huY = XXYY1[3][1];
                    up = false;
                }
            }
        }
        if (State == 2) {

            switch (gameOverState) {
                case 0:

                    // Game-over fade. The text alpha rises by 5 to 255 over 51 frames, then the
                    // background alpha does the same, so choosing is possible after about 102
                    // frames. Input is cleared every frame so presses made during the fade don't
                    // queue.
                    alph_gameOver_text += 5;
                    if (alph_gameOver_text >= 255) {
                        alph_gameOver_text = 255;
                        alph_gameOver_back += 5;
                        if (alph_gameOver_back >= 255) {
                            gameOverState = 1;
                        }
                    }
                    up = down = false;
                    break;

                //选择移动
                case 1:

                    // Two choices, at overY 0 and 55. Down from 0 gives 55. Down from 55
                    // overshoots to 110 and wraps to 0. oc0 and oc1 mark which of the two is
                    // selected.
                    if (down == true) {
                        overY += 55;

                        if (overY == 55) {
                            overY = 55;
                            oc0 = false;
                            oc1 = true;
                            down = false;
                        }
                        if (overY > 55) {
                            overY = 0;
                            oc0 = true;
                            oc1 = false;
                            down = false;
                        }
                    }
                    if (up == true) {
                        // Up from 55 gives 0. Up from 0 goes to -55 and wraps to 55. The second
                        // test doesn't fire after the wrap because overY is then 55.
                        overY -= 55;
                        if (overY < 0) {
                            overY = 55;
                            oc0 = false;
                            oc1 = true;
                            up = false;
                        }
                        if (overY == 0) {
                            overY = 0;
                            oc0 = true;
                            oc1 = false;
                            up = false;
                        }
                    }
                    break;

            }
        }


        //返回主菜单
        if (State == 10) {
            gameview.menu.Init();
            gameview.menu.Freemap();
            gameview.menu.menuState = 2;
            gameview.menu.CreateMenu2();
            GameView.State = 2;
        }

        // Runs last, after every state's logic for this frame.
        if (endGameBoo == true) {
            endGame();
        }
    }

    //爆弹对boss的碰撞
    public void playerBoxianPengBoss1() {


        if (player.isBaoxian == false) {
            switch (player.PlayerState) {
                case 0:
                    // Weapon state 0 bomb is tested by vertical span only, using each part's y
                    // offset and height.
                    if (Baoxian1(desertBoss.y, 191)) {
                        desertBoss.isHit_left = true;
                        desertBoss.current_hp_left -= 1;
                    }
                    // A middle hit takes 1 hp from both the left and right counters and sets
                    // isHit, so overlapping areas can lose more than 1 per side in a frame.
                    if (Baoxian1(desertBoss.y - 45, 126)) {
                        desertBoss.isHit_right = true;
                        desertBoss.current_hp_right -= 1;

                        desertBoss.isHit_left = true;
                        desertBoss.current_hp_left -= 1;

                        desertBoss.isHit = true;
                    }
                    if (Baoxian1(desertBoss.y + 6, 168)) {
                        desertBoss.isHit_right = true;
                        desertBoss.current_hp_right -= 1;
                    }
                    break;
                case 1:

                    if (Baoxian2(desertBoss.x, desertBoss.y, 122, 191)) {
                        desertBoss.isHit_left = true;
                        desertBoss.current_hp_left -= 1;
                    }
                    if (Baoxian2(desertBoss.x + 122 - 15, desertBoss.y - 45, 167, 126)) {
                        desertBoss.isHit_right = true;
                        desertBoss.current_hp_right -= 1;

                        desertBoss.isHit_left = true;
                        desertBoss.current_hp_left -= 1;

                        desertBoss.isHit = true;
                    }
                    if (Baoxian2(desertBoss.x + 122 - 15 + 167, desertBoss.y + 6, 110, 168)) {
                        desertBoss.isHit_right = true;
                        desertBoss.current_hp_right -= 1;
                    }
                    break;
                case 2:

                    if (Baoxian3(desertBoss.x, desertBoss.y, 122, 191)) {
                        desertBoss.isHit_left = true;
                        desertBoss.current_hp_left -= 1;
                    }
                    if (Baoxian3(desertBoss.x + 122 - 15, desertBoss.y - 45, 167, 126)) {
                        desertBoss.isHit_right = true;
                        desertBoss.current_hp_right -= 1;

                        desertBoss.isHit_left = true;
                        desertBoss.current_hp_left -= 1;

                        desertBoss.isHit = true;
                    }
                    if (Baoxian3(desertBoss.x + 122 - 15 + 167, desertBoss.y + 6, 110, 168)) {
                        desertBoss.isHit_right = true;
                        desertBoss.current_hp_right -= 1;
                    }
                    break;
                case 3:

                    if (Baoxian4(desertBoss.x, desertBoss.y, 122, 191)) {
                        desertBoss.isHit_left = true;
                        desertBoss.current_hp_left -= 1;
                    }
                    if (Baoxian4(desertBoss.x + 122 - 15, desertBoss.y - 45, 167, 126)) {
                        desertBoss.isHit_right = true;
                        desertBoss.current_hp_right -= 1;

                        desertBoss.isHit_left = true;
                        desertBoss.current_hp_left -= 1;

                        desertBoss.isHit = true;
                    }
                    if (Baoxian4(desertBoss.x + 122 - 15 + 167, desertBoss.y + 6, 110, 168)) {
                        desertBoss.isHit_right = true;
                        desertBoss.current_hp_right -= 1;
                    }
                    break;
            }
        }
    }

}
