/*
 * Stand-in for the youmi ad SDK's AdManager (an ad service, not rebuilt here).
 * It only records the settings it is given; no ad is ever fetched.
 */
package net.youmi.android;

public class AdManager {
	public static String appId;

	public static void init(String appId, String appSecret, int refreshInterval, boolean testMode) {
		AdManager.appId = appId;
	}
}
