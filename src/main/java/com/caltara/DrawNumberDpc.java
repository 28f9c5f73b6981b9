package com.caltara;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/***************************
 *      画数字类
 */

public class DrawNumberDpc
{
    /**
     * 画数字函数
     * @param canvas    //画布
     * @param bitmap    //数字图素数组
     *                                                  0,1,2,3,4,5,6,7,8,9,符号
     * @param num       //要显示的数字
     * @param x         //显示位置 x,y
     * @param y
     * @param anchor    //对齐方式 0右对齐   1左对齐   2中对齐
     * @param fuhao     //前导符号 10--14, 14表示无符号
     * @param p
     */
	public static void drawNum(Canvas canvas, Bitmap[] bitmap, int num, int x, int y, int anchor, int fuhao, Paint p)
	{
		int ii, i, temp = 0;
		int f;
        int size = 0;
		int[] number;
        // The length loop below finds no digits for 0, so 0 is given its one digit here and is
        // then placed and signed as any other number. Negative numbers draw no digits.
        if( num==0)                                                    //如果是0，就加上一个0，要不画不出来
        {
            size = 1;
        }
		/**确定要显示数字的长度。*/
		for(ii = 1;(num/ii) > 0;)
		{
			// Counts the digits. For 305, ii runs 1, 10, 100, 1000, so size is 3.
			ii = ii * 10;
			size ++;
		}
		number = new int[size];
            //取出num的每位数并保存到数组中
		int divisor = 1;
		for(i = 0;(num/divisor) > 0; i++)
		{
            /**分解中*/
			number[i] = (num/divisor) % 10;	//每个数组空间=num对10取余
			
			divisor *= 10;	//num/divisor 乘以10 为了大于0
		}
		//把数组的值按照为单位画出
        i = number.length - 1;
        f = 0;
        temp = 0;
        
        for(;i >= 0; i--)
        {
            // f is the total width of the digits, later reduced by the anchor. For right alignment
            // x is the right edge, for left alignment it is the left edge, and for centring it is
            // the middle.
            f += bitmap[number[i]].getWidth();        //分数值显示的长度
        }
        
        if(fuhao >= 10 && fuhao <= 14)//是符号
        {
        
        }
        else//默认无符号
        {
            // Any value outside 10 to 14 means no sign. For 10 to 13, bitmap must hold that index,
            // and the sign is drawn first with the digits shifted right by its width.
            fuhao = 14;
        }
        if(fuhao!=14)
            f += bitmap[fuhao].getWidth();    //分数数字显示的长度
        
        if(anchor==1)	//anchor 的参数    0右对齐   1左对齐   2中对齐
        {
            f = 0;
        }
        else if(anchor==2)
        {
            f = (f>>1);
        }
        
        if(fuhao!=14)
            canvas.drawBitmap(bitmap[fuhao] , x - f, y , p);
        
        for(i = number.length - 1; i >= 0; i--)
        {
            if(fuhao!=14)
                canvas.drawBitmap(bitmap[number[i]], x + temp - f + bitmap[fuhao].getWidth() , y , p);
            else
                canvas.drawBitmap(bitmap[number[i]], x + temp - f  , y , p);
            temp += bitmap[number[i]].getWidth();
        }
	}
}
