/*
 * Draws a number as a fixed count of digit images from left to right, spaced width pixels apart,
 * each digit indexing bitmap.
 */
package com.caltara;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class DrawNumber {
	public int[] digits;            //数字数组
    public DrawNumber(int length){
            digits = new int[length];
    }
   
    public void draw(Canvas canvas, Bitmap[] bitmap, int num, int x, int y, int width){
            int i,temp = num;
            //取出num的每位数并保存到数组中
            for(i = digits.length - 1; i >= 0; i--){
                    digits[i] = temp % 10;
                    temp = temp / 10;
            }
            //把数组的值按照为单位画出
            for(i = 0; i < digits.length; i++){
                    if(digits[i] < 0){              //防止出现负数
                            digits[i] = 0;
                    }
                    canvas.drawBitmap(bitmap[digits[i]], x + i * width, y, null);
            }
    }
}
