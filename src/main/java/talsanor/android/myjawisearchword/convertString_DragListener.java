/*
 * Finds the translation of the word currently shown in PuzzleGridView.txt and displays it in
 * PuzzleGridView.txt2 as scrolling blue text. The Game category and language flags choose three
 * asset files, which are read line by line in lockstep, so line n of each file describes the same
 * entry. Each line passes through the txt2, txt3 and txt8 views before being compared and read
 * back. PuzzleGridView.myContext and all four text views must exist before convertString runs, and
 * every piece of state lives in static fields shared with those classes.
 */
package talsanor.android.myjawisearchword;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class convertString_DragListener extends Activity {
	/**
	 * The three streams always belong to one category: in holds the displayed list, in2 the Malay
	 * backend list and in6 the English backend list.
	 */
	static InputStream in,in2,in6 = null;
	static BufferedReader reader,reader2,reader6;
	static String line="",line2="",line6="";
	public static String myJawi = null;
	public static boolean bool_myUpdatetxt;
	private static final String TAG = null;
    static boolean bool_myUpdateBug;
    public static int i;


	public static void convertString(){
		try{
            // Each category flag is tested on its own, so if several are true the last matching
            // block's files replace the streams opened before it.
            if(Game.cat_1){
            	if(Game.myEnglish){
            		in = PuzzleGridView.myContext.getAssets().open("cat_1_english.txt");
            	}else{
            	   in = PuzzleGridView.myContext.getAssets().open("cat_1_malay.txt");
            	}
               // Both backend files are opened whatever the language, because the match step picks
               // its translation from one or the other.
               in2 = PuzzleGridView.myContext.getAssets().open("cat_1_malay_backend.txt");
               in6 = PuzzleGridView.myContext.getAssets().open("cat_1_english_backend.txt");
            }
            if(Game.cat_2){
            	if(Game.myEnglish){
            		in = PuzzleGridView.myContext.getAssets().open("cat_2_english.txt");
            	}else{
                    in = PuzzleGridView.myContext.getAssets().open("cat_2_malay.txt");
                }
               in2 = PuzzleGridView.myContext.getAssets().open("cat_2_malay_backend.txt");
               in6 = PuzzleGridView.myContext.getAssets().open("cat_2_english_backend.txt");
            }
            if(Game.cat_3){
            	if(Game.myEnglish){
            		in = PuzzleGridView.myContext.getAssets().open("cat_3_english.txt");
            	}else{
                    in = PuzzleGridView.myContext.getAssets().open("cat_3_malay.txt");
                }
               in2 = PuzzleGridView.myContext.getAssets().open("cat_3_malay_backend.txt");
               in6 = PuzzleGridView.myContext.getAssets().open("cat_3_english_backend.txt");
            } 
            if(Game.cat_4){
            	if(Game.myEnglish){
            		in = PuzzleGridView.myContext.getAssets().open("cat_4_english.txt");
            	}else{
                    in = PuzzleGridView.myContext.getAssets().open("cat_4_malay.txt");
                }
               in2 = PuzzleGridView.myContext.getAssets().open("cat_4_malay_backend.txt");
               in6 = PuzzleGridView.myContext.getAssets().open("cat_4_english_backend.txt");
            } 	
            if(Game.cat_5){
            	if(Game.myEnglish){
            		 in = PuzzleGridView.myContext.getAssets().open("cat_5_english.txt");
            	}else{
                    in = PuzzleGridView.myContext.getAssets().open("cat_5_malay.txt");
                }
               in2 = PuzzleGridView.myContext.getAssets().open("cat_5_malay_backend.txt");
               in6 = PuzzleGridView.myContext.getAssets().open("cat_5_english_backend.txt");
            } 
            if(Game.cat_6){
            	if(Game.myEnglish){
            		in = PuzzleGridView.myContext.getAssets().open("cat_6_english.txt");
            	}else{
                  in = PuzzleGridView.myContext.getAssets().open("cat_6_malay.txt");
            	}
               in2 = PuzzleGridView.myContext.getAssets().open("cat_6_malay_backend.txt");
               in6 = PuzzleGridView.myContext.getAssets().open("cat_6_english_backend.txt");
            }             
            
			} catch(IOException e) {
				e.printStackTrace();
		}
			   
		  // Only the main stream is checked here, so reader2 and reader6 rely on in2 and in6
		  // having been opened in the same category block.
		  if(in != null) {
			  reader = new BufferedReader(new InputStreamReader(in));
			  reader2 = new BufferedReader(new InputStreamReader(in2));
			  reader6 = new BufferedReader(new InputStreamReader(in6));


				try {
					line = reader.readLine();
					line2 = reader2.readLine();
					line6 = reader6.readLine();		
				} catch (IOException e) {
					e.printStackTrace();
				}	
				      // The loop is driven by the main file alone, and the backend lines are
				      // advanced alongside it to keep the three files aligned.
				      while(line != null){
						try {			    	  
							 PuzzleGridView.txt2.setText(line);
							 PuzzleGridView.txt3.setText(line2);	
							 PuzzleGridView.txt8.setText(line6);

							 
							 // These uppercased backend lines are read back from txt3 and txt8 and
							 // become the two candidate translations.
							 String myStrMain = PuzzleGridView.txt3.getText().toString().toUpperCase();
							 String myStr_4 = PuzzleGridView.txt8.getText().toString().toUpperCase();

                            Log.e("PuzzleGridView.txt2 .getText()",":"+PuzzleGridView.txt2.getText().toString().toUpperCase());
                            Log.e("PuzzleGridView.txt .getText()",":"+PuzzleGridView.txt.getText());


					    	    // The main line is uppercased and stripped of all whitespace
					    	    // before comparing, so " ab c" becomes "ABC" and matches txt only
					    	    // if txt holds exactly "ABC".
					    	    if(PuzzleGridView.txt2.getText().toString().toUpperCase().trim().replaceAll("\\s+","").equals(PuzzleGridView.txt.getText())){
                                        // When the lines match but this flag is false, nothing is
                                        // shown and the search moves on to the next line.
                                        if (DragListener.bool_myDraglistener) {
										Log.e("PuzzleGridView.txt2 .getText()", ":" + PuzzleGridView.txt2.getText().toString().toUpperCase());
										Log.e("PuzzleGridView.txt .getText()", ":" + PuzzleGridView.txt.getText());

										if (Game.myEnglish) {
											// English mode shows the Malay backend line, and any
											// other mode shows the English backend line, so the
											// player sees the entry in the other language.
											PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>" + myStrMain + "</big></font>"));
										} else {
											PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>" + myStr_4 + "</big></font>"));
										}
										myScrolling_Text();
										// Leaving the loop here keeps the matched translation in
										// txt2 instead of letting later lines overwrite it.
										break;//When match found, STOP reading line
									}
					    	   }				    	 
							 line = reader.readLine(); 
							 line2 = reader2.readLine();		
							 line6 = reader6.readLine();



						} catch (IOException e) {
							e.printStackTrace();
							}
					 	}
		  }    
		  // Each stream is closed in its own try block, so a failure closing one still lets the
		  // others close.
		  try {
		      in.close();
		  } catch (IOException e) {
		      e.printStackTrace();
		  }  
		  try {
		      in2.close();
		  } catch (IOException e) {
		      e.printStackTrace();
		  }   
		  try {
		      in6.close();
		  } catch (IOException e) {
		      e.printStackTrace();
		  }  
	}

	/**
	 * A marquee scrolls only when the view is selected, single-line and ellipsized with MARQUEE,
	 * and all three are set here.
	 */
	static void myScrolling_Text(){
		PuzzleGridView.txt2.setSelected(true); //Must Set
		PuzzleGridView.txt2.setEllipsize(TextUtils.TruncateAt.MARQUEE);//To marque, scroll

		PuzzleGridView.txt2.setSingleLine(true); //Must set ,to marquee

	}
}
