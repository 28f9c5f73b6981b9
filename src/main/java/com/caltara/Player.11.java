package com.caltara;
import android.graphics.Canvas;

import com.torlafen.sprite.bate2.MyAnimation;
import java.util.Vector;

public class Player extends Position
{
	public boolean isDraw;//是否画玩家自机
	public boolean isBaoxian;
	public Game game;
	public int missile_xianshi;//导弹系统导弹启用个数
	public int missile_geshu=8;//导弹最大个数
	public Vector<Bullet> bu;//子弹集
	public boolean right=false,left,up,down;//方向：右,左,上,下
	public Missile[] missile;//导弹集
	int w,h;//玩家自机宽高
	int hp;//血量
	int ming;//命数
	public boolean isLight;
	public MyAnimation jizhong;
	public MyAnimation jiguang;
	public DongHuaAll DeadAni;//阵亡

	public void DrawPlayer1(Canvas g, Game gm)
	{
		for (int i = 0; i < bu.size(); i++)
		{
			Bullet b = bu.elementAt(i);
			b.DrawBullet(g,gm);
		}
		// Missiles are moved before they are drawn, so each frame shows their updated position.
		LogicPlayerBullet();
		DrawPlayerBullet(g);
	}

	//解锁对象
	public void unLock()
	{
		for (int j = 0; j < game.e.size(); j++)
		{
			Enemy e = game.e.elementAt(j);
			e.isBeLock = false;
		}
	}

	//锁定目标：只锁定敌人，里面分有可锁定和无可锁定两种情况
	public int suoDing(Missile missile)
	{
		int aim = -1;//aim表示将要锁定的目标
		int min = 1000000;//最小距离
		for (int j = 0; j < game.e.size(); j++)
		{
			Enemy e = game.e.elementAt(j);
			//如果该敌人没有被锁定,没死,已进入屏幕
			if (e.isBeLock == false && e.EnemyLive == true && e.y + e.h > 10
					&& e.x + e.w > 10 && e.x < 770)
			{
				// Squared distances are compared, so no square root is needed; starting min at
				// 1000000 skips enemies 1000 pixels or more away.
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
		// With no candidate, isLock is left as it was.
		if (aim == -1)
		{
			//无目标可锁定
			missile.enemy = null;
		} else
		{
			//有目标锁定
			Enemy e = game.e.get(aim);
			e.isBeLock = true;
			missile.isLock = true;
			missile.enemy = game.e.get(aim);
		}

		return aim;
	}

	//碰撞函数
	public boolean Collide(float x, float y, int w, int h, float xx, float yy,
			float w2, float h2)
	{
		// Edges that only touch count as a hit, since every test is strict.
		return !(x + w < xx || xx + w2 < x || y + h < yy || yy + h2 < y);
	}

	//显示导弹
	public void DrawPlayerBullet(Canvas g)
	{
		// missile must hold at least missile_geshu entries.
		for (int i = 0; i < missile_geshu; i++)
		{
			missile[i].draw(g);
		}
	}

	//导弹逻辑
	public void LogicPlayerBullet()
	{
		for (int i = 0; i < missile_geshu; i++)
		{
			missile[i].logic();
		}
	}

	//追踪：导弹每帧最多转 stepAngle 度朝向目标，然后沿当前角度前进
	public void zhuizhui(DesertBoss b, Missile m)
	{
		if (b != null)
		{
			double tx = b.x + BossData.desertboss_site[0][0] + 84;
			double ty = b.y + BossData.desertboss_site[0][1] + 63;
			double dx = m.x_missile + m.offx - tx;
			// Heading in degrees with 0 pointing up and growing clockwise, to match the sin/cos
			// move below. A target straight above gives atan2(+,0)=90, so (270+90)%360=0; a target
			// straight right gives 90.
			double angle = (270 + Math.atan2(m.y_missile - ty, dx) * 180 / Math.PI) % 360;
			// The turn still needed, folded into 0..359; up to 180 means turning clockwise is
			// shorter.
			double crtangle = (angle - m.missile_rotation + 360) % 360;
			double symbol = (crtangle <= 180) ? 1 : -1;
			// Turn by at most stepAngle per frame, otherwise snap onto the target heading. E.g.
			// rotation 350 and target 10 give crtangle 20; with stepAngle 5 the new rotation is
			// 355.
			if (crtangle < 180 && crtangle > m.stepAngle
					|| crtangle > 180 && 360 - crtangle > m.stepAngle)
			{
				angle = m.missile_rotation + m.stepAngle * symbol;
			}
			m.missile_rotation = angle;
		}
		// This runs even without a target, so the missile keeps flying straight on its last
		// heading.
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1)
		{
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		// Screen y grows downward, so y subtracts cos to move up at heading 0.
		m.x_missile = (int) (m.x_missile + m.M_speed
				* Math.sin(m.missile_rotation * Math.PI / 180.0));
		m.y_missile = (int) (m.y_missile - m.M_speed
				* Math.cos(m.missile_rotation * Math.PI / 180.0));
	}

	public void zhuizhui(Enemy t, Missile m)
	{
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
		// Only f's nullness is checked; position and hp are read from game.forboss.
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
	}

	int BulletType = 0;//子弹类型
	int bx = 3;
	int PlayerState;//状态0号：正常状态  1号:追踪导弹 2号: 镭射

	//被击中掉血
	public void diaoXue()
	{

		// Hits count only while isBaoxian is set and isLight is clear; each one costs one hp and
		// one life.
		if (isBaoxian == true && isLight == false)
		{
			{
				hp--;
				{
					ming--;
					
				}
				right = false;
				left = false;
				down = false;
				up = false;
				game.istrue = false;
			}
			//阵亡时掉出道具
			if (hp <= 0)
			{
				if (BulletType >= 2)
				{
					game.showDaoJu(1, x, y, w, h);
					game.showDaoJu(1, x, y, w, h);
				}

				// Reset before setAction so both laser animations go back to action 0.
				BulletType = 0;
				if (PlayerState == 1)
				{
					missile_xianshi = 0;
				} else if (PlayerState == 2)
				{
					jiguang.setAction(BulletType);
					jizhong.setAction(BulletType);
				}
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
				// Only model 2 has a sound, and it plays only when MenuView.szA1 is set.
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
