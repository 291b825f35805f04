/*
 * Plays an applause effect when PuzzleGridView.gameOVER is set, and releases the player once
 * playback ends. The flag is cleared before playing, so repeated calls play the effect once for
 * each time the flag is raised. A private helper instead plays mp until its position passes
 * currentPosition.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public class myMusic {
    static Context myContext;
    public static int seekForwardTime;
    public static int currentPosition;
    public static MediaPlayer mp = new MediaPlayer(); //new media player for music

	public static void playMusic(){
        if(PuzzleGridView.gameOVER){
            PuzzleGridView.gameOVER =false;
            // MediaPlayer.create returns an already prepared player, so start can follow directly.
            // It needs PuzzleGridView.myContext to be set.
            myMusic.mp = MediaPlayer.create(PuzzleGridView.myContext,R.raw.applause8);//applause sound effect
            mp.start();

        // onCompletion listener for sound effect
        }
        // Runs whether or not a new player was created, so the listener goes onto whichever player
        // mp holds at the time.
        myMusic.mp.setOnCompletionListener(                  
            new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) { 
                mp.release(); 
                } 
            }

         );  

    }
	private static void startPlayAudio() {
        myMusic.mp.start();


        // Polls on the calling thread. With currentPosition at 3000, playback stops and the player
        // is released once it passes 3000 ms. The break leaves the loop before the released player
        // is queried again.
        while( myMusic.mp.getDuration() > 0 ){ // busy-wait while the player has a duration

            myMusic.mp.getCurrentPosition();
             Log.e("currentPosition",":"+ myMusic.mp.getCurrentPosition());

              if( myMusic.mp.getCurrentPosition() > myMusic.currentPosition ) { //stop once playback passes currentPosition

                   myMusic.mp.stop();
                   myMusic.mp.release();
                          break;

              }
        }
	}
}
