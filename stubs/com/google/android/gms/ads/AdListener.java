// Stand-in for Google's AdMob ad listener: no ad is ever shown, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
