/*
 * Stand-in for the youmi ad SDK's listener interface (an ad service, not rebuilt here).
 * Nothing calls it, since the stand-in AdView never loads an ad.
 */
package net.youmi.android;

public interface AdViewListener {
	void onAdViewSwitchedAd(AdView adView);

	void onConnectFailed(AdView adView);
}
