/*
 * Loads bitmaps, raw resources and asset files by name through the activity in
 * PlaneActivity.gactivity, which must be set before the static loaders run.
 */
package and.game.engine.rpg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caltara.PlaneActivity;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResManager {
	public ResManager() {
	}
	/**
	 * Resolves the name as a drawable in the app's own package; a name that is not found gives
	 * resource ID 0.
	 */
	public static Bitmap getRes(String name)
	{
		ApplicationInfo appInfo =PlaneActivity.gactivity
				.getApplicationInfo();
		int resID =PlaneActivity.gactivity.getResources()
				.getIdentifier(name, "drawable", appInfo.packageName);
		return BitmapFactory.decodeResource(PlaneActivity.gactivity.getResources(), resID);
	}
	/**
	 * Returns null, after printing the trace, when the asset can't be opened, so callers must
	 * check before reading.
	 */
	public InputStream readAssets(Context context, String strUrl) {// 读取assets目录下的文件：strUrl为该文件的相对于主目录的路径
		InputStream inputStream = null;
		try {
			inputStream = context.getAssets().open(strUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}
	public static InputStream openFileStream(String file) {
		ApplicationInfo appInfo =PlaneActivity.gactivity
				.getApplicationInfo();
		int resID =PlaneActivity.gactivity.getResources()
				.getIdentifier(file, "raw", appInfo.packageName);
		return PlaneActivity.gactivity.getResources().openRawResource(resID);
	}
	public static byte[] openStream(DataInputStream dis) throws IOException {
		return openStream(dis, 0);
	}

	/**
	 * Skips offset bytes, reads a four-byte length, then reads exactly that many bytes; readFully
	 * throws EOFException if the stream ends early.
	 */
	public static byte[] openStream(DataInputStream dis, int offset) throws IOException {
		dis.skipBytes(offset);
		int size = dis.readInt();
		byte [] data = new byte[size];
		dis.readFully(data);
		return data;
	}
	
	public static DataInputStream getDataInputStream(String file) {
		return new DataInputStream(openFileStream(file));
	}
}
