/*
 * Builds a word search puzzle from a category's word asset and shows it through PuzzleGridView.
 * Static flags chosen elsewhere pick the grid size, the category and the language. newPuzzle
 * places each word at random, drops any word that never fits, and fills the rest of the grid with
 * letters of the placed words. All puzzle state is static, so a continued game reuses it
 * unchanged.
 */
package talsanor.android.myjawisearchword;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

public class Game extends Activity
{
	public static boolean cat_1, cat_2, cat_3, cat_4, cat_5, cat_6;
	public static boolean myEnglish;
	public static boolean gameGRID8X8, gameGRID9X9;
	public static boolean gameGRID10X10 = true;
	public static boolean bool_removeFailedWords;
	public static int COLS, ROWS;
	public static ArrayList<String> aWordList = new ArrayList<String>();
	public static ArrayList<String> failedWords = new ArrayList<String>();
	// The letter grid and the cells of the words found so far
	public static char[][] grid;
	public static boolean[][] found;

	// Row and column steps: rows, columns and diagonals, forwards and backwards
	private static final int[][] DIRECTIONS = { { 0, 1 }, { 1, 0 }, { 1, 1 },
			{ 1, -1 }, { 0, -1 }, { -1, 0 }, { -1, -1 }, { -1, 1 } };
	private static final int TRIES = 200;
	private static Random rand = new Random();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// With the continue extra set, the previous puzzle's static state is shown as it stands
		// instead of being rebuilt.
		if (!getIntent().getBooleanExtra("continue", false))
		{
			try
			{
				newPuzzle();
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}
		setContentView(new PuzzleGridView(this));
		WordSearchActivity.isContinuing = true;
	}

	private void newPuzzle() throws IOException
	{
		// The 8 and 9 flags are checked in that order, and with neither set the grid is 10 by 10.
		COLS = ROWS = gameGRID8X8 ? 8 : gameGRID9X9 ? 9 : 10;
		grid = new char[ROWS][COLS];
		found = new boolean[ROWS][COLS];
		failedWords = new ArrayList<String>();
		bool_removeFailedWords = false;
		PuzzleGridView.wordListPosition = 0;

		// The first set flag wins, and with none set the category falls back to 6; e.g. cat_4 with
		// myEnglish reads cat_4_english.txt.
		int cat = cat_1 ? 1 : cat_2 ? 2 : cat_3 ? 3 : cat_4 ? 4 : cat_5 ? 5 : 6;
		String file = "cat_" + cat + (myEnglish ? "_english.txt" : "_malay.txt");
		Scanner scan = new Scanner(getAssets().open(file), "UTF-8");
		// \A matches only at the start of input, so the single token is the whole file.
		String text = scan.useDelimiter("\\A").next();
		scan.close();
		aWordList = new TextParser().getWords(6, text);

		LinkedList list = new LinkedList();
		for (String word : aWordList)
			list.add(new String[] { word }, word.substring(0, 1));
		WordNode node;
		while ((node = list.removeWordEndingAt(1)) != null)
		{
			if (!place(node.word[0]))
				failedWords.add(node.word[0]);
		}
		aWordList.removeAll(failedWords);
		bool_removeFailedWords = true;

		// Fill the empty cells with letters of the placed words
		StringBuilder letters = new StringBuilder();
		for (String word : aWordList)
			letters.append(word);
		// Cells still 0 were not used by any word. At least one word must have been placed, since
		// nextInt(0) throws.
		for (int r = 0; r < ROWS; r++)
			for (int c = 0; c < COLS; c++)
				if (grid[r][c] == 0)
					grid[r][c] = letters.charAt(rand.nextInt(letters.length()));
	}

	// Puts the word at a random cell in a random direction where it fits
	// and crosses only equal letters
	private static boolean place(String word)
	{
		// Gives up after TRIES random picks, so a crowded grid leaves the word out rather than
		// looping forever.
		for (int t = 0; t < TRIES; t++)
		{
			int[] d = DIRECTIONS[rand.nextInt(DIRECTIONS.length)];
			int row = rand.nextInt(ROWS), col = rand.nextInt(COLS);
			if (fits(word, row, col, d))
			{
				for (int i = 0; i < word.length(); i++)
					grid[row + i * d[0]][col + i * d[1]] = word.charAt(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * Walks the word's cells from row, col by step d; e.g. three letters starting at column 8
	 * going right on 10 columns reach column 10 and fail.
	 */
	private static boolean fits(String word, int row, int col, int[] d)
	{
		for (int i = 0; i < word.length(); i++)
		{
			int r = row + i * d[0], c = col + i * d[1];
			if (r < 0 || r >= ROWS || c < 0 || c >= COLS
					|| grid[r][c] != 0 && grid[r][c] != word.charAt(i))
				return false;
		}
		return true;
	}
}
