package com.caltara;

/**
 * Holds the spawn schedule, which is keyed on the scroll position read from bj.
 */
public class Game {
    /**
     * Supplies offy, the value AddEnemy2 compares against its trigger values. It must be non-null
     * before AddEnemy2 runs.
     */
    public BjView bj;

    /**
     * Spawns enemies only when bj.offy exactly equals one of the fixed trigger values below. A
     * value that offy steps over never spawns. bj must be set before this is called, or the first
     * comparison throws NullPointerException.
     */
    public void AddEnemy2() {
        // Trigger values in this chain run from 30 to 1794 and are not in ascending order. Order
        // does not matter while each value is distinct, but a value repeated within one chain
        // would leave its later branch unreachable. In most calls the third argument follows the
        // first: 21 with -61, 20 with -79, 22 with -95 and 23 with -159.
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
            // A branch with several calls spawns a whole group during the same call, in the order
            // written.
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
        // This starts a new if chain rather than continuing the else-if, so it is tested on every
        // call whatever the first chain matched. Its values, 1941 to 4194, do not overlap the
        // first chain's, so at most one branch across all three chains fires per call.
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
        // This is the third independent chain, covering 4341 to 6273. For any offy above 6273 this
        // method spawns nothing.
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
}
