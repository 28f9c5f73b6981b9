package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;

import com.torlafen.sprite.bate2.SAXService;

import java.util.Vector;

/**
 * Holds the round state: the player, the enemy list, the bosses, the effect animations and the
 * score counters. It also owns the static bitmap arrays that enemies and effects share.
 */
public class Game {
	public boolean endGameBoo;
	public Context context;
	public BjView bj;
	public Player player;
	public Vector<Enemy> e;
	public Vector<Enemy> efly;
	public GameView gameview;
	public Paint paint;

	public int tempfen;
	public final int booBobLoop = 100;

	public boolean isback;
	public Vector<DongHuaAll> xingLight;
	public static Bitmap[] imgDongHua;// 动画
	public static Bitmap addFen;

	// 游戏结束文字的淡入
	public Paint paint_gameOver_text;
	public Paint paint_gameOver_back;
	public int alph_gameOver_text;
	public int alph_gameOver_back;

	// Boss预警
	public int yuJing_loop = 20;
	public int yuJing_time;
	public int yuJing_speed = 20;
	public Bitmap yuJing_img;
	public Bitmap yuJing_img2;
	public Bitmap yuJing_img3;
	public Bitmap yuJing_img4;
	public Paint yuJing_paint;

	public FortBoss forboss;
	public int[][] XXYY = {{310, 175}, {310, 230}, {310, 290}, {310, 345}, {310, 259}, {310, 314}, {704, 20}};
	public int[][] XXYY1 = {{260, 158}, {260, 213}, {260, 260}, {260, 308}, {260, 348}};
	public boolean yuJing;
	public int[] jiaFenOver;
	public static Bitmap[] imgEneny;
	public DesertBoss desertBoss;
	public ThicketBoss thicketBoss;
	public OceanBoss oceanBoss;

	public static Bitmap[] imgEnemyBullet0;
	public static Bitmap[] imgEnemyBullet1;
	public static Bitmap[] imgEnemyBullet2;
	public static Bitmap[] imgEnemyBullet3;
	public static Bitmap[] imgEnemyBullet4;
	public static Bitmap[] imgEneny1;
	public static Bitmap[] imgY;
	EnemyBullet ebu;
	Enemy enemy;
	Bitmap img;
	int type;
	public boolean istrue;
	SAXService saxservice;
	public DongHuaAll doaa1;
	public DongHuaAll doaa2;
	public DongHuaAll doaa3;
	public DongHuaAll doaa4;
	public DongHuaAll doaa5;
	public DongHuaAll doaa6;
	public DongHuaAll addDaoJu;
	// Boss右边统计棒
	public int[] success_num;
	public int success_num_state;// 分数的状态0 :扫黑  //1:扫底
	public int success_num_loop = 0;
	public int success_num_time;
	public int success_back_loop;
	public int success_back_time;
	public Paint paint_success;
	public Bitmap success_plane;
	public Bitmap success_power;
	public Bitmap success_tank;
	public int paint_success_alph ;
 	public Bitmap successBlack;
	public int[] successX;
	public int button_success_x;
	public int succseeFen_x=300;
	public int succseeFen_y=70; 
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
	
	public int[] xianshiAddFen;
	
	
	public int gameOverState;//游戏结束状态
	public int huY;
	public int overY;
	public int State;
	public Bitmap[] imgHu;
	public int touchMoveSpeed=15;
	public boolean left, right ,up,down;
	public float touchX;
	public float touchY;
	public boolean isTouchMove;
	public boolean select;
	public boolean hc0,hc1,hc2,hc3;
	public int addFen_success;//0:不显示   小于0下移动  //1 实现显示效果 //2消失
	public int touchYY;
	public boolean BossAct;
	public Bitmap[] imgOver;
	public int bossBob;
	public boolean  oc0,oc1,HU,ok;
	/**
	 * Loads every bitmap that does not depend on the map. Per-map enemy sprites come later from
	 * iniEnenyImg, and bosses come from init.
	 */
	public Game(Context context,GameView gm) {
		this.context = context;
		gameview=gm;
		// context must be assigned before this call, because the explosion frames are decoded
		// through it.
		iniDongHuaImg();
		paint = new Paint();
		paint.setColor(Color.BLUE);
		paint.setTextSize(20);
		yuJing_paint = new Paint();
		bj = new BjView(context,this);
		player = new Player(context,this);
		e = new Vector<Enemy>();
		paint_gameOver_text = new Paint();
		paint_gameOver_back = new Paint();
		CreateEnemyBullet();
		xingLight = new Vector<DongHuaAll>();
		saxservice = new SAXService(context);
		doaa1 = new DongHuaAll(saxservice, 7);
		doaa2 = new DongHuaAll(saxservice, 8);
		doaa3 = new DongHuaAll(saxservice, 7);
		doaa4 = new DongHuaAll(saxservice, 8);
		doaa5 = new DongHuaAll(saxservice, 7);
		doaa6 = new DongHuaAll(saxservice, 8);
		addDaoJu = new DongHuaAll(saxservice, 14);
		fenshu = new DrawNumber(6);
		ming = new DrawNumberDpc();
		baoxian = new DrawNumber(2);
		// Seven icons sit in indices 0 to 6. Index i of shuzi holds resource shuzi<i>, for i from
		// 0 to 9.
		tubiao = new Bitmap[7];
		shuzi = new Bitmap[10];
		tubiao[0] = DpcBitMap.readBitMap(context, R.drawable.tubiao0);
		tubiao[1] = DpcBitMap.readBitMap(context, R.drawable.tubiao1);
		tubiao[2] = DpcBitMap.readBitMap(context, R.drawable.tubiao2);
		tubiao[3] = DpcBitMap.readBitMap(context, R.drawable.tubiao3);
		tubiao[4] = DpcBitMap.readBitMap(context, R.drawable.tubiaox);
		tubiao[5] = DpcBitMap.readBitMap(context, R.drawable.tubiaoip);
		tubiao[6] = DpcBitMap.readBitMap(context, R.drawable.tubiaodaoju);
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
	/**
	 * Only the boss for the current MapState is created; the other boss fields keep whatever they
	 * held before. A MapState outside 0 to 3 creates no boss.
	 */
	public void init() {
		switch (gameview.menu.MapState) {
		case 0:
			desertBoss = new DesertBoss(context,this);
			break;
		case 1:
			thicketBoss = new ThicketBoss(context,this);
			break;
		case 2:
			oceanBoss = new OceanBoss(context,this);
			break;
		case 3:
			forboss = new FortBoss(context,this);
			break;
		default:
			break;
		}
		// All six effect animations start hidden at each new round.
		doaa1.isShow = false;
		doaa2.isShow = false;
		doaa3.isShow = false;
		doaa4.isShow = false;
		doaa5.isShow = false;
		doaa6.isShow = false;
	 State=0;
	 huY=158;
	 hc3=false;
	 hc2=false;
	 hc1=false;
	 // Exactly one of hc0 to hc3 is true after init, and the same holds for oc0 and oc1.
	 hc0=true;
	 overY=0;
	 oc0=true;
	 oc1=false;
		BossAct = false;
		yuJing = false;
		// 游戏结算
		success_num = new int[12];
		success_num_state=0;// 分数的状态
		tempfen = 0;
		addFen_success = 0;
		success_num_loop = 0;
		success_num_time = 0;
		paint_success_alph = 0; 
	}
	

	/**
	 * Loads enemy sprites for map 0 to 3. Any other value still frees the old images, which leaves
	 * the arrays at their old length but full of nulls.
	 */
	public void iniEnenyImg(int map) {
		if (!xingLight.isEmpty()) {
			xingLight.removeAllElements();
		}
		// Old bitmaps are recycled before the new ones are decoded, so the two maps' images are
		// never in memory together.
		FreeNPC();
		switch (map) {
		case 0:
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
		case 1:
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
		case 2:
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
		case 3:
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

	/**
	 * Bullet sprites are static and shared by all maps, so they are decoded once per Game. FreeNPC
	 * never recycles them.
	 */
	public void CreateEnemyBullet() {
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
		// Slot 12 is never loaded and stays null, so nothing may draw imgDongHua[12]. The array is
		// static and is rebuilt by every new Game, so it replaces the bitmaps of any earlier
		// instance.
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
	/**
	 * Recycles and nulls every per-map enemy bitmap. Each array and element is null-checked, so it
	 * is safe to call before any map has been loaded. After this, drawing one of these bitmaps
	 * fails, because Android rejects recycled bitmaps.
	 */
	public void FreeNPC(){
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
	/**
	 * Drops references without recycling. The enemy, imgY and bullet arrays must already exist, so
	 * iniEnenyImg must have run first; otherwise the first loop throws a NullPointerException.
	 */
	public void Free() {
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

		// Only indices 0 to 12 are cleared; slots 13 to 15 keep their bitmaps.
		for (int i = 0; i < 13; i++) {
			imgDongHua[i] = null;
		}

	}
	/**
	 * The parameter type hides the field of the same name. A type with no case adds nothing. The
	 * third constructor argument is not always the switch key; case 30 passes 300 and case 1
	 * passes 43.
	 */
	public void createEnemy(int type, float x, float y) {
		switch (type) {// type表示敌机的种类
// 第一种
case 1:// 红色飞机1  0
	// This case ignores y and always starts at -66, which matches its fifth argument.
	e.addElement(new Enemy(context, x, -66, 43, 75, 66, 10));
	break;
case 4:// 绿色坦克
	// The subtracted offset equals the fifth constructor argument, for example 76 here and 68 for
	// case 6. Change the two together.
	e.addElement(new Enemy(context, x, y-76, 44, 77, 76, 10));
	break;	
			// *********************第二种******************

case 6:// 红色坦克
	e.addElement(new Enemy(context, x, y - 68, 46, 46, 68, 3));
	break;
case 7:// 绿色坦克
	e.addElement(new Enemy(context, x, y - 56, 47, 37, 56, 3));
	break;
case 8:// 蓝色坦克
	e.addElement(new Enemy(context, x, y - 74, 48, 42, 74, 3));
	break;

// *********************3第三种******************
case 20:// 炮塔1  _航空母舰
	e.addElement(new Enemy(context, x, y, 20, 98, 79, 6));
	break;
case 21:// 炮塔2_航空母舰
	e.addElement(new Enemy(context, x, y, 21, 86, 61, 2));
	break;
case 22:// 航空母舰
	e.addElement(new Enemy(context, x, y, 22, 152, 95, 9));
	break;
case 23:// 运输舰
	e.addElement(new Enemy(context, x, y, 23, 75, 159, 9));
	break;

// *********************4第四种******************
case 30:// 飞鱼
	e.addElement(new Enemy(context, x, y, 300, 43, 187, 12));
	break;

case 31:// 箭鱼
	e.addElement(new Enemy(context, x, y, 301, 34, 160, 9));
	break;
case 32:// 海星1
	e.addElement(new Enemy(context, x, y, 302, 65, 77, 5));
	break;
case 33:// 海星2
	e.addElement(new Enemy(context, x, y, 303, 75, 66, 3));
	break;
case 34:// 海马
	e.addElement(new Enemy(context, x, y, 304, 102, 77, 9));
	break;
case 35:// 海龟
	e.addElement(new Enemy(context, x, y, 305, 82, 92, 10));
	break;
case 36:// 潜艇1
	e.addElement(new Enemy(context, x, y, 306, 40, 60, 6));
	break;
case 37:// 潜艇2
	e.addElement(new Enemy(context, x, y, 307, 44, 77, 6));
	break;

// **************5第五种***************//

case 40:// 棕色碉堡坦克
	e.addElement(new Enemy(context, x, y, 400, 43, 61, 9));
	break;
case 41:// 森林坦克
	e.addElement(new Enemy(context, x, y, 401, 44, 77, 9));
	break;
case 42:// 移动医院
	e.addElement(new Enemy(context, x, y, 402, 136, 63, 9));
	break;
case 43:// 发动机1
	e.addElement(new Enemy(context, x, y, 403, 51, 41, 3));
	break;
case 44:// 发动机2
	e.addElement(new Enemy(context, x, y, 404, 51, 41, 3));
	break;
	
// **************6第六种***************//
case 61:// 白色鬼导弹
	// Types 61, 64 and 65 ignore y and use fixed starts of -106, 940 and -88.
	e.addElement(new Enemy(context, x, -106, 61, 65, 88, 3));
	break;
case 64:// 蓝色鬼导弹
	e.addElement(new Enemy(context, x, 940, 64, 65, 88, 3));
	break;
case 65:// 蓝色鬼导弹
	e.addElement(new Enemy(context, x, -88, 65, 65, 88, 3));
	break;

// *********************7特色飞机******************
case 62:
	e.addElement(new Enemy(context, x, y, 62, 140, 97, 15));
	break;
case 63:
	e.addElement(new Enemy(context, x, y, 63, 122, 91, 15));
	break;

		}
	}
}
