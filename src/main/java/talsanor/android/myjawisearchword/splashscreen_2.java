/*
 * Shows the splashscreen2 layout, then closes the activity two seconds later through a delayed
 * Runnable posted to a Handler.
 */
package talsanor.android.myjawisearchword;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

public class splashscreen_2 extends Activity {
	 public static TextView txtJawi;





	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.splashscreen2);
        
        
        // close the splash screen after two seconds
        Handler handler = new Handler(); 
       	// A Handler made in onCreate is tied to the main thread's looper, so finish runs on the UI
       	// thread after 2000 ms.
       	handler.postDelayed(new Runnable() {                    
                @Override
                public void run() { 
                	finish();                    	
                }
         }, 2000);

    } 


}
