/*
 * Loads banner and interstitial ads from Google Mobile Ads and com.facebook.ads. Banners are
 * attached to views found under the root passed in and load at once. Interstitials are created and
 * loaded first, then shown later only if loading has finished. A show method must come after its
 * matching load method, because the interstitial fields are unset until then.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class myADS extends FragmentActivity {
	public InterstitialAd interstitial;
	AdView adViewFB;
	/**
	 * A single request is built once and reused for both the banner and the interstitial.
	 */
	AdRequest adRequest = new AdRequest.Builder().build();

	public void loadADMOB_BANNER(ViewGroup root) {
		// The root passed in must contain a view with id adView.
		com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) root.findViewById(R.id.adView);
		adView.loadAd(adRequest);
	}

	public void LoadAdFB_BANNER(ViewGroup root) {
		RelativeLayout adViewContainer = (RelativeLayout) root
				.findViewById(R.id.adViewContainer);
		// This banner is created in code at 320x50 and added to the adViewContainer found under
		// root.
		adViewFB = new AdView(root.getContext(),
				"YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);
		adViewContainer.addView(adViewFB);
		adViewFB.loadAd();
	}

	public void LoadAdMOB_Interstitial(ViewGroup root) {
		interstitial = new InterstitialAd(root.getContext());
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		interstitial.loadAd(adRequest);
	}

	public void showAdMOB_Interstitial() {
		// If the ad has not finished loading, nothing happens and no retry is made.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public com.facebook.ads.InterstitialAd interstitialFB;

	public void LoadFAN_Interstitial(ViewGroup root) {
		interstitialFB = new com.facebook.ads.InterstitialAd(root.getContext(),
				"YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
		// Load the ad
		interstitialFB.loadAd();

	}

	public void showFAN_Interstitial() {
		if (interstitialFB.isAdLoaded()) {
			interstitialFB.show();
		}
	}

	/**
	 * Same as LoadFAN_Interstitial but takes a Context directly; both write the same
	 * interstitialFB field, so the latest call replaces the earlier ad.
	 */
	public void LoadFAN_Interstitial_Activity(Context context) {
		interstitialFB = new com.facebook.ads.InterstitialAd(context,
				"YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
		// Load the ad
		interstitialFB.loadAd();

	}

}
