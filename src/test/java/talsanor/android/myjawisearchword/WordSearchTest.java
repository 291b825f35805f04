/*
 * Drives the app end to end under Robolectric: each test opens the menu, picks options, presses
 * Play or another page button, and builds the started activity from its intent. Assertions then
 * read the static state of Game and PuzzleGridView and compare hints against the category's asset
 * files. Drags are simulated as a down touch on one cell and an up touch on another. Because
 * puzzles are random, tests find words with locate instead of using fixed cells.
 */
package talsanor.android.myjawisearchword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class WordSearchTest
{
	private ActivityController<WordSearchActivity> controller;
	private WordSearchActivity menu;
	/**
	 * Asset number of the page last played, set by play and read by lines.
	 */
	private int category;

	@Before
	public void launch()
	{
		// each test starts as a new process of the app would
		WordSearchActivity.isContinuing = false;
		// Statics survive between tests, so flags are reset before the menu is built.
		PuzzleGridView.bool_NO_TTS = false;
		// Media and speech fakes are registered before any screen is built.
		Start.host();
		controller = Robolectric.buildActivity(WordSearchActivity.class).setup();
		menu = controller.get();
	}

	@Test
	public void launchShowsMenuAndSplashScreen()
	{
		// The splash screen is the first activity the menu starts.
		assertEquals(splashscreen_2.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		ViewPager pager = (ViewPager) menu.findViewById(R.id.pager);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < pager.getAdapter().getCount(); i++)
			titles.add(pager.getAdapter().getPageTitle(i).toString());
		assertEquals(Arrays.asList("BADAN", "MANUSIA", "BINATANG", "BUAH", "SURAH AL-ALAQ", "WARNA"), titles);
		assertEquals("BADAN", ((TextView) page(0).findViewById(R.id.title)).getText().toString());
		assertFalse(menu.findViewById(R.id.continBtn).isEnabled());
		// The menu's ad container holds exactly one view.
		assertEquals(1, ((RelativeLayout) menu.findViewById(R.id.adViewContainer)).getChildCount());

		// a screen that loads its banner stays open to show it
		myADS2 banner = Robolectric.buildActivity(myADS2.class).setup().get();
		banner.setContentView(R.layout.main);
		banner.loadADMOB_BANNER();
		assertFalse(banner.isFinishing());
	}

	@Test
	public void playStartsTheCategoryInTheChosenLanguageAndGrid() throws IOException
	{
		// Page 3 is category 4, and english and grid8 are clicked on the menu before Play.
		Game game = play(3, R.id.english, R.id.grid8);
		assertTrue(Game.cat_4 && !Game.cat_1 && !Game.cat_2 && !Game.cat_3 && !Game.cat_5 && !Game.cat_6);
		assertEquals(8, Game.COLS);
		assertEquals(8, Game.ROWS);
		// Every parsed word is either placed or failed, six in all.
		assertEquals(6, Game.aWordList.size() + Game.failedWords.size());
		assertTrue(lines("_english.txt").containsAll(Game.aWordList));
		// in English the hint is the Malay meaning
		assertEquals(meaning(Game.aWordList.get(0), "_malay_backend.txt"), PuzzleGridView.txt2.getText().toString());
		assertTrue(WordSearchActivity.isContinuing);
	}

	@Test
	public void wordListShowsTheCategoryPage()
	{
		// The word list button on page 3 opens daftarJawi on buah.html.
		press(page(3).findViewById(R.id.wordList));
		daftarJawi list = Robolectric.buildActivity(daftarJawi.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		assertEquals("file:///android_asset/buah.html",
				shadowOf((WebView) list.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void gridHoldsEveryListedWord() throws IOException
	{
		Game game = play(0);
		GridView grid = (GridView) game.findViewById(R.id.boardGrid);
		// With no size chosen the grid is 10 by 10. Children are in row-major order, so child 98
		// is row 9, column 8.
		assertEquals(100, grid.getChildCount());
		assertEquals(String.valueOf(Game.grid[9][8]), ((TextView) grid.getChildAt(98)).getText().toString());
		for (String word : Game.aWordList)
			assertNotNull(word, locate(word));
		assertEquals(Game.aWordList.get(0), PuzzleGridView.txt.getText().toString());
		// in Jawi the hint is the English meaning
		assertEquals(meaning(Game.aWordList.get(0), "_english_backend.txt"), PuzzleGridView.txt2.getText().toString());
	}

	@Test
	public void forwardAndBackWrapWithTheHint() throws IOException
	{
		Game game = play(1);
		View back = game.findViewById(R.id.btnBack), forward = game.findViewById(R.id.btnFwd);
		// Back from the first word wraps to the last, and forward from the last wraps to the
		// first.
		back.performClick();
		assertWord(Game.aWordList.size() - 1);
		forward.performClick();
		assertWord(0);
		forward.performClick();
		assertWord(1);
	}

	@Test
	public void meaningDialogShowsBothMeanings() throws IOException
	{
		Game game = play(2);
		game.findViewById(R.id.btn_daftarJawi).performClick();
		// Reads the latest dialog, the one the meaning button raised.
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		String word = Game.aWordList.get(0);
		assertTrue(message, message.contains(meaning(word, "_malay_backend.txt")));
		assertTrue(message, message.contains(meaning(word, "_english_backend.txt")));
	}

	@Test
	public void speakButtonSpeaksTheEnglishMeaning() throws IOException
	{
		Game game = play(4);
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		game.findViewById(R.id.btnFwd).performClick();
		// Forward selects word 1, and clearing the spoken text keeps an earlier utterance from
		// matching.
		tts.clearLastSpokenText();
		game.findViewById(R.id.btn_quran).performClick();
		assertEquals(meaning(Game.aWordList.get(1), "_english_backend.txt"), tts.getLastSpokenText());
	}

	@Test
	public void speakButtonHiddenWithoutIndonesian() throws IOException
	{
		// Clears host's registrations, so Indonesian is no longer available to the new game's
		// engine.
		ShadowTextToSpeech.reset();
		Game game = play(4);
		// onInit is called by hand with SUCCESS, so only the missing language can hide the button.
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(View.INVISIBLE, game.findViewById(R.id.btn_quran).getVisibility());
	}

	@Test
	public void rightDragMarksTheWordForwardsAndBackwards() throws IOException
	{
		Game game = play(5);
		// The player from before the drag; a right drag must create and start a new one.
		MediaPlayer correct = myMusic_OnTouch.mp;
		int size = Game.aWordList.size();
		String first = Game.aWordList.get(0), second = Game.aWordList.get(1);
		int[] cells = locate(first);
		drag(game, cells[0], cells[1], cells[2], cells[3]);
		assertNotSame(correct, myMusic_OnTouch.mp);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(myMusic_OnTouch.mp).getState());
		assertFalse(Game.aWordList.contains(first));
		assertTrue(Game.found[cells[0]][cells[1]] && Game.found[cells[2]][cells[3]]);
		// Runs queued main-thread work so the marked cells are drawn before their colour is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Cells are children in row-major order, at index row * COLS + column.
		View cell = ((GridView) game.findViewById(R.id.boardGrid)).getChildAt(cells[0] * Game.COLS + cells[1]);
		assertEquals(Color.YELLOW, ((ColorDrawable) cell.getBackground()).getColor());
		assertEquals(second, PuzzleGridView.txt.getText().toString());
		assertEquals(meaning(second, "_english_backend.txt"), PuzzleGridView.txt2.getText().toString());

		cells = locate(second);
		// The second word is dragged from its last cell to its first, so reverse selection must
		// count too.
		drag(game, cells[2], cells[3], cells[0], cells[1]);
		assertFalse(Game.aWordList.contains(second));
		assertEquals(size - 2, Game.aWordList.size());
	}

	@Test
	public void wrongDragChangesNothing() throws IOException
	{
		Game game = play(0);
		List<String> words = new ArrayList<String>(Game.aWordList);
		MediaPlayer wrong = myMusic_OnTouch_Wrong.mp;
		// not a straight line
		drag(game, 0, 0, 1, 2);
		assertNotSame(wrong, myMusic_OnTouch_Wrong.mp);
		// a straight line holding no listed word: a single letter
		wrong = myMusic_OnTouch_Wrong.mp;
		drag(game, 3, 3, 3, 3);
		assertNotSame(wrong, myMusic_OnTouch_Wrong.mp);
		assertEquals(words, Game.aWordList);
		assertFalse(Game.found[0][0] || Game.found[1][2] || Game.found[3][3]);
	}

	@Test
	public void lastWordEndsTheGame() throws IOException
	{
		Game game = play(1);
		// Each right drag removes its word, which is what ends this loop.
		while (!Game.aWordList.isEmpty())
		{
			int[] cells = locate(Game.aWordList.get(0));
			drag(game, cells[0], cells[1], cells[2], cells[3]);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("TAHNIAH!", shadowOf(dialog).getTitle().toString());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(myMusic.mp).getState());
		// Confirming the dialog closes the game, and idling lets queued work run before the
		// checks.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
		assertFalse(WordSearchActivity.isContinuing);
		assertFalse(menu.findViewById(R.id.continBtn).isEnabled());
	}

	@Test
	public void continueReopensTheSamePuzzle() throws IOException
	{
		Game game = play(2);
		TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
		int[] cells = locate(Game.aWordList.get(0));
		drag(game, cells[0], cells[1], cells[2], cells[3]);
		// Kept to check that continuing reuses the very same array rather than building a new
		// puzzle.
		char[][] grid = Game.grid;
		List<String> words = new ArrayList<String>(Game.aWordList);
		game.onBackPressed();
		assertTrue(game.isFinishing());
		// Pausing and resuming the menu refreshes the Continue button after the game closed.
		controller.pause().resume();
		assertTrue(WordSearchActivity.continBtn.isEnabled());

		// Continue's intent opens the game without rebuilding it.
		Game again = Robolectric.buildActivity(Game.class, press(WordSearchActivity.continBtn)).setup().get();
		assertSame(grid, Game.grid);
		assertTrue(Game.found[cells[0]][cells[1]]);
		assertEquals(words, Game.aWordList);
		assertEquals(words.get(0), PuzzleGridView.txt.getText().toString());
		// the new screen's speech replaces the old one's
		assertTrue(shadowOf(speech).isShutdown());
	}

	/**
	 * Selecting the page and idling lets the pager create its fragment. The fragment is then found
	 * by the FragmentPagerAdapter tag android:switcher:<pager id>:<position>.
	 */
	private View page(int position)
	{
		((ViewPager) menu.findViewById(R.id.pager)).setCurrentItem(position);
		shadowOf(Looper.getMainLooper()).idle();
		return menu.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	/**
	 * Clicks the button and returns the intent it started, or null if it started none.
	 */
	private Intent press(View button)
	{
		button.performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	// Chooses on the menu, then Play on the page of that position
	private Game play(int position, int... choices)
	{
		for (int choice : choices)
			menu.findViewById(choice).performClick();
		// Pages count from 0 but asset files from 1, so page 0 reads the cat_1 files.
		category = position + 1;
		return Robolectric.buildActivity(Game.class, press(page(position).findViewById(R.id.play))).setup().get();
	}

	/**
	 * Splits the whole asset on newlines; line i of each file in a category is paired with line i
	 * of the others.
	 */
	private List<String> lines(String file) throws IOException
	{
		return Arrays.asList(new Scanner(menu.getAssets().open("cat_" + category + file), "UTF-8")
				.useDelimiter("\\A").next().split("\n"));
	}

	// The word's line in another word file of its category, as the hint shows it
	private String meaning(String word, String file) throws IOException
	{
		// Finds the word's line in the current language's word file and returns the same line of
		// the other file, upper-cased. A word missing from the list gives -1, and get throws.
		List<String> words = lines(Game.myEnglish ? "_english.txt" : "_malay.txt");
		return lines(file).get(words.indexOf(word)).toUpperCase();
	}

	private void assertWord(int position) throws IOException
	{
		String word = Game.aWordList.get(position);
		assertEquals(word, PuzzleGridView.txt.getText().toString());
		assertEquals(meaning(word, "_english_backend.txt"), PuzzleGridView.txt2.getText().toString());
	}

	// First and last cell of the word where it stands in the grid
	private static int[] locate(String word)
	{
		// Tries every start cell with all eight steps, and the loop test skips dr and dc both 0.
		// E.g. "CAT" from (2,5) going down-left returns {2, 5, 4, 3}.
		for (int r = 0; r < Game.ROWS; r++)
			for (int c = 0; c < Game.COLS; c++)
				for (int dr = -1; dr <= 1; dr++)
					for (int dc = -1; dc <= 1; dc++)
					{
						int i = 0;
						while ((dr != 0 || dc != 0) && i < word.length()
								&& r + i * dr >= 0 && r + i * dr < Game.ROWS
								&& c + i * dc >= 0 && c + i * dc < Game.COLS
								&& Game.grid[r + i * dr][c + i * dc] == word.charAt(i))
							i++;
						// i reaches the length only if every letter matched within bounds.
						if (i == word.length())
							return new int[] { r, c, r + (i - 1) * dr, c + (i - 1) * dc };
					}
		return null;
	}

	/**
	 * A down touch on the first cell and an up touch on the last, with no move in between.
	 */
	private static void drag(Game game, int fromRow, int fromCol, int toRow, int toCol)
	{
		GridView grid = (GridView) game.findViewById(R.id.boardGrid);
		touch(grid, MotionEvent.ACTION_DOWN, fromRow, fromCol);
		touch(grid, MotionEvent.ACTION_UP, toRow, toCol);
	}

	/**
	 * Touches the centre of the cell, taking PuzzleGridView.width and height as one cell's size: x
	 * comes from the column and y from the row.
	 */
	private static void touch(GridView grid, int action, int row, int col)
	{
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				col * PuzzleGridView.width + PuzzleGridView.width / 2f,
				row * PuzzleGridView.height + PuzzleGridView.height / 2f, 0));
	}
}
