// Stand-in for Facebook's Audience Network interstitial: serves no ads, so it is never loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context, String placementId) {
	}

	public void loadAd() {
	}

	public boolean isAdLoaded() {
		return false;
	}

	public void show() {
	}
}
