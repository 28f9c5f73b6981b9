/*
 * Static lookup tables that turn the small indexes used by the menus, enemies, player and sound
 * code into resource ids and pixel offsets; nothing here runs any logic. Many tables are read in
 * pairs or by a computed index, so length and order matter. Each hit-flash table matches its enemy
 * table entry for entry, and MapXY matches MenuChooseMap row for row. The name table holds plane k
 * at k and its weapon at k + 4, and the four gameSound tables share one slot layout. An entry
 * added to one table of a pair must go into its partner at the same position, or the partner is
 * read out of step.
 */
package com.caltara;

/*
 * Image, sound and offset tables read by MenuView, Game, Player, Enemy and GameView.
 * Image tables hold R.drawable ids, the gameSound tables hold R.raw ids, and the XY / u23
 * tables hold {dx, dy} offsets from the plane's top-left corner.
 */

public class Data {

	// ---------------------------------------------------------------- main menu
	/**
	 * Main menu (MenuView.CreateMenu). Index 0 is never loaded.
	 * 1 title, 2 frame behind the centre card, 3/4 card base/highlight,
	 * 5..14 card labels (base, highlight): new game, continue, settings, help, exit,
	 * 15 ornament under the centre card, 16/17 strip under a card (highlight, base).
	 */
	public static final int[] MenuIndex = new int[]{
		0,							// unused
		R.drawable.logo1,			// 1 title
		R.drawable.kuang,			// 2 frame
		R.drawable.c1,				// 3 card
		R.drawable.c2,				// 4 card, highlight
		R.drawable.new0,			// 5 new game
		R.drawable.new1,			// 6
		R.drawable.continue0,		// 7 continue
		R.drawable.continue1,		// 8
		R.drawable.set0,			// 9 settings
		R.drawable.set1,			// 10
		R.drawable.about0,			// 11 help
		R.drawable.about1,			// 12
		R.drawable.exit0,			// 13 exit
		R.drawable.exit1,			// 14
		R.drawable.c3,				// 15 ornament
		R.drawable.line1,			// 16 strip, highlight
		R.drawable.line2,			// 17 strip
	};

	// ---------------------------------------------------------------- plane select
	/** Small planes on the road, planes 0..3 (rotated about their centres). */
	public static final int[] xuanZe = new int[]{
		R.drawable.fly0,
		R.drawable.fly1,
		R.drawable.fly2,
		R.drawable.fly3,
	};

	/** Big preview of the selected plane, planes 0..3. */
	public static final int[] xuanZeF = new int[]{
		R.drawable.flychange0,
		R.drawable.flychange1,
		R.drawable.flychange2,
		R.drawable.flychange3,
	};

	/** 0..3 plane names, 4..7 weapon names (same plane order). */
	public static final int[] name = new int[]{
		R.drawable.yehuo,
		R.drawable.leishen,
		R.drawable.zhanying,
		R.drawable.huanying,
		R.drawable.jiguanpao,		// plane 0: spread gun
		R.drawable.zhuidaodan,		// plane 1: shells + homing missiles
		R.drawable.jiguangpao,		// plane 2: laser
		R.drawable.zhuizongpao,		// plane 3: tracking missiles
	};

	/** Clouds behind the selected plane. */
	public static final int[] yun = new int[]{
		R.drawable.yun1,
		R.drawable.yun2,
	};

	// ---------------------------------------------------------------- map select
	/**
	 * Map select (MenuView.CreateMenu2, every entry is loaded).
	 * 0 background, 1..3 locked panels (top-right, bottom-left, bottom-right, 400x240),
	 * 24..26 the same panels unlocked, 5/6 tower lit/unlit, 7..10 wheels,
	 * 4 and 11..23, 27..30 decorations, 31..34 map text, 35 label, 36 medal,
	 * 37..40 map titles, 41 narrow strip tiled up the left edge.
	 */
	public static final int[] MenuChooseMap = new int[]{
		R.drawable.xzdtdi,			// 0 background
		R.drawable.m2no,			// 1 map 1 locked
		R.drawable.m3no,			// 2 map 2 locked
		R.drawable.m4no,			// 3 map 3 locked
		R.drawable.line3,			// 4 layer (maps 0, 1)
		R.drawable.line4,			// 5 tower, lit
		R.drawable.line5,			// 6 tower, unlit
		R.drawable.rail1,			// 7 wheel
		R.drawable.rail2,			// 8
		R.drawable.rail3,			// 9
		R.drawable.rail4,			// 10
		R.drawable.line6,			// 11 terrain
		R.drawable.line7,			// 12 sand
		R.drawable.line8,			// 13 building
		R.drawable.line9,			// 14 building
		R.drawable.line10,			// 15 water
		R.drawable.line11,			// 16 green
		R.drawable.line12,			// 17 stone
		R.drawable.line13,			// 18 building
		R.drawable.line14,			// 19 tree
		R.drawable.red2,			// 20 grassy tree
		R.drawable.red3,			// 21 grass
		R.drawable.red4,			// 22 splash
		R.drawable.green,			// 23 petrified
		R.drawable.m1yes,			// 24 map 1 unlocked
		R.drawable.m1yes,			// 25 map 2 unlocked
		R.drawable.m1yes,			// 26 map 3 unlocked
		R.drawable.boss_111,		// 27 petrified grass
		R.drawable.boss_222,		// 28 petrified
		R.drawable.boss_right_1,	// 29 pile
		R.drawable.lehe,			// 30 sunflower
		R.drawable.z1help,			// 31 map 0 text
		R.drawable.z2help,			// 32 map 1 text
		R.drawable.z3help,			// 33 map 2 text
		R.drawable.z4help,			// 34 map 3 text
		R.drawable.plane,			// 35 label
		R.drawable.xunzhang,		// 36 medal
		R.drawable.shamozhiying,	// 37 map 0 title
		R.drawable.conglinfengbao,	// 38 map 1 title
		R.drawable.haidaojinghun,	// 39 map 2 title
		R.drawable.juntuanyaosai,	// 40 map 3 title
		R.drawable.tiao,			// 41 strip
	};

	/** Draw positions for MenuChooseMap, same index (rows 0..3, 6, 11, 24..26, 31.. unused). */
	public static final int[][] MapXY = new int[][]{
		{0,0},		// 0
		{0,0},		// 1
		{0,0},		// 2
		{0,0},		// 3
		{150,40},	// 4
		{355,125},	// 5
		{0,0},		// 6
		{20,20},	// 7
		{730,20},	// 8
		{20,250},	// 9
		{730,250},	// 10
		{0,0},		// 11 (drawn at MapXY[7])
		{60,80},	// 12
		{200,60},	// 13
		{260,150},	// 14
		{480,60},	// 15
		{560,140},	// 16
		{650,90},	// 17
		{80,270},	// 18
		{180,300},	// 19
		{280,270},	// 20
		{500,180},	// 21
		{330,330},	// 22
		{520,300},	// 23
		{0,0},		// 24
		{0,0},		// 25
		{0,0},		// 26
		{360,250},	// 27
		{460,330},	// 28
		{560,260},	// 29
		{660,300},	// 30
		{0,0},		// 31
		{0,0},		// 32
		{0,0},		// 33
		{0,0},		// 34
		{0,0},		// 35
		{0,0},		// 36
		{0,0},		// 37
		{0,0},		// 38
		{0,0},		// 39
		{0,0},		// 40
		{0,0},		// 41
	};

	// ---------------------------------------------------------------- enemies
	/**
	 * Map 0. 0 types 61/64/65, 1 type 62, 2 type 63, 3 type 46 body, 4 type 47 body,
	 * 5 type 48 body, 6 type 43, 7 type 44 head, 8 type 44 body, 9 type 46 turret,
	 * 10 type 47 head, 11 type 48 turret.
	 * Enemy.CreatEnemy sizes its arrays from these two tables on every map: keep 12 entries.
	 */
	public static final int[] EnemyIndex1 = new int[]{
		R.drawable.e0,
		R.drawable.e1,
		R.drawable.e2,
		R.drawable.tankea3shen,
		R.drawable.xiaotanke,
		R.drawable.tankeb2shen,
		R.drawable.red,
		R.drawable.datanketou,
		R.drawable.datanke,
		R.drawable.tankea3tou,
		R.drawable.xiaotanketou,
		R.drawable.tankeb2tou,
	};
	/** Hit-flash twins of EnemyIndex1, same order. */
	public static final int[] EnemyIndex1change = new int[]{
		R.drawable.e01,
		R.drawable.e11,
		R.drawable.e21,
		R.drawable.tankea3shen1,
		R.drawable.xiaotanke1,
		R.drawable.tankeb2shen1,
		R.drawable.red1,
		R.drawable.datanketou1,
		R.drawable.datanke1,
		R.drawable.tankea3tou1,
		R.drawable.xiaotanketou1,
		R.drawable.tankeb2tou1,
	};
	/** Map 0 shadows: 0 types 61/64/65, 1 type 62, 2 type 63. */
	public static final int[] ying1 = new int[]{
		R.drawable.y1,
		R.drawable.y2,
		R.drawable.y3,
	};

	/** Map 1: 0 type 20, 1 type 21, 2 type 22, 3 type 23. */
	public static final int[] EnemyIndex2 = new int[]{
		R.drawable.diaobao,
		R.drawable.landiaobao,
		R.drawable.dachuan,
		R.drawable.zhongchuan,
	};
	/**
	 * Hit-flash twins of EnemyIndex2, entry for entry: index 2 pairs dachuan with dachuan1, so
	 * both tables must keep the same four entries in the same order.
	 */
	public static final int[] EnemyIndex2change = new int[]{
		R.drawable.diaobao1,
		R.drawable.landiaobao1,
		R.drawable.dachuan1,
		R.drawable.zhongchuan1,
	};
	/** Map 1: one shadow shared by types 20..23. */
	public static final int[] ying2 = new int[]{
		R.drawable.yingl,
	};

	/**
	 * Map 2: 0..5 types 300..305, 6 type 306 body, 7 type 307 body,
	 * 8 type 307 overlay, 9 type 306 overlay.
	 */
	public static final int[] EnemyIndex3 = new int[]{
		R.drawable.ef1,
		R.drawable.ef5,
		R.drawable.ef7,
		R.drawable.baifeiji,
		R.drawable.huangfeiji,
		R.drawable.xiaochuan,
		R.drawable.dibaozuo,
		R.drawable.greencar,
		R.drawable.dibaopao,
		R.drawable.eg1,
	};
	/**
	 * Hit-flash twins of EnemyIndex3, ten long like it: the body at 6 pairs dibaozuo with
	 * dibaozuo1 and the overlay at 9 pairs eg1 with eg2, so reordering one table without the other
	 * flashes the wrong image.
	 */
	public static final int[] EnemyIndex3change = new int[]{
		R.drawable.ef2,
		R.drawable.ef6,
		R.drawable.ef8,
		R.drawable.baifeiji1,
		R.drawable.huangfeiji1,
		R.drawable.xiaochuan1,
		R.drawable.dibaozuo1,
		R.drawable.greencar1,
		R.drawable.dibaopao1,
		R.drawable.eg2,
	};
	/** Map 2 shadows: 0 type 303, 1 type 304. */
	public static final int[] ying3 = new int[]{
		R.drawable.baifeijiy,
		R.drawable.huangfeijiy,
	};

	/**
	 * Map 3: 0 type 400 body, 1 type 401 body, 2 type 400 head, 3 type 401 head,
	 * 4 type 402, 5 type 403, 6 type 404.
	 */
	public static final int[] EnemyIndex4 = new int[]{
		R.drawable.fourtankexiao,
		R.drawable.fourtankeda,
		R.drawable.fourtankexiaotou,
		R.drawable.fourtankedatou,
		R.drawable.yueyezhanchepao,
		R.drawable.fourfeiji,
		R.drawable.fourfeixing,
	};
	/** 7 entries: type 404 may read its own twin at [6]. */
	public static final int[] EnemyIndex4change = new int[]{
		R.drawable.fourtankexiao1,
		R.drawable.fourtankeda1,
		R.drawable.fourtankexiaotou1,
		R.drawable.fourtankedatou1,
		R.drawable.yueyezhanchepao1,
		R.drawable.fourfeiji1,
		R.drawable.fourfeixing1,
	};
	/** Map 3 draws no enemy shadows. */
	public static final int[] ying4 = new int[]{
	};

	// ---------------------------------------------------------------- enemy bullets
	// Each table is an animation (Bullet cycles its frames); the size of [0] is the hit box.
	public static final int[] EnemyBullet = new int[]{
		R.drawable.bullet1_0,
		R.drawable.bullet1_1,
	};
	/**
	 * Three frames where EnemyBullet has two, so this animation comes round every third frame; its
	 * hit box is the size of bullet2_0.
	 */
	public static final int[] EnemyBullet1 = new int[]{
		R.drawable.bullet2_0,
		R.drawable.bullet2_1,
		R.drawable.bullet2_2,
	};
	/**
	 * Three frames; the hit box comes from eb1.
	 */
	public static final int[] EnemyBullet2 = new int[]{
		R.drawable.eb1,
		R.drawable.eb2,
		R.drawable.eb3,
	};
	/**
	 * Two frames; the hit box comes from eb4.
	 */
	public static final int[] EnemyBullet3 = new int[]{
		R.drawable.eb4,
		R.drawable.eb5,
	};
	/**
	 * Two frames; the hit box comes from eb6, so resizing eb7 alone changes the drawing but not
	 * the collisions.
	 */
	public static final int[] EnemyBullet4 = new int[]{
		R.drawable.eb6,
		R.drawable.eb7,
	};

	// ---------------------------------------------------------------- player
	/**
	 * 0..3 level sprites of planes 0..3 (their size is the plane's w, h);
	 * banking sprites: 4 plane 0, 5 plane 2, 6 plane 1, 7 plane 3.
	 */
	public static final int[] PlayerIndex = new int[]{
		R.drawable.player1,
		R.drawable.player2,
		R.drawable.player3,
		R.drawable.player4,
		R.drawable.player5,			// plane 0 banking
		R.drawable.player7,			// plane 2 banking
		R.drawable.player6,			// plane 1 banking
		R.drawable.player8,			// plane 3 banking
	};
	/** Shadows: [2k] level, [2k+1] banking, for plane k. */
	public static final int[] PlayerIndexyinying1 = new int[]{
		R.drawable.d90y,
		R.drawable.d90y2,
		R.drawable.u23y,
		R.drawable.u23y2,
		R.drawable.f35y,
		R.drawable.f35y2,
		R.drawable.t77y,
		R.drawable.t77y2,
	};
	/** Plane 0 shot tiers: 0 straight, 1 angled, 2 wide angle. */
	public static final int[] BulletType = new int[]{
		R.drawable.bullet1,
		R.drawable.bullet2,
		R.drawable.bullet3,
	};

	// Plane 0 (66 wide): a bullet is 8 wide and drawn at x + dx - 14 (XY1, rows 3..5 of XY2
	// and XY3) or x + dx - 16 (rows 0..2 of XY2 and XY3), so these are centred on x + 33.
	public static final int[][] XY1 = new int[][]{
		{31,10},
		{43,0},
		{55,10},
	};
	/**
	 * Plane 0, middle tier: three pairs mirrored about x + 33, with the outer pairs starting
	 * further back. Row 0 {27,14} draws at x + 27 - 16 = x + 11 and spans x + 11..x + 19, centre x
	 * + 15. Row 5 {61,14} draws at x + 61 - 14 = x + 47, centre x + 51, and the two centres
	 * average x + 33. Rows 2 and 3 give centres x + 27 and x + 39 the same way.
	 */
	public static final int[][] XY2 = new int[][]{
		{27,14},
		{33,8},
		{39,2},
		{49,2},
		{55,8},
		{61,14},
	};
	/**
	 * Plane 0, wide tier, laid out like XY2 but spread further: each row steps 8 in x and 6 in y
	 * from its neighbour, so the three shots on each side form a slanted line. Row 0 {15,24} draws
	 * at x + 15 - 16 = x - 1, one pixel left of the plane, centre x + 3. Row 5 {73,24} draws at x
	 * + 59, centre x + 63, again averaging x + 33.
	 */
	public static final int[][] XY3 = new int[][]{
		{15,24},
		{23,18},
		{31,12},
		{57,12},
		{65,18},
		{73,24},
	};
	// Plane 1 (76 wide), u23paodan shells 13 wide, centred on x + 38.
	public static final int[][] u23_1 = new int[][]{
		{15,0},
		{35,0},
	};
	/**
	 * Plane 1, upgraded pattern. The inner pair keeps u23_1's 20-pixel spacing but sits 10 further
	 * right. The outer pair is 47 apart and starts 10 further down, behind the inner shells.
	 */
	public static final int[][] u23_2 = new int[][]{
		{6,10},		// outer
		{53,10},
		{25,0},		// inner
		{45,0},
	};

	// ---------------------------------------------------------------- sounds
	// SoundPo slots, one table per plane: 0 shot, 1 small blast, 2 pickup, 3 unused, 4 bomb,
	// 5 big blast, 6 boss warning, 7 game over, 8 stage clear, 9 star, 10 missile.
	public static final int[] gameSound1 = new int[]{
		R.raw.yx01, R.raw.yx05, R.raw.yx06, R.raw.yx07, R.raw.yx08, R.raw.yx12,
		R.raw.yx13, R.raw.yx14, R.raw.yx15, R.raw.yx16, R.raw.yx17,
	};
	/**
	 * Plane 1's sounds differ from gameSound1 only in slot 0 (shot, yx02) and slot 4 (bomb, yx09).
	 * All four tables keep 11 entries, so a slot number means the same event for every plane.
	 */
	public static final int[] gameSound2 = new int[]{
		R.raw.yx02, R.raw.yx05, R.raw.yx06, R.raw.yx07, R.raw.yx09, R.raw.yx12,
		R.raw.yx13, R.raw.yx14, R.raw.yx15, R.raw.yx16, R.raw.yx17,
	};
	/**
	 * Plane 2's sounds: shot yx03 and bomb yx10; the rest are shared.
	 */
	public static final int[] gameSound3 = new int[]{
		R.raw.yx03, R.raw.yx05, R.raw.yx06, R.raw.yx07, R.raw.yx10, R.raw.yx12,
		R.raw.yx13, R.raw.yx14, R.raw.yx15, R.raw.yx16, R.raw.yx17,
	};
	/**
	 * Plane 3's sounds: shot yx04 and bomb yx11. This is the only table whose missile slot 10
	 * differs, with yx18 in place of yx17.
	 */
	public static final int[] gameSound4 = new int[]{
		R.raw.yx04, R.raw.yx05, R.raw.yx06, R.raw.yx07, R.raw.yx11, R.raw.yx12,
		R.raw.yx13, R.raw.yx14, R.raw.yx15, R.raw.yx16, R.raw.yx18,
	};
}
