package talsanor.android.myjawisearchword;

/**
 * Singly linked list of WordNode; each node's index is its position counted from the head.
 */
public class LinkedList
{
	private WordNode list;

	public LinkedList()
	{
		list = null;
	}

	public boolean isEmpty()
	{

		return (list == null);

	}

	public void add(String[] anElement, String aLetter)
	{
		WordNode temp, temp2;
		int index;
		temp = new WordNode(anElement, aLetter);// Invoking the constructor of
												// WordNode class.
		if (list == null)
			list = temp;
		else
		{
			temp2 = list;
			while (temp2.next != null)
				temp2 = temp2.next;
			// Indexes stay consecutive, so the new tail takes the old tail's index plus one.
			index = temp2.getIndex();
			temp.setIndex(index + 1);
			temp2.next = temp;
		}
	}

	public void delete(String[] anElement)
	{
		WordNode temp, temp2;
		int index;
		temp = list;
		temp2 = list;

		// This while will go until you find the element you want to delete
		while (temp.word != anElement)
			temp = temp.next;

		// You get is index, if you're not deleting the first element, then
		// proceed
		index = temp.getIndex();
		if (index != 0)
		{ // To fix the pointer issue
			// Finds the predecessor by index, which relies on indexes being consecutive.
			while (temp2.getIndex() != index - 1)
				temp2 = temp2.next;
			// after you find the previous element you make: prev.pt=current.pt
			temp2.next = temp.next;
			// fixing the index
			while (temp2.next != null)
			{
				// Renumbers every node after the gap, e.g. indexes 0,1,3,4 become 0,1,2,3.
				int lastIndex = temp2.getIndex();
				temp2 = temp2.next;
				temp2.setIndex(lastIndex + 1);
			}
		}
		else if (index == 0)
		{
			list = list.next;

			if(list != null)
			{
				// The new head restarts at 0 and the rest follow on from it.
				list.setIndex(0);
				temp2 = list;
				while(temp2.next != null)
				{
					int lastIndex = temp2.getIndex();
					temp2 = temp2.next;
					temp2.setIndex(lastIndex + 1);
				}
			}
		}
	}

	public boolean Search(String[] anElement)
	{
		WordNode temp;
		boolean found = false;
		temp = list;
		while (temp != null)
		{
			// Reference comparison; the scan does not stop at the first match.
			if (temp.word == anElement)
				found = true;
			temp = temp.next;
		}
		return found;
	}

	public String toString()
	{
		WordNode temp;
		String OUT = "";
		temp = list;
		while (temp != null)
		{
			// Each slot goes on its own line, then the node's letter.
			for (int k = 0; k < temp.word.length; k++)
			{
				OUT = OUT + " \n " + temp.word[k];
			}
			OUT = OUT + " \n " + temp.getLetter() + '\n';

			temp = temp.next;
		}
		return (OUT);

	}

	public WordNode removeWordEndingAt(int k)
	{
		/*
		 * Finds the first word whose last filled slot is at position k
		 * (slot k-1 set, slot k empty or past the end), removes it from the
		 * list and returns a copy of it.
		 */
		WordNode temp;
		WordNode out = null;

		// k must be at least 1 and at most the word's length. For a 5-slot word and k=3, slots 0-2
		// are set and slot 3 is null.
		int lastSlot = k - 1;

		temp = list;
		while (temp != null)
		{
			// When k equals the length there is no slot k, so only the last slot is checked.
			if (k != temp.word.length)
			{
				if (temp.word[lastSlot] != null && temp.word[k] == null)
				{
					out = new WordNode(temp.word, temp.getLetter());
					// Clearing temp ends the loop at the first match.
					temp = null;
				}
			}
			else
			{
				if (k == temp.word.length && temp.word[lastSlot] != null)
				{
					out = new WordNode(temp.word, temp.getLetter());
					temp = null;
				}
			}

			if (temp != null)
				temp = temp.next;
		}
		// Removal happens after the scan, so the loop never walks a list it is changing.
		if (out != null)
			this.delete(out.word);
		return out;
	}
}
