/*
 * Static tables that configure the boss fights: key codes, the four level ids, bullet sizes,
 * drawable resource ids for boss parts, bullets and explosions, and many pixel positions. The
 * level ids 0 to 3 index the first dimension of bullet_att and match the case labels in
 * BossBullet. BossBullet's initData reads w and h from bullet_att[kind][type], and its
 * createBitmap reads the frame id arrays here. Apart from the key codes, level ids and bullet_att,
 * the tables are not final.
 */
package com.caltara;

/*
 * 数据配置类
 * 包含配置：
 * 		键值配置  
 * 		子弹属性数组   
 * 		boss属性数组   
 * 		坐标数组 
 *      爆炸位置
 * 		加载地图图片数组  
 */

public class BossData {

	/**
	 * 键值配置信息
	 */
	public static final int KEY_OK=23;
	public static final int KEY_MENU=99;	
	public static final int KEY_BACK=4;
	public static final int KEY_UP = 19;
	public static final int KEY_DOWN = 20;
	public static final int KEY_LEFT = 21;
	public static final int KEY_RIGHT = 22;
	
	/**
	 * 地图分层
	 */
	
	public static final int desert = 0;				//关卡一:沙漠	
	/**
	 * Together with desert = 0 above, these ids double as the first index of bullet_att and as
	 * BossBullet's case labels, so they must stay 0 to 3 in this order.
	 */
	public static final int thicket = 1;			//关卡二：密林
	public static final int ocean = 2;			//关卡三：大海
	public static final int fort = 3;			//关卡四：要塞
	
	/**
	 * int[][][] bullet_att
	 * 子弹属性，长宽
	 */
	public static final int[][][] bullet_att = new int [][][]{
		//desert
			{
				{24,24},	//沙漠小子弹
				{24,24},	//大子弹
				{48,54},	//导弹
			},
		//thicket
			{
				{10,8},	//细椭圆
				{13,104},	//细圆角矩形
				{13,104},	//细圆角矩形
			},				
		//ocean	
			{
				{48,54},	//大子弹
				{24,24},	//火球（黑色子弹）
				{24,24},	//火球（黑色子弹）
				{9,62},		//细长方形	
			},
		
		//fort					
			{
				{24,24},
				{24,24},
				{24,24},
				{24,24},
			},
	};
	
	/**	                                                            
	 * int[] desertboss_att 
	 * 沙漠boss属性
	 */
	public static int[] desertboss_att = new int[]{240,10,800,600,600};
	
	/**
	 * int[][] desertboss_site 
	 * 坐标 
	 * 沙漠boss
	 * 中心及其两侧位置
	 * 0= 左; 1=middle; 2 = right;
	 */
	public static int [][] desertboss_site = new int[][]{
		{85,45},
		{210,6},
		{267,126},
	};
	
	/**
	 * int[][] desert_site_random
	 * 坐标 
	 * 沙漠boss
	 * 中心及其两侧位置
	 */
	public static int[][] desert_site_random = new int[][]{
		{50,45},
		{220,15},
		{415,75}
	};
	
	
	/**
	 * Integer[] desert_image_left
	 * boss左边翅膀加载图片
	 * 图片数组[0,1,2,3]
	 * [0] 左边翅膀
	 * [1] 左边翅膀上点亮
	 * [2] 左边翅膀被打
	 * [3] 左边翅膀被打上点亮
	 */
	public static Integer[] desert_image_left = new Integer[]{
		R.drawable.desert_boss_left,
		R.drawable.desert_boss_left_on,
		R.drawable.desert_boss_left_hit,
		R.drawable.desert_boss_left_hit_on,
	};
	/**
	 * Integer[] desert_image_middle
	 * boss中间加载图片
	 * 图片数组[0,1,2,3]
	 * [0] 正常
	 * [1] 点亮
	 * [2] 被打去血
	 * [3] 被打+点亮
	 */
	public static Integer[] desert_image_middle = new Integer[]{
		R.drawable.desert_boss,
		R.drawable.desert_boss_on,
		R.drawable.desert_boss_hit,
		R.drawable.desert_boss_hit_on,
	};
	/**
	 * Integer[] desert_image_right
	 * boss右边翅膀加载图片
	 * 图片数组[0,1,2,3,4]
	 * [0] 后翅膀主
	 * [1] 后翅膀副
	 * [2] 移动后翼点亮
	 * [3] 移动后翼+被攻击
	 * [4] 移动后翼点亮+被攻击
	 */
	public static Integer[] desert_image_right = new Integer[]{
		R.drawable.desert_boss_right,
		R.drawable.desert_boss_right_deputy,
		R.drawable.desert_boss_right_on,
		R.drawable.desert_boss_right_hit,
		R.drawable.desert_boss_right_hit_on,
	};
	
	
	/**
	 * Integer[] desert_b0
	 * 中间子弹
	 * 资源id
	 */
	public static Integer[] desert_b0 = new Integer[]{
		R.drawable.desert_b0_0,
		R.drawable.desert_b0_1,		
		R.drawable.desert_b0_2,	
	};
	/**
	 * Integer[] desert_b1
	 * 左右子弹
	 * 资源id
	 */
	public static Integer[] desert_b1 = new Integer[]{
		R.drawable.desert_b1_0,
		R.drawable.desert_b1_1,		
		R.drawable.desert_b1_2,	
	};
	/**
	 * Integer[] desert_b2
	 * 激光
	 * 资源id
	 */
	public static Integer[] desert_b2 = new Integer[]{
		R.drawable.desert_b2_0,
		R.drawable.desert_b2_1,		
	};
	/**
	 * 机枪坐标，一共4个
	 */
	public static int[][] desert_bullet_site = new int[][]{
		{37,169},
		{281,158},
		{157,124},
		{148,108},
	};
	/**
	 * 激光坐标，一共3个
	 */
	public static int[][] desert_laser_site = new int[][]{
		{41,173},
		{290,168},
		{170,128},
	};
	
	/**
	 * A single drawable id, read directly rather than as a frame array.
	 */
	public static Integer desert_laser = R.drawable.desert_laser;
	
	/**
	 * Six (x, y) points; desert_site_right below holds four and desert_site three.
	 */
	public static int[][] desert_site_left = new int[][]{
		{63,142},
		{82,134},
		{30,108},
		{78,77},
		{47,31},
		{88,14},
	};
	public static int[][] desert_site_right = new int[][]{
		{304,149},
		{288,109},
		{287,62},
		{256,40},
	};
	public static int[][] desert_site = new int[][]{
		{155,128},
		{193,97},
		{142,88},
	};
	
	
	/**
	 * int[] thicketboss_att 
	 * 密林boss属性
	 */
	public static int[] thicketboss_att = new int[]{193,-193,414,183,1000};
	
	
	/**
	 * Integer[] thicketboss_image
	 * boss加载图片
	 * 图片数组
	 */
	public static Integer[] thicketboss_image = new Integer[]{
		R.drawable.thicket_boss,
		R.drawable.thicket_boss_on,
		R.drawable.thicket_boss_hit,
		R.drawable.thicket_boss_hit_on,
	};
	
	/**
	 * Three frame ids; BossBullet loads thicket type 0 with num entries from here, so num can be
	 * at most 3.
	 */
	public static Integer[] thicket_b0 = new Integer[]{
		R.drawable.thicket_b0_0,
		R.drawable.thicket_b0_1,		
		R.drawable.thicket_b0_2,	
	};
	/**
	 * Single ids, each loaded once by BossBullet for thicket types 1 and 2, where num is ignored.
	 */
	public static Integer thicket_b1 = R.drawable.thicket_b1;
	public static Integer thicket_b2 = R.drawable.thicket_b2;
	
	
	/**
	 * (x, y) pairs: the up and down points share x = 207 and differ by 27 in y, and the left and
	 * right points share y = 158.
	 */
	public static int[] thicket_middle_up = new int[]{207,65};
	public static int[] thicket_middle_down = new int[]{207,92};
	public static int[] thicket_left = new int[]{148,158};
	public static int[] thicket_right = new int[]{272,158};
	
	/**
	 * int[][] thicket_site 
	 * 坐标 
	 * 密林boss
	 */
	public static int [][] thicket_site = new int[][]{
		
		{152,136},
		{260,136},
		{120,70},
		{300,70},
		{43,33},
		{84,33},
		{331,33},
		{372,33},
		{206,91},
	};
	
	/**
	 * 爆炸动画图片
	 */
	public static Integer[] bomb_image = new Integer[]{
		R.drawable.huomiao,
		R.drawable.maoyan,
		R.drawable.mid_bob,		
		R.drawable.big_bob,					
	};
	
	
	//海洋
	/**
	 * int[] oceanboss_att 
	 * 海洋boss属性
	 */
	public static int[] oceanboss_att = new int[]{975,0,1396,187};	
	
	
	/**
	 * A single drawable id; the barbette_image table that follows has six rows of three ids each.
	 */
	public static Integer oceanboss_image = R.drawable.barbette_ship;
	
	/**
	 * 动画id
	 */
	public static Integer[][] barbette_image = new Integer[][]{
		{R.drawable.barbette0,R.drawable.barbette0_on,R.drawable.barbette0_hit},
		{R.drawable.barbette1,R.drawable.barbette1_on,R.drawable.barbette1_hit},
		{R.drawable.barbette2,R.drawable.barbette2_on,R.drawable.barbette2_hit},
		{R.drawable.barbette3,R.drawable.barbette3_on,R.drawable.barbette3_hit},
		{R.drawable.barbette4,R.drawable.barbette4_on,R.drawable.barbette4_hit},
		{R.drawable.barbette5,R.drawable.barbette5_on,R.drawable.barbette5_hit},
	};
	
	/**
	 * Six groups of (x, y) points, as many as barbette_image has rows, holding 2, 5, 6, 1, 2 and 1
	 * points, 17 in all.
	 */
	public static int[][][] barbette_site = new int[][][]{
		{
			{810,35},
			{891,35},
		},
		{
			{173,66},
			{241,66},
			{732,71},
			{1288,61},
			{1333,61},
		},
		{
			{312,123},
			{369,127},
			{971,127},
			{1022,140},
			{1070,140},
			{1197,134},
		},
		{
			{647,123},
		},			
		{
			{573,120},
			{1113,124},
		},
		{
			{528,119},
		}						
	};
	
	/**
	 * Eleven points, each also found in barbette_site, listed by rising x from 647 to 1333.
	 */
	public static int[][] ocean_bomb_site = new int[][]{
		{647,123},
		{732,71},
		{810,35},
		{891,35},
		{971,127},
		{1022,140},
		{1070,140},
		{1113,124},
		{1197,134},
		{1288,61},
		{1333,61},
			
	};
	
	/**
	 * Resource ids kept as plain int rather than Integer: three rows of three ids here, and five
	 * ids in ocean_boss_water_hua.
	 */
	public static int[][] ocean_boss_water = new int[][]{
		{R.drawable.ocean_boss1_2,R.drawable.ocean_boss1_3,R.drawable.ocean_boss1_4},
		{R.drawable.ocean_boss2_2,R.drawable.ocean_boss2_3,R.drawable.ocean_boss2_4},
		{R.drawable.ocean_boss3_2,R.drawable.ocean_boss3_3,R.drawable.ocean_boss3_4},
			
	};
	
	public static int[] ocean_boss_water_hua = new int[]{
		R.drawable.ocean_boss5_2,
		R.drawable.ocean_boss5_3,
		R.drawable.ocean_boss5_4,
		R.drawable.ocean_boss5_5,
		R.drawable.ocean_boss5_6,			
	};
	
	//炮台属性
	public static int[][] barbette_att = new int[][]{
		{75,150,300,15,500,4,1},
		{28,72,50,200,3,0},
		{21,25,20,100,3,0},
		{41,63,200,200,3,1},
		{34,46,100,300,3,0},
		{39,59,80,200,3,0},

	};
	
	//子弹
	public static Integer ocean_b0 = R.drawable.ocean_b0;
	
	/**
	 * 要塞boss属性
	 */
	public static int[] fortboss_att = new int[]{350,-452,93,96,1000};
	
	/**
	 * Five (x, y) points: x of 50, 350 or 660 at y 0, and only x of 50 and 660 at y 80.
	 */
	public static int[][] fort_site_random = new int[][]{
		{50,0},
		{350,0},
		{660,0},
		{50,80},
		{660,80},
	};
	
	/**
	 * Integer[] fortboss_image 
	 * boss加载图片
	 * 图片数组				
	 */
	public static Integer[] fortboss_image = new Integer[]{
		R.drawable.fort_boss,
		R.drawable.fort_boss_on,
		R.drawable.fort_boss_hit,
		R.drawable.fort_boss_hit_on,
	};
	
	
	/**
	 * Integer[] fortboss_image_ceji 
	 * 侧机加载图片
	 * 图片数组				
	 */
	public static Integer[] fortboss_image_ceji = new Integer[]{
		R.drawable.ceji,
		R.drawable.ceji1,
		R.drawable.cejihuai,
		R.drawable.cejihuai1,
	};
	
	public static int[][] fort_site = new int[][]{
		{26,179},
		{268,179},
		{145,133},
		{94,301},
		{197,302},
	};
	
	/**
	 * Sixteen entries, each a pair of (x, y) points, so one index from 0 to 15 picks two positions
	 * at once.
	 */
	public static int[][][] fort_bomb_site = new int[][][]{
		{{146,280},{263,81}},
		{{78,200},{124,94}},
		{{206,251},{254,124}},
		{{64,126},{166,95}},
		{{154,247},{224,194}},
		{{22,98},{211,80}},
		{{185,230},{220,101}},
		{{34,162},{151,60}},	
		{{123,225},{189,154}},
		{{46,199},{115,38}},
		{{118,247},{164,96}},
		{{282,103},{92,18}},
		{{252,177},{137,144}},
		{{89,163},{181,36}},
		{{275,142},{123,94}},
		{{72,69},{192,20}},
	};
	
}
