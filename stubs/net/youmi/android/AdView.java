/*
 * Stand-in for the youmi ad SDK's banner view (an ad service, not rebuilt here).
 * A plain empty View that takes no space: no ad is loaded or shown.
 */
package net.youmi.android;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, int backgroundColor, int textColor, int alpha) {
		super(context);
		setVisibility(GONE);
	}
}
