/*
 * Stand-in for the dpc statistics library, which reports an app start to a server that
 * can't be had here. It sends nothing: it only logs the report it would have sent.
 */
package dpc.statistics;

import android.content.Context;
import android.util.Log;

public class HttpConnectDpc {
	public HttpConnectDpc(Context context, String appName) {
		Log.i("[dpc]", "statistics: start of " + appName + " not sent (stand-in)");
	}
}
