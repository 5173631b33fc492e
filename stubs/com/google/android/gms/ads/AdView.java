// Stand-in for the ads SDK's banner view, which no registry serves: it takes the app's requests
// and, with no ad service to ask, shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Ignores the listener, unlike the SDK's view, which calls it on ad events.
	 */
	public void setAdListener(AdListener listener) {
	}
}
