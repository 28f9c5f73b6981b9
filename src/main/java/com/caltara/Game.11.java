package com.caltara;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class Game {
	public Context context;
	public Player player;

	public boolean hc0;
	public boolean hc1;
	public boolean hc2;
	public boolean hc3;

	public BjView bj;

	public Paint paint;
	public DesertBoss desertBoss;
	public ThicketBoss thicketBoss;
	public OceanBoss oceanBoss;
	public FortBoss forboss;
	public GameView gameview;

	public int State;

	public boolean endGameBoo;

	public int addFen_success;
	public int alph_gameOver_back;
	public int alph_gameOver_text;
	public int gameOverState;
	public boolean isback;
	public int[][] XXYY;
	public int[][] XXYY1;

	/**
	 * The boss must be cleared before MapState advances in the second switch, because that switch
	 * changes the value the first one tests.
	 */
	public void endGame() {
		player.moveOver = false;
		switch (gameview.menu.MapState) {
		case 0:
			desertBoss = null;
			break;
		case 1:
			thicketBoss = null;
			break;
		case 2:
			oceanBoss = null;
			break;
		case 3:
			forboss = null;
			break;
		default:
			break;
		}
		gameview.menu.Init();
		gameview.menu.Freemap();
		gameview.menu.menuState = 2;
		gameview.menu.CreateMenu2();
		GameView.State = 2;
		bj.map = null;

		switch (gameview.menu.MapState) {
		case 0:
			gameview.menu.is1 = true;
			gameview.menu.MapState = 1;
			break;
		case 1:
			gameview.menu.is2 = true;
			gameview.menu.MapState = 2;
			break;
		case 2:
			gameview.menu.is3 = true;
			gameview.menu.MapState = 3;
			break;
		// Map 3 marks is4 but keeps MapState at 3, since there is no later map.
		case 3:
			gameview.menu.is4 = true;
			gameview.menu.MapState = 3;
			break;
		default:
			break;
		}
		// Bitmaps are released before save.
		reles();

		if (MenuView.szA) {
			gameview.recleSoundBack(gameview.soundType);
			gameview.soundType = 0;
			gameview.initSoundBack(gameview.soundType);
		}
		save();
		endGameBoo = false;
	}

	public int offx_1, offx_2, offx_3, offx_4;
	public int offy_1, offy_2, offy_3, offy_4, offy_5;

	public int succseeFen_y;

	/**
	 * Each odd slot holds the points for the count in the slot before it, e.g. 3 in slot 0 gives 3
	 * × 500 = 1500 in slot 1. success_num needs at least 12 entries.
	 */
	public void jiSuanFen() {

		success_num[1] = success_num[0] * 500;
		success_num[3] = success_num[2] * 300;
		success_num[5] = success_num[4] * 800;
		success_num[7] = success_num[6] * 600;
		success_num[9] = success_num[8] * 500;
		success_num[11] = success_num[10] * 1000;
		// tempfen is the total of the six point slots only; the counts in even slots are not
		// added.
		tempfen = success_num[1] + success_num[3] + success_num[5]
				+ success_num[7] + success_num[9] + success_num[11];
	}

	/**
	 * Even num draws a row's icon, count and tubiao[4]. Odd num draws that row's running score
	 * only once the row's x has reached succseeFen_x.
	 */
	public void drawSuccess(Canvas canvas, int num) {
		switch (num) {
		case 0:
			canvas.drawBitmap(success_plane, successX[num] - offx_4 - 6,
					succseeFen_y - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, succseeFen_y, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, succseeFen_y,
					paint);
			break;
		case 1:
			if (successX[0] == succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[0],
						succseeFen_x + offx_2, succseeFen_y, 1, 14, paint);
				// Written back each frame, so the shown score climbs by at most 50 per draw until
				// it equals the row's points.
				xianshiAddFen[0] = upFen(xianshiAddFen[0], success_num[num]);

			}
			break;
		case 2:
			canvas.drawBitmap(success_tank, successX[num] - offx_4 + 5,
					succseeFen_y + offy_1 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, succseeFen_y + offy_1, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, succseeFen_y
					+ offy_1, paint);
			break;
		case 3:
			if (successX[2] == succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[1],
						succseeFen_x + offx_2, succseeFen_y + offy_1, 1, 14,
						paint);
				xianshiAddFen[1] = upFen(xianshiAddFen[1], success_num[num]);
			}
			break;
		case 4:
			canvas.drawBitmap(success_power, successX[num] - offx_4,
					succseeFen_y + offy_2 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, succseeFen_y + offy_2, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, succseeFen_y
					+ offy_2, paint);
			break;
		case 5:
			if (successX[4] == succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[2],
						succseeFen_x + offx_2, succseeFen_y + offy_2, 1, 14,
						paint);
				xianshiAddFen[2] = upFen(xianshiAddFen[2], success_num[num]);
			}
			break;
		case 6:
			canvas.drawBitmap(tubiao[6], successX[num] - offx_4,
					succseeFen_y + offy_3 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, succseeFen_y + offy_3, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, succseeFen_y
					+ offy_3, paint);
			break;
		case 7:
			if (successX[6] == succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[3],
						succseeFen_x + offx_2, succseeFen_y + offy_3, 1, 14,
						paint);
				xianshiAddFen[3] = upFen(xianshiAddFen[3], success_num[num]);
			}
			break;
		case 8:
			canvas.drawBitmap(success_lstar, successX[num] - offx_4,
					succseeFen_y + offy_4 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, succseeFen_y + offy_4, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, succseeFen_y
					+ offy_4, paint);
			break;
		case 9:
			if (successX[8] == succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[4],
						succseeFen_x + offx_2, succseeFen_y + offy_4, 1, 14,
						paint);
				xianshiAddFen[4] = upFen(xianshiAddFen[4], success_num[num]);
			}
			break;
		case 10:
			canvas.drawBitmap(success_bstar, successX[num] - offx_4 + 7,
					succseeFen_y + offy_5 - 5, paint);
			DrawNumberDpc.drawNum(canvas, shuzi, success_num[num], successX[num]
					+ offx_1, succseeFen_y + offy_5, 1, 14, paint);
			canvas.drawBitmap(tubiao[4], successX[num] + offx_3, succseeFen_y
					+ offy_5, paint);
			break;
		case 11:
			if (successX[10] == succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuzi, xianshiAddFen[5],
						succseeFen_x + offx_2, succseeFen_y + offy_5, 1, 14,
						paint);
				xianshiAddFen[5] = upFen(xianshiAddFen[5], success_num[num]);
			}
			break;
		default:
			break;
		}

	}

	public int succseeFen_x;
	public Bitmap success_plane, success_tank, success_bstar, success_lstar,
			success_power;

	// Moves one step toward the target, at most 30 per call.
	public int flyto(int nowY, int toY) {
		int dly = toY - nowY;

		if (dly >= 0) {
			if (dly >= 30) {
				return nowY + 30;
			} else {
				return nowY + dly;
			}

		} else {
			if (dly <= -30) {
				return nowY - 30;
			} else {
				return nowY + dly;
			}
		}

	}

	/**
	 * Exit targets follow the index layout used in creatBlack: 12 and 13 are special, even rows
	 * leave left and odd rows leave right.
	 */
	public int flyBack(int mun, int nowX) {
		int toX;
		if (mun == 12) {
			toX = 800;
		} else if (mun == 13) {
			toX = -180;
		} else if (mun % 2 == 0) {
			toX = -120;
		} else {
			toX = 650;
		}
		return flyto(nowX, toX);

	}

	public int button_success_x;

	public Paint paint_success;

	/**
	 * success_num must be set before this runs, since successX is sized from it. The two extra
	 * slots are indices 12 and 13 when success_num has 12 entries.
	 */
	public void creatBlack() {
		successX = new int[success_num.length + 2];
		for (int i = 0; i < successX.length; i++) {
			if (i == 12) {
				successX[i] = 450;
			} else if (i == 13) {
				successX[i] = -180;
			} else if (i % 2 == 0) {
				// Even slots start off the left edge and odd slots at the right, so rows slide in
				// from opposite sides.
				successX[i] = -50;
			} else {
				successX[i] = 630;
			}
		}
		jiaFenOver = new int[6];
		xianshiAddFen = new int[6];
		success_tank = DpcBitMap.readBitMap(context, R.drawable.tank_success);
		success_plane = DpcBitMap.readBitMap(context, R.drawable.plane_success);
		success_bstar = DpcBitMap.readBitMap(context, R.drawable.success_bstar);
		success_lstar = DpcBitMap.readBitMap(context, R.drawable.success_lstar);
		success_power = DpcBitMap.readBitMap(context, R.drawable.success_power);
		button_success_x = -180;
		if (paint_success == null) {
			paint_success = new Paint();
		}
		// Allocated only when null, so calling this twice keeps the existing bitmap. reles nulls
		// it so the next call creates a fresh one.
		if (successBlack == null) {
			successBlack = Bitmap.createBitmap((int) 800, (int) 480,
					Bitmap.Config.RGB_565);
		}

	}

	public Bitmap successBlack;

	public int[] xianshiAddFen;

	/**
	 * Steps at most 50 up, e.g. 0 toward 500 gives 50, and 480 toward 500 gives 500. If nowfen is
	 * above toFen, it returns toFen at once.
	 */
	public int upFen(int nowfen, int toFen) {
		int temp;
		temp = toFen - nowfen;
		if (temp >= 50) {
			return nowfen + 50;
		} else {
			return nowfen + temp;
		}
	}

	/**
	 * Nulling after recycle lets creatBlack's null checks allocate again. paint_success is not
	 * released.
	 */
	public void reles() {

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

	public boolean oc0;
	public boolean oc1;
	public int overY;

	public int huY;
	public int touchYY;
	public int[] success_num;
	public int success_num_loop;
	public int success_num_state;
	public int[] successX;
	public int tempfen;
	public int[] jiaFenOver;

	/**
	 * True only when every entry is nonzero. With a zero-length array it is true.
	 */
	public boolean isEndJiaFen() {
		boolean all = true;

		for (int i = 0; i < jiaFenOver.length; i++) {
			if (jiaFenOver[i] == 0) {
				all = false;
				break;
			}
		}
		return all;

	}

	Bitmap[] tubiao;
	Bitmap[] shuzi;

	public void onTouch(MotionEvent event) {

		switch (State) {
		case 0:
			PlaneActivity.gestureScanner.onTouchEvent(event);

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Touch-down counts as a grab only within 10 scaled units around the player, and
				// never while GameView.ss is set.
				if (event.getX() >= player.x * GameView.sa - 10
						* GameView.sa
						&& event.getX() <= player.x * GameView.sa
								+ (player.w + 10) * GameView.sa
						&& event.getY() >= player.y * GameView.sb - 10
								* GameView.sb
						&& event.getY() <= player.y * GameView.sb
								+ (player.h + 10) * GameView.sb
						&& !GameView.ss) {
					istrue = true;
				}
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				isTouchMove = true;
				touchX = (event.getX() / GameView.sa);
				touchY = (event.getY() / GameView.sb);

				// Dragging moves the player only after a grab on touch-down. istrue is cleared on
				// touch-up.
				if (istrue && !player.xiaoshi) {

					player.x = touchX - (player.w / 2) / GameView.sa;
					player.y = touchY - (player.h / 2)
							/ GameView.sb;
				}
			}

			if (event.getAction() == MotionEvent.ACTION_UP) {
				isTouchMove = false;
				istrue = false;
				// A touch-up with isback set opens the pause menu, and only from state 0.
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

			if (event.getAction() == MotionEvent.ACTION_DOWN) {

				if (event.getX() >= XXYY1[0][0] * GameView.sa
						&& event.getX() <= (XXYY1[0][0] * GameView.sa)
								+ 230 * GameView.sa
						&& event.getY() >= XXYY1[0][1] * GameView.sb
						&& event.getY() <= (XXYY1[0][1] * GameView.sb)
								+ 55 * GameView.sb) {

					// Each pause item is identified by the touchYY code, which callMenu and the hc
					// flags test.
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
				if (select) {
					// The first tap on an item only highlights it. A second tap on the same item
					// runs it.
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
						// This item clears all four hc flags, so no highlight shows for it.
						if (huY == 348) {
							hc3 = false;
							hc2 = false;
							hc1 = false;
							hc0 = false;
						}

					}
				}
			}
			break;
		// game over menu
		case 2:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// The first touch while gameOverState is 0 skips the fade by forcing full alpha.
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
				if (select) {
					// Same two-tap rule as the pause menu: the first tap highlights, a matching
					// second tap calls dieMenu.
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
			}
			break;
		case 3:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				select = true;
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (select) {
					switch (success_num_state) {
					case 0:

						for (int i = 0; i < success_num.length; i++) {
							successX[i] = succseeFen_x;
						}
						for (int j = 0; j < xianshiAddFen.length; j++) {
							xianshiAddFen[j] = success_num[j * 2 + 1];
						}
						success_num_state = 1;
						success_num_loop = success_num.length;
						break;
					case 1:

						addFen_success = tempfen;
						break;
					case 2:
						// endGame sets this back to false when it finishes.
						endGameBoo = true;

					default:
						break;
					}
				}
				// Cleared on every touch-up, so each touch-down handles one step only.
				select = false;
			}
			break;
		}
	}

	public void dieMenu() {

		switch (gameOverState) {

		case 0:
			alph_gameOver_text = 255;
			alph_gameOver_back = 255;
			gameOverState = 1;
			break;
		case 1:
			// Both items reset the fade, call player.InitMing and call Saveb(false, 0). Only this
			// one also leaves for the main menu and restarts the menu music.
			if (overY == 55) {
				gameview.menu.Init();
				gameview.menu.CreateMenu();
				GameView.State = 2;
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
		if (huY == 158) {
			State = 0;

		}
		if (huY == 213) {
			gameview.menu.Init();
			gameview.menu.CreateMenu();
			GameView.State = 2;
			gameview.menu.mstate = 0;

			if (MenuView.szA) {
				gameview.recleSoundBack(gameview.soundType);
				gameview.soundType = 0;
				gameview.initSoundBack(gameview.soundType);
			}

		}
		if (huY == 260) {
			MenuView.szA = !MenuView.szA;
			if (MenuView.szA) {
				gameview.initSoundBack(gameview.soundType);
			} else {
				gameview.recleSoundBack(gameview.soundType);
			}

		}
		if (huY == 308) {
			MenuView.szA1 = !MenuView.szA1;
			if (MenuView.szA1) {
				gameview.initSound(player.PlayerState);
			} else {
				gameview.reclePo();

			}

		}
		// While GameView.ss is set, touch-down in state 0 never starts a drag.
		if (huY == 348) {
			GameView.ss = !GameView.ss;
		}
	}

	// touch coordinates
	public float touchX;
	public float touchY;

	public boolean isTouchMove;
	public boolean istrue;
	public boolean select;

	/**
	 * x and y are tested against player coordinates without dividing by the scale, but they are
	 * divided before assignment.
	 */
	public void touchMove(float x, float y) {
		float tempa = x - (player.x + (player.w / 2) / GameView.sa);
		if (x >= (player.x - 10 * GameView.sa)
				&& x <= (player.x + player.w + 10 * GameView.sa)
				&& y >= (player.y - 10 * GameView.sb)
				&& y <= (player.y + player.h + 10 * GameView.sb)) {
			istrue = true;
		} else {
			istrue = false;
		}
		if (istrue) {

			player.x = x / GameView.sa;
			player.y = y / GameView.sb;

		}
		float tempb = y
				- (player.y + (player.h / 2) / GameView.sb);
	}

}
