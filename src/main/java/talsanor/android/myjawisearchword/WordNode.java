/*
 * A link in a singly linked list through next, holding a word array, its letter and a settable
 * index.
 */
package talsanor.android.myjawisearchword;

public class WordNode
{
	public String[] word;
	public WordNode next;
	private String letter;
	private int index;

	public WordNode(String[] word, String letter)
	{
		this.word = word;
		this.letter = letter;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public String getLetter()
	{
		return letter;
	}
}
