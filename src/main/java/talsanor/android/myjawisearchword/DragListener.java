/*
 * Turns a drag on the puzzle grid into a guess. onTouch keeps the cell where the finger goes down,
 * and on lift select reads the straight line of letters from Game.grid up to the lift cell. On a
 * match it marks those cells in Game.found and refreshes the grid; otherwise it plays the wrong
 * sound.
 */
package talsanor.android.myjawisearchword;

import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class DragListener implements View.OnTouchListener
{
	/**
	 * False from each touch down until a drag ends on a listed word.
	 */
	public static boolean bool_myDraglistener;
	private GridView gv;
	private int startRow, startCol;

	public DragListener(GridView gv)
	{
		this.gv = gv;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// The cell under the finger, kept inside the grid
		int row = Math.min(Math.max((int) event.getY() / PuzzleGridView.height, 0), Game.ROWS - 1);
		int col = Math.min(Math.max((int) event.getX() / PuzzleGridView.width, 0), Game.COLS - 1);
		// Only down and up are used, and moves are ignored; returning true keeps the rest of the
		// gesture coming to this listener.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			bool_myDraglistener = false;
			startRow = row;
			startCol = col;
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			select(row, col);
		}
		return true;
	}

	// The letters from the first cell to the last, if they stand in a row,
	// column or diagonal, and a listed word among them, read either way
	private void select(int endRow, int endCol)
	{
		int rows = endRow - startRow, cols = endCol - startCol;
		if (rows == 0 || cols == 0 || Math.abs(rows) == Math.abs(cols))
		{
			// Example: from (2,3) to (5,0), rows is 3 and cols is -3, so the steps are +1 and -1
			// and the length is 4, giving the cells (2,3), (3,2), (4,1) and (5,0).
			int dr = Integer.signum(rows), dc = Integer.signum(cols);
			int length = Math.max(Math.abs(rows), Math.abs(cols)) + 1;
			StringBuilder letters = new StringBuilder();
			for (int i = 0; i < length; i++)
				letters.append(Game.grid[startRow + i * dr][startCol + i * dc]);
			String word = letters.toString();
			String backwards = letters.reverse().toString();
			// The first listed word that matches wins, and its index goes to
			// PuzzleGridView.update.
			for (int index = 0; index < Game.aWordList.size(); index++)
			{
				String listed = Game.aWordList.get(index);
				if (listed.equalsIgnoreCase(word) || listed.equalsIgnoreCase(backwards))
				{
					for (int i = 0; i < length; i++)
						Game.found[startRow + i * dr][startCol + i * dc] = true;
					bool_myDraglistener = true;
					PuzzleGridView.update(index);
					convertString_DragListener.convertString();
					((BaseAdapter) gv.getAdapter()).notifyDataSetChanged();
					return;
				}
			}
		}
		myMusic_OnTouch_Wrong.playMusic();
	}
}
