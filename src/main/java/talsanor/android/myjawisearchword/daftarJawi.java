/*
 * Activity that shows the chosen category's word list as a local HTML asset page inside a WebView.
 * The Game category flags decide which page is loaded.
 */
package talsanor.android.myjawisearchword;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class daftarJawi extends Activity {
    
   
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daftar_jawi);
        final WebView mywebView = (WebView)findViewById(R.id.webView1);
        WebSettings webSettings = mywebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        mywebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // With the wide viewport enabled, an initial scale of 1 opens the page zoomed out as far
        // as allowed, so the whole page width fits the screen.
        mywebView.setInitialScale(1);
        mywebView.requestFocusFromTouch();
        mywebView.requestFocus(View.FOCUS_DOWN);
        mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mywebView.setWebChromeClient(new WebChromeClient());
        mywebView.setHorizontalScrollBarEnabled(true);
        mywebView.clearHistory();
        webSettings.setUseWideViewPort(true); 
        // load the word list page of the selected category
        if(Game.cat_5){
        // The flags are tested one after another, so if several are true the last loadUrl call
        // wins; if none of these five is set, the WebView stays empty.
        mywebView.loadUrl("file:///android_asset/surah_al_alaq.html");
        }
        if(Game.cat_4){
        mywebView.loadUrl("file:///android_asset/buah.html");
        }
        if(Game.cat_1){
            mywebView.loadUrl("file:///android_asset/badan.html");
        }
        if(Game.cat_3){
        mywebView.loadUrl("file:///android_asset/binatang.html");
        }
        if(Game.cat_2){
        mywebView.loadUrl("file:///android_asset/manusia.html");
        }
        
        
        
    }
    



}
