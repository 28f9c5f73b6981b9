package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.torlafen.sprite.bate2.MyAnimation;
import com.torlafen.sprite.bate2.SAXService;

import java.util.Vector;

/**
 * The player's plane. PlayerState picks one of four plane types. CreatePlayer and CreateBullet
 * load only that type's images, and Free releases them, so all three must run with the same
 * PlayerState.
 */
public class Player extends Position {
    public DongHuaAll DeadAni;
    public Context context;
    public Game game;
    public Matrix matrix;
    public long startTime;        //飞机复活后，开始闪烁的起始时间
    public long startTimet;    //判断激光的准备时间
    public MyAnimation jiguang;
    public MyAnimation jizhong;

    public boolean Baoxianwudi;
    int ming;
    public boolean xiaoshi;    //碰撞后飞机进行消失动画的判断状态
    public boolean isjizhong;
    public boolean isLight;
    public int light_x, light_y;
    public MyAnimation lightDa;

    public Bitmap u23Paodan;
    public int temp_x;        //右遥感操作时，临时x坐标

    public int FireIndex;        //喷射的索引号
    public int time1;
    public Bullet[] bullet;
    public Bullet[][] bullet4;
    public int bullet_loop;            // 短炮循环的序号
    public int faSheTime;            //激光连续播放次数
    public int feidan_loop;            //飞弹循环的序号
    public int feidan_2;
    int bullet2_w;
    public int change_xL, change_xR;
    Paint p;

    public SAXService saxService;
    public Bitmap[] imgFire;
    public Bitmap[] jizhonga;        //集中动画
    public Vector<Bullet> bu;
    public Missile[] missile;    //用于生成Missile对象
    public Missile[][] missile_player4;
    public int missile_xianshi; // 飞弹的显示方式
    public boolean isBaoxian = true;
    public BaoXian baoxian;
    public Bitmap[] baoXian1_img;
    public Bitmap[] baoXian1_img_2;
    public Bitmap[] baoXian2_img;
    public Bitmap[] baoXian2_img_2;
    public Bitmap[] baoXian3_img;

    public BaoXian[] baoxians;
    public Bitmap baoXian4_img;
    public Bitmap[] baoXian4_img_sax;
    public Bitmap baoXian4_img_zidan;

    public boolean moveOver;
    public int ooob_loop;//海军浮动砲台的飞弹索引
    public boolean left;    //是否按下左键
    public boolean right = false;    //是否按下右键
    public boolean up;    //是否按下上键
    public boolean down;    //是否按下下键

    int w;    //飞机图片的宽度
    int h;    //飞机图片的高度
    public final int feidan_Time = 20;
    int num;
    int loop;
    long time;
    public Bitmap[] lightDa_img;
    int PlayerState;

    public int enemy_all_num;        //记录本局所有敌机数目，+1为所毁的敌机数目，可根据所有敌机的数目判断是否无伤通关
    public Bitmap[][] fang;
    public boolean hass;
    int hp;
    public Bitmap[] imgPlayer, imgPlayerYinYing;
    public Bitmap player_bullet_img;
    public Bitmap player_bullet_img2;


    boolean bwudi;//无敌
    int bullet_time;
    public Bitmap[] imgBullet;
    public Bitmap imgBullet2;
    public Bitmap imageBullet;

    public boolean isDraw = true;//是否绘画出玩家飞机（主要是当被敌机发射的子弹撞击到后，改为false）
    Bitmap[] img_bullet2;
    public final int faSheLoop = 2;          //发射的间隔时间
    int iUnrivalledTime; //无敌时间
    public OceanBossBarbette ob;
    public Bitmap textIm;
    int fen = 0;
    int bx = 3;

    int mm;


    public Player(Context context, Game game) {
        this.context = context;
        this.game = game;
        p = new Paint();
        matrix = new Matrix();
        // Field initializers run before this body, so missile_geshu is already 8 here and the
        // array has 8 slots. changeXianShi writes indices 0 to 7, so it needs at least that many.
        missile = new Missile[missile_geshu];
        bu = new Vector<Bullet>();
    }

    /**
     * Resets lives, score, bx and bullet type. Init leaves these alone, so calling only Init keeps
     * them when the plane is reset.
     */
    public void InitMing() {
        ming = 10;
        fen = 0;    //分数设置为0
        bx = 3;
        BulletType = 0;
    }

    public int missile_geshu = 8; // 飞弹的个数

    /**
     * Must run after the constructor, which creates the missile array filled here.
     */
    public void Init() {
        enemy_all_num = 0;
        moveOver = false;
        isDraw = true;    //初始进入游戏界面时,为true,玩家进行绘画
        isBaoxian = true;
        xiaoshi = false;
        bwudi = false;
        Baoxianwudi = false;
        right = false;
        left = false;
        up = false;
        down = false;
        hp = 1;    //初始血量为1
        x = 400;//设置x
        y = 410;//设置y
        speed = 10;//设置玩家的速度
        Timer = 0;//游戏时间
        time = 0;
        bullet_loop = 0;
        feidan_loop = 0;
        feidan_loop = 0;
        iUnrivalledTime = 0;
        // Init makes fresh missiles on every call, each starting at the reset position of 400,
        // 410. changeXianShi must follow, since it writes offx into these new objects.
        for (int i = 0; i < missile_geshu; i++) {
            missile[i] = new Missile(context);
            missile[i].x_missile = (int) x;
            missile[i].y_missile = (int) y;
        }
        changeXianShi();
    }

    public void changeXianShi() {
        // Only layouts 2 and 4 set offsets. Any other value leaves each missile's offx as the new
        // Missile had it. In layout 4 each pair adds to 70, for example 10 and 60, so the spread
        // is mirrored about 35, and indices 4 to 7 repeat 0 to 3.
        switch (missile_xianshi) {
            case 2:
                missile[0].offx = 0;
                missile[1].offx = 70;
                missile[2].offx = 0;
                missile[3].offx = 70;
                missile[4].offx = 20;
                missile[5].offx = 40;
                missile[6].offx = 30;
                missile[7].offx = 50;
                break;
            case 4:
                missile[0].offx = 0;
                missile[1].offx = 70;
                missile[2].offx = 10;
                missile[3].offx = 60;

                missile[4].offx = 0;
                missile[5].offx = 70;
                missile[6].offx = 10;
                missile[7].offx = 60;
                break;
        }

    }

    /**
     * Must run after CreatePlayer, which loads the two imgFire frames for the current PlayerState.
     * FireIndex alternates 0, 1 on each call.
     */
    public void DrawPlayerFire(Canvas g) {
        switch (PlayerState) {
            case 0:
                // If left and right are both held, left wins.
                if (left) {
                    change_xR = 0;
                } else if (right) {
                    change_xR = 2;
                } else {
                    change_xR = 0;
                }
                FireIndex++;
                if (FireIndex > 1)
                    FireIndex = 0;
                g.drawBitmap(imgFire[FireIndex], x + 28 + change_xR, y + 60, null);
                break;
            case 1:
                if (left) {
                    change_xR = 6;
                    change_xL = 5;
                } else if (right) {
                    change_xR = 5;
                    change_xL = 6;
                } else {
                    // With no turn key, the two flames sit at x + 19 and x + 47. Holding left
                    // moves them to x + 28 and x + 39.
                    change_xR = 14;
                    change_xL = 14;
                }

                FireIndex++;
                if (FireIndex > 1)
                    FireIndex = 0;
                g.drawBitmap(imgFire[FireIndex], x + 33 - change_xL, y + 53, null);
                g.drawBitmap(imgFire[FireIndex], x + 33 + change_xR, y + 53, null);
                break;
            case 2:
                FireIndex++;
                if (FireIndex > 1)
                    FireIndex = 0;
                g.drawBitmap(imgFire[FireIndex], x + 26, y + 54, null);
                break;
            case 3:

                if (left) {
                    change_xR = 6;
                    change_xL = 16;
                } else if (right) {
                    change_xR = 16;
                    change_xL = 6;
                } else {
                    // With no turn key, the flames sit at x + 19 and x + 65. Holding left moves
                    // them to x + 26 and x + 48.
                    change_xR = 23;
                    change_xL = 23;
                }
                FireIndex++;
                if (FireIndex > 1)
                    FireIndex = 0;
                g.drawBitmap(imgFire[FireIndex], x + 42 - change_xL, y + 32, null);
                g.drawBitmap(imgFire[FireIndex], x + 42 + change_xR, y + 32, null);
                break;
        }

    }

    long Timer = 0;
    int BulletType = 0;

    public void CreatePlayer()        //加载玩家飞机的资源
    {
        saxService = new SAXService(context);
        DeadAni = new DongHuaAll(saxService, 10);
        imgPlayer = new Bitmap[Data.PlayerIndex.length];//8个(0~7)
        imgPlayerYinYing = new Bitmap[Data.PlayerIndexyinying1.length];

        lightDa_img = new Bitmap[1];
        lightDa_img[0] = DpcBitMap.readBitMap(context, R.drawable.dazha_light);
        lightDa = saxService.AniService(lightDa_img, R.raw.dazha_light);
        // lightDa starts non-looping and already marked over.
        lightDa.isCirculate = false;
        lightDa.isOver = true;

        // Each plane type loads only its own two imgPlayer and two imgPlayerYinYing slots; the
        // other slots stay null. w and h come from that type's first sprite.
        switch (PlayerState) {
            case 0://第一种机型

                imgPlayer[0] = DpcBitMap.readBitMap(context, Data.PlayerIndex[0]);
                imgPlayer[4] = DpcBitMap.readBitMap(context, Data.PlayerIndex[4]);
                imgPlayerYinYing[0] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[0]);
                imgPlayerYinYing[1] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[1]);
                baoXian1_img = new Bitmap[1];
                baoXian1_img[0] = DpcBitMap.readBitMap(context, R.drawable.dazhao2_1);
                baoXian1_img_2 = new Bitmap[3];
                baoXian1_img_2[0] = DpcBitMap.readBitMap(context, R.drawable.dazhao2_2);
                baoXian1_img_2[1] = DpcBitMap.readBitMap(context, R.drawable.dazhao2_3);
                baoXian1_img_2[2] = DpcBitMap.readBitMap(context, R.drawable.dazhao2_4);
                baoxian = new BaoXian(context, baoXian1_img, baoXian1_img_2, 1);
                imgFire = new Bitmap[2];
                imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.readl1);
                imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.readl2);
                w = imgPlayer[0].getWidth();//获得玩家图像的宽度
                h = imgPlayer[0].getHeight();//获得玩家图像的高度
                break;
            case 1://第二种机型
                // Zero matches neither layout in changeXianShi, so this type's missiles keep their
                // default offsets.
                missile_xianshi = 0;
                imgPlayer[1] = DpcBitMap.readBitMap(context, Data.PlayerIndex[1]);
                imgPlayer[6] = DpcBitMap.readBitMap(context, Data.PlayerIndex[6]);
                imgPlayerYinYing[2] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[2]);
                imgPlayerYinYing[3] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[3]);
                baoXian4_img = DpcBitMap.readBitMap(context, R.drawable.player2);
                baoXian4_img_sax = new Bitmap[1];
                baoXian4_img_sax[0] = DpcBitMap.readBitMap(context, R.drawable.dazhao4);
                baoXian4_img_zidan = DpcBitMap.readBitMap(context, R.drawable.u23paodan);
                baoxians = new BaoXian[6];
                // Six bomb units, with the third argument stepping 0, 60, 120, up to 300.
                for (int i = 0; i < baoxians.length; i++) {
                    baoxians[i] = new BaoXian(context, baoXian4_img_sax, baoXian4_img, i * 60, baoXian4_img_zidan);
                }
                imgFire = new Bitmap[2];
                imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.fire_green1);
                imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.fire_green2);
                w = imgPlayer[1].getWidth();
                h = imgPlayer[1].getHeight();

                break;
            case 2://第3种机型
                jizhonga = new Bitmap[4];
                jizhonga[0] = DpcBitMap.readBitMap(context, R.drawable.jiguang_jizhong1);
                jizhonga[1] = DpcBitMap.readBitMap(context, R.drawable.jiguang_jizhong2);
                jizhonga[2] = DpcBitMap.readBitMap(context, R.drawable.jiguang_jizhong3);
                jizhonga[3] = DpcBitMap.readBitMap(context, R.drawable.jiguang_jizhong4);
                jizhong = saxService.AniService(jizhonga, R.raw.jiguang_jizhong);
                imgPlayer[2] = DpcBitMap.readBitMap(context, Data.PlayerIndex[2]);
                imgPlayer[5] = DpcBitMap.readBitMap(context, Data.PlayerIndex[5]);
                imgPlayerYinYing[4] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[4]);
                imgPlayerYinYing[5] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[5]);

                baoXian3_img = new Bitmap[3];
                baoXian3_img[0] = DpcBitMap.readBitMap(context, R.drawable.dazhao3);
                baoXian3_img[1] = DpcBitMap.readBitMap(context, R.drawable.dazhao3_1);
                baoXian3_img[2] = DpcBitMap.readBitMap(context, R.drawable.dazhao3_2);
                baoxian = new BaoXian(context, baoXian3_img, 3);
                imgFire = new Bitmap[2];
                imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.fire_blue1);
                imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.fire_blue2);
                w = imgPlayer[2].getWidth();
                h = imgPlayer[2].getHeight();
                break;

            case 3: //第4种机型

                imgPlayer[3] = DpcBitMap.readBitMap(context, Data.PlayerIndex[3]);
                imgPlayer[7] = DpcBitMap.readBitMap(context, Data.PlayerIndex[7]);
                imgPlayerYinYing[6] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[6]);
                imgPlayerYinYing[7] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[7]);


                baoXian2_img = new Bitmap[2];
                baoXian2_img_2 = new Bitmap[2];
                baoXian2_img[0] = DpcBitMap.readBitMap(context, R.drawable.dz1_1);
                baoXian2_img[1] = DpcBitMap.readBitMap(context, R.drawable.dz1_4);
                baoXian2_img_2[0] = DpcBitMap.readBitMap(context, R.drawable.dz1_2);
                baoXian2_img_2[1] = DpcBitMap.readBitMap(context, R.drawable.dz1_3);
                baoxian = new BaoXian(context, baoXian2_img, baoXian2_img_2, 2);
                imgFire = new Bitmap[2];
                imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.fire_zi1);
                imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.fire_zi2);
                w = imgPlayer[3].getWidth();
                h = imgPlayer[3].getHeight();

                player_bullet_img = DpcBitMap.readBitMap(context, R.drawable.t77_1);
                player_bullet_img2 = DpcBitMap.readBitMap(context, R.drawable.t77_2);
                // 3 rows of 10, so 30 missiles share the two t77 images.
                missile_player4 = new Missile[3][10];
                for (int i = 0; i < missile_player4.length; i++) {
                    for (int j = 0; j < missile_player4[i].length; j++) {
                        missile_player4[i][j] = new Missile(context, player_bullet_img, player_bullet_img2);
                    }
                }
                break;

        }
    }


    public void CreateBullet() {
        // The array is made for every plane type but filled only for type 0. Free for type 0
        // clears these same three slots.
        imgBullet = new Bitmap[Data.BulletType.length];//3个            //0,1,2
        switch (PlayerState) {
            case 0:
                imgBullet[0] = DpcBitMap.readBitMap(context, Data.BulletType[0]);//加入能获得的3种子弹类型（初始为第一种子弹）
                imgBullet[1] = DpcBitMap.readBitMap(context, Data.BulletType[1]);
                imgBullet[2] = DpcBitMap.readBitMap(context, Data.BulletType[2]);
                break;
            case 1:
                imgBullet2 = DpcBitMap.readBitMap(context, R.drawable.u23paodan);
                break;
            case 2:
            {
                // Nine frames for the laser animation. Free for type 2 clears exactly these nine,
                // so CreateBullet must have run before Free for that type.
                img_bullet2 = new Bitmap[9];
                img_bullet2[0] = DpcBitMap.readBitMap(context, R.drawable.a1a);
                img_bullet2[1] = DpcBitMap.readBitMap(context, R.drawable.a1b);
                img_bullet2[2] = DpcBitMap.readBitMap(context, R.drawable.a1c);
                img_bullet2[3] = DpcBitMap.readBitMap(context, R.drawable.a1d);
                img_bullet2[4] = DpcBitMap.readBitMap(context, R.drawable.a1e);
                img_bullet2[5] = DpcBitMap.readBitMap(context, R.drawable.a1f);
                img_bullet2[6] = DpcBitMap.readBitMap(context, R.drawable.a1g);
                img_bullet2[7] = DpcBitMap.readBitMap(context, R.drawable.a1h);
                img_bullet2[8] = DpcBitMap.readBitMap(context, R.drawable.a1i);
                SAXService saxService1 = new SAXService(context);
                jiguang = saxService1.AniService(img_bullet2, R.raw.jiguang);
                break;//飞机动画，激光
            }
            default:
                break;
        }
    }

    public void Free() {
        // Empties the player's bullet list for every plane type before the type-specific images
        // are released.
        bu.removeAllElements();
        switch (PlayerState) {
            case 0:
                imgPlayer[0] = null;
                imgPlayer[4] = null;
                baoXian1_img = null;
                baoXian1_img_2 = null;
                imgBullet[0] = null;
                imgBullet[1] = null;
                imgBullet[2] = null;
                break;
            case 1:
                imgPlayer[1] = null;
                imgPlayer[6] = null;
                baoXian4_img = null;
                baoXian4_img_zidan = null;
                // Only the array entries are cleared; the baoxians array itself stays, with six
                // null slots.
                for (int i = 0; i < baoxians.length; i++) {
                    baoxians[i] = null;
                }
                imgBullet2 = null;
                break;
            case 2:
                imgPlayer[2] = null;
                imgPlayer[5] = null;
                baoXian3_img = null;
                baoxian = null;
                for (int i = 0; i < 9; i++) {
                    img_bullet2[i] = null;
                }

                break;

            case 3:

                imageBullet = null;
                imgPlayer[3] = null;
                imgPlayer[7] = null;
                baoXian2_img = null;
                baoXian2_img_2 = null;
                baoxian = null;
                break;
        }
    }

    public void logic(Game gm)              //逻辑
    {
        // New shots are made only while the plane is drawn, not in its vanish animation, and not
        // during gm.yuJing. Bullets already in flight are still moved by playerBulletLogic below.
        if (isDraw && !xiaoshi && !gm.yuJing)            //发射子弹
            CreatePlayerBullet();
        playerBulletLogic(gm);
        // This is the stage-clear exit: the plane climbs by speed each frame. From the reset y of
        // 410 at speed 10, it takes 61 frames to reach -200.
        if (moveOver) {
            y -= speed;
            if (y <=-200) {
                moveOver = false;
                // moveOver is cleared just above, so this block runs once per exit.
                gm.success_num[4] = BulletType;
                gm.success_num[6] = bx;
                gm.State = 3;
                gm.jiSuanFen();//处理分数计算
                gm.creatBlack();
                if (MenuView.szA1) {
                    // Sounds play only when MenuView.szA1 is set.
                    GameView.po.Sound(8);
                }
            }
        }
        // Setting State to 2 makes this test false on later frames, so the game-over sound plays
        // once. ming starts at 10 in InitMing, and this fires only after it drops below zero.
        if (ming < 0 && game.State == 0) {
            if (MenuView.szA1) {
                GameView.po.Sound(7);
            }
            game.State = 2;
        }
        keyEvent();
    }

}
