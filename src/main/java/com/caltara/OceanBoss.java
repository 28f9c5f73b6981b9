/*
 * Runs a multi-stage sea boss: a hull at (x, y) carrying turret groups, each paired with its own
 * bullet pool, plus animated water and a row of explosion effects. The constructor sets the
 * position first, then loads bitmaps, builds the turrets from them, and builds the bullets. Every
 * second call to move() shifts the turrets to the hull and advances the water frame. It then runs
 * the current stage of boss_state, which moves the hull, aims the living turrets and spawns
 * bullets on per-type timers. draw() paints water, hull, turrets, live bullets and explosions from
 * the same shared state.
 */
package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.torlafen.sprite.bate2.SAXService;

import java.util.Vector;

public class OceanBoss extends Boss {
	//子弹
	public BossBullet[][] bullet0;//从左至右
	public BossBullet[] bullet1;//左边1个
	public BossBullet[] bullet2;//右边1个
	public BossBullet bullet3;//中间
	public BossBullet[] bullet4;//炸弹发射
	public BossBullet[] bullet5;//气血发射
	
	/**
	 * The only rate that is not final; the constructor sets it to 40.
	 */
	public int  bullet0_rate;
	/**
	 * Rates count even ticks, because move() only advances on every second call. For example, a
	 * rate of 50 spawns at most once per 100 calls to move().
	 */
	public final int  bullet1_rate=50;
	public final int  bullet2_rate=28;
	public final int  bullet3_rate=60;
	public final int  bullet4_rate=40;
	public final int  bullet5_rate=15;
	
	
	/**
	 * Tick counters for each bullet type, compared modulo their rate; bomb_time paces the
	 * explosion chain in the same way.
	 */
	public int bullet0_time;
	public int bullet1_time;
	public int bullet2_time;
	public int bullet3_time;
	public int bullet4_time;
	public int bullet5_time;
	public int bomb_time;
	
	/**
	 * bullet5_loop cycles 0..2 over the three bullet5 slots, and bomb_loop cycles 0..10 over the
	 * bomb array.
	 */
	public int bullet5_loop;
	public int bullet1_loop;
	public int bomb_loop;
	
	/**
	 * Counts every move() call; only its parity is read, to halve the update rate.
	 */
	public int system_time;
	/**
	 * Top-left of the hull image; every turret, bullet spawn point, water tile and explosion is
	 * placed relative to it.
	 */
	public int x;
	public int y;
	/**
	 * Twenty-two explosion animations, created once and replayed through Show().
	 */
	public DongHuaAll[] bomb;
	
	//水波纹
	public Bitmap[][] ocean_boss_water;
	/**
	 * Vertically flipped copies of the water and foam bitmaps, drawn below the hull as the lower
	 * half of the wake.
	 */
	public Bitmap[][] ocean_boss_water2;
	public Bitmap[]   ocean_boss_water_hua;
	public Bitmap[]   ocean_boss_water_hua2;
	
	
	public Bitmap     boss_image;//大boss图片
	public Bitmap[][] barbette_image;//大boss的炮台图片
	
	/**
	 * Current water animation frame, kept in 0..2 by move(), so the water arrays need at least
	 * three frames.
	 */
	public int ocean_boss_water_loop;
	/**
	 * Per-frame foam offsets, written by drawWater() and read in the same call.
	 */
	public int huax1,huay1,huax2,huay2;
	
	
	/**
	 * Only ever advances 0 -> 1 -> 2 -> 3; no shown code sends it back.
	 */
	public int boss_state; //大boss的状态   0--移动到指点 1--阶段1   2--阶段2 3--阶段3
	public OceanBossBarbette[] barbette0;//从左至右
	public OceanBossBarbette[] barbette1;//最上面两行
	public OceanBossBarbette[] barbette2;
	public OceanBossBarbette barbette3;//船尾
	public OceanBossBarbette[] barbette4;//船首
	public OceanBossBarbette barbette5;//中心
	
	public int temp;
	
	/**
	 * Set 1 holds the six turrets whose deaths end stage 1, and set 2 the eleven whose deaths
	 * trigger the final explosions; move() tests the same members directly.
	 */
	public Vector<OceanBossBarbette> vectorOceanBossBarbettes1;
	public Vector<OceanBossBarbette> vectorOceanBossBarbettes2;
	
	
	/**
	 * While true, draw() paints nothing but what super.draw() paints.
	 */
	public boolean isGone;
	public SAXService saxService;
	
	public Game game;
	/**
	 * Set once every stage-3 turret is destroyed, and stays true while the explosion chain runs.
	 */
	public boolean isOver;
	
	/**
	 * The call order matters: initData() must set x and y before createBarbette() offsets turrets
	 * from them, and createBitmap() must fill barbette_image before the turrets receive it.
	 */
	public OceanBoss(Context context,Game game){
		this.game=game;
		boss_state=0;
		bullet0_rate=40;
		saxService=new SAXService(context);
		bomb=new DongHuaAll[22];
		for(int i=0;i<bomb.length;i++){
			bomb[i]=new DongHuaAll(saxService, 4);
		}
		initData();
		createBitmap(context);
		createBarbette(context);
		createBullet(context);
		
	}
	
	@Override
	public void initData(){
		super.initData();
		x=BossData.oceanboss_att[0];
		y=BossData.oceanboss_att[1];
	}
	
	/**
	 * Builds turrets of types 0 to 5. Each turret gets its type index, an absolute position (hull
	 * origin plus its entry in barbette_site[type]), and the six attributes of barbette_att[type].
	 * Array sizes (2, 5, 6, 1, 2, 1) must match the site table, because index i reads
	 * barbette_site[type][i]. move() and draw() index these arrays by fixed positions.
	 */
	public void createBarbette(Context context){
		
		barbette0=new OceanBossBarbette[2];
		for(int i=0;i<barbette0.length;i++){
			barbette0[i]=new OceanBossBarbette(context, 
					barbette_image, 
					0, 
					x+BossData.barbette_site[0][i][0], 
					y+BossData.barbette_site[0][i][1], 
					BossData.barbette_att[0][0], 
					BossData.barbette_att[0][1], 
					BossData.barbette_att[0][2], 
					BossData.barbette_att[0][3], 
					BossData.barbette_att[0][4], 
					BossData.barbette_att[0][5], 
					20);
		}
		barbette1=new OceanBossBarbette[5];
		for(int i=0;i<barbette1.length;i++){
			barbette1[i]=new OceanBossBarbette(context, 
					barbette_image, 
					1, 
					x+BossData.barbette_site[1][i][0], 
					y+BossData.barbette_site[1][i][1], 
					BossData.barbette_att[1][0], 
					BossData.barbette_att[1][1], 
					BossData.barbette_att[1][2], 
					BossData.barbette_att[1][3], 
					BossData.barbette_att[1][4], 
					BossData.barbette_att[1][5], 
					10);
		}
		barbette2=new OceanBossBarbette[6];
		for(int i=0;i<barbette2.length;i++){
			barbette2[i]=new OceanBossBarbette(context, 
					barbette_image, 
					2, 
					x+BossData.barbette_site[2][i][0], 
					y+BossData.barbette_site[2][i][1], 
					BossData.barbette_att[2][0], 
					BossData.barbette_att[2][1], 
					BossData.barbette_att[2][2], 
					BossData.barbette_att[2][3], 
					BossData.barbette_att[2][4], 
					BossData.barbette_att[2][5], 
					0);
		}
		barbette3=new OceanBossBarbette(context, 
				barbette_image, 
				3, 
				x+BossData.barbette_site[3][0][0], 
				y+BossData.barbette_site[3][0][1], 
				BossData.barbette_att[3][0], 
				BossData.barbette_att[3][1], 
				BossData.barbette_att[3][2], 
				BossData.barbette_att[3][3], 
				BossData.barbette_att[3][4], 
				BossData.barbette_att[3][5], 
				0);
		barbette4=new OceanBossBarbette[2];
		for(int i=0;i<barbette4.length;i++){
			barbette4[i]=new OceanBossBarbette(context, 
					barbette_image, 
					4, 
					x+BossData.barbette_site[4][i][0], 
					y+BossData.barbette_site[4][i][1], 
					BossData.barbette_att[4][0], 
					BossData.barbette_att[4][1], 
					BossData.barbette_att[4][2], 
					BossData.barbette_att[4][3], 
					BossData.barbette_att[4][4], 
					BossData.barbette_att[4][5], 
					0);
		}
		barbette5=new OceanBossBarbette(context, 
				barbette_image, 
				5, 
				x+BossData.barbette_site[5][0][0], 
				y+BossData.barbette_site[5][0][1], 
				BossData.barbette_att[5][0], 
				BossData.barbette_att[5][1], 
				BossData.barbette_att[5][2], 
				BossData.barbette_att[5][3], 
				BossData.barbette_att[5][4], 
				BossData.barbette_att[5][5], 
				0);
		// Must run last, because it reads every turret array element built above.
		changeBarbette();
		
	}
	@Override
	public void createBitmap(Context context){
		super.createBitmap(context);
		boss_image=DpcBitMap.readBitMap(context, BossData.oceanboss_image);
		// Six turret types with three images each; the inner loop takes its bound from row 0, so
		// each row of BossData.barbette_image must have at least three entries.
		barbette_image=new Bitmap[6][3];
		for(int i=0;i<barbette_image.length;i++){
			for(int j=0;j<barbette_image[0].length;j++){
				barbette_image[i][j]=DpcBitMap.readBitMap(context, BossData.barbette_image[i][j]);
			}
		}
		
		ocean_boss_water=new Bitmap[BossData.ocean_boss_water.length][BossData.ocean_boss_water[0].length];
		ocean_boss_water2=new Bitmap[BossData.ocean_boss_water.length][BossData.ocean_boss_water[0].length];
		for(int i=0;i<BossData.ocean_boss_water.length;i++){
			for(int j=0;j<BossData.ocean_boss_water[i].length;j++){
				ocean_boss_water[i][j]=DpcBitMap.readBitMap(context, BossData.ocean_boss_water[i][j]);
				// A scale of (1, -1) mirrors the bitmap vertically; createBitmap with filtering on
				// returns the mirrored copy at the same size.
				Matrix mMatrix=new Matrix();
				mMatrix.setScale(1f, -1f);
				ocean_boss_water2[i][j]=Bitmap.createBitmap(ocean_boss_water[i][j],
						0, 
						0,
						ocean_boss_water[i][j].getWidth(), 
						ocean_boss_water[i][j].getHeight(), 
						mMatrix, 
						true);
			}
		}
		
		ocean_boss_water_hua=new Bitmap[BossData.ocean_boss_water_hua.length];
		ocean_boss_water_hua2=new Bitmap[BossData.ocean_boss_water_hua.length];
		for(int i=0;i<ocean_boss_water_hua.length;i++){
			ocean_boss_water_hua[i]=DpcBitMap.readBitMap(context, BossData.ocean_boss_water_hua[i]);
		    Matrix mMatrix=new Matrix();
			mMatrix.setScale(1f, -1f);
			ocean_boss_water_hua2[i]=Bitmap.createBitmap(ocean_boss_water_hua[i],
					0, 
					0,
					ocean_boss_water_hua[i].getWidth(), 
					ocean_boss_water_hua[i].getHeight(), 
					mMatrix, 
					true);
		}
		
	}
		
	@Override
	public void createBullet(Context context){
		super.createBullet(context);
		// Pool sizes mirror the turret arrays (2x3 for barbette0, then 5, 6, 1, 2), so move() can
		// pair bulletN[i] with barbetteN[i] by index; bullet5 has three slots for the centre
		// turret.
		bullet0=new BossBullet[2][3];
		for(int i=0;i<bullet0.length;i++){
			for(int j=0;j<bullet0[0].length;j++){
            bullet0[i][j]=new BossBullet(context, BossData.ocean, 0, 2);
			}
		}
		bullet1=new BossBullet[5];
		for(int i=0;i<bullet1.length;i++){
			bullet1[i]=new BossBullet(context, BossData.ocean, 1, 3);
		}
		bullet2=new BossBullet[6];
		for(int i=0;i<bullet2.length;i++){
			bullet2[i]=new BossBullet(context, BossData.ocean, 2, 3);
		}
		// A single bullet for the stern turret, created with the same type arguments as bullet1.
		bullet3=new BossBullet(context, BossData.ocean, 1, 3);
		bullet4=new BossBullet[2];
		for(int i=0;i<bullet4.length;i++){
			bullet4[i]=new BossBullet(context, BossData.ocean, 3, 0);
		}
		bullet5=new BossBullet[3];
		for(int i=0;i<bullet5.length;i++){
			bullet5[i]=new BossBullet(context, BossData.ocean, 1, 3);
		}
		
	}
	@Override
	public void createBomb(Context context){
		super.createBomb(context);
	}
	
	/**
	 * Paints the top wake as tile 0 at x-5, then four copies of tile 1 at steps of 224 starting
	 * 450 px in, then an end tile at x+1341 nudged per frame. Each pass picks foam offsets for the
	 * current frame and draws foam, then repeats it all mirrored below the hull.
	 */
	public void drawWater(Canvas c){
		c.drawBitmap(ocean_boss_water[ocean_boss_water_loop][0], x-5, y-5, null);
		c.drawBitmap(ocean_boss_water[ocean_boss_water_loop][1], x-5+450, y-5, null);
		c.drawBitmap(ocean_boss_water[ocean_boss_water_loop][1], x-5+450+224, y-5, null);
		c.drawBitmap(ocean_boss_water[ocean_boss_water_loop][1], x-5+450+224+224, y-5, null);
		c.drawBitmap(ocean_boss_water[ocean_boss_water_loop][1], x-5+450+224+224+224, y-5, null);
		
		
		
	    // Frame 0 leaves the foam at rest. Frames 1 and 2 push the left foam group right by 21 and
	    // 42 px and up by 6 and 11, and the middle group right by 30 and 50. The end tile shifts
	    // +0, +8 or +1 px.
	    switch (ocean_boss_water_loop) {
		case 0:
			huax1=0;
			huay1=0;
			huax2=0;
			huay2=0;
			c.drawBitmap(ocean_boss_water[ocean_boss_water_loop][2], x-5+450+224+224+224+224, y-4, null);
			break;

		case 1:
			huax1=21;
			huay1=-6;
			
			huax2=30;
			huay2=20;
			c.drawBitmap(ocean_boss_water[ocean_boss_water_loop][2], x-5+450+224+224+224+224+8, y-4, null);
			break;
			
		case 2:
			huax1=42;
			huay1=-11;
			
			huax2=50;
			huay2=10;
			c.drawBitmap(ocean_boss_water[ocean_boss_water_loop][2], x-5+450+224+224+224+224+1, y-4, null);
			break;

		default:
			break;
		}
	    
	    
	    // Lower half: the flipped tiles, with the repeated tiles placed 74 px lower than the first
	    // one.
	    c.drawBitmap(ocean_boss_water2[ocean_boss_water_loop][0], x-5, y+96-5, null);
		c.drawBitmap(ocean_boss_water2[ocean_boss_water_loop][1], x-5+450, y+96+74, null);
		c.drawBitmap(ocean_boss_water2[ocean_boss_water_loop][1], x-5+450+224, y+96+74, null);
		c.drawBitmap(ocean_boss_water2[ocean_boss_water_loop][1], x-5+450+224+224, y+96+74, null);
		c.drawBitmap(ocean_boss_water2[ocean_boss_water_loop][1], x-5+450+224+224+224, y+96+74, null);
		
	      // The left foam group moves with huax1/huay1, the middle row at y-17 moves only
	      // horizontally with huax2, and the right group near x+1386 moves only vertically with
	      // huay2; the foam images need at least five entries.
	      c.drawBitmap(ocean_boss_water_hua[1], x+0+huax1, y+70+huay1, null);
		  c.drawBitmap(ocean_boss_water_hua[0], x+24+huax1, y+60+huay1, null);
		  c.drawBitmap(ocean_boss_water_hua[1], x+99+huax1, y+48+huay1, null);
		  c.drawBitmap(ocean_boss_water_hua[1], x+186+huax1, y+30+huay1, null);
		  c.drawBitmap(ocean_boss_water_hua[0], x+208+huax1, y+26+huay1, null);
		  c.drawBitmap(ocean_boss_water_hua[2], x+230+huax1, y+20+huay1, null);
		  
		  c.drawBitmap(ocean_boss_water_hua[4], x+500+huax2, y-17, null);
		  
		  c.drawBitmap(ocean_boss_water_hua[3], x+610+huax2, y-17, null);
		  c.drawBitmap(ocean_boss_water_hua[4], x+643+huax2, y-17, null);
		  c.drawBitmap(ocean_boss_water_hua[3], x+742+huax2, y-17, null);
		  c.drawBitmap(ocean_boss_water_hua[4], x+975+huax2, y-17, null);
		  c.drawBitmap(ocean_boss_water_hua[3], x+1000+huax2, y-17, null);
		  c.drawBitmap(ocean_boss_water_hua[2], x+1145+huax2, y-17, null);
		  c.drawBitmap(ocean_boss_water_hua[1], x+1200+huax2, y-17, null);
		  c.drawBitmap(ocean_boss_water_hua[0], x+1240+huax2, y-17, null);
		  c.drawBitmap(ocean_boss_water_hua[1], x+1310+huax2, y-17, null);
		  c.drawBitmap(ocean_boss_water_hua[3], x+1250+huax2, y-17, null);
		  
		  c.drawBitmap(ocean_boss_water_hua[1], x+1386, y+10+huay2, null);
		  c.drawBitmap(ocean_boss_water_hua[1], x+1400, y+60-20+huay2, null);
		  c.drawBitmap(ocean_boss_water_hua[1], x+1400, y+120-40+huay2, null);
		  
	      // The mirrored left group subtracts huay1 from a base of y+172, so it moves down when
	      // the top group moves up, keeping the reflection symmetric.
	      c.drawBitmap(ocean_boss_water_hua2[1], x+0+huax1, y+172-70-huay1, null);
		  c.drawBitmap(ocean_boss_water_hua2[0], x+24+huax1, y+172-60-huay1, null);
		  c.drawBitmap(ocean_boss_water_hua2[1], x+99+huax1, y+172-48-huay1, null);
		  c.drawBitmap(ocean_boss_water_hua2[1], x+186+huax1, y+172-30-huay1, null);
		  c.drawBitmap(ocean_boss_water_hua2[0], x+208+huax1, y+172-26-huay1, null);
		  c.drawBitmap(ocean_boss_water_hua2[2], x+230+huax1, y+172-20-huay1, null);
		  
		  c.drawBitmap(ocean_boss_water_hua2[4], x+500+huax2, y+185, null);
		  
		  c.drawBitmap(ocean_boss_water_hua2[3], x+610+huax2, y+185, null);
		  c.drawBitmap(ocean_boss_water_hua2[4], x+643+huax2, y+185, null);
		  c.drawBitmap(ocean_boss_water_hua2[3], x+742+huax2, y+185, null);
		  c.drawBitmap(ocean_boss_water_hua2[4], x+975+huax2, y+185, null);
		  c.drawBitmap(ocean_boss_water_hua2[3], x+1000+huax2, y+185, null);
		  c.drawBitmap(ocean_boss_water_hua2[2], x+1145+huax2, y+185, null);
		  c.drawBitmap(ocean_boss_water_hua2[1], x+1200+huax2, y+185, null);
		  c.drawBitmap(ocean_boss_water_hua2[0], x+1240+huax2, y+185, null);
		  c.drawBitmap(ocean_boss_water_hua2[1], x+1310+huax2, y+185, null);
		  c.drawBitmap(ocean_boss_water_hua2[3], x+1250+huax2, y+185, null);
		  
		  // These right-edge pieces use the unflipped foam images, with huay2 subtracted, so they
		  // move opposite to the upper right-edge group.
		  c.drawBitmap(ocean_boss_water_hua[1], x+1386, y+125-huay2, null);
		  c.drawBitmap(ocean_boss_water_hua[1], x+1380, y+145-huay2, null);
		  c.drawBitmap(ocean_boss_water_hua[1], x+1300, y+175-huay2, null);
		  
		  // The mirrored end tile gets its own per-frame vertical offsets (-8, 0, -3 against
		  // y+91), not the top row's.
		  switch (ocean_boss_water_loop) {
		case 0:
			c.drawBitmap(ocean_boss_water2[ocean_boss_water_loop][2], x-5+450+224+224+224+224, y-4+95-8, null);
			break;

		case 1:
			c.drawBitmap(ocean_boss_water2[ocean_boss_water_loop][2], x-5+450+224+224+224+224+8, y-4+95, null);
			break;
			
		case 2:
			c.drawBitmap(ocean_boss_water2[ocean_boss_water_loop][2], x-5+450+224+224+224+224, y-4+96-3, null);
			break;

		default:
			break;
		}
		
	}
	
	@Override
	public void draw(Canvas c){
		super.draw(c);
		// Everything is drawn only while isGone is false. The water goes first so the hull covers
		// it, and the explosions go last so they sit on top.
		if(!isGone){	
			drawWater(c);
	        c.drawBitmap(boss_image, x, y, null);
	        for(int i=0;i<barbette1.length;i++){
	        	barbette1[i].draw(c);
	        }
	        for(int i=0;i<barbette2.length;i++){
	        	barbette2[i].draw(c);
	        }
	        barbette3.draw(c);
	        for(int i=0;i<barbette4.length;i++){
	        	barbette4[i].draw(c);
	        }
	        barbette5.draw(c);
	        // Whichever turret of barbette0 is drawn second overlaps the other. The order flips on
	        // which side of barbette0[0] the player is, and move() runs their logic in the same
	        // order.
	        if(game.player.x<=barbette0[0].x){
	        	for(int i=0;i<barbette0.length;i++){
	        		barbette0[i].draw(c);
	        	}
	        }else{
	        	for(int i=barbette0.length-1;i>=0;i--){
	        		barbette0[i].draw(c);
	        	}
	        }
	        // The type argument passed to each draw() matches the one used to create and move that
	        // bullet.
	        for(int i=0;i<bullet0.length;i++){
	        	for(int j=0;j<bullet0[0].length;j++){
	        		if(bullet0[i][j].isLife){
	        			bullet0[i][j].draw(c, BossData.ocean, 0);
	        		}
	        	}
	        }
	        for(int i=0;i<bullet1.length;i++){
	        	if(bullet1[i].isLife){
	        		bullet1[i].draw(c, BossData.ocean, 1);
	        	}
	        }
	        for(int i=0;i<bullet2.length;i++){
	        	if(bullet2[i].isLife){
	        		bullet2[i].draw(c, BossData.ocean, 2);
	        	}
	        }
	        if(bullet3.isLife){
	        	bullet3.draw(c, BossData.ocean, 1);
	        }
	        for(int i=0;i<bullet4.length;i++){
	        	if(bullet4[i].isLife){
	        		bullet4[i].draw(c, BossData.ocean, 3);
	        	}
	        }
	        for(int i=0;i<bullet5.length;i++){
	        	if(bullet5[i].isLife){
	        		bullet5[i].draw(c, BossData.ocean, 1);
	        	}
	        }
			for(int i=0;i<bomb.length;i++){
				bomb[i].draw(c);
			}
		}
	}
	
	
	@Override
	public void move(){
		super.move();
		system_time++;		
		if(system_time%2==0){
			// Runs before the stage logic, so aiming and spawn positions use the turret positions
			// from the end of the last update.
			changeSite();//更新炮台位置
			ocean_boss_water_loop++;
			if(ocean_boss_water_loop>2){
				ocean_boss_water_loop=0;
			}
			
			switch (boss_state) {
			case 0://移动到指定位置
				// Slides left 10 px per even tick and clamps at 175, so the turrets lock into
				// place exactly at x=175 when stage 1 starts.
				x-=10;
				if(x<=175){
					x=175;
					boss_state=1;
				}
				break;

			case 1://阶段1
				// The bounds length-3 and length-4 limit stage 1 to indices 0 and 1 of barbette1
				// and barbette2; the rest wait for stage 3.
				for(int i=0;i<barbette1.length-3;i++){
					if(barbette1[i].hp>0){
						barbette1[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				for(int i=0;i<barbette2.length-4;i++){
					if(barbette2[i].hp>0){
						barbette2[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				// Checked before this tick's firing, so in the same pass the reset timers go from
				// 0 to 1 and do not fire. The bullet5 spawn below is not timer-gated and still
				// runs this tick.
				if(barbette1[0].hp<=0&&barbette1[1].hp<=0&&barbette2[0].hp<=0&&barbette2[1].hp<=0&&barbette4[0].hp<=0&&barbette5.hp<=0){
					//进入下一阶段
					bullet1_time=0;
					bullet1_loop=0;
					bullet2_time=0;
					bullet3_time=0;
					bullet4_time=0;
					bullet5_time=0;
					bullet5_loop=0;
					boss_state=2;
				}
				// A slot respawns only after its previous bullet has died and while its turret is
				// alive. aim() is called after addBullet, so each shot heads at the player's
				// current box.
				bullet1_time++;
				if(bullet1_time%bullet1_rate==0){
				  	for(int i=0;i<bullet1.length-3;i++){
						if(!bullet1[i].isLife&&barbette1[i].hp>0){
							bullet1[i].addBullet(x+BossData.barbette_site[1][i][0], 
									             y+BossData.barbette_site[1][i][1]+BossData.barbette_att[1][1]/2-15,
									             0,
									             0f,
									             0);
							bullet1[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
						}
					}
				}
				bullet2_time++;
				if(bullet2_time%bullet2_rate==0){
				  	for(int i=0;i<bullet2.length-4;i++){
						if(!bullet2[i].isLife&&barbette2[i].hp>0){
							// The spawn point sits 2 px from the turret site along (180 - angle)
							// degrees. It uses the angle left by this bullet's previous aim, so
							// for angle 90 the offset is (0, +2).
							bullet2[i].addBullet((x+BossData.barbette_site[2][i][0])+(float)(2*Math.cos((180-bullet2[i].angle)*Math.PI/180)), 
									             (y+BossData.barbette_site[2][i][1])+(float)(2f*Math.sin((180-bullet2[i].angle)*Math.PI/180)),
									             0,
									             0f,
									             0);
							bullet2[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
						}
					}
				}
				bullet4_time++;
				// Stage 1 uses only the bow slot 0; slot 1 belongs to stage 3.
				if(bullet4_time%bullet4_rate==0){
					if(!bullet4[0].isLife&&barbette4[0].hp>0){
						bullet4[0].addBullet(x+BossData.barbette_site[4][0][0]+BossData.barbette_att[4][0]/2, 
								y+BossData.barbette_site[4][0][1]+BossData.barbette_att[4][1]-20, 
								0, 
								0f, 
								0);
						 bullet4[0].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				// Not timer-gated: on any even tick where the current slot is free, it fires
				// again. Because the index only rotates every 15 ticks, each of the three slots
				// gets a stream of its own.
				if(!bullet5[bullet5_loop].isLife&&barbette5.hp>0){
					 	bullet5[bullet5_loop].addBullet(x+BossData.barbette_site[5][0][0]+BossData.barbette_att[5][0]/3, 
					 				 				y+BossData.barbette_site[5][0][1]+BossData.barbette_att[5][1], 
					 				 				0, 
					 				 				0f, 
					 				 				0);
					 	bullet5[bullet5_loop].aim(game.player.x, game.player.y, game.player.w, game.player.h);

				}
				// Advances the slot every 15 even ticks and wraps after 2, giving 0,1,2,0,...
				bullet5_time++;
				if(bullet5_time%bullet5_rate==0){
					bullet5_loop++;
					if(bullet5_loop>2){
						bullet5_loop=0;
					}
				}
				break;
			case 2://阶段2
			{
				// Slides left 5 px per even tick; from 175 to -625 that is 800 px, or 160 even
				// ticks (320 move() calls). No bullets spawn in this stage, but bullets already in
				// flight keep moving.
				x-=5;
				if(x<=-625){
					x=-625;
					boss_state=3;
				}
				// Stage 2 only turns the stage-3 turrets toward the player while the hull slides.
				for(int i=0;i<barbette0.length;i++){//阶段二，控制除了第一第二个的所有炮台
					if(barbette0[i].hp>0){
						barbette0[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				for(int i=2;i<barbette1.length;i++){
					if(barbette1[i].hp>0){
					    barbette1[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				for(int i=2;i<barbette2.length;i++){
					if(barbette2[i].hp>0){
						barbette2[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				break;
			}

			case 3://阶段3
				// Repeats the stage-2 aiming and adds firing for every turret of set 2.
				for(int i=0;i<barbette0.length;i++){
					if(barbette0[i].hp>0){
						barbette0[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				for(int i=2;i<barbette1.length;i++){
					if(barbette1[i].hp>0){
					    barbette1[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				for(int i=2;i<barbette2.length;i++){
					if(barbette2[i].hp>0){
						barbette2[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				
				// All eleven set-2 turrets are dead, so the boss ends. The check repeats every
				// even tick, so the explosion chain keeps playing while the stage-3 spawns below
				// are each blocked by their dead turret.
				if(barbette1[2].hp<=0&&barbette1[3].hp<=0&&barbette1[4].hp<=0&&barbette2[2].hp<=0&&barbette2[3].hp<=0&&barbette2[4].hp<=0&&barbette2[5].hp<=0&&barbette4[1].hp<=0&&barbette3.hp<=0&&barbette0[0].hp<=0&&barbette0[1].hp<=0){
						isOver=true;
					// Triggers explosion bomb_loop at its table offset each even tick; the index
					// steps every 5 ticks and wraps after 10, so only bombs 0..10 take part.
					bomb[bomb_loop].Show(x+BossData.ocean_bomb_site[bomb_loop][0], y+BossData.ocean_bomb_site[bomb_loop][1]);
					bomb_time++;
					if(bomb_time%5==0){
						bomb_loop++;
						if(bomb_loop>10){
							bomb_loop=0;
						}
					}
				}
		        // Both turret rows fire three shots together when free, on bullet0_rate (40 even
		        // ticks).
		        bullet0_time++;
				if(bullet0_time%bullet0_rate==0){
					for(int i=0;i<bullet0.length;i++){
						for(int j=0;j<bullet0[0].length;j++){
							if(!bullet0[i][j].isLife&&barbette0[i].hp>0){
								// Shot j starts j*25 px left of the turret centre: offsets 0, -25
								// and -50.
								bullet0[i][j].addBullet(x+BossData.barbette_site[0][i][0]+BossData.barbette_att[0][0]/2-j*25, 
										                y+BossData.barbette_site[0][i][1]+BossData.barbette_att[0][1]/2-40, 
										                0, 
										                0f, 
										                0);
								bullet0[i][j].aim(game.player.x, game.player.y, game.player.w, game.player.h);
							}
						}
					}
				}
				bullet1_time++;
				if(bullet1_time%bullet1_rate==0){
				  	for(int i=2;i<bullet1.length;i++){
						if(!bullet1[i].isLife&&barbette1[i].hp>0){
							bullet1[i].addBullet(x+BossData.barbette_site[1][i][0], 
									             y+BossData.barbette_site[1][i][1]+BossData.barbette_att[1][1]/2-15,
									             0,
									             0f,
									             0);
							bullet1[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
						}
					}
				}
				bullet2_time++;
				if(bullet2_time%bullet2_rate==0){
				  	for(int i=2;i<bullet2.length;i++){
						if(!bullet2[i].isLife&&barbette2[i].hp>0){
							bullet2[i].addBullet((x+BossData.barbette_site[2][i][0])+(float)(2*Math.cos((180-bullet2[i].angle)*Math.PI/180)), 
									             (y+BossData.barbette_site[2][i][1])+(float)(2f*Math.sin((180-bullet2[i].angle)*Math.PI/180)),
									             0,
									             0f,
									             0);
							bullet2[i].aim(game.player.x, game.player.y, game.player.w, game.player.h);
						}
					}
				}
				// The stern turret's single shot leaves from its horizontal centre, 20 px above
				// its bottom edge; bullet4[1] below uses the same placement.
				bullet3_time++;
				if(bullet3_time%bullet3_rate==0){
					if(!bullet3.isLife&&barbette3.hp>0){
						bullet3.addBullet( x+BossData.barbette_site[3][0][0]+BossData.barbette_att[3][0]/2, 
								           y+BossData.barbette_site[3][0][1]+BossData.barbette_att[3][1]-20, 
								           0, 
								           0f, 
								           0);		
						bullet3.aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				bullet4_time++;
				if(bullet4_time%bullet4_rate==0){
					if(!bullet4[1].isLife&&barbette4[1].hp>0){
						bullet4[1].addBullet(x+BossData.barbette_site[4][1][0]+BossData.barbette_att[4][0]/2, 
								y+BossData.barbette_site[4][1][1]+BossData.barbette_att[4][1]-20, 
								0, 
								0f, 
								0);			
								 bullet4[1].aim(game.player.x, game.player.y, game.player.w, game.player.h);
					}
				}
				break;


			default:
				break;
			}
			
			
			// Bullets move on every even tick whatever the stage, so shots fired in stage 1 finish
			// their flight during stage 2; the type arguments match creation.
			for(int i=0;i<bullet0.length;i++){
				for(int j=0;j<bullet0[0].length;j++){
					if(bullet0[i][j].isLife==true){
						bullet0[i][j].move(BossData.ocean, 0, 2, 25);
					}
				}
			}
			for(int i=0;i<bullet1.length;i++){
				if(bullet1[i].isLife==true){
					bullet1[i].move(BossData.ocean, 1, 3, 20);
				}
			}
			for(int i=0;i<bullet2.length;i++){
				if(bullet2[i].isLife==true){
					bullet2[i].move(BossData.ocean, 2, 3, 15);
				}
			}
			if(bullet3.isLife==true){
				bullet3.move(BossData.ocean, 1, 3, 20);
			}
			
			for(int i=0;i<bullet4.length;i++){
				if(bullet4[i].isLife==true){
					bullet4[i].move(BossData.ocean, 3, 0, 20);
				}
			}
			
			for(int i=0;i<bullet5.length;i++){
				if(bullet5[i].isLife==true){
					bullet5[i].move(BossData.ocean, 1, 3, 20);
				}
			}
			
			// Explosions and turret logic tick after all bullets have moved.
			for (int i = 0; i < bomb.length; i++) {
				bomb[i].logic(0);
			}
			for (int i = 0; i < barbette1.length; i++) {
				barbette1[i].logic();
			}
			for (int i = 0; i < barbette2.length; i++) {
				barbette2[i].logic();
			}
			barbette3.logic();
			for(int i=0;i<barbette4.length;i++){
				barbette4[i].logic();
			}
			barbette5.logic();
			// Uses the same player-side rule as draw(), so logic and painting see the two
			// barbette0 turrets in the same order.
			if(game.player.x<=barbette0[0].x){
				for(int i=0;i<barbette0.length;i++){
					barbette0[i].logic();
				}
			}else{
				for(int i=barbette0.length-1;i>=0;i--){
					barbette0[i].logic();
				}
			}
			
			
		}
	}
	
	/**
	 * Re-applies each turret's fixed site offset to the current hull origin; the offsets and array
	 * sizes are the same ones createBarbette() used.
	 */
	public void changeSite(){
		for(int i=0;i<barbette0.length;i++){
			barbette0[i].x=x+BossData.barbette_site[0][i][0];
			barbette0[i].y=y+BossData.barbette_site[0][i][1];
		}
		for(int i=0;i<barbette1.length;i++){
			barbette1[i].x=x+BossData.barbette_site[1][i][0];
			barbette1[i].y=y+BossData.barbette_site[1][i][1];
		}
		for(int i=0;i<barbette2.length;i++){
			barbette2[i].x=x+BossData.barbette_site[2][i][0];
			barbette2[i].y=y+BossData.barbette_site[2][i][1];
		}
		
		barbette3.x=x+BossData.barbette_site[3][0][0];
		barbette3.y=y+BossData.barbette_site[3][0][1];
		for(int i=0;i<barbette4.length;i++){
			barbette4[i].x=x+BossData.barbette_site[4][i][0];
			barbette4[i].y=y+BossData.barbette_site[4][i][1];
		}
		barbette5.x=x+BossData.barbette_site[5][0][0];
		barbette5.y=y+BossData.barbette_site[5][0][1];
	}
	
	
	@Override
	public boolean colwith(int x,int y,int w,int h,int xx,int yy,int ww,int hh){
		return super.colwith(x, y, w, h, xx, yy, ww, hh);
	}
	
	
	
	/**
	 * Rebuilds both groups from scratch, so calling it again replaces the earlier vectors instead
	 * of adding duplicates.
	 */
	public void changeBarbette(){
		vectorOceanBossBarbettes1=new Vector<OceanBossBarbette>();
		vectorOceanBossBarbettes2=new Vector<OceanBossBarbette>();
		
		vectorOceanBossBarbettes1.add(barbette1[0]);
		vectorOceanBossBarbettes1.add(barbette1[1]);
		vectorOceanBossBarbettes1.add(barbette2[0]);
		vectorOceanBossBarbettes1.add(barbette2[1]);
		vectorOceanBossBarbettes1.add(barbette4[0]);
		vectorOceanBossBarbettes1.add(barbette5);
		
		vectorOceanBossBarbettes2.add(barbette3);
		
		vectorOceanBossBarbettes2.add(barbette1[2]);
		vectorOceanBossBarbettes2.add(barbette0[0]);
		vectorOceanBossBarbettes2.add(barbette0[1]);
		vectorOceanBossBarbettes2.add(barbette2[2]);
		vectorOceanBossBarbettes2.add(barbette2[3]);
		vectorOceanBossBarbettes2.add(barbette2[4]);
		vectorOceanBossBarbettes2.add(barbette2[5]);
		vectorOceanBossBarbettes2.add(barbette4[1]);
		vectorOceanBossBarbettes2.add(barbette1[3]);
		vectorOceanBossBarbettes2.add(barbette1[4]);
	}
}
