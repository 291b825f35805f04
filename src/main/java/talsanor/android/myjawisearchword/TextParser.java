/*
 * Builds a random word list for a grid game from a block of text. Each line loses its whitespace,
 * lines longer than the grid's column count are dropped, and reading stops at an END line. The
 * requested number of words, distinct when compared ignoring case, is then drawn at random from
 * the rest.
 */
package talsanor.android.myjawisearchword;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

public class TextParser extends Activity
{
	public static int myWordListCount;

	public ArrayList<String> getWords(int numWords, String wordListText)
			throws IOException
	{
		ArrayList<String> wordList = new ArrayList<String>();
		String chosenWord;
		int M = 0;

		// M stays 0 when no grid flag is set, so only empty lines pass the length filter.
		if (Game.gameGRID8X8)
		{
			M = Game.COLS;
		}
		else if (Game.gameGRID9X9)
		{
			M = Game.COLS;
		}
		else if (Game.gameGRID10X10)
		{
			M = Game.COLS;
		}
		Log.e("M", "NILA M" + M);
		Scanner scan = new Scanner(wordListText);
		chosenWord = "";

		while (scan.hasNextLine())
		{
			// The END test runs before the next read, so the END line itself is read and kept
			// before the loop stops.
			if (chosenWord.matches("END"))
			{
				break;
			}
			chosenWord = scan.nextLine().replaceAll("\\s+", "");
			if (chosenWord.length() <= M)
				wordList.add(chosenWord);
		}
		// This count is taken before END is removed, so it includes the marker.
		myWordListCount = wordList.size();
		Log.e("wordlist count", "wordlist count" + myWordListCount);
		wordList.remove(wordList.indexOf("END"));
		wordList.trimToSize();
		ArrayList<String> finalWordList = new ArrayList<String>();

		Random rand = new Random();
		try
		{
			// If no words were kept, nextInt throws and the catch returns an empty list.
			int temp = rand.nextInt(wordList.size());

			for (int i = 0; i < numWords; i++)
			{
				if (finalWordList != null)
				{
					// Pick a random word, re-rolling while it was already chosen
					temp = rand.nextInt(wordList.size());
					for (int count = 0; count < finalWordList.size(); count++)
					{
						if (wordList.get(temp).equalsIgnoreCase(
								finalWordList.get(count)))
						{
							temp = rand.nextInt(wordList.size());
							// Setting -1 makes count++ restart the scan at 0, so the new pick is
							// checked against every chosen word.
							count = -1;
						}
					}
					finalWordList.add(wordList.get(temp));
				}
				else
				{
					finalWordList.add(wordList.get(temp));
				}
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}

		finalWordList.trimToSize();

		return finalWordList;
	}
}
