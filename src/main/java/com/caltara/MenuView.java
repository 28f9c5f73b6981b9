/*
 * Runs the game's front-end screens on an 800 by 480 layout: a main menu of five cards that rotate
 * through fixed slots, a plane selection screen and a map selection screen, each chosen by
 * menuState. MenuLogic advances every animation by one tick, and DrawMenu paints from the same
 * fields. OnKeyDown and onTouchEvent only set flags and states, which the next MenuLogic call acts
 * on. States 3, 4 and 7 each swap one bitmap set for another in a single tick, and state 5 starts
 * a thread running run(), which prepares the game and clears loading when done. A two-half
 * curtain, startY1 and startY2, covers the changes of screen.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.torlafen.sprite.bate2.MyAnimation;
import com.torlafen.sprite.bate2.SAXService;

/**
 * Implements Runnable so that MenuLogic state 5 can hand this object to a new Thread, which runs
 * the game setup in run().
 */
public class MenuView implements Runnable{
	public Context context;
	GameView gameView;
	/**
	 * Values used here: 0 main menu, 1 plane selection, 2 map selection, 3 load the plane screen,
	 * 4 load the map screen, 5 wait and then start the loader thread, 7 go back to the main menu.
	 * MenuLogic leaves states 3, 4 and 7 on its own after one tick.
	 */
	public int menuState;//当前菜单状态
	/**
	 * Input flags. The key and touch handlers set them, and MenuLogic clears them once the move
	 * they request has finished, so each acts as a one-shot request rather than a held key. ok
	 * closes the help and settings panels. select marks that an ACTION_DOWN landed on a hit box,
	 * and ACTION_UP acts on it.
	 */
	public boolean left,right, up, down, select, back, ok;//遥感方向
	//默认开音效和音乐
	static boolean szA;
	/**
	 * Together with szA above: szA decides whether the background music calls initSoundBack and
	 * recleSoundBack are made, and szA1 decides whether the sound-effect calls initSound and
	 * reclePo are made. Both are static, so every MenuView shares them, and the constructor sets
	 * both to true.
	 */
	static boolean szA1;
	/**
	 * Highlighted settings row, 0 to 3, which also indexes XXYY1. Up and down wrap it, so 3 + 1
	 * gives 0 and 0 - 1 gives 3. Enter or a release then toggles the option of that row, or closes
	 * the panel on row 3.
	 */
	public int set_key;//设置菜单项选择

	/**
	 * Top-left corners of the four settings rows. onTouchEvent uses them as hit boxes 286 or 400
	 * wide and 44 or 55 tall. DrawMenu draws the selection marker at y = XXYY1[set_key][1].
	 */
	public static final int[][] XXYY1 = {
		{235, 249}, // Music toggle
		{235, 300}, // Sound effect toggle
		{235, 341}, // Control mode toggle
		{235, 394}  // Return/back
	};
	/**
	 * Touch boxes in layout units; each is multiplied by GameView.sa and GameView.sb before it is
	 * compared with the event. Row 0 is the main-menu center card (200 by 90), rows 1 to 4 the
	 * plane icons (100 by 100), rows 5 to 8 the four map quadrants (400 by 240), and rows 9 and 10
	 * the back and start buttons (180 by 55), which match the buttons DrawMenu places at 304,406
	 * and 493,406.
	 */
	public float[][] XXYY = {{305.0F, 290.0F}, {80.0F, 60.0F}, {80.0F, 160.0F}, {80.0F, 260.0F}, {80.0F, 360.0F},
			{0.0F, 0.0F}, {400.0F, 0.0F}, {0.0F, 240.0F}, {400.0F, 240.0F}, {304.0F, 406.0F}, {493.0F, 406.0F}};
	/**
	 * Map chosen on the map screen, 0 to 3. The touch quadrants put 0 top left, 1 top right, 2
	 * bottom left and 3 bottom right. run() passes it to the game loaders.
	 */
	public int MapState;//选择关卡
	/**
	 * Quadrant hit by the last ACTION_DOWN on the map screen. ACTION_UP confirms when it equals
	 * MapState, and otherwise tries to switch to it.
	 */
	public int tempMapState;
	public SAXService saxService;
	public MyAnimation xLight;

	public int jiazai;
	public int index = 0;
	public int time;
	public int timer;
	public int tt;
	/**
	 * Row value a touch picked on the plane screen, one of 40, 145, 252 or 354. State1 4 hands it
	 * to changeXuanFeiJi, which moves selectedItemY there.
	 */
	public int touchYY = 40;
	public int logoXianLeft;
	public int logoXianRight;
	public int logoXianTop = 202;
	public int ahy_loop;
	public int ahy_time;
	public int mapx3 = 948;
	/**
	 * Progress flags, read from the save with Readb(1) to Readb(4) and cleared for a new game. is1
	 * to is3 unlock maps 1 to 3 in order and swap the corner pictures on the map screen. Each set
	 * flag also draws imgMenuMap[36] at its own spot.
	 */
	public boolean is1, is2, is3, is4;
	/**
	 * Set by a confirm on the map screen. MenuLogic then closes the curtain and, once it is
	 * closed, moves to state 5, which clears the flag when the loader starts.
	 */
	public boolean mapConfirmed;
	/**
	 * Becomes true once a drag on the main menu passes 10 pixels. ACTION_UP then skips the tap, so
	 * a swipe only rotates the cards and never also activates the center one.
	 */
	public boolean isTouchMove;
	public Bitmap imgMap1;//背景
	public Bitmap imgStartUp ;
	public Bitmap imgStartDown ;
	/**
	 * True from the start of the loader thread until run() finishes. While it is set, DrawMenu
	 * shows the loading strip and MenuLogic moves the star 20 per tick.
	 */
	public boolean loading;//加载中标记
	/**
	 * jixu is set by run() after a game has been loaded, and makes the continue card resume
	 * through jixuyouxi instead of reading the save. jixuyouxi drives the curtain that hands
	 * control back to the game. isjl makes DrawMenu play the new-game intro through drawJL.
	 */
	boolean jixu,jixuyouxi,isjl;
	/**
	 * Shared by the loading strip and both panels. MenuLogic moves it 20 per tick while loading
	 * and 60 per tick on a fully open panel, and sends it back to -20 once it reaches 800.
	 */
	int xingX;//流星位置
	public Bitmap imgLoading;
	public Bitmap loding1;
	public Bitmap imgxian;//粗边框
	public Bitmap imgxing;//星星
	public Bitmap imgBigXing;
	public Bitmap imgTiao;
	/**
	 * Main-menu bitmaps, indexed as in Data.MenuIndex. Index 0 stays null because CreateMenu loads
	 * only 1 to 17. Bitmaps 3 and 4 are each card's base and overlay, 16 and 17 the strip drawn 90
	 * below it, and the pairs 5-6, 7-8, 9-10, 11-12 and 13-14 the pictures drawn at +37,+26 on
	 * cards 4, 3, 2, 0 and 1.
	 */
	public Bitmap[] imgMenu;
	/**
	 * Map-screen bitmaps, one per Data.MenuChooseMap entry. DrawMenu indexes up to 41, so that
	 * table needs at least 42 entries.
	 */
	public Bitmap[] imgMenuMap;
	/**
	 * img holds the four icons in the rotating left column, and imgf the large picture of each
	 * plane. imgName holds eight bitmaps, k and k + 4 for plane k. imgYun holds the two bitmaps
	 * drawn at cloudX and cloudX1 beside the selected row.
	 */
	public Bitmap[] imgf;
	public Bitmap[] img;
	public Bitmap[] imgName;
	public Bitmap[] imgYun;

	public Bitmap imgMenybj;
	public Bitmap kaishiyouxi;
	public Bitmap imgdi;
	public Bitmap imgKuang;
	public Bitmap imglu;
	public Bitmap imgbg;
	public Bitmap imgwuqi;
	public Bitmap imgweili;
	public Bitmap imgweilibg;
	public Bitmap imgfk;
	public Bitmap imgfh;
	public Bitmap imgbutton1;
	public Bitmap imgbutton0;
	public Bitmap imgsmszBj;//帮助与设置的背景
	public Bitmap imgcz;//操作
	public Bitmap imgczwz;
	public Bitmap imgdjwz;
	public Bitmap imgdjsm;
	public Bitmap imgfhtsm;
	public Bitmap imgkaiguan,imgkaiguan1;

	public Bitmap imgbjyyb,imgbjyyh,imgbjyxb,imgbjyxh;
	public Bitmap imgfhzb;
	public Bitmap imgfhzh;
	public Bitmap imgxuanzhong;
	/**
	 * Six frames drawn at 130,-54 on the main menu. MenuLogic advances ahy_loop every second tick,
	 * so a full cycle takes 12 ticks.
	 */
	public Bitmap[] ahy;
	/**
	 * Pairs used in the control-mode settings row. DrawMenu shows caokong as the row label, then
	 * zhong or chumo depending on GameView.useSensor.
	 */
	public Bitmap zhong, zhong1, chumo, chumo1, caokong, caokong1;

	Bitmap[] map;
	/**
	 * Reused for each rotated plane icon. It is reset before every use so that one icon's rotation
	 * does not carry into the next.
	 */
	Matrix matrix;
	/**
	 * mapx1, mapx2 and mapx3 start at 0, 474 and 948 and place three copies of imgMap1 in a row.
	 * MenuLogic moves each one 2 to the left per tick and sends one that reaches -474 to 948.
	 * After 237 ticks they sit at -474, 0 and 474, and the first jumps to 948, which keeps the
	 * spacing at 474.
	 */
	int mapx1;
	int mapx2 = 474;
	int mapy1;
	int mapy2;
	/**
	 * Counts MenuLogic ticks. DrawMenu hides the loading ball whenever it is a multiple of 15.
	 */
	int frameCounter;
	/**
	 * Frames the intro curtain has stayed closed. When it reaches 3 the intro moves on to the
	 * plane screen.
	 */
	int introRepeatCount;
	/**
	 * Intro curtain phase in drawJL: 0 closing, 1 opening, 2 idle. It must be 0 when isjl is set
	 * or the intro never closes the curtain. Going back from the plane screen resets it to 0.
	 */
	int mstate = 0;
	boolean isdrawtiao = true;
	boolean chuX;
	boolean shuom;
	boolean shezhi;
	/**
	 * Shared by all five cards for the wrap past an edge: 0 while the card slides out, 1 after it
	 * has jumped to the other side. Only the card passing the edge reads or writes it, and each
	 * move takes exactly one card across.
	 */
	int state;
	/**
	 * Plane-screen phase: 0 slide in, 1 show the selected row and accept up and down, 2 and 3 fade
	 * out and then step down or up, 4 fade out and then jump to touchYY.
	 */
	int state1;
	/**
	 * Ticks the curtain has stayed closed before a continue hands over to the game. State 5 also
	 * uses it as its wait counter before starting the loader.
	 */
	int startTime;
	/**
	 * Curtain positions. The top half is drawn at startY1 and the bottom half at startY2 + 480. At
	 * -240 and 0 both halves are off screen; at 0 and -240 the top sits at 0 and the bottom at
	 * 240. Each closing step adds 20 to startY1 and takes 20 from startY2, so a full close takes
	 * 12 ticks.
	 */
	int startY1;
	int startY2;
	int touchDownX;
	int touchDownY;

	// 主菜单卡片
	int cardAlpha, cardAlpha1, cardAlpha2, cardAlpha3, cardAlpha4;
	/**
	 * cardAlpha to cardAlpha4 above hold each card's base alpha: 150 at the edge slots and 250
	 * elsewhere. The move from 15 to 85 adds cardAlphaStep every tick, 150 + 10 x 10 = 250.
	 * MenuLogic resets any card at or beyond 15 or 595 to 150 on every tick.
	 */
	int cardAlphaStep;
	/**
	 * Card k's x position. The slots are 15, 85, 305, 525 and 595, and the card at 305 is the
	 * centered one that Enter or a tap acts on. cardX opens help, cardX1 exits, cardX2 opens
	 * settings, cardX3 continues and cardX4 starts a new game. Every move takes ten ticks: 7 per
	 * tick between 15 and 85 or between 525 and 595, 22 per tick between 85 and 525, and five
	 * ticks on each side of the jump between 630 and -20.
	 */
	int cardX, cardX1, cardX2, cardX3, cardX4;
	/**
	 * Card y by slot: 223 at the edges, 263 at 85 and 525, and 293 at the center. The move from 15
	 * to 85 adds 4 per tick and the move from 85 to 305 adds 3, so 263 + 3 x 10 = 293.
	 */
	float cardY, cardY1, cardY2, cardY3, cardY4;
	/**
	 * Y of the strip drawn 90 below each card. It equals cardY except near the center, where the
	 * arc offset is added, giving 293 + 55 = 348 at 305.
	 */
	float cardDrawY, cardDrawY1, cardDrawY2, cardDrawY3, cardDrawY4;
	float cardArcOffsetY, cardArcOffsetY1, cardArcOffsetY2, cardArcOffsetY3, cardArcOffsetY4;
	float cardArcStep;
	/**
	 * Alpha of each card's overlay bitmaps: 0 away from the center and 250 at it. cardAlphaStepY
	 * changes it by 25 per tick over the ten-tick move to or from 305.
	 */
	int cardAlphaY, cardAlphaY1, cardAlphaY2, cardAlphaY3, cardAlphaY4;
	int cardAlphaStepY;

	// 帮助面板
	int smState;
	/**
	 * Clip edges measured from helpBaseY1 and helpBaseY2. Each moves 35 per tick, through 35, 70
	 * and 105, then 140 clamped to 126, so the panel opens in four ticks.
	 */
	int helpOffsetTop, helpOffsetBottom;
	/**
	 * helpBaseX is the x of a row of 27 edge bitmaps 30 apart, 810 wide, that slides in before the
	 * clip opens; at -810 the whole row lies left of the screen. helpY stays at 193, the top of
	 * the fully opened clip.
	 */
	int helpBaseX, helpBaseY1, helpBaseY2, helpY;

	// 设置面板
	int szState;
	int settingsOffsetTop, settingsOffsetBottom;
	/**
	 * Same roles as the help fields. settingsBaseX goes back to -810 on close, while helpBaseX
	 * ends at -900; both take six ticks of 160 to reach 0 again, since -900 + 960 = 60 is clamped
	 * to 0.
	 */
	int settingsBaseX, settingsBaseY1, settingsBaseY2, settingsY;
	/**
	 * helpBtnPressed and helpBackPressed swap in the pressed button images on the help panel after
	 * a touch on its button. Closing the settings panel resets them.
	 */
	boolean settingsFlag2, settingsFlag3, helpBtnPressed, helpBackPressed;
	int settingsResetY;

	// 选飞机界面
	int gongluX;
	/**
	 * mapAlpha fades in the plane-screen ground and buttons, and cloudAlpha fades the two bitmaps
	 * beside the selected row. Both step by 85, so going from 0 to 255 takes three ticks.
	 */
	int mapAlpha, cloudAlpha;
	/**
	 * Alpha of the detail block for rows 40, 145, 252 and 354, in that order. Only the value for
	 * the selected row rises.
	 */
	int itemAlpha1, itemAlpha2, itemAlpha3, itemAlpha4;
	int cloudX, cloudX1;
	/**
	 * Selected plane row as a y value, one of 40, 145, 252 or 354. DrawMenu and both confirm paths
	 * compare it for exact equality, and the row order gives PlayerState 0 to 3.
	 */
	int selectedItemY;
	/**
	 * Y of imgKuang. Once the column is in place it drops from -125 by 30 per tick, through -95,
	 * -65, -35, -5 and 25, and 55 is clamped to 35, which ends phase 0.
	 */
	int selectorY;
	/**
	 * Vertical bob of the plane picture, between 0 and 15. selectorBobSpeed starts at 0, so the
	 * first tick adds nothing and the check at 0 sets it to 1. The offset then climbs to 15, the
	 * speed turns to -1, and it falls back to 0.
	 */
	int selectorBobOffset, selectorBobSpeed;
	/**
	 * Spin of each plane icon in degrees. It rises by 10 per tick while its row is selected and
	 * goes back to 0 on any change of row.
	 */
	int rotationAngle, rotationAngle1, rotationAngle2, rotationAngle3;

	/**
	 * Builds everything the main menu needs: Init loads the curtain and shared bitmaps and sets
	 * the starting layout, and CreateMenu loads the main-menu set. szA is set to true just before
	 * its check, so background music always starts here with gameView's current soundType.
	 */
	public MenuView(Context context, GameView gameView){
		this.context = context;
		this.gameView = gameView;
		MapState = 0;
		Init();
		CreateMenu();
		szA = true;
		if(szA){
			gameView.initSoundBack(gameView.soundType);
		}
		szA1 = true;
	}

	public void Init(){

		// Sizes the per-screen arrays from the Data tables without filling them, and loads the
		// curtain, the loading strip and both backgrounds. The card values below put card 0 at 15,
		// card 1 at 85, card 4 at 305, card 3 at 525 and card 2 at 595, so card 4 starts centered.
		CreateStart();
		menuState = 0;
		up = false;
		down = false;
		left = false;
		right = false;
		imgMenu = new Bitmap[Data.MenuIndex.length];

		loding1 = DpcBitMap.readBitMap(context, R.drawable.loding1);
		imgxian = DpcBitMap.readBitMap(context, R.drawable.guangxian);//粗边框
		imgxing = DpcBitMap.readBitMap(context, R.drawable.xing);//星星
		imgBigXing = DpcBitMap.readBitMap(context, R.drawable.loding_xing);

		imgLoading = DpcBitMap.readBitMap(context, R.drawable.loding2);
		imgTiao = DpcBitMap.readBitMap(context, R.drawable.tiao);

		cardAlpha = 150;
		cardAlpha1 = 250;
		cardAlpha2 = 150;
		cardAlpha3 = 250;
		cardAlpha4 = 250;
		cardArcOffsetY3 = 0;
		cardArcOffsetY2 = 0;
		cardArcOffsetY1 = 0;
		cardArcOffsetY = 0;
		// Card 4 starts centered, so its arc offset starts at its peak of 55. The first move away
		// from 305 takes it back to 0 in ten steps of 5.5.
		cardArcOffsetY4 = 55;
		cardAlphaStep = 10; //卡片透明度变化步长
		cardX = 15;
		cardX1 = 85;
		cardX2 = 595;
		cardX3 = 525;
		cardX4 = 305;

		cardY = 223;
		cardY1 = 263;
		cardY2 = 223;
		cardY3 = 263;
		cardY4 = 293;
		cardDrawY = 223;
		cardDrawY1 = 263;
		cardDrawY2 = 223;
		cardDrawY3 = 263;
		// 293 + 55, the strip position of the centered card.
		cardDrawY4 = 348;
		cardArcStep = 5.5f; //卡片弧线移动步长

		cardAlphaY = 0;
		cardAlphaY1 = 0;
		cardAlphaY2 = 0;
		cardAlphaY3 = 0;
		cardAlphaY4 = 250;
		cardAlphaStepY = 25; //卡片垂直透明度变化步长
		// 27 x 30 = 810, so the edge row starts fully off screen. The settings row starts the same
		// way.
		helpBaseX = -810;
		helpBaseY1 = 319;
		helpBaseY2 = 319;
		helpY = 193;

		settingsBaseX = -810;
		settingsBaseY1 = 319;
		settingsBaseY2 = 319;
		settingsY = 193; //设置面板Y坐标

		state1 = 0;
		img = new Bitmap[Data.xuanZe.length];
		imgf = new Bitmap[Data.xuanZeF.length];
		imgName = new Bitmap[Data.name.length];
		imgYun = new Bitmap[Data.yun.length];
		matrix = new Matrix();
		gongluX = -300;
		itemAlpha4 = 0;
		itemAlpha3 = 0;
		itemAlpha2 = 0;
		itemAlpha1 = 0;
		cloudAlpha = 0;
		mapAlpha  = 0;
		cloudX = 10;
		selectedItemY = 40;
		cloudX1 = 90;
		selectorY = -125;
		rotationAngle = 0;
		rotationAngle1 = 0;
		rotationAngle2 = 0;
		rotationAngle3 = 0;
		imgMenuMap = new Bitmap[Data.MenuChooseMap.length];
		time = 0;
		// Curtain starts open, with the top half above the screen and the bottom half below it.
		startY1 = -240 ;
		startY2 = 0;
		startTime = 0;
		imgMap1 = DpcBitMap.readBitMap(context, R.drawable.mmmm);
		imgMenybj  = DpcBitMap.readBitMap(context, R.drawable.menubj);
	}
//加载菜单资源
	public void CreateMenu(){
		// Loads only indices 1 to 17, matching MenuFree's loop, then the panel, settings and
		// control-mode bitmaps. The constructor calls it, and so does state 7 when the plane
		// screen goes back to the main menu.
		imgMenu[1] = DpcBitMap.readBitMap(context, Data.MenuIndex[1]);
		imgMenu[2] = DpcBitMap.readBitMap(context, Data.MenuIndex[2]);
		imgMenu[3] = DpcBitMap.readBitMap(context, Data.MenuIndex[3]);
		imgMenu[4] = DpcBitMap.readBitMap(context, Data.MenuIndex[4]);
		imgMenu[5] = DpcBitMap.readBitMap(context, Data.MenuIndex[5]);
		imgMenu[6] = DpcBitMap.readBitMap(context, Data.MenuIndex[6]);
		imgMenu[7] = DpcBitMap.readBitMap(context, Data.MenuIndex[7]);
		imgMenu[8] = DpcBitMap.readBitMap(context, Data.MenuIndex[8]);
		imgMenu[9] = DpcBitMap.readBitMap(context, Data.MenuIndex[9]);
		imgMenu[10] = DpcBitMap.readBitMap(context, Data.MenuIndex[10]);
		imgMenu[11] = DpcBitMap.readBitMap(context, Data.MenuIndex[11]);
		imgMenu[12] = DpcBitMap.readBitMap(context, Data.MenuIndex[12]);
		imgMenu[13] = DpcBitMap.readBitMap(context, Data.MenuIndex[13]);
		imgMenu[14] = DpcBitMap.readBitMap(context, Data.MenuIndex[14]);
		imgMenu[15] = DpcBitMap.readBitMap(context, Data.MenuIndex[15]);
		imgMenu[16] = DpcBitMap.readBitMap(context, Data.MenuIndex[16]);
		imgMenu[17] = DpcBitMap.readBitMap(context, Data.MenuIndex[17]);
		imgsmszBj = DpcBitMap.readBitMap(context, R.drawable.caidanbj);//帮助与设置的背景
		imgbutton0 = DpcBitMap.readBitMap(context, R.drawable.button0);
		imgbutton1 = DpcBitMap.readBitMap(context, R.drawable.button1);
		imgcz = DpcBitMap.readBitMap(context, R.drawable.caozuo);
		imgczwz = DpcBitMap.readBitMap(context, R.drawable.caozuowenzi);
		imgdjsm = DpcBitMap.readBitMap(context, R.drawable.daojusm);
		imgdjwz = DpcBitMap.readBitMap(context, R.drawable.daojuwenzi);
		imgfhtsm = DpcBitMap.readBitMap(context, R.drawable.fanhuitsm);
		imgkaiguan = DpcBitMap.readBitMap(context, R.drawable.off);
		imgkaiguan1 = DpcBitMap.readBitMap(context, R.drawable.on);//设置按钮
		imgbjyyb = DpcBitMap.readBitMap(context, R.drawable.yinyueb);
		imgbjyyh = DpcBitMap.readBitMap(context, R.drawable.yinyueh);//设置按钮
		imgbjyxb = DpcBitMap.readBitMap(context, R.drawable.yinxiaob);
		imgbjyxh = DpcBitMap.readBitMap(context, R.drawable.yinxiaoh);//设置按钮
		imgfhzb = DpcBitMap.readBitMap(context, R.drawable.fanhuizb);
		imgfhzh = DpcBitMap.readBitMap(context, R.drawable.fanhuizh);//设置按钮
		imgxuanzhong = DpcBitMap.readBitMap(context, R.drawable.xuanzhong);//设置按钮
		ahy = new Bitmap[6];
		ahy[0] = DpcBitMap.readBitMap(context, R.drawable.xhy1);
		ahy[1] = DpcBitMap.readBitMap(context, R.drawable.xhy2);
		ahy[2] = DpcBitMap.readBitMap(context, R.drawable.xhy3);
		ahy[3] = DpcBitMap.readBitMap(context, R.drawable.xhy4);
		ahy[4] = DpcBitMap.readBitMap(context, R.drawable.xhy5);
		ahy[5] = DpcBitMap.readBitMap(context, R.drawable.xhy6);
		zhong= DpcBitMap.readBitMap(context, R.drawable.zhongli);
		zhong1= DpcBitMap.readBitMap(context, R.drawable.zhongli2);
		chumo= DpcBitMap.readBitMap(context, R.drawable.chumo);
		chumo1= DpcBitMap.readBitMap(context, R.drawable.chumo2);
		caokong= DpcBitMap.readBitMap(context, R.drawable.caokong);
		caokong1= DpcBitMap.readBitMap(context, R.drawable.caokong2);
	}
	/**
	 * Loads every plane-screen bitmap, including all four planes through loadPlane0 to loadPlane3.
	 * State 3 calls it right after MenuFree, and MenuFree1 releases the same set.
	 */
	public void CreateMenu1(){
		img[0] = DpcBitMap.readBitMap(context, Data.xuanZe[0]);
		img[1] = DpcBitMap.readBitMap(context, Data.xuanZe[1]);
		img[2] = DpcBitMap.readBitMap(context, Data.xuanZe[2]);
		img[3] = DpcBitMap.readBitMap(context, Data.xuanZe[3]);
		imgYun[0] = DpcBitMap.readBitMap(context, Data.yun[0]);
		imgYun[1] = DpcBitMap.readBitMap(context, Data.yun[1]);
		imgKuang = DpcBitMap.readBitMap(context, R.drawable.biaopai);
		imglu = DpcBitMap.readBitMap(context, R.drawable.lu);
		imgdi = DpcBitMap.readBitMap(context, R.drawable.di);
		imgbg = DpcBitMap.readBitMap(context, R.drawable.bg);
		imgwuqi = DpcBitMap.readBitMap(context, R.drawable.wuqi);
		imgweili = DpcBitMap.readBitMap(context, R.drawable.weili);
		imgweilibg = DpcBitMap.readBitMap(context, R.drawable.weilibg);
		imgfk = DpcBitMap.readBitMap(context, R.drawable.fangkuai);
		imgfh = DpcBitMap.readBitMap(context, R.drawable.fanhui);
		kaishiyouxi = DpcBitMap.readBitMap(context, R.drawable.kaishiyouxi);
		loadPlane0();
		loadPlane1();
		loadPlane2();
		loadPlane3();

	}
	/**
	 * Each loadPlane method loads plane k's imgf[k] together with names k and k + 4, so Data.name
	 * needs at least 8 entries.
	 */
	public void loadPlane0(){
		imgf[0] = DpcBitMap.readBitMap(context, Data.xuanZeF[0]);
		imgName[0] = DpcBitMap.readBitMap(context, Data.name[0]);
		imgName[4] = DpcBitMap.readBitMap(context, Data.name[4]);
	}
	public void loadPlane1(){
		imgf[1] = DpcBitMap.readBitMap(context, Data.xuanZeF[1]);
		imgName[1] = DpcBitMap.readBitMap(context, Data.name[1]);
		imgName[5] = DpcBitMap.readBitMap(context, Data.name[5]);
	}
	public void loadPlane2(){
		imgf[2] = DpcBitMap.readBitMap(context, Data.xuanZeF[2]);
		imgName[2] = DpcBitMap.readBitMap(context, Data.name[2]);
		imgName[6] = DpcBitMap.readBitMap(context, Data.name[6]);
	}
	public void loadPlane3(){
		imgf[3] = DpcBitMap.readBitMap(context, Data.xuanZeF[3]);
		imgName[3] = DpcBitMap.readBitMap(context, Data.name[3]);
		imgName[7] = DpcBitMap.readBitMap(context, Data.name[7]);
	}

	/**
	 * Releases only the large picture imgf[0]. The two name bitmaps loaded with it stay until
	 * MenuFree1, and the null check lets the call pass when the picture is already gone.
	 */
	public void freePlane0(){//清除资源
		if(imgf[0] != null){
			imgf[0].recycle();
			imgf[0] = null;
		}

	}
	public void freePlane1(){//清除资源
		if(imgf[1] != null){
			imgf[1].recycle();
			imgf[1] = null;
		}

	}
	public void freePlane2(){//清除资源
		if(imgf[2] != null){
			imgf[2].recycle();
			imgf[2] = null;
		}

	}
	public void freePlane3(){//清除资源
		if(imgf[3]!= null){
			imgf[3].recycle();
			imgf[3] = null;
		}

	}
//地图加载背景资源
	public void CreateMenu2(){
		// Loads every entry of Data.MenuChooseMap, index 0 included. State 4 calls it after
		// MenuFree1 and Freemap have released the plane screen.
		for (int i = 0; i < imgMenuMap.length; i++) {
			imgMenuMap[i] = DpcBitMap.readBitMap(context, Data.MenuChooseMap[i]);
		}

	}
//加载过场资源
	public void CreateStart(){
		//加载shang
		imgStartUp = DpcBitMap.readBitMap(context, R.drawable.shang);
	}
	public void MenuFree(){//清除菜单的资源
		// Releases the main-menu set loaded by CreateMenu, but not imgMenybj, which DrawMenu still
		// paints and run() releases. The single bitmaps are recycled without a null check, so each
		// call needs a CreateMenu before it.
		Log.i("[dpc]", "startFree");
		for (int i = 1; i < 18; i++) {
			if(imgMenu[i]!= null){
				imgMenu[i].recycle();
				imgMenu[i] = null;
			}
		}
		imgsmszBj.recycle();
		imgsmszBj = null;
		imgcz.recycle();
		imgcz = null;
		imgczwz.recycle();
		imgczwz = null;
		imgdjsm.recycle();
		imgdjsm = null;
		imgdjwz.recycle();
		imgdjwz = null;
		imgfhtsm.recycle();
		imgfhtsm = null;
		imgkaiguan.recycle();
		imgkaiguan = null;
		imgkaiguan1.recycle();
		imgkaiguan1 = null;
		imgbjyyb.recycle();
		imgbjyyb = null;
		imgbjyyh.recycle();
		imgbjyyh = null;
		imgbjyxb.recycle();
		imgbjyxb = null;
		imgbjyxh.recycle();
		imgbjyxh = null;
		imgfhzb.recycle();
		imgfhzb = null;
		imgfhzh.recycle();
		imgfhzh = null;
		imgxuanzhong.recycle();
		imgxuanzhong = null;
		for (int i = 0; i < ahy.length; i++) {
			if (ahy[i] != null) {
				ahy[i].recycle();
				ahy[i] = null;
			}
		}


	}
	public void startFree(){//清除资源
		// Releases both curtain halves. The null checks let it run before DrawMenu has built the
		// bottom half.
		if(imgStartUp != null){
			imgStartUp.recycle();
			imgStartUp = null;
		}
		if(imgStartDown != null){
			imgStartDown.recycle();
			imgStartDown = null;
		}
	}
//清除菜单背景资源
	public void MenuFree1(){
		// Every release here is null-checked, so run()'s freePlane0 after this finds imgf[0] gone.
		// CreateMenu1 loads every one of these again on the next entry.
		if(imgKuang!= null){
			imgKuang.recycle();
			imgKuang = null;
		}
		if(imglu!= null){
			imglu.recycle();
			imglu = null;
		}
		if(imgdi!= null){
			imgdi.recycle();
			imgdi = null;
		}
		if(imgbg!= null){
			imgbg.recycle();
			imgbg= null;
		}
		if(imgwuqi!= null){
			imgwuqi.recycle();
			imgwuqi= null;
		}
		if(imgweili!= null){
			imgweili.recycle();
			imgweili= null;
		}
		if(imgweilibg!= null){
			imgweilibg.recycle();
			imgweilibg= null;
		}
		if(imgfk!= null){
			imgfk.recycle();
			imgfk= null;
		}
		if(imgfh!= null){
			imgfh.recycle();
			imgfh= null;
		}
		if(kaishiyouxi!= null){
			kaishiyouxi.recycle();
			kaishiyouxi= null;
		}

		for (int i = 0; i < img.length; i++) {
			if(img[i]!= null){
				img[i].recycle();
				img[i] = null;
			}
		}

		for (int i = 0; i < imgf.length; i++) {
			if(imgf[i]!= null){
				imgf[i].recycle();
				imgf[i] = null;
			}
		}
		for (int i = 0; i < imgName.length; i++) {
			if(imgName[i]!= null){
				imgName[i].recycle();
				imgName[i] = null;
			}
		}
		for (int i = 0; i < imgYun.length; i++) {
			if(imgYun[i]!= null){
				imgYun[i].recycle();
				imgYun[i] = null;
			}
		}

	}
//清除地图选择背景资源
	public void MenuFree2(){
		for (int i = 1; i < imgMenuMap.length; i++) {
			if(imgMenuMap[i] != null){
				imgMenuMap[i].recycle();
				imgMenuMap[i] = null;
			}
		}

	}
	public void Freemap(){//清除资源
		// Releases the scrolling background. State 4 and run() both call it, and the null check
		// lets the second call pass.
		if(imgMap1!= null){
			imgMap1.recycle();
			imgMap1 = null;
		}
	}
//----------------上面为资源加载与回收方法--------------//
//-------------------下面为游戏的的绘制和逻辑---------------//
//绘制
	public void DrawMenu(Canvas g){
		// Draws the current screen, then the curtain, then the loading strip while loading is set and
		// the intro while isjl is set. Coordinates use an 800 by 480 layout.
		Paint paint = new Paint();
		// paint carries each card's base alpha and cardPaintY its overlay alpha. Both are set
		// again before each card is drawn.
		Paint cardPaintY = new Paint();
		Paint cardPaintY1 = new Paint();
		Paint itemPaint = new Paint() ;
		// Screens 0 and 1 paint their background here. Screen 2 paints its own inside the switch.
		if(menuState == 0){
			g.drawBitmap(imgMenybj, 0, 0, null);
		}
		else if(menuState == 1){
			g.drawBitmap(imgMap1, mapx1, mapy1, null);
			g.drawBitmap(imgMap1, mapx2, mapy1, null);
			g.drawBitmap(imgMap1, mapx3, mapy1, null);
		}
		switch(menuState){
		case 0:
			g.drawBitmap(ahy[ahy_loop], 130, -54, null);
			g.drawBitmap(imgMenu[1], 261, 45, null);
			g.drawBitmap(imgMenu[2], 280, 276, null);
			g.drawBitmap(imgMenu[15], 298, 405, null);

			// All five cards move together, so the range of cardX alone tells which slot each card
			// is in. Each branch draws last, on top, the card that is centered at one end of the
			// current move. Here that is card 4.
			if(cardX >= 15 && cardX < 85 ){
				paint.setAlpha(cardAlpha2);
				cardPaintY.setAlpha(cardAlphaY2);
				cardPaintY1.setAlpha(cardAlphaY2 + 255);
				g.drawBitmap(imgMenu[3], cardX2, cardY2, paint);
				g.drawBitmap(imgMenu[4], cardX2, cardY2,cardPaintY);
				g.drawBitmap(imgMenu[9], cardX2 + 37, cardY2 + 26, paint);
				g.drawBitmap(imgMenu[10], cardX2+ 37, cardY2 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX2, cardDrawY2+90, null);
				g.drawBitmap(imgMenu[16], cardX2, cardDrawY2+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha);
				cardPaintY.setAlpha(cardAlphaY);
				cardPaintY1.setAlpha(cardAlphaY + 255);
				g.drawBitmap(imgMenu[3], cardX, cardY, paint);
				g.drawBitmap(imgMenu[4], cardX, cardY,cardPaintY);
				g.drawBitmap(imgMenu[11], cardX + 37, cardY + 26, paint);
				g.drawBitmap(imgMenu[12], cardX + 37, cardY + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX, cardDrawY+90, null);
				g.drawBitmap(imgMenu[16], cardX, cardDrawY+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha1);
				cardPaintY.setAlpha(cardAlphaY1);
				cardPaintY1.setAlpha(cardAlphaY1 + 255);
				g.drawBitmap(imgMenu[3], cardX1, cardY1, paint);
				g.drawBitmap(imgMenu[4], cardX1, cardY1,cardPaintY);
				g.drawBitmap(imgMenu[13], cardX1 + 37, cardY1 + 26, paint);
				g.drawBitmap(imgMenu[14], cardX1 + 37, cardY1 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX1, cardDrawY1+90, null);
				g.drawBitmap(imgMenu[16], cardX1, cardDrawY1+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha3);
				cardPaintY.setAlpha(cardAlphaY3);
				cardPaintY1.setAlpha(cardAlphaY3 + 255);
				g.drawBitmap(imgMenu[3], cardX3, cardY3, paint);
				g.drawBitmap(imgMenu[4], cardX3, cardY3,cardPaintY);
				g.drawBitmap(imgMenu[7], cardX3 + 37, cardY3 + 26, paint);
				g.drawBitmap(imgMenu[8], cardX3 + 37, cardY3 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX3, cardDrawY3+90, null);
				g.drawBitmap(imgMenu[16], cardX3, cardDrawY3+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha4);
				cardPaintY.setAlpha(cardAlphaY4);
				cardPaintY1.setAlpha(cardAlphaY4 + 255);
				g.drawBitmap(imgMenu[3], cardX4, cardY4, paint);
				g.drawBitmap(imgMenu[4], cardX4, cardY4,cardPaintY);
				g.drawBitmap(imgMenu[5], cardX4 + 37, cardY4 + 26, paint);
				g.drawBitmap(imgMenu[6], cardX4 + 37, cardY4 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX4, cardDrawY4+90, null);
				g.drawBitmap(imgMenu[16], cardX4, cardDrawY4+90, cardPaintY);
			}
			else if(cardX >= 85 && cardX < 305 ){
				paint.setAlpha(cardAlpha3);
				cardPaintY.setAlpha(cardAlphaY3);
				cardPaintY1.setAlpha(cardAlphaY3 + 255);
				g.drawBitmap(imgMenu[3], cardX3, cardY3, paint);
				g.drawBitmap(imgMenu[4], cardX3, cardY3,cardPaintY);
				g.drawBitmap(imgMenu[7], cardX3 + 37, cardY3 + 26, paint);
				g.drawBitmap(imgMenu[8], cardX3+ 37, cardY3 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX3, cardDrawY3+90, null);
				g.drawBitmap(imgMenu[16], cardX3, cardDrawY3+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha2);
				cardPaintY.setAlpha(cardAlphaY2);
				cardPaintY1.setAlpha(cardAlphaY2 + 255);
				g.drawBitmap(imgMenu[3], cardX2, cardY2, paint);
				g.drawBitmap(imgMenu[4], cardX2, cardY2,cardPaintY);
				g.drawBitmap(imgMenu[9], cardX2 + 37, cardY2 + 26, paint);
				g.drawBitmap(imgMenu[10], cardX2 + 37, cardY2 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX2, cardDrawY2+90, null);
				g.drawBitmap(imgMenu[16], cardX2, cardDrawY2+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha);
				cardPaintY.setAlpha(cardAlphaY);
				cardPaintY1.setAlpha(cardAlphaY + 255);
				g.drawBitmap(imgMenu[3], cardX, cardY, paint);
				g.drawBitmap(imgMenu[4], cardX, cardY,cardPaintY);
				g.drawBitmap(imgMenu[11], cardX + 37, cardY + 26, paint);
				g.drawBitmap(imgMenu[12], cardX + 37, cardY + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX, cardDrawY+90, null);
				g.drawBitmap(imgMenu[16], cardX, cardDrawY+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha4);
				cardPaintY.setAlpha(cardAlphaY4);
				cardPaintY1.setAlpha(cardAlphaY4 + 255);
				g.drawBitmap(imgMenu[3], cardX4, cardY4, paint);
				g.drawBitmap(imgMenu[4], cardX4, cardY4,cardPaintY);
				g.drawBitmap(imgMenu[5], cardX4 + 37, cardY4 + 26, paint);
				g.drawBitmap(imgMenu[6], cardX4 + 37, cardY4 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX4, cardDrawY4+90, null);
				g.drawBitmap(imgMenu[16], cardX4, cardDrawY4+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha1);
				cardPaintY.setAlpha(cardAlphaY1);
				cardPaintY1.setAlpha(cardAlphaY1 + 255);
				g.drawBitmap(imgMenu[3], cardX1, cardY1, paint);
				g.drawBitmap(imgMenu[4], cardX1, cardY1,cardPaintY);
				g.drawBitmap(imgMenu[13], cardX1 + 37, cardY1 + 26, paint);
				g.drawBitmap(imgMenu[14], cardX1 + 37, cardY1 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX1, cardDrawY1+90, null);
				g.drawBitmap(imgMenu[16], cardX1, cardDrawY1+90, cardPaintY);
			}
			else if(cardX < 595 && cardX >= 15 ){
				// The nested test splits the rest: 525 to 595 puts card 2 on top, and 305 to 525
				// puts card 0 on top.
				if(cardX >= 525 && cardX < 595 ){
					// 透明效果
					paint.setAlpha(cardAlpha1);
					cardPaintY.setAlpha(cardAlphaY1);
					cardPaintY1.setAlpha(cardAlphaY1 + 255);
					g.drawBitmap(imgMenu[3], cardX1, cardY1, paint);
					g.drawBitmap(imgMenu[4], cardX1, cardY1,cardPaintY);
					g.drawBitmap(imgMenu[13], cardX1 + 37, cardY1 + 26, paint);
					g.drawBitmap(imgMenu[14], cardX1 + 37, cardY1 + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX1, cardDrawY1+90, null);
					g.drawBitmap(imgMenu[16], cardX1, cardDrawY1+90, cardPaintY);
					// 透明效果
					paint.setAlpha(cardAlpha4);
					cardPaintY.setAlpha(cardAlphaY4);
					cardPaintY1.setAlpha(cardAlphaY4 + 255);
					g.drawBitmap(imgMenu[3], cardX4, cardY4, paint);
					g.drawBitmap(imgMenu[4], cardX4, cardY4,cardPaintY);
					g.drawBitmap(imgMenu[5], cardX4 + 37, cardY4 + 26, paint);
					g.drawBitmap(imgMenu[6], cardX4 + 37, cardY4 + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX4, cardDrawY4+90, null);
					g.drawBitmap(imgMenu[16], cardX4, cardDrawY4+90, cardPaintY);
					// 透明效果
					paint.setAlpha(cardAlpha3);
					cardPaintY.setAlpha(cardAlphaY3);
					cardPaintY1.setAlpha(cardAlphaY3 + 255);
					g.drawBitmap(imgMenu[3], cardX3, cardY3, paint);
					g.drawBitmap(imgMenu[4], cardX3, cardY3,cardPaintY);
					g.drawBitmap(imgMenu[7], cardX3 + 37, cardY3 + 26, paint);
					g.drawBitmap(imgMenu[8], cardX3 + 37, cardY3 + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX3, cardDrawY3+90, null);
					g.drawBitmap(imgMenu[16], cardX3, cardDrawY3+90, cardPaintY);
					// 透明效果
					paint.setAlpha(cardAlpha);
					cardPaintY.setAlpha(cardAlphaY);
					cardPaintY1.setAlpha(cardAlphaY + 255);
					g.drawBitmap(imgMenu[3], cardX, cardY, paint);
					g.drawBitmap(imgMenu[4], cardX, cardY,cardPaintY);
					g.drawBitmap(imgMenu[11], cardX + 37, cardY + 26, paint);
					g.drawBitmap(imgMenu[12], cardX + 37, cardY + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX, cardDrawY+90, null);
					g.drawBitmap(imgMenu[16], cardX, cardDrawY+90, cardPaintY);
					// 透明效果
					paint.setAlpha(cardAlpha2);
					cardPaintY.setAlpha(cardAlphaY2);
					cardPaintY1.setAlpha(cardAlphaY2 + 255);
					g.drawBitmap(imgMenu[3], cardX2, cardY2, paint);
					g.drawBitmap(imgMenu[4], cardX2, cardY2,cardPaintY);
					g.drawBitmap(imgMenu[9], cardX2 + 37, cardY2 + 26, paint);
					g.drawBitmap(imgMenu[10], cardX2 + 37, cardY2 + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX2, cardDrawY2+90, null);
					g.drawBitmap(imgMenu[16], cardX2, cardDrawY2+90, cardPaintY);
				}
				else if(cardX >= 305 && cardX < 525 ){
					// 透明效果
					paint.setAlpha(cardAlpha4);
					cardPaintY.setAlpha(cardAlphaY4);
					cardPaintY1.setAlpha(cardAlphaY4 + 255);
					g.drawBitmap(imgMenu[3], cardX4, cardY4, paint);
					g.drawBitmap(imgMenu[4], cardX4, cardY4,cardPaintY);
					g.drawBitmap(imgMenu[5], cardX4 + 37, cardY4 + 26, paint);
					g.drawBitmap(imgMenu[6], cardX4 + 37, cardY4 + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX4, cardDrawY4+90, null);
					g.drawBitmap(imgMenu[16], cardX4, cardDrawY4+90, cardPaintY);
					// 透明效果
					paint.setAlpha(cardAlpha3);
					cardPaintY.setAlpha(cardAlphaY3);
					cardPaintY1.setAlpha(cardAlphaY3 + 255);
					g.drawBitmap(imgMenu[3], cardX3, cardY3, paint);
					g.drawBitmap(imgMenu[4], cardX3, cardY3,cardPaintY);
					g.drawBitmap(imgMenu[7], cardX3 + 37, cardY3 + 26, paint);
					g.drawBitmap(imgMenu[8], cardX3 + 37, cardY3 + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX3, cardDrawY3+90, null);
					g.drawBitmap(imgMenu[16], cardX3, cardDrawY3+90, cardPaintY);
					// 透明效果
					paint.setAlpha(cardAlpha2);
					cardPaintY.setAlpha(cardAlphaY2);
					cardPaintY1.setAlpha(cardAlphaY2 + 255);
					g.drawBitmap(imgMenu[3], cardX2, cardY2, paint);
					g.drawBitmap(imgMenu[4], cardX2, cardY2,cardPaintY);
					g.drawBitmap(imgMenu[9], cardX2 + 37, cardY2 + 26, paint);
					g.drawBitmap(imgMenu[10], cardX2+ 37, cardY2 + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX2, cardDrawY2+90, null);
					g.drawBitmap(imgMenu[16], cardX2, cardDrawY2+90, cardPaintY);

					// 透明效果
					paint.setAlpha(cardAlpha1);
					cardPaintY.setAlpha(cardAlphaY1);
					cardPaintY1.setAlpha(cardAlphaY1 + 255);
					g.drawBitmap(imgMenu[3], cardX1, cardY1, paint);
					g.drawBitmap(imgMenu[4], cardX1, cardY1,cardPaintY);
					g.drawBitmap(imgMenu[13], cardX1 + 37, cardY1 + 26, paint);
					g.drawBitmap(imgMenu[14], cardX1 + 37, cardY1 + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX1, cardDrawY1+90, null);
					g.drawBitmap(imgMenu[16], cardX1, cardDrawY1+90, cardPaintY);

					// 透明效果
					paint.setAlpha(cardAlpha);
					cardPaintY.setAlpha(cardAlphaY);
					cardPaintY1.setAlpha(cardAlphaY + 255);
					g.drawBitmap(imgMenu[3], cardX, cardY, paint);
					g.drawBitmap(imgMenu[4], cardX, cardY,cardPaintY);
					g.drawBitmap(imgMenu[11], cardX + 37, cardY + 26, paint);
					g.drawBitmap(imgMenu[12], cardX + 37, cardY + 26,cardPaintY);
					g.drawBitmap(imgMenu[17], cardX, cardDrawY+90, null);
					g.drawBitmap(imgMenu[16], cardX, cardDrawY+90, cardPaintY);

				}

			}
			else{
				// 透明效果
				paint.setAlpha(cardAlpha);
				cardPaintY.setAlpha(cardAlphaY);
				cardPaintY1.setAlpha(cardAlphaY + 255);
				g.drawBitmap(imgMenu[3], cardX, cardY, paint);
				g.drawBitmap(imgMenu[4], cardX, cardY,cardPaintY);
				g.drawBitmap(imgMenu[11], cardX + 37, cardY + 26, paint);
				g.drawBitmap(imgMenu[12], cardX + 37, cardY + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX, cardDrawY+90, null);
				g.drawBitmap(imgMenu[16], cardX, cardDrawY+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha1);
				cardPaintY.setAlpha(cardAlphaY1);
				cardPaintY1.setAlpha(cardAlphaY1 + 255);
				g.drawBitmap(imgMenu[3], cardX1, cardY1, paint);
				g.drawBitmap(imgMenu[4], cardX1, cardY1,cardPaintY);
				g.drawBitmap(imgMenu[13], cardX1 + 37, cardY1 + 26, paint);
				g.drawBitmap(imgMenu[14], cardX1 + 37, cardY1 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX1, cardDrawY1+90, null);
				g.drawBitmap(imgMenu[16], cardX1, cardDrawY1+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha4);
				cardPaintY.setAlpha(cardAlphaY4);
				cardPaintY1.setAlpha(cardAlphaY4 + 255);
				g.drawBitmap(imgMenu[3], cardX4, cardY4, paint);
				g.drawBitmap(imgMenu[4], cardX4, cardY4,cardPaintY);
				g.drawBitmap(imgMenu[5], cardX4 + 37, cardY4 + 26, paint);
				g.drawBitmap(imgMenu[6], cardX4 + 37, cardY4 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX4, cardDrawY4+90, null);
				g.drawBitmap(imgMenu[16], cardX4, cardDrawY4+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha2);
				cardPaintY.setAlpha(cardAlphaY2);
				cardPaintY1.setAlpha(cardAlphaY2 + 255);
				g.drawBitmap(imgMenu[3], cardX2, cardY2, paint);
				g.drawBitmap(imgMenu[4], cardX2, cardY2,cardPaintY);
				g.drawBitmap(imgMenu[9], cardX2 + 37, cardY2 + 26, paint);
				g.drawBitmap(imgMenu[10], cardX2 + 37, cardY2 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX2, cardDrawY2+90, null);
				g.drawBitmap(imgMenu[16], cardX2, cardDrawY2+90, cardPaintY);
				// 透明效果
				paint.setAlpha(cardAlpha3);
				cardPaintY.setAlpha(cardAlphaY3);
				cardPaintY1.setAlpha(cardAlphaY3 + 255);
				g.drawBitmap(imgMenu[3], cardX3, cardY3, paint);
				g.drawBitmap(imgMenu[4], cardX3, cardY3,cardPaintY);
				g.drawBitmap(imgMenu[7], cardX3 + 37, cardY3 + 26, paint);
				g.drawBitmap(imgMenu[8], cardX3 + 37, cardY3 + 26,cardPaintY);
				g.drawBitmap(imgMenu[17], cardX3, cardDrawY3+90, null);
				g.drawBitmap(imgMenu[16], cardX3, cardDrawY3+90, cardPaintY);
			}

			if(shuom){
				// The clip opens symmetrically about y 319. helpOffsetTop goes to -126 and
				// helpOffsetBottom to 126, giving 193 to 445. helpY is 193, so the panel top meets the
				// fully open clip.
				g.clipRect(0, helpBaseY1+helpOffsetTop, 800, helpBaseY2+helpOffsetBottom);
				// The panel is drawn inside the clip, so only the band between the two moving
				// edges shows while it opens.
				g.drawBitmap(imgsmszBj, 0, helpY, null);
				g.drawBitmap(imgcz, 145, helpY+23, null);
				g.drawBitmap(imgdjsm, 549, helpY+23, null);
				g.drawBitmap(imgczwz, 92, helpY+65+22, null);
				g.drawBitmap(imgdjwz, 496, helpY+65+22, null);
				g.drawBitmap(imgbutton0, 310, settingsY+65+22+23+50+20, null);
				// The pressed images are drawn over the normal ones rather than in place of them.
				if(helpBtnPressed){
					g.drawBitmap(imgbutton1, 310, settingsY+65+22+23+50+20, null);
				}
				g.drawBitmap(imgfhzb, 350, settingsY+65+22+23+50+20+17, null);
				if(helpBackPressed){
					g.drawBitmap(imgfhzh, 350, settingsY+65+22+23+50+20+17, null);
				}
				g.clipRect(0, 0, 2000, 1000);
				g.restore();
				g.save();
				//画hang

				for(int i=0; i<27; i++){
					// 27 bitmaps 30 apart along each clip edge, 10 above it, so the rows follow
					// the edges as the clip opens and closes.
					g.drawBitmap(imgxian, helpBaseX+i*30, helpBaseY1+helpOffsetTop-10, null);
					g.drawBitmap(imgxian, helpBaseX+i*30, helpBaseY2+helpOffsetBottom-10, null);
				}
				//画xing
				g.drawBitmap(imgxing, xingX, helpBaseY1+helpOffsetTop-10, null);
				g.drawBitmap(imgxing, xingX, helpBaseY2+helpOffsetBottom-10, null);
			}else if(shezhi){
				// Same clip scheme as help, driven by the settings offsets.
				g.clipRect(0, settingsBaseY1+settingsOffsetTop, 800, settingsBaseY2+settingsOffsetBottom);
				g.drawBitmap(imgsmszBj, 0, settingsY, null);
				// Each option row shows imgkaiguan1 when its flag is on and imgkaiguan when it is
				// off.
				if(szA){
					g.drawBitmap(imgkaiguan1, 328, 257, null);
				}else{
					g.drawBitmap(imgkaiguan, 328, 257, null);
				}
				g.drawBitmap(imgbjyyb, 370, 257, null);
				if(szA1){
					g.drawBitmap(imgkaiguan1, 328, 304, null);
				}else{
					g.drawBitmap(imgkaiguan, 328, 304, null);
				}
				g.drawBitmap(imgbjyxb, 370, 304, null);
				g.drawBitmap(caokong, 372, 349, null);
				// Control-mode picture follows GameView.useSensor: zhong when true, chumo when
				// false.
				if (GameView.useSensor == true) {
					g.drawBitmap(zhong, 479, 349, null);
				}
				else if (GameView.useSensor == false) {
					g.drawBitmap(chumo, 479, 349, null);
				}
				// Row 3 is the back button, drawn pressed while it is highlighted.
				if(set_key == 3){
					g.drawBitmap(imgbutton1, 310, 388, null);
					g.drawBitmap(imgfhzh, 350, 405, null);
				}else{
					g.drawBitmap(imgbutton0, 310, 388, null);
					g.drawBitmap(imgfhzb, 350, 405, null);
				}
				// The selection marker follows set_key, using the y column of XXYY1.
				g.drawBitmap(imgxuanzhong, 282, XXYY1[set_key][1], null);
				g.clipRect(0, 0, 2000, 1000);
				g.restore();
				g.save();
				//画hang

				for(int i=0; i<27; i++){
					g.drawBitmap(imgxian, settingsBaseX+i*30, settingsBaseY1+settingsOffsetTop-10, null);
					g.drawBitmap(imgxian, settingsBaseX+i*30, settingsBaseY2+settingsOffsetBottom-10, null);
				}
				//画xing
				g.drawBitmap(imgxing, xingX, settingsBaseY1+settingsOffsetTop-10, null);
				g.drawBitmap(imgxing, xingX, settingsBaseY2+settingsOffsetBottom-10, null);
			}
			break;
		case 1:
			// ok is cleared on every draw of screens 1 and 2, so a value left from the main menu
			// or from a release does not carry over.
			ok = false;
			itemPaint.setAlpha(mapAlpha);
			// 26 ground tiles 31 apart, from 0 to 775, faded in by mapAlpha together with the two
			// buttons below.
			for (int i = 0; i <= 25; i++) {
				g.drawBitmap(imgdi, i * 31, 114, itemPaint);
			}

			g.drawBitmap(imglu, gongluX, 0, null);
			g.drawBitmap(imgbutton0, 304, 406, itemPaint);
			g.drawBitmap(imgfh, 334, 421, itemPaint);
			g.drawBitmap(imgbutton0, 493, 406, itemPaint);
			g.drawBitmap(kaishiyouxi, 538, 421, itemPaint);

			itemPaint.setAlpha(cloudAlpha);
			g.drawBitmap(imgYun[0], cloudX, selectedItemY, itemPaint);
			g.drawBitmap(imgYun[1], cloudX1, selectedItemY, itemPaint);


			// The filter adds bitmap filtering to later draws on this canvas, which smooths the
			// rotated icons.
			g.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
			matrix.reset();
			// Each icon turns by its own angle about a fixed pivot, then the matrix moves it into
			// the column that slides with gongluX. img[1] turns about its own center.
			matrix.setRotate(rotationAngle, 37, 28);
			matrix.postTranslate(gongluX+100-4,55);
			g.drawBitmap(img[0], matrix, null);

			matrix.reset();
			matrix.setRotate(rotationAngle1, img[1].getWidth() / 2, img[1].getHeight() / 2);
			matrix.postTranslate(gongluX+89,150);
			g.drawBitmap(img[1], matrix, null);

			matrix.reset();
			matrix.setRotate(rotationAngle2, 46, 34);
			matrix.postTranslate(gongluX+89-4,265);
			g.drawBitmap(img[2], matrix, null);

			matrix.reset();
			matrix.setRotate(rotationAngle3, 60, 25);
			matrix.postTranslate(gongluX+70,385);
			g.drawBitmap(img[3], matrix, null);

			g.restore();
			g.save();
			// imgKuang drops in with selectorY. The detail block for the selected row fades with
			// that row's itemAlpha, and planes 2 and 3 are drawn 20 further right than planes 0
			// and 1.
			g.drawBitmap(imgKuang, 378, selectorY, null);
			if(selectedItemY == 40){
				itemPaint.setAlpha(itemAlpha1);
				g.drawBitmap(imgf[0], 233, 142+selectorBobOffset, itemPaint);
				g.drawBitmap(imgName[0], 444, 56, itemPaint);
				g.drawBitmap(imgbg, 553, 289, itemPaint);
				g.drawBitmap(imgwuqi, 583, 302, itemPaint);
				g.drawBitmap(imgweili, 583, 334, itemPaint);
				g.drawBitmap(imgName[4], 640, 302, itemPaint);
				g.drawBitmap(imgweilibg, 652, 339, itemPaint);
				// Five squares 12 apart, starting at x 654.
				for (int i = 0; i < 5; i++) {
					g.drawBitmap(imgfk, i*12+654, 340, itemPaint);
				}

			}else if(selectedItemY == 145){
				itemPaint.setAlpha(itemAlpha2);
				g.drawBitmap(imgf[1], 233, 142+selectorBobOffset, itemPaint);
				g.drawBitmap(imgName[1], 444, 56, itemPaint);
				g.drawBitmap(imgbg, 553, 289, itemPaint);
				g.drawBitmap(imgwuqi, 583, 302, itemPaint);
				g.drawBitmap(imgweili, 583, 334, itemPaint);
				g.drawBitmap(imgName[5], 640, 302, itemPaint);
				g.drawBitmap(imgweilibg, 652, 339, itemPaint);
				for (int i = 0; i < 5; i++) {
					g.drawBitmap(imgfk, i*12+654, 340, itemPaint);
				}

			}else if(selectedItemY == 252){
				itemPaint.setAlpha(itemAlpha3);
				g.drawBitmap(imgf[2], 253, 142+selectorBobOffset, itemPaint);
				g.drawBitmap(imgName[2], 444, 56, itemPaint);
				g.drawBitmap(imgbg, 553, 289, itemPaint);
				g.drawBitmap(imgwuqi, 583, 302, itemPaint);
				g.drawBitmap(imgweili, 583, 334, itemPaint);
				g.drawBitmap(imgName[6], 640, 302, itemPaint);
				g.drawBitmap(imgweilibg, 652, 339, itemPaint);
				for (int i = 0; i < 5; i++) {
					g.drawBitmap(imgfk, i*12+654, 340, itemPaint);
				}

			}else if(selectedItemY == 354){
				itemPaint.setAlpha(itemAlpha4);
				g.drawBitmap(imgf[3], 253, 142+selectorBobOffset, itemPaint);
				g.drawBitmap(imgName[3], 444, 56, itemPaint);
				g.drawBitmap(imgbg, 553, 289, itemPaint);
				g.drawBitmap(imgwuqi, 583, 302, itemPaint);
				g.drawBitmap(imgweili, 583, 334, itemPaint);
				g.drawBitmap(imgName[7], 640, 302, itemPaint);
				g.drawBitmap(imgweilibg, 652, 339, itemPaint);
				for (int i = 0; i < 5; i++) {
					g.drawBitmap(imgfk, i*12+654, 340, itemPaint);
				}
			}

			break;
		case 2:
			ok=false;
			// Screen 2 draws its own background. The corner pictures switch to the alternate
			// bitmaps 24 to 26 once is1 to is3 are set, and each is placed against its corner
			// using its own width and height.
			g.drawBitmap(imgMenuMap[0], 0, 0, null);//背景
			if(is1){//泉水屈
				g.drawBitmap(imgMenuMap[24], 800-imgMenuMap[24].getWidth(), 0, null);
			}else{
				g.drawBitmap(imgMenuMap[1], 800-imgMenuMap[1].getWidth(), 0, null);
			}
			if(is2){//沼泽
				g.drawBitmap(imgMenuMap[25], 0, 480-imgMenuMap[25].getHeight(), null);
			}else{
				g.drawBitmap(imgMenuMap[2], 0, 480-imgMenuMap[2].getHeight(), null);
			}
			if(is3){//贫民窟
				g.drawBitmap(imgMenuMap[26], 800-imgMenuMap[26].getWidth(), 480-imgMenuMap[26].getHeight(), null);
			}else{
				g.drawBitmap(imgMenuMap[3], 800-imgMenuMap[3].getWidth(), 480-imgMenuMap[3].getHeight(), null);
			}

			//具体的滚轮
			g.drawBitmap(imgMenuMap[7], Data.MapXY[7][0], Data.MapXY[7][1], null);//恶魔腿
			g.drawBitmap(imgMenuMap[8], Data.MapXY[8][0], Data.MapXY[8][1], null);//恶魔腿
			g.drawBitmap(imgMenuMap[9], Data.MapXY[9][0], Data.MapXY[9][1], null);//恶魔腿
			g.drawBitmap(imgMenuMap[10], Data.MapXY[10][0], Data.MapXY[10][1], null);//恶魔腿
			//地图
			for (int i = 0; i < 25; i++) {
				// 25 copies stacked upward by the bitmap's height, the first at y 480.
				g.drawBitmap(imgMenuMap[41], 0, 480-imgMenuMap[41].getHeight()*i, null);
			}
			//地图楼图 和地上的草层
			if(MapState == 1){//泉水图
				g.drawBitmap(imgMenuMap[4], Data.MapXY[4][0], Data.MapXY[4][1], null);
				g.drawBitmap(imgMenuMap[11], Data.MapXY[7][0], Data.MapXY[7][1], null);//地形
				time++;
				if(time%5==0){
					g.drawBitmap(imgMenuMap[21], Data.MapXY[21][0], Data.MapXY[21][1], null);//草
				}
				g.drawBitmap(imgMenuMap[4], Data.MapXY[4][0], Data.MapXY[4][1], null);
				g.drawBitmap(imgMenuMap[15], Data.MapXY[15][0], Data.MapXY[15][1], null);//水
				g.drawBitmap(imgMenuMap[16], Data.MapXY[16][0], Data.MapXY[16][1], null);//绿绿
				g.drawBitmap(imgMenuMap[17], Data.MapXY[17][0], Data.MapXY[17][1], null);//石头
				// Two images stacked at the bottom left: the first with its bottom edge 40 above
				// the screen edge, the second directly above it.
				g.drawBitmap(imgMenuMap[32], 50, 480-imgMenuMap[32].getHeight()-40, null);//文字
				g.drawBitmap(imgMenuMap[38], 50, 480-imgMenuMap[32].getHeight()-imgMenuMap[38].getHeight()-40, null);//船
			}else if(MapState == 0 ){//沙漠
				g.drawBitmap(imgMenuMap[4], Data.MapXY[4][0], Data.MapXY[4][1], null);
				g.drawBitmap(imgMenuMap[4], Data.MapXY[4][0], Data.MapXY[4][1], null);
				g.drawBitmap(imgMenuMap[12], Data.MapXY[12][0], Data.MapXY[12][1], null);//沙地
				g.drawBitmap(imgMenuMap[13], Data.MapXY[13][0], Data.MapXY[13][1], null);//沙地楼
				g.drawBitmap(imgMenuMap[14], Data.MapXY[14][0], Data.MapXY[14][1], null);//沙地楼
				time++;
				if(time%5==0){
					g.drawBitmap(imgMenuMap[11], Data.MapXY[7][0], Data.MapXY[7][1], null);//地形
				}
				g.drawBitmap(imgMenuMap[31], 50, 480-imgMenuMap[31].getHeight()-40, null);//文字
				g.drawBitmap(imgMenuMap[37], 50, 480-imgMenuMap[31].getHeight()-imgMenuMap[37].getHeight()-40, null);//船
			}else if(MapState == 2){//森林
				g.drawBitmap(imgMenuMap[11], Data.MapXY[7][0], Data.MapXY[7][1], null);//地形
				g.drawBitmap(imgMenuMap[21], Data.MapXY[21][0], Data.MapXY[21][1], null);//草
				time++;
				if(time%5==0){
					g.drawBitmap(imgMenuMap[22], Data.MapXY[22][0], Data.MapXY[22][1], null);//水花
				}
				g.drawBitmap(imgMenuMap[19], Data.MapXY[19][0], Data.MapXY[19][1], null);//树
				g.drawBitmap(imgMenuMap[13], Data.MapXY[13][0], Data.MapXY[13][1], null);//破败x
				g.drawBitmap(imgMenuMap[14], Data.MapXY[14][0], Data.MapXY[14][1], null);//破败x
				g.drawBitmap(imgMenuMap[20], Data.MapXY[20][0], Data.MapXY[20][1], null);//长了草的树
				g.drawBitmap(imgMenuMap[27], Data.MapXY[27][0], Data.MapXY[27][1], null);//石化cao石头
				g.drawBitmap(imgMenuMap[28], Data.MapXY[28][0], Data.MapXY[28][1], null);//石化
				g.drawBitmap(imgMenuMap[18], Data.MapXY[18][0], Data.MapXY[18][1], null);//楼
				g.drawBitmap(imgMenuMap[11], Data.MapXY[7][0], Data.MapXY[7][1], null);//水花

				g.drawBitmap(imgMenuMap[33], 50, 480-imgMenuMap[33].getHeight()-40, null);//文字
				g.drawBitmap(imgMenuMap[39], 50, 480-imgMenuMap[33].getHeight()-imgMenuMap[39].getHeight()-40, null);//船
			}else if(MapState == 3){//贫民窟
				g.drawBitmap(imgMenuMap[11], Data.MapXY[7][0], Data.MapXY[7][1], null);//地形
				g.drawBitmap(imgMenuMap[21], Data.MapXY[21][0], Data.MapXY[21][1], null);//草
				g.drawBitmap(imgMenuMap[22], Data.MapXY[22][0], Data.MapXY[22][1], null);//草
				time++;
				if(time%5==0){
					g.drawBitmap(imgMenuMap[23], Data.MapXY[23][0], Data.MapXY[23][1], null);//石化
				}
				g.drawBitmap(imgMenuMap[28], Data.MapXY[28][0], Data.MapXY[28][1], null);//石化
				g.drawBitmap(imgMenuMap[17], Data.MapXY[17][0], Data.MapXY[17][1], null);//拿头
				g.drawBitmap(imgMenuMap[27], Data.MapXY[27][0], Data.MapXY[27][1], null);//石化草
				g.drawBitmap(imgMenuMap[29], Data.MapXY[29][0], Data.MapXY[29][1], null);//一推推
				g.drawBitmap(imgMenuMap[30], Data.MapXY[30][0], Data.MapXY[30][1], null);//向日葵
				g.drawBitmap(imgMenuMap[34], 50, 480-imgMenuMap[34].getHeight()-40, null);//文字
				g.drawBitmap(imgMenuMap[40], 50, 480-imgMenuMap[34].getHeight()-imgMenuMap[40].getHeight()-40, null);//船

			}


			//楼
			g.drawBitmap(imgMenuMap[5], Data.MapXY[5][0], Data.MapXY[5][1], null);//tower
			// Tower bitmap 6 marks three more spots. The block below covers one more of them with
			// bitmap 5 for each step of MapState: none at 0, all three at 3.
			g.drawBitmap(imgMenuMap[5], 355, 125, null);
			g.drawBitmap(imgMenuMap[6], 406, 177, null);//tower
			g.drawBitmap(imgMenuMap[6],444, 260, null);//tower
			g.drawBitmap(imgMenuMap[6], 715, 357, null);//tower

			if(MapState == 1){
				g.drawBitmap(imgMenuMap[5], 406, 177, null);//tower
			}else if(MapState == 2){
				g.drawBitmap(imgMenuMap[5], 406, 177, null);//tower
				g.drawBitmap(imgMenuMap[5], 444, 260, null);//tower
			}else if(MapState == 3){
				g.drawBitmap(imgMenuMap[5], 406, 177, null);//tower
				g.drawBitmap(imgMenuMap[5], 444, 260, null);//tower
				g.drawBitmap(imgMenuMap[5], 715, 357, null);//tower
			}
			// Placed 40 from the right edge and 30 from the bottom edge.
			g.drawBitmap(imgMenuMap[35], 800-imgMenuMap[35].getWidth()-40, 480-imgMenuMap[35].getHeight()-30, null);//了解英雄
			if(is1){
				g.drawBitmap(imgMenuMap[36], 72, 28, null);
			}
			if(is2){
				g.drawBitmap(imgMenuMap[36], 634, 35, null);
			}
			if(is3){
				g.drawBitmap(imgMenuMap[36], 137, 251, null);
			}
			if(is4){
				g.drawBitmap(imgMenuMap[36], 605, 273, null);
			}

			break;
		}
		// Curtain over every screen. The bottom half is a 180 degree copy of the top half; it is
		// made the first time it is found missing and drawn from the next frame on.
		g.drawBitmap(imgStartUp, 0, startY1, null);
		if(imgStartDown == null){
			Matrix matrix = new Matrix();
			matrix.postRotate(180);
			imgStartDown = Bitmap.createBitmap(imgStartUp, 0, 0, imgStartUp.getWidth(), imgStartUp.getHeight(), matrix, true);
		}else {
			g.drawBitmap(imgStartDown, 0, startY2+480, null);
		}

		// Loading strip at y 219 with the moving star over it. The ball at 641,443 is hidden
		// whenever frameCounter is a multiple of 15.
		if(loading){
			for (int i = 0; i < 800/loding1.getWidth() + 1; i++) {
				g.drawBitmap(loding1, i*84, 219, null);
			}
			g.drawBitmap(imgBigXing, xingX, 219, null);//画xing
			if(frameCounter%15 != 0)//画加载球
				g.drawBitmap(imgLoading, 641, 443, null);
		}
		// The intro draws the curtain again and advances it, so it moves once per DrawMenu call
		// rather than once per MenuLogic tick.
		if(isjl){
			drawJL(g);
		}
	}

	/**
	 * Plays the new-game curtain. Phase 0 closes it by 20 per frame and counts the frames it stays
	 * closed; on the third it sets menuState to 3 so the plane screen loads behind the curtain,
	 * runs the player's InitMing, clears gameView.fileCont and writes false through Saveb for slot
	 * 0. Phase 1 opens the curtain again and clears isjl at -240, which it reaches exactly because
	 * 0 - 20 x 12 = -240.
	 */
	public void drawJL(Canvas g){
		g.drawBitmap(imgStartUp, 0, startY1, null);
		if(imgStartDown == null){
			Matrix matrix = new Matrix();
			matrix.postRotate(180);
			imgStartDown = Bitmap.createBitmap(imgStartUp, 0, 0, imgStartUp.getWidth(), imgStartUp.getHeight(), matrix, true);
		}else {
			g.drawBitmap(imgStartDown, 0, startY2+480, null);
		}
		switch(mstate){
		case 0:
			startY1 += 20;
			startY2 -= 20;
			// Once the curtain is closed, startY1 is pinned at 0 and the next frame adds 20 again,
			// so the count rises once per frame and the third closed frame ends the hold.
			if(startY1 >= 0){
				startY1 = 0;
				startY2 = -240;
				introRepeatCount ++;
				if(introRepeatCount >= 3){
					introRepeatCount = 0;
					menuState = 3 ;
					mstate = 1;
					gameView.game.player.InitMing();
					// From here on, continue ignores the save while gameView.fileCont stays false.
					gameView.fileCont = false;
					gameView.file.Saveb(false, 0);
				}
			}
			break;
		case 1://结束退出过场
			startY1 -= 20;
			startY2 += 20;
			if(startY1 == -240){
				mstate = 2;
				isjl = false;
			}
			break;
		case 2://离开状态

			break;
		}
	}

//逻辑
	public void MenuLogic(){
		// One tick of menu state: the background scroll and loading star first, then the work for
		// the current menuState.
		frameCounter++;
		mapx1 -= 2;
		mapx2 -= 2;
		mapx3 -= 2;
		// A copy that has scrolled fully off the left moves to the right end, 948 = 2 x 474.
		if (mapx1 <= -474) {

			mapx1 = 948 ;
		}
		if (mapx2 <= -474) {

			mapx2 = 948 ;
		}
		if (mapx3 <= -474) {

			mapx3 = 948 ;
		}
		if(loading){
			// 20 per tick, so the star crosses the 800 width in 40 ticks before wrapping to -20.
			xingX += 20;
			if(xingX >= 800){
				xingX = -20;
			}
		}
		switch (menuState) {
		case 0:
			ahy_time++;
			// Advances one frame every second tick and wraps after frame 5.
			if(ahy_time==2){
				ahy_loop++;
				if(ahy_loop>ahy.length-1){
					ahy_loop=0;
				}
				ahy_time = 0;
			}
			// Any card parked at or beyond an edge slot gets base alpha 150, which keeps the edge
			// cards dim even while they wrap.
			if (cardX >= 595||cardX <=15) {
				cardAlpha = 150;
			}
			if (cardX1 >= 595||cardX1 <=15) {
				cardAlpha1 = 150;
			}
			if (cardX2 >= 595||cardX2 <=15) {
				cardAlpha2 = 150;
			}
			if (cardX3 >= 595||cardX3 <=15) {
				cardAlpha3 = 150;
			}
			if (cardX4 >= 595||cardX4 <=15) {
				cardAlpha4 = 150;
			}
			// Right moves every card one slot to the right. Each card is tested against its own
			// ranges, and all five reach their next slot on the same tenth tick, where right is
			// cleared. A new press while a move is running leaves right true and does not speed
			// the move up.
			if(right){
				if(cardX<85&&cardX>=15){
					cardX +=7 ;
					cardY +=4 ;
					cardAlpha+=cardAlphaStep;
					cardDrawY=cardY;
					// 85 - 15 = 70 = 7 x 10, so the exact equality holds on the tenth tick, and
					// the assignments pin the end values.
					if(cardX==85){
						cardX = 85;
						cardY = 263;
						cardAlpha = 250;
						right=false;
					}
				}else if(cardX>=85&&cardX<305){
					cardX +=22 ;
					cardY +=3 ;
					// cardArcOffsetY adds 5.5 per frame, 55 after ten frames, so the strip under
					// the card dips on an arc. cardDrawY goes from 263 to 293 + 55 = 348. 5.5 is
					// exact in binary, so the ten later subtractions bring it back to exactly 0.
					cardArcOffsetY += cardArcStep;
					cardDrawY=cardY+cardArcOffsetY;
					cardAlphaY+=cardAlphaStepY;
					// (305 - 85) / 22 = 10 ticks, which brings cardY to 263 + 30 = 293 and
					// cardAlphaY to 0 + 250.
					if(cardX==305){
						cardX = 305;
						cardY = 293;
						cardAlpha = 250;
						cardDrawY = cardY+55;
						cardAlphaY = 250;
						right=false;//居中
					}
				}else if(cardX>=305&&cardX<525 ){
					// 305 to 525 mirrors the way in: y falls by 3 per tick, and the arc offset and
					// overlay alpha return to 0.
					cardX +=22;
					cardY -=3 ;
					cardArcOffsetY -= cardArcStep;
					cardDrawY=cardY+cardArcOffsetY;
					cardAlphaY-=cardAlphaStepY;
					if(cardX==525){
						cardX = 525;
						cardY = 263;
						cardAlpha = 250;
						cardDrawY = cardY;
						cardAlphaY=0;
						right=false;
					}
				}else if(cardX>=525&&cardX<595 ){
					cardX +=7 ;
					cardY -=4 ;
					cardAlpha-=cardAlphaStep;
					cardDrawY=cardY;
					if(cardX==595){
						cardX = 595;
						cardY = 223;
						cardAlpha = 150;
						right=false;
					}
				}else if(cardX>=595||cardX<15){
					cardX +=7 ;
					cardDrawY = cardY;
					if(state == 0){
						if(cardX==630){
							cardX = -20;
							cardY = 223;
							cardAlpha = 150;
							state = 1;//从右边移出后回到左边
						}
					}else if(state == 1){
						if(cardX==15){
							cardX = 15;
							cardY = 223;
							cardAlpha = 150;
							state = 0;
							right=false;
						}
					}
				}
				////////////////////////////////////////////////////////////////////////
				if(cardX1<85&&cardX1>=15){
					cardX1 +=7 ;
					cardY1 +=4 ;
					cardAlpha1+=cardAlphaStep;
					cardDrawY1=cardY1;
					if(cardX1==85){
						cardX1 = 85;
						cardY1 = 263;
						cardAlpha1 = 250;
						right=false;
					}
				}else if(cardX1>=85&&cardX1<305){
					cardX1 +=22 ;
					cardY1 +=3 ;
					cardArcOffsetY1 += cardArcStep;
					cardDrawY1=cardY1+cardArcOffsetY1;
					cardAlphaY1+=cardAlphaStepY;
					if(cardX1==305){
						cardX1 = 305;
						cardY1 = 293;
						cardAlpha1 = 250;
						cardDrawY1 = cardY1+55;
						cardAlphaY1 = 250;
						right=false;
					}
				}else if(cardX1>=305&&cardX1<525 ){
					cardX1 +=22;
					cardY1 -=3 ;
					cardArcOffsetY1 -= cardArcStep;
					cardDrawY1=cardY1+cardArcOffsetY1;
					cardAlphaY1-=cardAlphaStepY;
					if(cardX1==525){
						cardX1 = 525;
						cardY1 = 263;
						cardAlpha1 = 250;
						cardDrawY1=cardY1;
						cardAlphaY1=0;
						right=false;
					}
				}else if(cardX1>=525&&cardX1<595 ){
					cardX1 +=7 ;
					cardY1 -=4 ;
					cardAlpha1-=cardAlphaStep;
					cardDrawY1=cardY1;
					if(cardX1==595){
						cardX1 = 595;
						cardY1 = 223;
						cardAlpha1 = 150;
						right=false;
					}
				}else if(cardX1>=595||cardX1<15){
					cardX1 +=7 ;
					cardDrawY1 = cardY1;
					if(state == 0){
						if(cardX1==630){
							cardX1 = -20;
							cardY1 = 223;
							cardAlpha1 = 150;
							state = 1;
						}
					}else if(state == 1){
						if(cardX1==15){
							cardX1 = 15;
							cardY1 = 223;
							cardAlpha1 = 150;
							state = 0;
							right=false;
						}
					}
				}
				/////////////////////////////////////////
				if(cardX2<85&&cardX2>=15){
					cardX2 +=7 ;
					cardY2 +=4 ;
					cardAlpha2+=cardAlphaStep;
					cardDrawY2=cardY2;
					if(cardX2==85){
						cardX2 = 85;
						cardY2 = 263;
						cardAlpha2 = 250;
						right=false;
					}
				}else if(cardX2>=85&&cardX2<305){
					cardX2 +=22 ;
					cardY2 +=3 ;
					cardArcOffsetY2 += cardArcStep;
					cardDrawY2=cardY2+cardArcOffsetY2;
					cardAlphaY2+=cardAlphaStepY;
					if(cardX2==305){
						cardX2 = 305;
						cardY2 = 293;
						cardAlpha2 = 250;
						cardDrawY2 = cardY2+55;
						cardAlphaY2 = 250;
						right=false;
					}
				}else if(cardX2>=305&&cardX2<525 ){
					cardX2 +=22;
					cardY2 -=3 ;
					cardArcOffsetY2 -= cardArcStep;
					cardDrawY2=cardY2+cardArcOffsetY2;
					cardAlphaY2-=cardAlphaStepY;
					if(cardX2==525){
						cardX2 = 525;
						cardY2 = 263;
						cardAlpha2 = 250;
						cardDrawY2=cardY2;
						cardAlphaY2=0;
						right=false;
					}
				}else if(cardX2>=525&&cardX2<595 ){
					cardX2 +=7 ;
					cardY2 -=4 ;
					cardAlpha2-=cardAlphaStep;
					cardDrawY2=cardY2;
					if(cardX2==595){
						cardX2 = 595;
						cardY2 = 223;
						cardAlpha2 = 150;
						right=false;
					}
				}else if(cardX2>=595||cardX2<15){
					cardX2 +=7 ;
					cardDrawY2 =cardY2;
					if(state == 0){
						if(cardX2==630){
							cardX2 = -20;
							cardY2 = 223;
							cardAlpha2 = 150;
							state = 1;
						}
					}else if(state == 1){
						if(cardX2==15){
							cardX2 = 15;
							cardY2 = 223;
							cardAlpha2 = 150;
							state = 0;
							right=false;
						}
					}
				}
				///////////////////////////////
				if(cardX3<85&&cardX3>=15){
					cardX3 +=7 ;
					cardY3 +=4 ;
					cardAlpha3+=cardAlphaStep;
					cardDrawY3=cardY3;
					if(cardX3==85){
						cardX3 = 85;
						cardY3 = 263;
						cardAlpha3 = 250;
						right=false;
					}
				}else if(cardX3>=85&&cardX3<305){
					cardX3 +=22 ;
					cardY3 +=3 ;
					cardArcOffsetY3 += cardArcStep;
					cardDrawY3=cardY3+cardArcOffsetY3;
					cardAlphaY3+=cardAlphaStepY;
					if(cardX3==305){
						cardX3 = 305;
						cardY3 = 293;
						cardAlpha3 = 250;
						cardDrawY3 = cardY3+55;
						cardAlphaY3 = 250;
						right=false;
					}
				}else if(cardX3>=305&&cardX3<525 ){
					cardX3 +=22;
					cardY3 -=3 ;
					cardArcOffsetY3 -= cardArcStep;
					cardDrawY3=cardY3+cardArcOffsetY3;
					cardAlphaY3-=cardAlphaStepY;
					if(cardX3==525){
						cardX3 = 525;
						cardY3 = 263;
						cardAlpha3 = 250;
						cardDrawY3=cardY3;
						cardAlphaY3=0;
						right=false;
					}
				}else if(cardX3>=525&&cardX3<595 ){
					cardX3 +=7 ;
					cardY3 -=4 ;
					cardAlpha3-=cardAlphaStep;
					cardDrawY3=cardY3;
					if(cardX3==595){
						cardX3 = 595;
						cardY3 = 223;
						cardAlpha3 = 150;
						right=false;
					}
				}else if(cardX3>=595||cardX3<15){
					cardX3 +=7 ;
					cardDrawY3 = cardY3;
					if(state == 0){
						if(cardX3==630){
							cardX3 = -20;
							cardY3 = 223;
							cardAlpha3 = 150;
							state = 1;
						}
					}else if(state == 1){
						if(cardX3==15){
							cardX3 = 15;
							cardY3 = 223;
							cardAlpha3 = 150;
							state = 0;
							right=false;
						}
					}
				}
				/////////////////////////////////
				if(cardX4<85&&cardX4>=15){
					cardX4 +=7 ;
					cardY4 +=4 ;
					cardAlpha4+=cardAlphaStep;
					cardDrawY4=cardY4;
					if(cardX4==85){
						cardX4 = 85;
						cardY4 = 263;
						cardAlpha4 = 250;
						right=false;
					}
				}else if(cardX4>=85&&cardX4<305){
					cardX4 +=22 ;
					cardY4 +=3 ;
					cardArcOffsetY4 += cardArcStep;
					cardDrawY4=cardY4+cardArcOffsetY4;
					cardAlphaY4+=cardAlphaStepY;
					if(cardX4==305){
						cardX4 = 305;
						cardY4 = 293;
						cardAlpha4 = 250;
						cardDrawY4 = cardY4+55;
						cardAlphaY4 = 250;
						right=false;
					}
				}else if(cardX4>=305&&cardX4<525 ){
					cardX4 +=22;
					cardY4 -=3 ;
					cardArcOffsetY4 -= cardArcStep;
					cardDrawY4=cardY4+cardArcOffsetY4;
					cardAlphaY4-=cardAlphaStepY;
					if(cardX4==525){
						cardX4 = 525;
						cardY4 = 263;
						cardAlpha4 = 250;
						cardDrawY4=cardY4;
						cardAlphaY4=0;
						right=false;
					}
				}else if(cardX4>=525&&cardX4<595 ){
					cardX4 +=7 ;
					cardY4 -=4 ;
					cardAlpha4-=cardAlphaStep;
					cardDrawY4=cardY4;
					if(cardX4==595){
						cardX4 = 595;
						cardY4 = 223;
						cardAlpha4 = 150;
						right=false;
					}
				}else if(cardX4>=595||cardX4<15){
					cardX4 +=7 ;
					cardDrawY4 = cardY4;
					if(state == 0){
						if(cardX4==630){
							cardX4 = -20;
							cardY4 = 223;
							cardAlpha4 = 150;
							state = 1;
						}
					}else if(state == 1){
						if(cardX4==15){
							cardX4 = 15;
							cardY4 = 223;
							cardAlpha4 = 150;
							state = 0;
							right=false;
						}
					}
				}
			}
			// Left mirrors right. Each range is closed at its upper end because cards now arrive
			// at the lower slot, and the wrap runs from 15 down to -20, jumps to 630, then comes
			// down to 595.
			if(left){
				if(cardX<=85&&cardX>15){
					cardX -=7 ;
					cardY -=4 ;
					cardAlpha-=cardAlphaStep;
					cardDrawY=cardY;
					if(cardX==15){
						cardX = 15;
						cardY = 223;
						cardAlpha = 150;
						left=false;
					}
				}else if(cardX>85&&cardX<=305){
					cardX -=22 ;
					cardY -=3 ;
					cardArcOffsetY -= cardArcStep;
					cardDrawY=cardY+cardArcOffsetY;
					cardAlphaY-=cardAlphaStepY;
					if(cardX==85){
						cardX = 85;
						cardY = 263;
						cardAlpha = 250;
						cardDrawY = cardY;
						cardAlphaY = 0;
						left=false;
					}
				}else if(cardX>305&&cardX<=525 ){
					cardX -=22;
					cardY +=3 ;
					cardArcOffsetY += cardArcStep;
					cardDrawY=cardY+cardArcOffsetY;
					cardAlphaY+=cardAlphaStepY;
					if(cardX==305){
						cardX = 305;
						cardY = 293;
						cardAlpha = 250;
						cardDrawY=cardY+55;
						cardAlphaY = 250;
						left=false;//居中
					}
				}else if(cardX>525&&cardX<=595 ){
					cardX -=7 ;
					cardY +=4 ;
					cardAlpha+=cardAlphaStep;
					cardDrawY=cardY;
					if(cardX==525){
						cardX = 525;
						cardY = 263;
						cardAlpha = 250;
						left=false;
					}
				}else if(cardX>595||cardX<=15){
					cardX -=7 ;
					cardDrawY = cardY;
					if(state == 0){
						if(cardX==-20){
							cardX = 630;
							cardY = 223;
							cardAlpha = 150;
							state = 1;
						}
					}else if(state == 1){
						if(cardX==595){
							cardX = 595;
							cardY = 223;
							cardAlpha = 150;
							state = 0;
							left=false;
						}
					}
				}
				//////////////////////////////////////
				if(cardX1<=85&&cardX1>15){
					cardX1 -=7 ;
					cardY1 -=4 ;
					cardAlpha1-=cardAlphaStep;
					cardDrawY1=cardY1;
					if(cardX1==15){
						cardX1 = 15;
						cardY1 = 223;
						cardAlpha1 = 150;
						left=false;
					}
				}else if(cardX1>85&&cardX1<=305){
					cardX1 -=22 ;
					cardY1 -=3 ;
					cardArcOffsetY1 -= cardArcStep;
					cardDrawY1=cardY1+cardArcOffsetY1;
					cardAlphaY1-=cardAlphaStepY;
					if(cardX1==85){
						cardX1 = 85;
						cardY1 = 263;
						cardAlpha1 = 250;
						cardDrawY1=cardY1;
						cardAlphaY1=0;
						left=false;
					}
				}else if(cardX1>305&&cardX1<=525 ){
					cardX1 -=22;
					cardY1 +=3 ;
					cardArcOffsetY1 += cardArcStep;
					cardDrawY1=cardY1+cardArcOffsetY1;
					cardAlphaY1+=cardAlphaStepY;
					if(cardX1==305){
						cardX1 = 305;
						cardY1 = 293;
						cardAlpha1 = 250;
						cardDrawY1 = cardY1+55;
						cardAlphaY1 = 250;
						left=false;
					}
				}else if(cardX1>525&&cardX1<=595 ){
					cardX1 -=7 ;
					cardY1 +=4 ;
					cardAlpha1+=cardAlphaStep;
					cardDrawY1=cardY1;
					if(cardX1==525){
						cardX1 = 525;
						cardY1 = 263;
						cardAlpha1 = 250;
						left=false;
					}
				}else if(cardX1>595||cardX1<=15){
					cardX1 -=7 ;
					cardDrawY1=cardY1;
					if(state == 0){
						if(cardX1==-20){
							cardX1 = 630;
							cardY1 = 223;
							cardAlpha1 = 150;
							state = 1;
						}
					}else if(state == 1){
						if(cardX1==595){
							cardX1 = 595;
							cardY1 = 223;
							cardAlpha1 = 150;
							state = 0;
							left=false;
						}
					}
				}
				//////////////////////////////////////
				if(cardX2<=85&&cardX2>15){
					cardX2 -=7 ;
					cardY2 -=4 ;
					cardAlpha2-=cardAlphaStep;
					cardDrawY2=cardY2;
					if(cardX2==15){
						cardX2 = 15;
						cardY2 = 223;
						cardAlpha2 = 150;
						left=false;
					}
				}else if(cardX2>85&&cardX2<=305){
					cardX2 -=22 ;
					cardY2 -=3 ;
					cardArcOffsetY2 -= cardArcStep;
					cardDrawY2=cardY2+cardArcOffsetY2;
					cardAlphaY2-=cardAlphaStepY;
					if(cardX2==85){
						cardX2 = 85;
						cardY2 = 263;
						cardAlpha2 = 250;
						cardDrawY2=cardY2;
						cardAlphaY2=0;
						left=false;
					}
				}else if(cardX2>305&&cardX2<=525 ){
					cardX2 -=22;
					cardY2 +=3 ;
					cardArcOffsetY2 += cardArcStep;
					cardDrawY2=cardY2+cardArcOffsetY2;
					cardAlphaY2+=cardAlphaStepY;
					if(cardX2==305){
						cardX2 = 305;
						cardY2 = 293;
						cardAlpha2 = 250;
						cardDrawY2 = cardY2+55;
						cardAlphaY2 = 250;
						left=false;
					}
				}else if(cardX2>525&&cardX2<=595 ){
					cardX2 -=7 ;
					cardY2 +=4 ;
					cardAlpha2+=cardAlphaStep;
					cardDrawY2=cardY2;
					if(cardX2==525){
						cardX2 = 525;
						cardY2 = 263;
						cardAlpha2 = 250;
						left=false;
					}
				}else if(cardX2>595||cardX2<=15){
					cardX2 -=7 ;
					cardDrawY2=cardY2;
					if(state == 0){
						if(cardX2==-20){
							cardX2 = 630;
							cardY2 = 223;
							cardAlpha2 = 150;
							state = 1;
						}
					}else if(state == 1){
						if(cardX2==595){
							cardX2 = 595;
							cardY2 = 223;
							cardAlpha2 = 150;
							state = 0;
							left=false;
						}
					}
				}
				///////////////////////////
				if(cardX3<=85&&cardX3>15){
					cardX3 -=7 ;
					cardY3 -=4 ;
					cardAlpha3-=cardAlphaStep;
					cardDrawY3=cardY3;
					if(cardX3==15){
						cardX3 = 15;
						cardY3 = 223;
						cardAlpha3 = 150;
						left=false;
					}
				}else if(cardX3>85&&cardX3<=305){
					cardX3 -=22 ;
					cardY3 -=3 ;
					cardArcOffsetY3 -= cardArcStep;
					cardDrawY3=cardY3+cardArcOffsetY3;
					cardAlphaY3-=cardAlphaStepY;
					if(cardX3==85){
						cardX3 = 85;
						cardY3 = 263;
						cardAlpha3 = 250;
						cardDrawY3=cardY3;
						cardAlphaY3=0;
						left=false;
					}
				}else if(cardX3>305&&cardX3<=525 ){
					cardX3 -=22;
					cardY3 +=3 ;
					cardArcOffsetY3 += cardArcStep;
					cardDrawY3=cardY3+cardArcOffsetY3;
					cardAlphaY3+=cardAlphaStepY;
					if(cardX3==305){
						cardX3 = 305;
						cardY3 = 293;
						cardAlpha3 = 250;
						cardDrawY3 = cardY3+55;
						cardAlphaY3 = 250;
						left=false;
					}
				}else if(cardX3>525&&cardX3<=595 ){
					cardX3 -=7 ;
					cardY3 +=4 ;
					cardAlpha3+=cardAlphaStep;
					cardDrawY3=cardY3;
					if(cardX3==525){
						cardX3 = 525;
						cardY3 = 263;
						cardAlpha3 = 250;
						left=false;
					}
				}else if(cardX3>595||cardX3<=15){
					cardX3 -=7 ;
					cardDrawY3 = cardY3;
					if(state == 0){
						if(cardX3==-20){
							cardX3 = 630;
							cardY3 = 223;
							cardAlpha3 = 150;
							state = 1;
						}
					}else if(state == 1){
						if(cardX3==595){
							cardX3 = 595;
							cardY3 = 223;
							cardAlpha3 = 150;
							state = 0;
							left=false;
						}
					}
				}
				//////////////////////////////////
				if(cardX4<=85&&cardX4>15){
					cardX4 -=7 ;
					cardY4 -=4 ;
					cardAlpha4-=cardAlphaStep;
					cardDrawY4=cardY4;
					if(cardX4==15){
						cardX4 = 15;
						cardY4 = 223;
						cardAlpha4 = 150;
						left=false;
					}
				}else if(cardX4>85&&cardX4<=305){
					cardX4 -=22 ;
					cardY4 -=3 ;
					cardArcOffsetY4 -= cardArcStep;
					cardDrawY4=cardY4+cardArcOffsetY4;
					cardAlphaY4-=cardAlphaStepY;
					if(cardX4==85){
						cardX4 = 85;
						cardY4 = 263;
						cardAlpha4 = 250;
						cardDrawY4=cardY4;
						cardAlphaY4=0;
						left=false;
					}
				}else if(cardX4>305&&cardX4<=525 ){
					cardX4 -=22;
					cardY4 +=3 ;
					cardArcOffsetY4 += cardArcStep;
					cardDrawY4=cardY4+cardArcOffsetY4;
					cardAlphaY4+=cardAlphaStepY;
					if(cardX4==305){
						cardX4 = 305;
						cardY4 = 293;
						cardAlpha4 = 250;
						cardDrawY4 = cardY4+55;
						cardAlphaY4 = 250;
						left=false;
					}
				}else if(cardX4>525&&cardX4<=595 ){
					cardX4 -=7 ;
					cardY4 +=4 ;
					cardAlpha4+=cardAlphaStep;
					cardDrawY4=cardY4;
					if(cardX4==525){
						cardX4 = 525;
						cardY4 = 263;
						cardAlpha4 = 250;
						left=false;
					}
				}else if(cardX4>595||cardX4<=15){
					cardX4 -=7 ;
					cardDrawY4 = cardY4;
					if(state == 0){
						if(cardX4==-20){
							cardX4 = 630;
							cardY4 = 223;
							cardAlpha4 = 150;
							state = 1;
						}
					}else if(state == 1){
						if(cardX4==595){
							cardX4 = 595;
							cardY4 = 223;
							cardAlpha4 = 150;
							state = 0;
							left=false;
						}
					}
				}
			}
			// Help panel phases: 0 slides the edge rows in, 1 opens the clip and waits for ok, 2
			// closes the clip and then slides the rows out. Phase 0 clears ok, so the press that
			// opened the panel does not also close it.
			if(shuom){
				switch (smState) {
				case 0:
					ok = false;
					helpBaseX += 160;
					// -810 + 160 x 6 = 150, clamped to 0, so the slide takes six ticks.
					if(helpBaseX>=0){
						helpBaseX = 0;
						smState = 1;
					}
					break;
				case 1:
					helpOffsetTop -= 35;
					if(helpOffsetTop <= -126){
						helpOffsetTop = -126;
						xingX += 60;
						if(xingX >= 800){
							xingX = -20;
						}
					}
					helpOffsetBottom += 35;
					if(helpOffsetBottom >= 126){
						helpOffsetBottom = 126;
						// ok is only taken once the lower edge is fully open.
						if(ok)
							smState = 2;
					}
					break;
				case 2:
					ok = false;
					// The star is parked left of the screen while the panel closes.
					xingX = -30;
					helpOffsetTop +=35;
					if(helpOffsetTop >= 0){
						helpOffsetTop = 0;
					}
					helpOffsetBottom -= 35;
					if(helpOffsetBottom <= 0){
						helpOffsetBottom = 0;
						helpBaseX -= 160;
						// From 0 this takes six ticks, 0 - 160 x 6 = -960, clamped to -900.
						if(helpBaseX <= -900){
							helpBaseX = -900;
							smState = 0;
							shuom = false;//help结束返回在此
						}
					}
					break;
				}
			}
			// Same phases as help. Up and down move the highlighted row only while the panel is
			// fully open, and ok from row 3 starts the close.
			if(shezhi){
				switch (szState) {
				case 0:
					settingsFlag2 = true;
					ok = false;
					settingsBaseX += 160;
					if(settingsBaseX>=0){
						settingsBaseX = 0;
						szState = 1;
					}
					break;
				case 1:
					settingsOffsetTop -= 35;
					if(settingsOffsetTop <= -126){
						settingsOffsetTop = -126;
						xingX += 60;
						if(xingX >= 800){
							xingX = -20;
						}
					}
					settingsOffsetBottom += 35;
					if(settingsOffsetBottom >= 126){
						settingsOffsetBottom = 126;
						if(down){
							// Each press moves one row and is cleared here, so one press never
							// moves the highlight twice.
							set_key ++;
							if(set_key > 3){
								set_key = 0;
							}
							down = false;
						}
						if(up){
							set_key--;
							if(set_key < 0){
								set_key = 3;
							}
							up = false;
						}
						if(ok){
							szState = 2;
						}
					}
					break;
				case 2:
					ok = false;
					xingX = -30;
					settingsOffsetTop +=35;
					if(settingsOffsetTop >= 0){
						settingsOffsetTop = 0;
					}
					settingsOffsetBottom -= 35;
					if(settingsOffsetBottom <= 0){
						settingsOffsetBottom = 0;
						settingsBaseX -= 160;
						// Closing settings also resets the help button flags, since a touch on the
						// help button sets them.
						if(settingsBaseX <= -810){
							settingsBaseX = -810;
							szState = 0;
							shezhi = false;
							settingsResetY = 0;
							helpBackPressed = false;
							helpBtnPressed = false;
							settingsFlag3 = false;
						}
					}
					break;
				}
			}
			// Continue: close the curtain, hold it for three ticks, then hand over to the game.
			// Background music switches to soundType 2 when the game's BossAct is set and to 1
			// otherwise.
			if(jixuyouxi){
				startY1 += 20;
				startY2 -= 20;
				if(startY1 >= 0){
					startY1 = 0;
					startY2 = -240;
					startTime ++;
					if(startTime >= 3){
						gameView.jixuyouxi = true;
						gameView.CreateStart();
						GameView.State = GameView.Game;
						gameView.game.State = 0;
						jixuyouxi = false;
						if(szA){// the game's own track replaces the menu's
							gameView.recleSoundBack(gameView.soundType);
							gameView.soundType = gameView.game.BossAct ? 2 : 1;
							gameView.initSoundBack(gameView.soundType);
						}
						if(szA1 && GameView.po == null){
							gameView.initSound(gameView.game.player.PlayerState);
						}
					}
				}
			}
			break;
		case 1:
			// timer counts ticks on this screen, and the confirm paths need timer >= 3.
			timer++;
			switch (state1) {
			case 0:
				// Phase 0: the ground fades in over three ticks, 0, 85, 170, 255, while the column
				// slides in from -300 at 100 per tick. imgKuang then drops in, and phase 1 begins
				// when it reaches 35.
				mapAlpha += 85;
				if(mapAlpha >= 255){
					mapAlpha = 255;
				}
				gongluX += 100;
				if(gongluX >= 0){
					gongluX = 0;
					selectorY += 30;
					if(selectorY >= 35){
						selectorY = 35;
						state1 = 1;
					}
				}
				break;
			case 1:
				// Phase 1: the bitmaps at cloudX and cloudX1 fade in over three ticks and then
				// snap to 46 and 60. Only after that does the selected row animate and respond to
				// up and down.
				cloudAlpha += 85;
				cloudX +=10;
				cloudX1 -= 10;
				if(cloudAlpha>=255){
					cloudAlpha=255;
					cloudX = 46;
					cloudX1 = 60;
				// Only the selected row's alpha rises, and only its icon turns, 10 degrees per
				// tick.
				if(selectedItemY == 40){
					itemAlpha1 += 85;
					rotationAngle += 10;
					selectorBobOffset += selectorBobSpeed;
					if(selectorBobOffset >= 15){
						selectorBobSpeed = -1;
					}
					if(selectorBobOffset <= 0){
						selectorBobSpeed = 1;
					}
					if(itemAlpha1 >= 255){
						itemAlpha1 = 255;
					}
				}else if(selectedItemY == 145){
					itemAlpha2 += 85;
					rotationAngle1 += 10;
					selectorBobOffset += selectorBobSpeed;
					if(selectorBobOffset >= 15){
						selectorBobSpeed = -1;
					}
					if(selectorBobOffset <= 0){
						selectorBobSpeed = 1;
					}
					if(itemAlpha2 >= 255){
						itemAlpha2 = 255;
					}
				}else if(selectedItemY == 252){
					itemAlpha3 += 85;
					rotationAngle2 += 10;
					selectorBobOffset += selectorBobSpeed;
					if(selectorBobOffset >= 15){
						selectorBobSpeed = -1;
					}
					if(selectorBobOffset <= 0){
						selectorBobSpeed = 1;
					}
					if(itemAlpha3 >= 255){
						itemAlpha3 = 255;
					}
				}else if(selectedItemY == 354){
					itemAlpha4 += 85;
					rotationAngle3 += 10;
					selectorBobOffset += selectorBobSpeed;
					if(selectorBobOffset >= 15){
						selectorBobSpeed = -1;
					}
					if(selectorBobOffset <= 0){
						selectorBobSpeed = 1;
					}
					if(itemAlpha4 >= 255){
						itemAlpha4 = 255;
					}
				}
				// Down or up starts the fade-out, and selectorBobOffset goes back to 0 so the next
				// plane starts without a bob.
				if(down){
					selectorBobOffset = 0;
					state1 = 2;
					down = false;
				}
				if(up){
					selectorBobOffset = 0;
					state1 = 3;
					up = false;
				}
				}
				break;
			case 2:
				// Fade-out: 255 - 85 x 3 = 0, so after three ticks the selection steps down one
				// row. The steps 105, 107 and 102 give the rows 40, 145, 252 and 354, and 354
				// wraps to 40.
				cloudAlpha -= 85;
				cloudX -= 10;
				cloudX1 += 10;
				itemAlpha1 -= 85;
				itemAlpha2 -= 85;
				itemAlpha3 -= 85;
				itemAlpha4 -= 85;
				rotationAngle = 0;
				rotationAngle1 = 0;
				rotationAngle2 = 0;
				rotationAngle3 = 0;
				if(itemAlpha1 <= 0){
					itemAlpha1 = 0;
				}
				if(itemAlpha2 <= 0){
					itemAlpha2 = 0;
				}
				if(itemAlpha3 <= 0){
					itemAlpha3 = 0;
				}
				if(itemAlpha4 <= 0){
					itemAlpha4 = 0;
				}
				if(cloudAlpha <= 0){
					cloudAlpha = 0;
					if(selectedItemY < 145){
						selectedItemY += 105;
					}else if(selectedItemY < 252 && selectedItemY >= 145){
						selectedItemY += 107;
					}else if(selectedItemY >= 252 && selectedItemY < 354){
						selectedItemY += 102;
					}else if(selectedItemY >= 354){
						selectedItemY = 40;
					}
					state1 = 1;
				}
				break;
			case 3:
				// Same fade, then one row up; 40 wraps to 354.
				cloudAlpha -= 85;
				cloudX -= 10;
				cloudX1 += 10;
				itemAlpha1 -= 85;
				itemAlpha2 -= 85;
				itemAlpha3 -= 85;
				itemAlpha4 -= 85;
				rotationAngle = 0;
				rotationAngle1 = 0;
				rotationAngle2 = 0;
				rotationAngle3 = 0;
				if(itemAlpha1 <= 0){
					itemAlpha1 = 0;
				}
				if(itemAlpha2 <= 0){
					itemAlpha2 = 0;
				}
				if(itemAlpha3 <= 0){
					itemAlpha3 = 0;
				}
				if(itemAlpha4 <= 0){
					itemAlpha4 = 0;
				}
				if(cloudAlpha <= 0){
					cloudAlpha = 0;
					if(selectedItemY > 40&&selectedItemY <= 145){
						selectedItemY -= 105;
					}else if(selectedItemY > 145&&selectedItemY <= 252){
						selectedItemY -= 107;
					}else if(selectedItemY > 252&&selectedItemY <= 354){
						selectedItemY -= 102;
					}else if(selectedItemY <= 40){
						selectedItemY = 354;
					}
					state1 = 1;
				}
				break;
			case 4:
				// Fade out, then jump straight to the touched row.
				changeXuanFeiJi(touchYY);
			break;
			}
			break;
		case 2:
			timer++;
			// Closes the curtain once the map is confirmed. State 5 then waits and starts the
			// loader behind it.
			if(mapConfirmed){
				startY1 += 20;
				startY2 -= 20;
				if(startY1 >= 0){
					startY1 = 0;
					startY2 = -240;
					menuState = 5;//转到加载准备开始游戏
				}
			}
			break;
		case 3:
			// Releases the main-menu set and loads the plane-screen set, then shows screen 1.
			MenuFree();
			CreateMenu1();
			loadPlane0();
			menuState = 1;
			break;
		case 4:
			// Leaving the plane screen for the maps: releases the plane set and the scrolling
			// background, then loads the map set.
			MenuFree1();
			Freemap();
			CreateMenu2();
			menuState = 2;
			break;
		case 5:
			// loading guards the loader: while it is true, no second thread starts. startTime counts
			// idle ticks first; from 0, the thread starts on the fifth tick.
			if(!loading){
				if(startTime > 3){
					startTime = 3;
					loading = true;//开始加载
					jiazai = 0;
					mapConfirmed = false;
					// Menu music stops before the loader starts, and run() starts soundType 1 when
					// it finishes.
					if(szA){
						gameView.recleSoundBack(gameView.soundType);
					}
					// run() executes on this new thread, outside the tick that started it.
					new Thread(this).start();
					Log.i("[dpc]", "one");
				}else{
					startTime ++;
				}
			}
			break;
		case 7:
			// Back to the main menu: the plane set goes out and the main-menu set comes back in.
			MenuFree1();
			CreateMenu();
			menuState = 0;
			// A back taken while the new-game curtain still reopens ends the intro, curtain open.
			isjl = false;
			startY1 = -240;
			startY2 = 0;
			break;
		}

	}
//按键方法具体细节
	public void OnKeyDown(int keyCode,KeyEvent event) {
		// Keys only set flags and states. The movement and loads they request happen in the
		// following MenuLogic ticks.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back on the plane screen returns to the main menu and readies the intro phase. On
			// the main menu it exits the activity unless a panel is open; it closes help, and it
			// does nothing in settings.
			if(menuState == 1){
				menuState = 7;
				mstate = 0;
			}
			if(menuState == 0){
				if(!shuom&&!shezhi){
					if(szA){
						gameView.recleSoundBack(gameView.soundType);
					}
					PlaneActivity.gactivity.finish();
				}
				if(shuom){
					ok = true;
				}
			}
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			switch (menuState) {
			case 0:
				// Up and down only matter on the main menu while settings is open.
				if(shezhi)
					up = true;
				break;
			case 1:
				up = true;
				break;
			case 2:
				up = true;
				// Map 1 sits above map 2 in the quadrant layout, so up moves from 2 to 1 when both
				// are unlocked.
				if(is1&&is2&&MapState == 2){//森林和沼泽
					MapState = 1;
				}
				break;
			case 10:
				up = true;
				break;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			switch (menuState) {
			case 0:
				if(shezhi)
					down = true;
				break;
			case 1:
				down = true;
				break;
			case 2:
				down = true;//选其他条目
				// Down moves from 1 to 2 under the same unlock rule.
				if(is1&&is2&&MapState==1){
					MapState = 2;
					if(is3&&MapState == 1){
						MapState = 2;
					}
				}
				break;
			case 10:
				down = true;
				break;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			if(menuState == 0){
				// A key for the other direction is dropped while a move is running, and both
				// directions are cleared while a panel is open.
				if(!right){
					left = true;
				}
				if(shuom)
					left=false;
				if(shezhi){
					left=false;
				}
			}
			// Left and right move within a row of the layout: 1 to 0, and 3 to 2 only when is1,
			// is2 and is3 are all set.
			if(menuState == 2){
				if(is1){
					if(MapState == 1)
						MapState = 0;
					if(is2&&is3){
						if(MapState == 3)
							MapState = 2;
					}
				}
			}
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if(menuState == 0){
				if(!left){
					right = true;
				}
				if(shuom)
					right=false;
				if(shezhi){
					right = false;
				}
			}
			// 0 to 1 needs is1, and 2 to 3 needs all three flags.
			if(menuState == 2){
				if(is1){
					if(MapState == 0)
						MapState = 1;
					if(is2&&is3){
						if(MapState == 0)
							MapState = 1;
						if(MapState == 2)
							MapState = 3;//森林到关卡
					}
				}
			}
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			switch (menuState) {
			case 0:
				// Enter acts on whichever card sits exactly at 305, so between slots no card
				// responds. ok is set for every card, and the panel's slide-in phase clears it, so
				// the press that opens help or settings does not also close it.
				if(!shuom&&!shezhi){
					ok = true;
					if(cardX==305){
						shuom = true;
					}
					if(cardX2==305){
						shezhi = true;
					}
					// New game: clear progress, start at map 0 and play the intro. drawJL then
					// loads the plane screen.
					if(cardX4 == 305){
						is1 = false;
						is2 = false;
						is3 = false;
						is4 = false;
						isjl=true;
						MapState = 0;
					}
					if(cardX1==305){
						if(szA){
							gameView.recleSoundBack(gameView.soundType);
						}
						PlaneActivity.gactivity.finish();
					}
					// Continue: after a loaded game (jixu), resume it through the curtain.
					// Otherwise, when gameView.fileCont is set, read the player's values and the
					// four flags from the save and go straight to map selection; when it is not
					// set, nothing happens.
					if(cardX3==305){
						if(jixu){
							jixuyouxi = true;
						}else{
							if(gameView.fileCont){
								gameView.game.player.PlayerState= gameView.file.Read(0);
								gameView.game.player.ming = gameView.file.Read(1);
								gameView.game.player.bx = gameView.file.Read(2);
								gameView.game.player.fen = gameView.file.Read(3);
								gameView.game.player.BulletType = gameView.file.Read(4);
								is1 = gameView.file.Readb(1);
								is2 = gameView.file.Readb(2);
								is3 = gameView.file.Readb(3);
								is4 = gameView.file.Readb(4);
								menuState=4;
								timer=0;
							}
						}

					}
				}
				// szState must be 1. The press that opens settings still finds it at 0, so that
				// press does not also toggle a row.
				if(shezhi&&(szState==1)){
					switch(set_key){
						case 0:
							szA=!szA;
							if(szA){
								// Turning music on always starts the menu track, soundType 0.
								gameView.soundType = 0;
								gameView.initSoundBack(gameView.soundType);
							}else{
								gameView.recleSoundBack(gameView.soundType);
							}
						break;
						case 1:
							szA1 = !szA1;
							if(!szA1){
								gameView.reclePo();
							}
							break;
						case 2:
							GameView.useSensor = !GameView.useSensor;
							break;
						case 3:
							ok=true;
							break;
					}
				}
				break;
			case 1:
				// Confirms the selected plane: the row value gives PlayerState 0 to 3 in the order
				// 40, 145, 252, 354, then the map screen loads. timer = 0 makes the map screen
				// wait three ticks before it accepts a confirm.
				if(timer >= 3){
					if(selectedItemY == 40){
						gameView.game.player.PlayerState=0;
						menuState = 4;
					}
					if(selectedItemY == 145){
						gameView.game.player.PlayerState=1;
						menuState = 4;
					}
					if(selectedItemY == 252){
						gameView.game.player.PlayerState=2;
						menuState = 4;
					}
					if(selectedItemY == 354){
						gameView.game.player.PlayerState=3;
						menuState = 4;
					}
					timer = 0;
				}
				break;
			case 2:
				// A confirm within the first three ticks of the map screen is ignored.
				if(timer >= 3)
					mapConfirmed = true;
				break;
			}
			break;
		}

	}

	/**
	 * Key releases have no effect; every key acts on press.
	 */
	public void OnKeyUp(int keyCode,KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			break;
		}
	}
//-----------进入游戏的过度方法---------//
	public void changeXuanFeiJi(int yy){
		cloudAlpha -= 85;
		cloudX -= 10;
		cloudX1 += 10;
		itemAlpha1 -= 85;
		itemAlpha2 -= 85;
		itemAlpha3 -= 85;
		itemAlpha4 -= 85;
		rotationAngle = 0;
		rotationAngle1 = 0;
		rotationAngle2 = 0;
		rotationAngle3 = 0;
		if(itemAlpha1 <= 0){
			itemAlpha1 = 0;
		}
		if(itemAlpha2 <= 0){
			itemAlpha2 = 0;
		}
		if(itemAlpha3 <= 0){
			itemAlpha3 = 0;
		}
		if(itemAlpha4 <= 0){
			itemAlpha4 = 0;
		}
		if(cloudAlpha <= 0){
			cloudAlpha = 0;
			selectedItemY=yy;
			state1 = 1;
		}
	}
//触摸物理
	public void onTouchEvent(MotionEvent e) {//触屏按钮
		// On the main menu, a horizontal drag of more than 10 pixels from the press point becomes
		// a card move: touchDownX 300 and x 315 give -15, a move right. The other direction is not
		// taken while a move is running.
		if(e.getAction() == MotionEvent.ACTION_MOVE){
			switch (menuState) {
			case 0:
				if(!shezhi&&!shuom){
					if( touchDownX - e.getX()<-10&&!left){//right
						right = true;
						left=false;//左右
						isTouchMove = true;
					}
					if(touchDownX - e.getX() > 10&&!right){//left
						left=true;
						right = false;//左右
						isTouchMove = true;
					}
				}
				break;
			}
		}
		if(e.getAction() == MotionEvent.ACTION_DOWN){//初次按下
			switch (menuState) {
			case 0:
				// Stored for the drag test above, which compares later MOVE events with it.
				touchDownX = (int)e.getX();
				if(!shezhi&&!shuom){
					// Tap on the center card area, 305 to 505 by 290 to 380 in layout units.
					// select defers the action to ACTION_UP, so a drag can still cancel it.
					if(e.getX() >= XXYY[0][0] * GameView.sa && e.getX() <= XXYY[0][0] * GameView.sa + 200* GameView.sa && e.getY() >= XXYY[0][1] * GameView.sb && e.getY() <= XXYY[0][1] * GameView.sb + 90 * GameView.sb){
						select = true;
					}
				}
				// Each row test picks set_key. Rows 1 and 2 overlap between y 341 and 344, and
				// rows 2 and 3 between 394 and 396; in those bands the later test wins.
				if(shezhi){
					if (e.getX() >= XXYY1[0][0] * GameView.sa
						&& e.getX() <= XXYY1[0][0] * GameView.sa + 286 * GameView.sa
						&& e.getY() >= XXYY1[0][1] * GameView.sb
						&& e.getY() <= XXYY1[0][1] * GameView.sb + 44 * GameView.sb){//音乐选项点开关
						set_key = 0;
						select = true;
					}
					if (e.getX() >= XXYY1[1][0] * GameView.sa
						&& e.getX() <= XXYY1[1][0] * GameView.sa + 286 * GameView.sa
						&& e.getY() >= XXYY1[1][1] * GameView.sb
						&& e.getY() <= XXYY1[1][1] * GameView.sb + 44 * GameView.sb){//音效选项点开关
						set_key = 1;
						select = true;
					}
					if (e.getX() >= XXYY1[2][0] * GameView.sa
						&& e.getX() <= XXYY1[2][0] * GameView.sa + 400 * GameView.sa
						&& e.getY() >= XXYY1[2][1] * GameView.sb
						&& e.getY() <= XXYY1[2][1] * GameView.sb + 55 * GameView.sb){
						set_key = 2;
						select = true;
					}
					if (e.getX() >= XXYY1[3][0] * GameView.sa
						&& e.getX() <= XXYY1[3][0] * GameView.sa + 286 * GameView.sa
						&& e.getY() >= XXYY1[3][1] * GameView.sb
						&& e.getY() <= XXYY1[3][1] * GameView.sb + 55 * GameView.sb){
						set_key = 3;
						select = true;
					}
				}
				if(shuom){
					// The single button area, 282 to 518 by 373 to 428, sets both pressed images
					// and requests a close on release.
					if(e.getX() >= 282 * GameView.sa && e.getX() <= 282 * GameView.sa + 236* GameView.sa && e.getY() >= 373 * GameView.sb && e.getY() <= 373 * GameView.sb + 55 * GameView.sb){
						settingsFlag3 = false;
						settingsFlag2 = false;
						helpBtnPressed = true;
						helpBackPressed = true;
						select = true;
					}
				}
				break;
			case 1://游戏选角色
				// Rows 1 to 4 of XXYY are the four plane icons, 100 units apart starting at y 60.
				// Each hit records the matching row value in touchYY.
				if((e.getX()>=XXYY[1][0]*GameView.sa) && (e.getX()<=XXYY[1][0]*GameView.sa + 100*GameView.sa) && (e.getY()>=XXYY[1][1]*GameView.sb) && (e.getY()<=XXYY[1][1]*GameView.sb + 100*GameView.sb)){
					touchYY = 40;
					select = true;
				}else if((e.getX()>=XXYY[2][0]*GameView.sa) && (e.getX()<=XXYY[2][0]*GameView.sa + 100*GameView.sa) && (e.getY()>=XXYY[2][1]*GameView.sb) && (e.getY()<=XXYY[2][1]*GameView.sb + 100*GameView.sb)){
					touchYY = 145;
					select = true;
				}else if((e.getX()>=XXYY[3][0]*GameView.sa) && (e.getX()<=XXYY[3][0]*GameView.sa + 100*GameView.sa) && (e.getY()>=XXYY[3][1]*GameView.sb) && (e.getY()<=XXYY[3][1]*GameView.sb + 100*GameView.sb)){
					touchYY = 252;
					select = true;
				}else if((e.getX()>=XXYY[4][0]*GameView.sa) && (e.getX()<=XXYY[4][0]*GameView.sa + 100*GameView.sa) && (e.getY()>=XXYY[4][1]*GameView.sb) && (e.getY()<=XXYY[4][1]*GameView.sb + 100*GameView.sb)){
					touchYY = 354;
					select = true;
				}
				// The back and start buttons are tested independently of the rows.
				if((e.getX()>=XXYY[9][0]*GameView.sa) && (e.getX()<=XXYY[9][0]*GameView.sa + 180*GameView.sa) && (e.getY()>=XXYY[9][1]*GameView.sb) && (e.getY()<=XXYY[9][1]*GameView.sb + 55*GameView.sb)){
					back = true;
					select = true;
				}if((e.getX()>=XXYY[10][0]*GameView.sa) && (e.getX()<=XXYY[10][0]*GameView.sa + 180*GameView.sa) && (e.getY()>=XXYY[10][1]*GameView.sb) && (e.getY()<=XXYY[10][1]*GameView.sb + 55*GameView.sb)){
					select = true;
					touchYY = selectedItemY;// START confirms the plane shown, also one picked by keys
				}
				break;
			case 2:
				// Quadrants in map order: top left 0, top right 1, bottom left 2, bottom right 3.
				if((e.getX()>=XXYY[5][0]*GameView.sa) && (e.getX()<=XXYY[5][0]*GameView.sa + 400 * GameView.sa) && (e.getY()>=XXYY[5][1]*GameView.sb) && (e.getY()<=XXYY[5][1]*GameView.sb + 240*GameView.sb)){
					tempMapState = 0;
					select = true;
				}
				else if((e.getX()>=XXYY[6][0]*GameView.sa) && (e.getX()<=XXYY[6][0]*GameView.sa + 400 * GameView.sa) && (e.getY()>=XXYY[6][1]*GameView.sb) && (e.getY()<=XXYY[6][1]*GameView.sb + 240*GameView.sb)){
					tempMapState = 1;
					select = true;
				}
				else if((e.getX()>=XXYY[7][0]*GameView.sa) && (e.getX()<=XXYY[7][0]*GameView.sa + 400 * GameView.sa) && (e.getY()>=XXYY[7][1]*GameView.sb) && (e.getY()<=XXYY[7][1]*GameView.sb + 240*GameView.sb)){
					tempMapState = 2;
					select = true;
				}
				else if((e.getX()>=XXYY[8][0]*GameView.sa) && (e.getX()<=XXYY[8][0]*GameView.sa + 400 * GameView.sa) && (e.getY()>=XXYY[8][1]*GameView.sb) && (e.getY()<=XXYY[8][1]*GameView.sb + 240*GameView.sb)){
					tempMapState = 3;
					select = true;
				}
				break;
			}

		}
		if(e.getAction() == MotionEvent.ACTION_UP){
			switch (menuState) {
			case 0:
				// A tap acts only if the press landed on a hit box and no drag followed. In a
				// panel, the row chosen on press is toggled now.
				if(select){
					if(!shezhi&&!shuom){
						if(!isTouchMove){//滑动时不触发选择
							if(select){
								onTouchOk();
							}
						}
					}else{
						if(shezhi){
							if(select){
								switch(set_key){
									case 0://音乐选项点开关
										szA = !szA;
										if(szA){
											gameView.soundType = 0;
											gameView.initSoundBack(gameView.soundType);
										}else{
											gameView.recleSoundBack(gameView.soundType);
										}
										break;
									case 1://音效选项点开关
										szA1 = !szA1;
										if(!szA1){
											gameView.reclePo();
										}
										break;
									case 2:
										GameView.useSensor = !GameView.useSensor;
										break;
									case 3://返回
										ok=true;
										break;
								}
							}
						}
						if(shuom){
							if(select){
								ok = true;
							}
						}
					}
				}
				// Both are cleared on every release, whether or not anything was hit.
				isTouchMove = false;
				select = false;
				break;
			case 1:
				if(select){
					// Release on the plane screen: back returns to the main menu. A tap on the row
					// already shown confirms it after the three-tick wait, and a tap on another
					// row starts the fade to it through state1 4.
					if(back){//回主界面
						menuState = 7;
						mstate = 0;
						Log.i("[dpc]", "dpclove302");
						back = false;//回一的点击
					}else{
					if(selectedItemY == touchYY){
						if(timer >= 3){
							if(selectedItemY == 40){
								gameView.game.player.PlayerState=0;
								menuState = 4;
							}
							if(selectedItemY == 145){
								gameView.game.player.PlayerState=1;
								menuState = 4;
							}
							if(selectedItemY == 252){
								gameView.game.player.PlayerState=2;
								menuState = 4;
							}
							if(selectedItemY == 354){
								gameView.game.player.PlayerState=3;
								menuState = 4;
							}
							timer = 0;//游戏开始
						}
						ok = true;
					}else{
						state1 = 4;
					}
					}
				}
				select = false;
				break;
			case 2:
				if(select){
					// Tapping the map already shown confirms it. Tapping another switches to it
					// only if its unlock flags are set; map 0 is always open.
					if(MapState == tempMapState){
						if(timer >= 3)
							mapConfirmed = true;
					}else{
						switch (tempMapState) {
						case 0:
							MapState = 0;
							break;
						case 1:
							if(is1)
								MapState = tempMapState;
							break;
						case 2:
							if(is1&&is2)
								MapState = tempMapState;
							break;
						case 3:
							if(is1&&is2&&is3)
								MapState = tempMapState;
							break;
						}
					}
				}
				select = false;
				break;
			}
		}
	}

	/**
	 * Touch counterpart of the main-menu Enter branch: it acts on the card at 305 with the same
	 * results.
	 */
	public void onTouchOk(){//ok的触屏版
		if(!shuom&&!shezhi){
			ok = true;
		if(cardX==305){
			shuom = true;
		}
		if(cardX2==305){
			shezhi = true;
		}
		if(cardX4 == 305){
			is1 = false;
			is2 = false;
			is3 = false;
			is4 = false;
			MapState = 0;
			isjl = true;
		}
		if(cardX1==305){
			if(szA){
				gameView.recleSoundBack(gameView.soundType);
			}
			PlaneActivity.gactivity.finish();
		}
		if(cardX3==305){
			if(jixu){
				jixuyouxi = true;
			}else{
				if(gameView.fileCont){
					gameView.game.player.PlayerState= gameView.file.Read(0);
					gameView.game.player.ming = gameView.file.Read(1);
					gameView.game.player.bx = gameView.file.Read(2);
					gameView.game.player.fen = gameView.file.Read(3);
					gameView.game.player.BulletType = gameView.file.Read(4);
					is1 = gameView.file.Readb(1);
					is2 = gameView.file.Readb(2);
					is3 = gameView.file.Readb(3);
					is4 = gameView.file.Readb(4);
					menuState=4;
					timer=0;
				}
			}

		}
	}
}
	/**
	 * Loader run on its own thread from state 5. It resets the game, loads enemies, boss data,
	 * background and player for MapState, switches GameView.State to Game, releases the menu
	 * bitmaps and restarts the sounds.
	 */
	@Override
	public void run() {
		// The loop body runs only once, because loading is cleared at its end.
		while(loading){
			gameView.game.init();
			gameView.game.iniEnenyImg(MapState);
			gameView.game.enemies.removeAllElements();
			// Only two MapState values have a boss init here; the others skip it.
			switch (MapState) {
			case BossData.desert:
				gameView.game.desertBoss.initData();
				break;
			case BossData.thicket:
				gameView.game.thicketBoss.initData();
				break;
			}
			gameView.game.bj.init(MapState);//地图和资源的加载
			gameView.game.player.Init();
			gameView.game.player.CreatePlayer();
			gameView.game.player.CreateBullet();
			gameView.game.player.bu.removeAllElements();
			// The game state switches before the menu bitmaps below are released.
			gameView.CreateStart();//过场动画
			GameView.State = GameView.Game;
			Freemap();
			freePlane0();
			freePlane1();
			freePlane2();
			freePlane3();
			// The game thread draws under this lock, and may still be drawing the loading strip.
			synchronized (gameView.surfaceHolder) {
				if(imgMenybj!= null){
					imgMenybj.recycle();
					imgMenybj = null;
				}
				if(loding1!= null){
					loding1.recycle();
					loding1 = null;
				}
			}
			// Game music starts as soundType 1 once loading finishes.
			if(szA){
				gameView.soundType = 1;
				gameView.initSoundBack(gameView.soundType);
			}

			if(szA1){
				gameView.reclePo();
				gameView.initSound(gameView.game.player.PlayerState);
			}
			// From now on the continue card resumes this game instead of reading the save.
			jixu = true;
			// loading goes false only after every load above. This also stops the loading strip in
			// DrawMenu.
			loading= false;
			timer=0;
			System.gc();
		}
	}

}
