/*
 * Loads Google Mobile Ads banner and interstitial ads, reusing the one AdRequest built when the
 * instance is created. The interstitial sits in a static field, so a later showAdMOB_Interstitial
 * call, even from another instance, shows the ad loaded earlier. LoadAdMOB_Interstitial must run
 * before showAdMOB_Interstitial, because show reads that field directly.
 */
package talsanor.android.myjawisearchword;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class myADS2 extends Activity {
	public static InterstitialAd  interstitial;

	AdRequest adRequest = new AdRequest.Builder().build();

	public void loadADMOB_BANNER() {

		// findViewById finds the banner only after a layout containing R.id.adView has been set as
		// this activity's content.
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(adRequest);
		}
	public void LoadFAN_Interstitial(ViewGroup root){
	  }
	public void LoadAdMOB_Interstitial(Context mcontext) {
       		interstitial = new InterstitialAd(mcontext);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
           
		interstitial.setAdListener(new AdListener(){   
        	@Override
            public void onAdClosed() {
            }
        });
		interstitial.loadAd(adRequest);
	}

	public void showAdMOB_Interstitial() {		
		
		// Shows the ad only once loading has finished; otherwise nothing is displayed, but the
		// listener is still replaced below.
		if(interstitial.isLoaded()){
		interstitial.show();
		}
		interstitial.setAdListener(new AdListener(){   
        	@Override
            public void onAdClosed() {
            }
        });
	}
}
