/*
 * Maps small slot numbers to fixed preference keys: Save and Read handle ints, Saveb and Readb
 * handle booleans. Each call opens the same private preferences file, and every write is committed
 * at once. Reads return the stored value or a per-key default, and the result is also kept in a
 * field.
 */
package com.caltara;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores settings and game state under fixed keys in one private preferences file.
 */
public class File {
	public final static String PRENAME = "sharedpreferences";
	/**
	 * These start at 0 and false, so an unknown slot read before any valid read returns those.
	 */
	int lastReadInt;
	boolean lastReadBoolean;
	
	public Context context;
	
	public File(Context c)
	{
		context = c;
	}
	
	/**
	 * Returns true for every saveNum, including one outside 0..7 that writes nothing; the result
	 * of commit is not passed on.
	 */
	public boolean Save(int set, int saveNum)
	{
		SharedPreferences settings = context.getSharedPreferences(PRENAME, Context.MODE_PRIVATE);
		switch(saveNum)
		{
		case 0: SharedPreferences.Editor editor = settings.edit();
		editor.putInt("ming", set);
		// commit writes before returning, so a Read straight after sees the new value.
		editor.commit();
			break;
		case 1:SharedPreferences.Editor editor1 = settings.edit();
				editor1.putInt("life", set);
				editor1.commit();
				break;
		case 2:SharedPreferences.Editor editor2 = settings.edit();
			editor2.putInt("bx", set);
			editor2.commit();
			break;
		case 3:SharedPreferences.Editor editor3 = settings.edit();			
		editor3.putInt("fen", set);
		editor3.commit();
			break;
		case 4:
			SharedPreferences.Editor editor4 = settings.edit();
			editor4.putInt("bullettype", set);
			editor4.commit();
			break;
		case 5:
			SharedPreferences.Editor editor5 = settings.edit();
			editor5.putInt("menu_y1", set);
			editor5.commit();
			break;
		case 6:
			SharedPreferences.Editor editor6 = settings.edit();
			editor6.putInt("time", set);
			editor6.commit();
			break;
		case 7:
			SharedPreferences.Editor editor7 = settings.edit();
			editor7.putInt("menustate", set);
			editor7.commit();
			break;
		default:
			break;
		}
		return true;
	}
	
	public int Read(int num){
		SharedPreferences settings = context.getSharedPreferences(PRENAME, Context.MODE_PRIVATE);
		switch(num)
		{
		case 0: lastReadInt = settings.getInt("ming", 0);
			break;
		// Defaults differ by key: "life" falls back to 10 and "bx" to 3, while every other int key
		// falls back to 0.
		case 1: lastReadInt = settings.getInt("life", 10);
			
			break;
		case 2:lastReadInt = settings.getInt("bx", 3);
			
			break;
		case 3: lastReadInt = settings.getInt("fen", 0);
		
			break;
			
		case 4:lastReadInt = settings.getInt("bullettype",0);
			break;
		case 5:lastReadInt = settings.getInt("menu_y1",0);
			break;
		case 6:lastReadInt = settings.getInt("time",0);
			break;
		case 7:lastReadInt = settings.getInt("menustate",0);
			break;
		}
		//未知编号时返回上一次读取的值
		return lastReadInt;	
	}
	
	/**
	 * Uses the same slot scheme as Save, with boolean keys for slots 0..5, and always returns
	 * true.
	 */
	public boolean Saveb(boolean set, int saveNum){
		SharedPreferences settings = context.getSharedPreferences(PRENAME, Context.MODE_PRIVATE);
		switch(saveNum)
		{
		case 0:SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("back", set);
			editor.commit();
			break;
		case 1:SharedPreferences.Editor editor1 = settings.edit();
		editor1.putBoolean("game", set);
		editor1.commit();
			
			break;
		case 2:SharedPreferences.Editor editor2 = settings.edit();
			editor2.putBoolean("game_cot", set);
			editor2.commit();
			break;
		case 3:SharedPreferences.Editor editor3 = settings.edit();
			editor3.putBoolean("game_ismove", set);
			editor3.commit();
			break;
		case 4:SharedPreferences.Editor editor4 = settings.edit();
		editor4.putBoolean("continue", set);
		editor4.commit();
			break;
		case 5:SharedPreferences.Editor editor5 = settings.edit();
		editor5.putBoolean("gameover", set);
		editor5.commit();
			break;
		}
		return true;
	}
	
	/**
	 * Every key defaults to false, and a num outside 0..5 returns lastReadBoolean unchanged.
	 */
	public boolean Readb(int num){
		SharedPreferences settings = context.getSharedPreferences(PRENAME, Context.MODE_PRIVATE);
		switch(num)
		{
		case 0:lastReadBoolean = settings.getBoolean("back", false);
					break;
		case 1: lastReadBoolean = settings.getBoolean("game", false);
			break;
		case 2:lastReadBoolean = settings.getBoolean("game_cot", false);
			break;
		case 3:lastReadBoolean = settings.getBoolean("game_ismove", false);
			break;
		case 4:lastReadBoolean = settings.getBoolean("continue", false);
			break;
		case 5:lastReadBoolean = settings.getBoolean("gameover", false);
			break;
		}
		
		
		return lastReadBoolean;	
	}
}
