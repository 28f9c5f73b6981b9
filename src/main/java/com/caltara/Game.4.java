package com.caltara;

public class Game {

	public BjView bj;

	/**
	 * Spawns the enemies scheduled for the current bj.offy and must run while offy holds each
	 * listed value, or that group is never created. Every test is an exact float comparison, so a
	 * step that jumps past a value skips its spawn. Calling it twice at the same offy creates the
	 * group twice. bj is dereferenced on every call and must be set first.
	 */
	public void AddEnemy3(){
		//Add Enemy3
		   if (bj.offy==6.0f) {
			// Calls in one branch fire on the same call, so these three appear together as a row.
			createEnemy(36,350.0f,-60f);
			createEnemy(36,428.0f,-60f);
			createEnemy(36,505.0f,-60f);
		} else if (bj.offy==63.0f) {
			// Same kind and x repeated at 63, 111 and 153 gives a column that enters in three
			// waves as offy grows.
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
			// The branches are not in offy order, but each one is only an equality test. 663
			// placed after 714 still fires when offy equals 663.
			createEnemy(37,198.0f,-77f);
			createEnemy(37,558.0f,-77f);
		} else if (bj.offy==681.0f) {
			createEnemy(31,332.0f,-160f);
		} else if (bj.offy==486.0f) {
			createEnemy(34,378.0f,-77f);
		} else if (bj.offy==558.0f) {
			// One spawn every 45 offy units at x=31: 558, 603, 648.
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
	  
		   // A separate chain rather than another else-if. Its values start above the first
		   // chain's largest value (1889), so a call can still match at most one of the two.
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
			// This schedule's columns are spaced 48 apart: 2463, 2511, 2559.
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==2511.0f) {
			createEnemy(33,285.0f,-66f);
		} else if (bj.offy==2559.0f) {
			createEnemy(33,285.0f,-66f);
			// The third step of the column also brings an extra enemy of another kind on the same
			// call.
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
		
		      // The third chain covers 4320 and up. Entries below it belong to the earlier chains.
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
			// Mixes kinds in one branch: two enemies near the sides and one more at x=510, all on
			// the same call.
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
		} else if (bj.offy==5388.0f) {
			createEnemy(34,378.0f,-77f);
		} else if (bj.offy==5418.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==5496.0f) {
			createEnemy(33,31.0f,-66f);
		} else if (bj.offy==5448.0f) {
			createEnemy(35,180.0f,-90f);
			createEnemy(35,538.0f,-90f);
		} else if (bj.offy==5574.0f) {
			createEnemy(33,31.0f,-66f);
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
}
