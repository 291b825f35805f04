/*
 * Loads a word category's word lists from bundled asset files and highlights the current puzzle
 * word in the puzzle screen's text views. convertString picks three asset files from Game's
 * category and language flags: the displayed words, the Malay backend and the English backend. It
 * reads the three files line by line in step, stores short entries in three static lists and
 * mirrors each line into PuzzleGridView's text views. When the shown line matches the word
 * targeted by PuzzleGridView's start, move or update flag, the line is replaced with the other
 * language's backend word, styled as a scrolling marquee, and reading stops. All state is static
 * and shared with Game and PuzzleGridView, so PuzzleGridView.myContext and its text views must be
 * set before the call.
 */
package talsanor.android.myjawisearchword;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * All members here are static, so convertString runs without an instance of this Activity.
 */
public class convertString_0 extends Activity {
	public static String myJawi = null;
	private static final String TAG = null;
	private static TextToSpeech tts; //SPEAK WORDS
	private static final int LANG_OPT_MALAY = 0x0;
	
	/**
	 * wordList, wordList2 and wordList6 stay index-aligned: entry k of each comes from the same
	 * line number of the displayed, Malay backend and English backend files. Nothing in this class
	 * clears them, so repeated calls append.
	 */
	static ArrayList<String> wordList = new ArrayList<String>();
	static ArrayList<String> wordList2 = new ArrayList<String>();
	static ArrayList<String> wordList6 = new ArrayList<String>();

	static InputStream in = null;
	static InputStream in2 = null;
	static InputStream in6 = null;
	
	public static String line = "";
	public static String line2 = "";
	public static String line6 = "";

	static String myEND;
	public static int i;
	/**
	 * Counts lines read in the current pass. It is reset to 0 whenever a match ends the loop, so
	 * the text view shows the position reached before the match.
	 */
	public static int lineCount = 0;
	static char myLine;
	static String myLineX;
	static BufferedReader reader, reader2, reader6;
	/**
	 * Set true once the word position has been clamped. It is only ever set in this class, and the
	 * check that follows the clamp depends on it.
	 */
	static boolean bool_myUpdateBug = false;
	public static boolean bool_myUpdatetxt = false;

	public static void convertString() {

		try {
				// Asset input stream
				if(Game.cat_1){
						if (Game.myEnglish){	
									in = PuzzleGridView.myContext.getAssets().open("cat_1_english.txt"); 			
						}	else	
				in = PuzzleGridView.myContext.getAssets().open("cat_1_malay.txt");			
				
						in2 = PuzzleGridView.myContext.getAssets().open("cat_1_malay_backend.txt");	
						in6 = PuzzleGridView.myContext.getAssets().open("cat_1_english_backend.txt");			
				}

				if(Game.cat_2){
					if (Game.myEnglish){	
								in = PuzzleGridView.myContext.getAssets().open("cat_2_english.txt"); 			
					}	else
					in = PuzzleGridView.myContext.getAssets().open("cat_2_malay.txt");			
					
						in2 = PuzzleGridView.myContext.getAssets().open("cat_2_malay_backend.txt");
						in6 = PuzzleGridView.myContext.getAssets().open("cat_2_english_backend.txt");			
				}
				
				if(Game.cat_3){
					if (Game.myEnglish){	
								in = PuzzleGridView.myContext.getAssets().open("cat_3_english.txt"); 			
					}	else	
					in = PuzzleGridView.myContext.getAssets().open("cat_3_malay.txt");			
					
						in2 = PuzzleGridView.myContext.getAssets().open("cat_3_malay_backend.txt");
						in6 = PuzzleGridView.myContext.getAssets().open("cat_3_english_backend.txt");			
				}
		
				if(Game.cat_4){
					if (Game.myEnglish){	
								in = PuzzleGridView.myContext.getAssets().open("cat_4_english.txt"); 			
					}	else	
						in = PuzzleGridView.myContext.getAssets().open("cat_4_malay.txt");			
					
						in2 = PuzzleGridView.myContext.getAssets().open("cat_4_malay_backend.txt");	
						in6 = PuzzleGridView.myContext.getAssets().open("cat_4_english_backend.txt");			
				}
			
				if(Game.cat_5){
					if (Game.myEnglish){	
								in = PuzzleGridView.myContext.getAssets().open("cat_5_english.txt"); 			
					}	else
					in = PuzzleGridView.myContext.getAssets().open("cat_5_malay.txt");			
					
						in2 = PuzzleGridView.myContext.getAssets().open("cat_5_malay_backend.txt");	
						in6 = PuzzleGridView.myContext.getAssets().open("cat_5_english_backend.txt");			
				}
				
				if(Game.cat_6){
					if (Game.myEnglish){	
								in = PuzzleGridView.myContext.getAssets().open("cat_6_english.txt"); 			
					}	else
					in = PuzzleGridView.myContext.getAssets().open("cat_6_malay.txt");			
					
						in2 = PuzzleGridView.myContext.getAssets().open("cat_6_malay_backend.txt");	
						in6 = PuzzleGridView.myContext.getAssets().open("cat_6_english_backend.txt");			
				}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
  // With no category flag set, in keeps its previous value. If it was never assigned, nothing is
  // read or shown.
  if(in!=null) {
		try {
			reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		} catch (UnsupportedEncodingException d) {	
			d.printStackTrace();
		}
		try {
			reader2 = new BufferedReader(new InputStreamReader(in2, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

			// Unlike the other two readers, this one decodes with the platform default charset.
			reader6 = new BufferedReader(new InputStreamReader(in6));

				Scanner sc = new Scanner(reader);
				Scanner sc2 = new Scanner(reader2);
				Scanner sc6 = new Scanner(reader6);
				
				line = "";
				 line2 = "";
				 line6 = "";
				
			// The three scanners advance together, one line each per pass, so both backend files
			// need at least as many lines as the displayed file up to the stop point. Otherwise
			// nextLine throws NoSuchElementException. The "END" test runs before the next read, so
			// the END line itself is still processed.
			while ((sc.hasNextLine()) && !line.matches("END")){
				
				 line = "";
				 line2 = "";
				 line6 = "";
				
				line = sc.nextLine(); // Displayed word
				line2 = sc2.nextLine(); // Malay backend
				line6 = sc6.nextLine(); // English backend

				// Lines longer than 10 characters are left out of the lists but are still shown
				// and compared below.
				if (line.length()<=10){
					wordList.add(line);
					wordList2.add(line2);
					wordList6.add(line6);
				}
				
				lineCount++;
											
				PuzzleGridView.txt2.setText(line);		
				PuzzleGridView.txt3.setText(line2);
				PuzzleGridView.txt4.setText(String.valueOf(lineCount));
				PuzzleGridView.txt8.setText(line6);
				
				// These are uppercase copies of the two backend lines, read back from the views.
				// For example, a Malay backend line "abc" gives myStrMain "ABC".
				String myStrMain = PuzzleGridView.txt3.getText().toString().toUpperCase();
				String myStr_4 = PuzzleGridView.txt8.getText().toString().toUpperCase();

			// Start case: the shown line equals the first word of Game.aWordList. With myEnglish
			// true the row shows the Malay backend word, otherwise the English one, in large blue
			// text.
			if (PuzzleGridView.txt2.getText().equals(Game.aWordList.get(0)) && PuzzleGridView.start_Word) {	
						if (Game.bool_removeFailedWords)	{
							
							if (Game.myEnglish)	{
								PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStrMain+"</big></font>"));
							}
							
							else {	
						PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStr_4+"</big></font>"));
							}
							
							// The increment inside the log call changes lineCount only for the log
							// output, because the reset two lines down discards it.
							Log.e("LINECOUNT",":"+lineCount++);		
					
							 myScrolling_Text();//SCROLLING TEXT
							 lineCount = 0;
						
							break;
							}	
						}
					
		// Position past the end of the word list: clamp to the last word
	if (PuzzleGridView.wordListPosition >= Game.aWordList.size() ){
		
		// For example, with 5 words and position 5 or more, the position becomes 4. This keeps the
		// lookup of the word at this position, further down, inside the list.
		PuzzleGridView.wordListPosition = Game.aWordList.size() - 1;	
		
		bool_myUpdateBug	 = true;
		
		Log.e("FORWARD",":"+lineCount++);

				Log.e("PuzzleGridView.wordListPosition_BARU",":"+PuzzleGridView.wordListPosition);
				Log.e("Game.aWordList.size()_BARU",":"+Game.aWordList.size());
				
// This match ignores case on both sides and only happens after the position has been clamped.
if (PuzzleGridView.txt2.getText().toString().toUpperCase().equals(PuzzleGridView.txt.getText().toString().toUpperCase())  && bool_myUpdateBug && Game.bool_removeFailedWords) {
	
	if (Game.myEnglish)
	{PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStrMain+"</big></font>"));
	}else{	
		PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStr_4+"</big></font>"));
}
	Log.e("LINECOUNT",":"+lineCount++);			

	myScrolling_Text();		//SCROLLING TEXT
	 lineCount = 0;

break;
}

	}					
	 		
// Move case: the shown line must equal the word at the current, possibly just clamped, position.
if (PuzzleGridView.txt2.getText().equals(Game.aWordList.get(PuzzleGridView.wordListPosition)) && PuzzleGridView.move_Word)
{
	
	if (Game.bool_removeFailedWords)	{
		
		if (Game.myEnglish)	{
			PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStrMain+"</big></font>"));
		}
		
		else {
			PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStr_4+"</big></font>"));
				}
					
			Log.e("LINECOUNT",":"+lineCount++);			
			 myScrolling_Text();
			 lineCount = 0;
			break;
				}					
}

	// Because && binds tighter than ||, each alternative needs both update_Word and
	// bool_removeFailedWords. Only the target text differs between the two alternatives.
	if (PuzzleGridView.txt2.getText().equals(PuzzleGridView.updateTxt_1) && PuzzleGridView.update_Word && Game.bool_removeFailedWords
				|| PuzzleGridView.txt2.getText().equals(PuzzleGridView.updateTxt_2) && PuzzleGridView.update_Word && Game.bool_removeFailedWords) {
	
				// This flag is only ever set true in this class.
				bool_myUpdatetxt = true;
				Log.e("WORD_UPDATED_ENGLISH", "WORD_UPDATED_ENGLISH_1A");
				if (Game.myEnglish)
				{
					PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStrMain+"</big></font>"));
					Log.e("WORD_UPDATED_ENGLISH", "WORD_UPDATED_ENGLISH_1B");
				
				}else {
					
				PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStr_4+"</big></font>"));
				}
				
				Log.e("LINECOUNT",":"+lineCount++);			
				 myScrolling_Text();	
				 lineCount = 0;
				
				// Fallback update case: only the shown line is uppercased here, and it is compared
				// with the text of txt as it stands.
				break;
			}else if (PuzzleGridView.txt2.getText().toString().toUpperCase().equals(PuzzleGridView.txt.getText()) && PuzzleGridView.update_Word && Game.bool_removeFailedWords) {
			
				Log.e("WORD_UPDATED_ENGLISH", "WORD_UPDATED_ENGLISH_2");
				
				if (Game.myEnglish)
				{
					PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStrMain+"</big></font>"));
				}else{					
				PuzzleGridView.txt2.setText(Html.fromHtml("<big><font color=blue>"+myStr_4+"</big></font>"));
				}
				
				Log.e("LINECOUNT",":"+lineCount++);			
	 	
				 myScrolling_Text();	
	 		lineCount = 0;
				
				break;
	}
	
	if (myStrMain.equals(Game.failedWords.equals(myStrMain))) {
		Log.e("FAILED WORDS....", "HURUF YG.GAGAL:"+Game.failedWords);		
	}
			}
}
// The first two streams are closed after the loop ends, whether the file ran out or a match broke
// out early. The fields still refer to the closed streams afterwards.
if (in != null) {
	try {
		in.close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
if (in2 != null) {
	try {
		in2.close();
	} catch (IOException e) {
		e.printStackTrace();
	}
}
}//END METHOD

		/**
		 * Compares myLineX with each string in the chain and sets line to the single character
		 * paired with the first match, or to an empty string when none matches. myLineX is never
		 * changed inside the loop, so every pass gives the same result, and the loop bound rereads
		 * the new line's length after each pass.
		 */
		@SuppressWarnings("unused")
		private static void arabic2Roman() {
				for (int index = 0; index <= line.length(); index++) {// Convert ARABIC to ROMAN for Word search

					if (myLineX.equals("ا")) {
						line = ""; // clear line
						line = "a"; // replace with English equivalent
						
			} else if (myLineX.equals("&#x628;")) { // letter b
				line = "";
				line = "b";
			} else if (myLineX.equals("&#x62A;")) { // letter t
				line = "";
				line = "$";// t

			} else if (myLineX.equals("&#x62B;")) { // letter T
				line = "";
				line = "$";// th

			} else if (myLineX.equals("&#x62C;")) { // letter j
				line = "";
				line = "j";

			} else if (myLineX.equals("&#x62D;")) { // letter H
				line = "";
				line = "u";

			} else if (myLineX.equals("&#x62E;")) { // letter kh
				line = "";
				line = "7";

			} else if (myLineX.equals("&#x62F;")) { // letter d
				line = "";
				line = "d";

			} else if (myLineX.equals("&#x630;")) { // letter dh
				line = "";
				line = "1";

			} else if (myLineX.equals("&#x631;")) { // letter r
				line = "";
				line = "r";

			} else if (myLineX.equals("&#x632;")) { // letter z
				line = "";
				line = "z";

			} else if (myLineX.equals("&#x633;")) { // letter s
				line = "";
				line = "s";

			} else if (myLineX.equals("&#x634;")) { // letter sh
				line = "";
				line = "o";

			} else if (myLineX.equals("&#x635;")) { // letter s
				line = "";
				line = "v";

			} else if (myLineX.equals("&#x636;")) { // letter D
				line = "";
				line = "y";

			} else if (myLineX.equals("&#x637;")) { // letter t
				line = "";
				line = "p";

			} else if (myLineX.equals("&#x638;")) { // letter Z
				line = "";
				line = "g";

			} else if (myLineX.equals("&#x639;")) { // letter C
				line = "";
				line = "c";

			} else if (myLineX.equals("&#x63A;")) { // letter g
				line = "";
				line = "4";

			} else if (myLineX.equals("&#x641;")) { // letter f
				line = "";
				line = "f";

			} else if (myLineX.equals("&#x642;")) { // letter q
				line = "";
				line = "q";

			} else if (myLineX.equals("&#x643;")) { // letter k
				line = "";
				line = "k";

			} else if (myLineX.equals("&#x644;")) { // letter l
				line = "";
				line = "l";

			} else if (myLineX.equals("&#x645;")) { // letter m
				line = "";
				line = "m";

			} else if (myLineX.equals("&#x646;")) { // letter n
				line = "";
				line = "n";

			} else if (myLineX.equals("&#x648;")) { // letter w
				line = "";
				line = "w";

			} else if (myLineX.equals("&#x647;")) { // letter h
				line = "";
				line = "h";

			} else if (myLineX.equals("&#x621;")) { // letter A
				line = "";
				line = "9";

			} else if (myLineX.equals("&#x64A;")) { // letter i
				line = "";
				line = "i";

			} else if (myLineX.equals("&#x629;")) { // letter H
				line = "";
				line = "5";

			} else if (myLineX.equals("&#x626;")) { // letter O
				line = "";
				line = "6";

			} else if (myLineX.equals("&#x625;")) { // letter I
				line = "";
				line = "e";

			} else if (myLineX.equals("&#x623;")) { // letter u
				line = "";
				line = "x";

			} else if (myLineX.equals("&#x622;")) { // letter U
				line = "";
				line = "8";

			} else if (myLineX.equals("&#x624;")) { // letter O
				line = "";
				line = "0";

			} else {
				line = ""; // Clear the line
			}
				}
		}
	
	/**
	 * Turns txt2 into a single-line scrolling marquee so a long highlighted word scrolls instead
	 * of wrapping.
	 */
	static void myScrolling_Text(){

	// A TextView marquee only animates while the view is selected or focused, so selecting it is
	// what starts the scrolling.
	PuzzleGridView.txt2.setSelected(true);
	PuzzleGridView.txt2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
	PuzzleGridView.txt2.setSingleLine(true);
		}

}
