package com.caltara;

/**
 * Holds the player and the three bosses. Applies contact damage to every boss part the player
 * overlaps while player.isBaoxian is false.
 */
public class Game {
	public ThicketBoss thicketBoss;
	public FortBoss forboss;
	public OceanBoss oceanBoss;
	public Player player;

	/**
	 * Player contact with the jungle boss. The four PlayerState cases differ only in which Baoxian
	 * check they call.
	 */
	public void playerBoxianPengBoss2() { // 主角与丛林BOSS碰

		// This runs only while player.isBaoxian is false and thicketBoss.isLife is false. A
		// PlayerState outside 0 to 3 matches no case and does nothing.
		if (!player.isBaoxian && !thicketBoss.isLife) {

			switch (player.PlayerState) {
			case 0:
				// State 0 passes only a top y and a height, so this state supplies no horizontal
				// range.
				if (Baoxian1(thicketBoss.centre_y - 92, 183))// 按主角状态选用不同的保险范围
				{
					thicketBoss.isHit = true;
					// Each call that overlaps takes exactly one hp, so the damage grows with the
					// number of calls the overlap lasts.
					thicketBoss.current_hp -= 1; // 掉血
				}
				break;
			case 1:

				// The box is 414 wide, centred on centre_x (207 = 414 / 2), and 183 tall, starting
				// 92 above centre_y. For example, centre_x 400 spans x 193 to 607.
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

		if (!player.isBaoxian && forboss.hp > 0) // hp大于0表示没死
		{

			// The stones, the body and both side parts are each tested on their own. A stone hit
			// does not skip the boss checks, so one call can damage several parts at once.
			switch (player.PlayerState) {
			case 0:

				for (int i = 0; i < forboss.yunShi.length; i++) {
					// Only stones that are both shown and alive are tested. Each overlap sets
					// isHit and takes one life.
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
					// The first argument selects the part: 0 is the body, 1 the left side, 2 the
					// right side. This matches isHit, isHitLeft and isHitRight.
					forboss.hitDiaoXue(0, 1); // 掉血
				}

				// The side parts use a fixed 62 by 62 box at left_x/left_y and right_x/right_y,
				// not a size read from forboss.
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
		// This check has no boss-alive test. Each turret's own hp gate is what stops further
		// damage.
		if (!player.isBaoxian) {
			switch (player.PlayerState) {// 哪种状态和哪个boss的哪个炮碰到了。还是得用遍历
			case 0:

				for (int i = 0; i < oceanBoss.barbette0.length; i++) // 炮台0
				{
					if (Baoxian1(BossData.barbette_site[0][i][1]
							+ oceanBoss.y, 150)) {
						// barbette_site holds each turret's offset from the boss origin, so the
						// offset plus oceanBoss.y gives the turret's top. barbette_site[k] must
						// have at least as many rows as barbetteK, or this indexing throws.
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

				// Groups 3 and 5 are single turrets, so only row 0 of their site entries is read.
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
					// Example: with oceanBoss.x at 100 and an offset of 30, the box starts at x
					// 130. The sizes per group are 75x150, 28x72, 21x25, 41x63, 34x46 and 39x59.
					// They are repeated in every state, and the heights also appear in state 0, so
					// change them all together.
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

}
