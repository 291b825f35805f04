/*
 * A game screen that inflates the word-search layout, loads a banner ad and reads each target word
 * from Game.aWordList aloud through a shared TextToSpeech engine. Forward and back buttons move a
 * wrapping index through that list. A dialog button shows the txt3 and txt8 texts together.
 * onSizeChanged derives per-cell pixel sizes and rebuilds the board grid. The static update method
 * is called with the index of a found word: it shows a neighbouring word, removes the found one
 * and ends the game with a dialog once the list is empty. Most state is static, so the static
 * update and speakOut methods act on the views of the latest instance built.
 */
package talsanor.android.myjawisearchword;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.util.Locale;

@SuppressLint("NewApi")
public class PuzzleGridView extends LinearLayout implements
		OnInitListener
{
	/**
	 * Assigned as this view's id at the end of the constructor.
	 */
	private static final int ID = 32;
	/**
	 * Pixel size of one board cell, set in onSizeChanged; static so other classes can read it
	 * without a reference to this view.
	 */
	public static int width;
	public static int height;
	public static boolean bool_NO_TTS;
	/**
	 * Static so the static speakOut can use it; each new instance shuts down the previous engine
	 * before replacing it, so only one engine stays bound.
	 */
	private static TextToSpeech tts;
	static Context myContext;
	private GridView gv;

	public static boolean update_Word;
	/**
	 * Index of the word shown in txt; forward and back wrap it around the ends of Game.aWordList.
	 */
	public static int wordListPosition = 0;
	public static TextView txt;
	public static TextView txt2;
	public static TextView txt3;
	public static TextView txt4;
	public static TextView txt5;
	public static TextView txt6;
	public static TextView txt7;
	public static TextView txt8;
	/**
	 * start_Word, move_Word and update_Word are set so that exactly one is true before each
	 * convertString call: construction, manual navigation or a found word.
	 */
	public static boolean start_Word;
	public static boolean boolMysteriousWord;

	private static AdView myBanner;
	public static boolean gameOVER;
	public static boolean move_Word;
	public static String updateTxt_1;
	public static String updateTxt_2;
	InputStream in;
	public BufferedReader reader;
	public String line;
	public InterstitialAd interstitialFB;
	private LayoutInflater inflater;

	private static myADS2 myAD_NET = new myADS2();
	private static final String TAG = null;
	int currentapiVersion = Build.VERSION.SDK_INT;
	/**
	 * Set in onInit when the API level is not above HONEYCOMB_MR2; once true, speakOut stops any
	 * speech and hides btnQuran.
	 */
	public static boolean boolVersionBelow4;
	public static boolean tidaksambongBtn;
	Button btnDaftar;
	String myStr_4;
	static AdView myAd;
	/**
	 * Static int defaulting to 0; zero selects weight 0 for the board in onSizeChanged and adds
	 * nothing to the height subtraction.
	 */
	static int myAdViewHeight;
	static WebView myBrowser;
	static String myStrMain;
	StringBuilder text = new StringBuilder();
	String myTxt2;
	public static Button btnQuran;
	AlertDialog alert;

	public PuzzleGridView(Context context)
	{
		super(context);
		myContext = context;
		inflater = LayoutInflater.from(getContext());
		View game = inflater.inflate(R.layout.game, this, false);

		this.addView(game);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
		txt = (TextView) findViewById(R.id.txt2);
		if (tts != null)
			tts.shutdown();
		tts = new TextToSpeech(myContext, this);
		// Game.aWordList must be non-empty here, or get(0) throws.
		txt.setText(Game.aWordList.get(0));
		btnQuran = (Button) findViewById(R.id.btn_quran);
		txt2 = (TextView) this.findViewById(R.id.txtWordList);
		txt3 = (TextView) this.findViewById(R.id.txt3);
		txt4 = (TextView) this.findViewById(R.id.txt4);
		txt5 = (TextView) this.findViewById(R.id.txt5);
		txt6 = (TextView) this.findViewById(R.id.txt6);
		txt7 = (TextView) this.findViewById(R.id.txt7);
		txt8 = (TextView) this.findViewById(R.id.txt8);
		txt2.setTypeface(WordSearchActivity.gameFont);
		myAD_NET.LoadAdMOB_Interstitial(getContext());

		start_Word = true;
		move_Word = false;
		update_Word = false;
		convertString_0.convertString();
		// The engine may still be initialising at this point; onInit calls speakOut again once a
		// language is accepted.
		speakOut();
		btnDaftar = (Button) this.findViewById(R.id.btn_daftarJawi);

		btnDaftar.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				convertString_0.convertString();
				// In English mode txt8 is shown large above txt3; otherwise txt3 is shown large
				// with txt8 below at normal size.
				myStrMain = txt3.getText().toString().toUpperCase();
				myStr_4 = txt8.getText().toString().toUpperCase();

				AlertDialog alert = new AlertDialog.Builder(myContext)
						.create();
				if (Game.myEnglish)
				{
					alert.setMessage(Html.fromHtml("<big><big>" + myStr_4
							+ "</big></big> <br>" + "<big><big>" + myStrMain
							+ "</big></big>"));
				}
				else
				{
					alert.setMessage(Html.fromHtml("<big><big>" + myStrMain
							+ "</big></big> <br>" + myStr_4));

				}
				// The listener does nothing, so the button only closes the dialog.
				alert.setButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
				});

				alert.show();
				// The message view exists only after show(), so it is looked up after that call
				// and checked for null.
				TextView textView = (TextView) alert
						.findViewById(android.R.id.message);
				if (textView != null)
				{
					textView.setGravity(Gravity.CENTER);
					textView.setTypeface(WordSearchActivity.tfarabic);
				}
			}
		});

		// At construction this instance's onInit has not yet run, so boolVersionBelow4 holds
		// whatever an earlier instance set; onInit can still hide the button later.
		if (currentapiVersion < Build.VERSION_CODES.HONEYCOMB_MR2 && Game.myEnglish == false)
		{
			btnQuran.setVisibility(INVISIBLE);
		}
		else if (boolVersionBelow4)
		{
			btnQuran.setVisibility(INVISIBLE);
		}
		else
		{
			btnQuran.setOnClickListener(new View.OnClickListener()
			{

				@SuppressLint("NewApi")
				@Override
				public void onClick(View v)
				{
					speakOut();
				}
			});
		}
		Button btnForward = (Button) this.findViewById(R.id.btnFwd);
		btnForward.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				start_Word = false;
				move_Word = true;
				update_Word = false;
				// With 5 words, position 4 moves to 0 and any lower position moves up by one.
				if (wordListPosition < Game.aWordList.size() - 1)
				{
					wordListPosition++;
				}
				else
				{
					wordListPosition = 0;
				}

				txt.setText(Game.aWordList.get(wordListPosition).toUpperCase());
				convertString_0.convertString();
				txt2.refreshDrawableState();
				txt2.invalidate();
				speakOut();

			}

		});
		Button btnBack = (Button) this.findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				start_Word = false;
				move_Word = true;
				update_Word = false;
				// With 5 words, position 0 moves to 4 and any higher position moves down by one.
				if (wordListPosition == 0)
				{
					wordListPosition = Game.aWordList.size() - 1;
				}
				else
				{
					wordListPosition--;
				}

				txt.setText(Game.aWordList.get(wordListPosition).toUpperCase());
				convertString_0.convertString();
				txt2.refreshDrawableState();
				txt2.invalidate();
				speakOut();
			}

		});
		this.setId(ID);
	}

	

	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		View v = findViewById(R.id.relLayoutGame);
		int relLayHeight = v.getMeasuredHeight();
		// Integer division: a 480-pixel-wide view with 10 columns gives cells 48 pixels wide.
		width = getWidth() / Game.COLS;
		View myBoardlayout = findViewById(R.id.boardGrid);

		if (myAdViewHeight == 0)
		{
			myBoardlayout.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0));
		}
		else
		{
			myBoardlayout.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 4));
		}

		// Cell height leaves room for the ad and the header layout
		height = (getHeight() - (myAdViewHeight + relLayHeight)) / Game.ROWS;
		gv = (GridView) findViewById(R.id.boardGrid);
		gv.setNumColumns(Game.COLS);

		gv.setAdapter(new ImageAdapter(getContext()));
		// A new adapter and a new DragListener are attached on every size change, replacing the
		// earlier ones.
		gv.setOnTouchListener(new DragListener(gv));
		// the grid's columns and adapter take effect in the next layout pass
		post(new Runnable()
		{
			public void run()
			{
				gv.requestLayout();
			}
		});
		super.onSizeChanged(w, h, oldw, oldh);

	}

	/**
	 * wordIndex must be a valid index into Game.aWordList. With [A,B,C]: index 2 shows B and
	 * leaves [A,B]; index 0 shows B and leaves [B,C]; with one word nothing is shown and the
	 * removal empties the list, which ends the game.
	 */
	protected static void update(int wordIndex)
	{
		myMusic_OnTouch.playMusic();
		start_Word = false;
		move_Word = false;
		update_Word = true;

		if (Game.aWordList.size() - 1 > 0)
		{

			if (wordIndex < Game.aWordList.size() - 1)
			{
				txt.setText(Game.aWordList.get(wordIndex + 1).toUpperCase());
				updateTxt_1 = Game.aWordList.get(wordIndex + 1);
				convertString_0.convertString();
				speakOut();

			}
			else
			{
				// This branch handles the last index; unlike the branch above, it does not call
				// speakOut.
				txt.setText(Game.aWordList.get(wordIndex - 1).toUpperCase());
				updateTxt_2 = Game.aWordList.get(wordIndex - 1);
				convertString_0.convertString();

			}
		}
		// The comparison ignores case and whitespace; only in English mode does a mismatch rewrite
		// txt2 in blue with the new word and run the conversion again.
		String hint = txt2.getText().toString().toUpperCase();
		String wordToFind = txt.getText().toString().toUpperCase();
		String hintNoSpace = hint.replaceAll("\\s+", "");
		String wordToFindNoSpace = wordToFind.replaceAll("\\s+", "");

		if ((!hintNoSpace.equals(wordToFindNoSpace)) && Game.myEnglish == true)
		{
			Log.e("OUT OF INDEX WORD", "REPLACING OUT OF INDEX WORD!");
			txt2.setText(Html.fromHtml("<big><font color=blue>"
					+ wordToFind + "</big></font>"));
			convertString_0.convertString();
		}
		// The removal runs after the neighbour is chosen, so wordIndex ± 1 still refers to the
		// list before removal.
		Game.aWordList.remove(wordIndex);
		if (Game.aWordList.size() == 0)
		{

			// Once no words remain, the continue option is switched off and gameOVER is set before
			// the congratulation dialog is shown.
			WordSearchActivity.isContinuing = false;
			WordSearchActivity.continBtn.setEnabled(false);
			tidaksambongBtn = true;
			gameOVER = true;
			myMusic.playMusic();

			String myStr_5 = "TAHNIAH!";
			AlertDialog alert = new AlertDialog.Builder(myContext)
					.create();
			alert.setTitle(Html.fromHtml("<big><big><font color=red>"
					+ myStr_5 + "</big></big></font>"));
			alert.setIcon(R.drawable.logo_tahniah);
			alert.setButton("OK", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					// Get your activity by context
					((Activity) myContext).finish();
					WordSearchActivity.newPlay = true;

					myAD_NET.showAdMOB_Interstitial();

				}
			});
			alert.show();
			alert.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			TextView textView = (TextView) alert
					.findViewById(android.R.id.message);
			if (textView != null)
			{
				textView.setGravity(Gravity.CENTER);
				textView.setTypeface(WordSearchActivity.tfarabic);
			}

		}

	}

	@Override
	public void onInit(int status)
	{

		if (status == TextToSpeech.SUCCESS)
		{
			int iresult;
			// The Indonesian locale is tried only above HONEYCOMB_MR2; older levels are treated as
			// LANG_NOT_SUPPORTED.
			if (currentapiVersion > Build.VERSION_CODES.HONEYCOMB_MR2)
			{
				Locale locIna = new Locale("id", "ID");
				iresult = tts.setLanguage(locIna);
				Log.e("TTS", "YES INDONESIA!!!!");
			}
			else
			{
				Log.e("TTS", "TIADA INDONESIA!!!!");
				iresult = TextToSpeech.LANG_NOT_SUPPORTED;
				boolVersionBelow4 = true;
			}

			// Either failure result disables speech for the rest of the session through
			// bool_NO_TTS and hides the button; on success the current word is spoken at once.
			if (iresult == TextToSpeech.LANG_MISSING_DATA
					|| iresult == TextToSpeech.LANG_NOT_SUPPORTED)
			{
				Log.e("TTS", "This Language is not supported");
				bool_NO_TTS = true;
				btnQuran.setVisibility(INVISIBLE);
			}
			else
			{
				speakOut();
			}

		}
		else
		{
			Log.e("TTS", "Initilization Failed!");
		}

	}

	private static void speakOut()
	{
		// An empty txt8 is not spoken; QUEUE_FLUSH drops any pending speech, so quick button
		// presses voice only the latest word.
		String text = txt8.getText().toString().toUpperCase();
		if (text.length() > 0)
			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		// When either flag is set, speech that was just queued is stopped and the button hidden.
		if (boolVersionBelow4)
		{
			tts.stop();
			btnQuran.setVisibility(INVISIBLE);
		}
		else if (bool_NO_TTS)
		{
			tts.stop();
			btnQuran.setVisibility(INVISIBLE);
		}
	}

}
