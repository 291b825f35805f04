/*
 * Plays the "correct" sound effect on every call. Each call builds a new player from
 * PuzzleGridView.myContext, stores it in the static mp and releases it when playback completes. A
 * private helper plays mp until its position passes currentPosition.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public class myMusic_OnTouch {
	    static Context myContext;
	    public static int seekForwardTime;
	    public static int currentPosition;
	    public static MediaPlayer mp = new MediaPlayer(); //new media player for music

		public static void playMusic(){
	        // Each call swaps in a fresh prepared player, so quick repeated taps each get their
	        // own player.
	        mp = MediaPlayer.create(PuzzleGridView.myContext, R.raw.correct);

	        mp.start();
	        // onCompletion listener for sound effect
	        mp.setOnCompletionListener(                  
	            new MediaPlayer.OnCompletionListener() {
	                // The parameter shadows the static field, so release frees the player that
	                // finished rather than whichever one mp now holds.
	                public void onCompletion(MediaPlayer mp) { 
	                mp.release(); 
	                } 
	            }

	         );
	    }
		private static void startPlayAudio() {
	           mp.start();

	      
	            while( mp.getDuration() > 0 ){ // busy-wait while the player has a duration
              
	           	 mp.getCurrentPosition();
	            	 Log.e("currentPosition",":"+ mp.getCurrentPosition());

	                 // For example, with currentPosition at 1500, playback stops and the player is
	                 // freed just after 1500 ms. The break prevents any further calls on it.
	                 if( mp.getCurrentPosition() > myMusic_OnTouch.currentPosition ) { //stop once playback passes currentPosition

	                	  mp.stop();
	             	     mp.release();
	                               break;     
	                 }
	            }
		}
}
