/*
 * Runs one stage of a scrolling shooter. It loads bitmaps, spawns enemies from tables keyed to
 * bj.offy, and steps the player, enemies, bullets, drops and the map's boss each frame. It then
 * draws the scene, the HUD and the pause, game-over and result overlays. logic() and drawGame()
 * are the per-frame entry points; keyDown, keyUp, onTouch and touchMove only set the flags and
 * positions those two read. State picks the screen (0 play, 1 pause, 2 game over, 3 result tally,
 * 10 back to map select), and the tally needs creatBlack and jiSuanFen to have run before it
 * starts.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.torlafen.sprite.bate2.SAXService;

import java.util.Vector;

public class Game {
	/**
	 * Raised when the finished tally is confirmed by key or touch. logic() checks it last in each
	 * frame and calls endGame, which clears it again.
	 */
	public boolean endGameBoo;
	/**
	 * Every bitmap load goes through this, by DpcBitMap.readBitMap or
	 * BitmapFactory.decodeResource, so it must be assigned before any loader runs.
	 */
	public Context context;
	/**
	 * bj.offy is the value every spawn table and the boss trigger compare against. bj.logic() runs
	 * once per play frame, after the spawn tables.
	 */
	public BjView bj;
	public Player player;
	/**
	 * Live and dying enemies. EnemyLogic removes an entry only once its explosion is over and its
	 * bullets are gone, and drawGame empties the whole list on every frame a boss is drawn.
	 */
	public Vector<Enemy> enemies;
	public Vector<Enemy> efly;
	public GameView gameview;
	/**
	 * Blue text paint of size 20; it is also passed to the result-screen number and icon draws.
	 */
	public Paint paint;

	/**
	 * Total bonus computed by jiSuanFen. Result state 1 moves it into player.fen, at most 100 per
	 * frame.
	 */
	public int tempfen;
	/**
	 * Number of frames bossBob counts after player.xiaoshi is set, before the boss is marked
	 * isGone and player.moveOver is raised.
	 */
	public final int bossBobLoop = 100;

	/**
	 * Set by a touch-down inside the pause button. The following touch-up in play state opens the
	 * pause menu and clears it.
	 */
	public boolean isback;
	/**
	 * Rings the player collects by touch. An entry of type 12 adds 500 to player.fen and counts in
	 * success_num[8]; any other type adds 1000 and counts in success_num[10]. iniEnenyImg empties
	 * the list when a map loads.
	 */
	public Vector<DongHuaAll> xingLight;
	/**
	 * Static, so every Game instance shares the effect bitmaps loaded by iniDongHuaImg.
	 */
	public static Bitmap[] imgDongHua;// 动画
	public static Bitmap addFen;

	// 游戏结束文字的淡入
	public Paint paint_gameOver_text;
	public Paint paint_gameOver_back;
	/**
	 * Alpha from 0 to 255 for the game-over title. The State 2 fade raises it by 5 per frame, and
	 * alph_gameOver_back starts rising only on the frame this reaches 255, the 51st.
	 */
	public int alph_gameOver_text;
	/**
	 * Alpha for the game-over panel, buttons and arrow. Reaching 255 switches gameOverState to 1,
	 * which enables the choice; both alphas return to 0 when a choice is taken.
	 */
	public int alph_gameOver_back;

	// Boss预警
	public int yuJing_loop = 20;
	/**
	 * Frames since the boss warning started. At 100 BossAct is set; it returns to 0 when the boss
	 * reports it has moved into place.
	 */
	public int yuJing_time;
	/**
	 * Step added to yuJing_loop on each warning frame. Its sign flips at the 200 and 20 bounds, so
	 * the alpha goes 20, 40 … 200, 180 … 20 and repeats.
	 */
	public int yuJing_speed = 20;
	public Bitmap yuJing_img;
	/**
	 * yuJing_img2 to yuJing_img4 are copies of yuJing_img rotated by 180, 90 and 270 degrees.
	 * makeYuJingImg builds them lazily and FreeYuJingImg recycles them.
	 */
	public Bitmap yuJing_img2;
	public Bitmap yuJing_img3;
	public Bitmap yuJing_img4;
	/**
	 * Its alpha is set to yuJing_loop just before the warning strips are drawn.
	 */
	public Paint yuJing_paint;

	/**
	 * init builds only the boss matching menu.MapState, so the other three references stay null
	 * during a stage. endGame sets the current one back to null.
	 */
	public FortBoss forboss;
	/**
	 * Positions in screen units. XXYY[4] and XXYY[5] are the game-over rows that onTouch tests:
	 * continue at y 259 and main menu at y 314, each 180 wide and 55 tall. XXYY[0][0] is the left
	 * edge of the continue box, and XXYY[6] places the pause button, whose bitmap size gives its
	 * hit box.
	 */
	public int[][] XXYY = {{310, 175}, {310, 230}, {310, 290}, {310, 345}, {310, 259}, {310, 314}, {704, 20}};
	/**
	 * Pause-menu rows at x 260. Their y values (158, 213, 260, 308, 348) are also the huY cursor
	 * values that keyDown, callMenu, onTouch and drawGame compare as literals. Moving a row here
	 * therefore means changing those literals too.
	 */
	public int[][] XXYY1 = {{260, 158}, {260, 213}, {260, 260}, {260, 308}, {260, 348}};
	/**
	 * Set on the frame bj.offy equals 6717. While it is true, logic advances the warning pulse and
	 * drawGame draws the edge strips; it clears once the boss is in place.
	 */
	public boolean yuJing=false;
	/**
	 * Six flags, one per tally score row. logic sets an entry to 1 once that row's displayed score
	 * equals its final value, and isEndJiaFen requires all six.
	 */
	public int[] jiaFenOver;
	/**
	 * Static enemy bitmaps for the current map. iniEnenyImg fills them from the Data index tables
	 * and FreeNPC recycles them.
	 */
	public static Bitmap[] imgEneny;
	public DesertBoss desertBoss;
	public ThicketBoss thicketBoss;
	public OceanBoss oceanBoss;

	/**
	 * Static enemy-bullet bitmaps. CreateEnemyBullet decodes them once in the constructor and
	 * every instance shares them.
	 */
	public static Bitmap[] imgEnemyBullet0;
	public static Bitmap[] imgEnemyBullet1;
	public static Bitmap[] imgEnemyBullet2;
	public static Bitmap[] imgEnemyBullet3;
	public static Bitmap[] imgEnemyBullet4;
	public static Bitmap[] imgEneny1;
	public static Bitmap[] imgY;
	EnemyBullet ebu;
	Enemy enemy;
	Bitmap imgPause;
	int type;
	/**
	 * True while a touch that began on the player keeps steering it. Touch-up and respawn clear
	 * it.
	 */
	public boolean isDragging;
	/**
	 * One parser instance, handed to every DongHuaAll built in the constructor.
	 */
	SAXService saxservice;
	/**
	 * doaa1, doaa3 and doaa5 hold type-0 drops and add one to player.bx when collected. doaa2,
	 * doaa4 and doaa6 hold type-1 drops and raise player.BulletType. showDaoJu fills the first
	 * free slot of each trio.
	 */
	public DongHuaAll doaa1;
	public DongHuaAll doaa2;
	public DongHuaAll doaa3;
	public DongHuaAll doaa4;
	public DongHuaAll doaa5;
	public DongHuaAll doaa6;
	/**
	 * Played at the player whenever any of the six drops is collected.
	 */
	public DongHuaAll addDaoJu;
	// Boss右边统计棒
	public int[] success_num;
	public int success_num_state;// 分数的状态0 :扫黑  //1:扫底
	/**
	 * Number of tally rows revealed so far, from 0 to 12. In result state 0 it grows by one every
	 * 10 frames once the overlay alpha reaches its cap.
	 */
	public int success_num_loop = 0;
	/**
	 * Frame counter for revealing the next tally row; it wraps back to 0 at 10.
	 */
	public int success_num_time;
	public int success_back_loop;
	public int success_back_time;
	/**
	 * Alpha for the successBlack overlay. It rises by 10 per frame to a cap of 100 out of 255, so
	 * the layer below stays partly visible.
	 */
	public Paint paint_success;
	public Bitmap success_plane;
	public Bitmap success_power;
	public Bitmap success_tank;
	public int paint_success_alph ;
 	public Bitmap successBlack;
	/**
	 * Fourteen x positions built by creatBlack. Entries 0 to 11 are the tally rows, 12 is the x of
	 * the bonus number and 13 is the x of the confirm button.
	 */
	public int[] successX;
	public int button_success_x;
	/**
	 * Every tally row slides to this x with flyto. Each odd row draws its score only once the even
	 * row before it has arrived here.
	 */
	public int successFen_x=300;
	/**
	 * y of the first tally row; the other rows add offy_1 to offy_5, which are 40 apart. For
	 * example the row using offy_2 sits at 70 + 80 = 150.
	 */
	public int successFen_y=70; 
	/**
	 * Within a row, offx_1 places the count, offx_2 the score and offx_3 the tubiao[4] icon.
	 * offx_4 shifts the row's picture left of the row x.
	 */
	public int offx_1 =80;
	public int offx_2 =150;
	public int offx_3 =23;

	public int offy_1 = 40;
	public int offy_2 = 80;
	public int offy_3 = 120;
	
	public int offy_4 = 160;
	public int offy_5 = 200;
	public int offx_4=35;
	
	public Bitmap success_lstar;
	public Bitmap success_bstar;
	
	/**
	 * Score currently shown for each of the six rows. drawSuccess raises entry i toward
	 * success_num[2i+1] by at most 50 per draw, through upFen.
	 */
	public int[] xianshiAddFen;
	
	
	/**
	 * 0 while the game-over texts fade in, 1 once the continue and main-menu choice accepts input.
	 */
	public int gameOverState=0;//游戏结束状态
	/**
	 * Pause-menu cursor, always one of the XXYY1 y values. init sets it to 158, the first row.
	 */
	public int huY;
	/**
	 * Game-over cursor: 0 for the continue row and 55 for the main-menu row. drawGame adds it to
	 * 264 for the arrow y.
	 */
	public int overY=0;
	public int State=0;
	/**
	 * Menu bitmaps. Index 5 and 6 are the plain and highlighted button backs, drawn at the same
	 * spot; 11 and 12 are the off and on switches.
	 */
	public Bitmap[] imgHu;
	public int touchMoveSpeed=15;
	/**
	 * Only up and down are read here. keyDown sets them in the pause and game-over states, and
	 * logic consumes each one by moving the cursor a single step.
	 */
	public boolean left, right ,up,down;
	/**
	 * Last move position: event getX and getY divided by GameView.sa and GameView.sb.
	 */
	public float touchX;
	public float touchY;
	public boolean isTouchMove;
	/**
	 * Set by a touch-down that hit a menu row, or by any touch-down in the result state. A
	 * touch-up acts only when it is set, and always clears it.
	 */
	public boolean select;
	/**
	 * onTouch sets these together with huY, so exactly one is true for rows 158 to 308 and none
	 * for row 348.
	 */
	public boolean hc0,hc1,hc2,hc3;
	/**
	 * Part of tempfen already added to player.fen during the tally; it is also drawn as the
	 * running bonus number.
	 */
	public int addFen_success;//0:不显示   小于0下移动  //1 实现显示效果 //2消失
	/**
	 * Cursor value of the row hit on touch-down, compared with huY or overY on touch-up.
	 */
	public int touchYY;
	/**
	 * Set 100 frames into the boss warning. From then on logic runs the boss branch and drawGame
	 * draws the boss.
	 */
	public boolean BossAct;
	public Bitmap[] imgOver;
	/**
	 * Frame counter of the wait after the boss dies, compared with bossBobLoop.
	 */
	public int bossBob;
	/**
	 * oc0 highlights the continue row and oc1 the main-menu row of the game-over screen; overY
	 * decides which one is set.
	 */
	public boolean  oc0,oc1,HU,ok;
	public Game(Context context,GameView gm) {
		// context is stored first because iniDongHuaImg, CreateEnemyBullet and every readBitMap
		// call below load through it.
		this.context = context;
		gameview=gm;
		iniDongHuaImg();
		paint = new Paint();
		paint.setColor(Color.BLUE);
		paint.setTextSize(20);
		yuJing_paint = new Paint();
		bj = new BjView(context,this);
		player = new Player(context,this);
		enemies = new Vector<Enemy>();
		paint_gameOver_text = new Paint();
		paint_gameOver_back = new Paint();
		// The enemy bullet bitmaps are static and loaded once here, not per map.
		CreateEnemyBullet();
		xingLight = new Vector<DongHuaAll>();
		saxservice = new SAXService(context);
		// Six drop slots plus the pickup flash. The second argument is 7 for doaa1, doaa3 and
		// doaa5 and 8 for the others, matching how showDaoJu pairs them by drop type.
		doaa1 = new DongHuaAll(saxservice, 7);
		doaa2 = new DongHuaAll(saxservice, 8);
		doaa3 = new DongHuaAll(saxservice, 7);
		doaa4 = new DongHuaAll(saxservice, 8);
		doaa5 = new DongHuaAll(saxservice, 7);
		doaa6 = new DongHuaAll(saxservice, 8);
		addDaoJu = new DongHuaAll(saxservice, 14);
		// DrawNumber is built with 6 for the score and 2 for the player.bx counter.
		fenshu = new DrawNumber(6);
		ming = new DrawNumberDpc();
		baoxian = new DrawNumber(2);
		// tubiao[0] to [3] are drawn for PlayerState 0 to 3. [4] goes before the lives and
		// player.bx numbers and on every tally row, [5] at the top left and [6] at the bottom
		// right.
		tubiao = new Bitmap[7];
		shuzi = new Bitmap[10];
		tubiao[0] = DpcBitMap.readBitMap(context, R.drawable.tubiao0);
		tubiao[1] = DpcBitMap.readBitMap(context, R.drawable.tubiao1);
		tubiao[2] = DpcBitMap.readBitMap(context, R.drawable.tubiao2);
		tubiao[3] = DpcBitMap.readBitMap(context, R.drawable.tubiao3);
		tubiao[4] = DpcBitMap.readBitMap(context, R.drawable.tubiaox);
		tubiao[5] = DpcBitMap.readBitMap(context, R.drawable.tubiaoip);
		tubiao[6] = DpcBitMap.readBitMap(context, R.drawable.tubiaodaoju);
		// Both the drawn position and the touch box of this button come from XXYY[6] and this
		// bitmap's width and height.
		imgPause = DpcBitMap.readBitMap(context, R.drawable.puse);// 暂停按钮, at XXYY[6]
		// Digit bitmaps 0 to 9, indexed by digit value by the number drawers. The width of
		// shuzi[0] sets the digit spacing.
		shuzi[0] = DpcBitMap.readBitMap(context, R.drawable.shuzi0);
		shuzi[1] = DpcBitMap.readBitMap(context, R.drawable.shuzi1);
		shuzi[2] = DpcBitMap.readBitMap(context, R.drawable.shuzi2);
		shuzi[3] = DpcBitMap.readBitMap(context, R.drawable.shuzi3);
		shuzi[4] = DpcBitMap.readBitMap(context, R.drawable.shuzi4);
		shuzi[5] = DpcBitMap.readBitMap(context, R.drawable.shuzi5);
		shuzi[6] = DpcBitMap.readBitMap(context, R.drawable.shuzi6);
		shuzi[7] = DpcBitMap.readBitMap(context, R.drawable.shuzi7);
		shuzi[8] = DpcBitMap.readBitMap(context, R.drawable.shuzi8);
		shuzi[9] = DpcBitMap.readBitMap(context, R.drawable.shuzi9);
		// Shared by the pause screen, the game-over screen and the tally confirm button.
		imgHu=new Bitmap[14];
		imgHu[0]=DpcBitMap.readBitMap(context, R.drawable.hucaidan);
		imgHu[1]=DpcBitMap.readBitMap(context, R.drawable.hucaijib);
		imgHu[2]=DpcBitMap.readBitMap(context, R.drawable.hucaijih);
		imgHu[3]=DpcBitMap.readBitMap(context, R.drawable.fanhuizb);
		imgHu[4]=DpcBitMap.readBitMap(context, R.drawable.fanhuizh);
		imgHu[5]=DpcBitMap.readBitMap(context, R.drawable.button0);
		imgHu[6]=DpcBitMap.readBitMap(context, R.drawable.button1);
		imgHu[7]=DpcBitMap.readBitMap(context, R.drawable.yinyueb);
		imgHu[8]=DpcBitMap.readBitMap(context, R.drawable.yinyueh);
		imgHu[9]=DpcBitMap.readBitMap(context, R.drawable.yinxiaob);
		imgHu[10]=DpcBitMap.readBitMap(context, R.drawable.yinxiaoh);
		imgHu[11]=DpcBitMap.readBitMap(context, R.drawable.off);
		imgHu[12]=DpcBitMap.readBitMap(context, R.drawable.on);
		imgHu[13]=DpcBitMap.readBitMap(context, R.drawable.xuanzhong);
		// Game-over title, then the plain and highlighted continue labels.
		imgOver=new Bitmap[3];
		imgOver[0]=DpcBitMap.readBitMap(context, R.drawable.over);
		imgOver[1]=DpcBitMap.readBitMap(context, R.drawable.congxinstartb);
		imgOver[2]=DpcBitMap.readBitMap(context, R.drawable.congxinstarth);
		addFen=DpcBitMap.readBitMap(context, R.drawable.addfen);
	}
	DrawNumber fenshu;
	DrawNumberDpc ming;
	DrawNumber baoxian;
	Bitmap[] tubiao;
	Bitmap[] shuzi;
	public void init() {
		// Only the boss for the selected map is built. The Peng methods, the bomb helpers and
		// logic's boss branch for that map may only touch this one.
		switch (gameview.menu.MapState) {
		case BossData.desert:
			desertBoss = new DesertBoss(context,this);
			break;
		case BossData.thicket:
			thicketBoss = new ThicketBoss(context,this);
			break;
		case BossData.ocean:
			oceanBoss = new OceanBoss(context,this);
			break;
		case BossData.fort:
			forboss = new FortBoss(context,this);
			break;
		default:
			break;
		}
		// Hides every drop slot. enemies, player and bj are not reset here.
		doaa1.isShow = false;
		doaa2.isShow = false;
		doaa3.isShow = false;
		doaa4.isShow = false;
		doaa5.isShow = false;
		doaa6.isShow = false;
	 // Back to play, with the pause cursor on the first row (158 with hc0) and the game-over
	 // cursor on continue (overY 0 with oc0).
	 State=0;
	 huY=158;
	 hc3=false;
	 hc2=false;
	 hc1=false;
	 hc0=true;
	 overY=0;
	 oc0=true;
	 oc1=false;
		// The warning and boss flags return to their start values: the pulse alpha is 20 and
		// rising by 20.
		BossAct = false;
		yuJing = false;
		yuJing_time = 0;
		yuJing_loop = 20;
		yuJing_speed = 20;
		// 游戏结算
		success_num = new int[12];
		success_num_state=0;// 分数的状态
		tempfen = 0;
		addFen_success = 0;
		success_num_loop = 0;
		success_num_time = 0;
		paint_success_alph = 0; 
	}
	

	public void iniEnenyImg(int map) {
		// Rings from the previous map are dropped and its bitmaps recycled before loading, so only
		// one map's enemy set is kept.
		if (!xingLight.isEmpty()) {
			xingLight.removeAllElements();
		}
		FreeNPC();
		// Each map loads its three tables. For a map value outside the four cases, the arrays keep
		// the nulled entries FreeNPC left.
		switch (map) {
		case BossData.desert:
			imgEneny = new Bitmap[Data.EnemyIndex1.length];
			for (int i = 0; i < imgEneny.length; i++)
				imgEneny[i] = DpcBitMap.readBitMap(context, Data.EnemyIndex1[i]);

			imgEneny1 = new Bitmap[Data.EnemyIndex1change.length];
			for (int i = 0; i < imgEneny1.length; i++)
				imgEneny1[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex1change[i]);

			imgY = new Bitmap[Data.ying1.length];
			for (int i = 0; i < imgY.length; i++)
				imgY[i] = DpcBitMap.readBitMap(context, Data.ying1[i]);

			break;
		case BossData.thicket:
			imgEneny = new Bitmap[Data.EnemyIndex2.length];
			for (int i = 0; i < imgEneny.length; i++)
				imgEneny[i] = DpcBitMap.readBitMap(context, Data.EnemyIndex2[i]);

			imgEneny1 = new Bitmap[Data.EnemyIndex2change.length];
			for (int i = 0; i < imgEneny1.length; i++)
				imgEneny1[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex2change[i]);

			imgY = new Bitmap[Data.ying2.length];
			for (int i = 0; i < imgY.length; i++)
				imgY[i] = DpcBitMap.readBitMap(context, Data.ying2[i]);

			break;
		case BossData.ocean:
			imgEneny = new Bitmap[Data.EnemyIndex3.length];
			for (int i = 0; i < imgEneny.length; i++)
				imgEneny[i] = DpcBitMap.readBitMap(context, Data.EnemyIndex3[i]);
			imgEneny1 = new Bitmap[Data.EnemyIndex3change.length];
			for (int i = 0; i < imgEneny1.length; i++)
				imgEneny1[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex3change[i]);
			imgY = new Bitmap[Data.ying3.length];
			for (int i = 0; i < imgY.length; i++)
				imgY[i] = DpcBitMap.readBitMap(context, Data.ying3[i]);
			break;
		case BossData.fort:
			imgEneny = new Bitmap[Data.EnemyIndex4.length];
			for (int i = 0; i < imgEneny.length; i++)
				imgEneny[i] = DpcBitMap.readBitMap(context, Data.EnemyIndex4[i]);
			imgEneny1 = new Bitmap[Data.EnemyIndex4change.length];
			for (int i = 0; i < imgEneny1.length; i++)
				imgEneny1[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex4change[i]);
			imgY = new Bitmap[Data.ying4.length];
			for (int i = 0; i < imgY.length; i++)
				imgY[i] = DpcBitMap.readBitMap(context, Data.ying4[i]);
			break;
		}
	}

	public void CreateEnemyBullet() {
		// Each array is sized from its Data table and decoded straight from resources. Because the
		// fields are static, a second Game replaces the arrays for all instances.
		imgEnemyBullet0 = new Bitmap[Data.EnemyBullet.length];
		for (int i = 0; i < imgEnemyBullet0.length; i++) {
			imgEnemyBullet0[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet[i]);
		}
		imgEnemyBullet1 = new Bitmap[Data.EnemyBullet1.length];
		for (int i = 0; i < imgEnemyBullet1.length; i++) {
			imgEnemyBullet1[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet1[i]);
		}
		imgEnemyBullet2 = new Bitmap[Data.EnemyBullet2.length];
		for (int i = 0; i < imgEnemyBullet2.length; i++) {
			imgEnemyBullet2[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet2[i]);
		}

		imgEnemyBullet3 = new Bitmap[Data.EnemyBullet3.length];
		for (int i = 0; i < imgEnemyBullet3.length; i++) {
			imgEnemyBullet3[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet3[i]);
		}

		imgEnemyBullet4 = new Bitmap[Data.EnemyBullet4.length];
		for (int i = 0; i < imgEnemyBullet4.length; i++) {
			imgEnemyBullet4[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet4[i]);
		}
	}

	/**
	 * 爆炸
	 */
	public void iniDongHuaImg() {
		// Sixteen slots, filled in place. Free later clears the references of slots 0 to 12.
		imgDongHua = new Bitmap[16];
		imgDongHua[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.daodan_bob);
		imgDongHua[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.min_bob);
		imgDongHua[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.mid_bob);
		imgDongHua[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.big_bob);
		imgDongHua[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.huomiao);
		imgDongHua[5] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.maoyan);
		imgDongHua[6] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.daoju_baoxian);
		imgDongHua[7] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.daoju_shengji);
		imgDongHua[8] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.player_bob);
		imgDongHua[9] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bstar);
		imgDongHua[10] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.lstar);
		imgDongHua[11] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.u23p);

		imgDongHua[13] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.huohua);

		imgDongHua[14] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.add_dao_ju);
		imgDongHua[15] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.add_dao_ju2);

	}
	public void FreeNPC(){
		// Each array may still be null before the first map loads, hence the checks. Entries are
		// recycled and nulled but the arrays keep their length, so a second call finds only nulls
		// and skips them.
		if (imgEneny != null) {
			for (int i = 0; i < imgEneny.length; i++) {
				if (imgEneny[i] != null) {
					imgEneny[i].recycle();
					imgEneny[i] = null;
				}
			}
		}
		if (imgEneny1!= null) {
			for (int i = 0; i < imgEneny1.length; i++) {
				if (imgEneny1[i] != null) {
					imgEneny1[i].recycle();
					imgEneny1[i] = null;
				}
			}
		}
		if (imgY != null) {
			for (int i = 0; i < imgY.length; i++) {
				if (imgY[i] != null) {
					imgY[i].recycle();
					imgY[i] = null;
				}
			}
		}	
	}
	public void Free() {
		// Only drops references, without recycling. imgEneny, imgEneny1 and imgY must already
		// exist, which only iniEnenyImg ensures; otherwise the first loop throws
		// NullPointerException.
		for (int i = 0; i < imgEneny.length; i++) {
			imgEneny[i] = null;
		}
		for (int i = 0; i < imgEneny1.length; i++) {
			imgEneny1[i] = null;
		}
		for (int i = 0; i < imgY.length; i++) {
			imgY[i] = null;
		}
		for (int i = 0; i < imgEnemyBullet0.length; i++) {
			imgEnemyBullet0[i] = null;
		}
		for (int i = 0; i < imgEnemyBullet1.length; i++) {
			imgEnemyBullet1[i] = null;
		}
		for (int i = 0; i < imgEnemyBullet2.length; i++) {
			imgEnemyBullet2[i] = null;
		}
		for (int i = 0; i < imgEnemyBullet3.length; i++) {
			imgEnemyBullet3[i] = null;
		}
		for (int i = 0; i < imgEnemyBullet4.length; i++) {
			imgEnemyBullet4[i] = null;
		}

		for (int i = 0; i < 13; i++) {
			imgDongHua[i] = null;
		}

	}
	public void createEnemy(int type, float x, float y) {
		// Maps a spawn-table code to the Enemy constructor. The fourth argument is a separate code
		// (for example 30 becomes 300), and the last three numbers are fixed per case. A code with
		// no case, such as 2 or 3, adds nothing.
		switch (type) {// type表示敌机的种类
// 第一种
case 1:// 红色飞机1  0
	// Codes 1, 61 and 65 ignore the y argument and use a fixed start y, and 64 starts at 940.
	// Codes 4, 6, 7 and 8 move y up by their sixth argument; for example code 4 with y 0 starts at
	// -76.
	enemies.addElement(new Enemy(context, x, -66, 43, 75, 66, 10));
	break;
case 4:// 绿色坦克
	enemies.addElement(new Enemy(context, x, y-76, 44, 77, 76, 10));
	break;	
			// *********************第二种******************

case 6:// 红色坦克
	enemies.addElement(new Enemy(context, x, y - 68, 46, 46, 68, 3));
	break;
case 7:// 绿色坦克
	enemies.addElement(new Enemy(context, x, y - 56, 47, 37, 56, 3));
	break;
case 8:// 蓝色坦克
	enemies.addElement(new Enemy(context, x, y - 74, 48, 42, 74, 3));
	break;

// *********************3第三种******************
case 20:// 炮塔1  _航空母舰
	// For codes 20 to 44, 62 and 63 the y argument passes through unchanged, so the spawn tables
	// supply the negative start y themselves.
	enemies.addElement(new Enemy(context, x, y, 20, 98, 79, 6));
	break;
case 21:// 炮塔2_航空母舰
	enemies.addElement(new Enemy(context, x, y, 21, 86, 61, 2));
	break;
case 22:// 航空母舰
	enemies.addElement(new Enemy(context, x, y, 22, 152, 95, 9));
	break;
case 23:// 运输舰
	enemies.addElement(new Enemy(context, x, y, 23, 75, 159, 9));
	break;

// *********************4第四种******************
case 30:// 飞鱼
	enemies.addElement(new Enemy(context, x, y, 300, 43, 187, 12));
	break;

case 31:// 箭鱼
	enemies.addElement(new Enemy(context, x, y, 301, 34, 160, 9));
	break;
case 32:// 海星1
	enemies.addElement(new Enemy(context, x, y, 302, 65, 77, 5));
	break;
case 33:// 海星2
	enemies.addElement(new Enemy(context, x, y, 303, 75, 66, 3));
	break;
case 34:// 海马
	enemies.addElement(new Enemy(context, x, y, 304, 102, 77, 9));
	break;
case 35:// 海龟
	enemies.addElement(new Enemy(context, x, y, 305, 82, 92, 10));
	break;
case 36:// 潜艇1
	enemies.addElement(new Enemy(context, x, y, 306, 40, 60, 6));
	break;
case 37:// 潜艇2
	enemies.addElement(new Enemy(context, x, y, 307, 44, 77, 6));
	break;

// **************5第五种***************//

case 40:// 棕色碉堡坦克
	enemies.addElement(new Enemy(context, x, y, 400, 43, 61, 9));
	break;
case 41:// 森林坦克
	enemies.addElement(new Enemy(context, x, y, 401, 44, 77, 9));
	break;
case 42:// 移动医院
	enemies.addElement(new Enemy(context, x, y, 402, 136, 63, 9));
	break;
case 43:// 发动机1
	enemies.addElement(new Enemy(context, x, y, 403, 51, 41, 3));
	break;
case 44:// 发动机2
	enemies.addElement(new Enemy(context, x, y, 404, 51, 41, 3));
	break;
	
// **************6第六种***************//
case 61:// 白色鬼导弹
	enemies.addElement(new Enemy(context, x, -106, 61, 65, 88, 3));
	break;
case 64:// 蓝色鬼导弹
	enemies.addElement(new Enemy(context, x, 940, 64, 65, 88, 3));
	break;
case 65:// 蓝色鬼导弹
	enemies.addElement(new Enemy(context, x, -88, 65, 65, 88, 3));
	break;

// *********************7特色飞机******************
case 62:
	enemies.addElement(new Enemy(context, x, y, 62, 140, 97, 15));
	break;
case 63:
	enemies.addElement(new Enemy(context, x, y, 63, 122, 91, 15));
	break;

		}
	}

	/**
	 * Holds the background, player, enemy list and six pickup animations. It runs the per-frame enemy
	 * update, enemy removal and pickup collection.
	 *///背景对象 	  //玩家对象

//敌机碰撞逻辑  
	public void  EnemyLogic()//敌人飞机的碰撞逻辑 在这里检测的
	{		
		// First pass: live enemies move and test contact with the player, and dead ones only
		// advance their explosion animation at their speedf rate.
		for(int i=0; i<enemies.size(); i++)
		{
			Enemy enemy = enemies.elementAt(i);		
			if(enemy.EnemyLive==true)
			{
				enemy.EnemyMove(this);
				enemy.HitPlayer(player);
			}
			else{
				enemy.doaa.logic(enemy.speedf);//动画
			}	
		}	
	
		// In the second pass, an enemy past x 800 or y 480 is marked dead. It is removed only once
		// its bullet list bullets is empty, so bullets it already fired keep flying.
		for(int i=0; i<enemies.size(); i++)
		{
			Enemy enemy = enemies.elementAt(i);
			// The off-screen test uses the 800 by 480 field and checks only the right and bottom
			// edges, so enemies entering from the top or left at negative positions are kept.
			if(enemy.x>800||enemy.y>480)
			{
				enemy.EnemyLive=false;
				if(enemy.EnemyLive==false&&enemy.bullet.bullets.isEmpty()==true)
				{
					// i-- keeps the loop on the element that slid into this index after the
					// removal.
					enemies.removeElementAt(i--);
					continue;
				}		
			}
			if(enemy.EnemyLive==true)
			{
				// Strictly below zero, so an enemy at exactly 0 stays alive. Daoju runs once,
				// because EnemyLive is cleared first and later frames skip this branch.
				if(enemy.hp<0)//血量耗尽，标记死亡并掉落道具
				{
					enemy.EnemyLive=false;
					enemy.Daoju(this);
				}
			}
			else{
				// Type 63 also waits for its second bullet list bulletGroups to empty. Other types need
				// only the finished animation and an empty bullets.
				if(enemy.doaa.isOver==true&&enemy.bullet.bulletGroups.isEmpty()==true&&enemy.type==63&&enemy.bullet.bullets.isEmpty()==true){
					enemies.removeElementAt(i--);
				}else if(enemy.doaa.isOver==true&&enemy.bullet.bullets.isEmpty()==true&&enemy.type!=63){
					enemies.removeElementAt(i--);
				}
			}
			
		}		   
		// Drops are collected only while the player is drawn, so nothing is picked up during the
		// death animation.
		if(player.isDraw)
		{
			// doaa1, doaa3 and doaa5 behave the same way: the slot is hidden, addDaoJu flashes at
			// player.x + player.w/2 and player.y + player.h/2, and player.bx rises by one.
			if(doaa1.isShow==true)
			{
				if(doaa1.HitPlayer(player))
				{
					doaa1.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.bx++;
				}
			}
			if(doaa3.isShow==true)
			{
				if(doaa3.HitPlayer(player))
				{
					doaa3.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.bx++;
				}
			}
			if(doaa5.isShow==true)
			{
				if(doaa5.HitPlayer(player))
				{
					doaa5.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.bx++;
				}
			}
			// doaa2, doaa4 and doaa6 share this upgrade, and BulletType rises by one. In
			// PlayerState 1, reaching 2 sets missile_xianshi to 2 and reaching 3 sets it to 4. In
			// PlayerState 2 both jiguang and jizhong switch to the new value. The cap of 3 is
			// applied last. Example: from 1 in state 1, the value becomes 2 and changeXianShi runs
			// with missile_xianshi 2.
			if(doaa2.isShow==true)//子弹威力提升
			{
				if(doaa2.HitPlayer(player))
				{
					doaa2.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.BulletType++;		
					if(player.PlayerState==1){
						if(player.BulletType==2){
							player.missile_xianshi = 2;
							player.changeXianShi();
						} else if(player.BulletType==3){
							player.missile_xianshi = 4;
							player.changeXianShi();
						}
					}
					if(player.PlayerState==2){
						player.jiguang.setAction(player.BulletType);  //切换动画动作
						player.jizhong.setAction(player.BulletType);
					}
					if(player.BulletType>=3)//最大3.
					{
						player.BulletType=3;
					}				
				}
			}
			// Same upgrade as doaa2.
			if(doaa4.isShow==true)
			{			
				if(doaa4.HitPlayer(player))
				{
					doaa4.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.BulletType++;
					if(player.PlayerState==1){
						if(player.BulletType==2){
							player.missile_xianshi = 2;
							player.changeXianShi();
						} else if(player.BulletType==3){
							player.missile_xianshi = 4;
							player.changeXianShi();
						}
					}
					if(player.PlayerState==2){
						player.jiguang.setAction(player.BulletType);  //切换动画动作
						player.jizhong.setAction(player.BulletType);
					}
					if(player.BulletType>=3)//最大3.
					{
						player.BulletType=3;
					}				}
			}
			// Same upgrade as doaa2.
			if(doaa6.isShow==true)
			{			
				if(doaa6.HitPlayer(player))
				{
					doaa6.isShow=false;
					addDaoJu.Show((int)(player.x+player.w/2),
							(int)(player.y+player.h/2));
					player.BulletType++;	
					if(player.PlayerState==1){
						if(player.BulletType==2){
							player.missile_xianshi = 2;
							player.changeXianShi();
						} else if(player.BulletType==3){
							player.missile_xianshi = 4;
							player.changeXianShi();
						}
					}
					if(player.PlayerState==2){
						player.jiguang.setAction(player.BulletType);  //切换动画动作
						player.jizhong.setAction(player.BulletType);
					}
					if(player.BulletType>=3)//最大3.
					{
						player.BulletType=3;
					}				}
			}
			
		}
	}
	
	// 按背景滚动位置生成敌机：createEnemy(类型, x, y)
	public void AddEnemy1()
	{ 
		// An entry fires only on a call where bj.offy equals its value exactly, so spawning relies
		// on offy passing through those numbers. The tests form three separate else-if chains, so
		// at most one group from each chain spawns per call, and order inside a chain does not
		// matter. Example: offy 84 adds two code-65 enemies at x 335 and 444, both starting at y
		// -88 because code 65 ignores the y argument.
		if(bj.offy==30.0f){
			createEnemy(65, 390, 0.0f);
		}else if(bj.offy==84.0f){
			createEnemy(65, 335, 0.0f);
			createEnemy(65, 444, 0.0f);
		}else if(bj.offy==237.0f){
			createEnemy(65, 386, 0.0f);
		}else if(bj.offy==291.0f){
			createEnemy(65, 334, 0.0f);
			createEnemy(65, 440, 0.0f);
		}else if(bj.offy==411.0f){
			createEnemy(7, 363, 0.0f);
			createEnemy(7, 432, 0.0f);
		}else if(bj.offy==573.0f){
			// Code 63 starts left of the field, at x -122. EnemyLogic removes it only after its
			// bullet.bulletGroups list is also empty.
			createEnemy(63, -122, 0.0f);
		}else if(bj.offy==654.0f){
			createEnemy(65, 66, 0.0f);
		}else if(bj.offy==705.0f){
			createEnemy(65, 14, 0.0f);
			createEnemy(65, 117, 0.0f);
		}else if(bj.offy==744.0f){
			createEnemy(6, 558, 0.0f);
			createEnemy(6, 641, 0.0f);
		}else if(bj.offy==915.0f){
			createEnemy(7, 246, 0.0f);
			createEnemy(7, 317, 0.0f);
		}else if(bj.offy==897.0f){
			createEnemy(65, 675, 0.0f);
		}else if(bj.offy==945.0f){
			createEnemy(65, 622, 0.0f);
			createEnemy(65, 727, 0.0f);
		}else if(bj.offy==1026){
			createEnemy(62, 780, 0.0f);
		}else if(bj.offy==1158.0f){
			createEnemy(65, 244, 0.0f);
		}else if(bj.offy==1215.0f){
			createEnemy(65, 297, 0.0f);
			createEnemy(8, 509, 0.0f);
		}else if(bj.offy==1212.0f){
			createEnemy(65, 189, 0.0f);
		}else if(bj.offy==1299.0f){
			createEnemy(8, 510, 0.0f);
		}else if(bj.offy==1404.0f){
			createEnemy(65, 669, 0.0f);
		}else if(bj.offy==1455.0f){
			createEnemy(65, 615, 0.0f);
		}else if(bj.offy==1458.0f){
			createEnemy(65, 720, 0.0f);
		}else if(bj.offy==1575.0f){
			createEnemy(1, 235, 0.0f);
		}else if(bj.offy==1641.0f){
			createEnemy(65, 78, 0.0f);
		}else if(bj.offy==1695.0f){
			createEnemy(65, 23, 0.0f);
			createEnemy(65, 128, 0.0f);
		}else if(bj.offy==1638.0f){
			createEnemy(7, 592, 0.0f);
		}
		
		// Second chain, covering offy 1929 to 4095; it is checked even when the first chain
		// matched.
		if(bj.offy==1929.0f){
			createEnemy(8, 460, 0.0f);
		}else if(bj.offy==1992.0f){
			createEnemy(8, 396, 0.0f);
		}else if(bj.offy==2061.0f){
			createEnemy(8, 334, 0.0f);
		}else if(bj.offy==2142.0f){
			createEnemy(65, 251, 0.0f);
		}else if(bj.offy==2196.0f){
			createEnemy(65, 199, 0.0f);
			createEnemy(65, 306, 0.0f);
		}else if(bj.offy==2340.0f){
			createEnemy(65, 545, 0.0f);
		}else if(bj.offy==2394.0f){
			createEnemy(65, 492, 0.0f);
			createEnemy(65, 598, 0.0f);
		}else if(bj.offy==2595.0f){
			createEnemy(65, 390, 0.0f);
		}else if(bj.offy==2733.0f){
			createEnemy(65, 355, 0.0f);
			createEnemy(65, 444, 0.0f);
		}else if(bj.offy==2811.0f){
			createEnemy(7, 363, 0.0f);
			createEnemy(7, 430, 0.0f);
		}else if(bj.offy==2898.0f){
			createEnemy(7, 286, 0.0f);
			createEnemy(7, 505, 0.0f);
		}else if(bj.offy==3063.0f){
			createEnemy(63, 0, 0.0f);
		}else if(bj.offy==2976.0f){
			createEnemy(1, 625, 0.0f);
		}else if(bj.offy==3057.0f){
			createEnemy(65, 66, 0.0f);
		}else if(bj.offy==3108.0f){
			createEnemy(65, 13, 0.0f);
			createEnemy(65, 118, 0.0f);
		}else if(bj.offy==3144.0f){
			createEnemy(6, 558, 0.0f);
			createEnemy(6, 641, 0.0f);
			createEnemy(6, 721, 0.0f);
		}else if(bj.offy==3240.0f){
			createEnemy(7, 246, 0.0f);
		}else if(bj.offy==3315.0f){
			createEnemy(7, 245, 0.0f);
			createEnemy(7, 317, 0.0f);
		}else if(bj.offy==3297.0f){
			createEnemy(65, 675, 0.0f);
		}else if(bj.offy==3348.0f){
			createEnemy(65, 622, 0.0f);
			createEnemy(65, 727, 0.0f);
		}else if(bj.offy==3522){
			createEnemy(62, 0, 0.0f);
		}else if(bj.offy==3537){
			createEnemy(4, 689, 0.0f);
		}else if(bj.offy==3531.0f){
			createEnemy(8, 548, 0.0f);
		}else if(bj.offy==3612.0f){
			createEnemy(8, 510, 0.0f);
			createEnemy(65, 189, 0.0f);
			createEnemy(65, 297, 0.0f);
		}else if(bj.offy==3693.0f){
			createEnemy(8, 511, 0.0f);
		}else if(bj.offy==3558.0f){
			createEnemy(65, 244, 0.0f);
		}else if(bj.offy==3804.0f){
			createEnemy(65, 669, 0.0f);
		}else if(bj.offy==3858.0f){
			createEnemy(65, 615, 0.0f);
			createEnemy(65, 720, 0.0f);
		}else if(bj.offy==3972.0f){
			createEnemy(1, 231, 0.0f);
		}else if(bj.offy==4071.0f){
			createEnemy(7, 593, 0.0f);
		}else if(bj.offy==4041.0f){
			createEnemy(65, 78, 0.0f);
		}else if(bj.offy==4095.0f){
			createEnemy(65, 23, 0.0f);
			createEnemy(65, 128, 0.0f);
		}
		
		// Third chain, covering offy 4353 to 6100. logic starts the boss warning later, when
		// bj.offy equals 6717.
		if(bj.offy==4353.0f){
			createEnemy(7, 361, 0.0f);
			createEnemy(7, 429, 0.0f);
		}else if(bj.offy==4488.0f){
			createEnemy(7, 285, 0.0f);
			createEnemy(7, 503, 0.0f);
		}else if(bj.offy==4542.0f){
			createEnemy(65, 251, 0.0f);
		}else if(bj.offy==4623.0f){
			createEnemy(65, 199, 0.0f);
			createEnemy(65, 306, 0.0f);
		}else if(bj.offy==4740.0f){
			createEnemy(65, 545, 0.0f);
		}else if(bj.offy==4821.0f){
			createEnemy(65, 492, 0.0f);
			createEnemy(65, 598, 0.0f);
		}else if(bj.offy==4995.0f){
			createEnemy(65, 390, 0.0f);
		}else if(bj.offy==5076.0f){
			createEnemy(65, 335, 0.0f);
			createEnemy(65, 444, 0.0f);
		}else if(bj.offy==5208.0f){
			createEnemy(8, 399, 0.0f);
		}else if(bj.offy==5256.0f){
			createEnemy(8, 286, 0.0f);
			createEnemy(8, 513, 0.0f);
		}else if(bj.offy==5373.0f){
			createEnemy(3, 640, 0.0f);
			createEnemy(63, 0, 0.0f);
		}else if(bj.offy==5457.0f){
			createEnemy(65, 66, 0.0f);
		}else if(bj.offy==5625.0f){
			createEnemy(65, 13, 0.0f);
			createEnemy(65, 118, 0.0f);	
			createEnemy(3, 640, 0.0f);
			createEnemy(3, 721, 0.0f);
		}else if(bj.offy==5643.0f){
			createEnemy(7, 159, 0.0f);
			createEnemy(7, 247, 0.0f);
		}else if(bj.offy==5715.0f){
			createEnemy(7, 318, 0.0f);
			createEnemy(65, 675, 0.0f);
		}else if(bj.offy==5778.0f){
			createEnemy(65, 622, 0.0f);
			createEnemy(65, 727, 0.0f);
		}else if(bj.offy==5790){
			createEnemy(1, 151, 0.0f);
			createEnemy(62, 0, 0.0f);
		}else if(bj.offy==5931){
			createEnemy(8, 548, 0.0f);
		}else if(bj.offy==5958){
			createEnemy(65, 244, 0.0f);
		}else if(bj.offy==6045){
			createEnemy(65, 189, 0.0f);
			createEnemy(65, 297, 0.0f);
		}else if(bj.offy==6012){
			createEnemy(8, 511, 0.0f);
		}else if(bj.offy==6100){
			createEnemy(8, 510, 0.0f);
		}
		
	}


    public void AddEnemy2() {
        // Same exact-match scheme as AddEnemy1, with integer literals compared to bj.offy. The y
        // passed for each code mostly equals minus that code's sixth Enemy argument: 21 with -61,
        // 20 with -79, 22 with -95 and 23 with -159.
        if (bj.offy == 30) createEnemy(21, 355, -61);
        else if (bj.offy == 72) createEnemy(21, 355, -61);
        else if (bj.offy == 111) createEnemy(21, 355, -61);
        else if (bj.offy == 105) createEnemy(21, 231, -61);
        else if (bj.offy == 144) createEnemy(21, 231, -61);
        else if (bj.offy == 186) createEnemy(21, 231, -61);
        else if (bj.offy == 234) createEnemy(21, 457, -61);
        else if (bj.offy == 279) createEnemy(21, 457, -61);
        else if (bj.offy == 327) createEnemy(21, 457, -61);
        else if (bj.offy == 366) createEnemy(21, 234, -61);
        else if (bj.offy == 405) createEnemy(21, 234, -61);
        else if (bj.offy == 456) createEnemy(21, 234, -61);
        else if (bj.offy == 516) createEnemy(21, 461, -61);
        else if (bj.offy == 561) createEnemy(21, 461, -61);
        else if (bj.offy == 606) createEnemy(21, 461, -61);
        else if (bj.offy == 669) createEnemy(20, 224, -79);
        else if (bj.offy == 771) {
            createEnemy(21, 176, -61);
            createEnemy(21, 277, -61);
        } else if (bj.offy == 819) createEnemy(20, 504, -79);
        else if (bj.offy == 837) createEnemy(22, 350, -95);
        else if (bj.offy == 927) {
            createEnemy(21, 457, -61);
            createEnemy(21, 560, -61);
        } else if (bj.offy == 942) createEnemy(23, 66, -159);
        else if (bj.offy == 1068) {
            createEnemy(21, 256, -61);
            createEnemy(21, 372, -61);
            createEnemy(21, 486, -61);
        } else if (bj.offy == 1194) {
            createEnemy(20, 261, -79);
            createEnemy(20, 463, -79);
        } else if (bj.offy == 1323)
            createEnemy(23, 690, -61);
        else if (bj.offy == 1326) createEnemy(21, 371, -61);
        else if (bj.offy == 1368) createEnemy(21, 371, -61);
        else if (bj.offy == 1412) createEnemy(21, 371, -61);
        else if (bj.offy == 1437)
            createEnemy(21, 267, -61);
        else if (bj.offy == 1482)
            createEnemy(21, 267, -61);
        else if (bj.offy == 1530)
            createEnemy(21, 267, -61);
        else if (bj.offy == 1524)
            createEnemy(22, 40, -95);         //before 1530
        else if (bj.offy == 1794)
            createEnemy(22, 632, -95);        //after 1557
        else if (bj.offy == 1557)
            createEnemy(21, 463, -61);
        else if (bj.offy == 1599)
            createEnemy(21, 463, -61);
        else if (bj.offy == 1647)
            createEnemy(21, 463, -61);
        // Second chain, covering offy 1941 to 4194. It is independent of the first, so a value
        // listed in both chains spawns both groups in one call.
        if (bj.offy == 1941)
            createEnemy(23, 221, -159);
        else if (bj.offy == 2085)
            createEnemy(21, 370, -61);
        else if (bj.offy == 2133) {
            createEnemy(21, 425, -61);
            createEnemy(21, 310, -61);
        } else if (bj.offy == 2301)
            createEnemy(21, 220, -61);
        else if (bj.offy == 2349) {
            createEnemy(21, 163, -61);
            createEnemy(21, 278, -61);
        } else if (bj.offy == 2424)
            createEnemy(21, 495, -61);
        else if (bj.offy == 2472) {
            createEnemy(21, 436, -61);
            createEnemy(21, 551, -61);
        } else if (bj.offy == 2535)
            createEnemy(23, 688, -159);
        else if (bj.offy == 2616) {
            createEnemy(22, 344, -95);
            createEnemy(20, 217, -79);
            createEnemy(20, 522, -79);
        } else if (bj.offy == 2718)
            createEnemy(23, 31, -159);
        else if (bj.offy == 2766)
            createEnemy(21, 234, -61);
        else if (bj.offy == 2808)
            createEnemy(21, 234, -61);
        else if (bj.offy == 2850) {
            createEnemy(21, 234, -61);
            createEnemy(21, 461, -61);
        } else if (bj.offy == 2892)
            createEnemy(21, 461, -61);
        else if (bj.offy == 2934)
            createEnemy(21, 461, -61);
        else if (bj.offy == 3069)
            createEnemy(20, 224, -79);
        else if (bj.offy == 3189) {
            createEnemy(21, 176, -61);
            createEnemy(21, 277, -61);
        } else if (bj.offy == 3210)
            createEnemy(20, 504, -79);
        else if (bj.offy == 3327) {
            createEnemy(21, 457, -61);
            createEnemy(21, 560, -61);
        } else if (bj.offy == 3342)
            createEnemy(23, 66, -159);
        else if (bj.offy == 3468) {
            createEnemy(21, 256, -61);
            createEnemy(21, 372, -61);
            createEnemy(21, 486, -61);
        } else if (bj.offy == 3591) {
            createEnemy(20, 261, -79);
            createEnemy(20, 463, -79);
        } else if (bj.offy == 3705)
            createEnemy(22, 60, -95);
        else if (bj.offy == 3723)
            createEnemy(20, 690, -79);
        else if (bj.offy == 3786)
            createEnemy(21, 371, -61);
        else if (bj.offy == 3828)
            createEnemy(21, 371, -61);
        else if (bj.offy == 3870)
            createEnemy(21, 371, -61);
        else if (bj.offy == 3837)
            createEnemy(21, 267, -61);
        else if (bj.offy == 3879)
            createEnemy(21, 267, -61);
        else if (bj.offy == 3921)
            createEnemy(21, 267, -61);
        else if (bj.offy == 3957)
            createEnemy(21, 463, -61);
        else if (bj.offy == 3999)
            createEnemy(21, 463, -61);
        else if (bj.offy == 4041)
            createEnemy(21, 463, -61);
        else if (bj.offy == 4194)
            createEnemy(22, 632, -95);
        // Third chain, covering offy 4341 to 6273.
        if (bj.offy == 4341)
            createEnemy(23, 221, -159);
        else if (bj.offy == 4386)
            createEnemy(21, 370, -61);
        else if (bj.offy == 4563) {
            createEnemy(21, 310, -61);
            createEnemy(21, 425, -61);
        } else if (bj.offy == 4701)
            createEnemy(21, 220, -61);
        else if (bj.offy == 4782) {
            createEnemy(21, 163, -61);
            createEnemy(21, 178, -61);
        } else if (bj.offy == 4824)
            createEnemy(21, 495, -61);
        else if (bj.offy == 4902) {
            createEnemy(21, 436, -61);
            createEnemy(21, 551, -61);
        } else if (bj.offy == 4935)
            createEnemy(23, 688, -159);
        else if (bj.offy == 5022)
            createEnemy(22, 344, -95);
        else if (bj.offy == 5031) {
            createEnemy(20, 217, -79);
            createEnemy(20, 522, -79);
        } else if (bj.offy == 5118)
            createEnemy(23, 31, -159);
        else if (bj.offy == 5208)
            createEnemy(20, 224, -79);
        else if (bj.offy == 5328) {
            createEnemy(21, 177, -61);
            createEnemy(21, 283, -61);
        } else if (bj.offy == 5358)
            createEnemy(20, 510, -79);
        else if (bj.offy == 5382)
            createEnemy(23, 705, -159);
        else if (bj.offy == 5469) {
            createEnemy(20, 224, -79);
            createEnemy(21, 462, -61);
            createEnemy(21, 565, -61);
        } else if (bj.offy == 5589) {
            createEnemy(21, 176, -61);
            createEnemy(21, 277, -61);
        } else if (bj.offy == 5610)
            createEnemy(20, 504, -79);
        else if (bj.offy == 5727) {
            createEnemy(21, 457, -61);
            createEnemy(21, 560, -61);
        } else if (bj.offy == 5742)
            createEnemy(23, 66, -159);
        else if (bj.offy == 5868) {
            createEnemy(21, 256, -61);
            createEnemy(21, 372, -61);
            createEnemy(21, 486, -61);
        } else if (bj.offy == 5994) {
            createEnemy(20, 261, -79);
            createEnemy(20, 463, -79);
        } else if (bj.offy == 6105)
            createEnemy(22, 60, -95);
        else if (bj.offy == 6126) {
            createEnemy(21, 371, -61);
            createEnemy(23, 690, -159);
        } else if (bj.offy == 6198)
            createEnemy(21, 371, -61);
        else if (bj.offy == 6273)
            createEnemy(21, 371, -61);
    }

	public void AddEnemy3(){
		//Add Enemy3
		   if (bj.offy==6.0f) {
			// At offy 6, three code-36 enemies start at x 350, 428 and 505. The exact-match,
			// three-chain scheme of AddEnemy1 applies, and this first chain covers offy 6 to 1889.
			createEnemy(36,350.0f,-60f);
			createEnemy(36,428.0f,-60f);
			createEnemy(36,505.0f,-60f);
		} else if (bj.offy==63.0f) {
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==111.0f) {
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==153.0f) {
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==222.0f) {
			createEnemy(33,516.0f,-66f);
		} else if (bj.offy==267.0f) {
			createEnemy(33,516.0f,-66f);
		} else if (bj.offy==312.0f) {
			createEnemy(33,516.0f,-66f);
		} else if (bj.offy==363.0f) {
			createEnemy(37,175.0f,-77f);
		} else if (bj.offy==375.0f) {
			createEnemy(30,408.0f,-187f);
		} else if (bj.offy==618.0f) {
			createEnemy(33,693.0f,-66f);
		} else if (bj.offy==666.0f) {
			createEnemy(33,693.0f,-66f);
		} else if (bj.offy==714.0f) {
			createEnemy(33,693.0f,-66f);
		} else if (bj.offy==663.0f) {
			createEnemy(37,198.0f,-77f);
			createEnemy(37,558.0f,-77f);
		} else if (bj.offy==681.0f) {
			createEnemy(31,332.0f,-160f);
		} else if (bj.offy==486.0f) {
			createEnemy(34,378.0f,-77f);
		} else if (bj.offy==558.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==603.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==648.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==888.0f) {
			createEnemy(36,199.0f,-60f);
			createEnemy(36,262.0f,-60f);
			createEnemy(36,323.0f,-60f);
		} else if (bj.offy==1005.0f) {
			createEnemy(36,474.0f,-60f);
			createEnemy(36,538.0f,-60f);
			createEnemy(36,599.0f,-60f);
		} else if (bj.offy==1113.0f) {
			createEnemy(37,598.0f,-77f);
		} else if (bj.offy==1089.0f) {
			createEnemy(33,250.0f,-66f);
		} else if (bj.offy==1134.0f) {
			createEnemy(33,250.0f,-66f);
		} else if (bj.offy==1179.0f) {
			createEnemy(33,250.0f,-66f);
		} else if (bj.offy==1230.0f) {
			createEnemy(37,33.0f,-77f);
		} else if (bj.offy==1293.0f) {
			createEnemy(32,655.0f,-77f);
		} else if (bj.offy==1380.0f) {
			createEnemy(30,655.0f,-187f);
		} else if (bj.offy==1374.0f) {
			createEnemy(33,454.0f,-66f);
		} else if (bj.offy==1419.0f) {
			createEnemy(33,454.0f,-66f);
		} else if (bj.offy==1464.0f) {
			createEnemy(33,454.0f,-66f);
		} else if (bj.offy==1449.0f) {
			createEnemy(30,409.0f,-187f);
		} else if (bj.offy==1572.0f) {
			createEnemy(30,243.0f,-187f);
		} else if (bj.offy==1716.0f) {
			createEnemy(30,147.0f,-187f);
		} else if (bj.offy==1889.0f) {
			createEnemy(32,402.0f,-77f);
		} else if (bj.offy==1692.0f) {
			createEnemy(33,178.0f,-66f);
		} else if (bj.offy==1737.0f) {
			createEnemy(33,178.0f,-66f);
		} else if (bj.offy==1782.0f) {
			createEnemy(33,178.0f,-77f);
		} 
	  
		   // Second chain, covering offy 1947 to 4191.
		   if (bj.offy==1947.0f) {
			createEnemy(31,348.0f,-160f);
		} else if (bj.offy==2088.0f) {
			createEnemy(31,523.0f,-160f);
		} else if (bj.offy==2286.0f) {
			createEnemy(36,347.0f,-60f);
			createEnemy(36,427.0f,-60f);
			createEnemy(36,504.0f,-60f);
		} else if (bj.offy==2406.0f) {
			createEnemy(36,350.0f,-60f);
			createEnemy(36,428.0f,-60f);
			createEnemy(36,505.0f,-60f);
		} else if (bj.offy==2523.0f) {
			createEnemy(35,583.0f,-90f);
		} else if (bj.offy==2463.0f) {
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==2511.0f) {
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==2559.0f) {
			createEnemy(33,285.0f,-66f);
			createEnemy(37,132.0f,-77f);
		} else if (bj.offy==2622.0f) {
			createEnemy(33,516.0f,-66f);
		} else if (bj.offy==2670.0f) {
			createEnemy(33,516.0f,-66f);
		} else if (bj.offy==2718.0f) {
			createEnemy(33,516.0f,-66f);
		} else if (bj.offy==2760.0f) {
			createEnemy(37,145.0f,-77f);
			createEnemy(37,218.0f,-77f);
		} else if (bj.offy==2775.0f) {
			createEnemy(30,408.0f,-187f);
		} else if (bj.offy==2958.0f) {
			createEnemy(33,693.0f,-66f);
		} else if (bj.offy==3006.0f) {
			createEnemy(33,693.0f,-66f);
		} else if (bj.offy==3054.0f) {
			createEnemy(33,693.0f,-66f);
		} else if (bj.offy==2988.0f) {
			createEnemy(34,378.0f,-77f);
		} else if (bj.offy==3018.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==3066.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==3114.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==3045.0f) {
			createEnemy(35,180.0f,-90f);
			createEnemy(35,538.0f,-90f);
		} else if (bj.offy==3003.0f) {
			createEnemy(31,330.0f,-160f);
		} else if (bj.offy==3288.0f) {
			createEnemy(36,199.0f,-60f);
			createEnemy(36,262.0f,-60f);
			createEnemy(36,323.0f,-60f);
		} else if (bj.offy==3405.0f) {
			createEnemy(36,474.0f,-60f);
			createEnemy(36,538.0f,-60f);
			createEnemy(36,599.0f,-60f);
		} else if (bj.offy==3489.0f) {
			createEnemy(33,250.0f,-66f);
		} else if (bj.offy==3537.0f) {
			createEnemy(33,250.0f,-66f);
		} else if (bj.offy==3585.0f) {
			createEnemy(33,250.0f,-66f);
		} else if (bj.offy==3513.0f) {
			createEnemy(37,598.0f,-77f);
		} else if (bj.offy==3630.0f) {
			createEnemy(37,33.0f,-77f);
		} else if (bj.offy==3672.0f) {
			createEnemy(30,531.0f,-187f);
		} else if (bj.offy==3693.0f) {
			createEnemy(32,655.0f,-77f);
		} else if (bj.offy==3774.0f) {
			createEnemy(33,454.0f,-66f);
		} else if (bj.offy==3822.0f) {
			createEnemy(33,454.0f,-66f);
		} else if (bj.offy==3870.0f) {
			createEnemy(33,454.0f,-66f);
		} else if (bj.offy==3816.0f) {
			createEnemy(30,89.0f,-187f);
		} else if (bj.offy==3861.0f) {
			createEnemy(30,655.0f,-187f);
		} else if (bj.offy==3936.0f) {
			createEnemy(33,328.0f,-66f);
		} else if (bj.offy==3984.0f) {
			createEnemy(33,328.0f,-66f);
		} else if (bj.offy==4032.0f) {
			createEnemy(33,328.0f,-66f);
		} else if (bj.offy==4068.0f) {
			createEnemy(33,178.0f,-66f);
		} else if (bj.offy==4116.0f) {
			createEnemy(33,178.0f,-66f);
		} else if (bj.offy==4164.0f) {
			createEnemy(33,178.0f,-66f);
		} else if (bj.offy==4086.0f) {
			createEnemy(30,89.0f,-187f);
			createEnemy(30,710.0f,-187f);
		} else if (bj.offy==4191.0f) {
			createEnemy(32,394.0f,-77f);
		} 
		
		      // Third chain, covering offy 4320 to 6093.
		      if (bj.offy==4320.0f) {
			createEnemy(33,274.0f,-66f);
		} else if (bj.offy==4410.0f) {
			createEnemy(33,204.0f,-66f);
			createEnemy(33,336.0f,-66f);
		} else if (bj.offy==4488.0f) {
			createEnemy(33,506.0f,-66f);
		} else if (bj.offy==4533.0f) {
			createEnemy(33,438.0f,-66f);
		createEnemy(33,567.0f,-66f);
		} else if (bj.offy==4665.0f) {
			createEnemy(33,299.0f,-66f);
		} else if (bj.offy==4692.0f) {
			createEnemy(33,230.0f,-66f);
		createEnemy(33,360.0f,-66f);
		} else if (bj.offy==4680.0f) {
			createEnemy(36,49.0f,-66f);		
			createEnemy(36,711.0f,-66f);
		} else if (bj.offy==4800.0f) {
			createEnemy(36,50.0f,-66f);
			createEnemy(36,712.0f,-66f);
			createEnemy(33,510.0f,-66f);
		} else if (bj.offy==4848.0f) {
			createEnemy(33,441.0f,-66f);
		createEnemy(33,570.0f,-66f);
		} else if (bj.offy==4863.0f) {
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==4941.0f) {
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==5004.0f) {
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==4929.0f) {
			createEnemy(35,583.0f,-90f);
		} else if (bj.offy==4959.0f) {
			createEnemy(37,132.0f,-66f);
		} else if (bj.offy==5022.0f) {
			createEnemy(33,516.0f,-66f);
		} else if (bj.offy==5100.0f) {
			createEnemy(33,516.0f,-66f);
		} else if (bj.offy==5157.0f) {
			createEnemy(33,516.0f,-66f);
			createEnemy(37,145.0f,-77f);
			createEnemy(37,218.0f,-77f);
		} else if (bj.offy==5175.0f) {
			createEnemy(30,408.0f,-187f);
		} else if (bj.offy==5358.0f) {
			createEnemy(33,693.0f,-66f);
		} else if (bj.offy==5433.0f) {
			createEnemy(33,693.0f,-66f);
		} else if (bj.offy==5574.0f) {
			createEnemy(33,693.0f,-66f);
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==5388.0f) {
			createEnemy(34,378.0f,-77f);
		} else if (bj.offy==5418.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==5496.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==5448.0f) {
			createEnemy(35,180.0f,-90f);
			createEnemy(35,538.0f,-90f);
		} else if (bj.offy==5481.0f) {
			createEnemy(31,331.0f,-160f);
		} else if (bj.offy==5655.0f) {
			createEnemy(33,459.0f,-66f);
		} else if (bj.offy==5733.0f) {
			createEnemy(33,459.0f,-66f);
		} else if (bj.offy==5814.0f) {
			createEnemy(33,459.0f,-66f);
		} else if (bj.offy==5889.0f) {
			createEnemy(33,250.0f,-66f);
			createEnemy(37,598.0f,-77f);
		} else if (bj.offy==5967.0f) {
			createEnemy(33,250.0f,-66f);
		} else if (bj.offy==6045.0f) {
			createEnemy(33,250.0f,-66f);
			createEnemy(37,33.0f,-77f);
		} else if (bj.offy==6093.0f) {
			createEnemy(32,655.0f,-77f);
		}
	}

	//图片相关
	// 按背景滚动位置生成敌机
	public void AddEnemy4(){
		// Each value is written as an offset plus a base: 1154 in the first chain (1104 for its
		// first entry), 3009 in the second and 5409 in the third. For example (-1080)+1104 is 24
		// and (-1049)+1154 is 105. The second and third chains use the same offsets 2400 apart,
		// and the third stops at offset 822.
		if(bj.offy == (-1080)+1104){
			createEnemy(40,332,-61);
			createEnemy(40,392,-61);
		}else if(bj.offy == (-1049)+1154){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-1001)+1154){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-956)+1154){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-920)+1154){
			createEnemy(41,563,-77);
			createEnemy(41,633,-77);
		}else if(bj.offy == (-860)+1154){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-812)+1154){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-764)+1154){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-725)+1154){
			createEnemy(40,572,-61);
			createEnemy(40,634,-61);
		}else if(bj.offy == (-623)+1154){
			createEnemy(42,147,-63);
		}else if(bj.offy == (-551)+1154){
			createEnemy(43,550,-41);
		}else if(bj.offy == (-500)+1154){
			createEnemy(43,550,-41);
		}else if(bj.offy == (-413)+1154){
			createEnemy(43,550,-41);
		}else if(bj.offy == (-473)+1154){
			createEnemy(40,385,-61);
		}else if(bj.offy == (-395)+1154){
			createEnemy(44,283,-41);
		}else if(bj.offy == (-344)+1154){
			createEnemy(44,283,-41);
		}else if(bj.offy == (-299)+1154){
			createEnemy(44,283,-41);
		}else if(bj.offy == (-269)+1154){
			createEnemy(44,707,-41);
		}else if(bj.offy == (-221)+1154){
			createEnemy(44,707,-41);
		}else if(bj.offy == (-203)+1154){
			createEnemy(44,40,-41);
		}else if(bj.offy == (-152)+1154){
			createEnemy(44,40,-41);
		}else if(bj.offy == (-101)+1154){
			createEnemy(44,40,-41);
		}else if(bj.offy == (-137)+1154){
			createEnemy(41,355,-77);
			createEnemy(41,438,-77);
			createEnemy(41,519,-77);
			createEnemy(41,604,-77);
		}else if(bj.offy == (-74)+1154){
			createEnemy(44,198,-41);
		}else if(bj.offy == (-26)+1154){
			createEnemy(44,198,-41);
		}else if(bj.offy == 52+1154){
			createEnemy(44,198,-41);
		}else if(bj.offy == 100+1154){
			createEnemy(42,306,-41);
		}else if(bj.offy == 97+1154){
			createEnemy(41,446,-77);
			createEnemy(41,520,-77);
			createEnemy(41,598,-77);
		}else if(bj.offy == 178+1154){
			createEnemy(40,332,-61);
		}else if(bj.offy == 277+1154){
			createEnemy(40,333,-61);
		}else if(bj.offy == 280+1154){
			createEnemy(44,517,-41);
		}else if(bj.offy == 325+1154){
			createEnemy(44,517,-41);
		}else if(bj.offy == 373+1154){
			createEnemy(44,517,-41);
		}else if(bj.offy == 409+1154){
			createEnemy(40,334,-61);
		}else if(bj.offy == 508+1154){
			createEnemy(40,334,-61);
		}else if(bj.offy == 586+1154){
			createEnemy(40,397,-61);
		}else if(bj.offy == 577+1154){
			createEnemy(44,173,-41);
		}else if(bj.offy == 622+1154){
			createEnemy(44,173,-41);
		}else if(bj.offy == 670+1154){
			createEnemy(44,173,-41);
		}else if(bj.offy == 682+1154){
			createEnemy(40,399,-61);
		}else if(bj.offy == 634+1154){
			createEnemy(41,500,-77);
		}
		// Second chain; (-1080)+3009 gives its first trigger at offy 1929.
		if(bj.offy == (-1080)+3009){
			createEnemy(40,331,-61);
			createEnemy(40,391,-61);
		}else if(bj.offy == (-999)+3009){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-948)+3009){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-903)+3009){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-864)+3009){
			createEnemy(42,167,-63);
		}else if(bj.offy == (-842)+3009){
			createEnemy(40,311,-61);
			createEnemy(40,391,-61);
		}else if(bj.offy == (-759)+3009){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-710)+3009){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-666)+3009){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-585)+3009){
			createEnemy(40,332,-61);
			createEnemy(40,392,-61);
		}else if(bj.offy == (-504)+3009){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-456)+3009){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-411)+3009){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-375)+3009){
			createEnemy(41,563,-77);
			createEnemy(41,633,-77);
		}else if(bj.offy == (-315)+3009){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-267)+3009){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-219)+3009){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-180)+3009){
			createEnemy(40,572,-61);
			createEnemy(40,634,-61);
		}else if(bj.offy == (-78)+3009){
			createEnemy(42,147,-63);
		}else if(bj.offy == (-6)+3009){
			createEnemy(43,550,-41);
		}else if(bj.offy == 45+3009){
			createEnemy(43,550,-41);
		}else if(bj.offy == 132+3009){
			createEnemy(43,550,-41);
		}else if(bj.offy == 72+3009){
			createEnemy(40,385,-61);
		}else if(bj.offy == 150+3009){
			createEnemy(44,283,-41);
		}else if(bj.offy == 201+3009){
			createEnemy(44,283,-41);
		}else if(bj.offy == 246+3009){
			createEnemy(44,283,-41);
		}else if(bj.offy == 276+3009){
			createEnemy(44,707,-41);
		}else if(bj.offy == 324+3009){
			createEnemy(44,707,-41);
		}else if(bj.offy == 342+3009){
			createEnemy(44,40,-41);
		}else if(bj.offy == 393+3009){
			createEnemy(44,40,-41);
		}else if(bj.offy == 444+3009){
			createEnemy(44,40,-41);
		}else if(bj.offy == 408+3009){
			createEnemy(41,355,-77);
			createEnemy(41,438,-77);
			createEnemy(41,519,-77);
			createEnemy(41,604,-77);
		}else if(bj.offy == 471+3009){
			createEnemy(44,198,-41);
		}else if(bj.offy == 519+3009){
			createEnemy(44,198,-41);
		}else if(bj.offy == 597+3009){
			createEnemy(44,198,-41);
		}else if(bj.offy == 645+3009){
			createEnemy(42,306,-41);
		}else if(bj.offy == 642+3009){
			createEnemy(41,446,-77);
			createEnemy(41,520,-77);
			createEnemy(41,598,-77);
		}else if(bj.offy == 723+3009){
			createEnemy(40,332,-61);
		}else if(bj.offy == 822+3009){
			createEnemy(40,333,-61);
		}else if(bj.offy == 825+3009){
			createEnemy(44,517,-41);
		}else if(bj.offy == 870+3009){
			createEnemy(44,517,-41);
		}else if(bj.offy == 918+3009){
			createEnemy(44,517,-41);
		}else if(bj.offy == 954+3009){
			createEnemy(40,334,-61);
		}else if(bj.offy == 1053+3009){
			createEnemy(40,334,-61);
		}else if(bj.offy == 1131+3009){
			createEnemy(40,397,-61);
		}else if(bj.offy == 1122+3009){
			createEnemy(44,173,-41);
		}else if(bj.offy == 1167+3009){
			createEnemy(44,173,-41);
		}else if(bj.offy == 1215+3009){
			createEnemy(44,173,-41);
		}else if(bj.offy == 1227+3009){
			createEnemy(40,399,-61);
		}else if(bj.offy == 1179+3009){
			createEnemy(41,500,-77);
		}
		// Third chain: the second chain's offsets plus 2400, with its first trigger at offy 4329.
		if(bj.offy == (-1080)+5409){
			createEnemy(40,331,-61);
			createEnemy(40,391,-61);
		}else if(bj.offy == (-999)+5409){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-948)+5409){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-903)+5409){
			createEnemy(44,448,-41);
		}else if(bj.offy == (-864)+5409){
			createEnemy(42,167,-63);
		}else if(bj.offy == (-842)+5409){
			createEnemy(40,311,-61);
			createEnemy(40,391,-61);
		}else if(bj.offy == (-759)+5409){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-710)+5409){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-666)+5409){
			createEnemy(44,278,-41);
		}else if(bj.offy == (-585)+5409){
			createEnemy(40,332,-61);
			createEnemy(40,392,-61);
		}else if(bj.offy == (-504)+5409){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-456)+5409){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-411)+5409){
			createEnemy(44,270,-41);
		}else if(bj.offy == (-375)+5409){
			createEnemy(41,563,-77);
			createEnemy(41,633,-77);
		}else if(bj.offy == (-315)+5409){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-267)+5409){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-219)+5409){
			createEnemy(43,450,-41);
		}else if(bj.offy == (-180)+5409){
			createEnemy(40,572,-61);
			createEnemy(40,634,-61);
		}else if(bj.offy == (-78)+5409){
			createEnemy(42,147,-63);
		}else if(bj.offy == (-6)+5409){
			createEnemy(43,550,-41);
		}else if(bj.offy == 45+5409){
			createEnemy(43,550,-41);
		}else if(bj.offy == 132+5409){
			createEnemy(43,550,-41);
		}else if(bj.offy == 72+5409){
			createEnemy(40,385,-61);
		}else if(bj.offy == 150+5409){
			createEnemy(44,283,-41);
		}else if(bj.offy == 201+5409){
			createEnemy(44,283,-41);
		}else if(bj.offy == 246+5409){
			createEnemy(44,283,-41);
		}else if(bj.offy == 276+5409){
			createEnemy(44,707,-41);
		}else if(bj.offy == 324+5409){
			createEnemy(44,707,-41);
		}else if(bj.offy == 342+5409){
			createEnemy(44,40,-41);
		}else if(bj.offy == 393+5409){
			createEnemy(44,40,-41);
		}else if(bj.offy == 444+5409){
			createEnemy(44,40,-41);
		}else if(bj.offy == 408+5409){
			createEnemy(41,355,-77);
			createEnemy(41,438,-77);
			createEnemy(41,519,-77);
			createEnemy(41,604,-77);
		}else if(bj.offy == 471+5409){
			createEnemy(44,198,-41);
		}else if(bj.offy == 519+5409){
			createEnemy(44,198,-41);
		}else if(bj.offy == 597+5409){
			createEnemy(44,198,-41);
		}else if(bj.offy == 645+5409){
			createEnemy(42,306,-41);
		}else if(bj.offy == 642+5409){
			createEnemy(41,446,-77);
			createEnemy(41,520,-77);
			createEnemy(41,598,-77);
		}else if(bj.offy == 723+5409){
			createEnemy(40,332,-61);
		}else if(bj.offy == 822+5409){
			createEnemy(40,333,-61);
		}
	}
	//检测宝箭碰撞
	public boolean Baoxian1(float yy,float hh){
		// Tests only a vertical span against a full-width band. The band's top is 420 minus
		// player.baoxian.temp_yl times 17, and its bottom is 800 below that. Example: temp_yl 10
		// puts the top at 250, so a box at y 200 with height 40 (ending at 240) misses, while one
		// at y 230 hits.
		if(yy+hh<420-player.baoxian.temp_yl*17 || yy > 420-player.baoxian.temp_yl*17+800){
			return false;
		}else{
			return true;
		}
	}
	public boolean Baoxian2(float xx,float yy,float ww,float hh){
		// Only PlayerState 1 can hit. It walks six player.baoxians and every zidan entry, each
		// taken as a 13 by 68 box at its x and y. The first live one that overlaps is spent
		// (isLive false) and true is returned, so each call uses up at most one, and calling it
		// twice for the same target can spend two.
		if(player.PlayerState == 1){
			for(int i=0;i<6;i++){
    			for(int j=0;j<player.baoxians[i].zidan.length;j++){
    				for(int k=0;k<player.baoxians[i].zidan[j].length;k++)
    				if(xx<player.baoxians[i].zidan[j][k].x+13 && xx+ww>player.baoxians[i].zidan[j][k].x && yy<player.baoxians[i].zidan[j][k].y+68 && yy+hh>player.baoxians[i].zidan[j][k].y && player.baoxians[i].zidan[j][k].isLive){
    					player.baoxians[i].zidan[j][k].isLive = false;
    					return true;
    				}
    			}
    		}
		}
		return false;
	}
	public boolean Baoxian3(float xx,float yy,float ww,float hh){
		// Box from real_x - 70 to real_x + 70 horizontally and from y 0 down to real_y + 132;
		// touching edges count as a hit. It does not check PlayerState itself, so each caller
		// chooses it by state.
		if(player.baoxian.real_x-70 > xx+ww || player.baoxian.real_x+70 < xx || player.baoxian.real_y+132 < yy || 0 > yy+hh){
    		return false;
    	}else{
    		return true;
    	}
	}
	public boolean Baoxian4(float xx,float yy,float ww,float hh){
		// A 270 by 270 square centred on real_x and real_y, tested only while PlayerState is 3.
		// The comparisons are strict, so boxes that merely touch do not count.
		if(player.PlayerState == 3 && player.baoxian.real_y-135 < yy+hh && player.baoxian.real_y-135+270 > yy && player.baoxian.real_x-135 < xx+ww && player.baoxian.real_x-135+270 > xx){
    		return true;
    	}else{
    		return false;
    	}
	}
	public void makeYuJingImg(){
		// The base image is loaded once, and the three rotated copies are derived from it, so it
		// must exist first. Copies that already exist are kept, so a repeated call reuses them
		// until FreeYuJingImg runs.
		if(yuJing_img == null){
			yuJing_img = DpcBitMap.readBitMap(context, R.drawable.boss_yujing);
		}
		if(yuJing_img2 == null){
		    Matrix matrix = new Matrix();  
	        matrix.postRotate(180);  
			// createBitmap applies the rotation matrix with filtering on. The 90 and 270 copies
			// swap width and height, and these are the ones drawn down the side edges.
			yuJing_img2 = Bitmap.createBitmap(yuJing_img,0,0,yuJing_img.getWidth(),yuJing_img.getHeight(),matrix,true);
		}
		if(yuJing_img3 == null){
		    Matrix matrix = new Matrix();  
	        matrix.postRotate(90);  
			yuJing_img3 = Bitmap.createBitmap(yuJing_img,0,0,yuJing_img.getWidth(),yuJing_img.getHeight(),matrix,true);
		}
		if(yuJing_img4 == null){
		    Matrix matrix = new Matrix();  
	        matrix.postRotate(270);  
			yuJing_img4 = Bitmap.createBitmap(yuJing_img,0,0,yuJing_img.getWidth(),yuJing_img.getHeight(),matrix,true);
		}
	}
	public void FreeYuJingImg(){
		// Recycles and nulls all four, so the next makeYuJingImg reloads and rebuilds them. logic
		// calls this once the boss has moved into place.
		if(yuJing_img!=null){
			yuJing_img.recycle();
			yuJing_img = null;
		}
		if(yuJing_img2!=null){
			yuJing_img2.recycle();
			yuJing_img2 = null;
		}
		if(yuJing_img3!=null){
			yuJing_img3.recycle();
			yuJing_img3 = null;
		}
		if(yuJing_img4!=null){
			yuJing_img4.recycle();
			yuJing_img4 = null;
		}
	}



    //我和BOSS碰撞
    public boolean playePBoss(float bx, float by, float bw, float bh) {
        // The player counts as several small rectangles that differ per PlayerState, each offset
        // from player.x and player.y. The result is true at the first one that player.Collide
        // reports against the given box. Nothing counts while player.bwudi is set or the player is
        // not drawn, and a PlayerState outside 0 to 3 never collides.
        if (!player.bwudi && player.isDraw) {
            if (player.PlayerState == 0) {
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
                // In state 1 the first piece starts at player.x itself and is 33 wide.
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
        return false;
    }

    /**
     * 和第一个BOSS碰撞
     */
    public void Peng1() {
        // Body contact hurts only under this exact combination of player flags; if any of them
        // differs, none of the three parts below is tested.
        if (player.isBaoxian && !player.isLight && player.isDraw && !player.bwudi) {
            // Each part is tested only while its own flag (isLost_left, isGone, isLost_right) is
            // false. The three parts are checked independently, so one call can run diaoXue up to
            // three times.
            if (!desertBoss.isLost_left) {
                if (playePBoss(desertBoss.x, desertBoss.y + 62, 14, 96)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 14, desertBoss.y + 15, 69, 171)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 83, desertBoss.y, 17, 159)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 100, desertBoss.y, 22, 63)) player.diaoXue();
            }
            if (!desertBoss.isGone) {
                // The centre part is offset from desertBoss.x + 107, the same origin
                // playerBoxianPengBoss1 uses for its middle box.
                if (playePBoss(desertBoss.x + 107 + 46, desertBoss.y + 45, 71, 86)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 107 + 46, desertBoss.y + 45 + 86, 50, 28)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 107 + 96, desertBoss.y + 45 + 86, 18, 40)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 107 + 122, desertBoss.y + 45 + 39, 25, 30)) player.diaoXue();
                else if (playePBoss(desertBoss.x + 107 + 19, desertBoss.y + 45 + 38, 27, 30)) player.diaoXue();
            }
            if (!desertBoss.isLost_right) {
                // The right part's pieces start at desertBoss.x + 210 and reach out to
                // desertBoss.x + 319.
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
            // Eleven pieces relative to centre_x - 207 and centre_y - 92, the corner of the 414 by
            // 183 box that playerBoxianPengBoss2 tests. The else-if chain limits this to one
            // diaoXue per call.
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


            // The first box starts at oceanBoss.x + 450 and is 945 wide; the others step along the
            // boss from oceanBoss.x to x + 451. At most one diaoXue per call.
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
            // Every live, shown yunShi is tested against the player box shrunk by 20 on each side.
            // Several can each call diaoXue in one frame, and the body chain below adds at most
            // one more.
            for (int i = 0;i<forboss.yunShi.length;i++){
                if(forboss.yunShi[i].isShow&&forboss.yunShi[i].isLife){
                    if(forboss.yunShi[i].colwith(player.x+20,player.y+20,player.w-40,player.h-40)){
                        player.diaoXue();
                    }
                }
            }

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

	/**
	 * Per-frame game logic, dispatched on State. States 0, 2 and 3 run play, 1 moves the menu cursor,
	 * 2 also fades in the game-over choice, 3 also runs the result tally, and 10 returns to the main
	 * menu.
	 */
    //游戏引用
    //升级光圈的个数增加

    //场景boss类

    //上下对应选择移动的数据

    //滑出后的y

    //声明各自的动画
    //声明升级光圈的

    public void logic() {


        if (State == 0) {

        }
        // Play, game over and result states all run the field, so enemies and bullets keep moving
        // behind those overlays. Only the pause state 1 freezes it.
        if (State == 0 || State == 3 || State == 2) {
            player.playerLogic();
            // Invulnerability lasts 30 frames. drawGame draws the player only when iUnrivalledTime
            // is a multiple of 3, so the player blinks while this counts.
            if (player.bwudi == true) {
                player.iUnrivalledTime++;
                if (player.iUnrivalledTime >= 30) {
                    player.iUnrivalledTime = 0;
                    player.bwudi = false;
                }
            }
            //死亡动画结束后复活
            if (!player.isDraw && player.DeadAni.isOver && player.ming >= 0) {
                // Held movement flags and any drag are cleared so input from before the death does
                // not carry over. The player reappears at 400, 410 with bwudi set. This needs
                // player.ming to be 0 or more.
                player.left = player.right = player.up = player.down = false;
                isDragging = false;
                player.bwudi = true;//无敌30帧
                player.isDraw = true;
                player.x = 400.0F;
                player.y = 410.0F;
            }

            //升级光圈动画逻辑，播放完毕的移除
            for (int i = 0; i < xingLight.size(); i++) {
                // All animations advance first, and finished ones are removed in a separate pass,
                // so a removal never makes the loop skip an entry that still needs its step.
                DongHuaAll donghua = xingLight.elementAt(i);
                donghua.logic(0);
            }
            for (int i = 0; i < xingLight.size(); i++) {
                DongHuaAll donghua = xingLight.elementAt(i);
                if (donghua.isOver != false) {
                    // i-- makes up for the shift after removeElement.
                    xingLight.removeElement(donghua);
                    i--;
                }
            }

            //升级光圈与飞机碰撞检测
            for (int i = 0; i < xingLight.size(); i++) {
                DongHuaAll dh = xingLight.elementAt(i);
                // xingState 0 means the ring has not been taken yet. Setting it to 1 makes each
                // ring score only once, even while its animation keeps playing.
                if (dh.xingState == 0) {
                    if (dh.HitPlayer(player)) {

                        if (MenuView.szA1) {
                            GameView.po.Sound(9);
                        }
                        //标记为已拾取
                        dh.xingState = 1;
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

            // The spawn tables run before bj.logic, so they compare the offy value left by the
            // previous frame.
            switch (gameview.menu.MapState) {
                case BossData.desert:
                    AddEnemy1();
                    break;
                case BossData.thicket:
                    AddEnemy2();
                    break;
                case BossData.ocean:
                    AddEnemy3();
                    break;
                case BossData.fort:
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
                // Bomb damage applies only while player.isBaoxian is false, and the area used
                // depends on PlayerState. Per frame an enemy loses 20 in state 0; in state 1 it
                // loses 1, plus 5 more when a second projectile also overlaps; in states 2 and 3
                // it loses 2. Only enemies whose y + h is below 10 are tested.
                if (player.PlayerState == 0) {
                    for (int i = 0; i < enemies.size(); i++) {
                        Enemy en = enemies.elementAt(i);

                        if (en.EnemyLive == true) {
                            if (en.y + en.h > 10) {
                                // 碰撞检测
                                if (Baoxian1(en.y, en.h)) {
                                    en.hp -= 20;
                                    // 如果生命小于0，则死亡
                                    if (en.hp < 0) {
                                        // A kill adds 200 to player.fen and starts the explosion.
                                        // Daoju then runs in this same pass, because EnemyLive is
                                        // already false on later frames.
                                        player.fen += 200;
                                        en.EnemyLive = false;
                                        en.showBob();
                                    }
                                }
                                //掉落道具
                                if (en.hp < 0) {

                                    en.Daoju(this);

                                }
                            }
                        }
                    }
                } else if (player.PlayerState == 1) {
                    for (int i = 0; i < enemies.size(); i++) {
                        Enemy en = enemies.elementAt(i);

                        if (en.EnemyLive == true) {
                            if (en.y + en.h > 10) {
                                // 碰撞检测
                                if (Baoxian2(en.x, en.y, en.w, en.h)) {
                                    en.hp -= 1;
                                    // 如果生命小于0，则死亡
                                    if (en.hp < 0) {
                                        player.fen += 200;
                                        en.EnemyLive = false;
                                        en.showBob();

                                    }
                                }
                                // A second Baoxian2 call can spend another projectile, and this
                                // one subtracts 1 five times.
                                if (Baoxian2(en.x, en.y, en.w, en.h)) {
                                    for (int m = 0; m < 5; m++) {
                                        en.hp -= 1;
                                        // 如果生命小于0，则死亡
                                        if (en.hp < 0) {
                                            player.fen += 200;
                                            en.EnemyLive = false;
                                            en.showBob();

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
                    for (int i = 0; i < enemies.size(); i++) {
                        Enemy en = enemies.elementAt(i);

                        if (en.EnemyLive == true) {
                            if (en.y + en.h > 10) {
                                // 碰撞检测
                                if (Baoxian3(en.x, en.y, en.w, en.h)) {
                                    en.hp -= 2;
                                    // 如果生命小于0，则死亡
                                    if (en.hp < 0) {
                                        player.fen += 200;
                                        en.EnemyLive = false;
                                        en.showBob();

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
                    for (int i = 0; i < enemies.size(); i++) {
                        Enemy en = enemies.elementAt(i);

                        if (en.EnemyLive == true) {
                            if (en.y + en.h > 10) {
                                // 碰撞检测
                                if (Baoxian4(en.x, en.y, en.w, en.h)) {
                                    en.hp -= 2;
                                    // 如果生命小于0，则死亡
                                    if (en.hp < 0) {
                                        player.fen += 200;
                                        en.EnemyLive = false;
                                        en.showBob();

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
                // Pulse: yuJing_loop climbs by 20 per frame from 20 to 200, falls back to 20 and
                // repeats. After 100 frames BossAct opens the boss branch, and track 2 starts if
                // music is on.
                yuJing_time++;
                //控制预警动画
                yuJing_loop = yuJing_loop + yuJing_speed;
                if (yuJing_loop >= 200) {
                    yuJing_speed = -yuJing_speed;
                } else if (yuJing_loop <= 20) {
                    yuJing_speed = -yuJing_speed;
                }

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
                // Each boss case runs only once bj.offy reaches 6720, and until that boss's isGone
                // is set. The warning ends as soon as the boss reports it is in place (logic_move,
                // move_state 1 or boss_state 1). Player bullets are tested against the boss only
                // after that.
                switch (gameview.menu.MapState) {
                    case BossData.desert:


                        if (desertBoss != null) {
                            if (bj.offy >= 6720) {
                                if (!desertBoss.isGone) {
                                    desertBoss.MoveBoss();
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
                                        // PlayerState 3 bullets are tested here even after
                                        // player.xiaoshi is set. The other states are tested only
                                        // inside the next block.
                                        switch (player.PlayerState) {
                                            case 3:
                                                player.playerBulletCollideBoss3(this);
                                                break;
                                        }
                                    }

                                    // While xiaoshi is false the boss and the player interact.
                                    // Once the boss is over it is set, and the else branch only
                                    // counts bossBob.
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

                                            // The boss is dead: the music stops, and xiaoshi
                                            // switches this case over to the 100-frame wait.
                                            if (MenuView.szA) {
                                                gameview.recleSoundBack(gameview.soundType);
                                            }
                                            player.xiaoshi = true;
                                        }
                                    } else {
                                        bossBob++;
                                        // After 100 frames, moveOver is set and isGone marks the
                                        // boss done, which stops this whole branch from running
                                        // again.
                                        if (bossBob >= bossBobLoop) {
                                            bossBob = 0;
                                            player.moveOver = true;
                                            desertBoss.isGone = true;

                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case BossData.thicket:

                        // Same sequence as the desert case, for the thicket boss.
                        if (thicketBoss != null) {

                            if (bj.offy >= 6720) {
                                if (!thicketBoss.isGone) {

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
                                        if (bossBob >= bossBobLoop) {
                                            bossBob = 0;
                                            player.moveOver = true;
                                            thicketBoss.isGone = true;

                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case BossData.ocean:
                        // Same sequence for the ocean boss, except that its bullets are checked
                        // against the player before the bomb test runs.
                        if (oceanBoss != null) {
                            if (bj.offy >= 6720) {
                                if (!oceanBoss.isGone) {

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
                                        Boss3PengPlayer();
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
                                        if (bossBob >= bossBobLoop) {
                                            bossBob = 0;
                                            player.moveOver = true;
                                            // isGone is the flag that ends the boss branch.
                                            oceanBoss.isGone = true;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case BossData.fort:
                        // Same sequence for the fort boss, whose bomb test also covers its yunShi.
                        if (forboss != null) {
                            if (bj.offy >= 6720) {
                                if (!forboss.isGone) {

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
                                        Boss4PengPlayer();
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
                                        if (bossBob >= bossBobLoop) {
                                            bossBob = 0;
                                            player.moveOver = true;
                                            forboss.isGone = true;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }

        // Result tally. In state 0 the overlay fades in, then one more row is revealed every 10
        // frames, and each revealed row slides 30 per frame toward successFen_x. Example: even
        // rows start at -50 and need 12 frames to reach 300, while odd rows start at 630 and need
        // 11.
        if (State == 3) {
            switch (success_num_state) {
                case 0:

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
                        successX[i] = flyto(successX[i], successFen_x);
                    }

                    // Row 11 is revealed last and so arrives last. Only then are the six displayed
                    // scores compared with their final values, and state 1 begins once all of them
                    // match.
                    if (successX[11] == successFen_x) {
                        //判断加分是否显示完毕
                        for (int i = 0; i < jiaFenOver.length; i++) {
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
                    // At most 100 moves per frame. Example: a tempfen of 2350 takes 23 frames of
                    // 100 and one of 50. On the frame after that, chaFen is 0, the button moves to
                    // x 310 and state 2 waits for confirmation.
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
            // down moves the cursor through 158, 213, 260, 308 and 348 and back to 158, and up
            // goes the other way. Each press moves one step because its flag is cleared. A huY
            // outside these values stays where it is.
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
        // Game over. The title fades in by 5 per frame to 255, then the back layer does the same,
        // about 101 frames in all. up and down are cleared meanwhile, so early presses are
        // dropped.
        if (State == 2) {

            switch (gameOverState) {
                case 0:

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

                    // overY toggles between 0 and 55. down from 0 gives 55, and down from 55
                    // overshoots to 110 and wraps to 0. up from 0 goes to -55 and wraps to 55.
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
            // State 10 rebuilds the map-select menu (menuState 2) and hands control to the menu.
            // It is entered from the continue choice on the game-over screen.
            gameview.menu.Init();
            gameview.menu.Freemap();
            gameview.menu.menuState = 2;
            gameview.menu.CreateMenu2();
            GameView.State = GameView.Menu;
            if (MenuView.szA) {// map select plays the menu track, as after a cleared stage
                gameview.recleSoundBack(gameview.soundType);
                gameview.soundType = 0;
                gameview.initSoundBack(gameview.soundType);
            }
        }

        // Checked last, so the frame's logic has finished before endGame releases the boss and the
        // tally bitmaps.
        if (endGameBoo == true) {
            endGame();
        }
    }

    //爆弹对boss的碰撞
    public void playerBoxianPengBoss1() {


        // Bomb against the desert boss in three boxes: left (x, y, 122 by 191), middle (x + 107, y
        // - 45, 167 by 126) and right (x + 274, y + 6, 110 by 168). A middle hit takes 1 from both
        // side totals and sets isHit, so each overlapping frame can cost each side 2 here. State 0
        // compares only the vertical spans.
        if (player.isBaoxian == false) {
            switch (player.PlayerState) {
                case 0:
                    if (Baoxian1(desertBoss.y, 191)) {
                        desertBoss.isHit_left = true;
                        desertBoss.current_hp_left -= 1;
                    }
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

                    // Each Baoxian2 call can spend its own projectile, so three overlapping boxes
                    // can use up three in one frame.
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


	public void playerBoxianPengBoss2() { // 主角与丛林BOSS碰

		// This runs only while player.isBaoxian is false and thicketBoss.isGone is false. A
		// PlayerState outside 0 to 3 matches no case and does nothing.
		if (!player.isBaoxian && !thicketBoss.isGone) {

			switch (player.PlayerState) {
			case 0:
				// One box for the whole boss, with the same corner (centre_x - 207, centre_y - 92)
				// that Peng2 uses. Each overlapping frame takes 1 from current_hp.
				if (Baoxian1(thicketBoss.centre_y - 92, 183))// 按主角状态选用不同的保险范围
				{
					thicketBoss.isHit = true;
					thicketBoss.current_hp -= 1; // 掉血
				}
				break;
			case 1:

				if (Baoxian2(thicketBoss.centre_x - 207, thicketBoss.centre_y - 92, 414, 183))
				{
					thicketBoss.isHit = true;
					thicketBoss.current_hp -= 1; // 掉血
				}
				break;
			case 2:

				if (Baoxian3(thicketBoss.centre_x - 207, thicketBoss.centre_y - 92, 414, 183))
				{
					thicketBoss.isHit = true;
					thicketBoss.current_hp -= 1; // 掉血
				}
				break;
			case 3:

				if (Baoxian4(thicketBoss.centre_x - 207, thicketBoss.centre_y - 92, 414, 183))
				{
					thicketBoss.isHit = true;
					thicketBoss.current_hp -= 1; // 掉血
				}
				break;
			}

		}

	}

	public void BaoxianPengBoss4() { // 先碰云石再碰BOSS

		// Skipped once forboss.hp is 0 or less. Each frame, every live, shown yunShi that is hit
		// loses 1 life, and then the body, left and right parts are tested separately, so all of
		// them can lose 1 in the same frame.
		if (!player.isBaoxian && forboss.hp > 0) // hp大于0表示没死
		{

			switch (player.PlayerState) {
			case 0:

				for (int i = 0; i < forboss.yunShi.length; i++) {
					if (forboss.yunShi[i].isShow
							&& forboss.yunShi[i].isLife) {
						if (Baoxian1(forboss.yunShi[i].getColY(),
								forboss.yunShi[i].getColH()))

						{

							forboss.yunShi[i].isHit = true;

							forboss.yunShi[i].life--;
						}
					}
				}

				if (Baoxian1(forboss.y, forboss.h)) // 碰到中间的boss
				{
					forboss.isHit = true;
					forboss.hitDiaoXue(0, 1); // 掉血
				}

				// In state 0 only vertical spans count, and the side parts are taken as 62 tall
				// starting at left_y and right_y.
				if (Baoxian1(forboss.left_y, 62)) {
					forboss.isHitLeft = true;
					forboss.hitDiaoXue(1, 1); // 左侧掉血
				}

				if (Baoxian1(forboss.right_y, 62)) {
					forboss.isHitRight = true;
					forboss.hitDiaoXue(2, 1); // 右侧掉血
				}

				break;
			case 1:

				for (int i = 0; i < forboss.yunShi.length; i++) {
					if (forboss.yunShi[i].isShow
							&& forboss.yunShi[i].isLife) {
						if (Baoxian2(forboss.yunShi[i].getColX(),
								forboss.yunShi[i].getColY(),
								forboss.yunShi[i].getColW(),
								forboss.yunShi[i].getColH())) {

							forboss.yunShi[i].isHit = true;

							forboss.yunShi[i].life--;
						}
					}

				}

				if (Baoxian2(forboss.x, forboss.y, forboss.w, forboss.h)) {
					forboss.isHit = true;
					forboss.hitDiaoXue(0, 1); // 掉血
				}

				if (Baoxian2(forboss.left_x, forboss.left_y, 62, 62)) {
					forboss.isHitLeft = true;
					forboss.hitDiaoXue(1, 1); // 左侧掉血
				}

				if (Baoxian2(forboss.right_x, forboss.right_y, 62, 62)) {
					forboss.isHitRight = true;
					forboss.hitDiaoXue(2, 1); // 右侧掉血
				}

				break;
			case 2:

				for (int i = 0; i < forboss.yunShi.length; i++) {
					if (forboss.yunShi[i].isShow
							&& forboss.yunShi[i].isLife) {
						if (Baoxian3(forboss.yunShi[i].getColX(),
								forboss.yunShi[i].getColY(),
								forboss.yunShi[i].getColW(),
								forboss.yunShi[i].getColH())) {

							forboss.yunShi[i].isHit = true;

							forboss.yunShi[i].life--;
						}
					}
				}

				if (Baoxian3(forboss.x, forboss.y, forboss.w, forboss.h)) {
					forboss.isHit = true;
					forboss.hitDiaoXue(0, 1); // 掉血
				}

				if (Baoxian3(forboss.left_x, forboss.left_y, 62, 62)) {
					forboss.isHitLeft = true;
					forboss.hitDiaoXue(1, 1); // 左侧掉血
				}

				if (Baoxian3(forboss.right_x, forboss.right_y, 62, 62)) {
					forboss.isHitRight = true;
					forboss.hitDiaoXue(2, 1); // 右侧掉血
				}

				break;
			case 3:

				for (int i = 0; i < forboss.yunShi.length; i++) {
					if (forboss.yunShi[i].isShow
							&& forboss.yunShi[i].isLife) {
						if (Baoxian4(forboss.yunShi[i].getColX(),
								forboss.yunShi[i].getColY(),
								forboss.yunShi[i].getColW(),
								forboss.yunShi[i].getColH())) {

							forboss.yunShi[i].isHit = true;

							forboss.yunShi[i].life--;
						}
					}

				}

				if (Baoxian4(forboss.x, forboss.y, forboss.w, forboss.h)) {
					forboss.isHit = true;
					forboss.hitDiaoXue(0, 1); // 掉血
				}

				if (Baoxian4(forboss.left_x, forboss.left_y, 62, 62)) {
					forboss.isHitLeft = true;
					forboss.hitDiaoXue(1, 1); // 左侧掉血
				}

				if (Baoxian4(forboss.right_x, forboss.right_y, 62, 62)) {
					forboss.isHitRight = true;
					forboss.hitDiaoXue(2, 1); // 右侧掉血
				}
				break;
			}

		}

	}

	public void BaoxianPengBoss3() {// 海洋BOSS
		// Bomb against the ocean boss turrets. Each turret's box is its BossData.barbette_site
		// offset plus oceanBoss.x and y, with one size per group: 75 by 150, 28 by 72, 21 by 25,
		// 41 by 63, 34 by 46 and 39 by 59. Only turrets whose x lies strictly between 0 and 800
		// and whose hp is above 0 lose 1, so turrets off screen are never hit.
		if (!player.isBaoxian) {
			switch (player.PlayerState) {// 哪种状态和哪个boss的哪个炮碰到了。还是得用遍历
			case 0:

				for (int i = 0; i < oceanBoss.barbette0.length; i++) // 炮台0
				{
					// State 0 needs only the vertical offset barbette_site[g][i][1], plus the
					// group height.
					if (Baoxian1(BossData.barbette_site[0][i][1]
							+ oceanBoss.y, 150)) {
						if (oceanBoss.barbette0[i].x > 0
								&& oceanBoss.barbette0[i].x < 800
								&& oceanBoss.barbette0[i].hp > 0) {
							oceanBoss.barbette0[i].isHit = true;

							oceanBoss.barbette0[i].hp--; // 炮台掉血
						}

					}
				}

				for (int i = 0; i < oceanBoss.barbette1.length; i++) // 炮台1
				{
					if (Baoxian1(BossData.barbette_site[1][i][1]
							+ oceanBoss.y, 72)) {
						if (oceanBoss.barbette1[i].x > 0
								&& oceanBoss.barbette1[i].x < 800
								&& oceanBoss.barbette1[i].hp > 0) {
							oceanBoss.barbette1[i].isHit = true;

							oceanBoss.barbette1[i].hp--; // 炮台掉血
						}

					}
				}

				for (int i = 0; i < oceanBoss.barbette2.length; i++) // 炮台2
				{
					if (Baoxian1(BossData.barbette_site[2][i][1]
							+ oceanBoss.y, 25)) {
						if (oceanBoss.barbette2[i].x > 0
								&& oceanBoss.barbette2[i].x < 800
								&& oceanBoss.barbette2[i].hp > 0) {
							oceanBoss.barbette2[i].isHit = true;

							oceanBoss.barbette2[i].hp--; // 炮台掉血
						}

					}
				}

				// barbette3 and barbette5 are single turrets, each using entry 0 of its site
				// group.
				if (Baoxian1(BossData.barbette_site[3][0][1]
						+ oceanBoss.y, 63)) {
					if (oceanBoss.barbette3.x > 0
							&& oceanBoss.barbette3.x < 800
							&& oceanBoss.barbette3.hp > 0) {
						oceanBoss.barbette3.isHit = true;

						oceanBoss.barbette3.hp--; // 炮台掉血
					}

				}

				for (int i = 0; i < oceanBoss.barbette4.length; i++) // 炮台4
				{
					if (Baoxian1(BossData.barbette_site[4][i][1]
							+ oceanBoss.y, 46)) {
						if (oceanBoss.barbette4[i].x > 0
								&& oceanBoss.barbette4[i].x < 800
								&& oceanBoss.barbette4[i].hp > 0) {
							oceanBoss.barbette4[i].isHit = true;

							oceanBoss.barbette4[i].hp--; // 炮台掉血
						}

					}
				}

				if (Baoxian1(BossData.barbette_site[5][0][1]
						+ oceanBoss.y, 59)) {
					if (oceanBoss.barbette5.x > 0
							&& oceanBoss.barbette5.x < 800
							&& oceanBoss.barbette5.hp > 0) {
						oceanBoss.barbette5.isHit = true;

						oceanBoss.barbette5.hp--; // 炮台掉血
					}

				}

				break;
			case 1:

				for (int i = 0; i < oceanBoss.barbette0.length; i++) // 炮台0
				{
					if (Baoxian2(BossData.barbette_site[0][i][0]
							+ oceanBoss.x, BossData.barbette_site[0][i][1]
							+ oceanBoss.y, 75, 150)) {
						if (oceanBoss.barbette0[i].x > 0
								&& oceanBoss.barbette0[i].x < 800
								&& oceanBoss.barbette0[i].hp > 0) {
							oceanBoss.barbette0[i].isHit = true;

							oceanBoss.barbette0[i].hp--; // 炮台掉血
						}

					}
				}

				for (int i = 0; i < oceanBoss.barbette1.length; i++) // 炮台1
				{
					if (Baoxian2(BossData.barbette_site[1][i][0]
							+ oceanBoss.x, BossData.barbette_site[1][i][1]
							+ oceanBoss.y, 28, 72)) {
						if (oceanBoss.barbette1[i].x > 0
								&& oceanBoss.barbette1[i].x < 800
								&& oceanBoss.barbette1[i].hp > 0) {
							oceanBoss.barbette1[i].isHit = true;

							oceanBoss.barbette1[i].hp--; // 炮台掉血
						}

					}
				}

				for (int i = 0; i < oceanBoss.barbette2.length; i++) // 炮台2
				{
					if (Baoxian2(BossData.barbette_site[2][i][0]
							+ oceanBoss.x, BossData.barbette_site[2][i][1]
							+ oceanBoss.y, 21, 25)) {
						if (oceanBoss.barbette2[i].x > 0
								&& oceanBoss.barbette2[i].x < 800
								&& oceanBoss.barbette2[i].hp > 0) {
							oceanBoss.barbette2[i].isHit = true;

							oceanBoss.barbette2[i].hp--; // 炮台掉血
						}

					}
				}

				if (Baoxian2(BossData.barbette_site[3][0][0]
						+ oceanBoss.x, BossData.barbette_site[3][0][1]
						+ oceanBoss.y, 41, 63)) {
					if (oceanBoss.barbette3.x > 0
							&& oceanBoss.barbette3.x < 800
							&& oceanBoss.barbette3.hp > 0) {
						oceanBoss.barbette3.isHit = true;

						oceanBoss.barbette3.hp--; // 炮台掉血
					}

				}

				for (int i = 0; i < oceanBoss.barbette4.length; i++) // 炮台4
				{
					if (Baoxian2(BossData.barbette_site[4][i][0]
							+ oceanBoss.x, BossData.barbette_site[4][i][1]
							+ oceanBoss.y, 34, 46)) {
						if (oceanBoss.barbette4[i].x > 0
								&& oceanBoss.barbette4[i].x < 800
								&& oceanBoss.barbette4[i].hp > 0) {
							oceanBoss.barbette4[i].isHit = true;

							oceanBoss.barbette4[i].hp--; // 炮台掉血
						}

					}
				}

				if (Baoxian2(BossData.barbette_site[5][0][0]
						+ oceanBoss.x, BossData.barbette_site[5][0][1]
						+ oceanBoss.y, 39, 59)) {
					if (oceanBoss.barbette5.x > 0
							&& oceanBoss.barbette5.x < 800
							&& oceanBoss.barbette5.hp > 0) {
						oceanBoss.barbette5.isHit = true;

						oceanBoss.barbette5.hp--; // 炮台掉血
					}

				}

				break;
			case 2:

				for (int i = 0; i < oceanBoss.barbette0.length; i++) // 炮台0
				{
					if (Baoxian3(BossData.barbette_site[0][i][0]
							+ oceanBoss.x, BossData.barbette_site[0][i][1]
							+ oceanBoss.y, 75, 150)) {
						if (oceanBoss.barbette0[i].x > 0
								&& oceanBoss.barbette0[i].x < 800
								&& oceanBoss.barbette0[i].hp > 0) {
							oceanBoss.barbette0[i].isHit = true;

							oceanBoss.barbette0[i].hp--; // 炮台掉血
						}

					}
				}

				for (int i = 0; i < oceanBoss.barbette1.length; i++) // 炮台1
				{
					if (Baoxian3(BossData.barbette_site[1][i][0]
							+ oceanBoss.x, BossData.barbette_site[1][i][1]
							+ oceanBoss.y, 28, 72)) {
						if (oceanBoss.barbette1[i].x > 0
								&& oceanBoss.barbette1[i].x < 800
								&& oceanBoss.barbette1[i].hp > 0) {
							oceanBoss.barbette1[i].isHit = true;

							oceanBoss.barbette1[i].hp--; // 炮台掉血
						}

					}
				}

				for (int i = 0; i < oceanBoss.barbette2.length; i++) // 炮台2
				{
					if (Baoxian3(BossData.barbette_site[2][i][0]
							+ oceanBoss.x, BossData.barbette_site[2][i][1]
							+ oceanBoss.y, 21, 25)) {
						if (oceanBoss.barbette2[i].x > 0
								&& oceanBoss.barbette2[i].x < 800
								&& oceanBoss.barbette2[i].hp > 0) {
							oceanBoss.barbette2[i].isHit = true;

							oceanBoss.barbette2[i].hp--; // 炮台掉血
						}

					}
				}

				if (Baoxian3(BossData.barbette_site[3][0][0]
						+ oceanBoss.x, BossData.barbette_site[3][0][1]
						+ oceanBoss.y, 41, 63)) {
					if (oceanBoss.barbette3.x > 0
							&& oceanBoss.barbette3.x < 800
							&& oceanBoss.barbette3.hp > 0) {
						oceanBoss.barbette3.isHit = true;

						oceanBoss.barbette3.hp--; // 炮台掉血
					}

				}

				for (int i = 0; i < oceanBoss.barbette4.length; i++) // 炮台4
				{
					if (Baoxian3(BossData.barbette_site[4][i][0]
							+ oceanBoss.x, BossData.barbette_site[4][i][1]
							+ oceanBoss.y, 34, 46)) {
						if (oceanBoss.barbette4[i].x > 0
								&& oceanBoss.barbette4[i].x < 800
								&& oceanBoss.barbette4[i].hp > 0) {
							oceanBoss.barbette4[i].isHit = true;

							oceanBoss.barbette4[i].hp--; // 炮台掉血
						}

					}
				}

				if (Baoxian3(BossData.barbette_site[5][0][0]
						+ oceanBoss.x, BossData.barbette_site[5][0][1]
						+ oceanBoss.y, 39, 59)) {
					if (oceanBoss.barbette5.x > 0
							&& oceanBoss.barbette5.x < 800
							&& oceanBoss.barbette5.hp > 0) {
						oceanBoss.barbette5.isHit = true;

						oceanBoss.barbette5.hp--; // 炮台掉血
					}

				}

				break;
			case 3:

				for (int i = 0; i < oceanBoss.barbette0.length; i++) // 炮台0
				{
					if (Baoxian4(BossData.barbette_site[0][i][0]
							+ oceanBoss.x, BossData.barbette_site[0][i][1]
							+ oceanBoss.y, 75, 150)) {
						if (oceanBoss.barbette0[i].x > 0
								&& oceanBoss.barbette0[i].x < 800
								&& oceanBoss.barbette0[i].hp > 0) {
							oceanBoss.barbette0[i].isHit = true;

							oceanBoss.barbette0[i].hp--; // 炮台掉血
						}

					}
				}

				for (int i = 0; i < oceanBoss.barbette1.length; i++) // 炮台1
				{
					if (Baoxian4(BossData.barbette_site[1][i][0]
							+ oceanBoss.x, BossData.barbette_site[1][i][1]
							+ oceanBoss.y, 28, 72)) {
						if (oceanBoss.barbette1[i].x > 0
								&& oceanBoss.barbette1[i].x < 800
								&& oceanBoss.barbette1[i].hp > 0) {
							oceanBoss.barbette1[i].isHit = true;

							oceanBoss.barbette1[i].hp--; // 炮台掉血
						}

					}
				}

				for (int i = 0; i < oceanBoss.barbette2.length; i++) // 炮台2
				{
					if (Baoxian4(BossData.barbette_site[2][i][0]
							+ oceanBoss.x, BossData.barbette_site[2][i][1]
							+ oceanBoss.y, 21, 25)) {
						if (oceanBoss.barbette2[i].x > 0
								&& oceanBoss.barbette2[i].x < 800
								&& oceanBoss.barbette2[i].hp > 0) {
							oceanBoss.barbette2[i].isHit = true;

							oceanBoss.barbette2[i].hp--; // 炮台掉血
						}

					}
				}

				if (Baoxian4(BossData.barbette_site[3][0][0]
						+ oceanBoss.x, BossData.barbette_site[3][0][1]
						+ oceanBoss.y, 41, 63)) {
					if (oceanBoss.barbette3.x > 0
							&& oceanBoss.barbette3.x < 800
							&& oceanBoss.barbette3.hp > 0) {
						oceanBoss.barbette3.isHit = true;

						oceanBoss.barbette3.hp--; // 炮台掉血
					}

				}

				for (int i = 0; i < oceanBoss.barbette4.length; i++) // 炮台4
				{
					if (Baoxian4(BossData.barbette_site[4][i][0]
							+ oceanBoss.x, BossData.barbette_site[4][i][1]
							+ oceanBoss.y, 34, 46)) {
						if (oceanBoss.barbette4[i].x > 0
								&& oceanBoss.barbette4[i].x < 800
								&& oceanBoss.barbette4[i].hp > 0) {
							oceanBoss.barbette4[i].isHit = true;

							oceanBoss.barbette4[i].hp--; // 炮台掉血
						}

					}
				}

				if (Baoxian4(BossData.barbette_site[5][0][0]
						+ oceanBoss.x, BossData.barbette_site[5][0][1]
						+ oceanBoss.y, 39, 59)) {
					if (oceanBoss.barbette5.x > 0
							&& oceanBoss.barbette5.x < 800
							&& oceanBoss.barbette5.hp > 0) {
						oceanBoss.barbette5.isHit = true;

						oceanBoss.barbette5.hp--; // 炮台掉血
					}

				}

				break;
			}

		}
	}



    //boss3 主角碰撞  爆线
    public void Boss3PengPlayer(){
        // This covers each live ocean-boss bullet while player.bwudi is false. Under the normal
        // player flags, a bullet touching the player is removed and costs one diaoXue. While
        // player.isBaoxian is false, a bullet inside the current bomb area is removed instead,
        // without damage. Every row of bullet0 is walked with the length of bullet0[0].
        if(oceanBoss!=null) {
            for (int j = 0; j < oceanBoss.bullet0.length; j++) {
                for (int k = 0; k < oceanBoss.bullet0[0].length; k++) {
                    if (oceanBoss.bullet0[j][k].isLife&&!player.bwudi) {
                        if(player.isBaoxian&& !player.isLight && player.isDraw){
                            if(oceanBoss.bullet0[j][k].PengPlayer(player)){
                                oceanBoss.bullet0[j][k].isLife=false;
                                player.diaoXue();
                            }
                        }else if(!player.isBaoxian){
                            switch (player.PlayerState){
                                case 0:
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
            // bullet3 is a single object and is tested once.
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
        // The order here differs from Boss3PengPlayer. PengPlayer and bwudi are tested first, and
        // the Baoxian branch is the else of that test. It therefore runs when there is no contact,
        // and also while bwudi is set.
        for (int j = 0; j < desertBoss.bullet0.length; j++) {
            for (int k = 0; k < desertBoss.bullet0[0].length; k++) {
                if (desertBoss.bullet0[j][k].isLife) {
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
        // Each laser is a strip 20 wide and 354 tall, centred on the x of a desert_laser_site
        // entry. Entry 2 is the centre laser, live in boss_state 0 once boss_bullet_state is 1 and
        // laser_loop reaches 13; entries 0 and 1 are the side lasers. Here the laser box is the
        // first rectangle passed to player.Collide and the player box the second.
        if (desertBoss.boss_state == 0) {
            if (desertBoss.boss_bullet_state == 1 && desertBoss.laser_loop >= 13) { //大激光碰撞
                if (player.Collide(desertBoss.x+BossData.desert_laser_site[2][0]-10,desertBoss.y+BossData.desert_laser_site[2][1],20,354,player.x,player.y,player.w,player.h)&&!player.bwudi){
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        player.diaoXue();
                    }
                }
            }
            // The side lasers use else-if, so touching both costs only one diaoXue.
            if (desertBoss.isSideLaserOn) {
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
            // In boss_state 1 exactly one of isLaserOn_left and isLaserOn_right must be set. With both
            // set, or neither, no laser is tested.
            if(desertBoss.isLaserOn_left&&!desertBoss.isLaserOn_right){
                if (player.Collide(desertBoss.x + BossData.desert_laser_site[0][0]-10, desertBoss.y + BossData.desert_laser_site[0][1],20,354, player.x, player.y,player.w,player.h)&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        player.diaoXue();
                    }
                }
            }else if(desertBoss.isLaserOn_right&&!desertBoss.isLaserOn_left){
                if (player.Collide(desertBoss.x + BossData.desert_laser_site[1][0]-10, desertBoss.y + BossData.desert_laser_site[1][1],20,354, player.x, player.y,player.w,player.h)&&!player.bwudi) {
                    if(player.isBaoxian&& !player.isLight && player.isDraw){
                        player.diaoXue();
                    }
                }

            }
        }
    }
    //碰撞旗舰主角，爆线  4关
    public void Boss4PengPlayer(){
        // The beam is a strip 10 wide, centred on forboss.x + w/2 and running from y 0 to 480. It
        // hurts while jiGuangPeng is set, independent of the bullet checks below.
        if(forboss.jiGuangPeng&&!player.bwudi&& player.isBaoxian&&!player.isLight&&player.isDraw&&forboss.colwith((int)forboss.x+forboss.w/2-5,0,10,480,(int)player.x,(int)player.y,player.w,player.h)){
            player.diaoXue();
        }
        // Rows of bossStart and bossSec can differ in length, so each row uses its own length. A
        // removed bullet also has isMove cleared.
        for (int j = 0; j < forboss.bossStart.length; j++) {
            for (int k = 0; k < forboss.bossStart[j].length; k++) {
                if (forboss.bossStart[j][k].isLife) {
                    if(forboss.bossStart[j][k].PengPlayer(player)&&!player.bwudi){
                        if(player.isBaoxian&& !player.isLight && player.isDraw){
                            player.diaoXue();
                            forboss.bossStart[j][k].isLife=false;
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
	
	//player
	//enemys
	//星光圈
	//thicket boss
	//ocean boss
	//desert boss
	//fort boss
	
	public void Boss2pengPlayer(){
		// bullet0 and bullet1 follow the same rule as in Boss1pengPlayer.
		for (int i = 0; i < thicketBoss.bullet0.length; i++) {
			if (thicketBoss.bullet0[i].isLife) {
				if (thicketBoss.bullet0[i].PengPlayer(player)&&!player.bwudi) {
						if (player.isBaoxian&&!player.isLight&&player.isDraw) {
							thicketBoss.bullet0[i].isLife = false;
							player.diaoXue();
						}			
				} else if (!player.isBaoxian) {
					switch (player.PlayerState) {
					case 0:
						if (Baoxian1(thicketBoss.bullet0[i].y,thicketBoss.bullet0[i].h)) {
							thicketBoss.bullet0[i].isLife = false;
						}
						break;
					case 1:
						if (Baoxian2(thicketBoss.bullet0[i].x,thicketBoss.bullet0[i].y,thicketBoss.bullet0[i].w,thicketBoss.bullet0[i].h)) {
							thicketBoss.bullet0[i].isLife = false;
						}
						break;
					case 2:
						if (Baoxian3(thicketBoss.bullet0[i].x,thicketBoss.bullet0[i].y,thicketBoss.bullet0[i].w,thicketBoss.bullet0[i].h)) {
							thicketBoss.bullet0[i].isLife = false;
						}
						break;
					case 3:
						if (Baoxian4(thicketBoss.bullet0[i].x,thicketBoss.bullet0[i].y,thicketBoss.bullet0[i].w,thicketBoss.bullet0[i].h)) {
							thicketBoss.bullet0[i].isLife = false;
						}
						break;

					}
				}
			}
		}
		for (int i = 0; i < thicketBoss.bullet1.length; i++) {
			if (thicketBoss.bullet1[i].isLife) {
				if (thicketBoss.bullet1[i].PengPlayer(player)&&!player.bwudi) {
						if (player.isBaoxian&&!player.isLight&&player.isDraw) {
							thicketBoss.bullet1[i].isLife = false;
							player.diaoXue();
						}			
				} else if (!player.isBaoxian) {
					switch (player.PlayerState) {
					case 0:
						if (Baoxian1(thicketBoss.bullet1[i].y,thicketBoss.bullet1[i].h)) {
							thicketBoss.bullet1[i].isLife = false;
						}
						break;
					case 1:
						if (Baoxian2(thicketBoss.bullet1[i].x,thicketBoss.bullet1[i].y,thicketBoss.bullet1[i].w,thicketBoss.bullet1[i].h)) {
							thicketBoss.bullet1[i].isLife = false;
						}
						break;
					case 2:
						if (Baoxian3(thicketBoss.bullet1[i].x,thicketBoss.bullet1[i].y,thicketBoss.bullet1[i].w,thicketBoss.bullet1[i].h)) {
							thicketBoss.bullet1[i].isLife = false;
						}
						break;
					case 3:
						if (Baoxian4(thicketBoss.bullet1[i].x,thicketBoss.bullet1[i].y,thicketBoss.bullet1[i].w,thicketBoss.bullet1[i].h)) {
							thicketBoss.bullet1[i].isLife = false;
						}
						break;

					}
				}
			}
		}
		// bullet2 is walked as a fixed 2 by 3 grid. Here the bomb test is a separate if rather
		// than an else, so it also runs in a frame where the bullet touched the player.
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 3; j++) {
				if (thicketBoss.bullet2[i][j].isLife) {
					if (thicketBoss.bullet2[i][j].PengPlayer(player)&&!player.bwudi) {
							if (player.isBaoxian&&!player.isLight&&player.isDraw) {
								thicketBoss.bullet2[i][j].isLife = false;
								player.diaoXue();
							}			
					}
					if (!player.isBaoxian) {
						switch (player.PlayerState) {
						case 0:
							if (Baoxian1(thicketBoss.bullet2[i][j].y,thicketBoss.bullet2[i][j].h)) {
								thicketBoss.bullet2[i][j].isLife = false;
							}
							break;
						case 1:
							if (Baoxian2(thicketBoss.bullet2[i][j].x,thicketBoss.bullet2[i][j].y,thicketBoss.bullet2[i][j].w,thicketBoss.bullet2[i][j].h)) {
								thicketBoss.bullet2[i][j].isLife = false;
							}
							break;
						case 2:
							if (Baoxian3(thicketBoss.bullet2[i][j].x,thicketBoss.bullet2[i][j].y,thicketBoss.bullet2[i][j].w,thicketBoss.bullet2[i][j].h)) {
								thicketBoss.bullet2[i][j].isLife = false;
							}
							break;
						case 3:
							if (Baoxian4(thicketBoss.bullet2[i][j].x,thicketBoss.bullet2[i][j].y,thicketBoss.bullet2[i][j].w,thicketBoss.bullet2[i][j].h)) {
								thicketBoss.bullet2[i][j].isLife = false;
							}
							break;

						}
					}
				}
			}
		}
	}
	//画敌机爆
	public void drawEnenyBob(Canvas g){
		// Explosions of codes 61 to 64 are drawn in a second pass, so they appear above the other
		// explosions.
		for (int i = 0; i < enemies.size(); i++) {
			Enemy enemy=enemies.elementAt(i);
			if (enemy.type==61||enemy.type==62||enemy.type==63||enemy.type==64) {
				continue;
			}
			if (!enemy.EnemyLive) {
				//画爆炸过程 
				enemy.doaa.draw(g);
			}
		}
		for (int i = 0; i < enemies.size(); i++) {
			Enemy enemy=enemies.elementAt(i);
			if (enemy.type==61) {
				if (!enemy.EnemyLive) {
					enemy.doaa.draw(g);
				}
			}
			if (enemy.type==62) {
				if (!enemy.EnemyLive) {
					enemy.doaa.draw(g);
				}
			}
			if (enemy.type==63) {
				if (!enemy.EnemyLive) {
					enemy.doaa.draw(g);
				}
			}
			if (enemy.type==64) {
				if (!enemy.EnemyLive) {
					enemy.doaa.draw(g);
				}
			}
		}
		
	}
	//画敌机
	public void drawEnemy(Canvas g){
		// Same two-pass order for live enemies, so codes 61 to 64 are drawn over the rest.
		for (int i = 0; i < enemies.size(); i++) {			
			Enemy enemy=enemies.elementAt(i);
			if (enemy.type==61||enemy.type==62||enemy.type==63||enemy.type==64) {
				continue;
			}
			if (enemy.EnemyLive) 
				enemy.drawEnemy(g,player);
		}	
		for (int i = 0; i < enemies.size(); i++) {
			Enemy enemy=enemies.elementAt(i);
			if (enemy.type==61) {
				if (enemy.EnemyLive) 
					enemy.drawEnemy(g,player);
			}
			if (enemy.type==62) {
				if (enemy.EnemyLive) 
					enemy.drawEnemy(g,player);
			}
			if (enemy.type==63) {
				if (enemy.EnemyLive) 
					enemy.drawEnemy(g,player);
			}
			if (enemy.type==64) {
				if (enemy.EnemyLive) 
					enemy.drawEnemy(g,player);
			}
		}
	}
	//画敌机子弹
	public void drawEnemyBullet(Canvas g){
		// Every enemy's bullets are drawn, dead enemies included, because a dead enemy stays in
		// the list until its bullets are gone.
		for (int i = 0; i < enemies.size(); i++) {
			Enemy enemy=enemies.elementAt(i);
			enemy.drawEnemyBullet(g,this);
		}
	}
	//敌机子弹逻辑
	public void EnemyBulletLogic(){
		// Dead enemies still advance their bullets here, for the same reason.
		for (int i = 0; i < enemies.size(); i++) {
			Enemy enemy=enemies.elementAt(i);
			enemy.EnemyBulletLogic(this);
		}
	}
	public void drawGame(Canvas g){
		// Draw order, bottom to top: bj, then the boss and warning strips, enemies, enemy bullets,
		// player bullets and bomb, explosions, the player, rings, drops, the death animation, the
		// HUD, and finally the overlay for the current State.
		bj.draw(g);
		if(bj.offy>=6720){
			if(BossAct){
				switch (gameview.menu.MapState) {
				case BossData.desert:
					//desert
					if (desertBoss!=null) {
						
						if (desertBoss.isGone==false) 
						{
							desertBoss.draw(g);
							// While a boss is drawn the enemy list is emptied every frame, so no
							// spawned enemy survives into the boss fight.
							enemies.removeAllElements();
						}
					}
					
					break;
				case BossData.thicket:
					//thicket
					if(thicketBoss!=null){
						if (thicketBoss.isGone==false) {
							thicketBoss.draw(g);
							enemies.removeAllElements();
						}
					}
					
					break;
				case BossData.ocean:	
					//ocean
					if(oceanBoss!=null){
						if (oceanBoss.isGone==false) {
							oceanBoss.draw(g);
							enemies.removeAllElements();
						}
					}
					
					break;
				case BossData.fort:
					//fort
					if (forboss!=null) {			
						if (forboss.isGone==false) {
							forboss.draw(g);
							enemies.removeAllElements();
						}
						
					}
					break;
					
				}
			
			}
			// Ten 80-wide tiles cover the 800-wide top edge (y 0) and bottom edge (y 430). Six
			// 80-tall tiles cover the 480-high right edge (x 750) and left edge (x 0).
			if(yuJing){
				yuJing_paint.setAlpha(yuJing_loop);
				for(int i=0;i<10;i++){
					g.drawBitmap(yuJing_img,i*80,0, yuJing_paint);	
					g.drawBitmap(yuJing_img2,i*80,430, yuJing_paint);
				}
				for(int i=0;i<6;i++){
					g.drawBitmap(yuJing_img3,750,i*80, yuJing_paint);	
					g.drawBitmap(yuJing_img4,0,i*80, yuJing_paint);
				}
			}
		
		}
		drawEnemy(g);
		drawEnemyBullet(g);
		player.DrawPlayerBullet(g, this);
		player.DrawplayerBaoxian(g);
		drawEnenyBob(g);
		if(player.isDraw){
			// The player is drawn only on frames where iUnrivalledTime is a multiple of 3. Outside
			// invulnerability the counter stays 0, so the player is drawn every frame.
			if(player.iUnrivalledTime%3==0){
				player.Drawplayeryinying(g);
				player.DrawPlayer(g, this);
			}
		}		
		for(int i=0;i<xingLight.size();i++){
			DongHuaAll  donghua= xingLight.elementAt(i);
			donghua.draw(g);
		}
		
		
		doaa1.draw(g);
		doaa2.draw(g);
		doaa3.draw(g);
		doaa4.draw(g);
		doaa5.draw(g);
		doaa6.draw(g);
		addDaoJu.draw(g);
		
		player.DeadAni.draw(g);
		// Icon for the current PlayerState at the bottom left.
		if(player.PlayerState==0){
			g.drawBitmap(tubiao[0], 40,425, null);
		}else if(player.PlayerState ==1){
			g.drawBitmap(tubiao[1], 40,425, null);
		}else if(player.PlayerState==2){
			g.drawBitmap(tubiao[2], 40,425, null);			
		}else if(player.PlayerState==3){
				g.drawBitmap(tubiao[3], 40,425, null);
		}
		
		g.drawBitmap(tubiao[5], 40,20, null);
		
		g.drawBitmap(tubiao[6], 676,431, null);
		g.drawBitmap(imgPause, XXYY[6][0], XXYY[6][1], null);

		g.drawBitmap(tubiao[4], 82,438, null);
		g.drawBitmap(tubiao[4], 711,438, null);
		
		
		// Lives are drawn at 105, 438 and player.bx at 734, 438, each right of a tubiao[4] icon;
		// the score sits at 80, 20.
		DrawNumberDpc. drawNum(g, shuzi,player.ming, 105, 438, 1, 14, null);
		baoxian.draw(g, shuzi,player.bx, 734, 438, shuzi[0].getWidth());

		fenshu.draw(g, shuzi,player.fen, 80, 20, shuzi[0].getWidth());
		
		// Pause menu. Each row is drawn plain and then overdrawn highlighted when huY is on it.
		// The music and sound rows show the on switch over the off one while MenuView.szA or szA1
		// is set. The control row shows zhong while GameView.useSensor is set, and chumo
		// otherwise.
		if(State==1){
			g.drawBitmap(imgHu[0], 151, 103,null);
			g.drawBitmap(imgHu[5], 310,152 , null);
			g.drawBitmap(imgHu[1], 357,169 , null);
			if(huY==158){
				g.drawBitmap(imgHu[6], 310,152 , null);
				g.drawBitmap(imgHu[2], 357,169 , null);
			}
			
			//return back
			g.drawBitmap(imgHu[5], 310, 207,null);
			g.drawBitmap(imgHu[3], 350, 224,null);
			if(huY==213){	
				
				g.drawBitmap(imgHu[6], 310, 207,null);
				g.drawBitmap(imgHu[4], 350, 224,null);
			}
			g.drawBitmap(imgHu[11], 328, 266,null);//关
			if(MenuView.szA)
				g.drawBitmap(imgHu[12], 328, 266,null);//开
			g.drawBitmap(imgHu[7], 370, 268,null);
			
			g.drawBitmap(imgHu[11], 328, 312,null);//关
			if(MenuView.szA1)g.drawBitmap(imgHu[12], 328, 312,null);//开	
			g.drawBitmap(imgHu[9], 370, 314,null);
			
			
			g.drawBitmap(gameview.menu.caokong,371,359, null);
			if(GameView.useSensor){
				
				g.drawBitmap(gameview.menu.zhong,478,359, null);
			}else{
				g.drawBitmap(gameview.menu.chumo,478,359, null);
			}
			// The arrow's screen y is huY itself, which is why the cursor values equal the row
			// positions.
			g.drawBitmap(imgHu[13], 282, huY,null);//   箭头
		}
		
		
		
		// Tally overlay: the black layer at paint_success_alph, every revealed row, then the
		// button or bonus number for the current success_num_state, at successX[13] and
		// successX[12].
		if(State==3){
			paint_success.setAlpha(paint_success_alph);
			g.drawBitmap(successBlack, 0, 0,paint_success);
			for(int i=0;i<success_num_loop;i++){
				drawSuccess(g,i);
			}
			
			
			switch (success_num_state) {
			case 0:
				g.drawBitmap(imgHu[5], successX[13], 365,null);
				g.drawBitmap(imgHu[1], successX[13]+12+35, 365+12+5,null);
				break;
			case 1:
				DrawNumberDpc.drawNum(g, shuzi, addFen_success, successX[12], 330, 1, 14, paint);
				break;
			case 2:
				DrawNumberDpc.drawNum(g, shuzi, addFen_success, successX[12], 330, 1, 14, paint);
				g.drawBitmap(imgHu[6], successX[13], 365,null);
				g.drawBitmap(imgHu[2], successX[13]+12+35, 365+12+5,null);
				break;
			}
		}
	
		// Game-over overlay. The title uses the text alpha and everything else the back alpha. The
		// arrow y is 264 + overY: 264 beside the continue row at 259, and 319 beside the main-menu
		// row at 314.
		if(State==2){
						
			paint_gameOver_text.setAlpha(alph_gameOver_text);
			paint_gameOver_back.setAlpha(alph_gameOver_back);
			g.drawBitmap(imgHu[0], 151,103,paint_gameOver_back);
			
			g.drawBitmap(imgOver[0], 182,179,paint_gameOver_text);//gameover
			g.drawBitmap(imgHu[5], 310, 259,paint_gameOver_back);
			g.drawBitmap(imgOver[1], 357, 276,paint_gameOver_back);
			
			if(oc0){
				g.drawBitmap(imgHu[6], 310, 259,paint_gameOver_back);
				g.drawBitmap(imgOver[2], 357, 276,paint_gameOver_back);
			}
			
			g.drawBitmap(imgHu[5], 310, 314,paint_gameOver_back);
			g.drawBitmap(imgHu[3], 350, 331,paint_gameOver_back);
			
			
			if(oc1){
				g.drawBitmap(imgHu[6], 310, 314,paint_gameOver_back);
				g.drawBitmap(imgHu[4], 350, 331,paint_gameOver_back);
			}
			
			g.drawBitmap(imgHu[13], 280, 103+76+70+10+5+overY,paint_gameOver_back);//   箭头
		}
		
	}
	public void keyDown( int keyCode, KeyEvent event){
		// In play the key goes to the player unless player.xiaoshi is set. The switch below then
		// handles the menu keys for every state.
		if(State==0){
			if(!player.xiaoshi){
				player.keyDown(keyCode, event);
			}
		}
		switch (keyCode) {			
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_MENU:
				// Back and menu pause the game only from play.
				if(State==0)State=1;
				
				break;
			case KeyEvent.KEYCODE_DPAD_UP:				
				// The arrow keys only raise a flag; logic moves the cursor one step on its next
				// run.
				if(State == 1||State==2)
				{
					up=true;
				}					
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				if(State == 1||State==2)
				{
					down=true;
				}						
				break;
			case KeyEvent.KEYCODE_DPAD_CENTER:				
			case KeyEvent.KEYCODE_ENTER:	
				// Enter in the pause menu acts on huY directly, doing the same as callMenu.
				if(State==1){
					if(huY==158){//继续
						State=0;
					}
					if(huY==213){//主菜单
						gameview.menu.Init();
						gameview.menu.CreateMenu();
						GameView.State=GameView.Menu;
						gameview.menu.mstate=0;	
						
						if(MenuView.szA){
							gameview.recleSoundBack(gameview.soundType);
							gameview.soundType=0;
							gameview.initSoundBack(gameview.soundType);
						}
					}
					if(huY==260){
						MenuView.szA=!MenuView.szA;
						// Track 2 while the boss is active and 1 otherwise, so turning music back
						// on resumes the matching track.
						gameview.soundType = BossAct ? 2 : 1;
						if(MenuView.szA)
							gameview.initSoundBack(gameview.soundType);
						else
							gameview.recleSoundBack(gameview.soundType);
					}
					if(huY==308){
						MenuView.szA1=!MenuView.szA1;
						if(MenuView.szA1)
							gameview.initSound(player.PlayerState);
						else
							gameview.reclePo();
					}
					if(huY==348){//重力感应
						GameView.useSensor=!GameView.useSensor;
				  }
				}
				// The first press in tally state 0 skips the animation: all rows jump to their
				// final x and score, and the bonus phase begins.
				if(State==3){
					switch (success_num_state) {
					case 0:
						for(int i=0;i<success_num.length;i++){
							successX[i]=successFen_x;
						}
						for(int i=0;i<xianshiAddFen.length;i++){
							xianshiAddFen[i]=success_num[i*2+1];
						}
						success_num_state=1;
						success_num_loop=success_num.length;
						break;
					case 1:
						// The next press adds the rest of the bonus at once.
						player.fen += tempfen - addFen_success;
						addFen_success=tempfen;
						break;
					case 2:
						endGameBoo=true;
						break;
					}
				}
				if(State==2){
					// On the game-over screen, a press during the fade finishes it, and after that
					// it acts like dieMenu. Either choice clears the saved-game flag in boolean
					// slot 0 and resets lives through InitMing.
					switch (gameOverState) {
					case 0:
						alph_gameOver_text=255;
						alph_gameOver_back=255;
						gameOverState=1;
						break;
					case 1:						
						if(overY==55){//主菜单
							gameview.menu.Init();
    						gameview.menu.CreateMenu();
    						GameView.State=GameView.Menu;
    						gameview.menu.jixu=false;
    						gameview.menu.mstate=0;	
    						
    						alph_gameOver_text=0;
							alph_gameOver_back=0;
							gameOverState=0;
							player.InitMing();
							gameview.fileCont=false;
							gameview.file.Saveb(gameview.fileCont, 0);//删除存档
    						
    						if(MenuView.szA){
    							gameview.recleSoundBack(gameview.soundType);
    							gameview.soundType=0;
    							gameview.initSoundBack(gameview.soundType);
    						}
						}
						
						// Continue goes through State 10, which logic turns into the map-select
						// menu on its next run.
						if(overY==0){//继续游戏
							State=10;
							gameOverState=0;
	    					alph_gameOver_text=0;
	    					alph_gameOver_back=0;
	    					player.InitMing();
	    					
	    					gameview.fileCont=false;
							gameview.file.Saveb(gameview.fileCont, 0);//删除存档
						}
						break;
					
					}
				}

				break;
				
		}
	}
	public void showDaoJu(int type,float x,float y,int w,int h){
		// Type 0 goes to the first hidden slot of doaa1, doaa3 and doaa5, and type 1 to the first
		// of doaa2, doaa4 and doaa6. When all three are showing, the drop is lost, and any other
		// type does nothing. The drop appears at x + w/2, y + h/2.
		switch (type) {
		case 0:
			if(!doaa1.isShow){
				doaa1.Show((int)(x+w/2),(int)(y+h/2));
			}else{
				if(!doaa3.isShow){
					doaa3.Show((int)(x+w/2),(int)(y+h/2));
				}else{
					if(!doaa5.isShow){
						doaa5.Show((int)(x+w/2),(int)(y+h/2));
					}
				}
			}
			break;
		case 1:
			if(!doaa2.isShow ){
				doaa2.Show((int)(x+w/2),(int)(y+h/2));
			}else{
				if(!doaa4.isShow){
					doaa4.Show((int)(x+w/2),(int)(y+h/2));
				}else{
					if(!doaa6.isShow){
						doaa6.Show((int)(x+w/2),(int)(y+h/2));
					}
				}
			}
			break;
		}
	}
//按键抬起事件
	 public void keyUp(int keyCode, KeyEvent event) {
		 // Forwarded in every State, unlike keyDown, so a key released during a menu still reaches
		 // the player.
		 player.keyUp(keyCode,event);
	 }

	 
	 public void save(){
		 // Integer slots 0 to 4 hold PlayerState, ming, bx, fen and BulletType. Boolean slot 0 is
		 // the flag that dieMenu and the game-over choice clear, and slots 1 to 4 hold the map
		 // flags is1 to is4.
		 gameview.file.Save(player.PlayerState, 0);
		 gameview.file.Save(player.ming, 1);
		 gameview.file.Save(player.bx, 2);
		 gameview.file.Save(player.fen, 3);
		 gameview.file.Save(player.BulletType, 4);
		 gameview.fileCont=true;
		 gameview.file.Saveb(gameview.fileCont, 0);
		 gameview.file.Saveb(gameview.menu.is1, 1);
		 gameview.file.Saveb(gameview.menu.is2, 2);
		 gameview.file.Saveb(gameview.menu.is3, 3);
		 gameview.file.Saveb(gameview.menu.is4, 4);
	 }

	public void endGame() {
		// Order matters here. The boss for the finished map is released before MapState advances,
		// and the unlock switch reads MapState after the menu is rebuilt. Desert leads to thicket,
		// thicket to ocean, ocean to fort, and fort stays fort. save runs last so it stores the
		// new flags.
		player.moveOver = false;
		switch (gameview.menu.MapState) {
		case BossData.desert:
			desertBoss = null;
			break;
		case BossData.thicket:
			thicketBoss = null;
			break;
		case BossData.ocean:
			oceanBoss = null;
			break;
		case BossData.fort:
			forboss = null;
			break;
		default:
			break;
		}
		gameview.menu.Init();
		gameview.menu.Freemap();
		gameview.menu.menuState = 2;
		gameview.menu.CreateMenu2();
		GameView.State = GameView.Menu;
		bj.map = null;

		switch (gameview.menu.MapState) {
		case BossData.desert:
			gameview.menu.is1 = true;
			gameview.menu.MapState = BossData.thicket;
			break;
		case BossData.thicket:
			gameview.menu.is2 = true;
			gameview.menu.MapState = BossData.ocean;
			break;
		case BossData.ocean:
			gameview.menu.is3 = true;
			gameview.menu.MapState = BossData.fort;
			break;
		case BossData.fort:
			gameview.menu.is4 = true;
			gameview.menu.MapState = BossData.fort;
			break;
		default:
			break;
		}
		// Frees the five tally bitmaps and successBlack loaded by creatBlack.
		reles();

		if (MenuView.szA) {
			gameview.recleSoundBack(gameview.soundType);
			gameview.soundType = 0;
			gameview.initSoundBack(gameview.soundType);
		}
		save();
		endGameBoo = false;
	}

	public void jiSuanFen() {

		// Example: counts 4, 2, 1, 0, 3 and 1 at the even indexes give 2000, 600, 800, 0, 1500 and
		// 1000, so tempfen is 5900.
		success_num[1] = success_num[0] * 500;
		success_num[3] = success_num[2] * 300;
		success_num[5] = success_num[4] * 800;
		success_num[7] = success_num[6] * 600;
		success_num[9] = success_num[8] * 500;
		success_num[11] = success_num[10] * 1000;
		tempfen = success_num[1] + success_num[3] + success_num[5]
				+ success_num[7] + success_num[9] + success_num[11];
	}

	/**
	 * Even num draws a row's icon, count and tubiao[4]. Odd num draws that row's running score
	 * only once the row's x has reached successFen_x.
	 */
	public void drawSuccess(Canvas canvas, int num) {
		switch (num) {
		case 0:
			// Each row picture sits offx_4 left of the row x, with small per-row nudges (-6, +5,
			// +7), and the count is drawn offx_1 to the right.
			canvas.drawBitmap(success_plane, successX[num] - offx_4 - 6,
					successFen_y - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, successFen_y, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, successFen_y,
					paint);
			break;
		case 1:
			// The score appears only once row 0 has reached successFen_x, and upFen advances it on
			// each draw, so the counting speed follows the draw rate. Example: a final 1500 is
			// shown after 30 draws in steps of 50.
			if (successX[0] == successFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[0],
						successFen_x + offx_2, successFen_y, 1, 14, paint);
				xianshiAddFen[0] = upFen(xianshiAddFen[0], success_num[num]);

			}
			break;
		case 2:
			canvas.drawBitmap(success_tank, successX[num] - offx_4 + 5,
					successFen_y + offy_1 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, successFen_y + offy_1, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, successFen_y
					+ offy_1, paint);
			break;
		case 3:
			if (successX[2] == successFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[1],
						successFen_x + offx_2, successFen_y + offy_1, 1, 14,
						paint);
				xianshiAddFen[1] = upFen(xianshiAddFen[1], success_num[num]);
			}
			break;
		case 4:
			canvas.drawBitmap(success_power, successX[num] - offx_4,
					successFen_y + offy_2 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, successFen_y + offy_2, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, successFen_y
					+ offy_2, paint);
			break;
		case 5:
			if (successX[4] == successFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[2],
						successFen_x + offx_2, successFen_y + offy_2, 1, 14,
						paint);
				xianshiAddFen[2] = upFen(xianshiAddFen[2], success_num[num]);
			}
			break;
		case 6:
			canvas.drawBitmap(tubiao[6], successX[num] - offx_4,
					successFen_y + offy_3 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, successFen_y + offy_3, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, successFen_y
					+ offy_3, paint);
			break;
		case 7:
			if (successX[6] == successFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[3],
						successFen_x + offx_2, successFen_y + offy_3, 1, 14,
						paint);
				xianshiAddFen[3] = upFen(xianshiAddFen[3], success_num[num]);
			}
			break;
		case 8:
			canvas.drawBitmap(success_lstar, successX[num] - offx_4,
					successFen_y + offy_4 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, successFen_y + offy_4, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, successFen_y
					+ offy_4, paint);
			break;
		case 9:
			if (successX[8] == successFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[4],
						successFen_x + offx_2, successFen_y + offy_4, 1, 14,
						paint);
				xianshiAddFen[4] = upFen(xianshiAddFen[4], success_num[num]);
			}
			break;
		case 10:
			canvas.drawBitmap(success_bstar, successX[num] - offx_4 + 7,
					successFen_y + offy_5 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, successFen_y + offy_5, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, successFen_y
					+ offy_5, paint);
			break;
		case 11:
			if (successX[10] == successFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[5],
						successFen_x + offx_2, successFen_y + offy_5, 1, 14,
						paint);
				xianshiAddFen[5] = upFen(xianshiAddFen[5], success_num[num]);
			}
			break;
		default:
			break;
		}

	}

	// Moves one step toward the target, at most 30 per call.
	public int flyto(int nowX, int toX) {
		// Example: from -50 toward 300 it returns -20, and from 290 it returns 300 exactly, so
		// callers can test for equality with the target.
		int dlx = toX - nowX;

		if (dlx >= 0) {
			if (dlx >= 30) {
				return nowX + 30;
			} else {
				return nowX + dlx;
			}

		} else {
			if (dlx <= -30) {
				return nowX - 30;
			} else {
				return nowX + dlx;
			}
		}

	}

	public int flyBack(int num, int nowX) {
		// Targets beyond the screen: 800 for the bonus number, -180 for the button, -120 for even
		// rows and 650 for odd rows, moving one flyto step per call.
		int toX;
		if (num == 12) {
			toX = 800;
		} else if (num == 13) {
			toX = -180;
		} else if (num % 2 == 0) {
			toX = -120;
		} else {
			toX = 650;
		}
		return flyto(nowX, toX);

	}

	public void creatBlack() {
		// Start positions: even rows at -50 slide in from the left, odd rows at 630 from the
		// right, the bonus number starts at 450 and the button at -180. logic moves the button to
		// 310 when the bonus phase ends.
		successX = new int[success_num.length + 2];
		for (int i = 0; i < successX.length; i++) {
			if (i == 12) {
				successX[i] = 450;
			} else if (i == 13) {
				successX[i] = -180;
			} else if (i % 2 == 0) {
				successX[i] = -50;
			} else {
				successX[i] = 630;
			}
		}
		jiaFenOver = new int[6];
		xianshiAddFen = new int[6];
		// These are loaded on every call without freeing earlier copies, so each call should be
		// paired with reles, which endGame runs.
		success_tank = DpcBitMap.readBitMap(context, R.drawable.tank_success);
		success_plane = DpcBitMap.readBitMap(context, R.drawable.plane_success);
		success_bstar = DpcBitMap.readBitMap(context, R.drawable.success_bstar);
		success_lstar = DpcBitMap.readBitMap(context, R.drawable.success_lstar);
		success_power = DpcBitMap.readBitMap(context, R.drawable.success_power);
		button_success_x = -180;
		// The paint and the 800 by 480 overlay are made once and reused until reles recycles the
		// overlay.
		if (paint_success == null) {
			paint_success = new Paint();
		}
		if (successBlack == null) {
			successBlack = Bitmap.createBitmap(800, 480,
					Bitmap.Config.RGB_565);
		}

	}

	public int upFen(int nowfen, int toFen) {
		int temp;
		// Steps up by at most 50. A difference below 50, including a negative one, returns toFen
		// directly. Example: 1480 toward 1500 gives 1500.
		temp = toFen - nowfen;
		if (temp >= 50) {
			return nowfen + 50;
		} else {
			return nowfen + temp;
		}
	}

	public void reles() {

		// The null checks let this run more than once, and nulling the recycled bitmaps makes
		// creatBlack build a new overlay next time.
		if (successBlack != null) {
			this.successBlack.recycle();
			this.successBlack = null;
		}
		if (success_tank != null) {
			this.success_tank.recycle();
			this.success_tank = null;
		}
		if (success_plane != null) {
			this.success_plane.recycle();
			this.success_plane = null;
		}
		if (success_bstar != null) {
			this.success_bstar.recycle();
			this.success_bstar = null;
		}
		if (success_lstar != null) {
			this.success_lstar.recycle();
			this.success_lstar = null;
		}
		if (success_power != null) {
			this.success_power.recycle();
			this.success_power = null;
		}

	}

	public boolean isEndJiaFen() {
		// True only when no entry is 0. logic calls it only after row 11 has arrived.
		boolean all = true;

		for (int i = 0; i < jiaFenOver.length; i++) {
			if (jiaFenOver[i] == 0) {
				all = false;
				break;
			}
		}
		return all;

	}

	public void onTouch(MotionEvent event) {

		// Each State reads the touch differently. Bounds given in screen units are multiplied by
		// GameView.sa and GameView.sb before comparing with the event position.
		switch (State) {
		case 0:
			// In play, every event also goes to PlaneActivity.gestureScanner before the checks
			// below.
			PlaneActivity.gestureScanner.onTouchEvent(event);

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Touch-down counts as a grab only within 10 scaled units around the player, and
				// never while GameView.useSensor is set.
				if (event.getX() >= player.x * GameView.sa - 10
						* GameView.sa
						&& event.getX() <= player.x * GameView.sa
								+ (player.w + 10) * GameView.sa
						&& event.getY() >= player.y * GameView.sb - 10
								* GameView.sb
						&& event.getY() <= player.y * GameView.sb
								+ (player.h + 10) * GameView.sb
						&& !GameView.useSensor) {
					isDragging = true;
				}
				// A touch-down on the pause button arms isback; the touch-up then pauses.
				isback = event.getX() >= XXYY[6][0] * GameView.sa && event.getX() <= (XXYY[6][0] + imgPause.getWidth()) * GameView.sa
						&& event.getY() >= XXYY[6][1] * GameView.sb && event.getY() <= (XXYY[6][1] + imgPause.getHeight()) * GameView.sb;
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// The position is stored divided by GameView.sa and sb. While dragging, the player
				// is placed so that half of player.w and half of player.h, each divided again, lie
				// left of and above the touch.
				isTouchMove = true;
				touchX = (event.getX() / GameView.sa);
				touchY = (event.getY() / GameView.sb);

				// Dragging moves the player only after a grab on touch-down. isDragging is cleared on
				// touch-up.
				if (isDragging && !player.xiaoshi) {

					player.x = touchX - (player.w / 2) / GameView.sa;
					player.y = touchY - (player.h / 2)
							/ GameView.sb;
				}
			}

			if (event.getAction() == MotionEvent.ACTION_UP) {
				isTouchMove = false;
				isDragging = false;
				if (isback) {
					if (State == 0) {
						State = 1;
					}
					isback = false;
				}

			}
			break;

		// pause menu
		case 1:

			// Pause-menu rows: each hit box starts at XXYY1[i] and is 230 wide (300 for the last
			// row) and 55 tall. touchYY takes the huY value of the row that was hit.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {

				if (event.getX() >= XXYY1[0][0] * GameView.sa
						&& event.getX() <= (XXYY1[0][0] * GameView.sa)
								+ 230 * GameView.sa
						&& event.getY() >= XXYY1[0][1] * GameView.sb
						&& event.getY() <= (XXYY1[0][1] * GameView.sb)
								+ 55 * GameView.sb) {

					touchYY = 158;
					select = true;
				} else if (event.getX() >= XXYY1[1][0] * GameView.sa
						&& event.getX() <= (XXYY1[1][0] * GameView.sa)
								+ 230 * GameView.sa
						&& event.getY() >= XXYY1[1][1] * GameView.sb
						&& event.getY() <= (XXYY1[1][1] * GameView.sb)
								+ 55 * GameView.sb) {

					touchYY = 213;
					select = true;
				}

				else if (event.getX() >= XXYY1[2][0] * GameView.sa
						&& event.getX() <= (XXYY1[2][0] * GameView.sa)
								+ 230 * GameView.sa
						&& event.getY() >= XXYY1[2][1] * GameView.sb
						&& event.getY() <= (XXYY1[2][1] * GameView.sb)
								+ 55 * GameView.sb) {

					touchYY = 260;
					select = true;
				} else if (event.getX() >= XXYY1[3][0] * GameView.sa
						&& event.getX() <= (XXYY1[3][0] * GameView.sa)
								+ 230 * GameView.sa
						&& event.getY() >= XXYY1[3][1] * GameView.sb
						&& event.getY() <= (XXYY1[3][1] * GameView.sb)
								+ 55 * GameView.sb) {

					touchYY = 308;
					select = true;
				} else if (event.getX() >= XXYY1[4][0] * GameView.sa
						&& event.getX() <= (XXYY1[4][0] * GameView.sa)
								+ 300 * GameView.sa
						&& event.getY() >= XXYY1[4][1] * GameView.sb
						&& event.getY() <= (XXYY1[4][1] * GameView.sb)
								+ 55 * GameView.sb) {

					touchYY = 348;
					select = true;
				}
			}

			if (event.getAction() == MotionEvent.ACTION_MOVE) {
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Two-tap selection: a tap on another row only moves the cursor and its hc flag,
				// while a tap on the row already under the cursor runs callMenu.
				if (select) {
					if (huY == touchYY) {
						callMenu();
					} else {
						huY = touchYY;

						if (huY == 158) {
							hc3 = false;
							hc2 = false;
							hc1 = false;
							hc0 = true;
						}
						if (huY == 213) {
							hc3 = false;
							hc2 = false;
							hc0 = false;
							hc1 = true;
						}
						if (huY == 260) {
							hc3 = false;
							hc1 = false;
							hc0 = false;
							hc2 = true;
						}
						if (huY == 308) {
							hc2 = false;
							hc1 = false;
							hc0 = false;
							hc3 = true;
						}
						if (huY == 348) {
							hc3 = false;
							hc2 = false;
							hc1 = false;
							hc0 = false;
						}

					}
				}
				select = false;// a later tap that misses every row does nothing
			}
			break;
		// game over menu
		case 2:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// A touch during the fade completes it at once. After that, the continue box spans
				// x 310 to 490 and y 259 to 314, and the main-menu box at XXYY[5] is 180 by 55.
				if (gameOverState == 0) {
					alph_gameOver_text = 255;
					alph_gameOver_back = 255;
					gameOverState = 1;
				} else {
					if (event.getX() >= XXYY[0][0] * GameView.sa
							&& event.getX() <= (XXYY[4][0] * GameView.sa)
									+ 180 * GameView.sa
							&& event.getY() >= XXYY[4][1] * GameView.sb
							&& event.getY() <= (XXYY[4][1] * GameView.sb)
									+ 55 * GameView.sb) {

						touchYY = 0;
						select = true;
					} else if (event.getX() >= XXYY[5][0] * GameView.sa
							&& event.getX() <= (XXYY[5][0] * GameView.sa)
									+ 180 * GameView.sa
							&& event.getY() >= XXYY[5][1] * GameView.sb
							&& event.getY() <= (XXYY[5][1] * GameView.sb)
									+ 55 * GameView.sb) {

						touchYY = 55;
						select = true;
					}
				}
			}

			if (event.getAction() == MotionEvent.ACTION_MOVE) {
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Same two-tap rule with overY: a second tap on the marked row runs dieMenu.
				if (select) {
					if (overY == touchYY) {
						dieMenu();
					} else {
						overY = touchYY;

						if (overY == 55) {
							oc0 = false;
							oc1 = true;
						}
						if (overY == 0) {
							oc0 = true;
							oc1 = false;
						}

					}
				}
				select = false;
			}
			break;
		case 3:
			// In the tally any tap advances it one step: it skips the row animation, adds the rest
			// of the bonus, or finishes through endGameBoo. Case 2 continues into default, which
			// only breaks.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				select = true;
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (select) {
					switch (success_num_state) {
					case 0:

						for (int i = 0; i < success_num.length; i++) {
							successX[i] = successFen_x;
						}
						for (int j = 0; j < xianshiAddFen.length; j++) {
							xianshiAddFen[j] = success_num[j * 2 + 1];
						}
						success_num_state = 1;
						success_num_loop = success_num.length;
						break;
					case 1:

						player.fen += tempfen - addFen_success;
						addFen_success = tempfen;
						break;
					case 2:
						endGameBoo = true;

					default:
						break;
					}
				}
				select = false;
			}
			break;
		}
	}

	public void dieMenu() {

		// Same actions as Enter on the game-over screen. During the fade it completes the fade;
		// after that, overY 55 goes to the main menu and 0 continues through State 10. Both clear
		// the saved-game flag and reset lives.
		switch (gameOverState) {

		case 0:
			alph_gameOver_text = 255;
			alph_gameOver_back = 255;
			gameOverState = 1;
			break;
		case 1:
			if (overY == 55) {
				gameview.menu.Init();
				gameview.menu.CreateMenu();
				GameView.State = GameView.Menu;
				gameview.menu.jixu = false;
				gameview.menu.mstate = 0;
				alph_gameOver_text = 0;
				alph_gameOver_back = 0;
				gameOverState = 0;
				player.InitMing();
				gameview.fileCont = false;
				gameview.file.Saveb(false, 0);

				if (MenuView.szA) {
					gameview.recleSoundBack(gameview.soundType);
					gameview.soundType = 0;
					gameview.initSoundBack(gameview.soundType);
				}
			} else if (overY == 0) {

				State = 10;
				gameOverState = 0;
				alph_gameOver_text = 0;
				alph_gameOver_back = 0;
				player.InitMing();
				gameview.fileCont = false;
				gameview.file.Saveb(false, 0);

			}
			break;
		}
	}

	// pause menu item pressed
	public void callMenu() {
		// Continue resumes play.
		if (huY == 158) {
			State = 0;

		}
		// Goes to the main menu, switching to the menu music if music is on.
		if (huY == 213) {
			gameview.menu.Init();
			gameview.menu.CreateMenu();
			GameView.State = GameView.Menu;
			gameview.menu.mstate = 0;

			if (MenuView.szA) {
				gameview.recleSoundBack(gameview.soundType);
				gameview.soundType = 0;
				gameview.initSoundBack(gameview.soundType);
			}

		}
		// Music toggle: it starts track 2 during the boss and track 1 before it, or stops the
		// current track.
		if (huY == 260) {
			MenuView.szA = !MenuView.szA;
			gameview.soundType = BossAct ? 2 : 1;
			if (MenuView.szA) {
				gameview.initSoundBack(gameview.soundType);
			} else {
				gameview.recleSoundBack(gameview.soundType);
			}

		}
		// Sound toggle: it reloads the effects for the current PlayerState, or releases them.
		if (huY == 308) {
			MenuView.szA1 = !MenuView.szA1;
			if (MenuView.szA1) {
				gameview.initSound(player.PlayerState);
			} else {
				gameview.reclePo();

			}

		}
		// While GameView.useSensor is set, touch-down in state 0 never starts a drag.
		if (huY == 348) {
			GameView.useSensor = !GameView.useSensor;
		}
	}

	// touch coordinates

	public void touchMove(float x, float y) {
		// Grabs when x and y lie within the player box widened by 10 times GameView.sa and
		// GameView.sb, compared directly with player.x and player.y. A grab sets player.x and
		// player.y to the point divided by sa and sb, and a miss ends any drag.
		if (x >= (player.x - 10 * GameView.sa)
				&& x <= (player.x + player.w + 10 * GameView.sa)
				&& y >= (player.y - 10 * GameView.sb)
				&& y <= (player.y + player.h + 10 * GameView.sb)) {
			isDragging = true;
		} else {
			isDragging = false;
		}
		if (isDragging) {

			player.x = x / GameView.sa;
			player.y = y / GameView.sb;

		}
	}
}
