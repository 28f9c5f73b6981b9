package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.Vector;

/**
 * Player ship. x and y come from Position, and every bullet below is placed relative to them.
 */
public class Player extends Position {

    /**
     * 0 fires imgBullet volleys, 1 fires imgBullet2 volleys, and 2 only sets bullet2_w. Any other
     * value fires nothing but still resets Timer.
     */
    int PlayerState;
    /**
     * Set only while PlayerState is 2: 16, 32, 40 or 56 for BulletType 0 to 3. An unknown type
     * keeps the previous width.
     */
    int bullet2_w;
    public Bitmap[] imgBullet;
    public Bitmap imgBullet2;
    public boolean left;
    public boolean right = false;
    /**
     * Counts calls since the last volley. It is reset to 0 each time it reaches 6, so the sixth,
     * twelfth and later calls fire.
     */
    long Timer = 0;
    /**
     * Tiers 0 to 3. In state 0 the higher tiers index further into imgBullet, so tier 2 needs 2
     * images and tier 3 needs 3.
     */
    int BulletType = 0;
    public Context context;
    /**
     * Volleys are only appended here; nothing in this class removes bullets.
     */
    public Vector<Bullet> bu;
    
    // Fires a volley every sixth call; its shape depends on PlayerState and BulletType.
    public void CreatePlayerBullet(){
		Timer++;
		if (Timer >=6){
			if(PlayerState == 0){
				// The sound plays before the switch, so an unknown BulletType plays it without
				// adding bullets.
				if(MenuView.szA1 && GameView.po != null)
				    GameView.po.Sound(0);
				switch (BulletType) {
				case 0:
					for(int i=0;i<3;i++){
						// left is tested before right, so if both are set the left offsets win.
						// Reads XY1 rows 0 to 2 with offsets of -41 left, +13 right and -14
						// centred.
						if(left)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]-41,y+Data.XY1[i][1],0,0,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]+13,y+Data.XY1[i][1],0,0,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY1[i][0]-14,y+Data.XY1[i][1],0,0,0,2,25,1,context));
					}
					break;
				// Six bullets from XY2 rows 0 to 5, all drawn with imgBullet[0]. Unlike tiers 2
				// and 3, this tier does not include the XY1 volley.
				case 1:
					for(int i=0;i<3;i++){
						if(left)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-25-14+7-7+2,y+Data.XY2[i][1],0,0,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-20+14+7+7+7+2,y+Data.XY2[i][1],0,0,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-14-2,y+Data.XY2[i][1],0,0,0,2,25,1,context));
					}
					for(int i=3;i<6;i++){
						// Rows 3 to 5 shift left by a further 8, giving -45. Centred is -14 here
						// instead of -16.
						if(left)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-25-14+7-7+2-8,y+Data.XY2[i][1],0,0,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-20+14+7+7+7+2,y+Data.XY2[i][1],0,0,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[0],x+Data.XY2[i][0]-14,y+Data.XY2[i][1],0,0,0,2,25,1,context));
					}
					break;
				// Tier 2 is the tier 0 volley plus the six XY2 bullets drawn with imgBullet[1], 9
				// bullets per volley.
				case 2:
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
						// Rows 3 to 5 pass 2 as the fourth argument, where rows 0 to 2 pass 1.
						if(left)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-25-14+7-7+2-8,y+Data.XY2[i][1],2,1,0,2,25,1,context));
						else if(right)
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-20+14+7+7+7+2,y+Data.XY2[i][1],2,1,0,2,25,1,context));
						else
							bu.addElement(new Bullet(imgBullet[1],x+Data.XY2[i][0]-14,y+Data.XY2[i][1],2,1,0,2,25,1,context));
					}
					break;
				// Tier 3 is tier 2 plus six XY3 bullets drawn with imgBullet[2], 15 per volley.
				// XY3 needs 6 rows.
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
					for(int i=0;i<3;i++){
						// Same left and right sums as XY2, -37 and +17, but centred is -16 for
						// rows 0 to 2 and -14 for rows 3 to 5.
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
			    // No bullets are added in this state; only the width is recorded.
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
        	    // Every bullet here uses imgBullet2 and the seven-argument Bullet constructor, and
        	    // sits 14 above the table's y.
        	    switch (BulletType) {
                case 0:
                    for(int i=0;i<2;i++){
                        // For u23_1 rows 0 and 1 the offsets reduce to -22 left, +26 right and +6
                        // centred.
                        if(left)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]-28+7-5+4,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                        else if(right)
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]+47-13-7-5+4,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                        else
                            bu.addElement(new Bullet(imgBullet2,x+Data.u23_1[i][0]+2+4,y+Data.u23_1[i][1]-14,0,0,0,0,context));
                    }
                    break;
                case 1:
                    // Four bullets from u23_2 rows 0 to 3, so u23_2 needs 4 rows.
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
                // Identical to case 2, six bullets per volley.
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
            // This reset also runs when nothing was fired (state 2, or an unknown state or type),
            // so the six-call cadence holds in every state.
            Timer = 0;
		}
	}
}
