/*
 * Looks up the current puzzle word in line-aligned asset text files for the selected category and
 * shows its translations in PuzzleGridView's text views. convertString opens five streams: the
 * English or Malay front list chosen by Game.myEnglish, a Malay backend list, shared Arabic and
 * translation lists, and an English backend list. It then reads one line from each per step, so
 * row N of every file describes the same word. Each step publishes the rows into PuzzleGridView's
 * static views and compares txt2 against the word picked by the start, move or update flags; on a
 * match it shows a blue highlighted backend word, starts the marquee and stops. All state is
 * static and shared with Game and PuzzleGridView, so PuzzleGridView.myContext and its views must
 * be set before the call.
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
 * Although it extends Activity, every member is static and is used without an instance.
 */
public class CopyOfconvertString_0 extends Activity {
    private static final int LANG_OPT_MALAY = 0;
    public static String myJawi = null;
    private final static String TAG = null;
    /**
     * Each list collects the rows read at the same step from one stream, only for rows whose front
     * word has at most ten characters; convertString never clears them, so repeated calls append
     * again.
     */
    static ArrayList < String > wordList = new ArrayList < String > ();
     static ArrayList < String > wordList2 = new ArrayList < String > ();
     static ArrayList < String > wordList3 = new ArrayList < String > ();
     static ArrayList < String > wordList5 = new ArrayList < String > ();
     static ArrayList < String > wordList6 = new ArrayList < String > ();

    /**
     * The streams are reassigned on every call, and in alone decides whether reading starts.
     */
    static InputStream in = null;
    static InputStream in2 = null;
    static InputStream in3 = null;
    static InputStream in5 = null;
    static InputStream in6 = null;
    static BufferedReader reader;
    static BufferedReader reader2;
    static BufferedReader reader3;
    static BufferedReader reader5;
    static BufferedReader reader6;
    
    /**
     * These hold the most recently read row of each stream, so after a break they describe the
     * matched word.
     */
    public static String line = "";
    public static String line2 = "";
    public static String line3 = "";
    public static String line5 = "";
    public static String line6 = "";
    static boolean bool_myUpdateBug;
    public static boolean bool_myUpdatetxt;
    public static int i;
    /**
     * Counts the rows read in the current search; it is shown in txt4 and reset to zero after a
     * match.
     */
    public static int lineCount = 0;
    static String myEND;
    private static TextToSpeech tts;

    public static void convertString() {
			try {
				// The category checks are independent ifs, not else-ifs, so if several flags are
				// true the last matching block's files win; if none is true, in stays as the
				// previous call left it (null on the first call).
				if (Game.cat_1) {
					
					if (Game.myEnglish) {
						in = PuzzleGridView.myContext.getAssets().open("cat_1_english.txt"); 
					} else {
						in = PuzzleGridView.myContext.getAssets().open("cat_1_malay.txt");
					}
					
					// The backend rows line up with the front list; the Malay backend is decoded
					// as windows-1252 below.
					in2 = PuzzleGridView.myContext.getAssets().open("cat_1_malay_backend.txt");
					
					// Every category uses the same Arabic and translation files, so their rows
					// must line up with each category's lists.
					in3 = PuzzleGridView.myContext.getAssets().open("cat_3_arabic.txt");
					in5 = PuzzleGridView.myContext.getAssets().open("cat_3_translate.txt");				
														
					in6 = PuzzleGridView.myContext.getAssets().open("cat_1_english_backend.txt");
					
					
				}
				if (Game.cat_2) {
					
					if (Game.myEnglish) {
						in = PuzzleGridView.myContext.getAssets().open("cat_2_english.txt"); 
					} else {
						in = PuzzleGridView.myContext.getAssets().open("cat_2_malay.txt");
					}
					
					in2 = PuzzleGridView.myContext.getAssets().open("cat_2_malay_backend.txt");
					
					in3 = PuzzleGridView.myContext.getAssets().open("cat_3_arabic.txt");
					in5 = PuzzleGridView.myContext.getAssets().open("cat_3_translate.txt");				
													
					in6 = PuzzleGridView.myContext.getAssets().open("cat_2_english_backend.txt");
					
				}
				if (Game.cat_3) {
					
					if (Game.myEnglish) {
						in = PuzzleGridView.myContext.getAssets().open("cat_3_english.txt"); 
					} else {
						in = PuzzleGridView.myContext.getAssets().open("cat_3_malay.txt");
					}
					
					in2 = PuzzleGridView.myContext.getAssets().open("cat_3_malay_backend.txt");
					
					in3 = PuzzleGridView.myContext.getAssets().open("cat_3_arabic.txt");
					in5 = PuzzleGridView.myContext.getAssets().open("cat_3_translate.txt");				
										
					in6 = PuzzleGridView.myContext.getAssets().open("cat_3_english_backend.txt");
				}
				if (Game.cat_4) {
					
					
					if (Game.myEnglish) {
						in = PuzzleGridView.myContext.getAssets().open("cat_4_english.txt"); 
					} else {
						in = PuzzleGridView.myContext.getAssets().open("cat_4_malay.txt");
					}
					
					in2 = PuzzleGridView.myContext.getAssets().open("cat_4_malay_backend.txt");
					
					in3 = PuzzleGridView.myContext.getAssets().open("cat_3_arabic.txt");
					in5 = PuzzleGridView.myContext.getAssets().open("cat_3_translate.txt");				
														
					in6 = PuzzleGridView.myContext.getAssets().open("cat_4_english_backend.txt");
				}
				if (Game.cat_5) {
					
					if (Game.myEnglish) {
						in = PuzzleGridView.myContext.getAssets().open("cat_5_english.txt"); 
					} else {
						in = PuzzleGridView.myContext.getAssets().open("cat_5_malay.txt");
					}
					
					in2 = PuzzleGridView.myContext.getAssets().open("cat_5_malay_backend.txt");
					
					in3 = PuzzleGridView.myContext.getAssets().open("cat_3_arabic.txt");
					in5 = PuzzleGridView.myContext.getAssets().open("cat_3_translate.txt");				
											
					in6 = PuzzleGridView.myContext.getAssets().open("cat_5_english_backend.txt");
				}
				if (Game.cat_6) {
					
					if (Game.myEnglish) {
						in = PuzzleGridView.myContext.getAssets().open("cat_6_english.txt"); 
					} else {
						in = PuzzleGridView.myContext.getAssets().open("cat_6_malay.txt");
					}
					
					in2 = PuzzleGridView.myContext.getAssets().open("cat_6_malay_backend.txt");
					
					in3 = PuzzleGridView.myContext.getAssets().open("cat_3_arabic.txt");
					in5 = PuzzleGridView.myContext.getAssets().open("cat_3_translate.txt");				
											
					in6 = PuzzleGridView.myContext.getAssets().open("cat_6_english_backend.txt");
				}
				

			} catch (IOException e) {
				// An opening failure is only printed; streams opened before it stay assigned, and
				// the null check below decides whether to read.
				e.printStackTrace();
			}
			if (in != null) {

				reader = new BufferedReader(new InputStreamReader(in));
				try {
					// Only this stream gets an explicit charset; the other readers use the
					// platform default.
					reader2 = new BufferedReader(new InputStreamReader(in2,"windows-1252"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				reader3 = new BufferedReader(new InputStreamReader(in3));
				reader5 = new BufferedReader(new InputStreamReader(in5));
				reader6 = new BufferedReader(new InputStreamReader(in6));
				
				Scanner scan = new Scanner(reader);
				Scanner scan2 = new Scanner(reader2);
				Scanner scan3 = new Scanner(reader3);
				Scanner scan5 = new Scanner(reader5);
				Scanner scan6 = new Scanner(reader6);
				line = "";
				line2 = "";
				line3 = "";
				line5 = "";
				line6 = "";
				// Reads all category files in parallel, line by line, until the current word is found and highlighted
				while (scan.hasNextLine() && !line.matches("END")) {
					
					// The END test in the loop condition uses the row read in the previous pass;
					// String.matches with the regex END needs the whole row to equal END, and that
					// row is still processed once before the loop stops.
					line = "";
					line2 = "";
					line3 = "";
					line5 = "";
					line6 = "";
					
					
					// All five scanners advance together, so each file needs at least as many rows
					// as the front list up to its END row.
					line = scan.nextLine();
					line2 = scan2.nextLine();
					line3 = scan3.nextLine();
					
					line5 = scan5.nextLine();
					line6 = scan6.nextLine();
					// For example, a nine-letter front row is stored in all five lists, while an
					// eleven-letter one is shown but not stored.
					if (line.length() <= 10 ) {
						wordList.add(line);
						wordList2.add(line2);
						wordList3.add(line3);
						wordList5.add(line5);
						wordList6.add(line6);
					}
					
					
					lineCount += 1;
					PuzzleGridView.txt2.setText(line);
					PuzzleGridView.txt3.setText(line2);
					PuzzleGridView.txt4.setText(String.valueOf(lineCount));
					PuzzleGridView.txt5.setText(line3);
					PuzzleGridView.txt7.setText(line5);
					PuzzleGridView.txt8.setText(line6);
					
					// The uppercased backend rows supply the highlighted text: myStr_4 in English
					// mode, myStrMain in Malay mode.
					String myStrMain = PuzzleGridView.txt3.getText().toString()
					.toUpperCase();
					String myStr_4 = PuzzleGridView.txt8.getText().toString().toUpperCase();

					// Start case: the start flag is set and txt2 equals the first word of
					// Game.aWordList.
					if (((PuzzleGridView.txt2.getText().equals(Game.aWordList
							.get(0)))) && PuzzleGridView.start_Word == true)
					{
						// The highlight and break happen only when bool_removeFailedWords is true;
						// otherwise the scan goes on to later rows.
						if (Game.bool_removeFailedWords == true) {
							if (Game.myEnglish) {
								PuzzleGridView.txt2.setText(Html
										.fromHtml("<big><font color=blue>" + myStr_4
												+ "</big></font>"));
							} else { // Malaysia						
								PuzzleGridView.txt2.setText(Html
										.fromHtml("<big><font color=blue>" + myStrMain
												+ "</big></font>"));
							}
							// The post-increment logs the count before bumping it, and the reset
							// right after discards the bump.
							Log.e("LINECOUNT", ":" + lineCount++);
							myScrolling_Text();
							lineCount = 0;
							 break;
							 
						}
					}
					// Clamps an out-of-range position to the last index, e.g. position 5 with 5
					// words becomes 4, so the get call below stays in bounds; the flag set here
					// lets the case-insensitive comparison with txt apply.
					if (((PuzzleGridView.wordListPosition >= Game.aWordList
							.size()))) 
					{
						PuzzleGridView.wordListPosition = Game.aWordList.size() - 1;
						 bool_myUpdateBug = true;
						Log.e("PuzzleGridView.wordListPosition_BARU",
								":" + PuzzleGridView.wordListPosition);
						Log.e("Game.aWordList.size()_BARU", ":"
								+ Game.aWordList.size());
						if ((PuzzleGridView.txt2.getText().toString())
								.toUpperCase().equals(
										(PuzzleGridView.txt.getText()
												.toString()).toUpperCase())
								&& bool_myUpdateBug == true) {
							if (Game.bool_removeFailedWords == true) {
								if (Game.myEnglish) {
									PuzzleGridView.txt2.setText(Html
											.fromHtml("<big><font color=blue>" + myStr_4
													+ "</big></font>"));
								} else { // Malaysia						
									PuzzleGridView.txt2.setText(Html
											.fromHtml("<big><font color=blue>" + myStrMain
													+ "</big></font>"));
								}
								Log.e("LINECOUNT", ":" + lineCount++);
								myScrolling_Text();
								lineCount = 0;
								 break;
							}
						}
					}
					// Move case: compares txt2 with the word at the possibly clamped
					// wordListPosition.
					if (
							((PuzzleGridView.txt2.getText()
									.equals(Game.aWordList
											.get(PuzzleGridView.wordListPosition))) && PuzzleGridView.move_Word == true)) {
						if (Game.bool_removeFailedWords == true) {
							if (Game.myEnglish) {
								PuzzleGridView.txt2.setText(Html
										.fromHtml("<big><font color=blue>" + myStr_4
												+ "</big></font>"));
							} else { // Malaysia						
								PuzzleGridView.txt2.setText(Html
										.fromHtml("<big><font color=blue>" + myStrMain
												+ "</big></font>"));
							}
							Log.e("LINECOUNT", ":" + lineCount++);
							myScrolling_Text();
							lineCount = 0;
							 break;
						}
					} else if (((PuzzleGridView.txt2.getText()
							.equals(PuzzleGridView.updateTxt_1)) && PuzzleGridView.update_Word == true)
							
							|| (((PuzzleGridView.txt2.getText()
									.equals(PuzzleGridView.updateTxt_2)) && PuzzleGridView.update_Word == true))) 
					{
						if (Game.bool_removeFailedWords == true) {
							// Records that the match came from one of the two update texts.
							bool_myUpdatetxt = true;
							if (Game.myEnglish) {
								PuzzleGridView.txt2.setText(Html
										.fromHtml("<big><font color=blue>" + myStr_4
												+ "</big></font>"));
							} else { // Malaysia						
								PuzzleGridView.txt2.setText(Html
										.fromHtml("<big><font color=blue>" + myStrMain
												+ "</big></font>"));
							}
							Log.e("LINECOUNT", ":" + lineCount++);
							myScrolling_Text();
							lineCount = 0;
							 break; 
						}
					}
					else if ((PuzzleGridView.txt2.getText()
							.toString().toUpperCase()).equals(
							PuzzleGridView.txt.getText())
							 && 
							PuzzleGridView.update_Word == true) {
						// This last update case uppercases only txt2, so it matches only when txt
						// already shows the word in uppercase.
						if (Game.bool_removeFailedWords == true) {
							
								if (Game.myEnglish) {
									PuzzleGridView.txt2.setText(Html
											.fromHtml("<big><font color=blue>" + myStr_4
													+ "</big></font>"));
								} else { // Malaysia	
									
									PuzzleGridView.txt2.setText(Html
											.fromHtml("<big><font color=blue>" + myStrMain
													+ "</big></font>"));
								}
								Log.e("LINECOUNT", ":" + lineCount++);
								myScrolling_Text();
								lineCount = 0;
								break;
							} 
						}					
					}
				}
			
            // Each close failure is printed and does not prevent the next close from running.
            try {
                    in.close();
            } catch (IOException e1) {
                    e1.printStackTrace();
            }
            try {
                    in2.close();
            } catch (IOException e1) {
                    e1.printStackTrace();
            }
		}
		
		
    /**
     * Turns txt2 into a one-line marquee; TextView marquee scrolling only animates while the view
     * is selected, which setSelected(true) provides.
     */
    static void myScrolling_Text() {
    	
        PuzzleGridView.txt2.setSelected(true);
        PuzzleGridView.txt2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        PuzzleGridView.txt2.setSingleLine(true);
    }
}
