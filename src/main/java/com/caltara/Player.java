/*
 * Runs the player's plane for four plane types chosen by PlayerState: CreatePlayer and
 * CreateBullet load only that type's bitmaps, keyDown and keyUp set direction flags that keyEvent
 * turns into clamped movement, and CreatePlayerBullet plus playerBulletLogic fire shots and
 * resolve them against game.enemies. Type 0 fires bullets into the shared Vector bu, type 1 adds
 * eight homing Missile objects, type 2 uses the jiguang beam whose hit box top is jiguang.enemyy,
 * and type 3 uses the 3 by 10 missile_player4 grid. The boss methods pick hit boxes by the map's
 * MapState and lower boss hp fields directly. Construction, then Init, must come before
 * CreatePlayer, because a type 1 load reads the missiles that Init creates. The draw methods for
 * types 1 and 3 also advance missiles, so drawing is part of the update.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.torlafen.sprite.bate2.MyAnimation;
import com.torlafen.sprite.bate2.SAXService;

import java.util.Vector;

/**
 * x and y are not declared in this class and come from Position; they are floats, since values
 * such as 0f are assigned and (int) casts come before integer math. Almost every method branches
 * on PlayerState 0 to 3, so a new plane type needs a branch in most of them.
 */
public class Player extends Position {
    /**
     * Death animation built over saxService in CreatePlayer; diaoXue shows it at the plane's
     * centre once hp drops to 0 or below.
     */
    public DongHuaAll DeadAni;
    public Context context;
    public Game game;
    public Matrix matrix;
    public long startTime;        //飞机复活后，开始闪烁的起始时间
    public long startTimet;    //判断激光的准备时间
    /**
     * Beam animation for type 2, made in CreateBullet. Besides its frames it carries enemyy, which
     * every beam test reads as the top of the beam's hit box and moves down when a part is struck;
     * its action follows BulletType.
     */
    public MyAnimation jiguang;
    /**
     * Hit flash for type 2. Each beam hit calls its update, and DrawPlayerBullet paints it at (x +
     * w / 2, jiguang.enemyy), where the beam stopped, only while isjizhong is true.
     */
    public MyAnimation jizhong;

    public boolean Baoxianwudi;
    /**
     * ming is set to 10 by InitMing and lowered by one in every diaoXue call that passes its
     * guard. logic moves game.State from 0 to 2 only once it is below 0, so the eleventh such call
     * after InitMing ends the run.
     */
    int ming;
    /**
     * While true, logic skips CreatePlayerBullet, playerBulletLogic launches no type 1 or type 3
     * missiles, and DrawPlayerBullet does not paint the beam.
     */
    public boolean xiaoshi;    //碰撞后飞机进行消失动画的判断状态
    /**
     * Set back to false at the start of every beam pass and set true by any part that moves
     * enemyy; parts that only lower hp leave it false, so no flash is drawn for them.
     */
    public boolean isjizhong = false;
    /**
     * True from FangDaZhao until lightDa reports isOver in playerLogic. While it is true
     * FangDaZhao refuses a new special and diaoXue does nothing.
     */
    public boolean isLight;
    /**
     * Centre of the special and of the BaoXian follow-up. FangDaZhao sets them to the point it is
     * given; DrawPlayer overwrites them every frame for types 1 and 2, so for those types both
     * follow the plane, while types 0 and 3 keep the launch point.
     */
    public int light_x, light_y;
    public MyAnimation lightDa;

    public Bitmap u23Paodan;
    public int temp_x;        //右遥感操作时，临时x坐标

    /**
     * Index into the two-entry imgFire array; DrawPlayerFire steps it 0, 1, 0, 1 on successive
     * calls, so the flame changes frame every draw.
     */
    public int FireIndex;        //喷射的索引号
    public int time1;
    public Bullet[] bullet;
    public Bullet[][] bullet4;
    public int bullet_loop;            // 短炮循环的序号
    /**
     * Counts frames in type 1 while isDraw holds; playerBulletLogic calls CreateBullet whenever
     * the count is even. Init does not reset it.
     */
    public int faSheTime;            //激光连续播放次数
    /**
     * Two meanings by type. In type 1 it counts frames up to feidan_Time (20) and then returns to
     * 0, so a missile group launches every 20 frames. In type 3 it is the column of
     * missile_player4 that the next launch fills, stepping 0 to 9 and back to 0.
     */
    public int feidan_loop;            //飞弹循环的序号
    /**
     * Also two meanings. In type 1 it picks which group of missile_xianshi missiles the next
     * launch uses, running 0, 1 and wrapping to 0 before use once it passes 1. In type 3 it counts
     * frames and a column launches when it reaches 4.
     */
    public int feidan_2;
    /**
     * Beam width for type 2, set on every sixth CreatePlayerBullet call from BulletType as 16, 32,
     * 40 or 56. Most beam tests use half of it as a box width starting at the plane's centre line;
     * before the first such call it is 0, which still lets edge-touching boxes collide.
     */
    int bullet2_w;
    /**
     * Horizontal nudges for the exhaust flames, recomputed in DrawPlayerFire from the left and
     * right flags on every call.
     */
    public int change_xL, change_xR;
    Paint p;

    public SAXService saxService;
    public Bitmap[] imgFire;
    public Bitmap[] jizhonga;        //集中动画
    /**
     * Live shots shared by types 0 and 1 (type 1 adds its shells here). CreatePlayerBullet only
     * appends; playerBulletLogic and the boss checks remove an element on a hit or when it leaves
     * the screen, stepping their index back with i-- or j-- so the element that slid into the
     * freed slot is still visited.
     */
    public Vector<Bullet> bu;
    /**
     * The eight type 1 missiles. Init replaces all of them with new objects at the plane; after
     * that they are reused by toggling isLive rather than created per launch.
     */
    public Missile[] missile;    //用于生成Missile对象
    /**
     * Type 3 missiles, 3 rows by 10 columns, created in CreatePlayer. A launch fills one column,
     * row 0 for the centre shot and rows 1 and 2 for the side shots, so each column is reused
     * after ten launches.
     */
    public Missile[][] missile_player4;
    /**
     * How many type 1 missiles one launch uses: 0, 2 or 4, set in CreatePlayer from BulletType and
     * zeroed by diaoXue. It also picks the offx layout in changeXianShi; at 0 playerBulletLogic
     * launches none.
     */
    public int missile_xianshi; // 飞弹的显示方式
    /**
     * True while no BaoXian follow-up runs. playerLogic clears it when the special's animation
     * ends and sets it again when the follow-up reports isOver; FangDaZhao and diaoXue both
     * require it to be true.
     */
    public boolean isBaoxian = true;
    /**
     * Single follow-up object for types 0, 2 and 3; type 1 uses the baoxians array instead, and
     * one CreatePlayer call never sets both.
     */
    public BaoXian baoxian;
    public Bitmap[] baoXian1_img;
    public Bitmap[] baoXian1_img_2;
    public Bitmap[] baoXian2_img;
    public Bitmap[] baoXian2_img_2;
    public Bitmap[] baoXian3_img;

    /**
     * Six follow-up objects for type 1, built in CreatePlayer with a fourth argument of i * 60,
     * that is 0, 60 up to 300. playerLogic and DrawplayerBaoxian drive all six together.
     */
    public BaoXian[] baoxians;
    public Bitmap baoXian4_img;
    public Bitmap[] baoXian4_img_sax;
    public Bitmap baoXian4_img_zidan;

    /**
     * When set, logic moves the plane up by speed each frame and, once y is at or below -200,
     * records results into game and sets game.State to 3.
     */
    public boolean moveOver;
    /**
     * Round-robin index into the ocean boss's barbette vector for the current boss_state. The type
     * 1 and type 3 paths both advance it, once per live missile per call, and nothing here resets
     * it.
     */
    public int barbette_loop;//海军浮动砲台的飞弹索引
    /**
     * The four direction flags are set by keyDown only while isDraw is true and cleared by keyUp
     * in any case; diaoXue clears all four, so after a hit the plane stays still until a key is
     * pressed again.
     */
    public boolean left;    //是否按下左键
    public boolean right = false;    //是否按下右键
    public boolean up;    //是否按下上键
    public boolean down;    //是否按下下键

    /**
     * w and h come from the level sprite in CreatePlayer. keyEvent uses them to keep the plane
     * inside 0..800 by 0..480, and many hit boxes and draw offsets are measured from x + w / 2.
     */
    int w;    //飞机图片的宽度
    int h;    //飞机图片的高度
    /**
     * Frames between type 1 missile launches: feidan_loop counts up to this value and is then set
     * back to 0.
     */
    public final int feidan_Time = 20;
    int num;
    int loop;
    long time;
    public Bitmap[] lightDa_img;
    /**
     * Plane type 0 to 3. No method here assigns it, so it must be set before CreatePlayer and
     * CreateBullet, which load only the matching bitmaps; Free must also see the same value to
     * release them.
     */
    int PlayerState;

    /**
     * Only the type 3 lock loop in playerBulletLogic counts it.
     */
    public int suoDing_num;        // lock attempts since the last unLock
    public Bitmap[][] fang;
    public boolean hass;
    /**
     * Set to 1 by Init, so the first diaoXue call that passes its guard brings it to 0 and runs
     * the death branch.
     */
    int hp;
    public Bitmap[] imgPlayer, imgPlayerYinYing;
    public Bitmap player_bullet_img;
    public Bitmap player_bullet_img2;


    boolean bwudi;//无敌
    int bullet_time;
    /**
     * Three bullet images for type 0; CreateBullet allocates the array for every type but fills it
     * only for type 0.
     */
    public Bitmap[] imgBullet;
    public Bitmap imgBullet2;
    public Bitmap imageBullet;

    /**
     * Also gates key input, firing, the special and missile launches. diaoXue sets it false on
     * death and Init sets it back to true.
     */
    public boolean isDraw = true;//是否绘画出玩家飞机（主要是当被敌机发射的子弹撞击到后，改为false）
    Bitmap[] img_bullet2;
    public final int faSheLoop = 2;          //发射的间隔时间
    int iUnrivalledTime; //无敌时间
    /**
     * Shared ocean-boss target picked by the round-robin step; a missile copies it only while its
     * own oceanBarbette is null.
     */
    public OceanBossBarbette oceanBarbette;
    public Bitmap textIm;
    /**
     * fen is zeroed by InitMing; beam kills add 200, 300 or 500 to it through gm.player.fen,
     * depending on the enemy type.
     */
    int fen = 0;
    /**
     * bx counts remaining FangDaZhao uses. It starts at 3 from InitMing, drops by 1 per special,
     * returns to 3 on death, and is copied to gm.success_num[6] when the moveOver climb ends.
     */
    int bx = 3;

    int mm;


    /**
     * Only allocates the helpers; no bitmaps are loaded, and the missile slots stay null until
     * Init fills them.
     */
    public Player(Context context, Game game) {
        this.context = context;
        this.game = game;
        p = new Paint();
        matrix = new Matrix();
        // missile_geshu is declared further down, but all field initialisers run before the
        // constructor body, so it is already 8 here and the array gets eight null slots.
        missile = new Missile[missile_geshu];
        bu = new Vector<Bullet>();
    }

    /**
     * Resets the values Init leaves alone: ming to 10, fen, bx to 3 and BulletType to 0. Because
     * Init does not touch BulletType, the weapon tier survives any number of Init calls until
     * InitMing or a death resets it.
     */
    public void InitMing() {
        ming = 10;
        fen = 0;    //分数设置为0
        bx = 3;
        BulletType = 0;
    }

    /**
     * Launch groups in playerBulletLogic use indices up to 2 * missile_xianshi - 1, so eight
     * covers the largest layout of 4.
     */
    public int missile_geshu = 8; // 飞弹的个数

    /**
     * Resets per-life state: flags, hp 1, position, speed 10, timers and loop counters. It then
     * builds eight fresh missiles at the plane and applies the current offx layout.
     */
    public void Init() {
        suoDing_num = 0;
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
        // The plane starts at (400, 410) whatever its type; keyEvent keeps it on screen
        // afterwards.
        x = 400;//设置x
        y = 410;//设置y
        speed = 10;//设置玩家的速度
        Timer = 0;//游戏时间
        time = 0;
        bullet_loop = 0;
        feidan_loop = 0;
        feidan_loop = 0;
        iUnrivalledTime = 0;
        // New Missile objects replace the old ones, so any missile still in flight before this
        // call is gone after it.
        for (int i = 0; i < missile_geshu; i++) {
            missile[i] = new Missile(context);
            missile[i].x_missile = (int) x;
            missile[i].y_missile = (int) y;
        }
        // Must follow the loop, because changeXianShi writes offx on missile[0] to missile[7].
        changeXianShi();
    }

    /**
     * Sets each type 1 missile's horizontal offset for the current layout; any other
     * missile_xianshi value, such as 0, leaves offsets as they were. With layout 2 a launch uses
     * missiles 0-1 or 2-3, each pair at offx 0 and 70; with layout 4 it uses 0-3 or 4-7, each
     * group at 0, 70, 10 and 60. Missiles 4 to 7 get 20, 40, 30 and 50 under layout 2 but are
     * never launched there.
     */
    public void changeXianShi() {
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
     * Draws the exhaust flame sprite and alternates its two frames on each call. Types 1 and 3
     * draw two flames placed symmetrically about a centre line and pull them together or apart
     * when banking; type 2 draws one fixed flame, and type 0 one flame shifted right by 2 when
     * banking right.
     */
    public void DrawPlayerFire(Canvas g) {
        switch (PlayerState) {
            case 0:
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
                // Type 0 flame sits at x + 28 (x + 30 when banking right), 60 below y.
                g.drawBitmap(imgFire[FireIndex], x + 28 + change_xR, y + 60, null);
                break;
            case 1:
                // Type 1 flames mirror around x + 33: level flight puts them at x + 19 and x + 47,
                // banking left at x + 28 and x + 39, banking right at x + 27 and x + 38.
                if (left) {
                    change_xR = 6;
                    change_xL = 5;
                } else if (right) {
                    change_xR = 5;
                    change_xL = 6;
                } else {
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
                // Type 2's single flame ignores banking and sits at x + 26, y + 54.
                g.drawBitmap(imgFire[FireIndex], x + 26, y + 54, null);
                break;
            case 3:

                // Type 3 flames centre on x + 42 and are drawn after the plane in DrawPlayer:
                // level gives x + 19 and x + 65, left x + 26 and x + 48, right x + 36 and x + 58.
                if (left) {
                    change_xR = 6;
                    change_xL = 16;
                } else if (right) {
                    change_xR = 16;
                    change_xL = 6;
                } else {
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

    /**
     * Loads the current type's plane, banked and shadow sprites, its follow-up objects and flame
     * frames, plus the lightDa special animation shared by all types. Only that type's entries are
     * filled, so the draw methods need the same PlayerState afterwards; w and h are read from the
     * level sprite.
     */
    public void CreatePlayer()        //加载玩家飞机的资源
    {
        saxService = new SAXService(context);
        DeadAni = new DongHuaAll(saxService, 10);
        // Both arrays are sized from Data, but each type fills only two slots: the level sprite at
        // its own index 0 to 3, and the banked one at 4, 6, 5 or 7 for types 0 to 3. DrawPlayer
        // and Drawplayeryinying read the same slots.
        imgPlayer = new Bitmap[Data.PlayerIndex.length];//8个(0~7)
        imgPlayerYinYing = new Bitmap[Data.PlayerIndexyinying1.length];

        lightDa_img = new Bitmap[1];
        lightDa_img[0] = DpcBitMap.readBitMap(context, R.drawable.dazha_light);
        lightDa = saxService.AniService(lightDa_img, R.raw.dazha_light);
        // lightDa plays once per start; beginning with isOver true lets the first FangDaZhao call
        // pass its first check.
        lightDa.isCirculate = false;
        lightDa.isOver = true;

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
                // The missile layout follows the weapon tier, which carries over between stages.
                missile_xianshi = BulletType >= 3 ? 4 : BulletType == 2 ? 2 : 0;
                // changeXianShi writes to missile[0..7], which only Init creates, so Init must run
                // before CreatePlayer for type 1. Worked: BulletType 3 gives layout 4, BulletType
                // 2 gives 2, and 0 or 1 give 0, under which no missiles launch.
                changeXianShi();
                imgPlayer[1] = DpcBitMap.readBitMap(context, Data.PlayerIndex[1]);
                imgPlayer[6] = DpcBitMap.readBitMap(context, Data.PlayerIndex[6]);
                imgPlayerYinYing[2] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[2]);
                imgPlayerYinYing[3] = DpcBitMap.readBitMap(context, Data.PlayerIndexyinying1[3]);
                baoXian4_img = DpcBitMap.readBitMap(context, R.drawable.player2);
                baoXian4_img_sax = new Bitmap[1];
                baoXian4_img_sax[0] = DpcBitMap.readBitMap(context, R.drawable.dazhao4);
                baoXian4_img_zidan = DpcBitMap.readBitMap(context, R.drawable.u23paodan);
                // Type 1 gets six follow-up objects instead of the single baoxian, all given the
                // same two images and shell bitmap plus i * 60.
                baoxians = new BaoXian[6];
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
                jizhong.setAction(BulletType);// the hit flash, like the beam, follows the carried tier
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
                // All 30 type 3 missiles share the two bitmaps loaded just above.
                missile_player4 = new Missile[3][10];
                for (int i = 0; i < missile_player4.length; i++) {
                    for (int j = 0; j < missile_player4[i].length; j++) {
                        missile_player4[i][j] = new Missile(context, player_bullet_img, player_bullet_img2);
                    }
                }
                break;

        }
    }


    /**
     * Loads the shot images for the current type; type 3 loads none. For type 2 it builds jiguang,
     * sets its action from BulletType and replaces any earlier jiguang object. playerBulletLogic
     * calls this again on every even faSheTime while type 1 is drawn, reloading imgBullet2 each
     * time.
     */
    public void CreateBullet() {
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
                // A new SAXService is made here instead of reading saxService, so this call does
                // not need CreatePlayer to have run first.
                jiguang = new SAXService(context).AniService(img_bullet2, R.raw.jiguang);
                jiguang.setAction(BulletType);// the beam's width follows the weapon tier, which carries over
                break;//飞机动画，激光
            }
            default:
                break;
        }
    }

    /**
     * Drops all shots and nulls the bitmaps and follow-up objects that CreatePlayer and
     * CreateBullet loaded for the current PlayerState, so it must run with the same PlayerState or
     * it clears the wrong slots. Type 1's loop empties baoxians but keeps the array.
     */
    public void Free() {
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
                // Nine matches the nine frames CreateBullet loads into img_bullet2 for type 2.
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

    /**
     * Per-frame update: fire, then move and resolve shots, then the moveOver climb, the ming check
     * and finally movement from the direction flags. New shots are therefore created at the
     * position from before this frame's move.
     */
    public void logic(Game gm)              //逻辑
    {
        if (isDraw && !xiaoshi && !gm.yuJing)            //发射子弹
            CreatePlayerBullet();
        playerBulletLogic(gm);
        // Worked: from y 410 at speed 10 the climb takes 61 frames to reach -200; moveOver is then
        // cleared, so the result block runs once.
        if (moveOver) {
            y -= speed;
            if (y <=-200) {
                moveOver = false;
                // BulletType and bx go into success_num slots 4 and 6 before State changes to 3
                // and jiSuanFen runs.
                gm.success_num[4] = BulletType;
                gm.success_num[6] = bx;
                gm.State = 3;
                gm.jiSuanFen();//处理分数计算
                gm.creatBlack();
                if (MenuView.szA1) {
                    GameView.po.Sound(8);
                }
            }
        }
        // Reads game rather than the gm argument and acts only while game.State is 0; once State
        // is 2 the test fails, so sound 7 plays once.
        if (ming < 0 && game.State == 0) {
            if (MenuView.szA1) {
                GameView.po.Sound(7);
            }
            game.State = 2;
        }
        // Movement comes last, after all shot handling for this frame.
        keyEvent();
    }


    /**
     * Volleys are only appended here; the logic passes remove them.
     */
    
    // Fires a volley every sixth call; its shape depends on PlayerState and BulletType.
    public void CreatePlayerBullet(){
		// Timer counts calls; the volley code runs when it reaches 6 and Timer returns to 0
		// afterwards, giving one volley per six calls. Init sets Timer to 0, so the first volley
		// comes on the sixth call after Init.
		Timer++;
		if (Timer >=6){
			// Type 0 volleys: tier 0 fires 3 bullets from Data.XY1, tier 1 fires 6 from Data.XY2,
			// tier 2 fires 3 + 6 = 9, and tier 3 adds 6 from Data.XY3 for 15. Each bullet is
			// shifted left when banking left and right when banking right.
			if(PlayerState == 0){
				// Sound 0 plays once per volley, only when MenuView.szA1 is on and GameView.po
				// exists.
				if(MenuView.szA1 && GameView.po != null)
				    GameView.po.Sound(0);
				switch (BulletType) {
				case 0:
					// XY1 shifts are -41 banking left, +13 banking right and -14 level, so banking
					// moves each bullet 27 pixels from its level spot.
					for(int i=0;i<3;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]-41,y+Data.XY1[i][1],0,0,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]+13,y+Data.XY1[i][1],0,0,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]-14,y+Data.XY1[i][1],0,0,0,2,25,1,context));
					}
					break;
				case 1:
					// XY2 rows 0-2 shift by -37 banking left (-25-14+7-7+2), +17 banking right
					// (-20+14+7+7+7+2) and -16 level.
					for(int i=0;i<3;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-25-14+7-7+2,y+Data.XY2[i][1],0,0,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-20+14+7+7+7+2,y+Data.XY2[i][1],0,0,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-14-2,y+Data.XY2[i][1],0,0,0,2,25,1,context));
					}
					// XY2 rows 3-5 shift by -45 banking left (the same sum with a further -8), +17
					// banking right and -14 level.
					for(int i=3;i<6;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-25-14+7-7+2-8,y+Data.XY2[i][1],0,0,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-20+14+7+7+7+2,y+Data.XY2[i][1],0,0,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-14,y+Data.XY2[i][1],0,0,0,2,25,1,context));
					}
					break;
				case 2:
					// From tier 2 up the XY2 rows use imgBullet[1] and pass 1 or 2 instead of 0 as
					// the fourth argument; the XY1 rows and all shifts repeat those of the lower
					// tiers.
					for(int i=0;i<3;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]-41,y+Data.XY1[i][1],0,0,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]+13,y+Data.XY1[i][1],0,0,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]-14,y+Data.XY1[i][1],0,0,0,2,25,1,context));
					}
					for(int i=0;i<3;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-25-14+7-7+2,y+Data.XY2[i][1],1,1,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-20+14+7+7+7+2,y+Data.XY2[i][1],1,1,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-14-2,y+Data.XY2[i][1],1,1,0,2,25,1,context));
					}
					for(int i=3;i<6;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-25-14+7-7+2-8,y+Data.XY2[i][1],2,1,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-20+14+7+7+7+2,y+Data.XY2[i][1],2,1,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-14,y+Data.XY2[i][1],2,1,0,2,25,1,context));
					}
					break;
				case 3:
					for(int i=0;i<3;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]-41,y+Data.XY1[i][1],0,0,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]+13,y+Data.XY1[i][1],0,0,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]-14,y+Data.XY1[i][1],0,0,0,2,25,1,context));
					}
					for(int i=0;i<3;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-25-14+7-7+2,y+Data.XY2[i][1],1,1,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-20+14+7+7+7+2,y+Data.XY2[i][1],1,1,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-14-2,y+Data.XY2[i][1],1,1,0,2,25,1,context));
					}
					for(int i=3;i<6;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-25-14+7-7+2-8,y+Data.XY2[i][1],2,1,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-20+14+7+7+7+2,y+Data.XY2[i][1],2,1,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-14,y+Data.XY2[i][1],2,1,0,2,25,1,context));
					}
					// Tier 3 adds XY3 rows drawn with imgBullet[2]: rows 0-2 keep the XY2 banking
					// shifts with -16 level, rows 3-5 use -45, +17 and -14.
					for(int i=0;i<3;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[2],x+Data.XY3[i][0]-25-14+7-7+2,y+Data.XY3[i][1],6,3,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[2],x+Data.XY3[i][0]-20+14+7+7+7+2,y+Data.XY3[i][1],6,3,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[2],x+Data.XY3[i][0]-16,y+Data.XY3[i][1],6,3,0,2,25,1,context));
					}
					for(int i=3;i<6;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[2],x+Data.XY3[i][0]-25-14+7-7+2-8,y+Data.XY3[i][1],7,3,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[2],x+Data.XY3[i][0]-20+14+7+7+7+2,y+Data.XY3[i][1],7,3,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[2],x+Data.XY3[i][0]-14,y+Data.XY3[i][1],7,3,0,2,25,1,context));
					}
					break;
				default:
					break;
				}
			}else if (PlayerState == 2) {
			    if(MenuView.szA1)
			        GameView.po.Sound(0);
			    switch (BulletType) {
                    case 0:
                        bullet2_w = 16;
                        break;
                    case 1:
                        bullet2_w = 32;
                        break;
                    case 2:
                        bullet2_w = 40;
                        break;
                    case 3:
                        bullet2_w = 56;
                        break;
                    default:
                        break;
                    }
                } else if (PlayerState == 1) {
                if(MenuView.szA1)
                    GameView.po.Sound(0);
        	    switch (BulletType) {
                case 0:
                    // Tier 0 shifts are -22 banking left (-28+7-5+4), +26 banking right
                    // (47-13-7-5+4) and +6 level.
                    for(int i=0;i<2;i++){
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]-28+7-5+4,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]+47-13-7-5+4,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]+2+4,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                    }
                    break;
                case 1:
                    // Tier 1 rows 0-1 shift -26 left, +26 right and +2 level; rows 2-3 shift -34
                    // left, +12 right and -4 level.
                    for(int i=0;i<2;i++){
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]-28+7-5,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]+47-13-7-5+4,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]+2,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                    }
                    for(int i=2;i<4;i++){
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]-34,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]+34-26+4,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]-4,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                    }
                    break;
                case 2:
                    // Tier 2 u23_1 rows shift -18 left, +43 right and +6 level; the u23_2 rows 0-1
                    // use -36, +26 and -11, and rows 2-3 use -22, +43 and +9.
                    for(int i=0;i<2;i++){
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]-28+7-5+6-4+6,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]+47-13-7-5+4+4+13,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]+2+4,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                    }
                    for(int i=0;i<2;i++){
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]-28+7-5-13-9+6+6,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]+47-13-7-5+4,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]+2-13,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                    }
                    for(int i=2;i<4;i++){
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]-34+6+6,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]+34-26+4+13+5+13,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]-4+13,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                    }
                    break;
                // Tier 3 repeats the three loops and shifts of tier 2 exactly.
                case 3:
                    for(int i=0;i<2;i++){
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]-28+7-5+6-4+6,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]+47-13-7-5+4+4+13,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]+2+4,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                    }
                    for(int i=0;i<2;i++){
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]-28+7-5-13-9+6+6,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]+47-13-7-5+4,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]+2-13,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                    }
                    for(int i=2;i<4;i++){
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]-34+6+6,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]+34-26+4+13+5+13,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_2[i][0]-4+13,y+Data.u23_2[i][1]-14,0,0,0,0,context));
                    }
                    break;
                default:
                    break;
                }
            }
            // Reset for every type, including type 3, which fires nothing here.
            Timer = 0;
		}
	}

	/**
	 * Player sprite with keyboard movement, a limited full-screen special attack (bx starts at 3) and
	 * the BaoXian follow-up that runs after it.
	 *///全屏大招动画 // 保险1（采芝） // 保险多（双枪 ）//主角精灵图片//主角阴影图片//主角宽度//主角高度// 角色状态
	
	//主角行走
	public   void keyEvent(){
		//上移
		if(up){
			// Each held flag moves the plane by speed along its axis and is clamped straight away.
			// Two flags combine, so a diagonal move covers speed on both axes; opposite flags held
			// together cancel unless the first clamp cut a move short.
			this.y -= speed;
			if(this.y<0f)this.y = 0f;
		}
		//下移
		if(down){
			this.y += speed;
			// Keeps the plane's bottom at or above 480: with an h of 60, y stops at 420.
			if(this.y>480-h)this.y=480-h;
		} 
		//左移
		if(left){
			this.x -= speed;
			if(this.x<0f)this.x = 0f;
		}
		//右移
		if(right){
			this.x += speed;
			// Same for the right edge: with a w of 80, x stops at 720.
			if(this.x>800-w)this.x=800-w;
		}
	}
	

	
	
	//全屏大招//是否正在放大招//是否渲染完成//大招绽放时刻的中心xy// 剩余大招次数

	public void DrawPlayer(Canvas g, Game gm) {
		// Types 0 to 2 draw flames then the plane; type 3 draws the plane first so its flames lie
		// on top. Banking left draws the banked sprite shifted right, and banking right draws the
		// same banked sprite mirrored.
		if(PlayerState==0){
			DrawPlayerFire(g);
			if(left==true){
				g.drawBitmap(imgPlayer[4], this.x+17f, this.y, null);
				 
			}else if(right==true){

				// setScale(-1, 1) flips the bitmap to the left of x = 0, then the two translations
				// move its column c to x + 50 - c, so the mirrored banked sprite ends at x + 50
				// while the left-bank copy starts at x + 17.
				matrix.setScale(-1, 1);
				matrix.postTranslate(33f, 0);
				matrix.postTranslate(x+17f, this.y);    
				g.drawBitmap(imgPlayer[4], matrix,null);
			}else{
			 g.drawBitmap(imgPlayer[0], this.x, this.y, null);
			}
		}else if(PlayerState==1){
			DrawPlayerFire(g);
			// light_x and light_y follow the plane's centre every frame here, so a type 1 special
			// and its follow-up are drawn around the moving plane.
			light_x =	(int) (x+w/2);
			light_y = (int) (y+h/2);
			if(left==true){
				g.drawBitmap(imgPlayer[6], this.x+21f, this.y, null);
				 
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(33f, 0);
				matrix.postTranslate(x+21f, this.y);    
				g.drawBitmap(imgPlayer[6], matrix,null);
			}else{
			 g.drawBitmap(imgPlayer[1], this.x, this.y, null);
			}
		}else if(PlayerState==2){
			DrawPlayerFire(g);
			// Type 2 uses the plane's top centre instead.
			light_x = (int) (x+w/2);
			light_y = (int) (y);
			if(left==true){
				g.drawBitmap(imgPlayer[5], this.x+12f, this.y, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(41f, 0);
				matrix.postTranslate(x+12f, y);    
				g.drawBitmap(imgPlayer[5], matrix,null);
			}else{
			 g.drawBitmap(imgPlayer[2], this.x, this.y, null);
			}
			
		}else if(PlayerState==3){
			if(left==true){
				g.drawBitmap(imgPlayer[7], this.x+24f, this.y, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(44f, 0);
				matrix.postTranslate(x+24f, y);    
				g.drawBitmap(imgPlayer[7], matrix,null);
			}else{
			 g.drawBitmap(imgPlayer[3], this.x, this.y, null);
			}
			DrawPlayerFire(g);
		}
		
		 
	}

	
	//保险
	
	
	public  void playerLogic() {
		// Advances the special, then the follow-up. When lightDa ends, isLight and isBaoxian both
		// become false in one step, since isOver is true there, which starts the follow-up; every
		// type plays sound 4 at that moment when sound is on.
		if(isLight){
			lightDa.update();
			if(lightDa.isOver){
				isLight = !lightDa.isOver;//则大招动画结束
				isBaoxian = !lightDa.isOver;//大招动画结束，则配套的保险动画也开始
				switch (PlayerState) {
				case 0:
				if(MenuView.szA1)	GameView.po.Sound(4);
					break;
				case 1:
				if(MenuView.szA1)	GameView.po.Sound(4);
					break;
				case 2:
				if(MenuView.szA1)	GameView.po.Sound(4);
					break;	
				case 3:
				if(MenuView.szA1)	GameView.po.Sound(4);
					break;	
				}
			}
		}
		// For types 0, 2 and 3 the follow-up runs until baoxian reports isOver; isBaoxian then
		// becomes true and isOver is cleared for the next special.
		if(PlayerState==0){
			if(!isBaoxian){
				baoxian.logic(light_x, light_y);
				if(baoxian.isOver){
					isBaoxian = baoxian.isOver; 
					baoxian.isOver = false;
				}
			}
		}else if(PlayerState==1){
			// Type 1 runs all six follow-ups each frame. isBaoxian takes each one's isOver in turn
			// and each isOver is cleared straight after, so only baoxians[5]'s value survives the
			// loop: the follow-up ends on the frame the last object reports isOver.
			if(!isBaoxian){
				for (int i = 0; i < baoxians.length; i++) {
					baoxians[i].logic(light_x, light_y);
					isBaoxian = baoxians[i].isOver;
					baoxians[i].isOver = false;
				}
			}
		}else if(PlayerState==2){
			if(!isBaoxian){
				baoxian.logic(light_x, light_y);
				if(baoxian.isOver){
					isBaoxian = baoxian.isOver;
					baoxian.isOver = false;
				}
			}
		}else if(PlayerState==3){
			if(!isBaoxian){
				baoxian.logic(light_x, light_y);
				if(baoxian.isOver){
					isBaoxian = baoxian.isOver;
					baoxian.isOver = false;
				}
			}
		}
	}
 
	
	/**
	 * Paints the special at light_x, light_y while isLight, and the follow-up while isBaoxian is
	 * false; playerLogic is what moves both along.
	 */
	public void DrawplayerBaoxian(Canvas g){
		if(isLight){
			lightDa.paint(g, light_x, light_y);
		}
		if(PlayerState==0){
			if(!isBaoxian){
				baoxian.draw(g);
			}
		}else if(PlayerState==1){
			
			if(!isBaoxian){
				for (int i = 0; i < baoxians.length; i++) {
					baoxians[i].draw(g);
				}
			}
		}else if(PlayerState==2){
			
			if(!isBaoxian){
				baoxian.draw(g);
			}
		}else if(PlayerState==3){
			if(!isBaoxian){
				baoxian.draw(g);
			}
		}
	}

	  
//键盘事件

	public void keyDown(int keyCode, KeyEvent event) {
		// Direction keys raise a flag only while isDraw; the centre and Enter keys both call
		// FangDaZhao at the plane's centre, which applies its own checks.
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_DPAD_UP:
			if(isDraw){
			up = true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			if(isDraw){
			down = true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			if(isDraw){
			left = true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if(isDraw){
			right = true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			if(isDraw){
			FangDaZhao(	(int) (x+w/2),(int)(y+h/2));
			}
			break;
			
		case KeyEvent.KEYCODE_ENTER:
			if(isDraw){
			FangDaZhao(	(int) (x+w/2), (int)(y+h/2));
			}
			break; 
		}
		
	}

	/**
	 * Same as the centre key but without a key event: starts a special at the plane's centre while
	 * isDraw is true.
	 */
	public void fanda() {
		if(isDraw){
			FangDaZhao(	(int) (x+w/2), (int)(y+h/2));
		}
	}
	/**
	 * Starts a special only if the previous lightDa run ended, no follow-up runs, no special is
	 * active and bx is above 0. Worked: from bx 3, three specials pass and the fourth is ignored
	 * until InitMing or a death sets bx back to 3.
	 */
	public void FangDaZhao(int x, int y) {
		if(lightDa.isOver){//上一个大招动画结束了
			if(isBaoxian){//保险或子弹已经完全离开了角色
				if(!isLight){//如果当前不在放大招
					if(bx> 0){
						bx = bx - 1;
						// The parameters hide the fields x and y, so light_x and light_y get the
						// point passed in, not the plane's corner.
						light_x = x;//大招绽放的中心
						light_y = y;
						lightDa.isOver = false;//允许放大招
						isLight = true;//大招动画开始
						// Only the single baoxian has feng_over cleared; type 1's baoxians array
						// is not touched here.
						if(baoxian != null){//保险也跟着行动
							baoxian.feng_over = false;
						}
					}
				}
			}
		}
	}

	/**
	 * Clears flags whatever isDraw is, so a key released while isDraw is false does not leave a
	 * flag stuck on.
	 */
	public void keyUp(int keyCode, KeyEvent event) {
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_DPAD_UP:
			up = false;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			down = false;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			left = false;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			right = false;
			break;
		}
	}

	/**
	 * Draws the shadow below and to the right of the plane, mirroring the banked shadow for right
	 * banks the way DrawPlayer does. Worked for type 0 in level flight: the shadow's corner is at
	 * x + w - 30, y + h - 28.
	 */
	public void Drawplayeryinying(Canvas g) {
		if(PlayerState==0){ 
			if(left==true){
				g.drawBitmap(imgPlayerYinYing[1], this.x+17f+26f, this.y+h-44f+16f, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(33f, 0);
				matrix.postTranslate(this.x+w-46f+16f, this.y+h-44f+16f);    
				g.drawBitmap(imgPlayerYinYing[1], matrix,null);
			}else{
			 g.drawBitmap(imgPlayerYinYing[0], this.x+w-46f+16f, this.y+h-44f+16f, null);
			}
		}else if(PlayerState==1){
			if(left==true){
				g.drawBitmap(imgPlayerYinYing[3], this.x+21f+26f, this.y+h-44f+16f, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(33f, 0);
				matrix.postTranslate(this.x+w-54f+16f, this.y+h-44f+16f);    
				g.drawBitmap(imgPlayerYinYing[3], matrix,null);
			}else{
			 g.drawBitmap(imgPlayerYinYing[2], this.x+w-54f+16f, this.y+h-44f+16f, null);
			}
		}else if(PlayerState==2){ 
			if(left==true){
				g.drawBitmap(imgPlayerYinYing[5], this.x+12f+41f-29f+16f, this.y+h-40f+16f, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(41f, 0);
				matrix.postTranslate(this.x+w-46f+16f, this.y+h-40f+16f);    
				g.drawBitmap(imgPlayerYinYing[5], matrix,null);
			}else{
			 g.drawBitmap(imgPlayerYinYing[4], this.x+w-46f+16f, this.y+h-40f+16f, null);
			}
			
		}else if(PlayerState==3){
			if(left==true){
				// Type 3 uses a different vertical offset: its shadows sit at y + h - 16 in all
				// three poses.
				g.drawBitmap(imgPlayerYinYing[7], this.x+24f+44f-30f+16f, this.y+h-16f, null);
			}else if(right==true){
				matrix.setScale(-1, 1);
				matrix.postTranslate(41f, 0);
				matrix.postTranslate(this.x+w-63f+16f, this.y+h-16f);    
				g.drawBitmap(imgPlayerYinYing[7], matrix,null);
			}else{
			 g.drawBitmap(imgPlayerYinYing[6], this.x+w-63f+16f, this.y+h-16f, null);
			}
		}
	}





	/**
	 * Per-frame shot update. Bullets in bu are first checked against enemies and moved, then
	 * culled off-screen for types 0 and 1. Each type then runs its own weapon: type 1 reloads
	 * shells and launches and steers missiles, type 2 tests the beam part by part, and type 3
	 * launches into missile_player4 and steers it.
	 */
	public void playerBulletLogic(Game gm)
	{
		for (int i = 0; i < bu.size(); i++)
		{
			Bullet b = bu.elementAt(i);
			// j indexes nothing; the loop only repeats the isHitNpc call once per enemy while the
			// bullet is still flagged, and with no enemies the call never runs. In types 2 and 3
			// isHitNpc is still called, but the bullet is kept.
			for (int j = 0; j < gm.enemies.size(); j++)
			{

				if (b.isDrawBulelt)
				{
					if (b.isHitNpc(gm) && PlayerState != 2 && PlayerState != 3)
					{
						b.isDrawBulelt = false;
						// The bullet is flagged before removal, so the remaining j passes, which
						// still hold b, skip it.
						bu.removeElementAt(i--);
					}
				}
			}
		}

		// Every remaining bullet moves once per frame with BulletMove(0), before the off-screen
		// cull.
		for (int i = 0; i < bu.size(); i++)
		{
			bu.elementAt(i).BulletMove(0);
		}
		if (PlayerState == 0)
		{
			// 子弹越界
			for (int i = 0; i < bu.size(); i++)
			{
				Bullet b = bu.elementAt(i);
				// Bullets are dropped when their corner leaves x 0..800 or y -68..480; a bullet at
				// y -68 stays, one at -69 goes.
				if (b.y < -68 || b.x < 0 || b.x > 800 || b.y > 480)
				{
					bu.removeElementAt(i--);
				}
			}
		}
		// Type 1 culls its shells the same way, then handles missile launches and missile flight.
		if (PlayerState == 1)
		{
			if (isDraw)
			{
				faSheTime += 1;

				// Reloads the shell image on even counts, 2, 4, 6 and so on, which is every second
				// frame while isDraw holds.
				if (faSheTime == 2 || faSheTime % 2 == 0)
				{
					CreateBullet();
				}

			}

			// 子弹越界
			for (int i = 0; i < bu.size(); i++)
			{
				Bullet b = bu.elementAt(i);
				if (b.y < -68 || b.x < 0 || b.x > 800 || b.y > 480)
				{
					bu.removeElementAt(i--);
				}
			}

			if (isDraw && !xiaoshi && !gm.yuJing)
			{
				feidan_loop += 1;
				// A launch every feidan_Time frames. With missile_xianshi at 0 nothing launches,
				// but feidan_2 still advances.
				if (feidan_loop == feidan_Time)
				{
					if (missile_xianshi > 1)
					{
						// Clearing every enemy's lock first lets the new group choose among all
						// enemies again.
						unLock();
						// feidan_2 wraps from 2 to 0 here, before use, so it is 0 or 1 at launch.
						if (feidan_2 > 1)
						{
							feidan_2 = 0;
						}
						playSoundMiss(2);

						int f_x = (int) x;
						// The group runs from feidan_2 * missile_xianshi up to one below the next
						// multiple: layout 4 with feidan_2 1 uses missiles 4 to 7, layout 2 with
						// feidan_2 1 uses 2 and 3. Missiles of that group still in flight are
						// reset to the plane.
						for (int i = feidan_2 * missile_xianshi; i < feidan_2 * missile_xianshi
								+ missile_xianshi; i++)
						{
							// Rotation 0 points straight up: zhuizhui moves by sin(rotation) in x
							// and -cos(rotation) in y, so a fresh missile first climbs vertically.
							missile[i].starDegree = 0;
							missile[i].missile_rotation = 0;
							missile[i].x_missile = f_x;
							missile[i].y_missile = (int) y;
							missile[i].isLive = true;
						}

					}
					feidan_2++;

					feidan_loop = 0;
				}
			}
			// Each live missile is processed in index order: lock if needed, steer, test against
			// every enemy, then the off-screen check.
			for (int i = 0; i < missile_geshu; i++)
			{

				if (missile[i].isLive)
				{
					// A missile without a lock looks for the nearest free enemy every frame until
					// one is found.
					if (missile[i].isLock == false)
					{

						suoDing(missile[i]);
					}

					// zhuizhui both turns and advances the missile, so while gm.BossAct is set
					// this loop does not move it, though it is still tested against enemies and
					// the screen edge.
					if (!gm.BossAct)
					{
						zhuizhui(missile[i].enemy, missile[i]);
					}

					// 子弹碰撞敌机
					for (int j = 0; j < gm.enemies.size(); j++)
					{
						// Enemies whose bottom edge is at or above row 10 are skipped.
						Enemy enemypos = gm.enemies.elementAt(j);
						if (enemypos.EnemyLive && enemypos.y + enemypos.h > 10)
						{

							// Missile box is x_missile + offx, y_missile with the zhuiZongDao
							// sprite's size; the enemy box is its own x, y, w, h.
							if (Collide(
									missile[i].x_missile + missile[i].offx,
									missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									(int) enemypos.x, (int) enemypos.y,
									enemypos.w, enemypos.h))
							{

								missile[i].bob_donghua.Show(
										missile[i].x_missile + missile[i].offx,
										missile[i].y_missile);

								enemypos.hp--;
								enemypos.change = true;

								// hp at or below 0 kills; types 62 and 63 also trigger gm.doaa1 or
								// gm.doaa2 at the enemy's centre.
								if (enemypos.hp <= 0)
								{

									enemypos.EnemyLive = false;
									enemypos.showBob();
									if (enemypos.type == 62)
									{
										gm.doaa1.Show(
												(int) (enemypos.x + enemypos.w / 2),
												(int) (enemypos.y + enemypos.h / 2));
									} else if (enemypos.type == 63)
									{
										gm.doaa2.Show(
												(int) (enemypos.x + enemypos.w / 2),
												(int) (enemypos.y + enemypos.h / 2));
									}

								}
								// The missile is freed on any hit, killing or not, and the enemy's
								// isLive is cleared along with the hp loss.
								missile[i].isLive = false;
								missile[i].isLock = false;
								enemypos.isLive = false;
							}
						}
					}

					// 越界闪出屏幕则取消该颗导弹跟踪
					if (missile[i].x_missile < 0 || missile[i].x_missile > 800
							|| missile[i].y_missile
									+ missile[i].zhuiZongDao.getHeight() < -100
							|| missile[i].y_missile > 480)
					{
						// Reached when the missile's x leaves 0..800, its top passes 480, or its
						// bottom is more than 100 above the screen top; it then loses its enemy
						// and any ocean target.
						missile[i].isLive = false;
						missile[i].isLock = false;
						missile[i].enemy = null;
						missile[i].oceanBarbette = null;
					}
				}
			}
		} else if (PlayerState == 2)
		{
			// Beam box for every test below: left edge at the plane's centre x + w / 2, width
			// bullet2_w / 2, top jiguang.enemyy and height (int) y - h. Worked: with y 410, h 60
			// and nothing hit, it spans rows 0 to 350; after a hit sets enemyy to 200 it spans 200
			// to 550.
			if (isDraw)
			{
				jiguang.update();
				// enemyy is the top edge of the beam's hit box and is reset every frame. Each hit
				// below moves it down to the struck part. Enemies checked later that lie above
				// that point then fall outside the box, so the result depends on the order of
				// game.enemies.
				jiguang.enemyy = 0;
				// isjizhong starts false each frame and turns true only when some part moves
				// enemyy.
				isjizhong = false;
				for (int i = 0; i < game.enemies.size(); i++)
				{
					Enemy e = game.enemies.elementAt(i);
					// Only live enemies whose bottom is below row 10 are tested. Each enemy type
					// has its own list of part boxes in an else-if chain, so at most one part per
					// enemy is struck per frame.
					if (e.EnemyLive && e.y + e.h > 10)
					{
						// 激光按敌机类型逐块检测碰撞
						if (e.type != 61 && e.type != 64 && e.type != 65)
						{
							// Type 62 has eleven part boxes spread from e.x to e.x + 134, most
							// starting 41 below e.y; a hit moves enemyy to between 57 and 96 below
							// e.y depending on the part.
							if (e.type == 62)
							{
								if (Collide(this.x + w / 2, jiguang.enemyy,
										bullet2_w / 2, (int) y - h,
										e.x, e.y + 41, 26, 17))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									// The kill test is hp < 0, not <= 0: an enemy at hp 1 survives
									// the first beam frame at 0 and dies on the second at -1,
									// adding 200 to fen.
									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									// Each hit advances the flash animation one step, so the flash
									// animates only while the beam keeps striking.
									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 26, e.y + 41, 6, 30))
								{
									jiguang.enemyy = (int) (e.y + 71);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 32, e.y + 41, 16, 19))
								{
									jiguang.enemyy = (int) (e.y + 60);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 48, e.y + 41, 6, 34))
								{
									jiguang.enemyy = (int) (e.y + 75);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 54, e.y + 41, 11, 22))
								{
									jiguang.enemyy = (int) (e.y + 62);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 65, e.y + 12, 10, 85))
								{
									jiguang.enemyy = (int) (e.y + 96);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 75, e.y + 41, 12, 22))
								{
									jiguang.enemyy = (int) (e.y + 62);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 87, e.y + 41, 6, 75))
								{
									jiguang.enemyy = (int) (e.y + 75);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 93, e.y + 41, 16, 19))
								{
									jiguang.enemyy = (int) (e.y + 60);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 108, e.y + 41, 6, 30))
								{
									jiguang.enemyy = (int) (e.y + 71);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 108, e.y + 41, 26, 17))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 63)
							{
								// Type 63 has five parts; the tall 42 by 91 box at e.x + 40 sends
								// enemyy to e.y + 91, the side parts to 50 or 52 below e.y.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x, e.y + 41, 13, 9))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 13, e.y + 41, 27, 11))
								{
									jiguang.enemyy = (int) (e.y + 52);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 40, e.y, 42, 91))
								{
									jiguang.enemyy = (int) (e.y + 91);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 82, e.y + 41, 27, 11))
								{
									jiguang.enemyy = (int) (e.y + 52);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 109, e.y + 41, 13, 9))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 20)
							{
								// Type 20 tests a 22 by 17 box first, sending enemyy to the
								// enemy's bottom (e.y + e.h), then the 95 by 61 main box, sending
								// it to e.y + 62.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 38, e.y + 62, 22, 17))
								{
									jiguang.enemyy = (int) (e.y + e.h);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 1, e.y, 95, 61))
								{
									jiguang.enemyy = (int) (e.y + 62);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 21)
							{
								// Type 21: the first six parts move enemyy and flash; the last
								// three, at e.y and e.y + 2, only lower hp and leave the beam
								// length and isjizhong as they were.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x, e.y + 34, 25, 16))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 60, e.y + 34, 26, 16))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 25, e.y + 34, 35, 16))
								{
									jiguang.enemyy = (int) (e.y + 50);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 25, e.y + 50, 8, 7))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 52, e.y + 50, 8, 7))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 38, e.y + 50, 9, 11))
								{
									jiguang.enemyy = (int) (e.y + e.h);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 38, e.y, 9, 34))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 27, e.y + 2, 11, 8))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 47, e.y + 2, 11, 8))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
								}

							}

							else if (e.type == 22)
							{
								// Type 22: the first three parts move enemyy and flash; the
								// remaining five only lower hp.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 1, e.y + 48, 150, 20))
								{
									jiguang.enemyy = (int) (e.y + 68);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 52, e.y + 68, 9, 27))
								{
									jiguang.enemyy = (int) (e.y + 93);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 72, e.y + 68, 8, 16))
								{
									jiguang.enemyy = (int) (e.y + 84);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 90, e.y + 68, 9, 27))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 52, e.y + 21, 9, 27))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 72, e.y + 21, 8, 27))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 90, e.y + 21, 9, 27))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 43, e.y + 14, 65, 8))
								{
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
								}

							}

							else if (e.type == 23)
							{
								// Type 23 has two 19 by 44 side boxes and a 37 by 159 centre box;
								// the centre sends enemyy to the enemy's bottom.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x, e.y + 73, 19, 44))
								{
									jiguang.enemyy = (int) (e.y + 117);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 56, e.y + 73, 19, 44))
								{
									jiguang.enemyy = (int) (e.y + 117);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 19, e.y, 37, 159))
								{
									jiguang.enemyy = (int) (e.y + e.h);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 303)
							{
								// Type 303 has five parts, and kills add 300 to fen instead of
								// 200.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 33, e.y, 9, 63))
								{
									jiguang.enemyy = (int) (e.y + 63);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 2, e.y + 24, 9, 8))
								{
									jiguang.enemyy = (int) (e.y + 32);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 11, e.y + 24, 22, 17))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 42, e.y + 24, 21, 17))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 63, e.y + 24, 11, 8))
								{
									jiguang.enemyy = (int) (e.y + 32);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 304)
							{
								// Type 304 has three parts, and kills add 500.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 1, e.y + 31, 46, 26))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 47, e.y + 3, 7, 71))
								{
									jiguang.enemyy = (int) (e.y + 74);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h,
										e.x + 54, e.y + 31, 46, 26))
								{
									jiguang.enemyy = (int) (e.y + 57);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type == 402)
							{
								// Type 402 has thirteen narrow boxes from e.x + 1 to e.x + 130
								// whose heights rise from 10 to 46 at the 22-wide box at e.x + 56
								// and fall back to 10; kills add 500.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 1,
										e.y + 3, 9, 10))
								{
									jiguang.enemyy = (int) (e.y + 13);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 10,
										e.y + 3, 8, 17))
								{
									jiguang.enemyy = (int) (e.y + 20);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 18,
										e.y + 5, 8, 23))
								{
									jiguang.enemyy = (int) (e.y + 28);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 26,
										e.y + 5, 10, 29))
								{
									jiguang.enemyy = (int) (e.y + 34);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 36,
										e.y + 7, 9, 34))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 45,
										e.y + 7, 11, 41))
								{
									jiguang.enemyy = (int) (e.y + 48);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 56,
										e.y + 12, 22, 46))
								{
									jiguang.enemyy = (int) (e.y + 58);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 78,
										e.y + 7, 10, 41))
								{
									jiguang.enemyy = (int) (e.y + 48);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 88,
										e.y + 7, 10, 34))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 98,
										e.y + 5, 10, 29))
								{
									jiguang.enemyy = (int) (e.y + 34);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 108,
										e.y + 5, 8, 23))
								{
									jiguang.enemyy = (int) (e.y + 28);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 116,
										e.y + 3, 7, 17))
								{
									jiguang.enemyy = (int) (e.y + 20);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 123,
										e.y + 3, 7, 10))
								{
									jiguang.enemyy = (int) (e.y + 13);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 500;
									}
									isjizhong = true;

									jizhong.update();
								}

							}

							else if (e.type != 403 && e.type != 404)
							{
								// Types without a part list, other than 403 and 404, use the whole
								// enemy box with a test that differs from Collide: the band is the
								// full bullet2_w wide and centred on x + w / 2, the enemy's top
								// must be above y - h + 97 and its bottom below enemyy. Worked:
								// bullet2_w 56 gives a band 28 pixels to each side of the centre
								// line.
								if (this.x + w / 2 + bullet2_w / 2 > e.x
										&& this.x + w / 2 - bullet2_w / 2 < e.x
												+ e.w
										&& y - h + 97 > e.y
										&& jiguang.enemyy < e.y + e.h)
								{
									jiguang.enemyy = (int) (e.y + e.h);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 200;
									}
									isjizhong = true;

									jizhong.update();
								}
							}

							else
							{
								// Types 403 and 404 have seven small parts across the first 50
								// pixels of the enemy; kills add 300.
								if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 2,
										e.y + 5, 5, 6))
								{
									jiguang.enemyy = (int) (e.y + 11);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 7,
										e.y + 11, 6, 14))
								{
									jiguang.enemyy = (int) (e.y + 25);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 13,
										e.y + 8, 7, 18))
								{
									jiguang.enemyy = (int) (e.y + 26);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 20,
										e.y + 12, 6, 29))
								{
									jiguang.enemyy = (int) (e.y + 41);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 32,
										e.y + 8, 8, 23))
								{
									jiguang.enemyy = (int) (e.y + 31);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 40,
										e.y + 11, 6, 14))
								{
									jiguang.enemyy = (int) (e.y + 25);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								} else if (Collide(this.x + w / 2,
										jiguang.enemyy, bullet2_w / 2,
										(int) y - h, e.x + 46,
										e.y + 5, 4, 10))
								{
									jiguang.enemyy = (int) (e.y + 15);
									e.change = true;

									e.hp--;
									if (e.hp < 0)
									{
										e.showBob();
										gm.player.fen += 300;
									}
									isjizhong = true;

									jizhong.update();
								}

							}
						} else
						{
							// Types 61, 64 and 65 have two 22 by 39 side boxes and a 20-wide
							// centre strip of the enemy's full height e.h starting at e.y + 8; the
							// centre sends enemyy to e.y + e.h.
							if (Collide(this.x + w / 2, jiguang.enemyy,
									bullet2_w / 2, (int) y - h,
									e.x, e.y + 8, 22, 39))
							{
								jiguang.enemyy = (int) (e.y + 47);
								e.change = true;

								e.hp--;
								if (e.hp < 0)
								{
									e.showBob();
									gm.player.fen += 200;
								}
								isjizhong = true;

								jizhong.update();
							} else if (Collide(this.x + w / 2,
									jiguang.enemyy, bullet2_w / 2,
									(int) y - h,
									e.x + 22, e.y + 8, 20, e.h))
							{
								jiguang.enemyy = (int) (e.y + e.h);
								e.change = true;

								e.hp--;
								if (e.hp < 0)
								{
									e.showBob();
									gm.player.fen += 200;
								}
								isjizhong = true;

								jizhong.update();
							} else if (Collide(this.x + w / 2,
									jiguang.enemyy, bullet2_w / 2,
									(int) y - h,
									e.x + 42, e.y + 8, 22, 39))
							{
								jiguang.enemyy = (int) (e.y + 47);
								e.change = true;

								e.hp--;
								if (e.hp < 0)
								{
									e.showBob();
									gm.player.fen += 200;
								}
								isjizhong = true;

								jizhong.update();
							}
						}
					}

				}
			}
		} else if (PlayerState == 3)
		{

			// Type 3 launches only while drawn and not xiaoshi or yuJing; missiles already flying
			// are processed below in any case.
			if (isDraw)
			{
				if (!xiaoshi && !gm.yuJing)
				{
					// feidan_2 counts frames here; at 4 one column launches and feidan_2 returns
					// to 0, so a launch every four frames.
					feidan_2++;
					if (feidan_2 >= 4)
					{
						// Tier 0 uses row 0 at the centre, tier 1 rows 0 and 1 at centre -14 and
						// +14, tiers 2 and 3 rows 0, 2 and 1 at centre, -20 and +20. Any other
						// BulletType launches nothing, though feidan_2 is still reset and the
						// sound still plays.
						switch (BulletType)
						{
						case 0:
							missile_player4[0][feidan_loop].starDegree = 0;
							missile_player4[0][feidan_loop].missile_rotation = 0;
							missile_player4[0][feidan_loop].x_missile = (int) this.x
									+ w / 2;
							missile_player4[0][feidan_loop].y_missile = (int) y;
							missile_player4[0][feidan_loop].isLive = true;
							feidan_loop++;
							break;
						case 1:

							missile_player4[0][feidan_loop].starDegree = 0;
							missile_player4[0][feidan_loop].missile_rotation = 0;
							missile_player4[0][feidan_loop].x_missile = (int) this.x
									+ w / 2 - 14;
							missile_player4[0][feidan_loop].y_missile = (int) y;

							missile_player4[0][feidan_loop].isLive = true;

							missile_player4[1][feidan_loop].starDegree = 0;
							missile_player4[1][feidan_loop].missile_rotation = 0;
							missile_player4[1][feidan_loop].x_missile = (int) this.x
									+ w / 2 + 14;
							missile_player4[1][feidan_loop].y_missile = (int) y;

							missile_player4[1][feidan_loop].isLive = true;

							feidan_loop++;

							break;
						case 2:
						case 3:
							missile_player4[0][feidan_loop].starDegree = 0;
							missile_player4[0][feidan_loop].missile_rotation = 0;
							missile_player4[0][feidan_loop].x_missile = (int) this.x
									+ w / 2;
							missile_player4[0][feidan_loop].y_missile = (int) y;
							missile_player4[0][feidan_loop].isLive = true;

							missile_player4[2][feidan_loop].starDegree = 0;
							missile_player4[2][feidan_loop].missile_rotation = 0;
							missile_player4[2][feidan_loop].x_missile = (int) this.x
									+ w / 2 - 20;
							missile_player4[2][feidan_loop].y_missile = (int) y;

							missile_player4[2][feidan_loop].isLive = true;

							missile_player4[1][feidan_loop].starDegree = 0;
							missile_player4[1][feidan_loop].missile_rotation = 0;
							missile_player4[1][feidan_loop].x_missile = (int) this.x
									+ w / 2 + 20;
							missile_player4[1][feidan_loop].y_missile = (int) y;

							missile_player4[1][feidan_loop].isLive = true;

							feidan_loop++;

							break;
						default:
							break;
						}

						// feidan_loop wraps from 10 to 0, so with a launch every four frames a
						// column is refilled 40 frames after it was last filled.
						if (feidan_loop > missile_player4[0].length - 1)
						{
							feidan_loop = 0;
						}

						feidan_2 = 0;

						if (MenuView.szA1)
						{

							GameView.po.Sound(0);

						}

					}

				}

			}

			// 锁定

			for (int i = 0; i < missile_player4.length; i++)
			{
				// Lock step for each live missile without a target; while enemies is empty nothing
				// is tried and suoDing_num stays as it is.
				for (int mj = 0; mj < missile_player4[i].length; mj++)
				{

					if (missile_player4[i][mj].isLive)
					{
						if (missile_player4[i][mj].isLock == false)
						{
							if (!game.enemies.isEmpty())
							{
								suoDing_num += 1;
								// Worked: with 3 enemies every third attempt clears all locks
								// first, so after a reset several missiles can share one enemy
								// instead of waiting for a free one.
								if (suoDing_num >= game.enemies.size())
								{
									unLock();
									suoDing_num = 0;
								}
								suoDing(missile_player4[i][mj]);
							}

						}

						// Steering and the enemy hit tests both sit inside this check, so while
						// gm.BossAct is set a type 3 missile is neither moved nor tested here; the
						// off-screen check below still runs.
						if (!gm.BossAct)
						{

							zhuizhui(missile_player4[i][mj].enemy,
									missile_player4[i][mj]);

							// 子弹碰撞敌机
							for (int j = 0; j < gm.enemies.size(); j++)
							{
								Enemy enemypos = gm.enemies.elementAt(j);
								if (enemypos.EnemyLive && enemypos.y + enemypos.h > 10)
								{

									// On a hit the enemy loses 1 hp, and at 0 or below it dies and
									// Daoju runs; the missile is spent and the enemy's isLive
									// cleared in either case.
									if (Collide(
											missile_player4[i][mj].x_missile
													+ missile_player4[i][mj].offx,
											missile_player4[i][mj].y_missile,
											missile_player4[i][mj].zhuiZongDao
													.getWidth(),
											missile_player4[i][mj].zhuiZongDao
													.getHeight(),
											(int) enemypos.x, (int) enemypos.y,
											enemypos.w, enemypos.h))
									{

										enemypos.hp--;
										enemypos.change = true;

										if (enemypos.hp <= 0)
										{

											enemypos.EnemyLive = false;
											enemypos.showBob();
											enemypos.Daoju(gm);
										}
										missile_player4[i][mj].isLive = false;
										missile_player4[i][mj].isLock = false;

										enemypos.isLive = false;

									}

								}

							}
						}

						// 越界闪出屏幕则取消该颗导弹跟踪
						if (missile_player4[i][mj].x_missile < 0
								|| missile_player4[i][mj].x_missile > 800
								|| missile_player4[i][mj].y_missile
										+ missile_player4[i][mj].zhuiZongDao
												.getHeight() < -100
								|| missile_player4[i][mj].y_missile > 480)
						{
							// Same off-screen rule as type 1: x outside 0..800, top below 480, or
							// bottom more than 100 above the screen top.
							missile_player4[i][mj].isLive = false;
							missile_player4[i][mj].isLock = false;
							missile_player4[i][mj].enemy = null;
							missile_player4[i][mj].oceanBarbette = null;

						}
					}
				}
			}

		}

	}

	/**
	 * Holds the player's plane size, its bullet list and the gear for each weapon mode, and runs hit
	 * tests of player shots against the ocean and desert bosses.
	 */					//普通子弹集合							//子弹类型									//飞机宽高
	// 导弹
	/*玩家状态：0普通子弹 1追踪 2激光 3散弹*/

	// 追踪导弹

	// 激光

	// 散弹枪




	// 绘制玩家子弹和导弹
	public void DrawPlayerBullet(Canvas g, Game gm) {



		// Only type 0 draws bu here; type 1 draws its shells in DrawPlayer1.
		for (int j = 0; j < bu.size(); j++) {
			Bullet b = bu.elementAt(j);
			if (PlayerState == 0) {
				b.DrawBullet(g, gm);
			}
		}

		// The beam is painted from the plane's top centre (x + w / 2, y - h) and the flash at
		// enemyy, under the same gate that lets the beam fire.
		if (isDraw && !xiaoshi && !gm.yuJing) {
			if (PlayerState == 2) {
				jiguang.paint(g, (int)(x + w / 2), (int)(y - h));
				if (isjizhong) {
					jizhong.paint(g, (int)(x + w / 2), jiguang.enemyy);
				}
			}
		}


		// DrawPlayer1 and DrawPlayer4 also run missile logic, so skipping this draw call stops
		// those missiles too.
		if (PlayerState == 1) {
			DrawPlayer1(g, gm);
		}


		if (PlayerState == 3) {
			DrawPlayer4(g, gm);
		}



	}



	/**
	 * Runs logic4 and draw on all 30 type 3 missiles, live or not; tiers 0 to 2 pass 0 to both,
	 * tier 3 passes 1.
	 */
	public void DrawPlayer4(Canvas g, Game gm) {
		for (int i = 0; i < missile_player4.length; i++) {
			for (int j = 0; j < missile_player4[i].length; j++) {
				switch (BulletType) {
					case 0:
					case 1:
					case 2:
						missile_player4[i][j].logic4(0);
						missile_player4[i][j].draw(g, 0);
						break;
					case 3:
						missile_player4[i][j].logic4(1);
						missile_player4[i][j].draw(g, 1);
						break;
					default:
						break;
				}
			}
		}

	}


	/*检测玩家子弹碰海洋boss*/
	public void playerBulletPengOceanBoss(){
		// Ocean boss hits for bullets (types 0 and 1) and type 1 missiles; returns at once when
		// oceanBoss is null. Barbette boxes sit at oceanBoss.x/y plus BossData.barbette_site
		// offsets, with fixed sizes per group: 75x150, 28x72, 21x25, 41x63, 34x46 and 39x59 for
		// groups 0 to 5.
		if(game.oceanBoss==null){
			return;
		}
		//0：普通炮弹   1:追踪导弹  2:激光  3：散弹枪
		if(PlayerState==0||PlayerState==1){
			/*这里是用player的子弹集合来做player子弹与海洋boss的碰撞检测，而不是用missiles列表来做碰撞检测*/
			bullet: for (int j = 0; j < bu.size(); j++) {
				Bullet b = bu.elementAt(j);
				//主炮催
				for(int i=0;i<game.oceanBoss.barbette0.length;i++){
					// The test also needs hp > 0, so bullets pass through parts that are already
					// destroyed.
					if(Collide(	b.x,  b.y,  b.w,  b.h,
							game.oceanBoss.x+BossData.barbette_site[0][i][0],
							game.oceanBoss.y+BossData.barbette_site[0][i][1],
							75, 150)&&game.oceanBoss.barbette0[i].hp>0){
						game.oceanBoss.barbette0[i].isHit=true;
						game.oceanBoss.barbette0[i].hp-=1;
						bu.removeElementAt(j--);
						continue bullet;// spent: it hits one part, and the next bullet is now at j
					}
				}
				//中催
				for(int i=0;i<game.oceanBoss.barbette1.length;i++){
					if(Collide(	b.x,  b.y,  b.w,  b.h,
							game.oceanBoss.x+BossData.barbette_site[1][i][0],
							game.oceanBoss.y+BossData.barbette_site[1][i][1],
							28, 72)&&game.oceanBoss.barbette1[i].hp>0){
						game.oceanBoss.barbette1[i].isHit=true;
						game.oceanBoss.barbette1[i].hp-=1;
						bu.removeElementAt(j--);
						continue bullet;
					}
				}
				//小催
				for(int i=0;i<game.oceanBoss.barbette2.length;i++){
					if(Collide(	b.x,  b.y,  b.w,  b.h,
							game.oceanBoss.x+BossData.barbette_site[2][i][0],
							game.oceanBoss.y+BossData.barbette_site[2][i][1],
							21, 25)&&game.oceanBoss.barbette2[i].hp>0){
						game.oceanBoss.barbette2[i].isHit=true;
						game.oceanBoss.barbette2[i].hp-=1;
						bu.removeElementAt(j--);
						continue bullet;
					}
				}

				//高炮
				if(Collide(	b.x,  b.y,  b.w,  b.h,
						game.oceanBoss.x+BossData.barbette_site[3][0][0],
						game.oceanBoss.y+BossData.barbette_site[3][0][1],
						41, 63)&&game.oceanBoss.barbette3.hp>0){
					game.oceanBoss.barbette3.isHit=true;
					game.oceanBoss.barbette3.hp-=1;
					bu.removeElementAt(j--);
					continue bullet;
				}

				//机关炮
				for(int i=0;i<game.oceanBoss.barbette4.length;i++){
					if(Collide(	b.x,  b.y,  b.w,  b.h,
							game.oceanBoss.x+BossData.barbette_site[4][i][0],
							game.oceanBoss.y+BossData.barbette_site[4][i][1],
							34, 46)&&game.oceanBoss.barbette4[i].hp>0){
						game.oceanBoss.barbette4[i].isHit=true;
						game.oceanBoss.barbette4[i].hp-=1;
						bu.removeElementAt(j--);
						continue bullet;
					}
				}

				//桅杆炮
				if(Collide(	b.x,  b.y,  b.w,  b.h,
						game.oceanBoss.x+BossData.barbette_site[5][0][0],
						game.oceanBoss.y+BossData.barbette_site[5][0][1],
						39, 59)&&game.oceanBoss.barbette5.hp>0){
					game.oceanBoss.barbette5.isHit=true;
					game.oceanBoss.barbette5.hp-=1;
					bu.removeElementAt(j--);
					continue bullet;
				}

			}
		}
		// Each live type 1 missile advances the shared round-robin once, then homes on its own
		// oceanBarbette and is tested against every group.
		if(PlayerState==1){
			for(int i=0;i<missile.length;i++){
				if(missile[i].isLive==true){

					//轮询找到当前这枚追踪导弹要攻击的目标
					switch (game.oceanBoss.boss_state) {
						case 1:
							if(!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty()){
								// Worked: with three barbettes and barbette_loop 2, the step gives
								// 3, which wraps to 0. If element 0 has hp 0 it is removed, the
								// index drops to -1 and is clamped to 0, and oceanBarbette becomes
								// the element now at 0.
								barbette_loop++;
								if(barbette_loop>game.oceanBoss.vectorOceanBossBarbettes1.size()-1){
									barbette_loop=0;
								}
								// Only a target whose hp is exactly 0 is dropped here. The index
								// then steps back, but not below 0, before oceanBarbette is read.
								if(game.oceanBoss.vectorOceanBossBarbettes1.elementAt(barbette_loop).hp==0){
									game.oceanBoss.vectorOceanBossBarbettes1.removeElement(game.oceanBoss.vectorOceanBossBarbettes1.elementAt(barbette_loop));
									barbette_loop--;
									if (barbette_loop < 0) {
										barbette_loop = 0;
									}
								}
								if(!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty()){// empty once its last target is dropped: oceanBarbette stays
									oceanBarbette = game.oceanBoss.vectorOceanBossBarbettes1.elementAt(barbette_loop);
								}
							}
							break;
						// State 3 runs the same step on vectorOceanBossBarbettes2; other boss
						// states leave oceanBarbette unchanged.
						case 3:
							if(!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty()){
								barbette_loop++;
								if(barbette_loop>game.oceanBoss.vectorOceanBossBarbettes2.size()-1){
									barbette_loop=0;
								}
								if(game.oceanBoss.vectorOceanBossBarbettes2.elementAt(barbette_loop).hp==0){
									game.oceanBoss.vectorOceanBossBarbettes2.removeElement(game.oceanBoss.vectorOceanBossBarbettes2.elementAt(barbette_loop));
									barbette_loop--;
									if (barbette_loop < 0) {
										barbette_loop = 0;
									}
								}
								if(!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty()){
									oceanBarbette = game.oceanBoss.vectorOceanBossBarbettes2.elementAt(barbette_loop);
								}
							}

							break;

						default:
							break;
					}

					// A missile keeps the first target it was given. oceanBarbette is set back to
					// null on a hit, so the next launch takes the current oceanBarbette.
					if(missile[i].oceanBarbette==null){
						missile[i].oceanBarbette=oceanBarbette;
					}
					zhuizhui(missile[i].oceanBarbette, missile[i]);
					for(int m=0;m<game.oceanBoss.barbette0.length;m++){
						// The missile box sits at x_missile+offx, y_missile and is the size of the
						// zhuiZongDao sprite. A hit plays bob_donghua there, kills the missile and
						// takes 1 hp from the part; a killed missile hits no further part.
						if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x+BossData.barbette_site[0][m][0],
								game.oceanBoss.y+BossData.barbette_site[0][m][1],
								75, 150)&&game.oceanBoss.barbette0[m].hp>0&&missile[i].isLive){
							missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
							missile[i].isLive=false;
							missile[i].oceanBarbette=null;
							game.oceanBoss.barbette0[m].isHit=true;
							game.oceanBoss.barbette0[m].hp-=1;
						}
					}
					for(int m=0;m<game.oceanBoss.barbette1.length;m++){
						if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x+BossData.barbette_site[1][m][0],
								game.oceanBoss.y+BossData.barbette_site[1][m][1],
								28, 72)&&game.oceanBoss.barbette1[m].hp>0&&missile[i].isLive){
							missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
							missile[i].isLive=false;
							missile[i].oceanBarbette=null;
							game.oceanBoss.barbette1[m].isHit=true;
							game.oceanBoss.barbette1[m].hp-=1;
						}
					}
					for(int m=0;m<game.oceanBoss.barbette2.length;m++){
						if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x+BossData.barbette_site[2][m][0],
								game.oceanBoss.y+BossData.barbette_site[2][m][1],
								21, 25)&&game.oceanBoss.barbette2[m].hp>0&&missile[i].isLive){
							missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
							missile[i].isLive=false;
							missile[i].oceanBarbette=null;
							game.oceanBoss.barbette2[m].isHit=true;
							game.oceanBoss.barbette2[m].hp-=1;
						}
					}

					// Groups 3 and 5 are single parts read from site index 0.
					if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
							missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
							game.oceanBoss.x+BossData.barbette_site[3][0][0],
							game.oceanBoss.y+BossData.barbette_site[3][0][1],
							41, 63)&&game.oceanBoss.barbette3.hp>0&&missile[i].isLive){
						missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
						missile[i].isLive=false;
						missile[i].oceanBarbette=null;
						game.oceanBoss.barbette3.isHit=true;
						game.oceanBoss.barbette3.hp-=1;
					}

					for(int m=0;m<game.oceanBoss.barbette4.length;m++){
						if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x+BossData.barbette_site[4][m][0],
								game.oceanBoss.y+BossData.barbette_site[4][m][1],
								34, 46)&&game.oceanBoss.barbette4[m].hp>0&&missile[i].isLive){
							missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
							missile[i].isLive=false;
							missile[i].oceanBarbette=null;
							game.oceanBoss.barbette4[m].isHit=true;
							game.oceanBoss.barbette4[m].hp-=1;
						}
					}

					if(Collide(	missile[i].x_missile+missile[i].offx,  missile[i].y_missile,
							missile[i].zhuiZongDao.getWidth(),  missile[i].zhuiZongDao.getHeight(),
							game.oceanBoss.x+BossData.barbette_site[5][0][0],
							game.oceanBoss.y+BossData.barbette_site[5][0][1],
							39, 59)&&game.oceanBoss.barbette5.hp>0&&missile[i].isLive){
						missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
						missile[i].isLive=false;
						missile[i].oceanBarbette=null;
						game.oceanBoss.barbette5.isHit=true;
						game.oceanBoss.barbette5.hp-=1;
					}

				}
			}

		}
	}


	/*检测玩家子弹碰沙漠boss左边炮台*/
	public void playerBulletPengBossLeft(){
		// Checks run only while isLost_left is false. The four boxes sit side by side from x to
		// x+122 (widths 14, 69, 17, 22). else-if means a bullet counts on the first box it
		// touches.
		for (int i = 0; i < bu.size(); i++) {
			// Removal steps i back, so the bullet that moves into the freed slot is tested next.
			Bullet b = bu.elementAt(i);
			if (!game.desertBoss.isLost_left) {

				if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x,
						game.desertBoss.y + 62, 14, 96)){
					game.desertBoss.isHit_left = true;
					// Each bullet hit lowers current_hp_left by 1 and sets isHit_left; the method
					// does not look at PlayerState, so it acts on whatever bu holds.
					game.desertBoss.current_hp_left -= 1;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 14,
						game.desertBoss.y + 15, 69, 171)){
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1;
					bu.removeElementAt(i--);

				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 83,
						game.desertBoss.y, 17, 159)){
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 100,
						game.desertBoss.y , 22, 63)){
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1;
					bu.removeElementAt(i--);
				}
			}

		}
	}


	/*检测玩家子弹碰沙漠boss右边炮台*/
	public void playerBulletPengBossRight(){
		// Right-side boxes run from x + 210 to x + 319 with widths 24, 14, 8, 5, 6 and 53, tested
		// only while isLost_right is false; the first box a bullet touches takes 1 from
		// current_hp_right.
		for (int i = 0; i < bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			if (!game.desertBoss.isLost_right) {
				if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 210,
						game.desertBoss.y + 6, 24, 57)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 210 +24,
						game.desertBoss.y + 6, 14, 93)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);

				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 210+37,
						game.desertBoss.y + 6, 8, 108)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x+45+210,
						game.desertBoss.y + 6, 5, 108)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x+50+210,
						game.desertBoss.y + 6+14, 6, 99)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);

				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x +56+210,
						game.desertBoss.y + 6+14, 53, 167)){
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);

				}
			}
		}
	}


	/*检测玩家子弹碰沙漠boss中间核心*/
	public void playerBulletPengBossMiddle(){
		// Centre boxes are offset from x + 85; a bullet hitting any of them flags isHit,
		// isHit_left and isHit_right and takes 1 from both current_hp_left and current_hp_right,
		// so a centre hit counts against both sides.
		for (int i = 0; i < bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			if (!game.desertBoss.isGone) {
				//中间主体
				if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85 + 46,
						game.desertBoss.y + 45, 71, 86)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85 + 46,
						game.desertBoss.y + 45 +86, 50, 28)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);

				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85 + 96,
						game.desertBoss.y + 45+86, 18, 40)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;

					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85+122,
						game.desertBoss.y +45+39, 25, 30)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;

					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w, b.h, game.desertBoss.x + 85+19,
						game.desertBoss.y + 45+38, 27, 30)){
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;

					game.desertBoss.current_hp_left -= 1;
					game.desertBoss.current_hp_right -= 1;
					bu.removeElementAt(i--);

				}
			}
		}
	}



	// 沙漠和丛林BOSS的碰撞检测
	public void playerBulletCollideBoss0and1(Game gm) {
		// Bullet and type 1 missile hits on bosses, chosen by MapState: desert and thicket are
		// handled inline, ocean and fort by their own methods. The beam and type 3 missiles go
		// through playerJGBulletCollideBoss and playerBulletCollideBoss3.
		switch (gm.gameview.menu.MapState) {
		case BossData.desert:// 沙漠
			// 自己子弹和boss碰撞
			playerBulletPengBossLeft();
			playerBulletPengBossRight();
			playerBulletPengBossMiddle();
			// Bullets are resolved first; then each live missile is steered at the desert boss and
			// tested against the centre boxes, then the right side, then the left, each group only
			// if the missile survived the ones before.
			if (PlayerState == 1) {
				// 追踪导弹跟BOSS触发@
				for (int i = 0; i < missile_geshu; i++) {
					if (missile[i].isLive) {
						// zhuizhui aims 84 and 63 past desertboss_site[0] from the boss corner;
						// with a null boss it still moves the missile straight on.
						zhuizhui(gm.desertBoss, missile[i]);
						if (gm.desertBoss != null) {
							// Hit boxes are tested only while isGone is false. The same rule holds
							// for isLost_right and isLost_left below.
							if (!gm.desertBoss.isGone) {
								// Collide is symmetric, so passing the boss box first and the
								// missile box second tests the same overlap.
								if (Collide(game.desertBoss.x + 97 + 46, game.desertBoss.y + 45 + 5, 75, 34,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;

								} else if (Collide(game.desertBoss.x + 97 + 25, game.desertBoss.y + 45 + 39, 96, 30,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 97 + 39, game.desertBoss.y + 45 + 68, 83, 21,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 97 + 96, game.desertBoss.y + 45 + 114, 18, 12,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 97 + 56, game.desertBoss.y + 45 + 89, 57, 25,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left = true;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_left -= 1;
									game.desertBoss.current_hp_right -= 1;
								}
							}
							if (!game.desertBoss.isLost_right && missile[i].isLive) {
								if (Collide(game.desertBoss.x + 210, game.desertBoss.y + 6, 24, 57,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;

								} else if (Collide(game.desertBoss.x + 210 + 24, game.desertBoss.y + 6, 14, 93,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 210 + 37, game.desertBoss.y + 6, 8, 108,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 210 + 45, game.desertBoss.y + 6, 5, 108,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 210 + 50, game.desertBoss.y + 6 + 14, 6, 99,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;
								} else if (Collide(game.desertBoss.x + 210 + 56, game.desertBoss.y + 6 + 14, 53, 167,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_right = true;
									game.desertBoss.current_hp_right -= 1;

								}
							}
							if (!game.desertBoss.isLost_left && missile[i].isLive) {
								if (Collide(game.desertBoss.x, game.desertBoss.y + 62, 14, 96,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left -= 1;
								} else if (Collide(game.desertBoss.x + 14, game.desertBoss.y + 15, 69, 171,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left -= 1;
								} else if (Collide(game.desertBoss.x + 83, game.desertBoss.y, 17, 159,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left -= 1;
								} else if (Collide(game.desertBoss.x + 100, game.desertBoss.y, 22, 63,
										missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left -= 1;
								}
							}

						}
					}
				}

			}
			break;

		// 丛林
		case BossData.thicket:
			// 子弹弹跟BOSS触发@
			for (int i = 0; i < bu.size(); i++) {
				// Thicket boxes are laid out from (centre_x - 207, centre_y - 92). The widest box,
				// 414 wide at row 45, therefore spans centre_x - 207 to centre_x + 207, evenly
				// around the centre.
				Bullet b = bu.elementAt(i);
				// Bullets use the same isGone-false gate as the missile check below.
				if (!gm.thicketBoss.isGone) {
					if (Collide(gm.thicketBoss.centre_x - 207 + 178, gm.thicketBoss.centre_y - 92 + 160, 58, 23, b.x,
							b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						// Flagged and removed together; removal steps i back so the next bullet
						// lands on the same index.
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 127, gm.thicketBoss.centre_y - 92 + 133, 161, 29,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 100, gm.thicketBoss.centre_y - 92 + 115, 189, 18,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 68, gm.thicketBoss.centre_y - 92 + 95, 280, 22,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 26, gm.thicketBoss.centre_y - 92 + 68, 360, 27,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
					} else if (Collide(gm.thicketBoss.centre_x - 207, gm.thicketBoss.centre_y - 92 + 45, 414, 23, b.x,
							b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);

					} else if (Collide(gm.thicketBoss.centre_x - 207 + 27, gm.thicketBoss.centre_y - 92 + 19, 74, 27, b.x,
							b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);

					} else if (Collide(gm.thicketBoss.centre_x - 207 + 314, gm.thicketBoss.centre_y - 92 + 19, 74, 27,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);

					} else if (Collide(gm.thicketBoss.centre_x - 207 + 127, gm.thicketBoss.centre_y - 92, 52, 45, b.x,
							b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 236, gm.thicketBoss.centre_y - 92, 52, 45, b.x,
							b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
					} else if (Collide(gm.thicketBoss.centre_x - 207 + 179, gm.thicketBoss.centre_y - 92 + 19, 58, 27,
							b.x, b.y, b.w, b.h)) {
						gm.thicketBoss.isHit = true;
						gm.thicketBoss.current_hp -= 1;
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
					}
				}
			}

			// 追踪导弹跟BOSS触发@
			if (PlayerState == 1) {
				// Missiles test the same eleven boxes in the same order as bullets; each hit shows
				// bob_donghua at the missile and spends it.
				for (int i = 0; i < missile_geshu; i++) {
					if (missile[i].isLive) {
						// Here the missile is checked against a null thicketBoss first, and it
						// homes in only while isGone is false.
						if (gm.thicketBoss != null) {
							if (!gm.thicketBoss.isGone) {
								zhuizhui(gm.thicketBoss, missile[i]);
								if (Collide(gm.thicketBoss.centre_x - 207 + 178, gm.thicketBoss.centre_y - 92 + 160, 58,
										23, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 127, gm.thicketBoss.centre_y - 92 + 133,
										161, 29, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 100, gm.thicketBoss.centre_y - 92 + 115,
										189, 18, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 68, gm.thicketBoss.centre_y - 92 + 95,
										280, 22, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 26, gm.thicketBoss.centre_y - 92 + 68,
										360, 27, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207, gm.thicketBoss.centre_y - 92 + 45, 414,
										23, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 27, gm.thicketBoss.centre_y - 92 + 19,
										74, 27, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;

								} else if (Collide(gm.thicketBoss.centre_x - 207 + 314, gm.thicketBoss.centre_y - 92 + 19,
										74, 27, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;

								} else if (Collide(gm.thicketBoss.centre_x - 207 + 127, gm.thicketBoss.centre_y - 92, 52,
										45, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 236, gm.thicketBoss.centre_y - 92, 52,
										45, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								} else if (Collide(gm.thicketBoss.centre_x - 207 + 179, gm.thicketBoss.centre_y - 92 + 19,
										58, 27, missile[i].x_missile + missile[i].offx, missile[i].y_missile,
										missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									gm.thicketBoss.isHit = true;
									missile[i].isLive = false;
									gm.thicketBoss.current_hp -= 1;
								}
							}
						}
					}
				}
			}
			break;

		case BossData.ocean:
			// playerBulletPengOceanBoss does its own null check on oceanBoss and its own
			// PlayerState split.
			playerBulletPengOceanBoss();
			break;
		
		case BossData.fort:
			playerBulletPengBoss4();
			break;
		}

	}

public void playerBulletPengBoss4() {
    // Fort boss, bullets first. Each bullet is tested against shown and live yunShi entries
    // through their colwith, then five body boxes spanning x to x + 93, then the left side while
    // left_isLife, then the right side; it is removed on its first hit.
    if(PlayerState==0||PlayerState==1){
        for (int j = 0; j < bu.size(); j++) {
            Bullet b = bu.elementAt(j);
            for (int yi = 0; yi < game.forboss.yunShi.length; yi++) {
                if (game.forboss.yunShi[yi].isShow) {
                    if (game.forboss.yunShi[yi].isLife) {
                        // The break leaves the yunShi loop after one hit, so a bullet lowers one
                        // entry's life by 1.
                        if (game.forboss.yunShi[yi].colwith(b.x, b.y, b.w, b.h)) {
                            b.isDrawBulelt = false;
                            bu.removeElementAt(j--);
                            game.forboss.yunShi[yi].isHit = true;
                            game.forboss.yunShi[yi].life--;
                            break;
                        }
                    }
                }
            }
            if (!b.isDrawBulelt) continue; // spent on a stone: the body and side guns are not tested
            // Body hits call hitDiaoXue(0, 1); left and right hits pass 1 and 2.
            if (Collide(b.x, b.y, b.w, b.h, game.forboss.x, 24 + game.forboss.y, 10, 25)) { //0号碰撞区域
                game.forboss.isHit = true;
                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j--);
            } else if (Collide(b.x, b.y, b.w, b.h, 10 + game.forboss.x, 20 + game.forboss.y, 15, 43)) {
                game.forboss.isHit = true;

                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j--);
            } else if (Collide(b.x, b.y, b.w, b.h, 25 + game.forboss.x, game.forboss.y, 42, 87)) {
                game.forboss.isHit = true;
                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j--);
            } else if (Collide(b.x, b.y, b.w, b.h, 65 + game.forboss.x, 20 + game.forboss.y, 19, 43)) {
                game.forboss.isHit = true;
                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j--);
            } else if (Collide(b.x, b.y, b.w, b.h, 86 + game.forboss.x, 24 + game.forboss.y, 7, 25)) {
                game.forboss.isHit = true;
                game.forboss.hitDiaoXue(0, 1);
                b.isDrawBulelt = false;
                bu.removeElementAt(j--);
            }
            else {
                if (game.forboss.left_isLife) { //左侧碰撞的部位
                    // Left boxes, relative to left_x and left_y, run across 62 pixels with widths
                    // 5, 9, 8, 19, 8, 9 and 5 and mirror-image heights 13, 18, 54, 53, 54, 18 and
                    // 13.
                    if (Collide(b.x, b.y, b.w, b.h, 0+game.forboss.left_x, 12+game.forboss.left_y, 5, 13)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 5+game.forboss.left_x, 12+game.forboss.left_y, 9, 18)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 14+game.forboss.left_x, 0+game.forboss.left_y, 8, 54)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 22+game.forboss.left_x, 6+game.forboss.left_y, 19, 53)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 41+game.forboss.left_x, 0+game.forboss.left_y, 8, 54)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 49+game.forboss.left_x, 12+game.forboss.left_y, 9, 18)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 57+game.forboss.left_x, 12+game.forboss.left_y, 5, 13)) {
                        game.forboss.isHitLeft=true;
                        game.forboss.hitDiaoXue(1,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    }
                }
                // Left and right are separate ifs; the right is checked only for a bullet the left missed.
                if (game.forboss.right_isLife && b.isDrawBulelt) { //右侧碰撞区
                    if (Collide(b.x, b.y, b.w, b.h, 0+game.forboss.right_x, 12+game.forboss.right_y, 5, 13)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 5+game.forboss.right_x, 12+game.forboss.right_y, 9, 18)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 14+game.forboss.right_x, 0+game.forboss.right_y, 8, 54)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 22+game.forboss.right_x, 6+game.forboss.right_y, 19, 53)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 41+game.forboss.right_x, 0+game.forboss.right_y, 8, 54)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 49+game.forboss.right_x, 12+game.forboss.right_y, 9, 18)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    } else if (Collide(b.x, b.y, b.w, b.h, 57+game.forboss.right_x, 12+game.forboss.right_y, 5, 13)) {
                        game.forboss.isHitRight=true;
                        game.forboss.hitDiaoXue(2,1);
                        b.isDrawBulelt=false;
                        bu.removeElementAt(j--);
                    }
                }
            }
        }
    }
    // Type 1 missiles, only while forboss exists and its hp is above 0. Each live missile is
    // steered at the boss centre, then tested against yunShi, the body, the left side as the last
    // branch of the body chain, and finally the right side.
    if (PlayerState == 1) {
        for (int mi = 0; mi < missile_geshu; mi++) {
            if (missile[mi].isLive) {
                if (game.forboss != null && game.forboss.hp > 0) {
                    zhuizhui(game.forboss, missile[mi]);
                    for (int yi = 0; yi < game.forboss.yunShi.length; yi++) {
                        if (game.forboss.yunShi[yi].isShow) {
                            if (game.forboss.yunShi[yi].isLife) {
                                if (game.forboss.yunShi[yi].colwith(missile[mi].x_missile
                                        + missile[mi].offx, missile[mi].y_missile,
                                        missile[mi].zhuiZongDao.getWidth(),
                                        missile[mi].zhuiZongDao.getHeight())) {
                                    missile[mi].isLive = false;
                                    missile[mi].bob_donghua.Show(missile[mi].x_missile + missile[mi].offx,
                                            missile[mi].y_missile);
                                    game.forboss.yunShi[yi].isHit = true;
                                    game.forboss.yunShi[yi].life--;
                                    break;
                                }
                            }
                        }
                    }
                    if (!missile[mi].isLive) continue; // spent on a stone: the body and side guns are not tested
                    // Every missile hit shows bob_donghua at the missile and spends it; body hits
                    // call hitDiaoXue(0, 1).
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
                    // The right tests sit outside that chain. They run for a missile the body and left
                    // tests missed, as long as right_isLife is set.
                    if (game.forboss.right_isLife && missile[mi].isLive) { // 右碰撞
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


	/** 我方激光与左边boss的碰撞检测 **/
	public void playerBulletPengBossLeftJG() {
		// Beam against the left side, only while isLost_left is false. The beam box matches the
		// one in playerBulletLogic; a hit lowers current_hp_left by 1, moves enemyy to 142, 185,
		// 160 or 63 below desertBoss.y depending on the box, and advances the flash.
		if (game.desertBoss.isLost_left == false) {
			if (Collide(game.desertBoss.x, game.desertBoss.y + 62, 14, 96, x
					+ w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 142;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 14, game.desertBoss.y + 15,
					69, 171, x + w / 2, jiguang.enemyy,
					bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 185;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 83, game.desertBoss.y, 17,
					159, x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 160;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 100, game.desertBoss.y, 22,
					63, x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 63;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				this.isjizhong = true;
				jizhong.update();
			}
		}
	}

	/** 我方激光与右边boss的碰撞检测 **/
	public void playerBulletPengBossRightJG() {
		// Right side uses the six bullet boxes; a hit moves enemyy to 63, 99, 109, 113, 119 or 173
		// below desertBoss.y depending on the box.
		if (game.desertBoss.isLost_right == false) {
			if (Collide(game.desertBoss.x + 210, game.desertBoss.y + 6, 24, 57,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 57;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 24, game.desertBoss.y + 6, 14, 93,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 93;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 37, game.desertBoss.y + 6, 8, 108,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 103;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 45, game.desertBoss.y + 6, 5, 108,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 107;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 50, game.desertBoss.y + 6 + 14, 6, 99,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 113;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			} else if (Collide(game.desertBoss.x + 210 + 56, game.desertBoss.y + 6 + 14, 53, 167,
					x + w / 2, jiguang.enemyy, bullet2_w / 2,
					(int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 6 + 167;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}
		}
	}

	/** 我方激光与中间boss的碰撞检测 **/
	public void playerBulletPengBossMiddleJG() {
		// Runs only while isGone is false, whatever the left and right flags are.
		if(game.desertBoss.isGone == false) {
			// Centre hits move enemyy to 130, 159, 171, 110 or 111 below desertBoss.y and lower
			// both side hp values.
			if(Collide(game.desertBoss.x+85+46, game.desertBoss.y + 45, 71, 86,
				x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 85;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}else if (Collide(game.desertBoss.x + 85+46, game.desertBoss.y + 45+86, 50, 28,
					x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 114;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}else if (Collide(game.desertBoss.x + 85+96, game.desertBoss.y + 45+86, 18, 40,
					x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 126;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}else if (Collide(game.desertBoss.x + 85+122, game.desertBoss.y + 45+39, 25, 30,
					x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 65;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}else if (Collide(game.desertBoss.x + 85+19, game.desertBoss.y + 45+38, 27, 30,
					x + w / 2, jiguang.enemyy, bullet2_w / 2, (int) y - h)) {
				jiguang.enemyy = game.desertBoss.y + 45 + 66;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				this.isjizhong = true;
				jizhong.update();
			}
		}
	}

	

	//激光打boss碰撞检测
	public void playerJGBulletCollideBoss(Game gm) {
		// Beam against bosses, chosen by MapState. Each case resets enemyy to 0 and isjizhong to
		// false before testing, so the beam length and flash then come from the boss parts only.
		switch (gm.gameview.menu.MapState) {
		case BossData.desert:
			jiguang.enemyy=0;
			isjizhong=false;
			// Order matters because all three share the moving enemyy. Worked: a left hit on the
			// 69 by 171 box sets enemyy to y + 185, which puts the beam box below every centre box
			// (the lowest ends at y + 171), so the centre cannot be struck that frame.
			playerBulletPengBossLeftJG();
			playerBulletPengBossRightJG();
			playerBulletPengBossMiddleJG();
			break;
			
		case BossData.thicket:
			jiguang.enemyy=0;
			isjizhong=false;
			// Parts are tested only while thicketBoss.isGone is false.
			if (!gm.thicketBoss.isGone) {
				/**
				 * 刀疤
				 */
				if (Collide(178+(gm.thicketBoss.centre_x - 207), 160 + (gm.thicketBoss.centre_y - 92), 58, 23,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					// Each successful thicket test ends with break, which leaves the switch, so
					// only the first part struck counts and every test runs with enemyy still 0.
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (161 + 22 + (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 利爪
				 */
				if (Collide(127+(gm.thicketBoss.centre_x - 207), 133 + (gm.thicketBoss.centre_y - 92), 161, 29,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (148 + (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 触角
				 */
				if (Collide(100+(gm.thicketBoss.centre_x - 207), 115 + (gm.thicketBoss.centre_y - 92), 189, 18,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (123 + 19 + (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 身体
				 */
				if (Collide(68+ (gm.thicketBoss.centre_x - 207), 95 + (gm.thicketBoss.centre_y - 92), 280, 22,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (106+ 17 + (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 张嘴
				 */
				if (Collide(26+ (gm.thicketBoss.centre_x - 207), 68 + (gm.thicketBoss.centre_y - 92), 360, 27,
						this.x + w / 2,jiguang.enemyy , bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (83+ 23+ (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 尾巴
				 */
				if (Collide((gm.thicketBoss.centre_x - 207), 45 + (gm.thicketBoss.centre_y - 92), 414, 23,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (83+ (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 左眼
				 */
				if (Collide(27+(gm.thicketBoss.centre_x - 207), 19 + (gm.thicketBoss.centre_y - 92), 74, 27,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					jiguang.enemyy = (int) (34+ 22+ (gm.thicketBoss.centre_y - 92));
					gm.thicketBoss.current_hp -= 1;
					isjizhong=true;
					jizhong.update();
					break;
				}
				/**
				 * 右眼
				 */
				if (Collide(314+(gm.thicketBoss.centre_x - 207), 19 + (gm.thicketBoss.centre_y - 92), 74, 27,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					// The right eye, both foot boxes and the teeth lower hp without moving enemyy
					// or setting isjizhong, so no flash shows there.
					gm.thicketBoss.isHit = true;
					gm.thicketBoss.current_hp -= 1;
					break;
				}
				/**
				 * 脚1
				 */
				if (Collide(127+ (gm.thicketBoss.centre_x - 207), (gm.thicketBoss.centre_y - 92), 52, 45,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					gm.thicketBoss.current_hp -= 1;
					break;
				}
				/**
				 * 脚2
				 */
				if (Collide(236+ (gm.thicketBoss.centre_x - 207), (gm.thicketBoss.centre_y - 92), 52, 45,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					gm.thicketBoss.current_hp -= 1;
					break;
				}
				/**
				 * 牙齿
				 */
				if (Collide(179+ (gm.thicketBoss.centre_x - 207), 19 + (gm.thicketBoss.centre_y - 92), 58, 27,
						this.x + w / 2, jiguang.enemyy, bullet2_w /2, (int) this.y - h)) {
					gm.thicketBoss.isHit = true;
					gm.thicketBoss.current_hp -= 1;
				}
			}
			break;
		case BossData.ocean:
			// Ocean parts are tested in independent loops without break, so the beam can strike
			// several barbettes in one frame; each hit moves enemyy to that box's lower edge (site
			// y plus box height), and later tests use the moved top.
			jiguang.enemyy=0;
			isjizhong=false;
			/** 碰撞大炮 */
			for (int i = 0; i < game.oceanBoss.barbette0.length; i++) {
				if (Collide((game.oceanBoss.x + BossData.barbette_site[0][i][0]), (game.oceanBoss.y + BossData.barbette_site[0][i][1]), 75,
						150, this.x + w / 2, jiguang.enemyy,
						bullet2_w /2, (int) this.y - h)) {
					// The hp check comes after the overlap test, so a destroyed part no longer
					// stops the beam.
					if (game.oceanBoss.barbette0[i].hp > 0) {
						jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[0][i][1]+150;
						game.oceanBoss.barbette0[i].isHit = true;
						game.oceanBoss.barbette0[i].hp -= 1;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			for (int i = 0; i < game.oceanBoss.barbette1.length; i++) {
				if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
						(game.oceanBoss.x + BossData.barbette_site[1][i][0]), (game.oceanBoss.y + BossData.barbette_site[1][i][1]),
						28, 72)) {
					if (game.oceanBoss.barbette1[i].hp > 0) {
						jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[1][i][1]+72;
						game.oceanBoss.barbette1[i].isHit = true;
						game.oceanBoss.barbette1[i].hp -= 1;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			for (int i = 0; i < game.oceanBoss.barbette2.length; i++) {
				if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
						(game.oceanBoss.x + BossData.barbette_site[2][i][0]), (game.oceanBoss.y + BossData.barbette_site[2][i][1]),
						21, 25)) {
					if (game.oceanBoss.barbette2[i].hp > 0) {
						jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[2][i][1]+25;
						game.oceanBoss.barbette2[i].isHit = true;
						game.oceanBoss.barbette2[i].hp -= 1;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
					(game.oceanBoss.x + BossData.barbette_site[3][0][0]), (game.oceanBoss.y + BossData.barbette_site[3][0][1]),
					41, 63)) {
				if (game.oceanBoss.barbette3.hp > 0) {
					jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[3][0][1]+63;
					game.oceanBoss.barbette3.isHit = true;
					game.oceanBoss.barbette3.hp -= 1;
					isjizhong=true;
					jizhong.update();
				}
			}
			for (int i = 0; i < game.oceanBoss.barbette4.length; i++) {
				if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
						(game.oceanBoss.x + BossData.barbette_site[4][i][0]), (game.oceanBoss.y + BossData.barbette_site[4][i][1]),
						34, 46)) {
					if (game.oceanBoss.barbette4[i].hp > 0) {
						jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[4][i][1]+46;
						game.oceanBoss.barbette4[i].isHit = true;
						game.oceanBoss.barbette4[i].hp -= 1;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			if (Collide(this.x + w / 2, jiguang.enemyy,bullet2_w /2, (int) this.y - h,
					(game.oceanBoss.x + BossData.barbette_site[5][0][0]), (game.oceanBoss.y + BossData.barbette_site[5][0][1]),
					39, 59)) {
				if (game.oceanBoss.barbette5.hp > 0) {
					jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[5][0][1]+59;
					game.oceanBoss.barbette5.isHit = true;
					game.oceanBoss.barbette5.hp -= 1;
					isjizhong=true;
					jizhong.update();
				}
			}
			break;
		case BossData.fort:
			// Fort: every overlapping live yunShi entry is struck, each moving enemyy to 5 above
			// its collision box's bottom; then at most one body part, one left part and one right
			// part, each moving enemyy to that part's lower edge.
			jiguang.enemyy=0;
			isjizhong=false;
			//碰撞图片
			for(int i=0;i<gm.forboss.yunShi.length;i++){
				if(gm.forboss.yunShi[i].isShow&&gm.forboss.yunShi[i].isLife){
					if ((gm.forboss.yunShi[i].colwith(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int)this.y-this.h))) {
						jiguang.enemyy=gm.forboss.yunShi[i].getColY() + gm.forboss.yunShi[i].getColH()-5;
						gm.forboss.yunShi[i].isHit=true;
						gm.forboss.yunShi[i].life--;
						isjizhong=true;
						jizhong.update();
					}
				}
			}
			
			// boss body
			if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x, game.forboss.y+24, 10, 25)){
				jiguang.enemyy=(int) (game.forboss.y + 49);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x+10, game.forboss.y+20, 15, 43)){
				jiguang.enemyy=(int) (game.forboss.y + 63);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x+25, game.forboss.y, 42, 87)){
				jiguang.enemyy=(int) (game.forboss.y + 87);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x+65, game.forboss.y+20, 19, 43)){
				jiguang.enemyy=(int) (game.forboss.y + 63);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.x+86, game.forboss.y+24, 7, 25)){
				jiguang.enemyy=(int) (game.forboss.y + 49);
				game.forboss.isHit=true;
				game.forboss.hitDiaoXue(0, 1);
				isjizhong=true;
				jizhong.update();
			}
			// left part
			if (game.forboss.left_isLife) {
				if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x, game.forboss.left_y+12, 5, 13)){
					jiguang.enemyy=(int) (game.forboss.left_y + 25);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+5, game.forboss.left_y+12, 9, 18)){
					jiguang.enemyy=(int) (game.forboss.left_y + 30);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+14, game.forboss.left_y, 8, 54)){
					jiguang.enemyy=(int) (game.forboss.left_y + 54);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+22, game.forboss.left_y+6, 19, 53)){
					jiguang.enemyy=(int) (game.forboss.left_y + 59);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+41, game.forboss.left_y, 8, 54)){
					jiguang.enemyy=(int) (game.forboss.left_y + 54);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+49, game.forboss.left_y+12, 9, 18)){
					jiguang.enemyy=(int) (game.forboss.left_y + 30);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.left_x+57, game.forboss.left_y+12, 5, 13)){
					jiguang.enemyy=(int) (game.forboss.left_y + 25);
					game.forboss.isHitLeft=true;
					game.forboss.hitDiaoXue(1, 1);
					isjizhong=true;
					jizhong.update();
				}
			}
			// right part
			if (game.forboss.right_isLife) {
				if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x, game.forboss.right_y+12, 5, 13)){
					jiguang.enemyy=(int) (game.forboss.right_y + 25);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+5, game.forboss.right_y+12, 9, 18)){
					jiguang.enemyy=(int) (game.forboss.right_y + 30);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+14, game.forboss.right_y, 8, 54)){
					jiguang.enemyy=(int) (game.forboss.right_y + 54);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+22, game.forboss.right_y+6, 19, 53)){
					jiguang.enemyy=(int) (game.forboss.right_y + 59);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+41, game.forboss.right_y, 8, 54)){
					jiguang.enemyy=(int) (game.forboss.right_y + 54);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+49, game.forboss.right_y+12, 9, 18)){
					jiguang.enemyy=(int) (game.forboss.right_y + 30);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}else if(Collide(this.x+w/2, jiguang.enemyy,bullet2_w /2, (int) y-h,  game.forboss.right_x+57, game.forboss.right_y+12, 5, 13)){
					jiguang.enemyy=(int) (game.forboss.right_y + 25);
					game.forboss.isHitRight=true;
					game.forboss.hitDiaoXue(2, 1);
					isjizhong=true;
					jizhong.update();
				}
			}
			break;
		}
	}



	/**
	 * Kept across calls and across boss states. When the barbette vector for the current state is
	 * empty, oceanBarbette keeps whatever was picked last.
	 */// 当前追踪的炮台


	/**
	 * 追踪导弹与boss碰撞检测
	 * 
	 * @param gm
	 */
	public void playerBulletCollideBoss3(Game gm) {

		// Type 3 missiles against bosses by MapState. Hits here show no bob_donghua. Desert and
		// thicket tests run only while the boss's isGone is false.
		switch (gm.gameview.menu.MapState) {
		case BossData.desert:
			// Boss3判断
			if (!gm.desertBoss.isGone) {

				// The outer isGone test wraps the side tests too, so once isGone is set no type 3
				// missile here is steered at the desert boss or hits either side.
				for (int i = 0; i < missile_player4.length; i++) {
					// 武器
					for (int mj = 0; mj < missile_player4[i].length; mj++) {
						// 单个武器
						if (missile_player4[i][mj].isLive && gm.desertBoss != null) {
							zhuizhui(gm.desertBoss, missile_player4[i][mj]);
							if (!gm.desertBoss.isGone) {
								// 中间机翼
								
								if(Collide(
										game.desertBoss.x + 97 + 46,
										game.desertBoss.y + 45 + 5,
										75,
										34,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									// Centre hits lower both side hp values by 1, matching the
									// bullet and type 1 rules.
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 97 + 25,
										game.desertBoss.y + 45 + 39,
										96,
										30,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 97 + 39,
										game.desertBoss.y + 45 + 68,
										83,
										21,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 97 + 96,
										game.desertBoss.y + 45 + 114,
										18,
										12,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 97 + 56,
										game.desertBoss.y + 45 + 89,
										57,
										25,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit = true;
									game.desertBoss.isHit_left=true;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_left--;
									game.desertBoss.current_hp_right--;
								}
							}

							// This group is tested only for a missile the middle rectangles
							// missed, so one missile scores once.
							if(!game.desertBoss.isLost_right && missile_player4[i][mj].isLive){
								// 右边机翼
								if (Collide(
										game.desertBoss.x + 210,
										game.desertBoss.y + 6,
										24,
										57,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 24,
										game.desertBoss.y + 6,
										14,
										93,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 37,
										game.desertBoss.y + 6,
										8,
										108,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 45,
										game.desertBoss.y + 6,
										5,
										108,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 50,
										game.desertBoss.y + 6 + 14,
										6,
										99,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								} else if(Collide(
										game.desertBoss.x + 210 + 56,
										game.desertBoss.y + 6 + 14,
										53,
										167,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_right=true;
									game.desertBoss.current_hp_right--;
								}
							}

							// Left wing works like the right: it is tested for a missile the
							// groups above missed and lowers only current_hp_left.
							if(!game.desertBoss.isLost_left && missile_player4[i][mj].isLive){
								// 左边机翼
								if (Collide(
										game.desertBoss.x,
										game.desertBoss.y + 62,
										14,
										96,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_left = true;
									game.desertBoss.current_hp_left--;
								} else if(Collide(
										game.desertBoss.x + 14,
										game.desertBoss.y + 15,
										69,
										171,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_left=true;
									game.desertBoss.current_hp_left--;
								} else if(Collide(
										game.desertBoss.x + 83,
										game.desertBoss.y,
										17,
										159,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_left=true;
									game.desertBoss.current_hp_left--;
								} else if(Collide(
										game.desertBoss.x + 100,
										game.desertBoss.y,
										22,
										63,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									missile_player4[i][mj].isLive = false;
									game.desertBoss.isHit_left=true;
									game.desertBoss.current_hp_left--;
								}
							}
						}
					}
				}
			}
			break;
		case BossData.thicket:
			// BossOne判断
			if (!gm.thicketBoss.isGone) {
				// Same eleven thicket boxes as for bullets, written with float literals; a missile
				// is spent on the first box it touches.
				for (int i = 0; i < missile_player4.length; i++) {
					// 武器
					for (int mj = 0; mj < missile_player4[i].length; mj++) {
						// 单个武器
						if (missile_player4[i][mj].isLive
								&& gm.thicketBoss != null) {
							zhuizhui(gm.thicketBoss, missile_player4[i][mj]);
							if (!gm.thicketBoss.isGone) {
								if (Collide(
										178.0F + (gm.thicketBoss.centre_x - 207.0F),
										160.0F + (gm.thicketBoss.centre_y - 92.0F),
										58,
										23,

										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										127.0F + (gm.thicketBoss.centre_x - 207.0F),
										133.0F + (gm.thicketBoss.centre_y - 92.0F),
										161,
										29,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										100.0F + (gm.thicketBoss.centre_x - 207.0F),
										115.0F + (gm.thicketBoss.centre_y - 92.0F),
										189,
										18,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										68.0F + (gm.thicketBoss.centre_x - 207.0F),
										95.0F + (gm.thicketBoss.centre_y - 92.0F),
										280,
										22,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										26.0F + (gm.thicketBoss.centre_x - 207.0F),
										68.0F + (gm.thicketBoss.centre_y - 92.0F),
										360,
										27,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										gm.thicketBoss.centre_x - 207.0F,
										45.0F + (gm.thicketBoss.centre_y - 92.0F),
										414,
										23,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										27.0F + (gm.thicketBoss.centre_x - 207.0F),
										19.0F + (gm.thicketBoss.centre_y - 92.0F),
										74,
										27,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										314.0F + (gm.thicketBoss.centre_x - 207.0F),
										19.0F + (gm.thicketBoss.centre_y - 92.0F),
										74,
										27,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										127.0F + (gm.thicketBoss.centre_x - 207.0F),
										gm.thicketBoss.centre_y - 92.0F,
										52,
										45,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										236.0F + (gm.thicketBoss.centre_x - 207.0F),
										gm.thicketBoss.centre_y - 92.0F,
										52,
										45,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								} else if (Collide(
										179.0F + (gm.thicketBoss.centre_x - 207.0F),
										19.0F + (gm.thicketBoss.centre_y - 92.0F),
										58,
										27,
										missile_player4[i][mj].x_missile
												+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao
												.getWidth(),
										missile_player4[i][mj].zhuiZongDao
												.getHeight())) {
									gm.thicketBoss.isHit = true;
									missile_player4[i][mj].isLive = false;
									gm.thicketBoss.current_hp--;
								}
							}
						}
					}
				}
			}
			break;
		case BossData.ocean:
			// Each live type 3 missile takes one round-robin step on the barbette vector, sharing
			// barbette_loop with the type 1 path, then takes a target and homes as below.
			for (int i = 0; i < missile_player4.length; i++) {
				// 武器
				for (int mj = 0; mj < missile_player4[i].length; mj++) {
					// 单个武器
					if (missile_player4[i][mj].isLive) {
						// 找到相应的炮台
						switch (game.oceanBoss.boss_state) {
						// ================第一开门====================
						case 1:
							if (!game.oceanBoss.vectorOceanBossBarbettes1
									.isEmpty()) {
								barbette_loop++;
								if (barbette_loop > game.oceanBoss.vectorOceanBossBarbettes1
										.size() - 1) {
									barbette_loop = 0;
								}
								if (game.oceanBoss.vectorOceanBossBarbettes1
										.elementAt(barbette_loop).hp == 0) {
									game.oceanBoss.vectorOceanBossBarbettes1
											.removeElement(game.oceanBoss.vectorOceanBossBarbettes1
													.elementAt(barbette_loop));
									// loop修复
									barbette_loop--;
									if (barbette_loop < 0) {
										barbette_loop = 0;
									}
								}
								// The target is read after any removal, so it comes from the
								// vector as it now stands. Emptied, it leaves oceanBarbette as it was.
								if (!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty()) {
									oceanBarbette = game.oceanBoss.vectorOceanBossBarbettes1
											.elementAt(barbette_loop);
								}
							}
							break;
						// ================第二开门====================
						case 3:
							if (!game.oceanBoss.vectorOceanBossBarbettes2
									.isEmpty()) {
								barbette_loop++;
								if (barbette_loop > game.oceanBoss.vectorOceanBossBarbettes2
										.size() - 1) {
									barbette_loop = 0;
								}
								if (game.oceanBoss.vectorOceanBossBarbettes2
										.elementAt(barbette_loop).hp == 0) {
									game.oceanBoss.vectorOceanBossBarbettes2
											.removeElement(game.oceanBoss.vectorOceanBossBarbettes2
													.elementAt(barbette_loop));
									barbette_loop--;
									if (barbette_loop < 0) {
										barbette_loop = 0;
									}
								}
								if (!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty()) {
									oceanBarbette = game.oceanBoss.vectorOceanBossBarbettes2
											.elementAt(barbette_loop);
								}
							}
							break;
						// In other boss states oceanBarbette is left as it was. Missiles with no target of
						// their own then chase the last one picked.
						default:
							break;
						}
						// A missile locks onto the first target it is given. Only a hit clears the
						// lock below, so later changes to oceanBarbette do not retarget a missile already
						// chasing.
						if (missile_player4[i][mj].oceanBarbette == null) {
							missile_player4[i][mj].oceanBarbette = oceanBarbette;
						}
						this.zhuizhui(missile_player4[i][mj].oceanBarbette,
								missile_player4[i][mj]);
						
						// Declared once so the four group loops below can reuse it.
						int m;
						
						//碰撞检测
						for (m = 0; m < game.oceanBoss.barbette0.length; m++) {
								// Argument order here is missile rectangle first, then barbette.
								// Each group has a fixed box size, 75x150 for group 0, at offsets
								// from BossData.barbette_site. Each test also needs the missile
								// still live, so one missile damages one barbette.
								if(Collide(
										missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight(), 
										
										game.oceanBoss.x+BossData.barbette_site[0][m][0], 
										game.oceanBoss.y+BossData.barbette_site[0][m][1],
										75, 
										150)
										//如果是这个炮台的话,就一定要删除掉正在追的炮台
										&&game.oceanBoss.barbette0[m].hp>0&&missile_player4[i][mj].isLive){
									missile_player4[i][mj].isLive=false;
									missile_player4[i][mj].oceanBarbette=null;
									game.oceanBoss.barbette0[m].isHit=true;
									game.oceanBoss.barbette0[m].hp--;
								}
						}
						for (m = 0; m < game.oceanBoss.barbette1.length; m++) {
								if(Collide(
										missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight(), 
										
										game.oceanBoss.x+BossData.barbette_site[1][m][0], 
										game.oceanBoss.y+BossData.barbette_site[1][m][1],
										28, 
										72)&&game.oceanBoss.barbette1[m].hp>0&&missile_player4[i][mj].isLive){
									missile_player4[i][mj].isLive=false;
									missile_player4[i][mj].oceanBarbette=null;
									game.oceanBoss.barbette1[m].isHit=true;
									game.oceanBoss.barbette1[m].hp--;
								}
						}
						for (m = 0; m < game.oceanBoss.barbette2.length; m++) {
								if(Collide(
										missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight(), 
										
										game.oceanBoss.x+BossData.barbette_site[2][m][0], 
										game.oceanBoss.y+BossData.barbette_site[2][m][1],
										21, 
										25)&&game.oceanBoss.barbette2[m].hp>0&&missile_player4[i][mj].isLive){
									missile_player4[i][mj].isLive=false;
									missile_player4[i][mj].oceanBarbette=null;
									game.oceanBoss.barbette2[m].isHit=true;
									game.oceanBoss.barbette2[m].hp--;
								}
						}
							if(Collide(
									missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao.getWidth(),
									missile_player4[i][mj].zhuiZongDao.getHeight(), 
									
									game.oceanBoss.x+BossData.barbette_site[3][0][0], 
									game.oceanBoss.y+BossData.barbette_site[3][0][1],
									41, 
									63)&&game.oceanBoss.barbette3.hp>0&&missile_player4[i][mj].isLive){
								missile_player4[i][mj].isLive=false;
								missile_player4[i][mj].oceanBarbette=null;
								game.oceanBoss.barbette3.isHit=true;
								game.oceanBoss.barbette3.hp--;
							}
						for (m = 0; m < game.oceanBoss.barbette4.length; m++) {
								if(Collide(
										missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight(), 
										
										game.oceanBoss.x+BossData.barbette_site[4][m][0], 
										game.oceanBoss.y+BossData.barbette_site[4][m][1],
										34, 
										46)&&game.oceanBoss.barbette4[m].hp>0&&missile_player4[i][mj].isLive){
									missile_player4[i][mj].isLive=false;
									missile_player4[i][mj].oceanBarbette=null;
									game.oceanBoss.barbette4[m].isHit=true;
									game.oceanBoss.barbette4[m].hp--;
								}
						}
							if(Collide(
									missile_player4[i][mj].x_missile+missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao.getWidth(),
									missile_player4[i][mj].zhuiZongDao.getHeight(),  
									
									game.oceanBoss.x+BossData.barbette_site[5][0][0], 
									game.oceanBoss.y+BossData.barbette_site[5][0][1],
									39, 
									59)&&game.oceanBoss.barbette5.hp>0&&missile_player4[i][mj].isLive){
								missile_player4[i][mj].isLive=false;
								missile_player4[i][mj].oceanBarbette=null;
								game.oceanBoss.barbette5.isHit=true;
								game.oceanBoss.barbette5.hp--;
							}
					}
				}
			}
			break;
		case BossData.fort:
			// Fort: only a non-null forboss is required here, with no hp check; the missile is
			// steered, tested against live yunShi, then four body boxes, then each side while it
			// is alive.
			for (int i = 0; i < missile_player4.length; i++) {
				// 武器
				for (int mj = 0; mj < missile_player4[i].length; mj++) {
					// 单个武器
					if (missile_player4[i][mj].isLive && gm.forboss != null) {
						zhuizhui(gm.forboss, missile_player4[i][mj]);
						
						// Only yunShi that are both shown and alive are tested. A missile spent on
						// one of them hits nothing more.
						for (int yi = 0; yi < gm.forboss.yunShi.length; yi++) {
							if (gm.forboss.yunShi[yi].isShow&& gm.forboss.yunShi[yi].isLife) {
								if(gm.forboss.yunShi[yi].colwith(missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
										missile_player4[i][mj].y_missile,
										missile_player4[i][mj].zhuiZongDao.getWidth(),
										missile_player4[i][mj].zhuiZongDao.getHeight())){
									missile_player4[i][mj].isLive=false;
									gm.forboss.yunShi[yi].isHit=true;
									gm.forboss.yunShi[yi].life--;
									break;
								}
							}
						}
						// A missile spent on a yunShi entry skips the body and side tests.
						if (!missile_player4[i][mj].isLive) continue;
						
						// Body boxes start at forboss.x, x + 10, x + 25 and x + 65; each hit calls
						// hitDiaoXue(0, 1).
						if (Collide(
								game.forboss.x,
								game.forboss.y + 24,
								10,
								25,
								missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
								missile_player4[i][mj].y_missile,
								missile_player4[i][mj].zhuiZongDao.getWidth(),
								missile_player4[i][mj].zhuiZongDao.getHeight())) {
							missile_player4[i][mj].isLive = false;
							game.forboss.isHit=true;
							game.forboss.hitDiaoXue(0, 1);// 掉血
						} else if (Collide(
								game.forboss.x + 10,
								game.forboss.y + 20,
								15,
								43,
								missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
								missile_player4[i][mj].y_missile,
								missile_player4[i][mj].zhuiZongDao.getWidth(),
								missile_player4[i][mj].zhuiZongDao.getHeight())) {
							missile_player4[i][mj].isLive = false;
							game.forboss.isHit=true;
							game.forboss.hitDiaoXue(0, 1);// 掉血
						} else if (Collide(
								game.forboss.x + 25,
								game.forboss.y,
								42,
								87,
								missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
								missile_player4[i][mj].y_missile,
								missile_player4[i][mj].zhuiZongDao.getWidth(),
								missile_player4[i][mj].zhuiZongDao.getHeight())) {
							missile_player4[i][mj].isLive = false;
							game.forboss.isHit=true;
							game.forboss.hitDiaoXue(0, 1);// 掉血
						} else if (Collide(
								game.forboss.x + 65,
								game.forboss.y + 24,
								7,
								25,
								missile_player4[i][mj].x_missile
										+ missile_player4[i][mj].offx,
								missile_player4[i][mj].y_missile,
								missile_player4[i][mj].zhuiZongDao.getWidth(),
								missile_player4[i][mj].zhuiZongDao.getHeight())) {
							missile_player4[i][mj].isLive = false;
							game.forboss.isHit=true;
							game.forboss.hitDiaoXue(0, 1);// 掉血
						}

						// Side tests need the missile still live, so a body hit is counted once.
						if (game.forboss.left_isLife && missile_player4[i][mj].isLive) {
							if (Collide(
									game.forboss.left_x + 0,
									game.forboss.left_y + 12,
									5,
									13,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 5,
									game.forboss.left_y + 12,
									9,
									13,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 14,
									game.forboss.left_y + 0,
									8,
									54,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 22,
									game.forboss.left_y + 6,
									19,
									53,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 41,
									game.forboss.left_y + 0,
									8,
									54,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 49,
									game.forboss.left_y + 12,
									9,
									18,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							} else if (Collide(
									game.forboss.left_x + 57,
									game.forboss.left_y + 12,
									5,
									13,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitLeft=true;
								game.forboss.hitDiaoXue(1, 1);// 掉血
							}
						}
						// Mirror of the left wing, relative to right_x/right_y. It is checked only
						// for a missile the body and left wing missed.
						if (game.forboss.right_isLife && missile_player4[i][mj].isLive) {
							if (Collide(
									game.forboss.right_x + 0,
									game.forboss.right_y + 12,
									5,
									18,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 5,
									game.forboss.right_y + 12,
									9,
									18,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 14,
									game.forboss.right_y + 0,
									8,
									54,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 22,
									game.forboss.right_y + 6,
									19,
									53,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 41,
									game.forboss.right_y + 0,
									8,
									54,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 49,
									game.forboss.right_y + 12,
									9,
									18,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							} else if (Collide(
									game.forboss.right_x + 57,
									game.forboss.right_y + 12,
									5,
									13,
									missile_player4[i][mj].x_missile
											+ missile_player4[i][mj].offx,
									missile_player4[i][mj].y_missile,
									missile_player4[i][mj].zhuiZongDao
											.getWidth(),
									missile_player4[i][mj].zhuiZongDao
											.getHeight())) {
								missile_player4[i][mj].isLive = false;
								game.forboss.isHitRight=true;
								game.forboss.hitDiaoXue(2, 1);// 掉血
							}
						}

					}
				}
			}

			break;
		default:
			break;
		}
	}//是否画玩家自机//导弹系统导弹启用个数//导弹最大个数//子弹集//方向：右,左,上,下//导弹集//玩家自机宽高//血量//命数//阵亡

	/**
	 * Draws every bullet in bu, then runs and draws all eight missiles; missile.logic therefore
	 * runs from this draw call, not from logic.
	 */
	public void DrawPlayer1(Canvas g, Game gm)
	{
		for (int i = 0; i < bu.size(); i++)
		{
			Bullet b = bu.elementAt(i);
			b.DrawBullet(g,gm);
		}
		LogicPlayerMissile();
		DrawPlayerMissile(g);
	}

	//解锁对象
	public void unLock()
	{
		// Clears isBeLock on every enemy so suoDing can choose among all of them again.
		for (int j = 0; j < game.enemies.size(); j++)
		{
			Enemy e = game.enemies.elementAt(j);
			e.isBeLock = false;
		}
	}

	//锁定目标：只锁定敌人，里面分有可锁定和无可锁定两种情况
	public int suoDing(Missile missile)
	{
		// Returns the index of the nearest free enemy, or -1. Candidates must be unlocked, alive
		// and on screen: bottom below row 10, right edge past 10 and left edge before 770.
		int aim = -1;//aim表示将要锁定的目标
		// Starting at 1000000 means an enemy at squared distance 1000000 or more, i.e. 1000 pixels
		// or farther, is never chosen. Worked: dx 300 and dy 400 give 250000, which is accepted.
		int min = 1000000;//最小距离
		for (int j = 0; j < game.enemies.size(); j++)
		{
			Enemy e = game.enemies.elementAt(j);
			//如果该敌人没有被锁定,没死,已进入屏幕
			if (e.isBeLock == false && e.EnemyLive == true && e.y + e.h > 10
					&& e.x + e.w > 10 && e.x < 770)
			{
				// Distance runs from the missile's offset position (x_missile + offx, y_missile)
				// to the enemy's top-left corner, not its centre; both terms are squared, so
				// direction does not matter.
				if (((int) e.x - missile.x_missile - missile.offx)
						* ((int) e.x - missile.x_missile - missile.offx)
						+ (e.y - missile.y_missile) * (e.y - missile.y_missile) < min)
				{
					min = ((int) e.x - missile.x_missile - missile.offx)
							* ((int) e.x - missile.x_missile - missile.offx)
							+ ((int) e.y - missile.y_missile)
							* ((int) e.y - missile.y_missile);
					aim = j;

				}
			}
		}
		// With no candidate the missile keeps isLock false, so the callers try again next frame.
		if (aim == -1)
		{
			//无目标可锁定
			missile.enemy = null;
		} else
		{
			//有目标锁定
			Enemy e = game.enemies.get(aim);
			// Marking the enemy locked keeps later missiles from choosing it until unLock runs.
			e.isBeLock = true;
			missile.isLock = true;
			missile.enemy = game.enemies.get(aim);
		}

		return aim;
	}

	//碰撞函数
	public boolean Collide(float x, float y, int w, int h, float xx, float yy,
			float w2, float h2)
	{
		// Axis-aligned overlap with inclusive edges. Worked: (0, 0, 10, 10) and (10, 0, 5, 5)
		// touch at x = 10 and count as colliding, since neither 10 < 10 nor 15 < 0 holds; swapping
		// the boxes gives the same result.
		return !(x + w < xx || xx + w2 < x || y + h < yy || yy + h2 < y);
	}

	//显示导弹
	public void DrawPlayerMissile(Canvas g)
	{
		// Calls draw on all eight missiles, live or not.
		for (int i = 0; i < missile_geshu; i++)
		{
			missile[i].draw(g);
		}
	}

	//导弹逻辑
	public void LogicPlayerMissile()
	{
		// Calls logic on all eight missiles, live or not.
		for (int i = 0; i < missile_geshu; i++)
		{
			missile[i].logic();
		}
	}

	//追踪：导弹每帧最多转 stepAngle 度朝向目标，然后沿当前角度前进
	public void zhuizhui(DesertBoss b, Missile m)
	{
		// Turns the missile toward a fixed point on the desert boss by at most stepAngle degrees,
		// then moves it M_speed along its heading. With a null boss the heading stays and the
		// missile flies straight on.
		if (b != null)
		{
			double tx = b.x + BossData.desertboss_site[0][0] + 84;
			double ty = b.y + BossData.desertboss_site[0][1] + 63;
			double dx = m.x_missile + m.offx - tx;
			// Heading convention: 0 is up and angles grow clockwise, matching the move below.
			// Worked: a target straight above gives atan2(positive, 0) = 90 and (270 + 90) % 360 =
			// 0; a target straight to the right gives a negative dx, atan2(0, negative) = 180 and
			// 450 % 360 = 90.
			double angle = (270 + Math.atan2(m.y_missile - ty, dx) * 180 / Math.PI) % 360;
			// crtangle is the clockwise turn still needed, in 0..360; up to 180 the missile turns
			// clockwise (symbol +1), beyond that counter-clockwise.
			double crtangle = (angle - m.missile_rotation + 360) % 360;
			double symbol = (crtangle <= 180) ? 1 : -1;
			// The turn is capped only when it exceeds stepAngle. Worked: rotation 0, target 90 and
			// stepAngle 5 give a new heading of 5; a needed turn of 3, or of exactly 180, snaps
			// straight to the target angle.
			if (crtangle < 180 && crtangle > m.stepAngle
					|| crtangle > 180 && 360 - crtangle > m.stepAngle)
			{
				// The capped value is not wrapped, so missile_rotation can drop below 0 (0 - 5 =
				// -5); sin and cos accept it, and the next crtangle adds 360 before the modulo.
				angle = m.missile_rotation + m.stepAngle * symbol;
			}
			m.missile_rotation = angle;
		}
		m.starDegree = (float) m.missile_rotation;
		// Only type 1 calls weiBaInit, and it receives the position from before this frame's move.
		if (PlayerState == 1)
		{
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		// Each axis is truncated to int after the move. Worked: from (100, 300) at heading 90 with
		// M_speed 10 the missile reaches (110, 300); at heading 45 it moves 7.07 each way and
		// lands on (107, 292).
		m.x_missile = (int) (m.x_missile + m.M_speed
				* Math.sin(m.missile_rotation * Math.PI / 180.0));
		m.y_missile = (int) (m.y_missile - m.M_speed
				* Math.cos(m.missile_rotation * Math.PI / 180.0));
	}

	public void zhuizhui(Enemy t, Missile m)
	{
		// Enemy version: aims at the enemy's centre and turns only while the enemy is alive and
		// inside the same on-screen limits suoDing uses; otherwise the heading stays.
		if (t != null
				&& t.EnemyLive == true
				&& t.y + t.h > 10
				&& t.x + t.w > 10
				&& t.x < 770)
		{
			double tx = t.x + t.w / 2 ;
			double ty = t.y + t.h / 2 ;
			double dx = m.x_missile + m.offx - tx;
			double angle = (270 + Math.atan2(m.y_missile - ty, dx) * 180 / Math.PI) % 360;
			double crtangle = (angle - m.missile_rotation + 360) % 360;
			double symbol = (crtangle <= 180) ? 1 : -1;
			if (crtangle < 180 && crtangle > m.stepAngle
					|| crtangle > 180 && 360 - crtangle > m.stepAngle)
			{
				angle = m.missile_rotation + m.stepAngle * symbol;
			}
			m.missile_rotation = angle;
		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1)
		{
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		
		m.x_missile = (int) (m.x_missile + m.M_speed
				* Math.sin(m.missile_rotation * Math.PI / 180.0));
		m.y_missile = (int) (m.y_missile - m.M_speed
				* Math.cos(m.missile_rotation * Math.PI / 180.0));
	}

	public void zhuizhui(ThicketBoss b, Missile m)
	{
		if (b != null)
		{
			// Thicket version aims straight at centre_x, centre_y.
			double tx = b.centre_x;
			double ty = b.centre_y;
			double dx = m.x_missile + m.offx - tx;
			double angle = (270 + Math.atan2(m.y_missile - ty, dx) * 180 / Math.PI) % 360;
			double crtangle = (angle - m.missile_rotation + 360) % 360;
			double symbol = (crtangle <= 180) ? 1 : -1;
			if (crtangle < 180 && crtangle > m.stepAngle
					|| crtangle > 180 && 360 - crtangle > m.stepAngle)
			{
				angle = m.missile_rotation + m.stepAngle * symbol;
			}
			m.missile_rotation = angle;
		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1)
		{
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile = (int) (m.x_missile + m.M_speed
				* Math.sin(m.missile_rotation * Math.PI / 180.0));
		m.y_missile = (int) (m.y_missile - m.M_speed
				* Math.cos(m.missile_rotation * Math.PI / 180.0));
	}

	public void zhuizhui(FortBoss f, Missile m)
	{
		// Fort version checks f for null but reads position and hp from game.forboss, and turns
		// only while current_hp is above 0.
		if(f!=null&&game.forboss.current_hp>0)
		{
			double tx = game.forboss.x + game.forboss.w / 2;
			double ty = game.forboss.y + game.forboss.h / 2;
			double dx = m.x_missile + m.offx - tx;
			double angle = (270 + Math.atan2(m.y_missile - ty, dx) * 180 / Math.PI) % 360;
			double crtangle = (angle - m.missile_rotation + 360) % 360;
			double symbol = (crtangle <= 180) ? 1 : -1;
			if (crtangle < 180 && crtangle > m.stepAngle
					|| crtangle > 180 && 360 - crtangle > m.stepAngle)
			{
				angle = m.missile_rotation + m.stepAngle * symbol;
			}
			m.missile_rotation = angle;
		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1)
		{
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		
		m.x_missile = (int) (m.x_missile + m.M_speed
				* Math.sin(m.missile_rotation * Math.PI / 180.0));
		m.y_missile = (int) (m.y_missile - m.M_speed
				* Math.cos(m.missile_rotation * Math.PI / 180.0));
	}

	public void zhuizhui(OceanBossBarbette ocean, Missile m)
	{
		// Barbette version turns only toward a barbette with hp above 0, aiming at its centre; a
		// null or destroyed target leaves the heading unchanged.
		if(ocean!=null&&ocean.hp>0)
		{
			double tx = ocean.x + ocean.w / 2;
			double ty = ocean.y + ocean.h / 2;
			double dx = m.x_missile + m.offx - tx;
			double angle = (270 + Math.atan2(m.y_missile - ty, dx) * 180 / Math.PI) % 360;
			double crtangle = (angle - m.missile_rotation + 360) % 360;
			double symbol = (crtangle <= 180) ? 1 : -1;
			if (crtangle < 180 && crtangle > m.stepAngle
					|| crtangle > 180 && 360 - crtangle > m.stepAngle)
			{
				angle = m.missile_rotation + m.stepAngle * symbol;
			}
			m.missile_rotation = angle;
		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1)
		{
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile = (int) (m.x_missile + m.M_speed
				* Math.sin(m.missile_rotation * Math.PI / 180.0));
		m.y_missile = (int) (m.y_missile - m.M_speed
				* Math.cos(m.missile_rotation * Math.PI / 180.0));
	}//子弹类型//状态0号：正常状态  1号:追踪导弹 2号: 镭射

	//被击中掉血
	public void diaoXue()
	{

		// Damage is ignored while a special or its follow-up runs, that is while isLight is true
		// or isBaoxian is false.
		if (isBaoxian == true && isLight == false)
		{
			{
				// Each accepted hit lowers both hp and ming by one, then clears every direction
				// flag and game.isDragging.
				hp--;
				{
					ming--;
					
				}
				right = false;
				left = false;
				down = false;
				up = false;
				game.isDragging = false;
			}
			//阵亡时掉出道具
			if (hp <= 0)
			{
				// With hp starting at 1 this runs on every accepted hit. From tier 2 up,
				// showDaoJu(1, ...) is called twice at the plane's box before the tier drops.
				if (BulletType >= 2)
				{
					game.showDaoJu(1, x, y, w, h);
					game.showDaoJu(1, x, y, w, h);
				}

				// BulletType drops to 0. For type 1 missile_xianshi goes to 0, so no missiles
				// launch until CreatePlayer sets it again; for type 2 the beam and flash actions
				// return to 0.
				BulletType = 0;
				if (PlayerState == 1)
				{
					missile_xianshi = 0;
				} else if (PlayerState == 2)
				{
					jiguang.setAction(BulletType);
					jizhong.setAction(BulletType);
				}
				// bx returns to 3, the plane stops being drawn, which also blocks key input and
				// firing, and DeadAni plays at the plane's centre.
				bx = 3;
				isDraw = false;
				DeadAni.Show((int) x + w / 2, (int) y + h
						/ 2);
			}
		}
	}
	//自机音效
		public void playSoundMiss(int model)
		{
				// Only model 2 is handled, playing sound 10 when sound is on; any other value does
				// nothing.
				switch (model)
				{
					case 2:
						if(MenuView.szA1){
							GameView.po.Sound(10);
							}
						break;
				}
		}
}
